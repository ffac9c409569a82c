package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.awt.EventQueue;
import java.util.Collection;
import java.util.HashSet;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.ShapeHideShowHandler;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Default implementation for showing or hiding elements.
 */
public class DefaultShapeHideShowHandler implements ShapeHideShowHandler {

  /**
   * Stored as a Boolean property; an absent property counts as not hidden.
   */
  private static final String HIDDEN_PROPERTY = "oracle.modeler.ShapeHidden";

  private static final String HIDE_DESCRIPTION;
  private static final String SHOW_DESCRIPTION;

  static {
    ResourceBundle rb = BundleLoader.getBundle("oracle.modeler.res.ModelerUndoResources");
    HIDE_DESCRIPTION = rb.getString("hide.text");
    SHOW_DESCRIPTION = rb.getString("show.text");
  }

  /**
   * Indicates if this handler can accept Hide command. In order to be able to hide a graphic, it
   * must be selected directly (MainSelection).
   * @param grouper graphic provider
   * @return true if {@link #handleHide(GraphicGrouper)} can be called
   */
  @Override
  public boolean canHandleHide(GraphicGrouper grouper) {
    final Collection<IlvGraphic> selectedShapes =
      grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.MAIN_SELECTION);
    return !selectedShapes.isEmpty();
  }

  /**
   * Indicates if this handler can accept Show command.
   * @param grouper graphic provider
   * @return true if {@link #handleShow(GraphicGrouper)} can be called
   */
  @Override
  public boolean canHandleShow(GraphicGrouper grouper) {
    // Show is offered only when nothing is selected, neither as main selection nor as
    // subselection.
    return grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.MAIN_SELECTION).size() +
      grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.SUBSELECTION).size() == 0;
  }

  /**
   * Indicates if an individual graphic can be hidden.
   * @param graphic
   * @return true if it can be hidden
   */
  @Override
  public boolean canHide(IlvGraphic graphic) {
    return !isHidden(graphic);
  }

  /**
   * Indicates if an individual graphic can be shown.
   * @param graphic
   * @return true if it can be shown
   */
  @Override
  public boolean canShow(IlvGraphic graphic) {
    return isHidden(graphic);
  }

  /**
   * Shows all elements provided by the grouper, if nothing is selected.
   * @param grouper graphic provider
   */
  @Override
  public void handleShow(GraphicGrouper grouper) {
    if (!canHandleShow(grouper)) {
      return;
    }
    final ModelerContext modelerContext = grouper.getContext();
    // With nothing selected, every graphic the grouper provides is a candidate, and canShow keeps
    // only the hidden ones.
    final Collection<IlvGraphic> selectedShapes =
      grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.ALL);
    if (!selectedShapes.isEmpty()) {
      showShapes(modelerContext, selectedShapes, true);
    }
  }

  /**
   * Hides all directly selected elements.
   * @param grouper graphic provider
   */
  @Override
  public void handleHide(GraphicGrouper grouper) {
    final ModelerContext modelerContext = grouper.getContext();
    final Collection<IlvGraphic> selectedShapes =
      grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.MAIN_SELECTION);
    if (!selectedShapes.isEmpty()) {
      showShapes(modelerContext, selectedShapes, false);
    }
  }

  /**
   * Hides/shows all given elements which can be hidden/shown.
   * @param modelerContext the modeler context
   * @param shapes the shapes to hide/show
   * @param show true if the shapes shall be shown, false if they shall be hidden
   */
  @Override
  public void showShapes(ModelerContext modelerContext, Collection<IlvGraphic> shapes, boolean show) {
    final ModelerUndoableStepManager usm =
      ModelerUndoableStepManager.getUndoableStepManager(modelerContext);
    // The transaction stays open until the queued task runs. That task captures redo state and
    // ends the transaction later on the event queue, even when the loop throws.
    usm.beginTransaction(show ? SHOW_DESCRIPTION : HIDE_DESCRIPTION);
    final CompositeUndoableStep undoStep = new CompositeUndoableStep();
    try {
      // Capacity is sized so the set does not rehash at the default 0.75 load factor. For example,
      // 6 shapes give 8.
      Set<IlvGraphic> affectedShapes = new HashSet<IlvGraphic>((int)(shapes.size() / 0.75f));
      for (IlvGraphic g : shapes) {
        // Shapes already in the target state get no undo step and no event.
        if (((!show && canHide(g)) || (show && canShow(g)))) {
          affectedShapes.add(g);
          UndoableStep tmp = new HideShowShapeUndoableStep(g);
          // Undo state is stored before setHidden so it holds the prior value.
          tmp.storeUndoState();
          undoStep.addUndoableStep(tmp);
          setHidden(g, !show);
        }
      }
      // No event and no redraw when nothing changed.
      if (!affectedShapes.isEmpty()) {
        updateChangedGraphics(modelerContext, affectedShapes);
      }
    } finally {
      EventQueue.invokeLater(new Runnable() {
        @Override
        public void run() {
          undoStep.storeRedoState();
          usm.endTransaction();
        }
      });
    }
  }

  @Override
  public void setHidden(IlvGraphic graphic, boolean hidden) {
    graphic.setProperty(HIDDEN_PROPERTY, hidden);
  }

  @Override
  public boolean isHidden(IlvGraphic graphic) {
    Object value = graphic.getProperty(HIDDEN_PROPERTY);
    // A non-Boolean value under this key throws ClassCastException.
    return value != null ? ((Boolean)value).booleanValue() : false;
  }

  /**
   * Post a mediation event for the changed graphics and redraw them.
   * @param modelerContext the modeler context
   * @param changedShapes set of graphics.
   */
  private void updateChangedGraphics(final ModelerContext modelerContext,
                                     final Set<IlvGraphic> changedShapes) {
    // One mediation event carries the whole set of changed graphics.
    modelerContext.getExtension(MediationManager.class).postMediationEvents(new MediationEvent(null,
                                                                                               HIDE_SHOW_SHAPE,
                                                                                               null,
                                                                                               changedShapes));
    IlvManager viewMgr = modelerContext.getExtension(IlvManager.class);
    if (viewMgr != null) {
      try {
        // Invalidations are batched, and the finally block redraws even if one fails.
        viewMgr.initReDraws();
        for (IlvGraphic invalidGraphic : changedShapes) {
          ManagerUtil.invalidateRegion(invalidGraphic);
        }
      } finally {
        viewMgr.reDrawViews();
      }
    }
  }

  /**
   * Undoable step for showing/hiding a single shape.
   */
  private class HideShowShapeUndoableStep extends AbstractApplyObjectUndoableStep {

    /**
     * Both fields stay null until storeUndoState and storeRedoState run. Undoing or redoing before
     * that unboxes null into setHidden and throws NullPointerException.
     */
    private Boolean _wasHidden = null;
    private Boolean _isHidden = null;

    /**
     * Constructs a new instance of this class for the specified graphic.
     * @param g The graphic to handle.
     */
    public HideShowShapeUndoableStep(IlvGraphic g) {
      super(g);
    }

    @Override
    public void storeUndoState() {
      _wasHidden = DefaultShapeHideShowHandler.this.isHidden(getGraphic());
    }

    @Override
    public void storeRedoState() {
      _isHidden = DefaultShapeHideShowHandler.this.isHidden(getGraphic());
    }

    protected void undoImpl() {
      DefaultShapeHideShowHandler.this.setHidden(getGraphic(), _wasHidden);
    }

    protected void redoImpl() {
      DefaultShapeHideShowHandler.this.setHidden(getGraphic(), _isHidden);
    }

  }
}
