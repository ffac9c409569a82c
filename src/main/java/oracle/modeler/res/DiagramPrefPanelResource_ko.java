/*
 * Supplies the Korean-locale strings for the diagram preference panels as a ListResourceBundle.
 * Each public constant is a lookup key, and the contents table pairs it with a display label, a
 * one-letter mnemonic, a hint sentence or an accessible-name value. ResourceBundle lookup picks
 * this class for a Korean locale because of the _ko suffix on its name, and reads its entries
 * through getContents. The table is a static array built once when the class is initialized, and
 * no method of this class changes it afterwards.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Only the key-to-value table is kept here. A getString call for a key this bundle lacks falls
 * through to the parent bundle in the lookup chain. If no bundle in the chain has the key, it ends
 * in MissingResourceException, so each key named by a constant needs a row in contents.
 */
public class DiagramPrefPanelResource_ko extends ListResourceBundle {

  /**
   * ListResourceBundle calls this to get the rows it turns into its key map, on the first lookup
   * rather than at construction.
   */
  @Override
  public Object[][] getContents() {
    // The static array is handed back as it is, not a copy. A caller that edited its rows would
    // therefore change what every later call returns.
    return contents;
  }

  /**
   * Keys use a Name.suffix form such as "Diagram.text". Lookup matches the whole string exactly,
   * case included. Changing a value here renames the key for every entry and caller that goes
   * through the constant, but not for anything that spells the key out literally.
   */
  public static final String DIAGRAMSNODE_TEXT = "DiagramsNode.text";
  /**
   * DIAGRAMSNODE_TEXT and DIAGRAM_TEXT map to the same Korean word in the table. Because the keys
   * are separate, either label can be reworded without touching the other.
   */
  public static final String DIAGRAM_TEXT = "Diagram.text";
  public static final String DISPLAYOPTIONS_TEXT = "DisplayOptions.text";
  public static final String ALLNODES_TEXT = "AllNodes.text";
  public static final String ALLEDGES_TEXT = "AllEdges.text";
  public static final String ALLDIAGRAMS_TEXT = "AllDiagrams.text";
  public static final String COLORFONT_TEXT = "ColorFont.text";
  public static final String SHOWPACKAGE_TEXT = "ShowPackage.text";
  /**
   * Mnemonic entries hold a single Latin letter, stored apart from the label it belongs to. The
   * labels in this bundle are Korean text, so the letter is never one of the label's own
   * characters. The pairing is only by the shared key prefix, ShowPackage.text with
   * ShowPackage.mnemonic.
   */
  public static final String SHOWPACKAGE_MNEMONIC = "ShowPackage.mnemonic";
  public static final String SHOWSTEREOTYPE_TEXT = "ShowStereotype.text";
  public static final String SHOWSTEREOTYPE_MNEMONIC = "ShowStereotype.mnemonic";
  public static final String PRESENTATION_TEXT = "Presentation.text";
  public static final String PRESENTATION_MNEMONIC = "Presentation.mnemonic";
  /**
   * Numbered choice keys are the prefix plus a digit counting from 0. For example, "Presentation."
   * + 2 is the same string as PRESENTATION_2, so a caller that builds a key from a position
   * reaches the same row as one that uses the constant.
   */
  public static final String PRESENTATION_0 = "Presentation.0";
  public static final String PRESENTATION_1 = "Presentation.1";
  public static final String PRESENTATION_2 = "Presentation.2";
  /**
   * The keys for showing operations, attributes, inner classes, enumeration literals and
   * visibility each come as a text and mnemonic pair. The same mnemonic letter can appear under
   * several keys, because each row is looked up on its own and the table holds no panel grouping.
   */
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
  /**
   * SortAlpha follows the same text-plus-mnemonic pattern. Its mnemonic row in the table holds
   * "B", which is also the value of ShowPageBorders.mnemonic.
   */
  public static final String SORTALPHA_TEXT = "SortAlpha.text";
  public static final String SORTALPHA_MNEMONIC = "SortAlpha.mnemonic";
  public static final String EDGETYPELABEL_TEXT = "EdgeTypeLabel.text";
  public static final String EDGETYPELABEL_MNEMONIC = "EdgeTypeLabel.mnemonic";
  /**
   * EdgeType defines two choices, numbered 0 and 1. EdgeCrossingType below defines three, numbered
   * 0 to 2, so the two lists do not line up by position.
   */
  public static final String EDGETYPE_0 = "EdgeType.0";
  public static final String EDGETYPE_1 = "EdgeType.1";
  /**
   * The crossing-style label has its own mnemonic key, separate from the one for the edge-type
   * label.
   */
  public static final String EDGECROSSINGTYPELABEL_TEXT = "EdgeCrossingTypeLabel.text";
  public static final String EDGECROSSINGTYPELABEL_MNEMONIC = "EdgeCrossingTypeLabel.mnemonic";
  public static final String EDGECROSSINGTYPE_0 = "EdgeCrossingType.0";
  public static final String EDGECROSSINGTYPE_1 = "EdgeCrossingType.1";
  public static final String EDGECROSSINGTYPE_2 = "EdgeCrossingType.2";
  /**
   * The association-related keys name, role names and cardinality each pair a label with a
   * mnemonic.
   */
  public static final String SHOWASSOCIATIONNAME_TEXT = "ShowAssociationName.text";
  public static final String SHOWASSOCIATIONNAME_MNEMONIC = "ShowAssociationName.mnemonic";
  public static final String SHOWROLENAMES_TEXT = "ShowRoleNames.text";
  public static final String SHOWROLENAMES_MNEMONIC = "ShowRoleNames.mnemonic";
  public static final String SHOWCARDINALITY_TEXT = "ShowCardinality.text";
  public static final String SHOWCARDINALITY_MNEMONIC = "ShowCardinality.mnemonic";
  /**
   * Page-border and grid keys cover display toggles plus the grid size label. GridSizeLabel
   * carries the trailing colon in its Korean value, marking it as a field label rather than a
   * checkbox text.
   */
  public static final String SHOWPAGEBORDERS_TEXT = "ShowPageBorders.text";
  public static final String SHOWPAGEBORDERS_MNEMONIC = "ShowPageBorders.mnemonic";
  public static final String ENABLEGRID_TEXT = "EnableGrid.text";
  public static final String ENABLEGRID_MNEMONIC = "EnableGrid.mnemonic";
  public static final String SHOWGRID_TEXT = "ShowGrid.text";
  public static final String SHOWGRID_MNEMONIC = "ShowGrid.mnemonic";
  public static final String GRIDSIZELABEL_TEXT = "GridSizeLabel.text";
  public static final String GRIDSIZELABEL_MNEMONIC = "GridSizeLabel.mnemonic";
  /**
   * The antialias key pairs a text with a mnemonic like the toggles above. Its mnemonic value "A"
   * repeats the letter used by other keys, which the table allows because every row is separate.
   */
  public static final String ANTIALIASTEXT_TEXT = "AntialiasText.text";
  public static final String ANTIALIASTEXT_MNEMONIC = "AntialiasText.mnemonic";
  /**
   * The MaxEntriesShownInListLabel and MaxWidthLabel values end in a colon, like the other keys
   * named ...Label.text in this bundle.
   */
  public static final String MAXENTRIESSHOWNINLISTLABEL_TEXT = "MaxEntriesShownInListLabel.text";
  public static final String MAXENTRIESSHOWNINLISTLABEL_MNEMONIC = "MaxEntriesShownInListLabel.mnemonic";
  public static final String MAXWIDTHLABEL_TEXT = "MaxWidthLabel.text";
  public static final String MAXWIDTHLABEL_MNEMONIC = "MaxWidthLabel.mnemonic";
  /**
   * DiagramLayoutStyleLabel introduces a six-entry choice list whose keys run from
   * DiagramLayoutStyle.0 to DiagramLayoutStyle.5.
   */
  public static final String DIAGRAMLAYOUTSTYLELABEL_TEXT = "DiagramLayoutStyleLabel.text";
  public static final String DIAGRAMLAYOUTSTYLELABEL_MNEMONIC = "DiagramLayoutStyleLabel.mnemonic";
  /**
   * The diagram layout styles 0 to 5 have the same Korean values as ContainerLayoutStyle 0 to 5.
   * They still use distinct keys, so each list can be reworded without changing the other.
   */
  public static final String DIAGRAMLAYOUTSTYLE_0 = "DiagramLayoutStyle.0";
  public static final String DIAGRAMLAYOUTSTYLE_1 = "DiagramLayoutStyle.1";
  public static final String DIAGRAMLAYOUTSTYLE_2 = "DiagramLayoutStyle.2";
  public static final String DIAGRAMLAYOUTSTYLE_3 = "DiagramLayoutStyle.3";
  public static final String DIAGRAMLAYOUTSTYLE_4 = "DiagramLayoutStyle.4";
  public static final String DIAGRAMLAYOUTSTYLE_5 = "DiagramLayoutStyle.5";
  /**
   * The container layout label and its six choices repeat the diagram layout structure under the
   * ContainerLayoutStyle prefix.
   */
  public static final String CONTAINERLAYOUTSTYLELABEL_TEXT = "ContainerLayoutStyleLabel.text";
  public static final String CONTAINERLAYOUTSTYLELABEL_MNEMONIC = "ContainerLayoutStyleLabel.mnemonic";
  public static final String CONTAINERLAYOUTSTYLE_0 = "ContainerLayoutStyle.0";
  public static final String CONTAINERLAYOUTSTYLE_1 = "ContainerLayoutStyle.1";
  public static final String CONTAINERLAYOUTSTYLE_2 = "ContainerLayoutStyle.2";
  public static final String CONTAINERLAYOUTSTYLE_3 = "ContainerLayoutStyle.3";
  public static final String CONTAINERLAYOUTSTYLE_4 = "ContainerLayoutStyle.4";
  public static final String CONTAINERLAYOUTSTYLE_5 = "ContainerLayoutStyle.5";
  /**
   * LayoutDistanceLabel has a text and a mnemonic but no numbered choices.
   */
  public static final String LAYOUTDISTANCELABEL_TEXT = "LayoutDistanceLabel.text";
  public static final String LAYOUTDISTANCELABEL_MNEMONIC = "LayoutDistanceLabel.mnemonic";
  public static final String ORIENTATIONLABEL_TEXT = "OrientationLabel.text";
  public static final String ORIENTATIONLABEL_MNEMONIC = "OrientationLabel.mnemonic";
  /**
   * ORIENTATION_1 is declared before ORIENTATION_0, and the table rows follow the same order. This
   * has no effect, because lookup goes by key string and never by row position.
   */
  public static final String ORIENTATION_1 = "Orientation.1";
  public static final String ORIENTATION_0 = "Orientation.0";
  /**
   * Keys for the colour and font panel carry the panel name as an extra dotted segment, for
   * example "ColorFontOptionsPanel.LineColorLabel.text".
   */
  public static final String COLORFONTOPTIONSPANEL_HINTTEXT_TEXT = "ColorFontOptionsPanel.HintText.text";
  public static final String COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT = "ColorFontOptionsPanel.LineColorLabel.text";
  /**
   * The accessible-name value is "@>" joined to the key string of the matching label. For line
   * colour it is "@>ColorFontOptionsPanel.LineColorLabel.text", not the Korean label text. Since
   * both parts are constants, the value follows any change to the label key.
   */
  public static final String COLORFONTOPTIONSPANEL_LINECOLOR_ACCESSIBLENAME = "ColorFontOptionsPanel.LineColor.accessibleName";
  public static final String COLORFONTOPTIONSPANEL_LINECOLORLABEL_MNEMONIC = "ColorFontOptionsPanel.LineColorLabel.mnemonic";
  public static final String COLORFONTOPTIONSPANEL_FILLCOLORLABEL_TEXT = "ColorFontOptionsPanel.FillColorLabel.text";
  /**
   * The fill, secondary and font colour accessible names are built the same way. Each one uses the
   * key of its own ...Label.text entry.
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
   * The font panel's accessible name uses the FontPanel.text key, so its value is
   * "@>ColorFontOptionsPanel.FontPanel.text".
   */
  public static final String COLORFONTOPTIONSPANEL_FONTPANEL_ACCESSIBLENAME = "ColorFontOptionsPanel.FontPanel.accessibleName";
  public static final String COLORFONTOPTIONSPANEL_FONTPANEL_MNEMONIC = "ColorFontOptionsPanel.FontPanel.mnemonic";
  public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_TEXT = "ColorFontOptionsPanel.FontPreviewLabel.text";
  /**
   * This key is named for the preview panel, but its value is built from the preview label's key,
   * giving "@>ColorFontOptionsPanel.FontPreviewLabel.text".
   */
  public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWPANEL_ACCESSIBLENAME = "ColorFontOptionsPanel.FontPreviewPanel.accessibleName";
  public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_MNEMONIC = "ColorFontOptionsPanel.FontPreviewLabel.mnemonic";
  /**
   * GroupPanel.ElementComboLabel labels the element selector. It is one of the few panel-prefixed
   * keys that has a mnemonic.
   */
  public static final String GROUPPANEL_ELEMENTCOMBOLABEL_TEXT = "GroupPanel.ElementComboLabel.text";
  public static final String GROUPPANEL_ELEMENTCOMBOLABEL_MNEMONIC = "GroupPanel.ElementComboLabel.mnemonic";
  /**
   * The HintText keys each hold one full Korean sentence shown as guidance for a panel. None of
   * them has a mnemonic.
   */
  public static final String CONSTRAINTOPTIONSPANEL_HINTTEXT_TEXT = "ConstraintOptionsPanel.HintText.text";
  public static final String CLASSIFIEROPTIONSPANEL_HINTTEXT_TEXT = "ClassifierOptionsPanel.HintText.text";
  public static final String DATATYPEOPTIONSPANEL_HINTTEXT_TEXT = "DatatypeOptionsPanel.HintText.text";
  /**
   * The attribute panel keys mirror the operation panel keys further down: show type, show static,
   * filter by visibility and filter by text. The Static and FilterByText rows in both sets share
   * the mnemonic letters S and E.
   */
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_TEXT = "AttributeOptionsPanel.ShowAttributeType.text";
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_MNEMONIC = "AttributeOptionsPanel.ShowAttributeType.mnemonic";
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_TEXT = "AttributeOptionsPanel.ShowStaticAttributes.text";
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_MNEMONIC = "AttributeOptionsPanel.ShowStaticAttributes.mnemonic";
  /**
   * The key string is spelled exactly as written, "FilterByVisbilityLabel". Lookup only succeeds
   * with that same spelling.
   */
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = "AttributeOptionsPanel.FilterByVisbilityLabel.text";
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = "AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic";
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "AttributeOptionsPanel.FilterByTextLabel.text";
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "AttributeOptionsPanel.FilterByTextLabel.mnemonic";
  /**
   * ATTRIBUTES_TEXT and OPERATIONS_TEXT have no panel prefix, unlike the option keys around them.
   */
  public static final String ATTRIBUTES_TEXT = "Attributes.text";
  public static final String OPERATIONOPTIONSPANEL_HINTTEXT_TEXT = "OperationOptionsPanel.HintText.text";
  public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_TEXT = "OperationOptionsPanel.ShowReturnType.text";
  public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_MNEMONIC = "OperationOptionsPanel.ShowReturnType.mnemonic";
  public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_TEXT = "OperationOptionsPanel.ShowStatic.text";
  public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_MNEMONIC = "OperationOptionsPanel.ShowStatic.mnemonic";
  /**
   * ShowParametersLabel is a label with a colon and a mnemonic. No numbered choices for it are
   * defined in this bundle.
   */
  public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_TEXT = "OperationOptionsPanel.ShowParametersLabel.text";
  public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_MNEMONIC = "OperationOptionsPanel.ShowParametersLabel.mnemonic";
  public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = "OperationOptionsPanel.FilterByVisbilityLabel.text";
  public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = "OperationOptionsPanel.FilterByVisbilityLabel.mnemonic";
  public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "OperationOptionsPanel.FilterByTextLabel.text";
  public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "OperationOptionsPanel.FilterByTextLabel.mnemonic";
  public static final String OPERATIONS_TEXT = "Operations.text";
  /**
   * The association, package and group hint keys each hold a single sentence and nothing else.
   */
  public static final String ASSOCIATIONOPTIONSPANEL_HINTTEXT_TEXT = "AssociationOptionsPanel.HintText.text";
  public static final String PACKAGEOPTIONSPANEL_HINTTEXT_TEXT = "PackageOptionsPanel.HintText.text";
  public static final String GROUPDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "GroupDisplayOptionsPanel.HintText.text";
  /**
   * ShowTitle and TitleAlignment close the key list. TitleAlignment has a text, a mnemonic and
   * three numbered choices.
   */
  public static final String SHOWTITLE_TEXT = "ShowTitle.text";
  public static final String SHOWTITLE_MNEMONIC = "ShowTitle.mnemonic";
  public static final String TITLEALIGNMENT_TEXT = "TitleAlignment.text";
  public static final String TITLEALIGNMENT_MNEMONIC = "TitleAlignment.mnemonic";
  /**
   * TitleAlignment choices run from 0 to 2. "TitleAlignment." + 1 equals TITLEALIGNMENT_1, whose
   * value is the centred option.
   */
  public static final String TITLEALIGNMENT_0 = "TitleAlignment.0";
  public static final String TITLEALIGNMENT_1 = "TitleAlignment.1";
  public static final String TITLEALIGNMENT_2 = "TitleAlignment.2";

