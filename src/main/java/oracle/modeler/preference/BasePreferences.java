package oracle.modeler.preference;

import java.awt.Color;
import java.awt.Font;
import java.util.ResourceBundle;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceUtil;
import oracle.diagram.framework.preference.Preferences;
import oracle.diagram.framework.preference.ValueMarshaller;
import oracle.diagram.framework.preference.propertyeditor.BooleanPropertyEditor;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.dif.Presentation;
import oracle.modeler.preference.propertyeditor.EdgeCrossingPropertyEditor;
import oracle.modeler.preference.propertyeditor.EdgeTypePropertyEditor;
import oracle.modeler.preference.propertyeditor.GridSizePropertyEditor;
import oracle.modeler.preference.propertyeditor.LayoutStylePropertyEditor;
import oracle.modeler.preference.propertyeditor.MaxEntriesInShapePropertyEditor;
import oracle.modeler.preference.propertyeditor.MaxShapeWidthPropertyEditor;
import oracle.modeler.preference.propertyeditor.MinLayoutDistancePropertyEditor;
import oracle.modeler.preference.propertyeditor.PageOrientationPropertyEditor;
import oracle.modeler.preference.propertyeditor.PresentationPropertyEditor;

/**
 * Static fields initialize in textual order, so a definition derived from another, such as
 * COMPACT_PRESENTATION from PRESENTATION, must stay below it or it would be built from null.
 */
public class BasePreferences {

  /**
   * The resource bundle holding the preference labels.
   */
  public static final ResourceBundle RESOURCES = BundleLoader.getBundle("oracle.modeler.res.PreferenceResources");

  /**
   * The default font for all text controls
   */
  public static final Font DEFAULT_FONT = new Font("SansSerif", Font.PLAIN, 11);

  /**
   * The default font of the text displayed on symbols.
   */
  public static final PreferenceDefinition MODELER_FONT = PreferenceUtil.createPreferenceDefinitionAs(Preferences.FONT, DEFAULT_FONT);

  /**
   * The default font color of the text displayed on symbols.
   */
  public static final PreferenceDefinition MODELER_FONT_COLOR = PreferenceUtil.createPreferenceDefinitionAs(Preferences.FONT_COLOR, Color.BLACK);

  /**
   * The default line width of the borders of symbols
   */
  public static final PreferenceDefinition MODELER_LINE_WIDTH = PreferenceUtil.createPreferenceDefinitionAs( Preferences.LINE_WIDTH, new Float( 1.0));

  /**
   * The default line color of the borders of node symbols
   */
  public static final PreferenceDefinition NODE_LINE_COLOR = PreferenceUtil.createPreferenceDefinitionAs( Preferences.LINE_COLOR, new Color( 165, 165, 165));

  /**
   * The default line color of the border of edge symbols.
   */
  public static final PreferenceDefinition EDGE_LINE_COLOR = PreferenceUtil.createPreferenceDefinitionAs( Preferences.LINE_COLOR, new Color( 100, 100, 100));

  /**
   * The defaults for the presentation of model elements on a diagram.
   */
  public static final PreferenceDefinition PRESENTATION =
    PreferenceUtil.createPreferenceDefinition(
      "presentation",
      RESOURCES,
      "presentationPref",
      Preferences.DISPLAY_OPTIONS_GROUP,
      PresentationPropertyEditor.class,
      Presentation.SYMBOLIC,
      Presentation.class,
      new ValueMarshaller() {
        // The stored text must be the enum constant's name, since decodeValue reads it back with
        // valueOf; this holds only while Presentation's toString returns that name.
        public String encodeValue( Object value) {
          return value.toString();
        }
        public Object decodeValue( Class type, String rawValue) {
          // Text that names no Presentation constant throws IllegalArgumentException, and null
          // throws NullPointerException.
          return Presentation.valueOf( rawValue);
        }
      });

  /**
   * Compact is the default presentation.
   */
  public static final PreferenceDefinition COMPACT_PRESENTATION =
     PreferenceUtil.createPreferenceDefinitionAs( PRESENTATION, Presentation.COMPACT);
  /**
   * Symbolic is the default presentation.
   */
  public static final PreferenceDefinition SYMBOLIC_PRESENTATION = PRESENTATION;
  /**
   * Expanded is the default presentation.
   */
  public static final PreferenceDefinition EXPANDED_PRESENTATION =
     PreferenceUtil.createPreferenceDefinitionAs( PRESENTATION, Presentation.EXPANDED);

