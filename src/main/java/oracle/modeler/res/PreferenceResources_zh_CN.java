/*
 * Supplies the simplified-Chinese display strings for diagram and table preference settings as a
 * ListResourceBundle, so that ResourceBundle.getBundle can select it for the zh_CN locale. The
 * contents table pairs each key with its text. getContents hands that table to the
 * ListResourceBundle machinery, which reads it into a lookup map on the first key request. The
 * public String constants repeat the keys, so callers can pass a named constant to getString
 * instead of a literal. Keys follow a Prefix.name.text, Prefix.description.text or
 * Prefix.values.N.text pattern, and a key absent here is resolved through the bundle's parent
 * chain.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle instantiates the class reflectively from its name, which is why it is
 * public and keeps the implicit no-argument constructor. The _zh_CN suffix is what ties it to that
 * locale under the base name oracle.modeler.res.PreferenceResources. Renaming the class or moving
 * it out of its package detaches these strings from lookups under that base name.
 */
public class PreferenceResources_zh_CN extends ListResourceBundle {
    /**
     * Returns the shared static table itself, not a copy. ListResourceBundle calls this when it
     * first needs a key and copies the pairs into its own map. A null key or value in any row
     * makes that load throw NullPointerException, and if a key appeared twice, the later row would
     * replace the earlier one.
     */
    @Override
    public Object[][] getContents() {
        // Lookups on an already loaded bundle instance go through the map built from this array,
        // so edits made to the array after the first lookup are not seen by that instance.
        return contents;
    }

