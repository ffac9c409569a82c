package oracle.modeler.inspector;

import ilog.views.IlvManager;

import oracle.diagram.core.context.DiagramContext;
import oracle.javatools.util.BundleLoader;

/**
 * Modeler specific subclass of ModelerShapeElement allowing "Diagram" to be
 * used in the InspectorPane.
 *
 */
public class ModelerDiagramElement
        extends ModelerShapeElement {

    /**
     * Resolved once when the class loads, so every diagram element shows the same localized label
     * whatever manager it wraps.
     */
    private static final String DIAGRAM_NAME =
        BundleLoader.getBundle("oracle.modeler.res.ModelerResources")
        .getString("DiagramInspector.label");

    public ModelerDiagramElement(DiagramContext context, IlvManager mgr) {
        super(context, mgr);
    }
    
    /**
     * @return the localized diagram label
     */
    @Override
    public String getShortLabel() {
        return DIAGRAM_NAME;
    }
}
