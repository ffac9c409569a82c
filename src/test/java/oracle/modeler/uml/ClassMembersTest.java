package oracle.modeler.uml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import example.LauncherSupport;

import org.junit.jupiter.api.Test;

/**
 * The members of the UML sample's classes: rows of the attribute and operation compartments,
 * added through create rows, edited in place (a row reached by a click on it), hidden and shown,
 * dragged to another class; the multi-column Record; all kept after save and reopen.
 */
class ClassMembersTest {

    static File umlFile() throws Exception {
        return new File(LauncherSupport.newDiagramFile().getParentFile(), "test.umlsample");
    }

    /** Commands creating a class of this type at X,Y and adding these members through its create rows. */
    static List<String> shape(String type, String name, int x, int y, String... members) {
        List<String> commands = new ArrayList<>(Arrays.asList("palette " + type + " " + x + " " + y, "type " + name));
        for (int i = 0; i < members.length; i += 2) {
            commands.addAll(Arrays.asList("click " + name + " " + members[i], "do oracle.modeler.editInline",
                                          "type " + members[i + 1]));
        }
        return commands;
    }

    /** Commands opening a new diagram with the classes Customer and Order, two attributes and two operations each. */
    private static String[] twoClasses(File file, String... more) {
        List<String> commands = new ArrayList<>(List.of("open " + file));
        commands.addAll(shape("Class", "Customer", 50, 50, "CreateAttribute", "name : String", "CreateAttribute",
                              "age : int", "CreateOperation", "getName() : String", "CreateOperation", "rename(String)"));
        commands.addAll(shape("Class", "Order", 300, 50, "CreateAttribute", "id : long", "CreateAttribute",
                              "total : double", "CreateOperation", "pay()", "CreateOperation", "cancel() : boolean"));
        commands.addAll(Arrays.asList(more));
        return commands.toArray(new String[0]);
    }

    /** The shapes and rows the last show printed. */
    private static String shown(String out) {
        String shown = out.substring(out.lastIndexOf("> show\n") + 7);
        return shown.substring(0, shown.indexOf("zoom "));
    }

    @Test
    void membersAreAddedEditedInPlaceAndKeptWithTheirCompartmentSizesAfterReopen() throws Exception {
        File file = umlFile();
        String out = LauncherSupport.run(twoClasses(file, "click Customer \"age : int\"", "show",
            "do oracle.modeler.editInline", "type years : int",
            // A signature the helper cannot read changes nothing.
            "click Customer \"years : int\"", "do oracle.modeler.editInline", "type years(", "show", "save", "close"));
        // The click sub-selects the row alone, not its class.
        assertTrue(out.contains("Class \"Customer\" [50,50 120x120]\n  row \"name : String\" [52,66 78x13]\n"
                                + "  row \"age : int\" [52,80 47x13] selected\n"), out);
        String rows = "Class \"Customer\" [50,50 120x120]\n  row \"name : String\" [52,66 78x13]\n"
            + "  row \"years : int\" [52,80 58x13] selected\n  row \"getName() : String\" [52,110 105x13]\n"
            + "  row \"rename(String)\" [52,124 86x13]\nClass \"Order\" [300,50 120x120]\n"
            + "  row \"id : long\" [302,66 46x13]\n  row \"total : double\" [302,80 75x13]\n  row \"pay()\" [302,110 28x13]\n"
            + "  row \"cancel() : boolean\" [302,124 101x13]\n";
        assertEquals(rows, shown(out), out);

        out = LauncherSupport.run("open " + file, "show", "close");
        assertEquals(rows.replace(" selected", ""), shown(out), out);

        // Optimize Shape Size weighs the compartments; a member added after a reopen still moves the
        // operations down, below the attributes' create row.
        out = LauncherSupport.run("open " + file, "select Customer", "do oracle.modeler.optimizeHeight", "save", "close",
                                  "open " + file, "click Customer CreateAttribute", "do oracle.modeler.editInline",
                                  "type zip : int", "show", "close");
        assertTrue(shown(out).contains("  row \"zip : int\" [52,93 41x13]\n  row \"getName() : String\" [52,123 105x13]\n"), out);
    }

    @Test
    void hiddenMembersStayHiddenAfterReopenUntilAllAreShown() throws Exception {
        File file = umlFile();
        String out = LauncherSupport.run(twoClasses(file, "click Customer \"age : int\"",
            "do oracle.modeler.hideSelectedShapes", "save", "close", "open " + file, "show"));
        assertTrue(shown(out).startsWith("Class \"Customer\" [50,50 120x120]\n  row \"name : String\" [52,66 78x13]\n"
                                         + "  row \"getName() : String\""), out);

        out = LauncherSupport.run("select Order", "do oracle.modeler.showAllHiddenMembers", "select Customer",
                                  "do oracle.modeler.showAllHiddenMembers", "show", "do undo", "save", "close",
                                  "open " + file, "show", "close");
        assertTrue(out.contains("oracle.modeler.showAllHiddenMembers is disabled"), out);
        assertTrue(out.contains("  row \"name : String\" [52,66 78x13]\n  row \"age : int\" [52,80 47x13]\n"), out);
        // The undo hides the member again, and it stays hidden after a reopen.
        assertFalse(shown(out).contains("age : int"), out);
    }

    @Test
    void aMemberDroppedOnTheLowerHalfOfTheNextRowMovesBelowIt() throws Exception {
        String out = LauncherSupport.run(twoClasses(umlFile(), "drag Customer 60 72 0 18", "show", "close"));
        assertTrue(shown(out).startsWith("Class \"Customer\" [50,50 120x120]\n  row \"age : int\" [52,66 47x13]\n"
                                         + "  row \"name : String\" [52,80 78x13]\n"), out);
    }

    @Test
    void aMemberDraggedOntoAnotherClassMovesIntoItsCompartment() throws Exception {
        File file = umlFile();
        // From the row "age : int" of Customer into Order's attributes.
        String out = LauncherSupport.run(twoClasses(file, "drag Customer 60 86 260 0", "save", "close", "open " + file,
                                                    "show", "close"));
        assertTrue(out.contains("Class \"Customer\" [50,50 120x120]\n  row \"name : String\" [52,66 78x13]\n"
                                + "  row \"getName() : String\""), out);
        assertTrue(out.contains("  row \"total : double\" [302,80 75x13]\n  row \"age : int\" [302,93 47x13]\n"), out);
    }

    @Test
    void recordMembersAreShownAndEditedInTheirColumns() throws Exception {
        File file = umlFile();
        List<String> commands = new ArrayList<>(List.of("open " + file));
        commands.addAll(shape("Record", "Address", 50, 50, "CreateAttribute", "street | String", "CreateAttribute",
                              "zip | int", "CreateOperation", "format() | String"));
        commands.addAll(List.of("click Address \"zip | int\"", "do oracle.modeler.editInline", "type postcode | String",
                                "click Address \"postcode | String\"", "do oracle.modeler.editInline", "type post code | x",
                                "save", "close", "open " + file, "show", "close"));
        String out = LauncherSupport.run(commands.toArray(new String[0]));
        assertTrue(out.contains("Record \"Address\" [50,50 120x120]\n  row \"street | String\" [52,66 106x13]\n"
                                + "  row \"postcode | String\" [52,80 106x13]\n  row \"format() | String\""), out);
    }
}
