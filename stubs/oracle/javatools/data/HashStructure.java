// Stand-in for oracle.javatools.data.HashStructure: a tree of named values (strings, booleans, lists, nested structures; element text under "#text"; a status number per key); holds only what this project calls.
package oracle.javatools.data;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HashStructure {
  private final Map<String, Object> m_values = new LinkedHashMap<>();
  private final Map<String, Integer> m_keyStatus = new LinkedHashMap<>();

  protected HashStructure() {
  }

  public static HashStructure newInstance() {
    return new HashStructure();
  }

  public Object getObject(String key) {
    if (key == null) {
      return null;
    }
    int slash = key.lastIndexOf('/');
    if (slash < 0) {
      return m_values.get(key);
    }
    HashStructure parent = getHashStructure(key.substring(0, slash));
    return parent == null ? null : parent.m_values.get(key.substring(slash + 1));
  }

  public String getString(String key) {
    return asString(getObject(key));
  }

  public String getString(String key, String defaultValue) {
    String s = getString(key);
    return s != null ? s : defaultValue;
  }

  private static String asString(Object v) {
    if (v == null || v instanceof String) {
      return (String) v;
    }
    if (v instanceof HashStructure) {
      return ((HashStructure) v).getString("#text");
    }
    if (v instanceof List) {
      List<?> l = (List<?>) v;
      return l.isEmpty() ? null : asString(l.get(0));
    }
    return v.toString();
  }

  public boolean getBoolean(String key, boolean defaultValue) {
    Object v = getObject(key);
    if (v instanceof Boolean) {
      return (Boolean) v;
    }
    String s = asString(v);
    return s == null ? defaultValue : Boolean.parseBoolean(s.trim());
  }

  public URL getURL(String key) {
    Object v = getObject(key);
    if (v instanceof URL) {
      return (URL) v;
    }
    String s = asString(v);
    if (s == null) {
      return null;
    }
    s = s.trim();
    try {
      return new URL(s);
    } catch (MalformedURLException e) {
      String res = s.startsWith("/") ? s.substring(1) : s;
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      URL u = cl != null ? cl.getResource(res) : null;
      return u != null ? u : HashStructure.class.getClassLoader().getResource(res);
    }
  }

  public List getAsList(String key) {
    Object v = getObject(key);
    if (v == null) {
      return null;
    }
    if (v instanceof List) {
      return (List) v;
    }
    return Collections.singletonList(v);
  }

  public HashStructure getHashStructure(String path) {
    HashStructure hs = this;
    for (String part : path.split("/")) {
      if (part.isEmpty()) {
        continue;
      }
      Object v = hs.m_values.get(part);
      if (v instanceof List && !((List<?>) v).isEmpty()) {
        v = ((List<?>) v).get(0);
      }
      if (!(v instanceof HashStructure)) {
        return null;
      }
      hs = (HashStructure) v;
    }
    return hs;
  }

  public HashStructure getOrCreateHashStructure(String path) {
    HashStructure hs = this;
    for (String part : path.split("/")) {
      if (part.isEmpty()) {
        continue;
      }
      HashStructure next = hs.getHashStructure(part);
      if (next == null) {
        next = new HashStructure();
        hs.m_values.put(part, next);
      }
      hs = next;
    }
    return hs;
  }

  public void putString(String key, String value) {
    put(key, value);
  }

  public void putBoolean(String key, boolean value) {
    put(key, value);
  }

  public void putHashStructure(String key, HashStructure value) {
    put(key, value);
  }

  public void putList(String key, List value) {
    put(key, value);
  }

  private void put(String key, Object value) {
    int slash = key.lastIndexOf('/');
    HashStructure target = slash < 0 ? this : getOrCreateHashStructure(key.substring(0, slash));
    String name = key.substring(slash + 1);
    if (value == null) {
      target.m_values.remove(name);
    } else {
      target.m_values.put(name, value);
    }
  }

  public void setKeyStatus(String key, int status) {
    m_keyStatus.put(key, status);
  }

  public void copyTo(HashStructure target) {
    for (Map.Entry<String, Object> e : m_values.entrySet()) {
      target.m_values.put(e.getKey(), copyValue(e.getValue()));
    }
    target.m_keyStatus.putAll(m_keyStatus);
  }

  private static Object copyValue(Object v) {
    if (v instanceof HashStructure) {
      HashStructure copy = new HashStructure();
      ((HashStructure) v).copyTo(copy);
      return copy;
    }
    if (v instanceof List) {
      List<Object> copy = new ArrayList<>();
      for (Object o : (List<?>) v) {
        copy.add(copyValue(o));
      }
      return copy;
    }
    return v;
  }

  @Override
  public String toString() {
    return m_values.toString();
  }
}
