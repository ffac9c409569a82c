/*
 * Drives the launcher with command lists and asserts on the printed output. For the title, it
 * reads the GroupShape's TitledManagerFrame directly through the frame() helper. The tests cover
 * default naming and in-place renaming, nesting on drag, and title preferences that persist
 * through save and reopen.
 */
package oracle.modeler.uml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import example.LauncherSupport;

import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.modeler.shape.graphic.TitledManagerFrame;
import oracle.modeler.uml.graphic.GroupShape;

import org.junit.jupiter.api.Test;

/**
 * Groups: a new group gets the first free name of GroupShapeDefaultNameFormat and opens its name
 * for editing in place; shapes dragged into a group are reparented into it; the title's
 * visibility and alignment follow the group's preferences.
 */
class GroupTest {

    /**
     * The cast assumes the named shape is a GroupShape; any other shape throws ClassCastException.
     */
    private static TitledManagerFrame frame(String name) throws Exception {
        return ((GroupShape)LauncherSupport.launcher().find(name)).getTitledManagerFrame();
    }

    @Test
    void newGroupsTakeTheFirstFreeDefaultNameAndAreRenamedInPlace() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        // The first show runs before anything is typed, so it captures the new group's default
        // name, and that group is then renamed Group2.
        String out = LauncherSupport.run("open " + file, "palette Group 50 50", "show", "type Group2",
                                         "palette Group 250 50", "type Group1", "palette Group 450 50",
                                         "type Storage", "show", "close");

        // Only the name and position are checked here; the full size is asserted by the next
        // check.
        assertTrue(out.contains("> show\nGroup \"Group1\" [50,50 "), out);
        assertTrue(out.contains("> show\nGroup \"Group2\" [50,50 120x120]\nGroup \"Group1\" [250,50 120x120]\n"
                                + "Group \"Storage\" [450,50 120x120]\nzoom 1.00\n"), out);
    }

    @Test
    void shapesDraggedIntoAGroupAreNestedInItAndStaySoAfterReopen() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        // Ann and Bob start below Team at y 500 and are dragged up onto it, each reported as
        // dragged into Team.
        String out = LauncherSupport.run("open " + file, "palette Group 200 50", "type Team",
                                         "palette Note 50 500", "type Ann", "palette Note 300 500", "type Bob",
                                         "drag Ann 150 -450", "drag Bob -130 -360", "show", "save", "close",
                                         "open " + file, "show", "close");

        assertTrue(out.contains("dragged Ann to [50,50 120x120] in \"Team\""), out);
        assertTrue(out.contains("dragged Bob to [20,140 120x120] in \"Team\""), out);
        String nested = "\n  Note \"Ann\" [50,50 120x120]\n  Note \"Bob\" [20,140 120x120]\nzoom 1.00\n";
        // Splitting with limit -1 and subtracting one counts the occurrences of the nested block.
        // Two occurrences mean the rows appeared both before save and after reopen, and
        // Pattern.quote keeps the brackets literal.
        assertEquals(2, out.split(java.util.regex.Pattern.quote(nested), -1).length - 1, out);
    }

    @Test
    void titleVisibilityAndAlignmentFollowTheGroupPreferences() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        LauncherSupport.run("open " + file, "palette Group 50 50", "type Zone");
        // A new group starts with its title shown and centered.
        assertTrue(frame("Zone").isShowingTitle());
        assertEquals(Anchor.CENTER, frame("Zone").getTitleAlignment());

        // Each inspect command sets one preference and echoes it as "set name = value".
        String out = LauncherSupport.run("select Zone", "inspect \"Show Title\" false",
                                         "inspect \"Title Alignment\" Right");
        assertTrue(out.contains("set Show Title = false\n") && out.contains("set Title Alignment = Right\n"), out);
        assertFalse(frame("Zone").isShowingTitle());
        assertEquals(Anchor.RIGHT, frame("Zone").getTitleAlignment());

        // The title state is read again after reopening, so the preferences must have been saved.
        LauncherSupport.run("save", "close", "open " + file);
        assertFalse(frame("Zone").isShowingTitle());
        assertEquals(Anchor.RIGHT, frame("Zone").getTitleAlignment());
        LauncherSupport.run("close");
    }
}