    /**
     * Each row is a two-element array: element 0 is the key String and element 1 the displayed
     * text. Row order does not affect lookup, which is an exact, case-sensitive key match, so rows
     * can be grouped freely. For example, the PageOrientationPref rows list index 1 before index
     * 0, and both still resolve. Keys mix a leading upper and lower case letter, as in
     * DiagramGroup and showPackagePref, and must match their constants below character for
     * character.
     */
    static final Object[][] contents =
    {
        { "DiagramGroup.name.text", "图表选项" },
        { "DisplayOptionsGroup.name.text", "显示选项" },
        { "AttributesGroup.name.text", "属性" },
        { "OperationsGroup.name.text", "操作" },
        { "EdgeTypePref.name.text", "线型" },
        { "EdgeTypePref.description.text", "线型" },
        { "EdgeTypePref.values.0.text", "倾斜" },
        { "EdgeTypePref.values.1.text", "直线" },
        { "EdgeCrossPref.name.text", "交叉样式" },
        { "EdgeCrossPref.description.text", "交叉样式" },
        { "EdgeCrossPref.values.0.text", "无" },
        { "EdgeCrossPref.values.1.text", "隧道" },
        { "EdgeCrossPref.values.2.text", "桥接程序" },
        { "showPackagePref.name.text", "显示程序包" },
        { "showPackagePref.description.text", "显示程序包名称" },
        { "showStereotypePref.name.text", "显示构造型" },
        { "showStereotypePref.description.text", "显示构造型" },
        { "showAssocNamePref.name.text", "显示名称" },
        { "showAssocNamePref.description.text", "显示名称" },
        { "showDependencyNamePref.name.text", "显示名称" },
        { "showDependencyNamePref.description.text", "显示相关性的名称" },
        { "showRoleNamesPref.name.text", "显示结束名称" },
        { "showRoleNamesPref.description.text", "显示角色名称" },
        { "showCardinalityPref.name.text", "显示多样性" },
        { "showCardinalityPref.description.text", "显示基数" },
        { "showAttributesPref.name.text", "显示属性" },
        { "showAttributesPref.description.text", "显示分类符形状上的属性" },
        { "showOperationsPref.name.text", "显示操作" },
        { "showOperationsPref.description.text", "显示对分类符形状执行的操作" },
        { "showInnerClassesPref.name.text", "显示嵌套类" },
        { "showInnerClassesPref.description.text", "显示分类符形状上的嵌套类" },
        { "showEnumerationPref.name.text",  "显示枚举文字" },
        { "showEnumerationPref.description.text",  "在枚举形状上显示枚举文字" },
        { "showAttributeVisibilityPref.name.text", "显示可见性" },
        { "showAttributeVisibilityPref.description.text", "显示属性的可见性" },
        { "showAttributeStaticPref.name.text", "显示静态项" },
        { "showAttributeStaticPref.description.text", "显示静态指示符" },
        { "showAttributeTypePref.name.text", "显示类型" },
        { "showAttributeTypePref.description.text", "显示属性的类型" },
        { "showMethodVisibilityPref.name.text", "显示可见性" },
        { "showMethodVisibilityPref.description.text", "显示操作的可见性" },
        { "showMethodStaticPref.name.text", "显示静态项" },
        { "showMethodStaticPref.description.text", "显示静态指示符" },
        { "showMethodTypePref.name.text", "显示返回类型" },
        { "showMethodTypePref.description.text", "显示属性的类型" },
        { "DiagramLayoutStylePref.name.text", "布局样式" },
        { "DiagramLayoutStylePref.description.text", "图表的布局样式" },
        { "ContainerLayoutStylePref.name.text", "容器布局样式" },
        { "ContainerLayoutStylePref.description.text", "容器形状的布局样式" },
        { "LayoutStylePref.values.0.text", "分层 (从上到下)" },
        { "LayoutStylePref.values.1.text", "分层 (从下到上)" },
        { "LayoutStylePref.values.2.text", "分层 (从左到右)" },
        { "LayoutStylePref.values.3.text", "分层 (从右到左)" },
        { "LayoutStylePref.values.4.text", "对称" },
        { "LayoutStylePref.values.5.text", "网格" },
        { "presentationPref.name.text", "外观" },
        { "presentationPref.description.text", "外观" },
        { "presentationPref.values.0.text", "简略" },
        { "presentationPref.values.1.text", "符号" },
        { "presentationPref.values.2.text", "展开" },
        { "PageOrientationPref.name.text", "页面方向" },
        { "PageOrientationPref.description.text", "页面方向" },
        { "PageOrientationPref.values.1.text", "纵向" },
        { "PageOrientationPref.values.0.text", "横向" },
        { "SortAttributeAlphaPref.name.text", "按字母顺序排序" },
        { "SortAttributeAlphaPref.description.text", "按字母顺序对属性进行排序" },
        { "VizFilterAttrPref.name.text", "可见性过滤器" },
        { "VizFilterAttrPref.description.text", "根据可见性过滤属性" },
        { "ExcludeAttrFilterPref.name.text", "名称过滤器" },
        { "ExcludeAttrFilterPref.description.text", "排除属性过滤器" },
        { "SortMethodAlphaPref.name.text", "按字母顺序排序" },
        { "SortMethodAlphaPref.description.text", "按字母顺序对属性进行排序" },
        { "VizFilterMethodPref.name.text", "可见性过滤器" },
        { "VizFilterMethodPref.description.text", "根据可见性过滤操作" },
        { "ExcludeMethodFilterPref.name.text", "名称过滤器" },
        { "ExcludeMethodFilterPref.description.text", "排除操作过滤器" },
        { "ShowParamPref.name.text", "参数样式" },
        { "ShowParamPref.description.text", "用于显示参数的样式" },
        { "showPageBreaksPref.name.text", "分页符" },
        { "showPageBreaksPref.description.text", "在图表上显示分页符" },
        { "showGridPref.name.text", "显示网格" },
        { "showGridPref.description.text", "在图表上显示网格" },
        { "snapToGridPref.name.text", "对齐网格线" },
        { "snapToGridPref.description.text", "将形状位置与网格对齐" },
        { "antialiasTextPref.name.text", "消除文本锯齿" },
        { "antialiasTextPref.description.text", "以消除锯齿的方式绘制文本" },
        { "gridSizePref.name.text", "网格大小" },
        { "gridSizePref.description.text", "控制图表网格的大小" },
        { "maxEntriesInShapePref.name.text", "最大划分条目数" },
        { "maxEntriesInShapePref.description.text", "控制形状划分中的最大条目数" },
        { "maxShapeWidthPref.name.text", "最大形状宽度" },
        { "maxShapeWidthPref.description.text", "控制形状的最大宽度" },
        { "minLayoutDistancePref.name.text", "最小布局间隔" },
        { "minLayoutDistancePref.description.text", "控制布局时形状之间的最小距离" },
        { "showTitlePref.name.text", "显示标题" },
        { "showTitlePref.description.text", "显示组的标题" },
        { "titleAlignmentPref.name.text", "标题对齐" },
        { "titleAlignmentPref.description.text", "控制组标题的对齐" },
        { "titleAlignmentPref.values.0.text", "左对齐" },
        { "titleAlignmentPref.values.1.text", "居中" },
        { "titleAlignmentPref.values.2.text", "右对齐" },
        { "anchorPref.values.0.text", "左对齐" },
        { "anchorPref.values.1.text", "居中" },
        { "anchorPref.values.2.text", "右对齐" },
        { "tableGridColor.name.text", "表网格颜色" },
        { "tableGridColor.description.text", "列分隔符颜色" },
        { "tableOddRowColor.name.text", "表奇数行颜色" },
        { "tableOddRowColor.description.text", "索引号为奇数的行的颜色" },
        { "tableEvenRowColor.name.text", "表偶数行颜色" },
        { "tableEvenRowColor.description.text", "索引号为偶数的行的颜色" },
        { "tableAlternateRowColors.name.text", "交替行颜色" },
        { "tableAlternateRowColors.description.text", "使用交替行颜色" },
        { "tableUseColorBackground.name.text", "使用列颜色" },
        { "tableUseColorBackground.description.text", "使用列的背景色" },
        { "tableShowHeader.name.text", "显示表头" },
        { "tableShowHeader.description.text", "显示表头" },
        { "tableResizelastColumnOnly.name.text", "只调整最后一列的大小" },
        { "tableResizelastColumnOnly.description.text", "只调整最后一列的大小" },
        { "tableShowHorizontalGrid.name.text", "显示水平网格线" },
        { "tableShowHorizontalGrid.description.text", "显示水平网格线" },
        { "tableShowVerticalGrid.name.text", "显示垂直网格线" },
        { "tableShowVerticalGrid.description.text", "显示垂直网格线" },
        { "tableHeaderColor.name.text", "表头颜色" },
        { "tableHeaderColor.description.text", "表头颜色" }
    };

