/*
 * Action bound to one fixed line style: it reports that style as selected and applies or tests it
 * through the LineStyleHandler extensions of the selection, with the BatchSelectionController base
 * supplying each extension.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;

import java.util.Collection;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.core.BatchSelectionController;

public class LineStyleController extends BatchSelectionController<LineStyleHandler> {
    private LineStyleHandler.Style m_style;

    public LineStyleController(LineStyleHandler.Style style) {
        super(LineStyleHandler.class);
        // A null style is rejected here, since isSelected and handleImpl compare or pass it
        // without further checks.
        if (style == null) {
            throw new IllegalArgumentException("Missing style");
        }
        m_style = style;
    }

    protected boolean isSelected(Context context, GraphicGrouper grouper) {
        Collection<IlvGraphic> graphics =
            grouper.getExtensionClassGraphics(getExtensionClass(), GraphicGrouper.GroupType.MAIN_SELECTION);
        // Only a single matching graphic can show as selected; with two selected edges this
        // returns false even when both already use m_style.
        if (graphics.size() == 1) {
            IlvGraphic graphic = graphics.iterator().next();
            ModelerConfig config = ModelerConfig.getConfig(graphic);
            LineStyleHandler handler = config.getExtension(getExtensionClass());
            return m_style == handler.getStyle(graphic);
        }
        return false;
    }

    protected void handleImpl(Context context, GraphicGrouper grouper,
                              LineStyleHandler extension) {
        extension.setStyle(context, grouper, m_style);
    }

    protected boolean canHandleImpl(Context context, GraphicGrouper grouper,
                                    LineStyleHandler extension) {
        return extension.canSetStyle(context, grouper);
    }
}
