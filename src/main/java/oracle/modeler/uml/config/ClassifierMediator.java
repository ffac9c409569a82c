/*
 * Refreshes classifier shapes after the base mediation update and adds layout work for two kinds
 * of non-interest events. A diagram add invalidates the shape's compartment proportions and the
 * shape itself. A CreateMemberMediationEvent, posted by postCreateMemberEvent, expands the
 * compartment named by its list shape id and lays the shape out again.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationEventKind;
import oracle.modeler.uml.graphic.ClassifierComponentShape;

/**
 * Classifier mediator <br>
 *
 */
public abstract class ClassifierMediator extends MGMediator // {{{
{
    /* Constructors */

    public ClassifierMediator(ModelerConfig config) { // {
        super(config);
    } // }

    @Override
    public void updateGraphic(ModelerContext context, MediationEvent event,
                              IlvGraphic graphic) { // {
        // Runs first, so labels, tooltip and undo bookkeeping are done before the layout changes.
        // The graphic is cast to ClassifierComponentShape for both kinds, so only such shapes may
        // receive these events.
        super.updateGraphic(context, event, graphic);
        MediationEventKind eventKind = event.getKind();
        if (!event.isInterested()) {
            if (eventKind == ModelerGraphicBridge.DIAGRAM_ADD) { // {
                ClassifierComponentShape classShape =
                    (ClassifierComponentShape)graphic;
                classShape.invalidateCompartmentProportions();
                classShape.invalidate();
            } // }
            else if (eventKind == CreateMemberMediationEvent.CREATE_MEMBER) { // {
                CreateMemberMediationEvent e = (CreateMemberMediationEvent)event;
                ClassifierComponentShape classShape =
                    (ClassifierComponentShape)graphic;
                classShape.expandCompartment(e.getListShapeId(), false, true);
                classShape.doLayout();
            } // }
        }
    } // }
} // }}}
