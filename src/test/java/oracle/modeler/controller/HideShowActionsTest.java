package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.LauncherSupport;

import org.junit.jupiter.api.Test;

/**
 * Hide selected shapes and show all hidden edges, with undo, driven from the launcher.
 */
class HideShowActionsTest {

    private static final String SHOWN = "Note \"A\" [50,50 120x120]\nNote \"B\" [250,80 120x120]\n"
        + "Dependency \"A depends on B\" [170,119 80x15]";

    /** What the last show printed. */
    private static String shown(String out) {
        return out.substring(out.lastIndexOf("> show\n") + 7);
    }

    @Test
    void hidingAndShowingAnEdgeAreUndoableSteps() throws Exception {
        LauncherSupport.run("open " + LauncherSupport.newDiagramFile(), "palette Note 50 50", "type A",
                            "palette Note 250 80", "type B", "link Dependency A B");
        // Notes offer no hide handler, so hiding stays off while only a note is selected.
        String out = LauncherSupport.run("select A", "do oracle.modeler.hideSelectedShapes");
        assertTrue(out.contains("oracle.modeler.hideSelectedShapes is disabled"), out);

        out = LauncherSupport.run("select \"A depends on B\"", "do oracle.modeler.hideSelectedShapes", "select", "show");
        assertEquals(SHOWN + " hidden\nzoom 1.00\n", shown(out), out);
        out = LauncherSupport.run("do undo", "show");
        assertTrue(out.contains("done undo (Undo Hide)"), out);
        assertEquals(SHOWN + "\nzoom 1.00\n", shown(out), out);
        out = LauncherSupport.run("do redo", "show");
        assertEquals(SHOWN + " hidden\nzoom 1.00\n", shown(out), out);

        // Showing all hidden edges is offered with nothing selected.
        out = LauncherSupport.run("select A", "do oracle.modeler.showAllHiddenEdges");
        assertTrue(out.contains("oracle.modeler.showAllHiddenEdges is disabled"), out);
        out = LauncherSupport.run("select", "do oracle.modeler.showAllHiddenEdges", "show");
        assertEquals(SHOWN + "\nzoom 1.00\n", shown(out), out);
        out = LauncherSupport.run("do undo", "show");
        assertTrue(out.contains("done undo (Undo Show)"), out);
        assertEquals(SHOWN + " hidden\nzoom 1.00\n", shown(out), out);
    }
}
