package oracle.modeler.shape.graphic;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManagerFrame;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.event.ManagerContentChangedEvent;
import ilog.views.event.ManagerContentChangedListener;

import oracle.diagram.core.manager.CoreGrapher;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.undo.MoveResizeUndoableStep;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;

/**
 * Grapher that keeps its own bounds and origin, with paddings between its contents
 * and the enclosure defined by its manager frame.
 */
public class ConstantModeGrapher extends CoreGrapher implements ExtendedGraphic, Undoable {

  /**
   * Shared by all instances and holds no state. The argument must be an IlvTransformer and the
   * target a ConstantModeGrapher.
   */
  private static TransformerSetter     m_transformerSetter = new TransformerSetter();

  private IlvRect                      m_bounds            = new IlvRect();
  private IlvPoint                     m_origin            = new IlvPoint();
  // reused by calcPaddings on every call
  private IlvRect                      m_enclosure         = new IlvRect();

  private float m_leftPadding;
  private float m_rightPadding;
  private float m_topPadding;
  private float m_bottomPadding;

  public ConstantModeGrapher(IlvManagerFrame frame) {
    if (frame != null) {
      setFrame(frame);
    }
    addManagerContentChangedListener(new ContentChangeListener());
  }

  public ConstantModeGrapher(ConstantModeGrapher grapher) {
    super(grapher);
    m_bounds = new IlvRect(grapher.m_bounds);
    m_origin = new IlvPoint(grapher.m_origin);
    addManagerContentChangedListener(new ContentChangeListener());
  }

  public IlvGraphic copy() {
    return new ConstantModeGrapher(this);
  }

  /**
   * Returns an extended graphic in a container by its name.
   * @return an extended graphic in a container by its name.
   * @param name the name of the graphic. This name corresponds to the name given to the graphic when populating the
   * grapher
   */
  @Override
  public IlvGraphic getObject(String name) {
    // Names are looked up in the composite graphic first and in this grapher only as a fallback.
    ContainerGraphic cg = getCompositeGraphic();
    IlvGraphic object = cg != null ? cg.getObject(name) : null;

    return object != null ? object : super.getObject(name);

  }

  // ----------
  // SIZING
  // ----------
  @Override
  public DimensionFloat getMinimumSize(DimensionFloat minimum) {
    ContainerGraphic cg = getCompositeGraphic();

    if (cg != null) {
      DimensionFloat minimumSizebox = cg.getMinimumSize(new DimensionFloat());
      // Adds to the caller's values rather than replacing them.
      minimum.width += minimumSizebox.width;
      minimum.height += minimumSizebox.height;
    }

    // Padding (left+right and top+bottom) ----
    minimum.width += 30.0F;
    minimum.height += 30.0F;

    return minimum;
  }

  @Override
  public DimensionFloat getPreferedSize(DimensionFloat prefered) {
    // Overwrites the caller's values. Widths are summed but the height is a maximum. With a 50x40
    // composite and 120x60 contents, width = 30+50+120 = 200 and height = max(100, 70) = 100.
    prefered.width = 30.0F;
    prefered.height = 30.0F;

    ContainerGraphic cg = getCompositeGraphic();
    if (cg != null) {
      DimensionFloat preferedSizebox = cg.getPreferedSize(new DimensionFloat());
      prefered.width += preferedSizebox.width;
      prefered.height += preferedSizebox.height;
    }

    // contents box, at least 100 x 100
    IlvRect box = computeBBox(null);
    float w = Math.max(box.width, 100.0F);
    float h = Math.max(box.height, 100.0F);
    prefered.width += w;
    prefered.height = Math.max(h, prefered.height);
    return prefered;
  }

  @Override
  public void doLayout() {
    ContainerGraphic cg = getCompositeGraphic();
    if (cg != null) {
      cg.doLayout();
    }
  }

  @Override
  public UndoableStep createUndoableStep() {
    CompositeUndoableStep steps = new CompositeUndoableStep(true);
    IlvManagerFrame frame = getFrame();
    if (frame instanceof Undoable) {
      steps.addUndoableStep(((Undoable)getFrame()).createUndoableStep());
    }
    steps.addUndoableStep(new CMGUndoableStep(this));
    return steps;
  }

  public ContainerGraphic getCompositeGraphic() {
    IlvManagerFrame frame = getFrame();
    return (frame instanceof CompositeManagerFrame) ? (ContainerGraphic)((CompositeManagerFrame)frame).getFrameGraphic() : null;
  }

