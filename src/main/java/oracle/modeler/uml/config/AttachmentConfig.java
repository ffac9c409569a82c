/*
 * Sets up the Attachment edge type, which links a UML note shape to any other graphic. initConfig
 * registers this config as link-end acceptor and reparentor and installs attachment-specific
 * delete, selection, preference and options handlers, while the factory methods supply the
 * mediator, graphic bridge, semantic model creator, graphic delete handler, structure data creator
 * and end finder. The nested classes keep attachments out of semantic deletion and IDE selection,
 * and refresh both connected elements whenever an attachment is created or updated.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

import java.util.Collection;
import java.util.HashSet;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.GraphConnector;
import oracle.diagram.dif.GraphEdge;
import oracle.diagram.framework.graphic.GraphicPin;
import oracle.diagram.framework.selection.IdeSelectablePlugin;
import oracle.ide.model.Element;
import oracle.modeler.browse.DefaultSelectableTypesProvider;
import oracle.modeler.browse.SelectableTypesProvider;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.BatchHandler;
import oracle.modeler.controller.delete.DefaultGraphicDeleteHandler;
import oracle.modeler.controller.delete.GraphicDeleteHandler;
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
import oracle.modeler.shape.config.LinkEndAcceptor;
import oracle.modeler.shape.config.LinkEndReparentor;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.graphic.LabelledLinkImage;
import oracle.modeler.uml.graphic.UMLNoteShape;
import oracle.modeler.uml.preference.AttachmentOptions;
import oracle.modeler.uml.preference.UMLPreferences;

public class AttachmentConfig extends EdgeConfig implements LinkEndAcceptor, LinkEndReparentor {

    public static final String TYPE = "Attachment";

    @Override
    protected void initConfig() {
        // The base setup runs first; the extensions below are then registered on top of it, with
        // this instance acting as both the LinkEndAcceptor and the LinkEndReparentor.
        super.initConfig();        

        putExtension(LinkEndAcceptor.class, this);
        putExtension(LinkEndReparentor.class, this);
        putExtension(SemanticDeleteHandler.class, new AttachmentDeleteHandler());
        putExtension(SelectableTypesProvider.class, new DefaultSelectableTypesProvider(AttachmentConfig.class));
        putExtension(SelectionType.class, new DefaultSelectionType(AttachmentConfig.class));
        putExtension(IdeSelectablePlugin.class, new AttachmentIdeSelectablePlugin());
        // Preferences are stored under the modeler-attachment name using the attachment preference
        // set from UMLPreferences.
        putExtension(PreferencesProvider.class, new DefaultPreferencesProvider("modeler-attachment", UMLPreferences.ATTACHMENT_PREFERENCES));
        putExtension(PanelContentHandler.class, new AttachmentOptions("AttachmentOptions"));
    }

    @Override
    protected Mediator createMediator() {
        return new AttachmentMediator(this);
    }

    @Override
    protected EdgeGraphicBridge createGraphicBridge() {
        return new AttachmentGraphicBridge(this);
    }
    
    @Override
    protected SemanticModelCreator createSemanticModelCreator() {
      return new AttachmentSemanticModelCreator();
    }
  
    @Override
    protected GraphicDeleteHandler createGraphicDeleteHandler() {
        return new AttachmentGraphicDeleteHandler();
    }

    @Override
    protected StructureDataCreator createStructureDataCreator() {
        return new AttachmentStructureDataCreator(this);
    }

    @Override
    public boolean acceptOrigin(IlvPoint point, IlvGraphic source) {
        // The point is ignored; a null source or any source other than a note shape is rejected.
        return source != null && UMLNoteShape.class.isInstance(source);
    }
  
    @Override
    public boolean acceptDestination(IlvPoint point, IlvGraphic source, IlvGraphic destination) {
        // Reuses acceptOrigin, so the source must still be a note and the destination may be any
        // non-null graphic; for example, note to class is accepted, while class to note is
        // rejected.
        return acceptOrigin(null, source) && destination != null;
    }

    @Override
    protected EndFinder createEndFinder() {
        return new AttachmentEndFinder();
    }

    @Override
    public boolean canReparentLinkEnd(IlvLinkImage target) {
        // Either end of any attachment may be reparented.
        return true;
    }

    @Override
    // Posts a semantic update for the reparented attachment.
    public boolean reparentLinkEnd(IlvLinkImage li, boolean movedSource, EdgeContext context) {
        // The reparent does not depend on which end moved: it looks up the link's nearest element
        // reference, wraps it in a one-element set, and posts a semantic update followed by a
        // description change for it, then reports success.
        ModelerContext modelerContext = ModelerContext.getContext(context.getDiagramContext());
        MediationManager mm = modelerContext.getExtension(MediationManager.class);
    
        HashSet<ElementReference> ers = new HashSet<ElementReference>();
        ElementReference er = ElementReferenceManager.getNearestElementReference(li);
        ers.add(er);
        mm.postMediationEvents(new MediationEvent(null, MediationManager.SEMANTIC_UPDATE, ers, null),
                               new MediationEvent(null, MediationManager.SEMANTIC_DESC_CHANGE, ers, null));

        return true;
    }
    
    @Override
    public boolean supportsReparentLinkUndo() {
        // Reports that reparenting an attachment cannot be undone.
        return false;
    }

    private static class AttachmentEndFinder implements EndFinder {
        @Override
        public ElementReference[] findEnds(ModelerContext context, ElementReference ref) {
            // Maps each anchor of the edge, in order, to a reference built from the connected
            // graph element, so the result has one entry per anchor and is empty when the edge has
            // no anchors.
            GraphEdge ge = (GraphEdge) ref.get(context.getIdeContext());
            ElementReferenceFactory erf = context.getExtension(ElementReferenceFactory.class);
            GraphConnector[] connectors = ge.anchors();
            ElementReference[] elements = new ElementReference[connectors.length];
            for (int i = 0; i < connectors.length; i++) {
              elements[i] = erf.createFromDIF(connectors[i].getGraphElement());
            }
            return elements;
        }
    }

    // Deletes every attachment graphic it is asked about.
    private static class AttachmentGraphicDeleteHandler extends DefaultGraphicDeleteHandler {
        @Override
        protected boolean shouldDelete(Collection<IlvGraphic> allGraphics, IlvGraphic graphic) {
            // Returns true whatever the other graphics are, so every attachment graphic that is
            // offered is deleted.
            return true;
        }
    }

    /**
     * Selectable plugin that gives attachments an empty IDE selection.
     */
    private static class AttachmentIdeSelectablePlugin extends AbstractPlugin implements IdeSelectablePlugin {
        @Override
        public Element[] getIdeSelection(DiagramContext context, IlvGraphic g) {
            // An attachment contributes no elements to the IDE selection.
            return new Element[0];
        }
    }

  /**
   * Returns no stereotype and no name, so attachment links carry no label text; on semantic create
   * or update it refreshes the linked graphics before the normal update.
   */
  private static class AttachmentMediator extends LLIMediator {
    public AttachmentMediator(AttachmentConfig config) {
      super(config);
    }

    @Override
    protected String getStereotype(ModelerContext context, Object element) {
      return null;
    }

    @Override
    protected String getName(ModelerContext context, Object element) {
      return null;
    }

    @Override
    public void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic) {
      if (MediationManager.SEMANTIC_UPDATE == event.getKind() || MediationManager.SEMANTIC_CREATE == event.getKind()) {
        LabelledLinkImage edge = (LabelledLinkImage) graphic;
        
        // First, force graphic updates of the 2 diagram elements that this edge is connected to.
        ModelerGraphicBridge bridge = context.getExtension(ModelerGraphicBridge.class);
        // Each end pin is looked up on the edge, and the diagram element of an attached graphic is
        // updated before the edge itself, so the edge is refreshed after both ends.
        IlvGraphic from = GraphicPin.findPin(edge, true).getGraphic();
        if (from != null) {
          DiagramElement de = bridge.getGraphicMap().findDiagramElement(from);
          de.update(bridge);
        }
        IlvGraphic to = GraphicPin.findPin(edge, false).getGraphic();
        if (to != null) {
          DiagramElement de = bridge.getGraphicMap().findDiagramElement(to);
          de.update(bridge);
        }
        
        // Next, force the edge to update.
        ElementReference er = ElementReferenceManager.getNearestElementReference(graphic);
        GraphEdge ge = (GraphEdge) er.get(context.getIdeContext());
        ge.update(bridge);
      }
    
      // Runs for every event kind, after the extra refresh done for create and update events.
      super.updateGraphic(context, event, graphic);
    }
    
    @Override
    public void attachModel(ModelerContext context, IlvGraphic parentGraphic, IlvGraphic graphic) {
        // Nothing to do
    }        
  }    

  /**
   * Semantic deletion is never offered for attachments, and both batch methods return null instead
   * of a BatchHandler.
   */
  private static class AttachmentDeleteHandler implements SemanticDeleteHandler {
    
    @Override
    public boolean canSemanticDelete(GraphicGrouper grouper) {
      return false;
    }

    @Override
    public BatchHandler batchSemanticDelete(GraphicGrouper grouper) {
      return null;
    }

    @Override
    public BatchHandler batchSemanticDelete(ModelerContext context, Collection<IlvGraphic> semanticDeletes) {
      return null;
    }
    
  }
}
