package oracle.modeler.shape;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import example.LauncherSupport;

import org.junit.jupiter.api.Test;

/**
 * The table shape, as the UML sample's Table type shows its compartments (a
 * TableShapeDelegateProvider of its config): rows added on the insertion row and edited in place
 * a cell a field, the table header preference, a column resized by dragging its divider, all kept
 * after save and reopen.
 */
class TableShapeTest {

    @Test
    void tableRowsHeaderAndColumnWidthsAreEditedAndKeptAfterReopen() throws Exception {
        File file = new File(LauncherSupport.newDiagramFile().getParentFile(), "test.umlsample");
        List<String> commands = new ArrayList<>(List.of("open " + file, "palette Table 50 50", "type Person"));
        for (String[] row : new String[][] { { "CreateAttribute", "name | String" }, { "CreateAttribute", "age | int" },
                                             { "CreateOperation", "greet() | void" }, { "age : int", "years | int" },
                                             { "years : int", "years( | int" } }) {
            commands.addAll(List.of("click Person \"" + row[0] + "\"", "do oracle.modeler.editInline", "type " + row[1]));
        }
        // The header shows by the preference; then the divider between name and type moves 20 to the right.
        commands.addAll(List.of("select Person", "inspect \"Show Table Header\" true", "drag Person 110 70 20 0",
                                "save", "close", "open " + file, "show", "close"));
        String out = LauncherSupport.run(commands.toArray(new String[0]));

        assertTrue(out.endsWith("> show\nTable \"Person\" [50,50 120x158]\n"
                                + "  table AttributeCompartment columns name=77 type=36 header\n"
                                + "  row \"name : String\" [52,78 115x15]\n  row \"years : int\" [52,94 115x15]\n"
                                + "  table OperationCompartment columns name=57 type=57 header\n"
                                + "  row \"greet() : void\" [52,142 115x15]\n"
                                + "  table ClassifierCompartment columns name=57 type=57 header\nzoom 1.00\n> close\nclosed\n"),
                   out);
        // Each edit opened its editor, also on a row edited before.
        assertFalse(out.contains("is disabled"), out);
    }
}
