// Stand-in for oracle.diagram.dif.GraphElement: a diagram element with a position, a semantic bridge, contained elements and anchored edge ends; holds only what this project calls.
package oracle.diagram.dif;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class GraphElement extends DiagramElement {
    private Point m_position;
    private SemanticModelBridge m_semanticModel;
    final List<DiagramElement> m_contained = new ArrayList<DiagramElement>();
    final List<GraphConnector> m_anchorages = new ArrayList<GraphConnector>();

    public Point getPosition() {
        return m_position;
    }

    public void setPosition(Point position) {
        m_position = position;
    }

    public SemanticModelBridge getSemanticModel() {
        return m_semanticModel;
    }

    public void setSemanticModel(SemanticModelBridge semanticModel) {
        if (m_semanticModel != null && m_semanticModel.m_graphElement == this) {
            m_semanticModel.m_graphElement = null;
        }
        m_semanticModel = semanticModel;
        if (semanticModel != null) {
            semanticModel.m_graphElement = this;
        }
    }

    public Iterator<DiagramElement> getContained() {
        return Collections.unmodifiableList(new ArrayList<DiagramElement>(m_contained)).iterator();
    }

    // An element lives in one container: adding it here takes it out of its former one.
    public void addContained(DiagramElement element) {
        if (element.m_container == this && m_contained.contains(element)) {
            return;
        }
        if (element.m_container != null) {
            element.m_container.m_contained.remove(element);
        }
        element.m_container = this;
        m_contained.add(element);
    }

    public void clearContained() {
        for (DiagramElement e : m_contained) {
            if (e.m_container == this) {
                e.m_container = null;
            }
        }
        m_contained.clear();
    }

    // Anchors an edge end on this element.
    public void addAnchorage(GraphConnector connector) {
        if (connector.m_graphElement != null && connector.m_graphElement != this) {
            connector.m_graphElement.m_anchorages.remove(connector);
        }
        connector.m_graphElement = this;
        if (!m_anchorages.contains(connector)) {
            m_anchorages.add(connector);
        }
    }

    // Creates the graphics of the contained elements: nodes first, then the edges whose two ends
    // have graphics, which are then connected.
    public void createContainedGraphics(JViewsGraphicBridge bridge, IlvGraphic parentGraphic) {
        List<GraphEdge> edges = new ArrayList<GraphEdge>();
        for (DiagramElement e : new ArrayList<DiagramElement>(m_contained)) {
            if (e instanceof GraphEdge) {
                edges.add((GraphEdge)e);
            } else {
                e.createGraphic(bridge, parentGraphic);
            }
        }
        List<GraphEdge> created = new ArrayList<GraphEdge>();
        for (GraphEdge edge : edges) {
            if (edge.endsHaveGraphics(bridge)) {
                edge.createGraphic(bridge, parentGraphic);
                created.add(edge);
            }
        }
        for (GraphEdge edge : created) {
            edge.connect(bridge);
        }
    }

    // Connects the edges held by this element (and by the elements it holds) to their ends.
    public void connect(JViewsGraphicBridge bridge) {
        for (DiagramElement e : new ArrayList<DiagramElement>(m_contained)) {
            if (e instanceof GraphElement) {
                ((GraphElement)e).connect(bridge);
            }
        }
    }
}
