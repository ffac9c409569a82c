package oracle.modeler.uml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JTextField;

import example.LauncherSupport;

import org.junit.jupiter.api.Test;

/**
 * URL links: the link dialog asks for the text and the URL when a link is created and when its
 * properties are edited; a click follows the link (a browser for http, the diagram's editor for a
 * diagram file, an error for a missing file); a diagram file dropped on the canvas becomes a link
 * named after the file with its URL relative to the diagram.
 */
class URLLinkTest {

    private static void fields(Container c, List<JTextField> found) {
        for (Component k : c.getComponents()) {
            if (k instanceof JTextField && k.isVisible()) {
                found.add((JTextField)k);
            } else if (k instanceof Container) {
                fields((Container)k, found);
            }
        }
    }

    /** Answers the link dialog: records what it showed, then puts in the text and URL and presses OK. */
    private static Thread answerLinkDialog(List<String> shown, String text, String url) {
        return LauncherSupport.answerDialog("OK", d -> {
            List<JTextField> f = new ArrayList<>();
            fields(d.getContentPane(), f);
            shown.add(d.getTitle() + ": " + f.get(0).getText() + " | " + f.get(1).getText());
            f.get(0).setText(text);
            f.get(1).setText(url);
            return true;
        });
    }

    /** Runs the commands and returns what went to System.out meanwhile (the browser stand-in, message dialogs). */
    private static String console(String... commands) throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        try {
            LauncherSupport.run(commands);
        } finally {
            System.setOut(old);
        }
        return bytes.toString("UTF-8");
    }

    @Test
    void dialogAsksTextAndUrlOnCreateAndEditAndClickOpensTheBrowser() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        List<String> shown = new ArrayList<>();
        LauncherSupport.run("open " + file);
        Thread answer = answerLinkDialog(shown, "Docs", "http://docs.example/");
        String out = LauncherSupport.run("palette URLLink 50 50", "show");
        answer.join();
        assertTrue(out.contains("created URLLink\n> show\nURLLink \"Docs\" [50,50 "), out);

        answer = answerLinkDialog(shown, "Manual", "http://manual.example/guide");
        out = LauncherSupport.run("select Docs", "do oracle.diagram.editProperties", "show");
        answer.join();
        assertTrue(out.contains("URLLink \"Manual\" [50,50 "), out);
        assertEquals(List.of("URL Link - Properties:  | ", "URL Link - Properties: Docs | http://docs.example/"), shown);

        assertTrue(console("click Manual").contains("[browser] http://manual.example/guide\n"));
        LauncherSupport.run("save", "close");
        String saved = Files.readString(file.toPath());
        assertTrue(saved.contains("<property key=\"url\" value=\"http://manual.example/guide\"/>"), saved);
    }

    /** Clicks a link whose navigation fails and returns the message of the error dialog, which it closes. */
    private static String clickFailing(String name) throws Exception {
        Thread ok = LauncherSupport.answerDialog("OK", d -> "MessageDialog".equals(d.getName()));
        String console = console("click " + name);
        ok.join();
        return console;
    }

    @Test
    void droppedDiagramBecomesARelativeLinkThatOpensItAndBadTargetsAreReported() throws Exception {
        // The launcher's project has no file, so its modelers path is the working directory.
        File dir = Files.createTempDirectory(new File("target").getAbsoluteFile().toPath(), "urllink").toFile();
        File file = new File(dir, "main.sample");
        File target = new File(dir, "plans/roadmap.sample");
        File outside = new File(LauncherSupport.newDiagramFile().getParentFile(), "elsewhere.sample");
        File text = new File(dir, "notes.txt");
        Files.writeString(text.toPath(), "notes");
        LauncherSupport.run("open " + target, "save", "close", "open " + outside, "save", "close");

        String out = LauncherSupport.run("open " + file, "drop " + target + " 100 100", "drop " + text + " 100 300",
                                         "drop " + outside + " 300 100", "show", "save");
        assertTrue(out.contains("dropped " + target.toURI().toURL()), out);
        assertTrue(out.contains("not dropped " + text.toURI().toURL()), out);
        assertTrue(out.contains("> show\nURLLink \"roadmap\" [100,100 100x100]\nURLLink \"elsewhere\" [300,100 "), out);
        String saved = Files.readString(file.toPath());
        assertTrue(saved.contains("<property key=\"url\" value=\"plans/roadmap.sample\"/>"), saved);

        out = LauncherSupport.run("click roadmap", "close");
        assertTrue(out.contains("clicked roadmap\nopened " + target.toURI().toURL() + "\n"), out);

        LauncherSupport.run("open " + file);
        assertTrue(clickFailing("elsewhere").contains("Incompatible Link URL: Cannot open 'elsewhere.sample'"));
        List<String> shown = new ArrayList<>();
        Thread answer = answerLinkDialog(shown, "Gone", "gone.sample");
        LauncherSupport.run("palette URLLink 300 300");
        answer.join();
        String console = clickFailing("Gone");
        LauncherSupport.run("close");
        assertTrue(console.contains("Invalid Link URL: Cannot open '" + new File(dir, "gone.sample").toURI().toURL()),
                   console);
    }
}