    /**
     * Each key constant holds exactly the key string of one row in contents. Its name is that key
     * upper-cased with dots turned into underscores, e.g. DiagramGroup.name.text becomes
     * DIAGRAMGROUP_NAME_TEXT. Passing one to getString on a bundle loaded for zh_CN returns the
     * row's text. A key found neither here nor in a parent bundle raises MissingResourceException.
     */
    public static final String DIAGRAMGROUP_NAME_TEXT = "DiagramGroup.name.text";

    /**
     * The four group keys carry only a name entry, with no description or values rows, unlike most
     * of the preference keys that follow.
     */
    public static final String DISPLAYOPTIONSGROUP_NAME_TEXT = "DisplayOptionsGroup.name.text";

    public static final String ATTRIBUTESGROUP_NAME_TEXT = "AttributesGroup.name.text";

    public static final String OPERATIONSGROUP_NAME_TEXT = "OperationsGroup.name.text";

    /**
     * A preference with a fixed set of choices gets a name key, a description key and one values.N
     * key per choice, numbered from 0 in steps of one. Adding a choice means adding a row with the
     * next index to contents and a matching constant here, keeping both spellings identical.
     */
    public static final String EDGETYPEPREF_NAME_TEXT = "EdgeTypePref.name.text";

    public static final String EDGETYPEPREF_DESCRIPTION_TEXT = "EdgeTypePref.description.text";

    /**
     * EdgeTypePref has two choices, indices 0 and 1, so this bundle does not answer a lookup of
     * EdgeTypePref.values.2.text.
     */
    public static final String EDGETYPEPREF_VALUES_0_TEXT = "EdgeTypePref.values.0.text";

    public static final String EDGETYPEPREF_VALUES_1_TEXT = "EdgeTypePref.values.1.text";

    public static final String EDGECROSSPREF_NAME_TEXT = "EdgeCrossPref.name.text";

    public static final String EDGECROSSPREF_DESCRIPTION_TEXT = "EdgeCrossPref.description.text";

    /**
     * EdgeCrossPref has three choices, values.0 through values.2, one more than EdgeTypePref.
     */
    public static final String EDGECROSSPREF_VALUES_0_TEXT = "EdgeCrossPref.values.0.text";

