package oracle.modeler.accessibility;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.LauncherSupport;

import org.junit.jupiter.api.Test;

/**
 * The Navigate submenu of the context menu (AccessibilityMenuListener, ModelerNavigateMenuBuilder):
 * offered for exactly one selected shape, its items named by their presentable names,
 * and a click moves the selection.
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
}
