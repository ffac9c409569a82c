// Stand-in for oracle.ide.editor.EditorManager: maps node classes to editor add-ins, opens editors (one per node) and keeps the open ones (the last opened is the current one), and owns the editor context menu; holds only what this project calls.
package oracle.ide.editor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.layout.Layout;
import oracle.ide.model.Node;

public class EditorManager {
    private static final EditorManager INSTANCE = new EditorManager();

    private final Map<Class, EditorAddin> addins = new LinkedHashMap<>();
    private final List<Editor> editors = new ArrayList<>();
    private final ContextMenu contextMenu = new ContextMenu();

    public static EditorManager getEditorManager() {
        return INSTANCE;
    }

    /** The context menu of editors. */
    public ContextMenu getContextMenu() {
        return contextMenu;
    }

    /** Registers the add-in's editor for nodes of these classes (and their subclasses). */
    public synchronized void extend(EditorAddin addin, Class[] nodeClasses) {
        for (Class c : nodeClasses) addins.put(c, addin);
    }

    private EditorAddin findAddin(Class nodeClass) {
        for (Class c = nodeClass; c != null; c = c.getSuperclass()) {
            EditorAddin a = addins.get(c);
            if (a != null) return a;
        }
        return null;
    }

    /** The open editors on the context's node, most recently opened first. */
    public synchronized List<Editor> findEditors(Context context) {
        List<Editor> result = new ArrayList<>();
        Node node = context == null ? null : context.getNode();
        for (int i = editors.size() - 1; i >= 0; i--) {
            Editor e = editors.get(i);
            if (e.getContext() != null && e.getContext().getNode() == node) result.add(e);
        }
        return result;
    }

    /** Returns the editor open on the node, or creates the registered editor class, calls initContext, initializeLayout, then open; drops it again when the open is refused. */
    public Editor openEditor(OpenEditorOptions options) {
        Context context = options.getContext();
        Node node = context == null ? null : context.getNode();
        if (node == null) return null;
        List<Editor> open = findEditors(context);
        if (!open.isEmpty()) return open.get(0);
        EditorAddin addin;
        synchronized (this) { addin = findAddin(node.getClass()); }
        if (addin == null) return null;
        try {
            node.open();
        } catch (IOException e) {
            FeedbackManager.reportException(e);
            return null;
        }
        Editor editor;
        try {
            editor = (Editor) addin.getEditorClass().getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create editor " + addin.getEditorClass().getName(), e);
        }
        editor.initContext(context, new Context(context));
        editor.initializeLayout(new Layout());
        synchronized (this) { editors.add(editor); }
        editor.open();
        // An editor whose open was refused is not kept, so a later open tries again.
        if (!editor.isOpen()) {
            synchronized (this) { editors.remove(editor); }
        }
        return editor;
    }

    /** The editor opened last among those still open, or null. */
    public synchronized Editor getCurrentEditor() {
        return editors.isEmpty() ? null : editors.get(editors.size() - 1);
    }

    synchronized void editorClosed(Editor editor) {
        editors.remove(editor);
    }
}
