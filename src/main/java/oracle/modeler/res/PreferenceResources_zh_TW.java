/*
 * Supplies Traditional Chinese display text for diagram, attribute, operation, layout, page and
 * table preferences through the standard ListResourceBundle lookup. The contents table pairs every
 * resource key with its translated string, and getContents hands that table to the base class,
 * which answers getString and getKeys from it. The public String constants repeat the same key
 * literals so callers can name an entry without retyping it. Keys follow one pattern: a preference
 * or group id, then name, description or values followed by an index, then text.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese resource bundle for the preference names, descriptions and values.
 */
public class PreferenceResources_zh_TW extends ListResourceBundle {
    /**
     * Each row is a two-element pair, key first and value second; ListResourceBundle reads column
     * 0 as the String key and column 1 as the value, and a null in either column makes the lookup
     * build fail with NullPointerException. Lookup is by key, so row order does not matter; for
     * example, PageOrientationPref lists values.1 before values.0 and both still resolve. If a key
     * appears twice, the base class keeps the later row. A key absent here is searched for in the
     * parent bundles that ResourceBundle.getBundle chains behind this locale, and getString throws
     * MissingResourceException when no bundle in the chain has it.
     */
    static final Object[][] contents = {{"DiagramGroup.name.text", "圖表選項"}, {"DisplayOptionsGroup.name.text", "顯示選項"},
        {"AttributesGroup.name.text", "屬性"}, {"OperationsGroup.name.text", "作業"}, {"EdgeTypePref.name.text", "線條樣式"},
        {"EdgeTypePref.description.text", "線條樣式"}, {"EdgeTypePref.values.0.text", "斜線"}, {"EdgeTypePref.values.1.text", "直線"},
        {"EdgeCrossPref.name.text", "交叉樣式"}, {"EdgeCrossPref.description.text", "交叉樣式"}, {"EdgeCrossPref.values.0.text", "無"},
        {"EdgeCrossPref.values.1.text", "通道"}, {"EdgeCrossPref.values.2.text", "橋接器"},
        {"showPackagePref.name.text", "顯示套裝程式"}, {"showPackagePref.description.text", "顯示套裝程式名稱"},
        {"showStereotypePref.name.text", "顯示模板"}, {"showStereotypePref.description.text", "顯示模板"},
        {"showAssocNamePref.name.text", "顯示名稱"}, {"showAssocNamePref.description.text", "顯示名稱"},
        {"showDependencyNamePref.name.text", "顯示名稱"},
        {"showDependencyNamePref.description.text", "顯示相依項目的名稱"}, {"showRoleNamesPref.name.text", "顯示端點名稱"},
        {"showRoleNamesPref.description.text", "顯示角色名稱"}, {"showCardinalityPref.name.text", "顯示多重性"},
        {"showCardinalityPref.description.text", "顯示基數"}, {"showAttributesPref.name.text", "顯示屬性"},
        {"showAttributesPref.description.text", "顯示分類器圖形上的屬性"}, {"showOperationsPref.name.text", "顯示作業"},
        {"showOperationsPref.description.text", "顯示分類器圖形上的作業"}, {"showInnerClassesPref.name.text", "顯示巢狀類別"},
        {"showInnerClassesPref.description.text", "顯示分類器圖形上的巢狀類別"}, {"showEnumerationPref.name.text", "顯示列舉文字"},
        {"showEnumerationPref.description.text", "在列舉圖形上顯示「列舉文字」"}, {"showAttributeVisibilityPref.name.text", "顯示可見性"},
        {"showAttributeVisibilityPref.description.text", "顯示屬性的可見性"}, {"showAttributeStaticPref.name.text", "顯示靜態"},
        {"showAttributeStaticPref.description.text", "顯示靜態指示"}, {"showAttributeTypePref.name.text", "顯示類型"},
        {"showAttributeTypePref.description.text", "顯示屬性的類型"}, {"showMethodVisibilityPref.name.text", "顯示可見性"},
        {"showMethodVisibilityPref.description.text", "顯示作業的可見性"}, {"showMethodStaticPref.name.text", "顯示靜態"},
        {"showMethodStaticPref.description.text", "顯示靜態指示"}, {"showMethodTypePref.name.text", "顯示傳回類型"},
        {"showMethodTypePref.description.text", "顯示屬性的類型"}, {"DiagramLayoutStylePref.name.text", "版面配置樣式"},
        {"DiagramLayoutStylePref.description.text", "圖表的版面配置樣式"}, {"ContainerLayoutStylePref.name.text", "容器版面配置樣式"},
        {"ContainerLayoutStylePref.description.text", "容器圖形的版面配置樣式"},
        {"LayoutStylePref.values.0.text", "階層 (由上至下)"}, {"LayoutStylePref.values.1.text", "階層 (由下至上)"},
        {"LayoutStylePref.values.2.text", "階層 (由左至右)"}, {"LayoutStylePref.values.3.text", "階層 (由右至左)"},
        {"LayoutStylePref.values.4.text", "對稱"}, {"LayoutStylePref.values.5.text", "格線"}, {"presentationPref.name.text", "呈現方式"},
        {"presentationPref.description.text", "呈現方式"}, {"presentationPref.values.0.text", "壓縮"},
        {"presentationPref.values.1.text", "符號"}, {"presentationPref.values.2.text", "展開"},
        {"PageOrientationPref.name.text", "頁面方向"}, {"PageOrientationPref.description.text", "頁面方向"},
        {"PageOrientationPref.values.1.text", "直印"}, {"PageOrientationPref.values.0.text", "橫印"},
        {"SortAttributeAlphaPref.name.text", "按字母順序排序"}, {"SortAttributeAlphaPref.description.text", "按字母順序排序屬性"},
        {"VizFilterAttrPref.name.text", "可見性篩選"}, {"VizFilterAttrPref.description.text", "按可見性篩選屬性"},
        {"ExcludeAttrFilterPref.name.text", "名稱篩選"}, {"ExcludeAttrFilterPref.description.text", "排除屬性篩選"},
        {"SortMethodAlphaPref.name.text", "按字母順序排序"}, {"SortMethodAlphaPref.description.text", "按字母順序排序屬性"},
        {"VizFilterMethodPref.name.text", "可見性篩選"}, {"VizFilterMethodPref.description.text", "按可見性篩選作業"},
        {"ExcludeMethodFilterPref.name.text", "名稱篩選"}, {"ExcludeMethodFilterPref.description.text", "排除作業篩選"},
        {"ShowParamPref.name.text", "參數樣式"}, {"ShowParamPref.description.text", "用來顯示參數的樣式"},
        {"showPageBreaksPref.name.text", "分頁符號"}, {"showPageBreaksPref.description.text", "在圖表上顯示「分頁符號」"},
        {"showGridPref.name.text", "顯示格線"}, {"showGridPref.description.text", "在圖表上顯示格線"},
        {"snapToGridPref.name.text", "貼齊格線"}, {"snapToGridPref.description.text", "將圖形位置貼齊格線"},
        {"antialiasTextPref.name.text", "平滑文字"}, {"antialiasTextPref.description.text", "消除文字鋸齒"},
        {"gridSizePref.name.text", "格線大小"}, {"gridSizePref.description.text", "控制圖表格線的大小"},
        {"maxEntriesInShapePref.name.text", "區間項目上限"}, {"maxEntriesInShapePref.description.text", "控制圖形區間中的項目數目上限"},
        {"maxShapeWidthPref.name.text", "圖形最大寬度"}, {"maxShapeWidthPref.description.text", "控制圖形的最大寬度"},
        {"minLayoutDistancePref.name.text", "版面配置最小分隔"},
        {"minLayoutDistancePref.description.text", "控制配置時圖形之間的最小距離"}, {"showTitlePref.name.text", "顯示標題"},
        {"showTitlePref.description.text", "顯示群組的標題"}, {"titleAlignmentPref.name.text", "標題對齊方式"},
        {"titleAlignmentPref.description.text", "控制「群組標題」的對齊方式"},
        {"titleAlignmentPref.values.0.text", "靠左對齊"}, {"titleAlignmentPref.values.1.text", "置中對齊"},
        {"titleAlignmentPref.values.2.text", "靠右對齊"}, {"anchorPref.values.0.text", "靠左對齊"}, {"anchorPref.values.1.text", "置中對齊"},
        {"anchorPref.values.2.text", "靠右對齊"}, {"tableGridColor.name.text", "表格格線顏色"},
        {"tableGridColor.description.text", "資料欄區隔符號顏色"}, {"tableOddRowColor.name.text", "表格奇數資料列顏色"},
        {"tableOddRowColor.description.text", "索引編號為奇數的資料列顏色"}, {"tableEvenRowColor.name.text", "表格偶數資料列顏色"},
        {"tableEvenRowColor.description.text", "索引編號為偶數的資料列顏色"},
        {"tableAlternateRowColors.name.text", "替代資料列顏色"}, {"tableAlternateRowColors.description.text", "使用替代資料列顏色"},
        {"tableUseColorBackground.name.text", "使用資料欄顏色"}, {"tableUseColorBackground.description.text", "使用資料欄的背景顏色"},
        {"tableShowHeader.name.text", "顯示表格標頭"}, {"tableShowHeader.description.text", "顯示表格的標頭"},
        {"tableResizelastColumnOnly.name.text", "只重新調整最後一個資料欄的大小"},
        {"tableResizelastColumnOnly.description.text", "只重新調整最後一個資料欄的大小"}, {"tableShowHorizontalGrid.name.text", "顯示水平格線"},
        {"tableShowHorizontalGrid.description.text", "顯示水平格線"}, {"tableShowVerticalGrid.name.text", "顯示垂直格線"},
        {"tableShowVerticalGrid.description.text", "顯示垂直格線"}, {"tableHeaderColor.name.text", "表格標頭顏色"},
        {"tableHeaderColor.description.text", "表格標頭顏色"}};

