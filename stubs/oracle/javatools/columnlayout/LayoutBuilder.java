// Stand-in for oracle.javatools.columnlayout.LayoutBuilder: lays out a panel's components row by row on a GridBagLayout; holds only what this project calls.
package oracle.javatools.columnlayout;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import javax.swing.Box;
import javax.swing.JPanel;

public class LayoutBuilder {
  public static final Insets LABEL_INSETS = new Insets(0, 0, 2, 0);
  public static final Insets CONTROL_INSETS = new Insets(0, 0, 8, 0);
  private static final int GAP = 10;

  private static final class Level {
    final List<Component> comps = new ArrayList<>();
    final List<GridBagConstraints> cons = new ArrayList<>();
    final List<GridBagConstraints> spanning = new ArrayList<>();
    int row, col;
    boolean growY;
  }

  private final Deque<Level> m_levels = new ArrayDeque<>();
  private int m_anchor = GridBagConstraints.WEST;

  public LayoutBuilder() {
    m_levels.push(new Level());
  }

  public void setDefaultAnchor(int anchor) {
    m_anchor = anchor;
  }

  public void add(Component c, Insets insets, int width, boolean growY, boolean growX) {
    int fill = growX && growY ? GridBagConstraints.BOTH
        : growX ? GridBagConstraints.HORIZONTAL : growY ? GridBagConstraints.VERTICAL : GridBagConstraints.NONE;
    add(c, insets, width, growY, growX, m_anchor, fill);
  }

  public void add(Component c, Insets insets, int width, boolean growY, boolean growX, int anchor, int fill) {
    Level l = m_levels.peek();
    GridBagConstraints g = new GridBagConstraints();
    g.gridx = l.col;
    g.gridy = l.row;
    g.gridwidth = Math.max(1, width);
    g.insets = insets != null ? (Insets) insets.clone() : new Insets(0, 0, 0, 0);
    g.weightx = growX ? 1.0 : 0.0;
    g.weighty = growY ? 1.0 : 0.0;
    g.anchor = anchor;
    g.fill = fill;
    l.comps.add(c);
    l.cons.add(g);
    l.col += g.gridwidth;
    l.growY |= growY;
  }

  public void nl() {
    Level l = m_levels.peek();
    if (l.col > 0) {
      l.row++;
      l.col = 0;
    }
  }

  public void addHGap() {
    addHGap(GAP);
  }

  public void addHGap(int width) {
    add(Box.createHorizontalStrut(width), null, 1, false, false);
  }

  public void addVGap() {
    add(Box.createVerticalStrut(GAP), null, 1, false, false);
  }

  public void addHFiller() {
    add(Box.createHorizontalGlue(), null, 1, false, true);
  }

  public void addVFiller() {
    add(Box.createVerticalGlue(), null, 1, true, false);
  }

  public void pushPanel() {
    nl();
    m_levels.push(new Level());
  }

  public void popPanel() {
    if (m_levels.size() < 2) {
      throw new IllegalStateException("popPanel without pushPanel");
    }
    Level inner = m_levels.pop();
    JPanel p = new JPanel();
    p.setOpaque(false);
    install(inner, p);
    nl();
    add(p, null, 1, inner.growY, true, GridBagConstraints.NORTHWEST,
        inner.growY ? GridBagConstraints.BOTH : GridBagConstraints.HORIZONTAL);
    Level outer = m_levels.peek();
    outer.spanning.add(outer.cons.get(outer.cons.size() - 1));
    nl();
  }

  public void addToPanel(Container panel) {
    while (m_levels.size() > 1) {
      popPanel();
    }
    install(m_levels.peek(), panel);
  }

  private static void install(Level l, Container panel) {
    int columns = 1;
    for (GridBagConstraints g : l.cons) {
      if (!l.spanning.contains(g)) {
        columns = Math.max(columns, g.gridx + g.gridwidth);
      }
    }
    for (GridBagConstraints g : l.spanning) {
      g.gridwidth = Math.max(1, columns - g.gridx);
    }
    panel.setLayout(new GridBagLayout());
    for (int i = 0; i < l.comps.size(); i++) {
      panel.add(l.comps.get(i), l.cons.get(i));
    }
  }
}
