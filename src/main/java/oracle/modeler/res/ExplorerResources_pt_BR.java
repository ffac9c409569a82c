package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese bundle. getBundle matches the "_pt_BR" suffix only for language pt with
 * country BR. A locale of plain "pt" or another country skips this class. Keys missing here fall
 * back to the parent bundle.
 */
public class ExplorerResources_pt_BR extends ListResourceBundle { 
  /**
   * Keys must stay equal to the constants below and to the base bundle's keys. A mismatch is not
   * caught at compile time and shows the fallback text. Each translation must keep the {0}/{1}
   * indexes with the meanings noted. An apostrophe added to a text with placeholders must be
   * written twice, or MessageFormat starts a quoted run and prints the rest literally. Duplicate
   * keys keep the later value. A null entry throws NullPointerException on first lookup.
   */
  static final Object[][] contents  = {
      //LOCALIZE THIS {0} is the item name, {1} is the item type
      { "VisibleExplorerItem.text", "{0} : {1}" },
      //LOCALIZE THIS {0} is the item name, {1} is the item type
      { "InvisibleExplorerItem.text", "{0} : {1} (Oculto)" },
      //LOCALIZE THIS
      { "OrderByName.text", "Classificar por Nome" },
      //LOCALIZE THIS
      { "OrderByType.text", "Classificar por Tipo" },
      //LOCALIZE THIS
      { "OrderByVisibility.text", "Classificar por Visibilidade" },
      //LOCALIZE THIS
      { "GoToGraphic.text", "Encontrar Elemento no Diagrama" },
      //LOCALIZE THIS
      { "HideShape.text", "Ocultar Forma" },
      //LOCALIZE THIS
      { "HideShapes.text", "Ocultar Formas" },
      //LOCALIZE THIS
      { "ShowShapes.text", "Mostrar Formas Ocultas" },
      //LOCALIZE THIS
      { "Note.Type.text", "Observa\u00e7\u00e3o" },
      //LOCALIZE THIS
      { "Note.Empty.text", "<<texto vazio>>" },
      //LOCALIZE THIS
      { "Note.Body.presentablename", "Corpo" },
      //LOCALIZE THIS
      { "Attachment.Type.text", "Anexo" },
      //LOCALIZE THIS {0} is the file name, {1} is the item to which it is attached
      { "AttachmentItem.text", "{0} anexado a {1}" },
      //LOCALIZE THIS
      { "DependencyItem.Type.text", "Depend\u00eancia" },
      //LOCALIZE THIS {0} is the dependant item, {1} is the item on which {0} depends
      { "DependencyItem.text", "{0} depende de {1}" },
      //LOCALIZE THIS
      { "URLLink.Type.text", "Vincular" },
      //LOCALIZE THIS
      { "Group.Type.text", "Grupo" },
      //LOCALIZE THIS {0} is the shape type, {1} is the current language
      { "UnknownTypeException.text", "{0} n\u00e3o \u00e9 um tipo reconhecido em {1}." },
      //LOCALIZE THIS {0} is the shape domain, {1} is the current language
      { "UnknownDomainException.text", "{0} n\u00e3o \u00e9 um dom\u00ednio reconhecido em {1}." }
    };

  /**
   * ListResourceBundle reads this once, at the first lookup, and caches the key table. Entry order
   * does not matter.
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static array directly rather than a copy.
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
