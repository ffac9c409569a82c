// Stand-in for oracle.diagram.dif.JViewsGraphicBridge: builds and reads back JViews graphics for the diagram model; the subclass supplies the per-type create and update work; holds only what this project calls.
package oracle.diagram.dif;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import java.util.ArrayList;
import java.util.List;

import oracle.diagram.framework.graphic.GraphicConnector;
import oracle.diagram.framework.graphic.GraphicPin;

public abstract class JViewsGraphicBridge {
    private static final String BRIDGE_PROPERTY = "oracle.diagram.dif.JViewsGraphicBridge";

    private final JViewsGraphicMap m_map = new JViewsGraphicMap();

    public JViewsGraphicBridge() {
    }

    public JViewsGraphicMap getGraphicMap() {
        return m_map;
    }

    // The bridge registered on the graphic's top manager.
    public static JViewsGraphicBridge getBridge(IlvGraphic graphic) {
        IlvGraphic g = graphic;
        while (g != null) {
            Object b = g.getProperty(BRIDGE_PROPERTY);
            if (b instanceof JViewsGraphicBridge) {
                return (JViewsGraphicBridge)b;
            }
            IlvGraphicBag bag = g.getGraphicBag();
            g = bag instanceof IlvGraphic ? (IlvGraphic)bag : null;
        }
        return null;
    }

    public void setBridge(IlvGrapher grapher) {
        grapher.setProperty(BRIDGE_PROPERTY, this);
    }

    public static Point createPoint(IlvPoint p) {
        return p == null ? null : new Point(p.x, p.y);
    }

    public static IlvPoint createGraphicPoint(Point p) {
        return p == null ? null : new IlvPoint((float)p.getX(), (float)p.getY());
    }

    public abstract void createDiagramGraphic(Diagram diagram, IlvGraphic parentGraphic);

    public abstract void createNodeGraphic(GraphNode node, IlvGraphic parentGraphic);

    public abstract void createEdgeGraphic(GraphEdge edge, IlvGraphic parentGraphic);

    public abstract void updateDiagram(Diagram diagram);

    public abstract void updateNode(GraphNode node);

    public abstract void updateEdge(GraphEdge edge);

    // Maps the element to its new graphic and puts the graphic into the parent manager (as a node
    // or a link of a grapher).
    public void addGraphic(IlvGraphic parentGraphic, DiagramElement element, IlvGraphic graphic) {
        m_map.linkGraphic(element, graphic);
        if (parentGraphic instanceof IlvGrapher) {
            IlvGrapher grapher = (IlvGrapher)parentGraphic;
            if (graphic instanceof IlvLinkImage) {
                grapher.addLink((IlvLinkImage)graphic, false);
            } else {
                grapher.addNode(graphic, false);
            }
        } else if (parentGraphic instanceof IlvManager) {
            ((IlvManager)parentGraphic).addObject(graphic, false);
        }
    }

    // Rebuilds the element's contained list from the mapped graphics inside the graphic (nodes
    // before links) and updates each of them; contained elements that never had a graphic stay.
    public void updateContainedElements(GraphElement element, IlvGraphic graphic) {
        List<DiagramElement> kept = new ArrayList<DiagramElement>();
        for (DiagramElement de : element.m_contained) {
            if (m_map.findGraphic(de) == null && !m_map.wasLinked(de)) {
                kept.add(de);
            }
        }
        element.clearContained();
        List<DiagramElement> nodes = new ArrayList<DiagramElement>();
        List<DiagramElement> edges = new ArrayList<DiagramElement>();
        if (graphic instanceof IlvGraphicBag) {
            IlvGraphicEnumeration e = ((IlvGraphicBag)graphic).getObjects();
            while (e.hasMoreElements()) {
                DiagramElement de = m_map.findDiagramElement(e.nextElement());
                if (de != null && de != element) {
                    (de instanceof GraphEdge ? edges : nodes).add(de);
                }
            }
        }
        nodes.addAll(edges);
        for (DiagramElement de : nodes) {
            element.addContained(de);
            de.update(this);
        }
        for (DiagramElement de : kept) {
            element.addContained(de);
        }
    }

    // Reconnects the edge's link to the graphics of its anchored ends, at the edge's end points
    // (or the end graphic's centre when the edge has none).
    public void connectGraphics(GraphEdge edge) {
        IlvLinkImage link = m_map.findEdgeGraphic(edge);
        if (link == null) {
            return;
        }
        GraphConnector[] anchors = edge.anchors();
        for (int i = 0; i < 2; i++) {
            if (anchors[i] == null) {
                continue;
            }
            IlvGraphic end = m_map.findGraphic(anchors[i].getGraphElement());
            if (end == null) {
                continue;
            }
            IlvPoint p = createGraphicPoint(i == 0 ? edge.getStartPoint() : edge.getEndPoint());
            if (p == null) {
                IlvRect r = end.boundingBox(null);
                p = new IlvPoint((float)r.getCenterX(), (float)r.getCenterY());
            }
            createGraphicConnector(end).connectLink(link, p, i == 0, null);
        }
    }

    protected GraphicConnector createGraphicConnector(IlvGraphic graphic) {
        return GraphicConnector.findOrCreateConnector(graphic);
    }

    // Anchors the edge's ends on the elements of the graphics its link joins (the pinned graphic,
    // or the nearest mapped graphic holding it).
    void updateAnchors(GraphEdge edge) {
        IlvLinkImage link = m_map.findEdgeGraphic(edge);
        if (link == null) {
            return;
        }
        for (int i = 0; i < 2; i++) {
            GraphicPin pin = GraphicPin.findPin(link, i == 0);
            IlvGraphic g = pin != null && pin.getGraphic() != null ? pin.getGraphic() : i == 0 ? link.getFrom() : link.getTo();
            DiagramElement de = null;
            while (g != null && de == null) {
                de = m_map.findDiagramElement(g);
                IlvGraphicBag bag = g.getGraphicBag();
                g = g instanceof IlvManager || !(bag instanceof IlvGraphic) ? null : (IlvGraphic)bag;
            }
            if (de instanceof GraphElement) {
                edge.setAnchor(i, (GraphElement)de);
            }
        }
    }
}
