/*
 * Maps a classifier node between its stored diagram tree and a live ClassifierComponentShape, in
 * both directions. createNodeGraphic reads the stored tree and builds the shape: each child of the
 * node is either a presentation subnode named after a Presentation, or the hide-store node. The
 * expanded presentation nests a Component node (frame size) and a BodyCompartment node (origin and
 * contents), and the compartments sit under the Component node. updateNode walks the shape's
 * presentations and rewrites the same tree: compartment heights, first visible indexes, table
 * column settings, sub-shape link nodes and hidden member references. The six list/create id
 * arrays and the optional multi-column structure are fixed at construction and shape every
 * ClassifierComponentShape this bridge creates.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvRect;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.diagram.dif.CoreSemanticModelBridge;
import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.Dimension;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.JViewsGraphicBridge;
import oracle.diagram.dif.Point;
import oracle.diagram.dif.Property;
import oracle.diagram.dif.SemanticModelBridge;
import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.diagram.framework.graphic.GraphicPin;
import oracle.diagram.framework.graphic.GraphicUtils;
import oracle.diagram.framework.graphic.SubNodeGraphicPin;
import oracle.diagram.framework.graphic.layout.ListConstraint;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.MemberHideShowHandler;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.Presentation;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.DefaultNodeGraphicBridge;
import oracle.modeler.shape.config.MultiColumnShapeStructure;
import oracle.modeler.shape.config.NodeSubShapeLinkExtension;
import oracle.modeler.shape.config.ShapeConfig;
import oracle.modeler.shape.graphic.CompositeManagerFrame;
import oracle.modeler.shape.graphic.ContainerManagerFrame;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.ListShapeMember;
import oracle.modeler.shape.graphic.ListShapeMemberFactory;
import oracle.modeler.shape.graphic.ScrollableGraphic;
import oracle.modeler.shape.graphic.table.TableColumn;
import oracle.modeler.shape.graphic.table.TableGraphic;
import oracle.modeler.shape.graphic.table.TableHeader;
import oracle.modeler.shape.graphic.table.TableShape;
import oracle.modeler.shape.graphic.table.TableShapeDelegateProvider;
import oracle.modeler.uml.graphic.ClassifierComponentShape;
import oracle.modeler.uml.graphic.ClassifierShape;

/**
 * Node graphic bridge for classifiers whose graphic holds several presentations, each with its own
 * compartments, kept in step with child GraphNodes found by their type info.
 */
public class ClassifierGraphicBridge extends DefaultNodeGraphicBridge {
    /**
     * Type info of the child of the expanded presentation node that stores the frame size and
     * holds the compartment nodes.
     */
    private static final String COMPONENT = "Component";
    /**
     * Type info of the expanded child whose position is the shape origin and whose children are
     * the graphics inside the body.
     */
    private static final String BODY_COMPARTMENT = "BodyCompartment";
    /**
     * Type info of the direct child of the classifier node that lists hidden members instead of
     * describing a presentation.
     */
    private static final String HIDE_STORE_NODE = "HideStoreNode";
    /**
     * Property key on a compartment node holding the list's first visible index as a decimal
     * string.
     */
    private static final String PROPERTY_LIST_FIRST_VISIBLE_INDEX = "FirstVisibleIndex";
    
    /**
     * Optional extension read from the config; when it is non-null, createClassifierComponentShape
     * uses the multi-column constructor instead of the table delegate provider.
     */
    private MultiColumnShapeStructure m_MCShapeStructure;
    
    /* presentation attributes */
    protected String                  m_expandedListIds[];
    /**
     * Each ...CreateIds array is the companion of the ...ListIds array declared just before it;
     * all six go unchanged to the ClassifierComponentShape constructors.
     */
    protected String                  m_expandedCreateIds[];
    protected String                  m_symbolicListIds[];
    protected String                  m_symbolicCreateIds[];
    protected String                  m_compactListIds[];
    protected String                  m_compactCreateIds[];

    /**
     * The arrays are stored as given, not copied, so later changes by the caller reach every shape
     * created afterwards.
     */
    public ClassifierGraphicBridge(ShapeConfig config, String[] expandedListIds, String[] expandedCreateIds,
                                   String[] symbolicListIds, String[] symbolicCreateIds, String[] compactListIds,
                                   String[] compactCreateIds) {
        super(config);
        // Only the three list arrays are checked; an empty array such as the compact one from the
        // short constructor passes, and the create arrays may be null.
        if (expandedListIds == null && symbolicListIds == null && compactListIds == null) {
            throw new IllegalArgumentException("At least one presentation mode must be available");
        }
        // getExtension may return null here; the shape is then built through a
        // TableShapeDelegateProvider instead.
        m_MCShapeStructure = config.getExtension(MultiColumnShapeStructure.class);
        if(m_MCShapeStructure != null){
            
        }
        m_expandedListIds = expandedListIds;
        m_expandedCreateIds = expandedCreateIds;
        m_symbolicListIds = symbolicListIds;
        m_symbolicCreateIds = symbolicCreateIds;
        m_compactListIds = compactListIds;
        m_compactCreateIds = compactCreateIds;

    }

