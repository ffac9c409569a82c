package oracle.modeler.interactor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.LauncherSupport;

import ilog.views.IlvRect;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import oracle.modeler.shape.graphic.LabelledLinkImage;
import oracle.modeler.shape.graphic.SingleLineText;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Editing a link with the mouse through LabelledLinkImage's object interactors: dragging a segment
 * (MoveLinkSegInteractor, which switches the link's shape policy off and on again), adding a bend
 * point with a Shift-drag and removing it with a double click (UndoableLinkImageEditInteractor),
 * and dragging a label (LabelBoxInteractor). Each gesture is its own undo step; bend points are
 * saved and come back on reopen. After a segment drag inside a group the IDE (its inspector) is
 * still told of selection changes.
 */
@Timeout(value = 120, unit = TimeUnit.SECONDS)
class LinkPointsTest {

    private static final String LINK = "\"A depends on B\"";

    @Test
    void segmentBendPointsAndLabelMovesAreUndoable() throws Exception {
        String out = LauncherSupport.run(
            "open " + LauncherSupport.newDiagramFile(),
            "palette Note 50 50", "type A",
            "palette Note 350 50", "type B",
            "link Dependency A B",
            "drag " + LINK + " 260 110 0 40",
            "do undo", "show");
        assertTrue(out.contains("dragged A depends on B points 170,150 350,150"), out);
        assertTrue(out.contains("done undo (Undo Move Segment)\n> show\nNote \"A\" [50,50 120x120]\n"
                                + "Note \"B\" [350,50 120x120]\nDependency \"A depends on B\" [170,105 180x10]"), out);

        out = LauncherSupport.run(
            "select " + LINK,
            "drag " + LINK + " 260 110 0 60 shift",
            "do undo", "do undo", "do redo", "do redo",
            "drag " + LINK + " 260 170 0 0 double",
            "do undo", "do redo");
        // The new point follows the drag.
        assertTrue(out.matches("(?s).*dragged A depends on B points \\S+ 260,170 \\S+\n.*"), out);
        assertTrue(out.contains("done undo (Undo Move Point)\n> do undo\ndone undo (Undo Add Point)"), out);
        assertTrue(out.contains("dragged A depends on B points 170,110 350,110"), out);
        assertTrue(out.contains("done undo (Undo Remove Point)"), out);

        // The sample's link types carry no labels; give this link one, as a labelled link type would.
        SwingUtilities.invokeAndWait(() -> {
            try {
                LabelledLinkImage link = (LabelledLinkImage)LauncherSupport.launcher().find("A depends on B");
                SingleLineText label = (SingleLineText)link.createLabel("name", LabelledLinkImage.Anchor.CENTER);
                label.setLabel("uses");
                link.layoutLabels();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        out = LauncherSupport.run("drag " + LINK + " 260 95 30 -40", "do undo");
        assertTrue(out.contains("dragged A depends on B points 170,110 350,110 label name [276,49 28x13]"), out);
        assertTrue(out.contains("done undo (Undo Label Move)"), out);
        LabelledLinkImage link = (LabelledLinkImage)LauncherSupport.launcher().find("A depends on B");
        // Labels are laid out again when the link is next painted.
        SwingUtilities.invokeAndWait(link::layoutLabels);
        IlvRect label = link.getObject("name").boundingBox(null);
        assertEquals(246, label.x, 0.5f);
        assertEquals(89, label.y, 0.5f);
    }

    @Test
    void theInspectorFollowsTheSelectionAfterASegmentDragInAGroup() throws Exception {
        String out = LauncherSupport.run(
            "open " + LauncherSupport.newDiagramFile(), "palette Group 50 50", "type box", "resize box 500 200",
            "palette Note 80 100", "type A", "palette Note 380 100", "type B", "link Dependency A B",
            "palette Note 700 450", "type C", "drag " + LINK + " 290 160 0 40", "select C", "inspect", "close");
        assertTrue(out.contains("dragged A depends on B points 140,140 320,140"), out);
        // The IDE is told that the note C is selected: the inspector shows its rows, not the group's.
        assertFalse(out.substring(out.lastIndexOf("> inspect")).contains("Show Title"), out);
    }

    @Test
    void bendPointsComeBackOnReopen() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        String out = LauncherSupport.run(
            "open " + file, "palette Note 50 50", "type A", "palette Note 350 50", "type B", "link Dependency A B",
            "select " + LINK, "drag " + LINK + " 260 110 0 60 shift", "save", "close", "open " + file,
            "drag " + LINK + " 260 170 0 0");
        assertTrue(out.contains("dragged A depends on B points 170,134 260,170 350,134\n> save"), out);
        assertTrue(out.endsWith("dragged A depends on B points 170,134 260,170 350,134\n"), out);
    }
}