    /**
     * Group keys carry only a name entry, with no description or values entries, unlike the
     * preference keys below.
     */
    public static final String DIAGRAMGROUP_NAME_TEXT = "DiagramGroup.name.text";
    public static final String DISPLAYOPTIONSGROUP_NAME_TEXT = "DisplayOptionsGroup.name.text";
    public static final String ATTRIBUTESGROUP_NAME_TEXT = "AttributesGroup.name.text";
    public static final String OPERATIONSGROUP_NAME_TEXT = "OperationsGroup.name.text";

    /**
     * Edge line style has two choice labels, values.0 and values.1, so valid indexes for this
     * preference's labels are 0 and 1.
     */
    public static final String EDGETYPEPREF_NAME_TEXT = "EdgeTypePref.name.text";
    public static final String EDGETYPEPREF_DESCRIPTION_TEXT = "EdgeTypePref.description.text";
    public static final String EDGETYPEPREF_VALUES_0_TEXT = "EdgeTypePref.values.0.text";
    public static final String EDGETYPEPREF_VALUES_1_TEXT = "EdgeTypePref.values.1.text";
    /**
     * Edge crossing style has three choice labels, indexes 0 through 2.
     */
    public static final String EDGECROSSPREF_NAME_TEXT = "EdgeCrossPref.name.text";
    public static final String EDGECROSSPREF_DESCRIPTION_TEXT = "EdgeCrossPref.description.text";
    public static final String EDGECROSSPREF_VALUES_0_TEXT = "EdgeCrossPref.values.0.text";
    public static final String EDGECROSSPREF_VALUES_1_TEXT = "EdgeCrossPref.values.1.text";
    public static final String EDGECROSSPREF_VALUES_2_TEXT = "EdgeCrossPref.values.2.text";
    /**
     * From here on, most boolean display preferences have exactly a name key and a description key
     * and no values keys.
     */
    public static final String SHOWPACKAGEPREF_NAME_TEXT = "showPackagePref.name.text";
    public static final String SHOWPACKAGEPREF_DESCRIPTION_TEXT = "showPackagePref.description.text";

