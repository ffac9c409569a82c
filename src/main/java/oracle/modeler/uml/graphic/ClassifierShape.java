package oracle.modeler.uml.graphic;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvGraphicSet;
import ilog.views.graphic.IlvRectangle;
import ilog.views.linkconnector.IlvShapePath;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.PathIterator;
import java.util.ArrayList;
import java.util.List;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.graphic.layout.Fill;
import oracle.diagram.framework.graphic.layout.ListConstraint;
import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.diagram.thumbnail.ThumbnailConstants;
import oracle.modeler.shape.config.MultiColumnShapeStructure;
import oracle.modeler.shape.graphic.GraduatedHeaderBox;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.RoundedRectangleOutline;
import oracle.modeler.shape.graphic.ScrollableGraphic;
import oracle.modeler.shape.graphic.SingleLineText;
import oracle.modeler.shape.graphic.interactor.DividerInteractor;
import oracle.modeler.shape.graphic.interactor.DividerInteractor.DividerLine;
import oracle.modeler.shape.graphic.interactor.ListLayoutDividerInteractor;
import oracle.modeler.shape.graphic.interactor.MuxObjectInteractor;
import oracle.modeler.shape.graphic.table.TableGraphic;
import oracle.modeler.shape.graphic.table.TableShapeDelegateProvider;
import oracle.modeler.shape.preference.VisualProperty;

/**
 * This class provides a classifier shape with a header and a list of
 * compartments underneath the header.
 */
@SuppressWarnings("serial")
public class ClassifierShape extends ContainerGraphic implements VisualProperty, IlvShapePath
{
  /**
   * Used to specify the margins of the contents.
   */
  private static final int[] MARGINS_LISTS = { 1, 2, 2, 2 };
  /**
   * Passed in order to the ListLayout constructor. This array differs from MARGINS_LISTS only in
   * its last entry, which is 0 when the shape has no compartments.
   */
  private static final int[] MARGINS_NO_LISTS = { 1, 2, 2, 0 };

  /**
   * The property key under which a compartment stores its divider.
   */
  private static final String DIVIDER = "Divider";

  /**
   * Cached visual properties. The getters return only these values, not what the children actually
   * show.
   */
  private Color                          m_fillColor    = null;
  private Color                          m_lineColor    = null;
  private Color                          m_fontColor    = null;
  private Font                           m_font         = null;

  /**
   * Compartments in creation order. They are TableGraphic instances when m_useTableShape is set
   * and ListShape instances otherwise, and each one holds its divider under the DIVIDER property.
   */
  private ArrayList<IlvGraphic>          m_listShapes   = new ArrayList<IlvGraphic>();
  private MultiColumnShapeStructure      m_MCShapeStruct;
  /**
   * One divider per compartment, in the same order as m_listShapes.
   */
  private ArrayList<DividerLine>         m_dividers     = new ArrayList<DividerLine>(3);
  /**
   * Stays false for the MultiColumnShapeStructure constructor, which only creates ListShape
   * compartments.
   */
  private boolean                        m_useTableShape;
  
  private RoundedRectangleOutline        m_outline;
  
  /**
   * Constructor of the class.
   * 
   * @param rect The bounding rect of the top container.
   * @param listIds   The names of the list compartments.
   * @param createIds The create shape ids of the list compartments.
   */
  public ClassifierShape(IlvRect rect, String[] listIds, String[] createIds)
  {
    // The cast is required because a bare null would match both three-argument-plus-rect
    // constructors. A null provider means list compartments are used, not tables.
    this((TableShapeDelegateProvider) null, rect, listIds, createIds);
  }

