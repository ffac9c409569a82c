// Stand-in for oracle.javatools.util.ResourcePicker: a bundle layering a primary over a fallback bundle, and a filler that sets the texts, mnemonics, combo items accessible names and help topic of a panel's named components (and a DialogHeader's title and description) from keys "<Panel>.<Component>.<suffix>" or "<Component>.<suffix>"; holds only what this project calls.
package oracle.javatools.util;

import java.awt.Component;
import java.awt.Container;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import javax.accessibility.AccessibleContext;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;
import oracle.bali.ewt.dialog.DialogHeader;
import oracle.ide.help.HelpSystem;

public class ResourcePicker extends ResourceBundle {
  private static final String REF = "@>";
  private final ResourceBundle m_primary;
  private final ResourceBundle m_fallback;

  public ResourcePicker(ResourceBundle primary) {
    this(primary, null);
  }

  public ResourcePicker(ResourceBundle primary, ResourceBundle fallback) {
    m_primary = primary;
    m_fallback = fallback;
  }

  @Override
  protected Object handleGetObject(String key) {
    Object v = lookup(m_primary, key);
    return v != null ? v : lookup(m_fallback, key);
  }

  private static Object lookup(ResourceBundle rb, String key) {
    if (rb == null || key == null) {
      return null;
    }
    try {
      return rb.containsKey(key) ? rb.getObject(key) : null;
    } catch (MissingResourceException e) {
      return null;
    }
  }

  @Override
  public Enumeration<String> getKeys() {
    Set<String> keys = new LinkedHashSet<>();
    if (m_primary != null) {
      keys.addAll(m_primary.keySet());
    }
    if (m_fallback != null) {
      keys.addAll(m_fallback.keySet());
    }
    return Collections.enumeration(keys);
  }

  public String getStringResource(String key) {
    Object v = handleGetObject(key);
    return v == null ? null : v.toString();
  }

  public String getStringResource(String name, String suffix) {
    return getStringResource(name + "." + suffix);
  }

  public String getString(String key, Object... args) {
    String s = getString(key);
    return args == null || args.length == 0 ? s : MessageFormat.format(s, args);
  }

  public void start(Container panel) {
    fillComponent(panel);
  }

  public void fillComponent(Component root) {
    fill(root, new ArrayList<String>());
  }

  // prefixes: the names of the named containers above c, nearest first.
  private void fill(Component c, List<String> prefixes) {
    String name = c.getName();
    if (name != null) {
      fillOne(c, prefixes, name);
    }
    Component[] children;
    if (c instanceof JDialog) {
      children = new Component[] {((JDialog) c).getContentPane()};
    } else if (c instanceof JFrame) {
      children = new Component[] {((JFrame) c).getContentPane()};
    } else if (c instanceof Container) {
      children = ((Container) c).getComponents();
    } else {
      return;
    }
    List<String> inner = prefixes;
    if (name != null) {
      inner = new ArrayList<>(prefixes);
      inner.add(0, name);
    }
    for (Component child : children) {
      fill(child, inner);
    }
  }

  private String find(List<String> prefixes, String name, String suffix) {
    String v = null;
    for (int i = 0; v == null && i < prefixes.size(); i++) {
      v = getStringResource(prefixes.get(i) + "." + name + "." + suffix);
    }
    if (v == null) {
      v = getStringResource(name + "." + suffix);
    }
    if (v != null && v.startsWith(REF)) {
      v = getStringResource(v.substring(REF.length()));
    }
    return v;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void fillOne(Component c, List<String> prefix, String name) {
    String text = find(prefix, name, "text");
    String mnemonic = find(prefix, name, "mnemonic");
    char m = mnemonic != null && !mnemonic.isEmpty() ? mnemonic.charAt(0) : 0;
    if (c instanceof DialogHeader) {
      String title = find(prefix, name, "title");
      String description = find(prefix, name, "description");
      if (title != null) {
        ((DialogHeader) c).setTitle(title);
      }
      if (description != null) {
        ((DialogHeader) c).setDescription(description);
      }
    } else if (c instanceof JLabel) {
      if (text != null) {
        ((JLabel) c).setText(text);
      }
      if (m != 0) {
        ((JLabel) c).setDisplayedMnemonic(m);
      }
    } else if (c instanceof AbstractButton) {
      if (text != null) {
        ((AbstractButton) c).setText(text);
      }
      if (m != 0) {
        ((AbstractButton) c).setMnemonic(m);
      }
    } else if (c instanceof JTextComponent && !((JTextComponent) c).isEditable()) {
      if (text != null) {
        ((JTextComponent) c).setText(text);
      }
    } else if (c instanceof JComboBox && ((JComboBox) c).getItemCount() == 0) {
      for (int i = 0;; i++) {
        String item = find(prefix, name, String.valueOf(i));
        if (item == null) {
          break;
        }
        ((JComboBox) c).addItem(item);
      }
    }
    String accessible = find(prefix, name, "accessibleName");
    AccessibleContext ac = c.getAccessibleContext();
    if (accessible != null && ac != null) {
      ac.setAccessibleName(accessible);
    }
    String help = getStringResource(name + ".help");
    if (help != null && !help.isEmpty()) {
      HelpSystem.getHelpSystem().registerTopic(c, help);
    }
  }
}
