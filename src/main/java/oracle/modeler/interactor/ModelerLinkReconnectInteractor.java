package oracle.modeler.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManagerView;

import java.awt.Cursor;
import java.awt.dnd.DragSource;
import java.util.ResourceBundle;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.graphic.GraphicUtils;
import oracle.diagram.framework.interaction.LinkReconnectInteractor;
import oracle.diagram.framework.interaction.SelectInteractor;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.shape.config.LinkEndAcceptor;
import oracle.modeler.shape.config.LinkEndAcceptor2;
import oracle.modeler.shape.config.LinkEndReparentor;
import oracle.modeler.shape.config.NodeSubShapeLinkExtension;
import oracle.modeler.shape.config.RedirectedLinkExtension;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Link reconnection governed by the link's ModelerConfig extensions: reparenting, end acceptance,
 * sub-shape links and redirected ends.
 */
public class ModelerLinkReconnectInteractor extends 
                                                    LinkReconnectInteractor
{
  protected static final String MOVE_POINT_DESCRIPTION;

  protected ShapeHighlighterDecorator m_highlighter;

  static
  {
    ResourceBundle rb =
            BundleLoader.getBundle("oracle.modeler.res.ModelerUndoResources");

    MOVE_POINT_DESCRIPTION = rb.getString("movePoint.text");
  }

  public ModelerLinkReconnectInteractor(SelectInteractor selectInteractor)
  {
    super(selectInteractor);
    // Lets link ends land on sub-shapes; isValidSubshape then limits which sub-shapes qualify.
    setSubshapeConnectionMode(true);
  }

  /**
   * Specifies if the given graphic is a valid destination for the
   * connection link end begin reconnected.
   * @param link the link end that is being reconnected
   * @param g the target that may be a valid destination for the link end
   * being reconnected.
   * @return true if link can connect to the given target.
   */
  protected boolean acceptDestination(IlvLinkImage link, IlvGraphic g)
  {
    ModelerConfig config = ModelerConfig.getConfig(link);
    LinkEndReparentor ler = config.getExtension(LinkEndReparentor.class);

    // The reparentor can veto only a move to a different graphic; dropping the end back on its
    // current destination skips this check.
    if (g != getLinkEnd(false) && ler != null && !ler.canReparentLinkEnd(link))
      return false;

    if (!isValidSubshape(g, false))
      return false;

    LinkEndAcceptor lea =
      config.getExtension(LinkEndAcceptor.class);

    LinkEndAcceptor2 lea2 =
      config.getExtension(LinkEndAcceptor2.class);

    // LinkEndAcceptor2 takes precedence over LinkEndAcceptor; the superclass rule applies only
    // when neither is configured.
    if (lea2 != null)
    {
      return lea2.acceptDestination(link, null, getLinkEnd(true), g);
    }
    else if (lea != null)
        return lea.acceptDestination(null, getLinkEnd(true), g);
     else
      return super.acceptDestination(link, g);
  }


  /**
   * Specifies if the given graphic is a valid source for the
   * connection link end begin reconnected.
   * @param link the link end that is being reconnected
   * @param g the target that may be a valid destination for the link end
   * being reconnected.
   * @return true if link can connect to the given target.
   */
  protected boolean acceptSource(IlvLinkImage link, IlvGraphic g)
  {
    ModelerConfig config = ModelerConfig.getConfig(link);
    LinkEndReparentor ler = config.getExtension(LinkEndReparentor.class);

    // Same veto as for destinations, checked against the current source end.
    if (g != getLinkEnd(true) && ler != null && !ler.canReparentLinkEnd(link))
      return false;

    if (!isValidSubshape(g, true))
      return false;

    LinkEndAcceptor lea =
      config.getExtension(LinkEndAcceptor.class);

    LinkEndAcceptor2 lea2 =
      config.getExtension(LinkEndAcceptor2.class);

    if (lea2 != null)
    {
      return lea2.acceptOrigin(link, null, g);
    }
    else if (lea != null)
        return lea.acceptOrigin(null, g);
    else
      return super.acceptSource(link, g);
  }

  /**
   * A graphic that is its own managed parent is not a sub-shape and always passes. A sub-shape
   * passes only if its managed parent's config has a NodeSubShapeLinkExtension that allows it, so
   * a null parent or config rejects it.
   */
  private boolean isValidSubshape(IlvGraphic g, boolean origin)
  {
    IlvGraphic managedParent = GraphicUtils.getManagedParent(g);
    if (managedParent == g)
      return true; // is not a sub-shape

    ModelerConfig config= managedParent !=null ? ModelerConfig.getConfig(managedParent) : null;

    NodeSubShapeLinkExtension nssle = config!= null ? config.getExtension(NodeSubShapeLinkExtension.class) : null;
    
    if (nssle == null)
      return false; 

    return nssle.canHaveSubShapeLink(g);
  }

  /**
   * The end of the link has been moved to the given target.
   * @param target the graphic on which the link end has been released.
   */
  protected void reconnect(IlvGraphic target)
  {
    IlvLinkImage link = getLink();
    boolean isSrc = isReconnectingSource();

    // Assume a reconnect and create a step to perform possible undo
    IlvGraphic oldTarget = getLinkEnd(isSrc);
    // Undo state is recorded only when the end stays on the same graphic; a change of graphic is
    // reported to the step manager as a non-undoable step instead.
    boolean isNewTarget = oldTarget != target;
    ModelerContext context = ModelerContext.getContext(target);
    ModelerUndoableStepManager usm = context.getExtension(ModelerUndoableStepManager.class);

    UndoableStep undoStep = null;

    if (usm != null && !isNewTarget)
    {
      undoStep =
          link instanceof Undoable ? ((Undoable)link).createUndoableStep() :
          null;
      if (undoStep != null)
      {
        // Must be stored before super.reconnect changes the link, with the redo state stored
        // afterwards.
        undoStep.storeUndoState();
        usm.addUndoableStep(undoStep, MOVE_POINT_DESCRIPTION);
      }
    }

    LinkEndReparentor ler = ModelerConfig.getConfig(getLink()).getExtension(LinkEndReparentor.class);
    
    if (ler != null)
    {
      // The target replaces whichever end is being reconnected; the other end keeps its current
      // graphic.
      boolean reparented = ler.reparentLinkEnd(link, isSrc, new LinkEndReparentor.EdgeContext(
          getDiagramContext(), isSrc ? target : getLinkEnd(true), isSrc ? getLinkEnd(false) : target,
          getTrackPoint()));
      // If the reparentor declines, the link is left as it was.
      if (reparented)
        super.reconnect(target);
    }
    else
    {
      super.reconnect(target);
    }
    
    if (isNewTarget)
    {
      // Skipped when the reparentor reports that it supports undo for reparenting.
      if (usm != null && (ler == null || !ler.supportsReparentLinkUndo()))
        usm.nonUndoableStepPerformed();
    }
    else
    {
      if (undoStep != null)
        undoStep.storeRedoState();
    }
  }

  /**
   * Called when the interactor is attached to a managerView.
   */
  protected void attach(IlvManagerView managerView)
  {
    super.attach(managerView);

    DiagramContext dc = DiagramContext.getDiagramContext(managerView);
    if (dc != null)
    {
      ShapeHighlighter highlighter = (ShapeHighlighter)dc.getPlugin(ShapeHighlighter.class);
      if (highlighter != null)
      {
        // Without a ShapeHighlighter plugin m_highlighter stays null and the superclass
        // highlighting is used.
        m_highlighter = new ShapeHighlighterDecorator(highlighter);

        m_highlighter.reset();
        m_highlighter.showHighlighters(true);
      }
    }
  }

  /**
   * Called when the interactor is detached from the managerView.
   */
  protected void detach()
  {
    super.detach();

    if (m_highlighter != null)
    {
      // Cleared so the next attach wraps the view's current plugin.
      m_highlighter.reset();
      m_highlighter = null;
    }
  }

  /**
   * Highlights the graphic that is a potential connection
   * target of the link end that is moving, if the link end
   * accepts it.  Uses the shape highlighter when available,
   * otherwise the super class highlighting.
   */
  protected void highlight(IlvGraphic target)
  {
    IlvLinkImage link = getLink();
    LinkEndAcceptor lea =
      ModelerConfig.getConfig(link).getExtension(LinkEndAcceptor.class);

    // Only graphics the link end would accept get highlighted, so the highlight matches what a
    // release will do.
    boolean doHighlight =
      isReconnectingSource()? acceptSource(link, target) :
      acceptDestination(link, target);
    
    if (doHighlight)
    {
      if (m_highlighter != null)
        m_highlighter.highlightGraphic(target, true);
      else
        super.highlight(target);
    }
  }

  /**
   * Unhighlight the given graphic.
   */
  protected void unHighlight(IlvGraphic target)
  {
    if (m_highlighter != null)
      m_highlighter.unhighlightGraphic(target, true);
    else
      super.unHighlight(target);
  }

  /**
   * Called each time the current target is set.
   * The interactor uses the model and a default cursor by default.
   * Override this method to change the cursor shape.
   * @param target the new current target.
   * @param valid true if the target is acceptable for a link
   */
  protected void updateCursor(IlvGraphic target, boolean valid)
  {
    // The no-drop cursor shows only over a rejected graphic; empty space keeps the crosshair.
    if (target != null && !valid)
    {
      getManagerView().setCursor(DragSource.DefaultMoveNoDrop);
    }
    else
    {
      getManagerView().setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
    }
  }

  protected boolean isRedirectedSubshapeLinkEnd(IlvLinkImage link,
                                                boolean isSrc)
  {
    if (super.isRedirectedSubshapeLinkEnd(link, isSrc))
      return true;

    ModelerConfig config = ModelerConfig.getConfig(link);
    
    // The link's config may be null here, unlike in the accept methods.
    RedirectedLinkExtension rle = config != null? config.getExtension(RedirectedLinkExtension.class) : null;    
    if (rle != null && rle.isRedirected(link, isSrc))
      return true;    

    return false;
  }
}
