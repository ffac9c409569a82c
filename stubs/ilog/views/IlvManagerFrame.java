// Stand-in for ilog.views.IlvManagerFrame: the frame drawn around a nested manager, with its margins; holds only what this project calls.
package ilog.views;

import java.awt.Graphics;

public interface IlvManagerFrame {
    IlvManagerFrame copy();

    void draw(IlvManager manager, IlvRect bbox, Graphics g, IlvTransformer t);

    boolean contains(IlvManager manager, IlvPoint p, IlvPoint tp, IlvTransformer t);

    boolean isOpaque(IlvManager manager);

    float getLeftMargin(IlvManager manager, IlvTransformer t);

    float getRightMargin(IlvManager manager, IlvTransformer t);

    float getTopMargin(IlvManager manager, IlvTransformer t);

    float getBottomMargin(IlvManager manager, IlvTransformer t);
}
