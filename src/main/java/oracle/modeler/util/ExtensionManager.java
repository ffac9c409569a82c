/*
 * Keeps at most one extension object per class key, with an optional delegate manager consulted on
 * lookup, and tells listeners registered for a key when its value is added, replaced or removed.
 * putExtension goes through putExtensionImpl, which updates the map and then notifies listeners,
 * and getExtension falls back to the delegate only when this manager holds nothing for the key.
 */
package oracle.modeler.util;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import oracle.bm.javatools.util.MultivaluedMap;

public class ExtensionManager {
  /**
   * Holds only this manager's own entries; the delegate's entries are read through on lookup,
   * never copied here.
   */
  private HashMap<Class<?>, Object> m_extensions = new HashMap<Class<?>, Object>();
  private ExtensionManager m_delegate;
  private MultivaluedMap<Class<?>, ExtensionManagerListener> m_listeners = 
    new MultivaluedMap<Class<?>, ExtensionManagerListener>();

  public ExtensionManager() {
  }
  
  public ExtensionManager(ExtensionManager delegate) {
      m_delegate = delegate;
  }
  
  public void addExtensionManagerListener(Class<?> type, ExtensionManagerListener listener) {
      if (type == null) {
          throw new IllegalArgumentException("type must not be null");
      }
      if (listener == null) {
          throw new IllegalArgumentException("listener must not be null");
      }
      
      m_listeners.put(type, listener);
  }

  public void removeExtensionManagerListener(Class<?> type, ExtensionManagerListener listener) {
      m_listeners.remove(type, listener);
  }
  
  public <T> T putExtension(Class<T> key, T extension) {
    return putExtensionImpl(key, extension);
  }
  
  protected final <T> T putExtensionImpl(Class<T> key, T extension) {
      // cast through the key class to avoid unchecked casts
      T oldValue = key.cast(extension == null ? m_extensions.remove(key) : m_extensions.put(key, extension));
      if (oldValue != null) {
          fireExtensionRemoved(key, oldValue);
      }
      if (extension != null) {
          fireExtensionAdded(key, extension);
      }
      return oldValue;
  }
  
  public <T> T getExtension(Class<T> key) {
    return getExtension(key, true);
  }
  /**
   * With delegate false only this map is searched; with true, the delegate's own getExtension also
   * delegates, so the whole chain is walked.
   */
  public <T> T getExtension(Class<T> key, boolean delegate) {
      T extension = key.cast(m_extensions.get(key));
      if (extension == null && delegate && m_delegate != null) {
          extension = key.cast(m_delegate.getExtension(key)); 
      }
          
      return extension;
  }
  
  public Set<Map.Entry<Class<?>, Object>> getExtensions() {
      // Read-only view of this manager's own entries; delegate entries are not included.
      return Collections.unmodifiableSet(m_extensions.entrySet());
  }

  protected ExtensionManager getDelegate() {
      return m_delegate;
  }
  
  protected ExtensionManager setDelegate(ExtensionManager delegate) {
      ExtensionManager oldDelegate = m_delegate;
      m_delegate = delegate;
      return oldDelegate;
  }
  
  private void fireExtensionAdded(Class<?> type, Object extension) {
      fireExtensionChange(type, extension, true);
  }
  
  private void fireExtensionRemoved(Class<?> type, Object extension) {
      fireExtensionChange(type, extension, false);
  }

  private void fireExtensionChange(Class<?> type, Object extension, boolean added) {
      if (!m_listeners.isEmpty()) {
          Collection<ExtensionManagerListener> listeners = m_listeners.get(type);

          if (listeners != null && !listeners.isEmpty()) {
              // Iterates over an array copy, so listeners registered or removed during a callback
              // do not affect this loop.
              ExtensionManagerListener[] arrListeners =
                  listeners.toArray(new ExtensionManagerListener[listeners.size()]);
                  
              for (ExtensionManagerListener l : arrListeners) {
                  try {
                      if (added) {
                          l.extensionAdded(this, type, extension);
                      } else {
                          l.extensionRemoved(this, type, extension);
                      }
                  } catch (Exception ex) {
                      ex.printStackTrace();
                  }
              }
          }
      }
  }
}
