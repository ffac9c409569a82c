/*
 * Configures the "Group" diagram node, a container that holds other diagram graphics, and installs
 * its behaviour as extensions in initConfig. Graphics enter a group in three ways, and each ends
 * in ModelerGraphicBridge.reparentNodes with a top-left anchor point: drawing the group over
 * existing graphics, dropping graphics onto it, or choosing them in the manage dialog. Ungrouping
 * reparents the contents to the enclosing manager and removes the group. The static
 * isVirtualRootGroup check is shared by creation, drop handling and the container extension, so
 * graphics only move between containers whose parent chain up to the top manager is made of
 * groups. Semantic delete is refused, and graphic delete asks the user to confirm through a
 * checklist dialog.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.Action;
import javax.swing.Icon;

import oracle.bali.share.nls.StringUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection.MoveType;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.Property;
import oracle.diagram.framework.graphic.FakeNode;
import oracle.diagram.framework.graphic.GraphicDescriptor;
import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.palette.CreateNodePaletteItemHandler;
import oracle.diagram.framework.palette.PaletteItemHandler;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.diagram.framework.selection.IdeSelectablePlugin;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.checkboxlist.CheckBoxListModel;
import oracle.ide.dialogs.SelectFilesPanel;
import oracle.ide.model.Element;
import oracle.ide.palette2.PaletteItem;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.accessibility.DefaultGraphicDescriptorCreator;
import oracle.modeler.accessibility.DefaultGraphicNavigator;
import oracle.modeler.accessibility.GraphicDescriptorCreator;
import oracle.modeler.accessibility.GraphicNavigator;
import oracle.modeler.browse.DefaultSelectableTypesProvider;
import oracle.modeler.browse.SelectableTypesProvider;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.ManageChildrenHandler;
import oracle.modeler.controller.MoveChildrenHandler;
import oracle.modeler.controller.core.BatchHandler;
import oracle.modeler.controller.delete.GraphicDeleteHandler;
import oracle.modeler.controller.delete.NodeGraphicDeleteHandler;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.modeler.controller.edit.EditInlineHandler;
import oracle.modeler.controller.presentation.DefaultViewAsHandler;
import oracle.modeler.controller.presentation.ViewAsHandler;
import oracle.modeler.controller.select.DefaultSelectionType;
import oracle.modeler.controller.select.SelectionType;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.dif.Presentation;
import oracle.modeler.explorer.DefaultStructureDataCreator;
import oracle.modeler.explorer.StructureData;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.interactor.ContainerDropAcceptor;
import oracle.modeler.interactor.ModelerMakeNodeInteractor;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.ContainedNodeExtension;
import oracle.modeler.shape.config.ContainerExtension;
import oracle.modeler.shape.config.DefaultEditInlineHandler;
import oracle.modeler.shape.config.DiagramRoot;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.NodeAcceptor;
import oracle.modeler.shape.config.NodeConfig;
import oracle.modeler.shape.config.NodeFactory;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.shape.edit.InPlaceEditorProviderMap;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.uml.graphic.GroupShape;
import oracle.modeler.uml.graphic.interactor.DIFPropertyInPlaceEditor;
import oracle.modeler.uml.preference.GroupOptions;
import oracle.modeler.uml.preference.UMLPreferences;

/**
 * Also serves as its own NodeAcceptor, and acceptNodeType returns true, so any node type is
 * accepted into a group.
 */