    public static final String SHOWSTEREOTYPEPREF_NAME_TEXT = "showStereotypePref.name.text";
    public static final String SHOWSTEREOTYPEPREF_DESCRIPTION_TEXT =
        "showStereotypePref.description.text";

    /**
     * The association and dependency name preferences map to the same translated name text in the
     * contents table, so only their description entries tell them apart; the association
     * description matches its name exactly.
     */
    public static final String SHOWASSOCNAMEPREF_NAME_TEXT = "showAssocNamePref.name.text";
    public static final String SHOWASSOCNAMEPREF_DESCRIPTION_TEXT =
        "showAssocNamePref.description.text";
    public static final String SHOWDEPENDENCYNAMEPREF_NAME_TEXT = "showDependencyNamePref.name.text";
    public static final String SHOWDEPENDENCYNAMEPREF_DESCRIPTION_TEXT =
        "showDependencyNamePref.description.text";
    /**
     * Role names and cardinality each pair a short name with a separately worded description.
     */
    public static final String SHOWROLENAMESPREF_NAME_TEXT = "showRoleNamesPref.name.text";
    public static final String SHOWROLENAMESPREF_DESCRIPTION_TEXT =
        "showRoleNamesPref.description.text";
    public static final String SHOWCARDINALITYPREF_NAME_TEXT = "showCardinalityPref.name.text";
    public static final String SHOWCARDINALITYPREF_DESCRIPTION_TEXT =
        "showCardinalityPref.description.text";
    /**
     * Attribute, operation and nested class visibility on classifier shapes each have their own
     * name and description keys, with no values.
     */
    public static final String SHOWATTRIBUTESPREF_NAME_TEXT = "showAttributesPref.name.text";
    public static final String SHOWATTRIBUTESPREF_DESCRIPTION_TEXT =
        "showAttributesPref.description.text";
    public static final String SHOWOPERATIONSPREF_NAME_TEXT = "showOperationsPref.name.text";
    public static final String SHOWOPERATIONSPREF_DESCRIPTION_TEXT =
        "showOperationsPref.description.text";
    public static final String SHOWINNERCLASSESPREF_NAME_TEXT = "showInnerClassesPref.name.text";
    public static final String SHOWINNERCLASSESPREF_DESCRIPTION_TEXT =
        "showInnerClassesPref.description.text";
    /**
     * The enumeration preference's description text embeds a quoted term, so the full-width
     * quotation marks are part of the stored value.
     */
    public static final String SHOWENUMERATIONPREF_NAME_TEXT = "showEnumerationPref.name.text";

