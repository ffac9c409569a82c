package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Korean bundle, found by getBundle through the "_ko" suffix. Keys missing here are answered by
 * the parent bundle for the less specific locale.
 */
public class ExplorerResources_ko extends ListResourceBundle { 
  static final Object[][] contents  = {
      //LOCALIZE THIS {0} is the item name, {1} is the item type
      { "VisibleExplorerItem.text", "{0} : {1}" },
      //LOCALIZE THIS {0} is the item name, {1} is the item type
      { "InvisibleExplorerItem.text", "{0}: {1}(\uc228\uae40)" },
      //LOCALIZE THIS
      { "OrderByName.text", "\uc774\ub984\uc744 \uae30\uc900\uc73c\ub85c \uc815\ub82c" },
      //LOCALIZE THIS
      { "OrderByType.text", "\uc720\ud615\uc744 \uae30\uc900\uc73c\ub85c \uc815\ub82c" },
      //LOCALIZE THIS
      { "OrderByVisibility.text", "\ud45c\uc2dc \uc5ec\ubd80\ub97c \uae30\uc900\uc73c\ub85c \uc815\ub82c" },
      //LOCALIZE THIS
      { "GoToGraphic.text", "\ub2e4\uc774\uc5b4\uadf8\ub7a8\uc5d0\uc11c \uc694\uc18c \ucc3e\uae30" },
      //LOCALIZE THIS
      { "HideShape.text", "\ubaa8\uc591 \uc228\uae30\uae30" },
      //LOCALIZE THIS
      { "HideShapes.text", "\ubaa8\uc591 \uc228\uae30\uae30" },
      //LOCALIZE THIS
      { "ShowShapes.text", "\uc228\uaca8\uc9c4 \ubaa8\uc591 \ud45c\uc2dc" },
      //LOCALIZE THIS
      { "Note.Type.text", "\uba54\ubaa8" },
      //LOCALIZE THIS
      { "Note.Empty.text", "<<\ube48 \ud14d\uc2a4\ud2b8>>" },
      //LOCALIZE THIS
      { "Note.Body.presentablename", "\ubcf8\ubb38" },
      //LOCALIZE THIS
      { "Attachment.Type.text", "\ucca8\ubd80" },
      //LOCALIZE THIS {0} is the file name, {1} is the item to which it is attached
      { "AttachmentItem.text", "{0}\uc740(\ub294) {1}\uc5d0 \ucca8\ubd80\ub429\ub2c8\ub2e4." },
      //LOCALIZE THIS
      { "DependencyItem.Type.text", "\uc885\uc18d\uc131" },
      //LOCALIZE THIS {0} is the dependant item, {1} is the item on which {0} depends
      { "DependencyItem.text", "{0}\uc740(\ub294) {1}\uc5d0 \uc885\uc18d\ub429\ub2c8\ub2e4." },
      //LOCALIZE THIS
      { "URLLink.Type.text", "\ub9c1\ud06c" },
      //LOCALIZE THIS
      { "Group.Type.text", "\uadf8\ub8f9" },
      //LOCALIZE THIS {0} is the shape type, {1} is the current language
      { "UnknownTypeException.text", "{0}\uc740(\ub294) {1}\uc5d0\uc11c \uc778\uc2dd\ub418\ub294 \uc720\ud615\uc774 \uc544\ub2d9\ub2c8\ub2e4." },
      //LOCALIZE THIS {0} is the shape domain, {1} is the current language
      { "UnknownDomainException.text", "{0}\uc740(\ub294) {1}\uc5d0\uc11c \uc778\uc2dd\ub418\ub294 \ub3c4\uba54\uc778\uc774 \uc544\ub2d9\ub2c8\ub2e4." }
    };

  /**
   * Called once, on the first lookup, to build the cached key table. A repeated key keeps its
   * later value, and a null key or value throws NullPointerException.
   */
  @Override
  public Object[][] getContents() {
    // Returns the same static array each time; no copy is made.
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
