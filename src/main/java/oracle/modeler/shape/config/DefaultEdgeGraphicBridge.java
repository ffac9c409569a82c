package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.diagram.dif.GraphEdge;
import oracle.diagram.dif.JViewsGraphicBridge;
import oracle.diagram.dif.Point;
import oracle.diagram.framework.graphic.FakeNode;
import oracle.diagram.framework.link.LinkUtil;
import oracle.modeler.dif.EdgeGraphicBridge;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.graphic.ConstantModeGrapher;

/**
 * Default implementation class for {@link oracle.modeler.dif.EdgeGraphicBridge}.
 * Subclasses are responsible for creating a {@link ilog.views.IlvLinkImage}.
 */
public abstract class DefaultEdgeGraphicBridge extends DefaultElementGraphicBridge implements EdgeGraphicBridge {	
	public DefaultEdgeGraphicBridge(EdgeConfig config) {
		super(config);
	}
	
	@Override
	public IlvLinkImage createEdgeGraphic(ModelerGraphicBridge bridge, IlvGraphic from, IlvGraphic to, IlvPoint[] points, IlvGraphic parent, ElementReference ref) {
		GraphEdge edge = new GraphEdge();
		// Every given point becomes a waypoint, so points must include both end points; createLink
		// drops the first and last.
		for(IlvPoint p : points) 
			edge.addWaypoint(JViewsGraphicBridge.createPoint(p));		
		return createLink(bridge, edge, parent, from, to, ref);
	}
	
	@Override
	public void createEdgeGraphic(ModelerGraphicBridge bridge, GraphEdge ge, IlvGraphic parent, ElementReference ref) {
		// The fake node in parent serves as both ends of a link that has no real end graphics.
		FakeNode fn = FakeNode.find(parent, true);
		// Only a ConstantModeGrapher moves the fake node; otherwise it stays where it was found.
		if(parent instanceof ConstantModeGrapher) {  // place the dummy node at its origin		
			IlvPoint p = ((ConstantModeGrapher)parent).getOrigin();
			fn.move(p.x, p.y);
		}
		createLink(bridge, ge, parent, fn, fn, ref);
	}

	@Override
	public void updateEdge(ModelerGraphicBridge bridge, GraphEdge ge) {
		updateGraphElement(bridge, ge);
		IlvLinkImage l = (IlvLinkImage)bridge.getGraphicMap().findEdgeGraphic(ge);
		// The waypoints are rebuilt from the link's current unclipped points, end points included,
		// replacing the stored ones.
		IlvPoint[] points = LinkUtil.getLinkPointsUnclipped(l, null);
		ge.clearWaypoints();
		for(IlvPoint p : points)
			ge.addWaypoint(JViewsGraphicBridge.createPoint(p));
	}
	
	/**
	 * Create link graphic.
	 * @param bridge graphic bridge
	 * @param ge edge
	 * @param parent parent
	 * @param from start graphic
	 * @param to end graphic
	 * @param ref element reference
	 * @return link image created
	 */
	protected IlvLinkImage createLink(ModelerGraphicBridge bridge, GraphEdge ge, IlvGraphic parent, IlvGraphic from, IlvGraphic to, ElementReference ref) {
		// waypoints
		ArrayList<IlvPoint> l = new ArrayList<IlvPoint>();
		Iterator<Point> it = ge.waypoints();
		boolean notfirst = false;
		while(it.hasNext()) {
			Point p = it.next();
			// The first and last waypoints are dropped as the link's end points. For waypoints A,
			// B, C, D only B and C become middle points; two or fewer waypoints give none.
			if(notfirst && it.hasNext())  // skip first and last
				l.add(JViewsGraphicBridge.createGraphicPoint(p));
			notfirst = true;
		}
		
		// create the link
		IlvLinkImage link = createLink(from, to, l.toArray(new IlvPoint[l.size()]));		
		// The link is initialized before initGraphic runs and before it is added to the parent.
		initLink(link);
		initGraphic(bridge, ge, link, ref);
		bridge.addGraphic(parent, ge, link);
		return link;
	}
	
	/**
	 * Creates a link.
	 * @param from from graphic
	 * @param to to graphic
	 * @param points middle points
	 * @return link to create
	 */
	protected abstract IlvLinkImage createLink(IlvGraphic from, IlvGraphic to, IlvPoint[] points);
	
	/**
	 * Called on a newly created link to allow for additional
	 * initialization.
	 * @param li link image
	 */
	protected void initLink(IlvLinkImage li) {}	
}
