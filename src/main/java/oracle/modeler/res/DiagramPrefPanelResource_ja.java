/*
 * Supplies the Japanese display strings for the diagram preference panels as a ListResourceBundle:
 * labels, hint sentences, one-letter mnemonics, and numbered choice lists for presentation, line
 * style, crossing style, layout style, page orientation and title alignment.
 * ResourceBundle.getBundle selects this class through its _ja suffix when asked for the base name
 * under a Japanese locale. Lookups then go by key through the table that getContents returns. The
 * public String constants repeat those keys so callers can name a key without typing its literal.
 * A key absent here is searched for in the parent bundle chain, and getString throws
 * MissingResourceException if no bundle in that chain has it.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Holds no instance state. Every instance answers from the one static contents table, so two
 * instances of this class always give the same value for the same key.
 */
public class DiagramPrefPanelResource_ja extends ListResourceBundle {
  /**
   * ListResourceBundle calls this on the first key lookup and copies the rows into a hash map.
   * Later lookups on the same instance read that map, so getContents is not consulted again for
   * that instance.
   */
  public Object[][] getContents() {
    // Returns the shared static array itself, not a copy. Each row is a {key, value} pair. A null
    // key or value in any row makes that first lookup throw NullPointerException.
    return contents;
  }
  
  /**
   * Each row pairs a String key with its Japanese String value. Row order does not affect lookup,
   * so Orientation.1 listed before Orientation.0 still resolves. If a key appeared twice, the
   * later row would replace the earlier one in the lookup map. Values that begin with "@>"
   * followed by another key of this table are returned as that literal string, because
   * ListResourceBundle does not expand them.
   */
  static final Object[][] contents = {
      {"DiagramsNode.text","ダイアグラム"},
      {"Diagram.text","ダイアグラム"},
      {"DisplayOptions.text","表示"},
      {"AllNodes.text","すべてのノード"},
      {"AllEdges.text","すべての端"},
      {"AllDiagrams.text","すべてのダイアグラム"},
      {"ColorFont.text","色/フォント"},
      {"ShowPackage.text","パッケージの表示"},
      {"ShowPackage.mnemonic","P"},
      {"ShowStereotype.text","ステレオタイプの表示"},
      {"ShowStereotype.mnemonic","S"},
      {"Presentation.text","プレゼンテーション:"},
      {"Presentation.mnemonic","r"},
      {"Presentation.0","圧縮"},
      {"Presentation.1","シンボル"},
      {"Presentation.2","拡張済"},
      {"ShowOperations.text","操作の表示"},
      {"ShowOperations.mnemonic","o"},
      {"ShowAttributes.text","属性の表示"},
      {"ShowAttributes.mnemonic","A"},
      {"ShowInnerClasses.text","ネストされたクラスの表示"},
      {"ShowInnerClasses.mnemonic","N"},
      {"ShowEnumerationLiterals.text","列挙リテラルの表示"},
      {"ShowEnumerationLiterals.mnemonic","L"},
      {"ShowVisibility.text","可視性の表示"},
      {"ShowVisibility.mnemonic","V"},
      {"SortAlpha.text","アルファベット順でソート"},
      {"SortAlpha.mnemonic","B"},
      {"EdgeTypeLabel.text","線のスタイル:"},
      {"EdgeTypeLabel.mnemonic","y"},
      {"EdgeType.0","斜線"},
      {"EdgeType.1","直線"},
      {"EdgeCrossingTypeLabel.text","交差スタイル:"},
      {"EdgeCrossingTypeLabel.mnemonic","r"},
      {"EdgeCrossingType.0","なし"},
      {"EdgeCrossingType.1","トンネル"},
      {"EdgeCrossingType.2","ブリッジ"},
      {"ShowAssociationName.text","名前の表示"},
      {"ShowAssociationName.mnemonic","A"},
      {"ShowRoleNames.text","終了名の表示"},
      {"ShowRoleNames.mnemonic","E"},
      {"ShowCardinality.text","多重度の表示"},
      {"ShowCardinality.mnemonic","C"},
      {"ShowPageBorders.text","改ページの表示"},
      {"ShowPageBorders.mnemonic","B"},
      {"EnableGrid.text","グリッドに合せる"},
      {"EnableGrid.mnemonic","p"},
      {"ShowGrid.text","グリッドの表示"},
      {"ShowGrid.mnemonic","S"},
      {"GridSizeLabel.text","グリッド・サイズ:"},
      {"GridSizeLabel.mnemonic","G"},
      {"AntialiasText.text","アンチエイリアス・テキスト"},
      {"AntialiasText.mnemonic","A"},
      {"MaxEntriesShownInListLabel.text","最大コンパートメント・エントリ:"},
      {"MaxEntriesShownInListLabel.mnemonic","x"},
      {"MaxWidthLabel.text","最大図形幅:"},
      {"MaxWidthLabel.mnemonic","w"},
      {"DiagramLayoutStyleLabel.text","レイアウト・スタイル:"},
      {"DiagramLayoutStyleLabel.mnemonic","L"},
      {"DiagramLayoutStyle.0","階層(上から下)"},
      {"DiagramLayoutStyle.1","階層(下から上)"},
      {"DiagramLayoutStyle.2","階層(左から右)"},
      {"DiagramLayoutStyle.3","階層(右から左)"},
      {"DiagramLayoutStyle.4","対称"},
      {"DiagramLayoutStyle.5","グリッド"},
      {"ContainerLayoutStyleLabel.text","コンテナ・レイアウト・スタイル:"},
      {"ContainerLayoutStyleLabel.mnemonic","C"},
      {"ContainerLayoutStyle.0","階層(上から下)"},
      {"ContainerLayoutStyle.1","階層(下から上)"},
      {"ContainerLayoutStyle.2","階層(左から右)"},
      {"ContainerLayoutStyle.3","階層(右から左)"},
      {"ContainerLayoutStyle.4","対称"},
      {"ContainerLayoutStyle.5","グリッド"},
      {"LayoutDistanceLabel.text","最小レイアウト分割:"},
      {"LayoutDistanceLabel.mnemonic","y"},
      {"OrientationLabel.text","ページ印刷の方向:"},
      {"OrientationLabel.mnemonic","O"},
      {"Orientation.1","縦"},
      {"Orientation.0","横"},
      {"ColorFontOptionsPanel.HintText.text","このダイアグラムの要素またはダイアグラムの要素タイプに対する色およびフォントの表示プロパティを指定します。"},
      {"ColorFontOptionsPanel.LineColorLabel.text","線の色: "},
      {"ColorFontOptionsPanel.LineColor.accessibleName","@>ColorFontOptionsPanel.LineColorLabel.text"},
      {"ColorFontOptionsPanel.LineColorLabel.mnemonic","L"},
      {"ColorFontOptionsPanel.FillColorLabel.text","塗りつぶしの色: "},
      {"ColorFontOptionsPanel.FillColor.accessibleName","@>ColorFontOptionsPanel.FillColorLabel.text"},
      {"ColorFontOptionsPanel.FillColorLabel.mnemonic","i"},
      {"ColorFontOptionsPanel.SecondaryColorLabel.text","第2の色: "},
      {"ColorFontOptionsPanel.SecondaryColor.accessibleName","@>ColorFontOptionsPanel.SecondaryColorLabel.text"},
      {"ColorFontOptionsPanel.SecondaryColorLabel.mnemonic","c"},
      {"ColorFontOptionsPanel.FontColorLabel.text","フォントの色:"},
      {"ColorFontOptionsPanel.FontColor.accessibleName","@>ColorFontOptionsPanel.FontColorLabel.text"},
      {"ColorFontOptionsPanel.FontColorLabel.mnemonic","O"},
      {"ColorFontOptionsPanel.FontPanel.text","スタイル:"},
      {"ColorFontOptionsPanel.FontPanel.accessibleName","@>ColorFontOptionsPanel.FontPanel.text"},
      {"ColorFontOptionsPanel.FontPanel.mnemonic","Y"},
      {"ColorFontOptionsPanel.FontPreviewLabel.text","プレビュー:"},
      {"ColorFontOptionsPanel.FontPreviewPanel.accessibleName","@>ColorFontOptionsPanel.FontPreviewLabel.text"},
      {"ColorFontOptionsPanel.FontPreviewLabel.mnemonic","P"},
      {"GroupPanel.ElementComboLabel.text","次のプリファレンスを編集:"},
      {"GroupPanel.ElementComboLabel.mnemonic","t"},
      {"ConstraintOptionsPanel.HintText.text","制約のダイアグラム表示プロパティを指定します。"},
      {"ClassifierOptionsPanel.HintText.text","クラスのダイアグラム表示プロパティを指定します。"},
      {"DatatypeOptionsPanel.HintText.text","データ型のダイアグラム表示プロパティを指定します。"},
      {"AttributeOptionsPanel.ShowAttributeType.text","属性のタイプの表示"},
      {"AttributeOptionsPanel.ShowAttributeType.mnemonic","T"},
      {"AttributeOptionsPanel.ShowStaticAttributes.text","static属性の表示"},
      {"AttributeOptionsPanel.ShowStaticAttributes.mnemonic","S"},
      {"AttributeOptionsPanel.FilterByVisbilityLabel.text","可視性による属性のフィルタ:"},
      {"AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic","A"},
      {"AttributeOptionsPanel.FilterByTextLabel.text","対象外の属性フィルタ:"},
      {"AttributeOptionsPanel.FilterByTextLabel.mnemonic","E"},
      {"Attributes.text","属性"},
      {"OperationOptionsPanel.HintText.text","クラス操作のダイアグラム表示プロパティを指定します。"},
      {"OperationOptionsPanel.ShowReturnType.text","操作の戻りタイプの表示"},
      {"OperationOptionsPanel.ShowReturnType.mnemonic","R"},
      {"OperationOptionsPanel.ShowStatic.text","static操作の表示"},
      {"OperationOptionsPanel.ShowStatic.mnemonic","S"},
      {"OperationOptionsPanel.ShowParametersLabel.text","パラメータ・プリファレンスの表示:"},
      {"OperationOptionsPanel.ShowParametersLabel.mnemonic","P"},
      {"OperationOptionsPanel.FilterByVisbilityLabel.text","可視性による操作のフィルタ:"},
      {"OperationOptionsPanel.FilterByVisbilityLabel.mnemonic","O"},
      {"OperationOptionsPanel.FilterByTextLabel.text","対象外の操作フィルタ:"},
      {"OperationOptionsPanel.FilterByTextLabel.mnemonic","E"},
      {"Operations.text","操作"},
      {"AssociationOptionsPanel.HintText.text","アソシエーションのダイアグラム表示プロパティを指定します。"},
      {"PackageOptionsPanel.HintText.text","パッケージのダイアグラム表示プロパティを指定します。"},
      {"GroupDisplayOptionsPanel.HintText.text","グループのダイアグラム表示プロパティを指定します。"},
      {"ShowTitle.text","タイトルの表示"},
      {"ShowTitle.mnemonic","i"},
      {"TitleAlignment.text","タイトル位置合せ:"},
      {"TitleAlignment.mnemonic","A"},
      {"TitleAlignment.0","左"},
      {"TitleAlignment.1","中央"},
      {"TitleAlignment.2","右"}
  };
    
