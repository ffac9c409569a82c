// Stand-in for oracle.diagram.framework.view.HintTextGridDecoration: the hint text shown on an empty diagram; holds only what this project calls.
package oracle.diagram.framework.view;

import ilog.views.IlvManagerView;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

public class HintTextGridDecoration implements GridDecoration {
    private IlvManagerView m_view;
    private final String m_text;

    public HintTextGridDecoration(IlvManagerView view, String text) {
        m_view = view;
        m_text = text;
    }

    // Shown only while the diagram is empty, at the top left of the view.
    public void draw(Graphics g, IlvTransformer t, Rectangle clip) {
        if (m_view == null || m_text == null || m_view.getManager() == null || m_view.getManager().getCardinal() > 0) {
            return;
        }
        g.setColor(Color.gray);
        g.drawString(m_text, 10, 20);
    }

    public void clean() {
        m_view = null;
    }
}
