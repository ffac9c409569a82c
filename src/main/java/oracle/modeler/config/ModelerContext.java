/*
 * An ExtensionManager tied to an IDE Context that has no view. setContext stores it as a property
 * on a top-level graphic that has no bag. getContext(IlvGraphic) climbs to the outermost enclosing
 * graphic and reads that property, so any nested graphic finds the same context. The DiagramView
 * and DiagramContext overloads start from the manager.
 */
package oracle.modeler.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.DiagramView;
import oracle.ide.Context;
import oracle.modeler.util.ExtensionManager;

public class ModelerContext extends ExtensionManager {

    private static final String MODELER_CONTEXT = 
        "oracle.modeler.config.ModelerContext";
    
    private Context m_context;

    public ModelerContext(Context context, ExtensionManager extensionDelegate) {
        super(extensionDelegate);
        if (context == null)
            throw new IllegalArgumentException("Missing context");
        if (context.getView() != null)
            throw new IllegalArgumentException("Context has view");
        m_context = context;
    }
    
    public Context getIdeContext() {
        return m_context;
    }
    
    public static ModelerContext getContext(IlvGraphic graphic) {
        if (graphic == null) {
            return null;
        }
        // Keeps the outermost bag that is an IlvGraphic. If there is none, the property is read
        // from the graphic passed in.
        for (IlvGraphicBag bag = graphic.getGraphicBag();
            bag != null;
            bag = bag.getGraphicBag()) {
            if (bag instanceof IlvGraphic) {
                graphic = (IlvGraphic)bag;
            }
        }
        return (ModelerContext)graphic.getProperty(MODELER_CONTEXT);
    }

    public static void setContext(ModelerContext context, IlvGraphic graphic) {
        if (context == null) {
            throw new IllegalArgumentException("Missing context");
        }
        if (graphic == null) {
            throw new IllegalArgumentException("Missing graphic");
        }
        // Ensures the property sits on a top-level graphic, which is where getContext looks.
        if (graphic.getGraphicBag() != null) {
            throw new IllegalArgumentException("Graphic must not have parent");
        }
        graphic.setProperty(MODELER_CONTEXT, context);
    }
    
    public static ModelerContext getContext(DiagramView editor) {
        return getContext(editor.getActiveManagerView().getManager());
    }
    public static ModelerContext getContext(DiagramContext context) {
        return getContext(context.getManagerView().getManager());
    }
}
