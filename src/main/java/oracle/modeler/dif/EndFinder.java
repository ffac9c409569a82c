package oracle.modeler.dif;

import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReference;

/**
 * Interface for obtaining edge endpoints for a given edge defined using an element reference.
 */
public interface EndFinder {
  /**
   * Find the source and target endpoints associated with a given link.
   * <p>
   * @param mc contextual data that supports this interface
   * @param linkId reference to link
   * @return existing sources and targets for the link
   */
  public ElementReference[] findEnds(ModelerContext mc, ElementReference linkId);
}
