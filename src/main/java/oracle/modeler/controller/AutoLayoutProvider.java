package oracle.modeler.controller;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import java.util.Collection;

import oracle.modeler.dif.GraphicAdder;

/**
 * Interface for auto layouting of Graphics.
 */
public interface AutoLayoutProvider {
  
  /**
   * Perform a Vertical top-to-bottom tree layout
   * @param grapher
   * @param objects A collection of IlvGraphic objects which are to be laid out.
   *        <p>
   *        <b>Note:</b> If this parameter is null, a layout is performed on the grapher's selected objects.
   */
  public void layoutHierTB(IlvGrapher grapher, Collection<IlvGraphic> objects, boolean withUndo);
  
  /**
   * Perform a vertical bottom-to-top tree layout
   * @param grapher
   * @param objects A collection of IlvGraphic objects which are to be laid out.
   *        <p>
   *        <b>Note:</b> If this parameter is null, a layout is performed on the grapher's selected objects.
   */
  public void layoutHierBT(IlvGrapher grapher, Collection<IlvGraphic> objects, boolean withUndo);
  
  /**
   * Perform a horizontal left-to-right tree layout
   * @param grapher
   * @param objects A collection of IlvGraphic objects which are to be laid out.
   *        <p>
   *        <b>Note:</b> If this parameter is null, a layout is performed on the grapher's selected objects.
   */
  public void layoutHierLR(IlvGrapher grapher, Collection<IlvGraphic> objects, boolean withUndo);
  
  /**
   * Perform a horizontal right-to-left tree layout
   * @param grapher
   * @param objects A collection of IlvGraphic objects which are to be laid out.
   *        <p>
   *        <b>Note:</b> If this parameter is null, a layout is performed on the grapher's selected objects.
   */
  public void layoutHierRL(IlvGrapher grapher, Collection<IlvGraphic> objects, boolean withUndo);
  
  /**
   * Perform a symmetrical layout
   * @param grapher
   * @param objects A collection of IlvGraphic objects which are to be laid out.
   *        <p>
   *        <b>Note:</b> If this parameter is null, a layout is performed on the grapher's selected objects.
   */
  public void layoutSymm(IlvGrapher grapher, Collection<IlvGraphic> objects, boolean withUndo);
 
  /**
   * Perform a row layout
   * @param grapher
   * @param objects A collection of IlvGraphic objects which are to be laid out.
   *        <p>
   *        <b>Note:</b> If this parameter is null, a layout is performed on the grapher's selected objects.
   */
  public void layoutRow(IlvGrapher grapher, Collection<IlvGraphic> objects, boolean withUndo);
  
  /**
   * Perform a grid layout
   * @param grapher
   * @param objects A collection of IlvGraphic objects which are to be laid out.
   *        <p>
   *        <b>Note:</b> If this parameter is null, a layout is performed on the grapher's selected objects.
   */
  public void layoutGrid(IlvGrapher grapher, Collection<IlvGraphic> objects, boolean withUndo);
  
  /**
   * Sets the diagram layout.
   * @param grapher
   * @param currentDiagramLayout - Diagram layout
   */
  public void setDiagramLayout(IlvGrapher grapher, LayoutType currentDiagramLayout);
  
  /**
   * Returns diagram layout.
   * @param grapher 
   * @return Current diagram layout
   */
  public LayoutType getDiagramLayout(IlvGrapher grapher);
  
  /**
   * Sets the container layout
   * @param grapher 
   * @param containerLayout - Container layout
   */
  public void setContainerLayout(IlvGrapher grapher, LayoutType containerLayout);
  
  /**
   * Returns the container layout
   * @param grapher
   * @return Container layout current
   */
  public LayoutType getContainerLayout(IlvGrapher grapher);
  /**
   * Returns a component which takes care of auto layout on the entire diagram
   * @param grapher 
   * @param location target location for add operation
   */
  public GraphicAdder getDiagramGraphicAdder(IlvGrapher grapher, IlvPoint location);

  /**
   * Returns a component which takes care of auto layout on a container
   * @param grapher 
   * @param location target location for add operation
   */
  public GraphicAdder getContainerGraphicAdder(IlvGrapher grapher, IlvPoint location);
  
  /**
   * Takes the set space between elements and re-layout the selected set based on the set distance
   * @param grapher
   * @param distance The new distance between two adjacent objects
   */
  public void setMinimumLayoutDistance(IlvGrapher grapher, int distance);
  
  /**
   * Returns the space between elements of the layout, kept when resizing a subcontainer
   * @param grapher
   */
  public int getMinimumLayoutDistance(IlvGrapher grapher);
  
