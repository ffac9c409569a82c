/*
 * Draws a UML subject as a multiplex graphic that switches among a symbolic classifier box, a
 * compact labeled icon, and an expanded form selected at construction. For the expanded form no
 * separate graphic is registered. In that case the shape lays out and paints its own name above
 * the content, and hit testing and id lookup go to the name shape. The name shape belongs to a
 * ContainerManagerFrame owned by this shape. doLayout reserves frame margins from the name's size,
 * draw centers and clips the name inside the bounds, and the font and font-color properties read
 * and write the name shape.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Shape;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.modeler.dif.Presentation;
import oracle.modeler.shape.graphic.ContainerManagerFrame;
import oracle.modeler.shape.graphic.MultiplexGraphic;

public class UMLSubjectShape extends MultiplexGraphic {


    /**
     * Horizontal padding around the name, used both as frame margins in doLayout and to widen the
     * preferred size in getPreferedSize.
     */
    private static final int LEFT_MARGIN = 10;
    private static final int RIGHT_MARGIN = 10;
    private static final String[] EMPTY_IDS = new String[0];
    private static final String ICON_PATH = "/templates/usecase/Actor.svg".intern();
    private static final int ACTOR_WIDTH = 30;
    private static final int ACTOR_HEIGHT = 70;

    private UMLNameShape m_nameShape;


    public UMLSubjectShape(IlvRect bounds) {
        super(null);

        // The name shape's graphic bag is this frame, so the frame must exist before the name
        // shape is attached.
        ContainerManagerFrame frame = new ContainerManagerFrame(null, this);
        setFrame(frame);

        m_nameShape = new UMLNameShape();
        m_nameShape.setGraphicBag(frame);

        // The symbolic form is a classifier box given empty arrays for both extension point id
        // lists, so it lists no ids.
        setPresentationGraphic(Presentation.SYMBOLIC,
                new ClassifierShape(bounds,
                        EMPTY_IDS,    // no extension points
                        EMPTY_IDS));    // no create extension points
        // The compact form is an icon drawn 30 wide and 70 high with a label.
        setPresentationGraphic(Presentation.COMPACT, new LabeledIconShape(bounds, ICON_PATH, ACTOR_WIDTH, ACTOR_HEIGHT));
        setPresentation(Presentation.EXPANDED);

        // Bounds are applied only after both graphics are registered and the presentation is
        // chosen.
        moveResize(bounds);
    }


    // overrides

    @Override
    public IlvGraphic getSubShape(IlvPoint point, IlvManagerView view) {
        IlvGraphic g = getPresentationGraphic();
        // The shape is its own presentation graphic in the combined layout, and there the name
        // shape is the only hit-testable part.
        if (g == this) {
            return m_nameShape.getSubShape(point, view);
        } else {
            return super.getSubShape(point, view);
        }
    }

    @Override
    public IlvGraphic getSubShape(IlvPoint point, IlvTransformer t) {
        IlvGraphic g = getPresentationGraphic();
        if (g == this) {
            return m_nameShape.getSubShape(point, t);
        } else {
            return super.getSubShape(point, t);
        }
    }

    @Override
    public IlvGraphic getObject(String id) {
        IlvGraphic g = getPresentationGraphic();
        if (g == this) {
            return m_nameShape.getObject(id);
        } else {
            return super.getObject(id);
        }
    }

    @Override
    public void draw(Graphics g, IlvTransformer t) {
        super.draw(g, t);
        // The name is painted only in the expanded presentation, after the base content so it
        // appears on top.
        if (getPresentation() == Presentation.EXPANDED) {
            // ensure name is properly placed
            IlvRect clipRect = boundingBox(t);
            Shape savedClip = g.getClip();
            // Clipping to the transformed bounding box keeps a long name from painting outside the
            // shape. The old clip is restored in finally even if drawing throws.
            try {
                (g).clipRect((int) clipRect.x, (int) clipRect.y, (int) clipRect.width,
                        (int) clipRect.height);
                placeNameShape();
                m_nameShape.draw(g, t);
            } finally {
                g.setClip(savedClip);
            }
        }
    }

    @Override
    public DimensionFloat getPreferedSize(DimensionFloat prefSize) {
        DimensionFloat d = super.getPreferedSize(prefSize);
        DimensionFloat namePrefSize = m_nameShape.getPreferedSize(new DimensionFloat());
        // The preferred width is raised to at least the name width plus 20. For example, a name 80
        // wide gives 100, so a base width of 60 becomes 100, while 120 stays 120.
        float minPrefWidth = namePrefSize.width + LEFT_MARGIN + RIGHT_MARGIN;
        if (d.width < minPrefWidth) {
            d.width = minPrefWidth;
        }
        return d;
    }

    @Override
    public void doLayout() {
        IlvGraphic g = getPresentationGraphic();
        if (g != this) {
            super.doLayout();
        } else {
            // Layout a single graphic that combine all our presentations
            m_nameShape.doLayout();
            DimensionFloat dim = m_nameShape.getPreferedSize(new DimensionFloat());
            // reserve room for the name above the content
            ContainerManagerFrame frame = (ContainerManagerFrame) getFrame();
            frame.setTopMargin(dim.height);
            frame.setRightMargin((float) RIGHT_MARGIN);
            frame.setLeftMargin((float) LEFT_MARGIN);
        }
    }


    private void placeNameShape() {
        // center the name horizontally at the top of the bounds
        IlvRect nameBox = m_nameShape.boundingBox();
        IlvPoint pos = new IlvPoint();
        IlvRect bounds = boundingBox();
        // Centers using untransformed bounds. For example, bounds at x=0 with width 100 and a name
        // 40 wide put the name at x=30 on the top edge.
        pos.x = bounds.x + (bounds.width - nameBox.width) / 2.0f;
        pos.y = bounds.y;
        m_nameShape.move(pos);
    }


    // VisualProperty overrides

    @Override
    public Font getShapeFont() {
        return m_nameShape.getShapeFont();
    }

    @Override
    public void setShapeFont(Font font) {
        m_nameShape.setShapeFont(font);
    }


    @Override
    public Color getShapeFontColor() {
        return m_nameShape.getShapeFontColor();
    }

    @Override
    public void setShapeFontColor(Color color) {
        m_nameShape.setShapeFontColor(color);
    }


}
