package example.uml;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvRect;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.SemanticModelBridge;
import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.ide.Context;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.edit.EditInlineHandler;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.dif.Presentation;
import oracle.modeler.explorer.DefaultStructureDataCreator;
import oracle.modeler.explorer.StructureData;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.interactor.ContainerDropAcceptor;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.config.ContainerExtension;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.ModelerGrapherDropAcceptor;
import oracle.modeler.shape.config.NodeAcceptor;
import oracle.modeler.shape.config.NodeConfig;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.shape.edit.InPlaceEditorProviderMap;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.uml.config.ActorGraphicBridge;
import oracle.modeler.uml.config.ConstraintGraphicBridge;
import oracle.modeler.uml.config.MGGraphicBridge;
import oracle.modeler.uml.config.NamedShapeEditInlineHandler;
import oracle.modeler.uml.config.NodePropertyUpdater;
import oracle.modeler.uml.config.PackageGraphicBridge;
import oracle.modeler.uml.config.SubjectGraphicBridge;
import oracle.modeler.uml.config.UseCaseGraphicBridge;
import oracle.modeler.uml.graphic.ClassifierShape;
import oracle.modeler.uml.graphic.interactor.DIFPropertyInPlaceEditor;
import oracle.modeler.uml.preference.UMLPreferences;

/**
 * The config of the sample's UML node types, by type (the config's id): Actor, UseCase, Subject,
 * Package, Constraint, and DataType, an MG shape of the sample's own. The name is edited in
 * place into the DIF node's "name" property; the type's preferences and options pages are those
 * UMLDiagramConfig gives it. A Subject's shape has a container frame: shapes dropped on it, and use
 * cases created on it, go into it.
 */
public class UMLShapeConfig extends NodeConfig {

    private static final String[] NO_IDS = new String[0];

    @Override
    protected void initConfig() {
        super.initConfig();
        UMLDiagramConfig.putPreferences(this);
        InPlaceEditorProviderMap editors = new InPlaceEditorProviderMap();
        editors.registerProvider(null, UMLMediator.NAME,
            (interactor, context) -> new DIFPropertyInPlaceEditor(interactor, context, UMLMediator.NAME, "Rename"));
        putExtension(InPlaceEditorProvider.class, editors);
        if ("Subject".equals(getType())) {
            // as the Group: a drop reparents into the frame, and the palette creates in it
            putExtension(ContainerDropAcceptor.class, new ModelerGrapherDropAcceptor());
            putExtension(ContainerExtension.class, new SubjectContainerExtension());
            putExtension(NodeAcceptor.class, "UseCase"::equals);
        }
    }

    @Override
    protected NodeGraphicBridge createGraphicBridge() {
        switch (getType()) {
        case "Actor":
            return new ActorGraphicBridge(this);
        case "UseCase":
            return new UseCaseGraphicBridge(this, new String[] { "ExtensionPoints" },
                                            new String[] { "CreateExtensionPoint" });
        case "Subject":
            return new SubjectGraphicBridge(this);
        case "Package":
            return new PackageGraphicBridge(this);
        case "Constraint":
            return new ConstraintGraphicBridge(this);
        default:
            return new DataTypeGraphicBridge(this);
        }
    }

    @Override
    protected Mediator createMediator() {
        return new UMLMediator(this);
    }

    @Override
    protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
        return new NodePropertyUpdater(this,
                                       new PreferenceDefinition[] { UMLPreferences.SHOW_STEREOTYPE, UMLPreferences.SHOW_PACKAGE },
                                       new String[] { UMLMediator.STEREOTYPE, UMLMediator.PACKAGE });
    }

    @Override
    protected StructureDataCreator createStructureDataCreator() {
        return new DefaultStructureDataCreator() {
            @Override
            public StructureData createStructureData(Context context, ElementReference ref, IlvGraphic graphic,
                                                     DiagramElement de) {
                return new StructureData(null, UMLMediator.property(ref.get(context), UMLMediator.NAME), getType());
            }
        };
    }

    @Override
    protected EditInlineHandler createEditInlineHandler() {
        return new NamedShapeEditInlineHandler();
    }

    /** A subject is a virtual root container, as the diagram is: an element is shown once in either. */
    private static class SubjectContainerExtension implements ContainerExtension {

        public boolean isVirtualRootContainer(IlvGraphicBag container) {
            return true;
        }

        public boolean isDefaultVirtualRootContainer() {
            return true;
        }
    }

    /** A data type: a classifier box with no compartments, in an MG shape typed with the config's type. */
    private static class DataTypeGraphicBridge extends MGGraphicBridge {

        DataTypeGraphicBridge(ModelerConfig config) {
            super(config);
        }

        @Override
        protected MultiplexGraphic createMGGraphic(IlvRect bounds) {
            MultiplexGraphic mg = new MultiplexGraphic(null);
            mg.setPresentationGraphic(Presentation.SYMBOLIC, new ClassifierShape(bounds, NO_IDS, NO_IDS));
            mg.setPresentation(Presentation.SYMBOLIC);
            mg.move(bounds.x, bounds.y);
            return mg;
        }

        @Override
        protected SemanticModelBridge createSemanticModelBridge() {
            SimpleSemanticModelBridge smb = new SimpleSemanticModelBridge();
            smb.setTypeInfo(getConfig().getType());
            return smb;
        }
    }
}
