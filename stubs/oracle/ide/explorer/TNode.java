// Stand-in for oracle.ide.explorer.TNode: a tree node of an explorer whose data is an Element; holds only what this project calls.
package oracle.ide.explorer;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.model.Element;

public class TNode extends DefaultMutableTreeNode {
    public TNode(Element data) {
        super(data);
    }

    public Element getData() {
        return (Element) getUserObject();
    }

    @Override
    public String toString() {
        Element e = getData();
        return e == null ? "" : e.getShortLabel();
    }
}
