/*
 * Declares default colors and the preference definitions for table graphics: grid, header and
 * alternating row colors, plus boolean switches for alternating rows, column background, header
 * display, resizing only the last column, and horizontal and vertical grid lines. Each definition
 * is built once, at class load, by PreferenceUtil.createPreferenceDefinition. It receives a key,
 * BasePreferences.RESOURCES, a label key equal to that key, the graphical group, a property editor
 * class, a default value and the value type. Color definitions pair ColorPropertyEditor with
 * Color.class, and boolean ones pair BooleanPropertyEditor with Boolean.class.
 */
package oracle.modeler.shape.preference;

import java.awt.Color;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceUtil;
import oracle.diagram.framework.preference.Preferences;
import oracle.diagram.framework.preference.propertyeditor.BooleanPropertyEditor;
import oracle.diagram.framework.preference.propertyeditor.ColorPropertyEditor;
import oracle.modeler.preference.BasePreferences;

public class TableGraphicPreferences {

  /**
   * Defaults used by the color definitions below; only the even-row default is a custom RGB value,
   * the others are standard AWT colors.
   */
  public static final Color DEFAULT_EVEN_ROW_COLOR = new Color(238, 242, 245);
  public static final Color DEFAULT_ODD_ROW_COLOR = Color.WHITE;
  public static final Color DEFAULT_GRID_COLOR = Color.LIGHT_GRAY;
  public static final Color DEFAULT_HEADER_COLOR = Color.LIGHT_GRAY;

  public static final PreferenceDefinition TABLE_GRID_COLOR =
    PreferenceUtil.createPreferenceDefinition(
      "tableGridColor", BasePreferences.RESOURCES, "tableGridColor", Preferences.GRAPHICAL_GROUP,
      ColorPropertyEditor.class, DEFAULT_GRID_COLOR, Color.class);

  public static final PreferenceDefinition TABLE_ODD_ROW_COLOR =
    PreferenceUtil.createPreferenceDefinition(
      "tableOddRowColor", BasePreferences.RESOURCES, "tableOddRowColor", Preferences.GRAPHICAL_GROUP,
      ColorPropertyEditor.class, DEFAULT_ODD_ROW_COLOR, Color.class);

  public static final PreferenceDefinition TABLE_EVEN_ROW_COLOR =
    PreferenceUtil.createPreferenceDefinition(
      "tableEvenRowColor", BasePreferences.RESOURCES, "tableEvenRowColor", Preferences.GRAPHICAL_GROUP,
      ColorPropertyEditor.class, DEFAULT_EVEN_ROW_COLOR, Color.class);

  /**
   * This is the only boolean definition here that defaults to true; every other switch starts as
   * false.
   */
  public static final PreferenceDefinition TABLE_ALTERNATE_ROW_COLORS =
    PreferenceUtil.createPreferenceDefinition(
      "tableAlternateRowColors", BasePreferences.RESOURCES, "tableAlternateRowColors", Preferences.GRAPHICAL_GROUP,
      BooleanPropertyEditor.class, Boolean.TRUE, Boolean.class);

  /**
   * Its key and label key are the string tableUseColorBackground, which differs from the field
   * name, so any code that uses the key by string must use that spelling.
   */
  public static final PreferenceDefinition TABLE_USE_COLUMN_BACKGROUND =
    PreferenceUtil.createPreferenceDefinition(
      "tableUseColorBackground", BasePreferences.RESOURCES, "tableUseColorBackground", Preferences.GRAPHICAL_GROUP,
      BooleanPropertyEditor.class, Boolean.FALSE, Boolean.class);

  public static final PreferenceDefinition TABLE_SHOW_HEADER =
    PreferenceUtil.createPreferenceDefinition(
      "tableShowHeader", BasePreferences.RESOURCES, "tableShowHeader", Preferences.GRAPHICAL_GROUP,
      BooleanPropertyEditor.class, Boolean.FALSE, Boolean.class);
  
  /**
   * The key string tableResizelastColumnOnly is used as written, with a lowercase l, for both key
   * and label key.
   */
  public static final PreferenceDefinition TABLE_RESIZE_LAST_COLUMN_ONLY =
    PreferenceUtil.createPreferenceDefinition(
      "tableResizelastColumnOnly", BasePreferences.RESOURCES, "tableResizelastColumnOnly", 
        Preferences.GRAPHICAL_GROUP, BooleanPropertyEditor.class, Boolean.FALSE, Boolean.class);

  public static final PreferenceDefinition TABLE_SHOW_HORIZONTAL_GRID =
    PreferenceUtil.createPreferenceDefinition(
      "tableShowHorizontalGrid", BasePreferences.RESOURCES, "tableShowHorizontalGrid",
      Preferences.GRAPHICAL_GROUP, BooleanPropertyEditor.class, Boolean.FALSE, Boolean.class);

  public static final PreferenceDefinition TABLE_SHOW_VERTICAL_GRID =
    PreferenceUtil.createPreferenceDefinition(
      "tableShowVerticalGrid", BasePreferences.RESOURCES, "tableShowVerticalGrid", Preferences.GRAPHICAL_GROUP,
      BooleanPropertyEditor.class, Boolean.FALSE, Boolean.class);

  /**
   * This definition uses Color.LIGHT_GRAY directly rather than DEFAULT_HEADER_COLOR, so changing
   * that constant does not change this default.
   */
  public static final PreferenceDefinition TABLE_HEADER_COLOR =
    PreferenceUtil.createPreferenceDefinition(
      "tableHeaderColor", BasePreferences.RESOURCES, "tableHeaderColor", Preferences.GRAPHICAL_GROUP,
      ColorPropertyEditor.class, Color.LIGHT_GRAY, Color.class);

}
