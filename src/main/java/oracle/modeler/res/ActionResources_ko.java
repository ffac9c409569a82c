/*
 * Supplies Korean display strings for the diagram modeler's actions through the standard Java
 * resource bundle lookup. The contents table pairs each key with its localized value. getContents
 * hands that table to ListResourceBundle, which builds its lookup map from it on first access. The
 * public String constants repeat each key, so callers can pass a constant to getString instead of
 * retyping the literal. Keys ending in .text hold labels, titles or prompts, and keys ending in
 * .mnemonic hold a single Latin letter.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class when the requested locale resolves to Korean,
 * because it matches the _ko suffix on the class name. Renaming the class therefore stops it from
 * being chosen for that locale.
 */
public class ActionResources_ko extends ListResourceBundle {

    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each inner array is one entry, with the key first and the Korean value second, and row order
     * does not affect lookup. The two single-element prompts contain {0}, which the caller
     * replaces with a name. For example, formatting the erase prompt with Table1 gives Table1을(를)
     * 지우겠습니까?, and the 을(를) form reads correctly whichever particle that name takes. The mnemonic
     * values stay Latin letters even though the labels are Korean.
     */
    static final Object[][] contents = {{"oracle.modeler.navigate.text", "이동"},
            {"oracle.modeler.show.text", "표시"}, {"oracle.modeler.show.mnemonic", "H"},
            {"oracle.modeler.viewAs.text", "보기 형식"}, {"oracle.modeler.viewAs.mnemonic", "I"},
            {"oracle.modeler.optimizeShapeSize.text", "모양 크기 최적화"},
            {"oracle.modeler.optimizeShapeSize.mnemonic", "O"},
            {"oracle.modeler.lineStyle.text", "선 스타일"}, {"oracle.modeler.lineStyle.mnemonic", "Y"},
            {"oracle.modeler.layOutShapes.text", "레이아웃 형태"},
            {"oracle.modeler.layOutShapes.mnemonic", "L"},
            {"oracle.modeler.eraseFromDisk.confirm.title.text", "디스크에서 지우기"},
            {"oracle.modeler.eraseFromDisk.confirm.promptsingle.text",
            "{0}을(를) 지우겠습니까?"},
            {"oracle.modeler.eraseFromDisk.confirm.promptmany.text",
            "선택된 요소 지우기(&E):"},
            {"oracle.modeler.deleteFromDiagram.confirm.title.text",
            "다이어그램에서 삭제"},
            {"oracle.modeler.deleteFromDiagram.confirm.promptsingle.text",
            "{0}을(를) 삭제하겠습니까?"},
            {"oracle.modeler.deleteFromDiagram.confirm.promptmany.text",
            "선택된 요소 삭제(&D):"}, {"oracle.modeler.locate.text", "찾기..."},
            {"oracle.modeler.locate.mnemonic", "L"},
            {"oracle.modeler.moveChildren.text", "하위 항목 이동"},
            {"oracle.modeler.moveChildren.mnemonic", "R"},
            {"oracle.modeler.manageChildren.text", "하위 항목 관리..."},
            {"oracle.modeler.manageChildren.mnemonic", "M"},
            {"oracle.modeler.showAllHiddenEdges.text", "숨은 경계선 모두 표시"},
            {"oracle.modeler.showAllHiddenEdges.mnemonic", "W"},
            {"oracle.modeler.showAllHiddenMembers.text", "숨겨진 요소 모두 표시"},
            {"oracle.modeler.showAllHiddenMembers.mnemonic", "N"}, {"oracle.modeler.transform.text", "변환"},
            {"oracle.modeler.transform.mnemonic", "N"},
            {"oracle.modeler.transformModelOnly.text", "모델만"},
            {"oracle.modeler.transformSameDiagram.text", "동일한 다이어그램"},
            {"oracle.modeler.transformNewDiagram.text", "새 다이어그램"},
            {"oracle.modeler.transformModelOnly.mnemonic", "M"}, {"oracle.modeler.transformSameDiagram.mnemonic", "S"},
            {"oracle.modeler.transformNewDiagram.mnemonic", "N"},
            {"oracle.modeler.generate.text", "업무 객체 생성"},
            {"oracle.modeler.generate.mnemonic", "G"}, {"oracle.modeler.zoom.text", "확대/축소"},
            {"oracle.modeler.zoom.mnemonic", "Z"},
            {"oracle.modeler.copyVisualProperties.text", "그래픽 옵션 복사"},
            {"oracle.modeler.pasteVisualProperties.text", "그래픽 옵션 붙여넣기"},
            {"oracle.modeler.editVisualProperties.text", "시각적 속성 편집"},
            {"oracle.modeler.copy.error.outOfMemory.text",
            "복사 작업을 완료하기 위한 메모리가 부족합니다. 일부 콘텐츠를 붙여 넣지 못할 수 있습니다."},
            {"oracle.modeler.copy.error.outOfMemory.title",
            "복사 오류"},
            {"oracle.modeler.paste.error.outOfMemory.text",
            "붙여넣기 작업을 완료하기 위한 메모리가 부족합니다."},
            {"oracle.modeler.paste.error.outOfMemory.title",
            "붙여넣기 오류"},
            {"oracle.modeler.cut.error.outOfMemory.text",
            "잘라내기 작업을 완료하기 위한 메모리가 부족합니다. 일부 콘텐츠를 붙여 넣지 못할 수 있습니다."},
            {"oracle.modeler.cut.error.outOfMemory.title",
            "잘라내기 오류"}};

