package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Korean bundle for preference labels and descriptions. ResourceBundle.getBundle picks this class
 * by its "_ko" suffix when asked for the Korean locale. Every key constant here is a compile-time
 * String constant, so classes that use it get the literal copied in when they are compiled.
 * Changing a key's text therefore needs those classes recompiled, and the same key must be changed
 * in every other locale bundle, or lookups stop matching.
 */
public class PreferenceResources_ko extends ListResourceBundle {
  /**
   * ResourceBundle.getBundle creates the bundle by reflection through a public no-argument
   * constructor. Keep this constructor public and free of parameters, or the Korean bundle cannot
   * be loaded.
   */
  public PreferenceResources_ko() {
  }

  //The following string is used as the key for a group of preferences
  public static final String DIAGRAMGROUP_NAME_TEXT = "DiagramGroup.name.text";
  //End of DiagramGroup

  
  //The following string is used as the key for a group of preferences
  public static final String DISPLAYOPTIONSGROUP_NAME_TEXT = "DisplayOptionsGroup.name.text";
  //End of DisplayOptionsGroup

  //The following string is used as the key for a group of preferences
  public static final String ATTRIBUTESGROUP_NAME_TEXT = "AttributesGroup.name.text";
  //End of AttributesGroup

  //The following string is used as the key for a group of preferences
  public static final String OPERATIONSGROUP_NAME_TEXT = "OperationsGroup.name.text";
  //End of OperationsGroup

  //The following string is used as the key for parameter EdgeTypePref
  public static final String EDGETYPEPREF_NAME_TEXT = "EdgeTypePref.name.text";
  //The following string is used as the key for parameter EdgeTypePref
  public static final String EDGETYPEPREF_DESCRIPTION_TEXT = "EdgeTypePref.description.text";
  //The following string is used as a value for parameter EdgeTypePref
  public static final String EDGETYPEPREF_VALUES_0_TEXT = "EdgeTypePref.values.0.text";
  //The following string is used as a value for parameter EdgeTypePref
  public static final String EDGETYPEPREF_VALUES_1_TEXT = "EdgeTypePref.values.1.text";
  //End of EdgeTypePref

  //The following string is used as the key for parameter EdgeCrossPref
  public static final String EDGECROSSPREF_NAME_TEXT = "EdgeCrossPref.name.text";
  //The following string is used as the key for parameter EdgeCrossPref
  public static final String EDGECROSSPREF_DESCRIPTION_TEXT = "EdgeCrossPref.description.text";
  //The following string is used as a value for parameter EdgeCrossPref
  public static final String EDGECROSSPREF_VALUES_0_TEXT = "EdgeCrossPref.values.0.text";
  //The following string is used as a value for parameter EdgeCrossPref
  public static final String EDGECROSSPREF_VALUES_1_TEXT = "EdgeCrossPref.values.1.text";
  //The following string is used as a value for parameter EdgeCrossPref
  public static final String EDGECROSSPREF_VALUES_2_TEXT = "EdgeCrossPref.values.2.text";
  //End of EdgeCrossPref

  //The following string is used as the key for parameter showPackagePref
  public static final String SHOWPACKAGEPREF_NAME_TEXT = "showPackagePref.name.text";
  //The following string is used as the key for parameter showPackagePref
  public static final String SHOWPACKAGEPREF_DESCRIPTION_TEXT = "showPackagePref.description.text";
  //End of showPackagePref

  //The following string is used as the key for parameter showStereotypePref
  public static final String SHOWSTEREOTYPEPREF_NAME_TEXT = "showStereotypePref.name.text";
  //The following string is used as the key for parameter showStereotypePref
  public static final String SHOWSTEREOTYPEPREF_DESCRIPTION_TEXT = "showStereotypePref.description.text";
  //End of showStereotypePref

  //The following string is used as the key for parameter showAssocNamePref
  public static final String SHOWASSOCNAMEPREF_NAME_TEXT = "showAssocNamePref.name.text";
  //The following string is used as the key for parameter showAssocNamePref
  public static final String SHOWASSOCNAMEPREF_DESCRIPTION_TEXT = "showAssocNamePref.description.text";
  //End of showAssocNamePref

  //The following string is used as the key for parameter showDependencyNamePref
  public static final String SHOWDEPENDENCYNAMEPREF_NAME_TEXT = "showDependencyNamePref.name.text";
  //The following string is used as the key for parameter showDependencyNamePref
  public static final String SHOWDEPENDENCYNAMEPREF_DESCRIPTION_TEXT = "showDependencyNamePref.description.text";
  //End of showDependencyNamePref

  //The following string is used as the key for parameter showRoleNamesPref
  public static final String SHOWROLENAMESPREF_NAME_TEXT = "showRoleNamesPref.name.text";
  //The following string is used as the key for parameter showRoleNamesPref
  public static final String SHOWROLENAMESPREF_DESCRIPTION_TEXT = "showRoleNamesPref.description.text";
  //End of showRoleNamesPref

  //The following string is used as the key for parameter showCardinalityPref
  public static final String SHOWCARDINALITYPREF_NAME_TEXT = "showCardinalityPref.name.text";
  //The following string is used as the key for parameter showCardinalityPref
  public static final String SHOWCARDINALITYPREF_DESCRIPTION_TEXT = "showCardinalityPref.description.text";
  //End of showCardinalityPref

