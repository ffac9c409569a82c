/*
 * Mediates the sample's classifier shapes by delegating to UMLMediator helpers and MemberRows. On
 * attach and on label lookups it calls UMLMediator. On each graphic update it first rebuilds the
 * member rows from the DIF element and then runs the classifier update. Rename events are kept
 * from the superclass's semantic handling.
 */
package example.uml;

import ilog.views.IlvGraphic;

import oracle.diagram.dif.GraphElement;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.uml.config.ClassifierMediator;
import oracle.modeler.uml.graphic.ClassifierComponentShape;

/** The mediator of the sample's classifier shapes: labels from the DIF node, as UMLMediator's, and the members' rows. */
public class ClassMediator extends ClassifierMediator {

    public ClassMediator(ModelerConfig config) {
        super(config);
    }

    @Override
    public void attachModel(ModelerContext context, IlvGraphic parentGraphic, IlvGraphic graphic) {
        // Attaching calls UMLMediator.attach with this config instead of the superclass's attach.
        UMLMediator.attach(context, graphic, getConfig());
    }

    /** The compartments' rows come from the class's DIF element, before the shape is laid out again. */
    @Override
    protected void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic, Object element)
        throws Exception {
        // Rows are refilled first so the superclass update works with the current members;
        // compartments already showing them are left unchanged.
        MemberRows.fill(context, (ClassifierComponentShape)graphic, (GraphElement)element);
        super.updateGraphic(context, event, graphic, element);
    }

    @Override
    protected boolean handleSemanticEvents(ModelerContext context, MediationEvent event, IlvGraphic graphic) {
        // A rename event returns false here without reaching the superclass; every other event
        // gets the classifier's handling.
        return !UMLMediator.isRename(event) && super.handleSemanticEvents(context, event, graphic);
    }

    @Override
    protected String getName(ModelerContext context, Object element) {
        return UMLMediator.property(element, UMLMediator.NAME);
    }

    @Override
    protected String getStereotype(ModelerContext context, Object element) {
        return UMLMediator.property(element, UMLMediator.STEREOTYPE);
    }

    @Override
    protected String getPackage(ModelerContext context, Object element) {
        return UMLMediator.property(element, UMLMediator.PACKAGE);
    }
}
