/*
 * Builds and maintains a tree of the shapes of the diagram in focus, and keeps that tree's
 * selection and the diagram's selection in step. setContext picks one of three populators: one
 * that reads the live graphics of an open diagram view and rebuilds on manager, content, mediation
 * and view events; one that reads the saved diagram model of a diagram node; and one that shows
 * nothing. Each populator fills a root folder through findElements and addElement, sorts it with
 * the current comparator, and refills the tree in place on rebuild. Selecting explorer entries
 * selects their graphics in the diagram, and the context menu offers sorting, going to a graphic
 * and undoable hiding or showing of shapes. Two counters shared by these paths,
 * m_ignoreSelectionChange and m_preventClearSelection, stop the explorer and the diagram from
 * echoing each other's selection changes.
 */
package oracle.modeler.explorer;

import ilog.views.IlvBufferedGraphicEnumeration;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.event.ManagerChangedEvent;
import ilog.views.event.ManagerChangedListener;
import ilog.views.event.ManagerContentChangedEvent;
import ilog.views.event.ManagerContentChangedListener;
import ilog.views.event.ObjectInsertedEvent;
import ilog.views.event.ObjectRemovedEvent;
import ilog.views.event.ObjectVisibilityChangedEvent;

import java.awt.EventQueue;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DragGestureEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.TreeSelectionEvent;

import oracle.diagram.core.context.DiagramView;
import oracle.diagram.dif.Diagram;
import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.DiagramIdeNode;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.event.PreferenceStoreEvent;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.view.ViewUtil;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controls.RadioMenuItem;
import oracle.ide.controls.ToggleAction;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.OpenEditorOptions;
import oracle.ide.explorer.TNode;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.model.DefaultElement;
import oracle.ide.model.DefaultFolder;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeListener;
import oracle.ide.net.URLFileSystem;
import oracle.ide.view.View;
import oracle.ide.view.ViewEvent;
import oracle.ide.view.ViewListener;
import oracle.ide.view.ViewSelectionEvent;
import oracle.ide.view.ViewSelectionListener;
import oracle.ideimpl.explorer.BaseTreeExplorer;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.config.ModelerPlugin;
import oracle.modeler.controller.ShapeHideShowHandler;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationListener;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.PreferenceConstants;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.ref.ElementReferenceTransferable;
import oracle.modeler.ref.UnknownDomainException;
import oracle.modeler.ref.UnknownTypeException;
import oracle.modeler.res.ExplorerResources;
import oracle.mof.xmi.XMIErrorHandler;

/**
 * Subclasses supply getConfigManager(String), which maps a diagram file suffix to the
 * ConfigManager used to resolve element types and configs.
 */
