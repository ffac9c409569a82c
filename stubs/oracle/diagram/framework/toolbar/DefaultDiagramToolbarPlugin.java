// Stand-in for oracle.diagram.framework.toolbar.DefaultDiagramToolbarPlugin: the diagram toolbar (zoom in, zoom out, fit) whose controllers join the diagram's controller plugin; holds only what this project calls.
package oracle.diagram.framework.toolbar;

import java.util.ArrayList;
import java.util.List;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.framework.action.Actions;
import oracle.diagram.framework.controller.modular.ModularController;
import oracle.diagram.framework.controller.modular.ModularControllerPlugin;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.Toolbar;
import oracle.ide.view.View;

public class DefaultDiagramToolbarPlugin extends AbstractPlugin implements ToolbarPlugin {
  private final DiagramContext m_context;
  private final List<IdeAction> m_actions = new ArrayList<>();
  private Toolbar m_toolbar;

  public DefaultDiagramToolbarPlugin(DiagramContext context) {
    m_context = context;
    Object p = context != null ? context.getPlugin(ModularControllerPlugin.class) : null;
    installControllerItems(p instanceof ModularController ? (ModularController) p : new ModularController());
  }

  public DiagramContext getDiagramContext() {
    return m_context;
  }

  /** Registers the controllers of the toolbar's own items; the framework's zoom handlers are registered by the editor. */
  protected void installControllerItems(ModularController mc) {
  }

  protected Toolbar createToolbarImpl(View view) {
    Toolbar tb = new Toolbar();
    for (IdeAction a : new IdeAction[] { Actions.ZOOM_IN, Actions.ZOOM_OUT, Actions.ZOOM_FIT_TO_WINDOW }) {
      IdeAction local = a.newLocalAction(view);
      m_actions.add(local);
      tb.add(local);
    }
    return tb;
  }

  public Toolbar createToolbar(View view) {
    if (m_toolbar == null) {
      m_toolbar = createToolbarImpl(view);
    }
    return m_toolbar;
  }

  public void update(Context context) {
    for (IdeAction a : m_actions) {
      a.updateAction(context);
    }
  }

  protected void disposeImpl() {
    m_actions.clear();
    m_toolbar = null;
  }

  public void dispose() {
    disposeImpl();
  }
}