    public static final String SHOWENUMERATIONPREF_DESCRIPTION_TEXT =
        "showEnumerationPref.description.text";
    /**
     * Attribute detail preferences for visibility, static marking and type share their name texts
     * with the matching method preferences further down, so only the description entries separate
     * the two sets.
     */
    public static final String SHOWATTRIBUTEVISIBILITYPREF_NAME_TEXT = "showAttributeVisibilityPref.name.text";
    public static final String SHOWATTRIBUTEVISIBILITYPREF_DESCRIPTION_TEXT =
        "showAttributeVisibilityPref.description.text";
    public static final String SHOWATTRIBUTESTATICPREF_NAME_TEXT = "showAttributeStaticPref.name.text";
    public static final String SHOWATTRIBUTESTATICPREF_DESCRIPTION_TEXT =
        "showAttributeStaticPref.description.text";
    public static final String SHOWATTRIBUTETYPEPREF_NAME_TEXT = "showAttributeTypePref.name.text";
    public static final String SHOWATTRIBUTETYPEPREF_DESCRIPTION_TEXT =
        "showAttributeTypePref.description.text";
    /**
     * Method visibility, static and return type preferences mirror the attribute ones above key
     * for key, differing only in the prefix.
     */
    public static final String SHOWMETHODVISIBILITYPREF_NAME_TEXT = "showMethodVisibilityPref.name.text";
    public static final String SHOWMETHODVISIBILITYPREF_DESCRIPTION_TEXT =
        "showMethodVisibilityPref.description.text";
    public static final String SHOWMETHODSTATICPREF_NAME_TEXT = "showMethodStaticPref.name.text";
    public static final String SHOWMETHODSTATICPREF_DESCRIPTION_TEXT =
        "showMethodStaticPref.description.text";
    public static final String SHOWMETHODTYPEPREF_NAME_TEXT = "showMethodTypePref.name.text";
    public static final String SHOWMETHODTYPEPREF_DESCRIPTION_TEXT =
        "showMethodTypePref.description.text";

