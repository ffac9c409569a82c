package oracle.modeler.shape.config;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.PaletteItemHandler;
import oracle.modeler.controller.LineStyleHandler;
import oracle.modeler.controller.LineStyleHandlerImpl;
import oracle.modeler.controller.VisualPropertyPasteHandler;
import oracle.modeler.controller.delete.EdgeGraphicDeleteHandler;
import oracle.modeler.controller.delete.GraphicDeleteHandler;
import oracle.modeler.dif.EdgeGraphicBridge;
import oracle.modeler.dif.EndFinder;
import oracle.modeler.shape.preference.VisualPropertyTransferable;

/**
 * Base Configuration holder for a link mode in a diagram.
 * Subclasses must implement createGraphicBridge() and createEndFinder().
 */
public abstract class EdgeConfig extends ShapeConfig {

  public EdgeConfig() {
    super();
  }

  /**
   * The base config is initialized first; subclasses must be able to build their bridge and end
   * finder when this runs.
   */
  protected void initConfig() {
    super.initConfig(); 

    putExtension(EdgeGraphicBridge.class, createGraphicBridge());
    putExtension(EndFinder.class, createEndFinder());

    putExtension(LineStyleHandler.class, new LineStyleHandlerImpl(this));
    // Edges accept pasted visual properties only from the edge flavor.
    putExtension(VisualPropertyPasteHandler.class,
        new DefaultVisualPropertyPasteHandler(VisualPropertyTransferable.EDGE_VP_FLAVOR));   
  }

  /**
   * Creates PaletteItemHandler for this config, intended to create an item
   * that has a ContextProducer extension.
   * 
   * @param context diagram context
   * @return PaletteItemHandler for this config
   */
  protected PaletteItemHandler createPaletteItemHandler(DiagramContext context) {
    return new LinkPaletteItemHandler(context, this);
  }

  protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
    // Null definitions and identifiers are passed, so only the base updater's defaults apply.
    return new EdgePropertyUpdater(this, null, null);
  }

  protected GraphicDeleteHandler createGraphicDeleteHandler() {
    return new EdgeGraphicDeleteHandler();
  }

  /**
   * Creates EdgeGraphicBridge for this config. 
   * The subclass must create this concrete object.
   * 
   * @return EdgeGraphicBridge for this config
   */
  protected abstract EdgeGraphicBridge createGraphicBridge();

  /**
   * Creates an EndFinder for this config.
   * The subclass must create this concrete object.
   * 
   * @return EndFinder for this config
   */
  protected abstract EndFinder createEndFinder();

}
