/*
 * Marks the create-row shape and lets its dotted box be recolored.
 */
package oracle.modeler.shape.graphic;

import java.awt.Color;

public interface ListShapeMemberCreate {
    public void setDottedBoxColor(Color color);
}
