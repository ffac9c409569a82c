// Stand-in for oracle.ide.explorer.Explorer: a view that shows the structure of a context; holds only what this project calls.
package oracle.ide.explorer;

import oracle.ide.view.View;

public abstract class Explorer extends View {
    public void dispose() {
    }
}
