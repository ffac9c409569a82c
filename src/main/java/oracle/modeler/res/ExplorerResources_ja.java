package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Japanese bundle, picked by getBundle through the "_ja" suffix on the base name. A key not
 * present here resolves through the parent bundle, so a missing translation shows the fallback
 * text instead of failing.
 */
public class ExplorerResources_ja extends ListResourceBundle { 
  static final Object[][] contents  = {
      //LOCALIZE THIS {0} is the item name, {1} is the item type
      { "VisibleExplorerItem.text", "{0} : {1}" },
      //LOCALIZE THIS {0} is the item name, {1} is the item type
      { "InvisibleExplorerItem.text", "{0}: {1} (\u975e\u8868\u793a)" },
      //LOCALIZE THIS
      { "OrderByName.text", "\u540d\u524d\u9806" },
      //LOCALIZE THIS
      { "OrderByType.text", "\u30bf\u30a4\u30d7\u9806" },
      //LOCALIZE THIS
      { "OrderByVisibility.text", "\u53ef\u8996\u6027\u9806" },
      //LOCALIZE THIS
      { "GoToGraphic.text", "\u30c0\u30a4\u30a2\u30b0\u30e9\u30e0\u3067\u3053\u306e\u8981\u7d20\u3092\u691c\u7d22" },
      //LOCALIZE THIS
      { "HideShape.text", "\u56f3\u5f62\u306e\u975e\u8868\u793a" },
      //LOCALIZE THIS
      { "HideShapes.text", "\u56f3\u5f62\u306e\u975e\u8868\u793a" },
      //LOCALIZE THIS
      { "ShowShapes.text", "\u975e\u8868\u793a\u306e\u56f3\u5f62\u306e\u8868\u793a" },
      //LOCALIZE THIS
      { "Note.Type.text", "\u30ce\u30fc\u30c8" },
      //LOCALIZE THIS
      { "Note.Empty.text", "<<\u7a7a\u306e\u30c6\u30ad\u30b9\u30c8>>" },
      //LOCALIZE THIS
      { "Note.Body.presentablename", "\u672c\u4f53" },
      //LOCALIZE THIS
      { "Attachment.Type.text", "\u6dfb\u4ed8" },
      //LOCALIZE THIS {0} is the file name, {1} is the item to which it is attached
      { "AttachmentItem.text", "{0}\u306f{1}\u306b\u5c5e\u3057\u307e\u3059" },
      //LOCALIZE THIS
      { "DependencyItem.Type.text", "\u4f9d\u5b58\u6027" },
      //LOCALIZE THIS {0} is the dependant item, {1} is the item on which {0} depends
      { "DependencyItem.text", "{0}\u306f{1}\u306b\u4f9d\u5b58\u3057\u307e\u3059" },
      //LOCALIZE THIS
      { "URLLink.Type.text", "\u30ea\u30f3\u30af" },
      //LOCALIZE THIS
      { "Group.Type.text", "\u30b0\u30eb\u30fc\u30d7" },
      //LOCALIZE THIS {0} is the shape type, {1} is the current language
      { "UnknownTypeException.text", "{0}\u306f{1}\u3067\u8a8d\u8b58\u3055\u308c\u308b\u30bf\u30a4\u30d7\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },
      //LOCALIZE THIS {0} is the shape domain, {1} is the current language
      { "UnknownDomainException.text", "{0}\u306f{1}\u3067\u8a8d\u8b58\u3055\u308c\u308b\u30c9\u30e1\u30a4\u30f3\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" }
    };

  /**
   * ListResourceBundle calls this on the first lookup and caches the resulting key table. A null
   * key or value here makes that first lookup throw NullPointerException.
   */
  @Override
  public Object[][] getContents() {
    // Hands back the shared static array without copying it.
    return contents;
  }
  /**
   * This bundle key is used to indicate that the item is visible in the current diagram
   */
  public static final String VISIBLEEXPLORERITEM_TEXT = "VisibleExplorerItem.text";
  /**
   * This bundle key is used to indicate that the item is not visible in the current diagram
   */
  public static final String INVISIBLEEXPLORERITEM_TEXT = "InvisibleExplorerItem.text";
  /**
   * Bundle key for "Order by Name" string value
   */
  public static final String ORDERBYNAME_TEXT = "OrderByName.text";
  /**
   * Bundle key for "Order by Type" string value
   */
  public static final String ORDERBYTYPE_TEXT = "OrderByType.text";
  /**
  * Bundle key for "Order by Visibility" string value
  */
  public static final String ORDERBYVISIBILITY_TEXT = "OrderByVisibility.text";
  /**
  * Bundle key for "Go to Graphic" string value
  */
  public static final String GOTOGRAPHIC_TEXT = "GoToGraphic.text";
  /**
  * Bundle key for "Hide Shape" string value
  */
  public static final String HIDESHAPE_TEXT = "HideShape.text";
  /**
  * Bundle key for "Hide Shapes" string value
  */
  public static final String HIDESHAPES_TEXT = "HideShapes.text";
  /**
  * Bundle key for "Show Shapes" string value
  */
  public static final String SHOWSHAPES_TEXT = "ShowShapes.text";
  /**
  * Bundle key for "Note" string value
  */
  public static final String NOTE_TYPE_TEXT = "Note.Type.text";
  /**
  * Bundle key for empty note string
  */
  public static final String NOTE_EMPTY_TEXT = "Note.Empty.text";
  /**
  * Bundle key for the presentablename of the note body attribute of type "text"
  */
  public static final String NOTE_BODY_PRESENTABLENAME = "Note.Body.presentablename";
  /**
  * Bundle key for "Attachment" string value
  */
  public static final String ATTACHMENT_TYPE_TEXT = "Attachment.Type.text";
  /**
  * Bundle key for attachment item string, where {0} will be the attached item, and {1} the item which it is attached
  */
  public static final String ATTACHMENTITEM_TEXT = "AttachmentItem.text";
  /**
  * Bundle key for "Dependency" string value
  */
  public static final String DEPENDENCYITEM_TYPE_TEXT = "DependencyItem.Type.text";
  /**
  * Bundle key for dependency item string, where {0} will be the parent item, and {1} the item which it depends
  */
  public static final String DEPENDENCYITEM_TEXT = "DependencyItem.text";
  /**
  * Bundle key for "URL Link" string value
  */
  public static final String URLLINK_TYPE_TEXT = "URLLink.Type.text";
  /**
  * Bundle key for "Group" string value
  */
  public static final String GROUP_TYPE_TEXT = "Group.Type.text";
  /**
  * Bundle key for non-recognized shape type item string, where {0} will be the type, and {1} the current locale
  */
  public static final String UNKNOWNTYPEEXCEPTION_TEXT = "UnknownTypeException.text";
  /**
  * Bundle key for non-recognized shape domain item string, where {0} will be the item, and {1} the current locale
  */
  public static final String UNKNOWNDOMAINEXCEPTION_TEXT = "UnknownDomainException.text";
}
