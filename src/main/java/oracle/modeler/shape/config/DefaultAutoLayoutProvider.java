/*
 * Auto-lays out the nodes and links of a diagram grapher with hierarchical, symmetric, grid or
 * single-row node layouts, each paired with a link layout, and keeps per-grapher layout
 * preferences as grapher properties. Each layout method builds a layout object and passes it to
 * performLayout, which uses LayoutGraphics to pick what to lay out: the given graphics, else the
 * current selection, else the whole diagram. performLayout then filters the graph, runs the
 * layout, re-routes links that cross the edge of a partial layout, optionally centers the result
 * in every view, and wraps the work in one undo transaction. Labelled links have their policy
 * switched off while a layout runs and restored from a saved property afterwards. LayoutAdapter
 * lets a GraphicAdder run a stored layout type over newly added graphics and then shift them to a
 * drop location.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.graphlayout.IlvGraphLayout;
import ilog.views.graphlayout.IlvGraphLayoutException;
import ilog.views.graphlayout.IlvGraphModel;
import ilog.views.graphlayout.IlvGrapherAdapter;
import ilog.views.graphlayout.IlvLayoutGraphicFilter;
import ilog.views.graphlayout.grid.IlvGridLayout;
import ilog.views.graphlayout.hierarchical.IlvHierarchicalLayout;
import ilog.views.graphlayout.link.IlvLinkLayout;
import ilog.views.graphlayout.multiple.IlvMultipleLayout;
import ilog.views.graphlayout.recursive.IlvRecursiveMultipleLayout;
import ilog.views.graphlayout.topologicalmesh.IlvTopologicalMeshLayout;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.geom.Rectangle2D;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.SwingUtilities;

import oracle.diagram.core.util.IlvGraphicEnumerationFromIterator;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.FakeNode;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.diagram.framework.view.ViewUtil;
import oracle.ide.Ide;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.AutoLayoutProvider;
import oracle.modeler.dif.GraphicAdder;
import oracle.modeler.shape.graphic.LabelledLinkImage;
import oracle.modeler.undo.ModelerUndoUtil;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Holds no per-call state besides the config, so one instance can serve every grapher; per-diagram
 * choices live as properties on the graphers themselves.
 */
public class DefaultAutoLayoutProvider implements AutoLayoutProvider {
    /**
     * Property key set on each LabelledLinkImage by the disable pass of disableOrEnableLinkPolicy
     * and read back by the enable pass.
     */
    protected static final String SAVED_POLICY_PROPERTY = "oracle.modeler.savedPolicyState";
    /**
     * Fallback spacing used when no minimum layout distance is set: the grid layout uses it as
     * cell offset with half of it as margins (10 and 5), and RowLayout uses it as the gap between
     * nodes.
     */
    protected static final int GRID_MARGIN = 10;
    /**
     * Minimum node corner offset given to every link layout built by createLinkLayout.
     */
    protected static final float NODE_CORNER_OFF = 30;
    /**
     * Used as both the minimum start and the minimum end segment length of hierarchical links.
     */
    protected static final float MIN_END_SEG_LEN = 30;
    /**
     * Read only from the grapher itself by getDiagramLayout, unlike the container and distance
     * keys, which are inherited from enclosing graphers through recurseGetProperty.
     */
    protected static final String LAYOUT_PROPERTY = "oracle.modeler.DefaultDiagramLayout";
    protected static final String CONTAINER_LAYOUT_PROPERTY = "oracle.modeler.DefaultDiagramContainerLayout";
    protected static final String MIN_LAYOUT_DISTANCE_PROPERTY = "oracle.modeler.MinLayoutDistance";
    /**
     * A view is scrolled only when less than this percentage of the laid-out rectangle's area lies
     * inside the view's visible bounds.
     */
    protected static final float VISIBLE_OVERLAP_PERCENT = 70.0f;

    /**
     * Grapher property key; performLayout reads it and removes it, so it affects a single layout
     * run only.
     */
    private static final String CENTER_LAYOUT="centerLayout";

    /**
     * Enable center layout for the provided {@code IlvGrapher}.  When a component is laid out using auto-layout and you invoke this method
     * with that component's grapher, the auto-laid component will be centered in the visible area of the Modeler
     * diagram view.  This is useful for programmatic layouts.
     *
     * @param grapher The {@code IlvGrapher} on which to enable center layout
     */
    public static void enableCenterLayout(IlvGrapher grapher) {
        // The flag is consumed by the next performLayout on this same grapher and then removed, so
        // it must be set again before each layout that should be centered.
        grapher.setProperty(CENTER_LAYOUT, Boolean.TRUE);
    }

    public DefaultAutoLayoutProvider(ModelerConfig config) {
        _config = config;
    }

    protected final ModelerConfig getConfig() {
        return _config;
    }

    @Override
    public void layoutHierTB(IlvGrapher grapher, Collection<IlvGraphic> graphics, boolean withUndo) {
        // Each hierarchical variant differs only in the flow-direction value it hands to
        // createHierLayout and the LayoutType passed on to the filter and AutoLayoutSupport.
        handleHierLayout(
                LayoutType.HIER_TB, grapher, graphics, 8, withUndo);
    }

    @Override
    public void layoutHierBT(IlvGrapher grapher, Collection<IlvGraphic> graphics, boolean withUndo) {
        handleHierLayout(
                LayoutType.HIER_BT, grapher, graphics, 4, withUndo);
    }

    @Override
    public void layoutHierLR(IlvGrapher grapher, Collection<IlvGraphic> graphics, boolean withUndo) {
        handleHierLayout(
                LayoutType.HIER_LR, grapher, graphics, 2, withUndo);
    }

