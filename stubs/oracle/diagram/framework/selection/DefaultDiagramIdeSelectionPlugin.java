// Stand-in for oracle.diagram.framework.selection.DefaultDiagramIdeSelectionPlugin: collects the IDE elements of the selected graphics and parts through per-graphic hooks; holds only what this project calls.
package oracle.diagram.framework.selection;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.ide.model.Element;

public class DefaultDiagramIdeSelectionPlugin extends AbstractPlugin implements DiagramIdeSelectionPlugin {
    private final DiagramContext context;

    public DefaultDiagramIdeSelectionPlugin(DiagramContext context) {
        this.context = context;
    }

    public DiagramContext getDiagramContext() {
        return context;
    }

    /** The selected parts, else the selected graphics, of the context's view. */
    private List<IlvGraphic> selection() {
        List<IlvGraphic> l = new ArrayList<IlvGraphic>();
        IlvManagerView view = context == null ? null : context.getManagerView();
        IlvManager m = view == null ? null : view.getManager();
        if (m != null) {
            for (IlvGraphicEnumeration e = SubSelectionManager.getInstance().getSelectedSubObjects(m); e.hasMoreElements();) {
                l.add(e.nextElement());
            }
            if (l.isEmpty()) {
                for (IlvGraphicEnumeration e = m.getSelectedObjects(true); e.hasMoreElements();) {
                    l.add(e.nextElement());
                }
            }
        }
        return l;
    }

    private Element[] collect(boolean inspector) {
        List<Element> out = new ArrayList<Element>();
        for (IlvGraphic g : selection()) {
            Element[] els = inspector ? getGraphicInspectorSelection(g) : getGraphicSelection(g);
            if (els != null) {
                out.addAll(Arrays.asList(els));
            }
        }
        return out.toArray(new Element[out.size()]);
    }

    public Element[] getIdeSelection() {
        return collect(false);
    }

    public Element[] getInspectorSelection() {
        return collect(true);
    }

    /** The IDE elements for one graphic; none by default. */
    protected Element[] getGraphicSelection(IlvGraphic g) {
        return null;
    }

    /** The inspector elements for one graphic; the IDE selection by default. */
    protected Element[] getGraphicInspectorSelection(IlvGraphic g) {
        return getGraphicSelection(g);
    }
}
