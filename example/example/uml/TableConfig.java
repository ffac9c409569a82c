/*
 * Gives the Table shape type compartments drawn as tables, with table preferences on top of the
 * class ones, and an in-place row editor for each compartment. The delegate provider registered in
 * initConfig gives each table its name and type columns, row heights and cells; a cell shows one
 * entry of the array Member.columns makes from its row's label. The Editor reads the same two
 * entries from the edited member's signature, joins the edited pair back with Member.signature,
 * writes it through a MemberSignatureHelper for its compartment, and reports the change to
 * MemberRows only when the write succeeds.
 */
package example.uml;

import ilog.views.IlvGraphic;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.TablePropertyUpdater;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.shape.edit.SyntaxException;
import oracle.modeler.shape.graphic.table.TableCell;
import oracle.modeler.shape.graphic.table.TableCellLabel;
import oracle.modeler.shape.graphic.table.TableColumn;
import oracle.modeler.shape.graphic.table.TableHeader;
import oracle.modeler.shape.graphic.table.TableInPlaceEditor;
import oracle.modeler.shape.graphic.table.TableRow;
import oracle.modeler.shape.graphic.table.TableShape;
import oracle.modeler.shape.graphic.table.TableShapeDelegate;
import oracle.modeler.shape.graphic.table.TableShapeDelegateProvider;
import oracle.modeler.shape.preference.TableGraphicPreferences;
import oracle.modeler.uml.preference.UMLPreferences;

/**
 * The config of the sample's Table type: a class whose compartments are tables (through its
 * TableShapeDelegateProvider), a row a member with its name and type columns, the table
 * preferences applied by a TablePropertyUpdater, and a row edited in place a column a field.
 */
public class TableConfig extends ClassConfig {

    /** The class preferences and the table ones. */
    public static final PreferenceDefinition[] PREFERENCES = Stream.concat(
        Arrays.stream(UMLPreferences.CLASS_PREFERENCES), Stream.of(
            TableGraphicPreferences.TABLE_SHOW_HEADER, TableGraphicPreferences.TABLE_HEADER_COLOR,
            TableGraphicPreferences.TABLE_ALTERNATE_ROW_COLORS, TableGraphicPreferences.TABLE_EVEN_ROW_COLOR,
            TableGraphicPreferences.TABLE_ODD_ROW_COLOR, TableGraphicPreferences.TABLE_GRID_COLOR,
            TableGraphicPreferences.TABLE_SHOW_HORIZONTAL_GRID, TableGraphicPreferences.TABLE_SHOW_VERTICAL_GRID,
            TableGraphicPreferences.TABLE_USE_COLUMN_BACKGROUND, TableGraphicPreferences.TABLE_RESIZE_LAST_COLUMN_ONLY))
        .toArray(PreferenceDefinition[]::new);

    /** The columns of a member table, by id: a signature's name and type. */
    private static final String[] COLUMNS = { "name", "type" };

    /** Put before the classifier bridge makes its shapes, which read it. */
    @Override
    protected void initConfig() {
        putExtension(TableShapeDelegateProvider.class, table -> {
            // Each table the provider is applied to is asked for 10 visible rows and gets its own
            // Delegate, which holds no state.
            table.setPreferredNumberOfVisibleRows(10);
            return new Delegate();
        });
        super.initConfig();
    }

