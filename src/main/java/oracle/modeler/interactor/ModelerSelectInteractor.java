/*
 * Selection interactor that resizes opaquely and supplies the modeler's own reconnect and
 * move-selection interactors. It also widens every selection with the graphics that each selected
 * graphic's MoveConnection extension says must move with it.
 */
package oracle.modeler.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerViewInteractor;

import java.util.HashSet;

import oracle.diagram.core.util.IlvGraphicEnumerationFromIterator;
import oracle.diagram.framework.interaction.SelectInteractor;
import oracle.modeler.config.ModelerConfig;

public class ModelerSelectInteractor extends SelectInteractor {

    public ModelerSelectInteractor() {
        super();
        setOpaqueResize(true);
    }


  /**
   * Return a ModelerLinkReconnectInteractor.
   */
  protected IlvManagerViewInteractor getLinkReconnectInteractor()
  {
    return new ModelerLinkReconnectInteractor(this);
  }

  protected IlvManagerViewInteractor getMoveSelectionInteractor() 
  {
        return new ModelerSelectInteractorMoveSelection(this);
  }

  public IlvGraphicEnumeration getSelectedGraphics(IlvManager manager) 
  {
    // The set drops duplicates when several selected graphics pull in the same graphic or one
    // already selected. The returned order follows the set, not the original selection.
    HashSet<IlvGraphic> allMovingGraphics = new HashSet<IlvGraphic>();
    
    for (IlvGraphicEnumeration e = super.getSelectedGraphics(manager); e.hasMoreElements();)
    {
      IlvGraphic g = e.nextElement();
      allMovingGraphics.add(g);

      ModelerConfig config = ModelerConfig.getConfig(g);
      if (config != null)
      {
        // Only directly selected graphics are expanded; graphics added by an extension are not
        // asked for their own connections.
        MoveConnection mc = config.getExtension(MoveConnection.class);
        if (mc != null)
        {
          mc.getConnectedGraphicsForMove(g, allMovingGraphics);
        }
      }      
    }

    return new IlvGraphicEnumerationFromIterator(allMovingGraphics.iterator());
  }

}
