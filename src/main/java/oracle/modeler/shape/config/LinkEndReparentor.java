package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.IdeContextPlugin;
import oracle.ide.Context;

/**
 * The interface can be extended from a configuration to allow support for reparenting of an
 * edge's endpoint, aka dropping the given graphic on a different parent.
 */
public interface LinkEndReparentor
{
    /**
     * Queries whether the configuration can determine a new parent for a link end that is ready to
     * be reconnected.
     * @param link the link
     * @return true, if this case is supported
     */
  public boolean canReparentLinkEnd(IlvLinkImage link);

    /**
     * Reparents the determined end of the given link.
     * @param link the link
     * @param isDrawingOrigin true, if this is the origin, otherwise it is the destination
     * @param dragEvent extended drag event
     * @return true, if successfully reparented
     */
  public boolean reparentLinkEnd(IlvLinkImage link, boolean isDrawingOrigin,
                                 EdgeContext dragEvent);
  
    /**
     * Queries if this edit can be undone.
     * The default behaviour would be to return <code>true</code> but providers
     * might want to override this if the re-parenting can not be undone.
     * @return true, if this can be undone.
     */
  public boolean supportsReparentLinkUndo();
  
  /**
   * EdgeContext provides context about the source and destination graphics 
   */
  public class EdgeContext
  {
      private DiagramContext _context;
      private IlvGraphic _sourceGraphic;
      private IlvGraphic _destinationGraphic;
      /**
       * Null unless the four-argument constructor is used. LinkCreator passes it already converted
       * to view coordinates.
       */
      private IlvPoint _targetPoint;

    /**
     * Leaves the target point null.
     */
    public EdgeContext(DiagramContext context, IlvGraphic sourceGraphic,
                       IlvGraphic destinationGraphic)
    {
      _context = context;
        _sourceGraphic = sourceGraphic;
        _destinationGraphic = destinationGraphic;
    }
    
    public EdgeContext(DiagramContext context, IlvGraphic sourceGraphic,
                       IlvGraphic destinationGraphic, IlvPoint targetPoint)
    {
      _context = context;
        _sourceGraphic = sourceGraphic;
        _destinationGraphic = destinationGraphic;
        _targetPoint = targetPoint;
    }

    public DiagramContext getDiagramContext()
    {
        return _context;
    }
    
    /**
     * Returns the current IDE context from the diagram context plugin
     * @see #getDiagramContext()
     * @see IdeContextPlugin#getContext()
     */
    public Context getIdeContext()
    {
      // Requires an IdeContextPlugin on the diagram context. Any other plugin type fails the cast.
      return ((IdeContextPlugin)getDiagramContext().getPlugin(IdeContextPlugin.class)).getContext();
    }
    
    public IlvGraphic getSourceGraphic()
    {
        return _sourceGraphic;
    }
    
    public IlvGraphic getDestinationGraphic()
    {
        return _destinationGraphic;
    }
    
    /**
     * Returns the transformed target point if it has been specified at
     * construction of the object.
     * 
     * @see #EdgeContext(DiagramContext, IlvGraphic, IlvGraphic, IlvPoint)
     * @return the non-null point if it has have been specified, otherwise null.
     */
    public IlvPoint getTargetPoint()
    {
        return _targetPoint;
    }
  }
}
