// Stand-in for ilog.views.graphic.IlvRectangle: a rectangle graphic with a real box; fill, stroke and colours are accepted and not kept, since nothing is painted; holds only what this project calls.
package ilog.views.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

public class IlvRectangle extends IlvGraphic {
    public IlvRectangle() {
    }

    public IlvRectangle(IlvRect rect) {
        moveResize(rect);
    }

    public IlvRectangle(IlvRect rect, boolean fillOn, boolean strokeOn) {
        this(rect);
    }

    public void setFillOn(boolean fillOn) {
    }
}
