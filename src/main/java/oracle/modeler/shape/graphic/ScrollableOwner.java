/*
 * Lets a holder expose its scrollable graphics as a list.
 */
package oracle.modeler.shape.graphic;

import java.util.List;

public interface ScrollableOwner {

    public List<ScrollableGraphic> getScrollableGraphics();
}
