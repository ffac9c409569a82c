package oracle.modeler.config;

import ilog.views.IlvGraphic;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.RequestRouterPlugin;

/**
 * {@link RequestRouterPlugin} implementation with additional lookup of {@link Plugin} instances that are registered in a {@link ModelerConfig} instance.
 */
public class ModelerRequestRouterPlugin extends AbstractPlugin implements RequestRouterPlugin {
  /**
   * Used only as the fallback source for plugins that the graphic's ModelerConfig does not supply.
   */
  private DiagramContext m_context;

  /**
   * Constructor
   * 
   * @param context The {@link DiagramContext} instance to use.
   */
  public ModelerRequestRouterPlugin(DiagramContext context) {
    m_context = context;
  }

  /**
   * Looks up the plugin registered with the {@link ModelerConfig} of the graphic.
   */
  public <T extends Plugin> T getPlugin(IlvGraphic graphic, Class<T> pluginClass) {
    // A graphic with no ModelerConfig skips the config lookup and goes straight to the
    // DiagramContext fallback.
    ModelerConfig config = ModelerConfig.getConfig(graphic);
    @SuppressWarnings("unchecked")
    T instance = config == null ? null : (T)config.getExtension(pluginClass);
    
    // We fall back on the default Plugin registered with the DiagramContext if none was registered with the config
    return instance == null ? (T)getDiagramContext().getPlugin(pluginClass) : instance;
  }

  /**
   * Get the <code>DiagramContext</code> managed by this plugin.
   * 
   * @return the <code>DiagramContext</code> managed by this plugin.
   */
  protected final DiagramContext getDiagramContext() {
    return m_context;
  }  
  
}
