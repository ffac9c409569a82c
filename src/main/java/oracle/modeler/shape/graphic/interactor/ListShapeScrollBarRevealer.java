/*
 * Shows a vertical Swing scrollbar over the right edge of whichever scrollable list the mouse is
 * over in a diagram view, and fades it in and out. On entry it records the list, its managed
 * ancestor (the root shape) and that shape's bounds, and registers one shared inner listener on
 * the list, the root shape's manager and the scrollbar. It then builds the scrollbar graphic on a
 * dedicated manager layer and fades it in when not every item fits. On exit it unregisters, fades
 * the graphic out and removes it on the event thread. The inner listener keeps the scrollbar's
 * bounds and values matched to the list and writes scrollbar moves back to the list, while two
 * flags stop those updates from feeding back into each other.
 */
package oracle.modeler.shape.graphic.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.event.ManagerContentChangedEvent;
import ilog.views.event.ManagerContentChangedListener;
import ilog.views.event.ObjectBBoxChangedEvent;
import ilog.views.event.ObjectRemovedEvent;
import ilog.views.interactor.IlvMoveRectangleInteractor;
import ilog.views.interactor.IlvSelectInteractor;
import ilog.views.interactor.IlvSelectInteractorMultipleSelection;
import ilog.views.swing.IlvJComponentGraphic;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.graphic.layout.LayoutListener;
import oracle.diagram.framework.interaction.MouseOverGraphicTracker;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.diagram.thumbnail.ThumbnailConstants;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.shape.graphic.ScrollableGraphic;
import oracle.modeler.shape.graphic.ScrollableOwner;

/**
 * This is an interactor that tracks mouse over events across a manager, figures out what graphic
 * objects are under the mouse, and if that is one of the lists that implements
 * {@link ScrollableGraphic}, then reveal and hide a scrollbar.
 */
