package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * French bundle for the language alone. ResourceBundle.getBundle finds it by the base name plus
 * "_fr", so renaming the class hides it. Any French locale with a country but no class of its own
 * also ends up here. A key absent here is read from the parent bundle for the less specific
 * locale.
 */
public class ExplorerResources_fr extends ListResourceBundle { 
  /**
   * Key and value pairs. Each key must match its constant below and the base bundle exactly, or
   * the parent's text appears, or MissingResourceException is thrown if no bundle has the key.
   * Order does not matter. A repeated key keeps the later value. A null key or value makes the
   * first lookup throw NullPointerException. In the Unknown*Exception texts, MessageFormat turns
   * the doubled apostrophe into one. A single apostrophe would open a quoted run and print "{1}"
   * literally.
   */
  static final Object[][] contents  = {
      //LOCALIZE THIS {0} is the item name, {1} is the item type
      { "VisibleExplorerItem.text", "{0} : {1}" },
      //LOCALIZE THIS {0} is the item name, {1} is the item type
      { "InvisibleExplorerItem.text", "{0} : {1} (masqu\u00e9)" },
      //LOCALIZE THIS
      { "OrderByName.text", "Trier par nom" },
      //LOCALIZE THIS
      { "OrderByType.text", "Trier par type" },
      //LOCALIZE THIS
      { "OrderByVisibility.text", "Trier par visibilit\u00e9" },
      //LOCALIZE THIS
      { "GoToGraphic.text", "Rechercher un \u00e9l\u00e9ment dans le diagramme" },
      //LOCALIZE THIS
      { "HideShape.text", "Masquer la forme" },
      //LOCALIZE THIS
      { "HideShapes.text", "Masquer les formes" },
      //LOCALIZE THIS
      { "ShowShapes.text", "Afficher les formes masqu\u00e9es" },
      //LOCALIZE THIS
      { "Note.Type.text", "Note" },
      //LOCALIZE THIS
      { "Note.Empty.text", "<<texte vide>>" },
      //LOCALIZE THIS
      { "Note.Body.presentablename", "Corps" },
      //LOCALIZE THIS
      { "Attachment.Type.text", "Pi\u00e8ce jointe" },
      //LOCALIZE THIS {0} is the file name, {1} is the item to which it is attached
      { "AttachmentItem.text", "{0} est joint \u00e0 {1}" },
      //LOCALIZE THIS
      { "DependencyItem.Type.text", "D\u00e9pendance" },
      //LOCALIZE THIS {0} is the dependant item, {1} is the item on which {0} depends
      { "DependencyItem.text", "{0} d\u00e9pend de {1}" },
      //LOCALIZE THIS
      { "URLLink.Type.text", "Lien" },
      //LOCALIZE THIS
      { "Group.Type.text", "Groupe" },
      //LOCALIZE THIS {0} is the shape type, {1} is the current language
      { "UnknownTypeException.text", "{0} n''est pas un type reconnu dans {1}." },
      //LOCALIZE THIS {0} is the shape domain, {1} is the current language
      { "UnknownDomainException.text", "{0} n''est pas un domaine reconnu dans {1}." }
    };

  /**
   * ListResourceBundle calls this once, on the first lookup, and builds its key table from the
   * result.
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared array itself, not a copy. Entries are read only when the table is first
    // built.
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
