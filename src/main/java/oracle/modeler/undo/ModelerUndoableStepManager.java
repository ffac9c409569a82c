/*
 * Provides the undo step manager for a modeler context, with static lookups that resolve a graphic
 * or diagram view to its context and fetch the manager registered there as an extension. The
 * commands it creates hold the context's root grapher weakly. When undone or redone after their
 * first run, they batch redraws on that manager around the work.
 */
package oracle.modeler.undo;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.lang.ref.WeakReference;

import oracle.diagram.core.context.DiagramView;
import oracle.diagram.framework.undo.UndoableStepCommand;
import oracle.diagram.framework.undo.UndoableStepManager;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;

public class ModelerUndoableStepManager extends UndoableStepManager {

  private final ModelerContext _context;

  public static final ModelerUndoableStepManager getUndoableStepManager(IlvGraphic g) {
    return getUndoableStepManager(ModelerContext.getContext(g));
  }

  public static final ModelerUndoableStepManager getUndoableStepManager(DiagramView editor) {
    return getUndoableStepManager(ModelerContext.getContext(editor));
  }

  public static final ModelerUndoableStepManager getUndoableStepManager(ModelerContext context) {
    // A graphic or view without a context yields null rather than an exception.
    if (context == null) {
      return null;
    }
    return context.getExtension(ModelerUndoableStepManager.class);
  }

  public ModelerUndoableStepManager(ModelerContext modelerContext) {
    super();
    if (modelerContext == null) {
      throw new IllegalArgumentException("ModelerContext must not be null");
    }
    _context = modelerContext;
  }

  public Context getIdeContext() {
    return getModelerContext().getIdeContext();
  }

  public final ModelerContext getModelerContext() {
    return _context;
  }

  protected final UndoableStepCommand createCommand(int type, String description,
                                                    boolean dirty) {
    IlvManager mgr = null;
    // Any exception while finding the grapher or building the command is printed and this returns
    // null, so callers must handle a null command.
    try {
      mgr = getModelerContext().getExtension(ModelerGraphicBridge.class).getGrapher();
      return createCommandImpl(mgr, type, description, dirty);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return null;
  }

  /**
   * Subclasses can override this; the default command lists no affected nodes.
   */
  protected UndoableStepCommand createCommandImpl(IlvManager rootDiagramManager, int type,
                                                  String description, boolean isDocumentDirtyingCommand) {
    return new ModelerUndoableStepCommand(rootDiagramManager, type, description,
                                          isDocumentDirtyingCommand, null);
  }

  protected static class ModelerUndoableStepCommand extends UndoableStepCommand {

    final WeakReference<IlvManager> _mgr;

    public ModelerUndoableStepCommand(IlvManager diagramRootManager, int type, String description,
                                      boolean isDirtying, Node[] affectedNodes) {
      super(Ide.findOrCreateCmdID("ModelerUndoableStepManager.UndoableStepCommand"), type,
            description, affectedNodes);

      setDirtyingCommand(isDirtying);
      // A weak reference does not keep the diagram's manager from being garbage collected; once it
      // is collected, undo and redo still run, but without redraw batching.
      _mgr = new WeakReference<IlvManager>(diagramRootManager);
    }

    public int doit() throws Exception {
      return undoRedo(false);
    }

    public int undo() throws Exception {
      return undoRedo(true);
    }

    private int undoRedo(boolean undo) throws Exception {
      // The first execution skips batching. On later undo or redo, redraws are queued and contents
      // are marked as adjusting, and the finally block clears the flag and repaints the views even
      // if the step throws.
      boolean redraw = !isInitialExecution();
      IlvManager mgr = _mgr.get();
      try {
        if (redraw && mgr != null) {
          mgr.initReDraws();
          mgr.setContentsAdjusting(true);
        }
        return undo ? super.undo() : super.doit();
      } finally {
        if (redraw && mgr != null) {
          mgr.setContentsAdjusting(false);
          mgr.reDrawViews();
        }
      }
    }
  }
}
