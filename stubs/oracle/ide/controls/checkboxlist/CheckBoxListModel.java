// Stand-in for oracle.ide.controls.checkboxlist.CheckBoxListModel: a list of user objects, each with icon, text and a checked and enabled flag; holds only what this project calls.
package oracle.ide.controls.checkboxlist;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.Icon;

public class CheckBoxListModel extends AbstractListModel {
    private static class Entry {
        Object userObject;
        Icon icon;
        boolean checked;
        boolean enabled;
        String text;
    }

    private final List<Entry> entries = new ArrayList<>();

    public CheckBoxListModel() {
    }

    public CheckBoxListModel(Object[] userObjects, Icon[] icons, boolean checked, boolean enabled) {
        for (int i = 0; i < userObjects.length; i++) {
            addElement(userObjects[i], icons != null && i < icons.length ? icons[i] : null, checked, enabled,
                       String.valueOf(userObjects[i]));
        }
    }

    public void addElement(Object userObject, Icon icon, boolean checked, boolean enabled, String text) {
        Entry e = new Entry();
        e.userObject = userObject;
        e.icon = icon;
        e.checked = checked;
        e.enabled = enabled;
        e.text = text;
        entries.add(e);
        fireIntervalAdded(this, entries.size() - 1, entries.size() - 1);
    }

    public int getSize() { return entries.size(); }
    public Object getElementAt(int i) { return entries.get(i).text; }
    public Object getUserObjectAt(int i) { return entries.get(i).userObject; }
    public String findTextForElement(int i) { return i < entries.size() ? entries.get(i).text : null; }
    public Icon getIconAt(int i) { return entries.get(i).icon; }
    public boolean isCheckedAt(int i) { return entries.get(i).checked; }
    public boolean isEnabledAt(int i) { return entries.get(i).enabled; }

    public void setCheckedAt(int i, boolean checked) {
        entries.get(i).checked = checked;
        fireContentsChanged(this, i, i);
    }

    /** The user objects that are checked, in list order. */
    public Collection getSelectionList() {
        List<Object> result = new ArrayList<>();
        for (Entry e : entries) if (e.checked) result.add(e.userObject);
        return result;
    }
}
