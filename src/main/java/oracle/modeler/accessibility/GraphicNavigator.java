/*
 * Defines the parent, contents and children lookups used to navigate diagram graphics by keyboard.
 */
package oracle.modeler.accessibility;

import ilog.views.IlvGraphic;

import java.util.List;

public interface GraphicNavigator {
  public IlvGraphic getParent(IlvGraphic graphic);  

  public List<IlvGraphic> getContents(IlvGraphic graphic);

  public List<IlvGraphic> getChildren(IlvGraphic graphic);
}
