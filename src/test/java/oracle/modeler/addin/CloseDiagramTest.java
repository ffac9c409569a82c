/*
 * Checks the life cycle of a diagram node's context across close and reopen. An edit is saved
 * first so the file holds a note and the undo history is not empty. After close, the context, the
 * undo history and the DiagramContext must be gone. A second open must reuse the same node object
 * but give it a new manager loaded from disk.
 */
package oracle.modeler.addin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ilog.views.IlvManager;

import java.io.File;

import example.Launcher;
import example.LauncherSupport;

import oracle.diagram.core.context.DiagramContext;
import oracle.ide.Context;
import oracle.ide.controller.CommandProcessor;

import org.junit.jupiter.api.Test;

/**
 * Closing the last editor of a diagram tears its node's context down (config, undo history,
 * grapher); the next open builds a fresh one from the file.
 */
class CloseDiagramTest {

    @Test
    void closingTheLastEditorTearsTheContextDownAndReopenBuildsAFreshOne() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        // The fill colour command gives the node an undoable edit, which the canUndo check below
        // needs; save writes the note so the reopen can read it back.
        LauncherSupport.run("open " + file, "palette Note 50 50", "type Kept", "select Kept",
                            "do oracle.modeler.fillColor #00ff00", "save");
        Launcher launcher = LauncherSupport.launcher();
        ModelerNode node = (ModelerNode)launcher.getEditor().getContext().getNode();
        // A context that carries only the node, so canUndo asks about the node's own history and
        // not the editor's view.
        Context nodeContext = new Context(null, null, null, node);
        // The first manager and DiagramContext are kept so that after reopening the test can prove
        // they were replaced rather than reused.
        IlvManager first = launcher.getManagerView().getManager();
        DiagramContext firstContext = DiagramContext.getDiagramContext(launcher.getManagerView());
        assertTrue(node.hasContext());
        assertTrue(CommandProcessor.getInstance().canUndo(nodeContext));

        assertEquals("> close\nclosed\n", LauncherSupport.run("close"));
        assertFalse(node.hasContext());
        assertFalse(CommandProcessor.getInstance().canUndo(nodeContext));
        assertFalse(DiagramContext.getOpenContexts().contains(firstContext));

        String out = LauncherSupport.run("open " + file, "show");
        // The node is the same object as before the close, yet it must have a new context and, two
        // lines down, a new manager.
        assertSame(node, launcher.getEditor().getContext().getNode());
        assertTrue(node.hasContext());
        assertNotSame(first, launcher.getManagerView().getManager());
        // The note comes back at 50,50 with size 120x120, as saved, which shows the content was
        // read from the file.
        assertTrue(out.endsWith("> show\nNote \"Kept\" [50,50 120x120]\nzoom 1.00\n"), out);

        LauncherSupport.run("close");
        assertFalse(node.hasContext());
    }
}
