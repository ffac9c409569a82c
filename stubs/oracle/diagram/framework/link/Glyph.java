// Stand-in for oracle.diagram.framework.link.Glyph: a decoration drawn at one end of a link; holds only what this project calls.
package oracle.diagram.framework.link;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Graphics;

public abstract class Glyph {
    /** The box of a glyph that does not depend on the link's ends (empty by default). */
    public IlvRect boundingBox() {
        return new IlvRect();
    }

    /** Draws the glyph at 'to', pointing along from -> to; node is the graphic at that end. */
    public abstract void draw(Graphics g, IlvGraphic node, IlvPoint from, IlvPoint to, IlvTransformer t, float lineWidth);
}
