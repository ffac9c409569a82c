// Stand-in for oracle.javatools.dialogs.MessageDialog: shows a modal error message dialog (OK button) and also prints the message; holds only what this project calls.
package oracle.javatools.dialogs;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class MessageDialog {
  private MessageDialog() {
  }

  public static void error(Component parent, String message, String title, String helpTopic) {
    System.out.println("error: " + (title != null ? title + ": " : "") + message);
    if (GraphicsEnvironment.isHeadless()) {
      return;
    }
    JOptionPane pane = new JOptionPane(message, JOptionPane.ERROR_MESSAGE);
    JDialog dialog = pane.createDialog(parent, title);
    dialog.setName("MessageDialog");
    dialog.setVisible(true);
    dialog.dispose();
  }
}