    /**
     * Expanded mode shows attribute and operation compartments, symbolic mode adds the classifier
     * compartment, and compact mode gets empty arrays that still pass the null check.
     */
    public ClassifierGraphicBridge(ShapeConfig config) {
        this(config, new String[] { "AttributeCompartment", "OperationCompartment" },
             new String[] { "CreateAttribute", "CreateOperation" },
             new String[] { "AttributeCompartment", "OperationCompartment", "ClassifierCompartment" },
             new String[] { "CreateAttribute", "CreateOperation", "CreateClassifier" }, new String[] {},
             new String[] {});
    }

    /**
     * Builds the shape from a stored node: creates and initializes it, sizes it to the node,
     * restores each presentation's compartments and hidden members, then adds it under
     * parentGraphic.
     */
    @Override
    public void createNodeGraphic(ModelerGraphicBridge bridge, GraphNode gn, IlvGraphic parentGraphic,
                                  ElementReference ref) {
        // The node position places both the whole shape and every non-expanded presentation
        // graphic.
        Point position = gn.getPosition();
        Dimension size = gn.getSize();

        ClassifierComponentShape ccs = createClassifierComponentShape();
        // initGraphic runs before the shape is sized or filled and reads the same child nodes to
        // restore scroll positions, tooltips and the frame hint.
        initGraphic(bridge, gn, ccs, ref);
        /* make sure the base classifier shape is correct size */
        IlvRect ccsRect =
            new IlvRect((float)position.getX(), (float)position.getY(), (float)size.getWidth(), (float)size.getHeight());
        // Replaces the placeholder bounds of 100,100,100,100 used by
        // createClassifierComponentShape with the stored position and size.
        ccs.moveResize(ccsRect);

        /* now deal with the subnodes which responsible for the various presentations */
        Iterator<DiagramElement> deiter = gn.getContained();
        while (deiter.hasNext()) {
            GraphNode presentationNode = (GraphNode)deiter.next();

            SimpleSemanticModelBridge smb = (SimpleSemanticModelBridge)presentationNode.getSemanticModel();
            String typeInfo = smb.getTypeInfo();

            // The hide-store child only re-hides members; it has no presentation graphic, so the
            // loop moves on.
            if(HIDE_STORE_NODE.equals(typeInfo)){
                setupMemberVisibility(presentationNode, ccs);
                continue;
            }
            
            // The type info of a presentation child must name a Presentation; children whose
            // presentation has no graphic are skipped.
            IlvGraphic presentationGraphic = ccs.getPresentationGraphic(Presentation.valueOf(typeInfo));
            /* if we don't find it, skip */
            if (presentationGraphic == null) {
                continue;
            }
            
            // The expanded presentation is the shape itself. Its Component child sizes the frame,
            // its BodyCompartment child sets the origin and maps the body contents, and then the
            // frame's contained graphic takes over for the compartment pass below.
            if (presentationGraphic == ccs) {
                /*
                 * Expanded view is super node contains frame node and Body compartment node
                 * etc..
                 */
                /* resize the manager frame to the stored component size */
                ContainerManagerFrame cmf = (ContainerManagerFrame)ccs.getFrame();
                // Children of the expanded node with any other type info are ignored.
                Iterator<DiagramElement> citer = presentationNode.getContained();
                while (citer.hasNext()) {
                    GraphNode expandedNode = (GraphNode)citer.next();
                    SimpleSemanticModelBridge esmb = (SimpleSemanticModelBridge)expandedNode.getSemanticModel();
                    String ti = esmb.getTypeInfo();

                    if (COMPONENT.equals(ti)) {
                        /* use the size of the component node */
                        Dimension csize = expandedNode.getSize();
                        cmf.resizeGraphic((float)csize.getWidth(), (float)csize.getHeight());
                        /* now the current node references the COMPONENT node */
                        presentationNode = expandedNode;
                    } else if (BODY_COMPARTMENT.equals(ti)) {
                        // Content adjusting is switched on only while origin and body graphics are
                        // set, and finally switches it off even if mapping throws.
                        ccs.setContentsAdjusting(true);
                        try {
                            Point bodyPos = expandedNode.getPosition();
                            ccs.setOrigin(JViewsGraphicBridge.createGraphicPoint(bodyPos));
                            /* now map all the elements contained within the body */
                            expandedNode.createContainedGraphics(bridge, ccs);
                        } finally {
                            ccs.setContentsAdjusting(false);
                        }
                    }
                }
                /*
                 * IMPORTANT:
                 * This ensures the next bit of code deals with contents of the frame
                 */
                presentationGraphic = cmf.getContainedGraphic();
            } else {
                /* make sure the view object is bounded same as the node */
                Dimension vnsize = presentationNode.getSize();
                // Other presentations are separate graphics, placed at the node position but sized
                // by their own stored node.
                presentationGraphic.moveResize(new IlvRect((float)position.getX(), (float)position.getY(),
                                                           (float)vnsize.getWidth(), (float)vnsize.getHeight()));
            }
            
            // The instanceof test already rejects null, so presentations whose graphic is not a
            // ClassifierShape get no compartment restore.
            if (presentationGraphic != null && presentationGraphic instanceof ClassifierShape) {
                ClassifierShape cs = (ClassifierShape)presentationGraphic;
                /* now deal with lists within the classifier shape */
                Iterator<DiagramElement> citer = presentationNode.getContained();
                while (citer.hasNext()) {
                    GraphNode compartment = (GraphNode)citer.next();

                    // A child whose model is a CoreSemanticModelBridge holds an element id rather
                    // than a type-info name, which marks it as the header.
                    if (compartment.getSemanticModel() instanceof CoreSemanticModelBridge) {
                        /*
                         * A core semantic model bridge registered directly as the semantic model is taken
                         * to be the header, which represents the type of this shape.
                         */
                        IlvGraphic g = cs.getObject("header");

                        // Linking the header node to its graphic lets the graphic map find one
                        // from the other during later updates.
                        bridge.getGraphicMap().linkGraphic(compartment, g);
                        /* register the element reference manager */
                        ElementReferenceManager refManager =
                            bridge.getModelerContext().getExtension(ElementReferenceManager.class);
                        ElementReferenceFactory erFactory =
                            bridge.getModelerContext().getExtension(ElementReferenceFactory.class);

                        CoreSemanticModelBridge csmb = (CoreSemanticModelBridge)compartment.getSemanticModel();
                        // The header graphic is registered under a reference rebuilt from the
                        // stored element id, through the context's manager and factory extensions.
                        refManager.setElementReference(erFactory.createFromId(csmb.getElement()), g);
                        continue;
                    }
                    SimpleSemanticModelBridge csmb = (SimpleSemanticModelBridge)compartment.getSemanticModel();
                    String cti = csmb.getTypeInfo();

                    // The stored node height becomes the list constraint weight; updateNode writes
                    // the weight back as the height. For example a stored height of 40 gives
                    // c.derive(40f) for that compartment.
                    Dimension compartmentSize = compartment.getSize();
                    IlvGraphic g = cs.getObject(cti);

                    // Compartments whose type info names no child object of the shape are skipped
                    // without error.
                    if (g != null) {
                        int index = cs.getChildIndex(g);
                        ListConstraint c = (ListConstraint)cs.getConstraints(index);
                        cs.setConstraints(index, c.derive((float)compartmentSize.getHeight()));

                        if (g instanceof ListShape) {
                            ListShape listShape = (ListShape)g;
                            Iterator<DiagramElement> lsmIterator = compartment.getContained();
                            while (lsmIterator.hasNext()) {
                                GraphNode lsmNode = (GraphNode)lsmIterator.next();

                                // Each stored member starts as an empty list member; its element
                                // reference comes from the DIF node and the graphic map link lets
                                // updates find it again.
                                ListShapeMember lsm = ListShapeMemberFactory.createListShapeMember(null, "");

                                /* set the new list member element ref manager */
                                bridge.getModelerContext().getExtension(ElementReferenceManager.class).setElementReference(bridge.getModelerContext().getExtension(ElementReferenceFactory.class).createFromDIF(lsmNode), lsm);
                                /* link the shape */
                                bridge.getGraphicMap().linkGraphic(lsmNode, lsm);

                                listShape.addChild(lsm);
                            }
                        } else if (g instanceof TableGraphic) {
                            // Table compartments restore header, gaps and columns from their own
                            // nested nodes.
                            initTableGraphic((TableGraphic) g, compartment);
                        }
                    }
                }
            }
        }

        /* finally add to the master ccs */
        bridge.addGraphic(parentGraphic, gn, ccs);

    }

