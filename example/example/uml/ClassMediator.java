package example.uml;

import ilog.views.IlvGraphic;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.uml.config.ClassifierMediator;

/** The mediator of the sample's classifier shapes: labels from the DIF node, as UMLMediator's. */
public class ClassMediator extends ClassifierMediator {

    public ClassMediator(ModelerConfig config) {
        super(config);
    }

    @Override
    public void attachModel(ModelerContext context, IlvGraphic parentGraphic, IlvGraphic graphic) {
        UMLMediator.attach(context, graphic, getConfig());
    }

    @Override
    protected String getName(ModelerContext context, Object element) {
        return UMLMediator.property(element, UMLMediator.NAME);
    }

    @Override
    protected String getStereotype(ModelerContext context, Object element) {
        return UMLMediator.property(element, UMLMediator.STEREOTYPE);
    }

    @Override
    protected String getPackage(ModelerContext context, Object element) {
        return UMLMediator.property(element, UMLMediator.PACKAGE);
    }
}
