/*
 * Supplies simplified-Chinese display strings for editing actions through
 * java.util.ListResourceBundle, using the same keys as the other locale tables in this package.
 * ResourceBundle.getBundle loads this class for the zh_CN locale by appending the _zh_CN suffix to
 * the base name. A locale with only language zh does not select it. The table is read through
 * getContents into a cached map, and unmatched keys fall back to the parent bundle.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ModelerUndoResources_zh_CN extends ListResourceBundle {
    /**
     * Default bundle loading constructs this class by reflection, which requires this public
     * no-argument constructor.
     */
    public ModelerUndoResources_zh_CN() {
    }


    /**
     * Returns the static pair table; ListResourceBundle builds its lookup map from it on first
     * access, and a null key or value in the table makes that load fail with NullPointerException.
     */
    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {
        {"move.text", "\u79FB\u52A8"},
        {"labelMove.text", "\u6807\u7B7E\u79FB\u52A8"},
        {"resize.text", "\u8C03\u6574\u5927\u5C0F"},
        {"scroll.text", "\u6EDA\u52A8"},
        {"addPoint.text", "\u6DFB\u52A0\u70B9"},
        {"removePoint.text", "\u5220\u9664\u70B9"},
        {"movePoint.text", "\u79FB\u52A8\u70B9"},
        {"cut.text", "\u526A\u5207"},
        {"paste.text", "\u7C98\u8D34"},
        {"align.text", "\u5BF9\u9F50"},
        {"distribute.text", "\u5206\u5E03"},
        {"straightenLink.text", "\u76F4\u7EBF\u5316"},
        {"moveSegment.text", "\u79FB\u52A8\u6BB5"},
        {"hide.text", "\u9690\u85CF"},
        {"show.text", "\u663E\u793A"},
        {"autoLayout.text", "\u5E03\u5C40"},

        {"optimizeWidthHeight.text", "\u4F18\u5316\u5BBD\u5EA6\u548C\u9AD8\u5EA6"},
        {"optimizeWidth.text", "\u4F18\u5316\u5BBD\u5EA6"},
        {"optimizeHeight.text", "\u4F18\u5316\u9AD8\u5EA6"},
        {"noteText.text", "\u7F16\u8F91\u6CE8\u91CA"},
        {"groupName.text", "\u7F16\u8F91\u7EC4\u540D"},
        {"resizeColumn.text", "\u8C03\u6574\u5217\u5927\u5C0F"},
        {"linkText.text", "\u7F16\u8F91 URL \u94FE\u63A5"}
    };

    /**
     * One constant per row of contents, each equal to its key; callers use these names with
     * getString, and a spelling drift between the two makes the entry unreachable here.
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
