package oracle.modeler.controller;

import ilog.views.IlvGraphic;

/**
 * This interface defines methods to optimize the size of a shape and to
 * determine whether it can be optimized.
 * 
 */
public interface OptimizeShapeSizeHandler {

    /**
     * Optimizes shape size for given graphic.
     *
     * @param g
     * @param optimizeWidth
     * @param optimizeHeight
     */
    void optimizeShapeSize(IlvGraphic g, boolean optimizeWidth, boolean optimizeHeight);

    /**
     * Indicates whether the shape size of the given graphic can be optimized.
     * @param g
     * @param optimizeWidth
     * @param optimizeHeight
     * @return true if Shape size can be optimized.
     */
    boolean canOptimizeShapeSize(IlvGraphic g, boolean optimizeWidth, boolean optimizeHeight);
}
