// Stand-in for oracle.diagram.framework.copypaste.DefaultCopyPastePlugin: base copy-paste plugin over the view's selection; plain stand-in: it transfers nothing itself (subclasses make the transferable); holds only what this project calls.
package oracle.diagram.framework.copypaste;

import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;

public class DefaultCopyPastePlugin extends AbstractPlugin implements CopyPastePlugin {
  private final DiagramContext m_context;

  public DefaultCopyPastePlugin(DiagramContext context) {
    m_context = context;
  }

  public DiagramContext getDiagramContext() {
    return m_context;
  }

  // What the user sees selected, in nested managers too.
  protected IlvGraphicEnumeration getSelection() {
    IlvManager mgr = m_context.getManagerView().getManager();
    return mgr.getSelectedObjects(true);
  }

  protected boolean hasSelection() {
    IlvGraphicEnumeration e = getSelection();
    return e != null && e.hasMoreElements();
  }

  public boolean canCut() {
    return hasSelection();
  }

  public boolean canCopy() {
    return hasSelection();
  }

  public boolean canPaste() {
    return false;
  }

  public void cut() {
  }

  public void copy() {
  }

  public void paste() {
  }
}
