// Stand-in for ilog.views.IlvHandlesSelection: a selection shown as handles, with their size, colour and shape; draws nothing; holds only what this project calls.
package ilog.views;

import java.awt.Color;

public class IlvHandlesSelection extends IlvSelection {
    public static int defaultHandleSize = 3;

    private int handlesSize = defaultHandleSize;
    private Color handlesColor = Color.black;
    private int handlesShape;

    public IlvHandlesSelection(IlvGraphic object) {
        super(object);
    }

    public int getHandlesSize() {
        return handlesSize;
    }

    public Color getHandlesColor() {
        return handlesColor;
    }

    // 0 filled square, 1 open square, 2 filled circle, 3 open circle.
    public int getHandlesShape() {
        return handlesShape;
    }

    @Override
    public IlvRect boundingBox(IlvTransformer t) {
        IlvRect r = super.boundingBox(t);
        r.expand(handlesSize);
        return r;
    }
}
