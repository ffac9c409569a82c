/*
 * Opens a diagram with one note and compares the context menu with nothing selected against the
 * menu with the note selected. It then builds a context on the editor view and asks the editor
 * manager's context menu for a default action, which must report it unhandled.
 */
package oracle.modeler.addin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import example.Launcher;
import example.LauncherSupport;

import oracle.ide.Context;
import oracle.ide.editor.EditorManager;

import org.junit.jupiter.api.Test;

/**
 * The editor's context menu, built by the configs that ModelerEditorContextListener forwards to,
 * follows the selection; a default action that no config handles is left unhandled.
 */
class ContextMenuTest {

    @Test
    void menuFollowsTheSelectionAndDefaultActionIsUnhandled() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        // A bare "select" clears the selection, so the first "menu" shows the diagram's own
        // entries.
        LauncherSupport.run("open " + file, "palette Note 50 50", "type Memo", "select");
        List<String> diagramMenu = Arrays.asList(LauncherSupport.run("menu").split("\n"));
        List<String> noteMenu = Arrays.asList(LauncherSupport.run("select Memo", "menu").split("\n"));

        // The launcher prints disabled items with a "(disabled)" suffix and submenu items indented
        // by two spaces. With no selection, Align and Zoom to Selected are disabled, but once the
        // note is selected, Zoom to Selected is enabled.
        assertTrue(diagramMenu.containsAll(List.of("Publish Diagram...", "Align... (disabled)", "Zoom >",
                                                   "  Zoom to Selected (disabled)")), diagramMenu.toString());
        assertFalse(diagramMenu.contains("Edit Inline"), diagramMenu.toString());
        assertTrue(noteMenu.containsAll(List.of("Edit Inline", "Bring to Front", "Send to Back", "Zoom >",
                                                "  Zoom to Selected")), noteMenu.toString());

        Launcher launcher = LauncherSupport.launcher();
        // A copy of the editor's context with the editor set as its view, which is the view a
        // default action request is made against.
        Context context = new Context(launcher.getEditor().getContext());
        context.setView(launcher.getEditor());
        // False means no config claimed the default action.
        assertFalse(EditorManager.getEditorManager().getContextMenu().handleDefaultAction(context));
        LauncherSupport.run("close");
    }
}
