package oracle.modeler.preference;

/**
 * Preference constant values.
 *
 */
public class BasePreferenceConstants {

    /**
     * Limits and default of the int indicating the minimum distance between symbols
     * when a layout is done.
     */
    public static final int DIAGRAM_MIN_LAYOUT_DISTANCE_VALUE_MIN = 10;
    public static final int DIAGRAM_MIN_LAYOUT_DISTANCE_VALUE_MAX = 300;
    /**
     * The default matches the literal 40 used for DIAGRAM_MIN_LAYOUT_DISTANCE in BasePreferences;
     * change both together.
     */
    public static final int DIAGRAM_MIN_LAYOUT_DISTANCE_VALUE_DEFAULT = 40;
    
    /**
     * Limits and default of the int indicating the maximum number of entries in a shape.
     */
    public static final int DIAGRAM_MAX_ENTRIES_IN_SHAPE_VALUE_MIN = 2;
    public static final int DIAGRAM_MAX_ENTRIES_IN_SHAPE_VALUE_MAX = 100;
    /**
     * Matches the literal 10 used for DIAGRAM_MAX_ENTRIES_IN_SHAPE.
     */
    public static final int DIAGRAM_MAX_ENTRIES_IN_SHAPE_VALUE_DEFAULT = 10;

    /**
     * Limits and default of the int indicating the maximum width of a shape.
     */
    public static final int DIAGRAM_MAX_SHAPE_WIDTH_VALUE_MIN = 50;
    public static final int DIAGRAM_MAX_SHAPE_WIDTH_VALUE_MAX = 1000;
    /**
     * Matches the literal 200 used for DIAGRAM_MAX_SHAPE_WIDTH.
     */
    public static final int DIAGRAM_MAX_SHAPE_WIDTH_VALUE_DEFAULT = 200;

    /**
     * Limits and default of the int indicating the size of the grid cells.
     */
     public static final int DIAGRAM_GRID_SIZE_VALUE_MIN = 1;
     public static final int DIAGRAM_GRID_SIZE_VALUE_MAX = 100;
     /**
      * Matches the literal 15 used for DIAGRAM_GRID_SIZE.
      */
     public static final int DIAGRAM_GRID_SIZE_VALUE_DEFAULT = 15;
     
  /**
   * Do not instantiate this class.
   */
  private BasePreferenceConstants() {
  }
  
}
