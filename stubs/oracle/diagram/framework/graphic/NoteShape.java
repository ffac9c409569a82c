// Stand-in for oracle.diagram.framework.graphic.NoteShape: a note box (folded-corner outline) holding a text label child named "Body", the only part of it that can be selected; a click selects the note as a whole; text set from the model keeps the note's width; holds only what this project calls.
package oracle.diagram.framework.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Shape;
import java.awt.geom.GeneralPath;

import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.graphic.layout.Fill;
import oracle.diagram.framework.graphic.layout.ListConstraint;
import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.selection.SubSelectionManager;

public class NoteShape extends ContainerGraphic {
    public static final String BODY = "Body";
    private static final float CORNER = 10f;
    private final DerivedShapeOutline outline;
    private final BodyTextShape body;
    private boolean initializing;

    public NoteShape(IlvRect r) {
        super(new ListLayout(6f, 6f, CORNER + 2f, 6f));
        outline = new DerivedShapeOutline(r) {
            public Shape getShape() {
                GeneralPath p = new GeneralPath();
                p.moveTo(_bounds.x, _bounds.y);
                p.lineTo(_bounds.x + _bounds.width - CORNER, _bounds.y);
                p.lineTo(_bounds.x + _bounds.width, _bounds.y + CORNER);
                p.lineTo(_bounds.x + _bounds.width, _bounds.y + _bounds.height);
                p.lineTo(_bounds.x, _bounds.y + _bounds.height);
                p.closePath();
                return p;
            }

            public IlvGraphic copy() {
                return this;
            }
        };
        addContent(outline);
        SubSelectionManager.setSelectable(outline, false);
        SubSelectionManager.setSelectable(this, false);
        body = new BodyTextShape("");
        body.setName(BODY);
        body.move(r.x + 6f, r.y + 6f);
        addContent(body, ListConstraint.create(Anchor.LEFT, Fill.BOTH));
    }

    public String getLabel() {
        return body.getLabel();
    }

    /** The text from the model (on open, undo): the note keeps its width and the text wraps; typing into the body widens it. */
    public void setLabel(String label) {
        IlvRect r = boundingBox();
        body.setLabel(label);
        if (boundingBox().width > r.width) {
            moveResize(new IlvRect(r.x, r.y, r.width, boundingBox().height));
        }
    }

    /** Skipped while initializing. */
    public void doLayout() {
        if (!initializing) {
            super.doLayout();
        }
    }

    /** A click anywhere on the note selects the note itself: no part is under a point. */
    public IlvGraphic getSubShape(IlvPoint p, IlvTransformer t) {
        return null;
    }

    /** While initializing (reading the saved diagram), label changes do not lay the note out again. */
    public void setInitializing(boolean initializing) {
        this.initializing = initializing;
    }

    public Font getFont() {
        return body.getFont();
    }

    public void setFont(Font font) {
        body.setFont(font);
    }

    public Color getFontColor() {
        return body.getFontColor();
    }

    public void setFontColor(Color color) {
        body.setFontColor(color);
    }

    public Color getShapeFillColor() {
        return outline.getBackground();
    }

    public void setShapeFillColor(Color c) {
        outline.setBackground(c);
    }

    public Color getShapeLineColor() {
        return outline.getForeground();
    }

    public void setShapeLineColor(Color c) {
        outline.setForeground(c);
    }
}
