// Stand-in for oracle.ideimpl.explorer.BaseTreeExplorer: an explorer that shows the element tree of a context (root from annotate) in a JTree, with refresh, selection (reported to view selection listeners) and drag start; holds only what this project calls.
package oracle.ideimpl.explorer;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragSource;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.ide.Context;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.explorer.Explorer;
import oracle.ide.explorer.TNode;
import oracle.ide.model.DefaultFolder;
import oracle.ide.model.Element;

public class BaseTreeExplorer extends Explorer implements TreeSelectionListener {
    protected JTree tree;
    private JScrollPane scroller;
    private TNode root;

    public BaseTreeExplorer() {
        tree = new JTree(new DefaultTreeModel(null));
        tree.setRootVisible(true);
        tree.addTreeSelectionListener(this);
        if (GraphicsEnvironment.isHeadless()) return;
        DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(tree, DnDConstants.ACTION_COPY_OR_MOVE,
            dge -> {
                Transferable[] ts = dragStarted(dge);
                if (ts.length > 0) dge.startDrag(null, combine(ts));
            });
    }

    private static Transferable combine(Transferable[] ts) {
        return new Transferable() {
            public DataFlavor[] getTransferDataFlavors() {
                List<DataFlavor> fs = new ArrayList<>();
                for (Transferable t : ts) for (DataFlavor f : t.getTransferDataFlavors()) fs.add(f);
                return fs.toArray(new DataFlavor[0]);
            }

            public boolean isDataFlavorSupported(DataFlavor f) {
                for (Transferable t : ts) if (t.isDataFlavorSupported(f)) return true;
                return false;
            }

            public Object getTransferData(DataFlavor f) throws UnsupportedFlavorException, IOException {
                for (Transferable t : ts) if (t.isDataFlavorSupported(f)) return t.getTransferData(f);
                throw new UnsupportedFlavorException(f);
            }
        };
    }

    @Override
    public Component getGUI() {
        if (scroller == null) scroller = new JScrollPane(tree);
        return scroller;
    }

    /** The root element of the tree for a context; by default the context's node. */
    protected Element annotate(Context context) {
        return context == null ? null : context.getNode();
    }

    /** Sets the context and rebuilds the tree from annotate(context). */
    @Override
    public void setContext(Context context) {
        super.setContext(context);
        Element el = annotate(context);
        root = el == null ? null : new TNode(el);
        if (root != null) fill(root);
        ((DefaultTreeModel) tree.getModel()).setRoot(root);
        expandAll();
        if (context != null) initializeContextNode(context, root == null ? new TNode[0] : new TNode[] { root });
    }

    /** Sets the selection of the context from the data of the given tree nodes. */
    protected void initializeContextNode(Context context, TNode[] contextTNodes) {
        List<Element> sel = new ArrayList<>();
        for (TNode t : contextTNodes) if (t != null && t.getData() != null) sel.add(t.getData());
        context.setSelection(sel.toArray(new Element[0]));
    }

    private static void fill(TNode node) {
        node.removeAllChildren();
        if (node.getData() instanceof DefaultFolder) {
            for (Element child : ((DefaultFolder) node.getData()).getChildren()) {
                TNode c = new TNode(child);
                node.add(c);
                fill(c);
            }
        }
    }

    private void expandAll() {
        for (int i = 0; i < tree.getRowCount(); i++) tree.expandRow(i);
    }

    public TNode getRoot() {
        return root;
    }

    /** Rebuilds the children of a node from its element and shows the change. */
    public void refresh(TNode node) {
        if (node == null) return;
        fill(node);
        ((DefaultTreeModel) tree.getModel()).nodeStructureChanged(node);
        expandAll();
    }

    public TNode[] getSelected() {
        TreePath[] paths = tree.getSelectionPaths();
        if (paths == null) return new TNode[0];
        TNode[] nodes = new TNode[paths.length];
        for (int i = 0; i < paths.length; i++) nodes[i] = (TNode) paths[i].getLastPathComponent();
        return nodes;
    }

    public void setSelected(TNode[] nodes) {
        if (nodes == null || nodes.length == 0) {
            tree.clearSelection();
            return;
        }
        TreePath[] paths = new TreePath[nodes.length];
        for (int i = 0; i < nodes.length; i++) paths[i] = new TreePath(nodes[i].getPath());
        tree.setSelectionPaths(paths);
    }

    /** A context for the current tree selection: this explorer's context with this view and the selected elements. */
    private Context selectionContext() {
        Context c = new Context(getContext());
        c.setView(this);
        TNode[] sel = getSelected();
        initializeContextNode(c, sel);
        return c;
    }

    public Context getContext(DragGestureEvent e) {
        return selectionContext();
    }

    /** Tells the view selection listeners of the current tree selection. */
    public void updateSelection() {
        fireViewSelectionChanged(selectionContext().getSelection());
    }

    public void valueChanged(TreeSelectionEvent e) {
        updateSelection();
    }

    /** The transferables for a drag from the tree: the selection's context, or none when nothing is selected. */
    public Transferable[] dragStarted(DragGestureEvent e) {
        if (getSelected().length == 0) return new Transferable[0];
        return new Transferable[] { new TransferableContext(getContext(e)) };
    }

    @Override
    public void dispose() {
        tree.removeTreeSelectionListener(this);
        ((DefaultTreeModel) tree.getModel()).setRoot(null);
        root = null;
    }
}
