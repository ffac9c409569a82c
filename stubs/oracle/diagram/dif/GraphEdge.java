// Stand-in for oracle.diagram.dif.GraphEdge: an edge of the diagram model, with waypoints and two anchored ends; holds only what this project calls.
package oracle.diagram.dif;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class GraphEdge extends GraphElement {
    final List<Point> m_waypoints = new ArrayList<Point>();
    final GraphConnector[] m_anchors = new GraphConnector[2];

    public GraphEdge() {
    }

    public Iterator<Point> waypoints() {
        return Collections.unmodifiableList(new ArrayList<Point>(m_waypoints)).iterator();
    }

    public void addWaypoint(Point p) {
        m_waypoints.add(p);
    }

    public void clearWaypoints() {
        m_waypoints.clear();
    }

    public Point getStartPoint() {
        return m_waypoints.isEmpty() ? null : m_waypoints.get(0);
    }

    public Point getEndPoint() {
        return m_waypoints.isEmpty() ? null : m_waypoints.get(m_waypoints.size() - 1);
    }

    // The two ends, source first; an end not anchored yet is null.
    public GraphConnector[] anchors() {
        return m_anchors.clone();
    }

    // Anchors end 0 (source) or 1 (target) on the element, or frees it for null.
    void setAnchor(int end, GraphElement element) {
        GraphConnector c = m_anchors[end];
        if (element == null) {
            if (c != null && c.m_graphElement != null) {
                c.m_graphElement.m_anchorages.remove(c);
            }
            m_anchors[end] = null;
            return;
        }
        if (c == null) {
            c = new GraphConnector();
            m_anchors[end] = c;
        }
        element.addAnchorage(c);
    }

    boolean endsHaveGraphics(JViewsGraphicBridge bridge) {
        for (GraphConnector c : m_anchors) {
            if (c == null || c.m_graphElement == null || bridge.getGraphicMap().findGraphic(c.m_graphElement) == null) {
                return false;
            }
        }
        return true;
    }

    public void createGraphic(JViewsGraphicBridge bridge, IlvGraphic parentGraphic) {
        bridge.createEdgeGraphic(this, parentGraphic);
    }

    public void connect(JViewsGraphicBridge bridge) {
        bridge.connectGraphics(this);
        super.connect(bridge);
    }

    // After the bridge has written the link back, the ends are anchored on the elements of the
    // graphics the link joins.
    public void update(JViewsGraphicBridge bridge) {
        bridge.updateEdge(this);
        bridge.updateAnchors(this);
    }
}
