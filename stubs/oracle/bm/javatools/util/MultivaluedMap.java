// Stand-in for oracle.bm.javatools.util.MultivaluedMap: a map from a key to a collection of values (size and values() count the values); holds only what this project calls.
package oracle.bm.javatools.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class MultivaluedMap<T, U> {
  private final Map<T, Collection<U>> m_map;
  private final Class<? extends Collection> m_collectionClass;

  public MultivaluedMap() {
    m_map = new LinkedHashMap<>();
    m_collectionClass = ArrayList.class;
  }

  @SuppressWarnings("unchecked")
  public MultivaluedMap(Class<? extends Map> mapClass, Class<? extends Collection> collectionClass) {
    try {
      m_map = mapClass.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("cannot create map " + mapClass, e);
    }
    m_collectionClass = collectionClass;
  }

  @SuppressWarnings("unchecked")
  private Collection<U> newCollection() {
    try {
      return m_collectionClass.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("cannot create collection " + m_collectionClass, e);
    }
  }

  public void put(T key, U value) {
    Collection<U> c = m_map.get(key);
    if (c == null) {
      c = newCollection();
      m_map.put(key, c);
    }
    c.add(value);
  }

  public void putAll(Map<? extends T, ? extends U> map) {
    for (Map.Entry<? extends T, ? extends U> e : map.entrySet()) {
      put(e.getKey(), e.getValue());
    }
  }

  public void putAll(MultivaluedMap<? extends T, ? extends U> other) {
    for (Map.Entry<? extends T, ? extends Collection<? extends U>> e : other.m_map.entrySet()) {
      for (U u : e.getValue()) {
        put(e.getKey(), u);
      }
    }
  }

  // Typed by the caller's target (a Collection<T> of a narrower T), else by U.
  @SuppressWarnings("unchecked")
  public <V extends U> Collection<V> get(Object key) {
    return (Collection<V>) m_map.get(key);
  }

  public Collection<U> remove(Object key) {
    return m_map.remove(key);
  }

  public boolean remove(Object key, Object value) {
    Collection<U> c = m_map.get(key);
    if (c == null || !c.remove(value)) {
      return false;
    }
    if (c.isEmpty()) {
      m_map.remove(key);
    }
    return true;
  }

  public Set<T> keySet() {
    return m_map.keySet();
  }

  public Collection<U> values() {
    return new MultiCollection<U>(m_map.values());
  }

  public int size() {
    int n = 0;
    for (Collection<U> c : m_map.values()) {
      n += c.size();
    }
    return n;
  }

  public boolean isEmpty() {
    return size() == 0;
  }

  public void clear() {
    m_map.clear();
  }
}
