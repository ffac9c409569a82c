package example.uml;

import ilog.views.IlvGraphic;

import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.Property;
import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.uml.config.MGMediator;

/**
 * The mediator of the sample's UML shapes. There is no UML model: a shape's element is its own
 * DIF node, and its name, stereotype and package are that node's properties.
 */
public class UMLMediator extends MGMediator {

    public static final String NAME = "name";
    public static final String STEREOTYPE = "stereotype";
    public static final String PACKAGE = "package";

    public UMLMediator(ModelerConfig config) {
        super(config);
    }

    /** The value of a property of the shape's DIF element ("" when it has none). */
    public static String property(Object element, String key) {
        Property property = ((GraphElement)element).getProperty(key);
        return property == null ? "" : property.getValue();
    }

    /**
     * Makes the new graphic's DIF element its own element: typed with the config's type, which
     * the DIF reference and a reopened diagram need (the project's bridges leave a new shape an
     * empty core bridge or none), with the name and the type's stereotype as properties.
     */
    public static void attach(ModelerContext context, IlvGraphic graphic, ModelerConfig config) {
        GraphElement ge = (GraphElement)context.getExtension(ModelerGraphicBridge.class).getGraphicMap()
            .findDiagramElement(graphic);
        if (!(ge.getSemanticModel() instanceof SimpleSemanticModelBridge)) {
            SimpleSemanticModelBridge smb = new SimpleSemanticModelBridge();
            smb.setTypeInfo(config.getType());
            ge.setSemanticModel(smb);
        }
        String[][] defaults = {
            { NAME, "" }, { STEREOTYPE, UMLDiagramConfig.STEREOTYPES.getOrDefault(config.getType(), "") } };
        for (String[] pair : defaults) {
            if (ge.getProperty(pair[0]) == null) {
                Property property = new Property();
                property.setKey(pair[0]);
                property.setValue(pair[1]);
                ge.addProperty(property);
            }
        }
        context.getExtension(ElementReferenceManager.class)
            .setElementReference(context.getExtension(ElementReferenceFactory.class).createFromElement(ge), graphic);
    }

    /**
     * Whether the event reports a rename: the in-place editor wrote the name property in an
     * undoable step of its own, so the update must not end the undo history as a model change does.
     */
    public static boolean isRename(MediationEvent event) {
        return MediationManager.SEMANTIC_UPDATE == event.getKind()
            || MediationManager.SEMANTIC_DESC_CHANGE == event.getKind();
    }

    @Override
    public void attachModel(ModelerContext context, IlvGraphic parentGraphic, IlvGraphic graphic) {
        attach(context, graphic, getConfig());
    }

    @Override
    protected boolean handleSemanticEvents(ModelerContext context, MediationEvent event, IlvGraphic graphic) {
        return !isRename(event) && super.handleSemanticEvents(context, event, graphic);
    }

    @Override
    protected String getName(ModelerContext context, Object element) {
        return property(element, NAME);
    }

    @Override
    protected String getStereotype(ModelerContext context, Object element) {
        return property(element, STEREOTYPE);
    }

    @Override
    protected String getPackage(ModelerContext context, Object element) {
        return property(element, PACKAGE);
    }
}