    @Override
    protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
        // Wrapping the superclass updater keeps the class preferences working, while the table
        // preferences reach only the three compartments named here.
        return new TablePropertyUpdater(this, super.createGraphicPropertyUpdater(), "AttributeCompartment", "OperationCompartment",
                                        "ClassifierCompartment");
    }

    @Override
    protected InPlaceEditorProvider createMemberEditor(String compartment, boolean create) {
        // The create flag is not read, so existing rows and a new member's row get the same
        // editor; only the compartment is passed on, for the signature helper.
        return (interactor, context) -> new Editor(interactor, context, compartment);
    }

    /** A member table's columns, row heights and cells: a row shows the columns of its member's signature. */
    private static class Delegate implements TableShapeDelegate {
        public void attach(TableShape table) {
            for (String id : COLUMNS) {
                // Only a missing column is added, so attaching a table that already has both
                // columns keeps their current widths.
                if (table.getColumn(id) == null) {
                    TableColumn column = new TableColumn(id);
                    column.setMinWidth(20);
                    column.setPreferredWidth(50);
                    column.setWidth(50);
                    column.setEditable(true);
                    table.addColumn(column);
                }
            }
        }

        public void detach(TableShape table) {
        }

        public float getRowHeight(TableShape table, int row) {
            // The font-based height gets 2 units of padding but never falls below 14: a font
            // height of 10 gives 14, and one of 16 gives 18.
            return Math.max(14, table.getFontBasedRowHeight() + 2);
        }

        public float getHeaderHeight(TableHeader header) {
            return Math.max(14, header.getFontBasedHeaderHeight() + 2);
        }

        public TableCell getCell(TableShape table, TableColumn column, int row) {
            // A missing row or a row without a label gives an empty cell instead of splitting
            // null.
            String label = table.getRow(row) == null ? null : table.getRow(row).getLabel();
            // The cell id joins row and column, for example "3:type" for row 3, so it differs for
            // each cell; the column's index picks the entry of the split signature.
            return new TableCellLabel(row + ":" + column.getId(),
                label == null ? "" : Member.columns(label)[column.getColumnIndex()]);
        }

        public TableCell getCell(TableHeader header, TableColumn column) {
            // A header cell shows the column id itself, "name" or "type".
            return new TableCellLabel(column.getId(), column.getId());
        }
    }

    /**
     * The caller's table row editor: a member's name and type in two fields, or, on a table's
     * insertion row, a new member's; a signature the helper refuses changes nothing.
     */
    private static class Editor extends TableInPlaceEditor {
        private final MemberSignatureHelper m_helper;

        Editor(EditInteractor interactor, InPlaceEditContext context, String compartment) {
            super(interactor, context, false);
            m_helper = new MemberSignatureHelper(compartment);
        }

        private Object editedObject() {
            // The member is resolved again from the edited row's nearest element reference each
            // time, so reading and writing act on the row being edited at that moment.
            return ElementReferenceManager.getNearestElementReference(getEditedRow()).get(getIdeContext());
        }

        @Override
        protected Map<TableColumn, String> getObjectLabels(TableRow row) {
            String[] columns = Member.columns(m_helper.getSignature(editedObject()));
            Map<TableColumn, String> labels = new HashMap<>();
            for (int i = 0; i < COLUMNS.length; i++) {
                // COLUMNS[i] is paired with the i-th entry of Member.columns, so COLUMNS must list
                // the ids in the order that array uses.
                labels.put(getTable().getColumn(COLUMNS[i]), columns[i]);
            }
            return labels;
        }

        @Override
        protected boolean updateLabel(InPlaceEditContext context, Map<String, String> pairs) {
            try {
                // The edited values arrive keyed by column id, so they are looked up with the same
                // ids the columns were created with.
                if (!m_helper.updateSignature(editedObject(), Member.signature(pairs.get(COLUMNS[0]), pairs.get(COLUMNS[1])))) {
                    // A refused signature, like the syntax error below, returns false before
                    // MemberRows is notified, so nothing is reported as changed.
                    return false;
                }
            } catch (SyntaxException e) {
                return false;
            }
            IlvGraphic row = getEditedRow();
            // A named row reports the change with the helper's compartment; a row without a name
            // reports it with null.
            MemberRows.changed(context.getMainObject(), row.getName() != null ? m_helper.getCompartment() : null);
            return true;
        }

        @Override
        public CommitType getCommit() {
            // A one-shot commit writes the edit once when editing ends.
            return CommitType.COMMIT_ONE_SHOT;
        }

        @Override
        public EditStatus validateEditing(Map<TableColumn, String[]> values) {
            // Every edit is accepted here; a bad signature is caught only later, in updateLabel.
            return EditStatus.COMMIT;
        }
    }
}