    /**
     * Diagram and container layout styles each have their own name and description keys, but the
     * choice labels sit under the separate LayoutStylePref prefix and this bundle has no
     * DiagramLayoutStylePref or ContainerLayoutStylePref values keys.
     */
    public static final String DIAGRAMLAYOUTSTYLEPREF_NAME_TEXT = "DiagramLayoutStylePref.name.text";
    public static final String DIAGRAMLAYOUTSTYLEPREF_DESCRIPTION_TEXT =
        "DiagramLayoutStylePref.description.text";
    public static final String CONTAINERLAYOUTSTYLEPREF_NAME_TEXT = "ContainerLayoutStylePref.name.text";
    public static final String CONTAINERLAYOUTSTYLEPREF_DESCRIPTION_TEXT =
        "ContainerLayoutStylePref.description.text";
    /**
     * Six layout choice labels, indexes 0 through 5; the first four are hierarchic variants that
     * differ only in direction.
     */
    public static final String LAYOUTSTYLEPREF_VALUES_0_TEXT = "LayoutStylePref.values.0.text";
    public static final String LAYOUTSTYLEPREF_VALUES_1_TEXT = "LayoutStylePref.values.1.text";
    public static final String LAYOUTSTYLEPREF_VALUES_2_TEXT = "LayoutStylePref.values.2.text";
    public static final String LAYOUTSTYLEPREF_VALUES_3_TEXT = "LayoutStylePref.values.3.text";
    public static final String LAYOUTSTYLEPREF_VALUES_4_TEXT = "LayoutStylePref.values.4.text";
    public static final String LAYOUTSTYLEPREF_VALUES_5_TEXT = "LayoutStylePref.values.5.text";
    /**
     * Presentation has three choice labels, indexes 0 through 2.
     */
    public static final String PRESENTATIONPREF_NAME_TEXT = "presentationPref.name.text";
    public static final String PRESENTATIONPREF_DESCRIPTION_TEXT =
        "presentationPref.description.text";
    public static final String PRESENTATIONPREF_VALUES_0_TEXT = "presentationPref.values.0.text";
    public static final String PRESENTATIONPREF_VALUES_1_TEXT = "presentationPref.values.1.text";
    public static final String PRESENTATIONPREF_VALUES_2_TEXT = "presentationPref.values.2.text";
    /**
     * Page orientation has two choice labels; the constants are declared with index 1 first, which
     * has no effect because each constant only holds a key string.
     */
    public static final String PAGEORIENTATIONPREF_NAME_TEXT = "PageOrientationPref.name.text";
    public static final String PAGEORIENTATIONPREF_DESCRIPTION_TEXT =
        "PageOrientationPref.description.text";
    public static final String PAGEORIENTATIONPREF_VALUES_1_TEXT = "PageOrientationPref.values.1.text";
    public static final String PAGEORIENTATIONPREF_VALUES_0_TEXT = "PageOrientationPref.values.0.text";
    /**
     * The attribute sort, visibility filter and name filter keys below are paired one for one with
     * the method versions that follow.
     */
    public static final String SORTATTRIBUTEALPHAPREF_NAME_TEXT = "SortAttributeAlphaPref.name.text";
    public static final String SORTATTRIBUTEALPHAPREF_DESCRIPTION_TEXT =
        "SortAttributeAlphaPref.description.text";
    public static final String VIZFILTERATTRPREF_NAME_TEXT = "VizFilterAttrPref.name.text";
    public static final String VIZFILTERATTRPREF_DESCRIPTION_TEXT =
        "VizFilterAttrPref.description.text";
    public static final String EXCLUDEATTRFILTERPREF_NAME_TEXT = "ExcludeAttrFilterPref.name.text";
    public static final String EXCLUDEATTRFILTERPREF_DESCRIPTION_TEXT =
        "ExcludeAttrFilterPref.description.text";
    /**
     * The method sort description in the contents table shares its text with the attribute sort
     * description, while the two visibility filter and two name filter descriptions each differ.
     */
    public static final String SORTMETHODALPHAPREF_NAME_TEXT = "SortMethodAlphaPref.name.text";
    public static final String SORTMETHODALPHAPREF_DESCRIPTION_TEXT =
        "SortMethodAlphaPref.description.text";
    public static final String VIZFILTERMETHODPREF_NAME_TEXT = "VizFilterMethodPref.name.text";
    public static final String VIZFILTERMETHODPREF_DESCRIPTION_TEXT =
        "VizFilterMethodPref.description.text";
    public static final String EXCLUDEMETHODFILTERPREF_NAME_TEXT = "ExcludeMethodFilterPref.name.text";
    public static final String EXCLUDEMETHODFILTERPREF_DESCRIPTION_TEXT =
        "ExcludeMethodFilterPref.description.text";
    /**
     * Parameter display style has only name and description keys in this bundle.
     */
    public static final String SHOWPARAMPREF_NAME_TEXT = "ShowParamPref.name.text";
    public static final String SHOWPARAMPREF_DESCRIPTION_TEXT = "ShowParamPref.description.text";

