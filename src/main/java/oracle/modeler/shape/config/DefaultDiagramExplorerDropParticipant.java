/*
 * Turns diagram explorer elements dropped on a diagram into new nodes. It first picks the target
 * manager and drop point: the top-level grapher by default, or a child manager that the config's
 * ContainerExtension marks as a virtual root container. It then keeps only the usable element
 * references and asks the ModelerGraphicBridge to add nodes for them at that point.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;

import java.util.ArrayList;
import java.util.List;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.ide.Context;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.DIFElementReference;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dnd.DiagramExplorerDropParticipant;
import oracle.modeler.explorer.DiagramExplorerElement;
import oracle.modeler.ref.ElementReference;

/**
 * Default diagram explorer drop participant.  Handles the dropping of diagram explorer
 * elements onto the diagram or onto a virtual root container.
 */
public class DefaultDiagramExplorerDropParticipant implements
		DiagramExplorerDropParticipant {
	
	@Override
	public int dropElements(DiagramDropTargetDropEvent ddtde, DiagramExplorerElement[] elements) {
		ModelerContext ctx = ModelerContext.getContext(ddtde.getDiagramContext());		
		Context ideContext = ctx.getIdeContext();
		IlvGrapher grapher = (IlvGrapher)ctx.getExtension(IlvManager.class);
		
		IlvManager dropManager = grapher;
		IlvPoint p = ddtde.getLocation(new IlvPoint());
		IlvGraphic hit = ddtde.getObjectHit(true);
		// The grapher itself also counts as a manager, so it is excluded here and only a nested
		// manager hit can redirect the drop.
		if(hit != grapher && hit instanceof IlvManager) {  // hit a child manager?
			IlvManager m = (IlvManager)hit;
			ModelerConfig c = ModelerConfig.getConfig(m);
			if(c != null) {
				ContainerExtension ce = c.getExtension(ContainerExtension.class);
				if(ce != null && ce.isVirtualRootContainer(m)) {  // is it a virtual root container?
					IlvTransformer t = ManagerUtil.getConversionTransformer(grapher, m);  // transform from grapher to it
					// inverse rewrites p in place, so the same point later passed to addNodes is
					// expressed in the frame of the chosen child manager rather than the grapher.
					t.inverse(p);
					dropManager = m;
				}
			}			
		}
		
		// add the references
		List<ElementReference> l = new ArrayList<ElementReference>(elements.length);
		for(DiagramExplorerElement e : elements) {
			ElementReference ref = e.getElementReference();
			// A reference is kept only when it exists, still resolves to an object in the IDE
			// context, and is not a DIF element reference.
			if(ref != null && ref.get(ideContext) != null && !(ref instanceof DIFElementReference))
				l.add(ref);			
		}			
		if(!l.isEmpty())
			ctx.getExtension(ModelerGraphicBridge.class).addNodes(dropManager, p, l.toArray(new ElementReference[l.size()]));
		
		// The count is of references sent to addNodes, not of dropped elements: three elements
		// where one has no reference and one is a DIF reference return 1, and 0 means nothing was
		// added.
		return l.size();
	}

}
