/*
 * Builds the row graphics shown inside list shapes: single-column rows made of optional icons
 * followed by one text, multi-column rows with one text per column specification, and dotted-box
 * placeholder rows used as creation targets. Each row wraps its pieces in an inner composite laid
 * out by a stacker layout. Each row reports its size from that composite, either by summing its
 * children's minimum widths or by using its bounding box. Multi-column rows keep their font and
 * colour in fields, push them to every column text, and supply a selection that repaints the row
 * in the text-field selection colours. The placeholders draw nothing but a dotted outline, and
 * only while their parent is selected and they are not.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvRect;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvRectangle;
import ilog.views.graphic.composite.IlvCompositeGraphic;
import ilog.views.graphic.composite.layout.IlvLayoutManager;
import ilog.views.graphic.composite.layout.IlvStackerLayout;
import ilog.views.svg.IlvSVGGraphicSet;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

import javax.swing.UIManager;

import oracle.diagram.core.interaction.SubShapeEditable;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.GraphicUtils;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.modeler.shape.config.ColumnSpecification;
import oracle.modeler.shape.config.MultiColumnShapeStructure;

public class ListShapeMemberFactory
{
  /**
   * Marker entry for icon URL lists: a slot holding this very constant gets an invisible 16x16
   * rectangle instead of an SVG icon, which keeps the icon space without drawing anything.
   */
  public static final String SPACE_HOLDER_URL = "SPACE_HOLDER_URL";

  private ListShapeMemberFactory() {
  }

  public static ListShapeMember createListShapeMember(MultiColumnShapeStructure mcShapeStructure) {
    return new MultiColumnListShapeMember(mcShapeStructure);
  }

  public static ListShapeMember createListShapeMember(List<String> iconURLs, String displayData) {
    return new SingleColumnListShapeMember(iconURLs, displayData);
  }

  public static ListShapeMember createListShapeMember(String[] displayData, MultiColumnShapeStructure mcShapeStructure) {
    return new MultiColumnListShapeMember(displayData, mcShapeStructure);
  }

  /**
   * The returned placeholder is a one-space text whose only drawing is a dotted outline; see
   * SingleCreateMemberShape.
   */
  public static IlvGraphic createSingleColumnCreateShape() {
    return new SingleCreateMemberShape();
  }

  public static IlvGraphic createMultipleColumnCreateShape(MultiColumnShapeStructure mcShapeStructure) {
    return new MultiColumnCreateShapeMember(mcShapeStructure);
  }


  public static class SingleColumnListShapeMember
    extends ListShapeMember
  {
    private static final int _STACK_SPACING = 2;
    private static final int DEFAULT_ICON_SIZE = 16;
    /**
     * This one layout instance is installed on both the row and its inner content holder; the
     * stacker gets _STACK_SPACING as its third argument.
     */
    private IlvLayoutManager _layout = new IlvStackerLayout(4, 3, _STACK_SPACING);
    private SingleLineText m_textComponent;
    private List<String> iconURLs;
    /**
     * Inner composite holding the icons and then the text, in URL order; both size queries read
     * its children or its bounds.
     */
    private IlvCompositeGraphic contentHolder;

    public SingleColumnListShapeMember(String label) {
      this(null, label);
    }

    public SingleColumnListShapeMember(List<String> urls, String label) {
      setLayout(_layout);
      contentHolder = new IlvCompositeGraphic();
      // A null URL list yields a text-only row and leaves iconURLs null.
      if (urls != null) {
        iconURLs = new ArrayList<>(urls);
        for (String url : iconURLs) {
          // The comparison is by reference, so only an entry that is the SPACE_HOLDER_URL constant
          // itself becomes a hidden 16x16 rectangle; every other entry is loaded as an SVG icon.
          if (url != SPACE_HOLDER_URL) {
            IlvSVGGraphicSet iconSet = new IlvSVGGraphicSet();
            iconSet.setURL(url);
            contentHolder.addChild(iconSet);
          } else {
            IlvRectangle spaceHolder =
              new IlvRectangle(new IlvRect(0, 0, DEFAULT_ICON_SIZE, DEFAULT_ICON_SIZE), false, false);
            spaceHolder.setVisible(false);
            contentHolder.addChild(spaceHolder);
          }
        }
      }
      // The text is added last, after all icons, and its tooltip repeats the full label.
      m_textComponent = new SingleLineText(label);
      m_textComponent.setToolTipText(label);
      contentHolder.addChild(m_textComponent);
      contentHolder.setLayout(_layout);
      addChild(contentHolder);
      contentHolder.setResizingPolicy(0);
      setResizingPolicy(1);
    }

    public String getLabel() {
      return getTextComponent().getLabel();
    }

    public void setLabel(String label) {
      getTextComponent().setLabel(label);
    }

    public boolean supportMultiline() {
      return getTextComponent().supportMultiline();
    }

    public IlvRect getLabelBBox(IlvTransformer t) {
      return getTextComponent().getLabelBBox(t);
    }

    @Override
    public IlvSelection makeSelection() {
      // Selection is delegated to the text component rather than built for the whole row.
      return m_textComponent.makeSelection();
    }

    @Override
    public DimensionFloat getMinimumSize(DimensionFloat minimum) {
      return getSize(minimum, false);
    }

    /**
     * Preferred size is the content holder's bounding box. Minimum size lays the children side by
     * side, so their widths add up and the tallest child sets the height. ExtendedGraphic children
     * contribute their own minimum size, other children their bounding box, and null slots are
     * skipped. For a 16x16 icon and a text whose minimum is 40x14, the result is 56 by 16. A null
     * size argument gets a fresh DimensionFloat; otherwise the caller's object is filled and
     * returned.
     */
    private DimensionFloat getSize(DimensionFloat size, boolean preferred) {
      float w = 0;
      float h = 0;
      if (size == null) {
        size = new DimensionFloat();
      }
      DimensionFloat dim = new DimensionFloat();
      if (preferred) {
        IlvRect box = contentHolder.boundingBox();
        w += box.getWidth();
        if (box.getHeight() > h) {
          h = (float) box.getHeight();
        }
      } else {
        IlvGraphic[] children = contentHolder.getChildren();
        for (IlvGraphic child : children) {
          if (child != null) {
            if (child instanceof ExtendedGraphic) {
              // dim is reused as the output buffer for each child's minimum size.
              dim = ((ExtendedGraphic) child).getMinimumSize(dim);
              w += dim.width;
              if (dim.height > h) {
                h = dim.height;
              }
            } else {
              IlvRect box = child.boundingBox();
              w += box.getWidth();
              if (box.getHeight() > h) {
                h = (float) box.getHeight();
              }
            }
          }
        }
      }
      size.setSize(w, h);
      return size;
    }

    @Override
    public DimensionFloat getPreferedSize(DimensionFloat prefered) {
      return getSize(prefered, true);
    }

    public Font getFont() {
      return getTextComponent().getFont();
    }

    @Override
    public void setFont(Font font) {
      getTextComponent().setFont(font);
    }

    @Override
    public void setFontColor(Color color) {
      getTextComponent().setFontColor(color);
    }

    protected SingleLineText getTextComponent() {
      return m_textComponent;
    }

    public void setGraphicBag(IlvGraphicBag bag) {
      super.setGraphicBag(bag);
    }

    public boolean zoomable() {
      return true;
    }

    /**
     * Returns the list copied in the constructor, or null when the row was built without URLs.
     */
    public List<String> getIconURLs() {
      return iconURLs;
    }
  }


  /**
   * Row with one SingleLineText per column specification, kept in specification order; those texts
   * are what SubShapeEditable hands out for editing.
   */
  private static class MultiColumnListShapeMember
    extends ListShapeMember
    implements SubShapeEditable
  {
    private static final int _STACK_SPACING = 2;
    private final IlvLayoutManager _layout = new IlvStackerLayout(4, 3, _STACK_SPACING);
    /**
     * Null until setFontColor is called; ListMemberSelection reads it to restore the colour after
     * painting.
     */
    private Color _fontColor;
    private Font _font;
    private SingleLineText textComponents[];
    private MultiColumnShapeStructure m_MCShapeStructure;
    private IlvCompositeGraphic _contentHolder;

    public MultiColumnListShapeMember(MultiColumnShapeStructure mcShapeStructure) {
      this(mcShapeStructure, false);
    }

    /**
     * create picks the name each column text receives: the specification's create name when true,
     * its edit name otherwise. The texts here show the column labels and are not sub-selectable,
     * unlike those built by the data-row constructor.
     */
    public MultiColumnListShapeMember(MultiColumnShapeStructure mcShapeStructure, boolean create) {
      m_MCShapeStructure = mcShapeStructure;
      _contentHolder = new IlvCompositeGraphic();
      List<ColumnSpecification> specList = m_MCShapeStructure.getColumnSpecifications();
      int size = specList.size();
      textComponents = new SingleLineText[size];
      int i = 0;
      for (ColumnSpecification spec : specList) {
        textComponents[i] = new SingleLineText(spec.getLabel());
        SubSelectionManager.setSelectable(textComponents[i], false);
        textComponents[i].setToolTipText(spec.getEditName());
        if (create) {
          textComponents[i].setName(spec.getCreateName());
        } else {
          textComponents[i].setName(spec.getEditName());
        }
        _contentHolder.addChild(textComponents[i++]);
      }
      _contentHolder.setLayout(_layout);
      addChild(_contentHolder);
      _contentHolder.setResizingPolicy(0);
      setResizingPolicy(1);
    }

    /**
     * Data row: label is indexed by column position, so it needs an entry for each column
     * specification, and its length sizes textComponents.
     */
    public MultiColumnListShapeMember(String label[], MultiColumnShapeStructure mcShapeStructure) {
      m_MCShapeStructure = mcShapeStructure;
      _contentHolder = new IlvCompositeGraphic();
      textComponents = new SingleLineText[label.length];
      List<ColumnSpecification> specList = m_MCShapeStructure.getColumnSpecifications();
      int i = 0;
      for (ColumnSpecification spec : specList) {
        textComponents[i] = new SingleLineText(label[i]);
        SubSelectionManager.setSelectable(textComponents[i], true);
        textComponents[i].setToolTipText(label[i]);
        _contentHolder.addChild(textComponents[i]);

        //fill blank area for small text component.
        if (textComponents[i].boundingBox().width < spec.getWidth()) {
          // When a text is narrower than its column, an invisible filler makes up the difference
          // so the next column starts after the full column width. For a column 80 wide and a text
          // 50 wide, the filler is 30 wide. The filler carries the column's edit name, like the
          // text.
          IlvRectangle rect =
            new IlvRectangle(new IlvRect(0, 0, spec.getWidth() - textComponents[i].boundingBox().width,
                                         textComponents[i].boundingBox().height));
          rect.setVisible(false);
          rect.setName(spec.getEditName());
          _contentHolder.addChild(rect);
        }
        // The index advances only here, after the filler, so the width check and the filler both
        // read the same text.
        textComponents[i++].setName(spec.getEditName());
      }
      _contentHolder.setLayout(_layout);
      addChild(_contentHolder);

      _contentHolder.setResizingPolicy(0);
      setResizingPolicy(1);
    }

    public Color getFontColor() {
      return _fontColor;
    }

    public IlvRect getLabelBBox(IlvTransformer t) {
      // Precondition: at least one column, since textComponents[0] seeds the rectangle's position
      // and height; its width is then zeroed and rebuilt column by column.
      IlvRect rect = textComponents[0].getLabelBBox(t);
      rect.width = 0;
      List<ColumnSpecification> list = m_MCShapeStructure.getColumnSpecifications();
      
      int i=0;
      for (ColumnSpecification spec : list) {
        // Each column grows the rectangle by its label width plus _STACK_SPACING, and a column
        // narrower than its specification adds the shortfall, mirroring the fillers. For texts 50
        // and 70 wide in columns 80 and 60, the additions are 52 + 30 and 72.
        IlvRect temp = textComponents[i++].getLabelBBox(t);
        rect.expand((float) (temp.getWidth()+_STACK_SPACING), 0);
        if (temp.getWidth() < spec.getWidth()) {
          rect.expand((float) (spec.getWidth() - temp.getWidth()), 0);
        }
      }
     
      return rect;
    }

    @Override
    public IlvSelection makeSelection() {
      // Uses a custom selection that paints the whole row highlighted.
      return new MultiColumnListShapeMember.ListMemberSelection(this);
    }

    @Override
    public DimensionFloat getMinimumSize(DimensionFloat minimum) {
      return getSize(minimum, false);
    }

    /**
     * Same sizing rule as the single-column row, applied here to the column texts and fillers.
     */
    private DimensionFloat getSize(DimensionFloat size, boolean preferred) {
      float w = 0;
      float h = 0;
      if (size == null) {
        size = new DimensionFloat();
      }
      DimensionFloat dim = new DimensionFloat();
      if (preferred) {
        IlvRect box = _contentHolder.boundingBox();
        w += box.getWidth();
        if (box.getHeight() > h) {
          h = (float) box.getHeight();
        }
      } else {
        IlvGraphic[] children = _contentHolder.getChildren();
        for (IlvGraphic child : children) {
          if (child != null) {
            if (child instanceof ExtendedGraphic) {
              dim = ((ExtendedGraphic) child).getMinimumSize(dim);
              w += dim.width;
              if (dim.height > h) {
                h = dim.height;
              }
            } else {
              IlvRect box = child.boundingBox();
              w += box.getWidth();
              if (box.getHeight() > h) {
                h = (float) box.getHeight();
              }
            }
          }
        }
      }
      size.setSize(w, h);
      return size;
    }

    @Override
    public DimensionFloat getPreferedSize(DimensionFloat prefered) {
      return getSize(prefered, true);
    }

    public Font getFont() {
      return _font;
    }

    @Override
    public void setFont(Font font) {
      // The value is stored and pushed to every column text, so getFont and the texts agree.
      _font = font;
      for (int i = 0; i < textComponents.length; i++) {
        textComponents[i].setFont(font);
      }
    }

    @Override
    public void setFontColor(Color color) {
      _fontColor = color;
      for (int i = 0; i < textComponents.length; i++) {
        textComponents[i].setFontColor(color);
      }
    }

    public boolean zoomable() {
      return true;
    }

    //SubShapeEditable methods
    public IlvGraphic[] getAllEditableSubshapes() {
      // Returns the internal array itself; it holds only the column texts, not the fillers.
      return textComponents;
    }

    private static class ListMemberSelection
      extends IlvSelection
    {
      /**
       * Read once from the Swing look-and-feel defaults when the class loads.
       */
      static final Color s_selectionBackground = UIManager.getDefaults().getColor("TextField.selectionBackground");
      static final Color s_selectionForeground = UIManager.getDefaults().getColor("TextField.selectionForeground");

      ListMemberSelection(IlvGraphic object) {
        super(object);
      }

      /**
       * Highlights the row by filling its bounding box with the selection background, then
       * redrawing the row with its font colour switched to the selection foreground. The original
       * colour and paint are restored afterwards, so the swap must stay paired with the draw call.
       * Nothing is drawn unless the row's graphic bag is itself a graphic.
       */
      public void draw(Graphics graphics, IlvTransformer t) {
        Graphics2D g2d = (Graphics2D) graphics;
        MultiColumnListShapeMember mcListShapeMember = (MultiColumnListShapeMember) getObject();
        IlvGraphicBag bag = mcListShapeMember.getGraphicBag();
        if (!(bag instanceof IlvGraphic)) {
          return;
        }

        Color savedForeground = mcListShapeMember.getFontColor();
        Paint savedBackground = g2d.getPaint();
        mcListShapeMember.setFontColor(s_selectionForeground);
        ((Graphics2D) graphics).setPaint(s_selectionBackground);
        IlvRect rect = mcListShapeMember.boundingBox(t);
        ((Graphics2D) graphics).fill(rect);

        mcListShapeMember.draw(graphics, t);
        mcListShapeMember.setFontColor(savedForeground);
        g2d.setPaint(savedBackground);
      }

      /**
       * Uses the row's own bounds, so the selection covers exactly the row's area.
       */
      public IlvRect boundingBox(IlvTransformer t) {
        return getObject().boundingBox(t);
      }
    }
  }

  private static class SingleCreateMemberShape
    extends SingleLineText
    implements ListShapeMemberCreate
  {
    private Color m_dottedBoxColor;

    /**
     * Starts with a single space as its label and registers itself under the NonEllipsisShape
     * property.
     */
    public SingleCreateMemberShape() {
      super(" ");
      setProperty("NonEllipsisShape", this);
    }

    @Override
    public void setDottedBoxColor(Color color) {
      m_dottedBoxColor = color;
    }

    @Override
    public void draw(Graphics g, IlvTransformer t) {
      // Draws only the dotted bounding box, never the text, and only while the parent is selected
      // and this placeholder is not the selected sub-shape; in that case the bag must be a
      // ListShape. The transformer is applied to the Graphics2D, and the previous transform,
      // stroke and paint are restored afterwards.
      if (GraphicUtils.isParentSelected(this) && !((ListShape) getGraphicBag()).isSubShapeSelected(this)) {
        Graphics2D g2 = (Graphics2D) g;
        Paint oldPaint = g2.getPaint();
        g2.setPaint(m_dottedBoxColor);
        Stroke oldStroke = g2.getStroke();
        g2.setStroke(GraphicUtils.DOTTED_STROKE);
        AffineTransform savedTransform = null;
        if (!t.isIdentity()) {
          AffineTransform at = GraphicUtils.createAffineTransform(t);
          savedTransform = g2.getTransform();
          g2.transform(at);
        }
        g2.draw(this.boundingBox());
        if (savedTransform != null) {
          g2.setTransform(savedTransform);
        }
        g2.setStroke(oldStroke);
        g2.setPaint(oldPaint);
      }
    }

    public DimensionFloat getMinimumSize(DimensionFloat minimum) {
      minimum = super.getMinimumSize(minimum);
      // Width is forced to 0 and only the text's height remains; preferred size reuses this.
      minimum.width = 0;
      return minimum;
    }

    public DimensionFloat getPreferedSize(DimensionFloat prefered) {
      return getMinimumSize(prefered);
    }
  }


  private static class MultiColumnCreateShapeMember
    extends MultiColumnListShapeMember
    implements ListShapeMemberCreate
  {
    private Color m_dottedBoxColor;

    public MultiColumnCreateShapeMember(MultiColumnShapeStructure mcShapeStructure) {
      // true makes every column text carry its specification's create name.
      super(mcShapeStructure, true);
    }

    @Override
    public void setDottedBoxColor(Color color) {
      m_dottedBoxColor = color;
    }

    @Override
    public void draw(Graphics g, IlvTransformer t) {
      // Same dotted-box rule as SingleCreateMemberShape; the column texts are not drawn here
      // either, and antialiasing is switched on for the box.
      if (GraphicUtils.isParentSelected(this) && !((ListShape) getGraphicBag()).isSubShapeSelected(this)) {
        Graphics2D g2 = (Graphics2D) g;
        Paint oldPaint = g2.getPaint();
        g2.setPaint(m_dottedBoxColor);
        Stroke oldStroke = g2.getStroke();
        g2.setStroke(GraphicUtils.DOTTED_STROKE);
        AffineTransform savedTransform = null;
        if (!t.isIdentity()) {
          AffineTransform at = GraphicUtils.createAffineTransform(t);
          savedTransform = g2.getTransform();
          g2.transform(at);
        }
        Object value = g2.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.draw(this.boundingBox());
        // The earlier hint is restored only when one was set; if the earlier value was null,
        // antialiasing stays on.
        if (value != null) {
          g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, value);
        }
        if (savedTransform != null) {
          g2.setTransform(savedTransform);
        }
        g2.setStroke(oldStroke);
        g2.setPaint(oldPaint);
      }
    }
  }
}
