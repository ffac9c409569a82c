// Stand-in for oracle.diagram.framework.editor.FrameworkDiagram: opens a diagram (grapher from the subclass hook, manager view, DiagramContext and the framework's default plugins) and closes it again; holds only what this project calls.
package oracle.diagram.framework.editor;

import ilog.views.IlvManager;
import ilog.views.IlvManagerView;

import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.io.IOException;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.IdeContextPlugin;
import oracle.diagram.core.interaction.SelectionChangeNotificationPlugin;
import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.framework.dragdrop.DiagramDropPlugin;
import oracle.diagram.framework.dragdrop.ManagerViewDragAndDropController;
import oracle.diagram.framework.graphic.features.ZOrderPlugin;
import oracle.diagram.framework.print.DefaultPrintPlugin;
import oracle.diagram.framework.print.PrintPlugin;
import oracle.diagram.framework.readonly.DefaultDiagramReadOnlyPlugin;
import oracle.diagram.framework.readonly.DiagramReadOnlyPlugin;
import oracle.ide.Context;
import oracle.ide.help.HelpInfo;

public class FrameworkDiagram {
    private Context m_context;
    private DiagramContext m_diagramContext;
    private ManagerViewDragAndDropController m_dragAndDrop;
    private Runnable m_selectionNotifier;

    public FrameworkDiagram() {
    }

    public Context getContext() {
        return m_context;
    }

    public void setContext(Context context) {
        m_context = context;
    }

    public DiagramContext getDiagramContext() {
        return m_diagramContext;
    }

    // What the editor runs to publish the diagram selection to the IDE.
    void setSelectionNotifier(Runnable notifier) {
        m_selectionNotifier = notifier;
    }

    // Gets the grapher from the subclass hook; when it gives none the open is aborted (the rest of
    // a subclass's open does not run and the editor stays closed).
    public void open() {
        Object graphSystem;
        try {
            graphSystem = findOrCreateGraphSystemFromContext(m_context);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot open diagram: " + e.getMessage(), e);
        }
        if (!(graphSystem instanceof IlvManager)) {
            throw new OpenAborted();
        }
        IlvManagerView view = new IlvManagerView((IlvManager)graphSystem);
        DiagramContext dc = new DiagramContext(view);
        m_diagramContext = dc;
        dc.addPlugin(IdeContextPlugin.class, new IdeContextPlugin(m_context));
        dc.addPlugin(SelectionChangeNotificationPlugin.class, new SelectionChangeNotificationPlugin(new Runnable() {
            public void run() {
                if (m_selectionNotifier != null) {
                    m_selectionNotifier.run();
                }
            }
        }));
        dc.addPlugin(ZOrderPlugin.class, new ZOrderPlugin(dc));
        dc.addPlugin(PrintPlugin.class, new DefaultPrintPlugin(dc));
        dc.addPlugin(DiagramReadOnlyPlugin.class, new DefaultDiagramReadOnlyPlugin(dc));
        m_dragAndDrop = createDragAndDropController();
    }

    // Thrown by open() when the hook gives no grapher; the editor catches it.
    static final class OpenAborted extends RuntimeException {
        OpenAborted() {
            super("Diagram open aborted");
        }
    }

    public void close() {
        m_dragAndDrop = null;
        if (m_diagramContext != null) {
            m_diagramContext.dispose();
            m_diagramContext = null;
        }
    }

    // The hook that gives the grapher (an IlvManager) to show; null aborts the open.
    protected Object findOrCreateGraphSystemFromContext(Context context) throws IOException {
        return null;
    }

    protected ManagerViewDragAndDropController createDragAndDropController() {
        return null;
    }

    // Hands drag-and-drop events to the diagram's drop plugin, when that plugin listens for them.
    protected DropTargetListener createDropTargetListener() {
        return new DropTargetAdapter() {
            private DropTargetListener target() {
                Plugin p = m_diagramContext == null ? null : m_diagramContext.getPlugin(DiagramDropPlugin.class);
                return p instanceof DropTargetListener ? (DropTargetListener)p : null;
            }

            public void dragEnter(DropTargetDragEvent e) {
                DropTargetListener t = target();
                if (t != null) {
                    t.dragEnter(e);
                }
            }

            public void dragOver(DropTargetDragEvent e) {
                DropTargetListener t = target();
                if (t != null) {
                    t.dragOver(e);
                }
            }

            public void dragExit(DropTargetEvent e) {
                DropTargetListener t = target();
                if (t != null) {
                    t.dragExit(e);
                }
            }

            public void drop(DropTargetDropEvent e) {
                DropTargetListener t = target();
                if (t != null) {
                    t.drop(e);
                } else {
                    e.rejectDrop();
                }
            }
        };
    }

    // The diagram's help topic; a diagram with none of its own gives null.
    public HelpInfo getHelpInfo() {
        return null;
    }
}