  /**
   * Allow for defining valid ranges of valid presentations per type for preferences that have
   * multiple presentations.
   */
  public static final PreferenceType C_PRESENTATION_TYPE = new EnumPreferenceType( PRESENTATION, new Presentation[] { Presentation.COMPACT});
  /**
   * Each array lists the only presentations EnumPreferenceType accepts for PRESENTATION; an empty
   * array would allow every constant.
   */
  public static final PreferenceType CS_PRESENTATION_TYPE = new EnumPreferenceType( PRESENTATION, new Presentation[] { Presentation.COMPACT, Presentation.SYMBOLIC});
  public static final PreferenceType CSE_PRESENTATION_TYPE = new EnumPreferenceType( PRESENTATION, new Presentation[] { Presentation.COMPACT, Presentation.SYMBOLIC, Presentation.EXPANDED});
  public static final PreferenceType CE_PRESENTATION_TYPE = new EnumPreferenceType( PRESENTATION, new Presentation[] { Presentation.COMPACT, Presentation.EXPANDED});

  /**
   * The routing styles of edges; the preference value is the ordinal.
   */
  public static enum EdgeType
  {
    /**
     * The stored preference value is the ordinal, so constants must never be reordered or inserted
     * before existing ones: OBLIQUE saves as 0, RECTILINEAR as 1.
     */
    OBLIQUE,
    RECTILINEAR;
    public Object getPreferenceValue()
    {
        // Returns an Integer, not the enum, to match the Integer.class type of EDGE_TYPE.
        return Integer.valueOf( ordinal());
    }
  }
  
  /**
   * The types of routing that edges can have
   */
  public static final PreferenceDefinition EDGE_TYPE =
    PreferenceUtil.createPreferenceDefinition(
      "EdgeType",
      RESOURCES,
      "EdgeTypePref",
      Preferences.DISPLAY_OPTIONS_GROUP,
      EdgeTypePropertyEditor.class,
      EdgeType.OBLIQUE.getPreferenceValue(),
      Integer.class);
  
  /**
   * Same object as EDGE_TYPE, whose default is already OBLIQUE, which is 0.
   */
  public static final PreferenceDefinition EDGE_TYPE_OBLIQUE = EDGE_TYPE;
  /**
   * A copy of EDGE_TYPE whose default is 1, the ordinal of RECTILINEAR.
   */
  public static final PreferenceDefinition EDGE_TYPE_RECTILINEAR = PreferenceUtil.createPreferenceDefinitionAs(EDGE_TYPE, EdgeType.RECTILINEAR.getPreferenceValue());
  
  /**
   * The same ordinal rule applies: NO_CROSSINGS saves as 0, TUNNEL_CROSSINGS as 1 and
   * BRIDGE_CROSSINGS as 2, so the order must not change.
   */
  public static enum EdgeCrossingType
  {
      NO_CROSSINGS,
      TUNNEL_CROSSINGS,
      BRIDGE_CROSSINGS;
      public Object getPreferenceValue()
      {
          return Integer.valueOf( ordinal());
      }
  }

  /**
   * The kinds of crossings an edge can have when routing around other edges
   */
  public static final PreferenceDefinition EDGE_CROSSING_TYPE =
      PreferenceUtil.createPreferenceDefinition("EdgeCrossingType",
                                                RESOURCES,
                                                "EdgeCrossPref",
                                                Preferences.DISPLAY_OPTIONS_GROUP,
                                                EdgeCrossingPropertyEditor.class,
                                                EdgeCrossingType.NO_CROSSINGS.getPreferenceValue(),
                                                Integer.class);

  /**
   * Same object as EDGE_CROSSING_TYPE, whose default is already 0.
   */
  public static final PreferenceDefinition EDGE_NO_CROSSINGS = EDGE_CROSSING_TYPE;

  /**
   * A copy of EDGE_CROSSING_TYPE whose default is 1.
   */
  public static final PreferenceDefinition EDGE_TUNNEL_CROSSINGS =
    PreferenceUtil.createPreferenceDefinitionAs(EDGE_CROSSING_TYPE,
                                                EdgeCrossingType.TUNNEL_CROSSINGS.getPreferenceValue());

  /**
   * A copy of EDGE_CROSSING_TYPE whose default is 2.
   */
  public static final PreferenceDefinition EDGE_BRIDGE_CROSSINGS =
    PreferenceUtil.createPreferenceDefinitionAs(EDGE_CROSSING_TYPE,
                                                EdgeCrossingType.BRIDGE_CROSSINGS.getPreferenceValue());
  /**
   * The key for test whether page breaks shall be displayed.
   */
  public static final PreferenceDefinition DIAGRAM_SHOW_PAGE_BREAKS =
    PreferenceUtil.createPreferenceDefinition(
      "showPageBreaks",
      RESOURCES,
      "showPageBreaksPref",
      Preferences.DISPLAY_OPTIONS_GROUP,
      BooleanPropertyEditor.class,
      Boolean.TRUE,
      Boolean.class);

  /**
   * The key for testing whether the grid shall be displayed.
   */
  public static final PreferenceDefinition DIAGRAM_SHOW_GRID =
    PreferenceUtil.createPreferenceDefinition(
      "showGrid",
      RESOURCES,
      "showGridPref",
      Preferences.DISPLAY_OPTIONS_GROUP,
      BooleanPropertyEditor.class,
      Boolean.TRUE,
      Boolean.class);

