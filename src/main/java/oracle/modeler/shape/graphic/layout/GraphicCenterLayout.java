/*
 * Sizes and places two attachables: the first acts as a frame and the second is centred inside it
 * within the margins. The minimum and preferred sizes both come from calcChildrenSize, which takes
 * the largest preferred width and height among the children and adds the margins. layoutGroup
 * grows the frame when the centred graphic plus margins does not fit, then moves the second
 * attachable to the middle of the frame and sets it to its preferred size.
 */
package oracle.modeler.shape.graphic.layout;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.graphic.composite.layout.IlvAttachable;
import ilog.views.graphic.composite.layout.IlvAttachableGraphic;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.layout.AbstractLayout;
import oracle.diagram.framework.graphic.layout.ExtendedLayoutManager;

/**
 * Layout that centers the second attachable within the first one, honouring the margins.
 * The first attachable is enlarged if it is too small to hold the centered graphic.
 *
 */
public class GraphicCenterLayout extends AbstractLayout implements ExtendedLayoutManager {

    /**
     * Scratch dimension shared by every calcChildrenSize call and overwritten for each child.
     */
    private DimensionFloat tmpDim = new DimensionFloat();

    public GraphicCenterLayout() {
    }

    public GraphicCenterLayout(float topMargin, float leftMargin, float bottomMargin, float rightMargin) {
        // The margins reach setMargins in the order left, right, top, bottom, not in this
        // constructor's top, left, bottom, right order.
        setMargins(leftMargin, rightMargin, topMargin, bottomMargin);
    }

    public DimensionFloat getMinimumSize(DimensionFloat minimum, IlvAttachable[] children) {
        calcChildrenSize(minimum, children);
        return minimum;
    }
    
    public DimensionFloat getPreferedSize(DimensionFloat prefered, IlvAttachable[] children) {
        calcChildrenSize(prefered, children);
        return prefered;
    }

    /**
     * The incoming dim acts as a floor, and graphics that are not ExtendedGraphic count as 0x0.
     * Example: starting from 0x0 with children of 40x20 and 30x50 gives 40x50, and margins of 5 on
     * every side then give 50x60. Minimum and preferred sizes are both derived from the children's
     * preferred sizes.
     */
    private void calcChildrenSize(DimensionFloat dim, IlvAttachable[] children) {
        for (IlvAttachable att : children) {
            if (att != null) {
                // Calculate the maximum size of the attached objects
                IlvGraphic g = ((IlvAttachableGraphic)att).getGraphic();
                if (g instanceof ExtendedGraphic)
                    ((ExtendedGraphic)g).getPreferedSize(tmpDim);
                else
                    tmpDim.setSize(0, 0);
                dim.setSize(Math.max(dim.width, tmpDim.width), Math.max(dim.height, tmpDim.height));
            }
        }
        // This is the min size of this layout. 
        dim.setSize(dim.width+_leftMargin+_rightMargin,
                    dim.height+_topMargin+_bottomMargin);
    }

    public void layoutGroup(IlvAttachable ilvAttachable) {
        IlvGraphic graphic = ((IlvAttachableGraphic)ilvAttachable).getGraphic();
        assert(graphic instanceof ContainerGraphic);

        // Index 0 must be the frame and index 1 the centred graphic, so at least two attachables
        // are required.
        IlvAttachable[] attachables = ilvAttachable.getAttachables();             
        
        IlvRect bounds = attachables[0].getAttachmentBounds();
        IlvGraphic centeredGraphic = ((IlvAttachableGraphic)(attachables[1])).getGraphic();
        DimensionFloat centeredDim = new DimensionFloat();
        if (centeredGraphic instanceof ExtendedGraphic)
            ((ExtendedGraphic)centeredGraphic).getPreferedSize(centeredDim);
        else {
            IlvRect r2 = centeredGraphic.boundingBox();
            centeredDim.setSize(r2.width, r2.height);
        }
        // Example: a 100x30 frame with a centred graphic of 60x40 and margins of 5 gives w=100 and
        // h=50.
        float w = Math.max(bounds.width, centeredDim.width+(_leftMargin+_rightMargin));
        float h = Math.max(bounds.height, centeredDim.height+(_topMargin+_bottomMargin));                    
        
        // The frame only ever grows, and its top-left corner stays at its old position.
        if(bounds.width<w || bounds.height<h) {
            attachables[0].move(bounds.x,bounds.y);                                
            attachables[0].resize(new IlvPoint(w,h));
        }
        // With the example above, x=bounds.x+5+(100-70)/2=bounds.x+20 and
        // y=bounds.y+5+(50-50)/2=bounds.y+5.
        float x = bounds.x + _leftMargin + (w-(_leftMargin+_rightMargin+centeredDim.width))/2;
        float y = bounds.y + _topMargin + (h-(_topMargin+_bottomMargin+centeredDim.height))/2;
        
        attachables[1].move(x,y);
        // The centred graphic always takes its preferred size, or its bounding box size, and never
        // stretches to fill the frame.
        attachables[1].resize(new IlvPoint(centeredDim.width,centeredDim.height));        
    }    
}
