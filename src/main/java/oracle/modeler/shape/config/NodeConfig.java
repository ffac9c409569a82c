package oracle.modeler.shape.config;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.CreateNodePaletteItemHandler;
import oracle.diagram.framework.palette.PaletteItemHandler;
import oracle.modeler.controller.MemberHideShowHandler;
import oracle.modeler.controller.OptimizeShapeSizeHandler;
import oracle.modeler.controller.ShapeHideShowHandler;
import oracle.modeler.controller.VisualPropertyPasteHandler;
import oracle.modeler.controller.delete.GraphicDeleteHandler;
import oracle.modeler.controller.delete.NodeGraphicDeleteHandler;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.shape.preference.VisualPropertyTransferable;

/**
 * Base config for node shapes. It registers node-specific extensions on top of ShapeConfig.
 */
public abstract class NodeConfig extends ShapeConfig {

  //-------------------------------------------------------------------------
  /**
   * {@inheritDoc}
   */
  protected void initConfig() {
    // The superclass extensions are registered before the node ones.
    super.initConfig();
    putExtension(NodeGraphicBridge.class,  createGraphicBridge());
    
    // Hide Show
    MemberHideShowHandler handler = createHideShowHandler();
    // createHideShowHandler returns null unless overridden, so that value is what gets registered
    // here.
    putExtension(MemberHideShowHandler.class, handler);

    // Optimize Shape Size
    OptimizeShapeSizeHandler optHandler = createOptimizeShapeSizeHandler();
    putExtension(OptimizeShapeSizeHandler.class, optHandler);
    
    // The DiagramRoot marker is only added when isDiagramRoot() is true, which is the default.
    if( isDiagramRoot())
      putExtension(DiagramRoot.class, DiagramRoot.getInstance());
    putExtension(VisualPropertyPasteHandler.class,
        new DefaultVisualPropertyPasteHandler(VisualPropertyTransferable.SHAPE_VP_FLAVOR));
  }

  //-------------------------------------------------------------------------
  @Override
  protected PaletteItemHandler createPaletteItemHandler(DiagramContext context) {
    // Palette creation of nodes goes through a NodeFactory bound to this config.
    return new CreateNodePaletteItemHandler(new NodeFactory(context, this));
  }

  //-------------------------------------------------------------------------
  /**
   * {@inheritDoc}
   */
  protected GraphicDeleteHandler createGraphicDeleteHandler() {
    return new NodeGraphicDeleteHandler();
  }

  //-------------------------------------------------------------------------
  /**
   * This method is called to init. the diagram NodeGraphicBridge.
   *
   * @return the NodeGraphicBridge
   */
  protected abstract NodeGraphicBridge createGraphicBridge();

  /**
   * Should be overridden in descenders to provide member hide/show behaviour.
   * @return new instance
   */
  protected MemberHideShowHandler createHideShowHandler() {
    return null;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  protected ShapeHideShowHandler createShapeHideShowHandler() {
    // Nodes provide no shape hide/show handler unless a subclass supplies one.
    return null;
  }
  
  /**
   * Should be overridden in descenders to provide the optimize size for shape behaviour.
   * @return new instance
   */
  protected OptimizeShapeSizeHandler createOptimizeShapeSizeHandler() {
    return new DefaultOptimizeShapeSizeHandler();
  }

  /**
   * Should be overridden in descendants to disable this node acting as diagram root.
   * @return <code>true</code> by default
   */
  protected boolean isDiagramRoot() {
    return true;
  }
}