  //The following string is used as the key for parameter showAttributesPref
  public static final String SHOWATTRIBUTESPREF_NAME_TEXT = "showAttributesPref.name.text";
  //The following string is used as the key for parameter showAttributesPref
  public static final String SHOWATTRIBUTESPREF_DESCRIPTION_TEXT = "showAttributesPref.description.text";
  //End of showAttributesPref

  //The following string is used as the key for parameter showOperationsPref
  public static final String SHOWOPERATIONSPREF_NAME_TEXT = "showOperationsPref.name.text";
  //The following string is used as the key for parameter showOperationsPref
  public static final String SHOWOPERATIONSPREF_DESCRIPTION_TEXT = "showOperationsPref.description.text";
  //End of showOperationsPref

  //The following string is used as the key for parameter showInnerClassesPref
  public static final String SHOWINNERCLASSESPREF_NAME_TEXT = "showInnerClassesPref.name.text";
  //The following string is used as the key for parameter showInnerClassesPref
  public static final String SHOWINNERCLASSESPREF_DESCRIPTION_TEXT = "showInnerClassesPref.description.text";
  //End of showInnerClassesPref

  //The following string is used as the key for parameter showEnumerationPref
  public static final String SHOWENUMERATIONPREF_NAME_TEXT = "showEnumerationPref.name.text";
  //The following string is used as the key for parameter showEnumerationPref
  public static final String SHOWENUMERATIONPREF_DESCRIPTION_TEXT = "showEnumerationPref.description.text";
  //End of showEnumerationPref

  //The following string is used as the key for parameter showAttributeVisibilityPref
  public static final String SHOWATTRIBUTEVISIBILITYPREF_NAME_TEXT = "showAttributeVisibilityPref.name.text";
  //The following string is used as the key for parameter showAttributeVisibilityPref
  public static final String SHOWATTRIBUTEVISIBILITYPREF_DESCRIPTION_TEXT = "showAttributeVisibilityPref.description.text";
  //End of showAttributeVisibilityPref

  //The following string is used as the key for parameter showAttributeStaticPref
  public static final String SHOWATTRIBUTESTATICPREF_NAME_TEXT = "showAttributeStaticPref.name.text";
  //The following string is used as the key for parameter showAttributeStaticPref
  public static final String SHOWATTRIBUTESTATICPREF_DESCRIPTION_TEXT = "showAttributeStaticPref.description.text";
  //End of showAttributeStaticPref

  //The following string is used as the key for parameter showAttributeTypePref
  public static final String SHOWATTRIBUTETYPEPREF_NAME_TEXT = "showAttributeTypePref.name.text";
  //The following string is used as the key for parameter showAttributeTypePref
  public static final String SHOWATTRIBUTETYPEPREF_DESCRIPTION_TEXT = "showAttributeTypePref.description.text";
  //End of showAttributeTypePref

  //The following string is used as the key for parameter showMethodVisibilityPref
  public static final String SHOWMETHODVISIBILITYPREF_NAME_TEXT = "showMethodVisibilityPref.name.text";
  //The following string is used as the key for parameter showMethodVisibilityPref
  public static final String SHOWMETHODVISIBILITYPREF_DESCRIPTION_TEXT = "showMethodVisibilityPref.description.text";
  //End of showMethodVisibilityPref

  //The following string is used as the key for parameter showMethodStaticPref
  public static final String SHOWMETHODSTATICPREF_NAME_TEXT = "showMethodStaticPref.name.text";
  //The following string is used as the key for parameter showMethodStaticPref
  public static final String SHOWMETHODSTATICPREF_DESCRIPTION_TEXT = "showMethodStaticPref.description.text";
  //End of showMethodStaticPref

  //The following string is used as the key for parameter showMethodTypePref
  public static final String SHOWMETHODTYPEPREF_NAME_TEXT = "showMethodTypePref.name.text";
  //The following string is used as the key for parameter showMethodTypePref
  public static final String SHOWMETHODTYPEPREF_DESCRIPTION_TEXT = "showMethodTypePref.description.text";
  //End of showMethodTypePref

  //The following string is used as the key for parameter DiagramLayoutStylePref
  public static final String DIAGRAMLAYOUTSTYLEPREF_NAME_TEXT = "DiagramLayoutStylePref.name.text";
  //The following string is used as the key for parameter DiagramLayoutStylePref
  public static final String DIAGRAMLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "DiagramLayoutStylePref.description.text";
  //End of DiagramLayoutStylePref

  //The following string is used as the key for parameter ContainerLayoutStylePref
  public static final String CONTAINERLAYOUTSTYLEPREF_NAME_TEXT = "ContainerLayoutStylePref.name.text";
  //The following string is used as the key for parameter ContainerLayoutStylePref
  public static final String CONTAINERLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "ContainerLayoutStylePref.description.text";
  //End of ContainerLayoutStylePref

