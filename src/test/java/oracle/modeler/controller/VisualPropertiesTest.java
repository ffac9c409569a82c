/*
 * These tests check how visual options reach shapes through three paths: the fill colour, font and
 * font-size toolbar commands, copy and paste of graphical options, and the edit-visual-properties
 * command with or without a dialog. The launcher keeps its diagram between run calls, so each test
 * opens a new file and then builds on that state. The pref helpers read values straight from each
 * shape's preference store, or from the diagram's store through its manager. Those values are
 * compared with what toolbar prints and with the note defaults. Undo and redo are checked wherever
 * a change is recorded.
 */
package oracle.modeler.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import example.Launcher;
import example.LauncherSupport;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.Preferences;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.PreferencesProvider;

import org.junit.jupiter.api.Test;

/**
 * Fill colour, font and font size from the toolbar, copy and paste of graphical options, and the
 * edit-visual-properties dialog, driven from the launcher.
 */
class VisualPropertiesTest {

    /**
     * This is the fill a new note starts with, used to show that a shape was left unchanged.
     */
    private static final Color NOTE_FILL = new Color(0xffffcc);

    /**
     * The diagram's manager can be passed here too, which is how the grid size is read.
     */
    private static Object pref(IlvGraphic g, PreferenceDefinition def) {
        return ModelerConfig.getConfig(g).getExtension(PreferencesProvider.class).getPreferenceStore(g).getPreferenceValue(def);
    }

    private static Object pref(String shape, PreferenceDefinition def) throws Exception {
        return pref(LauncherSupport.launcher().find(shape), def);
    }

    /**
     * The result is one argument holding several command lines, with notes spaced 200 apart along
     * y 50. For example, notes("A", "B") gives "palette Note 50 50\ntype A\npalette Note 250
     * 50\ntype B". trim drops the final newline.
     */
    private static String notes(String... names) {
        StringBuilder sb = new StringBuilder();
        int x = 50;
        for (String name : names) {
            sb.append("palette Note ").append(x).append(" 50\ntype ").append(name).append('\n');
            x += 200;
        }
        return sb.toString().trim();
    }

    @Test
    void toolbarValuesApplyToEverySelectedShapeAndShowTheSelectedShapes() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        String out = LauncherSupport.run("open " + file, notes("A", "B", "C"), "select A B",
                                         "do oracle.modeler.fillColor #ff0000", "do oracle.modeler.font Serif",
                                         "do oracle.modeler.fontSize 16");
        assertTrue(out.contains("done oracle.modeler.fontSize 16"), out);
        // Only A and B were selected, so each gets the red fill and a plain Serif font of size 16.
        for (String shape : new String[] { "A", "B" }) {
            assertEquals(Color.RED, pref(shape, Preferences.FILL_COLOR));
            assertEquals(new Font("Serif", Font.PLAIN, 16), pref(shape, Preferences.FONT));
        }
        // C was not selected and keeps the default fill.
        assertEquals(NOTE_FILL, pref("C", Preferences.FILL_COLOR));

        out = LauncherSupport.run("select B", "toolbar");
        // The toolbar shows the values of the selected shape, so B shows the values just applied.
        assertTrue(out.contains("oracle.modeler.fillColor #ff0000\noracle.modeler.font Serif\noracle.modeler.fontSize 16\n"), out);
        out = LauncherSupport.run("select C", "toolbar");
        // C shows the note defaults: #ffffcc, SansSerif and size 11.
        assertTrue(out.contains("oracle.modeler.fillColor #ffffcc\noracle.modeler.font SansSerif\noracle.modeler.fontSize 11\n"), out);

