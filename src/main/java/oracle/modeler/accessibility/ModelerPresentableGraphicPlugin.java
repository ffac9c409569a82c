/*
 * Supplies accessible descriptions of diagram graphics by delegating to the
 * GraphicDescriptorCreator of each graphic's nearest modeler config. It passes on the IDE context
 * given at construction so that the creator can reach resources. Attaching and detaching do
 * nothing.
 */
package oracle.modeler.accessibility;

import ilog.views.IlvGraphic;

import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.PluginManager;
import oracle.diagram.framework.accessibility.PresentableGraphicPlugin;
import oracle.diagram.framework.graphic.GraphicDescriptor;
import oracle.ide.Context;
import oracle.modeler.config.ModelerConfig;

public class ModelerPresentableGraphicPlugin implements PresentableGraphicPlugin {
  private Context m_context;

  /**
   * Construct a ModelerPresentableGraphicPlugin
   * @param context The IDE Context object used to access resources
   */
  public ModelerPresentableGraphicPlugin(Context context) {
    // The context is required up front because every descriptor request passes it on.
    if (context == null) {
      throw new IllegalArgumentException("Missing context");
    }
    m_context = context;
  }

  public void attach(PluginManager pluginManager, Class<? extends Plugin> pluginType) {
  }

  public void detach(PluginManager pluginManager, Class<? extends Plugin> pluginType) {
  }

  public GraphicDescriptor getGraphicDescriptor(IlvGraphic graphic) {
    ModelerConfig mc = ModelerConfig.getNearestConfig(graphic);
    // A graphic with no nearest config, or whose config has no creator, gets a null descriptor.
    GraphicDescriptorCreator gdc = mc != null ? mc.getExtension(GraphicDescriptorCreator.class) : null;
    if (gdc != null) {
      return gdc.createDescriptor(m_context, graphic);
    }
    return null;
  } 
}
