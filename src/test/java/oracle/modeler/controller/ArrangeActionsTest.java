/*
 * Each test opens a new diagram through the launcher's command script, places notes at fixed
 * points, runs an arrange command and compares the text printed by "show". That text lists shapes
 * back to front, with their position and size in brackets and "selected" when they are selected.
 * An exact string therefore pins down both the layout and the z-order. Undo is checked by
 * comparing the show output after undo with the output captured before the action.
 */
package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.LauncherSupport;

import java.io.File;

import org.junit.jupiter.api.Test;

/**
 * Z-order, align, distribute, straighten lines and optimize shape size, driven from the launcher.
 * The framework's align, distribute and straighten handlers reach the project's plugins, which
 * record one undo step each.
 */
class ArrangeActionsTest {

    /** What the last show printed. */
    private static String shown(String out) {
        // Keeps what follows the last "> show" echo; 7 is the length of "> show\n", so the result
        // starts at the first printed shape.
        return out.substring(out.lastIndexOf("> show\n") + 7);
    }

    /**
     * Creates three 120x120 notes: A at 50,50, B at 250,80 and C at 100,300, in that order, so the
     * starting z-order is A, B, C.
     */
    private static File threeNotes() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        LauncherSupport.run("open " + file, "palette Note 50 50", "type A",
                            "palette Note 250 80", "type B", "palette Note 100 300", "type C");
        return file;
    }

    @Test
    void bringToFrontAndSendToBackReorderTheShapes() throws Exception {
        threeNotes();
        // Clearing the selection after the action removes the "selected" marks, so the string
        // compares only positions and order.
        String out = LauncherSupport.run("select C", "do oracle.diagram.sendToBack", "select", "show");
        assertEquals("Note \"C\" [100,300 120x120]\nNote \"A\" [50,50 120x120]\nNote \"B\" [250,80 120x120]\n"
                     + "zoom 1.00\n", shown(out), out);
        out = LauncherSupport.run("select A", "do oracle.diagram.bringToFront", "select", "show");
        assertEquals("Note \"C\" [100,300 120x120]\nNote \"B\" [250,80 120x120]\nNote \"A\" [50,50 120x120]\n"
                     + "zoom 1.00\n", shown(out), out);
        // Two shapes keep their order among themselves, whatever the order they were selected in.
        out = LauncherSupport.run("select A B", "do oracle.diagram.sendToBack", "select", "show");
        // Starting from C, B, A, sending A and B back puts both behind C while they keep their
        // relative order, B before A.
        assertEquals("Note \"B\" [250,80 120x120]\nNote \"A\" [50,50 120x120]\nNote \"C\" [100,300 120x120]\n"
                     + "zoom 1.00\n", shown(out), out);
    }

    @Test
    void alignAndDistributeMoveTheSelectionInOneUndoStepEach() throws Exception {
        threeNotes();
        // Undo puts the link back where it was too, on the restored notes.
        String before = shown(LauncherSupport.run("link Dependency A B", "select A B C", "show"));
        // LEFT uses the leftmost x, 50 (A's), so B and C move to x 50 and every y stays the same.
        String out = LauncherSupport.run("do oracle.diagram.align LEFT", "show");
        assertTrue(shown(out).startsWith("Note \"A\" [50,50 120x120] selected\nNote \"B\" [50,80 120x120] selected\n"
                                         + "Note \"C\" [50,300 120x120] selected\n"), out);
        out = LauncherSupport.run("do undo", "show");
        assertTrue(out.contains("done undo (Undo Align)"), out);
        assertEquals(before, shown(out));

        // Spread evenly between the outermost shapes: C goes half-way from A to B.
        out = LauncherSupport.run("do oracle.diagram.distribute HORIZONTAL", "show");
        // The horizontal span runs from A at x 50 to B at x 250; C lies between them and moves to
        // the midpoint 150, while the outer two stay where they are.
        assertTrue(shown(out).startsWith("Note \"A\" [50,50 120x120] selected\nNote \"B\" [250,80 120x120] selected\n"
                                         + "Note \"C\" [150,300 120x120] selected\n"), out);
        out = LauncherSupport.run("do undo", "show");
        assertTrue(out.contains("done undo (Undo Distribute)"), out);
        assertEquals(before, shown(out));

        // Two shapes can be aligned but not distributed.
        out = LauncherSupport.run("select A B", "do oracle.diagram.distribute HORIZONTAL");
        // With only two shapes there is nothing between the outermost ones to spread, so the
        // command is offered as disabled.
        assertTrue(out.contains("oracle.diagram.distribute is disabled"), out);
    }

    @Test
    void straightenLinesRemovesTheBends() throws Exception {
        // Notes at 50,50 and 250,250 are joined by a dependency, which is then switched to the
        // oblique line style.
        LauncherSupport.run("open " + LauncherSupport.newDiagramFile(), "palette Note 50 50", "type A",
                            "palette Note 250 250", "type B", "link Dependency A B", "select \"A depends on B\"",
                            "do oracle.modeler.lineStyleOblique");
        String out = LauncherSupport.run("do oracle.diagram.straightenLink", "show");
        // With no bend points the link is already straight, so straighten is disabled; this show
        // output becomes the straight reference.
        assertTrue(out.contains("oracle.diagram.straightenLink is disabled"), out);
        String straight = shown(out);
        // The box runs from A's lower-right corner at 170,170 (50+120) to B's corner at 250,250,
        // giving 80x80.
        assertTrue(straight.contains("Dependency \"A depends on B\" [170,170 80x80] selected\n"), straight);

        // A Shift-drag on the link adds a bend point.
        out = LauncherSupport.run("drag \"A depends on B\" 210 210 60 -60 shift", "show");
        // The new middle point 270,150 is the drag start 210,210 moved by 60,-60.
        assertTrue(out.contains("dragged A depends on B points 170,125 270,150 295,250"), out);
        String bent = shown(out);

        out = LauncherSupport.run("do oracle.diagram.straightenLink", "show");
        // After straightening, the output must equal the reference exactly, which means the bend
        // is removed and nothing else has moved.
        assertEquals(straight, shown(out), out);
        out = LauncherSupport.run("do undo", "show");
        assertTrue(out.contains("done undo (Undo Straighten)"), out);
        assertEquals(bent, shown(out));
    }

    @Test
    void optimizeShapeSizeShrinksTheAskedDirections() throws Exception {
        File file = threeNotes();
        String out = LauncherSupport.run("select A", "do oracle.modeler.optimizeWidth", "show");
        // optimizeWidth changes only the width, from 120 to 29 here; the height stays 120.
        assertTrue(shown(out).startsWith("Note \"A\" [50,50 29x120] selected\n"), out);
        // Undo runs first so each optimize starts from the original 120x120 note, and the undo
        // label names the step it reverted.
        out = LauncherSupport.run("do undo", "do oracle.modeler.optimizeHeight", "show");
        assertTrue(out.contains("done undo (Undo Optimize Width)"), out);
        assertTrue(shown(out).startsWith("Note \"A\" [50,50 120x29] selected\n"), out);
        out = LauncherSupport.run("do undo", "do oracle.modeler.optimizeHeightAndWidth", "show");
        // Optimizing both directions gives 29x29 from the same start.
        assertTrue(shown(out).startsWith("Note \"A\" [50,50 29x29] selected\n"), out);

        // A typed note grows to its text; optimizing narrows it to the maximum shape width, 200.
        String note = "\"A text that is wider than the maximum shape width\"";
        out = LauncherSupport.run("palette Note 50 450", "type " + note.replace("\"", ""), "show", "select " + note,
                                  "do oracle.modeler.optimizeWidth", "show");
        // The first show runs before the note is selected: the typed note has grown to 313 wide
        // and carries no "selected" mark.
        assertTrue(out.contains("Note " + note + " [50,450 313x120]\n"), out);
        assertTrue(shown(out).contains("Note " + note + " [50,450 200x120] selected"), out);
        // Saving, closing and reopening shows that the narrowed width of 200 was written to the
        // file.
        out = LauncherSupport.run("save", "close", "open " + file, "show");
        assertTrue(shown(out).contains("Note " + note + " [50,450 200x120]\n"), out);
    }
}