  //The following string is used as a value for parameter LayoutStylePref
  public static final String LAYOUTSTYLEPREF_VALUES_0_TEXT = "LayoutStylePref.values.0.text";
  //The following string is used as a value for parameter LayoutStylePref
  public static final String LAYOUTSTYLEPREF_VALUES_1_TEXT = "LayoutStylePref.values.1.text";
  /**
   * The LayoutStylePref value keys run from index 0 to 5 with no gaps, and each index has its own
   * row in contents. DiagramLayoutStylePref and ContainerLayoutStylePref declare no value keys of
   * their own in this class, so these six are the only layout style value labels here.
   */
  public static final String LAYOUTSTYLEPREF_VALUES_2_TEXT = "LayoutStylePref.values.2.text";
  /**
   * If a value key is added without a row in contents, lookup of that key goes to the parent
   * bundle, if one is linked. If no bundle has it, ResourceBundle.getString throws
   * MissingResourceException.
   */
  public static final String LAYOUTSTYLEPREF_VALUES_3_TEXT = "LayoutStylePref.values.3.text";
  /**
   * Index 4 sits between the four directional hierarchy entries and the last entry. The suffix
   * number alone ties a constant to its row, so renumbering changes which label a given index
   * shows.
   */
  public static final String LAYOUTSTYLEPREF_VALUES_4_TEXT = "LayoutStylePref.values.4.text";
  /**
   * Last LayoutStylePref index. Its row in contents must also use this constant, not a copy of the
   * literal, so that both stay in step.
   */
  public static final String LAYOUTSTYLEPREF_VALUES_5_TEXT = "LayoutStylePref.values.5.text";
  //End of LayoutStylePref

  //The following string is used as the key for parameter presentationPref
  public static final String PRESENTATIONPREF_NAME_TEXT = "presentationPref.name.text";
  //The following string is used as the key for parameter presentationPref
  public static final String PRESENTATIONPREF_DESCRIPTION_TEXT = "presentationPref.description.text";
  //The following string is used as a value for parameter presentationPref
  public static final String PRESENTATIONPREF_VALUES_0_TEXT = "presentationPref.values.0.text";
  //The following string is used as a value for parameter presentationPref
  public static final String PRESENTATIONPREF_VALUES_1_TEXT = "presentationPref.values.1.text";
  //The following string is used as a value for parameter presentationPref
  public static final String PRESENTATIONPREF_VALUES_2_TEXT = "presentationPref.values.2.text";
  //End of presentationPref

  //The following string is used as the key for parameter PageOrientationPref
  public static final String PAGEORIENTATIONPREF_NAME_TEXT = "PageOrientationPref.name.text";
  //The following string is used as the key for parameter PageOrientationPref
  public static final String PAGEORIENTATIONPREF_DESCRIPTION_TEXT = "PageOrientationPref.description.text";
  //The following string is used as a value for parameter PageOrientationPref
  public static final String PAGEORIENTATIONPREF_VALUES_1_TEXT = "PageOrientationPref.values.1.text";
  //The following string is used as a value for parameter PageOrientationPref
  public static final String PAGEORIENTATIONPREF_VALUES_0_TEXT = "PageOrientationPref.values.0.text";
  //End of PageOrientationPref

  //The following string is used as the key for parameter SortAttributeAlphaPref
  public static final String SORTATTRIBUTEALPHAPREF_NAME_TEXT = "SortAttributeAlphaPref.name.text";
  //The following string is used as the key for parameter SortAttributeAlphaPref
  public static final String SORTATTRIBUTEALPHAPREF_DESCRIPTION_TEXT = "SortAttributeAlphaPref.description.text";
  //End of SortAttributeAlphaPref

  //The following string is used as the key for parameter VizFilterAttrPref
  public static final String VIZFILTERATTRPREF_NAME_TEXT = "VizFilterAttrPref.name.text";
  //The following string is used as the key for parameter VizFilterAttrPref
  public static final String VIZFILTERATTRPREF_DESCRIPTION_TEXT = "VizFilterAttrPref.description.text";
  //End of VizFilterAttrPref

  //The following string is used as the key for parameter ExcludeAttrFilterPref
  public static final String EXCLUDEATTRFILTERPREF_NAME_TEXT = "ExcludeAttrFilterPref.name.text";
  //The following string is used as the key for parameter ExcludeAttrFilterPref
  public static final String EXCLUDEATTRFILTERPREF_DESCRIPTION_TEXT = "ExcludeAttrFilterPref.description.text";
  //End of ExcludeAttrFilterPref

  //The following string is used as the key for parameter SortMethodAlphaPref
  public static final String SORTMETHODALPHAPREF_NAME_TEXT = "SortMethodAlphaPref.name.text";
  //The following string is used as the key for parameter SortMethodAlphaPref
  public static final String SORTMETHODALPHAPREF_DESCRIPTION_TEXT = "SortMethodAlphaPref.description.text";
  //End of SortMethodAlphaPref

  //The following string is used as the key for parameter VizFilterMethodPref
  public static final String VIZFILTERMETHODPREF_NAME_TEXT = "VizFilterMethodPref.name.text";
  //The following string is used as the key for parameter VizFilterMethodPref
  public static final String VIZFILTERMETHODPREF_DESCRIPTION_TEXT = "VizFilterMethodPref.description.text";
  //End of VizFilterMethodPref

  //The following string is used as the key for parameter ExcludeMethodFilterPref
  public static final String EXCLUDEMETHODFILTERPREF_NAME_TEXT = "ExcludeMethodFilterPref.name.text";
  //The following string is used as the key for parameter ExcludeMethodFilterPref
  public static final String EXCLUDEMETHODFILTERPREF_DESCRIPTION_TEXT = "ExcludeMethodFilterPref.description.text";
  //End of ExcludeMethodFilterPref