    /**
     * Creates a shape from a rectangle alone by building a bare node with a fresh semantic model
     * and no children, so the other overload only creates, sizes and adds the shape. A rect at
     * (10,20) of 150 by 80 yields a node at (10,20) of size 150 by 80.
     */
    @Override
    public IlvGraphic createNodeGraphic(ModelerGraphicBridge bridge, IlvRect rect, IlvGraphic parentGraphic,
                                        ElementReference ref) {
        GraphNode node = new GraphNode();
        Point position = new Point();
        position.setX(rect.getX());
        position.setY(rect.getY());
        node.setPosition(position);
        Dimension size = new Dimension();
        size.setWidth(rect.getWidth());
        size.setHeight(rect.getHeight());
        node.setSize(size);
        // Subclasses can swap the semantic model through createSemanticModelBridge.
        SemanticModelBridge smb = createSemanticModelBridge();
        node.setSemanticModel(smb);
        createNodeGraphic(bridge, node, parentGraphic, ref);
        // The result is whatever the graphic map holds for the new node after the other overload
        // has added it.
        return (IlvGraphic)bridge.getGraphicMap().findGraphic(node);
    }

    /**
     * Chooses the shape constructor by whether the multi-column structure extension was present at
     * construction; the 100,100,100,100 bounds are a placeholder that createNodeGraphic replaces.
     */
    protected ClassifierComponentShape createClassifierComponentShape() {
        ClassifierComponentShape ccs;
        if(m_MCShapeStructure != null){
            ccs = 
                new ClassifierComponentShape(m_MCShapeStructure,
                                             new IlvRect(100F, 100F, 100F, 100F), m_expandedListIds, 
                                             m_expandedCreateIds, m_symbolicListIds,
                                             m_symbolicCreateIds, m_compactListIds, m_compactCreateIds);
        }else{
            ModelerConfig config = getConfig();
            TableShapeDelegateProvider tableShapeDelegateProvider = 
                config.getExtension(TableShapeDelegateProvider.class);
    
            ccs = new ClassifierComponentShape(new IlvRect(100F, 100F, 100F, 100F), 
                                               tableShapeDelegateProvider, m_expandedListIds, m_expandedCreateIds, m_symbolicListIds,
                                               m_symbolicCreateIds, m_compactListIds, m_compactCreateIds);
        }
        return ccs;
    }

