// Stand-in for oracle.diagram.framework.view.GridDecoration: something a DecoratedGrid draws with its grid; holds only what this project calls.
package oracle.diagram.framework.view;

import ilog.views.IlvTransformer;

import java.awt.Graphics;
import java.awt.Rectangle;

public interface GridDecoration {
    void draw(Graphics g, IlvTransformer t, Rectangle clip);

    void clean();
}
