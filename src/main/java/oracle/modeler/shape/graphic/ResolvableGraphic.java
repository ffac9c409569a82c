package oracle.modeler.shape.graphic;

/**
 * A graphic that can be resolved.
 */
public interface ResolvableGraphic
{
  enum State
  {
    /**
     * Values returned by getResolutionState.
     */
    UNRESOLVED, RESOLVED, ERROR
  }

  /**
   * Set the resolution state of the graphic
   */
  State setResolutionState(State value);

  /**
   * Get the resolution state of the graphic
   * @return The state
   */
  State getResolutionState();
}
