package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

/**
 * Handles properties for graphic Objects to keep the properties synchronized with the 
 * config props.
 */
public interface GraphicPropertyUpdater {

  /**
   * Brings a graphic's properties in line with the config's preference values.
   */
  public void updateProperties(IlvGraphic graphic);

}
