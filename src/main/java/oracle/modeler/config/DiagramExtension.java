package oracle.modeler.config;

import java.util.Map;
import java.util.Set;

/**
 * An interface for adding contributions to diagram contexts.
 */
public interface DiagramExtension {

  /**
   * Combiners this extension supplies, each merging the pooled contributions for its class.
   */
  Set<ExtensionCombiner<?>> getCombiners();

  /**
   * Contributions keyed by class. DiagramConfig passes itself as the argument while initialising.
   */
  Map<Class<?>, Object> getExtensions(ModelerConfig configManager);
}