    /**
     * Each constant below repeats, character for character, a key from contents. If a constant and
     * its row drift apart, a lookup with that constant no longer finds the Korean value in this
     * bundle.
     */
    public final static String ORACLE_MODELER_NAVIGATE_TEXT = "oracle.modeler.navigate.text";

    public final static String ORACLE_MODELER_SHOW_TEXT = "oracle.modeler.show.text";
    public final static String ORACLE_MODELER_SHOW_MNEMONIC = "oracle.modeler.show.mnemonic";

    public final static String ORACLE_MODELER_VIEWAS_TEXT = "oracle.modeler.viewAs.text";
    public final static String ORACLE_MODELER_VIEWAS_MNEMONIC = "oracle.modeler.viewAs.mnemonic";

    public final static String ORACLE_MODELER_OPTIMIZESHAPESIZE_TEXT = "oracle.modeler.optimizeShapeSize.text";
    public final static String ORACLE_MODELER_OPTIMIZESHAPESIZE_MNEMONIC = "oracle.modeler.optimizeShapeSize.mnemonic";

    public final static String ORACLE_MODELER_LINESTYLE_TEXT = "oracle.modeler.lineStyle.text";
    public final static String ORACLE_MODELER_LINESTYLE_MNEMONIC = "oracle.modeler.lineStyle.mnemonic";

    public final static String ORACLE_MODELER_LAYOUTSHAPES_TEXT = "oracle.modeler.layOutShapes.text";
    public final static String ORACLE_MODELER_LAYOUTSHAPES_MNEMONIC = "oracle.modeler.layOutShapes.mnemonic";

    /**
     * The erase-from-disk confirmation uses three keys: a dialog title, a prompt for one element
     * that carries the {0} name slot, and a prompt for several elements with no placeholder.
     */
    public final static String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_TITLE_TEXT = "oracle.modeler.eraseFromDisk.confirm.title.text";
    public final static String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTSINGLE_TEXT = "oracle.modeler.eraseFromDisk.confirm.promptsingle.text";
    public final static String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTMANY_TEXT = "oracle.modeler.eraseFromDisk.confirm.promptmany.text";

    /**
     * These keys follow the same title, single and many pattern as the erase keys. Only the single
     * prompt takes a {0} argument.
     */
    public final static String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_TITLE_TEXT = "oracle.modeler.deleteFromDiagram.confirm.title.text";
    public final static String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTSINGLE_TEXT = "oracle.modeler.deleteFromDiagram.confirm.promptsingle.text";
    public final static String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTMANY_TEXT = "oracle.modeler.deleteFromDiagram.confirm.promptmany.text";

    public final static String ORACLE_MODELER_LOCATE_TEXT = "oracle.modeler.locate.text";
    public final static String ORACLE_MODELER_LOCATE_MNEMONIC = "oracle.modeler.locate.mnemonic";