    public static final String EDGECROSSPREF_VALUES_1_TEXT = "EdgeCrossPref.values.1.text";

    public static final String EDGECROSSPREF_VALUES_2_TEXT = "EdgeCrossPref.values.2.text";

    /**
     * The show-style preferences from here through showMethodTypePref carry only name and
     * description keys, with no values keys.
     */
    public static final String SHOWPACKAGEPREF_NAME_TEXT = "showPackagePref.name.text";

    public static final String SHOWPACKAGEPREF_DESCRIPTION_TEXT = "showPackagePref.description.text";

    public static final String SHOWSTEREOTYPEPREF_NAME_TEXT = "showStereotypePref.name.text";

    public static final String SHOWSTEREOTYPEPREF_DESCRIPTION_TEXT = "showStereotypePref.description.text";

    /**
     * The assoc-name and dependency-name preferences share the same name text but are separate
     * keys with different description text. Each can therefore be reworded on its own without
     * affecting the other.
     */
    public static final String SHOWASSOCNAMEPREF_NAME_TEXT = "showAssocNamePref.name.text";

    public static final String SHOWASSOCNAMEPREF_DESCRIPTION_TEXT = "showAssocNamePref.description.text";

    public static final String SHOWDEPENDENCYNAMEPREF_NAME_TEXT = "showDependencyNamePref.name.text";

    public static final String SHOWDEPENDENCYNAMEPREF_DESCRIPTION_TEXT = "showDependencyNamePref.description.text";

    public static final String SHOWROLENAMESPREF_NAME_TEXT = "showRoleNamesPref.name.text";

    public static final String SHOWROLENAMESPREF_DESCRIPTION_TEXT = "showRoleNamesPref.description.text";

    public static final String SHOWCARDINALITYPREF_NAME_TEXT = "showCardinalityPref.name.text";

    public static final String SHOWCARDINALITYPREF_DESCRIPTION_TEXT = "showCardinalityPref.description.text";

    public static final String SHOWATTRIBUTESPREF_NAME_TEXT = "showAttributesPref.name.text";

    public static final String SHOWATTRIBUTESPREF_DESCRIPTION_TEXT = "showAttributesPref.description.text";

    public static final String SHOWOPERATIONSPREF_NAME_TEXT = "showOperationsPref.name.text";

    public static final String SHOWOPERATIONSPREF_DESCRIPTION_TEXT = "showOperationsPref.description.text";

    public static final String SHOWINNERCLASSESPREF_NAME_TEXT = "showInnerClassesPref.name.text";

    public static final String SHOWINNERCLASSESPREF_DESCRIPTION_TEXT = "showInnerClassesPref.description.text";
    
    public static final String SHOWENUMERATIONPREF_NAME_TEXT = "showEnumerationPref.name.text";

    public static final String SHOWENUMERATIONPREF_DESCRIPTION_TEXT = "showEnumerationPref.description.text";

    /**
     * The attribute and method visibility, static and type preferences use parallel prefixes
     * (showAttribute... and showMethod...). Several of these pairs carry identical name text, but
     * each is still its own key with its own constant.
     */
    public static final String SHOWATTRIBUTEVISIBILITYPREF_NAME_TEXT = "showAttributeVisibilityPref.name.text";

    public static final String SHOWATTRIBUTEVISIBILITYPREF_DESCRIPTION_TEXT = "showAttributeVisibilityPref.description.text";

    public static final String SHOWATTRIBUTESTATICPREF_NAME_TEXT = "showAttributeStaticPref.name.text";

    public static final String SHOWATTRIBUTESTATICPREF_DESCRIPTION_TEXT = "showAttributeStaticPref.description.text";

    public static final String SHOWATTRIBUTETYPEPREF_NAME_TEXT = "showAttributeTypePref.name.text";

    public static final String SHOWATTRIBUTETYPEPREF_DESCRIPTION_TEXT = "showAttributeTypePref.description.text";

    public static final String SHOWMETHODVISIBILITYPREF_NAME_TEXT = "showMethodVisibilityPref.name.text";

    public static final String SHOWMETHODVISIBILITYPREF_DESCRIPTION_TEXT = "showMethodVisibilityPref.description.text";

