package oracle.modeler.dnd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.LauncherSupport;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/**
 * Dragging a shape from the structure pane onto its diagram: ModelerTCDropHandler hands the pane's
 * elements to DiagramExplorerDropHandler, whose participant adds nothing for a shape the diagram
 * already shows, and the handler reports the element that was not added.
 */
class ExplorerDropTest {

    @Test
    void shapeAlreadyOnTheDiagramIsReportedNotDuplicated() throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream messages = new ByteArrayOutputStream();
        String out;
        System.setOut(new PrintStream(messages, true, "UTF-8"));
        try {
            out = LauncherSupport.run(
                "open " + LauncherSupport.newDiagramFile(),
                "palette Note 50 50", "type A",
                "explorer",
                "explorer-drag A 300 300",
                "show");
        } finally {
            System.setOut(stdout);
        }
        assertTrue(out.contains("not dropped A"), out);
        assertTrue(out.endsWith("> show\nNote \"A\" [50,50 120x120]\nzoom 1.00\n"), out);
        assertEquals(1, LauncherSupport.launcher().shapes().size());
        // The IDE's message dialog also prints its message.
        assertTrue(messages.toString("UTF-8").contains("error: Add to Diagram: 1 shapes could not be added"),
                   messages.toString("UTF-8"));
    }
}
