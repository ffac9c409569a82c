package oracle.modeler.uml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import example.LauncherSupport;

import org.junit.jupiter.api.Test;

/**
 * A note from the palette opens its in-place editor on its body; the typed text shows on the
 * diagram and in the structure pane, is written to the note's "text" property and comes back
 * after save and reopen; Edit Inline edits it again.
 */
class NoteTest {

    @Test
    void typedTextIsShownListedSavedAndReopened() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        String out = LauncherSupport.run("open " + file, "palette Note 50 50", "type Call the client",
                                         "show", "explorer", "save", "close", "open " + file, "show", "close");

        assertTrue(out.contains("> type Call the client\ntyped Call the client\n"), out);
        assertTrue(out.contains("> explorer\nCall the client : Note\n> save"), out);
        String shown = "Note \"Call the client\" [50,50 120x120]\nzoom 1.00\n";
        assertEquals(2, out.split(java.util.regex.Pattern.quote(shown), -1).length - 1, out);
        assertTrue(Files.readString(file.toPath()).contains("<property key=\"text\" value=\"Call the client\"/>"));

        // Edit Inline opens one editor; once it closes, the diagram takes gestures again.
        out = LauncherSupport.run("open " + file, "select \"Call the client\"", "menu \"Edit Inline\"", "type Call Alice",
                                  "drag \"Call Alice\" 0 200", "close");
        assertTrue(out.contains("dragged Call Alice to [50,250 120x120]"), out);
    }
}