  /**
   * The key for testing whether the symbols shall be
   * snapped to the grid when moved.
   */
  public static final PreferenceDefinition DIAGRAM_SNAP_TO_GRID =
    PreferenceUtil.createPreferenceDefinition(
      "snapToGrid",
      RESOURCES,
      "snapToGridPref",
      Preferences.DISPLAY_OPTIONS_GROUP,
      BooleanPropertyEditor.class,
      Boolean.TRUE,
      Boolean.class);

  /**
   * The key for testing whether text should be antialiased.
   */
  public static final PreferenceDefinition DIAGRAM_ANTIALIAS_TEXT =
    PreferenceUtil.createPreferenceDefinition(
      "antialiasText",
      RESOURCES,
      "antialiasTextPref",
      Preferences.DISPLAY_OPTIONS_GROUP,
      BooleanPropertyEditor.class,
      Boolean.TRUE,
      Boolean.class);

  /**
   * The key for getting the size of the grid cells.
   */
  public static final PreferenceDefinition DIAGRAM_GRID_SIZE =
    PreferenceUtil.createPreferenceDefinition(
      "gridSize",
      RESOURCES,
      "gridSizePref",
      Preferences.DISPLAY_OPTIONS_GROUP,
      GridSizePropertyEditor.class,
      new Integer(15),
      Integer.class);

  /**
   * The key for getting the maximum number of entries shown in a shape.
   */
  public static final PreferenceDefinition DIAGRAM_MAX_ENTRIES_IN_SHAPE =
    PreferenceUtil.createPreferenceDefinition(
      "maxEntriesInShape",
      RESOURCES,
      "maxEntriesInShapePref",
      Preferences.DISPLAY_OPTIONS_GROUP,
      MaxEntriesInShapePropertyEditor.class,
      new Integer(10),
      Integer.class);

  /**
   * The key for getting the maximum allowed width of a symbol when being created.
   */
  public static final PreferenceDefinition DIAGRAM_MAX_SHAPE_WIDTH =
    PreferenceUtil.createPreferenceDefinition(
      "maxShapeWidth",
      RESOURCES,
      "maxShapeWidthPref",
      Preferences.DISPLAY_OPTIONS_GROUP,
      MaxShapeWidthPropertyEditor.class,
      new Integer(200),
      Integer.class);

  /**
   * The key for the minimum distance between symbols when a layout is done.
   */
  public static final PreferenceDefinition DIAGRAM_MIN_LAYOUT_DISTANCE =
    PreferenceUtil.createPreferenceDefinition(
      "minLayoutDistance",
      RESOURCES,
      "minLayoutDistancePref",
      Preferences.DISPLAY_OPTIONS_GROUP,
      MinLayoutDistancePropertyEditor.class,
      new Integer(40),
      Integer.class);

  /**
   * The key for the layout style for a whole diagram.
   */
  public static final PreferenceDefinition DIAGRAM_LAYOUT =
    PreferenceUtil.createPreferenceDefinition(
      "DiagramLayoutStyle",
      RESOURCES,
      "DiagramLayoutStylePref",
      Preferences.DISPLAY_OPTIONS_GROUP,
      LayoutStylePropertyEditor.class,
      new Integer(1),
      Integer.class);

  /**
   * The key for the layout style for the contents of one container
   * (compartment or package).
   */
  public static final PreferenceDefinition DIAGRAM_CONTAINER_LAYOUT =
    PreferenceUtil.createPreferenceDefinition(
      "ContainerLayoutStyle",
      RESOURCES,
      "ContainerLayoutStylePref",
      Preferences.DISPLAY_OPTIONS_GROUP,
      LayoutStylePropertyEditor.class,
      new Integer(1),
      Integer.class);

  /**
   * The key for the orientation of the diagram
   */
  public static final PreferenceDefinition DIAGRAM_PAGE_ORIENTATION =
    PreferenceUtil.createPreferenceDefinition(
      "PageOrientation",
      RESOURCES,
      "PageOrientationPref",
      Preferences.DISPLAY_OPTIONS_GROUP,
      PageOrientationPropertyEditor.class,
      new Integer(1),
      Integer.class);

  /**
   * All diagram-specific preferences exported here
   */
  public static final PreferenceDefinition[] MODELER_DIAGRAM_PREFERENCES =
  {
      DIAGRAM_SHOW_GRID,
      DIAGRAM_SNAP_TO_GRID,
      DIAGRAM_ANTIALIAS_TEXT,
      DIAGRAM_GRID_SIZE,
      DIAGRAM_MAX_ENTRIES_IN_SHAPE,
      DIAGRAM_MAX_SHAPE_WIDTH,
      DIAGRAM_MIN_LAYOUT_DISTANCE,
      DIAGRAM_LAYOUT,
      DIAGRAM_CONTAINER_LAYOUT,
      DIAGRAM_PAGE_ORIENTATION,
      EDGE_NO_CROSSINGS
  };

}
