// Stand-in for oracle.ide.util.MenuSpec: the label and icon of an editor's menu entry; holds only what this project calls.
package oracle.ide.util;

import javax.swing.Icon;

public class MenuSpec {
    private final String label;
    private final Icon icon;

    public MenuSpec(String label, Icon icon) {
        this.label = label;
        this.icon = icon;
    }

    public String getLabel() {
        return label;
    }

    public Icon getIcon() {
        return icon;
    }
}