    public static final String SHOWMETHODSTATICPREF_NAME_TEXT = "showMethodStaticPref.name.text";

    public static final String SHOWMETHODSTATICPREF_DESCRIPTION_TEXT = "showMethodStaticPref.description.text";

    public static final String SHOWMETHODTYPEPREF_NAME_TEXT = "showMethodTypePref.name.text";

    public static final String SHOWMETHODTYPEPREF_DESCRIPTION_TEXT = "showMethodTypePref.description.text";

    /**
     * DiagramLayoutStylePref and ContainerLayoutStylePref define only name and description keys;
     * their selectable labels live under the shared LayoutStylePref prefix below.
     */
    public static final String DIAGRAMLAYOUTSTYLEPREF_NAME_TEXT = "DiagramLayoutStylePref.name.text";

    public static final String DIAGRAMLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "DiagramLayoutStylePref.description.text";

    public static final String CONTAINERLAYOUTSTYLEPREF_NAME_TEXT = "ContainerLayoutStylePref.name.text";

    public static final String CONTAINERLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "ContainerLayoutStylePref.description.text";

    /**
     * There are six layout style labels, values.0 through values.5. They sit under LayoutStylePref
     * rather than either of the two layout preference prefixes above, so a lookup of
     * DiagramLayoutStylePref.values.0.text or ContainerLayoutStylePref.values.0.text finds nothing
     * in this bundle. The labels exist only under this shared prefix.
     */
    public static final String LAYOUTSTYLEPREF_VALUES_0_TEXT = "LayoutStylePref.values.0.text";

    public static final String LAYOUTSTYLEPREF_VALUES_1_TEXT = "LayoutStylePref.values.1.text";

    public static final String LAYOUTSTYLEPREF_VALUES_2_TEXT = "LayoutStylePref.values.2.text";

    public static final String LAYOUTSTYLEPREF_VALUES_3_TEXT = "LayoutStylePref.values.3.text";

    public static final String LAYOUTSTYLEPREF_VALUES_4_TEXT = "LayoutStylePref.values.4.text";

    public static final String LAYOUTSTYLEPREF_VALUES_5_TEXT = "LayoutStylePref.values.5.text";

    /**
     * presentationPref has name and description keys plus three choices, values.0 through
     * values.2.
     */
    public static final String PRESENTATIONPREF_NAME_TEXT = "presentationPref.name.text";

    public static final String PRESENTATIONPREF_DESCRIPTION_TEXT = "presentationPref.description.text";

    public static final String PRESENTATIONPREF_VALUES_0_TEXT = "presentationPref.values.0.text";

    public static final String PRESENTATIONPREF_VALUES_1_TEXT = "presentationPref.values.1.text";

    public static final String PRESENTATIONPREF_VALUES_2_TEXT = "presentationPref.values.2.text";

    public static final String PAGEORIENTATIONPREF_NAME_TEXT = "PageOrientationPref.name.text";

    public static final String PAGEORIENTATIONPREF_DESCRIPTION_TEXT = "PageOrientationPref.description.text";

    /**
     * The values.1 constant is declared before values.0, mirroring the row order in contents.
     * Declaration order changes neither the constant values nor the outcome of any lookup.
     */
    public static final String PAGEORIENTATIONPREF_VALUES_1_TEXT = "PageOrientationPref.values.1.text";

    public static final String PAGEORIENTATIONPREF_VALUES_0_TEXT = "PageOrientationPref.values.0.text";

    /**
     * The sort and filter preferences come in two parallel sets: SortAttributeAlpha, VizFilterAttr
     * and ExcludeAttrFilter for attributes, and SortMethodAlpha, VizFilterMethod and
     * ExcludeMethodFilter for methods. Each has only name and description keys.
     */
    public static final String SORTATTRIBUTEALPHAPREF_NAME_TEXT = "SortAttributeAlphaPref.name.text";

    public static final String SORTATTRIBUTEALPHAPREF_DESCRIPTION_TEXT = "SortAttributeAlphaPref.description.text";

    public static final String VIZFILTERATTRPREF_NAME_TEXT = "VizFilterAttrPref.name.text";

    public static final String VIZFILTERATTRPREF_DESCRIPTION_TEXT = "VizFilterAttrPref.description.text";

