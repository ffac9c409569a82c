/*
 * These tests build a diagram in which note A depends on notes B and C, run each layout command
 * through the launcher, and check where the shapes end up by parsing the text that show prints.
 * The launcher keeps its open diagram between run calls, so each test first calls dependencies and
 * every later command acts on that diagram. box reads one shape's printed bounds. Hierarchical
 * layouts are checked for order along their axis and for one undo step. Row, grid and symmetrical
 * layouts are checked for distinct placements.
 */
package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import example.LauncherSupport;

import org.junit.jupiter.api.Test;

/**
 * Lay out shapes through DefaultAutoLayoutProvider: hierarchical in four directions, symmetrical,
 * grid and row, each one undo step.
 */
class LayoutActionsTest {

    /** What the last show printed. */
    private static String shown(String out) {
        // The added 7 is the length of the "> show\n" marker, so the text starts just after the
        // last show command.
        return out.substring(out.lastIndexOf("> show\n") + 7);
    }

    /** x, y, width, height of the shape as the last show printed it. */
    private static int[] box(String out, String name) {
        // Text already cut by shown, such as the baseline from dependencies, has no marker, so it
        // is searched whole.
        String text = out.contains("> show\n") ? shown(out) : out;
        // A line such as "A" [50,50 120x120] yields the groups 50, 50, 120 and 120, which become
        // x, y, width and height.
        Matcher m = Pattern.compile("\"" + name + "\" \\[(\\d+),(\\d+) (\\d+)x(\\d+)\\]").matcher(text);
        assertTrue(m.find(), out);
        return new int[] { Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)),
                           Integer.parseInt(m.group(4)) };
    }

    /** A depends on B and on C. */
    private static String dependencies() throws Exception {
        // The three notes start at distinct points (50,50), (250,80) and (100,300), so any layout
        // visibly moves them. The returned baseline is the printed diagram before any layout runs.
        return shown(LauncherSupport.run("open " + LauncherSupport.newDiagramFile(), "palette Note 50 50", "type A",
                                         "palette Note 250 80", "type B", "palette Note 100 300", "type C",
                                         "link Dependency A B", "link Dependency A C", "show"));
    }

    @Test
    void hierarchicalLayoutsPutTheDependentShapeFirstInTheirDirection() throws Exception {
        String before = dependencies();
        String out = LauncherSupport.run("do oracle.modeler.layOutHierarchicalTB", "show");
        // Index 1 is y, so top-to-bottom must put the dependent A above both of the shapes it
        // depends on.
        assertTrue(box(out, "A")[1] < box(out, "B")[1] && box(out, "A")[1] < box(out, "C")[1], out);
        assertEquals(box(out, "B")[1], box(out, "C")[1], out);
        // One undo has to restore every shape's bounds exactly, which shows the layout was
        // recorded as a single step.
        out = LauncherSupport.run("do undo", "show");
        assertTrue(out.contains("done undo (Undo Layout)"), out);
        for (String shape : new String[] { "A", "B", "C" }) {
            assertArrayEquals(box(before, shape), box(out, shape), out);
        }

        // Each later layout starts from the previous layout's result, because nothing is undone
        // between them.
        out = LauncherSupport.run("do oracle.modeler.layOutHierarchicalBT", "show");
        assertTrue(box(out, "A")[1] > box(out, "B")[1] && box(out, "A")[1] > box(out, "C")[1], out);
        out = LauncherSupport.run("do oracle.modeler.layOutHierarchicalLR", "show");
        // Left-to-right layouts compare x (index 0) instead of y.
        assertTrue(box(out, "A")[0] < box(out, "B")[0] && box(out, "A")[0] < box(out, "C")[0], out);
        assertEquals(box(out, "B")[0], box(out, "C")[0], out);
        out = LauncherSupport.run("do oracle.modeler.layOutHierarchicalRL", "show");
        assertTrue(box(out, "A")[0] > box(out, "B")[0] && box(out, "A")[0] > box(out, "C")[0], out);
    }

    @Test
    void rowGridAndSymmetricalLayoutsPlaceEveryShape() throws Exception {
        String before = dependencies();
        String out = LauncherSupport.run("do oracle.modeler.layOutRow", "show");
        assertEquals(box(out, "A")[1], box(out, "B")[1], out);
        assertEquals(box(out, "B")[1], box(out, "C")[1], out);
        int[] a = box(out, "A"), b = box(out, "B"), c = box(out, "C");
        // Side by side without overlapping.
        assertTrue(Math.abs(a[0] - b[0]) >= 120 && Math.abs(b[0] - c[0]) >= 120 && Math.abs(a[0] - c[0]) >= 120, out);

        out = LauncherSupport.run("do oracle.modeler.layOutGrid", "show");
        a = box(out, "A");
        b = box(out, "B");
        c = box(out, "C");
        // At least one note must lie on a different y from the others.
        assertTrue(a[1] != b[1] || b[1] != c[1], "a grid of three is not one row: " + out);
        // At least two notes must share an x, which a single row would not produce.
        assertTrue(a[0] == b[0] || b[0] == c[0] || a[0] == c[0], "a grid shares columns: " + out);

        String grid = shown(out);
        out = LauncherSupport.run("do oracle.modeler.layOutSymmetrical", "show");
        // Symmetrical layout must differ both from the grid it starts from and from the original
        // placement.
        assertNotEquals(grid, shown(out));
        assertNotEquals(before, shown(out));
    }
}
