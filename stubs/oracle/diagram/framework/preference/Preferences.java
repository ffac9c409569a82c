// Stand-in for oracle.diagram.framework.preference.Preferences: the framework's standard visual preferences and property groups; holds only what this project calls.
package oracle.diagram.framework.preference;

import java.awt.Color;
import java.awt.Font;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

import oracle.bali.inspector.PropertyGroup;
import oracle.diagram.framework.preference.propertyeditor.ColorPropertyEditor;

public class Preferences {
  private static final ResourceBundle RES = new ListResourceBundle() {
    protected Object[][] getContents() {
      return new Object[][] {
        { "graphical", "Graphical" }, { "displayOptions", "Display Options" }, { "font", "Font" },
        { "fontColor", "Font Color" }, { "fillColor", "Fill Color" }, { "lineColor", "Line Color" },
        { "lineWidth", "Line Width" } };
    }
  };

  public static final PropertyGroup GRAPHICAL_GROUP = new StandardPropertyGroup(RES, "graphical");
  public static final PropertyGroup DISPLAY_OPTIONS_GROUP = new StandardPropertyGroup(RES, "displayOptions");

  public static final PreferenceDefinition FONT =
    PreferenceUtil.createPreferenceDefinition("font", RES, "font", GRAPHICAL_GROUP, null,
                                              new Font("Dialog", Font.PLAIN, 12), Font.class);
  public static final PreferenceDefinition FONT_COLOR =
    PreferenceUtil.createPreferenceDefinition("fontColor", RES, "fontColor", GRAPHICAL_GROUP, ColorPropertyEditor.class,
                                              Color.BLACK, Color.class);
  public static final PreferenceDefinition FILL_COLOR =
    PreferenceUtil.createPreferenceDefinition("fillColor", RES, "fillColor", GRAPHICAL_GROUP, ColorPropertyEditor.class,
                                              Color.WHITE, Color.class);
  public static final PreferenceDefinition LINE_COLOR =
    PreferenceUtil.createPreferenceDefinition("lineColor", RES, "lineColor", GRAPHICAL_GROUP, ColorPropertyEditor.class,
                                              Color.BLACK, Color.class);
  public static final PreferenceDefinition LINE_WIDTH =
    PreferenceUtil.createPreferenceDefinition("lineWidth", RES, "lineWidth", GRAPHICAL_GROUP, null, Float.valueOf(1f),
                                              Float.class);

  private Preferences() {
  }
}
