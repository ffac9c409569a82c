// Stand-in for oracle.diagram.framework.toolbar.ToolbarPlugin: makes the diagram editor's toolbar and keeps its items up to date; holds only what this project calls.
package oracle.diagram.framework.toolbar;

import oracle.diagram.core.plugin.Plugin;
import oracle.ide.Context;
import oracle.ide.controls.Toolbar;
import oracle.ide.view.View;

public interface ToolbarPlugin extends Plugin {
  Toolbar createToolbar(View view);

  void update(Context context);

  void dispose();
}
