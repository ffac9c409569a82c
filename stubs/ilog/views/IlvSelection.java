// Stand-in for ilog.views.IlvSelection: the graphic that marks a selected object, covering its bounds, in the object's bag; draws nothing; holds only what this project calls.
package ilog.views;

import java.awt.Graphics;

public class IlvSelection extends IlvGraphic {
    private final IlvGraphic object;

    public IlvSelection(IlvGraphic object) {
        this.object = object;
    }

    public IlvGraphic getObject() {
        return object;
    }

    // A selection shows in the bag of the object it marks.
    @Override
    public IlvGraphicBag getGraphicBag() {
        return object.getGraphicBag();
    }

    @Override
    public IlvRect boundingBox(IlvTransformer t) {
        return object.boundingBox(t);
    }

    @Override
    public void applyTransform(IlvTransformer t) {
    }

    @Override
    public void draw(Graphics g, IlvTransformer t) {
    }
}
