// Stand-in for oracle.ide.controller.ContextMenu: a popup menu that its listeners fill for a context before it shows; its items and submenus can be listed; holds only what this project calls.
package oracle.ide.controller;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;

import oracle.ide.Context;

public class ContextMenu extends MenuManager {
    private final JPopupMenu popup = new JPopupMenu();
    private final List<ContextMenuListener> listeners = new ArrayList<>();
    private Context context;

    public Context getContext() {
        return context;
    }

    public JPopupMenu getGUI() {
        return popup;
    }

    @Override
    protected Container getTopContainer() {
        return popup;
    }

    public void addContextMenuListener(ContextMenuListener l) {
        if (!listeners.contains(l)) listeners.add(l);
    }

    public void removeContextMenuListener(ContextMenuListener l) {
        listeners.remove(l);
    }

    public void add(JMenuItem item) {
        add(item, Float.MAX_VALUE);
    }

    /** Empties the menu, sets the context, lets every listener add its items, then updates each item's IDE action for the context. */
    public void prepare(Context context) {
        popup.removeAll();
        this.context = context;
        for (ContextMenuListener l : new ArrayList<>(listeners)) l.menuWillShow(this);
        update(popup, context);
    }

    private static void update(Container c, Context context) {
        for (Component k : c.getComponents()) {
            if (k instanceof JMenu) update(((JMenu) k).getPopupMenu(), context);
            else if (k instanceof JMenuItem && ((JMenuItem) k).getAction() instanceof IdeAction) {
                ((IdeAction) ((JMenuItem) k).getAction()).updateAction(context);
            }
        }
    }

    public void hide() {
        for (ContextMenuListener l : new ArrayList<>(listeners)) l.menuWillHide(this);
        popup.setVisible(false);
    }

    /** Asks the listeners in turn until one handles the default action. */
    public boolean handleDefaultAction(Context context) {
        for (ContextMenuListener l : new ArrayList<>(listeners)) if (l.handleDefaultAction(context)) return true;
        return false;
    }

    /** The menu as indented lines: one item a line, submenus below their caption, "-" for a separator. */
    public List<String> list() {
        List<String> lines = new ArrayList<>();
        list(popup, "", lines);
        return lines;
    }

    private static void list(Container c, String indent, List<String> lines) {
        for (Component k : c.getComponents()) {
            if (k instanceof JSeparator) {
                lines.add(indent + "-");
            } else if (k instanceof JMenu) {
                lines.add(indent + ((JMenu) k).getText() + " >");
                list(((JMenu) k).getPopupMenu(), indent + "  ", lines);
            } else if (k instanceof JMenuItem) {
                JMenuItem m = (JMenuItem) k;
                boolean on = m.isSelected() || (m.getAction() instanceof IdeAction && ((IdeAction) m.getAction()).getState());
                lines.add(indent + m.getText() + (m.isEnabled() ? "" : " (disabled)") + (on ? " [x]" : ""));
            }
        }
    }
}
