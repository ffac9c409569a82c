/*
 * Passes the IDE's context-menu show and hide callbacks and default-action requests on to the
 * DiagramExplorer behind the context's view. Every entry point resolves that explorer through
 * getExplorer. When no explorer is found, the menu callbacks do nothing and the default action
 * reports false.
 */
package oracle.modeler.explorer;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.explorer.Explorer;
import oracle.ide.explorer.ExplorerWindow;
import oracle.ide.view.View;

/**
 * An Explorer context menu listener, called by the IDE prior to displaying
 * the context menu.
 * <p/>
 * Delegates to the DiagramExplorer shown in the context's view, if any.
 *
 */
public class DiagramExplorerMenuListener implements ContextMenuListener {

  public DiagramExplorerMenuListener() {
    super();
  }

  public void menuWillShow(ContextMenu contextMenu) {
    Context context = contextMenu.getContext();
    DiagramExplorer explorer = getExplorer(context);
    if (explorer == null)
      return;
    explorer.menuWillShow(contextMenu);
  }

  public void menuWillHide(ContextMenu contextMenu) {
    Context context = contextMenu.getContext();
    DiagramExplorer explorer = getExplorer(context);
    if (explorer == null)
      return;
    explorer.menuWillHide(contextMenu);
  }

  /**
   * Returning false means this listener did not handle the action, because the view holds no
   * DiagramExplorer.
   */
  public boolean handleDefaultAction(Context context) {
    DiagramExplorer explorer = getExplorer(context);
    if (explorer == null)
      return false;
    return explorer.handleDefaultAction(context);
  }

  /**
   * Both checks are needed: the view must be an ExplorerWindow, and its explorer must be a
   * DiagramExplorer; any other view or explorer gives null.
   */
  private DiagramExplorer getExplorer(Context context) {
    View view = context.getView();
    if (!(view instanceof ExplorerWindow))
      return null;
    Explorer explorer = ((ExplorerWindow)view).getExplorer();
    return (explorer instanceof DiagramExplorer) ? (DiagramExplorer)explorer : null;
  }

}
