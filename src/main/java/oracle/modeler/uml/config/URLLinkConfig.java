package oracle.modeler.uml.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JPanel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bm.commonIde.data.project.ModelerProjectSettings;
import oracle.bm.commonIde.node.URLLinkNode;
import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.DiagramIdeNode;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.JViewsGraphicBridge;
import oracle.diagram.dif.JViewsGraphicMap;
import oracle.diagram.dif.Property;
import oracle.diagram.framework.dragdrop.DiagramDropPlugin;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.handler.ModularDropHandler;
import oracle.diagram.framework.dragdrop.handler.SelectionPreference;
import oracle.diagram.framework.dragdrop.handler.SubDropHandler;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.Preferences;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.diagram.framework.undo.AbstractUndoableStep;
import oracle.diagram.javadoc.GenerationContext;
import oracle.ide.Context;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.OpenEditorOptions;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.TechId;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.panels.LinkPanel;
import oracle.ide.webbrowser.BrowserRunner;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.addin.ModelerNode;
import oracle.modeler.config.DiagramInfo;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.config.ModelerInfo;
import oracle.modeler.config.ModelerPlugin;
import oracle.modeler.controller.delete.DefaultSemanticDeleteHandler;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.modeler.controller.edit.EditPropertiesHandler;
import oracle.modeler.controller.select.DefaultSelectionType;
import oracle.modeler.controller.select.SelectionType;
import oracle.modeler.dif.DIFElementReference;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.explorer.StructureData;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.ModelerPreferences;
import oracle.modeler.preference.PreferenceDefinitionSet;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.shape.SimpleNodeOptions;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.AbstractJavaDocImageMapProvider;
import oracle.modeler.shape.config.BasePropertyUpdater;
import oracle.modeler.shape.config.CreateContext;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.JavaDocImageMapProvider;
import oracle.modeler.shape.config.NodeConfig;
import oracle.modeler.shape.config.NodeDefaultSizeSpecifier;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.edit.SignatureHelper;
import oracle.modeler.uml.graphic.URLLinkShape;
import oracle.modeler.uml.preference.UMLPreferences;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class URLLinkConfig extends NodeConfig {
    /**
     * Sample text used to calculate the minimum size of a URLLink
     */
    private static final String _SAMPLE_TEXT = "Wy";

    /**
     * The description of the URLLink operation that can be undone and redone
     */
    private static final String UNDO_DESCRIPTION;

    static {
        // The undo description is loaded once when the class initialises. A missing key fails
        // class initialisation with MissingResourceException.
        ResourceBundle rb =
            BundleLoader.getBundle("oracle.modeler.res.ModelerUndoResources");
        UNDO_DESCRIPTION = rb.getString("linkText.text");
    }

    @Override
    protected void initConfig() {
        super.initConfig();
        putExtension(EditPropertiesHandler.class,
                     new URLLinkEditPropertiesHandler());
        putExtension(NodeDefaultSizeSpecifier.class,
                     new URLLinkDefaultSizeSpecifier(this));
        putExtension(SelectionType.class,
                     new DefaultSelectionType(URLLinkConfig.class));
        putExtension(PreferencesProvider.class,
                     new DefaultPreferencesProvider("modeler-urllink",
                                                    UMLPreferences.URL_LINK_PREFERENCES));
        putExtension(PanelContentHandler.class,
                     new SimpleNodeOptions("SimpleNodeOptions"));
        putExtension(JavaDocImageMapProvider.class, createJavaDocImageMapProvider());
    }

    @Override
    public void install(DiagramContext dc) {
        super.install(dc);

        DiagramDropPlugin dp =
            (DiagramDropPlugin)dc.getPlugin(DiagramDropPlugin.class);
        ModularDropHandler mdh =
            (ModularDropHandler)dp.getDropHandler(TransferableContext.contextFlavor);
        // The URL link drop handling is added as a sub handler of the context-flavor drop handler
        // of each diagram this config is installed on.
        mdh.registerSubHandler(new URLLinkDropHandler());
    }

    //------------------------------------------------------------------------
    // Factory Creation Methods
    //------------------------------------------------------------------------

    @Override
    protected SemanticDeleteHandler createSemanticDeleteHandler() {
        return new URLLinkSemanticDeleteHandler();
    }

    @Override
    protected NodeGraphicBridge createGraphicBridge() {
        return new URLLinkGraphicBridge(this);
    }

    @Override
    protected StructureDataCreator createStructureDataCreator() {
        return new URLLinkStructureDataCreator();
    }

    @Override
    protected Mediator createMediator() {
        return new URLLinkMediator(this);
    }

    @Override
    protected SemanticModelCreator createSemanticModelCreator() {
        return new URLLinkSemanticModelCreator();
    }

    @Override
    protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
        return new BasePropertyUpdater(this, null, null);
    }

    /**
     * Creates the JavaDocImageMapProvider for generating image maps for generating
     * JavaDoc for modeler diagrams
     *
     * @return the resulting JavaDocImageMapProvider
     */
    protected JavaDocImageMapProvider createJavaDocImageMapProvider() {
        return new URLLinkJavaDocImageMapProvider(this);
    }

    //------------------------------------------------------------------------
    // Helper Classes
    //------------------------------------------------------------------------

    private static class URLLinkJavaDocImageMapProvider extends AbstractJavaDocImageMapProvider {
        /**
         * Creates a URLLinkJavaDocImageMapProvider.
         *
         * @param config the ModelerConfig of the shape for which this provider
         *     generates image maps
         */
        public URLLinkJavaDocImageMapProvider(ModelerConfig config) {
            super(config);
        }

        /**
         * Gets the "href" value
         *
         * @param context the GenerationContext
         * @param graphic the graphic
         * @return the url value of the corresponding URL Link, or null
         */
        protected String getHref(GenerationContext context, IlvGraphic graphic) {
            ElementReference ref =
                ElementReferenceManager.getElementReference(graphic);
            if ((ref != null) && (ref instanceof DIFElementReference)) {
                DIFElementReference difRef = (DIFElementReference)ref;
                Object object = difRef.get(context.getContext());
                if (object != null) {
                    GraphElement ge = (GraphElement)object;
                    Property property = ge.getProperty("url");
                    if (property != null) {
                        String value = property.getValue();
                        if ((value != null) && !("".equals(value))) {
                            // A non-empty url property value is returned as is. A missing or
                            // empty value yields null.
                            return value;
                        }
                    }
                }
            }
            return null;
        }
    }

    /**
     * Class responsible for attaching a element to graphic representation
     * when created.
     */
    private static class URLLinkSemanticModelCreator
            implements SemanticModelCreator {
        public URLLinkSemanticModelCreator() {
        }

        public void attachModel(CreateContext createContext) {
            ModelerContext modelerContext = createContext.getModelerContext();
            IlvGraphic graphic = createContext.getGraphic();
            ElementReferenceManager refMgr =
                modelerContext.getExtension(ElementReferenceManager.class);
            ElementReferenceFactory refFactory =
                modelerContext.getExtension(ElementReferenceFactory.class);
            ModelerGraphicBridge bridge =
                modelerContext.getExtension(ModelerGraphicBridge.class);
            JViewsGraphicMap map = bridge.getGraphicMap();
            DiagramElement de = map.findDiagramElement(graphic);
            ElementReference ref = refFactory.createFromElement(de);
            // The reference is registered before the dialog runs so that setURLLinkProperties,
            // which finds graphics through ElementReferenceManager.getGraphics, can locate this
            // new graphic and post its update events.
            refMgr.setElementReference(ref, graphic);

            URLLinkDialog d =
                new URLLinkDialog(modelerContext, createContext.getIdeContext(),
                                  (GraphNode)de);
            // On cancel, the creation is aborted and the reference registered above is removed, so
            // the discarded graphic is not left mapped to the diagram element.
            if (!d.invoke()) {
                // The user canceled the dialog
                createContext.abort();
                refMgr.setElementReference(null, graphic);
            } else {
                // Fire semantic create event
				HashSet<ElementReference> mediationSet = new HashSet<ElementReference>();
				mediationSet.add(ref);
				modelerContext.getExtension(MediationManager.class).
					postMediationEvents(new MediationEvent(null,MediationManager.SEMANTIC_CREATE,mediationSet,null));
            }
        }
    }

    /**
     * Handles semantic delete operation by intentionally overriding
     * and denying the generic delete.
     */
    private static class URLLinkSemanticDeleteHandler
            extends DefaultSemanticDeleteHandler {

        @Override
        public boolean canSemanticDelete(GraphicGrouper grouper) {
            // Diagram syntax operation only
            return false;
        }
    }

    /**
     * The URLLinkDefaultSizeSpecifier is responsible for providing default
     * and minimum sizes for a URLLink on the canvas
     */
    private static class URLLinkDefaultSizeSpecifier
            implements NodeDefaultSizeSpecifier {
        private URLLinkConfig _config;

        public URLLinkDefaultSizeSpecifier(URLLinkConfig config) {
            _config = config;
        }

        public Dimension getMinimumSize() {
            // This is a fixed floor of 105 by 20. getPreferredSize starts from it and only ever
            // grows the height.
            return new Dimension(105, 20);
        }

        public Dimension getPreferredSize() {
            PreferencesProvider pp =
                _config.getExtension(PreferencesProvider.class);
            if (pp != null) {
                PreferenceDefinitionSet pds = pp.getDefinitionSet();
                PreferenceStore preferenceSettings =
                    ModelerPreferences.getDefaultPreferences(pds.getKey());
                if (preferenceSettings.hasPreferenceValue(Preferences.FONT)) {
                    Font font =
                        (Font)preferenceSettings.getPreferenceValue(Preferences.FONT);
                    // "Wy" covers both an ascender and a descender, so the bounds give the full
                    // line height. The render context uses the identity transform, antialiasing
                    // and no fractional metrics.
                    Rectangle2D tldim =
                        font.getStringBounds(_SAMPLE_TEXT,
                                             new FontRenderContext(null, true,
                                                                   false));
                    Dimension d = getMinimumSize();
                    // The width stays at the minimum of 105. The height is the larger of 20 and
                    // the sample text height plus 4 pixels. For example, a "Wy" bounds height of
                    // 22 gives 26, and a height of 14 keeps 20.
                    d.height = Math.max(d.height, tldim.getBounds().height + 4);
                    return d;
                }
            }
            // Null is returned when there is no preferences provider or no font preference is set.
            return null;
        }

        public DimensionFloat getPreferredSize(IlvGraphic graphic) {
            return null;
        }
    }

    /**
     * The URLLinkGraphicBridge is responsible for creating and configuring
     * a the graphic representation for a URLLink diagram element.
     */
    public static class URLLinkGraphicBridge extends SimpleNodeGraphicBridge {

        public static String TEXT_PROPERTY = "text";
        public static String URL_PROPERTY = "url";

        public URLLinkGraphicBridge(ModelerConfig config) {
            // The text and url property names passed here are the same constants the dialog, drop
            // handler and signature helper read and write.
            super(config, TEXT_PROPERTY, URL_PROPERTY);
        }

        @Override
        protected IlvGraphic createNodeGraphic(IlvRect rect) {
            URLLinkShape uls = new URLLinkShape(rect);
            // Each new shape gets its own navigating interactor, so activating the link runs
            // navigateLink below.
            uls.setObjectInteractor(new NavigatingInteractor());
            return uls;
        }
    }

    private static class NavigatingInteractor
            extends URLLinkShape.URLLinkInteractor {
        protected void navigateLink(IlvGraphic g, AWTEvent e,
                                    IlvObjectInteractorContext interactorContext) {
            ModelerGraphicBridge bridge =
                (ModelerGraphicBridge)JViewsGraphicBridge.getBridge(g);
            Context context = bridge.getModelerContext().getIdeContext();
            DiagramElement element = bridge.getGraphicMap().findDiagramElement(g);
            Property property = element.getProperty(URLLinkGraphicBridge.URL_PROPERTY);
            // The stored URL property may be relative to the diagram's directory, so it is
            // resolved the same way the browse button and drop handler wrote it.
            URL url = new URLHandler().createURL(context, property.getValue());
            if (url != null) {
                // The prefix test matches both "http" and "https", and any other protocol that
                // begins with "http".
                if (url.getProtocol().startsWith("http")) {
                    BrowserRunner.getBrowserRunner().runBrowserOnURL(url, null,
                                                                     null);
                    return;
                } else if (URLFileSystem.isRegularFile(url)) {
                    try {
                        Node node = NodeFactory.findOrCreate(url);
                        if (node != null) {
                            if (node instanceof ModelerNode) {
                                // The URL identifies another Modeler diagram.  Now
                                // verify the nested diagram is in the same project
                                // as the root diagram by ensuring the relative path
                                // of the the URL is not null.  A null relative path
                                // indicates the URL cannot be expressed in relation
                                // to the project so it must be an instance diagram
                                // in another project.  Raise an error and abort the
                                // navigation since the URL is not intelligible
                                // within this context.
                                URLPath modPath =
                                    ModelerProjectSettings.getSettings(context.getProject()).getModelersPath();
                                String relPath = modPath.toRelativePath(url);
                                // A null relative path means the target diagram cannot be
                                // expressed under this project's modelers path. Navigation stops
                                // with an error instead of opening it.
                                if (relPath == null) {
                                    ResourceBundle rb =
                                        BundleLoader.getBundle("oracle.modeler.res.ModelerResources",
                                                               getClass().getClassLoader());
                                    MessageDialog.error((Component)e.getSource(),
                                                        MessageFormat.format(rb.getString("URLLinkIncompatibleProjectError.text"),
                                                                             node.getShortLabel(),
                                                                             context.getProject().getShortLabel()),
                                                        rb.getString("URLLinkIncompatibleProjectError.title"),
                                                        null);
                                    return;
                                }
                            }
                            // The editor is opened in the current workspace and project, with the
                            // found node as the context node.
                            EditorManager.getEditorManager().openEditor(new OpenEditorOptions(new Context(null,
                                                                                                         context.getWorkspace(),
                                                                                                         context.getProject(),
                                                                                                         node)));
                        }
                    } catch (Exception ex) {
                        FeedbackManager.reportException(ex);
                    }
                    return;
                }
            }
            // reachable if url is null or neither an http URL nor a regular file
            ResourceBundle rb =
                BundleLoader.getBundle("oracle.modeler.res.ModelerResources",
                                       getClass().getClassLoader());
            MessageDialog.error((Component)e.getSource(),
                                MessageFormat.format(rb.getString("URLLinkNavigationError.text"),
                                                     url),
                                rb.getString("URLLinkNavigationError.title"),
                                null);
        }
    }

    private static class URLHandler {
        /**
         * Create the URL described in the url property
         *
         * @param context which provides the context the URL is evaluated within
         * @param urlSpec which describes the URL either by directly describing it
         *     as an absolute URL or indirectly as a relative URL to the current location
         * @return the URL symbolically described by urlSpec
         */
        public URL createURL(Context context, String urlSpec) {
            // An absolute spec is used as is. If it does not parse as a URL, it is resolved
            // against the directory of the current node. For example, spec "b.x" with a node at
            // file:/p/d/a.y is resolved against file:/p/d/.
            URL url = URLFactory.newURL(urlSpec);
            if (url == null) {
                url =
                        URLFactory.newURL(URLFileSystem.getParent(context.getNode().getURL()),
                                          urlSpec);
            }
            return url;
        }

        /**
         * Create a canonical URL string for the URL described by url, using a
         * relative URL when possible.
         *
         * @param context which provides the context the URL is evaluated within
         * @param url which is the URL to be described in a relative URL when
         *     possible
         * @return a relative URL string of url or the absolute URL as a string
         *         of url if no such a relative URL string can be created
         */
        public String createURLString(Context context, URL url) {
            URL diagramURL = context.getNode().getURL();
            URL diagramDir = URLFileSystem.getParent(diagramURL);
            String relative = URLFileSystem.toRelativeSpec(url, diagramDir);
            // The absolute form is used when no relative spec exists, when it is empty, or when it
            // is just the URL's own path, which is no real relativisation. For example, a diagram
            // at /p/d/a.y and a target at /p/d/sub/x give "sub/x".
            if ((relative == null) || (relative.length() <= 0) ||
                (relative.equals(url.getPath()))) {
                return url.toString();
            }
            return relative;
        }
    }

    /*
     * The URLLinkMediator observes a modeler node representing a modeler element
     * and it keeps the associated canvas objects synchronized with changes in
     * the modeler element.
     */
    private static class URLLinkMediator extends BaseMediator {
        private SignatureHelper m_helper = new URLLinkSignatureHelper();

        public URLLinkMediator(ModelerConfig config) {
            super(config);
        }

        @Override
        protected String getStereotype(ModelerContext modelerContext,
                                       Object object) {
            // Stereotypes are not required for URL links
            return null;
        }

        @Override
        protected String getName(ModelerContext modelerContext, Object object) {
            // Names are handled elsewhere for URL LINKS
            return null;
        }

        @Override
        public void attachModel(ModelerContext modelerContext,
                                IlvGraphic parentGraphic, IlvGraphic graphic) {
            // Always throws. This mediator never attaches a model to a graphic.
            throw new UnsupportedOperationException();
        }

        /**
         * Returns true if the provided modeler event represents an undoable event in the change record
         *
         * @param context the ModelerContext
         * @param event   the MediationEvent
         * @return true if the event is undoable, false otherwise
         */
        @Override
        protected boolean isUndoableEvent(ModelerContext context,
                                          MediationEvent event) {
            // These two event kinds count as undoable only while a ModelerUndoableStepManager
            // transaction is open. Outside a transaction they are not undoable.
            if ((MediationManager.SEMANTIC_DESC_CHANGE ==
                 event.getKind()) || (MediationManager.SEMANTIC_UPDATE ==
                                      event.getKind())) {
                // The above events are explicitly not recorded in the IDE undo
                // manager but as long as they are within a change recording transaction,
                // they will be undoable at that higher level of logic.
                ModelerUndoableStepManager usm =
                    context.getExtension(ModelerUndoableStepManager.class);
                return usm.hasTransaction();
            }
            return super.isUndoableEvent(context, event);
        }


        /**
         * Handles specific semantic change events, which are directly related to the class being
         * mediated.
         *
         * @param context the ModelerContext
         * @param event   the MediationEvent
         * @param graph   the graphic representing the source of the mediation
         * @return true if recording of the event in the undo manager should proceed normally, false if it should not
         */
        @Override
        protected boolean handleSemanticEvents(ModelerContext context,
                                               MediationEvent event,
                                               IlvGraphic graph) {
            // Returning false keeps these events out of the IDE undo manager.
            // SetURLLinkTextUndoableStep, or the surrounding transaction, already covers them, so
            // recording them here as well would duplicate the undo.
            if ((MediationManager.SEMANTIC_DESC_CHANGE == event.getKind()) ||
                (MediationManager.SEMANTIC_UPDATE == event.getKind())) {
                // Note that these events should not be recorded in the IDE undo manager.
                // The logic responsible for handling them has already recorded the
                // change within a transaction and the transaction will be undone at a higher level.
                return false;
            }
            return super.handleSemanticEvents(context, event, graph);
        }

        /**
        * Updates the target graphic with updated source element finding
        * what corresponding properties have changed.<br>
        *
        * @param context the modeler context
        * @param event the mediation event that triggered the update
        * @param graphic the graphic
        * @param element the mediator source element
        */
        @Override
        protected void updateGraphic(ModelerContext context,
                                     MediationEvent event, IlvGraphic graphic,
                                     Object element) throws Exception {
            URLLinkShape uls = (URLLinkShape)graphic;
            // The label is recomputed from the text, or the URL when the text is empty, on every
            // update, and then the shape is laid out again.
            uls.setLabel(m_helper.getSignature(element));
            uls.doLayout();
        }
    }

    /**
     * The class responsible for allowing the user to edit a URL link.
     * Pressing on Properties command on a URL Link launches a modal LinkPanel
     * which configures the text and url string for the URLLinkBox diagram element.
     */
    private static class URLLinkEditPropertiesHandler
            implements EditPropertiesHandler {
        public URLLinkEditPropertiesHandler() {
        }

        /**
         * Checks if properties can be edited.
         *
         * @param context the IDE context
         * @param grouper the graphic grouper
         * @return true if the grouper holds at least one main selection graphic
         *     for this handler, false otherwise
         */
        public boolean canEditProperties(Context context,
                                         GraphicGrouper grouper) {
            // Editing is offered only when at least one main-selection graphic belongs to this
            // handler. editProperties relies on this, because it takes the first graphic without
            // checking.
            return grouper.getExtensionGraphics(this,
                                                GraphicGrouper.GroupType.MAIN_SELECTION).size() >
                   0;
        }

        /**
         * Edits the properties.
         *
         * @param context the IDE context
         * @param grouper the graphic grouper
         */
        public void editProperties(Context context, GraphicGrouper grouper) {
            Collection<IlvGraphic> graphics =
                grouper.getExtensionGraphics(this,
                                             GraphicGrouper.GroupType.MAIN_SELECTION);
            // With several URL links selected, only the first one in the grouper's collection is
            // edited.
            IlvGraphic graphic = graphics.iterator().next();
            ElementReference ref =
                ElementReferenceManager.getElementReference(graphic);
            GraphNode gn = (GraphNode)ref.get(context);
            URLLinkDialog d =
                new URLLinkDialog(grouper.getContext(), context, gn);
            d.invoke();
        }
    }

    /**
     * The URLLinkDialog is the modal dialog which handles the editing of the text,
     * label, and reference specification of a URL link.
     */
    private static class URLLinkDialog {
        private ResourceBundle m_res =
            BundleLoader.getBundle("oracle.modeler.res.ModelerResources");
        private ModelerContext m_modelerContext;
        private Context m_context;
        private GraphNode m_gn;

        public URLLinkDialog(ModelerContext modelerContext, Context context,
                             GraphNode gn) {
            // All three arguments are required; invoke and setURLLinkProperties use them without
            // further null checks.
            if (modelerContext == null) {
                throw new IllegalArgumentException("Missing config");
            } else if (context == null) {
                throw new IllegalArgumentException("Missing context");
            } else if (gn == null) {
                throw new IllegalArgumentException("Missing graph node");
            }
            m_modelerContext = modelerContext;
            m_context = context;
            m_gn = gn;
        }

        /**
         * Invokes the LinkPanel to allow property changes. If the user
         * chooses to apply the changes, the changes are set on the corresponding
         * object.
         *
         * @return the boolean result indicating if the panel was successfully finished
         */
        public boolean invoke() {
            // Construct a LinkPanel and suppress the panel UI elements which are
            // not necessarily related to the URLLink functionality.
            String title = m_res.getString("URLLinkDialog.title");
            LinkPanel lp = new LinkPanel(new String[0], title);
            Component[] contents = lp.getComponents();
            // The hidden components are picked by position: the first child of the LinkPanel must
            // be a container whose children at index 2 and 3 are the label field and the checkbox.
            // If LinkPanel changes its layout order, the wrong fields get hidden.
            contents = ((Container)contents[0]).getComponents();
            // Hide the URLLinkLabel because labels (and histories of labels) are
            // not supported by the URL Link concept.
            contents[2].setVisible(false);
            // Hide the checkbox
            contents[3].setVisible(false);
            // Register the panel with help topic
            HelpSystem.getHelpSystem().registerTopic(lp, "f1_mcomdinsertlink_html");
            JPanel panel = new JPanel();
            panel.add(lp, BorderLayout.CENTER);
            panel.add(Box.createHorizontalStrut(300), BorderLayout.NORTH);
            panel.add(Box.createVerticalStrut(100), BorderLayout.EAST);
            // Create the dialog and wrap the panel
            JEWTDialog dialog =
                JEWTDialog.createDialog(m_context.getView().getGUI(), title,
                                        7);
            dialog.setContent(lp);
            dialog.setResizable(true);
            // Set a minimum size for the dialog
            dialog.setMinimumSize(new Dimension(400, 80));

            // Add a listener to the browse button.  This
            // permits the user to change the URL reference interactively.
            lp.getBrowseButton().addActionListener(new BrowseButtonListener(lp));

            // Initialize the text and url text fields from the properties of the
            // URLLink diagram element.
            Property textProp =
                m_gn.getProperty(URLLinkGraphicBridge.TEXT_PROPERTY);
            Property urlProp =
                m_gn.getProperty(URLLinkGraphicBridge.URL_PROPERTY);
            // These opening values are kept so that the undo step can restore them and the change
            // test can compare against them.
            String text = textProp.getValue();
            String url = urlProp.getValue();
            lp.setText(text);
            lp.setURL(url);

            // Launch the modal dialog.  If it ends successfully, update the URLLink
            // properties.
            boolean success = false;
            try {
                success = dialog.runDialog();
                if (success) {
                    String newText = lp.getText();
                    String newURL = lp.getURL();
                    // The properties are written on every OK, even when nothing changed. Only the
                    // undoable step below depends on a change.
                    setURLLinkProperties(m_modelerContext, m_gn, newText,
                                         newURL);
                    // If the text or the URL has changed, add the undoable step
                    if (!(text.equals(newText)) || !(url.equals(newURL))) {
                        ModelerUndoableStepManager usm =
                            m_modelerContext.getExtension(ModelerUndoableStepManager.class);
                        if (usm != null) {
                            usm.addUndoableStep(new SetURLLinkTextUndoableStep(m_modelerContext,
                                                                               m_gn,
                                                                               newText,
                                                                               text,
                                                                               newURL,
                                                                               url),
                                                UNDO_DESCRIPTION);
                        }
                    }
                }
            } finally {
                // The dialog is disposed even when running it or applying the changes throws.
                dialog.dispose();
            }
            return success;
        }

        /**
         * The browse button action listener pops up a URL chooser dialog to
         * select a URL target for the URLLink
         */
        private class BrowseButtonListener implements ActionListener {
            private LinkPanel m_panel;

            public BrowseButtonListener(LinkPanel panel) {
                m_panel = panel;
            }

            @Override
            public void actionPerformed(ActionEvent ae) {
                URLHandler urlHandler = new URLHandler();
                URL url =
                    urlHandler.createURL(m_context, m_panel.getURL());
                // When the current field does not resolve to a file URL, the chooser starts in the
                // directory of the current diagram.
                if ((url == null) || !("file".equals(url.getProtocol()))) {
                    url = m_context.getNode().getURL();
                }
                ArrayList<String> diagramTypes = new ArrayList<String>();
                ModelerInfo mInfo =
                    m_modelerContext.getExtension(ModelerInfo.class);
                Collection<? extends DiagramInfo> diagramInfos =
                    mInfo.getDiagramInfos();
                for (DiagramInfo di : diagramInfos) {
                    // Each diagram suffix is given a leading dot, so the filter lists only diagram
                    // files this modeler knows.
                    diagramTypes.add("." + di.getSuffix());
                }
                URLChooser urlChooser =
                    DialogUtil.newURLChooser(m_context, URLFileSystem.getParent(url));
                urlChooser.setURLFilter(new DefaultURLFilter(m_res.getString("DiagramType.text"),
                                                             diagramTypes.toArray(new String[diagramTypes.size()])));
                urlChooser.setSelectionScope(0);
                urlChooser.setSelectionMode(0);
                if (urlChooser.showOpenDialog(m_panel) ==
                    0) {
                    // The chosen URL is written back relative to the diagram's directory when
                    // possible, matching how createURL later resolves it.
                    m_panel.setURL(urlHandler.createURLString(m_context,
                                                              urlChooser.getSelectedURL()));
                }
            }
        }
    }

    /**
     * Update the text and the URL properties of the GraphNode along with an
     * appropriate update notification to the MediationManager
     *
     * @param mc the modeler context
     * @param gn the GraphNode
     * @param text the text
     * @param url the url string
     */
    private static void setURLLinkProperties(ModelerContext mc, GraphNode gn,
                                             String text, String url) {
        Property textProp = gn.getProperty(URLLinkGraphicBridge.TEXT_PROPERTY);
        // A missing property is skipped silently instead of failing. The other property is still
        // updated.
        if (textProp != null) {
            textProp.setValue(text);
        }
        Property urlProp = gn.getProperty(URLLinkGraphicBridge.URL_PROPERTY);
        if (urlProp != null) {
            urlProp.setValue(url);
        }
        // And now let the MediationManager know that the text has changed.
        ElementReference ref =
            mc.getExtension(ElementReferenceFactory.class).createFromElement(gn);
        Collection<IlvGraphic> graphics =
            mc.getExtension(ElementReferenceManager.class).getGraphics(ref);
        // When no graphic is registered for the element, the properties are still changed, but
        // nothing is invalidated and no mediation event is posted.
        if ((graphics != null) && !(graphics.isEmpty())) {
            for (IlvGraphic g : graphics) {
                ManagerUtil.invalidateRegion(g);
            }
            MediationManager mm = mc.getExtension(MediationManager.class);
            HashSet<ElementReference> set = new HashSet<ElementReference>(1);
            set.add(ref);
            // Both the update event and the description-change event are posted for the single
            // reference. The mediator handles both kinds specially, so removing either one changes
            // how graphics and the explorer refresh.
            mm.postMediationEvents(new MediationEvent(null,
                                                      MediationManager.SEMANTIC_UPDATE,
                                                      set, null),
                                   new MediationEvent(null,
                                                      MediationManager.SEMANTIC_DESC_CHANGE,
                                                      set, null));
        }
    }

    /**
     * SetURLLinkTextUndoableStep is a simple class for recording and
     * manifesting an undoable edit of the text of a URLLink
     */
    private static class SetURLLinkTextUndoableStep
            extends AbstractUndoableStep {
        private ModelerContext _mc;
        private GraphNode _gn;
        private String _newText;
        private String _oldText;
        private String _newURL;
        private String _oldURL;

        public SetURLLinkTextUndoableStep(ModelerContext mc, GraphNode gn,
                                          String newText, String oldText,
                                          String newURL, String oldURL) {
            _mc = mc;
            _gn = gn;
            _newText = newText;
            _oldText = oldText;
            _newURL = newURL;
            _oldURL = oldURL;
        }

        @Override
        public void undo() {
            // Undo and redo go through setURLLinkProperties, so they repost the same mediation
            // events and the canvas label and explorer entry refresh as they do for a direct edit.
            setURLLinkProperties(_mc, _gn, _oldText, _oldURL);
        }

        public void redo() {
            setURLLinkProperties(_mc, _gn, _newText, _newURL);
        }
    }

    /**
     * The URLLinkStructureDataCreator is responsible for creating StructureData
     * objects required by explorer to present the URLLink concept.
     */
    private static class URLLinkStructureDataCreator
            implements StructureDataCreator {
        private SignatureHelper m_helper = new URLLinkSignatureHelper();
        private Icon m_icon = OracleIcons.getIcon("link.png");
        private String m_type =
            BundleLoader.getBundle("oracle.modeler.res.ExplorerResources").getString("URLLink.Type.text");

        public URLLinkStructureDataCreator() {
        }

        /**
         * Creates the structure data
         *
         * @param ctx the IDE context
         * @param ref the element reference
         * @param graphic the graphic
         * @param diagramElement the diagram element
         * @return the constructed Structure Data
         */
        public StructureData createStructureData(Context ctx,
                                                 ElementReference ref,
                                                 IlvGraphic graphic,
                                                 DiagramElement diagramElement) {
            return new StructureData(m_icon, m_helper.getSignature(ref.get(ctx)),
                                     m_type);
        }
    }

    /**
     * SignatureHelper implementation for URLLinks
     */
    private static class URLLinkSignatureHelper implements SignatureHelper {
        @Override
        public String getSignature(Object o) {
            // Delegate to the text property unless it's empty, in which case, default to the url property
            GraphNode gn = (GraphNode)o;
            String signature =
                gn.getProperty(URLLinkGraphicBridge.TEXT_PROPERTY).getValue();
            // An empty text falls back to the url value, so a link with no text still shows its
            // target on the canvas and in the explorer.
            return "".equals(signature) ?
                   gn.getProperty(URLLinkGraphicBridge.URL_PROPERTY).getValue() :
                   signature;
        }

        @Override
        public boolean updateSignature(Object o, String signature) {
            // Always returns false; the signature cannot be edited in place.
            return false;
        }
    }

    /**
     * A URLLinkDropHandler is a DiagramDropHandler responsible for handling
     * the drop of a URL onto a Diagram canvas.
     */
    private class URLLinkDropHandler implements SubDropHandler {
        private ResourceBundle m_res =
            BundleLoader.getBundle("oracle.modeler.res.ModelerResources",
                                   getClass().getClassLoader());

        public URLLinkDropHandler() {
        }

        /** @return drop handler name */
        public String getName() {
            return m_res.getString("URLLinkDropHandler.name");
        }

        /** @return drop handler description */
        public String getDescription() {
            return m_res.getString("URLLinkDropHandler.description");
        }

        /**
         * Checks if drop of an object is of interest.
         *
         * @param object the object
         * @return true if interested, false otherwise
         */
        @Override
        public boolean interested(Object object) {
            // Only diagram nodes and URL link nodes are accepted; dropObjects reads each of them
            // as a Node to get its URL.
            return (object instanceof DiagramIdeNode) ||
                   (object instanceof URLLinkNode);
        }

        @Override
        public TechId[] getFilterTechIds() {
            return new TechId[0];
        }

        public SelectionPreference getSelectionPreference(Context context) {
            return SelectionPreference.NONE;
        }

        /**
         * Drop the specified array of objects onto the view.
         *
         * @param ddtde    DiagramDropTargetDropEvent
         * @param objects the objects
         */
        @Override
        public void dropObjects(DiagramDropTargetDropEvent ddtde,
                                Object[] objects) {
            // Obtain the drop location
            IlvGrapher grapher = (IlvGrapher)ddtde.getView().getManager();
            IlvPoint loc = ddtde.getLocation(new IlvPoint());

            // Get a DiagramGraphicBridge
            SimpleNodeGraphicBridge gb =
                (SimpleNodeGraphicBridge)getExtension(NodeGraphicBridge.class);
            DiagramContext dc = ddtde.getDiagramContext();
            Context context = ModelerContext.getContext(dc).getIdeContext();

            // Get the ElementReferenceFactory for creating references
            ModelerPlugin plugin = ModelerPlugin.getPlugin(dc);
            ElementReferenceFactory erf =
                plugin.getExtension(ElementReferenceFactory.class);
            // Get the ModelerGraphicBridge for add the graphics to the view
            ModelerGraphicBridge mgb =
                plugin.getExtension(ModelerGraphicBridge.class);

            // Check if the diagram is read-only
            if (ReadOnlyUtil.checkWritableDrop(dc, null,
                                               ddtde.getTransferable())) {
                // Create a new Rect representing the size of the graphic
                IlvRect rect =
                    new IlvRect(loc.x, loc.y, 100, 100);
                // create the relative url handler
                URLHandler urlHandler = new URLHandler();

                for (Object object : objects) {
                    GraphNode gn = gb.createGraphNode(rect);
                    URL url = ((Node)object).getURL();
                    // The link text defaults to the file name of the dropped node's URL.
                    gn.getProperty(URLLinkGraphicBridge.TEXT_PROPERTY).setValue(URLFileSystem.getName(url));
                    Property urlProperty =
                        gn.getProperty(URLLinkGraphicBridge.URL_PROPERTY);
                    // The URL is stored relative to the current diagram's directory when possible,
                    // so the link survives moving both files together.
                    urlProperty.setValue(urlHandler.createURLString(context,
                                                                    url));
                    ElementReference ref = erf.createFromElement(gn);
                    mgb.addNodes(grapher, loc, ref);
                }
            }
        }

        /**
         * Get the TechIds of the object this SubDropHandler creates in the
         * view. This is used for overall super drop handler capability.
         *
         * @return TechIds created in view.
         */
        public TechId[] getNewTechIds() {
            // No TechIds are reported; interest in dropped objects is decided
            // by interested() instead.
            return new TechId[] { };
        }
    }
}
