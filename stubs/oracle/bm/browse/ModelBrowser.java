// Stand-in for oracle.bm.browse.ModelBrowser: a modal dialog browsing model trees (one tab each); show() returns whether OK was pressed, and getSelection(flavor) returns the selected objects of that flavour's class as an array of it; holds only what this project calls.
package oracle.bm.browse;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;
import oracle.bali.ewt.dialog.JEWTDialog;

public class ModelBrowser {
  private final Component m_parent;
  private final List<JTree> m_trees = new ArrayList<>();
  private final String m_title;
  private final JTabbedPane m_tabs = new JTabbedPane();

  public ModelBrowser(Component parent, TreeModel[] models, boolean multiSelect, boolean allowEmpty,
      DataFlavor[] flavors, String title) {
    m_parent = parent;
    m_title = title;
    for (TreeModel model : models) {
      JTree tree = new JTree(model);
      tree.getSelectionModel().setSelectionMode(multiSelect
          ? TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION : TreeSelectionModel.SINGLE_TREE_SELECTION);
      m_trees.add(tree);
      m_tabs.addTab(String.valueOf(model.getRoot()), new JScrollPane(tree));
    }
  }

  public boolean show() {
    JEWTDialog dialog = JEWTDialog.createDialog(m_parent, m_title, 3);
    dialog.setContent(m_tabs);
    dialog.setResizable(true);
    dialog.setPreferredSize(400, 450);
    try {
      return dialog.runDialog();
    } finally {
      dialog.dispose();
    }
  }

  public Object[] getSelection(DataFlavor flavor) {
    Class<?> type = flavor.getRepresentationClass();
    List<Object> found = new ArrayList<>();
    for (JTree tree : m_trees) {
      TreePath[] paths = tree.getSelectionPaths();
      for (int i = 0; paths != null && i < paths.length; i++) {
        Object o = paths[i].getLastPathComponent();
        if (o instanceof DefaultMutableTreeNode && !type.isInstance(o)) {
          o = ((DefaultMutableTreeNode) o).getUserObject();
        }
        if (!type.isInstance(o) && o instanceof Transferable && ((Transferable) o).isDataFlavorSupported(flavor)) {
          try {
            o = ((Transferable) o).getTransferData(flavor);
          } catch (Exception e) {
            o = null;
          }
        }
        if (type.isInstance(o)) {
          found.add(o);
        }
      }
    }
    Object[] result = (Object[]) Array.newInstance(type, found.size());
    return found.toArray(result);
  }
}
