package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Italian bundle for the language alone. getBundle selects it by the "_it" suffix, so the class
 * name must stay as it is. Keys missing here fall back to the parent bundle's text.
 */
public class ExplorerResources_it extends ListResourceBundle { 
  /**
   * Keys must equal the constants below and the base bundle's keys. A mismatched key does not fail
   * at compile time and simply falls back to the parent. Each translation must keep the same
   * {0}/{1} indexes the comments describe. Any apostrophe added to a text with placeholders must
   * be written twice, or MessageFormat treats it as a quote and prints what follows literally. A
   * duplicate key keeps the later entry. A null entry throws NullPointerException on first lookup.
   */
  static final Object[][] contents  = {
      //LOCALIZE THIS {0} is the item name, {1} is the item type
      { "VisibleExplorerItem.text", "{0} : {1}" },
      //LOCALIZE THIS {0} is the item name, {1} is the item type
      { "InvisibleExplorerItem.text", "{0} : {1} (Nascosto)" },
      //LOCALIZE THIS
      { "OrderByName.text", "Ordina in base al nome" },
      //LOCALIZE THIS
      { "OrderByType.text", "Ordina in base al tipo" },
      //LOCALIZE THIS
      { "OrderByVisibility.text", "Ordina in base alla visibilit\u00e0" },
      //LOCALIZE THIS
      { "GoToGraphic.text", "Trova elemento nel diagramma" },
      //LOCALIZE THIS
      { "HideShape.text", "Nascondi forma" },
      //LOCALIZE THIS
      { "HideShapes.text", "Nascondi forme" },
      //LOCALIZE THIS
      { "ShowShapes.text", "Mostra forme nascoste" },
      //LOCALIZE THIS
      { "Note.Type.text", "Nota" },
      //LOCALIZE THIS
      { "Note.Empty.text", "<<testo vuoto>>" },
      //LOCALIZE THIS
      { "Note.Body.presentablename", "Corpo" },
      //LOCALIZE THIS
      { "Attachment.Type.text", "Allegato" },
      //LOCALIZE THIS {0} is the file name, {1} is the item to which it is attached
      { "AttachmentItem.text", "{0} \u00e8 associato a {1}" },
      //LOCALIZE THIS
      { "DependencyItem.Type.text", "Dipendenza" },
      //LOCALIZE THIS {0} is the dependant item, {1} is the item on which {0} depends
      { "DependencyItem.text", "{0} dipende da {1}." },
      //LOCALIZE THIS
      { "URLLink.Type.text", "Collegamento" },
      //LOCALIZE THIS
      { "Group.Type.text", "Gruppo" },
      //LOCALIZE THIS {0} is the shape type, {1} is the current language
      { "UnknownTypeException.text", "{0} non \u00e8 un tipo riconosciuto in {1}." },
      //LOCALIZE THIS {0} is the shape domain, {1} is the current language
      { "UnknownDomainException.text", "{0} non \u00e8 un dominio riconosciuto in {1}." }
    };

  /**
   * Read once by ListResourceBundle on the first lookup to fill its key table. Entry order has no
   * effect.
   */
  @Override
  public Object[][] getContents() {
    // The static array is returned directly and shared by every instance of this bundle.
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
