// Stand-in for oracle.bm.browse.SelectableTypeRecognizerRegistry: the registry of model-tree recognizers for selectable types; this project registers none, so it makes no tree models; holds only what this project calls.
package oracle.bm.browse;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import javax.swing.tree.TreeModel;

public class SelectableTypeRecognizerRegistry {
  private static final SelectableTypeRecognizerRegistry INSTANCE = new SelectableTypeRecognizerRegistry();

  private SelectableTypeRecognizerRegistry() {
  }

  public static SelectableTypeRecognizerRegistry getInstance() {
    return INSTANCE;
  }

  public TreeModel[] createTreeModels(Transferable data, Object[] selectableTypes, DataFlavor[] flavors) {
    return new TreeModel[0];
  }
}
