// Stand-in for oracle.ide.explorer.ExplorerWindow: the window (a view) that shows an explorer; holds only what this project calls.
package oracle.ide.explorer;

import java.awt.Component;

import oracle.ide.view.View;

public class ExplorerWindow extends View {
    private final Explorer explorer;

    public ExplorerWindow(Explorer explorer) {
        this.explorer = explorer;
    }

    public Explorer getExplorer() {
        return explorer;
    }

    @Override
    public Component getGUI() {
        return explorer.getGUI();
    }
}
