package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese bundle for language zh with country CN. getBundle picks it through the
 * "_zh_CN" suffix only for that pair, so a bare "zh" locale or another country does not reach it.
 * Absent keys resolve through the parent bundle.
 */
public class ExplorerResources_zh_CN extends ListResourceBundle { 
  static final Object[][] contents  = {
      //LOCALIZE THIS {0} is the item name, {1} is the item type
      { "VisibleExplorerItem.text", "{0} : {1}" },
      //LOCALIZE THIS {0} is the item name, {1} is the item type
      { "InvisibleExplorerItem.text", "{0} : {1} (\u9690\u85cf)" },
      //LOCALIZE THIS
      { "OrderByName.text", "\u6309\u540d\u79f0\u6392\u5e8f" },
      //LOCALIZE THIS
      { "OrderByType.text", "\u6309\u7c7b\u578b\u6392\u5e8f" },
      //LOCALIZE THIS
      { "OrderByVisibility.text", "\u6309\u53ef\u89c1\u6027\u6392\u5e8f" },
      //LOCALIZE THIS
      { "GoToGraphic.text", "\u5728\u56fe\u8868\u4e0a\u67e5\u627e\u5143\u7d20" },
      //LOCALIZE THIS
      { "HideShape.text", "\u9690\u85cf\u5f62\u72b6" },
      //LOCALIZE THIS
      { "HideShapes.text", "\u9690\u85cf\u5f62\u72b6" },
      //LOCALIZE THIS
      { "ShowShapes.text", "\u663e\u793a\u9690\u85cf\u5f62\u72b6" },
      //LOCALIZE THIS
      { "Note.Type.text", "\u6ce8\u91ca" },
      //LOCALIZE THIS
      { "Note.Empty.text", "<<\u7a7a\u6587\u672c>>" },
      //LOCALIZE THIS
      { "Note.Body.presentablename", "\u6b63\u6587" },
      //LOCALIZE THIS
      { "Attachment.Type.text", "\u9644\u4ef6" },
      //LOCALIZE THIS {0} is the file name, {1} is the item to which it is attached
      { "AttachmentItem.text", "{0} \u9644\u52a0\u5230 {1}" },
      //LOCALIZE THIS
      { "DependencyItem.Type.text", "\u76f8\u5173\u6027" },
      //LOCALIZE THIS {0} is the dependant item, {1} is the item on which {0} depends
      { "DependencyItem.text", "{0} \u4f9d\u8d56\u4e8e {1}" },
      //LOCALIZE THIS
      { "URLLink.Type.text", "\u94fe\u63a5" },
      //LOCALIZE THIS
      { "Group.Type.text", "\u7ec4" },
      //LOCALIZE THIS {0} is the shape type, {1} is the current language
      { "UnknownTypeException.text", "{0} \u4e0d\u662f {1} \u4e2d\u7684\u53ef\u8bc6\u522b\u7c7b\u578b\u3002" },
      //LOCALIZE THIS {0} is the shape domain, {1} is the current language
      { "UnknownDomainException.text", "{0} \u4e0d\u662f {1} \u4e2d\u7684\u53ef\u8bc6\u522b\u57df\u3002" }
    };

  /**
   * Called on the first lookup to build the cached key table. A repeated key keeps the later
   * value, and a null key or value throws NullPointerException.
   */
  @Override
  public Object[][] getContents() {
    // Returns the same static array on every call, without copying.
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
