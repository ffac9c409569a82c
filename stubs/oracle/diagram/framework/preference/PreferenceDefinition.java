// Stand-in for oracle.diagram.framework.preference.PreferenceDefinition: one preference (storage key, label, group, editor, type, factory default, marshaller, root definition; equal to its root); holds only what this project calls.
package oracle.diagram.framework.preference;

import java.awt.Color;
import java.awt.Font;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.bali.inspector.PropertyGroup;

public class PreferenceDefinition {
  private final String m_key;
  private final ResourceBundle m_bundle;
  private final String m_nlsKey;
  private final PropertyGroup m_group;
  private final Class m_editorClass;
  private final Object m_default;
  private final Class m_type;
  private final ValueMarshaller m_marshaller;
  private final PreferenceDefinition m_root;

  PreferenceDefinition(String key, ResourceBundle bundle, String nlsKey, PropertyGroup group, Class editorClass,
                       Object factoryDefault, Class type, ValueMarshaller marshaller, PreferenceDefinition root) {
    m_key = key;
    m_bundle = bundle;
    m_nlsKey = nlsKey;
    m_group = group;
    m_editorClass = editorClass;
    m_default = factoryDefault;
    m_type = type;
    m_marshaller = marshaller != null ? marshaller : DEFAULT_MARSHALLER;
    m_root = root;
  }

  PreferenceDefinition derive(Object factoryDefault) {
    return new PreferenceDefinition(m_key, m_bundle, m_nlsKey, m_group, m_editorClass, factoryDefault, m_type,
                                    m_marshaller, getRootDefinition());
  }

  public PreferenceDefinition getRootDefinition() {
    return m_root != null ? m_root : this;
  }

  public String getStorageKey() {
    return m_key;
  }

  // The label under "<nlsKey>.name.text" (the form of the callers' bundles), else under the key itself.
  public String getNLSName() {
    if (m_bundle != null && m_nlsKey != null) {
      for (String key : new String[] { m_nlsKey + ".name.text", m_nlsKey }) {
        try {
          return m_bundle.getString(key);
        } catch (MissingResourceException e) {
          // the key itself stands for a missing label
        }
      }
    }
    return m_nlsKey != null ? m_nlsKey : m_key;
  }

  PropertyGroup getGroup() {
    return m_group;
  }

  public Class getEditorClass() {
    return m_editorClass;
  }

  public Class getType() {
    return m_type;
  }

  public Object getFactoryDefaultValue() {
    return m_default;
  }

  public ValueMarshaller getValueMarshaller() {
    return m_marshaller;
  }

  // A derived definition stands for its root, as the stores that key values by root treat it.
  @Override
  public boolean equals(Object o) {
    return o instanceof PreferenceDefinition && ((PreferenceDefinition) o).getRootDefinition() == getRootDefinition();
  }

  @Override
  public int hashCode() {
    return System.identityHashCode(getRootDefinition());
  }

  @Override
  public String toString() {
    return m_key;
  }

  private static final ValueMarshaller DEFAULT_MARSHALLER = new ValueMarshaller() {
    public String encodeValue(Object value) {
      if (value == null) {
        return null;
      }
      if (value instanceof Color) {
        Color c = (Color) value;
        return String.format("#%02x%02x%02x%02x", c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha());
      }
      if (value instanceof Font) {
        Font f = (Font) value;
        String style = f.isBold() ? (f.isItalic() ? "BOLDITALIC" : "BOLD") : (f.isItalic() ? "ITALIC" : "PLAIN");
        return f.getFamily() + "-" + style + "-" + f.getSize();
      }
      if (value instanceof Enum) {
        return ((Enum) value).name();
      }
      return value.toString();
    }

    @SuppressWarnings("unchecked")
    public Object decodeValue(Class type, String raw) {
      if (raw == null) {
        return null;
      }
      try {
        if (type == String.class) {
          return raw;
        } else if (type == Boolean.class) {
          return Boolean.valueOf(raw.trim());
        } else if (type == Integer.class) {
          return Integer.valueOf(raw.trim());
        } else if (type == Long.class) {
          return Long.valueOf(raw.trim());
        } else if (type == Float.class) {
          return Float.valueOf(raw.trim());
        } else if (type == Double.class) {
          return Double.valueOf(raw.trim());
        } else if (type == Color.class) {
          String s = raw.trim().substring(1);
          long v = Long.parseLong(s, 16);
          return s.length() > 6 ? new Color((int) (v >> 24) & 255, (int) (v >> 16) & 255, (int) (v >> 8) & 255, (int) v & 255)
                                : new Color((int) v);
        } else if (type == Font.class) {
          return Font.decode(raw.trim());
        } else if (type != null && type.isEnum()) {
          return Enum.valueOf(type, raw.trim());
        }
      } catch (RuntimeException e) {
        return null;
      }
      return raw;
    }
  };
}
