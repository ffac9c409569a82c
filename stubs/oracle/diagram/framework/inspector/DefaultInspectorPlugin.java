// Stand-in for oracle.diagram.framework.inspector.DefaultInspectorPlugin: the inspected elements are those the graphic's InspectableGraphicPlugin (found through the request router) gives for each selected graphic, or for the diagram itself when nothing is selected; holds only what this project calls.
package oracle.diagram.framework.inspector;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;

import java.util.ArrayList;
import java.util.List;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.PluginManager;
import oracle.diagram.core.plugin.RequestRouterPlugin;
import oracle.ide.model.Element;

public class DefaultInspectorPlugin extends AbstractPlugin implements InspectorPlugin {
  private DiagramContext m_context;

  public DefaultInspectorPlugin() {
  }

  @Override
  public void attach(PluginManager pluginManager, Class<? extends Plugin> pluginType) {
    if (pluginManager instanceof DiagramContext) {
      m_context = (DiagramContext) pluginManager;
    }
  }

  @Override
  public void detach(PluginManager pluginManager, Class<? extends Plugin> pluginType) {
    if (pluginManager == m_context) {
      m_context = null;
    }
  }

  public Element[] getInspectableElements() {
    List<Element> elements = new ArrayList<>();
    if (m_context == null || m_context.getManagerView() == null) {
      return new Element[0];
    }
    IlvManager mgr = m_context.getManagerView().getManager();
    List<IlvGraphic> graphics = new ArrayList<>();
    IlvGraphicEnumeration e = mgr.getSelectedObjects(true);
    while (e != null && e.hasMoreElements()) {
      graphics.add(e.nextElement());
    }
    if (graphics.isEmpty()) {
      graphics.add(mgr);
    }
    Plugin router = m_context.getPlugin(RequestRouterPlugin.class);
    for (IlvGraphic g : graphics) {
      InspectableGraphicPlugin igp = router instanceof RequestRouterPlugin
        ? ((RequestRouterPlugin) router).getPlugin(g, InspectableGraphicPlugin.class)
        : (InspectableGraphicPlugin) m_context.getPlugin(InspectableGraphicPlugin.class);
      Element el = igp != null ? igp.getInspectableElement(m_context, g) : null;
      if (el != null) {
        elements.add(el);
      }
    }
    return elements.toArray(new Element[0]);
  }
}
