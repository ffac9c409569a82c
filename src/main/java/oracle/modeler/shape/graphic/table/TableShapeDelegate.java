package oracle.modeler.shape.graphic.table;

/**
 * Supplies row and header sizes and cells for a table. attach and detach bracket the period it
 * serves that table.
 */
public interface TableShapeDelegate {

	/**
	 * Indication that the delegate is about to be attached to the table
	 */
	void attach(TableShape table);

	/**
	 * Indication that the delegate is about to be detached from the table
	 */
	void detach(TableShape table);

	/**
	 * Height for the table row.
	 */
	float getRowHeight(TableShape table, int row);

	/**
	 * Height for the table header.
	 */
	float getHeaderHeight(TableHeader header);

	/**
	 * Returns the cell for the row and column
	 */
	TableCell getCell(TableShape table, TableColumn column, int row);

	/**
	 * Returns the column header cell
	 */
	TableCell getCell(TableHeader header, TableColumn column);
}
