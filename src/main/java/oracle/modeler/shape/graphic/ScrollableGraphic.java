/*
 * Declares a graphic that shows part of an indexed sequence, given by a first visible index, a
 * visible extent and a total size, together with layout listeners, a scrollable area and hit
 * testing.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import oracle.diagram.framework.graphic.layout.LayoutListener;

public interface ScrollableGraphic {

    public int getFirstVisibleIndex();
    
    public void setFirstVisibleIndex(int index);
    
    public int getVisibleExtent();
    
    public int getSize();
    
    public void removeLayoutListener(LayoutListener listener);
    
    public void addLayoutListener(LayoutListener listener);
    
    public IlvRect getScrollableRect();
    
    public boolean contains(IlvPoint point);
    
    public boolean isScrollable();

}
