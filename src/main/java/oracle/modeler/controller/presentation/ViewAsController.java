/*
 * Applies one fixed presentation to diagram graphics. Each ViewAsHandler extension that offers the
 * presentation is given the graphics it covers. With nothing selected, the scope is every
 * top-level graphic in the diagram rather than the selection. canHandle and isAvailable use the
 * same handler and scope test as handle. isSelected shows the action checked when the single
 * selected graphic already uses this presentation.
 */
package oracle.modeler.controller.presentation;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.util.Collection;
import java.util.HashSet;

import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;
import oracle.modeler.dif.Presentation;

public class ViewAsController extends ModelerController {
    
    /**
     * Presentation this action applies; the constructor rejects null.
     */
    private Presentation m_presentation;
    
    public ViewAsController( Presentation presentation ) {
        super( ControllerType.ANY );
        if( presentation == null ) {
            throw new IllegalArgumentException( "Missing presentation" );
        }
        m_presentation = presentation;
    }
    
    @Override
    protected void handle(Context context, GraphicGrouper grouper) {
        // A sub-selection also counts as a selection, so the ALL scope is used only when both the
        // main and sub-selection counts are zero.
        boolean noSelection = grouper.getGraphicCount( GraphicGrouper.GroupType.MAIN_SELECTION ) == 0 && 
                              grouper.getGraphicCount( GraphicGrouper.GroupType.SUBSELECTION ) == 0;
        GraphicGrouper.GroupType type = noSelection ? GraphicGrouper.GroupType.ALL :
                                            GraphicGrouper.GroupType.MAIN_SELECTION;
        Collection<ViewAsHandler> handlers = grouper.getConfigManager().getExtensionsByClass( ViewAsHandler.class );
        // Writability is checked lazily and at most once per call, only when some handler actually
        // has graphics to change.
        boolean checkedWritable = false;
        for( ViewAsHandler h : handlers ) {
            if( h.getPresentations().contains( m_presentation ) ) {
                Collection<IlvGraphic> graphics = grouper.getExtensionGraphics( h, type );
                if( noSelection && !graphics.isEmpty() ) {
                    // In the ALL scope, graphics held in nested managers are dropped. Only those
                    // whose manager is the view's top-level manager are kept.
                    HashSet<IlvGraphic> toplevelgraphics = new HashSet<IlvGraphic>( graphics.size() );
                    IlvManager mgr = getDiagramContext( context ).getManagerView().getManager();
                    for( IlvGraphic graphic : graphics ) {
                        if( ManagerUtil.getManager( graphic ) == mgr ) {
                            toplevelgraphics.add( graphic );
                        }
                        graphics = toplevelgraphics;
                    }
                }
                if( !graphics.isEmpty() ) {
                    if( !checkedWritable ) {
                        // This is the first handler with graphics to change, so returning here
                        // leaves every graphic unchanged and skips all remaining handlers.
                        if( !ReadOnlyUtil.checkWritable( getDiagramContext( context ) ) ) {
                            return;
                        }
                        checkedWritable = true;
                    }
                    h.setPresentation( graphics, m_presentation );
                }
            }
        }
    }

    @Override
    protected boolean canHandle(Context context, GraphicGrouper grouper) {
        boolean noSelection = grouper.getGraphicCount( GraphicGrouper.GroupType.MAIN_SELECTION ) == 0 && 
                              grouper.getGraphicCount( GraphicGrouper.GroupType.SUBSELECTION ) == 0;
        GraphicGrouper.GroupType type = noSelection ? GraphicGrouper.GroupType.ALL :
                                            GraphicGrouper.GroupType.MAIN_SELECTION;
        Collection<ViewAsHandler> handlers = grouper.getConfigManager().getExtensionsByClass( ViewAsHandler.class );
        for( ViewAsHandler h : handlers ) {
            // Returns true at the first handler that offers this presentation and has at least one
            // graphic in the chosen scope.
            if( h.getPresentations().contains( m_presentation ) && 
                grouper.getExtensionGraphics( h, type ).size() > 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean isSelected(Context context, GraphicGrouper grouper) {
        // Only main-selection graphics whose extension provides a ViewAsHandler are counted. With
        // zero or several of them, the action is shown unchecked.
        Collection<IlvGraphic> graphics = grouper.getExtensionClassGraphics( ViewAsHandler.class, 
                                                                             GraphicGrouper.GroupType.MAIN_SELECTION );
        if( graphics.size() == 1 ) {
            IlvGraphic graphic = graphics.iterator().next();
            // The handler comes from the graphic's own config. The comparison is by identity, so
            // it needs the same instance that getPresentation returns.
            ViewAsHandler handler = ModelerConfig.getConfig( graphic ).getExtension( ViewAsHandler.class );
            return m_presentation == handler.getPresentation( graphic );
        }
        return false;
    }

    @Override
    protected boolean isAvailable( Context context, GraphicGrouper grouper ) {
        // Visible under exactly the same test that enables it.
        return canHandle( context, grouper );
    }
}
