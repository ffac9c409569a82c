package example.uml;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.modeler.controller.MemberHideShowHandler;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.interactor.MemberDropHandler;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.shape.config.DefaultMemberHideShowHandler;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.MemberDragSource;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.shape.edit.InPlaceEditorProviderMap;
import oracle.modeler.uml.config.ClassifierGraphicBridge;
import oracle.modeler.uml.config.ClassifierPropertyUpdater;
import oracle.modeler.uml.preference.UMLPreferences;

/** The config of the sample's classifier types, Class and Interface: a classifier shape with compartments of members. */
public class ClassConfig extends UMLShapeConfig {

    /**
     * The members of a class: their editors (on a member row and on a compartment's create row),
     * their drop handler and drag source.
     */
    @Override
    protected void initConfig() {
        super.initConfig();
        InPlaceEditorProviderMap editors = (InPlaceEditorProviderMap)getExtension(InPlaceEditorProvider.class);
        for (String compartment : Member.COMPARTMENTS) {
            editors.registerProvider(null, compartment, createMemberEditor(compartment, false));
            editors.registerProvider(null, "Create" + compartment.replace("Compartment", ""),
                                     createMemberEditor(compartment, true));
        }
        ClassMemberDropHandler dropHandler = new ClassMemberDropHandler();
        putExtension(MemberDropHandler.class, dropHandler);
        putExtension(MemberDragSource.class, dropHandler);
    }

    /** The editor of the members of a compartment, or of its create row. */
    protected InPlaceEditorProvider createMemberEditor(String compartment, boolean create) {
        return new MemberEditorProvider(compartment, create);
    }

    @Override
    protected MemberHideShowHandler createHideShowHandler() {
        return new DefaultMemberHideShowHandler();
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
