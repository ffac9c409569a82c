package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.LauncherSupport;

import org.junit.jupiter.api.Test;

/**
 * Zoom in, out, to a percentage, to fit the diagram and to fit the selection, on the view of an
 * open diagram (800x600 in the launcher).
 */
class ZoomActionsTest {

    /** The zoom the last show printed. */
    private static double zoom(String out) {
        return Double.parseDouble(out.substring(out.lastIndexOf("zoom ") + 5).trim());
    }

    @Test
    void zoomCommandsScaleTheView() throws Exception {
        // The shapes span 320x320, from (50,50) to (370,370).
        String out = LauncherSupport.run("open " + LauncherSupport.newDiagramFile(), "palette Note 50 50", "type A",
                                         "palette Note 250 250", "type B", "select", "show");
        assertEquals(1.0, zoom(out));
        assertEquals(2.0, zoom(LauncherSupport.run("do oracle.diagram.zoomIn", "show")));
        assertEquals(1.0, zoom(LauncherSupport.run("do oracle.diagram.zoomOut", "show")));
        out = LauncherSupport.run("do oracle.diagram.zoom50", "menu", "show");
        assertEquals(0.5, zoom(out));
        assertTrue(out.contains("\n  50% [x]\n"), out);

        // Nothing selected: zoom to selected is off; fit to window makes the diagram fill the view.
        assertTrue(LauncherSupport.run("do oracle.diagram.zoomSelected").contains("oracle.diagram.zoomSelected is disabled"));
        double fit = zoom(LauncherSupport.run("do oracle.diagram.zoomFitToWindow", "show"));
        assertTrue(fit * 320 <= 600 && fit * 320 > 500, "fit " + fit);

        double selected = zoom(LauncherSupport.run("select A", "do oracle.diagram.zoomSelected", "show"));
        assertTrue(selected * 120 <= 600 && selected * 120 > 500, "selected " + selected);
    }
}
