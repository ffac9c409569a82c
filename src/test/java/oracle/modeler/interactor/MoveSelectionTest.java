package oracle.modeler.interactor;

import static org.junit.jupiter.api.Assertions.assertTrue;

import example.LauncherSupport;

import org.junit.jupiter.api.Test;

/**
 * Moving shapes with the mouse through ModelerSelectInteractorMoveSelection: a plain move is one
 * undo step named "Move"; a drop on a group reparents the shape through the group's
 * ContainerDropAcceptor, a drop back on the diagram takes it out through ModelerGrapherDropAcceptor,
 * and both reparenting moves are recorded as not undoable.
 */
class MoveSelectionTest {

    @Test
    void moveIsOneUndoableStepNamedMove() throws Exception {
        String out = LauncherSupport.run(
            "open " + LauncherSupport.newDiagramFile(),
            "palette Note 50 50", "type A",
            "drag A 100 200",
            "do undo", "show",
            "do redo", "show");
        assertTrue(out.contains("dragged A to [150,250 120x120] in the diagram"), out);
        assertTrue(out.contains("done undo (Undo Move)"), out);
        assertTrue(out.contains("> do undo\ndone undo (Undo Move)\n> show\nNote \"A\" [50,50 120x120]"), out);
        assertTrue(out.contains("done redo (Redo Move)\n> show\nNote \"A\" [150,250 120x120]"), out);
    }

    @Test
    void dropOnGroupReparentsAndDropOnDiagramTakesOut() throws Exception {
        String out = LauncherSupport.run(
            "open " + LauncherSupport.newDiagramFile(),
            "palette Note 50 50", "type A",
            "palette Group 300 50", "type G",
            "drag A 280 40", "show", "do undo",
            "drag A -300 300", "show", "do undo");
        assertTrue(out.contains("dragged A to [80,90 120x120] in \"G\""), out);
        assertTrue(out.contains("Group \"G\" [300,50 224x234]\n  Note \"A\" [80,90 120x120]\n"), out);
        // The drop places the shape's corner at the drop point, on the diagram again.
        assertTrue(out.contains("dragged A to [150,510 120x120] in the diagram"), out);
        assertTrue(out.contains("\nNote \"A\" [150,510 120x120]\n"), out);
        assertTrue(out.indexOf("undo is disabled") != out.lastIndexOf("undo is disabled"), out);
    }
}
