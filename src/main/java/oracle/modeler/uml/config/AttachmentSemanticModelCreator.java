/*
 * Announces the creation of an attachment's semantic model by posting a single SEMANTIC_CREATE
 * mediation event for the element reference nearest to the newly created graphic.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;

import java.util.HashSet;

import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.CreateContext;
import oracle.modeler.shape.config.SemanticModelCreator;

public class AttachmentSemanticModelCreator implements SemanticModelCreator // {{{
{
    /* Public methods */

    @Override
    public void attachModel(CreateContext createContext) { // {
        ModelerContext modelerContext = createContext.getModelerContext();
        MediationManager mediationManager =
            modelerContext.getExtension(MediationManager.class);
        IlvGraphic graphic = createContext.getGraphic();
        HashSet<ElementReference> elementReferences = new HashSet<ElementReference>();
        // The nearest reference is used, which need not be the graphic's own. BaseMediator answers
        // SEMANTIC_CREATE by recording a non-undoable step and then refreshing the affected
        // graphics.
        ElementReference elementReference = ElementReferenceManager.getNearestElementReference(graphic);
        elementReferences.add(elementReference);
        // No source event and no graphic set are given, so the targets are found through the
        // element reference alone.
        mediationManager.postMediationEvents(new MediationEvent(null, MediationManager.SEMANTIC_CREATE, elementReferences, null));
    } // }}}
} // }}}
