package oracle.modeler.controller;

import ilog.views.IlvGraphic;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;

/**
 * Extension for setting the line style.
 */
public interface LineStyleHandler {
    
    /**
     * Line style enumeration
     */
    enum Style {
        /**
         * There are only two values, and getStyle reports every edge type other than oblique as
         * RECTILINEAR. A third style would also need the mapping in the implementing handler.
         */
        OBLIQUE,
        RECTILINEAR
    }


    /**
     * Checks if the selection of graphics in the graphic grouper can be handled
     * @param context The context from which to get refs to model objects
     *                on display in the view
     * @param grouper The grouper of selected graphics
     * @return <code>true</code> if the selected graphics can be handled
     *         <code>false</code> if they can't.
     */
    boolean canSetStyle(Context context, GraphicGrouper grouper);


    /**
     * Returns the line style for the given graphic.
     * @param graphic The graphic
     * @return The graphic line style. If the the line style is anything but
     *         {@code LineStyleHandler.Style.OBLIQUE}, then rectilinear is returned. 
     * @see LineStyleHandler.Style
     */
    LineStyleHandler.Style getStyle(IlvGraphic graphic);
    
    /**
     * Sets the line style for the grouper of selected graphics.
     * @param context The context from which to get refs to model objects
     *                on display in the view
     * @param grouper The grouper of graphics in the main selection of graphics.
     * @param style The line style for the selected graphics
     * @see LineStyleHandler.Style
     */
    void setStyle(Context context, GraphicGrouper grouper, LineStyleHandler.Style style);

    /**
     * Sets the line style for the associated graphic.
     * @param graphic The graphic
     * @param style The line style for the selected graphics
     * @see LineStyleHandler.Style
     */
    void setStyle(IlvGraphic graphic, LineStyleHandler.Style style);
}
