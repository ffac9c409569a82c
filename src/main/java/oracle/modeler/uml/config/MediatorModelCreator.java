/*
 * Wraps a mediator as a semantic model creator. When a new graphic is created, it asks the
 * mediator to attach its model to that graphic and posts a SEMANTIC_CREATE mediation event for it.
 * If the graphic is a bag with a "name" member, it also schedules an in-place edit interactor on
 * that name. Pushing that interactor is deferred to the AWT event queue.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;

import java.awt.EventQueue;
import java.util.HashSet;

import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.shape.config.CreateContext;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.edit.ModelerEditInteractor;

/**
 * Creates baseModel and attaches to graphic.
 */
public class MediatorModelCreator implements SemanticModelCreator {

    private Mediator m_mediator;

    public MediatorModelCreator(Mediator mediator) {
        super();
        // A null mediator is rejected here, so attachModel can call it without a check.
        if (mediator == null) {
            throw new IllegalArgumentException("Missing mediator");
        }
        m_mediator = mediator;
    }

    public void attachModel(final CreateContext createContext) {
        ModelerContext modelerContext = createContext.getModelerContext();
        IlvGraphic parentGraphic = createContext.getParentGraphic();
        IlvGraphic graphic = createContext.getGraphic();
        // The model is attached before the SEMANTIC_CREATE event is posted for the one-element set
        // that holds the new graphic.
        m_mediator.attachModel(modelerContext, parentGraphic, graphic);
        HashSet<IlvGraphic> mediationSet = new HashSet<IlvGraphic>();
        mediationSet.add(graphic);
        modelerContext.getExtension(MediationManager.class).
                postMediationEvents(new MediationEvent(null,
                                                       MediationManager.SEMANTIC_CREATE,
                                                       null, 
                                                       mediationSet));
        // push edit interactor if we have a named box
        if (graphic instanceof IlvGraphicBag) {
            // find the name
            IlvGraphic nameGraphic = ((IlvGraphicBag)graphic).getObject("name");
            // Without a "name" member no interactor is pushed, and creation ends once the event is
            // posted.
            if (nameGraphic != null) {
                // The cast requires the parent graphic to be an IlvManager whenever the new
                // graphic has a name member.
                final ModelerEditInteractor interactor =
                    new ModelerEditInteractor(new InPlaceEditContext((IlvManager)parentGraphic,
                                                                     graphic, nameGraphic));
                // Through invokeLater the push happens later on the event dispatch thread, not
                // inside attachModel; createContext is declared final so this runnable can capture
                // it.
                EventQueue.invokeLater(new Runnable() {
                        public void run() {
                            createContext.getView().pushInteractor(interactor);
                        }
                });
            }
        }
    }
}
