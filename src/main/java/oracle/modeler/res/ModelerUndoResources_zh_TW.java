/*
 * Supplies the Traditional Chinese (zh_TW locale) labels for undoable modeler edits, such as move,
 * resize, paste or auto layout, as a ListResourceBundle. The contents table pairs each key with
 * its text, and the public constants repeat those keys so that callers can look a label up without
 * typing the key string.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ModelerUndoResources_zh_TW extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        // Returns the static array itself rather than a copy. ListResourceBundle reads it the
        // first time a key is looked up and keeps its own table afterwards.
        return contents;
    }
    /**
     * Each row is {key, text}. A key that appears twice keeps only the text of its later row. A
     * key missing from this table is looked up in the parent bundle, if there is one; otherwise
     * getString throws MissingResourceException.
     */
    static final Object[][] contents =
    {
        { "move.text", "移動" },
        { "labelMove.text", "標籤移動" },
        { "resize.text", "重新調整大小" },
        { "scroll.text", "捲動" },
        { "addPoint.text", "新增點" },
        { "removePoint.text", "移除點" },
        { "movePoint.text", "移動點" },
        { "cut.text", "剪下" },
        { "paste.text", "貼上" },
        { "align.text", "對齊" },
        { "distribute.text", "分散" },
        { "straightenLink.text", "直線" },
        { "moveSegment.text", "移動區段" },
        { "hide.text", "隱藏" },
        { "show.text", "顯示" },
        { "autoLayout.text", "版面配置" },
        { "optimizeWidthHeight.text", "最佳化寬度和高度" },
        { "optimizeWidth.text", "最佳化寬度" },
        { "optimizeHeight.text", "最佳化高度" },
        { "noteText.text", "編輯附註" },
        { "groupName.text", "編輯群組名稱" },
        { "resizeColumn.text", "重新調整資料欄大小" },
        { "linkText.text", "編輯 URL 連結" },
    };

    /**
     * Each constant equals one key in contents, and the text must match exactly. For example,
     * getString(MOVE_TEXT) returns "移動".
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
    /**
     * Renaming a key in contents without changing its constant here, or the reverse, makes lookups
     * with that constant fail.
     */
    public static final String LINKTEXT_TEXT = "linkText.text";

}
