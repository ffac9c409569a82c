// Stand-in for oracle.diagram.core.util.GraphicIterator: an Iterator (and one-pass Iterable) over an IlvGraphicEnumeration; holds only what this project calls.
package oracle.diagram.core.util;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class GraphicIterator implements Iterator<IlvGraphic>, Iterable<IlvGraphic> {
    private final IlvGraphicEnumeration m_enum;

    public GraphicIterator(IlvGraphicEnumeration e) {
        m_enum = e;
    }

    // Iterating goes over the enumeration once.
    public Iterator<IlvGraphic> iterator() {
        return this;
    }

    public boolean hasNext() {
        return m_enum != null && m_enum.hasMoreElements();
    }

    public IlvGraphic next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return m_enum.nextElement();
    }
}
