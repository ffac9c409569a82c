/*
 * Provides English undo-action labels and also serves as the loader for this family of bundles.
 * getBundle resolves this class's base name through ResourceBundle, which picks a locale-specific
 * subclass such as the German one when it matches the default locale and otherwise falls back to
 * this class's own contents. The result is cached in a static field. get, res and format all read
 * through that cached bundle, and format passes the text on to MessageFormat.
 */
package oracle.modeler.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

//
// Resources like undo descriptions are added to this class.
//

public class ModelerUndoResources extends ListResourceBundle {
  /**
   * Filled on the first getBundle call and never reset, so the default locale at that moment fixes
   * the language of every later lookup.
   */
  private static ResourceBundle instance;

  /**
   * Uses the default locale; when no more specific class matches, this class itself is the bundle
   * returned.
   */
  public static final ResourceBundle getBundle() {
    if (instance == null) {
      instance = ResourceBundle.getBundle("oracle.modeler.res.ModelerUndoResources");
    }

    return instance;
  }

  public static String get(String key) {
    // Throws MissingResourceException when no bundle in the chain defines the key. For example,
    // get(MOVE_TEXT) yields Move under an English default locale and Verschieben under a German
    // one.
    return getBundle().getString(key);
  }

  /**
   * Plain alias for get, with the same result and the same exceptions.
   */
  public static String res(String key) {
    return get(key);
  }

  /**
   * None of the values below contain braces, so format(MOVE_TEXT) returns the same text as get,
   * and MessageFormat ignores any extra arguments. A lone apostrophe in a value would be dropped
   * by MessageFormat.
   */
  public static String format(String key, Object... arguments) {
    return MessageFormat.format(get(key), arguments);
  }

  @Override
  public Object[][] getContents() {
    return contents;
  }

  /**
   * English rows; a subclass for another locale must use these same keys for its translations to
   * take their place.
   */
  static final Object[][] contents = {
    { "move.text", "Move" },
    { "labelMove.text", "Label Move" },
    { "resize.text", "Resize" },
    { "scroll.text", "Scroll" },
    { "addPoint.text", "Add Point" },
    { "removePoint.text", "Remove Point" },
    { "movePoint.text", "Move Point" },
    { "cut.text", "Cut" },
    { "paste.text", "Paste" },
    { "align.text", "Align" },
    { "distribute.text", "Distribute" },
    { "straightenLink.text", "Straighten" },
    { "moveSegment.text", "Move Segment" },
    { "hide.text", "Hide" },
    { "show.text", "Show" },
    { "autoLayout.text", "Layout" },
    { "optimizeWidthHeight.text", "Optimize Width and Height" },
    { "optimizeWidth.text", "Optimize Width" },
    { "optimizeHeight.text", "Optimize Height" },
    { "noteText.text", "Edit Note" },
    { "groupName.text", "Edit Group Name" },
    { "resizeColumn.text", "Resize Column" },
    { "linkText.text", "Edit URL Link" }
  };

  /**
   * The constants name every key in contents, so callers pass them to get or format instead of
   * writing literals.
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
