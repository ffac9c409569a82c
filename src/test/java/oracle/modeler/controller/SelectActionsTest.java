package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ilog.views.IlvGraphic;
import ilog.views.graphic.composite.IlvCompositeGraphic;

import java.awt.EventQueue;

import example.LauncherSupport;

import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.modeler.shape.graphic.MultiplexGraphic;

import org.junit.jupiter.api.Test;

/**
 * Select all (IDE command 22), select all of this type, and the sub-selection that the menu reads
 * through the graphic grouper, driven from the launcher.
 */
class SelectActionsTest {

    /** What the last show printed. */
    private static String shown(String out) {
        return out.substring(out.lastIndexOf("> show\n") + 7);
    }

    /** A group G holding note A, notes B and C outside it, and a hidden dependency from B to C. */
    private static void groupAndNotes() throws Exception {
        LauncherSupport.run("open " + LauncherSupport.newDiagramFile(), "palette Group 50 250", "type G",
                            "resize G 250 150", "palette Note 80 310", "type A", "palette Note 400 50", "type B",
                            "palette Note 600 50", "type C", "link Dependency B C", "select \"B depends on C\"",
                            "do oracle.modeler.hideSelectedShapes", "select");
    }

    @Test
    void selectAllTakesEveryVisibleShapeAtEveryLevel() throws Exception {
        groupAndNotes();
        String out = LauncherSupport.run("do select-all", "show");
        assertEquals("Group \"G\" [50,250 370x270] selected\n"
                     + "  Note \"A\" [20,50 120x120] selected\n"
                     + "Note \"B\" [400,50 120x120] selected\n"
                     + "Note \"C\" [600,50 120x120] selected\n"
                     + "Dependency \"B depends on C\" [520,105 80x10] hidden\n"
                     + "zoom 1.00\n", shown(out), out);
    }

    @Test
    void selectAllOfThisTypeAddsTheShapesOfTheSelectedType() throws Exception {
        groupAndNotes();
        String out = LauncherSupport.run("select A", "do oracle.modeler.selectAllThisType", "show");
        assertEquals("Group \"G\" [50,250 370x270]\n"
                     + "  Note \"A\" [20,50 120x120] selected\n"
                     + "Note \"B\" [400,50 120x120] selected\n"
                     + "Note \"C\" [600,50 120x120] selected\n"
                     + "Dependency \"B depends on C\" [520,105 80x10] hidden\n"
                     + "zoom 1.00\n", shown(out), out);
        // Every note is selected now, so there is nothing more of this type to add.
        out = LauncherSupport.run("do oracle.modeler.selectAllThisType");
        assertTrue(out.contains("oracle.modeler.selectAllThisType is disabled"), out);
        out = LauncherSupport.run("select G", "do oracle.modeler.selectAllThisType");
        assertTrue(out.contains("oracle.modeler.selectAllThisType is disabled"), out);
    }

    @Test
    void aShapeStaysSubSelectedWhileOneOfItsPartsIs() throws Exception {
        LauncherSupport.run("open " + LauncherSupport.newDiagramFile(), "palette Note 50 50", "type A", "select", "menu");
        MultiplexGraphic note = (MultiplexGraphic)LauncherSupport.launcher().find("A");
        IlvGraphic frame = ((IlvCompositeGraphic)note.getPresentationGraphic()).getChildren()[0];
        IlvGraphic body = note.getObject("Body");
        SubSelectionManager parts = SubSelectionManager.getInstance();
        EventQueue.invokeAndWait(() -> {
            parts.select(note, frame, true, false);
            parts.select(note, body, true, false);
            parts.select(note, frame, false, false);
        });
        // Edit inline is offered for the note while a part of it is sub-selected.
        String out = LauncherSupport.run("menu");
        assertTrue(out.contains("\nEdit Inline\n"), out);

        EventQueue.invokeAndWait(() -> parts.select(note, body, false, false));
        out = LauncherSupport.run("menu");
        assertFalse(out.contains("Edit Inline"), out);
    }
}
