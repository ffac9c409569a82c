// Stand-in for oracle.diagram.framework.manager.VisibleObjectsIterator: the visible graphics of a manager; holds only what this project calls.
package oracle.diagram.framework.manager;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VisibleObjectsIterator implements Iterable<IlvGraphic> {
    private final IlvManager m_manager;

    public VisibleObjectsIterator(IlvManager manager) {
        m_manager = manager;
    }

    public Iterator<IlvGraphic> iterator() {
        List<IlvGraphic> visible = new ArrayList<IlvGraphic>();
        for (IlvGraphicEnumeration e = m_manager.getObjects(); e.hasMoreElements();) {
            IlvGraphic g = e.nextElement();
            if (g.isVisible() && m_manager.isVisible(g)) {
                visible.add(g);
            }
        }
        return visible.iterator();
    }
}
