// Stand-in for oracle.ide.view.ViewSelectionEvent: the selection of a view changed; holds only what this project calls.
package oracle.ide.view;

import java.util.EventObject;

import oracle.ide.model.Element;

public class ViewSelectionEvent extends EventObject {
    private final Element[] selection;

    public ViewSelectionEvent(View view, Element[] selection) {
        super(view);
        this.selection = selection == null ? new Element[0] : selection.clone();
    }

    public View getView() {
        return (View) getSource();
    }

    public Element[] getSelection() {
        return selection.clone();
    }
}
