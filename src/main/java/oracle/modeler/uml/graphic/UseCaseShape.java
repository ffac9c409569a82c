/*
 * Draws a use case as a gradient-filled oval with a name, laid out by a center layout. Fill and
 * line colors map to the oval's background and foreground, and the font and font color map to the
 * name. The oval cannot be selected on its own, so clicks select the whole top-level shape. The
 * shape path comes from the oval, so anything following the path follows the ellipse and not a
 * bounding rectangle.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.linkconnector.IlvShapePath;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.PathIterator;

import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.OvalShapeOutline;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.modeler.shape.graphic.layout.GraphicCenterLayout;
import oracle.modeler.shape.preference.VisualProperty;

public class UseCaseShape extends ContainerGraphic implements
        VisualProperty, IlvShapePath {

    private OvalShapeOutline m_outline;
    private UMLNameShape m_nameShape;

    public UseCaseShape(IlvRect rect) {
        super(new GraphicCenterLayout());
        m_outline = new OvalShapeOutline(rect);
        m_outline.setGradientFillOn(true);
        SubSelectionManager.setSelectable(m_outline, false);
        // The oval is the content the center layout works from. The name is added afterward as a
        // child.
        addContent(m_outline);

        m_nameShape = new UMLNameShape();
        addChild(m_nameShape);

        setTopLevel(true);
    }


    // VisualProperty overrides

    @Override
    public Color getShapeFillColor() {
        return m_outline.getBackground();
    }


    @Override
    public void setShapeFillColor(Color color) {
        m_outline.setBackground(color);
    }

    @Override
    public Font getShapeFont() {
        return m_nameShape.getShapeFont();
    }

    @Override
    public void setShapeFont(Font font) {
        m_nameShape.setShapeFont(font);
    }

    @Override
    public Color getShapeLineColor() {
        return m_outline.getForeground();
    }

    @Override
    public void setShapeLineColor(Color color) {
        m_outline.setForeground(color);
    }


    @Override
    public Color getShapeFontColor() {
        return m_nameShape.getShapeFontColor();
    }

    @Override
    public void setShapeFontColor(Color color) {
        m_nameShape.setShapeFontColor(color);
    }

    // IlvShapePath overrides

    @Override
    public PathIterator getShapePath(IlvTransformer t) {
        // The oval's own path is handed back, so the name takes no part in the outline.
        return m_outline.getShapePath(t);
    }
}
