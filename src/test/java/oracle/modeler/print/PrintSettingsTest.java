/*
 * Tests page setup and print area two ways: through launcher commands whose printed output is
 * searched for the expected lines, and directly through DefaultDiagramPrintSettingsProvider,
 * storing a PageFormat and print area on one graphic and reading them back from a Diagram into
 * another. The first test depends on launcher state carried across run calls. The diagram opened
 * in the second run stays open through the third and fourth runs, which have no open command, and
 * the finally block closes it.
 */
package oracle.modeler.print;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.LauncherSupport;

import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.io.File;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.diagram.dif.Diagram;

import org.junit.jupiter.api.Test;

/**
 * Page setup and print area of a diagram: kept on the diagram through ModelerPrintPlugin and
 * DefaultDiagramPrintSettingsProvider, saved with it, and followed by its orientation preference.
 */
public class PrintSettingsTest {

    @Test
    public void pageSetupAndPrintAreaSurviveSaveAndReopen() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        try {
            // The inspect output must echo the paper size and the four margin numbers in the order
            // given here.
            String out = LauncherSupport.run("open " + file, "select", "pagesetup landscape 612 792 72 36 72 56",
                                             "printarea 10 20 500 400", "inspect", "save", "close");
            assertTrue(out.contains("page landscape paper 612x792 margins 72 36 72 56"), out);
            assertTrue(out.contains("print area [10,20 500x400]"), out);
            assertTrue(out.contains("Page Orientation = Landscape"), out);

            // A bare pagesetup after reopening must print the same stored values, so they came
            // from the saved file.
            out = LauncherSupport.run("open " + file, "pagesetup", "inspect");
            assertTrue(out.contains("page landscape paper 612x792 margins 72 36 72 56"), out);
            assertTrue(out.contains("print area [10,20 500x400]"), out);
            assertTrue(out.contains("Page Orientation = Landscape"), out);

            // Switching to portrait keeps the paper and margins as they were, while "printarea
            // none" clears the area.
            out = LauncherSupport.run("pagesetup portrait", "printarea none", "inspect");
            assertTrue(out.contains("page portrait paper 612x792 margins 72 36 72 56"), out);
            assertTrue(out.contains("print area none"), out);
            assertTrue(out.contains("Page Orientation = Portrait"), out);

            // The other way: the diagram's orientation row turns its page, with undo.
            out = LauncherSupport.run("inspect \"Page Orientation\" Landscape", "pagesetup", "do undo", "pagesetup");
            // The output is split at the echoed undo command, so parts[0] holds the landscape page
            // set through the orientation row and parts[1] holds the portrait page that the undo
            // restores.
            String[] parts = out.split("> do undo");
            assertTrue(parts[0].contains("page landscape paper 612x792"), out);
            assertTrue(parts[1].contains("page portrait paper 612x792"), out);
        } finally {
            // The diagram is closed even when an assertion fails.
            LauncherSupport.run("close");
        }
    }

    @Test
    public void paperAndMarginsRoundTripInEveryOrientation() {
        DefaultDiagramPrintSettingsProvider provider = new DefaultDiagramPrintSettingsProvider(null);
        // The test covers all three java.awt.print orientation constants.
        for (int orientation : new int[] { PageFormat.PORTRAIT, PageFormat.LANDSCAPE, PageFormat.REVERSE_LANDSCAPE }) {
            IlvGraphic saved = new IlvGraphic();
            Paper paper = new Paper();
            paper.setSize(612, 792);
            // The margins are unequal, 72 left, 36 top, 50 right and 56 bottom, so the imageable
            // area is 490x700 on 612x792 paper, and any mix-up between sides would change the
            // values read back.
            paper.setImageableArea(72, 36, 612 - 72 - 50, 792 - 36 - 56);
            PageFormat pf = new PageFormat();
            pf.setPaper(paper);
            pf.setOrientation(orientation);
            provider.setPageFormat(saved, pf);
            // Portrait saves a null print area and the other orientations save a rectangle, so
            // both the absent and present cases are reloaded.
            provider.setPrintArea(saved, orientation == PageFormat.PORTRAIT ? null : new IlvRect(5, 6, 70, 80));
            Diagram diagram = new Diagram();
            provider.saveToDIF(saved, diagram);

            IlvGraphic loaded = new IlvGraphic();
            provider.loadFromDIF(loaded, diagram);
            PageFormat back = provider.getPageFormat(loaded);
            String what = "orientation " + orientation;
            assertEquals(orientation, back.getOrientation(), what);
            assertEquals(612, back.getPaper().getWidth(), 0.01, what);
            assertEquals(792, back.getPaper().getHeight(), 0.01, what);
            assertEquals(72, back.getPaper().getImageableX(), 0.01, what);
            assertEquals(36, back.getPaper().getImageableY(), 0.01, what);
            assertEquals(612 - 72 - 50, back.getPaper().getImageableWidth(), 0.01, what);
            assertEquals(792 - 36 - 56, back.getPaper().getImageableHeight(), 0.01, what);
            // PageFormat derives its imageable origin from paper and orientation. Portrait gives x
            // = 72, landscape gives 792 - (36 + 700) = 56, and reverse landscape gives 36, so
            // matching pf checks that they combine the same way after reload.
            assertEquals(pf.getImageableX(), back.getImageableX(), 0.01, what);
            assertEquals(pf.getImageableY(), back.getImageableY(), 0.01, what);
            if (orientation == PageFormat.PORTRAIT) {
                assertNull(provider.getPrintArea(loaded), what);
            } else {
                IlvRect area = provider.getPrintArea(loaded);
                // The four fields are compared as one string, so a failure shows them all
                // together.
                assertEquals("5.0 6.0 70.0 80.0", area.x + " " + area.y + " " + area.width + " " + area.height, what);
            }
        }
    }
}
