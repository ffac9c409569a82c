// Stand-in for oracle.ide.editor.OpenEditorOptions: what to open an editor on (a context); holds only what this project calls.
package oracle.ide.editor;

import oracle.ide.Context;

public class OpenEditorOptions {
    private final Context context;

    public OpenEditorOptions(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
