/*
 * Exercises copy, cut and paste through launcher commands and then checks both the show text and
 * the graphic objects behind it. Shapes are looked up by their displayed name in the launcher's
 * listing order, and the tests take index 1 as the pasted copy. One test adds a paste helper to
 * the diagram's ModelerCopyPasteSupport and removes it in a finally block, so tests that run later
 * do not see it.
 */
package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JOptionPane;

import example.LauncherSupport;

import oracle.diagram.dif.GraphNode;
import oracle.ide.Context;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.util.MessageKind;
import oracle.modeler.util.MessageMap;

import org.junit.jupiter.api.Test;

/**
 * Copy, cut and paste (IDE commands 18, 17, 19) through ModelerCopyPastePlugin, driven from the
 * launcher.
 */
class ClipboardTest {

    /**
     * Two notes, A at 50,50 and B at 250,50, and a dependency from A to B, which show names "A
     * depends on B".
     */
    private static final String NOTES_AND_LINK =
        "palette Note 50 50\ntype A\npalette Note 250 50\ntype B\nlink Dependency A B";

    /**
     * Scans every shape the launcher lists and keeps those whose name equals the given one, in
     * listing order; the result is an empty list when none match.
     */
    private static List<IlvGraphic> shapes(String name) throws Exception {
        List<IlvGraphic> found = new ArrayList<>();
        for (IlvGraphic g : LauncherSupport.launcher().shapes()) {
            if (name.equals(LauncherSupport.launcher().nameOf(g))) {
                found.add(g);
            }
        }
        return found;
    }

    /**
     * Counts only lines exactly equal to line, so indented lines or lines with extra text are not
     * counted.
     */
    private static long count(String text, String line) {
        return text.lines().filter(line::equals).count();
    }

    @Test
    void pasteRecreatesShapesWithTheirLinkAndSelectsThem() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        LauncherSupport.run("open " + file, NOTES_AND_LINK, "select A B \"A depends on B\"", "do copy");
        // After the copy, the system clipboard offers the modeler's own selection flavor.
        assertTrue(Toolkit.getDefaultToolkit().getSystemClipboard()
                       .isDataFlavorAvailable(ModelerSelectionTransferable.SELECTION_FLAVOR));
        IlvGraphic a = shapes("A").get(0);
        IlvGraphic b = shapes("B").get(0);

        // Clearing the selection first means only the pasted shapes are marked "selected", and the
        // count of 1 for each proves that the originals are not.
        String out = LauncherSupport.run("select", "do paste", "show");
        assertTrue(out.contains("done paste"), out);
        assertEquals(1, count(out, "Note \"A\" [50,50 120x120] selected"), out);
        assertEquals(1, count(out, "Note \"B\" [250,50 120x120] selected"), out);
        assertEquals(1, out.lines().filter(l -> l.startsWith("Dependency \"A depends on B\" [") && l.endsWith("] selected")).count(), out);
        assertEquals(2, shapes("A").size());

