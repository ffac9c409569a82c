package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import oracle.modeler.shape.config.DefaultEditInlineHandler;

/**
 * Edit handler for named shapes. Looks for member "name" in graphical representation.
 * <br>
 */
public class NamedShapeEditInlineHandler extends DefaultEditInlineHandler {

    public NamedShapeEditInlineHandler() {
        super();
    }

    /**
     * Returns the "name" child. Returns null when the graphic is not a bag or has no such child.
     */
    protected IlvGraphic getDefaultSubObject(IlvGraphic mainObject) {
        // find on IlvGraphicBag
        if (mainObject instanceof IlvGraphicBag) {
            IlvGraphic nameGraphic = ((IlvGraphicBag)mainObject).getObject("name");
            return nameGraphic;
        }
        return null;
    }
}
