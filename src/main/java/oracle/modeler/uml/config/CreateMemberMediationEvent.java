/*
 * Defines a mediation event that carries the id of a list shape inside a classifier shape, and a
 * helper that posts it. postCreateMemberEvent targets the graphic directly through the graphic set
 * rather than through an element reference. ClassifierMediator then expands the compartment with
 * that id and redoes the layout.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;

import java.util.HashSet;
import java.util.Set;

import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationEventKind;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.uml.graphic.ClassifierComponentShape;

/** Mediation event to refresh a list shape */
public class CreateMemberMediationEvent extends MediationEvent // {{{
{
    /**
     * Event kind shared with ClassifierMediator, which compares it by identity.
     */
    public static final MediationEventKind CREATE_MEMBER =
        MediationEventKind.create("oracle.modeler.uml.config.CreateMember");

    private String m_listShapeId;

    /* Public methods */

    public static void postCreateMemberEvent(IlvGraphic mainGraphic, String listShapeId) { // {
        // Nothing is posted for graphics that are not classifier shapes, or that have no modeler
        // context.
        if (mainGraphic instanceof ClassifierComponentShape) { // {
            ModelerContext modelerContext = ModelerContext.getContext(mainGraphic);
            if (modelerContext != null) { // {
                MediationManager mediationManager =
                    modelerContext.getExtension(MediationManager.class);
                Set<IlvGraphic> graphicSet = new HashSet<IlvGraphic>();
                graphicSet.add(mainGraphic);
                mediationManager.postMediationEvents(new CreateMemberMediationEvent(listShapeId, null,
                                                                                    null, graphicSet));
            } // }
        } // }
    } // }

    /* Contructors */

    public CreateMemberMediationEvent(String listShapeId, Object sourceEvent,
                                      Set<ElementReference> elementReferences,
                                      Set<IlvGraphic> graphics) { // {
        super(sourceEvent, CREATE_MEMBER, elementReferences, graphics);
        // The list shape id is stored exactly as given, including null.
        m_listShapeId = listShapeId;
    } // }

    /* Accessors */

    public final String getListShapeId() { // {
        return m_listShapeId;
    } // }

} // }}}