    public final static String ORACLE_MODELER_MOVECHILDREN_TEXT = "oracle.modeler.moveChildren.text";
    public final static String ORACLE_MODELER_MOVECHILDREN_MNEMONIC = "oracle.modeler.moveChildren.mnemonic";   

    public final static String ORACLE_MODELER_MANAGECHILDREN_TEXT = "oracle.modeler.manageChildren.text";
    public final static String ORACLE_MODELER_MANAGECHILDREN_MNEMONIC = "oracle.modeler.manageChildren.mnemonic";   

    public final static String ORACLE_MODELER_SHOWALLHIDDENEDGES_TEXT = "oracle.modeler.showAllHiddenEdges.text";
    public final static String ORACLE_MODELER_SHOWALLHIDDENEDGES_MNEMONIC = "oracle.modeler.showAllHiddenEdges.mnemonic";   

    public final static String ORACLE_MODELER_SHOWALLHIDDENMEMBERS_TEXT = "oracle.modeler.showAllHiddenMembers.text";
    public final static String ORACLE_MODELER_SHOWALLHIDDENMEMBERS_MNEMONIC = "oracle.modeler.showAllHiddenMembers.mnemonic";   

    /**
     * The transform label has its own mnemonic, N. The three choices below it each have their own
     * letter, M, S and N.
     */
    public final static String ORACLE_MODELER_TRANSFORM_TEXT = "oracle.modeler.transform.text";
    public final static String ORACLE_MODELER_TRANSFORM_MNEMONIC = "oracle.modeler.transform.mnemonic";   

    /**
     * The three labels list every transform target: model only, the same diagram, or a new
     * diagram. Each of these keys is paired with a mnemonic constant a few lines further down.
     */
    public final static String ORACLE_MODELER_TRANSFORMMODELONLY_TEXT = "oracle.modeler.transformModelOnly.text";
    public final static String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_TEXT = "oracle.modeler.transformSameDiagram.text";
    public final static String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_TEXT = "oracle.modeler.transformNewDiagram.text";
    public final static String ORACLE_MODELER_TRANSFORMMODELONLY_MNEMONIC = "oracle.modeler.transformModelOnly.mnemonic";
    public final static String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_MNEMONIC = "oracle.modeler.transformSameDiagram.mnemonic";
    public final static String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_MNEMONIC = "oracle.modeler.transformNewDiagram.mnemonic";

    /**
     * The generate key pairs the label 업무 객체 생성 with the mnemonic G.
     */
    public final static String ORACLE_MODELER_GENERATE_TEXT = "oracle.modeler.generate.text";
    public final static String ORACLE_MODELER_GENERATE_MNEMONIC = "oracle.modeler.generate.mnemonic"; 

    /**
     * The zoom key pairs the label 확대/축소 with the mnemonic Z.
     */
    public final static String ORACLE_MODELER_ZOOM_TEXT = "oracle.modeler.zoom.text";
    public final static String ORACLE_MODELER_ZOOM_MNEMONIC = "oracle.modeler.zoom.mnemonic";

    /**
     * The visual-property actions define only .text keys. The table has no mnemonic rows for them,
     * so these three constants have no mnemonic partners.
     */
    public final static String ORACLE_MODELER_COPYVISUALPROPERTIES_TEXT = "oracle.modeler.copyVisualProperties.text";
    public final static String ORACLE_MODELER_PASTEVISUALPROPERTIES_TEXT = "oracle.modeler.pasteVisualProperties.text";
    public final static String ORACLE_MODELER_EDITVISUALPROPERTIES_TEXT = "oracle.modeler.editVisualProperties.text";

    /**
     * Copy, paste and cut each have a message and a dialog title for running out of memory. Only
     * the copy and cut messages add that some content may not be pasted.
     */
    public final static String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.copy.error.outOfMemory.text";
    public final static String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.copy.error.outOfMemory.title";
    public final static String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.paste.error.outOfMemory.text";
    public final static String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.paste.error.outOfMemory.title";
    public final static String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.cut.error.outOfMemory.text";
    public final static String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.cut.error.outOfMemory.title";

}
