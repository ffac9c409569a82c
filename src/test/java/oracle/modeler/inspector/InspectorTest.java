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
        return out.split("(?m)^> ")[n + 1];
    }

    @Test
    public void settingAShapeRowChangesTheShapeWithUndo() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        try {
            String out = LauncherSupport.run("open " + file, "palette Note 50 50", "type n1", "select n1", "inspect",
                                             "inspect \"Fill Color\" #00ff00", "inspect", "save");
            assertTrue(part(out, 4).contains("Fill Color = #ffffcc"), out);
            assertTrue(part(out, 4).contains("Font = "), out);
            assertTrue(part(out, 5).contains("set Fill Color = #00ff00"), out);
            assertTrue(part(out, 6).contains("Fill Color = #00ff00"), out);
            // The shape's own value is what is saved with it.
            assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("key=\"fillColor\" value=\"#00ff00"));

            out = LauncherSupport.run("do undo", "inspect", "do redo", "inspect");
            assertTrue(part(out, 0).contains("done undo"), out);
            assertTrue(part(out, 1).contains("Fill Color = #ffffcc"), out);
            assertTrue(part(out, 3).contains("Fill Color = #00ff00"), out);
        } finally {
            LauncherSupport.run("close");
        }
    }

    @Test
    public void withNothingSelectedTheDiagramRowsDriveTheOpenView() throws Exception {
        try {
            String out = LauncherSupport.run("open " + LauncherSupport.newDiagramFile(), "select", "inspect");
            assertTrue(out.contains("Grid Size = "), out);
            assertTrue(out.contains("Page Orientation = "), out);
            IlvGrid grid = LauncherSupport.launcher().getManagerView().getGrid();
            int before = grid.getHorizontalSpacing();

            out = LauncherSupport.run("inspect \"Grid Size\" 30", "inspect \"Show Grid\" false");
            assertTrue(out.contains("set Grid Size = 30"), out);
            grid = LauncherSupport.launcher().getManagerView().getGrid();
            assertEquals(30, grid.getHorizontalSpacing());
            assertEquals(30, grid.getVerticalSpacing());
            assertEquals(false, grid.isVisible());

            LauncherSupport.run("do undo", "do undo");
            grid = LauncherSupport.launcher().getManagerView().getGrid();
            assertEquals(before, grid.getHorizontalSpacing());
            assertEquals(true, grid.isVisible());
        } finally {
            LauncherSupport.run("close");
        }
    }
}
