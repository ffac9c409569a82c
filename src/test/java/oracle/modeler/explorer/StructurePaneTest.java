package oracle.modeler.explorer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import example.LauncherSupport;

import org.junit.jupiter.api.Test;

/**
 * The structure pane lists a diagram's shapes as "name : type", ordered by name or by type from
 * its menu; it selects a shape on the diagram, hides and shows the shapes whose config can be
 * hidden, and lists a diagram that is not open from its saved model.
 */
class StructurePaneTest {

    @Test
    void listsOrdersFindsHidesAndShowsShapes() throws Exception {
        try {
            listOrderFindHideShow();
        } finally {
            // the pane keeps its order, as the IDE's does: leave it as it was
            LauncherSupport.run("explorer menu \"Order by Name\"", "close");
        }
    }

    private void listOrderFindHideShow() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        String out = LauncherSupport.run("open " + file, "palette Note 50 50", "type zeta", "palette Note 300 50",
                                         "type alpha", "palette Group 50 300", "type Box",
                                         "link Attachment zeta Box", "explorer", "explorer menu",
                                         "explorer menu \"Order by Type\"", "explorer");
        assertTrue(out.contains("> explorer\nBox : Group\nalpha : Note\nzeta : Note\nzeta attaches to Box : Attachment\n"
                                + "> explorer menu\nOrder by Name [x]\nOrder by Type\nOrder by Visibility\n"), out);
        assertTrue(out.contains("> explorer\nzeta attaches to Box : Attachment\nBox : Group\nalpha : Note\n"
                                + "zeta : Note\n"), out);

        out = LauncherSupport.run("explorer select alpha", "explorer menu", "explorer select zeta",
                                  "explorer menu \"Find Element on Diagram\"", "show");
        // a note offers no hiding; only the sort items and the find item are there
        assertTrue(out.contains("> explorer menu\nOrder by Name\nOrder by Type [x]\nOrder by Visibility\n-\n"
                                + "Find Element on Diagram\n> explorer select zeta"), out);
        assertTrue(out.contains("Note \"zeta\" [50,50 120x120] selected\nNote \"alpha\" [300,50 120x120]\n"), out);

        out = LauncherSupport.run("explorer select \"zeta attaches to Box\"", "explorer menu \"Hide Shapes\"",
                                  "explorer", "show");
        assertTrue(out.contains("> explorer\nzeta attaches to Box : Attachment (Hidden)\n"), out);
        assertTrue(out.contains("Attachment \"zeta attaches to Box\" [110,170 0x130] hidden\n"), out);

        out = LauncherSupport.run("explorer select \"zeta attaches to Box\"", "explorer menu",
                                  "explorer menu \"Show Hidden Shapes\"", "explorer");
        assertTrue(out.contains("Order by Visibility\n-\nShow Hidden Shapes\n"), out);
        assertTrue(out.contains("> explorer\nzeta attaches to Box : Attachment\nBox : Group\n"), out);
    }

    @Test
    void diagramThatIsNotOpenIsListedFromItsSavedModel() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        String out = LauncherSupport.run("open " + file, "palette Group 300 50", "type Area", "palette Note 50 50",
                                         "type Idea", "palette Note 50 300", "type Loose", "link Attachment Loose Area",
                                         "drag Idea 220 20", "explorer", "save", "close");
        assertTrue(out.contains("dragged Idea to [20,70 120x120] in \"Area\""), out);
        assertTrue(out.contains("> explorer\nArea : Group\nIdea : Note\nLoose : Note\n"
                                + "Loose attaches to Area : Attachment\n> save"), out);

        // the nested note is not at the top level of the saved model
        out = LauncherSupport.run("explorer " + file);
        assertEquals("> explorer " + file + "\nArea : Group\nLoose : Note\nLoose attaches to Area : Attachment\n", out);
    }
}
