package oracle.modeler.shape.graphic.interactor;

/**
 * Defines how selection handles map to the 8 edge segments of a selection rect.
 */
public interface SelectionHandles {
    /**
     * Indices go row by row, left to right, from the top. The centre position has no handle.
     */
    public static final int HANDLE_TOP_LEFT = 0;
    public static final int HANDLE_TOP_MIDDLE = 1;
    public static final int HANDLE_TOP_RIGHT = 2;
    public static final int HANDLE_MIDDLE_LEFT = 3;
    public static final int HANDLE_MIDDLE_RIGHT = 4;
    public static final int HANDLE_BOTTOM_LEFT = 5;
    public static final int HANDLE_BOTTOM_MIDDLE = 6;
    public static final int HANDLE_BOTTOM_RIGHT = 7;
    /**
     * Valid handle indices are 0 to COUNT_HANDLES - 1.
     */
    public static final int COUNT_HANDLES = 8;
}