  /**
   * This enum lists all layout options.
   * The declaration order matches the <tt>int</tt> values mapped by {@link Util#getLayoutType(Integer)}.
   */
  public enum LayoutType {
    /**
     * Vertical top-to-bottom tree layout
     */
    HIER_TB {
      // Each constant only forwards to the matching provider method; the enum holds no layout
      // logic, so a new layout needs a new provider method and a new constant.
      @Override
      public void layout(IlvGrapher grapher, AutoLayoutProvider provider, Collection<IlvGraphic> graphics, boolean withUndo) {
        provider.layoutHierTB(grapher, graphics, withUndo);
      }
    },
    
    /**
     * Vertical bottom-to-top tree layout
     */
    HIER_BT {
      // Declared second, so its stored code is 1 even though it is listed after the horizontal
      // layouts elsewhere.
      @Override
      public void layout(IlvGrapher grapher, AutoLayoutProvider provider, Collection<IlvGraphic> graphics, boolean withUndo) {
        provider.layoutHierBT(grapher, graphics, withUndo);
      }
    },
    
    /**
     * Horizontal left-to-right tree layout
     */
    HIER_LR {
      @Override
      public void layout(IlvGrapher grapher, AutoLayoutProvider provider, Collection<IlvGraphic> graphics, boolean withUndo) {
        provider.layoutHierLR(grapher, graphics, withUndo);
      }
    },
    
    /**
     * Horizontal right-to-left layout
     */
    HIER_RL {
      @Override
      public void layout(IlvGrapher grapher, AutoLayoutProvider provider, Collection<IlvGraphic> graphics, boolean withUndo) {
        provider.layoutHierRL(grapher, graphics, withUndo);
      }
    },
    
    /**
     * Symmetrical layout
     */
    SYMM {
      @Override
      public void layout(IlvGrapher grapher, AutoLayoutProvider provider, Collection<IlvGraphic> graphics, boolean withUndo) {
        provider.layoutSymm(grapher, graphics, withUndo);
      }
    },
    
    /**
     * Grid layout
     */
    GRID {
      @Override
      public void layout(IlvGrapher grapher, AutoLayoutProvider provider, Collection<IlvGraphic> graphics, boolean withUndo) {
        provider.layoutGrid(grapher, graphics, withUndo);
      }
    },
    
    /**
     * Row layout
     */
    ROW {
      @Override
      public void layout(IlvGrapher grapher, AutoLayoutProvider provider, Collection<IlvGraphic> graphics, boolean withUndo) {
        // Last constant, code 6; a constant added after it needs a new case in Util.getLayoutType
        // to be reachable from an int.
        provider.layoutRow(grapher, graphics, withUndo);
      }
    };
    
    /**
     * Layout a collection of IlvGraphic objects using the layout assigned to the enum and a layout provider.
     * @param grapher
     * @param provider The layout provider to use.
     * @param graphics A collection of IlvGraphic object to be laid out by the layout.
     *        <p>
     *        <b>Note:</b> If this parameter is null, a layout is performed on the grapher's selected objects.
     * @param withUndo Flag indicating if the undo manager is activated for this layout action. 
     */
    public abstract void layout(IlvGrapher grapher, AutoLayoutProvider provider, Collection<IlvGraphic> graphics, boolean withUndo);
    
    /**
     * Layout a collection of IlvGraphic objects using the layout assigned to the enum and a layout provider.
     * @param grapher
     * @param provider The layout provider to use.
     * @param graphics A collection of IlvGraphic object to be laid out by the layout.
     *        <p>
     *        <b>Note:</b> If this parameter is null, a layout is performed on the grapher's selected objects.
     */
    public void layout(IlvGrapher grapher, AutoLayoutProvider provider, Collection<IlvGraphic> graphics) {
      // Convenience overload that always records the layout for undo; pass false to the
      // four-argument form to skip undo.
      layout(grapher, provider, graphics, true);
    };
  }
  

  /**
   * Utility methods.
   */
  public class Util {
    /**
     * As a member of an interface, Util is implicitly public and static. Maps stored int codes to
     * layouts: 0 HIER_TB, 1 HIER_BT, 2 HIER_LR, 3 HIER_RL, 4 SYMM, 5 GRID, 6 ROW. The codes equal
     * declaration order, so getLayoutType(t.ordinal()) returns t; reordering the enum constants
     * without changing this switch breaks that, and stored codes would then map to different
     * layouts.
     */
    public static LayoutType getLayoutType(Integer type){
      if (type == null)
        return null;
      // Unboxing cannot throw here because null was handled above.
      switch ((int)type){
        case 0:
          return LayoutType.HIER_TB;
        case 1:
          return LayoutType.HIER_BT;
        case 2:
          return LayoutType.HIER_LR;
        case 3:
          return LayoutType.HIER_RL;
        case 4:
          return LayoutType.SYMM;
        case 5:
          return LayoutType.GRID;
        case 6:
          return LayoutType.ROW;
        default: 
          // Out-of-range codes such as -1 or 7 give null, the same as a null input, so callers
          // must handle null either way.
          return null;          
      }
    }
  }
}
