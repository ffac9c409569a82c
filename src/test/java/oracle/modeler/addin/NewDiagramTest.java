package oracle.modeler.addin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import example.LauncherSupport;

import oracle.bali.ewt.dialog.JEWTDialog;

import org.junit.jupiter.api.Test;

/**
 * File > New through the launcher: the gallery item's wizard shows NewModelerDialog, whose OK
 * keeps the dialog open for a name that is not a valid file name or names an existing diagram,
 * and otherwise creates the file and opens it in its editor.
 */
class NewDiagramTest {

    private static JTextField field(Container c, String name) {
        for (Component child : c.getComponents()) {
            if (child instanceof JTextField && name.equals(child.getName())) {
                return (JTextField)child;
            }
            if (child instanceof Container) {
                JTextField f = field((Container)child, name);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static boolean messageShowing() {
        for (Window w : Window.getWindows()) {
            if (w.isShowing() && "MessageDialog".equals(w.getName())) {
                return true;
            }
        }
        return false;
    }

    /** Fills the new-diagram dialog with this name and package, then presses OK. */
    private static void fillAndOk(String name, String pkg) throws InterruptedException {
        LauncherSupport.answerDialog("OK", d -> {
            if (!(d instanceof JEWTDialog) || messageShowing()) {
                return false;
            }
            field(d, "Name").setText(name);
            field(d, "Package").setText(pkg);
            return true;
        }).join();
    }

    /** Presses OK on the error message and returns its text. */
    private static String answerError() throws InterruptedException {
        List<String> message = new ArrayList<>();
        LauncherSupport.answerDialog("OK", d -> {
            if (!"MessageDialog".equals(d.getName())) {
                return false;
            }
            message.add(String.valueOf(((JOptionPane)d.getContentPane().getComponent(0)).getMessage()));
            return true;
        }).join();
        return message.isEmpty() ? null : message.get(0);
    }

    @Test
    void newRefusesBadAndExistingNamesThenCreatesAndOpens() throws Exception {
        LauncherSupport.launcher();
        String pkg = "target.newdiagram" + System.nanoTime();
        File dir = new File(pkg.replace('.', '/')).getAbsoluteFile();
        File existing = new File(dir, "taken.sample");
        assertTrue(dir.mkdirs() && existing.createNewFile());
        List<String> errors = new ArrayList<>();
        Thread user = new Thread(() -> {
            try {
                fillAndOk("bad*name", pkg);
                errors.add(answerError());
                fillAndOk("taken", pkg);
                errors.add(answerError());
                fillAndOk("fresh", pkg);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        // A shape of the diagram open before is inspected last.
        LauncherSupport.run("open " + LauncherSupport.newDiagramFile(), "palette Note 50 50", "type old", "select old",
                            "inspect \"Fill Color\" #00ff00");
        user.start();
        String out = LauncherSupport.run("new", "show");
        user.join();

        assertEquals(List.of("Diagram or package name is not a valid part of a filename",
                             "A diagram already exists at this location"), errors);
        File created = new File(dir, "fresh.sample");
        assertTrue(out.contains("gallery: General/Diagrams/Sample Diagram"), out);
        assertTrue(out.contains("wizard finished\nopened " + created.toURI().toURL()), out);
        assertTrue(out.contains("> show\nzoom 1.00"), out);
        assertTrue(created.isFile());
        assertFalse(new File(dir, "bad*name.sample").exists());
        assertEquals(0, existing.length());
        // The inspector follows the selection of the new diagram's editor.
        out = LauncherSupport.run("palette Note 50 50", "type n", "select n", "inspect");
        assertTrue(out.contains("Fill Color = #ffffcc"), out);
        LauncherSupport.run("close");
    }
}
