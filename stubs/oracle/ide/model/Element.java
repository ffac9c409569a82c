// Stand-in for oracle.ide.model.Element: an item the IDE shows (label, icon, data, attributes); holds only what this project calls.
package oracle.ide.model;

import javax.swing.Icon;

public interface Element {
    String getShortLabel();

    String getLongLabel();

    Icon getIcon();

    Object getData();

    Attributes getAttributes();
}
