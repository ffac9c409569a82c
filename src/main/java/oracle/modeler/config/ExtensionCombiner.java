/*
 * Folds the extensions contributed for one class into the single extension a diagram configuration
 * registers under that class.
 */
package oracle.modeler.config;

import java.util.Collection;

public interface ExtensionCombiner<T> {

  T createExtension(Collection<T> extensions);

  Class<T> getExtensionClass();
}