    /**
     * Hook for subclasses; the default gives new nodes a CoreSemanticModelBridge.
     */
    protected SemanticModelBridge createSemanticModelBridge() {
        return new CoreSemanticModelBridge();
    }

    /**
     * After the base initialization, sets the frame hint, then for each presentation restores
     * scroll positions from stored properties and sets compartment tooltips from the resource
     * bundle.
     */
    @Override
    protected void initGraphic(ModelerGraphicBridge bridge, GraphElement ge, IlvGraphic g, ElementReference ref) {
        super.initGraphic(bridge, ge, g, ref);
        /* initialize the class, attribute and operation compartments */
        String compartments[] =
        {
            "AttributeCompartment", "OperationCompartment", "ClassifierCompartment"
        };
        // toolTips is index-aligned with compartments: the list named compartments[i] gets the
        // text under toolTips[i].
        String toolTips[] = { "AttributeToolTip.text", "OperationToolTip.text", "ClassifierToolTip.text" };

        /* i18n messages */
        ResourceBundle bundle =
            BundleLoader.getBundle("oracle.modeler.res.ModelerResources", getClass().getClassLoader());

        // The graphic passed in must be a ClassifierComponentShape or this cast fails.
        ClassifierComponentShape ccs = (ClassifierComponentShape)g;

        // Only composite manager frames take the hint text; other frame types are left alone.
        if (ccs.getFrame() instanceof CompositeManagerFrame) {
            CompositeManagerFrame cmf = (CompositeManagerFrame)ccs.getFrame();
            cmf.setHintString(bundle.getString("ClassifierHintText.text"));
        }

        HashMap<String, GraphNode> viewNodes = createNodeMap(ge);
        for (Presentation presentation : ccs.getAllPresentations()) {
            IlvGraphic presentationGraphic = ccs.getPresentationGraphic(presentation);
            GraphNode presentationNode = findSubnode(viewNodes, presentation.toString());
            
            // For the expanded presentation, both sides shift one level down: the graphic to the
            // frame's contents and the node to the Component subnode, as createNodeGraphic and
            // updateNode do.
            if (presentationGraphic == ccs) {
                ContainerManagerFrame cmf = (ContainerManagerFrame)ccs.getFrame();
                presentationGraphic = cmf.getContainedGraphic();
                /* find the COMPONENT node, within the expanded node, this is where we keep the size of the shape */
                HashMap<String, GraphNode> expandedNodes = createNodeMap(presentationNode);
                presentationNode = findSubnode(expandedNodes, COMPONENT);
            }
            
            if (presentationGraphic != null && presentationGraphic instanceof ClassifierShape) {
                ClassifierShape cs = (ClassifierShape)presentationGraphic;
                /* now deal with lists within the classifier shape */
                HashMap<String, GraphNode> compartmentNodes = createNodeMap(presentationNode);
                // Lists are matched to compartment nodes by their graphic name.
                for (ScrollableGraphic ls : cs.getScrollableLists()) {
                    String lsName = ((IlvGraphic)ls).getName();
                    GraphNode lsNode = findSubnode(compartmentNodes, lsName);

                    if (ls.isScrollable()) {
                        /* look for the first visible node */
                        Property property = lsNode.getProperty(PROPERTY_LIST_FIRST_VISIBLE_INDEX);
                        // Integer.decode reads the decimal text written by updateNode; for example
                        // "3" scrolls the list so that index 3 is first. Lists that are not
                        // scrollable or have no stored property keep their current index.
                        if (property != null) {
                            int index = Integer.decode(property.getValue());
                            if (index != ls.getFirstVisibleIndex()) {
                                ls.setFirstVisibleIndex(index);
                            }
                        }
                    }

                    // A linear scan of the three names; lists with any other name get no tooltip.
                    for (int i = 0; i < compartments.length; i++) {
                        if (compartments[i].equals(lsName)) {
                            ((IlvGraphic)ls).setToolTipText(bundle.getString(toolTips[i]));
                        }
                    }
                }
            }
        }

    }

