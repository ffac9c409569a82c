// Stand-in for oracle.diagram.framework.action.ActionUtil: finds or creates the IDE action of a command id, labelled from a resource bundle (CMDNAME.text, CMDNAME.mnemonic), plain or in a radio group; holds only what this project calls.
package oracle.diagram.framework.action;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.Action;

import oracle.ide.controller.IdeAction;

public final class ActionUtil {
  public static final String ACTION_CATEGORY_DIAGRAM = "Diagram";

  private ActionUtil() {
  }

  public static IdeAction findOrCreateLazyAction(int commandId, String category, ClassLoader loader, String bundleName,
                                                 String commandName) {
    IdeAction action = IdeAction.find(commandId);
    if (action == null) {
      action = new IdeAction(commandId, commandName);
    }
    if (action.getValue("Category") == null) {
      action.putValue("Category", category);
      label(action, loader, bundleName, commandName);
    }
    return action;
  }

  public static IdeAction findOrCreateLazyRadioAction(int commandId, String category, String group, ClassLoader loader,
                                                      String bundleName, String commandName) {
    IdeAction action = findOrCreateLazyAction(commandId, category, loader, bundleName, commandName);
    action.putValue("RadioGroup", group);
    return action;
  }

  private static void label(IdeAction action, ClassLoader loader, String bundleName, String commandName) {
    try {
      ResourceBundle rb = loader != null ? ResourceBundle.getBundle(bundleName, Locale.getDefault(), loader)
                                         : ResourceBundle.getBundle(bundleName);
      if (rb.containsKey(commandName + ".text")) {
        action.putValue(Action.NAME, rb.getString(commandName + ".text"));
      }
      if (rb.containsKey(commandName + ".mnemonic")) {
        String m = rb.getString(commandName + ".mnemonic");
        if (!m.isEmpty()) {
          action.putValue(Action.MNEMONIC_KEY, Integer.valueOf(Character.toUpperCase(m.charAt(0))));
        }
      }
    } catch (MissingResourceException e) {
      // no bundle: the action keeps its command name as label
    }
  }
}
