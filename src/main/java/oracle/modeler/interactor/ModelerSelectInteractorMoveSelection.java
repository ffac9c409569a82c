/*
 * Extends the selection-move interaction for the modeler. Whole graphics move through
 * config-supplied translator helpers and move constraints, drops onto containers go to
 * ContainerDropAcceptor extensions, and each move is recorded as one undoable step. When a press
 * picks only sub-objects whose container yields a member type, an inner handler takes over the
 * drag: it tracks a valid drop area, highlights the target, paints reorder or drop-on-member
 * feedback, and on release hands the member selection to a MemberDropHandler, or on the top-level
 * manager to MemberDragSource extensions. The moving and affected graphic sets are filled in
 * prepareInitialMoveState and emptied in cleanupMoveState. While m_memberMoveHandler is set,
 * normal validation, highlighting and drop completion are bypassed.
 */
package oracle.modeler.interactor;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection;
import oracle.diagram.core.util.Translator;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.interaction.SelectInteractor;
import oracle.diagram.framework.interaction.SelectInteractorMoveSelection;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.shape.config.MemberDragSource;
import oracle.modeler.undo.ModelerUndoUtil;
import oracle.modeler.undo.ModelerUndoableStepManager;
import oracle.modeler.util.CoordUtil;

public class ModelerSelectInteractorMoveSelection
  extends SelectInteractorMoveSelection {

  /**
   * Label under which every move is registered with the undo manager, loaded once in the static
   * block below.
   */
  protected static final String MOVE_DESCRIPTION;
  /**
   * Decorator around the diagram's ShapeHighlighter plugin, created in attach and dropped in
   * detach; while null, highlight and unhighlight fall back to the base behaviour.
   */
  protected ShapeHighlighterDecorator m_highlighter;
  /**
   * Latest press, drag or release event; handleKeyEvent reads its point to re-find the member
   * under the pointer when only a modifier key changes.
   */
  private AWTEvent m_lastMouseEvent = null;
  /**
   * Set only between a handleButtonDown whose init succeeded and the next handleButtonUp; while it
   * is set the member-drag path replaces the normal move logic.
   */
  private AttributeOperationMoveHandler m_memberMoveHandler;
  /**
   * Step created by captureUndoData. It is cleared by completeUndoData, and by moveComplete for
   * non-simple drops so that such drops are not registered as a move.
   */
  private UndoableStep m_undoableStep = null;
  /**
   * Graphics that translator helpers report as affected by the move; each carries an
   * "__InitialRect" property while the move lasts.
   */
  private Set<IlvGraphic> m_affectedGraphics;
  /**
   * Snapshot of the moving objects taken when the move starts, passed to helpers and constraints
   * as the full moving set.
   */
  private Set<IlvGraphic> m_movingGraphics;


  static {
        
    // ResourceBundle.getString throws MissingResourceException when the key is absent, so a
    // missing "move.text" makes class initialisation fail.
    ResourceBundle rb =
      BundleLoader.getBundle("oracle.modeler.res.ModelerUndoResources");
    MOVE_DESCRIPTION = rb.getString("move.text");
  }

  public ModelerSelectInteractorMoveSelection(SelectInteractor inter) {
    super(inter);
  }

  /**
   * Supplies the translator that routes each graphic through its TranslatorHelper instead of a
   * plain translate.
   */
  protected Translator createTranslator() {
    return new ModelerTranslator();
  }

  @Override
  protected void prepareInitialMoveState() {
    super.prepareInitialMoveState();
    m_affectedGraphics = new HashSet<IlvGraphic>();
    m_movingGraphics = new HashSet<IlvGraphic>();
    IlvGraphicEnumeration movingObjects = getMovingObjects();
    while (movingObjects.hasMoreElements())
      m_movingGraphics.add((IlvGraphic)movingObjects.nextElement());

    for (IlvGraphic g : m_movingGraphics) {
      TranslatorHelper helper = getTranslatorHelper(g);
      if (helper != null)
        helper.getAffectedGraphics(m_movingGraphics, m_affectedGraphics);
    }
    for (IlvGraphic affected: m_affectedGraphics) {
      affected.setProperty("__InitialRect", new IlvRect(affected.boundingBox()));
    }
  }

  /**
   * Removes "__InitialRect" from every affected graphic and empties both sets, so no property
   * outlives the move.
   */
  protected void cleanupMoveState() {
    for (IlvGraphic g : m_affectedGraphics)
      g.removeProperty("__InitialRect");
    m_affectedGraphics.clear();
    m_movingGraphics.clear();
  }

  /**
   * Skipped during a member drag, because that drop is already applied by the handler's finish in
   * handleButtonUp. Both the press point and the release point are converted from AWT to view
   * coordinates before the acceptor sees them. For any move type other than SIMPLE_MOVE the undo
   * manager is told that a non-undoable step happened, and the pending step is dropped. Helpers
   * are told that translation is complete even when nothing was hit.
   */
  protected void moveComplete(AWTEvent event, IlvGraphic hitObject,
                              IlvGraphic hitSubObject, MoveType moveType) {
    if (m_memberMoveHandler != null)
      return;

    if (hitObject != null) {
      IlvManagerView mgrView = getManagerView();
      IlvPoint dropPoint =
        CoordUtil.awtToView(((MouseEvent)event).getPoint(), mgrView);
      IlvPoint srcPoint =
        CoordUtil.awtToView(getLastMousePressed(), mgrView);

      ModelerConfig config = ModelerConfig.getConfig(hitObject);
      if (config != null) {
        ContainerDropAcceptor cda =
          config.getExtension(ContainerDropAcceptor.class);
        if (cda != null) {
          cda.moveComplete(srcPoint, dropPoint, hitObject, hitSubObject,
                           moveType, getMovingObjects(), getMovingSubObjects());
          ModelerUndoableStepManager usm =
            ModelerContext.getContext(getManagerView().getManager()).getExtension(ModelerUndoableStepManager.class);
          if (usm != null &&
              moveType != CoreSelectInteractorMoveSelection.MoveType.SIMPLE_MOVE) {
            usm.nonUndoableStepPerformed();
            m_undoableStep = null;
          }
        }
      }
    }
    for (IlvGraphic g : m_movingGraphics) {
      TranslatorHelper helper = getTranslatorHelper(g);
      if (helper != null)
        helper.translationComplete(g, m_movingGraphics);
    }
  }

  /**
   * A member drag always reports SIMPLE_MOVE, so the base never treats it as a container drop.
   * Otherwise the base result is only a hint passed to the target's ContainerDropAcceptor, whose
   * answer is final. With no acceptor the result is SIMPLE_MOVE whatever the base returned.
   */
  protected MoveType validateTarget(IlvGraphic hitObject,
                                    IlvGraphic hitSubObject, int modifiers) {

    if (m_memberMoveHandler != null)
      return MoveType.SIMPLE_MOVE;

    MoveType moveType =
      super.validateTarget(hitObject, hitSubObject, modifiers);
    if (hitObject != null) {
      ModelerConfig config = ModelerConfig.getConfig(hitObject);
      if (config != null) {
        ContainerDropAcceptor cda =
          config.getExtension(ContainerDropAcceptor.class);
        if (cda != null) {
          moveType =
              cda.validTarget(hitObject, hitSubObject, moveType, getMovingObjects(),
                              getMovingSubObjects());
          return moveType;
        }
      }
    }
    return MoveType.SIMPLE_MOVE;

  }

  protected void highlight(IlvGraphic targetObject, IlvGraphic targetSubObject,
                           MoveType targetValidity) {
    if (m_memberMoveHandler != null)
      return;

    // Only real drop targets get the decorator highlight. The diagram manager itself is never
    // highlighted, only a sub-object under it; simple moves use the base feedback.
    if (targetValidity != MoveType.SIMPLE_MOVE &&
        m_highlighter != null) {
      if (targetObject != getManager())
        m_highlighter.highlightGraphic(targetObject, true);
      if (targetSubObject != null)
        m_highlighter.highlightGraphic(targetSubObject, true);
      return;
    }
    super.highlight(targetObject, targetSubObject, targetValidity);
  }

  protected void unhighlight(IlvGraphic targetObject,
                             IlvGraphic targetSubObject, MoveType targetValidity) {
    if (m_memberMoveHandler != null)
      return;

    // Mirrors highlight so every graphic highlighted there is unhighlighted with the same
    // arguments.
    if (targetValidity != MoveType.SIMPLE_MOVE &&
        m_highlighter != null) {
      if (targetObject != getManager())
        m_highlighter.unhighlightGraphic(targetObject, true);
      if (targetSubObject != null)
        m_highlighter.unhighlightGraphic(targetSubObject, true);
      return;
    }
    super.unhighlight(targetObject, targetSubObject, targetValidity);
  }

  protected void attach(IlvManagerView view) {
    super.attach(view);
    DiagramContext dc = DiagramContext.getDiagramContext(view);
    if (dc != null) {
      ShapeHighlighter highlighter =
        (ShapeHighlighter)dc.getPlugin(ShapeHighlighter.class);

      if (highlighter != null) {
        // Wrap the plugin highlighter
        m_highlighter = new ShapeHighlighterDecorator(highlighter);
        // Reset at attach and again at detach, so no highlight state carries over from another
        // view.
        m_highlighter.reset();
      }
    }
  }

  protected void detach() {
    super.detach();
    if (m_highlighter != null) {
      m_highlighter.reset();
      m_highlighter = null;
    }
  }

  protected boolean handleButtonDown(MouseEvent event) {
    m_lastMouseEvent = event;
    // The base runs first so the moving objects and sub-objects reflect this press. A new member
    // handler is then tried, and when its init succeeds the press counts as handled whatever the
    // base returned.
    boolean handled = super.handleButtonDown(event);
    m_memberMoveHandler = new AttributeOperationMoveHandler(getManagerView());
    if (m_memberMoveHandler.init(event))
      return true;
    m_memberMoveHandler = null;
    return handled;

  }

  protected boolean handleButtonUp(MouseEvent event) {
    m_lastMouseEvent = event;
    boolean handled = false;

    try {
      IlvGraphic currObj = getLastHitObject();
      // The member drop is applied before the base release processing; the base's moveComplete
      // then returns early because the handler is still set. The finally clears the handler even
      // if the drop throws.
      if (m_memberMoveHandler != null)
        m_memberMoveHandler.finish(event, currObj);
      handled = super.handleButtonUp(event);
    } finally {
      m_memberMoveHandler = null;
    }

    return handled;
  }

  protected void rectangleDragged(AWTEvent event, float dx, float dy) {
    // The hit object is read before the base updates it, so the handler can compare the old and
    // new targets to detect a target change.
    IlvGraphic prevObj = getLastHitObject();
    m_lastMouseEvent = event;
    super.rectangleDragged(event, dx, dy);
    if (m_memberMoveHandler != null) {
      IlvGraphic currObj = getLastHitObject();
      IlvGraphic currSubObject = getLastHitSubObject();
      m_memberMoveHandler.handleMove(event, prevObj, currObj, currSubObject);
    }
  }

  protected void updateCursor() {
    if (m_memberMoveHandler != null) {
      MoveType moveType = m_memberMoveHandler.getCurrentTargetValidity();
      // During a member drag the handler's current move type drives the cursor, and null is
      // treated as SIMPLE_MOVE.
      setCurrentTargetValidity((moveType != null ?
                                moveType :MoveType.SIMPLE_MOVE));
    }
    super.updateCursor();
  }

  protected void handleExpose(Graphics g) {
    super.handleExpose(g);
    // Feedback is painted after the base paint, so it lies on top.
    if (m_memberMoveHandler != null)
      m_memberMoveHandler.handleExpose(g);
  }

  /**
   * Escape during a move stores the redo state, registers the step and then undoes it, so the
   * partial move is rolled back through the undo stack. Any exception is logged and the
   * interactor is popped regardless.
   */
  protected void processKeyEvent(KeyEvent keyEvent) {
    if (KeyEvent.VK_ESCAPE == keyEvent.getKeyCode() &&
        m_undoableStep != null) {
      try {
        m_undoableStep.storeRedoState();
        ModelerContext context =
          ModelerContext.getContext(getManagerView().getManager());
        ModelerUndoableStepManager usm =
          context.getExtension(ModelerUndoableStepManager.class);
        usm.addUndoableStep(m_undoableStep, MOVE_DESCRIPTION);
        m_undoableStep.undo();
      } catch (Exception e) {
        Logger.getLogger(ModelerSelectInteractorMoveSelection.class.getName()).log(Level.WARNING, "Cancelling the move failed", e);
      } finally {
        getManagerView().popInteractor();
      }
    } else if (m_memberMoveHandler != null) {
      m_memberMoveHandler.handleKeyEvent(keyEvent);
    } else {
      super.processKeyEvent(keyEvent);
    }
  }

  protected void captureUndoData() {
    // The step covers the affected graphics as well as the moving ones. When no step can be
    // created, completeUndoData registers nothing.
    HashSet<IlvGraphic> graphics = new HashSet<IlvGraphic>(m_affectedGraphics);
    IlvGraphicEnumeration e = getMovingObjects();
    while (e.hasMoreElements())
      graphics.add((IlvGraphic)e.nextElement());
    m_undoableStep =
        ModelerUndoUtil.createImpactedSetUndoableStep(graphics);
    if (m_undoableStep != null)
      m_undoableStep.storeUndoState();
  }

  protected void completeUndoData() {
    if (m_undoableStep != null) {
      // The redo state is taken only after the move has been applied. The field is cleared in
      // every case, so a later escape cannot undo a move that has already been registered.
      m_undoableStep.storeRedoState();
      ModelerContext context =
        ModelerContext.getContext(getManagerView().getManager());
      ModelerUndoableStepManager usm =
        context.getExtension(ModelerUndoableStepManager.class);
      usm.addUndoableStep(m_undoableStep, MOVE_DESCRIPTION);
    }
    m_undoableStep = null;
  }

  protected void translateSelections(float dx, float dy) {
    // Each moving object outside the inherited _movingContainedObjects set first constrains the
    // vector through its own config, then through its manager's config. The output feeds the next
    // graphic, so the final vector has passed every constraint in turn. Example: (10,5) becomes
    // (10,0) under a horizontal-only constraint on A, and B then starts from (10,0). If any step
    // yields (0,0), nothing moves.
    float cdx = dx;
    float cdy = dy;
    IlvGraphicEnumeration e = getMovingObjects();
    while (e.hasMoreElements()) {
      IlvGraphic g = (IlvGraphic)e.nextElement();
      if (_movingContainedObjects.contains(g))
        continue;
      
      // allow constrained move at the graphic first
      DimensionFloat vector = getConstrainedMoveVector(g, g, cdx, cdy);
        
      // then give a chance to the parents
      IlvManager mgr = ManagerUtil.getManager(g);
      if (mgr != null) {
        vector = getConstrainedMoveVector(mgr, g, vector.width, vector.height);
      }
      
      if (vector.width == 0 && vector.height == 0)
        return;
      else {
        cdx = vector.width;
        cdy = vector.height;
      }
    }
    super.translateSelections(cdx, cdy);
  }

  /**
   * Gives a graphic's helper the whole moving set, so it can handle graphics that move together;
   * graphics without a helper get a plain translate.
   */
  private class ModelerTranslator extends Translator {

    protected void translateGraphic(IlvGraphic g, float dx, float dy) {


      TranslatorHelper helper = getTranslatorHelper(g);
      if (helper != null)
        helper.translateGraphic(g, m_movingGraphics, dx, dy);
      else
        g.translate(dx, dy);
    }
  }

  /**
   * The config of configGraphic, which may be the moving graphic or its manager, supplies the
   * MoveConstraint, while the constraint is asked about movingGraphic. Without a config or
   * constraint the vector is returned unchanged as a new DimensionFloat.
   */
  private DimensionFloat getConstrainedMoveVector(IlvGraphic configGraphic, IlvGraphic movingGraphic, float dx, float dy) {
    float cdx = dx;
    float cdy = dy;

    // Its config plugin gets a chance to constrain the move vector
    ModelerConfig config = ModelerConfig.getConfig(configGraphic);
    if (config != null) {
      MoveConstraint constraint =
          config.getExtension(MoveConstraint.class);
      if (constraint != null) {
        DimensionFloat vector =
            constraint.getConstrainedMoveVector(movingGraphic,
                                                m_movingGraphics, cdx, cdy);
        cdx = vector.width;
        cdy = vector.height;
      }
    }
    
    return new DimensionFloat(cdx, cdy);
  }
    
  /**
   * The manager's helper takes precedence, but only if it accepts this graphic. Otherwise the
   * graphic's own config is asked, with the same acceptance test. Null means plain translation.
   */
  private static TranslatorHelper getTranslatorHelper(IlvGraphic g) {
    TranslatorHelper helper = null;
    IlvManager mgr = ManagerUtil.getManager(g);
    if (mgr != null) {
      // if a diagram shape gets moved, we look on the mgr first
      ModelerConfig mgrConfig = ModelerConfig.getConfig(mgr);
      if (mgrConfig != null) {
        TranslatorHelper tmp =
            mgrConfig.getExtension(TranslatorHelper.class);
        if (tmp != null) {
          if (tmp.canTranslateGraphic(g)) {
              helper = tmp;
            }
        }
      }
    }

    if (helper == null) {
      ModelerConfig graphicConfig = ModelerConfig.getConfig(g);
      if (graphicConfig != null) {
        TranslatorHelper tmp =
          graphicConfig.getExtension(TranslatorHelper.class);
        if (tmp != null)
          if (tmp.canTranslateGraphic(g))
            helper = tmp;
      }
    }
    return helper;
  }


  /**
   * Drives a drag of members (sub-objects) between containers. init builds the selection on press,
   * handleMove retargets on each drag step, handleKeyEvent re-evaluates when modifiers change,
   * handleExpose paints feedback, and finish applies the drop on release.
   */
  private class AttributeOperationMoveHandler {

    /**
     * Region in view (AWT) coordinates, tested against raw event points; null means there is
     * nowhere to drop.
     */
    private Area m_validDropArea;
    private IlvGraphic m_dropInShape;
    private IlvGraphic m_currHitObject;
    private IlvRect m_tmpRect = new IlvRect();
    /**
     * Index of the member rectangle under the pointer, with -1 meaning none.
     */
    private int m_dropIndex;
    private boolean m_mouseInsideValidDropArea;
    /**
     * True when the pointer is in the upper half of the member rectangle, which inserts before
     * that member rather than after it.
     */
    private boolean m_dropUpwards;
    private boolean m_inReordering;
    private boolean m_inDropOnMember;
    private boolean m_inDragging;
    /**
     * Result shown to the cursor and used by finish; m_moveType is the target's validity
     * regardless of whether the pointer is inside the area.
     */
    private MoveType m_currMoveType;
    private MoveType m_moveType;
    private MemberDropHandler m_memberDropHandler;
    private MemberSelection m_memberSelection;
    private Shape m_reorderFeedbackShape;
    private IlvManagerView m_view;

    public AttributeOperationMoveHandler(IlvManagerView view) {
      m_view = view;
      m_dropIndex = -1;
    }

    // Traverse graphic hierarchy upwards until ModelerConfig is found

    private IlvGraphic getNearestConfigGraphic(IlvGraphic member) {
      // Climbs through graphic bags and skips any that are not graphics, so a member in a plain
      // container resolves to the nearest enclosing graphic with a config. Null is returned when
      // the top is reached without one.
      IlvGraphic g = member;
      ModelerConfig config = null;
      IlvGraphicBag bag;

      do {
        config = ModelerConfig.getConfig(g);
        if (config != null)
          return g;

        bag = g.getGraphicBag();
        while (bag != null) {
          if (bag instanceof IlvGraphic) {
            g = (IlvGraphic)bag;
            break;
          }
          bag = bag.getGraphicBag();
        }
      } while (bag != null);
      
      return null;
    }

    /**
     * Null when the container has no config or no MemberDropHandler extension; the top-level
     * manager is handled separately by the callers.
     */
    private MemberDropHandler getMemberDropHandler(IlvGraphic container) {
      ModelerConfig config = ModelerConfig.getConfig(container);
      if (config != null) {
        MemberDropHandler memberDropHandler =
          config.getExtension(MemberDropHandler.class);
        return memberDropHandler;
      }
      return null;
    }

    // Returns true if the move selection contains only members with a known
    // member type
    private boolean init(MouseEvent event) {
      // A press that includes any whole object is a normal move. Each sub-object must resolve to a
      // container, that container's drop handler and a member type; any failure returns false and
      // the normal move proceeds.
      IlvGraphicEnumeration movingObjects = getMovingObjects();
      IlvGraphicEnumeration movingSubObjects = getMovingSubObjects();
      m_currMoveType = MoveType.SIMPLE_MOVE;
      m_validDropArea = null;
      m_memberSelection = null;
      if (movingObjects.hasMoreElements()) {
        // moving objects can't be members
        return false;
      }
      
      ModelerMemberSelection memberSel = new ModelerMemberSelection();
      
      while (movingSubObjects.hasMoreElements()) {
        IlvGraphic member = (IlvGraphic)movingSubObjects.nextElement();
        IlvGraphic container = getNearestConfigGraphic(member);
        if (container == null)
          return false;
        MemberDropHandler memberDropHandler = getMemberDropHandler(container);
        if (memberDropHandler == null)
          return false;
        String memberType = memberDropHandler.getMemberType(member, container);
        if (memberType == null)
          return false;

        memberSel.add(memberType, member, container);
      }
      m_memberSelection = memberSel;
      return m_memberSelection != null;
    }

    private void dropOnDiagram(MemberSelection sel, IlvPoint dropPoint,
                               MoveType moveType) {

      // Each member's own source container is asked again for this move type; members whose drag
      // source says INVALID, or that have none, are skipped.
      IlvGraphic[] members = sel.getMembers();
      for (IlvGraphic member : members) {
        IlvGraphic owner = sel.getContainer(member);
        ModelerConfig config = ModelerConfig.getConfig(owner);
        if (config != null) {
          MemberDragSource mds =
            config.getExtension(MemberDragSource.class);
          if (mds != null &&
              mds.canDropOnDiagram(member, sel, moveType) != MoveType.INVALID) {
            IlvGrapher grapher = (IlvGrapher)m_view.getManager();
            mds.handleDropOnDiagram(grapher, member, sel, dropPoint, moveType);
            
          }
        }
      }
    }

    private void finish(MouseEvent event, IlvGraphic hitObj) {
      // Nothing is dropped unless the release point lies inside the current valid area.
      m_inDragging = false;
      // Place member to valid drop target
      if (isMouseInsideValidDropArea(event)) {
        if (isTopLevelManager(m_dropInShape)) {
          // The AWT point is mapped back through the inverse view transformer into diagram manager
          // coordinates.
          IlvPoint dropPoint = new IlvPoint(event.getX(), event.getY());
          IlvTransformer t = m_view.getTransformer();
          t.inverse(dropPoint);
          dropOnDiagram(m_memberSelection, dropPoint, m_currMoveType);
        } else if (m_dropInShape != null) {
          int dropIndex = -1;
          // Converts the hovered index into an insert index: upward keeps it and downward adds
          // one. Example: hovering index 2 in its lower half inserts at 3. Both the adjusted and
          // the raw index are passed on.
          if (m_inReordering && m_dropIndex != -1) {
            dropIndex = m_dropIndex;
            if (!m_dropUpwards)
              dropIndex++;
          }

          MemberDropHandler memberDropHandler =
            getMemberDropHandler(m_dropInShape);

          if (memberDropHandler != null) {
            IlvPoint dropPt =
              CoordUtil.awtToView(event.getPoint(), getManagerView());
            dropPt = CoordUtil.viewToManager(dropPt, m_dropInShape);
            memberDropHandler.handleDrop(m_memberSelection, m_dropInShape,
                                           dropPt, dropIndex, m_dropIndex,
                                           m_currMoveType);
            ModelerUndoableStepManager usm =
              ModelerContext.getContext(getManagerView().getManager()).getExtension(ModelerUndoableStepManager.class);
            // A handler that does not support undo marks the undo history with a non-undoable
            // step.
            if (usm != null &&
                !memberDropHandler.supportsUndo())
              usm.nonUndoableStepPerformed();

            IlvManager mgr = ManagerUtil.getManager(m_dropInShape);
            if (mgr != null) {
              mgr.invalidateRegion(m_dropInShape);
              // The target is redrawn. Unless the drop copies, the source containers are redrawn
              // too, because their members have left them.
              if (m_currMoveType != MoveType.COPY) {
                IlvGraphic[] members = m_memberSelection.getMembers();
                for (IlvGraphic member : members) {
                  IlvGraphic container = m_memberSelection.getContainer(member);
                  mgr = ManagerUtil.getManager(container);
                  if (mgr != null)
                    mgr.invalidateRegion(container);
                }
              }
            }
          }
        }
      }
    }
    
    private Shape createReorderFeedbackShape(Rectangle2D shapeBounds,
                                             boolean upwards) {
      // Builds a one-pixel bar along the top or bottom edge with a triangle at its centre, 10
      // units to each side and 10 deep, pointing into the rectangle. Example: bounds (0,0,100,20)
      // upward give a bar at y 0..1 and a triangle from (50,1) to (40,10) and (60,10). Null bounds
      // give null.
      GeneralPath path = null;
      if (shapeBounds != null) {
        path = new GeneralPath();
        float x = (float)shapeBounds.getX();
        float y = (float)shapeBounds.getY();
        float w = (float)shapeBounds.getWidth();
        
        float h = (float)shapeBounds.getHeight();
        float half_w = w / 2;
        final int ARROW_WIDTH = 10;
        final int ARROW_HEIGHT = 10;
        if (upwards) {
          path.moveTo(x, y);
          path.lineTo(x, y + 1.0f);
          path.lineTo(x + half_w, y + 1.0f);
          path.lineTo(x + half_w - ARROW_WIDTH, y + ARROW_HEIGHT);
          path.lineTo(x + half_w + ARROW_WIDTH, y + ARROW_HEIGHT);
          path.lineTo(x + half_w, y + 1.0f);
          path.lineTo(x + w, y + 1.0f);
          path.lineTo(x + w, y);
          path.lineTo(x, y);
        } else {
          path.moveTo(x, y + h - 1.0f);
          path.lineTo(x, y + h);
          path.lineTo(x + w, y + h);
          path.lineTo(x + w, y + h - 1.0f);
          path.lineTo(x + half_w, y + h - 1.0f);
          path.lineTo(x + half_w + ARROW_WIDTH, y + h - ARROW_HEIGHT);
          path.lineTo(x + half_w - ARROW_WIDTH, y + h - ARROW_HEIGHT);
          path.lineTo(x + half_w, y + h - 1.0f);
          path.lineTo(x, y + h - 1.0f);
        }
      }
      return path;
    }
    

    private final boolean isTopLevelManager(IlvGraphic g) {
      // Identity test against the view's own manager, so nested managers count as ordinary
      // targets.
      return g != null && m_view.getManager() == g;
    }
    
    private Area calcValidDropArea(MemberSelection sel, IlvGraphic currHitObj) {
      // A nested target asks its drop handler, using the transformer from its transforming manager
      // to this view, and gets null without a handler. The top-level manager accepts the whole
      // visible view rectangle.
      if (!isTopLevelManager(currHitObj)) {
        IlvManager manager = ManagerUtil.getTransformingManager(currHitObj);
        IlvTransformer t = manager.getDrawingTransformer(m_view);
        if (m_memberDropHandler != null) {
          return m_memberDropHandler.calcValidDropArea(m_memberSelection,currHitObj,t);
        } else {
          return null;
        }
      } else {
        IlvRect r = new IlvRect(0,0,m_view.getWidth(),m_view.getHeight());
        return new Area(r);
      }
    }

    private MoveType handleMove(AWTEvent event, IlvGraphic lastHitObj,
                                IlvGraphic currHitObj,
                                IlvGraphic currHitSubObject) {
              
      m_inDragging = true;
      MouseEvent mouseEvent = (MouseEvent)event;
      m_currHitObject = currHitObj;
      // Validity and drop area are recomputed only when the hit object changes. An invalid target
      // clears the area, so the pointer test below fails and the result becomes INVALID. An empty
      // area is stored as null.
      if (currHitObj != lastHitObj) {
        m_memberDropHandler = null;
        MemberDropHandler memberDropHandler =
          getMemberDropHandler(currHitObj);
        
        if (memberDropHandler != null) {
          m_moveType =
              memberDropHandler.isValidDropTarget(m_memberSelection,currHitObj,
                                                  getMoveType(mouseEvent));
        } else if (isTopLevelManager(currHitObj)) {
            m_moveType =
                ((ModelerMemberSelection)m_memberSelection).canDropOnDiagram(getMoveType(mouseEvent));
            IlvManagerView mgrView =
              ModelerSelectInteractorMoveSelection.this.getManagerView();
            IlvTransformer t = mgrView.getTransformer();
            IlvRect viewRect =
              new IlvRect(0, 0, mgrView.getWidth(), mgrView.getHeight());
            t.inverse(viewRect);
            if (m_moveType == MoveType.INVALID) {
              m_validDropArea=null;
            }
        }

        if (m_moveType != MoveType.INVALID) {
          m_memberDropHandler = memberDropHandler;
          m_validDropArea = calcValidDropArea(m_memberSelection, currHitObj);
          if (m_validDropArea != null && !m_validDropArea.isEmpty()) {
            m_mouseInsideValidDropArea = false;
          } else {
            m_validDropArea = null;
          }
          if (lastHitObj != null && m_highlighter != null &&
              !isTopLevelManager(lastHitObj) ) {
            m_highlighter.unhighlightGraphic(lastHitObj, true);
          }
        } else {
          m_validDropArea = null;
          m_currMoveType = m_moveType;
          m_memberDropHandler = null;
        }
      }
      // On entering the area the target is highlighted and fixed as the drop shape. Then each step
      // re-checks reorder or drop-on-member and finds the member rectangle under the pointer.
      if (isMouseInsideValidDropArea(mouseEvent)) {
        if (!m_mouseInsideValidDropArea) {
          m_mouseInsideValidDropArea = true;
          if (m_highlighter != null && !isTopLevelManager(currHitObj)) {
            m_highlighter.highlightGraphic(currHitObj, true);
          }
          m_dropInShape = currHitObj;
          m_currMoveType = m_moveType;
        }
        m_inReordering = false;
        m_inDropOnMember = false;
        if (m_memberDropHandler != null) {
          m_inReordering = m_memberDropHandler.canReorder(m_memberSelection,
                                                       currHitObj);
          if (!m_inReordering) {
            m_inDropOnMember =
                m_memberDropHandler.canDropOnMember(m_memberSelection, currHitObj);
          }
          if (m_inReordering || m_inDropOnMember) {
            IlvManager manager =
              ManagerUtil.getTransformingManager(m_dropInShape);
            IlvTransformer t = manager.getDrawingTransformer(m_view);
            Point2D point = mouseEvent.getPoint();
            
            m_dropIndex = m_memberDropHandler.getMemberRect(m_memberSelection,
                                                            m_dropInShape,
                                                            point, m_tmpRect, t);
            m_currMoveType =
                (m_dropIndex == -1 && m_inReordering ? MoveType.INVALID :
                 m_moveType);
            m_reorderFeedbackShape = null;
            if (m_inReordering) {

              // Example: a member rectangle at y 40 with height 20 and the pointer at y 45; 45 <
              // 50, so the drop goes before that member.
              m_dropUpwards =
                  (point.getY() < (m_tmpRect.getY() + m_tmpRect.getHeight() /
                                   2.0));
              
              m_reorderFeedbackShape =
                  createReorderFeedbackShape(m_tmpRect, m_dropUpwards);
              m_currMoveType = MoveType.MOVE;
            }
            if (!isTopLevelManager(m_dropInShape))
              m_dropInShape.getGraphicBag().reDrawObj(m_dropInShape);
          }
        }
      } else {
        // On leaving the area the highlight, drop shape and index are cleared once; the move type
        // is INVALID for as long as the pointer stays outside.
        if (m_mouseInsideValidDropArea) {
          m_mouseInsideValidDropArea = false;
          if (m_highlighter != null) {
            m_highlighter.unhighlightGraphic(lastHitObj, true);
          }
          if (!isTopLevelManager(m_dropInShape))
            m_dropInShape.getGraphicBag().reDrawObj(m_dropInShape);
          m_dropInShape = null;
          m_inReordering = false;
          m_inDropOnMember = false;
          m_dropIndex = -1;
        }
        m_currMoveType = MoveType.INVALID;
      }
      return m_currMoveType;
    }


    private boolean isMouseInsideValidDropArea(MouseEvent event) {
      // The area and the event point are both in view pixels, so no transform is needed.
      return m_validDropArea != null &&
          m_validDropArea.contains(event.getPoint());
    }

    public void handleExpose(Graphics g) {
      // Reorder draws the filled insertion arrow. Drop-on-member outlines the target member's
      // rectangle, inset one unit on the left, only when a member was found.
      if (m_inReordering) {
        if (m_reorderFeedbackShape != null) {
          Graphics2D g2d = (Graphics2D)g;
          g2d.setPaint(Color.black);
          g2d.fill(m_reorderFeedbackShape);
        }
      } else if (m_inDropOnMember && m_dropIndex != -1) {
        IlvRect r = new IlvRect();
        r.setRect(m_tmpRect.getX() + 1.0,
                  m_tmpRect.getY(),
                  m_tmpRect.getWidth() - 1.0,
                  m_tmpRect.getHeight());
        Graphics2D g2d = (Graphics2D)g;
        g2d.setPaint(Color.black);
        g2d.draw(r);
      }
    }

    private MoveType getMoveType(MouseEvent event) {
      int modifiers = event.getModifiers();
      return getMoveType(modifiers);
    }

    private MoveType getMoveType(int modifiers) {
      // Priority is Shift over Ctrl over Alt, so Shift+Ctrl gives MOVE. No modifiers, or only
      // others, gives SIMPLE_MOVE.
      if (modifiers == 0)
        return MoveType.SIMPLE_MOVE;
      else if ((modifiers & InputEvent.SHIFT_MASK) != 0)
        return MoveType.MOVE;
      else if ((modifiers & InputEvent.CTRL_MASK) != 0)
        return MoveType.COPY;
      else if ((modifiers & InputEvent.ALT_MASK) != 0)
        return MoveType.LINK;
      else
        return MoveType.SIMPLE_MOVE;
    }

    private MoveType getCurrentTargetValidity() {
      return m_currMoveType;
    }

    protected void handleKeyEvent(KeyEvent keyEvent) {
      // Ignored unless a drag step has happened. The modifier mask is rebuilt from the key event,
      // because pressing or releasing a modifier changes the move type without any mouse motion.
      if (!m_inDragging)
        return;
      int evtID = keyEvent.getID();
      if (evtID == KeyEvent.KEY_PRESSED || evtID == KeyEvent.KEY_RELEASED) {
        int modifierMask = 0;
        if (keyEvent.isControlDown())
          modifierMask |= InputEvent.CTRL_MASK;
        if (keyEvent.isShiftDown())
          modifierMask |= InputEvent.SHIFT_MASK;
        if (keyEvent.isAltDown())
          modifierMask |= InputEvent.ALT_MASK;
        MoveType oldMT = m_moveType;
        MoveType mt = getMoveType(modifierMask);
        if (m_memberDropHandler != null) {
          m_moveType=
              m_memberDropHandler.isValidDropTarget(m_memberSelection,m_currHitObject,mt);
        } else {
          m_moveType=
              ((ModelerMemberSelection)m_memberSelection).canDropOnDiagram(mt);
        }

        // Inside the area, drop-on-member is enabled here only for LINK, and the member under the
        // last mouse event's point is looked up again; no member found makes the move INVALID.
        if (m_mouseInsideValidDropArea) {
          m_currMoveType = m_moveType;
          if (!m_inReordering) {
            m_inDropOnMember = m_memberDropHandler != null
                    && m_memberDropHandler.canDropOnMember(m_memberSelection, m_currHitObject)
                    && m_moveType == MoveType.LINK;
            if (m_inDropOnMember) {
              IlvManager manager = ManagerUtil.getTransformingManager(m_dropInShape);
              IlvTransformer t = manager.getDrawingTransformer(m_view);
              Point2D point = ((MouseEvent)m_lastMouseEvent).getPoint();
              m_dropIndex = m_memberDropHandler.getMemberRect(m_memberSelection,
                      m_dropInShape, point, m_tmpRect, t);
              if (m_dropIndex == -1) {
                m_currMoveType = MoveType.INVALID;
               }
            }
          }
          setCurrentTargetValidity(m_currMoveType);
          updateCursor();
        }
        
        // When validity changes, the drop shape's bounds are converted from its transforming
        // manager to the top-level manager and that region is redrawn.
        if (m_moveType != oldMT && m_dropInShape != null) {
          IlvManager mgr = m_view.getManager();
          IlvManager tmgr = ManagerUtil.getTransformingManager(m_dropInShape);
          IlvRect r = new IlvRect(m_dropInShape.boundingBox(null));
          IlvTransformer t = ManagerUtil.getConversionTransformer(mgr, tmgr);
          t.apply(r);
          mgr.initReDraws();
          mgr.invalidateRegion(r);
          mgr.reDrawViews();
        }
      }
    }
}

    /**
     * Members selected for a member drag, each keyed to its type, source container and drag
     * source; the selection count comes from the type map.
     */
    private static class ModelerMemberSelection implements MemberSelection {

      private HashSet<IlvGraphic> m_srcContainers = new HashSet<IlvGraphic>();
      private Set<String> m_memberTypes = new HashSet<String>();
      private Map<IlvGraphic, IlvGraphic> m_containerMap = new HashMap<IlvGraphic, IlvGraphic>();
      private Map<IlvGraphic,String> m_typeMap = new HashMap<IlvGraphic,String>();
      private Map<IlvGraphic,MemberDragSource> m_memberDragSources = new HashMap<IlvGraphic,MemberDragSource>();
      private MoveType m_dropOnDiagramMoveType;

      @Override
      public boolean isSingleType() {
        return m_memberTypes.size() == 1;
      }

      @Override
      public int getSelectionCount() {
        return m_typeMap.size();
      }

      @Override
      public boolean isSrcContainer(IlvGraphic object) {
        return m_srcContainers.contains(object);
      }

      @Override
      public String[] getMemberTypes() {
        return m_memberTypes.toArray(new String[m_memberTypes.size()]);
      }

      @Override
      public IlvGraphic[] getMembers() {
        return
            m_typeMap.keySet().toArray(new IlvGraphic[m_typeMap.size()]);
      }

      @Override
      public String getMemberType(IlvGraphic member) {
        return m_typeMap.get(member);
      }

      @Override
      public IlvGraphic getContainer(IlvGraphic member) {
        return m_containerMap.get(member);
      }
      
      public MoveType canDropOnDiagram(MoveType moveType) {
        // Each member's drag source is asked, and the result with the highest ordinal wins,
        // starting from INVALID. The answer is cached in the field, and later calls return it
        // without asking again.
        if(m_dropOnDiagramMoveType == null) {
          int ord = MoveType.INVALID.ordinal();
          MoveType currMoveType = MoveType.INVALID;
          for(Map.Entry<IlvGraphic, MemberDragSource> e : m_memberDragSources.entrySet()) {
            MoveType mt = e.getValue().canDropOnDiagram(e.getKey(), this, moveType);
            if(mt.ordinal() > ord) {
              ord = mt.ordinal();
              currMoveType = mt;
            }
          }
          m_dropOnDiagramMoveType = currMoveType;
        }
        return m_dropOnDiagramMoveType;
      }
      
      private MemberDragSource getMemberDragSource(IlvGraphic member) {
        // Resolves through the container map, so it only works for members already recorded there.
        IlvGraphic container = getContainer(member);
        if(container != null) {
          ModelerConfig config = ModelerConfig.getConfig(container);
          if(config != null) {
            MemberDragSource mds = config.getExtension(MemberDragSource.class);
            if(mds != null)
              return mds;
          }
        }
        return null;
      }
      
      void add(String memberType, IlvGraphic member,IlvGraphic container) {
        // All three arguments must be non-null, otherwise IllegalArgumentException is thrown. The
        // container is recorded before the drag source lookup, which reads it back. A member
        // without a drag source is left out of canDropOnDiagram, and adding the same member again
        // overwrites its entries.
        if (memberType != null && member != null && container != null) {
          m_memberTypes.add(memberType);
          m_srcContainers.add(container);
          m_containerMap.put(member,container);
          m_typeMap.put(member, memberType);
          MemberDragSource mds = getMemberDragSource(member);
          if(mds != null)
            m_memberDragSources.put(member,mds);
        } else {
          throw new IllegalArgumentException("null argument");
        }
      }
  
      }
}