    /**
     * Writes the shape back into the node tree: records the active presentation, rebuilds every
     * presentation subnode and its compartments, then re-adds hidden members.
     */
    @Override
    public void updateNode(ModelerGraphicBridge bridge, GraphNode gn) {
        super.updateNode(bridge, gn);
        ClassifierComponentShape ccs =
                (ClassifierComponentShape)bridge.getGraphicMap().findNodeGraphic(gn);

        // The active presentation name is stored on the semantic model and also decides below
        // which presentation's list link nodes are rebuilt.
        String activePresentation = ccs.getPresentation().toString();
        gn.getSemanticModel().setPresentation(activePresentation);

        // The old children are mapped before clearContained so that updateSubnode and findSubnode
        // can reuse them, keeping their properties.
        HashMap<String, GraphNode> viewNodes = createNodeMap(gn);
        /* destroy model links from original Graph node set up (includes presentation information) */
        gn.clearContained();

        for (Presentation presentation : ccs.getAllPresentations()) {
            IlvGraphic presentationGraphic = ccs.getPresentationGraphic(presentation);
            String presentationName = presentation.toString();
            /* retrieve the node for the presentation itself */
            GraphNode presentationNode = updateSubnode(gn, presentationGraphic, viewNodes, presentationName);

            // The expanded presentation stores a Component node for the frame and a
            // BodyCompartment node for the body, mirroring what createNodeGraphic reads.
            if (presentationGraphic == ccs) {
                /* get the expanded presentation node members -- COMPONENTS and BODY COMPARTMENT */
                HashMap<String, GraphNode> expandedNodes = createNodeMap(presentationNode);
                /* clear the contained elements */
                presentationNode.clearContained();

                /* deal with the parent component node */
                ContainerManagerFrame cmf = (ContainerManagerFrame)ccs.getFrame();
                IlvGraphic componentGraphic = cmf.getFrameGraphic();

                // The Component node is updated from the frame graphic, so the frame size is
                // written there and read back by createNodeGraphic through resizeGraphic.
                GraphNode componentNode = updateSubnode(presentationNode, componentGraphic, expandedNodes, COMPONENT);

                /* deal with the body compartment */
                GraphNode bodyNode = findSubnode(expandedNodes, BODY_COMPARTMENT);
                presentationNode.addContained(bodyNode);
                Point bodyPos = JViewsGraphicBridge.createPoint(ccs.getOrigin());
                // The body position is the shape origin, which createNodeGraphic restores with
                // setOrigin; the contained elements of the body are then updated from the shape.
                bodyNode.setPosition(bodyPos);
                /*
                         * the body compartment is a container, so you have to deal with the contained elements, in this
                         * case it is the interactors
                         */
                bridge.updateContainedElements(bodyNode, ccs);
                /*
                 * make the component node the new presentation node
                 */
                presentationNode = componentNode;
                /*
                 * IMPORTANT:
                 * This ensures the next bit of code deals with contents of the frame
                 */
                presentationGraphic = cmf.getContainedGraphic();
            }


            // Compartment nodes are mapped before clearing and re-added one by one below, so only
            // lists the shape still has stay in the tree.
            HashMap<String, GraphNode> compartmentNodes = createNodeMap(presentationNode);
            /* clear the contained elements (we reprocess them anyway) */
            presentationNode.clearContained();

            if (presentationGraphic != null && presentationGraphic instanceof ClassifierShape) {
                ClassifierShape cs = (ClassifierShape)presentationGraphic;
                for (ScrollableGraphic ls : cs.getScrollableLists()) {
                    IlvGraphic graphic = (IlvGraphic)ls;
                    String lsName = ((IlvGraphic)ls).getName();
                    GraphNode lsNode = findSubnode(compartmentNodes, lsName);
                    // The compartment node is re-added under the presentation node; for the
                    // expanded presentation that is the Component node.
                    presentationNode.addContained(lsNode);
                    /* set the height and width */
                    Dimension shapeSize = new Dimension();
                    /*
                     * this is fine for vertical lists, it will set the width of the dimension too
                     */
                    int index = cs.getChildIndex(graphic);
                    ListConstraint c = (ListConstraint)cs.getConstraints(index);
                    // Only the height is set, from the list constraint weight, so a weight of 40
                    // is stored as height 40 and becomes the derived constraint again on load.
                    shapeSize.setHeight(c.getWeight());
                    lsNode.setSize(shapeSize);
                    /* ensure there is a first visible index property */
                    Property property = lsNode.getProperty(PROPERTY_LIST_FIRST_VISIBLE_INDEX);
                    // Creates the property on first save; later saves overwrite its value, as
                    // setProperty does.
                    if (property == null) {
                        property = new Property();
                        property.setKey(PROPERTY_LIST_FIRST_VISIBLE_INDEX);
                        lsNode.addProperty(property);
                    }
                    // Written as decimal text and read back with Integer.decode in initGraphic.
                    property.setValue(Integer.toString(ls.getFirstVisibleIndex()));
                    if (graphic instanceof TableGraphic) {
                        // Tables write their own nested nodes and rebuild link nodes only when
                        // this presentation is the active one.
                        updateTableGraphic(bridge, ccs, (TableGraphic) graphic, lsNode, activePresentation.equals(presentationName));
                    } else {
                        /* update the subshape link nodes */
                        if (activePresentation.equals(presentationName)) {
                            /* clear the contained elements (we reprocess them anyway) */
                            lsNode.clearContained();
                            // For non-table lists, link nodes are cleared and rebuilt only for the
                            // active presentation; inactive presentations keep the link children
                            // they already had.
                            updateSubShapeLinks(bridge, lsNode, ccs, graphic);
                        }

                    }
                }
                IlvGraphic header = cs.getObject("header");
                // Links attached to header sub-graphics are recorded directly under the
                // presentation node.
                if (header != null) updateSubShapeLinks(bridge, presentationNode, ccs, header);
            }
        }

        /* update hidden members */
        updateHiddenMemberNodes(gn, ccs, viewNodes);
    }

