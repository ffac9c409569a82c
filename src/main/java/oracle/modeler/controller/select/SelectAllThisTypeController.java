/*
 * Adds to the selection every graphic that shares a SelectionType with something already selected.
 * Each SelectionType extension from the config manager defines a group of graphics. For each group
 * with at least one main-selection graphic, every graphic of that group in the diagram is
 * selected. canHandle enables the action only when some such group has more graphics than are
 * selected. isAvailable shows it whenever any selected graphic carries a SelectionType.
 */
package oracle.modeler.controller.select;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;

import java.util.Collection;

import oracle.diagram.core.context.DiagramContext;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;

/**
 * Selects all elements of the same type(s) as the existing selection
 */
public class SelectAllThisTypeController extends ModelerController {

    public SelectAllThisTypeController() {
        super( ControllerType.MULTIPLE_SELECTION );
    }

    @Override
    protected void handle( Context context, GraphicGrouper grouper ) {
        DiagramContext dc = getDiagramContext( context );
        IlvManager manager = dc.getManagerView().getManager();
        // Selection adjusting wraps the whole batch and is reset in finally even if selecting
        // throws.
        manager.setSelectionAdjusting( true );
        try {
            Collection<SelectionType> types = grouper.getConfigManager().getExtensionsByClass( SelectionType.class );
            // select the graphics
            for( SelectionType type : types ) {
                // The current selection is never cleared; graphics are only added.
                Collection<IlvGraphic> selectedGraphics = grouper.getExtensionGraphics( type, GraphicGrouper.GroupType.MAIN_SELECTION );
                if( selectedGraphics.size() > 0 ) {
                    // select all graphics of this type
                    Collection<IlvGraphic> availableGraphics = grouper.getExtensionGraphics( type, GraphicGrouper.GroupType.ALL );
                    for( IlvGraphic availableGraphic : availableGraphics ) {
                        IlvGraphicBag parent = availableGraphic.getGraphicBag();
                        // Graphics whose bag is not an IlvManager are skipped rather than
                        // selected.
                        if( parent instanceof IlvManager ) {
                            IlvManager m = (IlvManager)parent;
                            m.setSelected( availableGraphic, true, true );
                        }
                    }
                }
            }
        } finally {
            manager.setSelectionAdjusting( false );
        }
    }


    @Override
    protected boolean canHandle( Context context, GraphicGrouper grouper ) {
        Collection<SelectionType> types = grouper.getConfigManager().getExtensionsByClass( SelectionType.class );
        for( SelectionType type : types ) {
            Collection<IlvGraphic> selectedGraphics = grouper.getExtensionGraphics( type, GraphicGrouper.GroupType.MAIN_SELECTION );
            if( selectedGraphics.size() > 0 ) {
                // a type is selected; check whether there's more to be selected of this type
                Collection<IlvGraphic> availableGraphics = grouper.getExtensionGraphics( type, GraphicGrouper.GroupType.ALL );
                // Example: 2 selected persons out of 5 in the diagram gives 5 > 2, so the action
                // is enabled. If all 5 are selected, this type adds nothing and the next type is
                // checked.
                if( availableGraphics.size() > selectedGraphics.size() ) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected boolean isAvailable( Context context, GraphicGrouper grouper ) {

        // Only requires a selected graphic with any SelectionType. The action can therefore be
        // shown but disabled when everything of that type is already selected.
        return grouper.getExtensionClassGraphics( SelectionType.class, GraphicGrouper.GroupType.MAIN_SELECTION ).size() > 0;
    }

}
