/*
 * Scrolls a ScrollableGraphic list one item at a time while a mouse drag lingers near its top or
 * bottom edge. processMouseDragged records the drag, recomputes the list's outer rectangle in view
 * coordinates plus a vertically shrunken inner rectangle, and starts a Swing timer when the cursor
 * lies between them. Each timer tick shifts the first visible index by one toward that edge,
 * forces a redraw, and re-dispatches the last drag event so the drag handling sees the new
 * contents. Moving farther than the hysteresis between drags stops the timer, and stop or clean
 * end it.
 */
package oracle.modeler.shape.graphic.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

import oracle.diagram.framework.manager.ManagerUtil;
import oracle.modeler.shape.graphic.ScrollableGraphic;

class ListShapeAutoscroller {
  private Timer _timer;
  private IlvRect _outerRect = new IlvRect();
  private IlvRect _innerRect = new IlvRect();
  /**
   * Cursor movement limit in view pixels between drag events; this default stays if the desktop
   * property lookup fails.
   */
  private int _hysteresis = 10;

  private Listener _timerListener;
  private IlvPoint _currentPoint = new IlvPoint();
  private IlvPoint _previousPoint = new IlvPoint();
  private IlvManagerView _view;
  private ScrollableGraphic _scrollableList;
  private MouseEvent _lastDragEvent;

  private static final float INSET = 5.0f;

  public ListShapeAutoscroller (IlvManagerView view) {
    _view = view;
    _timerListener = new Listener ();
    // set up the autoscroll timer from the desktop properties
    Toolkit t = Toolkit.getDefaultToolkit ();
    // These values are kept when the property lookup throws or returns null.
    Integer initial = new Integer (100);
    Integer interval = new Integer (100);

    try {
      // A non-Integer property value throws ClassCastException here, which is caught, so the
      // default of 100 is kept.
      Integer value = ((Integer)t.getDesktopProperty ("DnD.Autoscroll.initialDelay"));
      if (value != null) {
        initial = value;
      }
    } catch (Exception e) {
      // do nothing
    }

    try {
      Integer value = ((Integer)t.getDesktopProperty ("DnD.Autoscroll.interval"));
      if (value != null) {
        interval = value;
      }
    } catch (Exception e) {
      // do nothing
    }
    _timer = new Timer (interval.intValue (), _timerListener);
    // Coalescing merges ticks that queue up while the event thread is busy, so a slow repaint does
    // not cause a burst of scroll steps.
    _timer.setCoalesce (true);
    _timer.setInitialDelay (initial.intValue ());

    try {
      // Unlike the delays above there is no null check: a missing property makes intValue throw,
      // the catch absorbs it, and the value stays 10.
      _hysteresis = ((Integer)t.getDesktopProperty ("DnD.Autoscroll.cursorHysteresis")).intValue ();
    } catch (Exception e) {
      // do nothing
    }
  }

  public void clean () {
    stop ();
    _view = null;
  }

  public void processMouseDragged (ScrollableGraphic list, MouseEvent me) {
    _lastDragEvent = me;
    IlvPoint p = new IlvPoint (me.getX (),me.getY ());
    // stop also clears _lastDragEvent set just above, so after switching lists no drag is
    // re-dispatched until the next drag arrives.
    if (_scrollableList != null && _scrollableList != list) {
      // if we were processing a different list, stop the autoscroller
      stop ();
    }
    _scrollableList = list;
    updateRegion ();
    updateLocation (p);

    // The previous point is reset to the current one so the next hysteresis check measures from
    // where autoscrolling began.
    if (!_timer.isRunning () && _outerRect.contains (_currentPoint) && !_innerRect.contains (_currentPoint)) {
      _previousPoint.setLocation (_currentPoint.x, _currentPoint.y);
      _timer.start ();
    }
  }

  public void stop () {
    _scrollableList = null;
    _lastDragEvent = null;
    _timer.stop ();
  }


