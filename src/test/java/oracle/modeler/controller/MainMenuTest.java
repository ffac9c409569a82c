package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import example.LauncherSupport;

import org.junit.jupiter.api.Test;

/**
 * The main menu's Diagram menu, which DynamicMenuPlugin fills with the items registered as dynamic,
 * sorted by label and enabled for the selection.
 */
class MainMenuTest {

    /** The top-level lines of the last main menu printed. */
    private static List<String> topLevel(String out) {
        List<String> lines = new ArrayList<>();
        for (String line : out.substring(out.lastIndexOf("> mainmenu\n") + 11).split("\n")) {
            if (line.startsWith("> ")) {
                break;
            }
            if (!line.startsWith(" ")) {
                lines.add(line);
            }
        }
        return lines;
    }

    @Test
    void theDiagramMenuHoldsTheDynamicItemsSortedAndUpdated() throws Exception {
        String out = LauncherSupport.run("open " + LauncherSupport.newDiagramFile(), "palette Note 50 50", "type A",
                                         "palette Note 250 50", "type B", "select", "mainmenu");
        List<String> items = topLevel(out);
        assertEquals(List.of("Add to Diagram...", "Align... (disabled)", "Bring to Front (disabled)",
                             "Distribute... (disabled)", "Lay Out Shapes >", "Line Style >", "Optimize Shape Size >",
                             "Publish Diagram...", "Send to Back (disabled)", "Show >", "Straighten Lines (disabled)",
                             "Transform >", "View As >", "Zoom >"), items, out);
        // Items that are not dynamic stay in the context menu only.
        assertFalse(out.contains("Edit Inline"), out);

        out = LauncherSupport.run("select A B", "mainmenu");
        items = topLevel(out);
        assertTrue(items.contains("Add to Diagram... (disabled)") && items.contains("Align...")
                   && items.contains("Bring to Front"), out);
        assertTrue(out.contains("Optimize Shape Size >\n  Height and Width\n  Height\n  Width\n"), out);
    }
}
