package example.uml;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.uml.config.ClassifierGraphicBridge;
import oracle.modeler.uml.config.ClassifierPropertyUpdater;
import oracle.modeler.uml.preference.ClassifierOptions;
import oracle.modeler.uml.preference.UMLPreferences;

/** The config of the sample's classifier types, Class and Interface: a classifier shape with compartments. */
public class ClassConfig extends UMLShapeConfig {

    @Override
    protected PanelContentHandler createOptions() {
        return new ClassifierOptions(getType());
    }

    @Override
    protected NodeGraphicBridge createGraphicBridge() {
        return new ClassifierGraphicBridge(this);
    }

    @Override
    protected Mediator createMediator() {
        return new ClassMediator(this);
    }

    @Override
    protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
        return new ClassifierPropertyUpdater(this, new PreferenceDefinition[] {
                UMLPreferences.SHOW_STEREOTYPE, UMLPreferences.SHOW_PACKAGE, UMLPreferences.SHOW_ATTRIBUTES,
                UMLPreferences.SHOW_OPERATIONS },
            new String[] { UMLMediator.STEREOTYPE, UMLMediator.PACKAGE, "AttributeCompartment", "OperationCompartment" });
    }
}
