/*
 * Supplies the Traditional Chinese (zh_TW) display strings for the diagram preference panels as a
 * java.util.ListResourceBundle. Each public String constant below is a lookup key, and the
 * contents table pairs each key with its localized text, its keyboard mnemonic letter, or its
 * accessible name. ResourceBundle.getBundle selects this class for the zh_TW locale because of the
 * class-name suffix. It calls getContents, turns the pairs into a key-to-value map on first
 * lookup, and goes to the parent bundle for any key this table lacks. Callers should use the
 * constants rather than retyping key strings, so that a key and its table entry cannot drift
 * apart.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Resource bundle class to hold the strings for display (Traditional Chinese)
 * This is a listResource bundle.
 * Do not change the keys, only change the corresponding values
 * 
 */
public class DiagramPrefPanelResource_zh_TW extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this method the first time any key is looked up, not at
	 * construction. It reads every row as a {key, value} pair and keeps the resulting map for
	 * later lookups. A row with a null key or value makes that first lookup throw
	 * NullPointerException. If a key string appears twice, the later row's value replaces the
	 * earlier one in the map.
	 */
	@Override
	public Object[][] getContents() {
		// Every instance returns the same static table, so the pairs are built once per class load
		// rather than once per call.
		return contents;
	}
	/**
	 * Each row is {key constant, value}, and the row order does not matter because lookups go by
	 * key. The key constants are referenced with the class name even though they are declared
	 * further down. That qualified access is legal before the declarations, and because each
	 * constant is a static final String set from a literal, the compiler inlines it, so the table
	 * always holds the real key strings, never null. Values starting with "@>" are returned by
	 * ListResourceBundle exactly as written, so any meaning of that prefix must be handled by
	 * whoever reads the value.
	 */
	static final Object[][] contents = { 
		{ DiagramPrefPanelResource_zh_TW.DIAGRAMSNODE_TEXT,					"圖表" }, 
		{ DiagramPrefPanelResource_zh_TW.DIAGRAM_TEXT,							"圖表" },
		{ DiagramPrefPanelResource_zh_TW.DISPLAYOPTIONS_TEXT,					"顯示" },
		{ DiagramPrefPanelResource_zh_TW.ALLNODES_TEXT,						"所有節點" },
		{ DiagramPrefPanelResource_zh_TW.ALLEDGES_TEXT,						"所有邊軸" },
		{ DiagramPrefPanelResource_zh_TW.ALLDIAGRAMS_TEXT,						"所有圖表" },
		{ DiagramPrefPanelResource_zh_TW.COLORFONT_TEXT,						"顏色/字型" },
		{ DiagramPrefPanelResource_zh_TW.SHOWPACKAGE_TEXT,						"顯示套裝程式" },
		{ DiagramPrefPanelResource_zh_TW.SHOWPACKAGE_MNEMONIC,					"P" },
		{ DiagramPrefPanelResource_zh_TW.SHOWSTEREOTYPE_TEXT,					"顯示模板" },
		{ DiagramPrefPanelResource_zh_TW.SHOWSTEREOTYPE_MNEMONIC,				"S" },
		{ DiagramPrefPanelResource_zh_TW.PRESENTATION_TEXT,					"呈現方式:" },
		{ DiagramPrefPanelResource_zh_TW.PRESENTATION_MNEMONIC,				"r" },
		{ DiagramPrefPanelResource_zh_TW.PRESENTATION_0,						"壓縮" },
		{ DiagramPrefPanelResource_zh_TW.PRESENTATION_1,						"符號" },
		{ DiagramPrefPanelResource_zh_TW.PRESENTATION_2,						"展開" },
		{ DiagramPrefPanelResource_zh_TW.SHOWOPERATIONS_TEXT,					"顯示作業" },
		{ DiagramPrefPanelResource_zh_TW.SHOWOPERATIONS_MNEMONIC,				"o" },
		{ DiagramPrefPanelResource_zh_TW.SHOWATTRIBUTES_TEXT,					"顯示屬性" },
		{ DiagramPrefPanelResource_zh_TW.SHOWATTRIBUTES_MNEMONIC,				"A" },
		{ DiagramPrefPanelResource_zh_TW.SHOWINNERCLASSES_TEXT,				"顯示巢狀類別" },
		{ DiagramPrefPanelResource_zh_TW.SHOWINNERCLASSES_MNEMONIC,			"N" },
		{ DiagramPrefPanelResource_zh_TW.SHOWENUMERATIONLITERALS_TEXT,			"顯示列舉文字" },
		{ DiagramPrefPanelResource_zh_TW.SHOWENUMERATIONLITERALS_MNEMONIC,		"L" },
		{ DiagramPrefPanelResource_zh_TW.SHOWVISIBILITY_TEXT,					"顯示可見性" },
		{ DiagramPrefPanelResource_zh_TW.SHOWVISIBILITY_MNEMONIC,				"V" },
		{ DiagramPrefPanelResource_zh_TW.SORTALPHA_TEXT,						"按字母順序排序" },
		{ DiagramPrefPanelResource_zh_TW.SORTALPHA_MNEMONIC,					"B" },
		{ DiagramPrefPanelResource_zh_TW.EDGETYPELABEL_TEXT,					"線條樣式:" },
		{ DiagramPrefPanelResource_zh_TW.EDGETYPELABEL_MNEMONIC,				"y" },
		{ DiagramPrefPanelResource_zh_TW.EDGETYPE_0,							"斜線" },
		{ DiagramPrefPanelResource_zh_TW.EDGETYPE_1,							"直線" },
		{ DiagramPrefPanelResource_zh_TW.EDGECROSSINGTYPELABEL_TEXT,			"交叉樣式:" },
		{ DiagramPrefPanelResource_zh_TW.EDGECROSSINGTYPELABEL_MNEMONIC,		"r" },
		{ DiagramPrefPanelResource_zh_TW.EDGECROSSINGTYPE_0,					"無" },
		{ DiagramPrefPanelResource_zh_TW.EDGECROSSINGTYPE_1,					"通道" },
		{ DiagramPrefPanelResource_zh_TW.EDGECROSSINGTYPE_2,					"橋接器" },
		{ DiagramPrefPanelResource_zh_TW.SHOWASSOCIATIONNAME_TEXT,				"顯示名稱" },
		{ DiagramPrefPanelResource_zh_TW.SHOWASSOCIATIONNAME_MNEMONIC,			"A" },
		{ DiagramPrefPanelResource_zh_TW.SHOWROLENAMES_TEXT,					"顯示端點名稱" },
		{ DiagramPrefPanelResource_zh_TW.SHOWROLENAMES_MNEMONIC,				"E" },
		{ DiagramPrefPanelResource_zh_TW.SHOWCARDINALITY_TEXT,					"顯示多重性" },
		{ DiagramPrefPanelResource_zh_TW.SHOWCARDINALITY_MNEMONIC,				"C" },
		{ DiagramPrefPanelResource_zh_TW.SHOWPAGEBORDERS_TEXT,					"顯示分頁符號" },
		{ DiagramPrefPanelResource_zh_TW.SHOWPAGEBORDERS_MNEMONIC,				"B" },
		{ DiagramPrefPanelResource_zh_TW.ENABLEGRID_TEXT,						"貼齊格線" },
		{ DiagramPrefPanelResource_zh_TW.ENABLEGRID_MNEMONIC,					"p" },
		{ DiagramPrefPanelResource_zh_TW.SHOWGRID_TEXT,						"顯示格線" },
		{ DiagramPrefPanelResource_zh_TW.SHOWGRID_MNEMONIC,					"S" },
		{ DiagramPrefPanelResource_zh_TW.GRIDSIZELABEL_TEXT,					"格線大小:" },
		{ DiagramPrefPanelResource_zh_TW.GRIDSIZELABEL_MNEMONIC,				"G" },
		{ DiagramPrefPanelResource_zh_TW.ANTIALIASTEXT_TEXT,					"平滑文字" },
		{ DiagramPrefPanelResource_zh_TW.ANTIALIASTEXT_MNEMONIC,				"A" },
		{ DiagramPrefPanelResource_zh_TW.MAXENTRIESSHOWNINLISTLABEL_TEXT,		"區間項目上限:" },
		{ DiagramPrefPanelResource_zh_TW.MAXENTRIESSHOWNINLISTLABEL_MNEMONIC,	"x" },
		{ DiagramPrefPanelResource_zh_TW.MAXWIDTHLABEL_TEXT,					"圖形最大寬度:" },
		{ DiagramPrefPanelResource_zh_TW.MAXWIDTHLABEL_MNEMONIC,				"w" },
		{ DiagramPrefPanelResource_zh_TW.DIAGRAMLAYOUTSTYLELABEL_TEXT,			"版面配置樣式:" },
		{ DiagramPrefPanelResource_zh_TW.DIAGRAMLAYOUTSTYLELABEL_MNEMONIC,		"L" },
		{ DiagramPrefPanelResource_zh_TW.DIAGRAMLAYOUTSTYLE_0,					"階層 (由上至下)" },
		{ DiagramPrefPanelResource_zh_TW.DIAGRAMLAYOUTSTYLE_1,					"階層 (由下至上)" },
		{ DiagramPrefPanelResource_zh_TW.DIAGRAMLAYOUTSTYLE_2,					"階層 (由左至右)" },
		{ DiagramPrefPanelResource_zh_TW.DIAGRAMLAYOUTSTYLE_3,					"階層 (由右至左)" },
		{ DiagramPrefPanelResource_zh_TW.DIAGRAMLAYOUTSTYLE_4,					"對稱" },
		{ DiagramPrefPanelResource_zh_TW.DIAGRAMLAYOUTSTYLE_5,					"格線" },
		{ DiagramPrefPanelResource_zh_TW.CONTAINERLAYOUTSTYLELABEL_TEXT,		"容器版面配置樣式:" },
		{ DiagramPrefPanelResource_zh_TW.CONTAINERLAYOUTSTYLELABEL_MNEMONIC,	"C" },
		{ DiagramPrefPanelResource_zh_TW.CONTAINERLAYOUTSTYLE_0,				"階層 (由上至下)" },
		{ DiagramPrefPanelResource_zh_TW.CONTAINERLAYOUTSTYLE_1,				"階層 (由下至上)" },
		{ DiagramPrefPanelResource_zh_TW.CONTAINERLAYOUTSTYLE_2,				"階層 (由左至右)" },
		{ DiagramPrefPanelResource_zh_TW.CONTAINERLAYOUTSTYLE_3,				"階層 (由右至左)" },
		{ DiagramPrefPanelResource_zh_TW.CONTAINERLAYOUTSTYLE_4,				"對稱" },
		{ DiagramPrefPanelResource_zh_TW.CONTAINERLAYOUTSTYLE_5,				"格線" },
		{ DiagramPrefPanelResource_zh_TW.LAYOUTDISTANCELABEL_TEXT,				"版面配置最小分隔:" },
		{ DiagramPrefPanelResource_zh_TW.LAYOUTDISTANCELABEL_MNEMONIC,			"y" },
		{ DiagramPrefPanelResource_zh_TW.ORIENTATIONLABEL_TEXT,				"頁面方向:" },
		{ DiagramPrefPanelResource_zh_TW.ORIENTATIONLABEL_MNEMONIC,			"O" },
		{ DiagramPrefPanelResource_zh_TW.ORIENTATION_1,						"直印" },
		{ DiagramPrefPanelResource_zh_TW.ORIENTATION_0,						"橫印" },
		{ DiagramPrefPanelResource_zh_TW.COLORFONTOPTIONSPANEL_HINTTEXT_TEXT,	"指定此圖表元素或圖表元素類型的顏色和字型顯示特性."},
		{ DiagramPrefPanelResource_zh_TW.COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT, "線條顏色:"},
		{ DiagramPrefPanelResource_zh_TW.COLORFONTOPTIONSPANEL_LINECOLOR_ACCESSIBLENAME, "@>ColorFontOptionsPanel.LineColorLabel.text"},
		{ DiagramPrefPanelResource_zh_TW.COLORFONTOPTIONSPANEL_LINECOLORLABEL_MNEMONIC,   "L"},
		{ DiagramPrefPanelResource_zh_TW.COLORFONTOPTIONSPANEL_FILLCOLORLABEL_TEXT, "填入顏色:"},
		{ DiagramPrefPanelResource_zh_TW.COLORFONTOPTIONSPANEL_FILLCOLOR_ACCESSIBLENAME, "@>ColorFontOptionsPanel.FillColorLabel.text"},
		{ DiagramPrefPanelResource_zh_TW.COLORFONTOPTIONSPANEL_FILLCOLORLABEL_MNEMONIC,   "i"},
		{ DiagramPrefPanelResource_zh_TW.COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_TEXT, "次要顏色 :"},
		{ DiagramPrefPanelResource_zh_TW.COLORFONTOPTIONSPANEL_SECONDARYCOLOR_ACCESSIBLENAME, "@>ColorFontOptionsPanel.SecondaryColorLabel.text"},
		{ DiagramPrefPanelResource_zh_TW.COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_MNEMONIC,   "c"},
		{ DiagramPrefPanelResource_zh_TW.COLORFONTOPTIONSPANEL_FONTCOLORLABEL_TEXT, "字型顏色:"},
		{ DiagramPrefPanelResource_zh_TW.COLORFONTOPTIONSPANEL_FONTCOLOR_ACCESSIBLENAME, "@>ColorFontOptionsPanel.FontColorLabel.text"},
		{ DiagramPrefPanelResource_zh_TW.COLORFONTOPTIONSPANEL_FONTCOLORLABEL_MNEMONIC,   "O"},
		{ DiagramPrefPanelResource_zh_TW.COLORFONTOPTIONSPANEL_FONTPANEL_TEXT, "樣式:"},
		{ DiagramPrefPanelResource_zh_TW.COLORFONTOPTIONSPANEL_FONTPANEL_ACCESSIBLENAME, "@>ColorFontOptionsPanel.FontPanel.text"},
		{ DiagramPrefPanelResource_zh_TW.COLORFONTOPTIONSPANEL_FONTPANEL_MNEMONIC,   "Y"},
		{ DiagramPrefPanelResource_zh_TW.COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_TEXT, "預覽:"},
		{ DiagramPrefPanelResource_zh_TW.COLORFONTOPTIONSPANEL_FONTPREVIEWPANEL_ACCESSIBLENAME, "@>ColorFontOptionsPanel.FontPreviewLabel.text"},
		{ DiagramPrefPanelResource_zh_TW.COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_MNEMONIC,   "P"},
		{ DiagramPrefPanelResource_zh_TW.GROUPPANEL_ELEMENTCOMBOLABEL_TEXT,	"編輯偏好設定:"},
		{ DiagramPrefPanelResource_zh_TW.GROUPPANEL_ELEMENTCOMBOLABEL_MNEMONIC,"t"},
		{ DiagramPrefPanelResource_zh_TW.CONSTRAINTOPTIONSPANEL_HINTTEXT_TEXT,	"指定限制條件的圖表顯示特性."},
		{ DiagramPrefPanelResource_zh_TW.CLASSIFIEROPTIONSPANEL_HINTTEXT_TEXT,	"指定類別的圖表顯示特性."},
		{ DiagramPrefPanelResource_zh_TW.DATATYPEOPTIONSPANEL_HINTTEXT_TEXT,	"指定資料類型的圖表顯示特性."},
		{ DiagramPrefPanelResource_zh_TW.ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_TEXT,	"顯示屬性的類型"},
		{ DiagramPrefPanelResource_zh_TW.ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_MNEMONIC,	"T"},
		{ DiagramPrefPanelResource_zh_TW.ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_TEXT, "顯示靜態屬性"},
		{ DiagramPrefPanelResource_zh_TW.ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_MNEMONIC, "S"},
		{ DiagramPrefPanelResource_zh_TW.ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT, "按可見性篩選屬性:"},
		{ DiagramPrefPanelResource_zh_TW.ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC, "A"},
		{ DiagramPrefPanelResource_zh_TW.ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT, "排除屬性篩選:"},
		{ DiagramPrefPanelResource_zh_TW.ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC, "E"},
		{ DiagramPrefPanelResource_zh_TW.ATTRIBUTES_TEXT,						"屬性"},
		{ DiagramPrefPanelResource_zh_TW.OPERATIONOPTIONSPANEL_HINTTEXT_TEXT, "指定類別作業的圖表顯示特性."},
		{ DiagramPrefPanelResource_zh_TW.OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_TEXT, "顯示作業的傳回類型"},
		{ DiagramPrefPanelResource_zh_TW.OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_MNEMONIC, "R"},
		{ DiagramPrefPanelResource_zh_TW.OPERATIONOPTIONSPANEL_SHOWSTATIC_TEXT, "顯示靜態作業"},
		{ DiagramPrefPanelResource_zh_TW.OPERATIONOPTIONSPANEL_SHOWSTATIC_MNEMONIC, "S"},
		{ DiagramPrefPanelResource_zh_TW.OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_TEXT, "顯示參數偏好設定:"},
		{ DiagramPrefPanelResource_zh_TW.OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_MNEMONIC, "P"},
		{ DiagramPrefPanelResource_zh_TW.OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT, "按可見性篩選作業:"},
		{ DiagramPrefPanelResource_zh_TW.OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC, "O"},
		{ DiagramPrefPanelResource_zh_TW.OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT, "排除作業篩選:"},
		{ DiagramPrefPanelResource_zh_TW.OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC, "E"},
		{ DiagramPrefPanelResource_zh_TW.OPERATIONS_TEXT,						"作業"},
		{ DiagramPrefPanelResource_zh_TW.ASSOCIATIONOPTIONSPANEL_HINTTEXT_TEXT, "指定關聯的圖表顯示特性."},
		{ DiagramPrefPanelResource_zh_TW.PACKAGEOPTIONSPANEL_HINTTEXT_TEXT,	"指定套裝程式的圖表顯示特性."},
		{ DiagramPrefPanelResource_zh_TW.GROUPDISPLAYOPTIONSPANEL_HINTTEXT_TEXT,"指定群組的圖表顯示特性."},
		{ DiagramPrefPanelResource_zh_TW.SHOWTITLE_TEXT,						"顯示標題"},
		{ DiagramPrefPanelResource_zh_TW.SHOWTITLE_MNEMONIC,					"i"},
		{ DiagramPrefPanelResource_zh_TW.TITLEALIGNMENT_TEXT,					"標題對齊方式:"},
		{ DiagramPrefPanelResource_zh_TW.TITLEALIGNMENT_MNEMONIC,				"A"},
		{ DiagramPrefPanelResource_zh_TW.TITLEALIGNMENT_0,						"靠左對齊"},
		{ DiagramPrefPanelResource_zh_TW.TITLEALIGNMENT_1,						"置中對齊"},
		{ DiagramPrefPanelResource_zh_TW.TITLEALIGNMENT_2,						"靠右對齊"}};
	
	/**
	 * DiagramsNode.text and Diagram.text map to the same Chinese text in this locale but stay
	 * separate keys, so another locale's bundle can translate them differently without changing
	 * any caller.
	 */
	public static final String DIAGRAMSNODE_TEXT="DiagramsNode.text";
	public static final String DIAGRAM_TEXT="Diagram.text";
	public static final String DISPLAYOPTIONS_TEXT="DisplayOptions.text";
	public static final String ALLNODES_TEXT="AllNodes.text";
	public static final String ALLEDGES_TEXT="AllEdges.text";
	/**
	 * AllNodes, AllEdges and AllDiagrams are plain text keys with no mnemonic partner. A lookup of
	 * a ".mnemonic" variant of these would find nothing here, fall through to the parent bundle,
	 * and throw MissingResourceException if no bundle in the chain has it.
	 */
	public static final String ALLDIAGRAMS_TEXT="AllDiagrams.text";
	public static final String COLORFONT_TEXT="ColorFont.text";
	public static final String SHOWPACKAGE_TEXT="ShowPackage.text";
	/**
	 * Each ".mnemonic" key pairs with the ".text" key of the same prefix. Its value is a single
	 * Latin letter, such as "P" for ShowPackage, while the text itself is Chinese, so the letter
	 * does not occur in the displayed label.
	 */
	public static final String SHOWPACKAGE_MNEMONIC="ShowPackage.mnemonic";
	public static final String SHOWSTEREOTYPE_TEXT="ShowStereotype.text";
	public static final String SHOWSTEREOTYPE_MNEMONIC="ShowStereotype.mnemonic";
	public static final String PRESENTATION_TEXT="Presentation.text";
	/**
	 * Presentation.mnemonic is "r", and EdgeCrossingTypeLabel.mnemonic is "r" as well. Changing
	 * one of these values does not affect the other because they are distinct keys.
	 */
	public static final String PRESENTATION_MNEMONIC="Presentation.mnemonic";
	/**
	 * The Presentation.N keys run from 0 to 2 with no gap. A key built as "Presentation." plus an
	 * index from 0 to 2 resolves here, while index 3 would not be found in this bundle.
	 */
	public static final String PRESENTATION_0="Presentation.0";
	public static final String PRESENTATION_1="Presentation.1";
	public static final String PRESENTATION_2="Presentation.2";
	public static final String SHOWOPERATIONS_TEXT="ShowOperations.text";
	public static final String SHOWOPERATIONS_MNEMONIC="ShowOperations.mnemonic";
	public static final String SHOWATTRIBUTES_TEXT="ShowAttributes.text";
	public static final String SHOWATTRIBUTES_MNEMONIC="ShowAttributes.mnemonic";
	public static final String SHOWINNERCLASSES_TEXT="ShowInnerClasses.text";
	public static final String SHOWINNERCLASSES_MNEMONIC="ShowInnerClasses.mnemonic";
	public static final String SHOWENUMERATIONLITERALS_TEXT="ShowEnumerationLiterals.text";
	public static final String SHOWENUMERATIONLITERALS_MNEMONIC="ShowEnumerationLiterals.mnemonic";
	public static final String SHOWVISIBILITY_TEXT="ShowVisibility.text";
	public static final String SHOWVISIBILITY_MNEMONIC="ShowVisibility.mnemonic";
	/**
	 * SortAlpha.mnemonic is "B", and ShowPageBorders.mnemonic is also "B". The values are stored
	 * independently, one per key.
	 */
	public static final String SORTALPHA_TEXT="SortAlpha.text";
	public static final String SORTALPHA_MNEMONIC="SortAlpha.mnemonic";
	public static final String EDGETYPELABEL_TEXT="EdgeTypeLabel.text";
	public static final String EDGETYPELABEL_MNEMONIC="EdgeTypeLabel.mnemonic";
	/**
	 * EdgeType has only indices 0 and 1, fewer than the three-entry lists around it. For example,
	 * "EdgeType." plus index 1 resolves, but index 2 does not exist in this bundle.
	 */
	public static final String EDGETYPE_0="EdgeType.0";
	public static final String EDGETYPE_1="EdgeType.1";
	public static final String EDGECROSSINGTYPELABEL_TEXT="EdgeCrossingTypeLabel.text";
	public static final String EDGECROSSINGTYPELABEL_MNEMONIC="EdgeCrossingTypeLabel.mnemonic";
	/**
	 * EdgeCrossingType.0 to EdgeCrossingType.2 form a three-entry run. It is preceded by its label
	 * key, EdgeCrossingTypeLabel.text, and that label's mnemonic, in the same way as the other
	 * indexed groups.
	 */
	public static final String EDGECROSSINGTYPE_0="EdgeCrossingType.0";
	public static final String EDGECROSSINGTYPE_1="EdgeCrossingType.1";
	public static final String EDGECROSSINGTYPE_2="EdgeCrossingType.2";
	public static final String SHOWASSOCIATIONNAME_TEXT="ShowAssociationName.text";
	public static final String SHOWASSOCIATIONNAME_MNEMONIC="ShowAssociationName.mnemonic";
	public static final String SHOWROLENAMES_TEXT="ShowRoleNames.text";
	public static final String SHOWROLENAMES_MNEMONIC="ShowRoleNames.mnemonic";
	public static final String SHOWCARDINALITY_TEXT="ShowCardinality.text";
	public static final String SHOWCARDINALITY_MNEMONIC="ShowCardinality.mnemonic";
	public static final String SHOWPAGEBORDERS_TEXT="ShowPageBorders.text";
	public static final String SHOWPAGEBORDERS_MNEMONIC="ShowPageBorders.mnemonic";
	/**
	 * EnableGrid and ShowGrid are two separate checkbox-style entries, each with its own text and
	 * mnemonic pair. GridSizeLabel then supplies the label text that ends in a colon.
	 */
	public static final String ENABLEGRID_TEXT="EnableGrid.text";
	public static final String ENABLEGRID_MNEMONIC="EnableGrid.mnemonic";
	public static final String SHOWGRID_TEXT="ShowGrid.text";
	public static final String SHOWGRID_MNEMONIC="ShowGrid.mnemonic";
	public static final String GRIDSIZELABEL_TEXT="GridSizeLabel.text";
	public static final String GRIDSIZELABEL_MNEMONIC="GridSizeLabel.mnemonic";
	public static final String ANTIALIASTEXT_TEXT="AntialiasText.text";
	public static final String ANTIALIASTEXT_MNEMONIC="AntialiasText.mnemonic";
	/**
	 * Labels whose Chinese text ends with a colon (MaxEntriesShownInListLabel, MaxWidthLabel, the
	 * layout labels and others) include that colon in the value itself. A caller that adds its own
	 * colon would therefore show two.
	 */
	public static final String MAXENTRIESSHOWNINLISTLABEL_TEXT="MaxEntriesShownInListLabel.text";
	public static final String MAXENTRIESSHOWNINLISTLABEL_MNEMONIC="MaxEntriesShownInListLabel.mnemonic";
	public static final String MAXWIDTHLABEL_TEXT="MaxWidthLabel.text";
	public static final String MAXWIDTHLABEL_MNEMONIC="MaxWidthLabel.mnemonic";
	public static final String DIAGRAMLAYOUTSTYLELABEL_TEXT="DiagramLayoutStyleLabel.text";
	public static final String DIAGRAMLAYOUTSTYLELABEL_MNEMONIC="DiagramLayoutStyleLabel.mnemonic";
	/**
	 * DiagramLayoutStyle.0 to DiagramLayoutStyle.5 form a six-entry run, indices 0 through 5.
	 */
	public static final String DIAGRAMLAYOUTSTYLE_0="DiagramLayoutStyle.0";
	public static final String DIAGRAMLAYOUTSTYLE_1="DiagramLayoutStyle.1";
	public static final String DIAGRAMLAYOUTSTYLE_2="DiagramLayoutStyle.2";
	public static final String DIAGRAMLAYOUTSTYLE_3="DiagramLayoutStyle.3";
	public static final String DIAGRAMLAYOUTSTYLE_4="DiagramLayoutStyle.4";
	public static final String DIAGRAMLAYOUTSTYLE_5="DiagramLayoutStyle.5";
	public static final String CONTAINERLAYOUTSTYLELABEL_TEXT="ContainerLayoutStyleLabel.text";
	public static final String CONTAINERLAYOUTSTYLELABEL_MNEMONIC="ContainerLayoutStyleLabel.mnemonic";
	/**
	 * ContainerLayoutStyle.0 to ContainerLayoutStyle.5 carry the same six Chinese texts as the
	 * DiagramLayoutStyle run in this locale. They are separate keys, so editing one run leaves the
	 * other unchanged.
	 */
	public static final String CONTAINERLAYOUTSTYLE_0="ContainerLayoutStyle.0";
	public static final String CONTAINERLAYOUTSTYLE_1="ContainerLayoutStyle.1";
	public static final String CONTAINERLAYOUTSTYLE_2="ContainerLayoutStyle.2";
	public static final String CONTAINERLAYOUTSTYLE_3="ContainerLayoutStyle.3";
	public static final String CONTAINERLAYOUTSTYLE_4="ContainerLayoutStyle.4";
	public static final String CONTAINERLAYOUTSTYLE_5="ContainerLayoutStyle.5";
	/**
	 * LayoutDistanceLabel.mnemonic is "y", the same letter as EdgeTypeLabel.mnemonic. Each is
	 * looked up under its own key.
	 */
	public static final String LAYOUTDISTANCELABEL_TEXT="LayoutDistanceLabel.text";
	public static final String LAYOUTDISTANCELABEL_MNEMONIC="LayoutDistanceLabel.mnemonic";
	public static final String ORIENTATIONLABEL_TEXT="OrientationLabel.text";
	public static final String ORIENTATIONLABEL_MNEMONIC="OrientationLabel.mnemonic";
	/**
	 * In the contents table, Orientation.1 is listed before Orientation.0. Since the map is keyed
	 * by string, this order has no effect on what either key returns.
	 */
	public static final String ORIENTATION_0="Orientation.0";
	public static final String ORIENTATION_1="Orientation.1";
	/**
	 * The hint-text keys (ColorFontOptionsPanel, ConstraintOptionsPanel, ClassifierOptionsPanel,
	 * DatatypeOptionsPanel, OperationOptionsPanel, AssociationOptionsPanel, PackageOptionsPanel,
	 * GroupDisplayOptionsPanel) each hold one full sentence ending in an ASCII period. None of
	 * them has a mnemonic partner.
	 */
	public static final String COLORFONTOPTIONSPANEL_HINTTEXT_TEXT="ColorFontOptionsPanel.HintText.text";
	public static final String COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT="ColorFontOptionsPanel.LineColorLabel.text";
	/**
	 * The value of this accessibleName key is the text "@>" followed by the key string of
	 * COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT. The FillColor, SecondaryColor and FontColor
	 * accessible names follow the same pattern with their own label keys.
	 */
	public static final String COLORFONTOPTIONSPANEL_LINECOLOR_ACCESSIBLENAME="ColorFontOptionsPanel.LineColor.accessibleName";
	public static final String COLORFONTOPTIONSPANEL_LINECOLORLABEL_MNEMONIC="ColorFontOptionsPanel.LineColorLabel.mnemonic";
	public static final String COLORFONTOPTIONSPANEL_FILLCOLORLABEL_TEXT="ColorFontOptionsPanel.FillColorLabel.text";
	public static final String COLORFONTOPTIONSPANEL_FILLCOLOR_ACCESSIBLENAME="ColorFontOptionsPanel.FillColor.accessibleName";
	public static final String COLORFONTOPTIONSPANEL_FILLCOLORLABEL_MNEMONIC="ColorFontOptionsPanel.FillColorLabel.mnemonic";
	public static final String COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_TEXT="ColorFontOptionsPanel.SecondaryColorLabel.text";
	public static final String COLORFONTOPTIONSPANEL_SECONDARYCOLOR_ACCESSIBLENAME="ColorFontOptionsPanel.SecondaryColor.accessibleName";
	public static final String COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_MNEMONIC="ColorFontOptionsPanel.SecondaryColorLabel.mnemonic";
	public static final String COLORFONTOPTIONSPANEL_FONTCOLORLABEL_TEXT="ColorFontOptionsPanel.FontColorLabel.text";
	public static final String COLORFONTOPTIONSPANEL_FONTCOLOR_ACCESSIBLENAME="ColorFontOptionsPanel.FontColor.accessibleName";
	public static final String COLORFONTOPTIONSPANEL_FONTCOLORLABEL_MNEMONIC="ColorFontOptionsPanel.FontColorLabel.mnemonic";
	public static final String COLORFONTOPTIONSPANEL_FONTPANEL_TEXT="ColorFontOptionsPanel.FontPanel.text";
	/**
	 * For the FontPanel accessible name, the value points at FontPanel.text, which is the key of
	 * the label entry in the same group.
	 */
	public static final String COLORFONTOPTIONSPANEL_FONTPANEL_ACCESSIBLENAME="ColorFontOptionsPanel.FontPanel.accessibleName";
	public static final String COLORFONTOPTIONSPANEL_FONTPANEL_MNEMONIC="ColorFontOptionsPanel.FontPanel.mnemonic";
	public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_TEXT="ColorFontOptionsPanel.FontPreviewLabel.text";
	/**
	 * This key name says FontPreviewPanel, but its "@>" value points at
	 * ColorFontOptionsPanel.FontPreviewLabel.text. A rename of that label key must also update
	 * this value, because the table stores it as plain text.
	 */
	public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWPANEL_ACCESSIBLENAME="ColorFontOptionsPanel.FontPreviewPanel.accessibleName";
	public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_MNEMONIC="ColorFontOptionsPanel.FontPreviewLabel.mnemonic";
	/**
	 * GroupPanel.ElementComboLabel has text plus a lowercase mnemonic "t". The mnemonic values are
	 * stored with the case they are written in, so "t" and "T" are different values.
	 */
	public static final String GROUPPANEL_ELEMENTCOMBOLABEL_TEXT="GroupPanel.ElementComboLabel.text";
	public static final String GROUPPANEL_ELEMENTCOMBOLABEL_MNEMONIC="GroupPanel.ElementComboLabel.mnemonic";
	public static final String CONSTRAINTOPTIONSPANEL_HINTTEXT_TEXT="ConstraintOptionsPanel.HintText.text";
	public static final String CLASSIFIEROPTIONSPANEL_HINTTEXT_TEXT="ClassifierOptionsPanel.HintText.text";
	public static final String DATATYPEOPTIONSPANEL_HINTTEXT_TEXT="DatatypeOptionsPanel.HintText.text";
	/**
	 * The AttributeOptionsPanel keys use the "AttributeOptionsPanel." prefix, and the
	 * OperationOptionsPanel keys further down repeat the same layout with the
	 * "OperationOptionsPanel." prefix. Both sets include a show-type toggle, a show-static toggle,
	 * a visibility filter label and a text filter label.
	 */
	public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_TEXT="AttributeOptionsPanel.ShowAttributeType.text";
	public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_MNEMONIC="AttributeOptionsPanel.ShowAttributeType.mnemonic";
	public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_TEXT="AttributeOptionsPanel.ShowStaticAttributes.text";
	public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_MNEMONIC="AttributeOptionsPanel.ShowStaticAttributes.mnemonic";
	/**
	 * The key string is spelled "FilterByVisbilityLabel". A lookup by a literal must use exactly
	 * this spelling, or it will miss this bundle and search the parent chain instead.
	 */
	public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT="AttributeOptionsPanel.FilterByVisbilityLabel.text";
	public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC="AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic";
	public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT="AttributeOptionsPanel.FilterByTextLabel.text";
	public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC="AttributeOptionsPanel.FilterByTextLabel.mnemonic";
	/**
	 * Attributes.text and Operations.text are plain headings with no mnemonic. They sit outside
	 * the OptionsPanel prefixes even though they are listed next to those groups.
	 */
	public static final String ATTRIBUTES_TEXT="Attributes.text";
	public static final String OPERATIONOPTIONSPANEL_HINTTEXT_TEXT="OperationOptionsPanel.HintText.text";
	public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_TEXT="OperationOptionsPanel.ShowReturnType.text";
	public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_MNEMONIC="OperationOptionsPanel.ShowReturnType.mnemonic";
	public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_TEXT="OperationOptionsPanel.ShowStatic.text";
	public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_MNEMONIC="OperationOptionsPanel.ShowStatic.mnemonic";
	/**
	 * ShowParametersLabel has a label text and a mnemonic, "P", but no indexed value keys are
	 * defined here for its choices.
	 */
	public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_TEXT="OperationOptionsPanel.ShowParametersLabel.text";
	public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_MNEMONIC="OperationOptionsPanel.ShowParametersLabel.mnemonic";
	/**
	 * This key shares the "Visbility" spelling with its attribute counterpart. The two keys differ
	 * only in their panel prefix.
	 */
	public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT="OperationOptionsPanel.FilterByVisbilityLabel.text";
	public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC="OperationOptionsPanel.FilterByVisbilityLabel.mnemonic";
	public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT="OperationOptionsPanel.FilterByTextLabel.text";
	public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC="OperationOptionsPanel.FilterByTextLabel.mnemonic";
	public static final String OPERATIONS_TEXT="Operations.text";
	public static final String ASSOCIATIONOPTIONSPANEL_HINTTEXT_TEXT="AssociationOptionsPanel.HintText.text";
	public static final String PACKAGEOPTIONSPANEL_HINTTEXT_TEXT="PackageOptionsPanel.HintText.text";
	public static final String GROUPDISPLAYOPTIONSPANEL_HINTTEXT_TEXT="GroupDisplayOptionsPanel.HintText.text";
	/**
	 * ShowTitle.mnemonic is "i", the same letter as ColorFontOptionsPanel.FillColorLabel.mnemonic.
	 * Both are returned independently by their own keys.
	 */
	public static final String SHOWTITLE_TEXT="ShowTitle.text";
	public static final String SHOWTITLE_MNEMONIC="ShowTitle.mnemonic";
	public static final String TITLEALIGNMENT_TEXT="TitleAlignment.text";
	public static final String TITLEALIGNMENT_MNEMONIC="TitleAlignment.mnemonic";
	/**
	 * TitleAlignment.0 to TitleAlignment.2 form a three-entry run ending this table. Index 0 is
	 * left alignment, 1 is centered and 2 is right alignment, as given by the Chinese texts.
	 */
	public static final String TITLEALIGNMENT_0="TitleAlignment.0";
	public static final String TITLEALIGNMENT_1="TitleAlignment.1";
	public static final String TITLEALIGNMENT_2="TitleAlignment.2";
}
