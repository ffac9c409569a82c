/*
 * Configures the dependency edge kind on top of EdgeConfig. initConfig registers preferences, a
 * selection type, end acceptance, end reconnection and deletion, and the create methods supply the
 * graphic bridge, end finder, semantic model creator, mediator and explorer data creator. Links
 * are drawn dashed with an open arrow at the destination. Reconnecting an end or deleting edges
 * edits no model directly: both post MediationEvents carrying the affected ElementReferences. The
 * mediator answers update and create events by refreshing both end elements and then the edge.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.GraphConnector;
import oracle.diagram.dif.GraphEdge;
import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.diagram.framework.graphic.Constants;
import oracle.diagram.framework.graphic.GraphicPin;
import oracle.diagram.framework.link.glyph.OpenArrowHeadGlyph;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.BatchHandler;
import oracle.modeler.controller.delete.DefaultSemanticDeleteHandler;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.modeler.controller.select.DefaultSelectionType;
import oracle.modeler.controller.select.SelectionType;
import oracle.modeler.dif.EdgeGraphicBridge;
import oracle.modeler.dif.EndFinder;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.EdgeConfig;
import oracle.modeler.shape.config.LabelledEdgeGraphicBridge;
import oracle.modeler.shape.config.LinkEndAcceptor;
import oracle.modeler.shape.config.LinkEndReparentor;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.graphic.LabelledLinkImage;
import oracle.modeler.uml.preference.DependencyOptions;
import oracle.modeler.uml.preference.UMLPreferences;

/**
 * Configration class for a UML version 2.x Dependency relationship.
 * <p>
 * The dependency has a source(client) and destination(supplier).
 *
 */
public class DependencyConfig extends EdgeConfig {
    /**
     * UML version 2.x Dependency type
     *
     * The property name for this constant {@value}
     */
    public static final String TYPE_LIGHT_DEPENDENCY = "LWDependency";

    /**
     * Dependency selection type
     */
    public static final SelectionType SELECTION_TYPE_DEPENDENCY =
        new DefaultSelectionType(DependencyConfig.class);

    public DependencyConfig() {
        super();
    }

    @Override
    protected void initConfig() {
        // The base edge extensions are registered first, and the dependency-specific ones are
        // added after them.
        super.initConfig();
        
        // Support for preferences
        putExtension(PreferencesProvider.class,
                     new DefaultPreferencesProvider("modeler-dependency",
                             UMLPreferences.DEPENDENCY_PREFERENCES));
        putExtension(PanelContentHandler.class, new DependencyOptions("DependencyOptions"));
        
        // Every dependency shares the one SELECTION_TYPE_DEPENDENCY instance, which is built from
        // this class.
        putExtension(SelectionType.class, SELECTION_TYPE_DEPENDENCY);
        // The acceptor and reparentor come from protected factory methods, so a subclass can
        // replace them without overriding initConfig.
        putExtension(LinkEndAcceptor.class, this.createLinkEndAcceptor());
        // Support for moving the end point of the link
        putExtension(LinkEndReparentor.class, this.createLinkEndReparentor());

        // Deletion goes through DependencyDeleteHandler, which posts a SEMANTIC_DELETE event
        // rather than removing model objects itself.
        putExtension(SemanticDeleteHandler.class, new DependencyDeleteHandler());
    }

    @Override
    protected EdgeGraphicBridge createGraphicBridge() {
        // Inside this class the simple name resolves to the private nested
        // DependencyGraphicBridge, not the top-level class of the same name in this package. The
        // nested one passes null where the top-level one passes the label property array {"name"}.
        return new DependencyGraphicBridge(this);
    }

    @Override
    protected EndFinder createEndFinder() {
        return new DependencyEndFinder();
    }

    @Override
    protected SemanticModelCreator createSemanticModelCreator() {
        return new SimpleSemanticModelCreator();
    }

    @Override
    protected Mediator createMediator() {
        return new DependencyMediator(this);
    }

    protected LinkEndAcceptor createLinkEndAcceptor() {
        return new EndAcceptor();
    }

