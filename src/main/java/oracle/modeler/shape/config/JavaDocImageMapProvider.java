/*
 * Declares how to build one image-map entry string for a graphic in a manager at given horizontal
 * and vertical zoom factors.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import oracle.diagram.javadoc.GenerationContext;

public interface JavaDocImageMapProvider {
  public String getImageMapEntry(GenerationContext gc, IlvManager mgr, double zoomX, double zoomY, IlvGraphic graphic);
}
