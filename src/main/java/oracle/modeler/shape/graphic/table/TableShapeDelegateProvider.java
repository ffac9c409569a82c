/*
 * Declares the lookup that supplies a TableShapeDelegate for a given TableGraphic.
 */
package oracle.modeler.shape.graphic.table;

public interface TableShapeDelegateProvider {

	TableShapeDelegate getTableDelegate(TableGraphic tableGraphic);

}
