/*
 * Sets up and tears down a modeler diagram in the IDE. On open it registers modeler print,
 * in-place-edit and read-only plugins, pushes a multi-select interactor, installs a grid with hint
 * and print-area decorations, and installs the config manager chosen by the node file's suffix. A
 * mouse-motion listener highlights the visible grapher node under the pointer. An interactor
 * listener moves that highlighter to whichever interactor becomes current and enables it only for
 * the select, edit or in-place-editor interactors. close undoes these registrations and calls the
 * node's editorClosing only when a manager was obtained while loading.
 */
package oracle.modeler.addin;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicVector;
import ilog.views.IlvGrid;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewDecoration;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.event.InteractorChangedEvent;
import ilog.views.event.InteractorListener;
import ilog.views.interactor.IlvSelectInteractor;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.Autoscroll;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragSource;
import java.awt.dnd.DropTargetListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.io.IOException;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.PluginManager;
import oracle.diagram.framework.dragdrop.DiagramManagerViewDragAndDropController;
import oracle.diagram.framework.dragdrop.ManagerViewDragAndDropController;
import oracle.diagram.framework.editor.FrameworkDiagram;
import oracle.diagram.framework.interaction.DefaultInPlaceEditPlugin;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditPlugin;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.print.PrintAreaGridDecoration;
import oracle.diagram.framework.print.PrintPlugin;
import oracle.diagram.framework.readonly.DefaultDiagramReadOnlyPlugin;
import oracle.diagram.framework.readonly.DiagramReadOnlyPlugin;
import oracle.diagram.framework.view.DecoratedGrid;
import oracle.diagram.framework.view.HintTextGridDecoration;
import oracle.diagram.res.DiagramResources;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.help.HelpInfo;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.ModelerSelectionTransferable;
import oracle.modeler.interactor.ModelerSelectInteractor;
import oracle.modeler.interactor.ShapeHighlighter;
import oracle.modeler.interactor.ShapeHighlighterDecorator;
import oracle.modeler.print.ModelerPrintPlugin;
import oracle.modeler.ref.UnknownReferenceException;
import oracle.modeler.res.ModelerResources;
import oracle.modeler.shape.config.HelpTopicProvider;
import oracle.modeler.shape.edit.ModelerEditInteractor;
import oracle.modeler.shape.graphic.interactor.ListShapeScrollBarRevealer;
import oracle.modeler.util.ModelerGrid;

