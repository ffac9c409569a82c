/*
 * Exercises Tools > Preferences through "prefs" launcher commands; where a page needs Swing edits,
 * the modal dialog is answered from another thread. page starts LauncherSupport.answerDialog
 * before sending the command so that it can catch the dialog the command opens, runs the gesture
 * on the event thread, has the named button pressed and joins the thread before the test asserts.
 * find and edit locate controls by type and component name in the visible component tree. Each
 * test reads the stored values first and writes them back in finally, because ModelerPreferences
 * stores outlive a single test.
 */
package oracle.modeler.preference;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.LauncherSupport;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import ilog.views.IlvGrid;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.Preferences;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Tools > Preferences through the launcher: the pages ModelerPreferences registers, the root
 * "Diagrams" page, the annotation group's page, the sample's diagram options and the UML sample's
 * pages.
 */
public class PreferencesTest {

    /** Opens the page in its dialog, lets the gesture act on the dialog's controls, then presses the button. */
    private static String page(String page, String button, java.util.function.Consumer<JDialog> gesture) throws Exception {
        // The predicate sees each dialog; only one whose title ends in the page name gets the
        // gesture and a true answer.
        Thread answer = LauncherSupport.answerDialog(button, d -> {
            if (!d.getTitle().endsWith(page)) {
                return false;
            }
            try {
                // Swing controls are touched on the event dispatch thread, while the predicate
                // runs on the answering thread; the checked exception is wrapped because the
                // lambda cannot throw it.
                EventQueue.invokeAndWait(() -> gesture.accept(d));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return true;
        });
        // Quoting keeps a page name with spaces, such as "UML Sample", as one argument.
        String out = LauncherSupport.run("prefs \"" + page + "\"");
        // Waits until the answer has been given, so the stored values are read only after OK or
        // Cancel has acted.
        answer.join();
        return out;
    }

    /**
     * Depth-first search for the first visible component of the type whose name matches, where a
     * null name matches any. A hidden component and everything under it are skipped, which is why
     * the tests select a tab before looking for FillColor.
     */
    private static <T extends Component> T find(Container c, String name, Class<T> type) {
        for (Component k : c.getComponents()) {
            if (type.isInstance(k) && (name == null || name.equals(k.getName())) && k.isVisible()) {
                return type.cast(k);
            }
            if (k instanceof Container && k.isVisible()) {
                T found = find((Container)k, name, type);
                if (found != null) {
                    return found;
                }
            }
        }
        // Callers use the result directly, so a missing control fails the test with a
        // NullPointerException.
        return null;
    }

    /** Starts the edit of the row's value in the dialog's property sheet; returns its editor. */
    private static Component edit(JDialog d, String row) {
        // The first table in the dialog is the property sheet: column 0 holds the row name, column
        // 1 its value. A matching row that editCellAt refuses is passed over, and null comes back
        // when no row can be edited.
        JTable rows = find(d.getContentPane(), null, JTable.class);
        for (int r = 0; r < rows.getRowCount(); r++) {
            if (row.equals(rows.getValueAt(r, 0)) && rows.editCellAt(r, 1)) {
                return rows.getEditorComponent();
            }
        }
        return null;
    }

    /**
     * The ElementCombo picks which item of the group the page edits.
     */
    private static void choose(JDialog d, String entry) {
        find(d.getContentPane(), "ElementCombo", JComboBox.class).setSelectedItem(entry);
    }

    /**
     * Brings up the launcher before any test reads a ModelerPreferences store directly.
     */
    @BeforeEach
    public void startIde() throws Exception {
        LauncherSupport.launcher();
    }

    @Test
    public void rootPageEditsTheDiagramItemsOfEveryGroup() throws Exception {
        // Without a page name the command prints the page tree, with children indented by two
        // spaces.
        String pages = LauncherSupport.run("prefs");
        assertTrue(pages.contains("Diagrams\n  Annotation\n  Sample\n"), pages);

        // The sample's diagram path is seeded from its group's defaults-class.
        PreferenceStore sample = ModelerPreferences.getDefaultPreferences("sample-diagram");
        // The sample's diagram path must already hold a grid size for the read below to give a
        // value worth restoring.
        assertTrue(sample.hasPreferenceValue(BasePreferences.DIAGRAM_GRID_SIZE));

        Object size = sample.getPreferenceValue(BasePreferences.DIAGRAM_GRID_SIZE);
        Object show = sample.getPreferenceValue(BasePreferences.DIAGRAM_SHOW_GRID);
        try {
            // The row's editor takes the typed text; a new diagram gets the value.
            String out = LauncherSupport.run("prefs Diagrams \"Grid Size=20\"", "open " + LauncherSupport.newDiagramFile(), "inspect");
            // The output reports the combo's selection followed by all its entries.
            assertTrue(out.contains("ElementCombo: All Diagrams of [All Diagrams]"), out);
            // The row first shows the stored value read above, before the set.
            assertTrue(out.contains("Grid Size = " + size), out);
            assertTrue(out.contains("set Grid Size = 20\nok Diagrams"), out);
            // Piece 1 is the inspect of the diagram opened after OK, so a new diagram took the
            // value.
            assertTrue(out.split("> inspect")[1].contains("Grid Size = 20"), out);

            // Cancel leaves the stored value alone.
            page("Diagrams", "Cancel", d -> {
                ((JTextField)edit(d, "Grid Size")).setText("25");
                // Committing the editor puts the typed text into the sheet, so Cancel is tested
                // with a value that was really entered.
                find(d.getContentPane(), null, JTable.class).getCellEditor().stopCellEditing();
            });
            // Still the 20 set through the command above.
            assertEquals(Integer.valueOf(20), ModelerPreferences.getDefaultPreferences("sample-diagram").getPreferenceValue(BasePreferences.DIAGRAM_GRID_SIZE));

            // A choice picked in its list is the answer, with OK clicked at once.
            page("Diagrams", "OK", d -> ((JComboBox<?>)edit(d, "Show Grid")).setSelectedItem("false"));
            assertEquals(Boolean.FALSE, ModelerPreferences.getDefaultPreferences("sample-diagram").getPreferenceValue(BasePreferences.DIAGRAM_SHOW_GRID));
        } finally {
            // The root page edits the diagram items of every group, so the UML group's path
            // changed too and is restored as well.
            ModelerPreferences.getDefaultPreferences("sample-diagram").setPreferenceValue(BasePreferences.DIAGRAM_GRID_SIZE, size);
            ModelerPreferences.getDefaultPreferences("uml-diagram").setPreferenceValue(BasePreferences.DIAGRAM_GRID_SIZE, size);
            ModelerPreferences.getDefaultPreferences("sample-diagram").setPreferenceValue(BasePreferences.DIAGRAM_SHOW_GRID, show);
            ModelerPreferences.getDefaultPreferences("uml-diagram").setPreferenceValue(BasePreferences.DIAGRAM_SHOW_GRID, show);
            LauncherSupport.run("close");
        }
    }

    @Test
    public void noteFillColourChangedOnTheGroupPageReachesNewNotesOnly() throws Exception {
        Object before = ModelerPreferences.getDefaultPreferences("modeler-note").getPreferenceValue(Preferences.FILL_COLOR);
        try {
            // This note exists before the change, to show that it keeps its old colour.
            String out = LauncherSupport.run("open " + LauncherSupport.newDiagramFile(), "palette Note 50 50", "type old");
            assertTrue(out.contains("typed old"), out);

            out = page("Annotation", "OK", d -> {
                choose(d, "Note");
                find(d.getContentPane(), "FillColor", ColorChoice.class).setSelectedColor(Color.RED);
            });
            // The Annotation page opens on "All Nodes"; its list holds the generic entries
            // followed by the group's item types.
            assertTrue(out.contains("ElementCombo: All Nodes of [All Nodes, All Edges, Group, Link, Note, Attachment, Dependency]"), out);
            assertTrue(out.contains("ok Annotation"), out);
            // Stored under the item's path in the IDE settings.
            assertEquals(Color.RED, ModelerPreferences.getDefaultPreferences("modeler-note").getPreferenceValue(Preferences.FILL_COLOR));

            // Cancel leaves the stored value alone.
            page("Annotation", "Cancel", d -> {
                choose(d, "Note");
                find(d.getContentPane(), "FillColor", ColorChoice.class).setSelectedColor(Color.BLUE);
            });
            assertEquals(Color.RED, ModelerPreferences.getDefaultPreferences("modeler-note").getPreferenceValue(Preferences.FILL_COLOR));

            out = LauncherSupport.run("palette Note 250 50", "type new", "select new", "inspect", "select old", "inspect");
            String[] parts = out.split("> select old");
            // Piece 0 covers the note created after OK, which takes red; piece 1 covers the older
            // note, which keeps #ffffcc.
            assertTrue(parts[0].contains("Fill Color = #ff0000"), out);
            assertTrue(parts[1].contains("Fill Color = #ffffcc"), out);
        } finally {
            ModelerPreferences.getDefaultPreferences("modeler-note").setPreferenceValue(Preferences.FILL_COLOR, before);
            LauncherSupport.run("close");
        }
    }

    @Test
    public void diagramOptionsReachDiagramsOpenedAfterwards() throws Exception {
        PreferenceStore sample = ModelerPreferences.getDefaultPreferences("sample-diagram");
        final Object size = sample.getPreferenceValue(BasePreferences.DIAGRAM_GRID_SIZE);
        Object show = sample.getPreferenceValue(BasePreferences.DIAGRAM_SHOW_GRID);
        Object snap = sample.getPreferenceValue(BasePreferences.DIAGRAM_SNAP_TO_GRID);
        try {
            String out = page("Sample", "OK", d -> {
                find(d.getContentPane(), "GridSize", JSpinner.class).setValue(25);
                find(d.getContentPane(), "ShowGrid", JCheckBox.class).setSelected(false);
                // EnableGrid turns on snapping, seen below as an active grid.
                find(d.getContentPane(), "EnableGrid", JCheckBox.class).setSelected(true);
            });
            assertTrue(out.contains("ElementCombo: Diagram of [Diagram]"), out);
            assertTrue(out.contains("ok Sample"), out);

            // With a spacing of 25 a note dropped at 60,60 snaps to 50,50, and the drag by 22,41
            // moves its corner to 72,91, which snaps to 75,100.
            out = LauncherSupport.run("open " + LauncherSupport.newDiagramFile(), "inspect", "palette Note 60 60", "type A", "show", "drag A 22 41");
            assertTrue(out.contains("Grid Size = 25"), out);
            assertTrue(out.contains("Show Grid = false"), out);
            IlvGrid grid = LauncherSupport.launcher().getManagerView().getGrid();
            assertEquals(25, grid.getHorizontalSpacing());
            assertEquals(25, grid.getVerticalSpacing());
            assertFalse(grid.isVisible());
            assertTrue(grid.isActive());
            // Snap to Grid: a shape created or moved lands on the grid.
            assertTrue(out.contains("Note \"A\" [50,50 120x120]"), out);
            assertTrue(out.contains("dragged A to [75,100 120x120]"), out);
        } finally {
            sample = ModelerPreferences.getDefaultPreferences("sample-diagram");
            sample.setPreferenceValue(BasePreferences.DIAGRAM_GRID_SIZE, size);
            sample.setPreferenceValue(BasePreferences.DIAGRAM_SHOW_GRID, show);
            sample.setPreferenceValue(BasePreferences.DIAGRAM_SNAP_TO_GRID, snap);
            LauncherSupport.run("close");
        }
    }

    @Test
    public void umlClassFillChangedOnItsPageReachesNewClassesAndVisualPropertiesShowsTheClassTabs() throws Exception {
        Object before = ModelerPreferences.getDefaultPreferences("uml-class").getPreferenceValue(Preferences.FILL_COLOR);
        // Same folder as a fresh sample diagram, but the .umlsample extension opens it as a UML
        // sample diagram.
        File file = new File(LauncherSupport.newDiagramFile().getParentFile(), "test.umlsample");
        try {
            LauncherSupport.run("open " + file, "palette Class 50 50", "type Order");
            String out = page("UML Sample", "OK", d -> {
                choose(d, "Class");
                // Tab 1, "Color / Font" in the tab list checked below, must be showing, since find
                // skips hidden controls.
                find(d.getContentPane(), null, JTabbedPane.class).setSelectedIndex(1);
                find(d.getContentPane(), "FillColor", ColorChoice.class).setSelectedColor(Color.RED);
            });
            assertTrue(out.contains("ElementCombo: Diagram of [Diagram, All Nodes, All Edges, Actor, Class, Constraint, "
                                    + "Data Type, Interface, Package, Subject, Use Case, Association, Communication, "
                                    + "Constraint Usage, Extend, Generalization, Include, Realization]"), out);
            out = LauncherSupport.run("palette Class 250 50", "type Item", "select Item", "inspect", "select Order", "inspect");
            String[] parts = out.split("> select Order");
            // A class created after OK takes red and shows its attributes.
            assertTrue(parts[0].contains("Fill Color = #ff0000\n") && parts[0].contains("Show Attributes = true\n"), out);
            // The class created before OK keeps its old fill.
            assertTrue(parts[1].contains("Fill Color = #ffb665\n"), out);

            List<String> tabs = new ArrayList<>();
            // This predicate accepts whatever dialog comes up first: it records the tab titles,
            // then sets green on the colour tab.
            Thread answer = LauncherSupport.answerDialog("OK", d -> {
                try {
                    EventQueue.invokeAndWait(() -> {
                        JTabbedPane pane = find(d.getContentPane(), null, JTabbedPane.class);
                        for (int i = 0; i < pane.getTabCount(); i++) {
                            tabs.add(pane.getTitleAt(i));
                        }
                        pane.setSelectedIndex(1);
                        find(d.getContentPane(), "FillColor", ColorChoice.class).setSelectedColor(Color.GREEN);
                    });
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return true;
            });
            // Runs the visual-properties action on the current selection, which is Order from the
            // last select above.
            LauncherSupport.run("do oracle.diagram.editVisualProperties");
            answer.join();
            assertEquals(List.of("Display", "Color / Font", "Attributes", "Operations"), tabs);
            // The green chosen in that dialog is applied to the selected class.
            assertTrue(LauncherSupport.run("inspect").contains("Fill Color = #00ff00\n"));
        } finally {
            ModelerPreferences.getDefaultPreferences("uml-class").setPreferenceValue(Preferences.FILL_COLOR, before);
            LauncherSupport.run("close");
        }
    }
}