    @Override
    public void layoutHierRL(IlvGrapher grapher, Collection<IlvGraphic> graphics, boolean withUndo) {
        handleHierLayout(
                LayoutType.HIER_RL, grapher, graphics, 1, withUndo);
    }

    @Override
    public void layoutSymm(IlvGrapher grapher, Collection<IlvGraphic> graphics, boolean withUndo) {
        try{
            // create the layout object
            IlvTopologicalMeshLayout symmLayout = new IlvTopologicalMeshLayout();
            symmLayout.setNodesPlacementAlgorithm(3);
            symmLayout.setLinkStyle(0);

            // Pairs the mesh node placement with a fresh link layout; this is the only layout here
            // that leaves the link layout's combined inter-graph mode at its default.
            IlvMultipleLayout mulLayout = new IlvMultipleLayout(symmLayout, createLinkLayout(), null);

            // Any IlvGraphLayoutException thrown while the layout runs lands in the catch below
            // and is shown as a dialog instead of propagating.
            performLayout(LayoutType.SYMM, mulLayout, grapher, graphics, withUndo);
        }
        catch(IlvGraphLayoutException e) {
            // Something bad happened. Let's display an error.
            displayLayoutErrorMsg("SymmetricLayout.text",e.getLocalizedMessage());
        }
    }

    @Override
    public void layoutRow(IlvGrapher grapher, Collection<IlvGraphic> graphics, boolean withUndo) {
        try{
            LayoutGraphics lg = getLayoutGraphics(grapher, graphics, true);
            lg.getLayoutGraphics();

            // create the layout object
            IlvGraphLayout rowLayout = new RowLayout();
            IlvLinkLayout linkLayout = createLinkLayout();
            linkLayout.setCombinedInterGraphLinksMode(true);

            // A recursive multiple layout is used here, so the row layout is applied inside nested
            // graphers too, with links laid out in combined inter-graph mode.
            IlvRecursiveMultipleLayout mulLayout = new IlvRecursiveMultipleLayout(rowLayout, linkLayout, null);

            performLayout(LayoutType.ROW, mulLayout, grapher, graphics, withUndo);
        }
        catch(IlvGraphLayoutException e) {
            // Something bad happened. Let's display an error.
            displayLayoutErrorMsg("RowLayout.text",e.getLocalizedMessage());
        }
    }

    /**
     * The dialog is built inside invokeLater, so it opens on the Swing event thread after the
     * layout call has returned; the layout-type resource key fills argument {0} of
     * LayoutError.text and the exception message fills {1}.
     */
    private void displayLayoutErrorMsg(final String layoutTypersrcStr, final String exceptionMsg) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ResourceBundle bundle = BundleLoader.getBundle("oracle.modeler.res.ModelerResources", getClass().getClassLoader());

                final String mainMsgFmt = bundle.getString("LayoutError.text");
                final String layoutTypeStr = bundle.getString(layoutTypersrcStr);
                final String msg = MessageFormat.format(mainMsgFmt, layoutTypeStr, exceptionMsg);
                final String title = bundle.getString("LayoutError.title");

