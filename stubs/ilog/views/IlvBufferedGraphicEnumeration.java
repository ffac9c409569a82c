// Stand-in for ilog.views.IlvBufferedGraphicEnumeration: a snapshot of another enumeration, safe while the bag changes; holds only what this project calls.
package ilog.views;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public class IlvBufferedGraphicEnumeration implements IlvGraphicEnumeration {
    private final List<IlvGraphic> items = new ArrayList<>();
    private int next;

    public IlvBufferedGraphicEnumeration(IlvGraphicEnumeration e) {
        while (e != null && e.hasMoreElements()) items.add(e.nextElement());
    }

    public boolean hasMoreElements() {
        return next < items.size();
    }

    public IlvGraphic nextElement() {
        if (next >= items.size()) throw new NoSuchElementException();
        return items.get(next++);
    }
}