  // never report a box smaller than 10 x 10 (transformed when a transformer is given)
  @Override
  public IlvRect computeBBox(IlvTransformer t) {
    // With a transformer that zooms by 2, the floor becomes 20x20.
    IlvRect sensibleMinimum = new IlvRect(0.0F, 0.0F, 10.0F, 10.0F);
    if (t != null) {
      t.apply(sensibleMinimum);
    }

    IlvRect computedValue = super.computeBBox(t);
    computedValue.width = Math.max(sensibleMinimum.width, computedValue.width);
    computedValue.height = Math.max(sensibleMinimum.height, computedValue.height);

    return computedValue;
  }

  // translates the contents so that the origin lands inside the frame margins at the bounds' position
  private void setupNewTransform() {
    float tx = 0.0F;
    float ty = 0.0F;
    IlvManagerFrame frame = getFrame();
    if (frame != null) {
      tx = frame.getLeftMargin(this, null);
      ty = frame.getTopMargin(this, null);
    }
    IlvTransformer t = getTransformer();
    // The contents are shifted by the bounds position plus the frame margin, minus the origin.
    // With bounds.x 100, left margin 5 and origin.x 20, tx = 85.
    t.setValues(m_bounds.x + tx - m_origin.x, m_bounds.y + ty - m_origin.y);
    setNewTransform(t);
  }

  @Override
  public void moveResize(IlvRect size) {
    // Must run before m_bounds changes, since it compares the old box with the requested one. It
    // may also change the caller's size rectangle in place.
    if (!isCollapsed() && (getFrame() != null)) {
      IlvRect oldBounds = boundingBox();
      setupCoordinates(oldBounds, size);
      m_bounds.reshape(size.x, size.y, size.width, size.height);
      setupNewTransform();
    } else {
      super.moveResize(size);
    }
  }

  @Override
  public void move(IlvPoint p) {
    if (!isCollapsed() && (getFrame() != null)) {
      m_bounds.x = p.x;
      m_bounds.y = p.y;
      setupNewTransform();
    } else {
      super.move(p);
    }
  }

  @Override
  public void translate(float dx, float dy) {
    if (!isCollapsed() && (getFrame() != null)) {
      m_bounds.x += dx;
      m_bounds.y += dy;
      setupNewTransform();
    } else {
      super.translate(dx, dy);
    }
  }

  @Override
  public void resize(float width, float height) {
    // Only the size is stored. The transform depends on position alone, so it is not recomputed
    // here.
    if (!isCollapsed() && (getFrame() != null)) {
      m_bounds.width = width;
      m_bounds.height = height;
    } else {
      super.resize(width, height);
    }
  }

  public IlvPoint getOrigin() {
    // Returns a copy so callers cannot change the stored origin.
    return new IlvPoint(m_origin);
  }

  public void setOrigin(IlvPoint origin) {
    // While collapsed, the origin is stored but the transform is left as it is.
    m_origin = new IlvPoint(origin);
    if (!isCollapsed()) {
      setupNewTransform();
    }
  }

  private void setNewTransform(IlvTransformer t) {
    IlvGraphicBag bag = getGraphicBag();
    // When the grapher sits in a bag, the transformer is applied through the bag, so the bag can
    // account for the changed bounding box.
    if (bag != null) {
      bag.applyToObject(this, m_transformerSetter, t, true);
    } else {
      setTransformer(t);
    }
  }

  // the stored bounds, grown to fit the contents and the composite graphic
  @Override
  public IlvRect boundingBox(IlvTransformer t) {
    IlvRect bounding = new IlvRect(m_bounds);
    IlvRect box = computeBBox(null);
    float w = box.width;
    float h = box.height;

    IlvGraphic compositeGraphic = getCompositeGraphic();
    // A visible composite graphic sits beside the contents. It adds its width plus 10, and needs
    // its height plus 20.
    if (compositeGraphic != null && compositeGraphic.isVisible()) {
      IlvRect compositeGraphicBBox = compositeGraphic.boundingBox();
      h = Math.max(h, compositeGraphicBBox.height + 20.0F);
      w += compositeGraphicBBox.width + 10;
    }

    bounding.width = Math.max(w, bounding.width);
    bounding.height = Math.max(h, bounding.height);
    if (t != null) {
      t.apply(bounding);
    }
    return bounding;
  }