        // The pasted link joins the pasted notes, not the ones it was copied from.
        IlvLinkImage pastedLink = (IlvLinkImage)shapes("A depends on B").get(1);
        IlvGraphic pastedA = shapes("A").get(1);
        IlvGraphic pastedB = shapes("B").get(1);
        assertNotSame(a, pastedA);
        // Identity checks: the pasted link must end on the pasted graphics, not on the originals
        // it was copied from.
        assertSame(pastedA, pastedLink.getFrom());
        assertSame(pastedB, pastedLink.getTo());
    }

    @Test
    void pasteIntoASecondOpenDiagramAndSwitchBack() throws Exception {
        File first = LauncherSupport.newDiagramFile();
        File second = LauncherSupport.newDiagramFile();
        LauncherSupport.run("open " + first, NOTES_AND_LINK, "select A", "do copy");

        // Pasting into a newly opened second diagram places the note at its copied position and
        // selects it.
        String out = LauncherSupport.run("open " + second, "do paste", "show");
        assertTrue(out.contains("Note \"A\" [50,50 120x120] selected\nzoom"), out);

        out = LauncherSupport.run("open " + first, "show");
        // The first diagram comes back unchanged, still holding a single A with its selection
        // kept.
        assertTrue(out.contains("Note \"A\" [50,50 120x120] selected\nNote \"B\" [250,50 120x120]\nDependency"), out);
        assertEquals(1, shapes("A").size());
    }

    @Test
    void pastedLinkIsSavedWhereItMeetsAMovedEnd() throws Exception {
        File second = LauncherSupport.newDiagramFile();
        LauncherSupport.run("open " + LauncherSupport.newDiagramFile(), NOTES_AND_LINK, "select A B \"A depends on B\"",
                            "do copy");
        // In the second diagram, B is dragged down 200 and the diagram is saved, closed and
        // reopened.
        String out = LauncherSupport.run("open " + second, "do paste", "select B", "drag B 0 200", "select", "show",
                                         "save", "close", "open " + second, "show", "close");
        // Splitting on the show echo puts the script's earlier output at index 0, followed by the
        // output of each show in order.
        String[] shows = out.split("> show\n");
        assertTrue(shows[1].contains("Note \"B\" [250,250 120x120]\n") && shows[1].contains("Note \"A\" [50,50 120x120]\n"),
                   out);
        // The link's text lies between "Dependency" and "zoom", and it must reappear the same
        // after reopening.
        String link = shows[1].substring(shows[1].indexOf("Dependency"), shows[1].indexOf("zoom"));
        assertTrue(shows[2].contains(link), out);
    }

    @Test
    void noteCopiedOutOfAGroupIsPastedOnTheDiagram() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        String out = LauncherSupport.run("open " + file, "palette Group 50 50", "type G", "palette Note 80 100",
                                         "type M", "select M", "do copy", "select", "do paste", "show");
        // M is shown inside G at 20,40, and its copy is pasted on the diagram at 70,90, which is
        // that offset added to G's origin at 50,50.
        assertTrue(out.contains("Group \"G\" [50,50 164x184]\n  Note \"M\" [20,40 120x120]\n"
                                + "Note \"M\" [70,90 120x120] selected\n"), out);
    }

    @Test
    void cutIsRefusedForShapesWhoseElementCannotBeDeleted() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        // The cut is refused for a lone note, which stays selected where it was.
        String out = LauncherSupport.run("open " + file, "palette Note 50 50", "type A", "select A", "do cut", "show");
        assertTrue(out.contains("cut is disabled"), out);
        assertTrue(out.contains("Note \"A\" [50,50 120x120] selected"), out);
    }

    @Test
    void cutInsideAGroupRemovesTheCutLink() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        // A and B are dragged onto group G before the link is made, and the indented B in the
        // result shows they ended up inside it.
        String out = LauncherSupport.run("open " + file, "palette Group 50 50", "type G", "palette Note 400 50",
                                         "type A", "palette Note 400 300", "type B", "drag A -300 30",
                                         "drag B -380 -100", "link Dependency A B", "select \"A depends on B\"",
                                         "do cut", "show");
        assertTrue(out.contains("done cut"), out);
        // The output ends with the indented B and then the zoom line, so no dependency line
        // remains.
        assertTrue(out.endsWith("  Note \"B\" [20,200 120x120]\nzoom 1.00\n"), out);
        assertTrue(Toolkit.getDefaultToolkit().getSystemClipboard()
                       .isDataFlavorAvailable(ModelerSelectionTransferable.SELECTION_FLAVOR));
    }

    /** A caller's paste helper that refuses note B with a message. */
    private static final class RefuseB implements ModelerCopyPasteHelper {
        /**
         * Only references whose type is "Note" reach canPaste on this helper.
         */
        public boolean isInterested(ElementReference ref) {
            return "Note".equals(ref.getType());
        }

        public boolean canPaste(Context src, Context dst, ElementReference ref, MessageMap messages) {
            // Resolves the reference in the destination context to its graph node and reads the
            // node's text property.
            boolean isB = "B".equals(((GraphNode)ref.get(dst)).getProperty("text").getValue());
            if (isB) {
                // Refuses only B, adding a message for it; every other note returns true.
                messages.addMessage(MessageKind.create("refused"), "B stays where it is");
            }
            return !isB;
        }
    }

    /**
     * Depth-first search for the first JOptionPane in the component tree; it returns null when
     * there is none.
     */
    private static JOptionPane optionPane(Container c) {
        for (Component child : c.getComponents()) {
            if (child instanceof JOptionPane) {
                return (JOptionPane)child;
            }
            if (child instanceof Container && optionPane((Container)child) != null) {
                return optionPane((Container)child);
            }
        }
        return null;
    }

    @Test
    void refusedShapesAreReportedAndLinksToThemAreNotPasted() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        // Copies both notes and the link, then clears the selection.
        LauncherSupport.run("open " + file, NOTES_AND_LINK, "select A B \"A depends on B\"", "do copy", "select");
        // The paste support is an extension of the context of the current view's manager, so the
        // helper added here affects that diagram.
        ModelerCopyPasteSupport support = ModelerContext.getContext(LauncherSupport.launcher().getManagerView().getManager())
            .getExtension(ModelerCopyPasteSupport.class);
        RefuseB helper = new RefuseB();
        support.addHelper(helper);
        AtomicReference<String> message = new AtomicReference<>();
        AtomicReference<String> title = new AtomicReference<>();
        try {
            // Records the pane's message and the dialog's title, and accepts only a dialog that
            // contains a JOptionPane.
            Thread answer = LauncherSupport.answerDialog("OK", d -> {
                JOptionPane pane = optionPane(d);
                message.set(pane == null ? null : String.valueOf(pane.getMessage()));
                title.set(d.getTitle());
                return pane != null;
            });
            String out = LauncherSupport.run("do paste", "show");
            // The join is limited to 20 seconds, so a dialog that never opens cannot stall the
            // test.
            answer.join(20000);
            // indexOf is enough here because this output contains only one show.
            String shown = out.substring(out.indexOf("> show\n") + 7);
            // Only A is pasted, and it ends the listing as the selected last shape.
            assertTrue(shown.endsWith("]\nNote \"A\" [50,50 120x120] selected\nzoom 1.00\n"), out);
            // A single dependency line, the original: the copied link, whose end B was refused, is
            // not pasted.
            assertEquals(1, shown.lines().filter(l -> l.startsWith("Dependency")).count(), out);
        } finally {
            support.removeHelper(helper);
        }
        // Only the helper's own message: every refused shape already has one.
        assertEquals("B stays where it is", message.get());
        assertEquals("Add to Diagram", title.get());
        // B still exists only once, so the refusal added no copy of it.
        assertFalse(shapes("B").size() > 1);
    }
}
