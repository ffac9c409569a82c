package oracle.modeler.shape.preference;

/**
 * Visual properties for edges.
 */
public interface EdgeVisualProperty extends VisualProperty {
  
    /**
     * Returns the link (edge) style.
     * @return the link style.
     */
    public int getLinkStyle();
    
    /**
     * Sets the link (edge) style.
     * @param type the link style.
     */
    public void setLinkStyle(int type);
    
    /**
     * Returns the link width.
     * @return the link width.
     */
    public float getLinkWidth();
    
    /**
     * Sets the link (edge) width.
     * @param lineWidth the link width.
     */
    public void setLinkWidth(float lineWidth);

    /**
     * Returns the crossings mode for the edge.
     * @return the crossings mode for the edge.
     */
    public int getLinkCrossingsMode();
    
    /**
     * Sets the crossings mode for the edge.
     * @param value the crossings mode for the edge.
     */
    public void setLinkCrossingsMode(int value);

}
