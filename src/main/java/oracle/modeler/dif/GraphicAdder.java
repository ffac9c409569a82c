package oracle.modeler.dif;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.event.ManagerContentChangedEvent;
import ilog.views.event.ManagerContentChangedListener;
import ilog.views.event.ObjectInsertedEvent;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import oracle.diagram.core.util.IlvGraphicEnumerationFromIterator;
import oracle.diagram.framework.graphic.FakeNode;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.view.ViewUtil;
import oracle.modeler.shape.config.DefaultAutoLayoutProvider;

/**
 * Adds content to an ILOG grapher while recording the graphics that are inserted. Once added, the
 * recorded content is arranged using a pluggable Layout, and optionally selected and made visible
 * in a view.
 * <p>
 * This class is a Runnable because the layout is performed later on the event queue, after the
 * content has been added.
 */
public class GraphicAdder implements Runnable, ManagerContentChangedListener {
  /**
   * Interface for implementers to define their content arrangement strategy.
   */
  public static interface Layout {
    /**
     * Perform the actual layout strategy.
     * <p>
     * @param target content container
     * @param inserted what's been added, or null for the selection or all content
     * @param at location of where something is added; can be null
     */
    public void layout(IlvGrapher target, Collection<IlvGraphic> inserted, IlvPoint at);
  }

  /**
   * Places nodes in a simple grid arrangement starting at the given location, or at the origin if
   * the location is null. If no graphics are given, the selected objects are arranged, or all
   * objects if nothing is selected. Non-node graphics are not moved but still take a grid slot.
   */
  public static class SimpleGridLayout implements Layout {
    public void layout(IlvGrapher target, Collection<IlvGraphic> inserted, IlvPoint at) {
      if (at == null)
        at = new IlvPoint(0F, 0F);

      /* Arrange what's added in a grid pattern. */
      final int GAP = 200;
      int x, y;
      x = y = 0;

      /* Collect the objects to arrange. */
      IlvGraphicEnumeration e = null;
      Iterator<IlvGraphic> i = (inserted != null) ? inserted.iterator() : null;
      if (i == null) {
        // Without an inserted list, the selection is arranged, or every object when nothing is
        // selected.
        e = target.getSelectedObjects(false);
        if (!e.hasMoreElements())
          e = target.getObjects(false);
      }

      IlvGraphic o;

      /* Simply arranged in a grid pattern. */
      while (i != null ? i.hasNext() : e.hasMoreElements()) {
        o = i != null ? i.next() : e.nextElement();
        if ((target.isNode(o))) {
          // Slots are GAP (200) apart in both directions, measured from at.
          target.moveObject(o, (float)at.getX() + x * GAP, (float)at.getY() + y * GAP, true);
        }

        // The slot walk grows a square one size at a time:
        // (0,0),(1,0),(0,1),(1,1),(2,0),(2,1),(0,2),(1,2),(2,2),(3,0)... Each new column is filled
        // top to bottom, then the new row left to right, with x as the column.
        if (x > y) {
          if (x == y + 1) {
            y = x;
            x = 0;
          }
          else
            y++;
        }
        else {
          if (x == y)
            y = 0;
          x++;
        }
      }
    }
  }

  /**
   * Default layout strategy: a simple grid.
   */
  public static final Layout DEFAULT = new SimpleGridLayout();

  /**
   * Diagram target.
   */
  private final IlvGrapher m_grapher;

  /**
   * Location passed to the layout, unless the grapher was empty before adding.
   */
  private final IlvPoint m_location;

  /**
   * Strategy for arranging content being added. Defaults to a simple grid layout.
   */
  private final Layout m_layout;

  /**
   * Flag indicating if added content should be selected.
   */
  private boolean m_select;

  /**
   * Optional view to redraw and scroll to the added content.
   */
  private IlvManagerView m_view;

  /**
   * Whether the grapher had no content before adding. If so, no location is passed to the layout.
   */
  private boolean m_wasEmpty;

