/*
 * Provides Brazilian Portuguese display strings for editing actions as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle matches this class only for locales with
 * language pt and country BR. A plain pt locale does not reach it, because the candidate list runs
 * from the most specific name down to the base. ListResourceBundle loads the table from
 * getContents on first use and serves lookups from a cached map. The constants spell out every
 * key.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ModelerUndoResources_pt_BR extends ListResourceBundle {
    /**
     * Must remain public with no parameters, since the default bundle loader instantiates this
     * class reflectively.
     */
    public ModelerUndoResources_pt_BR() {
    }


    /**
     * ListResourceBundle calls this lazily and indexes each row by its first element; a key
     * missing here is looked up in the parent bundle before getString gives up with
     * MissingResourceException.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Rows are {key, value}, 23 of them, one per constant; getString(HIDE_TEXT) resolves
     * "hide.text" to "Ocultar".
     */
    static final Object[][] contents = {
        {"move.text", "Mover"},
        {"labelMove.text", "Label Mover"},
        {"resize.text", "Redimensionar"},
        {"scroll.text", "Rolar"},
        {"addPoint.text", "Adicionar Ponto"},
        {"removePoint.text", "Remover Ponto"},
        {"movePoint.text", "Mover Ponto"},
        {"cut.text", "Recortar"},
        {"paste.text", "Colar"},
        {"align.text", "Alinhar"},
        {"distribute.text", "Distribuir"},
        {"straightenLink.text", "Endireitar"},
        {"moveSegment.text", "Mover Segmento"},
        {"hide.text", "Ocultar"},
        {"show.text", "Mostrar"},
        {"autoLayout.text", "Layout"},

        {"optimizeWidthHeight.text", "Otimizar Largura e Altura"},
        {"optimizeWidth.text", "Otimizar Largura"},
        {"optimizeHeight.text", "Otimizar Altura"},
        {"noteText.text", "Editar Observa\u00E7\u00E3o"},
        {"groupName.text", "Editar Nome do Grupo"},
        {"resizeColumn.text", "Redimensionar Coluna"},
        {"linkText.text", "Editar Link do URL"}
    };

    /**
     * Mirrors the keys of contents one to one so that callers use named constants; the literal
     * here and the key in the table must stay identical for lookups to hit.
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