    protected LinkEndReparentor createLinkEndReparentor() {
        return new EndReconnector();
    }

    @Override
    protected StructureDataCreator createStructureDataCreator() {
        // The explorer entry is named from the labels of the edge's two ends.
        return new DependencyStructureDataCreator(this);
    }

    /**
     * Any origin graphic is accepted. A destination is refused only when it is the same graphic
     * the link starts from, so A to A is rejected while A to B is accepted.
     */
    static private class EndAcceptor implements LinkEndAcceptor {
        public boolean acceptOrigin(IlvPoint point, IlvGraphic source) {
            return true;
        }

        public boolean acceptDestination(IlvPoint point,
                                         IlvGraphic source,
                                         IlvGraphic destination) {
            return source != destination;
        }
    }

    /**
     * Maps each anchor of the edge's GraphEdge to an ElementReference, keeping the anchor order:
     * connector i becomes element i, so a two-anchor edge yields a two-element array.
     */
    static private class DependencyEndFinder implements EndFinder {
        public DependencyEndFinder() {
            super();
        }

        public ElementReference[] findEnds(ModelerContext modelerContext,
                                           ElementReference elementReference) {
            // The reference must resolve to a GraphEdge in the IDE context, or the cast throws
            // ClassCastException.
            GraphEdge ge =
                (GraphEdge)elementReference.get(modelerContext.getIdeContext());
            ElementReferenceFactory erf =
                modelerContext.getExtension(ElementReferenceFactory.class);
            GraphConnector[] connectors = ge.anchors();
            ElementReference[] elements =
                new ElementReference[connectors.length];
            for (int i = 0; i < connectors.length; i++) {
                elements[i] =
                        erf.createFromDIF(connectors[i].getGraphElement());
            }
            return elements;
        }
    }

    /**
     * Every link end may be moved, and no model is changed here. Moving either end posts the same
     * update and description-change events for the edge's nearest reference, because isSrc is
     * never read.
     */
    static private class EndReconnector implements LinkEndReparentor {

        public boolean canReparentLinkEnd(IlvLinkImage target) {
            return true;
        }

        public boolean reparentLinkEnd(IlvLinkImage target,
                                       boolean isSrc,
                                       EdgeContext context) {
            ModelerContext modelerContext =
                ModelerContext.getContext(context.getDiagramContext());
            MediationManager mm = modelerContext.getExtension(MediationManager.class);
            HashSet<ElementReference> ers = new HashSet<ElementReference>();
            ElementReference er = ElementReferenceManager.getNearestElementReference(target);
            ers.add(er);
            // Now post these changes
            mm.postMediationEvents(new MediationEvent(null,
                                                      MediationManager.SEMANTIC_UPDATE,
                                                      ers, null),
                                   new MediationEvent(null,
                                                      MediationManager.SEMANTIC_DESC_CHANGE,
                                                      ers, null));
            // True reports the reparent as done, and supportsReparentLinkUndo returning false
            // tells the caller that no undo is offered for it.
            return true;
        }

        public boolean supportsReparentLinkUndo() {
            return false;
        }
        
    }


    private static class DependencyGraphicBridge extends LabelledEdgeGraphicBridge {

        public DependencyGraphicBridge(EdgeConfig config) {
            super(config, null , null, null);
        }

        @Override
        protected IlvLinkImage createLink(ModelerGraphicBridge bridge,
                GraphEdge ge, IlvGraphic parentGraphic, IlvGraphic source,
                IlvGraphic destination, ElementReference ref) {
            // A GraphEdge without a semantic model gets a SimpleSemanticModelBridge tagged with
            // the config type before super builds the link, so the edge records its type. An edge
            // loaded from the DIF keeps its own, which its reference was built from.
            if (ge.getSemanticModel() == null) {
                SimpleSemanticModelBridge ssmb = new SimpleSemanticModelBridge();
                ssmb.setTypeInfo(getConfig().getType());
                ge.setSemanticModel(ssmb);
            }
            return super.createLink(bridge, ge, parentGraphic, source, destination, ref);
        }

