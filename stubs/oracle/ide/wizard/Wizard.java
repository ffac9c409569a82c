// Stand-in for oracle.ide.wizard.Wizard: a File > New wizard: labels, icon, availability and invoke; holds only what this project calls.
package oracle.ide.wizard;

import javax.swing.Icon;

import oracle.ide.Context;

public abstract class Wizard {
    public String getShortLabel() {
        return getClass().getSimpleName();
    }

    public String getLongLabel() {
        return getShortLabel();
    }

    public Icon getIcon() {
        return null;
    }

    public boolean isAvailable(Context context) {
        return true;
    }

    public abstract boolean invoke(Context context);
}