public abstract class DiagramExplorer
    extends BaseTreeExplorer {
      
    /**
     * Shared comparator instances; setNameComparator and the sort menu compare them by identity,
     * so a new instance would never be recognised as the current one.
     */
    public final static NameComparator NAME_COMPARATOR = new NameComparator();
    public final static NameComparator TYPE_COMPARATOR = new TypeComparator();
    public final static NameComparator VISIBILITY_COMPARATOR = new VisibilityComparator();
    
    private final ResourceBundle m_res = BundleLoader.getBundle("oracle.modeler.res.ExplorerResources");//$NON-NLS-1$
    /**
     * Label formats for listed entries; addElement hands the visible one to shown shapes and the
     * invisible one to hidden shapes.
     */
    private final MessageFormat m_visibleFormat = new MessageFormat(m_res.getString("VisibleExplorerItem.text"));//$NON-NLS-1$
    private final MessageFormat m_invisibleFormat = new MessageFormat(m_res.getString("InvisibleExplorerItem.text"));//$NON-NLS-1$
    
    /**
     * Resolved on demand by getConfigManager and reset to null whenever setContext replaces the
     * populator.
     */
    private ConfigManager m_configManager;
    /**
     * Context of the current populator; with an open diagram view it is a copy that also carries
     * that view and the inspected-view property.
     */
    private Context m_context;
    private ExplorerPopulator m_populator;
    /**
     * Comparator used by ExplorerPopulator.build; changed only through setNameComparator, which
     * rebuilds.
     */
    private NameComparator m_comparator = NAME_COMPARATOR;
    private DiagramExplorerSelectionListener m_selectionListener;
    /**
     * Non-zero while the explorer changes its own tree selection (clearing in setContext,
     * refilling in rebuild); the selection listener then does not push the change into the
     * diagram. A counter rather than a flag, so nested increments unwind correctly.
     */
    private int m_ignoreSelectionChange = 0;
    /**
     * Non-zero while the explorer is itself selecting graphics in the diagram; setContext then
     * keeps the tree selection instead of clearing it.
     */
    private int m_preventClearSelection = 0;
    
    public DiagramExplorer() {
        super();
    }

    @Override
    public Transferable[] dragStarted(DragGestureEvent dragGestureEvent) {
        // Append an ElementReferenceTransferable to the
        // transferable array so you can do drag and drop from
        // the explorer to other windows
        Transferable[] superTransferables = 
            super.dragStarted(dragGestureEvent);
        
        // When the base class offers nothing to drag, no reference transferable is added either.
        if (superTransferables.length > 0) {
            Transferable[] transferables = 
                new Transferable[superTransferables.length + 1];
            System.arraycopy(superTransferables, 0, transferables, 
                             0, superTransferables.length);
            
            // References come only from the leading run of selected DiagramExplorerElements; the
            // loop stops at the first other element, so a selection of [entry, folder, entry]
            // carries one reference.
            Context context = getContext(dragGestureEvent);
            ArrayList<ElementReference> refs = new ArrayList<ElementReference>();
            for (Element e : context.getSelection()) {
                if (e instanceof DiagramExplorerElement) {
                    DiagramExplorerElement sprElem = (DiagramExplorerElement)e;
                    refs.add(sprElem.getElementReference());
                } else {
                    break;
                }
            }
            
            // The reference transferable fills the extra last slot, after the base transferables
            // copied in their original order.
            transferables[superTransferables.length] = new ElementReferenceTransferable(context, refs);
            return transferables;
        }
        
        return superTransferables;
    }

    @Override
    public void dispose() {
        // Detaches the selection listener and releases the populator's listeners and timer before
        // the base class disposes itself.
        if (m_selectionListener != null) { 
            removeViewSelectionListener(m_selectionListener);
            m_selectionListener = null;
        }
        if (m_populator != null) {
            m_populator.clean();
            m_populator = null;
        }
        super.dispose();
    }


    /**
     * Only the first editor found for the context is checked; if it is not a DiagramView the
     * result is null even when a later editor is one.
     */
    protected View findActiveDiagramView(Context context) {
        List editors =
            EditorManager.getEditorManager().findEditors(context);
        if (editors != null && editors.size() > 0) {
            View v = (View)editors.get(0);
            if (v instanceof DiagramView) {
                return v;
            }
        }
        return null;
    }

    /**
     * The context argument is not read here; the view alone decides the result.
     */
    protected IlvManagerView findActiveManagerView(Context context, 
                                                   View view) {
        if (view instanceof DiagramView) {
            return ((DiagramView)view).getActiveManagerView();
        }
        return null;
    }

    /**
     * Replaces the populator only when the context really moved: a different workspace, project or
     * node (compared by identity), a different active diagram view, or a null old or new context.
     * Otherwise only the base class is updated; for example a context with the same node and the
     * same view keeps the populator and its built tree.
     */
    @Override
    public void setContext(Context context) {
        View view = findActiveDiagramView(context);
        boolean changed = false;
        
        if (m_populator == null) {
            changed = true;
        } else {
            if ((m_context != null) && (context != null)) {
                if (((m_context.getWorkspace() != context.getWorkspace()) ||
                     (m_context.getProject() != context.getProject()) ||
                     (m_context.getNode() != context.getNode()))) {
                    changed = true;
                } else if (m_context.getView() != view) {
                    changed = true;
                }
            } else {
                changed = true;
            }
        }
        
        // Clears the tree selection on every call, changed or not, unless the explorer itself is
        // selecting in the diagram; the increment keeps that clearing from reaching the diagram.
        if (tree != null && m_preventClearSelection == 0) {
            try {
                m_ignoreSelectionChange++;
                setSelected(new TNode[0]);
            } finally {
                m_ignoreSelectionChange--;
            }
        }
                
        if (!changed) {
            super.setContext(context);
            return;
        }
            
        // The old populator is cleaned first so its listeners and timer no longer rebuild against
        // the new context.
        if (m_populator != null) {
            m_populator.clean();
            m_populator = null;
        }
        m_context = context;
        // The cached ConfigManager depends on the node's suffix, so it is dropped here and
        // recomputed on demand.
        m_configManager = null;

        IlvManagerView mgrView = view != null ? findActiveManagerView(context, view) : null;
        // A live view gets a populator fed by its graphics; the stored context is copied so the
        // view and inspected-view property can be added without altering the caller's context.
        if (view != null && mgrView != null) {
            m_context = new Context(m_context);
            m_context.setView(view);
            m_context.setProperty("oracle.diagram.inspector.ActiveInspectedView", view);//$NON-NLS-1$
            m_populator = new DiagramViewExplorerPopulator(view, mgrView);
            // The selection listener is registered once and kept across context changes until
            // dispose.
            if (m_selectionListener == null) {
                m_selectionListener = 
                        new DiagramExplorerSelectionListener();
                addViewSelectionListener(m_selectionListener);
            }
        } else if (context.getNode() instanceof DiagramIdeNode) {
            // Without an open view, a diagram node is listed from its saved diagram model.
            m_populator = new NodeExplorerPopulator((DiagramIdeNode)context.getNode());
        } else {
            // Any other context gets an empty tree.
            m_populator = new NullExplorerPopulator();
        }
       
        super.setContext(context);
    }
    
    /**
     * Copies the inspected-view property from the stored context into each context the base class
     * builds, so its users see the diagram view; m_context must already be set by setContext.
     */
    @Override
    protected void initializeContextNode(Context context, TNode[] contextTNodes) {
        super.initializeContextNode(context, contextTNodes);
        if (context != null) {
            context.setProperty("oracle.diagram.inspector.ActiveInspectedView", m_context.getProperty("oracle.diagram.inspector.ActiveInspectedView"));//$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * The tree root is the populator's folder, built on first request and reused until the
     * populator is cleaned.
     */
    protected Element annotate(Context context) {
        return m_populator.annotate();
    }
    
    /**
     *  Gets the currently used name comparator.
     */
    NameComparator getNameComparator() {
        return m_comparator;
    }
    
    /**
     *  Sets the comparator to use for sorting lists of elements.
     *  @param comparator  New comparator to use (not null).
     */
    void setNameComparator(NameComparator comparator) {
        if (comparator == null)
            throw new IllegalArgumentException("Missing comparator");//$NON-NLS-1$
        // Identity check: choosing the current sort again does not rebuild.
        if (m_comparator != comparator) {
            m_comparator = comparator;
            m_populator.rebuild();
        }
    }
    
    /**
     *  Gets the resource bundle.
     */
    ResourceBundle getBundle() {
        return m_res;
    }

    // ===================== TreeSelectionListener ==========================

    public void valueChanged(TreeSelectionEvent e) {
        // Tree selection changes are forwarded to the base class's selection update.
        updateSelection();
    }
    
    // =====================================================================
    // =                        Inner Classes                              =
    // =====================================================================
    
    private abstract class ExplorerPopulator {
        
        /**
         * Base of the three populators: owns the root folder, builds it lazily once and refills it
         * in place on rebuild. It listens to the diagram node met in its first build until clean
         * is called.
         */
        private DiagramIdeNode _observedNode;
        private boolean _nodeWasInError;
        /**
         * A revert always rebuilds; a save rebuilds only once a build has met load errors, so the
         * error list can give way to the diagram's elements.
         */
        private final NodeListener _nodeListener = new NodeListener() {
            @Override
            public void nodeReverted(NodeEvent nodeEvent) {
                rebuild();
            }

            @Override
            public void nodeSaved(NodeEvent nodeEvent) {
                if (_nodeWasInError) {
                    rebuild();
                }
            }
        };
        /**
         * Created by annotate; null means the next annotate builds a fresh folder.
         */
        private DefaultFolder _root;
        
        public ExplorerPopulator() {
            super();
        }
        
        /**
         * Stops listening to the node and forgets the root; the next annotate starts over.
         */
        public void clean() {
            if (_observedNode != null) {
                _observedNode.removeNodeListener(_nodeListener);
                _observedNode = null;
            }
            _root = null;
        }
        
        public Element annotate() {
            if (_root == null) {
                _root = new DefaultFolder();
                this.build(_root);
            }
            return _root;
        }
        
        /**
         * Refills the data folder of the tree's current root rather than _root, then refreshes
         * that node; the increment keeps the resulting tree selection changes from reaching the
         * diagram.
         */
        protected void rebuild() {
            try {
                m_ignoreSelectionChange++;
                TNode tn = getRoot();
                build((DefaultFolder)tn.getData());
                refresh(tn);
            } finally {
                m_ignoreSelectionChange--;
            }
        }
        
        protected void build(DefaultFolder root) {
            // Every build starts from an empty folder, so nothing survives from an earlier build.
            root.removeAll();
            
            ArrayList<DiagramExplorerElement> elements = new ArrayList<DiagramExplorerElement>();
            // Requires the context node to be a DiagramIdeNode; NullExplorerPopulator overrides
            // build so it never reaches this cast.
            DiagramIdeNode node = (DiagramIdeNode)m_context.getNode();
            // The listener is attached only once, to the node seen by the first build.
            if (_observedNode == null) {
                _observedNode = node;
                node.addNodeListener(_nodeListener);
            }
            try {
                // A node with load errors lists one entry per message whose isError is true,
                // leaving out warnings, and returns without listing any shapes.
                if (node.hasErrors()) {
                    _nodeWasInError = true;
                    Collection<XMIErrorHandler.XMIErrorMessage> messages = node.getErrorMessages();
                    for (XMIErrorHandler.XMIErrorMessage message : messages) {
                        if (message.isError()) {
                            class ErrorElement extends DefaultElement {
                                private XMIErrorHandler.XMIErrorMessage m_message;
                                
                                public ErrorElement(XMIErrorHandler.XMIErrorMessage message) {
                                    m_message = message;
                                }
                                
                                public Icon getIcon() {
                                    return OracleIcons.getIcon("error.png");//$NON-NLS-1$
                                }
                                
                                public String getShortLabel() {
                                    return m_message.toString();
                                }
                                
                                public Object getData() {
                                    return m_message;
                                }
                            }
                            root.add(new ErrorElement(message));
                        }
                    }
                    return;
                } 

                // Entries are gathered unsorted, then ordered by the current comparator before
                // being added.
                findElements(elements);
                Collections.sort(elements, m_comparator);
                Iterator elementIterator = elements.iterator();
                while (elementIterator.hasNext()) {
                    Element element = (DiagramExplorerElement)elementIterator.next();
                    root.add(element);
                }                
            } catch (IOException ioe) {
                // A failed read is reported; entries already added stay in the folder.
                FeedbackManager.reportException(ioe);
            }
        }
        
        /**
         * Implementations append candidates by calling addElement for each shape they find.
         */
        protected abstract void findElements(List<DiagramExplorerElement> elements) throws IOException; 

        /**
         * Adds an entry only when there is a reference, a config, a StructureDataCreator extension
         * in that config, and structure data that reports itself visible. The visible argument is
         * separate: it sets the entry's visible flag and picks its label format.
         */
        protected void addElement(List<DiagramExplorerElement> elements, ElementReference ref, IlvGraphic graphic,
                                  DiagramElement diagramElement, boolean visible, ModelerConfig config)
        {
            if (config == null) {
                // an ElementReference without a ModelerConfig is not valid
                return;
            }

            if (ref == null) {
                return;
            }

            StructureDataCreator creator = config.getExtension(StructureDataCreator.class);
            if (creator == null) {
                return;
            }
            
            StructureData data = creator.createStructureData(m_context, ref, graphic, diagramElement);
            // Structure data that is null or not visible drops the entry entirely, whatever the
            // shape's own visibility.
            if (data == null || data.isVisible() == false) {
                return;
            }

            elements.add(new DiagramExplorerElement(m_context, graphic, diagramElement,
                                                    ref, config, data, visible, visible ? m_visibleFormat : m_invisibleFormat));
        }
    }

    /**
     * Populator for an open diagram: lists the live graphics of the view's current manager and
     * rebuilds when the manager is switched, its contents change or a mediation batch ends.
     */
    private class DiagramViewExplorerPopulator 
        extends ExplorerPopulator 
        implements ViewListener, ManagerContentChangedListener,
        MediationListener, ManagerChangedListener
    {
        private View m_view;
        private IlvManagerView m_mgrView;
        private IlvManager m_manager;
        private MediationManager m_mediationManager;

        /**
         * Set when a relevant change arrived inside an adjustment or an event batch; the rebuild
         * then waits for the adjustment-ended or events-end signal.
         */
        private boolean m_updated;
        /**
         * Debounce: every restart moves the single rebuild to 200 ms after the latest change, so a
         * burst of changes yields one rebuild.
         */
        private Timer m_timer = new Timer(200, new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                rebuild();
            }
        });

        public DiagramViewExplorerPopulator(View view, 
                                            IlvManagerView mgrView) {
            super();
            m_view = view;
            m_mgrView = mgrView;
            // Coalescing with no repeat makes the timer a one-shot delay rather than a periodic
            // refresh.
            m_timer.setCoalesce(true);
            m_timer.setRepeats(false);
            view.addViewListener(this);
            mgrView.addManagerChangedListener(this);
            // Hooks the current manager at once; later switches arrive through managerChanged.
            managerChangedImpl(mgrView.getManager());
        }

        /**
         * Moves the content and mediation listeners from the old manager to the new one; the add
         * and remove calls must name the same six event kinds. Given null, as from clean, it only
         * detaches and keeps the old references.
         */
        protected void managerChangedImpl(IlvManager newMgr) {
            if (m_manager != null) {
                m_manager.removeManagerTreeContentChangedListener(this);
            }
            if (m_mediationManager != null) {
                m_mediationManager.removeMediationListener(this,
                    MediationManager.SEMANTIC_CREATE,
                    MediationManager.SEMANTIC_ER_CHANGE,
                    MediationManager.SEMANTIC_DESC_CHANGE,
                    PreferenceConstants.PREFERENCE_CHANGE,
                    MediationManager.EVENTS_START,
                    MediationManager.EVENTS_END);
            }
            if (newMgr != null) {
                m_manager = newMgr;
                newMgr.addManagerTreeContentChangedListener(this);
                // The mediation manager is found through the manager's ModelerContext; without
                // one, no mediation events are received.
                ModelerContext mc = ModelerContext.getContext(newMgr);
                if (mc != null) {
                    m_mediationManager = mc.getExtension(MediationManager.class);
                    m_mediationManager.addMediationListener(this,
                        MediationManager.SEMANTIC_CREATE,
                        MediationManager.SEMANTIC_ER_CHANGE,
                        MediationManager.SEMANTIC_DESC_CHANGE,
                        PreferenceConstants.PREFERENCE_CHANGE,
                        MediationManager.EVENTS_START,
                        MediationManager.EVENTS_END);
                } else {
                    m_mediationManager = null;
                }
            }
        }
        
        @Override
        public void clean() {
            // Stopping the timer first keeps a queued rebuild from running after the listeners are
            // gone.
            m_timer.stop();
            m_view.removeViewListener(this);
            managerChangedImpl(null);
            m_mgrView.removeManagerChangedListener(this);
            super.clean();
        }

        @Override
        protected void findElements(List<DiagramExplorerElement> elements) {
            IlvGraphic graphic;
            // Top-level objects only; nested managers are walked by findContainedElements.
            IlvBufferedGraphicEnumeration enumeration =
                new IlvBufferedGraphicEnumeration(m_manager.getObjects(false));
            while (enumeration.hasMoreElements()) {
                graphic = enumeration.nextElement();
                
                ModelerConfig config = ModelerConfig.getConfig(graphic);
                // A graphic with no ModelerConfig is skipped together with all its nested objects.
                if (config == null) {
                    continue;
                }
                // Top-level graphics are visible unless their hide-show handler hides them;
                // collapsing does not apply at this level.
                addElement(elements, ElementReferenceManager.getElementReference(graphic), graphic,
                           null, isVisible(config, graphic), config);
                    
                if (graphic instanceof IlvManager) {
                    // add all the nested objects too
                    findContainedElements(elements, (IlvManager)graphic);
                }
            }
        }
        
        /**
         * A config without a hide-show handler always counts as visible.
         */
        private boolean isVisible(ModelerConfig config, IlvGraphic g) {
            ShapeHideShowHandler handler = config.getExtension(ShapeHideShowHandler.class);
            return handler == null || !handler.isHidden(g);
        }
        
        /**
         * Recursive walk of a nested manager; nested graphics without a config are skipped and not
         * descended into.
         */
        private void findContainedElements(List<DiagramExplorerElement> elements, IlvManager parent) {
            IlvBufferedGraphicEnumeration enumeration =
                new IlvBufferedGraphicEnumeration(parent.getObjects(false));
            while (enumeration.hasMoreElements()) {
                IlvGraphic g = enumeration.nextElement();
                ModelerConfig config = ModelerConfig.getConfig(g);
                if (config != null) {
                    // A nested graphic counts as visible only if not hidden and no manager from
                    // its parent upward is collapsed; a shape in an expanded group inside a
                    // collapsed group is listed as invisible.
                    addElement(elements, ElementReferenceManager.getElementReference(g), g,
                               null, isVisible(config, g) && !isAncestorCollapsed(parent), config);
                    if (g instanceof IlvManager) {
                        findContainedElements(elements, (IlvManager)g);
                    }
                }
            }
        }
        
        /**
         * Walks the graphic bags from mgr itself to the top, returning true at the first collapsed
         * manager.
         */
        private boolean isAncestorCollapsed(IlvManager mgr) {
            IlvGraphicBag manager = mgr;
            while (manager != null) {
                if (manager instanceof IlvManager && ((IlvManager)manager).isCollapsed()) {
                    return true;
                }
                manager = manager.getGraphicBag();
            }
            return false;
        }
        
        // ======================= ViewListener ========================
        
        public void viewActivated(ViewEvent viewEvent) {
        }

        public void viewDeactivated(ViewEvent viewEvent) {
        }

        /**
         * Closing the view releases all listeners; the tree is not rebuilt.
         */
        public void viewClosed(ViewEvent viewEvent) {
            clean();
        }
        
        // =================== ManagerContentChangedListener =======================

        public void contentsChanged(ManagerContentChangedEvent event) {
            // Insert, remove and visibility events for graphics flagged as interaction graphics
            // are ignored; the event types are matched as plain int values.
            switch (event.getType()) {
            case 1: // object inserted
                if (!((ObjectInsertedEvent)event).getGraphicObject()
                    .hasProperty("oracle.modeler.interactionGraphic",//$NON-NLS-1$
                        Boolean.TRUE)) {
                    prepareExplorerForUpdate(event);
                }
                break;
            case 2: // object removed
                if (!((ObjectRemovedEvent)event).getGraphicObject()
                    .hasProperty("oracle.modeler.interactionGraphic",//$NON-NLS-1$
                        Boolean.TRUE)) {
                    prepareExplorerForUpdate(event);
                }
                break;
            case 8: // object visibility changed
                if (!((ObjectVisibilityChangedEvent)event).getGraphicObject()
                    .hasProperty("oracle.modeler.interactionGraphic",//$NON-NLS-1$
                        Boolean.TRUE)) {
                    prepareExplorerForUpdate(event);
                }
                break;
            case 32: // adjustment ended
                // Only a change held back during the adjustment schedules a rebuild here.
                if (m_updated) {
                    m_updated = false;
                    m_timer.restart();
                }
                break;
            default:
            }
        }

        private void prepareExplorerForUpdate(ManagerContentChangedEvent event) {
            // ignore if event is adjusting, we'll get an adjusting ended
            // later
            if (event.isAdjusting()) {
                // Remembered so the adjustment-ended case schedules the rebuild.
                m_updated = true;
            } else {
                // A final change schedules now and clears any pending mark, since this rebuild
                // covers it.
                m_updated = false;
                m_timer.restart();
            }
        }

        // ===================== MediationListener =========================

        public void eventDispatched(SimpleMediationEvent evt) {
            // A MediationEvent only marks a change; the rebuild is scheduled by a later EVENTS_END
            // event that is not itself a MediationEvent.
            if (evt instanceof MediationEvent) {
                MediationEvent me = (MediationEvent)evt;
                // Preference changes count only if one changed preference has PRESENTATION as its
                // root definition; other preference changes are ignored.
                if (PreferenceConstants.PREFERENCE_CHANGE == evt.getKind()) {
                    PreferenceStoreEvent pse = (PreferenceStoreEvent)me.getSourceEvent();
                    for (int i = pse.getChangesCount() - 1; i >= 0; i--) {
                        PreferenceDefinition pd = pse.getChangedPreference(i).getRootDefinition();
                        if (BasePreferences.PRESENTATION == pd) {
                            m_updated = true;
                            break;
                        }
                    }
                    return;
                }
                m_updated = true;
            } else if (MediationManager.EVENTS_END == evt.getKind()
                       && m_updated) {
                m_updated = false;
                m_timer.restart();
            }
        }
        
        // ======================= ManagerChangedListener ======================
        
        public void managerChanged(ManagerChangedEvent mce) {
            // A manager switch cancels any scheduled rebuild, rewires the listeners and rebuilds
            // on the next event-queue turn instead of after the 200 ms delay. m_updated stays set,
            // so a later EVENTS_END also rebuilds.
            final IlvManager newMgr = (IlvManager)mce.getNewValue(); 
            m_timer.stop();
            m_updated = true;
            managerChangedImpl(newMgr);
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    rebuild();
                }
            });
        }
    }
    
    /**
     * Populator for a diagram node with no open view: lists the graph elements of the saved
     * diagram model. Its entries carry a DiagramElement but no live graphic.
     */
    private class NodeExplorerPopulator extends ExplorerPopulator {
        
        private DiagramIdeNode m_node;
        
        public NodeExplorerPopulator(DiagramIdeNode node) {
            super();
            m_node = node;
        }

        @Override
        protected void findElements(List<DiagramExplorerElement> elements) throws IOException {
            Diagram diagram = m_node.getDiagram();
            Iterator<DiagramElement> diagramElements = diagram.getContained();
            ConfigManager cm = getConfigManager();
            
            while (diagramElements.hasNext()) {
                DiagramElement diagramElement = diagramElements.next();
                // Only GraphElements are listed; other diagram elements are skipped.
                if (diagramElement instanceof GraphElement) {
                    GraphElement graphElement = (GraphElement)diagramElement;
                    ElementReferenceFactory erf = cm.getExtension(ElementReferenceFactory.class);
                    ElementReference ref;
                    try {
                        // The reference's type must be a String naming a registered config; an
                        // unknown type is thrown so it is logged like other unknown types.
                        ref = erf.createFromDIF(graphElement);
                        String type = (String)ref.getType();
                        ModelerConfig config = cm.getConfigByType(type);
                        if (config == null) {
                            throw new UnknownTypeException(ref.getId(), type);
                        }
                        // Visibility comes from the saved diagram element.
                        addElement(elements, ref, null, diagramElement,
                                   diagramElement.isVisible(), config);                            
                    } catch (UnknownDomainException e) {
                        // Each failure is logged and skips only that element; the walk goes on
                        // with the rest.
                        Logger.getLogger("oracle.modeler").log(Level.WARNING, ExplorerResources.format("UnknownDomainException.text", e.getDomain(), e.getId())); //$NON-NLS-1$
                    } catch (UnknownTypeException e) {
                        Logger.getLogger("oracle.modeler").log(Level.WARNING, ExplorerResources.format("UnknownTypeException.text", e.getType(), e.getId())); //$NON-NLS-1$
                    } catch (Exception e) {
                        Logger.getLogger("oracle.modeler").log(Level.SEVERE, e.getMessage(), e); //$NON-NLS-1$
                    }
                }
            }
        }
    }
    
    /**
     * Used when the context has neither an open diagram view nor a diagram node.
     */
    private class NullExplorerPopulator extends ExplorerPopulator {
        private NullExplorerPopulator() {
            super();
        }

        @Override
        protected void build(DefaultFolder root) {
            // Overriding build avoids the DiagramIdeNode cast and node listener of the base build,
            // so the tree is simply empty.
            root.removeAll();
        }

        @Override
        protected void findElements(List<DiagramExplorerElement> elements) {
        }
    }
    
    /**
     *  Compares two elements based on their names.
     */
    public static class NameComparator implements Comparator<DiagramExplorerElement> {
        
        /**
         * Private constructors keep the instances to the three shared comparators.
         */
        private NameComparator() {}
        
        /**
         * Case-sensitive String order of names.
         */
        public int compare(DiagramExplorerElement o1, DiagramExplorerElement o2) {
            return o1.getName().compareTo(o2.getName());
        }
    }
    
    /**
     *  Compares two elements based on their type.
     */
    private static class TypeComparator extends NameComparator {
        
        private TypeComparator() {}
        
        public int compare(DiagramExplorerElement o1, DiagramExplorerElement o2) {
            // Type first, then name to break ties.
            int c = o1.getType().compareTo(o2.getType());
            return c == 0 ? super.compare(o1, o2) : c;
        }
    }
    
    /**
     *  Compares two elements based on whether they are visible or invisible.
     */
    private static class VisibilityComparator extends NameComparator {
        
        private VisibilityComparator() {}
        
        public int compare(DiagramExplorerElement o1, DiagramExplorerElement o2) {
            // Hidden entries sort before shown ones: hidden against shown gives 0 - 1 = -1. Ties
            // fall back to name order.
            int c = (o1.isVisible() ? 1 : 0) - (o2.isVisible() ? 1 : 0);
            return c == 0 ? super.compare(o1, o2) : c;
        }
    }
    
    // =====================================================================
    // =                      Configuration                                =
    // =====================================================================
    
    public final ConfigManager getConfigManager() {
        // Computed once per context and cached until the context changes. It needs a context, and
        // the node URL suffix loses its first character, so ".abc" becomes "abc".
        if (m_configManager == null) {
            if (m_context == null)
                throw new IllegalStateException("Context is null");//$NON-NLS-1$
            Node node = m_context.getNode();
            
            String suffix = URLFileSystem.getSuffix(node.getURL());
            suffix = suffix.substring(1, suffix.length());
            // The suffix-to-manager mapping is left to the subclass.
            m_configManager = getConfigManager(suffix);
        }
        return m_configManager;
    }

    /**
     * Receives the suffix as trimmed above and returns the ConfigManager that
     * NodeExplorerPopulator uses to resolve references and configs.
     */
    protected abstract ConfigManager getConfigManager(String suffix);
    
    // =====================================================================
    // =                      Inner Classes                                =
    // =====================================================================
    
    private class DiagramExplorerSelectionListener 
        implements ViewSelectionListener {
        
        public DiagramExplorerSelectionListener() {
        }
        
        /**
         * Mirrors the explorer's selection into the diagram: the graphics of the selected entries
         * become the diagram's selection and the first is scrolled into view.
         */
        public void viewSelectionChanged(ViewSelectionEvent viewSelectionEvent) {
            // Selection changes the explorer makes to itself are not mirrored.
            if (m_ignoreSelectionChange != 0) {
                return;
            }
            
            DiagramExplorer explorer = (DiagramExplorer)viewSelectionEvent.getView();
            
            Element[] selection = viewSelectionEvent.getSelection();
            if (selection != null && selection.length > 0) {
                List<DiagramExplorerElement> elements = new ArrayList<DiagramExplorerElement>(selection.length);
                for (Element e : selection) {
                    if (e instanceof DiagramExplorerElement) {
                        elements.add((DiagramExplorerElement)e);
                    }
                }

                if (elements.size() > 0) {
                    // The first entry's context decides which diagram view receives the selection.
                    Context context = elements.get(0).getContext();
                    View diagramView = findActiveDiagramView(context);
                    if (diagramView != null) {
                        List<IlvGraphic> graphics = new ArrayList<IlvGraphic>(elements.size());
                        for (DiagramExplorerElement element : elements) {
                            // Entries from the saved model have no graphic and are left out; if
                            // none remain, the diagram selection is not touched.
                            IlvGraphic graphic = element.getGraphic();
                            if (graphic != null) {
                                graphics.add(graphic);
                            }
                        }

                        if (graphics.size() > 0) {
                            IlvManagerView v = ((DiagramView)diagramView).getActiveManagerView();
                            IlvManager m = v.getManager();
                            try {
                                // The counter keeps setContext from clearing the tree while the
                                // diagram selection changes, and the adjusting flags on the
                                // manager and sub-selection manager group the deselect and selects
                                // into one adjustment. The finally block resets flags and counter
                                // even if selecting fails.
                                m_preventClearSelection++;
                                m.setSelectionAdjusting(true);
                                SubSelectionManager.getInstance().setAdjusting(m, true);
                                m.deSelectAll(true, true);
                                SubSelectionManager.getInstance().deselectAll(m, true);
                                for (IlvGraphic graphic : graphics) {
                                    // Each graphic is selected in the manager that directly owns
                                    // it, so shapes in nested managers are selected too.
                                    IlvManager mgr = ManagerUtil.getManager(graphic);
                                    if (mgr != null) {
                                        mgr.setSelected(graphic, true, true); 
                                    }
                                }
                            } finally {
                                m.setSelectionAdjusting(false);
                                SubSelectionManager.getInstance().setAdjusting(m, false);
                                m_preventClearSelection--;
                            }
                            // Scrolls only to the first selected graphic.
                            ViewUtil.ensureVisible(v, graphics.get(0), true);
                        }
                    }
                }
            }
        }
        
        /**
         * Depth-first search of the tree for a node whose data equals element; returns that node's
         * own data instance, or null.
         */
        public DiagramExplorerElement findElement(DiagramExplorerElement element, TNode root) {
            if (root.getData().equals(element)) {
                return (DiagramExplorerElement)root.getData();
            }
            if (root.isLeaf()) {
                return null;
            }
            Enumeration children = root.children();
            DiagramExplorerElement result = null;
            while (children.hasMoreElements()) {
                TNode child = (TNode)children.nextElement();
                result = findElement(element, child);
                if (result != null) {
                    break;
                }
            }
            return result;
        }
    }
      
    // =====================================================================
    // =                 ContextMenuListener Interface                     =
    // =====================================================================
        
    public void menuWillShow(ContextMenu contextMenu) {
        // Adds three sort choices, then actions for the selection: Go to Graphic for a single
        // shown entry and Hide or Show for entries with a hide-show handler.
        final Context context = contextMenu.getContext();
        final ResourceBundle res = getBundle();
        
        ButtonGroup sortGroup = new ButtonGroup();
        // Each sort item sets its comparator; setNameComparator rebuilds only if it differs from
        // the current one.
        class SortAction extends ToggleAction {
            private NameComparator m_comparator;
            public SortAction(String resKey, NameComparator comparator) {
                super(res.getString(resKey), null);
                m_comparator = comparator;
            }
            public void actionPerformed(ActionEvent event) {
                setNameComparator(m_comparator);
            }
            public NameComparator getComparator() {
                return m_comparator;
            }
        }

        final SortAction[] actions = {
            new SortAction("OrderByName.text", DiagramExplorer.NAME_COMPARATOR),//$NON-NLS-1$
            new SortAction("OrderByType.text", DiagramExplorer.TYPE_COMPARATOR),//$NON-NLS-1$
            new SortAction("OrderByVisibility.text", VISIBILITY_COMPARATOR)//$NON-NLS-1$
        };

        for (SortAction action : actions) {
            RadioMenuItem item = new RadioMenuItem(action);
            sortGroup.add(item);
            // The item whose comparator is the current one, by identity, is shown checked.
            item.setSelected(action.getComparator() == getNameComparator());
            contextMenu.add(item, 1.0f);
        }
        
        final Element[] selection = context.getSelection();
        // With no selection only the sort items are shown.
        if (selection == null) {
            return;
        }

        if (selection.length == 1) {
            final Element element = selection[0];
            // Go to Graphic is offered only for exactly one selected explorer entry that is shown.
            if ((element instanceof DiagramExplorerElement) && ((DiagramExplorerElement)element).isVisible()) {
                ToggleAction goToGraphic = new ToggleAction(res.getString("GoToGraphic.text"), null) {//$NON-NLS-1$
                    public void actionPerformed(ActionEvent actionEvent) {
                        goToGraphic(context, (DiagramExplorerElement)element);
                    }
                };
                contextMenu.add(new RadioMenuItem(goToGraphic));
            }
        }
        
        // At most one Hide and one Show item are added: Hide if any handled entry is shown, Show
        // if any is hidden. Both act on the whole selection; a shown and a hidden entry give both
        // items, and Hide then hides both.
        boolean hasHide = false;
        boolean hasShow = false;
        for (Element sel : selection) {
            if (sel instanceof DiagramExplorerElement) {
                DiagramExplorerElement element = (DiagramExplorerElement)sel;
                if (element.getVisibilityHandler() != null) {
                    if (element.isVisible()) {
                        if (!hasHide) {
                            hasHide = true;
                            ToggleAction hideShapes = new ToggleAction(res.getString("HideShapes.text"), null) {//$NON-NLS-1$
                                public void actionPerformed(ActionEvent actionEvent) {
                                    setVisibility(context, selection, false);
                                }
                            };
                            contextMenu.add(new RadioMenuItem(hideShapes));
                        }
                    } else {
                        if (!hasShow) {
                            hasShow = true;
                            ToggleAction showShapes = new ToggleAction(res.getString("ShowShapes.text"), null) {//$NON-NLS-1$
                                public void actionPerformed(ActionEvent actionEvent) {
                                    setVisibility(context, selection, true);
                                }
                            };
                            contextMenu.add(new RadioMenuItem(showShapes));
                        }
                    }
                }
            }
            
            // Once both items exist, the rest of the selection can add nothing.
            if (hasHide && hasShow) {
                break;
            }
        }
    }

    public void menuWillHide(ContextMenu contextMenu) {
    }

    /**
     * Always reports the default action as handled; navigation happens only when the first
     * selected element is an explorer entry.
     */
    public boolean handleDefaultAction(Context context) {
        Element el = context.getSelection()[0];
        if (el instanceof DiagramExplorerElement) {
            goToGraphic(context, (DiagramExplorerElement)el);
        }
        return true;
    }
    
    protected void goToGraphic(Context context, DiagramExplorerElement element) {
        // Opens or brings up the editor for the context and treats it as a DiagramView.
        Editor editor =
            EditorManager.getEditorManager().openEditor(new OpenEditorOptions(context)); 
        if (editor != null) {
            DiagramView dv = (DiagramView)editor;
            IlvManagerView view = dv.getActiveManagerView();
            goToGraphic(view, element);
        }
    }

    protected void goToGraphic(final IlvManagerView view,
                               final DiagramExplorerElement element) {
        // Entries from the saved model have no graphic, so it is looked up from the diagram
        // element through the view's ModelerGraphicBridge map; nothing happens if none is found.
        IlvGraphic graphic = element.getGraphic();
        if (graphic == null) {
            ModelerPlugin plugin = ModelerPlugin.getPlugin(view);
            ModelerGraphicBridge bridge = plugin.getExtension(ModelerGraphicBridge.class);
            graphic = (IlvGraphic)bridge.getGraphicMap().findGraphic(element.getDiagramElement());
        }
        
        if (graphic != null) {
            final IlvGraphic g = graphic;
            // Selecting, scrolling and focusing run later on the event queue.
            EventQueue.invokeLater(new Runnable() {
                public void run() {
                    IlvManager m = view.getManager();
                    try {
                        // As in the selection listener, the counter keeps setContext from clearing
                        // the tree while the diagram selection changes; the graphic is selected
                        // only if its owning manager still manages it.
                        m_preventClearSelection++;
                        m.setSelectionAdjusting(true);
                        m.deSelectAll(true,true);
                        IlvManager mgr = ManagerUtil.getManager(g);
                        if (mgr != null && mgr.isManaged(g)) {
                            mgr.setSelected(g, true, true);
                        }
                    } finally {
                        m.setSelectionAdjusting(false);
                        m_preventClearSelection--;
                    }
                    ViewUtil.ensureVisible(view, g, true, true);
                    view.requestFocus();
                }
            });
        }
    }

    // =====================================================================
    // =                          Misc Methods                             =
    // =====================================================================
     
    private void setVisibility(Context context, Element[] selection, boolean visible) {
        // One-element list reused for each graphic passed to showShapes.
        List<IlvGraphic> l = new ArrayList<IlvGraphic>(1);
        if (selection.length != 0) {
            // The undo transaction begins at the first explorer entry, so a selection without one
            // opens none, and ends in the finally block whenever it began.
            boolean workToDo = false;
            try {
                for (Element selectedElement : selection) {
                    if (selectedElement instanceof DiagramExplorerElement) {
                        if (!workToDo) {
                            CommandProcessor.getInstance().beginTrans(
                                BundleLoader.getBundle("oracle.modeler.res.ModelerUndoResources").getString(
                                    visible ? "show.text" : "hide.text")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                            workToDo = true;
                        }
                        DiagramExplorerElement element = (DiagramExplorerElement)selectedElement;
                        // Entries without a hide-show handler are skipped.
                        ShapeHideShowHandler handler = element.getVisibilityHandler();
                        if (handler != null) {
                            IlvGraphic graphic = element.getGraphic();
                            // Without a live graphic the saved diagram element is changed through
                            // an undoable command, and only when its visibility actually differs;
                            // a failing command is reported and the loop goes on.
                            if (graphic == null) {
                                DiagramElement dif = element.getDiagramElement();
                                if (dif != null && dif.isVisible() != visible) {
                                    Command cmd = new DIFVisibilityCommand(context.getNode(), dif, visible);
                                    cmd.setContext(context);
                                    try {
                                        CommandProcessor.getInstance().invoke(cmd);
                                    } catch (Exception ex) {
                                        FeedbackManager.reportException(ex);
                                    }
                                }
                                
                            } else {
                                // A live graphic is handed to its handler with the graphic's
                                // ModelerContext, whatever its current state.
                                ModelerContext mc = ModelerContext.getContext(graphic);
                                l.clear();
                                l.add(graphic);
                                handler.showShapes(mc, l, visible);
                            }
                        }
                    }
                }
            } finally {
                if (workToDo) {
                    // endTrans is posted to the event queue, so it runs after the current event
                    // finishes rather than here.
                    EventQueue.invokeLater(new Runnable() {
                        public void run() {
                            CommandProcessor.getInstance().endTrans();
                        }
                    });
                }
            }
        }
    }
    
    /**
     * Undoable change of a saved diagram element's visibility that also marks the node dirty.
     */
    private static class DIFVisibilityCommand extends Command {
        
        private final Node _node;
        private final DiagramElement _dif;
        private final boolean _visible;
        /**
         * Dirty and visible states from before the first doit, restored by undo.
         */
        private boolean _oldDirtyState;
        private boolean _oldVisibleState;
        private boolean _first = true;

        public DIFVisibilityCommand(Node node, DiagramElement dif, boolean visible) {
            super(Ide.findOrCreateCmdID(DIFVisibilityCommand.class.getName()),
                  0, BundleLoader.getBundle("oracle.modeler.res.ModelerUndoResources")
                        .getString(visible ? "show.text" : "hide.text")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            _node = node;
            _dif = dif;
            _visible = visible;
        }

        @Override
        public int doit() {
            // Only the first run records the prior state, so later runs such as a redo keep the
            // state from before the first run.
            if (_first) {
                _first = false;
                _oldDirtyState = _node.isDirty();
                _oldVisibleState = _dif.isVisible();
            }
            
            _dif.setVisible(_visible);
            // Marked dirty on every run, even when the element already had the requested
            // visibility.
            _node.markDirty(true);
            
            return 0;
        }

        @Override
        public int undo() {
            // Undo restores both the visibility and the node's earlier dirty state, so undoing on
            // a node that was clean leaves it clean again.
            _node.markDirty(_oldDirtyState);
            _dif.setVisible(_oldVisibleState);
            
            return 0;
        }
    }
}
