package oracle.modeler.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Graphics2D;

/**
 * Make it possible for implementers to specify customized highlighting.
 */
public interface HighlightHelper {

  /**
   * Can override the default highlighting.
   */
  boolean drawHighlighted(Graphics2D g2, IlvManager manager,
                          IlvGraphic graphic, IlvRect clip,
                          IlvTransformer ta);
                          
 /**
  * Lets implementers report the bounds their custom highlighting covers by filling the given
  * rectangle rather than returning one.
  */
 public boolean calcHighlightingBounds(IlvGraphic graphic, IlvRect newBounds);
}