  // Places rectangle within the inner client bbox
  public IlvRect calcEnclosure(IlvRect encl) {
    if (encl == null) {
      encl = new IlvRect();
    }

    IlvRect bounds = boundingBox();
    IlvManagerFrame frame = getFrame();
    float leftMargin = 0.0F;
    float rightMargin = 0.0F;
    float bottomMargin = 0.0F;
    float topMargin = 0.0F;

    if (frame != null) {
      leftMargin = frame.getLeftMargin(this, null);
      rightMargin = frame.getRightMargin(this, null);
      bottomMargin = frame.getBottomMargin(this, null);
      topMargin = frame.getTopMargin(this, null);
    }

    // The enclosure is positioned at the origin, not at the bounds. It is the bounds shrunk by the
    // frame margins: a width of 200 with margins of 5 and 5 gives 190.
    encl.x = m_origin.x;
    encl.y = m_origin.y;
    encl.width = bounds.width - (leftMargin + rightMargin);
    encl.height = bounds.height - (bottomMargin + topMargin);

    return encl;
  }

  private void setupCoordinates(IlvRect oldBounds, IlvRect newBounds) {  // newBounds may be adjusted by this method
    float dx = newBounds.x - oldBounds.x;
    float dy = newBounds.y - oldBounds.y;
    float dw = newBounds.width - oldBounds.width;
    float dh = newBounds.height - oldBounds.height;

    // most recent values
    calcPaddings();
    IlvRect hull = computeBBox(null);

    if (dw > 0.0F) {
      // Growing leftwards moves the origin with the left edge. Growing rightwards only widens the
      // right padding.
      if (dx < 0.0F) {
        // user is dragging the left side over to the left
        m_origin.x += dx;
        m_leftPadding = hull.x - m_origin.x;
      }
      else {
        // user is dragging the right side over to the right
        m_rightPadding += dw;
      }
    }
    else if (dw < 0.0F) {
      // calculate how much of incoming reduction can be trimmed from our outer padding
      float availablePadding = m_leftPadding + m_rightPadding;
      float abs_dw = -dw;  // for readability
      // Contents never get clipped. With paddings 10 and 15 and a 40-unit shrink, the width
      // shrinks by only 25 and both paddings become 0.
      if (abs_dw > availablePadding) {
        m_rightPadding = 0;
        m_leftPadding = 0;

        if (dx > 0.0F) {
          // When the left edge is dragged and the right edge stays put, x moves by the allowed
          // shrink only. This keeps the right edge fixed.
          if ((newBounds.x + newBounds.width) == (oldBounds.x + oldBounds.width)) {
            newBounds.x = oldBounds.x + availablePadding;
          }
        }

        // the width can only shrink by the available padding
        newBounds.width = oldBounds.width - availablePadding;
      }
      else {
        availablePadding -= abs_dw;  // padding left after the reduction
        // The side being dragged is trimmed first. With left 10, right 15 and a 20-unit shrink
        // from the left, 5 remains: right stays 5 and left becomes 0.
        if (dx > 0.0F) {
          m_rightPadding = Math.min(m_rightPadding, availablePadding);
          m_leftPadding = availablePadding - m_rightPadding;  // residue on left
        }
        else {
          m_leftPadding = Math.min(m_leftPadding, availablePadding);
          m_rightPadding = availablePadding - m_leftPadding;  // residue on right
        }
      }
      // The origin is realigned so the left padding is preserved against the content hull.
      m_origin.x = hull.x - m_leftPadding;
    }

    // Mirrors the horizontal case, with top for left and bottom for right.
    if (dh > 0.0F) {
      if (dy < 0.0F) {
        // user is dragging the top edge up
        m_origin.y += dy;
        m_topPadding = hull.y - m_origin.y;
      }
      else {
        // user is dragging the bottom edge down
        m_bottomPadding += dh;
      }
    }
    else if (dh < 0.0F) {
      // calculate how much of incoming reduction can be trimmed from our outer padding
      float availablePadding = m_topPadding + m_bottomPadding;
      float abs_dh = -dh;  // for readability
      if (abs_dh > availablePadding) {
        m_bottomPadding = 0.0F;
        m_topPadding = 0.0F;
        if (dy > 0.0F) {
          if ((newBounds.y + newBounds.height) == (oldBounds.y + oldBounds.height)) {
            newBounds.y = oldBounds.y + availablePadding;
          }
        }
        newBounds.height = oldBounds.height - availablePadding;
      }
      else {
        availablePadding -= abs_dh;
        if (dy > 0.0F) {
          m_bottomPadding = Math.min(m_bottomPadding, availablePadding);
          m_topPadding = availablePadding - m_bottomPadding;  // residue on top
        }
        else {
          m_topPadding = Math.min(m_topPadding, availablePadding);
          m_bottomPadding = availablePadding - m_topPadding;  // residue on bottom
        }
      }
      m_origin.y = hull.y - m_topPadding;
    }
  }

