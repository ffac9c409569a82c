// Stand-in for oracle.ide.controller.MenuManager: creates menu items and submenus and adds them to a menu in order of section and weight; holds only what this project calls.
package oracle.ide.controller;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;

public abstract class MenuManager {
    private static final String SECTION = "MenuManager.section";
    private static final String WEIGHT = "MenuManager.weight";

    /** The container that items added without a parent menu go into. */
    protected abstract Container getTopContainer();

    public JMenuItem createMenuItem(IdeAction action, float weight) {
        JMenuItem item = new JMenuItem(action);
        item.putClientProperty(WEIGHT, weight);
        return item;
    }

    public JMenu createSubMenu(String caption, Integer mnemonic, float sectionId, float weight) {
        JMenu menu = new JMenu(caption);
        if (mnemonic != null) menu.setMnemonic(mnemonic);
        menu.putClientProperty(SECTION, sectionId);
        menu.putClientProperty(WEIGHT, weight);
        return menu;
    }

    public void add(JMenuItem item, float sectionId) {
        insert(getTopContainer(), item, sectionId);
    }

    public void add(JMenuItem item, JMenu menu, float sectionId) {
        if (menu == null) add(item, sectionId);
        else insert(menu.getPopupMenu(), item, sectionId);
    }

    private static float prop(Component c, String key, float dflt) {
        Object v = c instanceof JComponent ? ((JComponent) c).getClientProperty(key) : null;
        return v instanceof Float ? (Float) v : dflt;
    }

    /** Inserts the item after every item of a lower section, or of the same section and a lower or equal weight; a separator stands only between sections. */
    protected static void insert(Container parent, JMenuItem item, float sectionId) {
        item.putClientProperty(SECTION, sectionId);
        float weight = prop(item, WEIGHT, Float.MAX_VALUE);
        Component[] cs = parent.getComponents();
        int prev = -1, next = -1;
        for (int i = 0; i < cs.length; i++) {
            if (cs[i] instanceof JSeparator) continue;
            float s = prop(cs[i], SECTION, 0f), w = prop(cs[i], WEIGHT, Float.MAX_VALUE);
            if (s > sectionId || (s == sectionId && w > weight)) {
                next = i;
                break;
            }
            prev = i;
        }
        boolean sameBefore = prev >= 0 && prop(cs[prev], SECTION, 0f) == sectionId;
        boolean sameAfter = next >= 0 && prop(cs[next], SECTION, 0f) == sectionId;
        int index = sameAfter && !sameBefore ? next : prev + 1;
        parent.add(item, index);
        if (parent instanceof JPopupMenu && !sameBefore && !sameAfter) {
            if (prev >= 0) parent.add(new JSeparator(), index);
            else if (next >= 0) parent.add(new JSeparator(), index + 1);
        }
    }
}