    /**
     * Fixes the two flags of the base updateSubnode to false and true, as used for presentation,
     * Component, header, table and column-list nodes.
     */
    private GraphNode updateSubnode(GraphNode node, IlvGraphic g, HashMap<String, GraphNode> subnodes, String typeInfo) {
        return super.updateSubnode(node, g, false, true, subnodes, typeInfo);
    }

    /**
     * Stores a hidden member as an invisible child node whose core semantic model holds only the
     * member's element id.
     */
    private void addHiddenMemberReference(GraphNode hideNode, ElementReference hiddenMemberRef) {
        String id = hiddenMemberRef.getId();
        CoreSemanticModelBridge csmb = new CoreSemanticModelBridge();
        csmb.setElement(id);

        GraphNode hiddenNode = new GraphNode();
        hiddenNode.setVisible(false);
        hiddenNode.setSemanticModel(csmb);
        hideNode.addContained(hiddenNode);
    }

    /**
     * Maps element id to node for every GraphNode child with a core semantic model; other children
     * are ignored, and for a repeated id the later node wins.
     */
    private Map<String, GraphNode> getAlreadyHiddenMembers(GraphNode hideNode) {
        Map<String, GraphNode> alreadyHidden = new HashMap<String, GraphNode>();
        for (Iterator<DiagramElement> iter = hideNode.getContained(); iter.hasNext(); ) {
            DiagramElement el = iter.next();
            if (el instanceof GraphNode) {
                GraphNode graphNode = (GraphNode)el;
                SemanticModelBridge semanticModel = graphNode.getSemanticModel();
                if (semanticModel instanceof CoreSemanticModelBridge) {
                    String id = ((CoreSemanticModelBridge)semanticModel).getElement();
                    alreadyHidden.put(id, graphNode);
                }
            }
        }
        return alreadyHidden;
    }

    /**
     * Rebuilds link nodes only when the shape has a config that offers a
     * NodeSubShapeLinkExtension; otherwise the node is left unchanged.
     */
    private void updateSubShapeLinks(ModelerGraphicBridge bridge, GraphNode gn, ClassifierComponentShape ccs,
                                     IlvGraphic listShape) {
        ModelerConfig config = ModelerConfig.getConfig(ccs);
        if (config != null) {
            NodeSubShapeLinkExtension nssle = config.getExtension(NodeSubShapeLinkExtension.class);
            if (nssle != null) {
                updateSubNodeMemberNodes(bridge, gn, ccs, listShape);
            }
        }
    }


    /**
     * Runs outgoing links first, then incoming, with one shared set, so a sub-graphic reached by
     * links in both directions is added only once.
     */
    private void updateSubNodeMemberNodes(ModelerGraphicBridge bridge, GraphNode gn, ClassifierComponentShape ccs,
                                          IlvGraphic listShape) {
        Set<IlvGraphic> alreadyProcessed = new HashSet<IlvGraphic>();
        updateSubNodeMemberNodes(bridge, gn, ccs, listShape, true, alreadyProcessed);
        updateSubNodeMemberNodes(bridge, gn, ccs, listShape, false, alreadyProcessed);
    }

    /**
     * With origin true it walks links leaving the shape and reads the pin at the source end; with
     * false, links arriving and the pin at the target end.
     */
    private void updateSubNodeMemberNodes(ModelerGraphicBridge bridge, GraphNode gn, ClassifierComponentShape ccs,
                                          IlvGraphic listShape, boolean origin, Collection<IlvGraphic> alreadyProcessed) {
        int count =
            origin ? ((IlvGrapher)ccs.getGraphicBag()).getLinksFromCount(ccs) : ((IlvGrapher)ccs.getGraphicBag()).getLinksToCount(ccs);
        // The count check skips asking for an enumeration when the shape has no links in that
        // direction.
        if (count == 0) return;
        IlvGraphicEnumeration e;
        e = origin ? ((IlvGrapher)ccs.getGraphicBag()).getLinksFrom(ccs) : ((IlvGrapher)ccs.getGraphicBag()).getLinksTo(ccs);
        while (e.hasMoreElements()) {
            IlvLinkImage l = (IlvLinkImage)e.nextElement();
            GraphicPin gp = GraphicPin.findPin(l, origin);
            if (gp != null && (Object)gp instanceof SubNodeGraphicPin) {
                IlvGraphic sub = gp.getGraphic();
                // Only pins on graphics inside the given list or header count, so links from other
                // compartments are left to their own nodes.
                if (GraphicUtils.isAncestorOf(listShape, sub) && !alreadyProcessed.contains(sub)) {
                    alreadyProcessed.add(sub);
                    GraphNode subNode = (GraphNode)bridge.getGraphicMap().findDiagramElement(sub);
                    // An existing node for the sub-graphic is reused; otherwise a new one is
                    // created and linked so the next update finds it.
                    if (subNode == null) {
                        subNode = new GraphNode();
                        bridge.getGraphicMap().linkGraphic(subNode, sub);
                    }
                    // The semantic model is replaced on each update with the sub-graphic's current
                    // element id, then the node updates itself and is added under gn.
                    CoreSemanticModelBridge smb = new CoreSemanticModelBridge();
                    smb.setElement(ElementReferenceManager.getElementReference(sub).getId());
                    subNode.setSemanticModel(smb);
                    subNode.update(bridge);
                    gn.addContained(subNode);
                }
            }
        }
    }

