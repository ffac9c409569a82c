// Stand-in for oracle.ide.panels.Navigable: a node of the settings tree: a label, the panel class it creates (with constructor argument types and values) and child navigables; holds only what this project calls.
package oracle.ide.panels;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

public class Navigable {
    private String label;
    private Class panelClass;
    private Class[] argTypes;
    private Object[] args;
    private String helpID;
    private final List<Navigable> children = new ArrayList<>();

    protected Navigable() {
    }

    public Navigable(String label, Class panelClass, Class[] argTypes, Object[] args, String helpID) {
        this.label = label;
        this.panelClass = panelClass;
        this.argTypes = argTypes == null ? new Class[0] : argTypes.clone();
        this.args = args == null ? new Object[0] : args.clone();
        this.helpID = helpID;
    }

    public String getLabel() {
        return label;
    }

    public String getHelpID() {
        return helpID;
    }

    public void addChildNavigable(Navigable child) {
        children.add(child);
    }

    protected Navigable[] getChildNavigables() {
        return children.toArray(new Navigable[0]);
    }

    protected boolean mayHaveChildren(NavigableContext nc) {
        return !children.isEmpty();
    }

    /** The child navigables, as the settings tree asks for them. */
    public Navigable[] getChildren() {
        return getChildNavigables();
    }

    /** Creates this navigable's page through the constructor of the given argument types. */
    public Component newPanel() throws Exception {
        if (panelClass == null) return null;
        return (Component) panelClass.getConstructor(argTypes).newInstance(args);
    }

    public Object copyTo(Object target) {
        Navigable to = target != null ? (Navigable) target : new Navigable();
        to.label = label;
        to.panelClass = panelClass;
        to.argTypes = argTypes;
        to.args = args;
        to.helpID = helpID;
        return to;
    }
}
