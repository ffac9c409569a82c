package oracle.modeler.uml.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvObjectInteractor;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvRectangle;
import ilog.views.graphic.composite.layout.IlvAttachmentConstraint;
import ilog.views.graphic.composite.layout.IlvAttachmentLayout;
import ilog.views.graphic.composite.layout.IlvAttachmentLocation;

import java.awt.AWTEvent;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Stroke;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.util.Map;

import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.modeler.shape.graphic.SingleLineText;
import oracle.modeler.shape.preference.VisualProperty;

/**
 * Shape which represents a URL link: Simply a text that is underlined and a transparent
 * border on a background.
 */
public class URLLinkShape extends ContainerGraphic implements VisualProperty {
    /** Border color - which is a transparent white */
    private static final Color ALPHA_WHITE = new Color(255, 255, 255, 64);   // 25% white
    /** Border line color - native black */
    private Color m_lineColor = Color.BLACK;
    /** Text font - underscored */
    private Font m_font;
    /** Text */
    private SingleLineText m_text = SingleLineText.createUneditableSingleLineText("");

    /**
     * Constructor
     * @param r bounds of this shape
     */
    public URLLinkShape(IlvRect r) {
        super(new IlvAttachmentLayout());
        setTopLevel(true);

        BorderGraphic bg = new BorderGraphic(r);
        addChild(bg);
        // The border cannot be sub-selected, so clicks on it select the link as a whole.
        SubSelectionManager.setSelectable(bg, false);

        // the label, centered in the shape
        addContent(m_text, new IlvAttachmentConstraint(IlvAttachmentLocation.Center, 0f, 0f));

        m_text.setProperty("NonEllipsisShape", "NonEllipsisShape");
        m_text.setProperty("ThumbnailHidden", Boolean.TRUE);

        // Takes the label's own font, so m_font is set and the label is underlined before any font
        // is assigned.
        setFont(m_text.getFont());
    }
    
    // VisualProperty overrides

    @Override
    public Color getShapeFillColor() {
        return ALPHA_WHITE;
    }

    @Override
    public void setShapeFillColor(Color color) {
        // don't touch our background which is always transparent white
    }

    @Override
    public Font getShapeFont() {
        return m_font;
    }

    @Override
    public void setShapeFont(Font font) {
        setFont(font);
    }

    @Override
    public Color getShapeLineColor() {
        return m_lineColor;
    }

    @Override
    public void setShapeLineColor(Color color) {
        m_lineColor = color;
    }

    @Override
    public Color getShapeFontColor() {
        return m_text.getFontColor();
    }

    @Override
    public void setShapeFontColor(Color color) {
        m_text.setFontColor(color);
    }


    // Public methods

    /**
     * Sets the label shown on the link.
     * @param label link label
     */
    public void setLabel(String label) {
        m_text.setLabel(label);
    }

    /**
     * Returns the label shown on the link.
     * @return the label shown on the link
     */
    public String getLabel() {
        return m_text.getLabel();
    }


    // Private methods

    /**
     * Sets font, using standard and underlined attributes.
     * @param font font
     */
    private void setFont(Font font) {
        m_font = font;
        // m_font keeps the font as given, so getShapeFont returns it without underline; only the
        // label's font has UNDERLINE_ON.
        Map<TextAttribute, Object> attributes =
            (Map<TextAttribute, Object>) font.getAttributes();
        attributes.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
        m_text.setFont(new Font(attributes));
    }

    /**
     * Border for this link.
     */
    private class BorderGraphic extends IlvRectangle {
        /**
         * Constructor
         * @param r bounds of this shape
         */
        public BorderGraphic(IlvRect r) {
            super(r);
            setForeground(ALPHA_WHITE);
            setBackground(ALPHA_WHITE);
            setFillOn(true);
        }

        @Override
        public void draw(Graphics dst, IlvTransformer t) {
            super.draw(dst, t);

            Graphics2D g2D = (Graphics2D) dst;
            AffineTransform oldTransform = g2D.getTransform();
            Paint oldPaint = g2D.getPaint();
            Stroke oldStroke = g2D.getStroke();

            try {
                IlvRect bounds = boundingBox();
                AffineTransform transform =
                    TransformerUtil.getAffineTransform(t);
                // The shape transform is applied first and then the existing one, so the path,
                // built in shape coordinates, lands where super.draw painted the rectangle.
                transform.preConcatenate(oldTransform);
                g2D.setTransform(transform);

                float x1 = bounds.x;
                float y1 = bounds.y;
                float x2 = x1 + bounds.width;
                float y2 = y1 + bounds.height;
                // Each corner mark is a quarter of the shorter side; for a 120 x 40 box that is
                // 10.
                float cornerLength = Math.min(bounds.width / 4, bounds.height / 4);
                // Only four L-shaped corner marks are drawn; each moveTo starts a new corner so no
                // corners are joined.
                GeneralPath gp = new GeneralPath();
                gp.moveTo(x1, y1 + cornerLength);
                gp.lineTo(x1, y1);
                gp.lineTo(x1 + cornerLength, y1);
                gp.moveTo(x2 - cornerLength, y1);
                gp.lineTo(x2, y1);
                gp.lineTo(x2, y1 + cornerLength);
                gp.moveTo(x2, y2 - cornerLength);
                gp.lineTo(x2, y2);
                gp.lineTo(x2 - cornerLength, y2);
                gp.moveTo(x1 + cornerLength, y2);
                gp.lineTo(x1, y2);
                gp.lineTo(x1, y2 - cornerLength);

                g2D.setStroke(new BasicStroke(1.0f));
                g2D.setPaint(m_lineColor);
                g2D.draw(gp);
            } finally {
                // The transform, paint and stroke are restored even on failure, so later drawing
                // on the same Graphics is not affected.
                g2D.setTransform(oldTransform);
                g2D.setPaint(oldPaint);
                g2D.setStroke(oldStroke);
            }
        }
    }
    
    /** 
     * Attach this interactor to each URL Link shape to navigate the URL.
     */
    public abstract static class URLLinkInteractor extends IlvObjectInteractor {
        /** 
         * {@inheritDoc}
         * Navigates the link on a single left-button press on the text and consumes that event.
         */
        @Override
        public boolean processEvent(IlvGraphic ilvGraphic, AWTEvent awtEvent, IlvObjectInteractorContext ilvObjectInteractorContext) {
            if (MouseEvent.MOUSE_PRESSED == awtEvent.getID()) {
                MouseEvent event = (MouseEvent)awtEvent;
                // Only a left press with click count 1 navigates; the second press of a double
                // click returns false and is not consumed.
                if (MouseEvent.BUTTON1 == event.getButton() && 1 == event.getClickCount()) {
                    IlvPoint pt = new IlvPoint(event.getX(), event.getY());
                    // pt stays in view coordinates, and p is converted to manager coordinates with
                    // the inverse transform; contains takes both.
                    IlvPoint p = new IlvPoint(pt);
                    IlvTransformer t = ilvObjectInteractorContext.getTransformer();
                    t.inverse(p);
                    // The cast requires that this interactor is attached only to URLLinkShape
                    // instances; any other graphic throws ClassCastException.
                    if (((URLLinkShape)ilvGraphic).m_text.contains(p, pt, t)) {
                        navigateLink(ilvGraphic, awtEvent, ilvObjectInteractorContext);
                        // Returning true consumes the press.
                        return true;
                    }
                }
            }
            return false;
        }

        /** Navigates the URL, or anything else. */
        protected abstract void navigateLink(IlvGraphic ilvGraphic, AWTEvent awtEvent, IlvObjectInteractorContext ilvObjectInteractorContext);
       
    }

}
