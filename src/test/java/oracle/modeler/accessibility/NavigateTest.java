package oracle.modeler.accessibility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.LauncherSupport;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/**
 * The Navigate submenu of the context menu (AccessibilityMenuListener, ModelerNavigateMenuBuilder):
 * offered for exactly one selected shape, its items named by their presentable names,
 * and a click moves the selection. Keys move it too, in the order ModelerNavigableGraphicPlugin gives.
 */
public class NavigateTest {

    @Test
    public void navigateMovesTheSelectionBetweenAGroupAndItsNote() throws Exception {
        try {
            String out = LauncherSupport.run("open " + LauncherSupport.newDiagramFile(), "palette Group 50 50", "type box",
                                             "palette Note 80 100", "type inner", "select inner", "menu");
            // The parent group and the note's body, by their presentable names; the note's outline is no part.
            assertTrue(out.contains("Navigate >\n  box\n  Body\n"), out);

            out = LauncherSupport.run("menu Navigate box", "show");
            assertTrue(out.contains("clicked Navigate/box"), out);
            assertTrue(out.matches("(?s).*Group \"box\" \\[[^]]*\\] selected\n.*"), out);
            assertTrue(out.matches("(?s).*Note \"inner\" \\[[^]]*\\]\n.*"), out);

            out = LauncherSupport.run("select box", "menu Navigate inner", "show");
            assertTrue(out.matches("(?s).*Group \"box\" \\[[^]]*\\]\n.*"), out);
            assertTrue(out.matches("(?s).*Note \"inner\" \\[[^]]*\\] selected\n.*"), out);

            // From the body back to its note; selecting or clicking another shape leaves the body.
            for (String other : new String[] { "select box", "click box" }) {
                out = LauncherSupport.run("menu Navigate Body", "menu Navigate inner", "menu Navigate Body", other, "menu");
                assertTrue(out.contains("clicked Navigate/inner"), out);
                String menu = out.substring(out.lastIndexOf("> menu\n"));
                assertTrue(menu.contains("\nEdit Inline\n") && menu.contains("\nNavigate >\n"), out);
                LauncherSupport.run("select inner");
            }

            // Only for exactly one selected shape.
            out = LauncherSupport.run("select box inner", "menu");
            assertFalse(out.contains("Navigate >"), out);
        } finally {
            LauncherSupport.run("close");
        }
    }

    @Test
    public void keysVisitTheShapesAndLinkAndGoIntoTheGroupAndOut() throws Exception {
        try {
            LauncherSupport.run("open " + LauncherSupport.newDiagramFile(), "palette Group 50 50", "type box",
                                "palette Note 80 100", "type inner", "palette Note 350 50", "type one",
                                "palette Note 350 250", "type two", "link Dependency one two");
            StringBuilder visited = new StringBuilder();
            for (String key : new String[] {"TAB", "TAB", "TAB", "TAB", "TAB", "shift TAB", "TAB", "DOWN", "TAB", "UP", "UP"}) {
                Matcher selected = Pattern.compile("\"([^\"]*)\" \\[[^]]*\\] selected\n").matcher(LauncherSupport.run("key " + key, "show"));
                visited.append(selected.find() ? selected.group(1) : "-").append(selected.find() ? " and more" : "").append(", ");
            }
            // Round the diagram and back, into the group (Tab stays on its one note), out to it, out to the diagram.
            assertEquals("box, one, two, one depends on two, box, one depends on two, box, inner, inner, box, -, ", visited.toString());
        } finally {
            LauncherSupport.run("close");
        }
    }
}
