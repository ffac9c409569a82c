// Stand-in for ilog.views.graphic.composite.layout.IlvStackerLayout: stacks the children one after another from the composite's top-left corner, with a fixed spacing (direction 3 left to right, any other top to bottom; alignment 4 centres them across, any other aligns their start edges); holds only what this project calls.
package ilog.views.graphic.composite.layout;

import ilog.views.IlvRect;

public class IlvStackerLayout implements IlvLayoutManager {
    private final int alignment;
    private final int direction;
    private final int spacing;

    public IlvStackerLayout(int alignment, int direction, int spacing) {
        this.alignment = alignment;
        this.direction = direction;
        this.spacing = spacing;
    }

    @Override
    public void layoutGroup(IlvAttachable parent) {
        IlvAttachable[] children = parent.getAttachables();
        boolean horizontal = direction == 3;
        IlvRect origin = parent.getAttachmentBounds();
        float across = 0;
        for (IlvAttachable c : children) {
            if (c != null) {
                IlvRect b = c.getAttachmentBounds();
                across = Math.max(across, horizontal ? b.height : b.width);
            }
        }
        float pos = horizontal ? origin.x : origin.y;
        for (IlvAttachable c : children) {
            if (c == null) {
                continue;
            }
            IlvRect b = c.getAttachmentBounds();
            float size = horizontal ? b.height : b.width;
            float shift = alignment == 4 ? (across - size) / 2 : 0;
            if (horizontal) {
                c.move(pos, origin.y + shift);
                pos += b.width + spacing;
            } else {
                c.move(origin.x + shift, pos);
                pos += b.height + spacing;
            }
        }
    }
}
