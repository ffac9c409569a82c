/*
 * Supplies German undo-action labels. ResourceBundle.getBundle, as called from
 * ModelerUndoResources.getBundle, selects this class when the default locale's language is German.
 * Its parent is the base ModelerUndoResources bundle, so a key missing here would fall back to the
 * English text. It defines the same twenty-three keys as the base, so every label gets a German
 * translation.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

//
// Resources like undo descriptions are added to this class.
//

public class ModelerUndoResources_de extends ListResourceBundle {
  /**
   * Returns this class's own static array. Because the class extends ListResourceBundle directly
   * rather than ModelerUndoResources, it has none of the static get, res or format helpers.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Keys match the base bundle row for row; a key spelled differently here would not override the
   * English value.
   */
  static final Object[][] contents = {
    { "move.text", "Verschieben" },
    { "labelMove.text", "Beschriftung verschieben" },
    { "resize.text", "Skalieren" },
    { "scroll.text", "Scrollen" },
    { "addPoint.text", "Punkt hinzufügen" },
    { "removePoint.text", "Punkt entfernen" },
    { "movePoint.text", "Punkt verschieben" },
    { "cut.text", "Ausschneiden" },
    { "paste.text", "Einfügen" },
    { "align.text", "Ausrichten" },
    { "distribute.text", "Verteilen" },
    { "straightenLink.text", "Strecken" },
    { "moveSegment.text", "Segment verschieben" },
    { "hide.text", "Ausblenden" },
    { "show.text", "Einblenden" },
    { "autoLayout.text", "Layout" },
    { "optimizeWidthHeight.text", "Breite und Höhe optimieren" },
    { "optimizeWidth.text", "Breite optimieren" },
    { "optimizeHeight.text", "Höhe optimieren" },
    { "noteText.text", "Hinweis bearbeiten" },
    { "groupName.text", "Gruppenname bearbeiten" },
    { "resizeColumn.text", "Spalte skalieren" },
    { "linkText.text", "URL-Link bearbeiten" }
  };

  /**
   * These constants repeat the base class's key strings with identical values, so either set works
   * for lookups.
   */
  public static final String MOVE_TEXT = "move.text";
  public static final String LABELMOVE_TEXT = "labelMove.text";
  public static final String RESIZE_TEXT = "resize.text";
  public static final String SCROLL_TEXT = "scroll.text";
  public static final String ADDPOINT_TEXT = "addPoint.text";
  public static final String REMOVEPOINT_TEXT = "removePoint.text";
  public static final String MOVEPOINT_TEXT = "movePoint.text";
  public static final String CUT_TEXT = "cut.text";
  public static final String PASTE_TEXT = "paste.text";
  public static final String ALIGN_TEXT = "align.text";
  public static final String DISTRIBUTE_TEXT = "distribute.text";
  public static final String STRAIGHTENLINK_TEXT = "straightenLink.text";
  public static final String MOVESEGMENT_TEXT = "moveSegment.text";
  public static final String HIDE_TEXT = "hide.text";
  public static final String SHOW_TEXT = "show.text";
  public static final String AUTOLAYOUT_TEXT = "autoLayout.text";
  public static final String OPTIMIZEWIDTHHEIGHT_TEXT = "optimizeWidthHeight.text";
  public static final String OPTIMIZEWIDTH_TEXT = "optimizeWidth.text";
  public static final String OPTIMIZEHEIGHT_TEXT = "optimizeHeight.text";
  public static final String NOTETEXT_TEXT = "noteText.text";
  public static final String GROUPNAME_TEXT = "groupName.text";
  public static final String RESIZECOLUMN_TEXT = "resizeColumn.text";
  public static final String LINKTEXT_TEXT = "linkText.text";
}
