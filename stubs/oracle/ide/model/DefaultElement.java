// Stand-in for oracle.ide.model.DefaultElement: a plain element with a data object; holds only what this project calls.
package oracle.ide.model;

import javax.swing.Icon;

public class DefaultElement implements Element {
    private final Attributes attributes = new Attributes();
    private Object data;

    public DefaultElement() {
    }

    public DefaultElement(Object data) {
        this.data = data;
    }

    public String getShortLabel() {
        Object d = getData();
        return d == null || d == this ? getClass().getSimpleName() : String.valueOf(d);
    }

    public String getLongLabel() {
        return getShortLabel();
    }

    public Icon getIcon() {
        return null;
    }

    public Object getData() {
        return data != null ? data : this;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    @Override
    public String toString() {
        return getShortLabel();
    }
}