                MessageDialog.error(Ide.getMainWindow(), msg, title, null);
            }
        });
    }

    @Override
    public void layoutGrid(IlvGrapher grapher, Collection<IlvGraphic> graphics, boolean withUndo) {
        try{
            LayoutGraphics lg = getLayoutGraphics(grapher, graphics, true);
            lg.getLayoutGraphics();

            IlvGridLayout gridLayout = new IlvGridLayout();
            gridLayout.setLayoutMode(2);

            // Set the offset and margins
            float layoutDistance = getMinimumLayoutDistance(grapher);
            float spacing = (layoutDistance != 0) ? layoutDistance : GRID_MARGIN;
            float margin =  spacing / 2.0F;
            gridLayout.setBottomMargin(margin);
            gridLayout.setRightMargin(margin);
            gridLayout.setLeftMargin(margin);
            gridLayout.setTopMargin(margin);
            gridLayout.setVerticalGridOffset(spacing);
            gridLayout.setHorizontalGridOffset(spacing);

            gridLayout.setGlobalVerticalAlignment(3);
            gridLayout.setGlobalHorizontalAlignment(0);

            IlvLinkLayout linkLayout = createLinkLayout();
            linkLayout.setCombinedInterGraphLinksMode(true);

            IlvMultipleLayout mulLayout =
                new IlvMultipleLayout(gridLayout, linkLayout, null);

            performLayout(LayoutType.GRID, mulLayout, grapher, graphics, withUndo);
        }
        catch(IlvGraphLayoutException e) {
            // Something bad happened. Let's display an error.
            displayLayoutErrorMsg("GridLayout.text",e.getLocalizedMessage());
        }
    }

    /**
     * Compute the largest node size
     */
    private DimensionFloat findLargestGridSize(Collection<IlvGraphic> graphics) {
        float maxWidth = 0, maxHeight = 0;

        for (IlvGraphic graphic : graphics) {
            if (((IlvGrapher)graphic.getGraphicBag()).isNode(graphic)) {
                IlvRect box = graphic.boundingBox();
                maxWidth = Math.max(maxWidth, box.width);
                maxHeight = Math.max(maxHeight, box.height);
            }
        }
        return new DimensionFloat(maxWidth, maxHeight);
    }

    private DimensionFloat calcGridDimension(DimensionFloat gridSpacing, int numNodes) {
        int nRows = 0;
        int nCols = 0;

        nCols = (int) Math.sqrt(numNodes);
        // Figure out how to distribute the graphics keeping the grid width == height
        // the number of cols will be SQRT(numNodes)
        // the remaining nodes will be appended to the first column.
        nRows = nCols + (numNodes - (nCols * nCols));

        return new DimensionFloat(nCols * gridSpacing.width, nRows * gridSpacing.height);

    }

    /**
     * Builds a new link layout on every call because callers then set combined inter-graph mode
     * differently: false for hierarchical, true for row, grid and the boundary-link pass.
     */
    protected IlvLinkLayout createLinkLayout() {
        IlvLinkLayout linkLayout = new IlvLinkLayout();
        linkLayout.setGlobalLinkStyle(2);
        linkLayout.setLayoutMode(1);
        linkLayout.setMinNodeCornerOffset(NODE_CORNER_OFF);
        linkLayout.setInterGraphLinksMode(true);

        return linkLayout;
    }

    protected void handleHierLayout(
            LayoutType layoutType, IlvGrapher grapher, Collection<IlvGraphic> graphics, int direction, boolean withUndo) {
        try{
            // create the layout object
            IlvHierarchicalLayout hlayout = createHierLayout(direction);

            // Unlike grid and row, the stored distance is used as is, so with no property set up
            // the grapher chain both node offsets become 0.
            int spacing = getMinimumLayoutDistance(grapher);
            hlayout.setHorizontalNodeOffset(spacing);
            hlayout.setVerticalNodeOffset(spacing);

            IlvLinkLayout linkLayout = createLinkLayout();
            linkLayout.setCombinedInterGraphLinksMode(false);
            IlvMultipleLayout mulLayout = new IlvMultipleLayout(hlayout, linkLayout, null);

            performLayout(layoutType, mulLayout, grapher, graphics, withUndo);
        }
        catch(IlvGraphLayoutException e) {
            // Something bad happened. Let's display an error.
            displayLayoutErrorMsg("HierarchicalLayout.text",e.getLocalizedMessage());
        }
    }

    /**
     * Builds the node layout only; the direction value goes straight to setFlowDirection, and
     * start and end link segments are kept at least MIN_END_SEG_LEN long.
     */
    protected IlvHierarchicalLayout createHierLayout(int direction) {
        IlvHierarchicalLayout hlayout = new IlvHierarchicalLayout();
        hlayout.setFlowDirection(direction);
        hlayout.setGlobalLinkStyle(2);
        hlayout.setPolylineLinkOverlapReductionEnabled(true);
        hlayout.setMinStartSegmentLength(MIN_END_SEG_LEN);
        hlayout.setMinEndSegmentLength(MIN_END_SEG_LEN);
        hlayout.setLevelJustification(4);
        hlayout.setIntergraphConnectivityMode(true);

        return hlayout;
    }

    private LayoutGraphics getLayoutGraphics(IlvGrapher grapher,
            Collection<IlvGraphic> graphics,
            boolean allowWholeDiagramCollection) {
        // With allowWholeDiagramCollection true, a whole-diagram request still yields a population
        // made of the grapher and its deep contents; with false that population is null.
        return new LayoutGraphics(grapher, graphics, allowWholeDiagramCollection);
    }

    /**
     * Perform the layout
     * null or empty graphics with no selection indicate the <b>whole diagram</b>
     */
    private void performLayout(LayoutType layoutType,
        IlvGraphLayout layout, IlvGrapher grapher,
        Collection<IlvGraphic> graphics, boolean withUndo)
        throws IlvGraphLayoutException {

        // Passing false means a whole-diagram run leaves layoutGraphics null; every later use of
        // it below is guarded by wholeDiagram being false, either by short-circuit or by branch.
        LayoutGraphics lg = getLayoutGraphics(grapher, graphics, false);
        final boolean wholeDiagram = lg.isWholeDiagram();
        // When the selection is a single expanded grapher, the layout runs inside that subgraph;
        // redraw, bounding box, centering and invalidation still use the top grapher.
        final IlvGrapher selGrapher = lg.isSingleExpandedGrapher() ? lg.getSingleExpandedGrapher() : grapher;
        final Collection<IlvGraphic> layoutGraphics = lg.getLayoutGraphics();

        CompositeUndoableStep overallStep = withUndo ? new CompositeUndoableStep(true) : null;

        ModelerUndoableStepManager usm = null;

        try {
            // Don't handle redraw at first
            grapher.initReDraws();
            grapher.setContentsAdjusting(true);

            // need IlvGrapherAdapter to construct LayoutModel
            IlvGrapherAdapter graphAdapter1 = new IlvGrapherAdapter(selGrapher);

            // filter out graphics not being laid out
            graphAdapter1.setFilter(new IlvLayoutGraphicFilter() {
                // Rules: FakeNodes are never laid out; any graphic its AutoLayoutSupport vetoes
                // for this layout type is dropped; links need real ends and, for a partial layout,
                // both ends inside the population; nodes pass if in the population or when the
                // whole diagram is laid out. For example, with A and B selected, link A–B passes
                // but link A–C does not; A–C is handled by the second pass.
                @Override
                public boolean accept(final IlvGraphic nodeOrLink) {

                    // never accept FakeNodes
                    if (nodeOrLink instanceof FakeNode) {
                        return false;
                    }

                    // Ask the AutoLayoutSupport if this shape can be auto-laid out.
                    ModelerConfig config = ModelerConfig.getConfig(nodeOrLink);
                    if (config != null) {
                        AutoLayoutSupport als = config.getExtension(AutoLayoutSupport.class);
                        if (als != null) {
                            if (!als.shouldAutoLayoutGraphic(nodeOrLink, layoutType)) {
                                return false;
                            }
                        }
                    }

                    if (nodeOrLink instanceof IlvLinkImage) {
                        // accept only links with both ends in the graphics collection

                        IlvLinkImage link = (IlvLinkImage) nodeOrLink;
                        IlvGraphic from = link.getFrom();
                        IlvGraphic to = link.getTo();

                        if (from instanceof FakeNode || to instanceof FakeNode) {
                            return false;
                        }

                        if (wholeDiagram) {
                            return true;
                        }
                        else if (layoutGraphics.contains(to) && layoutGraphics.contains(from)) {
                            return true;
                        }
                    }
                    else if (!wholeDiagram && layoutGraphics.contains(nodeOrLink)) {
                        // accept if in selected graphics
                        return true;
                    }
                    // Otherwise accept only for the whole diagram

                    if (wholeDiagram ) {
                        return true;
                    }

                    return false;
                }
            });
            // The adapter is attached before the layout runs and is always detached and disposed
            // in the finally below, even when the layout throws.
            layout.attach(graphAdapter1);

            try {
                Collection<IlvGraphic> graphicsBeingLaidout = new ArrayList<IlvGraphic>();

                if (wholeDiagram) {
                    // In a whole-diagram run no single grapher is selected, so selGrapher is the
                    // top grapher and its deep contents are the graphics being moved.
                    IlvGraphicEnumeration enumarations = grapher.getObjects(true /*deep*/);
                    while (enumarations.hasMoreElements()) {
                        graphicsBeingLaidout.add(enumarations.nextElement());
                    }
                }
                else {    //selected graphics
                    graphicsBeingLaidout = layoutGraphics;
                }

                // The early return still runs the outer finally: contents adjusting is turned off
                // and views are redrawn, while no transaction was begun, so none is ended.
                if (graphicsBeingLaidout.isEmpty()) {
                    // Nothing to auto-layout; avoid creating an empty undoable step.
                    return;
                }

                if (withUndo) {
                    // The impacted-set step is added as a child before the composite stores its
                    // undo state, and that undo state is stored before any graphic moves; the redo
                    // state is stored in the outer finally once the layout is done.
                    UndoableStep impactUndoableStep = ModelerUndoUtil.createImpactedSetUndoableStep(graphicsBeingLaidout);
                    if (impactUndoableStep != null) {
                        overallStep.addUndoableStep(impactUndoableStep);
                    }

                    overallStep.storeUndoState();

                    // The undo manager is looked up from the context of the first graphic in the
                    // population; if none is found, no transaction is opened and the outer finally
                    // skips ending one.
                    usm = ModelerContext.getContext( graphicsBeingLaidout.iterator().next()).getExtension(ModelerUndoableStepManager.class);
                    if (usm != null) {
                        String undoName = BundleLoader.getBundle("oracle.modeler.res.ModelerUndoResources").getString("autoLayout.text");
                        usm.beginTransaction(undoName);
                        usm.addUndoableStep(overallStep);
                    }
                }

                // disable the policy of labelled links while laying out
                try {
                    // 0. Disable policy
                    disableOrEnableLinkPolicy(graphicsBeingLaidout, true);

                    // 1. Perform layout
                    layout.performLayout(true/*recursive*/, true/*keepFixedNodes*/, true/*setInitialLinkingPoints*/);
                }
                finally {
                    // 2. Enable policy
                    disableOrEnableLinkPolicy(graphicsBeingLaidout, false);
                }
            }
            finally {
                layout.detach();
                graphAdapter1.dispose(); // cleanup
            }

            // Second pass for partial layouts only: the XOR filter below accepts links with
            // exactly one end in the population. With A selected and C not, A–C is accepted; A–B
            // with both selected was already routed in the first pass, and a link with neither end
            // selected is left alone.
            if (!wholeDiagram) {
                // perform an additional pass to layout ortho-links
                // connecting 'selected' graphics to other graphics
                IlvLinkLayout orphanedLinkLayout = createLinkLayout();
                orphanedLinkLayout.setCombinedInterGraphLinksMode(true);
                IlvGrapherAdapter graphAdapter2 = new IlvGrapherAdapter(selGrapher);
                graphAdapter2.setFilter(new IlvLayoutGraphicFilter() {
                    @Override
                    public boolean accept(final IlvGraphic nodeOrLink) {
                        if (nodeOrLink instanceof IlvLinkImage) {
                            IlvLinkImage link = (IlvLinkImage) nodeOrLink;
                            IlvGraphic from = link.getFrom();
                            IlvGraphic to = link.getTo();
                            if (from instanceof FakeNode || to instanceof FakeNode) {
                                return false;
                            }
                            boolean containsFrom = layoutGraphics.contains(from);
                            boolean containsTo = layoutGraphics.contains(to);
                            if (containsFrom ^ containsTo) {
                                // accept if 'one end' is in 'selected' graphics and the opposite in another
                                return true;
                            }
                        }
                        return false;
                    }
                });

                // Same attach, run, then detach and dispose sequence as the first pass, with the
                // policy toggled over the population around the run.
                orphanedLinkLayout.attach(graphAdapter2);
                try {
                    // 0. Disable policy
                    disableOrEnableLinkPolicy(layoutGraphics, true);

                    // 1. Perform layout
                    orphanedLinkLayout.performLayout(true/*recursive*/, true/*keepFixedNodes*/, true/*setInitialLinkingPoints*/);
                }
                finally {
                    // 2. Enable policy
                    disableOrEnableLinkPolicy(layoutGraphics, false);

                    orphanedLinkLayout.detach();
                    graphAdapter2.dispose(); // cleanup
                }
            }

            // Computed after both passes, so the box covers the new positions; it is the centering
            // target for whole-diagram runs and the region repainted below.
            IlvRect bbox = grapher.computeBBox(TransformerUtil.IDENTITY_TRANSFORMER);

            // default is false
            boolean centerLayout = false;
            final Object property = grapher.getProperty(CENTER_LAYOUT);
            // An absent or non-Boolean property leaves centering off; the instanceof test alone
            // already rejects null.
            if (property != null && property instanceof Boolean) {
                centerLayout = (Boolean) property;
            }
            if (centerLayout) {
                IlvRect layoutRect = new IlvRect();
                if (!wholeDiagram) {
                    // A partial layout is centered on the rectangle enclosing just its population,
                    // a whole-diagram layout on the full bounding box; the flag is removed before
                    // centering so it applies once.
                    layoutRect = ManagerUtil.calcEnclosingRectangle(grapher, layoutGraphics);
                } else {
                    layoutRect.setFrame(bbox);
                }

                grapher.removeProperty(CENTER_LAYOUT);
                centerLayoutInDiagram(grapher, layoutRect, VISIBLE_OVERLAP_PERCENT);
            }

            // repaint the whole diagram area
            grapher.invalidateRegion(bbox);
        }
        finally {
            grapher.setContentsAdjusting(false);

            // do redraws as part of transaction
            grapher.reDrawViews();
            // Runs after reDrawViews, and only when a transaction was actually begun, so begin and
            // end stay paired.
            if (withUndo && (usm != null)) {
                overallStep.storeRedoState();
                usm.endTransaction();
            }
        }
    }

    /**
     * Center the provided layout Rectangle in each of the Views of a diagram.
     *
     * @param layoutGrapher The diagram
     * @param layoutRect The Rectangle in the diagram to center
     * @param percentVisibilityTreshold The percent of the area of the layoutRect that must be covered by the visible are
     *
     */
    private void centerLayoutInDiagram(IlvGrapher layoutGrapher, IlvRect layoutRect, float percentVisibilityTreshold) {
        // Each view of the grapher is handled on its own; entries that are not IlvManagerView are
        // skipped.
        Enumeration views = layoutGrapher.getViews();
        while (views.hasMoreElements()) {
            Object o = views.nextElement();
            // skip views that are not IlvManagerView
            if (o instanceof IlvManagerView) {
                centerLayoutInView((IlvManagerView) o, layoutRect, percentVisibilityTreshold);
            }
        }
    }

    /**
     * Center the Rectangle {@code layoutRect} in the visible area of the {@code IlvManagerView} view.
     *
     * @param view The {@code IlvManagerView} in which to center.
     * @param layoutRect The Rectangle to center
     * @param percentVisibilityTreshold The percent of the area of the layoutRect that must be covered by the visible are
     *
     */
    private void centerLayoutInView(final IlvManagerView view, final IlvRect layoutRect,
                                    final float percentVisibilityTreshold) {
        // If the laid out components are not sufficiently visible,
        // scroll so that they become visible in the view.

        IlvRect visibleArea = new IlvRect();
        // If the visible bounds cannot be obtained, nothing happens. A zero-sized area means the
        // view has not been sized yet, so a listener retries on the next resize and removes itself
        // first so it fires only once.
        if (ViewUtil.getVisibleBounds(view, visibleArea)) {
            // the visible area may yet not have been set on the view
            if (visibleArea.width == 0 && visibleArea.height == 0) {
                // schedule it for later activation
                view.addComponentListener(new ComponentAdapter() {
                    @Override
                    public void componentResized(ComponentEvent e) {
                        // Remove the listener as we only want to be called once
                        view.removeComponentListener(this);

                        // Now try to center the layout once again
                        centerLayoutInView(view, layoutRect, percentVisibilityTreshold);
                    }
                });
            }
            else {
                // The intersection is written back into visibleArea; when the rectangles do not
                // overlap its width or height goes negative, which the Math.max calls below turn
                // into 0.
                Rectangle2D.intersect(visibleArea, layoutRect, visibleArea);

                // calculate the percentage that the layout view rectangle is visible by the intersection of both the layoutRect and the visibleArea
                float area1 = layoutRect.width * layoutRect.height;
                float area2 = Math.max(0f, visibleArea.width) * Math.max(0f, visibleArea.height);
                // Example: a 200 by 100 layout rectangle (area 20000) with a 100 by 100 visible
                // overlap (area 10000) is 50% visible, below the 70% threshold, so the view
                // scrolls.
                float percentVisible = (area2 / area1) * 100.0f;
                if (percentVisible < percentVisibilityTreshold) {
                    // The view does not sufficiently cover the componenets
                    // Scroll the view to centre the laid out components.
                    ViewUtil.ensureVisible(view, layoutRect, true, true);
                }
            }
        }
    }

    /**
     * Must be called with disable true and then with disable false on the same collection: the
     * first call stores each labelled link's current flag as a property before turning the policy
     * off, the second reads that flag back; graphics that are not LabelledLinkImage are ignored.
     */
    private void disableOrEnableLinkPolicy(Collection<IlvGraphic> graphics, boolean disable) {
        // keep the state of the polcy status in LABELLED links
        for (IlvGraphic graphic : graphics) {
            if (graphic instanceof LabelledLinkImage) {
                LabelledLinkImage lLink = (LabelledLinkImage)graphic;
                if (disable) {
                    boolean old = lLink.getPolicyEnabled();
                    lLink.setProperty(SAVED_POLICY_PROPERTY, old);
                    lLink.setPolicyEnabled(false);
                } else {
                    boolean saved = (Boolean) lLink.getProperty(SAVED_POLICY_PROPERTY);
                    lLink.setPolicyEnabled(saved);
                }
            }
        }
    }

    private final ModelerConfig _config;

    /**
     * Resolves what a layout request covers and exposes it through four getters; it is built fresh
     * for each call.
     */
    private static class LayoutGraphics {
        private boolean _wholeDiagram = false;
        private IlvGrapher _singleExpandedGrapher = null;
        private Collection<IlvGraphic> _layoutGraphics; // null for the whole diagram unless its collection is allowed

        public LayoutGraphics(IlvGrapher grapher,
                Collection<IlvGraphic> graphics,
                boolean allowWholeDiagramCollection) {
            // An empty or null request falls back to the current deep selection, with FakeNodes
            // dropped from it.
            if (graphics == null || graphics.isEmpty()) {
                int sel = grapher.getSelectedObjectsCount(true);
                if (sel != 0) {
                    graphics = new ArrayList<IlvGraphic>(sel);
                    for (IlvGraphicEnumeration e = grapher.getSelectedObjects(true); e.hasMoreElements();) {
                        IlvGraphic g = e.nextElement();
                        if (!(g instanceof FakeNode)) {
                            graphics.add(g);
                        }

                        // special case of single selected Grapher
                        if (sel == 1 && g instanceof IlvGrapher) {
                            if (!((IlvGrapher) g).isCollapsed()) {
                                _singleExpandedGrapher = (IlvGrapher) g;
                            }
                        }
                    }
                }
                else {
                    // No explicit graphics and no selection means the whole diagram; it gets a
                    // collection, just the grapher itself, only when the caller allows one.
                    _wholeDiagram = true;

                    if (allowWholeDiagramCollection) {
                        graphics = new ArrayList<IlvGraphic>(1);
                        graphics.add(grapher);
                    }
                }
            }

            // The size estimate adds each manager's deep object count to the number of graphics,
            // and the set is sized at size/0.75 so that it holds that many entries under the
            // default load factor without rehashing; the LinkedHashSet keeps insertion order and
            // stores a child once even if it was selected and also sits inside a selected
            // container.
            if (!_wholeDiagram || allowWholeDiagramCollection) {
                // build the layout population
                int size = graphics.size();
                for (IlvGraphic g : graphics) {
                    if (g instanceof IlvManager) {
                        size += ((IlvManager) g).getCardinal(true);
                    }
                }

                Set<IlvGraphic> tmp = new LinkedHashSet<IlvGraphic>((int) (size / 0.75f));
                for (IlvGraphic g : graphics) {
                    if (g instanceof FakeNode) {
                        continue;
                    }

                    // The top grapher and the single expanded grapher are left out themselves,
                    // because the layout runs inside them; only their contents join the
                    // population. For example, selecting only expanded container G with nodes n1
                    // and n2 yields {n1, n2}.
                    if (g != grapher && g != _singleExpandedGrapher) {
                        tmp.add(g);
                    }

                    if (g instanceof IlvManager) {
                        for (IlvGraphicEnumeration e = ((IlvManager) g).getObjects(true); e.hasMoreElements();) {
                            IlvGraphic child = e.nextElement();
                            if (child instanceof FakeNode) {
                                continue;
                            }

                            tmp.add(child);
                        }
                    }
                }

                _layoutGraphics = tmp;
            }
            else {
                // Null only for a whole-diagram request made without allowWholeDiagramCollection.
                _layoutGraphics = null;
            }
        }

        public boolean isSingleExpandedGrapher() {
            return _singleExpandedGrapher != null;
        }

        public IlvGrapher getSingleExpandedGrapher() {
            return _singleExpandedGrapher;
        }

        public Collection<IlvGraphic> getLayoutGraphics() {
            return _layoutGraphics;
        }

        public boolean isWholeDiagram() {
            return _wholeDiagram;
        }
    }

    /**
     * The container layout is inherited from enclosing graphers, while the diagram layout below is
     * read from this grapher only.
     */
    public AutoLayoutProvider.LayoutType getContainerLayout(IlvGrapher grapher) {
        return (AutoLayoutProvider.LayoutType) recurseGetProperty(grapher, CONTAINER_LAYOUT_PROPERTY);
    }

    public AutoLayoutProvider.LayoutType getDiagramLayout(IlvGrapher grapher) {
        return (AutoLayoutProvider.LayoutType) grapher.getProperty(LAYOUT_PROPERTY);
    }

    public void setContainerLayout(IlvGrapher grapher, AutoLayoutProvider.LayoutType type) {
        grapher.setProperty(CONTAINER_LAYOUT_PROPERTY, type);
    }

    public void setDiagramLayout(IlvGrapher grapher, AutoLayoutProvider.LayoutType type) {
        grapher.setProperty(LAYOUT_PROPERTY, type);
    }

    /**
     * Returns 0 when no grapher up the chain stores a distance; a stored value is expected to be
     * an Integer.
     */
    public int getMinimumLayoutDistance(IlvGrapher grapher) {
        Object value = recurseGetProperty(grapher, MIN_LAYOUT_DISTANCE_PROPERTY);
        return value != null ? ((Integer) value).intValue() : 0;
    }

    public void setMinimumLayoutDistance(IlvGrapher grapher, int distance) {
        grapher.setProperty(MIN_LAYOUT_DISTANCE_PROPERTY, new Integer(distance));
    }

    /**
     * The adder receives the default layout when no container layout type is stored, otherwise a
     * LayoutAdapter for that type.
     */
    public GraphicAdder getContainerGraphicAdder(IlvGrapher grapher, IlvPoint location) {
        return new GraphicAdder(grapher, location, getLayoutAdapter(getContainerLayout(grapher)));
    }

    public GraphicAdder getDiagramGraphicAdder(IlvGrapher grapher, IlvPoint location) {
        return new GraphicAdder(grapher, location, getLayoutAdapter(getDiagramLayout(grapher)));
    }

    protected GraphicAdder.Layout getLayoutAdapter(
        AutoLayoutProvider.LayoutType type)
    {
        if (type == null) {
            return GraphicAdder.DEFAULT;
        }

        return new LayoutAdapter(type, this);
    }

    /**
     * Walks up through each grapher's graphic bag until some grapher stores the property or the
     * chain ends. For example, an inner grapher without the key inside an outer grapher storing 20
     * yields 20.
     */
    protected Object recurseGetProperty(IlvGrapher grapher, String property) {
        if (grapher == null) {
            return null;
        }

        Object value = grapher.getProperty(property);
        if (value != null) {
            return value;
        }

        return recurseGetProperty((IlvGrapher) grapher.getGraphicBag(), property);
    }

    /**
     * Runs a stored layout type over graphics just added by a GraphicAdder and then moves the
     * result so that its top-left corner sits at the drop location.
     */
    protected static class LayoutAdapter implements GraphicAdder.Layout {
        private final AutoLayoutProvider.LayoutType _type;
        private final AutoLayoutProvider _provider;

        public LayoutAdapter(AutoLayoutProvider.LayoutType type, AutoLayoutProvider provider) {
            _type = type;
            _provider = provider;
        }

        public void layout(
            IlvGrapher grapher, Collection<IlvGraphic> graphics, IlvPoint location)
        {
            if (_type == null || _provider == null) {
                return;
            }

            // filter out graphics that should not be passed to the layout
            Collection<IlvGraphic> moveable = new ArrayList<IlvGraphic>(graphics.size());
            for (IlvGraphic graphic : graphics) {
                IlvManager mgr = (IlvManager) graphic.getGraphicBag();
                if (mgr == grapher) {
                    if (graphic instanceof IlvLinkImage) {
                        IlvLinkImage link = (IlvLinkImage) graphic;
                        if (!graphics.contains(link.getFrom()) ||
                            !graphics.contains(link.getTo()))
                        {
                            continue;
                        }
                    }

                    moveable.add(graphic);
                }
            }

            // switch the link style of labelled links and disable other links while laying out
            for (IlvGraphic g : moveable) {
                if (g instanceof IlvLinkImage) {
                    if (g instanceof LabelledLinkImage) {
                        LabelledLinkImage lLink = (LabelledLinkImage)g;
                        lLink.setLinkStyle(0);
                    } else {
                        g.setProperty("Enabled", Boolean.FALSE);
                    }
                }
            }

            // The layout type calls back into the provider without undo, so any undo recording is
            // left to the GraphicAdder caller.
            _type.layout(grapher, _provider, moveable, false); // no undo

            // filter out graphics that should not be moved
            Collection<IlvGraphic> filtered = new ArrayList<IlvGraphic>(moveable.size());
            // Only graphics that AutoLayoutSupport allows for this type are measured and
            // translated; the others keep their place.
            for (IlvGraphic nodeOrLink : moveable) {
                // Ask the AutoLayoutSupport if this shape can be auto-laid out.
                ModelerConfig config = ModelerConfig.getConfig(nodeOrLink);
                if (config != null) {
                    AutoLayoutSupport als = config.getExtension(AutoLayoutSupport.class);
                    if (als != null) {
                        if (!als.shouldAutoLayoutGraphic(
                                nodeOrLink, _type)) {
                            continue;
                        }
                    }
                }
                filtered.add(nodeOrLink);
            }

            if (location != null) {
                IlvRect extent = null;
                for (IlvGraphic graphic : filtered) {
                    IlvRect r = graphic.boundingBox();
                    if (extent == null) {
                        extent = new IlvRect(r);
                    }
                    else {
                        extent.add(r);
                    }
                }

                if (extent != null) {
                    // The offset moves the union box's top-left corner to the location; for
                    // example, a box at (40, 60) and a location of (100, 100) give an offset of
                    // (60, 40).
                    IlvPoint offset = new IlvPoint(
                        (float) (location.getX() - extent.getX()),
                        (float) (location.getY() - extent.getY()));

                    grapher.translateObjects(
                        new IlvGraphicEnumerationFromIterator(filtered.iterator()),
                        offset.x,
                        offset.y,
                        null);
                }
            }

            // restore
            for (IlvGraphic g : moveable) {
                if (g instanceof IlvLinkImage) {
                    if (g instanceof LabelledLinkImage) {
                        LabelledLinkImage lLink = (LabelledLinkImage)g;
                        lLink.setLinkStyle(1);
                    } else {
                        g.removeProperty("Enabled");
                    }
                }
            }
        }
    }

    private static class EnumerationFromIterator implements Enumeration {
        private final Iterator _iterator;

        public EnumerationFromIterator(Iterator i) {
            _iterator = i;
        }

        public boolean hasMoreElements() {
            return _iterator.hasNext();
        }

        public Object nextElement() {
            return _iterator.next();
        }
    }

    /**
     * A layout placing the nodes in a single row, ordered by X.
     * <pre>
     * -----       ------       -------
     * |   |       |    |       |     |
     * |   |       |    |       |     |
     * | 1 |       | 2  |       |  3  |
     * |   |       |    |       |     |
     * -----       -----        -------
     * </pre>
     */
    protected class RowLayout extends IlvGraphLayout {
        /**
         * Default constructor
         */
        public RowLayout() {
            // A non-static inner class, because the layout pass reads its spacing through the
            // enclosing provider's getMinimumLayoutDistance.
            super();
        }

        /**
         * Constructs a layout object from a source object
         */
        public RowLayout(RowLayout source) {
        	super(source);
        	// copy builds a new RowLayout through this constructor, so the copy carries the
        	// source's layout parameters.
        	copyParameters(source);
        }

        // inherit documentation
        public IlvGraphLayout copy() {
        	return new RowLayout(this);
        }

        // inherit documentation
        protected void layout(boolean redraw) throws IlvGraphLayoutException {
            // get the graphModel
            final IlvGraphModel graphModel = getGraphModel();

            // Collect the nodes to lay out
            Enumeration nodes = graphModel.getNodes();

            // Skipped here: fixed nodes when fixed nodes are preserved, FakeNodes, and nodes whose
            // AutoLayoutSupport vetoes the ROW layout.
            LinkedList<IlvGraphic> orderedNodes = new LinkedList<IlvGraphic>();

            Float translatableMinY = null;
            Float constrainedMinY = null;

            while (nodes.hasMoreElements()) {
                IlvGraphic node = (IlvGraphic) nodes.nextElement();
                if ((isPreserveFixedNodes() && isFixed(node)) || node instanceof FakeNode) {
                    continue;
                }

                // Ask the AutoLayoutSupport if this shape can be auto-laid out.
                AutoLayoutSupport als = null;

                ModelerConfig config = ModelerConfig.getConfig(node);
                if (config != null) {
                    als = config.getExtension(AutoLayoutSupport.class);
                    if (als != null) {
                        if (!als.shouldAutoLayoutGraphic(node, LayoutType.ROW)) {
                            continue;
                        }
                    }
                }

                // Two minimum Y values are tracked: one over nodes that may not move vertically,
                // one over nodes that may; a node with no AutoLayoutSupport counts as movable.
                float y = graphModel.boundingBox(node).y;

                // track the minY of constrained and translatable nodes
                if (als != null) {
                    if (!als.canTranslateY(node, LayoutType.ROW)) {
                        constrainedMinY = (constrainedMinY == null) ? y : Math.min(constrainedMinY, y);
                    } else {
                        translatableMinY = (translatableMinY == null) ? y : Math.min(translatableMinY, y);
                    }
                }
                else {
                    // we can translate
                    translatableMinY = (translatableMinY == null) ? y : Math.min(translatableMinY, y);
                }

                orderedNodes.add(node);
            } // nodes

            // With no node left to place, the layout returns without moving anything.
            if (orderedNodes.isEmpty()) {
                return;
            }

            // Sort by X
            Collections.sort(orderedNodes, new Comparator<IlvGraphic>() {
                        public int compare(IlvGraphic o1, IlvGraphic o2) {
                            float x1 = graphModel.boundingBox(o1).x;
                            float x2 = graphModel.boundingBox(o2).x;
                            if (x1 < x2) {
                                return -1;
                            } else if (x2 < x1) {
                                return 1;
                            } else {
                                return 0;
                            }
                        }
            });

            // layout by placing nodes on the same Y, ordered by X 
            float layoutDistance = getMinimumLayoutDistance(graphModel.getGrapher());
            // Same fallback as the grid layout: with no stored distance the gap between nodes is
            // GRID_MARGIN.
            float spacing = (layoutDistance != 0) ? layoutDistance : GRID_MARGIN;

            // the nodes will all be moved to the highest constrained minY if there is one,
            // otherwise to the highest translatable minY
            float minY = (constrainedMinY != null) ? constrainedMinY : translatableMinY;

            IlvRect extent = new IlvRect();

            // The first node keeps its X and every later node starts at the previous node's right
            // edge plus the spacing; for example, a first node at x 0 with width 40 and spacing 10
            // puts the next node at x 50.
            boolean isFirstNode = true;
            float curX = 0;

            for (IlvGraphic node : orderedNodes) {
                extent.setRect(graphModel.boundingBox(node));

                // Ask the AutoLayoutSupport which part of the shape may be moved.
                AutoLayoutSupport als = null;

                ModelerConfig config = ModelerConfig.getConfig(node);
                if (config != null) {
                    als = config.getExtension(AutoLayoutSupport.class);
                }

                // A node whose X or Y is locked by its AutoLayoutSupport keeps that coordinate,
                // while curX still follows its actual extent, so the nodes after it are placed to
                // its right.
                if (als != null) {
                    // Only set the Y if the shape says that Y can be changed
                    if (als.canTranslateY(node, LayoutType.ROW)) {
                        extent.y = minY;
                    }
                    // Only set the X if the shape says that X can be changed
                    if (als.canTranslateX(node, LayoutType.ROW)) {
                        // assume that x can change except the first one
                        if (!isFirstNode) {
                            extent.x = curX;
                        }
                    }
                } else {
                    extent.y = minY;
                    if (!isFirstNode) {
                        extent.x = curX;
                    }
                }
                graphModel.moveNode(node, extent.x, extent.y, redraw);
                // Each move is reported to the layout framework as one step before the running X
                // advances.
                layoutStepPerformed();

                isFirstNode = false;
                curX = extent.x + extent.width + spacing;
            }
        }
    }
}