  /**
   * Constructor of the class.
   * 
   * @param mcShapeConfig The configuration considering the respective shapes. 
   * @param rect          The bounding rect of the top container. 
   * @param listIds       The names of the list compartments.
   * @param createIds     The create shape ids of the list compartments.
   */
  @Deprecated
  public ClassifierShape(MultiColumnShapeStructure mcShapeConfig, IlvRect rect, String[] listIds, String[] createIds)
  {
    // A null array counts as empty. The two arrays are paired by index, so their lengths must
    // match.
    int listLength = (listIds == null) ? 0 : listIds.length;
    int createLength = (createIds == null) ? 0 : createIds.length;
    if ( listLength != createLength )
      throw new IllegalArgumentException("List and create lengths must be same");

    boolean hasLists = listLength > 0;

    // Set up the main Classifier Shape structure
    int[] margins = (hasLists) ? MARGINS_LISTS : MARGINS_NO_LISTS;
    ListLayout listLayout = new ListLayout(margins[0], margins[1], margins[2], margins[3]);
    setLayout(listLayout);
    setTopLevel(true);
    SubSelectionManager.setSelectable(this, false);

    // Add the leaf outline shape
    m_outline = new RoundedRectangleOutline(rect);
    m_outline.setRadius(8.0f);
    m_outline.setFillOn(true);
    m_outline.setThickness(1.0f);
    m_MCShapeStruct = mcShapeConfig;
    // The outline must be the first child. That puts the header at index 1 and each compartment's
    // divider and list pair at indices 2 and 3, then 4 and 5, and so on. moveDivider relies on
    // this stride of 2.
    addContent(m_outline);

    SubSelectionManager.setSelectable(m_outline, false);

    // Add the header interaction
    addHeader(hasLists);

    // Add other shapes
    if (hasLists)
    {
      // listIds cannot be null here because hasLists implies a length greater than 0.
      for (int i = 0, nLen = listIds.length; i < nLen; i++)
      {
        addListShape(null, listIds[i], createIds[i]);
      }
              
      setObjectInteractor(new ListLayoutDividerInteractor());
    }
  }
 
  /**
   * Constructor of the class.
   * 
   * @param tableShapeDelegateProvider TableShapeDelegateProvider used by TableGraphic.
   * @param rect          The bounding rect of the top container. 
   * @param listIds       The names of the compartments.
   * @param createIds     The create ids of the compartments.
   */
  public ClassifierShape(TableShapeDelegateProvider tableShapeDelegateProvider, IlvRect rect, String[] listIds, String[] createIds)
  {
    int listLength = (listIds == null) ? 0 : listIds.length;
    int createLength = (createIds == null) ? 0 : createIds.length;
    if ( listLength != createLength )
        throw new IllegalArgumentException("List and create lengths must be same");

    boolean hasLists = listLength > 0;

    // Set up the main Classifier Shape structure
    int[] margins = (hasLists) ? MARGINS_LISTS : MARGINS_NO_LISTS;
    ListLayout listLayout = new ListLayout(margins[0], margins[1], margins[2], margins[3]);
    setLayout(listLayout);
    setTopLevel(true);
    SubSelectionManager.setSelectable(this, false);

    // Add the leaf outline shape
    m_outline = new RoundedRectangleOutline(rect);
    m_outline.setRadius(8.0f);
    m_outline.setFillOn(true);
    m_outline.setThickness(1.0f);
    // Same child order as the other constructor: outline, header, then divider and compartment
    // pairs.
    addContent(m_outline);

    SubSelectionManager.setSelectable(m_outline, false);

    // Add the header interaction
    addHeader(hasLists);

    // Add other shapes
    m_useTableShape = tableShapeDelegateProvider != null;
    if (hasLists)
    {
      // Table compartments need both divider dragging and the interactors of their own children.
      // The mux combines the divider interactor with IlvGraphicSet's delegating interactor.
      if ( m_useTableShape )
      {
        for (int i = 0, nLen = listIds.length; i < nLen; i++)
        {
          addTableShape(tableShapeDelegateProvider, null, listIds[i], createIds[i]);
        }
        MuxObjectInteractor mainInteractor = new MuxObjectInteractor(new ListLayoutDividerInteractor(),
                                                                     new IlvGraphicSet.DelegateObjectInteractor());
        setObjectInteractor(mainInteractor);
      }
      else
      {      
        for (int i = 0, nLen = listIds.length; i < nLen; i++)
        {
          addListShape(null, listIds[i], createIds[i]);
        }
                
        setObjectInteractor(new ListLayoutDividerInteractor());
      }
    }
  }
  
