/*
 * Lets an object report the list shapes it holds.
 */
package oracle.modeler.shape.graphic;

import java.util.List;

public interface ListShapeOwner {
  List<ListShape> getListShapes();
}
