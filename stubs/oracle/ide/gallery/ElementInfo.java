// Stand-in for oracle.ide.gallery.ElementInfo: a File > New gallery item: its category path (folder names), wizard and technology keys; holds only what this project calls.
package oracle.ide.gallery;

import javax.swing.Icon;

import oracle.ide.wizard.Wizard;

public class ElementInfo {
    private final String[] path;
    private final Wizard wizard;
    private final String name;
    private final String description;
    private final String category;
    private final Icon icon;
    private final boolean hidden;
    private String[] technologyKeys = new String[0];

    public ElementInfo(String[] path, Wizard wizard, String name, String description, String category, Icon icon,
                       boolean hidden) {
        this.path = path == null ? new String[0] : path.clone();
        this.wizard = wizard;
        this.name = name;
        this.description = description;
        this.category = category;
        this.icon = icon;
        this.hidden = hidden;
    }

    public String[] getPath() { return path.clone(); }
    public Wizard getWizard() { return wizard; }
    public String getName() { return name != null ? name : wizard != null ? wizard.getShortLabel() : String.join("/", path); }
    public String getDescription() { return description != null ? description : wizard != null ? wizard.getLongLabel() : null; }
    public String getCategory() { return category; }
    public Icon getIcon() { return icon != null ? icon : wizard != null ? wizard.getIcon() : null; }
    public boolean isHidden() { return hidden; }
    public String[] getTechnologyKeys() { return technologyKeys.clone(); }

    public void setTechnologyKeys(String[] keys) {
        technologyKeys = keys == null ? new String[0] : keys.clone();
    }
}
