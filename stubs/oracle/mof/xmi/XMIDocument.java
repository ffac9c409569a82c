// Stand-in for oracle.mof.xmi.XMIDocument: the objects read from XMI; resolveReferences() fills their fields (a reference to an object not in the document becomes null); holds only what this project calls.
package oracle.mof.xmi;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class XMIDocument {
  private final DefaultXMIMetaModelProvider m_provider;
  private final Map<String, Object> m_objects = new HashMap<>();
  private final Map<Object, Element> m_elements = new LinkedHashMap<>();
  private final List<Object> m_roots = new ArrayList<>();

  XMIDocument(DefaultXMIMetaModelProvider provider) {
    m_provider = provider;
  }

  private static List<Element> children(Node n) {
    List<Element> result = new ArrayList<>();
    for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
      if (c instanceof Element) {
        result.add((Element) c);
      }
    }
    return result;
  }

  void load(Document dom) throws SAXException {
    for (Element content : children(dom.getDocumentElement())) {
      if (!"XMI.content".equals(content.getTagName())) {
        continue;
      }
      for (Element e : children(content)) {
        String tag = e.getTagName();
        int colon = tag.indexOf(':');
        XMIBeanInterchanger mm = colon < 0 ? null : m_provider.forPrefix(tag.substring(0, colon));
        if (mm == null) {
          throw new SAXException("no meta model for " + tag);
        }
        try {
          Constructor<?> c = mm.classFor(tag.substring(colon + 1)).getDeclaredConstructor();
          c.setAccessible(true);
          Object o = c.newInstance();
          m_objects.put(e.getAttribute("xmi.id"), o);
          m_elements.put(o, e);
          if ("true".equals(e.getAttribute("xmi.root"))) {
            m_roots.add(o);
          }
        } catch (ReflectiveOperationException ex) {
          throw new SAXException("cannot create " + tag + ": " + ex, ex);
        }
      }
    }
  }

  public void resolveReferences() {
    for (Map.Entry<Object, Element> entry : m_elements.entrySet()) {
      Object o = entry.getKey();
      Map<String, Field> fields = new HashMap<>();
      for (Field f : XMIWriter.fields(o.getClass())) {
        fields.put(f.getDeclaringClass().getName() + "#" + f.getName(), f);
      }
      for (Element fe : children(entry.getValue())) {
        Field f = fields.get(fe.getAttribute("owner") + "#" + fe.getAttribute("name"));
        List<Element> value = children(fe);
        if (f == null || value.isEmpty()) {
          continue;
        }
        try {
          Object v = decode(value.get(0));
          if (v != null || !f.getType().isPrimitive()) {
            f.set(o, v);
          }
        } catch (ReflectiveOperationException | IllegalArgumentException ex) {
          // a value that no longer fits the field is left at its default
        }
      }
    }
  }

  public Object[] getRootInstances() {
    return m_roots.toArray();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private Object decode(Element e) throws ReflectiveOperationException {
    String text = e.getTextContent();
    switch (e.getTagName()) {
      case "null":
        return null;
      case "ref":
        return m_objects.get(e.getAttribute("idref"));
      case "s":
        return text;
      case "v":
        return box(e.getAttribute("t"), text);
      case "enum":
        return Enum.valueOf((Class) load(e.getAttribute("t")), text.trim());
      case "arr": {
        List<Element> items = children(e);
        Object array = Array.newInstance(componentType(e.getAttribute("t")), items.size());
        for (int i = 0; i < items.size(); i++) {
          Object item = decode(items.get(i));
          if (item != null || !array.getClass().getComponentType().isPrimitive()) {
            Array.set(array, i, item);
          }
        }
        return array;
      }
      case "coll": {
        Collection c = (Collection) create(e.getAttribute("t"), Collection.class);
        if (c == null) {
          c = Set.class.isAssignableFrom(load(e.getAttribute("t"))) ? new LinkedHashSet() : new ArrayList();
        }
        for (Element item : children(e)) {
          c.add(decode(item));
        }
        return c;
      }
      case "map": {
        Map m = (Map) create(e.getAttribute("t"), Map.class);
        if (m == null) {
          m = new LinkedHashMap();
        }
        List<Element> items = children(e);
        for (int i = 0; i + 1 < items.size(); i += 2) {
          m.put(decode(items.get(i)), decode(items.get(i + 1)));
        }
        return m;
      }
      case "ser":
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(text.trim())))) {
          return in.readObject();
        } catch (IOException ex) {
          return null;
        }
      default:
        return null;
    }
  }

  private static Class<?> load(String name) throws ClassNotFoundException {
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    return Class.forName(name, false, cl != null ? cl : XMIDocument.class.getClassLoader());
  }

  private static Object create(String className, Class<?> kind) {
    try {
      Class<?> c = load(className);
      if (kind.isAssignableFrom(c)) {
        return c.getConstructor().newInstance();
      }
    } catch (ReflectiveOperationException | RuntimeException ex) {
      // not publicly constructible: the caller picks a plain collection
    }
    return null;
  }

  private static Class<?> componentType(String name) throws ClassNotFoundException {
    switch (name) {
      case "int": return int.class;
      case "long": return long.class;
      case "double": return double.class;
      case "float": return float.class;
      case "boolean": return boolean.class;
      case "char": return char.class;
      case "byte": return byte.class;
      case "short": return short.class;
      default: return load(name);
    }
  }

  private static Object box(String type, String s) {
    switch (type) {
      case "java.lang.Integer": return Integer.valueOf(s);
      case "java.lang.Long": return Long.valueOf(s);
      case "java.lang.Double": return Double.valueOf(s);
      case "java.lang.Float": return Float.valueOf(s);
      case "java.lang.Boolean": return Boolean.valueOf(s);
      case "java.lang.Short": return Short.valueOf(s);
      case "java.lang.Byte": return Byte.valueOf(s);
      case "java.lang.Character": return s.isEmpty() ? null : s.charAt(0);
      default: return null;
    }
  }
}