  /**
   * Builds the header texts. Their names "stereotype", "package" and "name" are what the setShape*
   * methods look up, so renaming them breaks those setters.
   */
  private void addHeader( boolean hasLists )
  {
    GraduatedHeaderBox header = new GraduatedHeaderBox();
    header.setName("header");
    // Without compartments the header fills the whole shape. Fillers weighted 0.5 above and below
    // the texts keep them vertically centred.
    if ( !hasLists )
      header.addContent(new FillerShape(), ListConstraint.create(Anchor.CENTER, Fill.BOTH, 0.5f));

    SingleLineText stereotypeShape = SingleLineText.createUneditableSingleLineText("");
    header.addContent(stereotypeShape, ListConstraint.create(Anchor.CENTER, Fill.NONE));
    stereotypeShape.setName("stereotype");
    stereotypeShape.setProperty("ThumbnailHidden", Boolean.TRUE);

    SingleLineText packageShape = SingleLineText.createEditableSingleLineText("", false);
    header.addContent(packageShape, ListConstraint.create(Anchor.CENTER, Fill.NONE));
    packageShape.setName("package");
    packageShape.setProperty("ThumbnailHidden", Boolean.TRUE);
    
    SingleLineText nameShape = SingleLineText.createEditableSingleLineText("", false);
    header.addContent(nameShape, ListConstraint.create(Anchor.CENTER, Fill.NONE));
    nameShape.setName("name");
    nameShape.setProperty("ThumbnailHidden", Boolean.TRUE);
    
    if ( !hasLists )
      header.addContent(new FillerShape(), ListConstraint.create(Anchor.CENTER, Fill.BOTH, 0.5f));

    // With compartments the header only stretches horizontally, so the remaining height goes to
    // the compartments.
    addContent(header, ListConstraint.create(Anchor.CENTER, hasLists ? Fill.HORIZONTAL : Fill.BOTH));
  }
  
  public void setConstraints(int index, Object constraints)
  {
    super.setConstraints(index, constraints);
  }
  
  private void addListShape( String dividerId, String shapeId, String createId )
  {
    // Each divider is added immediately before its compartment, which keeps the pair order that
    // moveDivider steps through.
    DividerLine divider = DividerInteractor.createDivider(true, true);
    m_dividers.add(divider);
    addContent(divider, ListConstraint.create(Anchor.CENTER, Fill.NONE));
    divider.setProperty("ThumbnailHidden", Boolean.TRUE);
    
    ListShape list = new ListShape();
    list.setScrollable(true);
    list.setName(shapeId);
    list.setCreateShape(createId);
    addContent(list, ListConstraint.create(Anchor.LEFT, Fill.BOTH));
    list.setProperty("ThumbnailHidden", Boolean.TRUE);
    SubSelectionManager.setSelectable(list, false);
    // adjustVisibility and moveDivider find the divider through this property.
    list.setProperty(DIVIDER, divider);
    m_listShapes.add(list);
  }
  
  /**
   * The provider must be non-null. Only the table branch of the constructor calls this method.
   */
  private void addTableShape( TableShapeDelegateProvider tableShapeDelegateProvider, String dividerId, String shapeId, String createId )
  {
    DividerLine divider = DividerInteractor.createDivider(true, true);
    m_dividers.add(divider);
    addContent(divider, ListConstraint.create(Anchor.CENTER, Fill.NONE));
    divider.setProperty("ThumbnailHidden", Boolean.TRUE);
    
    TableGraphic tableGraphic = new TableGraphic();
    tableGraphic.setName(shapeId);
    tableGraphic.setInsertionRowId(createId);

    tableGraphic.setDelegate(tableShapeDelegateProvider.getTableDelegate(tableGraphic));

    addContent(tableGraphic, ListConstraint.create(Anchor.LEFT, Fill.BOTH));
    tableGraphic.setProperty("ThumbnailHidden", Boolean.TRUE);
    SubSelectionManager.setSelectable(tableGraphic, false);
    tableGraphic.setProperty(DIVIDER, divider);
    m_listShapes.add(tableGraphic);
  }
  
