/*
 * Traditional Chinese (zh_TW) text for modeler actions, kept as a ListResourceBundle. The contents
 * table pairs each key with a translated label, a single-letter mnemonic, a confirmation title or
 * prompt, or an out-of-memory message. ResourceBundle.getBundle picks this class by its _zh_TW
 * suffix, and ListResourceBundle turns the table returned by getContents into its key lookup. Keys
 * not found here are looked up in the parent bundle that getBundle attaches. The constants at the
 * end give each key string a name, so code can refer to a key without spelling out the literal.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle directly and defines no lookup logic of its own; handleGetObject and
 * getKeys come from the superclass, which builds its answers from getContents.
 */
public class ActionResources_zh_TW extends ListResourceBundle {

    /**
     * ListResourceBundle calls this to build its key-to-value map, so every element must be a
     * two-item {key, value} pair; a null key or value makes that build throw NullPointerException.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the shared static table; the superclass loads its pairs into a map once, so a
        // lookup such as getString("oracle.modeler.zoom.text") returns "縮放" from that map.
        return contents;
    }

    /**
     * Keys are matched exactly and case-sensitively, so "oracle.modeler.viewAs.text" and the value
     * of ORACLE_MODELER_VIEWAS_TEXT must keep the same mixed case. Entries ending in .mnemonic
     * hold one letter. The prompts with {0} are MessageFormat-style patterns, so formatting "要清除
     * {0}?" with the argument X yields "要清除 X?". The (&E) and (&D) suffixes are stored as plain
     * text, and the bundle does not interpret them.
     */
    static final Object[][] contents = {
        {"oracle.modeler.navigate.text", "瀏覽"},
        {"oracle.modeler.show.text", "顯示"},
        {"oracle.modeler.show.mnemonic", "H"},
        {"oracle.modeler.viewAs.text", "檢視方式"},
        {"oracle.modeler.viewAs.mnemonic", "I"},
        {"oracle.modeler.optimizeShapeSize.text", "最佳化圖形大小"},
        {"oracle.modeler.optimizeShapeSize.mnemonic", "O"},
        {"oracle.modeler.lineStyle.text", "線條樣式"},
        {"oracle.modeler.lineStyle.mnemonic", "Y"},
        {"oracle.modeler.layOutShapes.text", "配置圖形"},
        {"oracle.modeler.layOutShapes.mnemonic", "L"},
        {"oracle.modeler.eraseFromDisk.confirm.title.text", "從磁碟清除"},
        {"oracle.modeler.eraseFromDisk.confirm.promptsingle.text", "要清除 {0}?"},
        {"oracle.modeler.eraseFromDisk.confirm.promptmany.text", "清除選取的元素(&E):"},
        {"oracle.modeler.deleteFromDiagram.confirm.title.text", "從圖表刪除"},
        {"oracle.modeler.deleteFromDiagram.confirm.promptsingle.text", "要將 {0} 刪除?"},
        {"oracle.modeler.deleteFromDiagram.confirm.promptmany.text", "刪除選取的元素(&D):"},
        {"oracle.modeler.locate.text", "尋找..."},
        {"oracle.modeler.locate.mnemonic", "L"},
        {"oracle.modeler.moveChildren.text", "移出子項"},
        {"oracle.modeler.moveChildren.mnemonic", "R"},
        {"oracle.modeler.manageChildren.text", "管理子項..."},
        {"oracle.modeler.manageChildren.mnemonic", "M"},
        {"oracle.modeler.showAllHiddenEdges.text", "顯示所有隱藏的邊軸"},
        {"oracle.modeler.showAllHiddenEdges.mnemonic", "W"},
        {"oracle.modeler.showAllHiddenMembers.text", "顯示所有隱藏的成員"},
        {"oracle.modeler.showAllHiddenMembers.mnemonic", "N"},
        {"oracle.modeler.transform.text", "轉換"},
        {"oracle.modeler.transform.mnemonic", "N"},
        {"oracle.modeler.transformModelOnly.text", "僅模型"},
        {"oracle.modeler.transformSameDiagram.text", "相同圖表"},
        {"oracle.modeler.transformNewDiagram.text", "新圖表"},
        {"oracle.modeler.transformModelOnly.mnemonic", "M"},
        {"oracle.modeler.transformSameDiagram.mnemonic", "S"},
        {"oracle.modeler.transformNewDiagram.mnemonic", "N"},
        {"oracle.modeler.generate.text", "產生商業物件"},
        {"oracle.modeler.generate.mnemonic", "G"},
        {"oracle.modeler.zoom.text", "縮放"},
        {"oracle.modeler.zoom.mnemonic", "Z"},
        {"oracle.modeler.copyVisualProperties.text", "複製圖形選項"},
        {"oracle.modeler.pasteVisualProperties.text", "貼上圖形選項"},
        {"oracle.modeler.editVisualProperties.text", "編輯視覺特性"},
        {"oracle.modeler.copy.error.outOfMemory.text", "沒有足夠的記憶體來完成複製作業. 部分內容可能無法貼上"},
        {"oracle.modeler.copy.error.outOfMemory.title", "複製錯誤"},
        {"oracle.modeler.paste.error.outOfMemory.text", "沒有足夠的記憶體來完成作業."},
        {"oracle.modeler.paste.error.outOfMemory.title", "貼上錯誤"},
        {"oracle.modeler.cut.error.outOfMemory.text", "沒有足夠的記憶體來完成剪下作業. 部分內容可能無法貼上"},
        {"oracle.modeler.cut.error.outOfMemory.title", "剪下錯誤"}
    };

