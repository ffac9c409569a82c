package example.uml;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import java.util.Arrays;
import java.util.ListResourceBundle;
import java.util.Map;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.select.SelectionType;
import oracle.modeler.dif.EdgeGraphicBridge;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.shape.config.LabelledEdgeGraphicBridge;
import oracle.modeler.shape.config.LinkEndAcceptor;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.uml.config.AssociationGraphicBridge;
import oracle.modeler.uml.config.CommunicationGraphicBridge;
import oracle.modeler.uml.config.DependencyConfig;
import oracle.modeler.uml.config.DependencyGraphicBridge;
import oracle.modeler.uml.config.ExtendGraphicBridge;
import oracle.modeler.uml.config.GenericEdgeStructureDataCreator;
import oracle.modeler.uml.config.IncludeGraphicBridge;
import oracle.modeler.uml.config.LLIMediator;
import oracle.modeler.uml.config.MediatorModelCreator;

/**
 * The config of the sample's UML link types, by type (the config's id): Association,
 * Generalization, Realization, Extend, Include, Communication and ConstraintUsage (drawn by the
 * project's UML dependency bridge). A link joins two different shapes of the types ENDS names;
 * it is named after its ends in the structure pane.
 */
public class UMLLinkConfig extends DependencyConfig {

    private static final String CLASSIFIERS = "Class Interface DataType Actor UseCase";

    /** Per link type: the types its origin may have, the types its destination may have, and how it reads. */
    private static final Map<String, String[]> ENDS = Map.of(
        "Association", new String[] { CLASSIFIERS, CLASSIFIERS, "is associated with" },
        "Generalization", new String[] { CLASSIFIERS, CLASSIFIERS, "specializes" },
        "Realization", new String[] { "Class", "Interface", "realizes" },
        "Extend", new String[] { "UseCase", "UseCase", "extends" },
        "Include", new String[] { "UseCase", "UseCase", "includes" },
        "Communication", new String[] { "Actor", "UseCase", "communicates with" },
        "ConstraintUsage", new String[] { "Constraint", CLASSIFIERS + " Subject Package", "constrains" });

    /**
     * The project's Dependency config gives the link types its end finder (the DIF edge's
     * anchors), its end reconnector and its delete handler; the rest is the sample's own.
     */
    @Override
    protected void initConfig() {
        super.initConfig();
        UMLDiagramConfig.putPreferences(this);
        putExtension(SelectionType.class, null);
    }

    @Override
    protected LinkEndAcceptor createLinkEndAcceptor() {
        return new LinkEndAcceptor() {
            public boolean acceptOrigin(IlvPoint point, IlvGraphic source) {
                return hasType(source, 0);
            }

            public boolean acceptDestination(IlvPoint point, IlvGraphic source, IlvGraphic destination) {
                return source != destination && hasType(destination, 1);
            }
        };
    }

    /** Whether a shape has one of the types the link's end (0 origin, 1 destination) may have. */
    private boolean hasType(IlvGraphic g, int end) {
        ModelerConfig config = ModelerConfig.getConfig(g);
        return config != null && Arrays.asList(ENDS.get(getType())[end].split(" ")).contains(config.getType());
    }

    @Override
    protected EdgeGraphicBridge createGraphicBridge() {
        switch (getType()) {
        case "Association":
            return new AssociationGraphicBridge(this);
        case "Extend":
            return new ExtendGraphicBridge(this);
        case "Include":
            return new IncludeGraphicBridge(this);
        case "Communication":
            return new CommunicationGraphicBridge(this);
        case "ConstraintUsage":
            return new DependencyGraphicBridge(this);
        default:
            return new LabelledEdgeGraphicBridge(this, null, null, null);
        }
    }

    @Override
    protected Mediator createMediator() {
        return new LinkMediator(this);
    }

    @Override
    protected SemanticModelCreator createSemanticModelCreator() {
        return new MediatorModelCreator(createMediator());
    }

    @Override
    protected StructureDataCreator createStructureDataCreator() {
        return new GenericEdgeStructureDataCreator(this, null, new ListResourceBundle() {
            protected Object[][] getContents() {
                return new Object[][] { { "type", getType() }, { "name", "{0} " + ENDS.get(getType())[2] + " {1}" } };
            }
        }, "type", "name");
    }

    /** The mediator of the sample's links: labels from the DIF edge, as UMLMediator's. */
    private static class LinkMediator extends LLIMediator {

        LinkMediator(ModelerConfig config) {
            super(config);
        }

        /** The end finder reads the DIF edge's anchors: they follow the ends before the link is checked. */
        @Override
        public void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic) {
            if (MediationManager.SEMANTIC_UPDATE == event.getKind() || MediationManager.SEMANTIC_CREATE == event.getKind()) {
                ModelerGraphicBridge bridge = context.getExtension(ModelerGraphicBridge.class);
                bridge.getGraphicMap().findDiagramElement(graphic).update(bridge);
            }
            super.updateGraphic(context, event, graphic);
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
    }
}
