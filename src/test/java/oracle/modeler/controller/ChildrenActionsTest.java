/*
 * Drives the manage-children and move-children-out commands on a group G that holds note A, with
 * note B outside it. Children appear indented under their group in the show output. Confirmation
 * dialogs are answered by a thread started before the command that opens them and joined after it.
 */
package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JDialog;
import javax.swing.JLabel;

import example.LauncherSupport;

import org.junit.jupiter.api.Test;

/**
 * Manage children (the shuttle dialog) and move children out (ungroup) of a group, driven from the
 * launcher.
 */
class ChildrenActionsTest {

    /** What the last show printed. */
    private static String shown(String out) {
        // Keeps what follows the last "> show" echo; 7 is the length of "> show\n".
        return out.substring(out.lastIndexOf("> show\n") + 7);
    }

    /** Group G holding note A, and note B outside it. */
    private static void group() throws Exception {
        // Group G is placed at 50,250 and resized, note A at 80,310 falls inside it, and note B at
        // 400,50 stays outside.
        LauncherSupport.run("open " + LauncherSupport.newDiagramFile(), "palette Group 50 250", "type G",
                            "resize G 250 150", "palette Note 80 310", "type A", "palette Note 400 50", "type B");
    }

    @Test
    void manageChildrenMovesShapesIntoAndOutOfTheGroup() throws Exception {
        group();
        // B is picked in the list of shapes outside the group and moved across.
        String out = LauncherSupport.run("select G", "do oracle.modeler.manageChildren B", "show");
        assertEquals("Group \"G\" [50,250 370x270]\n  Note \"A\" [20,50 120x120]\n  Note \"B\" [150,50 120x120]\n"
                     + "zoom 1.00\n", shown(out), out);

        out = LauncherSupport.run("select G", "do oracle.modeler.manageChildren A", "show");
        // A, once moved out, is placed at 430,250: just right of the group's right edge at 420
        // (50+370) and level with the group's top.
        assertEquals("Group \"G\" [50,250 370x270]\n  Note \"B\" [150,50 120x120]\n"
                     + "Note \"A\" [430,250 120x120] selected\nzoom 1.00\n", shown(out), out);

        // Only one group at a time.
        out = LauncherSupport.run("select G A", "do oracle.modeler.manageChildren B");
        // Selecting a note together with the group makes the command disabled.
        assertTrue(out.contains("oracle.modeler.manageChildren is disabled"), out);
    }

    @Test
    void moveChildrenOutRemovesTheGroupAndKeepsItsShapes() throws Exception {
        group();
        String prompt = "Do you want to delete G but keep its content on the diagram?";
        // The answering thread is started before the command so that it is already waiting when
        // the confirmation opens; the lambda picks that dialog by its prompt text, and join waits
        // for the thread.
        Thread answer = LauncherSupport.answerDialog("Cancel", d -> prompts(d, prompt));
        String out = LauncherSupport.run("select G", "do oracle.modeler.moveChildren", "show");
        answer.join();
        // Cancel leaves the group, its child A and the selection unchanged.
        assertTrue(shown(out).startsWith("Group \"G\" [50,250 370x270] selected\n  Note \"A\" [20,50 120x120]\n"), out);

        answer = LauncherSupport.answerDialog("OK", d -> prompts(d, prompt));
        out = LauncherSupport.run("do oracle.modeler.moveChildren", "show");
        answer.join();
        // After OK the group is gone, and A is shown at its diagram position 80,310, selected.
        assertEquals("Note \"B\" [400,50 120x120]\nNote \"A\" [80,310 120x120] selected\nzoom 1.00\n", shown(out), out);
    }

    /**
     * Matches only a dialog whose first content component is a label with exactly the given text.
     */
    private static boolean prompts(JDialog dialog, String text) {
        return dialog.getContentPane().getComponent(0) instanceof JLabel
            && text.equals(((JLabel)dialog.getContentPane().getComponent(0)).getText());
    }
}
