/*
 * Builds a use case as a multiplex graphic whose compact form is an oval with a name and whose
 * symbolic form is a classifier box listing the given extension point and create-extension ids.
 * The compact form is selected at construction.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.modeler.dif.Presentation;
import oracle.modeler.shape.graphic.MultiplexGraphic;

public class UMLUseCaseShape extends MultiplexGraphic {

    public UMLUseCaseShape(IlvRect bounds, String[] extensionPointsIds, String[] createExtensionIds) {
        super(null);

        IlvGraphic compactShape = new UseCaseShape(bounds);
        setPresentationGraphic(Presentation.COMPACT, compactShape);

        setPresentation(Presentation.COMPACT);
        // Only the origin is set here, because the compact oval was already built from the same
        // bounds.
        move(bounds.x, bounds.y);

        IlvGraphic symbolicShape = new ClassifierShape(bounds, extensionPointsIds, createExtensionIds);
        setPresentationGraphic(Presentation.SYMBOLIC, symbolicShape);
    }

}
