// Stand-in for ilog.views.IlvDrawSelection: the eight-handle selection of a resizable graphic; draws nothing; holds only what this project calls.
package ilog.views;

public class IlvDrawSelection extends IlvHandlesSelection {
    public IlvDrawSelection(IlvGraphic object) {
        super(object);
    }

    // The box the handles sit on: the object's bounds under t.
    public IlvRect getHandlesRectangle(IlvTransformer t) {
        return getObject().boundingBox(t);
    }

    // The handle under tp (view coordinates), -1 for none: 0-2 top row, 3-4 middle left and right, 5-7 bottom row.
    public int getHandle(IlvPoint tp, IlvTransformer t) {
        IlvRect r = getHandlesRectangle(t);
        float[] xs = {r.x, r.x + r.width / 2, r.x + r.width}, ys = {r.y, r.y + r.height / 2, r.y + r.height};
        int[][] cells = {{0, 0}, {1, 0}, {2, 0}, {0, 1}, {2, 1}, {0, 2}, {1, 2}, {2, 2}};
        float s = getHandlesSize();
        for (int i = 0; i < cells.length; i++)
            if (Math.abs(tp.x - xs[cells[i][0]]) <= s && Math.abs(tp.y - ys[cells[i][1]]) <= s) return i;
        return -1;
    }
}
