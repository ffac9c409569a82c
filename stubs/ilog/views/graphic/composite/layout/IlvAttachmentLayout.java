// Stand-in for ilog.views.graphic.composite.layout.IlvAttachmentLayout: moves each child that has an IlvAttachmentConstraint so that its constraint location meets the same location of the first child (plus the offset); the first child stays; holds only what this project calls.
package ilog.views.graphic.composite.layout;

import ilog.views.IlvPoint;
import ilog.views.IlvRect;

public class IlvAttachmentLayout implements IlvLayoutManager {
    @Override
    public void layoutGroup(IlvAttachable parent) {
        IlvAttachable[] children = parent.getAttachables();
        Object[] constraints = parent.getConstraints();
        if (children.length == 0 || children[0] == null) {
            return;
        }
        IlvRect anchor = children[0].getAttachmentBounds();
        for (int i = 1; i < children.length; i++) {
            if (children[i] != null && i < constraints.length && constraints[i] instanceof IlvAttachmentConstraint) {
                IlvAttachmentConstraint c = (IlvAttachmentConstraint) constraints[i];
                IlvRect b = children[i].getAttachmentBounds();
                IlvPoint target = c.location.pointOf(anchor);
                IlvPoint own = c.location.pointOf(b);
                children[i].move(b.x + target.x - own.x + c.dx, b.y + target.y - own.y + c.dy);
            }
        }
    }
}