        @Override
        protected IlvLinkImage createLink(IlvGraphic source,
                                          IlvGraphic destination,
                                          IlvPoint[] intermediatePoints) {
            // The cast requires the superclass to build a LabelledLinkImage. The styling is set
            // after super returns, so it replaces whatever line style and destination glyph the
            // link had.
            LabelledLinkImage link =
                (LabelledLinkImage)super.createLink(source, destination,
                                                    intermediatePoints);
            link.setLineStyle(Constants.DASH_PATTERN_1);
            // The open arrow goes on the destination end, which is the supplier side.
            link.setDestinationGlyph(new OpenArrowHeadGlyph());
            return link;
        }

    }

    /**
     * On create and update events, refreshes the diagram elements at both pins and then the edge's
     * own GraphEdge. Every event is then passed to the superclass. Name and stereotype are always
     * null, and attachModel does nothing.
     */
    static private class DependencyMediator extends LLIMediator {

        public DependencyMediator(ModelerConfig config) {
            super(config);
        }

        @Override
        public void updateGraphic(ModelerContext context,
                                  MediationEvent event,
                                  IlvGraphic graphic) {
            if (MediationManager.SEMANTIC_UPDATE == event.getKind() ||
                MediationManager.SEMANTIC_CREATE == event.getKind()) {
                LabelledLinkImage edge = (LabelledLinkImage)graphic;
                ModelerGraphicBridge bridge =
                    context.getExtension(ModelerGraphicBridge.class);
                // true selects the source pin and false the target pin. An end whose pin has no
                // graphic is skipped.
                IlvGraphic from = GraphicPin.findPin(edge, true).getGraphic();
                if (from != null) {
                    DiagramElement de =
                        bridge.getGraphicMap().findDiagramElement(from);
                    de.update(bridge);
                }
                IlvGraphic to = GraphicPin.findPin(edge, false).getGraphic();
                if (to != null) {
                    DiagramElement de =
                        bridge.getGraphicMap().findDiagramElement(to);
                    de.update(bridge);
                }
                // The edge is refreshed last, after both of its ends, through the GraphEdge that
                // its nearest reference resolves to.
                ElementReference er =
                    ElementReferenceManager.getNearestElementReference(graphic);
                GraphEdge ge = (GraphEdge)er.get(context.getIdeContext());
                ge.update(bridge);
            }
            // This is reached for every event kind, so kinds other than update and create get only
            // the superclass handling.
            super.updateGraphic(context, event, graphic);
        }

        public void attachModel(ModelerContext context,
                                IlvGraphic parentGraphic,
                                IlvGraphic graphic) {
            // NOP the Light Dependency does not have a semantic model
        }

        @Override
        protected String getStereotype(ModelerContext context, Object element) {
            return null;
        }

        @Override
        protected String getName(ModelerContext context, Object element) {
            return null;
        }
    }

    private static class DependencyDeleteHandler extends DefaultSemanticDeleteHandler {

        @Override
        public BatchHandler batchSemanticDelete(final ModelerContext context,
                Collection<IlvGraphic> semanticDeletes) {
            // Collect the references of the deleted dependencies
            Set<ElementReference> refSet = new HashSet<ElementReference>();
            // References are gathered when the handler is built, so doIt uses only the captured
            // set. The HashSet drops duplicates, so two graphics sharing one reference give a
            // single entry.
            for (IlvGraphic g : semanticDeletes) {
                ElementReference ref = ElementReferenceManager.getElementReference(g);
                refSet.add(ref);
            }
            return new BatchHandler() {

                // Nothing is left selected after the delete.
                public Collection<? extends SelectedObject<?>> getSelectedObjects() {
                    return new ArrayList<SelectedObject<?>>();
                }

                public Collection<ActionException> doIt() {
                    MediationManager mediationManager = context.getExtension(MediationManager.class);
                    // A single SEMANTIC_DELETE event carries every collected reference. The empty
                    // list returned means no ActionException is reported.
                    mediationManager.postMediationEvents(new MediationEvent(null,
                                  MediationManager.SEMANTIC_DELETE, refSet, null));
                    return new ArrayList<ActionException>();
                }
            };
        }
    }
}
