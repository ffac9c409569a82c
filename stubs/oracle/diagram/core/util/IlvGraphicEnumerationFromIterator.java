// Stand-in for oracle.diagram.core.util.IlvGraphicEnumerationFromIterator: an IlvGraphicEnumeration over an Iterator; holds only what this project calls.
package oracle.diagram.core.util;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;

import java.util.Iterator;

public class IlvGraphicEnumerationFromIterator implements IlvGraphicEnumeration {
    private final Iterator<? extends IlvGraphic> m_it;

    public IlvGraphicEnumerationFromIterator(Iterator<? extends IlvGraphic> it) {
        m_it = it;
    }

    public boolean hasMoreElements() {
        return m_it.hasNext();
    }

    public IlvGraphic nextElement() {
        return m_it.next();
    }
}