  /**
   * Each row is a two-element {key, value} pair, and every key is one of the constants above. The
   * field is final, so the array reference is fixed, but its rows can still be changed, and
   * getContents exposes this same array.
   */
  static final Object[][] contents = {
    {DIAGRAMSNODE_TEXT, "다이어그램"},
    {DIAGRAM_TEXT, "다이어그램"},
    {DISPLAYOPTIONS_TEXT, "표시"},
    {ALLNODES_TEXT, "모든 노드"},
    {ALLEDGES_TEXT, "모든 경계선"},
    {ALLDIAGRAMS_TEXT, "모든 다이어그램"},
    {COLORFONT_TEXT, "색상/글꼴"},
    {SHOWPACKAGE_TEXT, "패키지 표시"},
    {SHOWPACKAGE_MNEMONIC, "P"},
    {SHOWSTEREOTYPE_TEXT, "스테레오타입 표시"},
    {SHOWSTEREOTYPE_MNEMONIC, "S"},
    {PRESENTATION_TEXT, "프리젠테이션:"},
    {PRESENTATION_MNEMONIC, "r"},
    {PRESENTATION_0, "간단히"},
    {PRESENTATION_1, "심볼"},
    {PRESENTATION_2, "넓게"},
    {SHOWOPERATIONS_TEXT, "작업 표시"},
    {SHOWOPERATIONS_MNEMONIC, "o"},
    {SHOWATTRIBUTES_TEXT, "속성 표시"},
    {SHOWATTRIBUTES_MNEMONIC, "A"},
    {SHOWINNERCLASSES_TEXT, "중첩된 클래스 표시"},
    {SHOWINNERCLASSES_MNEMONIC, "N"},
    {SHOWENUMERATIONLITERALS_TEXT, "목록 리터럴 표시"},
    {SHOWENUMERATIONLITERALS_MNEMONIC, "L"},
    {SHOWVISIBILITY_TEXT, "표시 여부 표시"},
    {SHOWVISIBILITY_MNEMONIC, "V"},
    {SORTALPHA_TEXT, "문자순 정렬"},
    {SORTALPHA_MNEMONIC, "B"},
    {EDGETYPELABEL_TEXT, "선 스타일:"},
    {EDGETYPELABEL_MNEMONIC, "y"},
    {EDGETYPE_0, "기울임꼴"},
    {EDGETYPE_1, "직선"},
    {EDGECROSSINGTYPELABEL_TEXT, "교차 스타일:"},
    {EDGECROSSINGTYPELABEL_MNEMONIC, "r"},
    {EDGECROSSINGTYPE_0, "없음"},
    {EDGECROSSINGTYPE_1, "터널"},
    {EDGECROSSINGTYPE_2, "브리지"},
    {SHOWASSOCIATIONNAME_TEXT, "이름 표시"},
    {SHOWASSOCIATIONNAME_MNEMONIC, "A"},
    {SHOWROLENAMES_TEXT, "끝 이름 표시"},
    {SHOWROLENAMES_MNEMONIC, "E"},
    {SHOWCARDINALITY_TEXT, "다중성 표시"},
    {SHOWCARDINALITY_MNEMONIC, "C"},
    {SHOWPAGEBORDERS_TEXT, "페이지 구분 표시"},
    {SHOWPAGEBORDERS_MNEMONIC, "B"},
    {ENABLEGRID_TEXT, "격자에 고정"},
    {ENABLEGRID_MNEMONIC, "p"},
    {SHOWGRID_TEXT, "격자 표시"},
    {SHOWGRID_MNEMONIC, "S"},
    {GRIDSIZELABEL_TEXT, "격자 크기:"},
    {GRIDSIZELABEL_MNEMONIC, "G"},
    {ANTIALIASTEXT_TEXT, "안티알리어스 텍스트"},
    {ANTIALIASTEXT_MNEMONIC, "A"},
    {MAXENTRIESSHOWNINLISTLABEL_TEXT, "최대 구획 항목:"},
    {MAXENTRIESSHOWNINLISTLABEL_MNEMONIC, "x"},
    {MAXWIDTHLABEL_TEXT, "최대 모양 너비:"},
    {MAXWIDTHLABEL_MNEMONIC, "w"},
    {DIAGRAMLAYOUTSTYLELABEL_TEXT, "레이아웃 스타일:"},
    {DIAGRAMLAYOUTSTYLELABEL_MNEMONIC, "L"},
    {DIAGRAMLAYOUTSTYLE_0, "계층(위쪽에서 아래쪽으로)"},
    {DIAGRAMLAYOUTSTYLE_1, "계층(아래쪽에서 위쪽으로)"},
    {DIAGRAMLAYOUTSTYLE_2, "계층(왼쪽에서 오른쪽으로)"},
    {DIAGRAMLAYOUTSTYLE_3, "계층(오른쪽에서 왼쪽으로)"},
    {DIAGRAMLAYOUTSTYLE_4, "대칭"},
    {DIAGRAMLAYOUTSTYLE_5, "격자"},
    {CONTAINERLAYOUTSTYLELABEL_TEXT, "컨테이너 레이아웃 스타일:"},
    {CONTAINERLAYOUTSTYLELABEL_MNEMONIC, "C"},
    {CONTAINERLAYOUTSTYLE_0, "계층(위쪽에서 아래쪽으로)"},
    {CONTAINERLAYOUTSTYLE_1, "계층(아래쪽에서 위쪽으로)"},
    {CONTAINERLAYOUTSTYLE_2, "계층(왼쪽에서 오른쪽으로)"},
    {CONTAINERLAYOUTSTYLE_3, "계층(오른쪽에서 왼쪽으로)"},
    {CONTAINERLAYOUTSTYLE_4, "대칭"},
    {CONTAINERLAYOUTSTYLE_5, "격자"},
    {LAYOUTDISTANCELABEL_TEXT, "최소 레이아웃 간격:"},
    {LAYOUTDISTANCELABEL_MNEMONIC, "y"},
    {ORIENTATIONLABEL_TEXT, "페이지 방향:"},
    {ORIENTATIONLABEL_MNEMONIC, "O"},
    {ORIENTATION_1, "세로"},
    {ORIENTATION_0, "가로"},
    {COLORFONTOPTIONSPANEL_HINTTEXT_TEXT, "이 다이어그램 요소 또는 다이어그램 요소 유형에 대한 색상 및 글꼴 표시 속성을 지정하십시오."},
    {COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT, "선 색상:"},
    {COLORFONTOPTIONSPANEL_LINECOLOR_ACCESSIBLENAME, "@>"+COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT},
    {COLORFONTOPTIONSPANEL_LINECOLORLABEL_MNEMONIC, "L"},
    {COLORFONTOPTIONSPANEL_FILLCOLORLABEL_TEXT, "채우기 색상:"},
    {COLORFONTOPTIONSPANEL_FILLCOLOR_ACCESSIBLENAME, "@>"+COLORFONTOPTIONSPANEL_FILLCOLORLABEL_TEXT},
    {COLORFONTOPTIONSPANEL_FILLCOLORLABEL_MNEMONIC, "i"},
    {COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_TEXT, "보조 색상:"},
    {COLORFONTOPTIONSPANEL_SECONDARYCOLOR_ACCESSIBLENAME, "@>"+COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_TEXT},
    {COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_MNEMONIC, "c"},
    {COLORFONTOPTIONSPANEL_FONTCOLORLABEL_TEXT, "글꼴 색상:"},
    {COLORFONTOPTIONSPANEL_FONTCOLOR_ACCESSIBLENAME, "@>"+COLORFONTOPTIONSPANEL_FONTCOLORLABEL_TEXT},
    {COLORFONTOPTIONSPANEL_FONTCOLORLABEL_MNEMONIC, "O"},
    {COLORFONTOPTIONSPANEL_FONTPANEL_TEXT, "스타일:"},
    {COLORFONTOPTIONSPANEL_FONTPANEL_ACCESSIBLENAME, "@>"+COLORFONTOPTIONSPANEL_FONTPANEL_TEXT},
    {COLORFONTOPTIONSPANEL_FONTPANEL_MNEMONIC, "Y"},
    {COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_TEXT, "미리보기:"},
    {COLORFONTOPTIONSPANEL_FONTPREVIEWPANEL_ACCESSIBLENAME, "@>"+COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_TEXT},
    {COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_MNEMONIC, "P"},
    {GROUPPANEL_ELEMENTCOMBOLABEL_TEXT, "다음에 대한 환경설정 편집:"},
    {GROUPPANEL_ELEMENTCOMBOLABEL_MNEMONIC, "t"},
    {CONSTRAINTOPTIONSPANEL_HINTTEXT_TEXT, "제약 조건에 대한 다이어그램 표시 속성을 지정하십시오."},
    {CLASSIFIEROPTIONSPANEL_HINTTEXT_TEXT, "클래스에 대한 다이어그램 표시 속성을 지정하십시오."},
    {DATATYPEOPTIONSPANEL_HINTTEXT_TEXT, "데이터 유형에 대한 다이어그램 표시 속성을 지정하십시오."},
    {ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_TEXT, "속성의 유형 표시"},
    {ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_MNEMONIC, "T"},
    {ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_TEXT, "정적 속성 표시"},
    {ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_MNEMONIC, "S"},
    {ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT, "표시 여부를 기준으로 속성 필터링:"},
    {ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC, "A"},
    {ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT, "속성 제외 필터:"},
    {ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC, "E"},
    {ATTRIBUTES_TEXT, "속성"},
    {OPERATIONOPTIONSPANEL_HINTTEXT_TEXT, "클래스 작업에 대한 다이어그램 표시 속성을 지정하십시오."},
    {OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_TEXT, "작업의 반환 유형 표시"},
    {OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_MNEMONIC, "R"},
    {OPERATIONOPTIONSPANEL_SHOWSTATIC_TEXT, "정적 작업 표시"},
    {OPERATIONOPTIONSPANEL_SHOWSTATIC_MNEMONIC, "S"},
    {OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_TEXT, "매개변수 환경설정 표시:"},
    {OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_MNEMONIC, "P"},
    {OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT, "표시 여부를 기준으로 작업 필터링:"},
    {OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC, "O"},
    {OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT, "작업 제외 필터:"},
    {OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC, "E"},
    {OPERATIONS_TEXT, "작업"},
    {ASSOCIATIONOPTIONSPANEL_HINTTEXT_TEXT, "연관에 대한 다이어그램 표시 속성을 지정하십시오."},
    {PACKAGEOPTIONSPANEL_HINTTEXT_TEXT, "패키지에 대한 다이어그램 표시 속성을 지정하십시오."},
    {GROUPDISPLAYOPTIONSPANEL_HINTTEXT_TEXT, "그룹에 대한 다이어그램 표시 속성을 지정하십시오."},
    {SHOWTITLE_TEXT, "제목 표시"},
    {SHOWTITLE_MNEMONIC, "i"},
    {TITLEALIGNMENT_TEXT, "제목 맞춤:"},
    {TITLEALIGNMENT_MNEMONIC, "A"},
    {TITLEALIGNMENT_0, "왼쪽"},
    {TITLEALIGNMENT_1, "가운데"},
    {TITLEALIGNMENT_2, "오른쪽"},
  };
}
