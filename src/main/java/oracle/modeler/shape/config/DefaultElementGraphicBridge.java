package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import java.util.HashMap;
import java.util.Iterator;

import oracle.diagram.dif.CoreSemanticModelBridge;
import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.Dimension;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.Point;
import oracle.diagram.dif.SemanticModelBridge;
import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.ShapeHideShowHandler;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

/**
 * Default element graphic bridge implementation.
 */
public class DefaultElementGraphicBridge {
    /**
     * Never null after construction; the constructor rejects a null config with an
     * IllegalArgumentException.
     */
    private ModelerConfig m_config;

    public DefaultElementGraphicBridge(ModelerConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("Missing config");
        }
        m_config = config;
    }

    public ModelerConfig getConfig() {
        return m_config;
    }

    /**
     * Initializes the new graphic.
     * This will set the configuration and create a preference store.
     *
     * @param bridge bridge
     * @param ge corresponding graph element
     * @param g graphic
     * @param ref element reference
     */
    protected void initGraphic(ModelerGraphicBridge bridge, GraphElement ge, IlvGraphic g, ElementReference ref) {
        // The config is applied to the graphic before any extension runs. The preference store,
        // property updater and hide/show handler are each optional and skipped when the config
        // lacks them.
        m_config.setConfig(g);
        // initialize the preference store
        PreferencesProvider pp = m_config.getExtension(PreferencesProvider.class);
        if (pp != null) {
            pp.createPreferenceStore(g, ge);
        }
        // initialize the properties
        GraphicPropertyUpdater gpu = m_config.getExtension(GraphicPropertyUpdater.class);
        if (gpu != null) {
            gpu.updateProperties(g);
        }
        // A null ref registers nothing. When a ref is given, the context is expected to supply an
        // ElementReferenceManager, since its result is not checked.
        if (ref != null) {
            // initialize the element reference mechanism
            bridge.getModelerContext().getExtension(ElementReferenceManager.class).setElementReference(ref, g);
        }
        // When a ShapeHideShowHandler exists, it owns the hidden state instead of the graphic's
        // own visibility flag. updateGraphElement reads visibility back the same way, so both
        // methods must choose the same path.
        ShapeHideShowHandler shhs = getConfig().getExtension(ShapeHideShowHandler.class);
        if (shhs != null) {
            shhs.setHidden(g, !ge.isVisible());
        } else {
            g.setVisible(ge.isVisible());
        }
    }

    /**
     * Updates the graph element with data from the graphic.
     *
     * @param bridge bridge
     * @param ge graph element
     */
    protected void updateGraphElement(ModelerGraphicBridge bridge, GraphElement ge) {
        // The graphic is dereferenced without a check, so every graph element passed here must
        // already be mapped to a graphic.
        IlvGraphic g = (IlvGraphic) bridge.getGraphicMap().findGraphic(ge);
        ShapeHideShowHandler shhs = getConfig().getExtension(ShapeHideShowHandler.class);
        if (shhs != null) {
            ge.setVisible(!shhs.isHidden(g));
        } else {
            ge.setVisible(g.isVisible());
        }
        // The position is only copied into an existing Point; none is created here, unlike
        // updateSubnode.
        Point position = ge.getPosition();
        if (position != null) {
            IlvRect bounds = g.boundingBox();
            position.setX(bounds.getX());
            position.setY(bounds.getY());
        }
        // A missing semantic model is created as a CoreSemanticModelBridge. An existing bridge of
        // any other type is left untouched and gets no element id.
        ElementReference ref = ElementReferenceManager.getElementReference(g);
        if (ref != null) {
            SemanticModelBridge smb = ge.getSemanticModel();
            if (smb == null) {
                smb = new CoreSemanticModelBridge();
                ge.setSemanticModel(smb);
            }
            if (smb instanceof CoreSemanticModelBridge) {
                CoreSemanticModelBridge csmb = (CoreSemanticModelBridge) smb;
                csmb.setElement(ref.getId());
            }
        }
        // The preference store is saved last, after visibility, position and semantic model have
        // been written to the graph element.
        PreferencesProvider pp = getConfig().getExtension(PreferencesProvider.class);
        if (pp != null) {
            pp.savePreferenceStore(g, ge);
        }
    }

    /**
     * Creates a mapping from the <i>type info</i> of a subnode to the actual
     * subnode.
     * The type info of a subnode is determined either from the semantic model (if a
     * {@link CoreSemanticModelBridge} is provided) or the type info (if a
     * {@link SimpleSemanticModelBridge} is provided).
     *
     * @param ge graph element
     * @return the map of subnodes
     */
    protected HashMap<String, GraphNode> createNodeMap(GraphElement ge) {
        // Every contained element is cast to GraphNode, and its semantic model to either the Core
        // or the Simple bridge. When two subnodes share a type info, the one iterated last
        // replaces the earlier one.
        HashMap<String, GraphNode> subnodes = new HashMap<String, GraphNode>(10);
        Iterator<DiagramElement> deiter = ge.getContained();
        while (deiter.hasNext()) {
            GraphNode compartment = (GraphNode) deiter.next();
            String typeInfo = "";
            if (compartment.getSemanticModel() instanceof CoreSemanticModelBridge) {
                CoreSemanticModelBridge smb = (CoreSemanticModelBridge) compartment.getSemanticModel();
                typeInfo = smb.getElement();
            } else {
                SimpleSemanticModelBridge smb = (SimpleSemanticModelBridge) compartment.getSemanticModel();
                typeInfo = smb.getTypeInfo();
            }
            subnodes.put(typeInfo, compartment);
        }
        return subnodes;
    }

    /**
     * Updates a subnode with graphic data.
     * The node position and size are updated if requested by the corresponding flags.
     *
     * @param ge graph element
     * @param g graphic
     * @param withPosition specify <code>true</code>, if the position should be updated
     * @param withSize specify <code>true</code>, if the size should be updated
     * @param subnodes map with mapping from type info to subnode; as created by {@link #createNodeMap(GraphElement)}
     * @param typeInfo type info for the subnode to update
     * @return the updated subnode
     */
    protected GraphNode updateSubnode(GraphElement ge, IlvGraphic g, boolean withPosition, boolean withSize, HashMap<String, GraphNode> subnodes, String typeInfo) {
        // The subnode is added to the graph element on every call, whether it was found or newly
        // created. Position and size get fresh objects each time. For example, bounds at (10, 20)
        // sized 100 x 40 give position (10, 20) and size 100 x 40.
        GraphNode subnode = findSubnode(subnodes, typeInfo);
        ge.addContained(subnode);
        IlvRect bounds = g.boundingBox();
        if (withPosition) {
            Point position = new Point();
            subnode.setPosition(position);
            position.setX(bounds.getX());
            position.setY(bounds.getY());
        }
        if (withSize) {
            Dimension size = new Dimension();
            subnode.setSize(size);
            size.setWidth(bounds.width);
            size.setHeight(bounds.height);
        }
        return subnode;
    }

    /**
     * Finds a subnode for the given type info.
     *
     * @param subnodes map with mapping from type info to subnode; as created by {@link #createNodeMap(GraphElement)}
     * @param typeInfo type info for the subnode to find
     * @return the subnode found
     */
    protected GraphNode findSubnode(HashMap<String, GraphNode> subnodes, String typeInfo) {
        // A missing subnode is created with a Simple bridge carrying the type info. It is put into
        // the map so later lookups with the same type info reuse it. It is not attached to any
        // graph element here.
        GraphNode subnode = subnodes.get(typeInfo);
        if (subnode == null) {
            // node not in graph - create now
            subnode = new GraphNode();
            SimpleSemanticModelBridge ssmb = new SimpleSemanticModelBridge();
            ssmb.setTypeInfo(typeInfo);
            subnode.setSemanticModel(ssmb);
            subnodes.put(typeInfo, subnode);
        }
        return subnode;
    }
}
