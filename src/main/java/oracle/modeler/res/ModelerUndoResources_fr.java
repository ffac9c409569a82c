/*
 * Provides French display strings for editing actions such as moving, aligning, hiding and
 * optimizing width and height, packaged as a java.util.ListResourceBundle.
 * ResourceBundle.getBundle selects this class for locales whose language is fr, including country
 * variants such as fr_CA, because those fall back to the language-only candidate.
 * ListResourceBundle reads the pair table through getContents and answers getString and getObject
 * from that cached map. Keys missing here are searched in the parent bundle.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ModelerUndoResources_fr extends ListResourceBundle {
    /**
     * Kept public and argument-free because the default ResourceBundle.Control creates bundle
     * classes reflectively with exactly this signature.
     */
    public ModelerUndoResources_fr() {
    }


    /**
     * Returns the shared static table itself; ListResourceBundle reads it once per bundle instance
     * to build its lookup map, so later edits to the array do not reach an already loaded bundle.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Rows are {key, value}; a duplicated key would leave only one of its values reachable in the
     * map, so each key appears once. Example: getString(CUT_TEXT) resolves "cut.text" to "Couper".
     */
    static final Object[][] contents = {
        {"move.text", "D\u00e9placer"},
        {"labelMove.text", "D\u00e9placement de libell\u00e9"},
        {"resize.text", "Redimensionner"},
        {"scroll.text", "Faire d\u00e9filer"},
        {"addPoint.text", "Ajouter un point"},
        {"removePoint.text", "Supprimer un point"},
        {"movePoint.text", "D\u00e9placer un point"},
        {"cut.text", "Couper"},
        {"paste.text", "Coller"},
        {"align.text", "Aligner"},
        {"distribute.text", "Distribuer"},
        {"straightenLink.text", "Redresser"},
        {"moveSegment.text", "D\u00e9placer un segment"},
        {"hide.text", "Masquer"},
        {"show.text", "Afficher"},
        {"autoLayout.text", "Mise en page"},

        {"optimizeWidthHeight.text", "Optimiser la largeur et la hauteur"},
        {"optimizeWidth.text", "Optimiser la largeur"},
        {"optimizeHeight.text", "Optimiser la hauteur"},
        {"noteText.text", "Modifier une note"},
        {"groupName.text", "Modifier un nom de groupe"},
        {"resizeColumn.text", "Redimensionner la colonne"},
        {"linkText.text", "Modifier un lien URL"}
    };

    /**
     * Key constants mirror the first column of contents one for one; callers pass these to
     * getString instead of string literals.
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
