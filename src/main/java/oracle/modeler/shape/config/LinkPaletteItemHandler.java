package oracle.modeler.shape.config;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.CreateLinkPaletteItemHandler;

/**
 * Support for link palette creation tools
 *
 * @see ModelerLinkItemFactory
 */
public class LinkPaletteItemHandler extends CreateLinkPaletteItemHandler
{
  /**
   * Creates the handler with a ModelerLinkItemFactory instance on the edge configuration.
   * @param context the diagram context
   * @param config the edge configuration
   */
  public LinkPaletteItemHandler(DiagramContext context, EdgeConfig config)
  {
    // Each handler owns its own factory bound to this context and edge config, which LinkCreator
    // retrieves through getFactory.
    super(new ModelerLinkItemFactory(context, config));
  }
}
