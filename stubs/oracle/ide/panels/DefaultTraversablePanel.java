// Stand-in for oracle.ide.panels.DefaultTraversablePanel: a settings page (a JPanel) told when it is entered and left; holds only what this project calls.
package oracle.ide.panels;

import javax.swing.JPanel;

public class DefaultTraversablePanel extends JPanel {
    private String helpID;

    public void onEntry(TraversableContext tc) {
    }

    public void onExit(TraversableContext tc) {
    }

    public void setHelpID(String helpID) {
        this.helpID = helpID;
    }

    public String getHelpID() {
        return helpID;
    }
}
