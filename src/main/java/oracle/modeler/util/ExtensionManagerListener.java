/*
 * Callback receiving the manager, key class and value whenever an extension for a registered key
 * changes.
 */
package oracle.modeler.util;

public interface ExtensionManagerListener {
  @SuppressWarnings("unchecked")
  void extensionAdded(ExtensionManager extensionManager, Class type, Object extension);

  @SuppressWarnings("unchecked")
  void extensionRemoved(ExtensionManager extensionManager, Class type, Object extension);
}
