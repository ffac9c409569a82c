/*
 * Supplies the Japanese display texts for a diagram editor's preference settings as a Java
 * resource bundle, covering option groups, display toggles, layout styles, filters, drawing and
 * table options. `ResourceBundle.getBundle` picks this class for a Japanese locale because of the
 * `_ja` suffix and creates it through the public no-argument constructor. Lookups then go through
 * `getContents`, whose key/text pairs `ListResourceBundle` loads into its own map on first use.
 * The public `String` constants after the table repeat each key so callers can name a key without
 * typing it by hand, and each constant has to stay identical to its key in the table.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Holds no instance state, and all texts live in the static `contents` table. A key missing here
 * falls through to any parent bundle that `ResourceBundle` has linked in. If no bundle in the
 * chain has the key, `getString` throws `MissingResourceException`.
 */
public class PreferenceResources_ja extends ListResourceBundle {

   /**
    * `ResourceBundle.getBundle` creates this class by reflection, so it needs a public no-argument
    * constructor. Removing it or making it non-public would stop the Japanese bundle from loading.
    */
   public PreferenceResources_ja() {
   }

   /**
    * `ListResourceBundle` calls this method and loads each row into its lookup map the first time
    * a key is requested or the key set is needed. It does not call it again for the same bundle
    * instance.
    */
   @Override
   public Object[][] getContents() {
      // Returns the shared static array itself, not a copy. Editing the array after the bundle has
      // built its map does not change what lookups return for that instance.
      return contents;
   }