    /**
     * Page break, grid, snap and antialiasing preferences are toggles described by one name and
     * one description each.
     */
    public static final String SHOWPAGEBREAKSPREF_NAME_TEXT = "showPageBreaksPref.name.text";
    public static final String SHOWPAGEBREAKSPREF_DESCRIPTION_TEXT =
        "showPageBreaksPref.description.text";
    public static final String SHOWGRIDPREF_NAME_TEXT = "showGridPref.name.text";
    public static final String SHOWGRIDPREF_DESCRIPTION_TEXT = "showGridPref.description.text";
    public static final String SNAPTOGRIDPREF_NAME_TEXT = "snapToGridPref.name.text";
    public static final String SNAPTOGRIDPREF_DESCRIPTION_TEXT =
        "snapToGridPref.description.text";
    public static final String ANTIALIASTEXTPREF_NAME_TEXT = "antialiasTextPref.name.text";
    public static final String ANTIALIASTEXTPREF_DESCRIPTION_TEXT =
        "antialiasTextPref.description.text";
    /**
     * Grid size, shape entry limit, shape width and layout spacing preferences hold numeric
     * settings, yet their keys here supply only a name and a description.
     */
    public static final String GRIDSIZEPREF_NAME_TEXT = "gridSizePref.name.text";
    public static final String GRIDSIZEPREF_DESCRIPTION_TEXT = "gridSizePref.description.text";
    public static final String MAXENTRIESINSHAPEPREF_NAME_TEXT = "maxEntriesInShapePref.name.text";
    public static final String MAXENTRIESINSHAPEPREF_DESCRIPTION_TEXT =
        "maxEntriesInShapePref.description.text";
    public static final String MAXSHAPEWIDTHPREF_NAME_TEXT = "maxShapeWidthPref.name.text";
    public static final String MAXSHAPEWIDTHPREF_DESCRIPTION_TEXT =
        "maxShapeWidthPref.description.text";
    public static final String MINLAYOUTDISTANCEPREF_NAME_TEXT = "minLayoutDistancePref.name.text";
    public static final String MINLAYOUTDISTANCEPREF_DESCRIPTION_TEXT =
        "minLayoutDistancePref.description.text";
    /**
     * Title display is a toggle, while title alignment adds three choice labels, indexes 0 through
     * 2.
     */
    public static final String SHOWTITLEPREF_NAME_TEXT = "showTitlePref.name.text";
    public static final String SHOWTITLEPREF_DESCRIPTION_TEXT = "showTitlePref.description.text";
    public static final String TITLEALIGNMENTPREF_NAME_TEXT = "titleAlignmentPref.name.text";
    public static final String TITLEALIGNMENTPREF_DESCRIPTION_TEXT =
        "titleAlignmentPref.description.text";
    public static final String TITLEALIGNMENTPREF_VALUES_0_TEXT = "titleAlignmentPref.values.0.text";
    public static final String TITLEALIGNMENTPREF_VALUES_1_TEXT =
        "titleAlignmentPref.values.1.text";
    public static final String TITLEALIGNMENTPREF_VALUES_2_TEXT =
        "titleAlignmentPref.values.2.text";

