/*
 * German explorer labels: a ListResourceBundle holding the same twenty keys as ExplorerResources,
 * which ResourceBundle.getBundle chooses for a German locale. It extends ListResourceBundle rather
 * than ExplorerResources, so it has none of the static helpers. Those helpers reach this table
 * through the bundle that ExplorerResources.getBundle caches.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ExplorerResources_de extends ListResourceBundle {

    /**
     * Hands ListResourceBundle the table that it loads into this bundle's lookup map.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Placeholders keep their source order, so "{0} wird an {1} angehängt" with the arguments A
     * and B gives "A wird an B angehängt". If a key were dropped from this table, the parent
     * bundle attached by getBundle would serve it in English instead.
     */
    static final Object[][] contents = {
        {"VisibleExplorerItem.text", "{0} : {1}"},
        {"InvisibleExplorerItem.text", "{0} : {1} (Ausgeblendet)"},
        {"OrderByName.text", "Nach Name sortieren"},
        {"OrderByType.text", "Nach Typ sortieren"},
        {"OrderByVisibility.text", "Nach Sichtbarkeit sortieren"},
        {"GoToGraphic.text", "Element in Diagramm suchen"},
        {"HideShape.text", "Form ausblenden"},
        {"HideShapes.text", "Formen ausblenden"},
        {"ShowShapes.text", "Ausgeblendete Formen anzeigen"},
        {"Note.Type.text", "Hinweis"},
        {"Note.Empty.text", "<<leerer Text>>"},
        {"Note.Body.presentablename", "Hauptteil"},
        {"Attachment.Type.text", "Anhang"},
        {"AttachmentItem.text", "{0} wird an {1} angehängt"},
        {"DependencyItem.Type.text", "Abhängigkeit"},
        {"DependencyItem.text", "{0} ist abhängig von {1}"},
        {"URLLink.Type.text", "Link"},
        {"Group.Type.text", "Gruppe"},
        {"UnknownTypeException.text", "{0} wird in {1} nicht als Typ erkannt."},
        {"UnknownDomainException.text", "{0} wird in {1} nicht als Domain erkannt."}
    };

    /**
     * These constants repeat the base class's key strings value for value, so either set of
     * constants works with this bundle.
     */
    public static final String VISIBLEEXPLORERITEM_TEXT = "VisibleExplorerItem.text";
    public static final String INVISIBLEEXPLORERITEM_TEXT = "InvisibleExplorerItem.text";
    public static final String ORDERBYNAME_TEXT = "OrderByName.text";
    public static final String ORDERBYTYPE_TEXT = "OrderByType.text";
    public static final String ORDERBYVISIBILITY_TEXT = "OrderByVisibility.text";
    public static final String GOTOGRAPHIC_TEXT = "GoToGraphic.text";
    public static final String HIDESHAPE_TEXT = "HideShape.text";
    public static final String HIDESHAPES_TEXT = "HideShapes.text";
    public static final String SHOWSHAPES_TEXT = "ShowShapes.text";
    public static final String NOTE_TYPE_TEXT = "Note.Type.text";
    public static final String NOTE_EMPTY_TEXT = "Note.Empty.text";
    public static final String NOTE_BODY_PRESENTABLENAME = "Note.Body.presentablename";
    public static final String ATTACHMENT_TYPE_TEXT = "Attachment.Type.text";
    public static final String ATTACHMENTITEM_TEXT = "AttachmentItem.text";
    public static final String DEPENDENCYITEM_TYPE_TEXT = "DependencyItem.Type.text";
    public static final String DEPENDENCYITEM_TEXT = "DependencyItem.text";
    public static final String URLLINK_TYPE_TEXT = "URLLink.Type.text";
    public static final String GROUP_TYPE_TEXT = "Group.Type.text";
    public static final String UNKNOWNTYPEEXCEPTION_TEXT = "UnknownTypeException.text";
    public static final String UNKNOWNDOMAINEXCEPTION_TEXT = "UnknownDomainException.text";
}
