/*
 * These tests check the labels of undo and redo steps and which commands clear the history, all
 * driven through the launcher. The launcher keeps its diagram between run calls, so steps recorded
 * in one call are undone in the next. fill reads a shape's current fill colour straight from its
 * preference store, so colour checks do not depend on what show prints. shown cuts out the bounds
 * that show printed. Revert is checked against the printout and the fill taken after a save.
 */
package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.io.File;

import example.LauncherSupport;

import oracle.diagram.framework.preference.Preferences;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.preference.PreferencesProvider;

import org.junit.jupiter.api.Test;

/**
 * Undo and redo (IDE commands 5 and 6) with the labels of the steps, and revert (52), driven from
 * the launcher.
 */
class UndoTest {

    /**
     * fill finds the shape by its printed name and reads FILL_COLOR from the store that the
     * config's PreferencesProvider gives for it.
     */
    private static Object fill(String shape) throws Exception {
        ilog.views.IlvGraphic g = LauncherSupport.launcher().find(shape);
        return ModelerConfig.getConfig(g).getExtension(PreferencesProvider.class).getPreferenceStore(g)
            .getPreferenceValue(Preferences.FILL_COLOR);
    }

    /** What show printed after the command. */
    private static String shown(String out) {
        return out.substring(out.lastIndexOf("> show\n") + 7);
    }

    @Test
    void aChangeToSeveralShapesIsOneStepAndAMoveIsAnother() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        // Both notes stay selected, so the fill that follows applies to A and B in one step.
        String before = shown(LauncherSupport.run("open " + file, "palette Note 50 50", "type A", "palette Note 250 50",
                                                  "type B", "select A B", "show"));
        // Dragging A by (100,50) from (50,50) leaves it at (150,100).
        String out = LauncherSupport.run("do oracle.modeler.fillColor #ff0000", "drag A 100 50", "show");
        String moved = shown(out);
        assertTrue(moved.startsWith("Note \"A\" [150,100 120x120] selected\n"), out);

        // The first undo reverses only the move, so the layout matches the baseline while A is
        // still red.
        out = LauncherSupport.run("do undo", "show");
        assertTrue(out.contains("done undo (Undo Move)"), out);
        assertEquals(before, shown(out));
        assertEquals(Color.RED, fill("A"));
        // The second undo reverses the fill on both notes together, giving back the note default
        // 0xffffcc.
        out = LauncherSupport.run("do undo", "show");
        assertTrue(out.contains("done undo (Undo Fill Color)"), out);
        assertEquals(new Color(0xffffcc), fill("A"));
        assertEquals(new Color(0xffffcc), fill("B"));
        // The third undo reverses the typing of note B.
        assertTrue(LauncherSupport.run("do undo").contains("done undo (Undo Edit Note)"));

        // Three redos replay Edit Note, Fill Color and Move in that order, ending at the moved
        // layout.
        out = LauncherSupport.run("do redo", "do redo", "do redo", "show");
        assertTrue(out.contains("done redo (Redo Fill Color)\n"), out);
        assertTrue(out.contains("done redo (Redo Move)\n"), out);
        assertEquals(moved, shown(out));
        assertEquals(Color.RED, fill("B"));
        // Every step has been redone, so redo is disabled.
        assertTrue(LauncherSupport.run("do redo").contains("redo is disabled"));
    }

    @Test
    void creatingOrRemovingAShapeEndsTheUndoHistory() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        // Placing a second note right after the fill leaves nothing to undo.
        String out = LauncherSupport.run("open " + file, "palette Note 50 50", "type A", "select A",
                                         "do oracle.modeler.fillColor #ff0000", "palette Note 250 50", "do undo");
        assertTrue(out.contains("undo is disabled"), out);

        // The note placed without typing is selected under the name "<<empty text>>". Deleting it
        // likewise clears the history, so the blue fill on A survives.
        out = LauncherSupport.run("select A", "do oracle.modeler.fillColor #0000ff", "select \"<<empty text>>\"",
                                  "do delete", "do undo", "show");
        assertTrue(out.contains("undo is disabled"), out);
        assertEquals("Note \"A\" [50,50 120x120]\nzoom 1.00\n", shown(out));
        assertEquals(Color.BLUE, fill("A"));
    }

    @Test
    void revertBringsBackTheSavedDiagram() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        // Nothing has changed since the save, so revert is disabled.
        String out = LauncherSupport.run("open " + file, "palette Note 50 50", "type A", "save", "do revert");
        assertTrue(out.contains("revert is disabled"), out);
        String saved = shown(LauncherSupport.run("show"));

        // A new note and a fill change make the diagram differ from the saved one, which revert
        // must discard.
        out = LauncherSupport.run("palette Note 250 50", "type B", "select A", "do oracle.modeler.fillColor #ff0000",
                                  "do revert", "show");
        assertTrue(out.contains("done revert"), out);
        assertEquals(saved, shown(out));
        assertEquals(new Color(0xffffcc), fill("A"));
        // The inspector follows the selection of the reverted diagram.
        out = LauncherSupport.run("select A", "inspect");
        assertTrue(out.contains("Fill Color = #ffffcc"), out);
    }
}
