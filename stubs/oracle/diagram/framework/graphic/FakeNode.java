// Stand-in for oracle.diagram.framework.graphic.FakeNode: an invisible point node of a grapher that stands for the end of links attached to other links; holds only what this project calls.
package oracle.diagram.framework.graphic;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvRect;

public class FakeNode extends IlvGraphic {
    public FakeNode() {
        moveResize(new IlvRect(0, 0, 1, 1));
        setVisible(false);
    }

    public IlvGraphic copy() {
        return new FakeNode();
    }

    /** The fake node of the manager (a grapher); with create, a new one is added when none exists. */
    public static FakeNode find(IlvGraphic parent, boolean create) {
        if (!(parent instanceof IlvManager)) {
            return null;
        }
        IlvManager m = (IlvManager) parent;
        for (IlvGraphicEnumeration e = m.getObjects(); e.hasMoreElements();) {
            IlvGraphic g = e.nextElement();
            if (g instanceof FakeNode) {
                return (FakeNode) g;
            }
        }
        if (!create) {
            return null;
        }
        FakeNode fn = new FakeNode();
        if (m instanceof IlvGrapher) {
            ((IlvGrapher) m).addNode(fn, false);
        } else {
            m.addObject(fn, false);
        }
        return fn;
    }
}
