// Stand-in for oracle.diagram.framework.toolbar.DiagramColorChoiceToolButton: a toolbar button holding a chosen colour; a click opens a colour chooser and, on a choice, fires its action; holds only what this project calls.
package oracle.diagram.framework.toolbar;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JColorChooser;

import oracle.ide.controller.IdeAction;

public class DiagramColorChoiceToolButton extends JButton {
  private final List<Color> m_colors = new ArrayList<>(Arrays.asList(
    Color.WHITE, Color.LIGHT_GRAY, Color.GRAY, Color.DARK_GRAY, Color.BLACK, Color.RED, Color.PINK, Color.ORANGE,
    Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.CYAN, Color.BLUE, new Color(255, 255, 204), new Color(255, 214, 165),
    new Color(255, 182, 101)));
  private final IdeAction m_action;
  private Color m_selected = Color.WHITE;

  public DiagramColorChoiceToolButton(IdeAction action) {
    super(action != null ? (String) action.getValue(Action.NAME) : "Color");
    m_action = action;
    setBackground(m_selected);
    addActionListener(this::choose);
  }

  private void choose(ActionEvent e) {
    Color c = JColorChooser.showDialog(this, getText(), m_selected);
    if (c != null) {
      if (!m_colors.contains(c)) {
        m_colors.add(c);
      }
      quietlySetSelectedColor(c);
      if (m_action != null) {
        m_action.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "color"));
      }
    }
  }

  /** The action a choice fires. */
  public IdeAction getToolAction() {
    return m_action;
  }

  public Color getSelectedColor() {
    return m_selected;
  }

  /** Sets the colour without firing the action. */
  public void quietlySetSelectedColor(Color color) {
    m_selected = color;
    setBackground(color);
  }

  /** The offered colour nearest to color; with exactOnly, only an equal one (else null). */
  public Color getClosestColor(Color color, boolean exactOnly) {
    if (color == null) {
      return null;
    }
    Color best = null;
    long bestDist = Long.MAX_VALUE;
    for (Color c : m_colors) {
      long dr = c.getRed() - color.getRed(), dg = c.getGreen() - color.getGreen(), db = c.getBlue() - color.getBlue();
      long d = dr * dr + dg * dg + db * db;
      if (d < bestDist) {
        bestDist = d;
        best = c;
      }
    }
    return exactOnly && bestDist != 0 ? null : best;
  }

  public void dispose() {
    for (ActionListener l : getActionListeners()) {
      removeActionListener(l);
    }
  }
}
