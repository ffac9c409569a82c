// Stand-in for ilog.views.graphic.IlvGraphicSet: a graphic made of an ordered list of child graphics (it is their bag); its box is the union of the children's boxes, transforms apply to every child; holds only what this project calls.
package ilog.views.graphic;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvObjectInteractor;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.IlvRect;
import ilog.views.IlvRegion;
import ilog.views.IlvTransformer;
import java.awt.AWTEvent;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IlvGraphicSet extends IlvGraphic implements IlvGraphicBag {
    // May hold null slots (composite graphics address their children by index).
    private List<IlvGraphic> objects = new ArrayList<>();

    public IlvGraphicSet() {
    }

    @Override
    public IlvGraphic copy() {
        IlvGraphicSet c = (IlvGraphicSet) super.copy();
        c.objects = new ArrayList<>(objects.size());
        for (IlvGraphic g : objects) {
            IlvGraphic k = g == null ? null : g.copy();
            c.objects.add(k);
            if (k != null) {
                k.setGraphicBag(c);
            }
        }
        return c;
    }

    public int getCardinal() {
        return objects.size();
    }

    public IlvGraphic getObject(int index) {
        return objects.get(index);
    }

    @Override
    public IlvGraphicEnumeration getObjects() {
        List<IlvGraphic> snapshot = new ArrayList<>();
        for (IlvGraphic g : objects) {
            if (g != null) {
                snapshot.add(g);
            }
        }
        Iterator<IlvGraphic> it = snapshot.iterator();
        return new IlvGraphicEnumeration() {
            public boolean hasMoreElements() {
                return it.hasNext();
            }

            public IlvGraphic nextElement() {
                return it.next();
            }
        };
    }

    @Override
    public IlvGraphic getObject(String name) {
        if (name != null) {
            for (IlvGraphic g : objects) {
                if (g != null && name.equals(g.getName())) {
                    return g;
                }
            }
        }
        return null;
    }

    /**
     * The redraw flag is ignored here and in every other add and remove call of this stub, so
     * nothing is repainted; in JViews, true redraws the object.
     */
    @Override
    public void addObject(IlvGraphic graphic, boolean redraw) {
        addObjectAt(graphic, objects.size(), redraw);
    }

    public void addObjectAt(IlvGraphic graphic, int index, boolean redraw) {
        objects.add(index, graphic);
        if (graphic != null) {
            graphic.setGraphicBag(this);
        }
    }

    @Override
    public void removeObject(IlvGraphic graphic, boolean redraw) {
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) == graphic) {
                removeObjectAt(i, redraw);
                return;
            }
        }
    }

    public void removeObjectAt(int index, boolean redraw) {
        IlvGraphic g = objects.remove(index);
        if (g != null && g.getGraphicBag() == this) {
            g.setGraphicBag(null);
        }
    }

    public void removeAll(boolean redraw) {
        for (int i = objects.size() - 1; i >= 0; i--) {
            removeObjectAt(i, redraw);
        }
    }

    @Override
    public boolean setObjectName(IlvGraphic graphic, String name) {
        IlvGraphic other = getObject(name);
        if (other != null && other != graphic) {
            return false;
        }
        graphic.setName(name);
        return true;
    }

    @Override
    public void reDrawObj(IlvGraphic graphic) {
        if (getGraphicBag() != null) {
            getGraphicBag().reDrawObj(this);
        }
    }

    @Override
    public void reDrawRegion(IlvRegion region) {
        if (getGraphicBag() != null) {
            getGraphicBag().reDrawRegion(region);
        }
    }

    @Override
    public void reshapeObject(IlvGraphic graphic, IlvRect rect, boolean redraw) {
        graphic.moveResize(rect);
    }

    @Override
    public void moveObject(IlvGraphic graphic, float x, float y, boolean redraw) {
        graphic.move(x, y);
    }

    @Override
    public void applyToObject(IlvGraphic graphic, IlvApplyObject f, Object arg, boolean redraw) {
        f.apply(graphic, arg);
    }

    @Override
    public IlvRect boundingBox(IlvTransformer t) {
        IlvRect r = null;
        for (IlvGraphic g : objects) {
            if (g != null) {
                IlvRect b = g.boundingBox(t);
                if (r == null) {
                    r = b;
                } else {
                    float x1 = Math.min(r.x, b.x), y1 = Math.min(r.y, b.y);
                    r.setRect(x1, y1, Math.max(r.x + r.width, b.x + b.width) - x1,
                              Math.max(r.y + r.height, b.y + b.height) - y1);
                }
            }
        }
        return r != null ? r : super.boundingBox(t);
    }

    @Override
    public void applyTransform(IlvTransformer t) {
        super.applyTransform(t);
        for (IlvGraphic g : new ArrayList<>(objects)) {
            if (g != null) {
                g.applyTransform(t);
            }
        }
    }

    @Override
    public void draw(Graphics dst, IlvTransformer t) {
        for (IlvGraphic g : new ArrayList<>(objects)) {
            if (g != null && g.isVisible()) {
                g.draw(dst, t);
            }
        }
    }

    // Hands each event to the object interactor of the first child that takes it.
    public static class DelegateObjectInteractor extends IlvObjectInteractor {
        @Override
        public boolean processEvent(IlvGraphic graphic, AWTEvent event, IlvObjectInteractorContext context) {
            if (graphic instanceof IlvGraphicSet) {
                for (IlvGraphicEnumeration e = ((IlvGraphicSet) graphic).getObjects(); e.hasMoreElements(); ) {
                    IlvGraphic child = e.nextElement();
                    IlvObjectInteractor i = child.getObjectInteractor();
                    if (i != null && i.processEvent(child, event, context)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
