package oracle.modeler.dif;

/** 
 * Presentation modes for compartments/nodes.
 */
public enum Presentation {
    /**
     * Presentation mode for compact state.
     */
    COMPACT,
    /**
     * Presentation mode for symbolic state.
     */
    SYMBOLIC,
    /**
     * Presentation mode for expanded state.
     */
    EXPANDED;
}
