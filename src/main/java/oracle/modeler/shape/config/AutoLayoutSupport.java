package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

import oracle.modeler.controller.AutoLayoutProvider;

/**
 * <p>The <code>AutoLayoutSupport</code> interface lets an implementation
 * control which graphics are auto laid out and which shapes
 * can be directly translated for a given layout type.</p>
 */
public interface AutoLayoutSupport 
{
 /**
  * Returns whether the given IlvGraphic should be auto layout.
  *
  * @param graphic The given IlvGraphic.
  * @param layoutType The layout type being executed.
  * @return Whether the given IlvGraphic should be auto layout.
  */
  public boolean shouldAutoLayoutGraphic(IlvGraphic graphic,
                                         AutoLayoutProvider.LayoutType layoutType);

  /**
   * Returns whether the graphic can translate its contents on the x axis
   * 
   * @param graphic the graphic in question
   * @param layoutType the layout type
   * @return true if the graphic can translate
   */
  public boolean canTranslateX (IlvGraphic graphic, AutoLayoutProvider.LayoutType layoutType);
  
  /**
   * Returns whether the graphic can translate its contents on the y axis
   * 
   * @param graphic the graphic in question
   * @param layoutType the layout type
   * @return true if the graphic can translate
   */
  public boolean canTranslateY (IlvGraphic graphic, AutoLayoutProvider.LayoutType layoutType);

}