        // A size the chooser does not offer is not applied.
        out = LauncherSupport.run("do oracle.modeler.fontSize 13");
        // C is still selected, and 13 is not among the sizes the chooser offers.
        assertTrue(out.contains("no choice 13 for oracle.modeler.fontSize"), out);
        assertEquals(11, ((Font)pref("C", Preferences.FONT)).getSize());
    }

    @Test
    void graphicalOptionsPasteOntoShapesOfTheSameKindOnly() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        // A gets a green fill and a Serif font before its options are copied.
        LauncherSupport.run("open " + file, notes("A", "B", "C"), "link Dependency A B", "link Dependency B C",
                            "select A", "do oracle.modeler.fillColor #00ff00", "do oracle.modeler.font Serif",
                            "do oracle.modeler.copyVisualProperties");
        IlvGraphic firstLink = LauncherSupport.launcher().find("A depends on B");
        // The second link is taken as the fifth entry of the launcher's shape list. Its printed
        // name is then quoted so it can be used in select commands.
        IlvGraphic secondLink = LauncherSupport.launcher().shapes().get(4);
        String second = "\"" + LauncherSupport.launcher().nameOf(secondLink) + "\"";
        // The link's colour is recorded before the paste to show the paste leaves it alone.
        Object linkColor = pref(secondLink, Preferences.LINE_COLOR);

        // The note's options go to the note; the link selected with it keeps its own.
        String out = LauncherSupport.run("select C " + second, "do oracle.modeler.pasteVisualProperties");
        assertTrue(out.contains("done oracle.modeler.pasteVisualProperties"), out);
        assertEquals(Color.GREEN, pref("C", Preferences.FILL_COLOR));
        Font font = (Font)pref("C", Preferences.FONT);
        assertEquals("Serif", font.getName());
        // Both the name and the family are checked, so the pasted font is a real Serif font.
        assertEquals("Serif", font.getFamily());
        assertEquals(linkColor, pref(secondLink, Preferences.LINE_COLOR));

        // A link's options, line width and style included, go to another link but not to a note.
        LauncherSupport.run("select \"A depends on B\"", "do oracle.diagram.editVisualProperties LineColor=#ff0000",
                            "do oracle.modeler.copyVisualProperties", "select B");
        assertEquals(Color.RED, pref(firstLink, Preferences.LINE_COLOR));
        // Link options cannot go to a note, so paste is disabled.
        out = LauncherSupport.run("do oracle.modeler.pasteVisualProperties");
        assertTrue(out.contains("oracle.modeler.pasteVisualProperties is disabled"), out);
        // Pasting and then undoing returns the second link to its recorded colour.
        out = LauncherSupport.run("select " + second, "do oracle.modeler.pasteVisualProperties", "do undo");
        assertTrue(out.contains("done undo (Undo Paste Graphical Options)"), out);
        assertEquals(linkColor, pref(secondLink, Preferences.LINE_COLOR));
        // Redo reapplies the paste, and the line width and edge type from the first link come
        // across with the colour.
        LauncherSupport.run("do redo");
        assertEquals(Color.RED, pref(secondLink, Preferences.LINE_COLOR));
        assertEquals(pref(firstLink, Preferences.LINE_WIDTH), pref(secondLink, Preferences.LINE_WIDTH));
        assertEquals(pref(firstLink, BasePreferences.EDGE_TYPE), pref(secondLink, BasePreferences.EDGE_TYPE));
    }

    @Test
    void editVisualPropertiesForOneShapeSeveralShapesAndTheDiagram() throws Exception {
        File file = LauncherSupport.newDiagramFile();
        LauncherSupport.run("open " + file, notes("A", "B"), "select A");

        // Given a Key=value argument, the command applies the value without waiting on a dialog.
        String out = LauncherSupport.run("do oracle.diagram.editVisualProperties FillColor=#ff0000");
        assertTrue(out.contains("done oracle.diagram.editVisualProperties"), out);
        assertEquals(Color.RED, pref("A", Preferences.FILL_COLOR));
        out = LauncherSupport.run("do undo");
        assertTrue(out.contains("done undo (Undo Edit Visual Properties)"), out);
        assertEquals(NOTE_FILL, pref("A", Preferences.FILL_COLOR));

        // Several shapes share one dialog of combined content; Cancel changes nothing.
        AtomicBoolean combined = new AtomicBoolean();
        // answerDialog watches on its own thread, presses Cancel and records whether the dialog
        // had an OK button and a component named MultiItemPanel. join waits up to 20 seconds for
        // it.
        Thread answer = LauncherSupport.answerDialog("Cancel", d -> {
            combined.set(Launcher.findButton(d, "OK") != null && find(d, "MultiItemPanel"));
            return true;
        });
        LauncherSupport.run("select A B", "do oracle.diagram.editVisualProperties");
        answer.join(20000);
        assertTrue(combined.get());
        assertEquals(NOTE_FILL, pref("A", Preferences.FILL_COLOR));
        // The key contains a space, so the whole Key=value pair is quoted as one argument. The
        // value reaches both selected notes.
        LauncherSupport.run("do oracle.diagram.editVisualProperties \"Fill Color=#0000ff\"");
        assertEquals(Color.BLUE, pref("A", Preferences.FILL_COLOR));
        assertEquals(Color.BLUE, pref("B", Preferences.FILL_COLOR));

        // With nothing selected the dialog edits the diagram's options.
        IlvManager diagram = LauncherSupport.launcher().getManagerView().getManager();
        // With the selection empty, the command edits the diagram's own options, read here through
        // its manager.
        LauncherSupport.run("select", "do oracle.diagram.editVisualProperties GridSize=20");
        assertEquals(20, pref(diagram, BasePreferences.DIAGRAM_GRID_SIZE));
        // Cancel leaves the grid size at 20.
        LauncherSupport.run("do oracle.diagram.editVisualProperties Cancel");
        assertEquals(20, pref(diagram, BasePreferences.DIAGRAM_GRID_SIZE));
        // Undo returns the grid size to the 15 it had before the edit.
        out = LauncherSupport.run("do undo");
        assertTrue(out.contains("done undo (Undo Edit Visual Properties)"), out);
        assertEquals(15, pref(diagram, BasePreferences.DIAGRAM_GRID_SIZE));
    }

    /**
     * find searches the component tree depth first and stops at the first component whose name
     * matches.
     */
    private static boolean find(Container c, String name) {
        for (Component child : c.getComponents()) {
            if (name.equals(child.getName()) || child instanceof Container && find((Container)child, name)) {
                return true;
            }
        }
        return false;
    }
}