   /**
    * Each row is a `{key, text}` pair. `ListResourceBundle` treats the first element as the
    * `String` key and the second as the value, and it throws `NullPointerException` if either is
    * null. Order inside the table does not affect lookups because keys go into a map. If a key
    * appears twice, the later row overwrites the earlier one, so each key should stay unique. Keys
    * are matched exactly, including case, so `"showGridPref.name.text"` and
    * `"ShowGridPref.name.text"` would be different entries.
    */
   static final Object[][] contents = {
      {"DiagramGroup.name.text", "ダイアグラム・オプション"},
      {"DisplayOptionsGroup.name.text", "表示オプション"},
      {"AttributesGroup.name.text", "属性"},
      {"OperationsGroup.name.text", "操作"},
      
      // Edge options
      {"EdgeTypePref.name.text", "線のスタイル"},
      {"EdgeTypePref.description.text", "線のスタイル"},
      {"EdgeTypePref.values.0.text", "斜線"},
      {"EdgeTypePref.values.1.text", "直線"},
      
      {"EdgeCrossPref.name.text", "交差スタイル"},
      {"EdgeCrossPref.description.text", "交差スタイル"},
      {"EdgeCrossPref.values.0.text", "なし"},
      {"EdgeCrossPref.values.1.text", "トンネル"},
      {"EdgeCrossPref.values.2.text", "ブリッジ"},
      
      // Display options
      {"showPackagePref.name.text", "パッケージの表示"},
      {"showPackagePref.description.text", "パッケージ名を表示します"},
      {"showStereotypePref.name.text", "ステレオタイプの表示"},
      {"showStereotypePref.description.text", "ステレオタイプを表示します"},
      {"showAssocNamePref.name.text", "名前の表示"},
      {"showAssocNamePref.description.text", "名前を表示します"},
      {"showDependencyNamePref.name.text", "名前の表示"},
      {"showDependencyNamePref.description.text", "依存性の名前を表示します"},
      {"showRoleNamesPref.name.text", "終了名の表示"},
      {"showRoleNamesPref.description.text", "ロール名を表示します"},
      {"showCardinalityPref.name.text", "多重度の表示"},
      {"showCardinalityPref.description.text", "カーディナリティを表示します"},
      {"showAttributesPref.name.text", "属性の表示"},
      {"showAttributesPref.description.text", "分類子図形の属性を表示します"},
      {"showOperationsPref.name.text", "操作の表示"},
      {"showOperationsPref.description.text", "分類子図形の操作を表示します"},
      {"showInnerClassesPref.name.text", "ネストされたクラスの表示"},
      {"showInnerClassesPref.description.text", "分類子図形のネストされたクラスを表示します"},
      {"showEnumerationPref.name.text", "列挙リテラルの表示"},
      {"showEnumerationPref.description.text", "列挙リテラルを列挙形状に表示します"},
      {"showAttributeVisibilityPref.name.text", "可視性の表示"},
      {"showAttributeVisibilityPref.description.text", "属性の可視性を表示します"},
      {"showAttributeStaticPref.name.text", "staticの表示"},
      {"showAttributeStaticPref.description.text", "staticインジケータを表示します"},
      {"showAttributeTypePref.name.text", "タイプの表示"},
      {"showAttributeTypePref.description.text", "属性のタイプを表示します"},
      {"showMethodVisibilityPref.name.text", "可視性の表示"},
      {"showMethodVisibilityPref.description.text", "操作の可視性を表示します"},
      {"showMethodStaticPref.name.text", "staticの表示"},
      {"showMethodStaticPref.description.text", "staticインジケータを表示します"},
      {"showMethodTypePref.name.text", "戻りタイプの表示"},
      {"showMethodTypePref.description.text", "属性のタイプを表示します"},
      
      // Layout Options
      {"DiagramLayoutStylePref.name.text", "レイアウト・スタイル"},
      {"DiagramLayoutStylePref.description.text", "ダイアグラムのレイアウト・スタイルです"},
      {"ContainerLayoutStylePref.name.text", "コンテナ・レイアウト・スタイル"},
      {"ContainerLayoutStylePref.description.text", "コンテナ図形のレイアウト・スタイルです"},
      {"LayoutStylePref.values.0.text", "階層(上から下)"},
      {"LayoutStylePref.values.1.text", "階層(下から上)"},
      {"LayoutStylePref.values.2.text", "階層(左から右)"},
      {"LayoutStylePref.values.3.text", "階層(右から左)"},
      {"LayoutStylePref.values.4.text", "対称"},
      {"LayoutStylePref.values.5.text", "グリッド"},
      
      // Presentation Options
      {"presentationPref.name.text", "プレゼンテーション"},
      {"presentationPref.description.text", "プレゼンテーション"},
      {"presentationPref.values.0.text", "圧縮"},
      {"presentationPref.values.1.text", "シンボル"},
      {"presentationPref.values.2.text", "拡張済"},
      
      {"PageOrientationPref.name.text", "ページの向き"},
      {"PageOrientationPref.description.text", "ページの向き"},
      {"PageOrientationPref.values.1.text", "縦"},
      {"PageOrientationPref.values.0.text", "横"},
      
      // Sorting and filters
      {"SortAttributeAlphaPref.name.text", "アルファベット順でソート"},
      {"SortAttributeAlphaPref.description.text", "属性をアルファベット順でソートします"},
      {"VizFilterAttrPref.name.text", "可視性フィルタ"},
      {"VizFilterAttrPref.description.text", "可視性による属性のフィルタ"},
      {"ExcludeAttrFilterPref.name.text", "名前フィルタ"},
      {"ExcludeAttrFilterPref.description.text", "対象外の属性フィルタ"},
      
      {"SortMethodAlphaPref.name.text", "アルファベット順でソート"},
      {"SortMethodAlphaPref.description.text", "属性をアルファベット順でソートします"},
      {"VizFilterMethodPref.name.text", "可視性フィルタ"},
      {"VizFilterMethodPref.description.text", "可視性による操作のフィルタ"},
      {"ExcludeMethodFilterPref.name.text", "名前フィルタ"},
      {"ExcludeMethodFilterPref.description.text", "対象外の操作フィルタ"},
      
      // Parameter style
      {"ShowParamPref.name.text", "パラメータ・スタイル"},
      {"ShowParamPref.description.text", "パラメータの表示に使用されるスタイルです"},
      
      // Drawing options 
      {"showPageBreaksPref.name.text", "改ページ"},
      {"showPageBreaksPref.description.text", "ダイアグラムの改ページを表示します"},
      {"showGridPref.name.text", "グリッドの表示"},
      {"showGridPref.description.text", "ダイアグラムのグリッドを表示します"},
      {"snapToGridPref.name.text", "グリッドに合せる"},
      {"snapToGridPref.description.text", "図形の位置をグリッドに合せます"},
      {"antialiasTextPref.name.text", "アンチエイリアス・テキスト"},
      {"antialiasTextPref.description.text", "アンチエイリアス処理によりテキストを描画します"},
      {"gridSizePref.name.text", "グリッド・サイズ"},
      {"gridSizePref.description.text", "ダイアグラム・グリッドのサイズを制御します"},
      {"maxEntriesInShapePref.name.text", "最大コンパートメント・エントリ"},
      {"maxEntriesInShapePref.description.text", "図形コンパートメントの最大エントリ数を制御します"},
      {"maxShapeWidthPref.name.text", "最大図形幅"},
      {"maxShapeWidthPref.description.text", "図形の最大幅を制御します"},
      {"minLayoutDistancePref.name.text", "最小レイアウト分割"},
      {"minLayoutDistancePref.description.text", "レイアウト時の図形間の最短距離を制御します"},

      {"showTitlePref.name.text", "タイトルの表示"},
      {"showTitlePref.description.text", "グループのタイトルを表示します"},
      {"titleAlignmentPref.name.text", "タイトル位置合せ"},
      {"titleAlignmentPref.description.text", "グループ・タイトルの位置合せを制御します"},
      {"titleAlignmentPref.values.0.text", "左"},
      {"titleAlignmentPref.values.1.text", "中央"},
      {"titleAlignmentPref.values.2.text", "右"},
      {"anchorPref.values.0.text", "左"},
      {"anchorPref.values.1.text", "中央"},
      {"anchorPref.values.2.text", "右"},
      
      {"tableGridColor.name.text", "表のグリッドの色"},
      {"tableGridColor.description.text", "列セパレータの色"},
      {"tableOddRowColor.name.text", "表の奇数行の色"},
      {"tableOddRowColor.description.text", "奇数索引番号の行の色"},
      {"tableEvenRowColor.name.text", "表の偶数行の色"},
      {"tableEvenRowColor.description.text", "偶数索引番号の行の色"},
      {"tableAlternateRowColors.name.text", "交互する行の色"},
      {"tableAlternateRowColors.description.text", "交互する行の色を使用"},
      {"tableUseColorBackground.name.text", "列の色の使用"},
      {"tableUseColorBackground.description.text", "列の背景色を使用"},
      {"tableShowHeader.name.text", "表ヘッダーの表示"},
      {"tableShowHeader.description.text", "表のヘッダーを表示"},
      {"tableResizelastColumnOnly.name.text", "最終列のみサイズ変更"},
      {"tableResizelastColumnOnly.description.text", "最終列のみをサイズ変更"},
      {"tableShowHorizontalGrid.name.text", "水平グリッド線の表示"},
      {"tableShowHorizontalGrid.description.text", "水平グリッド線の表示"},
      {"tableShowVerticalGrid.name.text", "垂直グリッド線の表示"},
      {"tableShowVerticalGrid.description.text", "垂直グリッド線の表示"},
      {"tableHeaderColor.name.text", "表ヘッダーの色"},
      {"tableHeaderColor.description.text", "表ヘッダーの色"},
      
   };
   
