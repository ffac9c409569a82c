// Stand-in for ilog.views.graphic.composite.layout.IlvAttachmentLocation: a point of a box given as fractions of its width and height; holds only what this project calls.
package ilog.views.graphic.composite.layout;

import ilog.views.IlvPoint;
import ilog.views.IlvRect;

public class IlvAttachmentLocation {
    public static final IlvAttachmentLocation Center = new IlvAttachmentLocation(0.5f, 0.5f);

    private final float fx;
    private final float fy;

    private IlvAttachmentLocation(float fx, float fy) {
        this.fx = fx;
        this.fy = fy;
    }

    IlvPoint pointOf(IlvRect r) {
        return new IlvPoint(r.x + fx * r.width, r.y + fy * r.height);
    }
}
