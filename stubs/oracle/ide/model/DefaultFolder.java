// Stand-in for oracle.ide.model.DefaultFolder: an element holding an ordered list of child elements; holds only what this project calls.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DefaultFolder extends DefaultElement {
    private final List<Element> children = new ArrayList<>();

    public boolean add(Element child) {
        return children.add(child);
    }

    public boolean remove(Element child) {
        return children.remove(child);
    }

    public void removeAll() {
        children.clear();
    }

    public List<Element> getChildren() {
        return Collections.unmodifiableList(children);
    }
}