  /**
   * Temporary holder for observed added content, for application of determined layout strategy.
   */
  private ArrayList<IlvGraphic> m_insertedGraphics = new ArrayList<IlvGraphic>();

  /**
   * Action run after layout has completed, if any content was added. This is run before the
   * finished task. For example, a save of changes is something for this hook.
   */
  private Runnable m_postLayout;

  /**
   * Auxillary action to perform once run() is complete.
   */
  private Runnable m_finished;

  /**
   * Create a grapher mutator using the default layout.
   * <p>
   * @param target Ilv diagram, cannot be null
   * @param at location passed to the layout, can be null
   */
  public GraphicAdder(IlvGrapher target, IlvPoint at) {
    this(target, at, null);
  }

  /**
   * Create a grapher mutator with added content optionally layed out.
   * <p>
   * @param target Ilv diagram, cannot be null
   * @param at location passed to the layout, can be null
   * @param layout determines final presentation of contents being changed, can be null
   */
  public GraphicAdder(IlvGrapher target, IlvPoint at, Layout layout) {
    m_grapher = target;
    m_location = at;
    // target must not be null, since every method dereferences m_grapher.
    m_layout = layout != null ? layout : DEFAULT;
  }

  /**
   * Implementation of event listener to track contents being added. Inserted graphics, other than
   * fake nodes, are recorded once each so that they can be laid out later.
   * <p>
   * @param mccEvent event fired whenever the manager content changes
   */
  @Override
  public void contentsChanged(ManagerContentChangedEvent mccEvent) {
    // type 1: object inserted
    if (1 == mccEvent.getType()) {
      ObjectInsertedEvent e = (ObjectInsertedEvent)(Object)mccEvent;
      IlvGraphic g = e.getGraphicObject();
      // A graphic reported more than once is recorded once. Fake nodes are never selected, laid
      // out or counted.
      if (!(g instanceof FakeNode) && !m_insertedGraphics.contains(g))
        m_insertedGraphics.add(g);
    }
  }

  /**
   * Select and lay out the recorded content, redraw, then run the post-layout and finished tasks.
   */
  @Override
  public void run() {
    // Recording stops first so the list stays fixed while it is iterated below.
    m_grapher.removeManagerContentChangedListener(this);

    // Redraws are held back until reDrawViews() below.
    m_grapher.initReDraws();
    if (m_select) {
      SubSelectionManager.getInstance().deselectAll(m_grapher, true);
      // Reset in the finally block, even if selection or layout throws.
      m_grapher.setSelectionAdjusting(true);
    }
    try {
      if (m_select) {
        m_grapher.deSelectAll(true, true);
        for (IlvGraphic g : m_insertedGraphics) {
          IlvGraphicBag bag = g.getGraphicBag();
          if (bag instanceof IlvManager)
            ((IlvManager)bag).setSelected(g, true, true);
        }
      }

      // No layout for a single graphic or for a node with its own link, so those stay where they
      // were placed.
      if ((m_insertedGraphics.size() > 1) && !isJustNodeAndItsLink(m_insertedGraphics)) {
        if (m_view == null) {
          DefaultAutoLayoutProvider.enableCenterLayout(m_grapher);
        }
        // An empty grapher gets a null location, leaving the starting point to the layout.
        m_layout.layout(m_grapher, m_insertedGraphics, m_wasEmpty ? null : m_location);
      }
    }
    finally {
      if (m_select)
        m_grapher.setSelectionAdjusting(false);

      // The redraw mode is saved and restored in a nested finally, so a failed redraw still leaves
      // the view's mode unchanged.
      int redrawMode = m_view != null ? m_view.getRedrawMode() : 0;
      try {
        if (m_view != null)
          m_view.setRedrawMode(1);
        m_grapher.reDrawViews();
      }
      finally {
        if (m_view != null)
          m_view.setRedrawMode(redrawMode);
      }

      if (m_view != null && !m_insertedGraphics.isEmpty()) {
        if (m_wasEmpty) {
          ViewUtil.zoomSelected(m_view, 1.0, true);
        }
        else {
          ViewUtil.ensureVisible(m_view, new IlvGraphicEnumerationFromIterator(m_insertedGraphics.iterator()), true );
        }
      }

      // Captured before the list is cleared. postLayout runs only when something was inserted,
      // while finished always runs.
      boolean hasContent = !m_insertedGraphics.isEmpty();
      m_insertedGraphics.clear();

      if (hasContent && m_postLayout != null)
        m_postLayout.run();

      if (m_finished != null)
        m_finished.run();
    }
  }

