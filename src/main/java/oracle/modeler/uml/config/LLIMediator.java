/*
 * Keeps a labelled link graphic consistent with its model and its end nodes as mediation events
 * arrive. For load, semantic update, parent change and relevant end-reference changes,
 * updateGraphic first checks the link: if it has no pins, or its ends no longer match its semantic
 * element, removal is queued through the MediationManager rather than done inline. It then calls
 * the base mediator, recomputes visibility for selected event kinds, and registers interest on
 * both end nodes for the same five event kinds that drive the recompute on interested events.
 * Visibility combines surrogate routing, user hiding, redirected-end rules and subshape
 * visibility, and is recorded as an undoable step when a transaction is open. Any exception marks
 * a resolvable graphic as ERROR and is reported, not rethrown.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkConnector;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;

import java.util.Collection;

import oracle.diagram.framework.graphic.EdgeGraphicConnector;
import oracle.diagram.framework.graphic.FakeNode;
import oracle.diagram.framework.graphic.GraphicConnector;
import oracle.diagram.framework.graphic.GraphicPin;
import oracle.diagram.framework.graphic.GraphicUtils;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.event.PreferenceStoreEvent;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.ide.Context;
import oracle.ide.feedback.FeedbackManager;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.MemberHideShowHandler;
import oracle.modeler.controller.ShapeHideShowHandler;
import oracle.modeler.dif.EndFinder;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.Presentation;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.PreferenceConstants;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.NodeSubShapeLinkExtension;
import oracle.modeler.shape.config.RedirectedLinkExtension;
import oracle.modeler.shape.graphic.LabelledLinkImage;
import oracle.modeler.shape.graphic.ResolvableGraphic;
import oracle.modeler.undo.GraphicVisibilityUndoableStep;
import oracle.modeler.undo.ModelerUndoableStepManager;

public abstract class LLIMediator extends BaseMediator {

  public LLIMediator(ModelerConfig config) {
    super(config);
  }

  /**
   * Ensure we have a valid link; if the link is incorrect, schedule its removal
   * for later.
   * @param context
   * @param event
   * @param edge
   */
  protected void ensureValidLink(final ModelerContext context,
                                 MediationEvent event,
                                 final LabelledLinkImage edge) {
    // The IDE context is needed to resolve each ElementReference into its model object.
    Context ideContext = context.getIdeContext();

    final IlvGraphic from = GraphicPin.findPin(edge, true).getGraphic();
    final IlvGraphic to = GraphicPin.findPin(edge, false).getGraphic();
    final ElementReference fromRef =
      ElementReferenceManager.getElementReference(from);
    final ElementReference toRef = ElementReferenceManager.getElementReference(to);
    // An end without a reference resolves to null, and then the whole check is skipped, so a link
    // whose end node has no model object is left in place.
    Object fromObject = fromRef == null ? null : fromRef.get(ideContext);
    Object toObject = toRef == null ? null : toRef.get(ideContext);
    if ((fromObject != null) && (toObject != null)) {
      ElementReference edgeRef =
        ElementReferenceManager.getElementReference(edge);
      Object edgeObject = edgeRef.get(ideContext);

      // A link whose own semantic element no longer resolves is always removed, whatever its ends
      // look like.
      boolean removeGraphic = (edgeObject == null);
      if (!removeGraphic) {
        // EndFinder is optional; without it only the edge-object test above decides removal.
        EndFinder finder = this.getConfig().getExtension(EndFinder.class);
        if (finder != null) {
          ElementReference[] ends = finder.findEnds(context, edgeRef);
          // Removal follows if fewer than two ends come back, either end is null, or
          // areLinkEndsValid fails, for example when the first end now resolves to a different
          // object than the node the link is drawn from.
          removeGraphic =
              ends == null || ends.length < 2 || ends[0] == null || ends[1] == null ||
              !areLinkEndsValid(context, edge, fromObject, ends[0], toObject,
                                ends[1]);
        }
      }
      // check the subshape stuff in lhs and rhs nodes
      if (!removeGraphic && event.getKind() != ModelerGraphicBridge.DIF_LOAD) {
        // only do this when not loading the graphic
        removeGraphic =
            !(reconnectSubshapeEnd(context, edge, true) && reconnectSubshapeEnd(context, edge, false));
      }

      // The subshape reconnect above is skipped during DIF_LOAD; because of the short-circuit &&,
      // the destination end is attempted only after the origin end succeeds. Removal is queued
      // through invokeLater, not done here.
      if (removeGraphic) {
        context.getExtension(MediationManager.class).invokeLater(new Runnable() {
            public void run() {
              context.getExtension(ModelerGraphicBridge.class)
                     .removeGraphics(edge);
            }
          });
        return;
      }
    }
  }

  /**
   * Any event reaches super.updateGraphic and updateEndHierarchyInterest unless an exception
   * occurs or both pins are missing; only the link check and the visibility recompute depend on
   * the event kind.
   */
  @Override
  public void updateGraphic(final ModelerContext context,
                            MediationEvent event, IlvGraphic graphic) {
    try {
      // A graphic that is not a LabelledLinkImage throws ClassCastException here, which the catch
      // below turns into an ERROR state and a report.
      final LabelledLinkImage edge = (LabelledLinkImage) graphic;

      boolean case1 =
        ((ModelerGraphicBridge.DIF_LOAD == event.getKind()) ||
         (MediationManager.SEMANTIC_UPDATE == event.getKind())) ||
        (ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE == event.getKind());
      // End-reference changes count only when they arrive as interested events; the case1 kinds
      // count whether or not they are interested.
      boolean case2 =
        event.isInterested() &&
        (MediationManager.SEMANTIC_ER_CHANGE == event.getKind());

      // When this edge is part of a shape edge, the graphic bag may be null,
      // only proceed when the graphic is registered with the ME graph
      if (edge.getGraphicBag() != null && (case1 || case2)) {
        GraphicPin fromPin = GraphicPin.findPin(edge, true);
        GraphicPin toPin = GraphicPin.findPin(edge, false);

        // With neither pin present the link is queued for removal and the method returns before
        // the base mediator, the visibility update and the interest registration run.
        if (fromPin == null && toPin == null) {
          context.getExtension(MediationManager.class).invokeLater(new Runnable() {
              public void run() {
                context.getExtension(ModelerGraphicBridge.class)
                       .removeGraphics(edge);
              }
            });
          return;
        }

        // In case of link remove:
        ensureValidLink(context, event, edge);
      }

      // The base mediator runs after the link check, even if a removal has just been queued.
      super.updateGraphic(context, event, graphic);

      // Non-interested events of these kinds recompute visibility and relayout labels; interested
      // events use the else-if list, which holds exactly the five kinds registered on the end
      // nodes in updateEndHierarchyInterest.
      if (!event.isInterested()) {
        if ((MediationManager.SEMANTIC_UPDATE == event.getKind()) ||
            (ModelerGraphicBridge.DIAGRAM_ADD == event.getKind()) ||
            (ModelerGraphicBridge.DIF_LOAD == event.getKind()) ||
            (ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE == event.getKind()) ||
            (MediationManager.SEMANTIC_CREATE == event.getKind()) ||
            (MemberHideShowHandler.HIDE_SHOW_CONTENT == event.getKind()) ||
            (ShapeHideShowHandler.HIDE_SHOW_SHAPE == event.getKind())) {
          updateAspect(context, edge, event);
          // Ensure that labels are drawn in the correct place
          edge.invalidateLabelLayout();
        }
      }
      else if ((PreferenceConstants.PREFERENCE_CHANGE == event.getKind()) ||
               (PreferenceConstants.PREFERENCE_UNDO == event.getKind()) ||
               (MediationManager.SEMANTIC_UPDATE == event.getKind()) ||
               (ShapeHideShowHandler.HIDE_SHOW_SHAPE == event.getKind()) ||
               (MediationManager.SEMANTIC_ER_CHANGE == event.getKind())) {
        updateAspect(context, edge, event);
      }
      // install link interests
      updateEndHierarchyInterest(context, edge);
    } catch (Exception e) {
      // Failures are swallowed after reporting, so a bad link leaves its graphic flagged ERROR
      // rather than aborting the mediation.
      if (graphic instanceof ResolvableGraphic) {
        ((ResolvableGraphic) graphic).setResolutionState(ResolvableGraphic.State.ERROR);
      }
      FeedbackManager.reportException(e);
    }
  }

  // post processes the subshape end and reconnects the edge
  // to the sub shape of the end node again
  private boolean reconnectSubshapeEnd(ModelerContext context, IlvLinkImage link, boolean origin) {
    // Returns true when the end node has no config or no NodeSubShapeLinkExtension, so only nodes
    // with that extension can make a link be removed here.
    IlvGraphic node = origin ? link.getFrom() : link.getTo();
    ModelerConfig nodeConfig = ModelerConfig.getConfig(node);
    NodeSubShapeLinkExtension nssle =
      nodeConfig != null ? nodeConfig.getExtension(NodeSubShapeLinkExtension.class) : null;
    if (nssle != null) {
      return nssle.reconnectSubShapeLink(context, link, origin);
    } else {
      return true;
    }
  }

  /**
   * Determine if the link is still valid based on its semantic definition.
   * @param context
   * @param link
   * @param fromModelObject
   * @param fromEndReference
   * @param toModelObject
   * @param toEndReference
   * @return
   */
  protected boolean areLinkEndsValid(ModelerContext context,
                                     IlvLinkImage link, Object fromModelObject,
                                     ElementReference fromEndReference,
                                     Object toModelObject,
                                     ElementReference toEndReference) {
    // Equality is checked on the model objects; fromModelObject and toModelObject are non-null
    // when called from ensureValidLink, and subclasses may override with their own semantic rule.
    Context ideContext = context.getIdeContext();
    return fromModelObject.equals(fromEndReference.get(ideContext)) &&
           toModelObject.equals(toEndReference.get(ideContext));
  }

  private void updateEndHierarchyInterest(ModelerContext context,
                                          IlvLinkImage edge) {

    // A link outside any manager gets no interests registered.
    IlvManager mgr = (IlvManager) edge.getGraphicBag();
    if( mgr == null )
      return;
    IlvGraphic from = GraphicPin.findPin(edge, true).getGraphic();
    IlvGraphic to = GraphicPin.findPin(edge, false).getGraphic();

    if ((from == null) || (to == null)) {
      return;
    }
    IlvGraphic visibleFrom = getVisibleFrom(edge, from);
    IlvGraphic visibleTo = getVisibleTo(edge, to);
    IlvGraphic managedFrom = GraphicUtils.getManagedParent(from);
    IlvGraphic managedTo = GraphicUtils.getManagedParent(to);

    registerHierarchyInterest(context, edge, managedFrom,
                              PreferenceConstants.PREFERENCE_CHANGE,
                              PreferenceConstants.PREFERENCE_UNDO,
                              MediationManager.SEMANTIC_UPDATE,
                              MediationManager.SEMANTIC_ER_CHANGE,
                              ShapeHideShowHandler.HIDE_SHOW_SHAPE);
    if (from != visibleFrom) {
      registerHierarchyInterest(context, edge, visibleFrom,
                                PreferenceConstants.PREFERENCE_CHANGE,
                                PreferenceConstants.PREFERENCE_UNDO,
                                MediationManager.SEMANTIC_UPDATE,
                                MediationManager.SEMANTIC_ER_CHANGE,
                                ShapeHideShowHandler.HIDE_SHOW_SHAPE);
    }
    registerHierarchyInterest(context, edge, managedTo,
                              PreferenceConstants.PREFERENCE_CHANGE,
                              PreferenceConstants.PREFERENCE_UNDO,
                              MediationManager.SEMANTIC_UPDATE,
                              MediationManager.SEMANTIC_ER_CHANGE,
                              ShapeHideShowHandler.HIDE_SHOW_SHAPE);
    if (to != visibleTo) {
      registerHierarchyInterest(context, edge, visibleTo,
                                PreferenceConstants.PREFERENCE_CHANGE,
                                PreferenceConstants.PREFERENCE_UNDO,
                                MediationManager.SEMANTIC_UPDATE,
                                MediationManager.SEMANTIC_ER_CHANGE,
                                ShapeHideShowHandler.HIDE_SHOW_SHAPE);
    }
  }
  
  /**
   * Computes whether the link should be shown and applies it, keeping undo state, selection,
   * attached links and crossing mode in step.
   */
  private void updateAspect(final ModelerContext context,
                            final LabelledLinkImage edge,
                            MediationEvent event) {
    IlvManager mgr = (IlvManager) edge.getGraphicBag();
    if( mgr == null )
      return;
    IlvGraphic from = GraphicPin.findPin(edge, true).getGraphic();
    IlvGraphic to = GraphicPin.findPin(edge, false).getGraphic();

    // A missing end graphic hides and deselects the link at once, without recording an undo step.
    if ((from == null) || (to == null)) {
      deselectGraphic(mgr, edge, false);
      mgr.setVisible(edge, false, true);
      return;
    }
    IlvGraphic visibleFrom = getVisibleFrom(edge, from);
    IlvGraphic visibleTo = getVisibleTo(edge, to);
    IlvGraphic managedFrom =
      GraphicUtils.getManagedParent(from);
    IlvGraphic managedTo = GraphicUtils.getManagedParent(to);

    ShapeHideShowHandler shsh =
      ModelerConfig.getConfig(edge).getExtension(ShapeHideShowHandler.class);
    boolean surrogateVisible =
      requiresSurrogateRouting(edge) || visibleFrom == managedFrom &&
      visibleTo == managedTo;
    // Without a ShapeHideShowHandler the link counts as not hidden by the user.
    boolean userVisible = shsh != null ? !shsh.isHidden(edge) : true;

    RedirectedLinkExtension rle =
      ModelerConfig.getConfig(edge).getExtension(RedirectedLinkExtension.class);
    // FIXME shall we use redirected from and redirected to here to show/hide link?
    boolean fromRedirected = rle != null ? rle.isRedirected(edge, true) : false;
    boolean toRedirected = rle != null ? rle.isRedirected(edge, false) : false;

    // Starts true; each redirected end whose managed parent has a NodeSubShapeLinkExtension can
    // veto it, and the destination check is skipped once the origin has vetoed.
    boolean redirectedVisible = true;

    if (redirectedVisible && fromRedirected && managedFrom != null) {
      ModelerConfig config = ModelerConfig.getConfig(managedFrom);
      NodeSubShapeLinkExtension e =
        config != null ? config.getExtension(NodeSubShapeLinkExtension.class) :
        null;
      if (e != null) {
        redirectedVisible &= !e.shouldHideRedirectedLink(edge, true);
      }
    }
    if (redirectedVisible && toRedirected && managedTo != null) {
      ModelerConfig config = ModelerConfig.getConfig(managedTo);
      NodeSubShapeLinkExtension e =
        config != null ? config.getExtension(NodeSubShapeLinkExtension.class) :
        null;
      if (e != null) {
        redirectedVisible &= !e.shouldHideRedirectedLink(edge, false);
      }
    }

    // check if both ends are visible at this time
    boolean subshapeVisible =
      to != null && from != null && managedFrom != null && managedTo != null &&
      redirectedVisible;
    // A non-redirected end attached to a sub-graphic (not its own managed parent) also needs that
    // sub-graphic to be visible; redirected ends skip this check.
    if (!fromRedirected && from != managedFrom) {
      subshapeVisible &= from.isVisible();
    }
    if (!toRedirected && to != managedTo) {
      subshapeVisible &= to.isVisible();
    }
    // All four conditions must hold; redirectedVisible is also folded into subshapeVisible, so a
    // false value there is counted twice with the same result.
    boolean visible =
      surrogateVisible && userVisible && subshapeVisible && redirectedVisible;

    // An undo step is only recorded inside an open transaction; its undo state is stored here
    // before any change and its redo state at the end of this method.
    UndoableStep undoStep = null;
    ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(context);
    if (usm != null && usm.hasTransaction()) {
      undoStep = new GraphicVisibilityUndoableStep(edge);
      undoStep.storeUndoState();
      usm.addUndoableStep(undoStep);
    }
    // Hidden links are deselected so a selection never points at an invisible graphic.
    if (!visible) {
      this.deselectGraphic(mgr, edge, false);
    }
    boolean currentVisibility = mgr.isVisible(edge);
    // Links needing surrogate routing are re-applied on every call even when visibility is
    // unchanged; others only when it flips.
    if (requiresSurrogateRouting(edge) || currentVisibility != visible) {    
      mgr.setVisible(edge, visible, true);
      // Links attached to this link get the same visibility, recursively.
      traverseLink(edge, visible);
      // Saved connection points are restored only for an interested preference change while the
      // link is visible.
      if (visible && PreferenceConstants.PREFERENCE_CHANGE == event.getKind() &&
          event.isInterested()) {
        // Reconnect link ends saved by the edge-to-edge link shape policy
        PreferenceStoreEvent pse =
          (PreferenceStoreEvent) event.getSourceEvent();
        // Changes are scanned from last to first; only a PRESENTATION change whose new value is
        // EXPANDED restores them.
        for (int i = pse.getChangesCount() - 1; i >= 0; i--) {
          PreferenceDefinition pd =
            pse.getChangedPreference(i).getRootDefinition();
          if (BasePreferences.PRESENTATION == pd) {
            if (Presentation.EXPANDED == pse.getNewValue(i)) {
              Object reconnectOrigin = edge.getProperty("oracle.diagram.framework.Edge2EdgeLinkShapePolicy.ConnSource");
              Object reconnectDestination = edge.getProperty("oracle.diagram.framework.Edge2EdgeLinkShapePolicy.ConnDest");
              // Each saved point is removed once used, so a later EXPANDED change does not
              // reconnect the same end again.
              if (reconnectOrigin != null) {
                adjustConnection(edge, true, (IlvPoint) reconnectOrigin);
                edge.removeNamedProperty("oracle.diagram.framework.Edge2EdgeLinkShapePolicy.ConnSource");
              }
              if (reconnectDestination != null) {
                adjustConnection(edge, false, (IlvPoint) reconnectDestination);
                edge.removeNamedProperty("oracle.diagram.framework.Edge2EdgeLinkShapePolicy.ConnDest");
              }
            }
          }
        }
      }
    }
    // For a visible link the crossing mode follows the diagram's EDGE_CROSSING_TYPE preference and
    // is set only when it differs, avoiding a redundant update.
    if (visible) {
      IlvManager dgMgr = context.getExtension(IlvManager.class);

      ModelerConfig dgConfig = ModelerConfig.getConfig(dgMgr);
      PreferencesProvider pp =
        dgConfig.getExtension(PreferencesProvider.class);
      if (pp != null) {
        PreferenceStore prefs = pp.getPreferenceStore(dgMgr);
        Integer intVal =
          (Integer) prefs.getPreferenceValue(BasePreferences.EDGE_CROSSING_TYPE);
        if (intVal.intValue() != edge.getLinkCrossingsMode()) {
          edge.setLinkCrossingsMode(intVal);
        }
      }
    }

    if (undoStep != null) {
      undoStep.storeRedoState();
    }
  }

  /**
   * Reconnect one end of the link at the given point.
   *
   * @param edge the link
   * @param origin true for the origin end, false for the destination end
   * @param p the point
   */
  private void adjustConnection(final IlvLinkImage edge, boolean origin,
                                IlvPoint p) {
    // The point p is in the link manager's coordinates; it is converted into the end node
    // manager's coordinates before reconnecting, and apply changes p itself.
    IlvGraphic g = origin ? edge.getFrom() : edge.getTo();
    IlvManager mgr = (IlvManager) g.getGraphicBag();
    IlvManager linkMgr = (IlvManager) edge.getGraphicBag();
    IlvLinkConnector connector = IlvLinkConnector.Get(edge, origin);

    IlvTransformer tx = ManagerUtil.getConversionTransformer(linkMgr, mgr);
    tx.apply(p);

    connector.connectLink(edge, p, origin, tx);
  }

  /**
   * Sub-classes may provide their own surrogate routing logic
   * based on the semantics of the link.
   *
   * @param link
   * @return
   */
  protected boolean requiresSurrogateRouting(IlvLinkImage link) {
    return false;
  }

  private IlvGraphic getVisibleFrom(IlvLinkImage edge, IlvGraphic from) {
    if( edge.getFrom() instanceof FakeNode )
      return getParentVisible( from );
    return edge.getVisibleFrom();
  }
  

  private IlvGraphic getVisibleTo(IlvLinkImage link, IlvGraphic to) {
    if( link.getTo() instanceof FakeNode )
      return getParentVisible( to );
    return link.getVisibleTo();
  }
  
  /**
   * Climbs while the current graphic's manager is collapsed or hides it, replacing the graphic
   * with that manager; for a node inside a collapsed subgraph that is itself visible, the subgraph
   * is returned. If the top is reached, the last graphic climbed to is returned.
   */
  private IlvGraphic getParentVisible(IlvGraphic g) {
    IlvGraphic graphic = g;
    IlvManager mgr = ManagerUtil.getManager(graphic);
    while( mgr != null )
    {
      if( mgr.isCollapsed() || !mgr.isVisible(graphic) )
      {
        graphic = mgr;
      }
      else
      {
        return graphic;
      }
      mgr = (IlvManager)graphic.getGraphicBag();
    }
    return graphic;
  }  

  /**
   * Links attached to this link through an EdgeGraphicConnector are updated first, depth first,
   * then the link itself in its own manager; a link with no manager is skipped.
   */
  private void traverseLink(IlvLinkImage link, boolean visible) {
    // Deep hide
    GraphicConnector gc =
      GraphicConnector.findConnector(link);
    if ((gc != null) && (gc instanceof EdgeGraphicConnector)) {
      Collection<GraphicPin> pins = gc.getPins();
      for (GraphicPin pin : pins) {
        IlvLinkImage edge = pin.getLink();
        traverseLink(edge, visible);
      }
    }
    IlvManager mgr = ManagerUtil.getManager(link);
    if (mgr != null) {
      mgr.setVisible(link, visible, true);
    }

  }
}
