/*
 * Offers Korean display strings for editing actions as a java.util.ListResourceBundle, chosen by
 * ResourceBundle.getBundle for locales whose language is ko. Values are given as Unicode escapes,
 * which keeps the source ASCII-only. On first use ListResourceBundle reads the table via
 * getContents and caches it in a map. getString then answers from that map or from the parent
 * bundle, and the constants hold each key literal for callers.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ModelerUndoResources_ko extends ListResourceBundle {
    /**
     * The public no-argument form is what reflective bundle creation in ResourceBundle.getBundle
     * calls, so adding parameters would stop the bundle from loading.
     */
    public ModelerUndoResources_ko() {
    }


    /**
     * Supplies the raw pair table to ListResourceBundle, which builds its key map from it once; a
     * row with a null key or value makes that load throw NullPointerException.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * One {key, value} row per constant below, 23 in all; "move.text" and "scroll.text" carry
     * identical escaped values, so both keys return the same string.
     */
    static final Object[][] contents = {
        {"move.text", "\uc774\ub3d9"},
        {"labelMove.text", "\ub808\uc774\ube14 \uc774\ub3d9"},
        {"resize.text", "\ud06c\uae30 \uc870\uc815"},
        {"scroll.text", "\uc774\ub3d9"},
        {"addPoint.text", "\ud3ec\uc778\ud2b8 \ucd94\uac00"},
        {"removePoint.text", "\ud3ec\uc778\ud2b8 \uc81c\uac70"},
        {"movePoint.text", "\ud3ec\uc778\ud2b8 \uc774\ub3d9"},
        {"cut.text", "\uc798\ub77c\ub0b4\uae30"},
        {"paste.text", "\ubd99\uc5ec\ub123\uae30"},
        {"align.text", "\ub9de\ucda4"},
        {"distribute.text", "\ubd84\uc0b0"},
        {"straightenLink.text", "\ub611\ubc14\ub974\uac8c \ud558\uae30"},
        {"moveSegment.text", "\uc138\uadf8\uba3c\ud2b8 \uc774\ub3d9"},
        {"hide.text", "\uc228\uae30\uae30"},
        {"show.text", "\ud45c\uc2dc"},
        {"autoLayout.text", "\ub808\uc774\uc544\uc6c3"},

        {"optimizeWidthHeight.text", "\ub108\ube44 \ubc0f \ub192\uc774 \ucd5c\uc801\ud654"},
        {"optimizeWidth.text", "\ub108\ube44 \ucd5c\uc801\ud654"},
        {"optimizeHeight.text", "\ub192\uc774 \ucd5c\uc801\ud654"},
        {"noteText.text", "\uba54\ubaa8 \ud3b8\uc9d1"},
        {"groupName.text", "\uadf8\ub8f9 \uc774\ub984 \ud3b8\uc9d1"},
        {"resizeColumn.text", "\uc5f4 \ud06c\uae30 \uc870\uc815"},
        {"linkText.text", "URL \ub9c1\ud06c \ud3b8\uc9d1"}
    };

    /**
     * Each constant matches one key of contents character for character; lookups with a key not in
     * the table fall through to the parent bundle.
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
