/*
 * Links a newly created graphic to an element reference and announces its creation. It finds the
 * diagram element mapped to the graphic, creates a reference from it, registers that reference for
 * the graphic, then posts one SEMANTIC_CREATE mediation event naming only that reference. The
 * graphic must already be in the bridge's graphic map, as addGraphic leaves it, for the lookup to
 * find its element.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;

import java.util.HashSet;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.JViewsGraphicMap;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.CreateContext;
import oracle.modeler.shape.config.SemanticModelCreator;

public class SimpleSemanticModelCreator implements SemanticModelCreator {

  public void attachModel(CreateContext createContext) {
    final ModelerContext modelerContext = createContext.getModelerContext();
    final IlvGraphic graphic = createContext.getGraphic();

    ElementReferenceManager refMgr = modelerContext.getExtension(ElementReferenceManager.class);
    ElementReferenceFactory refFactory = modelerContext.getExtension(ElementReferenceFactory.class);

    ModelerGraphicBridge bridge = modelerContext.getExtension(ModelerGraphicBridge.class);
    JViewsGraphicMap map = bridge.getGraphicMap();

    DiagramElement de = map.findDiagramElement(graphic);
    ElementReference ref = refFactory.createFromElement(de);

    // The reference is registered before the event is posted, so event handlers can resolve it to
    // this graphic.
    refMgr.setElementReference(ref, graphic);

    // Create the event for the mediator
    HashSet<ElementReference> mediationSet = new HashSet<ElementReference>();
    mediationSet.add(ref);

    modelerContext.getExtension(MediationManager.class).postMediationEvents(new MediationEvent(null, MediationManager.SEMANTIC_CREATE,
        mediationSet, null));
  }
}