  private boolean isJustNodeAndItsLink(ArrayList<IlvGraphic> graphics)
  {
    boolean linkAndNode = false;
    // True if exactly a node and a link attached to it were added
    if (m_insertedGraphics.size() == 2) {
      IlvGraphic node = null;
      IlvLinkImage link = null;
      for (IlvGraphic g: graphics) {
        if (g instanceof IlvLinkImage) {
          link = (IlvLinkImage)g;
        }
        else {
          node = g;
        }
      }
      // Two links or two non-links leave one side null and give false.
      if (node!=null && link!=null && (link.getFrom()==node || link.getTo()==node)) {
        linkAndNode = true;
      }
    }

    return linkAndNode;
  }

  /**
   * Optional action to perform once content has been added and laid out, for example a save.
   * <p>
   * @param postLayout post-layout logic to perform, can be null
   */
  public void setPostLayout(Runnable postLayout) {
    m_postLayout = postLayout;
  }

  /**
   * Set an optional task to run at the end of run().
   * <p>
   * @param finished task to run, can be null
   */
  public void setFinished(Runnable finished) {
    m_finished = finished;
  }

  /**
   * Mutate contents and lay them out, without selecting them.
   * <p>
   * @param adder Runnable instance to be invoked to perform changes to target
   */
  public void addAndLayout(Runnable adder) {
    m_select = false;
    m_view = null;
    addAndLayoutImpl(adder);
  }

  /**
   * Mutate contents, then select them and lay them out.
   * <p>
   * @param view view to redraw and scroll
   * @param mutator command to mutate contents
   */
  public void addSelectAndLayout(IlvManagerView view, Runnable mutator) {
    m_select = true;
    m_view = view;
    addAndLayoutImpl(mutator);
  }

  /**
   * Add contents; selection happens when run() is invoked.
   * <p>
   * @param view view to redraw and scroll
   * @param mutator command to mutate contents
   */
  public void addSelect(IlvManagerView view, Runnable mutator) {
    m_select = true;
    m_view = view;
    // The listener stays attached until layout() is called, and selection only happens in run().
    addImpl(mutator);
  }

  /**
   * Add contents to a non-selecting target.
   * <p>
   * @param adder command to mutate contents
   */
  public void add(Runnable adder) {
    m_select = false;
    m_view = null;
    // Recording continues until layout() is called, because run() is what detaches the listener.
    addImpl(adder);
  }

  /**
   * Schedule layout of the content recorded so far.
   */
  public void layout() {
    layoutImpl();
  }

  /**
   * Perform the changes and schedule layout of the added content.
   * <p>
   * @param changes makes changes to grapher content (m_grapher)
   */
  private void addAndLayoutImpl(Runnable changes) {
    addImpl(changes);
    layoutImpl();
  }

  /**
   * Mutate contents while recording inserted graphics.
   * <p>
   * @param changer makes changes to grapher content (m_grapher)
   */
  private void addImpl(Runnable changer) {
    // Measured before the changes run, so it reflects the grapher's prior content.
    m_wasEmpty = m_grapher.getCardinal() == 0;
    // Drops anything recorded by an earlier use of this adder.
    m_insertedGraphics.clear();

    m_grapher.addManagerContentChangedListener(this);
    changer.run();
  }

  /**
   * Schedule run() on the event queue.
   */
  private void layoutImpl() {
    // run() executes after the current event completes, by which time the changer's insertions are
    // recorded.
    EventQueue.invokeLater(this);
  }

}
