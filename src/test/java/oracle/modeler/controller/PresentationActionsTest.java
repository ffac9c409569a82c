/*
 * These tests check the Line Style and View As menus through the launcher, whose open diagram
 * carries over from one run call to the next. A test first builds its shapes, then reads the radio
 * items with menu and the bounds with show. It applies a style or presentation, undoes it, and
 * compares the result with the earlier printout. The checks also cover the mixed and disabled
 * cases.
 */
package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.LauncherSupport;

import org.junit.jupiter.api.Test;

/**
 * Line style (oblique, rectilinear) on edges and view as (iconic, symbolic, expanded) on a group:
 * both set a preference with undo, and the radio items show the single selected shape's value.
 */
class PresentationActionsTest {

    /** What the last show printed. */
    private static String shown(String out) {
        // The added 7 skips the "> show\n" marker itself.
        return out.substring(out.lastIndexOf("> show\n") + 7);
    }

    @Test
    void lineStyleSetsTheEdgeTypeOfTheSelectedEdges() throws Exception {
        // Edges are named from their ends, so the link from A to B is selected as "A depends on
        // B".
        LauncherSupport.run("open " + LauncherSupport.newDiagramFile(), "palette Note 50 50", "type A",
                            "palette Note 250 80", "type B", "palette Note 100 300", "type C", "link Dependency A B",
                            "link Dependency A C");
        String out = LauncherSupport.run("select \"A depends on B\"", "menu");
        // A new dependency starts rectilinear, so that item carries the [x] mark.
        assertTrue(out.contains("Line Style >\n  Oblique\n  Rectilinear [x]\n"), out);

        out = LauncherSupport.run("do oracle.modeler.lineStyleOblique", "menu");
        assertTrue(out.contains("Line Style >\n  Oblique [x]\n  Rectilinear\n"), out);
        // Of two edges in different styles neither style shows as chosen.
        out = LauncherSupport.run("select \"A depends on B\" \"A depends on C\"", "menu");
        // This case holds one oblique edge and one rectilinear edge.
        assertTrue(out.contains("Line Style >\n  Oblique\n  Rectilinear\n"), out);

        // The edge is selected again before undo so that the menu reflects that single edge.
        out = LauncherSupport.run("select \"A depends on B\"", "do undo", "menu");
        assertTrue(out.contains("done undo (Undo Line Style)"), out);
        assertTrue(out.contains("Line Style >\n  Oblique\n  Rectilinear [x]\n"), out);

        // With only a note selected, the line style command is disabled.
        out = LauncherSupport.run("select A", "do oracle.modeler.lineStyleOblique");
        assertTrue(out.contains("oracle.modeler.lineStyleOblique is disabled"), out);
    }

    @Test
    void viewAsChangesTheGroupsPresentation() throws Exception {
        // G is resized to 250x150 so that note A, placed at (80,310), falls inside it.
        LauncherSupport.run("open " + LauncherSupport.newDiagramFile(), "palette Group 50 250", "type G",
                            "resize G 250 150", "palette Note 80 310", "type A");
        String out = LauncherSupport.run("select G", "menu", "show");
        assertTrue(out.contains("View As >\n  Iconic\n  Expanded [x]\n"), out);
        String expanded = shown(out);

        out = LauncherSupport.run("do oracle.modeler.viewIconic", "menu", "show");
        assertTrue(out.contains("View As >\n  Iconic [x]\n  Expanded\n"), out);
        // Iconic shrinks the group to 120x120 at its old position.
        assertTrue(shown(out).startsWith("Group \"G\" [50,250 120x120] selected\n"), out);
        // A group has no symbolic presentation.
        assertTrue(LauncherSupport.run("do oracle.modeler.viewSymbolic").contains("oracle.modeler.viewSymbolic is disabled"));

        // Undo must bring back the exact expanded printout, nested note included.
        out = LauncherSupport.run("do undo", "show");
        assertTrue(out.contains("done undo (Undo Presentation)"), out);
        assertEquals(expanded, shown(out));
        // Going iconic and then expanded again gives the same printout as the original expanded
        // group.
        out = LauncherSupport.run("do oracle.modeler.viewIconic", "do oracle.modeler.viewExpanded", "show");
        assertEquals(expanded, shown(out));
    }
}
