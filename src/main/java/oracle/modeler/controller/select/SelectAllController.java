/*
 * Replaces the current selection with every visible, selectable graphic in the diagram, including
 * graphics inside nested managers; canHandle always returns true.
 */
package oracle.modeler.controller.select;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;

/**
 * Extend your selection to include all graphics in the diagram. 
 */
public class SelectAllController extends ModelerController {
    
    public SelectAllController() {
        super( ControllerType.ANY );
    }
    
    @Override
    protected void handle( Context context, GraphicGrouper grouper ) {
        DiagramContext dc = getDiagramContext( context );
        IlvManager manager = dc.getManagerView().getManager();
        // Selection adjusting stays on for the whole batch and is switched off in finally, so it
        // is reset even if a select call throws.
        manager.setSelectionAdjusting( true );
        try {
            // Clears the existing selection and sub-selection first, so the result is exactly the
            // selectable graphics and not a union with the old selection.
            SubSelectionManager.getInstance().deselectAll( manager, false );
            // The true argument makes the enumeration descend into nested managers. That is why
            // each graphic is checked and selected through its own bag rather than the top-level
            // manager.
            IlvGraphicEnumeration graphics = manager.getObjects( true );
            while( graphics.hasMoreElements() ) {
                IlvGraphic graphic = (IlvGraphic)graphics.nextElement();
                IlvManager m = (IlvManager)graphic.getGraphicBag();
                if( graphic.isVisible() && m.isSelectable( graphic ) ) {
                    m.setSelected( graphic, true, true );
                }
            }
        } finally {
            manager.setSelectionAdjusting( false );
        }
    }

    @Override
    protected boolean canHandle( Context context, GraphicGrouper grouper ) {
        return true;
    }
}
