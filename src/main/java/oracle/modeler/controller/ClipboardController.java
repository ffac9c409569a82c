/*
 * Provides cut, copy and paste commands as three shared anonymous subclasses, each forwarding to
 * one CopyPastePlugin operation. The Context-based handle and canHandle resolve the plugin from
 * the DiagramContext and pass it to the abstract plugin-level overloads. A new clipboard action
 * therefore only needs to implement those two overloads.
 */
package oracle.modeler.controller;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.copypaste.CopyPastePlugin;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;

/**
 * ModelerController implementation for Clipboard-related actions (i.e. Cut, Copy and Paste).
 * <p>
 * The actions are delegated to the {@link CopyPastePlugin} of the diagram.
 */
public abstract class ClipboardController extends ModelerController {
  /**
   * The three constants are built during class initialization and shared by every caller, so they
   * must keep no per-call state.
   */
  public static final ClipboardController CUT_CONTROLLER = new ClipboardController() {
    @Override
    protected void handle(CopyPastePlugin plugin) {
      plugin.cut();
    }
    
    @Override
    protected boolean canHandle(CopyPastePlugin plugin) {
      return plugin.canCut();
    }
  }; 

  public static final ClipboardController COPY_CONTROLLER = new ClipboardController() {
    @Override
    protected void handle(CopyPastePlugin plugin) {
      plugin.copy();
    }
    
    @Override
    protected boolean canHandle(CopyPastePlugin plugin) {
      return plugin.canCopy();
    }
  };

  public static final ClipboardController PASTE_CONTROLLER = new ClipboardController() {
    @Override
    protected void handle(CopyPastePlugin plugin) {
      plugin.paste();
    }
    
    @Override
    protected boolean canHandle(CopyPastePlugin plugin) {
      return plugin.canPaste();
    }
  };
  

  /**
   * Constructor
   */
  public ClipboardController() {
    super(ControllerType.ANY);
  }
  
  /**
   * @see oracle.modeler.controller.core.ModelerController#handle(oracle.ide.Context, oracle.modeler.config.GraphicGrouper)
   */
  @Override
  protected void handle(Context context, GraphicGrouper grouper) {
    // Both entry points look the plugin up again on each call instead of caching it, so they
    // follow whichever diagram the given context points to.
    handle(getCopyPastePlugin(context));
  }

  /**
   * @see oracle.modeler.controller.core.ModelerController#canHandle(oracle.ide.Context, oracle.modeler.config.GraphicGrouper)
   */
  @Override
  protected boolean canHandle(Context context, GraphicGrouper grouper) {
    return canHandle(getCopyPastePlugin(context));

  }
  
  /**
   * Returns the CopyPastePlugin registered with the context's DiagramContext; subclasses may
   * override this lookup.
   */
  protected CopyPastePlugin getCopyPastePlugin(Context context) {
    DiagramContext dc = getDiagramContext(context);
    return (CopyPastePlugin)dc.getPlugin(CopyPastePlugin.class);
  }
  
  protected abstract void handle(CopyPastePlugin plugin);
  protected abstract boolean canHandle(CopyPastePlugin plugin);
}