    /**
     * Re-adds the hide-store node only when the handler reports at least one hidden shape; since
     * updateNode cleared the children earlier, the node drops out when nothing is hidden. Stored
     * entries are kept and new ids are appended.
     */
    private void updateHiddenMemberNodes(GraphNode gn, ClassifierComponentShape ccs,
                                         HashMap<String, GraphNode> subNodes) {
        ModelerConfig config = ModelerConfig.getConfig(ccs);
        if (config != null) {
            MemberHideShowHandler h = config.getExtension(MemberHideShowHandler.class);
            if (h != null) {
                GraphNode hideNode = null;
                Map<String, GraphNode> alreadyHiddenMembers = null;
                Collection<ElementReference> hiddenShapes = h.getHiddenShapes(ccs);
                for (ElementReference ref : hiddenShapes) {
                    if (hideNode == null) {
                        // The hide-store node and its existing ids are looked up only once, on the
                        // first hidden shape.
                        hideNode = findSubnode(subNodes, HIDE_STORE_NODE);
                        gn.addContained(hideNode);
                        alreadyHiddenMembers = getAlreadyHiddenMembers(hideNode);
                    }
                    String id = ref.getId();
                    /* if the hidden member is not already PRESENT */
                    if (!alreadyHiddenMembers.containsKey(id)) {
                        addHiddenMemberReference(hideNode, ref);
                    }
                }
            }
        }
    }

    /**
     * Reads each hidden child's element id and asks the config's MemberHideShowHandler to hide
     * that member on the shape; with no handler, nothing is hidden.
     */
    private void setupMemberVisibility(GraphNode hideStoreNode, IlvGraphic ccs){
        ModelerConfig config = ModelerConfig.getConfig(ccs);
        MemberHideShowHandler handler = config.getExtension(MemberHideShowHandler.class);
        if(handler != null){
            ElementReferenceFactory erFactory = config.getExtension(ElementReferenceFactory.class);
            
            for(Iterator<DiagramElement> hiddenNodes = hideStoreNode.getContained(); hiddenNodes.hasNext();){
                GraphNode hiddenNode = (GraphNode)hiddenNodes.next();
                CoreSemanticModelBridge csmb = (CoreSemanticModelBridge)hiddenNode.getSemanticModel();
                // Children without a semantic model are skipped; any other model type fails the
                // cast above.
                if(csmb != null){
                    String id = csmb.getElement();                    
                    ElementReference ref = erFactory.createFromId(id);
                    handler.hideShapeByRef(ccs, ref);
                }
            }
        }
    }

    /**
     * Creates the property under key on first use, then sets its value either way.
     */
    private void setProperty(GraphNode node, String key, String value) {
        Property property = node.getProperty(key);
        if (property == null) {
            property = new Property();
            property.setKey(key);
            node.addProperty(property);
        }
        property.setValue(value);
    }

