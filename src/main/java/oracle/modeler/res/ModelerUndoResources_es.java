/*
 * Supplies Spanish display strings for editing actions such as moving, resizing, cutting and
 * pasting, as a java.util.ListResourceBundle keyed by strings like "move.text".
 * ResourceBundle.getBundle chooses this class when the requested locale carries the _es language
 * suffix. It then calls getContents and caches every pair in a lookup map. The public constants
 * give callers the exact key literals, so a lookup never depends on retyping them.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ModelerUndoResources_es extends ListResourceBundle {
    /**
     * ResourceBundle.getBundle's default loading instantiates bundle classes by reflection through
     * a public no-argument constructor, so this constructor must stay public and parameterless.
     */
    public ModelerUndoResources_es() {
    }


    /**
     * ListResourceBundle calls this on the first lookup and copies each pair into its map; a null
     * key or value there fails with NullPointerException, and a key absent here makes getString
     * fall back to the parent bundle or throw MissingResourceException.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a {key, value} pair, 23 rows matching the 23 constants below; for example
     * getString(SCROLL_TEXT) looks up "scroll.text" and returns "Desplazar".
     */
    static final Object[][] contents = {
        {"move.text", "Mover"},
        {"labelMove.text", "Movimiento de Etiqueta"},
        {"resize.text", "Cambiar Tama\u00f1o"},
        {"scroll.text", "Desplazar"},
        {"addPoint.text", "Agregar Punto"},
        {"removePoint.text", "Eliminar Punto"},
        {"movePoint.text", "Mover Punto"},
        {"cut.text", "Cortar"},
        {"paste.text", "Pegar"},
        {"align.text", "Alinear"},
        {"distribute.text", "Distribuir"},
        {"straightenLink.text", "Enderezar"},
        {"moveSegment.text", "Mover Segmento"},
        {"hide.text", "Ocultar"},
        {"show.text", "Mostrar"},
        {"autoLayout.text", "Dise\u00f1o"},

        {"optimizeWidthHeight.text", "Optimizar Ancho y Altura"},
        {"optimizeWidth.text", "Optimizar Ancho"},
        {"optimizeHeight.text", "Optimizar Altura"},
        {"noteText.text", "Editar Nota"},
        {"groupName.text", "Editar Nombre de Grupo"},
        {"resizeColumn.text", "Cambiar Tama\u00f1o de Columna"},
        {"linkText.text", "Editar Enlace de URL"}
    };

    /**
     * Each constant equals the first element of exactly one row in contents; changing a key in one
     * place but not the other makes lookups of that entry miss.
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
