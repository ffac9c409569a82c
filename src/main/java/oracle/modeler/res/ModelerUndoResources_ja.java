/*
 * Serves Japanese display strings for editing actions through java.util.ListResourceBundle, keyed
 * by the same strings as the other locale tables. ResourceBundle.getBundle picks this class for
 * locales with language ja. ListResourceBundle then pulls the pair table from getContents once and
 * keeps it in a lookup map for getString. Each value is written in Unicode escapes, so the source
 * file contains only ASCII whatever encoding the compiler assumes.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ModelerUndoResources_ja extends ListResourceBundle {
    /**
     * Required public and parameterless: the default bundle loading creates this class by
     * reflection and cannot pass arguments.
     */
    public ModelerUndoResources_ja() {
    }


    /**
     * ListResourceBundle invokes this on demand and indexes each row by its key; keys not found
     * here go to the parent bundle, and if no bundle has them getString throws
     * MissingResourceException.
     */
    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {
        {"move.text", "\u79FB\u52D5"},
        {"labelMove.text", "\u30E9\u30D9\u30EB\u306E\u79FB\u52D5"},
        {"resize.text", "\u30B5\u30A4\u30BA\u5909\u66F4"},
        {"scroll.text", "\u30B9\u30AF\u30ED\u30FC\u30EB"},
        {"addPoint.text", "\u30DD\u30A4\u30F3\u30C8\u306E\u8FFD\u52A0"},
        {"removePoint.text", "\u30DD\u30A4\u30F3\u30C8\u306E\u524A\u9664"},
        {"movePoint.text", "\u30DD\u30A4\u30F3\u30C8\u306E\u79FB\u52D5"},
        {"cut.text", "\u5207\u53D6\u308A"},
        {"paste.text", "\u8CBC\u4ED8\u3051"},
        {"align.text", "\u4F4D\u7F6E"},
        {"distribute.text", "\u914D\u7F6E"},
        {"straightenLink.text", "\u6574\u5217"},
        {"moveSegment.text", "\u30BB\u30B0\u30E1\u30F3\u30C8\u306E\u79FB\u52D5"},
        {"hide.text", "\u975E\u8868\u793A"},
        {"show.text", "\u8868\u793A"},
        {"autoLayout.text", "\u30EC\u30A4\u30A2\u30A6\u30C8"},

        {"optimizeWidthHeight.text", "\u5E45\u304A\u3088\u3073\u9AD8\u3055\u306E\u6700\u9069\u5316"},
        {"optimizeWidth.text", "\u5E45\u306E\u6700\u9069\u5316"},
        {"optimizeHeight.text", "\u9AD8\u3055\u306E\u6700\u9069\u5316"},
        {"noteText.text", "\u30CE\u30FC\u30C8\u306E\u7DE8\u96C6"},
        {"groupName.text", "\u30B0\u30EB\u30FC\u30D7\u540D\u306E\u7DE8\u96C6"},
        {"resizeColumn.text", "\u5217\u306E\u30B5\u30A4\u30BA\u5909\u66f4"},
        {"linkText.text", "URL\u30EA\u30F3\u30AF\u306E\u7DE8\u96C6"}
    };

    /**
     * These constants repeat the first column of contents exactly, one per row, so callers can
     * reference keys by name; renaming a key means changing both places.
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
