package example;

import java.awt.Window;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Drives the launcher as a user would: one launcher per test JVM, started on the project's
 * manifest and the sample's, and commands run a batch at a time. Dialogs are answered by pressing
 * their buttons through Swing.
 */
public final class LauncherSupport {

    private static Launcher s_launcher;

    private LauncherSupport() {
    }

    public static synchronized Launcher launcher() throws Exception {
        if (s_launcher == null) {
            s_launcher = new Launcher();
            s_launcher.start("example/sample-diagram.xml", "example/uml-diagram.xml");
        }
        return s_launcher;
    }

    /** Runs the commands, one a line, and returns what the launcher printed. */
    public static String run(String... commands) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Launcher launcher = launcher();
        launcher.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            launcher.run(new BufferedReader(new StringReader(String.join("\n", commands))));
        } finally {
            launcher.setOut(System.out);
        }
        return out.toString("UTF-8");
    }

    /** A new, not yet existing diagram file of the sample type. */
    public static File newDiagramFile() throws Exception {
        File dir = Files.createTempDirectory("modeler").toFile();
        return new File(dir, "test.sample");
    }

    /**
     * Starts a thread that waits for a showing dialog, lets the check look at it, then presses the
     * button with this text (or name) in it. Join the thread to wait for the answer.
     */
    public static Thread answerDialog(String button, Predicate<JDialog> check) {
        Thread t = new Thread(() -> {
            long end = System.currentTimeMillis() + 20000;
            while (System.currentTimeMillis() < end) {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        AbstractButton b = Launcher.findButton((JDialog)w, button);
                        if (b != null && (check == null || check.test((JDialog)w))) {
                            SwingUtilities.invokeLater(b::doClick);
                            return;
                        }
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "dialog-answer");
        t.setDaemon(true);
        t.start();
        return t;
    }
}