public class ListShapeScrollBarRevealer extends MouseOverGraphicTracker
  implements HierarchyListener
{
  /**
   * Manager layer that holds scrollbar graphics; -1 until the first scrollbar is created, after
   * which the layer appended then is reused.
   */
  private int _scrollbarLayer;
  /**
   * Graphic for the current list's scrollbar; it is set to null on exit once the fade-out task has
   * taken it over.
   */
  private JViewsScrollBarGraphic _scrollbarGraphic;
  private IlvGraphic _rootShape;
  /**
   * Copy of the root shape's bounding box taken on entry; the fade-out compares against it to
   * detect a moved or resized shape.
   */
  private IlvRect _rootShapeBBox;
  private IlvManager _rootShapeMgr;
  private ScrollableGraphic _scrollableList;
  /**
   * The list's scrollable rectangle converted into the view manager's coordinates; it places the
   * scrollbar and bounds every redraw of the list area.
   */
  private IlvRect _listBBox;
  private ListLayoutListener _layoutListener;
  private ListShapeAutoscroller _autoscroller;
  private AnimationController _fadeInController;
  private AnimationController _fadeOutController;
  /**
   * Cleared while updateScrollBar pushes list values into the scrollbar, so the resulting
   * adjustment events are not written back to the list.
   */
  private boolean _processChangeEvents = true;
  /**
   * Cleared while a scrollbar adjustment changes the list's first visible index, so layout
   * notifications from that change do not reset the scrollbar.
   */
  private boolean _processLayoutEvents = true;
  /**
   * When false, fades complete at once instead of animating; the rebuild after a resize relies on
   * this.
   */
  private boolean _performAnimation = true;
  private boolean _keystrokesInitialized = false;
  /**
   * True from the moment a fade-in is queued until exit starts the fade-out; it keeps a second
   * fade-in from being queued.
   */
  private boolean _scrollBarShowing;

  /**
   * Alpha that the Alt-press binding dims the scrollbar to.
   */
  private static final float ALPHA_DIM = 0.3f;

  /**
   * At a zoom factor of 0.5 or below, entering a list shows no scrollbar; at 0.75 it proceeds.
   */
  private static final double LOWER_ZOOM_LIMIT = 0.5;

  private static final String UNDO_DESCRIPTION;

  static
  {
    ResourceBundle rb = BundleLoader.getBundle("oracle.modeler.res.ModelerUndoResources");
    UNDO_DESCRIPTION = rb.getString("scroll.text");
  }

  /**
   * Milliseconds for a full fade-in; the fade-out length is scaled by the alpha it starts from.
   */
  private static final int ANIMATION_DURATION = 300;
  private static final int ANIMATION_DELAY = 15;

  /**
   * The key bindings need the view's parent container, so when the view has no parent yet their
   * setup is deferred to hierarchyChanged.
   */
  public ListShapeScrollBarRevealer(IlvManagerView view)
  {
    super(view);
    
    if (view.getParent() != null)
      initializeKeyStrokes();
    else
      view.addHierarchyListener(this);
    _scrollbarLayer = -1;
    _fadeInController = new AnimationController();
    _fadeOutController = new AnimationController();

    _autoscroller = new ListShapeAutoscroller(view);
    _layoutListener = new ListLayoutListener();
    // Press and release on the view let the shared listener detect a list that was resized during
    // a drag.
    view.addMouseListener(_layoutListener);
  }

  /**
   * Aborts the fade-in so no further frame touches the scrollbar, and finishes the fade-out so its
   * final frame schedules removal of the departing graphic.
   */
  public void clean()
  {
    if (_fadeInController != null)
      _fadeInController.abortAllTasks();
    if (_fadeOutController != null)
      _fadeOutController.finishAllTasks();
    if (this.getManagerView() != null)
      this.getManagerView().removeMouseListener(_layoutListener);
    super.clean();
    if (_autoscroller != null)
    {
      _autoscroller.clean();
      _autoscroller = null;
    }
    
    // Finishing again also completes any fade-out added after the first call, before the
    // controllers are dropped.
    if (_fadeOutController != null)
    {
      _fadeOutController.finishAllTasks();
    }

    _fadeInController = null;
    _fadeOutController = null;

  }

  /*
   * Once the view has been given a parent, install the keystrokes that
   * dim and restore the scrollbar.
   */
  public void hierarchyChanged(HierarchyEvent e)
  {
    // The listener is removed on the first parent change, so the deferred key setup is attempted
    // at most once.
    if ((e.getChangeFlags() & HierarchyEvent.PARENT_CHANGED) != 0)
    {
      getManagerView().removeHierarchyListener(this);
      if (getManagerView().getParent() != null)
        initializeKeyStrokes();
    }
  }

  /**
   * Only the two selection interactors and the move-rectangle interactor get notifications; any
   * other active interactor gets false.
   */
  protected boolean isNotificationEnabled(IlvManagerViewInteractor i)
  {
    if ((i instanceof IlvSelectInteractor) ||
      (i instanceof IlvSelectInteractorMultipleSelection) ||
      (i instanceof IlvMoveRectangleInteractor))
      return true;
    else
      return false;
  }

  /**
   * Casts the graphic to ScrollableGraphic, relying on getNotificationGraphic returning only lists
   * or null.
   */
  protected void graphicEntered(IlvGraphic graphic)
  {
    IlvTransformer t = getManagerView().getTransformer();
    if (t.zoomFactor() <= LOWER_ZOOM_LIMIT)
      return;
    // the graphic and its managed ancestor must both be non-null
    if ((graphic != null) && (ManagerUtil.getManagedAncestor(graphic) != null))
    {
      _scrollableList = (ScrollableGraphic)graphic;
      _rootShape = ManagerUtil.getManagedAncestor((IlvGraphic)_scrollableList);
      // Copied so later changes to the shape's box cannot alter the stored snapshot.
      _rootShapeBBox = new IlvRect(_rootShape.boundingBox(null));
      _rootShapeMgr = ManagerUtil.getManager(_rootShape);
      // Lets bounding-box changes of the root shape reposition the scrollbar while the list is
      // tracked.
      _rootShapeMgr.addManagerContentChangedListener(_layoutListener);
      int max = _scrollableList.getSize();
      int extent = _scrollableList.getVisibleExtent();
      IlvManager mgr = getManagerView().getManager();
      _listBBox = _scrollableList.getScrollableRect();
      // The scrollable rectangle is in the coordinates of the list's transforming manager; this
      // converts it into the view manager's space, where the scrollbar graphic lives.
      t = ManagerUtil.getConversionTransformer(mgr, 
                                               ManagerUtil.getTransformingManager(graphic));
      t.apply(_listBBox);
      _scrollableList.addLayoutListener(_layoutListener);
      
      // The scrollbar is built even when everything fits, but stays hidden; with 20 items and 8
      // visible it is faded in, while with 20 of 20 visible it is not.
      createScrollBar();
      if ((extent != max) && (_scrollBarShowing == false))
      {
        showScrollBar(mgr);
      }
    }
  }

  protected void graphicExited(IlvGraphic graphic)
  {
    _autoscroller.stop();
    // Fields are copied into finals because they are cleared here and may be reassigned by the
    // next entry before the fade-out ends.
    final IlvGraphic rootShape = _rootShape;
    final IlvRect rootShapeBBox = (_rootShapeBBox == null)? null: new IlvRect(_rootShapeBBox);
    final IlvManager rootShapeMgr = _rootShapeMgr;
    
    if (_scrollableList != null)
    {
      _scrollableList.removeLayoutListener(_layoutListener);
      _rootShapeMgr.removeManagerContentChangedListener(_layoutListener);
      _rootShapeMgr = null;
      _rootShape = null;
      _scrollableList = null;
    }
    
    if (_scrollbarGraphic != null)
    {
      ((JScrollBar)_scrollbarGraphic.getComponent()).
                                                   removeAdjustmentListener(_layoutListener);
      // Captured now because _listBBox changes once another list is entered.
      IlvRect redrawRect = new IlvRect(_listBBox);
      final JViewsScrollBarGraphic toRemoveGraphic = _scrollbarGraphic;
      // The fade starts from the current alpha; a scrollbar dimmed to 0.3 fades from 0.3 over 0.3
      // * 300 = 90 ms.
      final float maxAlpha = toRemoveGraphic.getAlpha();
      _scrollbarGraphic = null;
      // finish the fade-out at once if the root shape is removed
      // from its manager while the animation is running

      final ManagerContentChangedListener mgrListener =
        new ManagerContentChangedListener()
      {
        public void contentsChanged(ManagerContentChangedEvent evt)
        {
          // 2: object removed
          if (evt.getType() == 2)
          {
            IlvGraphic removed = ((ObjectRemovedEvent)evt).getGraphicObject();
            if (removed == rootShape)
            {
              if (_fadeOutController != null)
                _fadeOutController.finishAllTasks();
              rootShapeMgr.removeManagerContentChangedListener(this);
            }
          }
        }
      };

      if (rootShapeMgr != null)
      {
        rootShapeMgr.addManagerContentChangedListener(mgrListener);
      }
      AnimationController.AnimationTask task =
        new AnimationController.AnimationTask()
        {
          @Override
          public void animate(float fraction)
          {
            // Linear fade: with a starting alpha of 1, fraction 0.5 gives 0.5.
            float alpha = maxAlpha * (1.0f - fraction);
            if (rootShape != null)
            {
              IlvRect r = rootShape.boundingBox(null);
              // A moved or resized root shape no longer lines up with the scrollbar, so it is
              // hidden at once instead of fading in place.
              if (!r.equals(rootShapeBBox))
              {
                alpha = 0.0f;
              }
            }
            toRemoveGraphic.setAlpha(alpha);
            if (fraction == 1.0f)
            {
              if (rootShapeMgr != null)
              {
                rootShapeMgr.removeManagerContentChangedListener(mgrListener);
              }
              // Removal is deferred to a later event-thread turn; the manager checks skip a
              // graphic already gone, and any error is swallowed.
              SwingUtilities.invokeLater(new Runnable()
                {
                  @Override
                  public void run()
                  {
                    try
                    {
                      final IlvManager mgr = 
                          ManagerUtil.getManager(toRemoveGraphic);
                      if (mgr != null)
                      {
                        if (mgr.isManaged(toRemoveGraphic))
                        {
                          mgr.removeObject(toRemoveGraphic, false);
                        }
                      }
                    }
                    catch (Throwable t)
                    {
                    }
                  }
                });
            }
            // Each frame redraws the old list area; the view can be gone after cleanup.
            if (getManagerView() != null)
            {
              IlvManager mgr = getManagerView().getManager();
              mgr.initReDraws();
              mgr.invalidateRegion(redrawRect);
              mgr.reDrawViews();
            }
          }
        };
      // The fade-in frames read _scrollbarGraphic, which is now null, so a running fade-in must
      // not continue.
      _fadeInController.abortAllTasks();
      // An earlier scrollbar's fade-out is completed first, scheduling its removal before this
      // task is queued.
      _fadeOutController.finishAllTasks();
      _fadeOutController.add(task);
      _scrollBarShowing = false;
      if (_performAnimation)
      {
        int duration = (int)(maxAlpha * ANIMATION_DURATION);
        _fadeOutController.start(duration, ANIMATION_DELAY, null, null);
      }
      else
        _fadeOutController.finishAllTasks();
    }
  }

  /**
   * Drag autoscrolling applies only to a tracked list that reports itself as scrollable.
   */
  protected void mouseDraggedOverGraphic(IlvGraphic graphic, MouseEvent e)
  {
    if ((_scrollableList != null) && (_scrollableList.isScrollable()) && (_autoscroller != null))
    {
      _autoscroller.processMouseDragged(_scrollableList, e);
    }
  }

  
  /**
   * @param p point in view coordinates
   */
  protected IlvGraphic getNotificationGraphic(IlvGraphic mainObject, 
                                             IlvPoint p, 
                                             IlvManagerView view)
  {
    IlvGraphic g = super.getNotificationGraphic(mainObject, p, view);
    // The point arrives in view coordinates; the inverse transform gives manager coordinates for
    // the contains tests.
    IlvPoint mgrPt = new IlvPoint(p);
    view.getTransformer().inverse(mgrPt);
    // While a list is tracked, hovering its own scrollbar or any point inside it keeps that list
    // as the target, so moving onto the scrollbar does not count as leaving.
    if (_scrollableList != null)
    {
      if (g == _scrollbarGraphic)
        return (IlvGraphic)_scrollableList;
      if (_scrollableList.contains(mgrPt))
        return (IlvGraphic)_scrollableList;
    }
    if (g == null || g instanceof ScrollableGraphic)
    {
      return g;
    }
    else if (g instanceof ScrollableOwner)
    {
      List<ScrollableGraphic> scrollableLists = ((ScrollableOwner)g).getScrollableGraphics();
      for (ScrollableGraphic list: scrollableLists)
      {
        if (list.contains(mgrPt))
        {
          return (IlvGraphic)list;
        }
      }
    }
    // Any other graphic yields null, so every non-null result is a ScrollableGraphic.
    return null;
  }

  /**
   * The scrollbar range is 0 to the item count with the visible extent as thumb size; size 20,
   * first visible 5 and extent 8 give value 5 with a thumb of 8.
   */
  private void createScrollBar()
  {
    int max = _scrollableList.getSize();
    int value = _scrollableList.getFirstVisibleIndex();
    int extent = _scrollableList.getVisibleExtent();
    JScrollBar sbar = new NonZoomableScrollBar(SwingConstants.VERTICAL);
    sbar.setName("DiagramListScrollBar");
    int width = sbar.getMinimumSize().width;
    int height = (int)_listBBox.heightFloor();
    sbar.setSize(width, height);
    sbar.setValues(value, extent, 0, max);
    sbar.addAdjustmentListener(_layoutListener);
    sbar.validate();
    // Right-aligned to the list: a list at x 100 with width 200 and a 15-wide bar gives x 286, so
    // the bar ends one unit past the list's right edge.
    IlvRect newRect = 
      new IlvRect((float)(_listBBox.x + _listBBox.width - width + 1), 
                  _listBBox.y, width, _listBBox.height);
    final IlvManager mgr = getManagerView().getManager();
    // The layer is appended once, after all existing layers, and reused for later scrollbars.
    if (_scrollbarLayer == -1)
    {
      _scrollbarLayer = mgr.getLayersCount();
      mgr.addLayer(_scrollbarLayer);
    }
    final JViewsScrollBarGraphic cg = 
      new JViewsScrollBarGraphic(newRect, sbar);
    mgr.addObject(cg, _scrollbarLayer, true);
    mgr.setSelectable(cg, false);
    mgr.setMovable(cg, false);
    // Added hidden; the layoutPerformed call at the end decides visibility from the extent and may
    // start the fade-in.
    mgr.setVisible(cg, false, true);
    sbar.setSize(width, height);
    sbar.validate();
    _scrollbarGraphic = cg;
    _layoutListener.layoutPerformed((IlvGraphic)_scrollableList);
  }

  /**
   * The layer is shown only in this view and hidden in every other view of the same manager.
   */
  private void showScrollBar(final IlvManager mgr)
  {
    final IlvManagerView referenceView = getManagerView();
    Enumeration views = mgr.getViews();
    while (views.hasMoreElements())
    {
      IlvManagerView v = (IlvManagerView)views.nextElement();
      mgr.setVisible(v, _scrollbarLayer, v == referenceView, false);
    }
    final IlvRect redrawRect = new IlvRect(_listBBox);
    AnimationController.AnimationTask task =
      new AnimationController.AnimationTask()
      {
        @Override
        public void animate(float fraction)
        {
          // Alpha rises linearly with the animation fraction.
          _scrollbarGraphic.setAlpha(fraction);
          int redrawMode = referenceView.getRedrawMode();
          try
          {
            // The view's redraw mode is switched for the frame and restored in the finally block,
            // even if invalidation throws.
            referenceView.setRedrawMode(1);
            mgr.initReDraws();
            mgr.invalidateRegion(redrawRect);
          }
          finally
          {
            mgr.reDrawViews();
            referenceView.setRedrawMode(redrawMode);
          }
        }
      };
    _fadeInController.add(task);
    _scrollBarShowing = true;

    if (_performAnimation)
    {
      _fadeInController.start(ANIMATION_DURATION, ANIMATION_DELAY, null,
                              null);
    }
    else
    {
      _fadeInController.finishAllTasks();
    }
  }

  private void initializeKeyStrokes()
  {
    // The flag is set before setup finishes, so setup runs at most once.
    if(_keystrokesInitialized){
      return;
    }
    _keystrokesInitialized = true; // set it to true even if it's not finished yet, make sure it's only run once
    JComponent container = (JComponent)getManagerView().getParent();
      
    // Alt pressed dims the scrollbar; Alt released with no modifier, Shift or Ctrl restores it.
    // Both are bound in the focused-window map, so they fire whichever component in the window has
    // focus.
    KeyStroke hide = KeyStroke.getKeyStroke(KeyEvent.VK_ALT, InputEvent.ALT_DOWN_MASK);
    final String HIDE_KEY = "HIDE_KEY";
    container.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(hide, HIDE_KEY);
    container.getActionMap().put(HIDE_KEY, new AbstractAction()
      {
        public void actionPerformed(ActionEvent e)
        {
          // A running fade-in is aborted so it cannot overwrite the dimmed alpha. A running fade-out
          // is finished so its last frame schedules removal of the old scrollbar graphic.
          if (_scrollableList != null && _scrollbarGraphic != null &&
              _scrollbarGraphic.getAlpha() >= ALPHA_DIM)
          {
            _fadeInController.abortAllTasks();
            _fadeOutController.finishAllTasks();
            _scrollbarGraphic.setAlpha(ALPHA_DIM);
            IlvManager mgr = getManagerView().getManager();
            mgr.initReDraws();
            mgr.invalidateRegion(_listBBox);
            mgr.reDrawViews();
          }
        }
      });

    KeyStroke showUp = KeyStroke.getKeyStroke(KeyEvent.VK_ALT, 0, true);
    KeyStroke showUpShift = KeyStroke.getKeyStroke(KeyEvent.VK_ALT, InputEvent.SHIFT_DOWN_MASK, true);
    KeyStroke showUpCtrl = KeyStroke.getKeyStroke(KeyEvent.VK_ALT, InputEvent.CTRL_DOWN_MASK, true);
    final String SHOW_UP_KEY = "SHOW_UP_KEY";
    container.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(showUp, SHOW_UP_KEY);
    container.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(showUpShift, SHOW_UP_KEY);
    container.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(showUpCtrl, SHOW_UP_KEY);
    
    container.getActionMap().put(SHOW_UP_KEY, new AbstractAction()
      {
        public void actionPerformed(ActionEvent e)
        {
          // Restores full opacity after a dim, or jumps a fade-in straight to its end.
          if (_scrollableList != null && _scrollbarGraphic != null &&
              _scrollbarGraphic.getAlpha() < 1.0f)
          {
            _scrollbarGraphic.setAlpha(1.0f);
            IlvManager mgr = getManagerView().getManager();
            mgr.initReDraws();
            mgr.invalidateRegion(_listBBox);
            mgr.reDrawViews();
          }
        }
      });
  }

  /**
   * Swing scrollbar wrapped as a manager graphic with its own alpha, which starts at 0 and is
   * marked as an interaction graphic through a property.
   */
  private static class JViewsScrollBarGraphic extends IlvJComponentGraphic
  {
    private float _currentAlpha;

    public JViewsScrollBarGraphic(IlvRect rect, JComponent component)
    {
      super(rect, component);
      _currentAlpha = 0.0f;
      setProperty("oracle.modeler.interactionGraphic", Boolean.TRUE);
    }

    public final void setAlpha(float alpha)
    {
      _currentAlpha = alpha;
    }

    public final float getAlpha()
    {
      return _currentAlpha;
    }

    @Override
    public void draw(Graphics dst, IlvTransformer t)
    {
      // Nothing is drawn while rendering a thumbnail.
      if (dst instanceof Graphics2D && Boolean.TRUE.equals(((Graphics2D)dst).
        getRenderingHint(ThumbnailConstants.THUMBNAIL_RENDERING_HINT)))
      {
        return;
      }
      Graphics2D g2 = (Graphics2D)dst;
      Composite oldComposite = g2.getComposite();
      // An alpha of 1 or more, or a negative one, draws with the existing composite; the old
      // composite is restored afterwards in either case.
      if (_currentAlpha >= 0.0f && _currentAlpha < 1.0f)
      {
        g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 
                                                   _currentAlpha));
      }
      super.draw(g2, t);
      g2.setComposite(oldComposite);
    }
  }


  /**
   * Declares only a constructor, so it behaves as a plain JScrollBar.
   */
  private class NonZoomableScrollBar extends JScrollBar 
  {
    public NonZoomableScrollBar(int orientation)
    {
      super(orientation);
    }
  }
  
  /**
   * One instance serves as the view's mouse listener, the list's layout listener, the root
   * manager's content listener and the scrollbar's adjustment listener.
   */
  private class ListLayoutListener extends MouseAdapter
    implements LayoutListener, ManagerContentChangedListener,
               AdjustmentListener
  {
    /**
     * Set when the list's rectangle changes between a mouse press and release.
     */
    private boolean _isSizeChanged = false;
    
    public void mousePressed(MouseEvent e)
    {
      _isSizeChanged = false;
    }
    public void mouseReleased(MouseEvent e)
    {
      _autoscroller.stop();
      if (_isSizeChanged)
      {
        // After a resize the scrollbar is rebuilt by leaving and re-entering the list with
        // animation off, deferred until the release has been handled.
        SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              if (_scrollableList != null)
              {
                _performAnimation = false;
                IlvGraphic list = (IlvGraphic)_scrollableList;
                graphicExited(list);
                graphicEntered(list);
                _performAnimation = true;
              }
            }
          });
      }
      _isSizeChanged = false;
    }

    /**
     * Only bounding-box changes of the tracked root shape cause an update.
     */
    public void contentsChanged(ManagerContentChangedEvent evt)
    {
      // 4: object bounding box changed
      if (evt.getType() == 4 &&
          _rootShape != null)
      {
        ObjectBBoxChangedEvent bboxEvent = (ObjectBBoxChangedEvent)evt;
        if (_rootShape.equals(bboxEvent.getGraphicObject()))
        {
          updateScrollBar();
        }
      }
    }

    public void layoutPerformed(IlvGraphic container)
    {
      updateScrollBar();
    }

    /**
     * First realigns the scrollbar with the list's current rectangle, then, unless a scrollbar
     * adjustment is in progress, copies the list's size, first index and extent into it.
     */
    private void updateScrollBar()
    {
      IlvRect r = _scrollableList.getScrollableRect();
      IlvManager mgr = getManagerView().getManager();
      IlvTransformer t = 
        ManagerUtil.getConversionTransformer(mgr, 
                                             ManagerUtil.getTransformingManager((IlvGraphic)_scrollableList));
      t.apply(r);
      if (!r.equals(_listBBox))
      {
        _listBBox = new IlvRect(r);
        if (_scrollbarGraphic != null)
        {
          JScrollBar sbar = 
            (JScrollBar)_scrollbarGraphic.getComponent();
          int width = sbar.getMinimumSize().width;
          int height = (int)_listBBox.heightFloor();
          IlvRect newRect = 
            new IlvRect((float)(_listBBox.x + _listBBox.width - width + 1), 
                        _listBBox.y, width, _listBBox.height);
          // Only the position and the component's size change here; the graphic's box keeps its
          // width from creation.
          _scrollbarGraphic.move(newRect.x, newRect.y);
          sbar.setSize(width, height);
          sbar.validate();
        }
        _isSizeChanged = true;
      }

      if (_processLayoutEvents)
      {
        _processChangeEvents = false;
        int max = _scrollableList.getSize();
        int value = _scrollableList.getFirstVisibleIndex();
        int extent = _scrollableList.getVisibleExtent();
        if (_scrollbarGraphic != null)
        {
          JScrollBar sbar = 
            (JScrollBar)_scrollbarGraphic.getComponent();
          sbar.setValues(value, extent, 0, max);
          // Hidden whenever every item fits, and faded in if it had not been showing.
          mgr.setVisible(_scrollbarGraphic, (extent != max), true);
          if ((extent != max) && (_scrollBarShowing == false))
          {
            showScrollBar(mgr);
          }
        }
        else
        {
          if (extent != max)
          {
            // With no graphic yet, creation is deferred to the event thread, which rechecks that a
            // list is still tracked.
            SwingUtilities.invokeLater(new Runnable()
              {
                public void run()
                {
                  if (_scrollableList != null)
                    createScrollBar();
                }
              });
          }
        }
        _processChangeEvents = true;
      }
    }

    public void adjustmentValueChanged(AdjustmentEvent e)
    {
      // Ignores events caused by this class's own setValues calls and events arriving after exit.
      if (!_processChangeEvents || _scrollableList == null)
        return;
      // if the node is read only, disallow the scrollbar to change the values
      if (!ReadOnlyUtil.checkWritableResizeNode(DiagramContext.getDiagramContext(getManagerView()), 
                                                (IlvGraphic)_scrollableList))
      {
        // For a read-only node the scrollbar is snapped back to the list's current first index,
        // with events suppressed so the snap is not processed.
        try
        {
          _processChangeEvents = false;
          JScrollBar sbar = 
            (JScrollBar)_scrollbarGraphic.getComponent();
          sbar.setValue(_scrollableList.getFirstVisibleIndex());
        }
        finally
        {
          _processChangeEvents = true;
        }
        return;
      }
      
      final int newValue = e.getValue();
      // Only a real change is applied; dragging the thumb from 5 to 7 sets the first visible index
      // to 7.
      if (_scrollableList.getFirstVisibleIndex() != newValue)
      {

        _processLayoutEvents = false;
        _scrollableList.setFirstVisibleIndex(newValue);
        IlvManagerView view = getManagerView();
        IlvManager mgr = view.getManager();

        int redrawMode = view.getRedrawMode();
        view.setRedrawMode(1);
        try
        {
          mgr.initReDraws();
          mgr.invalidateRegion(_listBBox);
        }
        finally
        {
          mgr.reDrawViews();
          view.setRedrawMode(redrawMode);
        }
        // Re-enabled on a later event-thread turn, so layout notifications raised by this change,
        // including any already queued before this runnable, are ignored.
        SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              _processLayoutEvents = true;
            }
          });
      }
    }
  }
}
