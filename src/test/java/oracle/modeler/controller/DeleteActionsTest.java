/*
 * Covers removing shapes from the diagram view and deleting elements from the model, both driven
 * by launcher commands and checked against the show output. Removing a group needs a confirmation,
 * which is answered by a separate thread. Deletion from the model is confirmed by saving, closing
 * and reopening the file.
 */
package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import javax.swing.JDialog;
import javax.swing.JLabel;

import example.LauncherSupport;

import org.junit.jupiter.api.Test;

/**
 * Remove from diagram (IDE command 20) and delete from model (47), driven from the launcher.
 */
class DeleteActionsTest {

    /** What the last show printed. */
    private static String shown(String out) {
        // Keeps what follows the last "> show" echo; 7 is the length of "> show\n".
        return out.substring(out.lastIndexOf("> show\n") + 7);
    }

    /** Notes A, B and C with a dependency from A to B. */
    private static void notesAndDependency() throws Exception {
        // Notes A at 50,50, B at 250,80 and C at 100,300, with a dependency from A to B.
        LauncherSupport.run("open " + LauncherSupport.newDiagramFile(), "palette Note 50 50", "type A",
                            "palette Note 250 80", "type B", "palette Note 100 300", "type C", "link Dependency A B");
    }

    /**
     * Checks that the content pane is not empty before reading component 0, then requires a label
     * with exactly the given text.
     */
    private static boolean prompts(JDialog dialog, String text) {
        return dialog.getContentPane().getComponentCount() > 0
            && dialog.getContentPane().getComponent(0) instanceof JLabel
            && text.equals(((JLabel)dialog.getContentPane().getComponent(0)).getText());
    }

    @Test
    void removingANodeTakesItsEdgesWithItAndCannotBeUndone() throws Exception {
        notesAndDependency();
        // A second dependency from C to B is added first; removing A drops A's dependency but
        // keeps C's.
        String out = LauncherSupport.run("link Dependency C B", "select A", "do delete", "show");
        assertTrue(shown(out).startsWith("Note \"B\" [250,80 120x120]\nNote \"C\" [100,300 120x120]\n"
                                         + "Dependency \"C depends on B\" ["), out);
        // No "A" appears anywhere, so neither the note nor the edge named after it is left.
        assertFalse(shown(out).contains("A"), out);
        // The removal leaves no undo step, so undo is reported as disabled.
        assertTrue(LauncherSupport.run("do undo").contains("undo is disabled"));

        // An edge removed on its own goes through its semantic delete handler.
        out = LauncherSupport.run("select \"C depends on B\"", "do delete", "show");
        assertEquals("Note \"B\" [250,80 120x120]\nNote \"C\" [100,300 120x120]\nzoom 1.00\n", shown(out), out);
    }

    @Test
    void removingAGroupAsksFirst() throws Exception {
        LauncherSupport.run("open " + LauncherSupport.newDiagramFile(), "palette Group 50 250", "type G",
                            "resize G 250 150", "palette Note 80 310", "type A", "palette Note 400 50", "type B");
        // Cancel keeps the group, its child and the selection.
        Thread answer = LauncherSupport.answerDialog("Cancel", d -> prompts(d, "Do you want to delete G?"));
        String out = LauncherSupport.run("select G", "do delete", "show");
        answer.join();
        assertEquals("Group \"G\" [50,250 370x270] selected\n  Note \"A\" [20,50 120x120]\n"
                     + "Note \"B\" [400,50 120x120]\nzoom 1.00\n", shown(out), out);

        answer = LauncherSupport.answerDialog("OK", d -> prompts(d, "Do you want to delete G?"));
        out = LauncherSupport.run("do delete", "show");
        answer.join();
        // After OK, both G and note A inside it are gone and only B remains.
        assertEquals("Note \"B\" [400,50 120x120]\nzoom 1.00\n", shown(out), out);
    }

    @Test
    void deleteFromModelErasesADependencyButNotANote() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        LauncherSupport.run("open " + file, "palette Note 50 50", "type A", "palette Note 250 80", "type B",
                            "link Dependency A B", "save");
        // "menu" prints the menu so that the disabled Delete entry can be seen, and then erase is
        // tried on note A.
        String out = LauncherSupport.run("select A", "menu", "do erase");
        // Command 47 shows as Delete in the modeler's editor.
        assertTrue(out.contains("\nDelete (disabled)\n") && out.contains("erase is disabled"), out);

        out = LauncherSupport.run("select \"A depends on B\"", "do erase", "show");
        assertTrue(out.contains("done erase"), out);
        String left = "Note \"A\" [50,50 120x120]\nNote \"B\" [250,80 120x120]\nzoom 1.00\n";
        assertEquals(left, shown(out), out);
        // The element is gone from the model, not only from the view.
        out = LauncherSupport.run("save", "close", "open " + file, "show");
        // Reloading from the file shows the same two notes with no dependency between them.
        assertEquals(left, shown(out), out);
    }
}