    public static final String EXCLUDEATTRFILTERPREF_NAME_TEXT = "ExcludeAttrFilterPref.name.text";

    public static final String EXCLUDEATTRFILTERPREF_DESCRIPTION_TEXT = "ExcludeAttrFilterPref.description.text";

    public static final String SORTMETHODALPHAPREF_NAME_TEXT = "SortMethodAlphaPref.name.text";

    public static final String SORTMETHODALPHAPREF_DESCRIPTION_TEXT = "SortMethodAlphaPref.description.text";

    public static final String VIZFILTERMETHODPREF_NAME_TEXT = "VizFilterMethodPref.name.text";

    public static final String VIZFILTERMETHODPREF_DESCRIPTION_TEXT = "VizFilterMethodPref.description.text";

    public static final String EXCLUDEMETHODFILTERPREF_NAME_TEXT = "ExcludeMethodFilterPref.name.text";

    public static final String EXCLUDEMETHODFILTERPREF_DESCRIPTION_TEXT = "ExcludeMethodFilterPref.description.text";

    /**
     * ShowParamPref has only name and description keys in this bundle, even though its description
     * speaks of a display style; no values.N rows exist for it.
     */
    public static final String SHOWPARAMPREF_NAME_TEXT = "ShowParamPref.name.text";

    public static final String SHOWPARAMPREF_DESCRIPTION_TEXT = "ShowParamPref.description.text";

    /**
     * The page break, grid, snap and antialias preferences that start here have only name and
     * description keys.
     */
    public static final String SHOWPAGEBREAKSPREF_NAME_TEXT = "showPageBreaksPref.name.text";

    public static final String SHOWPAGEBREAKSPREF_DESCRIPTION_TEXT = "showPageBreaksPref.description.text";

    public static final String SHOWGRIDPREF_NAME_TEXT = "showGridPref.name.text";

    public static final String SHOWGRIDPREF_DESCRIPTION_TEXT = "showGridPref.description.text";

    public static final String SNAPTOGRIDPREF_NAME_TEXT = "snapToGridPref.name.text";

    public static final String SNAPTOGRIDPREF_DESCRIPTION_TEXT = "snapToGridPref.description.text";

    public static final String ANTIALIASTEXTPREF_NAME_TEXT = "antialiasTextPref.name.text";

    public static final String ANTIALIASTEXTPREF_DESCRIPTION_TEXT = "antialiasTextPref.description.text";

    /**
     * gridSizePref and the three size or count preferences after it, maxEntriesInShapePref,
     * maxShapeWidthPref and minLayoutDistancePref, have only name and description keys. Any
     * numeric value they hold is not stored in this bundle.
     */
    public static final String GRIDSIZEPREF_NAME_TEXT = "gridSizePref.name.text";

    public static final String GRIDSIZEPREF_DESCRIPTION_TEXT = "gridSizePref.description.text";

    public static final String MAXENTRIESINSHAPEPREF_NAME_TEXT = "maxEntriesInShapePref.name.text";

    public static final String MAXENTRIESINSHAPEPREF_DESCRIPTION_TEXT = "maxEntriesInShapePref.description.text";

    public static final String MAXSHAPEWIDTHPREF_NAME_TEXT = "maxShapeWidthPref.name.text";

    public static final String MAXSHAPEWIDTHPREF_DESCRIPTION_TEXT = "maxShapeWidthPref.description.text";

    public static final String MINLAYOUTDISTANCEPREF_NAME_TEXT = "minLayoutDistancePref.name.text";

    public static final String MINLAYOUTDISTANCEPREF_DESCRIPTION_TEXT = "minLayoutDistancePref.description.text";

    public static final String SHOWTITLEPREF_NAME_TEXT = "showTitlePref.name.text";

    public static final String SHOWTITLEPREF_DESCRIPTION_TEXT = "showTitlePref.description.text";

    /**
     * titleAlignmentPref has name and description keys plus three choices, values.0 through
     * values.2.
     */
    public static final String TITLEALIGNMENTPREF_NAME_TEXT = "titleAlignmentPref.name.text";

    public static final String TITLEALIGNMENTPREF_DESCRIPTION_TEXT = "titleAlignmentPref.description.text";

    public static final String TITLEALIGNMENTPREF_VALUES_0_TEXT = "titleAlignmentPref.values.0.text";