  //The following string is used as the key for parameter ShowParamPref
  public static final String SHOWPARAMPREF_NAME_TEXT = "ShowParamPref.name.text";
  //The following string is used as the key for parameter ShowParamPref
  public static final String SHOWPARAMPREF_DESCRIPTION_TEXT = "ShowParamPref.description.text";
  //End of ShowParamPref

  //The following string is used as the key for parameter showPageBreaksPref
  public static final String SHOWPAGEBREAKSPREF_NAME_TEXT = "showPageBreaksPref.name.text";
  //The following string is used as the key for parameter showPageBreaksPref
  public static final String SHOWPAGEBREAKSPREF_DESCRIPTION_TEXT = "showPageBreaksPref.description.text";
  //End of showPageBreaksPref

  //The following string is used as the key for parameter showGridPref
  public static final String SHOWGRIDPREF_NAME_TEXT = "showGridPref.name.text";
  //The following string is used as the key for parameter showGridPref
  public static final String SHOWGRIDPREF_DESCRIPTION_TEXT = "showGridPref.description.text";
  //End of showGridPref

  //The following string is used as the key for parameter snapToGridPref
  public static final String SNAPTOGRIDPREF_NAME_TEXT = "snapToGridPref.name.text";
  //The following string is used as the key for parameter snapToGridPref
  public static final String SNAPTOGRIDPREF_DESCRIPTION_TEXT = "snapToGridPref.description.text";
  //End of snapToGridPref

  //The following string is used as the key for parameter antialiasTextPref
  public static final String ANTIALIASTEXTPREF_NAME_TEXT = "antialiasTextPref.name.text";
  //The following string is used as the key for parameter antialiasTextPref
  public static final String ANTIALIASTEXTPREF_DESCRIPTION_TEXT = "antialiasTextPref.description.text";
  //End of antialiasTextPref

  //The following string is used as the key for parameter gridSizePref
  public static final String GRIDSIZEPREF_NAME_TEXT = "gridSizePref.name.text";
  //The following string is used as the key for parameter gridSizePref
  public static final String GRIDSIZEPREF_DESCRIPTION_TEXT = "gridSizePref.description.text";
  //End of gridSizePref

  //The following string is used as the key for parameter maxEntriesInShapePref
  public static final String MAXENTRIESINSHAPEPREF_NAME_TEXT = "maxEntriesInShapePref.name.text";
  //The following string is used as the key for parameter maxEntriesInShapePref
  public static final String MAXENTRIESINSHAPEPREF_DESCRIPTION_TEXT = "maxEntriesInShapePref.description.text";
  //End of maxEntriesInShapePref

  //The following string is used as the key for parameter maxShapeWidthPref
  public static final String MAXSHAPEWIDTHPREF_NAME_TEXT = "maxShapeWidthPref.name.text";
  //The following string is used as the key for parameter maxShapeWidthPref
  public static final String MAXSHAPEWIDTHPREF_DESCRIPTION_TEXT = "maxShapeWidthPref.description.text";
  //End of maxShapeWidthPref

  //The following string is used as the key for parameter minLayoutDistancePref
  public static final String MINLAYOUTDISTANCEPREF_NAME_TEXT = "minLayoutDistancePref.name.text";
  //The following string is used as the key for parameter minLayoutDistancePref
  public static final String MINLAYOUTDISTANCEPREF_DESCRIPTION_TEXT = "minLayoutDistancePref.description.text";
  //End of minLayoutDistancePref

  //The following string is used as the key for parameter showTitlePref
  public static final String SHOWTITLEPREF_NAME_TEXT = "showTitlePref.name.text";
  //The following string is used as the key for parameter showTitlePref
  public static final String SHOWTITLEPREF_DESCRIPTION_TEXT = "showTitlePref.description.text";
  //End of showTitlePref

  //The following string is used as the key for parameter titleAlignmentPref
  public static final String TITLEALIGNMENTPREF_NAME_TEXT = "titleAlignmentPref.name.text";
  //The following string is used as the key for parameter titleAlignmentPref
  public static final String TITLEALIGNMENTPREF_DESCRIPTION_TEXT = "titleAlignmentPref.description.text";
  //The following string is used as a value for parameter titleAlignmentPref
  //LEFT alignment
  public static final String TITLEALIGNMENTPREF_VALUES_0_TEXT = "titleAlignmentPref.values.0.text";
  //The following string is used as a value for parameter titleAlignmentPref
  //CENTER alignment
  public static final String TITLEALIGNMENTPREF_VALUES_1_TEXT = "titleAlignmentPref.values.1.text";
  //The following string is used as a value for parameter titleAlignmentPref
  //RIGHT alignment
  public static final String TITLEALIGNMENTPREF_VALUES_2_TEXT = "titleAlignmentPref.values.2.text";
  //End of titleAlignmentPref

  //The following string is used as a value for parameter anchorPref
  //LEFT alignment
  public static final String ANCHORPREF_VALUES_0_TEXT = "anchorPref.values.0.text";
  //The following string is used as a value for parameter anchorPref
  //CENTER alignment
  public static final String ANCHORPREF_VALUES_1_TEXT = "anchorPref.values.1.text";
  //The following string is used as a value for parameter anchorPref
  //RIGHT alignment
  public static final String ANCHORPREF_VALUES_2_TEXT = "anchorPref.values.2.text";

