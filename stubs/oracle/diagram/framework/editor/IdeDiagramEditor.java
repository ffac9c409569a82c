// Stand-in for oracle.diagram.framework.editor.IdeDiagramEditor: the IDE editor that shows a FrameworkDiagram with the toolbar of the diagram's ToolbarPlugin, registers the framework's align/distribute/straighten handlers and passes IDE actions to the diagram's controller plugin; holds only what this project calls.
package oracle.diagram.framework.editor;

import ilog.views.IlvManagerView;

import java.awt.Component;

import javax.swing.JScrollPane;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.DiagramView;
import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.framework.action.Actions;
import oracle.diagram.framework.action.handler.AlignHandler;
import oracle.diagram.framework.action.handler.DistributeHandler;
import oracle.diagram.framework.action.handler.StraightenLinkHandler;
import oracle.diagram.framework.controller.ControllerPlugin;
import oracle.diagram.framework.controller.modular.ModularControllerPlugin;
import oracle.diagram.framework.selection.DiagramIdeSelectionPlugin;
import oracle.diagram.framework.toolbar.ToolbarPlugin;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.Toolbar;
import oracle.ide.help.HelpInfo;
import oracle.ide.editor.Editor;
import oracle.ide.model.Element;

public class IdeDiagramEditor extends Editor implements DiagramView {
    private final FrameworkDiagram m_diagram;
    private JScrollPane m_gui;
    private Toolbar m_toolbar;

    public IdeDiagramEditor(FrameworkDiagram diagram) {
        m_diagram = diagram;
        diagram.setSelectionNotifier(new Runnable() {
            public void run() {
                publishSelection();
            }
        });
    }

    // The IDE selection is what the diagram's DiagramIdeSelectionPlugin makes of the graphics selected.
    private void publishSelection() {
        DiagramContext dc = m_diagram.getDiagramContext();
        Plugin p = dc == null ? null : dc.getPlugin(DiagramIdeSelectionPlugin.class);
        Element[] selection = p instanceof DiagramIdeSelectionPlugin ? ((DiagramIdeSelectionPlugin)p).getIdeSelection() : new Element[0];
        if (selection == null) {
            selection = new Element[0];
        }
        if (getContext() != null) {
            getContext().setSelection(selection);
        }
        fireViewSelectionChanged(selection);
    }

    public FrameworkDiagram getDiagram() {
        return m_diagram;
    }

    public IlvManagerView getActiveManagerView() {
        DiagramContext dc = m_diagram.getDiagramContext();
        return dc == null ? null : dc.getManagerView();
    }

    // An aborted diagram open leaves the editor closed.
    public void open() {
        m_diagram.setContext(getContext());
        try {
            m_diagram.open();
        } catch (FrameworkDiagram.OpenAborted e) {
            return;
        }
        registerFrameworkHandlers();
        Plugin tp = m_diagram.getDiagramContext().getPlugin(ToolbarPlugin.class);
        if (tp instanceof ToolbarPlugin) {
            m_toolbar = ((ToolbarPlugin)tp).createToolbar(this);
        }
        super.open();
    }

    // The toolbar shown above the diagram; null when the diagram has no ToolbarPlugin.
    public Toolbar getToolbar() {
        return m_toolbar;
    }

    // What the IDE does when it is idle after a change: brings the toolbar's items up to date.
    public void updateToolbar() {
        DiagramContext dc = m_diagram.getDiagramContext();
        Plugin tp = dc == null ? null : dc.getPlugin(ToolbarPlugin.class);
        if (m_toolbar != null && tp instanceof ToolbarPlugin && getContext() != null) {
            ((ToolbarPlugin)tp).update(getContext());
        }
    }

    // The framework's own actions get its handlers, unless the diagram registered its own.
    private void registerFrameworkHandlers() {
        DiagramContext dc = m_diagram.getDiagramContext();
        Plugin p = dc == null ? null : dc.getPlugin(ModularControllerPlugin.class);
        if (!(p instanceof ModularControllerPlugin)) {
            return;
        }
        ModularControllerPlugin mcp = (ModularControllerPlugin)p;
        int[] ids = {Actions.CMD_ALIGN, Actions.CMD_DISTRIBUTE, Actions.CMD_STRAIGHTEN_LINK};
        Controller[] handlers = {new AlignHandler(), new DistributeHandler(), new StraightenLinkHandler()};
        for (int i = 0; i < ids.length; i++) {
            if (mcp.getHandler(ids[i]) == null) {
                mcp.registerHandler(ids[i], handlers[i]);
            }
        }
    }

    // A diagram whose open was aborted has nothing to close.
    public void close() {
        if (m_diagram.getDiagramContext() != null) {
            Plugin tp = m_diagram.getDiagramContext().getPlugin(ToolbarPlugin.class);
            if (m_toolbar != null && tp instanceof ToolbarPlugin) {
                ((ToolbarPlugin)tp).dispose();
            }
            m_diagram.close();
        }
        m_toolbar = null;
        m_gui = null;
        super.close();
    }

    public Component getGUI() {
        IlvManagerView view = getActiveManagerView();
        if (view == null) {
            return null;
        }
        if (m_gui == null || m_gui.getViewport().getView() != view) {
            m_gui = new JScrollPane(view);
        }
        return m_gui;
    }

    // Each IDE action goes to the ControllerPlugin the diagram registered.
    public Controller getController() {
        return new Controller() {
            private Controller target() {
                DiagramContext dc = m_diagram.getDiagramContext();
                Plugin p = dc == null ? null : dc.getPlugin(ControllerPlugin.class);
                return p instanceof Controller ? (Controller)p : null;
            }

            public boolean handleEvent(IdeAction action, Context context) {
                Controller c = target();
                return c != null && c.handleEvent(action, context);
            }

            public boolean update(IdeAction action, Context context) {
                Controller c = target();
                return c != null && c.update(action, context);
            }
        };
    }

    // F1 on the editor: the help topic of its diagram.
    public HelpInfo getHelpInfo() {
        return m_diagram.getHelpInfo();
    }
}
