package example.uml;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.diagram.dif.GraphElement;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.MemberHideShowHandler;
import oracle.modeler.dif.Presentation;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.MultiColumnShapeStructure;
import oracle.modeler.shape.graphic.ContainerManagerFrame;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.ListShapeMember;
import oracle.modeler.shape.graphic.ListShapeMemberFactory;
import oracle.modeler.shape.graphic.ScrollableGraphic;
import oracle.modeler.shape.graphic.table.TableGraphic;
import oracle.modeler.shape.graphic.table.TableRow;
import oracle.modeler.shape.graphic.table.TableShape;
import oracle.modeler.uml.config.CreateMemberMediationEvent;
import oracle.modeler.uml.graphic.ClassifierComponentShape;
import oracle.modeler.uml.graphic.ClassifierShape;

/**
 * Fills the compartments of a sample class from its DIF element, as the caller's classifier
 * mediator does: a row for each member that is not hidden, each row carrying the member's element
 * reference. A list compartment gets single-column rows, or multi-column ones when the config has
 * a MultiColumnShapeStructure; a table compartment gets table rows labelled with the signature.
 */
public final class MemberRows {

    private MemberRows() {
    }

    /** Fills the compartments of every presentation of the class; a compartment already showing the members is left as it is. */
    public static void fill(ModelerContext context, ClassifierComponentShape ccs, GraphElement owner) {
        ModelerConfig config = ModelerConfig.getConfig(ccs);
        MemberHideShowHandler handler = config.getExtension(MemberHideShowHandler.class);
        Collection<ElementReference> hidden =
            handler == null ? Collections.<ElementReference>emptySet() : handler.getHiddenShapes(ccs);
        ElementReferenceManager refs = context.getExtension(ElementReferenceManager.class);
        for (Presentation presentation : ccs.getAllPresentations()) {
            IlvGraphic g = ccs.getPresentationGraphic(presentation);
            if (g == ccs) {
                g = ((ContainerManagerFrame)ccs.getFrame()).getContainedGraphic();
            }
            if (!(g instanceof ClassifierShape)) {
                continue;
            }
            for (ScrollableGraphic compartment : ((ClassifierShape)g).getScrollableLists()) {
                String name = ((IlvGraphic)compartment).getName();
                if (!Member.PROPERTIES.containsKey(name)) {
                    continue;
                }
                List<Member> shown = new ArrayList<>();
                for (Member m : Member.of(owner, name)) {
                    if (!hidden.contains(m.getReference())) {
                        shown.add(m);
                    }
                }
                if (compartment instanceof TableGraphic) {
                    fill(refs, ((TableGraphic)compartment).getTableShape(), shown);
                } else {
                    fill(refs, (ListShape)compartment, shown, config.getExtension(MultiColumnShapeStructure.class));
                }
            }
        }
    }

    private static void fill(ElementReferenceManager refs, ListShape list, List<Member> members,
                             MultiColumnShapeStructure columns) {
        List<IlvGraphic> rows = list.getMembers();
        if (sameMembers(rows, members)) {
            return;
        }
        for (IlvGraphic row : rows) {
            refs.setElementReference(null, row);
        }
        list.removeMembers();
        for (Member m : members) {
            ListShapeMember row;
            if (columns == null) {
                row = list.addRow(null, m.getSignature());
            } else {
                row = ListShapeMemberFactory.createListShapeMember(Member.columns(m.getSignature()), columns);
                list.addChild(row);
                if (list.getShapeFont() != null) {
                    row.setFont(list.getShapeFont());
                }
            }
            refs.setElementReference(m.getReference(), row);
        }
    }

    private static void fill(ElementReferenceManager refs, TableShape table, List<Member> members) {
        List<IlvGraphic> rows = new ArrayList<>();
        Collections.addAll(rows, table.getRows(null));
        if (sameMembers(rows, members)) {
            return;
        }
        for (IlvGraphic row : rows) {
            refs.setElementReference(null, row);
        }
        // Unlike ListShape.removeMembers, removeAllRows leaves the dropped rows selected.
        SubSelectionManager.getInstance().deselectAllSubObjects(table, false);
        table.removeAllRows(false);
        for (Member m : members) {
            TableRow row = table.addRow(false);
            row.setLabel(m.getSignature());
            refs.setElementReference(m.getReference(), row);
        }
    }

    /**
     * Tells the class shown by this graphic that its members changed (its mediator fills the rows
     * again), and, when a member was added to a compartment, to make room for it.
     */
    public static void changed(IlvGraphic classGraphic, String addedTo) {
        ModelerContext context = ModelerContext.getContext(classGraphic);
        Set<ElementReference> refs = new HashSet<>();
        refs.add(ElementReferenceManager.getElementReference(classGraphic));
        context.getExtension(MediationManager.class).postMediationEvents(
            new MediationEvent(null, MediationManager.SEMANTIC_UPDATE, refs, null));
        if (addedTo != null) {
            CreateMemberMediationEvent.postCreateMemberEvent(classGraphic, addedTo);
        }
    }

    /** Whether the rows show exactly these members, in order. */
    private static boolean sameMembers(List<IlvGraphic> rows, List<Member> members) {
        if (rows.size() != members.size()) {
            return false;
        }
        for (int i = 0; i < rows.size(); i++) {
            if (!members.get(i).getReference().equals(ElementReferenceManager.getElementReference(rows.get(i)))) {
                return false;
            }
        }
        return true;
    }
}
