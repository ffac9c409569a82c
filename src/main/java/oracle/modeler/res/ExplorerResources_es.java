/*
 * Spanish explorer labels, built the same way as the German table: twenty key-value pairs in a
 * ListResourceBundle that getBundle picks for a Spanish locale, with no static helpers of its own.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, not ExplorerResources, so get and format reach this table only
 * through ExplorerResources.getBundle.
 */
public class ExplorerResources_es extends ListResourceBundle {

    /**
     * Returns the static table; ListResourceBundle reads it into a map once, the first time a
     * lookup is made.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Patterns keep {0} before {1}, so "{0} depende de {1}" with the arguments A and B reads "A
     * depende de B". A key missing here would resolve from the parent bundle that getBundle
     * attaches.
     */
    static final Object[][] contents = {
        {"VisibleExplorerItem.text", "{0} : {1}"},
        {"InvisibleExplorerItem.text", "{0} : {1} (Oculto)"},
        {"OrderByName.text", "Ordenar por Nombre"},
        {"OrderByType.text", "Ordenar por Tipo"},
        {"OrderByVisibility.text", "Ordenar por Visibilidad"},
        {"GoToGraphic.text", "Buscar Elemento en Diagrama"},
        {"HideShape.text", "Ocultar Forma"},
        {"HideShapes.text", "Ocultar Formas"},
        {"ShowShapes.text", "Mostrar Formas Ocultas"},
        {"Note.Type.text", "Nota"},
        {"Note.Empty.text", "<<vacío>>"},
        {"Note.Body.presentablename", "Cuerpo"},
        {"Attachment.Type.text", "Anexo"},
        {"AttachmentItem.text", "{0} se adjunta a {1}"},
        {"DependencyItem.Type.text", "Dependencia"},
        {"DependencyItem.text", "{0} depende de {1}"},
        {"URLLink.Type.text", "Enlace"},
        {"Group.Type.text", "Grupo"},
        {"UnknownTypeException.text", "{0} no es un tipo reconocido en {1}."},
        {"UnknownDomainException.text", "{0} no es un dominio reconocido en {1}."}
    };

    /**
     * Key constants identical in value to those in ExplorerResources. As compile-time constants,
     * their values are copied into the classes that use them.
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