  /**
   * The table preferences below come in name and description pairs with no group markers, unlike
   * the keys above. Each key still needs a matching row in contents.
   */
  public static final String TABLEGRIDCOLOR_NAME_TEXT = "tableGridColor.name.text";
  /**
   * The description key differs from the name key only in its middle segment. Lookup is an exact,
   * case-sensitive string match, so both segments must match the other locale bundles character
   * for character.
   */
  public static final String TABLEGRIDCOLOR_DESCRIPTION_TEXT = "tableGridColor.description.text";

  /**
   * Odd and even row colors are separate keys. Each needs its own row even when the translated
   * text differs only in one word.
   */
  public static final String TABLEODDROWCOLOR_NAME_TEXT = "tableOddRowColor.name.text";
  /**
   * Wrapped over two lines for width only; the key is the single literal on the next line.
   */
  public static final String TABLEODDROWCOLOR_DESCRIPTION_TEXT =
    "tableOddRowColor.description.text";

  /**
   * Counterpart to the odd row color key; the two are looked up independently.
   */
  public static final String TABLEEVENROWCOLOR_NAME_TEXT = "tableEvenRowColor.name.text";
  /**
   * The literal continues on the next line; it is still one compile-time constant.
   */
  public static final String TABLEEVENROWCOLOR_DESCRIPTION_TEXT =
    "tableEvenRowColor.description.text";

  /**
   * Name key for the alternate row colors switch. The row color keys above are separate entries,
   * not derived from this one.
   */
  public static final String TABLEALTERNATEROWCOLORS_NAME_TEXT = "tableAlternateRowColors.name.text";
  /**
   * The description key is looked up separately from the name key, so a missing row for one does
   * not affect the other.
   */
  public static final String TABLEALTERNATEROWCOLORS_DESCRIPTION_TEXT =
    "tableAlternateRowColors.description.text";

  /**
   * Declared across two lines; the key text is only the literal on the following line.
   */
  public static final String TABLEUSECOLORBACKGROUND_NAME_TEXT =
    "tableUseColorBackground.name.text";
  /**
   * Description key paired with the name key above. Keep the "tableUseColorBackground" prefix
   * identical in both.
   */
  public static final String TABLEUSECOLORBACKGROUND_DESCRIPTION_TEXT =
    "tableUseColorBackground.description.text";

  /**
   * Name key for showing the table header. The header color keys further down are separate
   * entries.
   */
  public static final String TABLESHOWHEADER_NAME_TEXT = "tableShowHeader.name.text";
  /**
   * Matching description key; its value row sits directly after the name row in contents.
   */
  public static final String TABLESHOWHEADER_DESCRIPTION_TEXT =
    "tableShowHeader.description.text";

  /**
   * The key literal spells "Resizelast" with a lower-case "l", while the constant name is all
   * upper case. Lookups use the literal, so other locale bundles must use the same spelling to
   * match.
   */
  public static final String TABLERESIZELASTCOLUMNONLY_NAME_TEXT =
    "tableResizelastColumnOnly.name.text";
  /**
   * Same literal prefix as the name key above, lower-case "l" included. A bundle that spells it
   * differently holds a different key.
   */
  public static final String TABLERESIZELASTCOLUMNONLY_DESCRIPTION_TEXT =
    "tableResizelastColumnOnly.description.text";

  /**
   * The horizontal and vertical grid switches are separate keys, each with its own name and
   * description.
   */
  public static final String TABLESHOWHORIZONTALGRID_NAME_TEXT =
    "tableShowHorizontalGrid.name.text";
  /**
   * In contents this description has the same Korean text as its name. Duplicate values are
   * allowed; only keys must be unique.
   */
  public static final String TABLESHOWHORIZONTALGRID_DESCRIPTION_TEXT =
    "tableShowHorizontalGrid.description.text";

  /**
   * Vertical counterpart of the horizontal grid key above; the two are looked up independently.
   */
  public static final String TABLESHOWVERTICALGRID_NAME_TEXT =
    "tableShowVerticalGrid.name.text";
  /**
   * As with the horizontal grid, the value row for this description repeats the name text.
   */
  public static final String TABLESHOWVERTICALGRID_DESCRIPTION_TEXT =
    "tableShowVerticalGrid.description.text";


  /**
   * Last key pair declared. Its rows close the contents array.
   */
  public static final String TABLEHEADERCOLOR_NAME_TEXT = "tableHeaderColor.name.text";
  /**
   * In contents the description value repeats the name value, which lookup permits.
   */
  public static final String TABLEHEADERCOLOR_DESCRIPTION_TEXT =
    "tableHeaderColor.description.text";
  
