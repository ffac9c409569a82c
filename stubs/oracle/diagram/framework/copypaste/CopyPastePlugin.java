// Stand-in for oracle.diagram.framework.copypaste.CopyPastePlugin: cut, copy and paste of a diagram's selection; holds only what this project calls.
package oracle.diagram.framework.copypaste;

import oracle.diagram.core.plugin.Plugin;

public interface CopyPastePlugin extends Plugin {
  boolean canCut();

  boolean canCopy();

  boolean canPaste();

  void cut();

  void copy();

  void paste();
}