    public static final String TITLEALIGNMENTPREF_VALUES_1_TEXT = "titleAlignmentPref.values.1.text";

    public static final String TITLEALIGNMENTPREF_VALUES_2_TEXT = "titleAlignmentPref.values.2.text";

    /**
     * anchorPref has only values keys in this bundle, with no name or description row. Its three
     * labels are the same strings as the titleAlignmentPref labels at matching indices, yet they
     * remain distinct keys, so rewording one set leaves the other unchanged.
     */
    public static final String ANCHORPREF_VALUES_0_TEXT = "anchorPref.values.0.text";

    public static final String ANCHORPREF_VALUES_1_TEXT = "anchorPref.values.1.text";

    public static final String ANCHORPREF_VALUES_2_TEXT = "anchorPref.values.2.text";

    /**
     * Keys from here on drop the Pref suffix used by most prefixes above, e.g. tableGridColor
     * rather than tableGridColorPref. Code that builds a key by appending Pref to a table setting
     * name would therefore not match these rows.
     */
    public static final String TABLEGRIDCOLOR_NAME_TEXT = "tableGridColor.name.text";

    public static final String TABLEGRIDCOLOR_DESCRIPTION_TEXT = "tableGridColor.description.text";


    /**
     * The odd-row and even-row colour keys form a pair whose descriptions refer to the row's index
     * number being odd or even.
     */
    public static final String TABLEODDROWCOLOR_NAME_TEXT = "tableOddRowColor.name.text";

    public static final String TABLEODDROWCOLOR_DESCRIPTION_TEXT = "tableOddRowColor.description.text";


    public static final String TABLEEVENROWCOLOR_NAME_TEXT = "tableEvenRowColor.name.text";

    public static final String TABLEEVENROWCOLOR_DESCRIPTION_TEXT = "tableEvenRowColor.description.text";


    /**
     * tableAlternateRowColors is a separate key from the odd and even colour keys above, and its
     * description refers to using alternating row colours.
     */
    public static final String TABLEALTERNATEROWCOLORS_NAME_TEXT = "tableAlternateRowColors.name.text";

    public static final String TABLEALTERNATEROWCOLORS_DESCRIPTION_TEXT = "tableAlternateRowColors.description.text";


    public static final String TABLEUSECOLORBACKGROUND_NAME_TEXT = "tableUseColorBackground.name.text";

    public static final String TABLEUSECOLORBACKGROUND_DESCRIPTION_TEXT = "tableUseColorBackground.description.text";


    public static final String TABLESHOWHEADER_NAME_TEXT = "tableShowHeader.name.text";

    public static final String TABLESHOWHEADER_DESCRIPTION_TEXT = "tableShowHeader.description.text";


    /**
     * The lower-case l in Resizelast is part of the key. Because lookup is case-sensitive,
     * tableResizeLastColumnOnly.name.text would not match this row.
     */
    public static final String TABLERESIZELASTCOLUMNONLY_NAME_TEXT = "tableResizelastColumnOnly.name.text";

    public static final String TABLERESIZELASTCOLUMNONLY_DESCRIPTION_TEXT = "tableResizelastColumnOnly.description.text";


    /**
     * The horizontal and vertical grid line keys are separate from tableGridColor above, which
     * names the column separator colour.
     */
    public static final String TABLESHOWHORIZONTALGRID_NAME_TEXT = "tableShowHorizontalGrid.name.text";

    public static final String TABLESHOWHORIZONTALGRID_DESCRIPTION_TEXT = "tableShowHorizontalGrid.description.text";


    public static final String TABLESHOWVERTICALGRID_NAME_TEXT = "tableShowVerticalGrid.name.text";

    public static final String TABLESHOWVERTICALGRID_DESCRIPTION_TEXT = "tableShowVerticalGrid.description.text";

    /**
     * tableHeaderColor closes the table; its name and description rows carry identical text, as do
     * several other pairs in contents, such as EdgeTypePref and tableShowHeader.
     */
    public static final String TABLEHEADERCOLOR_NAME_TEXT = "tableHeaderColor.name.text";

    public static final String TABLEHEADERCOLOR_DESCRIPTION_TEXT = "tableHeaderColor.description.text";

}