  /**
   * The constants below hold the literal keys of rows in contents, in the same order as the table.
   * For example, DIAGRAMSNODE_TEXT is "DiagramsNode.text", so getString(DIAGRAMSNODE_TEXT) on this
   * bundle yields "ダイアグラム". If a key string changes in the table but not here, lookups through the
   * constant fail with MissingResourceException unless a parent bundle still has the old key.
   */
  public static final String DIAGRAMSNODE_TEXT = "DiagramsNode.text";
  /**
   * Diagram.text and DiagramsNode.text currently hold the same Japanese value, but they are
   * separate keys, so changing one row leaves the other unchanged.
   */
  public static final String DIAGRAM_TEXT = "Diagram.text";
  public static final String DISPLAYOPTIONS_TEXT = "DisplayOptions.text";
  public static final String ALLNODES_TEXT = "AllNodes.text";
  public static final String ALLEDGES_TEXT = "AllEdges.text";
  public static final String ALLDIAGRAMS_TEXT = "AllDiagrams.text";
  public static final String COLORFONT_TEXT = "ColorFont.text";
  public static final String SHOWPACKAGE_TEXT = "ShowPackage.text";
  /**
   * A mnemonic key pairs with the .text key that shares its prefix. Its value is a one-character
   * String with the case given in the table, not a char or a key code. A caller that needs a char
   * has to take it from the string, as "P".charAt(0) gives 'P'.
   */
  public static final String SHOWPACKAGE_MNEMONIC = "ShowPackage.mnemonic";
  public static final String SHOWSTEREOTYPE_TEXT = "ShowStereotype.text";
  public static final String SHOWSTEREOTYPE_MNEMONIC = "ShowStereotype.mnemonic";
  /**
   * The Presentation label key and its mnemonic sit beside the numbered entries that follow. The
   * label names the whole choice, and the numbered keys name the items offered for it.
   */
  public static final String PRESENTATION_TEXT = "Presentation.text";
  public static final String PRESENTATION_MNEMONIC = "Presentation.mnemonic";
  /**
   * PRESENTATION_0 through PRESENTATION_2 name a three-entry list with no gaps. A caller that
   * builds keys as "Presentation." plus an index finds values for 0, 1 and 2 only. Index 3 would
   * throw MissingResourceException unless a parent bundle defines it.
   */
  public static final String PRESENTATION_0 = "Presentation.0";
  public static final String PRESENTATION_1 = "Presentation.1";
  public static final String PRESENTATION_2 = "Presentation.2";
  public static final String SHOWOPERATIONS_TEXT = "ShowOperations.text";
  public static final String SHOWOPERATIONS_MNEMONIC = "ShowOperations.mnemonic";
  public static final String SHOWATTRIBUTES_TEXT = "ShowAttributes.text";
  public static final String SHOWATTRIBUTES_MNEMONIC = "ShowAttributes.mnemonic";
  public static final String SHOWINNERCLASSES_TEXT = "ShowInnerClasses.text";
  public static final String SHOWINNERCLASSES_MNEMONIC = "ShowInnerClasses.mnemonic";
  public static final String SHOWENUMERATIONLITERALS_TEXT = "ShowEnumerationLiterals.text";
  public static final String SHOWENUMERATIONLITERALS_MNEMONIC = "ShowEnumerationLiterals.mnemonic";
  public static final String SHOWVISIBILITY_TEXT = "ShowVisibility.text";
  public static final String SHOWVISIBILITY_MNEMONIC = "ShowVisibility.mnemonic";
  public static final String SORTALPHA_TEXT = "SortAlpha.text";
  public static final String SORTALPHA_MNEMONIC = "SortAlpha.mnemonic";
  /**
   * The line-style label has its own mnemonic, separate from the two numbered line-style entries
   * it introduces.
   */
  public static final String EDGETYPELABEL_TEXT = "EdgeTypeLabel.text";
  public static final String EDGETYPELABEL_MNEMONIC = "EdgeTypeLabel.mnemonic";
  /**
   * EdgeType has exactly two entries, so valid indexes are 0 and 1. For example,
   * getString(EDGETYPE_1) returns "直線".
   */
  public static final String EDGETYPE_0 = "EdgeType.0";
  public static final String EDGETYPE_1 = "EdgeType.1";
  /**
   * EdgeCrossingTypeLabel.mnemonic stores "r", the same letter as Presentation.mnemonic. The
   * bundle does not compare mnemonic values across keys.
   */
  public static final String EDGECROSSINGTYPELABEL_TEXT = "EdgeCrossingTypeLabel.text";
  public static final String EDGECROSSINGTYPELABEL_MNEMONIC = "EdgeCrossingTypeLabel.mnemonic";
  /**
   * EdgeCrossingType has three entries, 0 through 2. Entry 0 holds "なし", which is text shown as a
   * choice, not an empty or missing value.
   */
  public static final String EDGECROSSINGTYPE_0 = "EdgeCrossingType.0";
  public static final String EDGECROSSINGTYPE_1 = "EdgeCrossingType.1";
  public static final String EDGECROSSINGTYPE_2 = "EdgeCrossingType.2";
  public static final String SHOWASSOCIATIONNAME_TEXT = "ShowAssociationName.text";
  public static final String SHOWASSOCIATIONNAME_MNEMONIC = "ShowAssociationName.mnemonic";
  public static final String SHOWROLENAMES_TEXT = "ShowRoleNames.text";
  public static final String SHOWROLENAMES_MNEMONIC = "ShowRoleNames.mnemonic";
  public static final String SHOWCARDINALITY_TEXT = "ShowCardinality.text";
  public static final String SHOWCARDINALITY_MNEMONIC = "ShowCardinality.mnemonic";
  public static final String SHOWPAGEBORDERS_TEXT = "ShowPageBorders.text";
  public static final String SHOWPAGEBORDERS_MNEMONIC = "ShowPageBorders.mnemonic";
  public static final String ENABLEGRID_TEXT = "EnableGrid.text";
  public static final String ENABLEGRID_MNEMONIC = "EnableGrid.mnemonic";
  public static final String SHOWGRID_TEXT = "ShowGrid.text";
  public static final String SHOWGRID_MNEMONIC = "ShowGrid.mnemonic";
  /**
   * GridSizeLabel and the other ...Label keys hold only label captions. The bundle stores no
   * sizes, limits or defaults for the values these labels introduce.
   */
  public static final String GRIDSIZELABEL_TEXT = "GridSizeLabel.text";
  public static final String GRIDSIZELABEL_MNEMONIC = "GridSizeLabel.mnemonic";
  public static final String ANTIALIASTEXT_TEXT = "AntialiasText.text";
  public static final String ANTIALIASTEXT_MNEMONIC = "AntialiasText.mnemonic";
  public static final String MAXENTRIESSHOWNINLISTLABEL_TEXT = "MaxEntriesShownInListLabel.text";
  public static final String MAXENTRIESSHOWNINLISTLABEL_MNEMONIC = "MaxEntriesShownInListLabel.mnemonic";
  public static final String MAXWIDTHLABEL_TEXT = "MaxWidthLabel.text";
  public static final String MAXWIDTHLABEL_MNEMONIC = "MaxWidthLabel.mnemonic";
  /**
   * DiagramLayoutStyleLabel and ContainerLayoutStyleLabel use different mnemonics ("L" and "C")
   * while their lists share wording.
   */
  public static final String DIAGRAMLAYOUTSTYLELABEL_TEXT = "DiagramLayoutStyleLabel.text";
  public static final String DIAGRAMLAYOUTSTYLELABEL_MNEMONIC = "DiagramLayoutStyleLabel.mnemonic";
  /**
   * DiagramLayoutStyle has six entries, 0 through 5. Each index here holds the same value as the
   * same index of ContainerLayoutStyle, so both .4 keys return "対称". The two lists are still
   * independent keys.
   */
  public static final String DIAGRAMLAYOUTSTYLE_0 = "DiagramLayoutStyle.0";
  public static final String DIAGRAMLAYOUTSTYLE_1 = "DiagramLayoutStyle.1";
  public static final String DIAGRAMLAYOUTSTYLE_2 = "DiagramLayoutStyle.2";
  public static final String DIAGRAMLAYOUTSTYLE_3 = "DiagramLayoutStyle.3";
  public static final String DIAGRAMLAYOUTSTYLE_4 = "DiagramLayoutStyle.4";
  public static final String DIAGRAMLAYOUTSTYLE_5 = "DiagramLayoutStyle.5";
  public static final String CONTAINERLAYOUTSTYLELABEL_TEXT = "ContainerLayoutStyleLabel.text";
  public static final String CONTAINERLAYOUTSTYLELABEL_MNEMONIC = "ContainerLayoutStyleLabel.mnemonic";
  /**
   * ContainerLayoutStyle also runs from 0 to 5. Adding or removing an entry in one layout list
   * does not change the other.
   */
  public static final String CONTAINERLAYOUTSTYLE_0 = "ContainerLayoutStyle.0";
  public static final String CONTAINERLAYOUTSTYLE_1 = "ContainerLayoutStyle.1";
  public static final String CONTAINERLAYOUTSTYLE_2 = "ContainerLayoutStyle.2";
  public static final String CONTAINERLAYOUTSTYLE_3 = "ContainerLayoutStyle.3";
  public static final String CONTAINERLAYOUTSTYLE_4 = "ContainerLayoutStyle.4";
  public static final String CONTAINERLAYOUTSTYLE_5 = "ContainerLayoutStyle.5";
  public static final String LAYOUTDISTANCELABEL_TEXT = "LayoutDistanceLabel.text";
  public static final String LAYOUTDISTANCELABEL_MNEMONIC = "LayoutDistanceLabel.mnemonic";
  /**
   * OrientationLabel pairs with the two numbered orientation entries declared just below.
   */
  public static final String ORIENTATIONLABEL_TEXT = "OrientationLabel.text";
  public static final String ORIENTATIONLABEL_MNEMONIC = "OrientationLabel.mnemonic";
  /**
   * Only Orientation.0 and Orientation.1 exist. Declaration order here follows the table and has
   * no effect on which value an index returns.
   */
  public static final String ORIENTATION_1 = "Orientation.1";
  public static final String ORIENTATION_0 = "Orientation.0";
  /**
   * The hint entry is a full sentence, not a short label, and it has no mnemonic key.
   */
  public static final String COLORFONTOPTIONSPANEL_HINTTEXT_TEXT = "ColorFontOptionsPanel.HintText.text";
  public static final String COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT = "ColorFontOptionsPanel.LineColorLabel.text";
  /**
   * The value stored under this key is "@>" followed by the key
   * ColorFontOptionsPanel.LineColorLabel.text, not the label text. getString returns that prefixed
   * literal as it stands.
   */
  public static final String COLORFONTOPTIONSPANEL_LINECOLOR_ACCESSIBLENAME = "ColorFontOptionsPanel.LineColor.accessibleName";
  public static final String COLORFONTOPTIONSPANEL_LINECOLORLABEL_MNEMONIC = "ColorFontOptionsPanel.LineColorLabel.mnemonic";
  public static final String COLORFONTOPTIONSPANEL_FILLCOLORLABEL_TEXT = "ColorFontOptionsPanel.FillColorLabel.text";
  /**
   * The fill, secondary and font colour accessible-name keys follow the same pattern. Each value
   * is "@>" plus the .text key of the label in its group.
   */
  public static final String COLORFONTOPTIONSPANEL_FILLCOLOR_ACCESSIBLENAME = "ColorFontOptionsPanel.FillColor.accessibleName";
  public static final String COLORFONTOPTIONSPANEL_FILLCOLORLABEL_MNEMONIC = "ColorFontOptionsPanel.FillColorLabel.mnemonic";
  public static final String COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_TEXT = "ColorFontOptionsPanel.SecondaryColorLabel.text";
  public static final String COLORFONTOPTIONSPANEL_SECONDARYCOLOR_ACCESSIBLENAME = "ColorFontOptionsPanel.SecondaryColor.accessibleName";
  public static final String COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_MNEMONIC = "ColorFontOptionsPanel.SecondaryColorLabel.mnemonic";
  public static final String COLORFONTOPTIONSPANEL_FONTCOLORLABEL_TEXT = "ColorFontOptionsPanel.FontColorLabel.text";
  public static final String COLORFONTOPTIONSPANEL_FONTCOLOR_ACCESSIBLENAME = "ColorFontOptionsPanel.FontColor.accessibleName";
  public static final String COLORFONTOPTIONSPANEL_FONTCOLORLABEL_MNEMONIC = "ColorFontOptionsPanel.FontColorLabel.mnemonic";
  public static final String COLORFONTOPTIONSPANEL_FONTPANEL_TEXT = "ColorFontOptionsPanel.FontPanel.text";
  /**
   * FontPanel.accessibleName refers to FontPanel.text, the same key prefix as its own, unlike the
   * colour entries, whose labels are keyed ...Label.text.
   */
  public static final String COLORFONTOPTIONSPANEL_FONTPANEL_ACCESSIBLENAME = "ColorFontOptionsPanel.FontPanel.accessibleName";
  public static final String COLORFONTOPTIONSPANEL_FONTPANEL_MNEMONIC = "ColorFontOptionsPanel.FontPanel.mnemonic";
  public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_TEXT = "ColorFontOptionsPanel.FontPreviewLabel.text";
  /**
   * The key uses FontPreviewPanel, but the value it stores points to FontPreviewLabel.text. Key
   * and target differ in their second segment.
   */
  public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWPANEL_ACCESSIBLENAME = "ColorFontOptionsPanel.FontPreviewPanel.accessibleName";
  public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_MNEMONIC = "ColorFontOptionsPanel.FontPreviewLabel.mnemonic";
  /**
   * GroupPanel.ElementComboLabel has a text and a mnemonic entry and no accessible-name entry.
   */
  public static final String GROUPPANEL_ELEMENTCOMBOLABEL_TEXT = "GroupPanel.ElementComboLabel.text";
  public static final String GROUPPANEL_ELEMENTCOMBOLABEL_MNEMONIC = "GroupPanel.ElementComboLabel.mnemonic";
  /**
   * The constraint, classifier and datatype hint keys each hold one sentence and have no mnemonic.
   */
  public static final String CONSTRAINTOPTIONSPANEL_HINTTEXT_TEXT = "ConstraintOptionsPanel.HintText.text";
  public static final String CLASSIFIEROPTIONSPANEL_HINTTEXT_TEXT = "ClassifierOptionsPanel.HintText.text";
  public static final String DATATYPEOPTIONSPANEL_HINTTEXT_TEXT = "DatatypeOptionsPanel.HintText.text";
  /**
   * Keys with the AttributeOptionsPanel. prefix are distinct from the top-level
   * ShowAttributes.text, so the same wording could differ between the two places without conflict.
   */
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_TEXT = "AttributeOptionsPanel.ShowAttributeType.text";
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_MNEMONIC = "AttributeOptionsPanel.ShowAttributeType.mnemonic";
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_TEXT = "AttributeOptionsPanel.ShowStaticAttributes.text";
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_MNEMONIC = "AttributeOptionsPanel.ShowStaticAttributes.mnemonic";
  /**
   * FilterByVisbilityLabel is spelled this way in both the table key and the constant. Lookups
   * succeed only because the two spellings match.
   */
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = "AttributeOptionsPanel.FilterByVisbilityLabel.text";
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = "AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic";
  /**
   * FilterByTextLabel labels a text filter field. Only the caption and mnemonic are stored here.
   */
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "AttributeOptionsPanel.FilterByTextLabel.text";
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "AttributeOptionsPanel.FilterByTextLabel.mnemonic";
  public static final String ATTRIBUTES_TEXT = "Attributes.text";
  /**
   * The operation-panel keys mirror the attribute-panel layout: a hint, show toggles, a parameter
   * label and two filter labels, each with its mnemonic.
   */
  public static final String OPERATIONOPTIONSPANEL_HINTTEXT_TEXT = "OperationOptionsPanel.HintText.text";
  public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_TEXT = "OperationOptionsPanel.ShowReturnType.text";
  public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_MNEMONIC = "OperationOptionsPanel.ShowReturnType.mnemonic";
  public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_TEXT = "OperationOptionsPanel.ShowStatic.text";
  public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_MNEMONIC = "OperationOptionsPanel.ShowStatic.mnemonic";
  /**
   * ShowParametersLabel has only text and mnemonic keys here. The bundle defines no numbered
   * choice list for it.
   */
  public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_TEXT = "OperationOptionsPanel.ShowParametersLabel.text";
  public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_MNEMONIC = "OperationOptionsPanel.ShowParametersLabel.mnemonic";
  public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = "OperationOptionsPanel.FilterByVisbilityLabel.text";
  public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = "OperationOptionsPanel.FilterByVisbilityLabel.mnemonic";
  public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "OperationOptionsPanel.FilterByTextLabel.text";
  public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "OperationOptionsPanel.FilterByTextLabel.mnemonic";
  /**
   * Operations.text and Attributes.text are top-level keys with no panel prefix and no mnemonic.
   */
  public static final String OPERATIONS_TEXT = "Operations.text";
  /**
   * The association, package and group-display hint keys hold single sentences, like the other
   * ...HintText.text entries.
   */
  public static final String ASSOCIATIONOPTIONSPANEL_HINTTEXT_TEXT = "AssociationOptionsPanel.HintText.text";
  public static final String PACKAGEOPTIONSPANEL_HINTTEXT_TEXT = "PackageOptionsPanel.HintText.text";
  public static final String GROUPDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "GroupDisplayOptionsPanel.HintText.text";
  /**
   * ShowTitle and TitleAlignment each pair a caption with a mnemonic. TitleAlignment also has
   * numbered entries.
   */
  public static final String SHOWTITLE_TEXT = "ShowTitle.text";
  public static final String SHOWTITLE_MNEMONIC = "ShowTitle.mnemonic";
  public static final String TITLEALIGNMENT_TEXT = "TitleAlignment.text";
  public static final String TITLEALIGNMENT_MNEMONIC = "TitleAlignment.mnemonic";
  /**
   * TitleAlignment has three entries, 0 through 2, holding "左", "中央" and "右" in that order. An
   * index outside 0 to 2 finds no value in this bundle.
   */
  public static final String TITLEALIGNMENT_0 = "TitleAlignment.0";
  public static final String TITLEALIGNMENT_1 = "TitleAlignment.1";
  public static final String TITLEALIGNMENT_2 = "TitleAlignment.2";
}
