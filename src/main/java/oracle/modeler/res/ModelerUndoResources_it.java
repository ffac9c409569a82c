/*
 * Holds Italian display strings for editing actions, including point and segment moves, layout and
 * editing notes or group names, as a java.util.ListResourceBundle. When ResourceBundle.getBundle
 * resolves a locale with language it, it loads this class by name and reads the table from
 * getContents into a cached map. Lookups for keys not listed here continue to the parent bundle.
 * The string constants name every key so that callers and the table stay in step.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ModelerUndoResources_it extends ListResourceBundle {
    /**
     * ResourceBundle.getBundle builds this bundle reflectively through a public no-argument
     * constructor, so no other constructor shape works here.
     */
    public ModelerUndoResources_it() {
    }


    /**
     * Called lazily by ListResourceBundle on the first key request or key enumeration; a null key
     * or value in the returned table makes that call fail with NullPointerException.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Twenty-three {key, value} rows, one for each constant below; getString(PASTE_TEXT) looks up
     * "paste.text" and yields "Incolla".
     */
    static final Object[][] contents = {
        {"move.text", "Sposta"},
        {"labelMove.text", "Spostamento etichetta"},
        {"resize.text", "Ridimensiona"},
        {"scroll.text", "Scorri"},
        {"addPoint.text", "Aggiungi punto"},
        {"removePoint.text", "Rimuovi punto"},
        {"movePoint.text", "Sposta punto"},
        {"cut.text", "Taglia"},
        {"paste.text", "Incolla"},
        {"align.text", "Allinea"},
        {"distribute.text", "Distribuisci"},
        {"straightenLink.text", "Raddrizza"},
        {"moveSegment.text", "Sposta segmento"},
        {"hide.text", "Nascondi"},
        {"show.text", "Mostra"},
        {"autoLayout.text", "Layout"},

        {"optimizeWidthHeight.text", "Ottimizza larghezza e altezza"},
        {"optimizeWidth.text", "Ottimizza larghezza"},
        {"optimizeHeight.text", "Ottimizza altezza"},
        {"noteText.text", "Modifica nota"},
        {"groupName.text", "Modifica nome gruppo"},
        {"resizeColumn.text", "Ridimensiona colonna"},
        {"linkText.text", "Modifica collegamento URL"}
    };

    /**
     * Every constant is spelled identically to one key in contents; a mismatch in case or spelling
     * turns a lookup into a parent fallback or a MissingResourceException.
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
