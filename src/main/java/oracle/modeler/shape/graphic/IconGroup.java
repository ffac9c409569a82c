/*
 * Holds an ordered list of icons that may contain gaps. It draws them left to right with a fixed
 * gap and reports their combined size, which is cached until the list changes. Its undo step
 * snapshots copies of the list.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;

import oracle.diagram.framework.undo.AbstractUndoableStep;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.diagram.thumbnail.ThumbnailConstants;

public class IconGroup implements Undoable {

    public static final int DEFAULT_GAP = 2; 
    
    private final ArrayList<DrawableIcon> _icons =
        new ArrayList<DrawableIcon>();

    private final int _gap;

    /**
     * Set by every change to the list so getSize recomputes. It starts false, which still gives a
     * correct 0x0 for a new, empty group.
     */
    private boolean _invalid;

    private int _width;

    private int _height;

    public IconGroup() {
        this(DEFAULT_GAP);
    }

    public IconGroup(int gap) {
        _gap = gap;
    }

    /**
     * Pads the list with nulls up to index, so setting index 2 on an empty group leaves slots 0
     * and 1 empty. Empty slots are skipped when drawing and sizing.
     */
    public void setIcon(int index, DrawableIcon icon) {
        _icons.ensureCapacity(index + 1);
        for (int i = _icons.size(); i <= index; i++) {
            _icons.add(null);
        }        
        _icons.set(index, icon);    
        _invalid = true;    
    }
    
    public DrawableIcon getIcon(int index) {
        // Indexes past the end return null, just like an empty slot.
        if( index >= _icons.size() ) {
            return null;
        }
        return _icons.get(index);
    }
    
    public void clear() {
        _icons.clear();
        _invalid = true;
    }
    
    public void draw(Graphics g, IlvRect bbox, IlvTransformer tx) {
        if (_icons.isEmpty()) return;
        // Icons are left out of thumbnail renders.
        if (Boolean.TRUE.equals(((Graphics2D)g).getRenderingHint(ThumbnailConstants.THUMBNAIL_RENDERING_HINT))) return;
        float x = bbox.x;
        float y = bbox.y;
        for (DrawableIcon i: _icons) {
            if (i != null) {  
                i.draw(g, x, y, tx);
                x += i.getWidth() + _gap;
            }           
        } 
    }
    
    public Dimension getSize() {        
        if( _invalid ) {
            _width = 0;
            _height = 0;
            // Sums widths plus one gap per icon, then removes the trailing gap. Icons 16x14 and
            // 10x12 with gap 2 give width 16+2+10+2-2=28 and height 14.
            for( DrawableIcon i: _icons) {
                if (i != null) {
                    _width += i.getWidth() + _gap;
                    _height = i.getHeight() > _height? i.getHeight(): _height;
                }
            }
            if( _width > 0 ) {
                _width -= _gap;
            }
            _invalid = false;
        }
        return new Dimension(_width, _height);
    }

    public UndoableStep createUndoableStep() {
        return new AbstractUndoableStep() {

            // Copies of the list rather than references, so later edits to the group cannot change
            // the saved states. storeUndoState and storeRedoState must run before undo or redo is
            // used.
            private ArrayList<DrawableIcon> _old = null;

            private ArrayList<DrawableIcon> _new = null;

            public void undo() {            
                _icons.clear();
                _icons.addAll(_old);
                _invalid = true;
            }

            public void redo() {
                _icons.clear();
                _icons.addAll(_new);
                _invalid = true;                
            }
            
            public void storeRedoState() {
                super.storeRedoState();
                _new = new ArrayList<DrawableIcon>(_icons);
            }

            public void storeUndoState() {
                super.storeUndoState();
                _old = new ArrayList<DrawableIcon>(_icons);
            }
        };     
    }
    
}
