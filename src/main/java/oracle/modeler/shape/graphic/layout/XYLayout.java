package oracle.modeler.shape.graphic.layout;

import ilog.views.IlvRect;
import ilog.views.graphic.composite.layout.IlvAttachable;
import ilog.views.graphic.composite.layout.IlvAttachableGraphic;
import ilog.views.graphic.composite.layout.IlvLayoutManager;
import ilog.views.io.IlvOutputStream;

import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Places each child at its constraint's offset from the parent's attachment bounds, using the
 * constraint's width and height unchanged.
 */
public class XYLayout implements IlvLayoutManager {

    // map where the keys are the child attachables and values are their Rectangle2D positions
    Map m_constraints;
    

   /**
    * Default constructor.
    */
    public XYLayout()
    {
        m_constraints = new HashMap();
    }

    /**
     * Set the constraints on the attachable object.
     * @param child The Attachable object.
     * @param constraints The constraints object.
     */
    public void setConstraints(IlvAttachable child, Object constraints)
    {      
        // The constraint must be a Rectangle2D, or the cast throws. A later call replaces an
        // earlier one.
        m_constraints.put(child, (Rectangle2D)constraints);
    }

    /**
     * Remove constraints from a component.
     * @param component Component from which you want to remove constraints.
     */
    public void removeConstraints(IlvAttachable component)
    {      
        m_constraints.remove(component);
    }

    /**
     * Layout the elements of a group
     * @param parent the group
     */
    public void layoutGroup(IlvAttachable parent)
    {
        // Every child needs a constraint. A missing entry throws NullPointerException during
        // layout.
        IlvAttachable attachedList[] = parent.getAttachables();
        if (attachedList.length > 0)
        {           
            IlvRect bRect = parent.getAttachmentBounds();
            IlvRect temp = new IlvRect();
            Rectangle2D position;
            for (int counter = 0; counter < attachedList.length; counter++)
            {
                IlvAttachable attached = attachedList[counter];
                position = (Rectangle2D)m_constraints.get(attached);
                // Example: parent at (100, 50) and constraint (10, 20, 30, 40) give (110, 70, 30,
                // 40).
                temp.setRect(bRect.x + position.getX(), 
                             bRect.y + position.getY(), 
                             position.getWidth(), 
                             position.getHeight());
                ((IlvAttachableGraphic)attached).getGraphic().moveResize(temp); 
            }            
        } // end of if (attachedList.length > 0)
    }
    
    /**
     * Reset the layout manger.
     */
    public void reset()
    {
        m_constraints.clear();
    }

    /**
     * Refresh constraints in the layout if components were added to the
     * host using Group.add() method.
     *
     * @param parent the group
     */
    public void attach(IlvAttachable parent)
    {
        IlvAttachable [] attachable = parent.getAttachables();
        // Constraints pair with children by index. Nulls and surplus entries on either side are
        // skipped, and existing entries stay.
        Object [] obj = parent.getConstraints();
        if(obj != null)
        {
            for(int j = 0;j<attachable.length && j < obj.length; j++)
            {
                if(obj[j] != null && attachable[j] != null)
                    setConstraints(attachable[j], obj[j]);
            }
        }
    }
    
    /**
     * Writes nothing.
     * @exception java.io.IOException
    */
    public void write(IlvOutputStream ilvOutputStream) throws IOException
    {
    }

    /**
     * Copying this layout by clone always throws.
     */
    @Override
    public Object clone(){
        throw new UnsupportedOperationException("Not implemented");
    }

    /**
     * By default the first child component must be resized to the parent's size. This method
     * allows to prevent this behaviour, and manipulate the first child as any other component.
     * The automatic resize is prevented, so the first child is placed by its own constraints.
     */
    public boolean resizeFirstChildOnly()
    {
        return false;
    }
    
}
