// Stand-in for oracle.diagram.framework.print.PrintAreaGridDecoration: plain stand-in; marks the print area on the grid but draws nothing (print rendering is not rebuilt); holds only what this project calls.
package oracle.diagram.framework.print;

import ilog.views.IlvManagerView;
import ilog.views.IlvTransformer;

import java.awt.Graphics;
import java.awt.Rectangle;

import oracle.diagram.framework.view.GridDecoration;

public class PrintAreaGridDecoration implements GridDecoration {
    private IlvManagerView m_view;

    public PrintAreaGridDecoration(IlvManagerView view) {
        m_view = view;
    }

    public void draw(Graphics g, IlvTransformer t, Rectangle clip) {
    }

    public void clean() {
        m_view = null;
    }
}
