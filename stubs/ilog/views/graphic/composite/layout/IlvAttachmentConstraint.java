// Stand-in for ilog.views.graphic.composite.layout.IlvAttachmentConstraint: ties a location of a child to the same location of the composite's first child, shifted by an offset; holds only what this project calls.
package ilog.views.graphic.composite.layout;

public class IlvAttachmentConstraint {
    final IlvAttachmentLocation location;
    final float dx;
    final float dy;

    public IlvAttachmentConstraint(IlvAttachmentLocation location, float dx, float dy) {
        this.location = location;
        this.dx = dx;
        this.dy = dy;
    }
}
