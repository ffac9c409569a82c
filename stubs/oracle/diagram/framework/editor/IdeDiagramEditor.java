// Stand-in for oracle.diagram.framework.editor.IdeDiagramEditor: the IDE editor that shows a FrameworkDiagram with the toolbar of the diagram's ToolbarPlugin, registers the framework's align/distribute/straighten handlers, moves the selection by keyboard as the diagram's NavigableGraphicPlugin answers and passes IDE actions to the diagram's controller plugin; holds only what this project calls.
package oracle.diagram.framework.editor;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JScrollPane;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.DiagramView;
import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.framework.accessibility.NavigableGraphicPlugin;
import oracle.diagram.framework.action.Actions;
import oracle.diagram.framework.action.handler.AlignHandler;
import oracle.diagram.framework.action.handler.DistributeHandler;
import oracle.diagram.framework.action.handler.StraightenLinkHandler;
import oracle.diagram.framework.controller.ControllerPlugin;
import oracle.diagram.framework.controller.modular.ModularControllerPlugin;
import oracle.diagram.framework.selection.DiagramIdeSelectionPlugin;
import oracle.diagram.framework.selection.SubSelectionManager;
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
        IlvManagerView view = getActiveManagerView();
        // Tab moves between graphics here, not to the next component.
        view.setFocusTraversalKeysEnabled(false);
        view.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                navigate(e);
            }
        });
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

    // Keyboard navigation, each answer from the diagram's NavigableGraphicPlugin: Tab and shift Tab
    // select the next and previous (round) of the navigable children of the selected graphic's
    // manager, or of the diagram when nothing is selected (of its navigable parent's contents for a
    // part of a shape); Down selects the first of its navigable contents, Up its navigable parent
    // (the diagram itself, for a shape on it: then nothing is selected).
    private void navigate(KeyEvent e) {
        DiagramContext dc = m_diagram.getDiagramContext();
        Plugin p = dc == null ? null : dc.getPlugin(NavigableGraphicPlugin.class);
        int key = e.getKeyCode();
        if (!(p instanceof NavigableGraphicPlugin) || key != KeyEvent.VK_TAB && key != KeyEvent.VK_DOWN && key != KeyEvent.VK_UP) {
            return;
        }
        e.consume();
        NavigableGraphicPlugin nav = (NavigableGraphicPlugin)p;
        IlvManager root = getActiveManagerView().getManager();
        IlvGraphicEnumeration selected = SubSelectionManager.getInstance().getSelectedSubObjects(root);
        if (!selected.hasMoreElements()) {
            selected = root.getSelectedObjects(true);
        }
        IlvGraphic current = selected.hasMoreElements() ? selected.nextElement() : null;
        List<IlvGraphic> targets;
        if (key == KeyEvent.VK_TAB) {
            IlvManager manager = current == null ? root : managerOf(current);
            IlvGraphic parent = manager == null ? nav.getNavigableParent(current) : null;
            targets = manager != null ? nav.getNavigableChildren(manager) : parent != null ? nav.getNavigableContents(parent) : null;
        } else if (current == null) {
            return;
        } else {
            targets = key == KeyEvent.VK_DOWN ? nav.getNavigableContents(current) : Collections.singletonList(nav.getNavigableParent(current));
        }
        targets = targets == null ? new ArrayList<>() : new ArrayList<>(targets);
        targets.removeIf(g -> g == null || g == NavigableGraphicPlugin.SEPARATOR_GRAPHIC);
        if (targets.isEmpty()) {
            return;
        }
        int i = targets.indexOf(current), step = e.isShiftDown() ? -1 : 1;
        if (i < 0) {
            i = step > 0 ? -1 : targets.size();
        }
        IlvGraphic target = targets.get(key == KeyEvent.VK_TAB ? Math.floorMod(i + step, targets.size()) : 0);
        root.deSelectAll(true, true);
        SubSelectionManager.getInstance().deselectAll(root, true);
        IlvManager holder = managerOf(target);
        if (holder != null) {
            holder.setSelected(target, true, true);
        } else if (target != root) {
            SubSelectionManager.getInstance().select(root, target, true, true);
        }
    }

    // The manager that holds the graphic as one of its objects (it is selected there), or null for
    // a part of a shape (it is sub-selected).
    private static IlvManager managerOf(IlvGraphic g) {
        return g.getGraphicBag() instanceof IlvManager && ((IlvManager)g.getGraphicBag()).isManaged(g) ? (IlvManager)g.getGraphicBag() : null;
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
