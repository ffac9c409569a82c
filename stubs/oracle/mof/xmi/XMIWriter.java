// Stand-in for oracle.mof.xmi.XMIWriter: writes objects of known meta models as XMI, one element per object holding its fields. An object reached through a collection or a plain field is written too; a field pointing back at an object that holds this one in a collection or array (a container) is written as a reference only, and resolves to null when that object is not exported. Values of other classes are kept when Serializable, dropped otherwise. Holds only what this project calls.
package oracle.mof.xmi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public abstract class XMIWriter {
  private DefaultXMIMetaModelProvider m_provider;
  private XMLWriter m_xml;
  private final Map<Object, String> m_ids = new IdentityHashMap<>();
  private final Map<Object, Boolean> m_written = new IdentityHashMap<>();
  private final Deque<Object> m_queue = new ArrayDeque<>();

  public void setMetaModelProvider(DefaultXMIMetaModelProvider provider) {
    m_provider = provider;
  }

  public void setXMLWriter(XMLWriter writer) {
    m_xml = writer;
  }

  protected abstract String getVersion();

  static List<Field> fields(Class<?> c) {
    List<Field> result = new ArrayList<>();
    for (; c != null && c != Object.class; c = c.getSuperclass()) {
      for (Field f : c.getDeclaredFields()) {
        int m = f.getModifiers();
        if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic()) {
          f.setAccessible(true);
          result.add(f);
        }
      }
    }
    return result;
  }

  void write(Object[] roots) throws XMIException {
    try {
      StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<XMI xmi.version=\"")
          .append(getVersion()).append('"');
      for (XMIBeanInterchanger m : m_provider.getMetaModels()) {
        b.append(" xmlns:").append(m.getPrefix()).append("=\"").append(esc(m.getNamespace())).append('"');
      }
      b.append(">\n<XMI.content>\n");
      for (Object root : roots) {
        include(root);
      }
      while (!m_queue.isEmpty()) {
        Object o = m_queue.poll();
        XMIBeanInterchanger mm = m_provider.forClass(o.getClass());
        b.append("<").append(mm.elementName(o.getClass())).append(" xmi.id=\"").append(id(o)).append('"');
        if (contains(roots, o)) {
          b.append(" xmi.root=\"true\"");
        }
        b.append(">\n");
        for (Field f : fields(o.getClass())) {
          b.append(" <field name=\"").append(f.getName()).append("\" owner=\"")
              .append(f.getDeclaringClass().getName()).append("\">");
          encode(b, o, f.get(o), true);
          b.append("</field>\n");
        }
        b.append("</").append(mm.elementName(o.getClass())).append(">\n");
      }
      b.append("</XMI.content>\n</XMI>\n");
      m_xml.write(b.toString());
    } catch (IOException | IllegalAccessException | RuntimeException e) {
      throw new XMIException("cannot write XMI: " + e, e);
    }
  }

  private static boolean contains(Object[] array, Object o) {
    for (Object a : array) {
      if (a == o) {
        return true;
      }
    }
    return false;
  }

  private String id(Object o) {
    return m_ids.computeIfAbsent(o, k -> "o" + (m_ids.size() + 1));
  }

  private void include(Object o) {
    if (m_written.put(o, Boolean.TRUE) == null) {
      m_queue.add(o);
    }
  }

  private boolean isModel(Object o) {
    return o != null && m_provider.forClass(o.getClass()) != null;
  }

  // Whether target holds owner in one of its collection or array fields (target is owner's container).
  private static boolean holdsInCollection(Object target, Object owner) throws IllegalAccessException {
    for (Field f : fields(target.getClass())) {
      Object v = f.get(target);
      if (v instanceof Collection) {
        for (Object item : (Collection<?>) v) {
          if (item == owner) {
            return true;
          }
        }
      } else if (v != null && v.getClass().isArray() && !v.getClass().getComponentType().isPrimitive()) {
        for (int i = 0; i < Array.getLength(v); i++) {
          if (Array.get(v, i) == owner) {
            return true;
          }
        }
      }
    }
    return false;
  }

  private void encode(StringBuilder b, Object owner, Object v, boolean single) throws IllegalAccessException, IOException {
    if (v == null) {
      b.append("<null/>");
    } else if (isModel(v)) {
      if (!(single && holdsInCollection(v, owner))) {
        include(v);
      }
      b.append("<ref idref=\"").append(id(v)).append("\"/>");
    } else if (v instanceof String) {
      b.append("<s>").append(esc((String) v)).append("</s>");
    } else if (v instanceof Number || v instanceof Boolean || v instanceof Character) {
      b.append("<v t=\"").append(v.getClass().getName()).append("\">").append(esc(v.toString())).append("</v>");
    } else if (v instanceof Enum) {
      b.append("<enum t=\"").append(((Enum<?>) v).getDeclaringClass().getName()).append("\">")
          .append(((Enum<?>) v).name()).append("</enum>");
    } else if (v.getClass().isArray()) {
      b.append("<arr t=\"").append(v.getClass().getComponentType().getName()).append("\">");
      for (int i = 0; i < Array.getLength(v); i++) {
        encode(b, owner, Array.get(v, i), false);
      }
      b.append("</arr>");
    } else if (v instanceof Collection) {
      b.append("<coll t=\"").append(v.getClass().getName()).append("\">");
      for (Object item : (Collection<?>) v) {
        encode(b, owner, item, false);
      }
      b.append("</coll>");
    } else if (v instanceof Map) {
      b.append("<map t=\"").append(v.getClass().getName()).append("\">");
      for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
        encode(b, owner, e.getKey(), false);
        encode(b, owner, e.getValue(), false);
      }
      b.append("</map>");
    } else if (v instanceof Serializable) {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
        out.writeObject(v);
      } catch (IOException e) {
        b.append("<null/>");
        return;
      }
      b.append("<ser>").append(Base64.getEncoder().encodeToString(bytes.toByteArray())).append("</ser>");
    } else {
      b.append("<null/>");
    }
  }

  private static String esc(String s) {
    StringBuilder b = new StringBuilder(s.length());
    for (char c : s.toCharArray()) {
      switch (c) {
        case '&': b.append("&amp;"); break;
        case '<': b.append("&lt;"); break;
        case '>': b.append("&gt;"); break;
        case '"': b.append("&quot;"); break;
        case '\r': b.append("&#13;"); break;
        default: b.append(c);
      }
    }
    return b.toString();
  }
}