  /**
   * Updates the paddings between the contents and the enclosure.
   */
  private void calcPaddings() {
    // Paddings go negative when contents extend past the enclosure. With an enclosure at x 0 and
    // width 100 and contents at x 10 and width 70, left = 10 and right = 20.
    IlvRect enclosure = calcEnclosure(m_enclosure);
    IlvRect objBox = computeBBox(null);
    m_leftPadding = objBox.x - enclosure.x;
    m_topPadding = objBox.y - enclosure.y;
    m_rightPadding = (enclosure.x + enclosure.width) - objBox.x - objBox.width;
    m_bottomPadding = (enclosure.y + enclosure.height) - objBox.y - objBox.height;
  }

  // fills top, left, bottom, right paddings in that order
  public void getPaddings(float[] paddings) {
    paddings[0] = m_topPadding;
    paddings[1] = m_leftPadding;
    paddings[2] = m_bottomPadding;
    paddings[3] = m_rightPadding;
  }

  /*
  * Ensure that grapher contents are bound by the grapher's
  * bounding rectangle. Grapher bounds can only be expanded.
  */
  public void ensureMinimumGrapherSize() {
    calcPaddings();
    IlvRect resizeRect = boundingBox();  // outer bbox

    // Each negative padding grows the box on that side and resets the padding to 0. A left padding
    // of -5 moves x left by 5 and widens the box by 5.
    if (m_leftPadding < 0.f) {
      resizeRect.x = resizeRect.x + m_leftPadding;
      resizeRect.width = resizeRect.width - m_leftPadding;  // minus negative is plus positive
      m_leftPadding = 0.f;
    }
    if (m_topPadding < 0.f) {
      resizeRect.y = resizeRect.y + m_topPadding;
      resizeRect.height = resizeRect.height - m_topPadding;
      m_topPadding = 0.f;
    }
    if (m_rightPadding < 0.f) {
      resizeRect.width = resizeRect.width - m_rightPadding;
      m_rightPadding = 0.f;
    }
    if (m_bottomPadding < 0.f) {
      resizeRect.height = resizeRect.height - m_bottomPadding;
      m_bottomPadding = 0.f;
    }

    if (!m_bounds.equals(resizeRect)) {
      IlvGraphicBag bag = getGraphicBag();
      // Reshaping through the bag lets it track the new bounds. Without a bag, the grapher is
      // reshaped directly.
      if (bag != null) {
        bag.reshapeObject(this, resizeRect, true);
      }
      else {
        moveResize(resizeRect);
      }
    }
  }

  /**
   * @return always true, this grapher is zoomable.
   */
  public boolean zoomable() {
    return true;
  }

  private static class TransformerSetter implements IlvApplyObject {
    @Override
    public void apply(IlvGraphic o, Object arg) {
      IlvTransformer t = (IlvTransformer)arg;
      ((ConstantModeGrapher)o).setTransformer(t);
    }
  }

  // undo step that also restores the stored bounds and origin
  private class CMGUndoableStep extends MoveResizeUndoableStep {
    private IlvRect m_oldBounds;
    private IlvPoint m_oldOrigin;
    private IlvRect m_newBounds;
    private IlvPoint m_newOrigin;

    public CMGUndoableStep(ConstantModeGrapher grapher) {
      super(grapher);
    }

    @Override
    public void storeUndoState() {
      super.storeUndoState();
      m_oldBounds = new IlvRect(m_bounds);
      m_oldOrigin = new IlvPoint(m_origin);
    }

    @Override
    public void storeRedoState() {
      super.storeRedoState();
      m_newBounds = new IlvRect(m_bounds);
      m_newOrigin = new IlvPoint(m_origin);
    }

    @Override
    public void undoImpl() {
      // The stored bounds and origin are restored first, so setupNewTransform rebuilds the
      // transform from them.
      update(m_oldBounds, m_oldOrigin);
      if (!isCollapsed() && (getFrame() != null)) {
        setupNewTransform();
      } else {
        super.undoImpl();
      }
    }

    @Override
    public void redoImpl() {
      update(m_newBounds, m_newOrigin);
      if (!isCollapsed() && (getFrame() != null)) {
        setupNewTransform();
      } else {
        super.redoImpl();
      }
    }

    private void update(IlvRect bounds, IlvPoint origin) {
      m_bounds .setFrame(bounds);
      m_origin.setLocation(origin);
    }
  }

  private class ContentChangeListener implements ManagerContentChangedListener {
    public void contentsChanged(ManagerContentChangedEvent event) {
      // Only an uncollapsed, framed grapher is kept large enough for its contents.
      if (!isCollapsed() && (getFrame() != null)) {
        int evtType = event.getType();
        // event types 4 and 1 may leave contents outside the grapher bounds
        if (evtType == 4 || evtType == 1) {

          ensureMinimumGrapherSize();
        }
      }
    }
  }

}