    /**
     * Each constant is a compile-time constant holding exactly one key from the contents table, so
     * the compiler copies its value into any class that uses it. Changing a key here therefore
     * means renaming the matching contents entry and recompiling those classes.
     */
    public static final String ORACLE_MODELER_NAVIGATE_TEXT = "oracle.modeler.navigate.text";
    public static final String ORACLE_MODELER_SHOW_TEXT = "oracle.modeler.show.text";
    public static final String ORACLE_MODELER_SHOW_MNEMONIC = "oracle.modeler.show.mnemonic";
    public static final String ORACLE_MODELER_VIEWAS_TEXT = "oracle.modeler.viewAs.text";
    public static final String ORACLE_MODELER_VIEWAS_MNEMONIC = "oracle.modeler.viewAs.mnemonic";
    public static final String ORACLE_MODELER_OPTIMIZESHAPESIZE_TEXT = "oracle.modeler.optimizeShapeSize.text";
    public static final String ORACLE_MODELER_OPTIMIZESHAPESIZE_MNEMONIC = "oracle.modeler.optimizeShapeSize.mnemonic";
    public static final String ORACLE_MODELER_LINESTYLE_TEXT = "oracle.modeler.lineStyle.text";
    public static final String ORACLE_MODELER_LINESTYLE_MNEMONIC = "oracle.modeler.lineStyle.mnemonic";
    public static final String ORACLE_MODELER_LAYOUTSHAPES_TEXT = "oracle.modeler.layOutShapes.text";
    public static final String ORACLE_MODELER_LAYOUTSHAPES_MNEMONIC = "oracle.modeler.layOutShapes.mnemonic";
    /**
     * The erase and delete confirmations each come as three keys: a title, a single-element prompt
     * with a {0} slot, and a prompt for several selected elements that has no slot.
     */
    public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_TITLE_TEXT = "oracle.modeler.eraseFromDisk.confirm.title.text";
    public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTSINGLE_TEXT = "oracle.modeler.eraseFromDisk.confirm.promptsingle.text";
    public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTMANY_TEXT = "oracle.modeler.eraseFromDisk.confirm.promptmany.text";
    public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_TITLE_TEXT = "oracle.modeler.deleteFromDiagram.confirm.title.text";
    public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTSINGLE_TEXT = "oracle.modeler.deleteFromDiagram.confirm.promptsingle.text";
    public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTMANY_TEXT = "oracle.modeler.deleteFromDiagram.confirm.promptmany.text";
    public static final String ORACLE_MODELER_LOCATE_TEXT = "oracle.modeler.locate.text";
    public static final String ORACLE_MODELER_LOCATE_MNEMONIC = "oracle.modeler.locate.mnemonic";
    public static final String ORACLE_MODELER_MOVECHILDREN_TEXT = "oracle.modeler.moveChildren.text";
    public static final String ORACLE_MODELER_MOVECHILDREN_MNEMONIC = "oracle.modeler.moveChildren.mnemonic";
    public static final String ORACLE_MODELER_MANAGECHILDREN_TEXT = "oracle.modeler.manageChildren.text";
    public static final String ORACLE_MODELER_MANAGECHILDREN_MNEMONIC = "oracle.modeler.manageChildren.mnemonic";
    public static final String ORACLE_MODELER_SHOWALLHIDDENEDGES_TEXT = "oracle.modeler.showAllHiddenEdges.text";
    public static final String ORACLE_MODELER_SHOWALLHIDDENEDGES_MNEMONIC = "oracle.modeler.showAllHiddenEdges.mnemonic";
    public static final String ORACLE_MODELER_SHOWALLHIDDENMEMBERS_TEXT = "oracle.modeler.showAllHiddenMembers.text";
    public static final String ORACLE_MODELER_SHOWALLHIDDENMEMBERS_MNEMONIC = "oracle.modeler.showAllHiddenMembers.mnemonic";
    public static final String ORACLE_MODELER_TRANSFORM_TEXT = "oracle.modeler.transform.text";
    public static final String ORACLE_MODELER_TRANSFORM_MNEMONIC = "oracle.modeler.transform.mnemonic";
    /**
     * The three transform target keys are declared text first, then mnemonic; declaration order
     * has no effect on lookup, which goes by key string alone.
     */
    public static final String ORACLE_MODELER_TRANSFORMMODELONLY_TEXT = "oracle.modeler.transformModelOnly.text";
    public static final String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_TEXT = "oracle.modeler.transformSameDiagram.text";
    public static final String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_TEXT = "oracle.modeler.transformNewDiagram.text";
    public static final String ORACLE_MODELER_TRANSFORMMODELONLY_MNEMONIC = "oracle.modeler.transformModelOnly.mnemonic";
    public static final String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_MNEMONIC = "oracle.modeler.transformSameDiagram.mnemonic";
    public static final String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_MNEMONIC = "oracle.modeler.transformNewDiagram.mnemonic";
    public static final String ORACLE_MODELER_GENERATE_TEXT = "oracle.modeler.generate.text";
    public static final String ORACLE_MODELER_GENERATE_MNEMONIC = "oracle.modeler.generate.mnemonic";
    public static final String ORACLE_MODELER_ZOOM_TEXT = "oracle.modeler.zoom.text";
    public static final String ORACLE_MODELER_ZOOM_MNEMONIC = "oracle.modeler.zoom.mnemonic";
    public static final String ORACLE_MODELER_COPYVISUALPROPERTIES_TEXT = "oracle.modeler.copyVisualProperties.text";
    public static final String ORACLE_MODELER_PASTEVISUALPROPERTIES_TEXT = "oracle.modeler.pasteVisualProperties.text";
    public static final String ORACLE_MODELER_EDITVISUALPROPERTIES_TEXT = "oracle.modeler.editVisualProperties.text";
    /**
     * Copy, paste and cut errors each pair a body (.text) with a title (.title). The two keys of a
     * pair are separate lookups, so if one is missing from the whole bundle chain, only that
     * lookup fails.
     */
    public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.copy.error.outOfMemory.text";
    public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.copy.error.outOfMemory.title";
    public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.paste.error.outOfMemory.text";
    public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.paste.error.outOfMemory.title";
    public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.cut.error.outOfMemory.text";
    public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.cut.error.outOfMemory.title";
}