 // Docs inherited from IlvGraphic.
  public String getToolTipText(IlvPoint p, IlvTransformer t)
  {
    // Tries the deepest sub-shape first, then each enclosing graphic up to but excluding this
    // shape, and keeps the first non-empty tooltip.
    String tooltip = null;
    IlvGraphic subShape = getSubShape(p, t);
    while (subShape != null)
    {
      tooltip = subShape.getToolTipText(p, t);
      if (tooltip != null && tooltip.length() > 0)
      {
        break;
      }
      IlvGraphicBag bag = subShape.getGraphicBag();
      if (bag instanceof IlvGraphic && bag != this)
      {
        subShape = (IlvGraphic)bag;
        continue;
      }
      break;
    }
    // Falls back to the compartment whose bounding box contains the point. Only if that also gives
    // nothing is this shape's own tooltip used.
    if (tooltip == null || tooltip.length() == 0)
    {
      for (int i=0; i < m_listShapes.size(); i++)
      {
        if (m_listShapes.get(i).boundingBox(t).inside(p.x, p.y))
        {
          tooltip = m_listShapes.get(i).getToolTipText(p, t);
          break;
        }
      }
    }
    return (tooltip != null && tooltip.length() > 0) ? tooltip : super.getToolTipText(p, t);
  }

