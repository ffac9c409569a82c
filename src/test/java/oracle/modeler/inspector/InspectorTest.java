/*
 * Drives the property inspector by sending text commands to the launcher through
 * LauncherSupport.run, then checks the printed output, the saved file and the open view's grid.
 * Each test opens a fresh diagram file and sends "close" in a finally block, so a failed assertion
 * still leaves no diagram open for the next test. A batch's output is cut into one piece per
 * command by part, which relies on each command's echo starting a line with "> ".
 */
package oracle.modeler.inspector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.LauncherSupport;

import java.io.File;
import java.nio.file.Files;

import ilog.views.IlvGrid;

import org.junit.jupiter.api.Test;

/**
 * The property inspector through the launcher: the rows of the selected shape, or of the diagram
 * when nothing is selected; setting a row changes the shape or the view, with undo.
 */
public class InspectorTest {

    /** The text the launcher printed for the n-th command (0 = the first) of a batch. */
    private static String part(String out, int n) {
        // Text before the first echo lands at index 0, so command n is at n + 1; for "> open
        // x\nok\n> inspect\nrows" the pieces are "", "open x\nok\n" and "inspect\nrows", and
        // part(out, 1) is the inspect.
        return out.split("(?m)^> ")[n + 1];
    }

    @Test
    public void settingAShapeRowChangesTheShapeWithUndo() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        try {
            // Indexes in this batch: open 0, palette 1, type 2, select 3, inspect 4, the set 5,
            // inspect 6, save 7.
            String out = LauncherSupport.run("open " + file, "palette Note 50 50", "type n1", "select n1", "inspect",
                                             "inspect \"Fill Color\" #00ff00", "inspect", "save");
            assertTrue(part(out, 4).contains("Fill Color = #ffffcc"), out);
            assertTrue(part(out, 4).contains("Font = "), out);
            assertTrue(part(out, 5).contains("set Fill Color = #00ff00"), out);
            assertTrue(part(out, 6).contains("Fill Color = #00ff00"), out);
            // The shape's own value is what is saved with it.
            assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("key=\"fillColor\" value=\"#00ff00"));

            // A new batch restarts the indexes at 0; the diagram is still open, so the undo
            // history carries over from the first batch.
            out = LauncherSupport.run("do undo", "inspect", "do redo", "inspect");
            assertTrue(part(out, 0).contains("done undo"), out);
            assertTrue(part(out, 1).contains("Fill Color = #ffffcc"), out);
            assertTrue(part(out, 3).contains("Fill Color = #00ff00"), out);
        } finally {
            LauncherSupport.run("close");
        }
    }

    @Test
    public void anEditOfSeveralSelectedShapesChangesEachWithOneUndo() throws Exception {
        try {
            LauncherSupport.run("open " + LauncherSupport.newDiagramFile(), "palette Note 50 50", "type n1", "palette Note 250 50",
                                "type n2", "select n1 n2", "inspect \"Line Color\" #ff0000");
            String out = LauncherSupport.run("select n1", "inspect", "select n2", "inspect", "do undo", "select n1",
                                             "inspect", "select n2", "inspect");
            // Piece 0 holds the two inspections before the undo, piece 1 the two after it.
            String[] undone = out.split("> do undo");
            // Three pieces means the colour appears exactly twice, once per shape, so the single
            // edit reached both; the next line shows that one undo reverted both.
            assertEquals(3, undone[0].split("Line Color = #ff0000").length, out);
            assertEquals(3, undone[1].split("Line Color = #a5a5a5").length, out);
        } finally {
            LauncherSupport.run("close");
        }
    }

    @Test
    public void withNothingSelectedTheDiagramRowsDriveTheOpenView() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        try {
            String out = LauncherSupport.run("open " + file, "select", "inspect");
            assertTrue(out.contains("Grid Size = "), out);
            assertTrue(out.contains("Page Orientation = "), out);
            IlvGrid grid = LauncherSupport.launcher().getManagerView().getGrid();
            // Read from the live view so the undo can be checked against the real starting
            // spacing.
            int before = grid.getHorizontalSpacing();

            // The row's editor refuses a size out of its range.
            out = LauncherSupport.run("inspect \"Grid Size\" 0", "inspect \"Grid Size\" 101", "inspect \"Grid Size\" 30",
                                      "inspect \"Show Grid\" false");
            assertTrue(out.contains("refused Grid Size = 0: ") && out.contains("refused Grid Size = 101: "), out);
            assertTrue(out.contains("set Grid Size = 30"), out);
            grid = LauncherSupport.launcher().getManagerView().getGrid();
            // One row sets both spacings.
            assertEquals(30, grid.getHorizontalSpacing());
            assertEquals(30, grid.getVerticalSpacing());
            assertEquals(false, grid.isVisible());

            // Two undos match the two accepted edits, so the refused sizes left no undo steps.
            LauncherSupport.run("do undo", "do undo");
            grid = LauncherSupport.launcher().getManagerView().getGrid();
            assertEquals(before, grid.getHorizontalSpacing());
            assertEquals(true, grid.isVisible());

            // Redo brings back only Grid Size, the last step undone; reopening the saved file
            // shows that the value is saved with the diagram.
            out = LauncherSupport.run("do redo", "save", "close", "open " + file, "inspect");
            assertTrue(out.contains("Grid Size = 30"), out);
        } finally {
            LauncherSupport.run("close");
        }
    }
}