    /**
     * Writes a table compartment as nested nodes: header, table (gaps), columns (one node per
     * column) and, when asked, subShapeLinks; initTableGraphic reads back the first three.
     */
    protected void updateTableGraphic(ModelerGraphicBridge bridge, ClassifierComponentShape ccs,
                                         TableGraphic tableGraphic, GraphNode tableGraphicNode, boolean updateSubShapeLinkNodes) {
        HashMap<String, GraphNode> subNodes = createNodeMap(tableGraphicNode);
        // Existing children are mapped first and then cleared, so each part is rebuilt but its
        // node is reused.
        tableGraphicNode.clearContained();
        /* THE HEADER BIT */
        IlvGraphic header = tableGraphic.getTableHeader();
        updateSubnode(tableGraphicNode, header, subNodes, "header");
        setProperty(tableGraphicNode, "headerVisible", Boolean.toString(tableGraphic.isHeaderVisible()));
        /* THE TABLE BIT */
        TableShape ts = tableGraphic.getTableShape();
        // The table and columns nodes are both updated from the same TableShape; the table node
        // carries the gaps, the columns node the column list.
        GraphNode tableNode = updateSubnode(tableGraphicNode, ts, subNodes, "table");
        GraphNode columnListNode = updateSubnode(tableGraphicNode, ts, subNodes, "columns");
        HashMap<String, GraphNode> columnNodes = createNodeMap(columnListNode);
        columnListNode.clearContained();
        /* set the gaps */
        setProperty(tableNode, "columnGap", Float.toString(ts.getColumnGap()));
        setProperty(tableNode, "rowGap", Float.toString(ts.getRowGap()));

        // Column size packs two values: width holds the minimum width and height the current
        // width. A column with minimum 20 and width 75 is stored as 20 by 75, and initTableGraphic
        // unpacks it the same way.
        for(int i=0;i<ts.getColumnCount();i++){
            TableColumn column = ts.getColumn(i);
            GraphNode columnNode = findSubnode(columnNodes, column.getId());
            Dimension columnSizes = new Dimension();
            columnSizes.setWidth(column.getMinWidth());
            columnSizes.setHeight(column.getWidth());
            columnNode.setSize(columnSizes);
            setProperty(columnNode, "id", column.getId());
            setProperty(columnNode, "preferredWidth", Float.toString(column.getPreferredWidth()));
            setProperty(columnNode, "visible", Boolean.toString(column.isVisible()));
            setProperty(columnNode, "editable", Boolean.toString(column.isEditable()));
            setProperty(columnNode, "fixedWidth", Boolean.toString(column.isFixedWidth()));
            columnListNode.addContained(columnNode);
        }

        if(updateSubShapeLinkNodes){
            /* THE SUBSHAPE LINK BIT -- tricky as it has a reference to the IlvGraphic list shape and not the table shape */
            GraphNode subShapeLinksNode = updateSubnode(tableGraphicNode, tableGraphic, false, false, subNodes, "subShapeLinks");
            updateSubShapeLinks(bridge, subShapeLinksNode, ccs, tableGraphic);
        }
    }

    /**
     * Restores a table compartment from its nested nodes: header size, row and column gaps, each
     * stored column and header visibility.
     */
    protected void initTableGraphic(TableGraphic tableGraphic, GraphNode tableGraphicNode) {
        HashMap<String, GraphNode> subNodes = createNodeMap(tableGraphicNode);
        GraphNode headerNode = findSubnode(subNodes, "header");
        GraphNode tableNode = findSubnode(subNodes, "table");

        TableHeader header = tableGraphic.getTableHeader();
        TableShape ts = tableGraphic.getTableShape();

        /* restore the stored header size */
        if (headerNode != null) {
            // Without a stored size the header keeps its current size.
            Dimension d = headerNode.getSize();
            if (d != null) header.resize((float)d.getWidth(), (float)d.getHeight());
        }

        Property property = tableNode.getProperty("columnGap");
        // A missing gap property means a gap of 0.
        float columnGap = (property == null ? 0 : Float.parseFloat(property.getValue()));
        ts.setColumnGap(columnGap);

        property = tableNode.getProperty("rowGap");
        float rowGap = (property == null ? 0 : Float.parseFloat(property.getValue()));
        ts.setRowGap(rowGap);

        /* resize all the columns that are currently in the model */
        GraphNode columnsNode = findSubnode(subNodes, "columns");
        // Stored columns update the table column with the same id in place, and an unknown id
        // creates a column and appends it; columns not stored in the node are left untouched.
        for (Iterator<DiagramElement> columnNodes = columnsNode.getContained(); columnNodes.hasNext(); ) {
            GraphNode columnNode = (GraphNode)columnNodes.next();
            Dimension d = columnNode.getSize();
            property = columnNode.getProperty("id");
            String id = property.getValue();
            property = columnNode.getProperty("preferredWidth");
            // Without a preferredWidth property the preferred width falls back to the stored
            // current width, which is kept in the height field.
            float preferredWidth = (float)d.getHeight();
            if (property != null) preferredWidth = Float.parseFloat(property.getValue());

            property = columnNode.getProperty("visible");
            boolean visible = true;
            // A missing visible property leaves the column visible; Boolean.parseBoolean returns
            // true only for "true", ignoring case.
            if (property != null) visible = Boolean.parseBoolean(property.getValue());

            property = columnNode.getProperty("editable");
            boolean editable = Boolean.parseBoolean(property.getValue());

            property = columnNode.getProperty("fixedWidth");
            boolean fixedWidth = Boolean.parseBoolean(property.getValue());

            boolean newColumn = false;
            // Lookup by id decides whether the column is updated in place or added after all its
            // settings are applied.
            TableColumn column = ts.getColumn(id);
            if (column == null) {
                column = new TableColumn(id);
                newColumn = true;
            }
            column.setMinWidth((float)d.getWidth());
            column.setWidth((float)d.getHeight());
            column.setPreferredWidth(preferredWidth);
            column.setVisible(visible);
            column.setEditable(editable);
            column.setFixedWidth(fixedWidth);

            if (newColumn) ts.addColumn(column);
        }

        /* header visibility is stored as a property of the table graphic node */
        property = tableGraphicNode.getProperty("headerVisible");
        // A missing headerVisible property shows the header.
        boolean headerVisible = (property == null ? true : Boolean.parseBoolean(property.getValue()));
        tableGraphic.showHeader(headerVisible);

    }

}
