package oracle.modeler.interactor;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import example.LauncherSupport;

import ilog.views.IlvRect;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ExtendedGraphic;

import org.junit.jupiter.api.Test;

/**
 * Resizing through a shape's corner handle (MultiplexGraphic.makeSelection gives a
 * MinimumSizeDrawSelection): one undo step named "Resize" per drag, and the shape never gets
 * smaller than its minimum size, which for a group depends on what it holds.
 */
class ResizeTest {

    @Test
    void resizeIsUndoableAndKeepsTheMinimumSize() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        String out = LauncherSupport.run(
            "open " + file,
            "palette Note 50 50", "type A",
            "resize A 60 30",
            "do undo", "show",
            "do redo", "show",
            "resize A -300 -300", "save", "close", "open " + file, "show");
        assertTrue(out.contains("resized A to [50,50 180x150]"), out);
        assertTrue(out.contains("done undo (Undo Resize)\n> show\nNote \"A\" [50,50 120x120]"), out);
        assertTrue(out.contains("done redo (Redo Resize)\n> show\nNote \"A\" [50,50 180x150]"), out);
        assertMinimumSize("A");
        // Reopened, the note keeps the size it was resized to.
        assertTrue(out.contains("resized A to [50,50 22x29]"), out);
        assertTrue(out.endsWith("> show\nNote \"A\" [50,50 22x29]\nzoom 1.00\n"), out);

        out = LauncherSupport.run(
            "palette Group 300 50", "type G",
            "drag A 280 40",
            "resize A 40 20",
            "resize G -300 -300");
        // A shape inside a group is resized in the group's coordinates and stays in it.
        assertTrue(out.matches("(?s).*resized A to \\[[-0-9]+,[-0-9]+ 62x49\\]\n.*"), out);
        assertMinimumSize("G");
        // The group's minimum takes in the note it holds.
        IlvRect group = LauncherSupport.launcher().find("G").boundingBox(null);
        IlvRect note = LauncherSupport.launcher().find("A").boundingBox(null);
        assertTrue(out.contains("dragged A to ") && out.contains(" in \"G\""), out);
        assertTrue(group.width > note.width && group.height > note.height, out);
    }

    /** The shape, dragged far below any size, is no smaller than its own minimum size. */
    private static void assertMinimumSize(String name) throws Exception {
        ExtendedGraphic g = (ExtendedGraphic)LauncherSupport.launcher().find(name);
        DimensionFloat min = g.getMinimumSize(new DimensionFloat());
        IlvRect r = LauncherSupport.launcher().find(name).boundingBox(null);
        assertTrue(min.width > 1 && min.height > 1, name);
        assertTrue(r.width >= min.width - 0.5f && r.height >= min.height - 0.5f, name + " " + r + " " + min);
    }
}
