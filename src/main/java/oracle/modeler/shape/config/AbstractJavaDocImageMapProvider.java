package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.javadoc.GenerationContext;
import oracle.modeler.config.ModelerConfig;

/**
 * Generates AREA elements of the image maps for the generated Javadocs.
 */
public abstract class AbstractJavaDocImageMapProvider implements JavaDocImageMapProvider {
  private final ModelerConfig _config;
    
  
  public AbstractJavaDocImageMapProvider (ModelerConfig config) {
    _config = config;
  }

  @Override
  /**
   * Gets an HTML AREA tag for the element as a string. If the element or its
   * sub-elements are not hyperlinked, an empty String will be returned. 
   * 
   * Once the HREF String available for an element has been determined, 
   * it is formatted by the buildAreaTag method.
   * This method can also be used by plugin providers to 
   * make an explicit call to the buildAreaTag method if they
   * have determined ths HREF String by other means.
   * 
   * @param context the current GenerationContext.
   * @param rootManager the root manager the bounds are converted to.
   * @param onp the x offset of the page for which this ImageMap is being generated.
   * @param opp the y offset of the page for which this ImageMap is being generated.
   * @param subElement the IlvGraphic which has need of an AREA in the ImageMap.
   * @return AREA entry for the graphic or empty String if not appropriate.
   */
  public String getImageMapEntry(GenerationContext context,IlvManager rootManager,double onp,double opp, IlvGraphic subElement) {
    // Maps from the sub-element's own manager into rootManager space. The rectangle then sits
    // relative to the document origin, which is what buildAreaTag expects.
    IlvTransformer transformer =ManagerUtil.getConversionTransformer(rootManager, ManagerUtil.getManager(subElement));
    IlvRect rect = subElement.boundingBox(transformer);
    String href = getHref(context,subElement);
    StringBuilder sb = new StringBuilder();
    // A null href skips only this graphic's own AREA. Internal graphics are still processed, so
    // the result is empty only when neither produces anything.
    if (href!=null) {
      String result = buildAreaTag(href, rect, onp, opp);
      if (result != null) {
        sb.append(result);
      }
    }
    String internalResult = processInternalGraphics(context, rootManager, transformer, onp, opp, subElement);
    if (internalResult != null) {
      // Nested areas go before the parent's area. In an HTML image map the first matching AREA
      // wins, so inner graphics take precedence over the enclosing shape they overlap.
      sb.insert(0, internalResult);
    }
    return sb.toString();
  }

  protected final ModelerConfig getConfig() {
    return _config;
  }
  
  /**
   * Returns a String containing an HTML AREA tag. The
   * rect passed in should be relative to the document origin
   * and the onp and opp offset values are used to correct
   * the location of the onscreen rectangle.
   * 
   * @param hrefString the String to use in the HREF attribute.
   * @param rect the bounds of the sub-element.
   * @param onp the x offset of the page for which this ImageMap is being generated.
   * @param opp the y offset of the page for which this ImageMap is being generated.
   * @return String containing an HTML AREA tag.
   */
  protected String buildAreaTag(String hrefString, IlvRect rect, double onp, double opp) {
    StringBuilder tempBuffer = new StringBuilder(255);
    tempBuffer.append("<AREA href=\"");
    tempBuffer.append(hrefString);
    tempBuffer.append("\" ");
    tempBuffer.append("target =\"classFrame\" shape=\"rect\" ");
    // The coords are left, top, right, bottom, each shifted by the page offset. For example, x=10,
    // y=20, w=30, h=40 with onp=5 and opp=7 gives " 15.0,27.0,45.0,67.0".
    tempBuffer.append("coords=\" "
                      + (rect.getX()  + onp) + ","
                      + (rect.getY()  + opp) + ","
                      + (rect.getX() +  rect.getWidth() + onp) + ","
                      + (rect.getY() +  rect.getHeight() + opp) + "\"");
    tempBuffer.append(">");
    return tempBuffer.toString();
  }
  
  /**
   * Gets the HREF for a particular element.
   * 
   * @param context the current GenerationContext.
   * @param subelement the graphic to get the HREF for.
   * @return the HREF for the given subelement, or null if none.
   */
  protected abstract String getHref(GenerationContext context,IlvGraphic subelement);

  /**
   * Processes graphics contained in the given parent graphic. Returns null by default.
   * 
   * @param context current generation context.
   * @param rootManager the root manager.
   * @param transformer the root manager to diagram space transform.
   * @param onp the x offset of the page.
   * @param opp the y offset of the page.
   * @param parentGraphic the enclosing element that provides context to any graphics that it contains.
   * @return HTML content to prepend to the map fragment, or null.
   */
  protected String processInternalGraphics(GenerationContext context, IlvManager rootManager, IlvTransformer transformer, double onp, double opp, IlvGraphic parentGraphic) {
    // Returning null prepends nothing, so only the parent's own AREA is produced.
    return null;
  }
}
