/*
 * Draws and hit-tests the eight resize handles of a selected graphic, and lets subclasses mark
 * each handle active, inactive or invisible through getHandleType. getHandles lays the handles out
 * around the handle rectangle, and draw paints them in the configured shape. getHandle and
 * direction resolve a point to a handle only when that handle is active. The selection installs a
 * ConstrainedReshapeInteractor with pivoting off, so drags from these handles keep the opposite
 * edges anchored.
 */
package oracle.modeler.shape.graphic.interactor;

import ilog.views.IlvDrawSelection;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicUtil;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;

public class ConstrainedDrawSelection extends IlvDrawSelection implements SelectionHandles {

    protected enum HandleType {INVISIBLE, INACTIVE, ACTIVE}

    public ConstrainedDrawSelection(IlvGraphic graphic) {
        super(graphic);
        ConstrainedReshapeInteractor inter = new ConstrainedReshapeInteractor();
        inter.setPivotAllowed(false);
        setObjectInteractor(inter);
    }

    /**
     * By default all eight handles are active; subclasses override this to hide or disable
     * individual ones.
     */
    protected HandleType getHandleType(int handle) {
        return HandleType.ACTIVE;
    }

    public void draw(Graphics dst, IlvTransformer t) {
        int handleShape = getHandlesShape();
        // drawHandle shapes: 0 filled rect, 1 open rect, 2 filled oval, 3 open oval
        int filled_shape = 2;
        int open_shape = 3;
        // Rectangle styles map to a rectangle fill and outline; any other style uses ovals.
        if (handleShape == 0 ||
            handleShape == 1) {
            filled_shape = 0;
            open_shape = 1;
        }

        // Drawing goes to a copy of the Graphics, so the stroke and colour set here do not leak
        // into the caller's context; the copy is disposed at the end.
        Graphics2D g2d = (Graphics2D) dst.create();
        g2d.setStroke(_stroke);

        Color hc = getHandlesColor();
        IlvPoint[] points = getHandles(t);
        float dia = 2 * getHandlesSize();
        int dia_int = Float.valueOf(dia).intValue();
        for (int i = 0; i < 8; i++) {
            HandleType type = getHandleType(i);
            if (type == HandleType.INVISIBLE) {
                continue;
            }
            int x_int = Float.valueOf(points[i].x).intValue();
            int y_int = Float.valueOf(points[i].y).intValue();
            // Active handles are filled in the handle colour. Inactive ones get a white fill and a
            // handle-coloured outline one pixel smaller, since an AWT outline of size d covers d +
            // 1 pixels.
            if (type == HandleType.ACTIVE) {
                drawHandle(g2d, hc, filled_shape, x_int, y_int, dia_int);

            } else if (type == HandleType.INACTIVE) {
                drawHandle(g2d, Color.white, filled_shape, x_int, y_int, dia_int);
                drawHandle(g2d, hc, open_shape, x_int, y_int, dia_int - 1);
            }
        }
        g2d.dispose();
    }

    private void drawHandle(Graphics2D g2d, Color c, int handleShape, int x, int y, int diameter) {
        g2d.setColor(c);
        switch (handleShape) {
        case 1:
            g2d.drawRect(x, y, diameter, diameter);
            break;
        case 0:
            g2d.fillRect(x, y, diameter, diameter);
            break;

        case 3:
            g2d.drawOval(x, y, diameter, diameter);
            break;
        case 2:
            g2d.fillOval(x, y, diameter, diameter);
            break;
        }
    }


    /**
     * Only active handles can be picked; a hit on an inactive or invisible handle returns -1.
     */
    public int getHandle(IlvPoint p, IlvTransformer t) {
        int tmp = getHandleFromPoint(p, t);
        return (tmp != -1 && getHandleType(tmp) == HandleType.ACTIVE) ?
                tmp : -1;
    }


    public IlvPoint getHandle(int i, IlvTransformer t) {
        return (getHandleType(i) == HandleType.ACTIVE) ?
                getHandles(t)[i] : null;
    }


    /**
     * Gives HANDLE_MAP's value for an active handle under the point, otherwise 0.
     */
    public int direction(IlvPoint tp, IlvTransformer t) {
        int tmp = getHandleFromPoint(tp, t);
        return tmp != -1 && getHandleType(tmp) == HandleType.ACTIVE ?
                HANDLE_MAP[tmp] : 0;
    }


// --- private
    private int getHandleFromPoint(IlvPoint tp, IlvTransformer t) {
        IlvPoint[] handles = getHandles(t);
        float dia = 2 * getHandlesSize();
        Shape s;
        int handleShape = getHandlesShape();
        for (int i = 0; i < 8; i++) {
            IlvPoint handle = handles[i];
            if (handleShape == 0 ||
                handleShape == 1) {
                s = new IlvRect(handle.x, handle.y, dia, dia);
            } else {
                s = new Ellipse2D.Float(handle.x, handle.y, dia, dia);
            }

            if (IlvGraphicUtil.PointInShape(tp, s)) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Indices run 0-2 along the top from left to right, 3 and 4 on the middle left and right, and
     * 5-7 along the bottom. Each point is the top-left corner of a handle of side twice the handle
     * size, so the handle is centred on the edge. For x 10, width 20 and handle size 3, the left
     * handle spans 7 to 13 around 10, and the right one starts at 10 - 3 + 21 = 28, centred on 31.
     */
    private IlvPoint[] getHandles(IlvTransformer t) {
        IlvPoint[] points = new IlvPoint[8];
        IlvRect r = getHandlesRectangle(t);
        float handleSize = getHandlesSize();

        float width = r.width+1;
        float height = r.height+1;
        float x_left = r.x - handleSize;
        float x_middle = r.x - handleSize + width / 2;
        float x_right = r.x - handleSize + width;

        float y_top = r.y - handleSize;
        float y_middle = r.y - handleSize + height / 2;
        float y_bottom = r.y - handleSize + height;

        points[0] = new IlvPoint(x_left, y_top);
        points[1] = new IlvPoint(x_middle, y_top);
        points[2] = new IlvPoint(x_right, y_top);
        points[3] = new IlvPoint(x_left, y_middle);
        points[4] = new IlvPoint(x_right, y_middle);
        points[5] = new IlvPoint(x_left, y_bottom);
        points[6] = new IlvPoint(x_middle, y_bottom);
        points[7] = new IlvPoint(x_right, y_bottom);

        return points;
        }

    private static final int[] HANDLE_MAP = new int[8];

    private static final Stroke _stroke = new BasicStroke();

    // cursor direction for each handle index
    static {
        HANDLE_MAP[0] = 5;
        HANDLE_MAP[1] = 4;
        HANDLE_MAP[2] = 6;
        HANDLE_MAP[3] = 1;
        HANDLE_MAP[4] = 2;
        HANDLE_MAP[5] = 9;
        HANDLE_MAP[6] = 8;
        HANDLE_MAP[7] = 10;
    }

}
