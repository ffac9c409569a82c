package oracle.modeler.interactor;

import ilog.views.IlvGraphic;

import java.util.Set;

/**
 * Translation helper for graphics for moving selections around canvas
 *
 */
public interface TranslatorHelper {

    /**
     * Called to see if a specific graphic can be translated by this helper
     * @param graphic the graphic to check
     * @return true if this helper can translate this graphic type
     */
    public boolean canTranslateGraphic(IlvGraphic graphic);

    /**
     * Get the objects that would be affected from moving the selectedGraphics
     * @param selectedGraphics - graphics to move
     * @param collect - output: collection of affected graphics, can include selectedGraphics themselves
     */
    public void getAffectedGraphics(Set<IlvGraphic> selectedGraphics,
                                    Set<IlvGraphic> collect);

    /**
     * Called to translate specific graphic
     * @param graphic - graphic that should be translated
     * @param alreadyAffectedGraphics - graphics that should not translated due to already been affected
     * @param dx - horizontal offset
     * @param dy - vertical offset
     */
    public void translateGraphic(IlvGraphic graphic,
                                 Set<IlvGraphic> alreadyAffectedGraphics,
                                 float dx, float dy);

    /**
     * Called when translation completed
     * @param graphicsTranslated - graphic actually translated
     * @param affectedGraphics - all affected graphics that should have had transformations applied
     *   to it - typically they could be resized now
     */
    public void translationComplete(IlvGraphic graphicsTranslated,
                                    Set<IlvGraphic> affectedGraphics);
}