  /**
   * Example with hysteresis 10: a move from (50,20) to (50,35) has dy 15 and stops the timer,
   * while a move to (50,28) keeps or restarts it; ticks outside the edge band do nothing because
   * the listener checks the band again.
   */
  private synchronized void updateLocation (IlvPoint p) {
    _previousPoint.setLocation (_currentPoint.x, _currentPoint.y);
    _currentPoint.setLocation (p.x,p.y);

    // Stop autoscrolling if the cursor moved far enough away from
    // the previous point to be intentional.
    if (Math.abs (_currentPoint.x - _previousPoint.x) > _hysteresis ||
        Math.abs (_currentPoint.y - _previousPoint.y) > _hysteresis) {
      if (_timer.isRunning ()) {
        _timer.stop ();
      }
    } else {
      // otherwise ensure the timer is restarted
      if (!_timer.isRunning ()) {
        _timer.start ();
      }
    }
  }

  private void updateRegion () {

    // Both rectangles start empty, so if either manager is missing contains is false everywhere
    // and no scrolling happens.
    _outerRect.resize (0, 0);
    _innerRect.resize (0, 0);

    if (_scrollableList != null) {
      IlvManager topMgr = ManagerUtil.getTopManager((IlvGraphic) _scrollableList);
      IlvManager transMgr = ManagerUtil.getTransformingManager((IlvGraphic) _scrollableList);

      if (topMgr != null) {
        if (transMgr != null) {
          IlvTransformer t = ManagerUtil.getConversionTransformer (topMgr, transMgr);
          IlvRect bbox = _scrollableList.getScrollableRect ();
          // get repaint region from graphic
          _outerRect.setRect (bbox);
          // convert to top manager space
          t.apply (_outerRect);
          // convert to view space
          _view.getTransformer ().apply (_outerRect);
          // get inner region rect from outer
          _innerRect.setRect (_outerRect);
          // Only the height and vertical position change, leaving a thin band along the top and
          // bottom of the outer rectangle that counts as the scroll zone.
          _innerRect.expand ((float) 0, (float) -10);
          _innerRect.translate (0, 5);
        }
      }
    }
  }

  /**
   * Runs on each timer tick; the region is recomputed first because the list or view may have
   * moved or zoomed since the last drag.
   */
  private class Listener implements ActionListener {

    @Override
    public void actionPerformed (ActionEvent e) {
      updateRegion ();
      // only scroll while the cursor is in the edge band of the scrollable list
      if (_outerRect.contains (_currentPoint) && !_innerRect.contains (_currentPoint)) {
        // A cursor above the inner rectangle scrolls up, otherwise down; for example size 20,
        // extent 5 and index 15 give 15 + 5 = 20, not below 20, so nothing scrolls.
        int index = _scrollableList.getFirstVisibleIndex ();
        int newIndex = -1;
        if (_currentPoint.y < _innerRect.y) {
          // only scroll up when there are hidden items before this.
          if (index > 0) {
            newIndex = index - 1;
          }
        } else {
          int max = _scrollableList.getSize ();
          int extent = _scrollableList.getVisibleExtent ();
          if (index + extent < max) {
            newIndex = index + 1;
          }
        }
        if (newIndex != -1) {
          _scrollableList.setFirstVisibleIndex (newIndex);
          // force the repaint
          int redrawMode = _view.getRedrawMode ();
          IlvManager mgr = _view.getManager ();
          try {
            _view.setRedrawMode (1);
            mgr.initReDraws ();
            mgr.invalidateRegion (_view, _outerRect);
          } finally {
            mgr.reDrawViews ();
            _view.setRedrawMode (redrawMode);
          }

          // re-dispatch the last drag event

          SwingUtilities.invokeLater (new Runnable () {
              @Override
              public void run () {
                if (_view != null && _lastDragEvent != null) {
                  MouseEvent me =
                    new MouseEvent (_lastDragEvent.getComponent (),
                                    _lastDragEvent.getID (),
                                    System.currentTimeMillis (),
                                    _lastDragEvent.getModifiers (),
                                    _lastDragEvent.getX (),
                                    _lastDragEvent.getY (),
                                    _lastDragEvent.getClickCount (),
                                    _lastDragEvent.isPopupTrigger (),
                                    _lastDragEvent.getButton ());
                  _view.dispatchEvent (me);
                }
              }
            }
            );
        }
      }
    }

  }
}