   /**
    * Each constant below is a compile-time constant, so the compiler copies its text into every
    * class that uses it. Changing a value here means recompiling those callers as well as renaming
    * the matching row in `contents`, or their lookups will miss.
    */
   public static final String DIAGRAMGROUP_NAME_TEXT = "DiagramGroup.name.text";
   /**
    * The three group keys above and below follow the same `<Name>.name.text` pattern as the
    * preference names. A group has only a name entry, not a description.
    */
   public static final String DISPLAYOPTIONSGROUP_NAME_TEXT = "DisplayOptionsGroup.name.text";
   public static final String ATTRIBUTESGROUP_NAME_TEXT = "AttributesGroup.name.text";
   public static final String OPERATIONSGROUP_NAME_TEXT = "OperationsGroup.name.text";
   /**
    * Keys use the pattern `<Pref>.name.text` for the label, `<Pref>.description.text` for the
    * longer text and `<Pref>.values.<n>.text` for the n-th choice. For example,
    * `EDGETYPEPREF_VALUES_1_TEXT` resolves through `getString` to the text stored in the row whose
    * key ends in `values.1.text`.
    */
   public static final String EDGETYPEPREF_NAME_TEXT = "EdgeTypePref.name.text";
   public static final String EDGETYPEPREF_DESCRIPTION_TEXT = "EdgeTypePref.description.text";
   public static final String EDGETYPEPREF_VALUES_0_TEXT = "EdgeTypePref.values.0.text";
   public static final String EDGETYPEPREF_VALUES_1_TEXT = "EdgeTypePref.values.1.text";
   /**
    * The crossing-style preference has three choice keys, numbered 0, 1 and 2. Adding a fourth
    * choice needs a new `values.3.text` row in `contents` and, if callers want it, a matching
    * constant.
    */
   public static final String EDGECROSSPREF_NAME_TEXT = "EdgeCrossPref.name.text";
   public static final String EDGECROSSPREF_DESCRIPTION_TEXT = "EdgeCrossPref.description.text";
   public static final String EDGECROSSPREF_VALUES_0_TEXT = "EdgeCrossPref.values.0.text";
   public static final String EDGECROSSPREF_VALUES_1_TEXT = "EdgeCrossPref.values.1.text";
   public static final String EDGECROSSPREF_VALUES_2_TEXT = "EdgeCrossPref.values.2.text";
   /**
    * The show… keys start with a lowercase letter while the edge keys above start with an
    * uppercase one. Keys are case-sensitive, so the exact spelling in `contents` must be kept
    * here.
    */
   public static final String SHOWPACKAGEPREF_NAME_TEXT = "showPackagePref.name.text";
   public static final String SHOWPACKAGEPREF_DESCRIPTION_TEXT = "showPackagePref.description.text";
   public static final String SHOWSTEREOTYPEPREF_NAME_TEXT = "showStereotypePref.name.text";
   public static final String SHOWSTEREOTYPEPREF_DESCRIPTION_TEXT = "showStereotypePref.description.text";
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
    * Attribute and method display options use separate keys even where their texts are the same.
    * This lets each be changed without affecting the other, and both key sets must exist in
    * `contents`.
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
    * The diagram and container layout-style preferences each have their own name and description
    * keys. Their choice texts come from the shared `LayoutStylePref.values.*` keys that follow.
    */
   public static final String DIAGRAMLAYOUTSTYLEPREF_NAME_TEXT = "DiagramLayoutStylePref.name.text";
   public static final String DIAGRAMLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "DiagramLayoutStylePref.description.text";
   public static final String CONTAINERLAYOUTSTYLEPREF_NAME_TEXT = "ContainerLayoutStylePref.name.text";
   public static final String CONTAINERLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "ContainerLayoutStylePref.description.text";
   /**
    * Six layout choices are numbered 0 to 5 under one `LayoutStylePref` prefix. Whichever
    * preference shows them gets the same labels, and an index of 6 or more has no row in this
    * table.
    */
   public static final String LAYOUTSTYLEPREF_VALUES_0_TEXT = "LayoutStylePref.values.0.text";
   public static final String LAYOUTSTYLEPREF_VALUES_1_TEXT = "LayoutStylePref.values.1.text";
   public static final String LAYOUTSTYLEPREF_VALUES_2_TEXT = "LayoutStylePref.values.2.text";
   public static final String LAYOUTSTYLEPREF_VALUES_3_TEXT = "LayoutStylePref.values.3.text";
   public static final String LAYOUTSTYLEPREF_VALUES_4_TEXT = "LayoutStylePref.values.4.text";
   public static final String LAYOUTSTYLEPREF_VALUES_5_TEXT = "LayoutStylePref.values.5.text";
   public static final String PRESENTATIONPREF_NAME_TEXT = "presentationPref.name.text";
   public static final String PRESENTATIONPREF_DESCRIPTION_TEXT = "presentationPref.description.text";
   /**
    * Presentation choices are numbered 0 to 2. Index `n` maps to the key
    * `presentationPref.values.n.text`, so `n` = 2 uses the third row of that group.
    */
   public static final String PRESENTATIONPREF_VALUES_0_TEXT = "presentationPref.values.0.text";
   public static final String PRESENTATIONPREF_VALUES_1_TEXT = "presentationPref.values.1.text";
   public static final String PRESENTATIONPREF_VALUES_2_TEXT = "presentationPref.values.2.text";
   public static final String PAGEORIENTATIONPREF_NAME_TEXT = "PageOrientationPref.name.text";
   public static final String PAGEORIENTATIONPREF_DESCRIPTION_TEXT = "PageOrientationPref.description.text";
   /**
    * The value-1 constant is declared before value-0, matching the order of the rows in
    * `contents`. Neither order affects lookups, because the index is part of the key string
    * itself.
    */
   public static final String PAGEORIENTATIONPREF_VALUES_1_TEXT = "PageOrientationPref.values.1.text";
   public static final String PAGEORIENTATIONPREF_VALUES_0_TEXT = "PageOrientationPref.values.0.text";
   /**
    * Sorting and filtering keys come in attribute and method pairs
    * (`SortAttributeAlphaPref`/`SortMethodAlphaPref` and so on). Each pair has its own name and
    * description entries.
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
    * The parameter-style preference has only name and description keys here. Any choice texts it
    * shows are not looked up through this table.
    */
   public static final String SHOWPARAMPREF_NAME_TEXT = "ShowParamPref.name.text";
   public static final String SHOWPARAMPREF_DESCRIPTION_TEXT = "ShowParamPref.description.text";
   /**
    * Drawing options follow, mixing on/off settings such as grid display and snapping with sized
    * settings such as grid size and maximum shape width. Only their labels and descriptions are
    * kept in this bundle.
    */
   public static final String SHOWPAGEBREAKSPREF_NAME_TEXT = "showPageBreaksPref.name.text";
   public static final String SHOWPAGEBREAKSPREF_DESCRIPTION_TEXT = "showPageBreaksPref.description.text";
   public static final String SHOWGRIDPREF_NAME_TEXT = "showGridPref.name.text";
   public static final String SHOWGRIDPREF_DESCRIPTION_TEXT = "showGridPref.description.text";
   public static final String SNAPTOGRIDPREF_NAME_TEXT = "snapToGridPref.name.text";
   public static final String SNAPTOGRIDPREF_DESCRIPTION_TEXT = "snapToGridPref.description.text";
   public static final String ANTIALIASTEXTPREF_NAME_TEXT = "antialiasTextPref.name.text";
   public static final String ANTIALIASTEXTPREF_DESCRIPTION_TEXT = "antialiasTextPref.description.text";
   public static final String GRIDSIZEPREF_NAME_TEXT = "gridSizePref.name.text";
   public static final String GRIDSIZEPREF_DESCRIPTION_TEXT = "gridSizePref.description.text";
   /**
    * These maximum-entries and maximum-width keys and the minimum-distance key below hold only the
    * label and description. The numbers these settings control do not come from this bundle.
    */
   public static final String MAXENTRIESINSHAPEPREF_NAME_TEXT = "maxEntriesInShapePref.name.text";
   public static final String MAXENTRIESINSHAPEPREF_DESCRIPTION_TEXT = "maxEntriesInShapePref.description.text";
   public static final String MAXSHAPEWIDTHPREF_NAME_TEXT = "maxShapeWidthPref.name.text";
   public static final String MAXSHAPEWIDTHPREF_DESCRIPTION_TEXT = "maxShapeWidthPref.description.text";
   public static final String MINLAYOUTDISTANCEPREF_NAME_TEXT = "minLayoutDistancePref.name.text";
   public static final String MINLAYOUTDISTANCEPREF_DESCRIPTION_TEXT = "minLayoutDistancePref.description.text";
   /**
    * Title display and title alignment keys apply to group shapes, going by their description
    * texts.
    */
   public static final String SHOWTITLEPREF_NAME_TEXT = "showTitlePref.name.text";
   public static final String SHOWTITLEPREF_DESCRIPTION_TEXT = "showTitlePref.description.text";
   public static final String TITLEALIGNMENTPREF_NAME_TEXT = "titleAlignmentPref.name.text";
   public static final String TITLEALIGNMENTPREF_DESCRIPTION_TEXT = "titleAlignmentPref.description.text";
   /**
    * Title alignment has three choices numbered 0 to 2. The `anchorPref` keys below hold the same
    * three texts under a separate prefix, so the two sets can be edited independently.
    */
   public static final String TITLEALIGNMENTPREF_VALUES_0_TEXT = "titleAlignmentPref.values.0.text";
   public static final String TITLEALIGNMENTPREF_VALUES_1_TEXT = "titleAlignmentPref.values.1.text";
   public static final String TITLEALIGNMENTPREF_VALUES_2_TEXT = "titleAlignmentPref.values.2.text";
   /**
    * Anchor choices have value keys only, with no name or description key in this bundle.
    */
   public static final String ANCHORPREF_VALUES_0_TEXT = "anchorPref.values.0.text";
   public static final String ANCHORPREF_VALUES_1_TEXT = "anchorPref.values.1.text";
   public static final String ANCHORPREF_VALUES_2_TEXT = "anchorPref.values.2.text";
   /**
    * Table appearance keys start here. Each has a name and a description entry, covering colours,
    * row striping, header display, column resizing and grid lines.
    */
   public static final String TABLEGRIDCOLOR_NAME_TEXT = "tableGridColor.name.text";
   public static final String TABLEGRIDCOLOR_DESCRIPTION_TEXT = "tableGridColor.description.text";
   public static final String TABLEODDROWCOLOR_NAME_TEXT = "tableOddRowColor.name.text";
   public static final String TABLEODDROWCOLOR_DESCRIPTION_TEXT = "tableOddRowColor.description.text";
   public static final String TABLEEVENROWCOLOR_NAME_TEXT = "tableEvenRowColor.name.text";
   public static final String TABLEEVENROWCOLOR_DESCRIPTION_TEXT = "tableEvenRowColor.description.text";
   /**
    * The alternating-row key sits beside the odd-row and even-row colour keys. Each of the three
    * has its own name and description rows.
    */
   public static final String TABLEALTERNATEROWCOLORS_NAME_TEXT = "tableAlternateRowColors.name.text";
   public static final String TABLEALTERNATEROWCOLORS_DESCRIPTION_TEXT = "tableAlternateRowColors.description.text";
   public static final String TABLEUSECOLORBACKGROUND_NAME_TEXT = "tableUseColorBackground.name.text";
   public static final String TABLEUSECOLORBACKGROUND_DESCRIPTION_TEXT = "tableUseColorBackground.description.text";
   public static final String TABLESHOWHEADER_NAME_TEXT = "tableShowHeader.name.text";
   public static final String TABLESHOWHEADER_DESCRIPTION_TEXT = "tableShowHeader.description.text";
   /**
    * The key spells `Resizelast` with a lowercase `l`. Lookups are exact, so that spelling has to
    * match the `contents` row character for character.
    */
   public static final String TABLERESIZELASTCOLUMNONLY_NAME_TEXT = "tableResizelastColumnOnly.name.text";
   public static final String TABLERESIZELASTCOLUMNONLY_DESCRIPTION_TEXT = "tableResizelastColumnOnly.description.text";
   /**
    * Horizontal and vertical grid-line keys are separate, each with a name and a description
    * entry.
    */
   public static final String TABLESHOWHORIZONTALGRID_NAME_TEXT = "tableShowHorizontalGrid.name.text";
   public static final String TABLESHOWHORIZONTALGRID_DESCRIPTION_TEXT = "tableShowHorizontalGrid.description.text";
   public static final String TABLESHOWVERTICALGRID_NAME_TEXT = "tableShowVerticalGrid.name.text";
   public static final String TABLESHOWVERTICALGRID_DESCRIPTION_TEXT = "tableShowVerticalGrid.description.text";
   /**
    * Last key in the set. Any new row added to `contents` should get a constant here as well, so
    * callers have a constant with the exact key.
    */
   public static final String TABLEHEADERCOLOR_NAME_TEXT = "tableHeaderColor.name.text";
   public static final String TABLEHEADERCOLOR_DESCRIPTION_TEXT = "tableHeaderColor.description.text";
}