    /**
     * This bundle defines only the three value keys for anchorPref, and their texts equal the
     * three title alignment labels; any name or description lookup for anchorPref must be
     * satisfied by another bundle in the chain or it fails.
     */
    public static final String ANCHORPREF_VALUES_0_TEXT = "anchorPref.values.0.text";
    public static final String ANCHORPREF_VALUES_1_TEXT = "anchorPref.values.1.text";
    public static final String ANCHORPREF_VALUES_2_TEXT = "anchorPref.values.2.text";

    /**
     * Table appearance keys use no Pref suffix, unlike the diagram keys above, so a constant built
     * by appending Pref to these names would not match any row.
     */
    public static final String TABLEGRIDCOLOR_NAME_TEXT = "tableGridColor.name.text";
    public static final String TABLEGRIDCOLOR_DESCRIPTION_TEXT =
        "tableGridColor.description.text";
    /**
     * Odd and even row colour entries are paired; the alternate row colour toggle that follows
     * selects between them by its description.
     */
    public static final String TABLEODDROWCOLOR_NAME_TEXT = "tableOddRowColor.name.text";
    public static final String TABLEODDROWCOLOR_DESCRIPTION_TEXT =
        "tableOddRowColor.description.text";
    public static final String TABLEEVENROWCOLOR_NAME_TEXT = "tableEvenRowColor.name.text";
    public static final String TABLEEVENROWCOLOR_DESCRIPTION_TEXT =
        "tableEvenRowColor.description.text";
    public static final String TABLEALTERNATEROWCOLORS_NAME_TEXT = "tableAlternateRowColors.name.text";
    public static final String TABLEALTERNATEROWCOLORS_DESCRIPTION_TEXT =
        "tableAlternateRowColors.description.text";
    public static final String TABLEUSECOLORBACKGROUND_NAME_TEXT = "tableUseColorBackground.name.text";
    public static final String TABLEUSECOLORBACKGROUND_DESCRIPTION_TEXT =
        "tableUseColorBackground.description.text";
    public static final String TABLESHOWHEADER_NAME_TEXT = "tableShowHeader.name.text";
    public static final String TABLESHOWHEADER_DESCRIPTION_TEXT =
        "tableShowHeader.description.text";
    /**
     * Keys are case-sensitive, so the lowercase letter inside this key must match the contents row
     * character for character or the lookup misses.
     */
    public static final String TABLERESIZELASTCOLUMNONLY_NAME_TEXT = "tableResizelastColumnOnly.name.text";
    public static final String TABLERESIZELASTCOLUMNONLY_DESCRIPTION_TEXT =
        "tableResizelastColumnOnly.description.text";
    /**
     * Horizontal and vertical grid toggles use the same text for name and description.
     */
    public static final String TABLESHOWHORIZONTALGRID_NAME_TEXT = "tableShowHorizontalGrid.name.text";
    public static final String TABLESHOWHORIZONTALGRID_DESCRIPTION_TEXT =
        "tableShowHorizontalGrid.description.text";
    public static final String TABLESHOWVERTICALGRID_NAME_TEXT = "tableShowVerticalGrid.name.text";
    public static final String TABLESHOWVERTICALGRID_DESCRIPTION_TEXT =
        "tableShowVerticalGrid.description.text";
    /**
     * Header colour is the last key pair, and its contents row closes the table.
     */
    public static final String TABLEHEADERCOLOR_NAME_TEXT = "tableHeaderColor.name.text";
    public static final String TABLEHEADERCOLOR_DESCRIPTION_TEXT =
        "tableHeaderColor.description.text";

    /**
     * ResourceBundle.getBundle creates locale bundles reflectively, so the class needs this public
     * no-argument constructor; it sets no state because all data lives in the static table.
     */
    public PreferenceResources_zh_TW() {
    }
    
    /**
     * ListResourceBundle calls this when it needs to build its key lookup, rather than the class
     * overriding handleGetObject itself.
     */
    @Override
    public Object[][] getContents() {
        // The same static array is returned on every call, with no copy made, so every instance of
        // this bundle shares one table.
        return contents;
    }
}
