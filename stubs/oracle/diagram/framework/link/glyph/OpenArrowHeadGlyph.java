// Stand-in for oracle.diagram.framework.link.glyph.OpenArrowHeadGlyph: an open (two-stroke) arrow head; holds only what this project calls.
package oracle.diagram.framework.link.glyph;

import java.awt.Shape;
import java.awt.geom.GeneralPath;

import oracle.diagram.framework.link.RenderedGlyph;

public class OpenArrowHeadGlyph extends RenderedGlyph {
    private static final float LENGTH = 10f, HALF_WIDTH = 5f;

    public OpenArrowHeadGlyph() {
    }

    protected Shape getShape() {
        GeneralPath p = new GeneralPath();
        p.moveTo(-LENGTH, -HALF_WIDTH);
        p.lineTo(0, 0);
        p.lineTo(-LENGTH, HALF_WIDTH);
        return p;
    }
}
