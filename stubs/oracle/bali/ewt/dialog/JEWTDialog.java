// Stand-in for oracle.bali.ewt.dialog.JEWTDialog: a modal dialog holding a content component with OK and Cancel (and Help) buttons; runDialog returns whether OK closed it, and OK first fires a vetoable "closed" change; holds only what this project calls.
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public class JEWTDialog extends JDialog {
  private static final int OK = 1, CANCEL = 2, HELP = 4;
  private final VetoableChangeSupport m_veto = new VetoableChangeSupport(this);
  private final JPanel m_north = new JPanel(new BorderLayout());
  private Component m_content;
  private Component m_initialFocus;
  private Component m_centerOver;
  private boolean m_ok;

  public JEWTDialog(Component owner, String title, int buttons) {
    super(owner instanceof Window ? (Window) owner
        : owner != null ? SwingUtilities.getWindowAncestor(owner) : (Frame) null, title,
        ModalityType.APPLICATION_MODAL);
    m_centerOver = owner;
    setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(m_north, BorderLayout.NORTH);
    JPanel south = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    if ((buttons & HELP) != 0) {
      JButton help = new JButton("Help");
      help.setName("Help");
      south.add(help);
    }
    if ((buttons & OK) != 0) {
      JButton ok = new JButton("OK");
      ok.setName("OK");
      ok.addActionListener(e -> close(true));
      south.add(ok);
      getRootPane().setDefaultButton(ok);
    }
    if ((buttons & CANCEL) != 0) {
      JButton cancel = new JButton("Cancel");
      cancel.setName("Cancel");
      cancel.addActionListener(e -> close(false));
      south.add(cancel);
    }
    getContentPane().add(south, BorderLayout.SOUTH);
  }

  public static JEWTDialog createDialog(Component owner, String title, int buttons) {
    return new JEWTDialog(owner, title, buttons);
  }

  private void close(boolean ok) {
    if (ok) {
      try {
        m_veto.fireVetoableChange(new PropertyChangeEvent(this, "closed", Boolean.FALSE, Boolean.TRUE));
      } catch (PropertyVetoException e) {
        return;
      }
    }
    m_ok = ok;
    setVisible(false);
  }

  public void addVetoableChangeListener(VetoableChangeListener l) {
    m_veto.addVetoableChangeListener(l);
  }

  public void setContent(Component content) {
    if (m_content != null) {
      getContentPane().remove(m_content);
    }
    m_content = content;
    getContentPane().add(content, BorderLayout.CENTER);
  }

  public void setDialogHeader(Component header) {
    m_north.removeAll();
    if (header != null) {
      m_north.add(header, BorderLayout.CENTER);
    }
  }

  public void setInitialFocus(Component c) {
    m_initialFocus = c;
  }

  public void setPreferredSize(int width, int height) {
    setPreferredSize(new Dimension(width, height));
  }

  public void setCenterOver(Component c) {
    m_centerOver = c;
  }

  public boolean runDialog() {
    m_ok = false;
    if (!isDisplayable()) {
      pack();
    }
    setLocationRelativeTo(m_centerOver);
    if (m_initialFocus != null) {
      final Component focus = m_initialFocus;
      SwingUtilities.invokeLater(focus::requestFocusInWindow);
    }
    setVisible(true);
    return m_ok;
  }
}