  /**
   * Returns true if both graphics are members of the same list compartment.
   *
   * @param startGraphic first member graphic
   * @param endGraphic last member graphic
   * @return true if both graphics are members of the same list compartment.
   */
  public boolean canSelectSubShapeRange(IlvGraphic startGraphic,
                                        IlvGraphic endGraphic)
  {
    // Table compartments are not ListShape instances here, so returning early avoids the cast
    // below failing.
    if (m_useTableShape)
      return false;
    
    for (IlvGraphic graphic : m_listShapes)
    {
      ListShape list = (ListShape)graphic;
      int m1 = list.getMemberIndex(startGraphic);
      int m2 = list.getMemberIndex(endGraphic);
      if ((m1 != -1) && (m2 != -1))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Selects all rows in the specified compartment shape that fall between the
   * two sub shapes specified.
   *
   * @param startGraphic first member graphic
   * @param endGraphic last member graphic
   */
  public void selectSubShapeRange(IlvGraphic startGraphic, IlvGraphic endGraphic)
  {
    // Same guard as canSelectSubShapeRange: the cast to ListShape is only valid in list mode.
    if (m_useTableShape)
      return;
    
    ListShape list;
    for (IlvGraphic graphic : m_listShapes)
    {
      list = (ListShape)graphic;
      int m1 = list.getMemberIndex(startGraphic);
      int m2 = list.getMemberIndex(endGraphic);
      if ((m1 != -1) && (m2 != -1))
      {
        // Replaces any existing selection. The min/max lets the two graphics be given in either
        // order.
        clearSubShapeSelection();
        int start = Math.min(m1, m2);
        int end = Math.max(m1, m2);
        List<IlvGraphic> members = list.getMembers(start, end);
        for (IlvGraphic member : members)
        {
          selectSubShape(member);
        }
        break;
      }
    }
  }

  public boolean contains(IlvPoint p, IlvPoint tp, IlvTransformer t)
  {
    return super.contains(p, tp, t);
  }
  
  /**
   * Returns the fill color for the shape.
   * @return The color of the fill.
   */
  public Color getShapeFillColor()
  {
    return this.m_fillColor;
  }

  /**
   * Sets the fill color for the shape.
   * @param color The color to set the fill to.
   */
  public void setShapeFillColor(Color color)
  {
    this.m_fillColor = color;
    // Only the header background changes. The outline fill is not touched.
    GraduatedHeaderBox header = (GraduatedHeaderBox)getObject("header");
    header.setBackground(color);
  }

  /**
   * Returns the font for the title text.
   * @return The font used for the title text.
   */
  public Font getShapeFont()
  {
    return this.m_font;
  }

  /**
   * Sets the font for the title text.
   * @param font The font for the title text.
   */
  public void setShapeFont(Font font)
  {
    this.m_font = font;
    // The header texts sit inside the header rather than directly in this shape, so the loop below
    // would miss them.
    SingleLineText text = (SingleLineText)getObject("stereotype");
    text.setFont(font);
    text = (SingleLineText)getObject("name");
    text.setFont(font);
    text = (SingleLineText)getObject("package");
    text.setFont(font);
    for (IlvGraphic g : getChildren())
    {
      if ( g instanceof VisualProperty )
        ((VisualProperty)g).setShapeFont(font);
    }
  }

  /**
   * Gets the color of the line used to outline the shape.
   * @return The color of the line used to outline the shape.
   */
  public Color getShapeLineColor()
  {
    return this.m_lineColor;
  }

  /**
   * Sets the color of the line used to outline the shape.
   * @param color The color of the line used to outline the shape.
   */
  public void setShapeLineColor(Color color)
  {
    this.m_lineColor = color;
    // Applies to the outline, the header, the dividers and every other child that is not a
    // ListShape.
    for (IlvGraphic g : getChildren())
    {
      if ( !(g instanceof ListShape) )
        g.setForeground(color);
    }
  }

  /**
   * Gets the color of all the text in the shape.
   * @return The color of all the text in the shape.
   */
  public Color getShapeFontColor()
  {
    return this.m_fontColor;
  }

  /**
   * Sets the color of all the text in the shape.
   * @param color The color of all the text in the shape.
   */
  public void setShapeFontColor(Color color)
  {
    this.m_fontColor = color;
    SingleLineText text = (SingleLineText)getObject("stereotype");
    text.setFontColor(color);
    text = (SingleLineText)getObject("name");
    text.setFontColor(color);
    text = (SingleLineText)getObject("package");
    text.setFontColor(color);
    for (IlvGraphic g : getChildren())
    {
      if ( g instanceof VisualProperty )
        ((VisualProperty)g).setShapeFontColor(color);
    }
  }
  
  /**
   * Simple wrapper around the outline.
   * @see ilog.views.IlvShapePath#getShapePath(IlvTransformer);
   */
  public PathIterator getShapePath(IlvTransformer t)
  {
    return m_outline.getShapePath(t);
  }

  /**
   * Gets the list compartments of this shape.
   * @return The list compartments of this shape.
   */
  public List<ListShape> getListShapes()
  {
    // Returns only ListShape children, so the result can be empty even when compartments exist.
    IlvGraphic[] children = getChildren();
    List<ListShape> listShapes = new ArrayList<ListShape>(children.length);
    for (IlvGraphic child : children )
    {
      if ( child instanceof ListShape )
        listShapes.add((ListShape)child);
    }
    return listShapes;
  }
  
  /**
   * Gets the scrollable compartments of this shape.
   * @return The scrollable compartments of this shape.
   */
  public List<ScrollableGraphic> getScrollableLists()
  {
    IlvGraphic[] children = getChildren();
    List<ScrollableGraphic> scrollableLists = new ArrayList<ScrollableGraphic>(children.length);
    for (IlvGraphic child : children )
    {
      if ( child instanceof ScrollableGraphic )
        scrollableLists.add((ScrollableGraphic)child);
    }
    return scrollableLists;
  }
  
  public void invalidateCompartmentProportions()
  {
    // Assumes the layout is still the ListLayout installed by the constructor.
    ListLayout listLayout = (ListLayout)getLayout();
    listLayout.reweight();
  }

  public void doLayout()
  {
    // Divider visibility must be settled before the layout runs, because hidden dividers take no
    // space.
    adjustVisibility();
    super.doLayout();
  }
  
  /**
   * Hides the divider above the first visible compartment and the dividers of hidden compartments;
   * shows every other one. Example: A hidden, B and C visible gives A's and B's dividers hidden
   * and C's shown.
   */
  private void adjustVisibility()
  {
    boolean firstVisibleListShape = true;
    for (IlvGraphic listShape : m_listShapes)
    {
      IlvGraphic divider = (IlvGraphic) listShape.getProperty(DIVIDER);
      boolean visible = listShape.isVisible();
      divider.setVisible(visible && !firstVisibleListShape);
      if ( visible && firstVisibleListShape )
        firstVisibleListShape = false;
    }
  }

  /**
   * Expands the shape so that the given compartment shows more of its rows.
   * If the height grew, the neighbouring divider is moved as well.
   * @param compartmentId The compartment to expand.
   * @param horiz Whether to expand the width to accommodate the compartment text.
   * @param vert Whether to expand the height to show more rows.
   * @param resizer The resizer to use for resizing the shape.
   */
  public void expandCompartment(String compartmentId, boolean horiz, boolean vert, IlvApplyObject resizer)
  {
    IlvGraphic compartment = getObject(compartmentId);
    // An unknown compartment id does nothing.
    if ( compartment != null )
    {
      DimensionFloat deltaSize = null;
      if ( compartment instanceof ListShape )
        deltaSize = ((ListShape)compartment).ensureMembersVisible(new DimensionFloat(), horiz, vert, false);
      else if ( compartment instanceof TableGraphic )
        deltaSize = ((TableGraphic)compartment).ensureRowsVisible(new DimensionFloat(), horiz, vert, false);

      // Nothing is resized unless at least one dimension grew. Example: a 100x80 shape with a
      // delta of (0, 30) is resized to 100x110.
      if ( deltaSize != null && ( deltaSize.width > 0 || deltaSize.height > 0 ))
      {
        // Make the classifier bigger by the change in size
        IlvRect newBounds = boundingBox();
        newBounds.width += deltaSize.width;
        newBounds.height += deltaSize.height;
        resizer.apply(this, newBounds );
        // Move the divider for the compartment we are enlarging
        if ( deltaSize.height > 0 )
          moveDivider(compartment, deltaSize.height);
      }
    }
  }
  
  public void drawDividerHandles(Graphics g, IlvTransformer t)
  {
    // Handles are not drawn into thumbnails. The cast assumes g is a Graphics2D.
    if (Boolean.TRUE.equals(((Graphics2D)g).getRenderingHint(ThumbnailConstants.THUMBNAIL_RENDERING_HINT)))
      return;
    
    for (DividerLine divider : m_dividers)
    {
      divider.drawHandles(g, t);
    }
  }

  /**
   * Moving the divider down by the compartment height increase ensures
   * that something is displayed in the compartment (almost).
   */
  protected void moveDivider(IlvGraphic graphic, float dv)
  {
    IlvGraphic nextShape, divider;
    
    // Look down
    int shapeIndex = getChildIndex(graphic)+2;
    // Pick up the next shape
    nextShape = getChildren(shapeIndex);
    // Growing the divider above the next visible list compartment by dv pushes it down, so the
    // extra height stays with this compartment.
    if ( nextShape != null && nextShape.isVisible() && nextShape instanceof ListShape )
    {
      divider = (IlvGraphic)nextShape.getProperty("Divider");
      if ( divider != null )
      {
        ListLayout listLayout = (ListLayout)getExtendedLayout();
        listLayout.resizeDivider(divider, dv, false);
      }
    }
    // Look up
    else if ( graphic instanceof ScrollableGraphic && ((ScrollableGraphic)graphic).isScrollable() )
    {
      shapeIndex = getChildIndex(graphic)-2;
      if ( shapeIndex > 0 )
      {
        nextShape = getChildren(shapeIndex);
        if ( nextShape != null && nextShape.isVisible() && nextShape instanceof ListShape )
        {
          divider = (IlvGraphic)graphic.getProperty("Divider");
          if ( divider != null )
          {
            ListLayout listLayout = (ListLayout)getExtendedLayout();
            // Resizes this compartment's own divider by a fixed small negative amount rather than
            // by dv.
            listLayout.resizeDivider(divider, -0.01f, false);
          }
        }
      }
    }
  }
  
  @Override
  public UndoableStep createUndoableStep()
  {
    // Add undo step for the ListShape compartment(s)
    CompositeUndoableStep undoStep = new CompositeUndoableStep(true);
    for (ListShape s : getListShapes())
    {
      undoStep.addUndoableStep( s.createUndoableStep() );
    }
    // Add the undo step of the shape itself
    undoStep.addUndoableStep(super.createUndoableStep());
    return undoStep.hasSteps() ? undoStep : null;
  }
  
  /**
   * Invisible 1x1 spacer used to centre the header texts vertically. Its reported sizes ignore the
   * arguments passed in.
   */
  private static class FillerShape extends IlvRectangle implements ExtendedGraphic
  {
    public FillerShape()
    {
      super(new IlvRect(0,0,1,1), false, false);
      SubSelectionManager.setSelectable(this, false);
    }

    @Override
    public DimensionFloat getMinimumSize( DimensionFloat minimum)
    {
      return new DimensionFloat(1,1);
    }

    @Override
    public DimensionFloat getPreferedSize( DimensionFloat prefered)
    {
      return new DimensionFloat(1,1);
    }

    @Override
    public void doLayout() {
      // Nothing to lay out
    }
    
  }
}
