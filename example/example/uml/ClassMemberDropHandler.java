package example.uml;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import java.util.List;

import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection.MoveType;
import oracle.diagram.dif.GraphElement;
import oracle.ide.Context;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.interactor.MemberSelection;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.MemberDragSource;
import oracle.modeler.shape.config.ModelerMemberDropHandler;

/**
 * The caller's member drop handler of a sample class: members dragged onto another class move
 * there (Ctrl copies them), into the same compartment, before the row they are dropped on or at
 * its end; dropped on their own class they move to that row. As the members' drag source, it
 * keeps members off the bare diagram: a member lives in a class.
 */
public class ClassMemberDropHandler extends ModelerMemberDropHandler implements MemberDragSource {

    public void handleDrop(MemberSelection members, IlvGraphic container, IlvPoint point, int fromIndex, int toIndex,
                           MoveType type) {
        Context context = ModelerContext.getContext(container).getIdeContext();
        GraphElement target = (GraphElement)ElementReferenceManager.getElementReference(container).get(context);
        for (IlvGraphic row : members.getMembers()) {
            Member m = (Member)ElementReferenceManager.getElementReference(row).get(context);
            List<String> from = Member.signatures(m.getOwner(), m.getCompartment());
            List<String> to = m.getOwner() == target ? from : Member.signatures(target, m.getCompartment());
            if (to != from && to.contains(m.getSignature())) {
                continue;
            }
            int at = fromIndex < 0 ? to.size() : Math.min(fromIndex, to.size());
            if (type != MoveType.COPY) {
                int was = from.indexOf(m.getSignature());
                from.remove(was);
                at = to == from && was < at ? at - 1 : at;
                Member.setSignatures(m.getOwner(), m.getCompartment(), from);
            }
            to.add(at, m.getSignature());
            Member.setSignatures(target, m.getCompartment(), to);
            MemberRows.changed(members.getContainer(row), null);
            MemberRows.changed(container, m.getCompartment());
        }
    }

    public MoveType canDropOnDiagram(IlvGraphic dropNode, MemberSelection order, MoveType type) {
        return MoveType.INVALID;
    }

    public void handleDropOnDiagram(IlvGrapher dragGrapher, IlvGraphic dropNode, MemberSelection order, IlvPoint dropPoint,
                                    MoveType type) {
    }
}
