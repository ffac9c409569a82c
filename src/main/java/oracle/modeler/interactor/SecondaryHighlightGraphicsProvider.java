package oracle.modeler.interactor;

import ilog.views.IlvGraphic;

import java.util.Collection;

/**
 * Looked up as a ModelerConfig extension. The caller passes an empty list and only adds to the
 * highlight what the implementation puts in it.
 */
public interface SecondaryHighlightGraphicsProvider {
    /**
     * Calculates the secondary glow graphics for the specified graphic
     * @param primary The primary graphic
     * @param secondaryGraphics Collection of secondary glow graphics - to be modified by this methods
     */
    public void getSecondaryGraphics(IlvGraphic primary, Collection<IlvGraphic> secondaryGraphics);
}
