package oracle.modeler.util;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.geom.Point2D;

import oracle.diagram.framework.manager.ManagerUtil;

/**
 * Utility methods for coordinates
 * <p>
 */
public class CoordUtil {
  /**
   * Converts AWT point to View coordinates
   * 
   * @param awtPt
   *          point in AWT coordinates
   * @param mgrView
   *          manager view
   * @return point in View coordinates
   */
  public static IlvPoint awtToView(Point2D awtPt, IlvManagerView mgrView) {
    IlvTransformer t = mgrView.getTransformer();
    // Coordinates are narrowed to float because IlvPoint stores floats.
    IlvPoint p = new IlvPoint((float) awtPt.getX(), (float) awtPt.getY());
    // inverse works in place on p, which is why a fresh point is built above.
    t.inverse(p);
    return p;
  }
  
  /**
   * Converts point from View coordinate system to Manager coordinate system
   * 
   * @param viewPt
   *          input point in View coordinates
   * @param mgr
   *          manager to which right transformer is applied
   * @return output point in Manager coordinates
   */
  public static IlvPoint viewToManager(IlvPoint viewPt, IlvManager mgr) {
    // The top-level transformer maps straight between the view and this manager, nested or not.
    IlvTransformer targetTransformer = mgr.getTopLevelTransformer();
    // Copied because inverse changes its argument in place, and the caller's point must stay as it
    // was.
    IlvPoint mgrPt = new IlvPoint(viewPt);
    targetTransformer.inverse(mgrPt);
    return mgrPt;
  }
  
  /**
   * Converts rectangle from View coordinate system to Manager coordinate system
   * 
   * @param viewRect
   *          input rectangle in View coordinates
   * @param mgr
   *          manager to which right transformer is applied
   * @return output rectangle in Manager coordinates
   */
  public static IlvRect viewToManager(IlvRect viewRect, IlvManager mgr) {
    IlvTransformer targetTransformer = mgr.getTopLevelTransformer();
    // Copied for the same reason: inverse changes the rectangle in place.
    IlvRect mgrRect = new IlvRect(viewRect);
    targetTransformer.inverse(mgrRect);
    return mgrRect;
  }
  
  
  /**
   * Converts point from View coordinate system to Manager coordinate system
   * 
   * @param viewPt
   *          input point in View coordinates
   * @param graphic
   *          graphic to which right transformer is applied
   * @return output point in Manager coordinates
   */
  public static IlvPoint viewToManager(IlvPoint viewPt, IlvGraphic graphic) {
    IlvManager mgr = null;
    
    // An expanded nested manager has its own coordinate system; a collapsed one, or any other
    // graphic, uses the manager from ManagerUtil.getTransformingManager.
    if (graphic instanceof IlvManager && !((IlvManager)graphic).isCollapsed()) {
      mgr = (IlvManager)graphic;
    } else {
      mgr = ManagerUtil.getTransformingManager(graphic);
    }
    return viewToManager(viewPt, mgr);
  }

  /**
   * Converts point from (top-level) Manager coordinate system to View coordinate system
   * 
   * @param mgrPt
   *          input point in Manager coordinates
   * @param mgr
   *          manager to which right transformer is applied
   * @return output point in View coordinates
   */
  public static IlvPoint managerToView(IlvPoint mgrPt, IlvManager mgr) {
    IlvTransformer t = mgr.getTopLevelTransformer();
    // Copied because apply changes its argument in place.
    IlvPoint viewPt = new IlvPoint(mgrPt);
    t.apply(viewPt);
    return viewPt;
  }
  /**
   * Calculates a position rectangle for the particular graphic relative to 
   * the startpoint and the endpoint. The hitObject represents the graphic at
   * the starting point.
   */
  public static IlvPoint calcOffset (IlvGraphic graphic, IlvPoint srcViewPt, IlvPoint dstViewPt, IlvGraphic hitObject) {
    // Returns (0,0) when the graphic has no transforming manager.
    IlvManager mgr = ManagerUtil.getTransformingManager(graphic);
    IlvPoint graphicPos = new IlvPoint(0, 0);
    if (mgr != null) {
      IlvRect nodeRect = graphic.boundingBox();
      graphicPos = new IlvPoint(nodeRect.x, nodeRect.y);
      // The bounding box is in mgr coordinates, so it goes through view coordinates to reach those
      // of hitObject.
      graphicPos = managerToView(graphicPos, mgr);
      graphicPos = CoordUtil.viewToManager(graphicPos, hitObject);
      IlvPoint startPt = CoordUtil.viewToManager(srcViewPt, hitObject);
      IlvPoint endPt = CoordUtil.viewToManager(dstViewPt, hitObject);
      // Moves the top-left corner by the drag distance. Corner (100,50), start (10,10), end
      // (40,25) gives (130,65).
      graphicPos.x = endPt.x + graphicPos.x - startPt.x;
      graphicPos.y = endPt.y + graphicPos.y - startPt.y;
    }
    return graphicPos;
  }
}
