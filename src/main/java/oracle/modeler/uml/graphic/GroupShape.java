package oracle.modeler.uml.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.event.ManagerContentChangedEvent;
import ilog.views.event.ManagerContentChangedListener;

import java.awt.Color;
import java.awt.Font;

import oracle.diagram.framework.manager.ManagerUtil;
import oracle.modeler.dif.Presentation;
import oracle.modeler.shape.graphic.ContainerManagerFrame;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.shape.graphic.SingleLineText;
import oracle.modeler.shape.graphic.TitledManagerFrame;

public class GroupShape extends MultiplexGraphic {

  private static final String[] EMPTY_IDS = new String[0];

  public GroupShape(IlvRect rect) {
    // No frame is passed to the superclass; the titled frame is set right after.
    super(null);

    // Prepare the frame.
    TitledManagerFrame frame = new TitledManagerFrame(this);
    SingleLineText text = frame.getTitleGraphic();
    text.setName("name");
    setFrame(frame);

    // If there are no more items to display, then we show the
    // hint string for empty packages.
    addManagerContentChangedListener(new ManagerContentChangedListener() {

      public void contentsChanged(ManagerContentChangedEvent event) {
        // We need redraw if the hint string starts or stops being shown.
        if (((ContainerManagerFrame) GroupShape.this.getFrame()).getHintString() != null) {
          IlvManager mgr = event.getManager();
          // The redraw happens only at the transitions between empty and non-empty, not on every
          // change.
          int numObjects = mgr.getCardinal(true);
          int type = event.getType();
          // type 1: first object added, type 2: last object removed
          if (((type == 1) && (numObjects == 1))
              || (type == 2) && (numObjects == 0)) {
            mgr.reDraw();
          }
        }
      }
    });

    // The compact presentation is a <CODE>ClassifierShape</CODE>.
    setPresentationGraphic(Presentation.COMPACT, new ClassifierShape(rect, EMPTY_IDS, EMPTY_IDS));
    setPresentation(Presentation.COMPACT);
    // The presentation graphic already got rect; this moves the whole multiplex graphic to the
    // same origin.
    move(rect.x, rect.y);
  }


  // ===========================================================================
  // VisualProperty interface
  // ===========================================================================

  /**
   * Sets the fill color of this shape.
   *
   * @param color the fill color of this shape.
   *
   * @see #getShapeFillColor
   */

  @Override
  public void setShapeFillColor(Color color) {
    // Each visual property is applied to both the presentation and the frame, so switching
    // presentation keeps the styling.
    super.setShapeFillColor(color);
    getTitledManagerFrame().setShapeFillColor(color);
  }

  /**
   * Sets the font used to display text in this <CODE>VisualProperty</CODE>
   *
   * @param font the font used to display text in this
   * <CODE>VisualProperty</CODE>.
   *
   * @see #getShapeFont
   */

  @Override
  public void setShapeFont(Font font) {
    super.setShapeFont(font);
    getTitledManagerFrame().setShapeFont(font);
  }

  /**
   * Sets the color of the outline of this shape.
   *
   * @param color the color of the outline of this shape.
   *
   * @see #getShapeLineColor
   */

  @Override
  public void setShapeLineColor(Color color) {
    super.setShapeLineColor(color);
    getTitledManagerFrame().setShapeLineColor(color);
  }

  /**
   * Sets the fontcolor of this shape.
   *
   * @param color the fontcolor of this shape.
   *
   * @see #getShapeFontColor
   */

  @Override
  public void setShapeFontColor(Color color) {
    super.setShapeFontColor(color);
    getTitledManagerFrame().setShapeFontColor(color);
  }

  /**
   * Returns the sub shape corresponding to the given transformed
   * point in this <CODE>IlvGraphic</CODE>. If no other sub shape is found
   * and the frame shows its title, the title graphic is returned when
   * it contains the point.
   *
   * @param point the point that should be contained by the returned
   * sub shape.
   * @param t the transformer that transforms this <CODE>IlvGraphic</CODE>.
   *
   * @return the sub shape corresponding to the given transformed
   * point in this <CODE>IlvGraphic</CODE>.
   */

  @Override
  public IlvGraphic getSubShape(IlvPoint point, IlvTransformer t) {
    IlvGraphic subShape = super.getSubShape(point, t);
    if (subShape == null) {
      IlvGraphic graphic = getPresentationGraphic();
      // The title fallback applies only while this graphic itself is the presentation, which is
      // when the titled frame is visible.
      if (graphic == this) {
        TitledManagerFrame frame = getTitledManagerFrame();
        if (frame.isShowingTitle()) {
          IlvRect r = frame.getTitleBBox(t);
          if (r.inside(point.x, point.y)) {
            subShape = frame.getTitleGraphic();
          }
        }
      }
    }
    return subShape;
  }

  /**
   * Returns the sub shape corresponding to the given point in the
   * view's coordinate system.
   *
   * @param point the point that should be contained by the returned
   * sub shape.
   * @param view  the manager view where the event occurred.
   *
   * @return the sub shape corresponding to the given point.
   */

  @Override
  public IlvGraphic getSubShape(IlvPoint point, IlvManagerView view) {
    IlvGraphic subShape = super.getSubShape(point, view);
    if (subShape == null) {
      IlvGraphic graphic = getPresentationGraphic();
      if (graphic == this) {
        TitledManagerFrame frame = getTitledManagerFrame();
        if (frame.isShowingTitle()) {
          // The title box is taken in the frame's own coordinates. It is then converted into the
          // view manager's coordinates and through the view transformer, so it can be compared
          // with the view-space point.
          IlvRect r = frame.getTitleBBox(null);
          IlvTransformer t =
            ManagerUtil.getConversionTransformer(view.getManager(), (IlvManager) getGraphicBag());
          t.apply(r);
          view.getTransformer().apply(r);
          if (r.inside(point.x, point.y)) {
            subShape = frame.getTitleGraphic();
          }
        }
      }
    }
    return subShape;
  }

  /**
   * Returns the sub shape that have been named with the given name.
   *
   * @param name a name.
   *
   * @return the sub shape identified with <CODE>name</CODE>,
   * or <CODE>null</CODE> if this shape does not contain any sub shape
   * with this name.
   */

  @Override
  public IlvGraphic getObject(String name) {
    IlvGraphic g = super.getObject(name);
    if (g == null) {
      IlvGraphic graphic = getPresentationGraphic();
      // "name" is the name given to the title graphic in the constructor, so a name lookup reaches
      // the title only while it is shown.
      if (graphic == this && "name".equals(name)) {
        TitledManagerFrame frame = getTitledManagerFrame();
        if (frame.isShowingTitle()) {
          g = frame.getTitleGraphic();
        }
      }
    }
    return g;
  }

  public TitledManagerFrame getTitledManagerFrame() {
    // The cast holds because the constructor installs a TitledManagerFrame.
    return (TitledManagerFrame) getFrame();
  }

}