public class GroupConfig
        extends NodeConfig
        implements NodeAcceptor {

    /**
     * Returned by both getId and getType, so the id and the type of a group are the same string.
     */
    public static final String TYPE = "Group";

    @Override
    public String getId() {
        return TYPE;
    }

    @Override
    public String getType() {
        return TYPE;
    }

    /**
     * The base configuration is set up first through super.initConfig(), and the group-specific
     * handlers are then registered under their interface classes.
     */
    protected void initConfig() {
        super.initConfig();

        putExtension(ViewAsHandler.class, createViewAsHandler());
        putExtension(SelectableTypesProvider.class, new DefaultSelectableTypesProvider(GroupConfig.class));
        putExtension(SelectionType.class, new DefaultSelectionType(GroupConfig.class));
        putExtension(IdeSelectablePlugin.class, new GroupIdeSelectablePlugin());
        putExtension(ContainerDropAcceptor.class, new GroupDropAcceptor());
        putExtension(ContainerExtension.class, new GroupContainerExtension());
        putExtension(MoveChildrenHandler.class, new UnGroupContentsHandler());
        putExtension(ManageChildrenHandler.class, new ManageGroupHandler());
        // Registers this instance so acceptNodeType can be found through the extension lookup like
        // the other handlers.
        putExtension(NodeAcceptor.class, this);

        // The provider is registered for the "name" sub-object, which is the child that
        // GroupEditInlineHandler returns as the default inline-edit target, so inline editing of a
        // group ends up in GroupInPlaceEditorProvider.
        InPlaceEditorProviderMap provider = new InPlaceEditorProviderMap();
        putExtension(InPlaceEditorProvider.class, provider);
        provider.registerProvider(null, "name", new GroupInPlaceEditorProvider()); // $NON-NLS-1$

        // Group preferences are stored under the "modeler-group" key with the group preference set
        // and the presentation type.
        putExtension(PreferencesProvider.class, new DefaultPreferencesProvider(
                "modeler-group", UMLPreferences.GROUP_PREFERENCES, // $NON-NLS-1$
                BasePreferences.CE_PRESENTATION_TYPE));
        putExtension(PanelContentHandler.class, new GroupOptions("GroupOptions")); // $NON-NLS-1$
    }

    /**
     * Descriptor names and icons are looked up in ExplorerResources under keys that start with
     * "Group.".
     */
    protected GraphicDescriptorCreator createGraphicDescriptorCreator() {
        return new DefaultGraphicDescriptorCreator(
                BundleLoader.getBundle("oracle.modeler.res.ExplorerResources", GroupConfig.class.getClassLoader()), // $NON-NLS-1$
                "Group."); // $NON-NLS-1$
    }

    protected GraphicNavigator createGraphicNavigator() {
        return new DefaultGraphicNavigator();
    }

    protected Mediator createMediator() {
        return new GroupMediator(this);
    }

    protected NodeGraphicBridge createGraphicBridge() {
        return new GroupGraphicBridge(this);
    }

    protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
        return new GroupPropertyUpdater(this, null, null);
    }

    protected StructureDataCreator createStructureDataCreator() {
        return new GroupStructureDataCreator();
    }

    protected SemanticDeleteHandler createSemanticDeleteHandler() {
        return new GroupSemanticDeleteHandler();
    }

    protected SemanticModelCreator createSemanticModelCreator() {
        return new SimpleSemanticModelCreator();
    }

    protected ViewAsHandler createViewAsHandler() {
        return new DefaultViewAsHandler(this);
    }

    /**
     * Returns true for every type, so no node type is refused entry into a group.
     */
    public boolean acceptNodeType(String nodeType) {
        return true;
    }

    protected EditInlineHandler createEditInlineHandler() {
        return new GroupEditInlineHandler();
    }

    protected PaletteItemHandler createPaletteItemHandler(DiagramContext context) {
        return new CreateNodePaletteItemHandler(new GroupFactory(context, this));
    }

    protected GraphicDeleteHandler createGraphicDeleteHandler() {
        return new GroupGraphicDeleteHandler();
    }

    // True when the container is the top manager or every enclosing container up to it is a group.
    private static boolean isVirtualRootGroup(IlvGraphicBag container) {
        // A bag with no parent bag is the top manager and yields true. A bag that is a graphic
        // configured by GroupConfig recurses to its own parent. Anything else yields false, such
        // as a non-graphic bag that has a parent or a graphic of another node type. Example: group
        // G inside group H inside top manager M checks G, then H, then M, and returns true. A
        // group nested inside a node of another type stops at that node and returns false.
        IlvGraphicBag containerParent = container.getGraphicBag();
        if (containerParent == null) {
            return true;
        } else if (container instanceof IlvGraphic) {
            if (ModelerConfig.getConfig((IlvGraphic) container) instanceof GroupConfig) {
                if (containerParent != null) {
                    return isVirtualRootGroup(containerParent);
                }
            }
        }
        return false;
    }

    /**
     * Returns true when any graphic that presents the reference sits directly in the given bag. A
     * graphic nested deeper inside the group does not count, because only the immediate bag is
     * compared.
     */
    private static boolean isAlreadyInGroup(ElementReferenceManager refMgr, ElementReference ref, IlvGraphicBag group) {
        Collection<IlvGraphic> graphics = refMgr.getGraphics(ref);
        for (IlvGraphic graphic : graphics) {
            IlvGraphicBag bag = graphic.getGraphicBag();
            if (bag == group) {
                return true;
            }
        }
        return false;
    }

    /**
     * Palette factory for groups. Besides creating the node, it pulls existing graphics into a
     * group the user has drawn.
     */
    private static class GroupFactory
            extends NodeFactory {

        public GroupFactory(DiagramContext context, GroupConfig config) {
            super(context, config);
        }

        @Override
        protected IlvManagerViewInteractor createInteractor(PaletteTask task) {
            // The cast assumes the base factory returns a ModelerMakeNodeInteractor. Any other
            // interactor type would throw a ClassCastException here.
            ModelerMakeNodeInteractor i = (ModelerMakeNodeInteractor) super.createInteractor(task);
            i.setOpaqueMode(false);
            return i;
        }

        @Override
        public void postCreateNewObject(DiagramContext diagramContext, PaletteItem item, IlvGraphic context,
                IlvGraphic newGraphic, boolean isDefaultCreate) {
            super.postCreateNewObject(diagramContext, item, context, newGraphic, isDefaultCreate);

            // Only a group the user drew, which is not a default-size creation, gathers the
            // graphics under it. The context graphic is then treated as the manager that received
            // the new group.
            if (isDefaultCreate == false) {
                IlvManager mgr = (IlvManager) context;
                IlvRect groupRect = newGraphic.boundingBox();
                // Passing false enumerates only the manager's own objects, so graphics inside
                // nested containers are not examined one by one.
                IlvGraphicEnumeration allObjects = mgr.getObjects(false);
                ModelerContext modelerContext = ModelerContext.getContext(mgr);
                ModelerGraphicBridge bridge = modelerContext.getExtension(ModelerGraphicBridge.class);
                ElementReferenceManager refMgr = modelerContext.getExtension(ElementReferenceManager.class);
                // Keying by element reference keeps one graphic per model element. If two enclosed
                // graphics present the same element, the one enumerated later replaces the earlier
                // one.
                HashMap<ElementReference, IlvGraphic> refsToGraphics = new HashMap<ElementReference, IlvGraphic>();
                while (allObjects.hasMoreElements()) {
                    IlvGraphic g = allObjects.nextElement();
                    if (g == newGraphic) {
                        continue;
                    }
                    IlvRect r = g.boundingBox();
                    // The whole bounding box must lie inside the group. Example: with a group
                    // rectangle at (0,0) of size 200x100, a node at (10,10) of size 50x30 is
                    // taken, but a node at (180,10) of the same size is not.
                    if (groupRect.contains(r)) {
                        IlvGraphicBag bag = g.getGraphicBag();
                        // Both the graphic's current container and the new group must have a chain
                        // of groups up to the top manager, so graphics are never pulled out of
                        // containers of other node types.
                        if (isVirtualRootGroup(bag) && isVirtualRootGroup((IlvGraphicBag) newGraphic)) {
                            ModelerConfig gconfig = ModelerConfig.getConfig(g);
                            if (gconfig != null) {
                                ContainedNodeExtension ext = gconfig.getExtension(ContainedNodeExtension.class);
                                if (ext != null) {
                                    // A graphic whose ContainedNodeExtension forbids leaving its
                                    // container stays where it is.
                                    if (ext.canMoveFromContainer(g) == false) {
                                        continue;
                                    }
                                }
                            }
                            ElementReference ref = ElementReferenceManager.getElementReference(g);
                            // Graphics without an element reference cannot be tracked through the
                            // reparent, so they are left out.
                            if (ref != null) {
                                refsToGraphics.put(ref, g);
                            }
                        }
                    }
                }
                Collection<IlvGraphic> graphicsSet = refsToGraphics.values();
                if (graphicsSet.isEmpty() == false) {
                    IlvGraphic[] graphicsArray = graphicsSet.toArray(new IlvGraphic[graphicsSet.size()]);

                    // The anchor is the smallest x and y among the top-left corners of the
                    // non-link graphics, each converted with the transformer that ManagerUtil
                    // gives for the top manager and the graphic's own manager. Example: corners
                    // (40,60) and (25,90) give the anchor (25,60).
                    float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE;
                    for (IlvGraphic g : graphicsArray) {
                        if (g instanceof IlvLinkImage == false) {
                            IlvRect r = g.boundingBox(null);
                            IlvPoint position = new IlvPoint(r.x, r.y);
                            IlvTransformer t1 = ManagerUtil.getConversionTransformer(ManagerUtil.getTopManager(g),
                                    ManagerUtil.getManager(g));
                            t1.apply(position);
                            minX = Math.min(minX, position.x);
                            minY = Math.min(minY, position.y);
                        }
                    }
                    bridge.reparentNodes(newGraphic, new IlvPoint(minX, minY), graphicsArray);
                }
            }
        }
    }

    /**
     * A selected group yields an empty element array, so selecting it puts no model element into
     * the IDE selection.
     */
    private static class GroupIdeSelectablePlugin
            extends AbstractPlugin
            implements IdeSelectablePlugin {

        public Element[] getIdeSelection(DiagramContext diagramContext, IlvGraphic g) {
            return new Element[0];
        }
    }

    /**
     * Groups cannot be deleted semantically: canSemanticDelete is false, and both batch methods
     * return null instead of a batch.
     */
    private static class GroupSemanticDeleteHandler
            implements SemanticDeleteHandler {

        public boolean canSemanticDelete(GraphicGrouper grouper) {
            return false;
        }

        public BatchHandler batchSemanticDelete(GraphicGrouper grouper) {
            return null;
        }

        public BatchHandler batchSemanticDelete(ModelerContext context, Collection<IlvGraphic> semanticDeletes) {
            return null;
        }

    }

    /**
     * Graphic delete for groups. The graphics that the base handler would remove are shown in a
     * checklist, and only the entries the user keeps checked are deleted.
     */
    private static class GroupGraphicDeleteHandler
            extends NodeGraphicDeleteHandler {

        /**
         * Dialog title and prompt keys, read from ActionResources.
         */
        private ResourceBundle m_rb =
                BundleLoader.getBundle("oracle.modeler.res.ActionResources");

        private String m_titleKey = "oracle.modeler.deleteFromDiagram.confirm.title.text";
        private String m_singlePromptKey = "oracle.modeler.deleteFromDiagram.confirm.promptsingle.text";
        private String m_multiplePromptKey = "oracle.modeler.deleteFromDiagram.confirm.promptmany.text";

        /**
         * The single-item and multiple-item help topics are the same page.
         */
        private String m_singleHelpId = "f1_diagrammererasefromdisk3.html";
        private String m_multipleHelpId = "f1_diagrammererasefromdisk3.html";

        @Override
        public void findDeletables(GraphicGrouper grouper, Set<IlvGraphic> semanticDeletes,
                Set<IlvGraphic> diagramDeletes) {
            // The base handler writes into a private set instead of diagramDeletes, so nothing is
            // deleted from the diagram until the dialog is confirmed. semanticDeletes is passed
            // straight through.
            HashSet<IlvGraphic> groupGraphics = new HashSet<IlvGraphic>();
            super.findDeletables(grouper, semanticDeletes, groupGraphics);
            // Stays 0 when there is nothing to show, and in that case nothing is added to
            // diagramDeletes.
            int response = 0;
            if (groupGraphics.size() > 0) {
                CheckBoxListModel listModel = new CheckBoxListModel();
                // Each candidate is listed with the icon and name from the descriptor creator of
                // its nearest config.
                for (IlvGraphic g : groupGraphics) {
                    GraphicDescriptorCreator gdc = ModelerConfig.getNearestConfig(g).getExtension(
                            GraphicDescriptorCreator.class);
                    GraphicDescriptor gd = gdc.createDescriptor(null, g);
                    listModel.addElement(g, gd.getIcon(), true, true, gd.getName());
                }
                // The single prompt is filled with the text of the first list entry. The help
                // topic is chosen by list size. A result of 0 counts as confirmation.
                response =
                        SelectFilesPanel.showDialog(m_rb.getString(m_titleKey),
                                MessageFormat.format(m_rb.getString(m_singlePromptKey), listModel.findTextForElement(0)),
                                m_rb.getString(m_multiplePromptKey), listModel, true, 0,
                                (listModel.getSize() == 1) ? m_singleHelpId : m_multipleHelpId);
                if (0 == response) {
                    // Only entries still checked in the returned selection list are added to
                    // diagramDeletes. Each one is cast back to IlvGraphic.
                    Collection selectionList = listModel.getSelectionList();
                    if (selectionList != null) {
                        for (Object obj : selectionList) {
                            diagramDeletes.add((IlvGraphic) obj);
                        }
                    }
                }
            }
        }
    }

    /**
     * Inline editing of a group starts on its "name" child. A graphic that is not a bag has no
     * sub-object and gets null.
     */
    private static class GroupEditInlineHandler
            extends DefaultEditInlineHandler {

        @Override
        protected IlvGraphic getDefaultSubObject(IlvGraphic mainObject) {
            if (mainObject instanceof IlvGraphicBag) {
                IlvGraphic nameGraphic = ((IlvGraphicBag) mainObject).getObject("name"); // $NON-NLS-1$
                return nameGraphic;
            }
            return null;
        }
    }

    private static class GroupInPlaceEditorProvider implements InPlaceEditorProvider {

        /**
         * Each editor edits the DIF property "GroupName", and its undo label comes from
         * ModelerUndoResources.
         */
        public InPlaceEditor getInPlaceEditorForGraphic(EditInteractor editInteractor, InPlaceEditContext initialContext) {
            return new DIFPropertyInPlaceEditor(editInteractor, initialContext, "GroupName", BundleLoader.getBundle(
                    "oracle.modeler.res.ModelerUndoResources").getString("groupName.text"));
        }
    }

    /**
     * Builds structure-pane entries, showing a group by its group name with the group icon and
     * type label loaded once per creator.
     */
    private static class GroupStructureDataCreator
            extends DefaultStructureDataCreator {

        private Icon m_icon = OracleIcons.getIcon("groupShape.png");
        private String m_type = BundleLoader.getBundle("oracle.modeler.res.ExplorerResources").getString(
                "Group.Type.text");

        public GroupStructureDataCreator() {
            super();
        }

        @Override
        public StructureData createStructureData(Context context, ElementReference ref, IlvGraphic graphic,
                DiagramElement diagramElement) {
            // The reference is resolved to a GraphNode by a cast. When the node has a GroupName
            // property, its value becomes the label; otherwise the default structure data is
            // built.
            GraphNode gn = (GraphNode) ref.get(context);
            Property prop = gn.getProperty("GroupName");
            return (prop != null) ? new StructureData(m_icon, prop.getValue(), m_type) : super.createStructureData(
                    context, ref, graphic, diagramElement);
        }
    }

    /**
     * Ungroup action: moves a group's contents into the manager that holds the group, then removes
     * the group.
     */
    private static class UnGroupContentsHandler
            implements MoveChildrenHandler {

        private String _actionName;
        private String _dialogTitle;
        private String _singleParentPrompt;
        private String _multipleParentPrompt;

        /**
         * All user-visible strings are read from ModelerResources once, when the handler is built.
         */
        public UnGroupContentsHandler() {
            ResourceBundle bundle =
                    BundleLoader.getBundle("oracle.modeler.res.ModelerResources");
            _actionName = bundle.getString("RemoveFromGroupMenuItem.text");
            _dialogTitle = bundle.getString("UnGroupDialogTitle.text");
            _singleParentPrompt = bundle.getString("UnGroupSinglePrompt.text");
            _multipleParentPrompt = bundle.getString("UnGroupMultiplePrompt.text");
        }

        public String getMoveChildrenDialogTitle() {
            return _dialogTitle;
        }

        public String getSingleParentHelpTopic() {
            return "f1_diagramungroup.html";
        }

        public String getMultipleParentHelpTopic() {
            return "f1_diagramungroup.html";
        }

        public String getSingleParentPrompt(Context context, IlvManager parent) {
            GraphicDescriptorCreator gdc = ModelerConfig.getNearestConfig(
                    parent).getExtension(GraphicDescriptorCreator.class);
            GraphicDescriptor gd = gdc.createDescriptor(null, parent);
            return MessageFormat.format(_singleParentPrompt, gd.getName());
        }

        public String getMultipleParentPrompt() {
            return _multipleParentPrompt;
        }

        /**
         * The parent must be a GroupShape, which the cast enforces. newMgr is the manager around
         * the group, and currentMgr is the group's presentation graphic that holds the children.
         * Children are collected first, redraw and event batching is started, the children are
         * reparented, the group is removed, the moved elements are selected, and the batching
         * flags are then released in reverse order followed by one redraw.
         */
        public void moveChildren(IlvManager parent) {
            ModelerContext modelerContext = ModelerContext.getContext(parent);
            ModelerGraphicBridge bridge = modelerContext.getExtension(ModelerGraphicBridge.class);
            ElementReferenceManager erm = modelerContext.getExtension(ElementReferenceManager.class);
            IlvManager newMgr = ManagerUtil.getManager(parent);
            IlvManager currentMgr = (IlvManager) ((GroupShape) parent).getPresentationGraphic();

            Set<IlvGraphic> toMoveGraphics = new HashSet<IlvGraphic>();
            Set<ElementReference> refs = new HashSet<ElementReference>();
            IlvGraphicEnumeration e = currentMgr.getObjects();
            while (e.hasMoreElements()) {
                IlvGraphic g = e.nextElement();
                // Links and fake nodes are not collected themselves, and neither are graphics
                // without an element reference.
                if (g instanceof IlvLinkImage) {
                    continue;
                }
                if (g instanceof FakeNode) {
                    continue;
                }
                ElementReference ref = ElementReferenceManager.getElementReference(g);
                if (ref != null) {
                    toMoveGraphics.add(g);
                    refs.add(ref);
                }
            }

            // initReDraws is paired with reDrawViews at the end, and the adjusting flags are set
            // so listeners can treat the many changes as one batch.
            newMgr.initReDraws();
            newMgr.setContentsAdjusting(true);
            newMgr.setSelectionAdjusting(true);
            currentMgr.setContentsAdjusting(true);

            IlvGraphic[] graphicsArray = toMoveGraphics.toArray(new IlvGraphic[toMoveGraphics.size()]);

            // Same anchor rule as group creation: the smallest converted top-left corner among the
            // moved nodes.
            float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE;
            for (IlvGraphic g : graphicsArray) {
                if (g instanceof IlvLinkImage == false) {
                    IlvRect r = g.boundingBox(null);
                    IlvPoint position = new IlvPoint(r.x, r.y);
                    IlvTransformer t1 = ManagerUtil.getConversionTransformer(ManagerUtil.getTopManager(g),
                            ManagerUtil.getManager(g));
                    t1.apply(position);
                    minX = Math.min(minX, position.x);
                    minY = Math.min(minY, position.y);
                }
            }

            bridge.reparentNodes(newMgr, new IlvPoint(minX, minY), graphicsArray);

            // The group's own manager is released before the group graphic is removed, so its
            // adjusting state is not left set on a graphic that is being deleted.
            currentMgr.setContentsAdjusting(false);

            bridge.removeGraphics(parent);

            // The moved elements are found again through the reference manager, and the first
            // graphic of each that now sits directly in newMgr is selected.
            for (ElementReference ref : refs) {
                Collection<IlvGraphic> extantGraphics = erm.getGraphics(ref);
                if (extantGraphics != null) {
                    for (IlvGraphic extantGraphic : extantGraphics) {
                        if (ManagerUtil.getManager(extantGraphic) == newMgr) {
                            newMgr.setSelected(extantGraphic, true, true);
                            break;
                        }
                    }
                }
            }

            newMgr.setSelectionAdjusting(false);
            newMgr.setContentsAdjusting(false);
            newMgr.reDrawViews();
        }

        /**
         * The menu label is set without its mnemonic marker, and the mnemonic key code is taken
         * from the same resource text.
         */
        public void updateAction(IdeAction action, IlvManager parent) {
            action.putValue(Action.NAME, StringUtils.stripMnemonic(_actionName));
            int keyCode = StringUtils.getMnemonicKeyCode(_actionName);
            action.putValue(Action.MNEMONIC_KEY, IntegerUtils.getInteger(keyCode));
        }

        /**
         * Enabled only for an expanded GroupShape whose presentation graphic holds at least one
         * child that is neither a link nor a fake node.
         */
        public boolean canMoveChildren(IlvManager parent) {
            if (parent instanceof GroupShape) {
                if (((GroupShape) parent).getPresentation() == Presentation.EXPANDED) {
                    IlvGraphicBag bag = (IlvGraphicBag) ((GroupShape) parent).getPresentationGraphic();
                    IlvGraphicEnumeration e = bag.getObjects();
                    while (e.hasMoreElements()) {
                        IlvGraphic g = e.nextElement();
                        if (g instanceof IlvLinkImage == false) {
                            if (g instanceof FakeNode == false) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }

    }

    /**
     * Manage-group action: offers diagram graphics to add to a group and lists its current
     * children as selected.
     */
    private static class ManageGroupHandler implements ManageChildrenHandler {

        private String _actionName;
        private String _dialogTitle;
        private String _hintTextTemplate;
        private String _targetContextTemplate;

        public ManageGroupHandler() {
            ResourceBundle bundle =
                    BundleLoader.getBundle("oracle.modeler.res.ModelerResources");
            _actionName = bundle.getString("ManageGroupMenuItem.text");
            _dialogTitle = bundle.getString("ManageGroupDialogTitle.text");
            _hintTextTemplate = bundle.getString("ManageGroupDialogHint.text");
            _targetContextTemplate = bundle.getString("ManageGroupDialogTargetLabel.text");
        }

        public void updateAction(IdeAction action, IlvGraphic parent) {
            action.putValue(Action.NAME, StringUtils.stripMnemonic(_actionName));
            int keyCode = StringUtils.getMnemonicKeyCode(_actionName);
            action.putValue(Action.MNEMONIC_KEY, IntegerUtils.getInteger(keyCode));
        }

        public String getDialogTitle(Context context, IlvManager parent) {
            return _dialogTitle;
        }

        public String getDialogHelpTopic(Context context, IlvManager parent) {
            return "f1_cmdnmanagegroup_html"; // $NON-NLS-1$
        }

        public String getHintText(Context context, IlvManager parent) {
            GraphicDescriptor gd = getGraphicDescriptor(context, parent);
            return MessageFormat.format(_hintTextTemplate, gd.getName());
        }

        public String getTargetContextListText(Context context, IlvManager parent) {
            GraphicDescriptor gd = getGraphicDescriptor(context, parent);
            return MessageFormat.format(_targetContextTemplate, gd.getName());
        }

        public boolean canManageChildren(IlvManager parent) {
            return (parent instanceof GroupShape) && ((GroupShape) parent).getPresentation() == Presentation.EXPANDED;
        }

        /**
         * Walks the managers that enclose newParent, prepending each one, so the list runs from
         * outermost to innermost and does not include newParent itself. Example: group G inside
         * group H inside top manager T gives [T, H].
         */
        public List<IlvManager> getTargetContextList(IlvManager newParent) {
            LinkedList<IlvManager> contextList = new LinkedList<IlvManager>();
            IlvManager context = ManagerUtil.getManager(newParent);
            while (context != null) {
                contextList.add(0, context);
                context = ManagerUtil.getManager(context);
            }
            return contextList;
        }

        /**
         * The move target offered first is always the top manager of the diagram.
         */
        public IlvManager getDefaultTargetContext(IlvManager parent) {
            return ManagerUtil.getTopManager(parent);
        }

        /**
         * Two passes. The first collects the group's direct, movable children that are not links
         * or fake nodes into selectedChildren. The second walks the whole diagram, nested
         * containers included, and adds to availableChildren the movable graphics that are not the
         * group, a link, a fake node or a direct child. Containers that enclose this group are
         * excluded as well, and a graphic only qualifies when its manager is a virtual root
         * container.
         */
        public void getChildren(DiagramContext dc, IlvManager parent, Set<IlvGraphic> availableChildren,
                Set<IlvGraphic> selectedChildren) {
            IlvManager currentMgr = (IlvManager) ((GroupShape) parent).getPresentationGraphic();
            IlvGraphicEnumeration e = currentMgr.getObjects();
            while (e.hasMoreElements()) {
                IlvGraphic g = e.nextElement();
                ModelerConfig gconfig = ModelerConfig.getConfig(g);
                if (gconfig != null) {
                    ContainedNodeExtension ext = gconfig.getExtension(ContainedNodeExtension.class);
                    if (ext != null) {
                        if (ext.canMoveFromContainer(g) == false) {
                            continue;
                        }
                    }
                }
                if (g instanceof IlvLinkImage == false) {
                    if (g instanceof FakeNode == false) {
                        selectedChildren.add(g);
                    }
                }
            }
            IlvManager topMgr = ManagerUtil.getTopManager(currentMgr);
            e = topMgr.getObjects(true);
            while (e.hasMoreElements()) {
                IlvGraphic g = e.nextElement();
                ModelerConfig gconfig = ModelerConfig.getConfig(g);
                if (gconfig != null) {
                    ContainedNodeExtension ext = gconfig.getExtension(ContainedNodeExtension.class);
                    if (ext != null) {
                        if (ext.canMoveFromContainer(g) == false) {
                            continue;
                        }
                    }
                }
                if (g != parent) {
                    if (g instanceof IlvLinkImage == false) {
                        if (g instanceof FakeNode == false) {
                            // Excluding an enclosing container stops the user from moving a
                            // group's ancestor into the group, which would place the container
                            // inside itself.
                            if (ManagerUtil.getManager(g) != currentMgr) {
                                if (g instanceof IlvManager) {
                                    if (ManagerUtil.isAncestor((IlvManager) g, currentMgr)) {
                                        continue;
                                    }
                                }
                                IlvManager mgr = ManagerUtil.getManager(g);
                                // The container check goes through the nearest config's
                                // ContainerExtension. For groups that is isVirtualRootGroup, so
                                // graphics held inside other node types are not offered.
                                ModelerConfig config = ModelerConfig.getNearestConfig(mgr);
                                if (config != null) {
                                    ContainerExtension ext = config.getExtension(ContainerExtension.class);
                                    if (ext != null) {
                                        if (ext.isVirtualRootContainer(mgr)) {
                                            availableChildren.add(g);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Skips graphics that have an ancestor in the same request, since moving the ancestor
         * carries them along, and graphics without a reference. The rest are reparented at a point
         * 10 units right of the parent's current contents. The new graphics are then found again
         * by reference, and later they are laid out in a row and the parent is grown. The returned
         * set is filled before the deferred layout runs.
         */
        public Set<IlvGraphic> moveGraphics(DiagramContext dc, final IlvManager newParent,
                Set<IlvGraphic> toMoveGraphics) {
            ModelerContext modelerContext = ModelerContext.getContext(newParent);
            ModelerGraphicBridge bridge = modelerContext.getExtension(ModelerGraphicBridge.class);
            ElementReferenceManager erm = modelerContext.getExtension(ElementReferenceManager.class);
            final IlvGrapher topMgr = (IlvGrapher) ManagerUtil.getTopManager(newParent);
            final HashSet<IlvGraphic> finalToMoveGraphics = new HashSet<IlvGraphic>();
            Set<ElementReference> refs = new HashSet<ElementReference>();
            for (IlvGraphic g : toMoveGraphics) {
                boolean isAncestorMoving = false;
                for (IlvGraphic test : toMoveGraphics) {
                    if (test instanceof IlvManager) {
                        if (ManagerUtil.isAncestor((IlvManager) test, g)) {
                            isAncestorMoving = true;
                            break;
                        }
                    }
                }
                if (isAncestorMoving) {
                    continue;
                }
                ElementReference ref = ElementReferenceManager.getElementReference(g);
                if (ref != null) {
                    finalToMoveGraphics.add(g);
                    refs.add(ref);
                }
            }
            IlvGraphic[] graphics = finalToMoveGraphics.toArray(new IlvGraphic[finalToMoveGraphics.size()]);
            // location stays untransformed for the later row layout, while insertPoint is the
            // transformed copy passed to reparentNodes. Example: contents bounds at (50,30) with
            // width 200 put location at (260,30).
            final IlvPoint location = new IlvPoint(0, 0);
            // The parent's size before the move, so the later resize never makes it smaller than
            // it was.
            final IlvRect oldBBox = new IlvRect(newParent.boundingBox(null));
            IlvRect oldRect = new IlvRect(newParent.computeBBox(null));
            location.move(oldRect.x + oldRect.width + 10, oldRect.y);
            IlvPoint insertPoint = new IlvPoint(location);
            IlvTransformer t = ManagerUtil.getConversionTransformer(ManagerUtil.getTopManager(newParent), newParent);
            t.apply(insertPoint);
            bridge.reparentNodes(newParent, insertPoint, graphics);
            finalToMoveGraphics.clear();
            // Reparenting can produce new graphics, so the result set is rebuilt from those
            // graphics of each reference that now sit directly in newParent.
            for (ElementReference ref : refs) {
                Collection<IlvGraphic> extantGraphics = erm.getGraphics(ref);
                if (null != extantGraphics) {
                    for (IlvGraphic extantGraphic : extantGraphics) {
                        if (ManagerUtil.getManager(extantGraphic) == newParent) {
                            finalToMoveGraphics.add(extantGraphic);
                            break;
                        }
                    }
                }
            }

            MediationManager mm = modelerContext.getExtension(MediationManager.class);
            // The layout and resize run later through the MediationManager, after this method has
            // returned.
            mm.invokeLater(new Runnable() {
                public void run() {
                    try {
                        newParent.initReDraws();
                        newParent.setContentsAdjusting(true);
                        float xdelta = 0;
                        // Graphics are placed left to right with a gap of 20. Example: widths 80
                        // and 60 starting at x=260 put the first at 260 and the second at 360.
                        for (IlvGraphic graphic : finalToMoveGraphics) {
                            IlvRect r = graphic.boundingBox(null);
                            newParent.moveObject(graphic, location.x + xdelta, location.y, true);
                            xdelta += r.width + 20;
                        }
                    } finally {
                        newParent.setContentsAdjusting(false);
                        newParent.reDrawViews();
                    }
                    // The top manager is never resized. A nested parent takes the larger of its
                    // old and new width and height, and a MultiplexGraphic then enforces its
                    // minimum grapher size.
                    if (newParent != topMgr) {
                        final IlvRect newRect = new IlvRect(newParent.computeBBox(null));
                        newParent.resize(Math.max(oldBBox.width, newRect.width), Math.max(oldBBox.height, newRect.height));
                        if (newParent instanceof MultiplexGraphic) {
                            ((MultiplexGraphic) newParent).ensureMinimumGrapherSize();
                        }
                    }
                }
            });
            return finalToMoveGraphics;
        }

        /**
         * Returns null when the graphic has no config or the config has no descriptor creator.
         */
        private GraphicDescriptor getGraphicDescriptor(Context context, IlvGraphic graphic) {
            ModelerConfig mc = ModelerConfig.getNearestConfig(graphic);
            GraphicDescriptorCreator gdc =
                    mc != null ? mc.getExtension(GraphicDescriptorCreator.class) : null;
            return (gdc != null) ? gdc.createDescriptor(context, graphic) : null;
        }

    }

    /**
     * Defines group containers as virtual roots when they sit in a chain of groups up to the top
     * manager, and marks that as the default.
     */
    private static class GroupContainerExtension implements ContainerExtension {

        public boolean isVirtualRootContainer(IlvGraphicBag container) {
            return GroupConfig.isVirtualRootGroup(container);
        }

        public boolean isDefaultVirtualRootContainer() {
            return true;
        }

    }

    private static class GroupDropAcceptor implements ContainerDropAcceptor {

        /**
         * SIMPLE_MOVE and INVALID are returned unchanged. Any other move over a MultiplexGraphic
         * that is not expanded becomes SIMPLE_MOVE. A MOVE onto a bag that passes
         * isVirtualRootGroup is kept, and everything else becomes INVALID. Example: a MOVE onto a
         * collapsed group turns into SIMPLE_MOVE, so nothing is reparented into it.
         */
        public MoveType validTarget(IlvGraphic hitObject, IlvGraphic hitSubObject, MoveType moveType,
                IlvGraphicEnumeration movingObjects, IlvGraphicEnumeration movingSubObjects) {

            if (moveType.equals(MoveType.SIMPLE_MOVE) == false && moveType.equals(MoveType.INVALID) == false) {
                if (hitObject instanceof MultiplexGraphic) {
                    MultiplexGraphic mg = (MultiplexGraphic) hitObject;
                    if (Presentation.EXPANDED.equals(mg.getPresentation()) == false) {
                        return MoveType.SIMPLE_MOVE;
                    }
                }
                if (moveType.equals(MoveType.MOVE)) {
                    if (hitObject instanceof IlvGraphicBag) {
                        if (GroupConfig.isVirtualRootGroup((IlvGraphicBag) hitObject)) {
                            return moveType;
                        }
                    }
                }
                return MoveType.INVALID;
            }
            return moveType;
        }

        public void moveComplete(IlvPoint srcViewPt, IlvPoint dropViewPt, IlvGraphic hitObject,
                IlvGraphic hitSubObject, MoveType moveType, IlvGraphicEnumeration movingObjects,
                IlvGraphicEnumeration movingSubObjects) {
            // Only a reparenting MOVE changes containment. Other move types are left to the normal
            // move handling.
            if (moveType.equals(MoveType.MOVE) == false) {
                return;
            }
            ModelerContext modelerContext = ModelerContext.getContext(hitObject);
            ModelerGraphicBridge bridge = modelerContext.getExtension(ModelerGraphicBridge.class);
            ElementReferenceManager refMgr = modelerContext.getExtension(ElementReferenceManager.class);

            IlvManager topManager = null;

            HashMap<ElementReference, IlvGraphic> refsToGraphics = new HashMap<ElementReference, IlvGraphic>();
            HashSet<IlvGraphic> graphics = new HashSet<IlvGraphic>();

            while (movingObjects.hasMoreElements()) {
                IlvGraphic g = movingObjects.nextElement();
                if (topManager == null) {
                    topManager = ManagerUtil.getTopManager(g);
                }
                // A graphic whose ancestor is also selected moves along with that ancestor, so it
                // is not reparented on its own.
                if (ManagerUtil.hasSelectedAncestor(g)) {
                    continue;
                }
                IlvGraphicBag bag = g.getGraphicBag();
                if (bag == hitObject) { // already inside the drop target
                    continue;
                }
                ModelerConfig config;
                if (g instanceof IlvLinkImage) {
                    // Allow reparenting of IlvLinkImage (links)
                } else {
                    config = ModelerConfig.getConfig(g);
                    if (config == null || config.getExtension(DiagramRoot.class) == null) {
                        // Skip graphics without a DiagramRoot extension
                        continue;
                    }
                    ContainedNodeExtension ext = config.getExtension(ContainedNodeExtension.class);
                    if (ext != null) {
                        if (ext.canMoveFromContainer(g) == false) {
                            continue;
                        }
                    }
                }
                // Both the source container and the drop target must pass the group-chain test.
                // Each element is taken once, and never when a graphic of it already sits directly
                // in the target. A graphic without a reference skips the duplicate test and is
                // still added.
                if (isVirtualRootGroup(bag) && isVirtualRootGroup((IlvGraphicBag) hitObject)) {
                    ElementReference ref = ElementReferenceManager.getElementReference(g);
                    if (!isAlreadyInGroup(refMgr, ref, (IlvGraphicBag) hitObject)
                            && (ref == null || !refsToGraphics.containsKey(ref))) {
                        refsToGraphics.put(ref, g);
                        graphics.add(g);
                    }
                }
            }
            if (!graphics.isEmpty()) {
                // The drop point is passed to reparentNodes in view coordinates, copied into a new
                // point.
                IlvPoint groupDropPoint = new IlvPoint(dropViewPt);
                bridge.reparentNodes(hitObject, groupDropPoint, graphics.toArray(new IlvGraphic[graphics.size()]));
            }
        }

    }

}
