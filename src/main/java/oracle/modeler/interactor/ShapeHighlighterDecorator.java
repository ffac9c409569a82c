/*
 * Forwards highlight calls to one ShapeHighlighter and keeps an equals-based set of the graphics
 * passed through highlightGraphic. Show and hide pass straight through.
 */
package oracle.modeler.interactor;

import ilog.views.IlvGraphic;

import java.util.HashSet;
import java.util.Set;

/**
 * Wraps a ShapeHighlighter and remembers the graphics highlighted through it,
 * so that they can all be unhighlighted at once by reset.
 *
 */
public class ShapeHighlighterDecorator {
    private ShapeHighlighter m_highlighter;
    private Set<IlvGraphic> m_highlightedGraphics = new HashSet<>();

    public ShapeHighlighterDecorator(ShapeHighlighter shapeHighlighter) {
        if (shapeHighlighter == null) {
            throw new IllegalArgumentException("shapeHighlighter is null");
        }

        this.m_highlighter = shapeHighlighter;
    }

    public void highlightGraphic(IlvGraphic graphic, boolean immediateRedraw) {
        this.m_highlighter.highlightGraphic(graphic, immediateRedraw);
        this.m_highlightedGraphics.add(graphic);
    }

    public void unhighlightGraphic(IlvGraphic graphic,
                                   boolean immediateRedraw) {
        this.m_highlighter.unhighlightGraphic(graphic, immediateRedraw);
        this.m_highlightedGraphics.remove(graphic);
    }

    public void reset() {
        // The set holds each graphic once, so reset issues one unhighlight per graphic. A graphic
        // highlighted twice through this decorator still has a count of 1 afterwards.
        for (IlvGraphic graphic : this.m_highlightedGraphics) {
            this.m_highlighter.unhighlightGraphic(graphic, false);
        }

        this.m_highlightedGraphics.clear();
    }

    public void showHighlighters(boolean immediateRedraw) {
        this.m_highlighter.showHighlighters(immediateRedraw);
    }

    public void hideHighlighters(boolean immediateRedraw) {
        this.m_highlighter.hideHighlighters(immediateRedraw);
    }
}
