// Stand-in for oracle.ide.editor.Editor: a view that edits a node; EditorManager creates it, calls initContext, initializeLayout, then open; holds only what this project calls.
package oracle.ide.editor;

import oracle.ide.Context;
import oracle.ide.layout.Layout;
import oracle.ide.view.View;
import oracle.ide.view.ViewEvent;

public class Editor extends View {
    private String preferredLayoutBaseName;
    private boolean open;

    /** The editor keeps editorContext as its own context, with itself as the view. */
    protected void initContext(Context context, Context editorContext) {
        editorContext.setView(this);
        setContext(editorContext);
    }

    public void initializeLayout(Layout layout) {
    }

    public void setPreferredLayoutBaseName(String name) {
        preferredLayoutBaseName = name;
    }

    public String getPreferredLayoutBaseName() {
        return preferredLayoutBaseName;
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        open = true;
        fireViewEvent(ViewEvent.VIEW_ACTIVATED);
    }

    public void close() {
        if (!open) return;
        open = false;
        EditorManager.getEditorManager().editorClosed(this);
        fireViewEvent(ViewEvent.VIEW_CLOSED);
    }
}
