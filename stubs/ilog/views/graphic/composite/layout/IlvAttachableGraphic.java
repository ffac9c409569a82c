// Stand-in for ilog.views.graphic.composite.layout.IlvAttachableGraphic: the attachable of one graphic; for a composite graphic it also gives the children's attachables and constraints; holds only what this project calls.
package ilog.views.graphic.composite.layout;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.graphic.composite.IlvCompositeGraphic;

public class IlvAttachableGraphic implements IlvAttachable {
    private final IlvGraphic graphic;

    public IlvAttachableGraphic(IlvGraphic graphic) {
        this.graphic = graphic;
    }

    public IlvGraphic getGraphic() {
        return graphic;
    }

    @Override
    public IlvAttachable[] getAttachables() {
        return graphic instanceof IlvCompositeGraphic
            ? ((IlvCompositeGraphic) graphic).getAttachables() : new IlvAttachable[0];
    }

    @Override
    public Object[] getConstraints() {
        return graphic instanceof IlvCompositeGraphic
            ? ((IlvCompositeGraphic) graphic).getConstraints() : new Object[0];
    }

    @Override
    public IlvRect getAttachmentBounds() {
        return graphic.boundingBox(null);
    }

    @Override
    public void move(float x, float y) {
        graphic.move(x, y);
    }

    @Override
    public void resize(IlvPoint size) {
        graphic.resize(size.x, size.y);
    }
}