public class ModelerDiagram
    extends FrameworkDiagram {
    /**
     * Whether the node must be told that its editor is closing.
     */
    private boolean m_shouldCallEditorClosing = false;

    /** Help topic to return upon F1
     */
    private String m_helpTopicID;

    /**
     * Last fallback of getHelpInfo, used when there is no explicit id and no HelpTopicProvider
     * topic.
     */
    private static final String DEFAULT_FWK_HELP_TOPIC = "f1_cmmodfwkdiagram_html";

    /**
     * Kept in a field so close can remove the same instance it added to the view.
     */
    private InteractorListener m_interactorListener;
    /** Simple listener which highlights shapes with highlighter when mouse is moving above the shape */
    private SelectorHighlighter m_selectorHighlighter;
    /**
     * Created in open and cleaned and nulled in close; the null check there skips this cleanup
     * when open never created one.
     */
    private ListShapeScrollBarRevealer m_listScrollbarRevealer;
    /**
     * Constructor.
     */
    public ModelerDiagram() {
        super();
        // Null here makes getHelpInfo look for a topic in the diagram config and then in the
        // default.
        m_helpTopicID = null;
    }


    /**
     * Open the diagram.
     */
    @Override
    public void open() {
        // The framework open runs first; everything below reads getDiagramContext() and its
        // manager view.
        super.open();
        final DiagramContext dc = getDiagramContext();
        //configure the print to environment to support Modeler printing
        dc.addPlugin(PrintPlugin.class, new ModelerPrintPlugin(dc));
        // The replacement in-place edit plugin creates ModelerEditInteractor, one of the
        // interactor types for which the listener below keeps highlighting enabled.
        dc.addPlugin(InPlaceEditPlugin.class, new ModelerInPlaceEditPlugin(dc));
        dc.addPlugin(DiagramReadOnlyPlugin.class, new ModelerDiagramReadOnlyPlugin(dc));
        //add this diagram specific selection interactor
        IlvSelectInteractor interactor = new ModelerSelectInteractor();
        interactor.setMultipleSelectionMode(true);
        interactor.setObjectInteractorEnabled(true);

        // The highlighter is attached to the select interactor once and is never removed from it;
        // the listener below adds it to any other interactor that takes over.
        m_selectorHighlighter = new SelectorHighlighter();
        interactor.addMouseMotionListener(m_selectorHighlighter);
        IlvManagerView view = getDiagramContext().getManagerView();
        // Pushing makes this select interactor the view's current interactor.
        view.pushInteractor(interactor);
        view.setWheelZoomingEnabled(true);

        // close later calls clean on this grid through its DecoratedGrid check, which drops the
        // hint decoration.
        view.setGrid(new ModelerDiagramGrid(view, getHintText()));

        // Trace: an in-place editor replaces the select interactor, so old equals interactor and
        // nothing is removed, while the editor gets the listener and enables it. When the select
        // interactor returns, the editor loses the listener and the highlight is reset, and the
        // last mouse event is replayed.
        m_interactorListener = new InteractorListener() {
            public void interactorChanged(InteractorChangedEvent interactorChangedEvent) {
                //A custom inPlace Edit may add a different top level interactor.
                // It dispatches events to this interactor and to the select interactor.
               IlvManagerViewInteractor oldInteractor = interactorChangedEvent.getOldValue();
                IlvManagerViewInteractor newInteractor = interactorChangedEvent.getNewValue();
                // Only foreign interactors lose the listener, because the select interactor must
                // keep the one it got in open.
                if ((oldInteractor != interactor) && (oldInteractor != null)) {
                    oldInteractor.removeMouseMotionListener(m_selectorHighlighter);                    
                    m_selectorHighlighter.reset();
                }
                if (newInteractor != interactor) {
                    if (newInteractor != null) {
                        newInteractor.addMouseMotionListener(m_selectorHighlighter);
                        // Other interactors still feed mouseMoved, which records the event but
                        // returns early while the highlighter is disabled.
                        m_selectorHighlighter.setEnabled(
                            newInteractor instanceof ModelerEditInteractor || newInteractor instanceof InPlaceEditor);
                    }
                    else {
                        m_selectorHighlighter.setEnabled(false);
                    }
                }
                else {
                    m_selectorHighlighter.setEnabled(true);
                    // Replaying the last recorded event recomputes the highlight for where the
                    // pointer is now rather than waiting for the next move.
                    m_selectorHighlighter.forceMouseMotionEvent();
                }
            }
        };
        view.addInteractorListener(m_interactorListener);
        m_listScrollbarRevealer = new ListShapeScrollBarRevealer(view);
     // Install open diagram configurations if any
        ConfigManager cm = getConfigManager();
        // The ShapeHighlighter lookup comes after install, so a highlighter plugin registered
        // during install is added as a view decoration too.
        cm.install(dc);
        ShapeHighlighter highlighter = (ShapeHighlighter)dc.getPlugin(ShapeHighlighter.class);
        if (highlighter != null){
           dc.getManagerView().addViewDecoration(highlighter); 
        }
    }


    /**
     * Close the diagram.
     */
    @Override
    public void close() {
        final DiagramContext dc = getDiagramContext();
        final ConfigManager cm = getConfigManager();
        final ModelerNode modelerNode = (ModelerNode)getContext().getNode();
        final IlvManagerView view = dc.getManagerView();
        // With no view, the grid, listener and decoration cleanup is skipped, but the revealer,
        // config deinstall and editorClosing steps below still run.
        if(view != null) {
            final IlvGrid grid = view.getGrid();
            if(grid instanceof DecoratedGrid) {
                ((DecoratedGrid)grid).clean();
            }
            if(m_interactorListener != null) {
                view.removeInteractorListener(m_interactorListener);            
            }
            // Each ShapeHighlighter decoration on the view is disposed, including the one open
            // added.
            int viewDecorationCount = view.getViewDecorationCount();
            for (int i = 0; i < viewDecorationCount; i++){
                IlvManagerViewDecoration d = view.getViewDecoration(i);
                if (d instanceof ShapeHighlighter){
                   ((ShapeHighlighter)d).dispose(); 
                }
            }
        }
        if(m_listScrollbarRevealer != null){
            m_listScrollbarRevealer.clean();
            m_listScrollbarRevealer = null;
        }
        // Undoes the install from open, using the config manager picked by the same file suffix.
        cm.deinstall(dc);
        // The flag is set only when findOrCreateGraphSystemFromContext returned a non-null
        // manager, so a diagram whose load was aborted does not call editorClosing.
        if (m_shouldCallEditorClosing) {
            modelerNode.editorClosing();
        }
        // The listeners are dropped before the framework close, after they have been detached from
        // the view.
        m_selectorHighlighter = null;        
        m_interactorListener = null;
        super.close();
    }


    /**
     * Return help information used to provide help in the online help file.
     * @return help information
     */
    public HelpInfo getHelpInfo() {
        // The topic is taken from the explicit id, then from the config's HelpTopicProvider, then
        // from the default. For example, with no id and a provider returning null, the result is
        // DEFAULT_FWK_HELP_TOPIC.
        String topic = m_helpTopicID;
        if(topic == null){
            IlvManager mgr = getDiagramContext().getManagerView().getManager();
            ModelerConfig config = ModelerConfig.getConfig(mgr);
            if (config != null) {
                HelpTopicProvider dhtp = config.getExtension(HelpTopicProvider.class);
                if (dhtp != null) {
                    topic = dhtp.getHelpTopic();
                }
            }
            if (topic == null) {
                topic = DEFAULT_FWK_HELP_TOPIC;
            }
        }
        return new HelpInfo(topic);
    }

    /**
     * A non-null id overrides the config lookup in getHelpInfo; passing null restores the fallback
     * chain.
     */
    public void setHelpTopicID(String helpTopicID) {
        m_helpTopicID = helpTopicID;
    }


    /**
     * The default text to display as a hint when the diagram is opened.
     * @return hint text
     */
    protected String getHintText() {
        // ModelerDiagramGrid adds no hint decoration when this returns null or an empty string.
        return BundleLoader.getBundle("oracle.modeler.res.ModelerResources").getString("DiagramHintText.text");
    }


    /**
     * Creates the drag and drop controller to use in the diagram.
     * @return controller used to handle drag and drop gestures.
     */
    protected ManagerViewDragAndDropController createDragAndDropController() {
        IlvManagerView view = getDiagramContext().getManagerView();
        // The view's parent is used for autoscrolling only if it implements Autoscroll, otherwise
        // null is passed. Drags allow copy or move and carry the modeler selection flavor.
        return new ModelerManagerViewDragAndDropController(DragSource.getDefaultDragSource(), view, (view.getParent() instanceof Autoscroll) ? (Autoscroll)view.getParent() : null, DnDConstants.ACTION_COPY_OR_MOVE, createDropTargetListener());
    }


    /**
     * Creates a graph system from the specified context.
     * @param context context information
     * @return the graph system
     * @exception IOException if the graph system cannot be created
     */
    protected Object findOrCreateGraphSystemFromContext(Context context) throws IOException {
        try {
            // m_shouldCallEditorClosing follows whether a manager came back, and close later reads
            // it.
            IlvManager mgr = ModelerNode.class.cast(context.getNode()).findOrCreateManager(context);
            m_shouldCallEditorClosing = (mgr != null);
            return mgr;
        } catch(UnknownReferenceException e) {
            // An unknown reference is reported in an error dialog that names the node label and
            // the missing id. Returning null aborts the open, and the flag keeps its earlier
            // value.
            String title = DiagramResources.get("DiagramOpenDialog.title");
            String message = ModelerResources.format("UnknownReferenceException.text", context.getNode().getShortLabel(), e.getId());
            MessageDialog.error(Ide.getMainWindow(), message, title, null);
            // abort the opening of the editor
            return null;
        }
    }


    /**
     * Return the conf manager for this diagram.
     * @return ConfigManager
     */
    private ConfigManager getConfigManager() {
        final ModelerNode modelerNode = (ModelerNode)getContext().getNode();
        String suffix = URLFileSystem.getSuffix(modelerNode.getURL());
        // The suffix's first character is dropped before it is used as the key to look up the
        // config manager.
        suffix = suffix.substring(1, suffix.length());
        return ModelerHook.getHook().getConfigManager(suffix);
    }

    /**
     * Modeler diagrams never morph their context.
     */
    public boolean canMorphContext() {
        return false;
    }

    private static class ModelerInPlaceEditPlugin extends DefaultInPlaceEditPlugin {
        public ModelerInPlaceEditPlugin(DiagramContext context) {
            super(context);
        }

        /**
         * The in-place editing interactor is a ModelerEditInteractor, which the interactor
         * listener in open recognizes.
         */
        protected IlvManagerViewInteractor createEditInteractor(InPlaceEditContext context) {
            return new ModelerEditInteractor(context);
        }
    }


    private static class ModelerManagerViewDragAndDropController extends DiagramManagerViewDragAndDropController {
        public ModelerManagerViewDragAndDropController(DragSource ds, IlvManagerView view, Autoscroll autoscrollComponent, int actions, DropTargetListener dtl) {
            super(ds, view, autoscrollComponent, actions, ModelerSelectionTransferable.SELECTION_FLAVOR, dtl);
        }

        protected Transferable createTransferable(IlvManager manager, IlvGraphicVector selection, DataFlavor flavor) throws Exception {
            // The transferable is built from the view's diagram context alone; the manager,
            // selection and flavor arguments are not used.
            return new ModelerSelectionTransferable(DiagramContext.getDiagramContext(getView()), null);
        }

    }

    /**
     * Tracks the graphic under the pointer and asks the ShapeHighlighterDecorator to highlight it
     * on entry and unhighlight it on exit.
     */
    private class SelectorHighlighter implements MouseMotionListener {
        /**
         * The graphic currently highlighted, or null when none is.
         */
        private IlvGraphic m_currentGraphic;
        /**
         * One point object, reused for every hit test.
         */
        private IlvPoint m_tempPoint = new IlvPoint(0,0);
        private ShapeHighlighterDecorator m_highlighter;
        /**
         * Recorded on every move and drag, even while disabled, so forceMouseMotionEvent can
         * replay the latest position.
         */
        private MouseEvent m_lastEvent;
        private boolean m_enabled = true;
        public SelectorHighlighter() {
            super();
        }

        public void mouseDragged(MouseEvent e) {
            // update the last event
            m_lastEvent = e;
        }

        public void mouseMoved(MouseEvent e) {
            m_lastEvent = e; 
            // A disabled highlighter still updates m_lastEvent above before returning.
            if (!m_enabled){
                return;
            }
               IlvManagerView mgrView = getDiagramContext().getManagerView();
               ShapeHighlighterDecorator highlighter = fetchHighlighter();
            if (highlighter == null){
                return;
            }
            if (m_currentGraphic != null) {
            
                // A graphic no longer in any manager is forgotten without an exit call, so it is
                // never unhighlighted through graphicExited.
                if (ManagerUtil.getManager(m_currentGraphic) == null) {
                    m_currentGraphic = null;
                }
            }
            IlvGraphic newGraphic = findGraphic(e,mgrView);
            // The old graphic is exited before the new one is entered, so at most one graphic
            // stays highlighted.
            if (newGraphic != m_currentGraphic) {            
                if (m_currentGraphic != null) {                
                    graphicExited(m_currentGraphic);
                    m_currentGraphic = null;
                }
                if (newGraphic != null) {
                    graphicEntered(newGraphic);
                    m_currentGraphic = newGraphic;
                }
            }
        }
        /**
         * Clears the decorator's highlight; it does nothing before a decorator has been fetched.
         */
        private void reset(){
            if (m_highlighter != null){
                m_highlighter.reset();
            }
        }
        /**
         * Whether the graphic is a visible node of a grapher.
         * @param graphic graphic to check
         * @return true if the graphic is a visible node
         */ 
        protected boolean isNode(IlvGraphic graphic) {
            if (graphic == null) {
                return false;
            }
            // Only graphics held by an IlvGrapher that reports them as visible nodes qualify;
            // links and graphics in plain managers do not.
            IlvGraphicBag graphicBag = graphic.getGraphicBag();
            if (!(graphicBag instanceof IlvGrapher)) {
                return false;
            }
            boolean isNode = ((IlvGrapher)graphicBag).isNode(graphic);
            return isNode && ((IlvGrapher)graphicBag).isVisible(graphic);
        }
        /**
         * Returns the node to highlight, or null. It keeps the current graphic when the hit lies
         * on a higher layer and fits inside it. For example, with the current box at (0,0,100,100)
         * and a hit child box at (10,10,20,20), the current graphic is returned and no isNode
         * check is made.
         */
        protected IlvGraphic findGraphic(MouseEvent e, IlvManagerView mgrView) {
            IlvManager manager = mgrView.getManager();
            m_tempPoint.setLocation(e.getPoint());
            IlvGraphic g = manager.getObject(m_tempPoint, mgrView, true);
            if (g != null && m_currentGraphic != null) {
                 // check to see if the current graphic is to be kept (if the newly moused over
                // graphic is on a higher layer and it is completely contained by the current one)
                if (ManagerUtil.getManager(g).getLayer(g) > ManagerUtil.getManager(m_currentGraphic).getLayer(m_currentGraphic)) {
                    // Both bounding boxes are converted to top-manager coordinates, so graphics in
                    // different nested managers can be compared.
                    IlvTransformer t1 =
                        ManagerUtil.getConversionTransformer(ManagerUtil.getTopManager(m_currentGraphic), 
                                                             ManagerUtil.getTransformingManager(m_currentGraphic));
                    IlvRect bbox1 = m_currentGraphic.boundingBox();
                    t1.apply(bbox1);
                    
                    IlvTransformer t2 =
                        ManagerUtil.getConversionTransformer(ManagerUtil.getTopManager(g), 
                                                             ManagerUtil.getTransformingManager(g));
                    IlvRect bbox2 = g.boundingBox();
                    t2.apply(bbox2);
                    
                    if (bbox1.contains(bbox2)) {
                        return m_currentGraphic;
                    }
                }
            }

            // A miss, a link or a hidden graphic yields null, which makes mouseMoved exit the
            // current highlight.
            if (!isNode(g)) {
                return null;
            }
            return g;
        }

        /**
         * Method called when mouse enters the specified graphic.
         * @param graphic graphic that the mouse is entering
         */
        protected void graphicEntered(IlvGraphic graphic) {
           ShapeHighlighterDecorator highlighter = fetchHighlighter();
            if (highlighter != null) {
                highlighter.highlightGraphic(graphic, true);
            }
        }

        /**
         * Method called when mouse exits the specified graphic.
         * @param graphic graphic that the mouse is exiting
         */
        protected void graphicExited(IlvGraphic graphic) {
           ShapeHighlighterDecorator highlighter = fetchHighlighter();
            if (highlighter != null) {
                highlighter.unhighlightGraphic(graphic, true);
            }
        }

        /**
         * The decorator is created once the ShapeHighlighter plugin exists and is cached. Until
         * then each call looks it up again and returns null.
         */
        private ShapeHighlighterDecorator fetchHighlighter() {
            if (m_highlighter == null) {
                PluginManager pm = getDiagramContext();
                if (pm != null) {
                    ShapeHighlighter highlighter = (ShapeHighlighter)pm.getPlugin(ShapeHighlighter.class);
                    if (highlighter != null) {
                        m_highlighter = new ShapeHighlighterDecorator(highlighter);
                    }
                }
            }
            return m_highlighter;
        }


        /**
         * Clearing m_currentGraphic first makes the replay enter the graphic under the pointer
         * even if it was already current.
         */
        public void forceMouseMotionEvent() {
            if (m_lastEvent != null) {
                m_currentGraphic = null;
                mouseMoved(m_lastEvent);
            }
        }
        /**
         * Disabling clears the decorator's highlight but keeps m_currentGraphic; the interactor
         * listener follows re-enabling with forceMouseMotionEvent.
         */
        public void setEnabled(boolean enabled){
            if (enabled != m_enabled){
                m_enabled = enabled;               
            if (!enabled && m_highlighter != null){
                // clear the last highlighted graphic
                m_highlighter.reset();
            }
          } 
        }

    }

    private static class ModelerDiagramGrid
        extends ModelerGrid {
        private HintTextGridDecoration _hintTextDecoration;

        public ModelerDiagramGrid(IlvManagerView view, String hintText) {
            super();
            // The hint decoration is added only for non-empty text, while the print-area
            // decoration is always added.
            if(hintText != null && hintText.length() > 0) {
                _hintTextDecoration = new HintTextGridDecoration(view, hintText);
                addGridDecoration(_hintTextDecoration);
            }

            addGridDecoration(new PrintAreaGridDecoration(view));
        }

        @Override
        public void clean() {
            // The hint decoration is removed, cleaned and nulled, so a second clean skips it, and
            // then the base grid is cleaned.
            if(_hintTextDecoration != null) {
                removeGridDecoration(_hintTextDecoration);
                _hintTextDecoration.clean();
                _hintTextDecoration = null;
            }

            super.clean();
        }
    }

    public static class ModelerDiagramReadOnlyPlugin extends DefaultDiagramReadOnlyPlugin {
        public ModelerDiagramReadOnlyPlugin(DiagramContext context) {
            super(context);
        }
        
    }
}
