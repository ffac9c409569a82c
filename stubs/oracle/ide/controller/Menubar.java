// Stand-in for oracle.ide.controller.Menubar: the IDE's menu bar, a menu manager over a JMenuBar; holds only what this project calls.
package oracle.ide.controller;

import java.awt.Container;

import javax.swing.JMenuBar;

public class Menubar extends MenuManager {
    private final JMenuBar bar = new JMenuBar();

    public JMenuBar getGUI() {
        return bar;
    }

    @Override
    protected Container getTopContainer() {
        return bar;
    }
}