  /**
   * Each row is {String key, value}. ListResourceBundle reads these rows once, when the bundle is
   * first searched, and copies them into its own key table. A null key or a null value in any row
   * makes that first lookup throw NullPointerException. If two rows share a key, the later row
   * replaces the earlier one without any error, so keys must stay unique. Row order has no effect
   * on lookup. PageOrientationPref values 1 and 0 appear in reverse order and still resolve by
   * key. Several different keys share the same Korean text, such as the two "이름 표시" names and the
   * two "표시 여부 표시" names, which is allowed. Values are Strings, so ResourceBundle.getString works
   * on every key here.
   */
  static final Object[][] contents = new Object[][] {
    {
      DIAGRAMGROUP_NAME_TEXT,
      "다이어그램 옵션"
    },
    {
      DISPLAYOPTIONSGROUP_NAME_TEXT,
      "표시 옵션"
    
    },
    {
      ATTRIBUTESGROUP_NAME_TEXT,
      "속성"
    
    },
    {
      OPERATIONSGROUP_NAME_TEXT,
      "작업"
    
    },
    {
      EDGETYPEPREF_NAME_TEXT,
      "선 스타일"
    
    },
    {
      EDGETYPEPREF_DESCRIPTION_TEXT,
      "선 스타일입니다."
    },
    {
      EDGETYPEPREF_VALUES_0_TEXT,
      "기울임꼴"
    
    },
    {
      EDGETYPEPREF_VALUES_1_TEXT,
      "직선"
    
    },
    {
      EDGECROSSPREF_NAME_TEXT,
      "교차 스타일"
    
    },
    {
      EDGECROSSPREF_DESCRIPTION_TEXT,
      "교차 스타일입니다."
    
    },
    {
      EDGECROSSPREF_VALUES_0_TEXT,
      "없음"
    
    },
    {
      EDGECROSSPREF_VALUES_1_TEXT,
      "터널"
    
    },
    {
      EDGECROSSPREF_VALUES_2_TEXT,
      "브리지"
    
    },
    {
      SHOWPACKAGEPREF_NAME_TEXT,
      "패키지 표시"
    
    },
    {
      SHOWPACKAGEPREF_DESCRIPTION_TEXT,
      "패키지 이름을 표시합니다."
    
    },
    {
      SHOWSTEREOTYPEPREF_NAME_TEXT,
      "스테레오타입 표시"
    
    },
    {
      SHOWSTEREOTYPEPREF_DESCRIPTION_TEXT,
      "스테레오타입을 표시합니다."
    
    },
    {
      SHOWASSOCNAMEPREF_NAME_TEXT,
      "이름 표시"
    
    },
    {
      SHOWASSOCNAMEPREF_DESCRIPTION_TEXT,
      "이름을 표시합니다."
    
    },
    {
      SHOWDEPENDENCYNAMEPREF_NAME_TEXT,
      "이름 표시"
    
    },
    {
      SHOWDEPENDENCYNAMEPREF_DESCRIPTION_TEXT,
      "종속성 이름을 표시합니다."
    
    },
    {
      SHOWROLENAMESPREF_NAME_TEXT,
      "끝 이름 표시"
    
    },
    {
      SHOWROLENAMESPREF_DESCRIPTION_TEXT,
      "롤 이름을 표시합니다."
    
    },
    {
      SHOWCARDINALITYPREF_NAME_TEXT,
      "다중성 표시"
    
    },
    {
      SHOWCARDINALITYPREF_DESCRIPTION_TEXT,
      "기수성을 표시합니다."
    
    },
    {
      SHOWATTRIBUTESPREF_NAME_TEXT,
      "속성 표시"
    
    },
    {
      SHOWATTRIBUTESPREF_DESCRIPTION_TEXT,
      "분류자 모양에 속성을 표시합니다."
    
    },
    {
      SHOWOPERATIONSPREF_NAME_TEXT,
      "작업 표시"
    
    },
    {
      SHOWOPERATIONSPREF_DESCRIPTION_TEXT,
      "분류자 모양에 작업을 표시합니다."
    
    },
    {
      SHOWINNERCLASSESPREF_NAME_TEXT,
      "중첩된 클래스 표시"
    
    },
    {
      SHOWINNERCLASSESPREF_DESCRIPTION_TEXT,
      "분류자 모양에 중첩된 클래스를 표시합니다."
    
    },
    {
      SHOWENUMERATIONPREF_NAME_TEXT,
      "목록 리터럴 표시"
    
    },
    {
      SHOWENUMERATIONPREF_DESCRIPTION_TEXT,
      "목록 형태로 목록 리터럴 표시"
    
    },
    {
      SHOWATTRIBUTEVISIBILITYPREF_NAME_TEXT,
      "표시 여부 표시"
    
    },
    {
      SHOWATTRIBUTEVISIBILITYPREF_DESCRIPTION_TEXT,
      "속성의 표시 여부를 표시합니다."
    
    },
    {
      SHOWATTRIBUTESTATICPREF_NAME_TEXT,
      "정적 표시"
    
    },
    {
      SHOWATTRIBUTESTATICPREF_DESCRIPTION_TEXT,
      "정적 표시자를 표시합니다."
    
    },
    {
      SHOWATTRIBUTETYPEPREF_NAME_TEXT,
      "유형 표시"
    
    },
    {
      SHOWATTRIBUTETYPEPREF_DESCRIPTION_TEXT,
      "속성의 유형을 표시합니다."
    
    },
    {
      SHOWMETHODVISIBILITYPREF_NAME_TEXT,
      "표시 여부 표시"
    
    },
    {
      SHOWMETHODVISIBILITYPREF_DESCRIPTION_TEXT,
      "작업의 표시 여부를 표시합니다."
    
    },
    {
      SHOWMETHODSTATICPREF_NAME_TEXT,
      "정적 표시"
    
    },
    {
      SHOWMETHODSTATICPREF_DESCRIPTION_TEXT,
      "정적 표시자를 표시합니다."
    
    },
    {
      SHOWMETHODTYPEPREF_NAME_TEXT,
      "반환 유형 표시"
    
    },
    {
      SHOWMETHODTYPEPREF_DESCRIPTION_TEXT,
      "작업의 반환 유형을 표시합니다."
    
    },
    {
      DIAGRAMLAYOUTSTYLEPREF_NAME_TEXT,
      "레이아웃 스타일"
    
    },
    {
      DIAGRAMLAYOUTSTYLEPREF_DESCRIPTION_TEXT,
      "다이어그램의 레이아웃 스타일입니다."
    
    },
    {
      CONTAINERLAYOUTSTYLEPREF_NAME_TEXT,
      "컨테이너 레이아웃 스타일"
    
    },
    {
      CONTAINERLAYOUTSTYLEPREF_DESCRIPTION_TEXT,
      "컨테이너 모양의 레이아웃 스타일입니다."
    
    },
    {
      LAYOUTSTYLEPREF_VALUES_0_TEXT,
      "계층(위쪽에서 아래쪽으로)"
    
    },
    {
      LAYOUTSTYLEPREF_VALUES_1_TEXT,
      "계층(아래쪽에서 위쪽으로)"
    
    },
    {
      LAYOUTSTYLEPREF_VALUES_2_TEXT,
      "계층(왼쪽에서 오른쪽으로)"
    
    },
    {
      LAYOUTSTYLEPREF_VALUES_3_TEXT,
      "계층(오른쪽에서 왼쪽으로)"
    
    },
    {
      LAYOUTSTYLEPREF_VALUES_4_TEXT,
      "대칭"
    
    },
    {
      LAYOUTSTYLEPREF_VALUES_5_TEXT,
      "격자"
    
    },
    {
      PRESENTATIONPREF_NAME_TEXT,
      "프리젠테이션"
    
    },
    {
      PRESENTATIONPREF_DESCRIPTION_TEXT,
      "프리젠테이션입니다."
    
    },
    {
      PRESENTATIONPREF_VALUES_0_TEXT,
      "간단히"
    
    },
    {
      PRESENTATIONPREF_VALUES_1_TEXT,
      "심볼"
    
    },
    {
      PRESENTATIONPREF_VALUES_2_TEXT,
      "넓게"
    
    },
    {
      PAGEORIENTATIONPREF_NAME_TEXT,
      "페이지 방향"
    
    },
    {
      PAGEORIENTATIONPREF_DESCRIPTION_TEXT,
      "페이지 방향입니다."
    
    },
    {
      PAGEORIENTATIONPREF_VALUES_1_TEXT,
      "세로"
    
    },
    {
      PAGEORIENTATIONPREF_VALUES_0_TEXT,
      "가로"
    
    },
    {
      SORTATTRIBUTEALPHAPREF_NAME_TEXT,
      "문자순 정렬"
    
    },
    {
      SORTATTRIBUTEALPHAPREF_DESCRIPTION_TEXT,
      "속성을 문자순으로 정렬합니다."
    
    },
    {
      VIZFILTERATTRPREF_NAME_TEXT,
      "표시 여부 필터"
    
    },
    {
      VIZFILTERATTRPREF_DESCRIPTION_TEXT,
      "표시 여부를 기준으로 속성을 필터링합니다."
    
    },
    {
      EXCLUDEATTRFILTERPREF_NAME_TEXT,
      "이름 필터"
    
    },
    {
      EXCLUDEATTRFILTERPREF_DESCRIPTION_TEXT,
      "속성 제외 필터입니다."
    
    },
    {
      SORTMETHODALPHAPREF_NAME_TEXT,
      "문자순 정렬"
    
    },
    {
      SORTMETHODALPHAPREF_DESCRIPTION_TEXT,
      "작업을 문자순으로 정렬합니다."
    
    },
    {
      VIZFILTERMETHODPREF_NAME_TEXT,
      "표시 여부 필터"
    
    },
    {
      VIZFILTERMETHODPREF_DESCRIPTION_TEXT,
      "표시 여부를 기준으로 작업을 필터링합니다."
    
    },
    {
      EXCLUDEMETHODFILTERPREF_NAME_TEXT,
      "이름 필터"
    
    },
    {
      EXCLUDEMETHODFILTERPREF_DESCRIPTION_TEXT,
      "작업 제외 필터입니다."
    
    },
    {
      SHOWPARAMPREF_NAME_TEXT,
      "매개변수 스타일"
    
    },
    {
      SHOWPARAMPREF_DESCRIPTION_TEXT,
      "매개변수 표시에 사용되는 스타일입니다."
    
    },
    {
      SHOWPAGEBREAKSPREF_NAME_TEXT,
      "페이지 구분"
    
    },
    {
      SHOWPAGEBREAKSPREF_DESCRIPTION_TEXT,
      "다이어그램에 페이지 구분을 표시합니다."
    
    },
    {
      SHOWGRIDPREF_NAME_TEXT,
      "격자 표시"
    
    },
    {
      SHOWGRIDPREF_DESCRIPTION_TEXT,
      "다이어그램에 격자를 표시합니다."
    
    },
    {
      SNAPTOGRIDPREF_NAME_TEXT,
      "격자에 고정"
    
    },
    {
      SNAPTOGRIDPREF_DESCRIPTION_TEXT,
      "격자에 모양 위치를 고정합니다."
    
    },
    {
      ANTIALIASTEXTPREF_NAME_TEXT,
      "안티알리어스 텍스트"
    
    },
    {
      ANTIALIASTEXTPREF_DESCRIPTION_TEXT,
      "안티알리어싱으로 텍스트를 그립니다."
    
    },
    {
      GRIDSIZEPREF_NAME_TEXT,
      "격자 크기"
    
    },
    {
      GRIDSIZEPREF_DESCRIPTION_TEXT,
      "다이어그램 격자의 크기를 조정합니다."
    
    },
    {
      MAXENTRIESINSHAPEPREF_NAME_TEXT,
      "최대 구획 항목"
    
    },
    {
      MAXENTRIESINSHAPEPREF_DESCRIPTION_TEXT,
      "모양 구획의 최대 항목 수를 조정합니다."
    
    },
    {
      MAXSHAPEWIDTHPREF_NAME_TEXT,
      "최대 모양 너비"
    
    },
    {
      MAXSHAPEWIDTHPREF_DESCRIPTION_TEXT,
      "최대 모양 너비를 조정합니다."
    
    },
    {
      MINLAYOUTDISTANCEPREF_NAME_TEXT,
      "최소 레이아웃 간격"
    
    },
    {
      MINLAYOUTDISTANCEPREF_DESCRIPTION_TEXT,
      "배치 중 모양 간 최소 간격을 조정합니다."
    
    },
    {
      SHOWTITLEPREF_NAME_TEXT,
      "제목 표시"
    
    },
    {
      SHOWTITLEPREF_DESCRIPTION_TEXT,
      "그룹의 제목을 표시합니다."
    
    },
    {
      TITLEALIGNMENTPREF_NAME_TEXT,
      "제목 맞춤"
    
    },
    {
      TITLEALIGNMENTPREF_DESCRIPTION_TEXT,
      "그룹 제목의 맞춤을 조정합니다."
    
    },
    {
      TITLEALIGNMENTPREF_VALUES_0_TEXT,
      "왼쪽"
    
    },
    {
      TITLEALIGNMENTPREF_VALUES_1_TEXT,
      "가운데"
    
    },
    {
      TITLEALIGNMENTPREF_VALUES_2_TEXT,
      "오른쪽"
    
    },
    {
      ANCHORPREF_VALUES_0_TEXT,
      "왼쪽"
    
    },
    {
      ANCHORPREF_VALUES_1_TEXT,
      "가운데"
    
    },
    {
      ANCHORPREF_VALUES_2_TEXT,
      "오른쪽"
    
    },
    {
      
      TABLEGRIDCOLOR_NAME_TEXT,
      "테이블 격자 색상"
    },
    {
      TABLEGRIDCOLOR_DESCRIPTION_TEXT,
      "열 구분 기호 색상"
    },
    {
      TABLEODDROWCOLOR_NAME_TEXT,
      "테이블 홀수 행 색상"
    },
    {
      TABLEODDROWCOLOR_DESCRIPTION_TEXT,
      "홀수 인덱스 번호의 행 색상"
    },
    {
      TABLEEVENROWCOLOR_NAME_TEXT,
      "테이블 짝수 행 색상"
    },
    {
      TABLEEVENROWCOLOR_DESCRIPTION_TEXT,
      "짝수 인덱스 번호의 행 색상"
    },
    {
      TABLEALTERNATEROWCOLORS_NAME_TEXT,
      "대체 행 색상"
    },
    {
      TABLEALTERNATEROWCOLORS_DESCRIPTION_TEXT,
      "대체 행 색상 사용"
    },
    {
      TABLEUSECOLORBACKGROUND_NAME_TEXT,
      "열 색상 사용"
    },
    {
      TABLEUSECOLORBACKGROUND_DESCRIPTION_TEXT,
      "열의 배경색 사용"
    },
    {
      TABLESHOWHEADER_NAME_TEXT,
      "테이블 머리글 표시"
    },
    {
      TABLESHOWHEADER_DESCRIPTION_TEXT,
      "테이블 머리글을 표시합니다."
    },
    {
      TABLERESIZELASTCOLUMNONLY_NAME_TEXT,
      "마지막 열만 크기 조정"
    },
    {
      TABLERESIZELASTCOLUMNONLY_DESCRIPTION_TEXT,
      "마지막 열만 크기를 조정합니다."
    },
    {
      TABLESHOWHORIZONTALGRID_NAME_TEXT,
      "가로 격자선 표시"
    },
    {
      TABLESHOWHORIZONTALGRID_DESCRIPTION_TEXT,
      "가로 격자선 표시"
    },
    {
      TABLESHOWVERTICALGRID_NAME_TEXT,
      "세로 격자선 표시"
    },
    {
      TABLESHOWVERTICALGRID_DESCRIPTION_TEXT,
      "세로 격자선 표시"
    },
    {
      TABLEHEADERCOLOR_NAME_TEXT,
      "테이블 머리글 색상"
    },
    {
      TABLEHEADERCOLOR_DESCRIPTION_TEXT,
      "테이블 머리글 색상"
    }
  };

  /**
   * Implements the abstract ListResourceBundle method; the annotation makes the compiler check the
   * signature.
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static array, not a new one, so every instance of this bundle builds its
    // key table from the same rows. Because ListResourceBundle copies the rows when it builds that
    // table, changes made to the array afterwards do not appear in a bundle that has already
    // loaded.
    return contents;
  }
}
