/*
 * Supplies Brazilian Portuguese text for a diagram preferences interface as a
 * java.util.ListResourceBundle. Public string constants name each lookup key, and a static
 * two-column array pairs those keys with translated captions, one-letter mnemonics, hint sentences
 * and option names. The platform's ResourceBundle machinery reads getContents on the first lookup,
 * builds its own key map from the pairs, and answers later getString or getObject calls from that
 * map. The array refers to constants declared further down. That works only because each constant
 * is a compile-time literal, which the compiler inlines before class initialization runs.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by joining the base name in this package with the
 * _pt_BR suffix when Brazilian Portuguese is requested, so renaming the class or moving the
 * package stops it from being found. A key absent here is looked up in any parent bundle of the
 * lookup chain, and a key found in no bundle makes getString throw MissingResourceException.
 */
public class DiagramPrefPanelResource_pt_BR
  extends ListResourceBundle {
  /**
   * Returns my contents in an Object[][] array.
   *
   * @return Object[][] array with my localized contents
   */
  public Object[][] getContents() {
    // Hands back the shared static array itself. ListResourceBundle copies the pairs into its own
    // map on first use and keeps that map, so editing the array afterwards changes nothing. The
    // copy throws NullPointerException for a null key or value and ClassCastException for a
    // non-String key. When a key appears twice, the later pair wins.
    return contents;
  }
  //BEGIN_TRANSLATEBLE_STRINGS
  static final Object[][] contents = {
    {DiagramPrefPanelResource_pt_BR.DIAGRAMSNODE_TEXT, "Diagramas"}, 
    {DiagramPrefPanelResource_pt_BR.DIAGRAM_TEXT, "Diagrama"}, 
    {DiagramPrefPanelResource_pt_BR.DISPLAYOPTIONS_TEXT, "Exibir"}, 
    {DiagramPrefPanelResource_pt_BR.ALLNODES_TEXT, "Todos os Nós"},
    {DiagramPrefPanelResource_pt_BR.ALLEDGES_TEXT, "Todas as Bordas"},
    {DiagramPrefPanelResource_pt_BR.ALLDIAGRAMS_TEXT, "Todos os Diagramas"},
    {DiagramPrefPanelResource_pt_BR.COLORFONT_TEXT, "Cor / Fonte"},
    {DiagramPrefPanelResource_pt_BR.SHOWPACKAGE_TEXT, "Mostrar Pacote"},
    {DiagramPrefPanelResource_pt_BR.SHOWPACKAGE_MNEMONIC, "P"},
    {DiagramPrefPanelResource_pt_BR.SHOWSTEREOTYPE_TEXT, "Mostrar Estereótipo"},
    {DiagramPrefPanelResource_pt_BR.SHOWSTEREOTYPE_MNEMONIC, "S"},
    {DiagramPrefPanelResource_pt_BR.PRESENTATION_TEXT, "Apresentação:"},
    {DiagramPrefPanelResource_pt_BR.PRESENTATION_MNEMONIC, "r"},
    {DiagramPrefPanelResource_pt_BR.PRESENTATION_0, "Compactar"},
    {DiagramPrefPanelResource_pt_BR.PRESENTATION_1, "Simbólico"},
    {DiagramPrefPanelResource_pt_BR.PRESENTATION_2, "Expandido"},
    {DiagramPrefPanelResource_pt_BR.SHOWOPERATIONS_TEXT, "Mostrar Operações"},
    {DiagramPrefPanelResource_pt_BR.SHOWOPERATIONS_MNEMONIC, "o"}, 
    {DiagramPrefPanelResource_pt_BR.SHOWATTRIBUTES_TEXT, "Mostrar Atributos"},
    {DiagramPrefPanelResource_pt_BR.SHOWATTRIBUTES_MNEMONIC, "A"},
    {DiagramPrefPanelResource_pt_BR.SHOWINNERCLASSES_TEXT, "Mostrar Classes Aninhadas"},
    {DiagramPrefPanelResource_pt_BR.SHOWINNERCLASSES_MNEMONIC, "N"},
    {DiagramPrefPanelResource_pt_BR.SHOWENUMERATIONLITERALS_TEXT, "Mostrar Literais de Enumeração"},
    {DiagramPrefPanelResource_pt_BR.SHOWENUMERATIONLITERALS_MNEMONIC, "L"},
    {DiagramPrefPanelResource_pt_BR.SHOWVISIBILITY_TEXT, "Mostrar Visibilidade"},
    {DiagramPrefPanelResource_pt_BR.SHOWVISIBILITY_MNEMONIC, "V"},
    {DiagramPrefPanelResource_pt_BR.SORTALPHA_TEXT, "Classificar em Ordem Alfabética"},
    {DiagramPrefPanelResource_pt_BR.SORTALPHA_MNEMONIC, "B"},
    {DiagramPrefPanelResource_pt_BR.EDGETYPELABEL_TEXT, "Estilo da Linha:"},
    {DiagramPrefPanelResource_pt_BR.EDGETYPELABEL_MNEMONIC, "y"},
    {DiagramPrefPanelResource_pt_BR.EDGETYPE_0, "Oblíquo"},
    {DiagramPrefPanelResource_pt_BR.EDGETYPE_1, "Retilínio"},
    {
      DiagramPrefPanelResource_pt_BR.EDGECROSSINGTYPELABEL_TEXT, 
      "Estilo de Cruzamento:"
    },
    {DiagramPrefPanelResource_pt_BR.EDGECROSSINGTYPELABEL_MNEMONIC, "r"},
    {DiagramPrefPanelResource_pt_BR.EDGECROSSINGTYPE_0, "Nenhum"},
    {DiagramPrefPanelResource_pt_BR.EDGECROSSINGTYPE_1, "Túnel"},
    {DiagramPrefPanelResource_pt_BR.EDGECROSSINGTYPE_2, "Ponte"},
    {DiagramPrefPanelResource_pt_BR.SHOWASSOCIATIONNAME_TEXT, "Mostrar Nome"},
    {DiagramPrefPanelResource_pt_BR.SHOWASSOCIATIONNAME_MNEMONIC, "A"}, 
    {DiagramPrefPanelResource_pt_BR.SHOWROLENAMES_TEXT, "Mostrar Nomes Finais"},
    {DiagramPrefPanelResource_pt_BR.SHOWROLENAMES_MNEMONIC, "E"},
    {DiagramPrefPanelResource_pt_BR.SHOWCARDINALITY_TEXT, "Mostrar Multiplicidades"},
    {DiagramPrefPanelResource_pt_BR.SHOWCARDINALITY_MNEMONIC, "C"},
    {
      DiagramPrefPanelResource_pt_BR.SHOWPAGEBORDERS_TEXT, 
      "Mostrar Quebras de Página"
    },
    {DiagramPrefPanelResource_pt_BR.SHOWPAGEBORDERS_MNEMONIC, "B"},
    {DiagramPrefPanelResource_pt_BR.ENABLEGRID_TEXT, "Ajustar à Grade"},
    {DiagramPrefPanelResource_pt_BR.ENABLEGRID_MNEMONIC, "p"},
    {DiagramPrefPanelResource_pt_BR.SHOWGRID_TEXT, "Mostrar Grade"},
    {DiagramPrefPanelResource_pt_BR.SHOWGRID_MNEMONIC, "S"},
    {DiagramPrefPanelResource_pt_BR.GRIDSIZELABEL_TEXT, "Tamanho da Grade:"},
    {DiagramPrefPanelResource_pt_BR.GRIDSIZELABEL_MNEMONIC, "G"},
    {DiagramPrefPanelResource_pt_BR.ANTIALIASTEXT_TEXT, "Texto Sem Serrilhamento"},
    {DiagramPrefPanelResource_pt_BR.ANTIALIASTEXT_MNEMONIC, "A"},
    {
      DiagramPrefPanelResource_pt_BR.MAXENTRIESSHOWNINLISTLABEL_TEXT, 
      "Máx. Entradas do Compartimento:"
    },
    {DiagramPrefPanelResource_pt_BR.MAXENTRIESSHOWNINLISTLABEL_MNEMONIC, "x"},
    {DiagramPrefPanelResource_pt_BR.MAXWIDTHLABEL_TEXT, "Largura Máx. de Forma:"},
    {DiagramPrefPanelResource_pt_BR.MAXWIDTHLABEL_MNEMONIC, "w"},
    {
      DiagramPrefPanelResource_pt_BR.DIAGRAMLAYOUTSTYLELABEL_TEXT, 
      "Estilo de Layout:"
    },
    {DiagramPrefPanelResource_pt_BR.DIAGRAMLAYOUTSTYLELABEL_MNEMONIC, "L"},
    {DiagramPrefPanelResource_pt_BR.DIAGRAMLAYOUTSTYLE_0, "Hierárquico (De Cima Para Baixo)"},
    {DiagramPrefPanelResource_pt_BR.DIAGRAMLAYOUTSTYLE_1, "Hierárquico (De Baixo Para Cima)"},
    {DiagramPrefPanelResource_pt_BR.DIAGRAMLAYOUTSTYLE_2, "Hierárquico (Da Esquerda Para a Direita)"},
    {DiagramPrefPanelResource_pt_BR.DIAGRAMLAYOUTSTYLE_3, "Hierárquico (Da Direita Para a Esquerda)"},
    {DiagramPrefPanelResource_pt_BR.DIAGRAMLAYOUTSTYLE_4, "Simétrico"},
    {DiagramPrefPanelResource_pt_BR.DIAGRAMLAYOUTSTYLE_5, "Grade"},
    {
      DiagramPrefPanelResource_pt_BR.CONTAINERLAYOUTSTYLELABEL_TEXT, 
      "Estilo de Layout do Container:"
    },
    {DiagramPrefPanelResource_pt_BR.CONTAINERLAYOUTSTYLELABEL_MNEMONIC, "C"},
    {DiagramPrefPanelResource_pt_BR.CONTAINERLAYOUTSTYLE_0, "Hierárquico (De Cima Para Baixo)"},
    {DiagramPrefPanelResource_pt_BR.CONTAINERLAYOUTSTYLE_1, "Hierárquico (De Baixo Para Cima)"},
    {DiagramPrefPanelResource_pt_BR.CONTAINERLAYOUTSTYLE_2, "Hierárquico (Da Esquerda Para a Direita)"},
    {DiagramPrefPanelResource_pt_BR.CONTAINERLAYOUTSTYLE_3, "Hierárquico (Da Direita Para a Esquerda)"},
    {DiagramPrefPanelResource_pt_BR.CONTAINERLAYOUTSTYLE_4, "Simétrico"},
    {DiagramPrefPanelResource_pt_BR.CONTAINERLAYOUTSTYLE_5, "Grade"},
    {
      DiagramPrefPanelResource_pt_BR.LAYOUTDISTANCELABEL_TEXT, 
      "Separação Mín. do Layout:"
    },
    {DiagramPrefPanelResource_pt_BR.LAYOUTDISTANCELABEL_MNEMONIC, "y"},
    {
      DiagramPrefPanelResource_pt_BR.ORIENTATIONLABEL_TEXT, 
      "Orientação da Página:"
    },
    {DiagramPrefPanelResource_pt_BR.ORIENTATIONLABEL_MNEMONIC, "O"},
    {DiagramPrefPanelResource_pt_BR.ORIENTATION_1, "Retrato"},
    {DiagramPrefPanelResource_pt_BR.ORIENTATION_0, "Paisagem"},
    {
      DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_HINTTEXT_TEXT, 
      "Especifique as propriedades de exibição de cor e fonte para este diagrama ou tipo de elemento de diagrama."
    },
    {
      DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT, 
      "Cor de Linha: "
    },
    {
      DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_LINECOLOR_ACCESSIBLENAME, 
      "@>" + 
      DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT
    },
    {
      DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_LINECOLORLABEL_MNEMONIC, 
      "L"
    },
    {
      DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_FILLCOLORLABEL_TEXT, 
      "Cor de Preenchimento: "
    },
    {
      DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_FILLCOLOR_ACCESSIBLENAME, 
      "@>" + 
      DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_FILLCOLORLABEL_TEXT
    },
    {
      DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_FILLCOLORLABEL_MNEMONIC, 
      "i"
    },
    {
      DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_TEXT, 
      "Cor Secundária: "
    },
    {
      DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_SECONDARYCOLOR_ACCESSIBLENAME, 
      "@>" + 
      DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_TEXT
    },
    {
      DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_MNEMONIC, 
      "c"
    },
    {
      DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_FONTCOLORLABEL_TEXT, 
      "Cor da Fonte:"
    },
    {
      DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_FONTCOLOR_ACCESSIBLENAME, 
      "@>" + 
      DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_FONTCOLORLABEL_TEXT
    },
    {
      DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_FONTCOLORLABEL_MNEMONIC, 
      "O"
    },
    {
      DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_FONTPANEL_TEXT, "Estilo:"
    },
    {
      DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_FONTPANEL_ACCESSIBLENAME, 
      "@>" + DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_FONTPANEL_TEXT
    },
    {
      DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_FONTPANEL_MNEMONIC, "S"
    },
    {
      DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_TEXT, 
      "Visualização:"
    },
    {
      DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_FONTPREVIEWPANEL_ACCESSIBLENAME, 
      "@>" + 
      DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_TEXT
    },
    {
      DiagramPrefPanelResource_pt_BR.COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_MNEMONIC, 
      "P"
    },
    {
      DiagramPrefPanelResource_pt_BR.GROUPPANEL_ELEMENTCOMBOLABEL_TEXT, 
      "Editar Preferências Para:"
    },
    {
      DiagramPrefPanelResource_pt_BR.GROUPPANEL_ELEMENTCOMBOLABEL_MNEMONIC, "t"
    },
    {
      DiagramPrefPanelResource_pt_BR.CONSTRAINTOPTIONSPANEL_HINTTEXT_TEXT, 
      "Especifique as propriedades de exibição do diagrama para as constraints."
    },
    {
      DiagramPrefPanelResource_pt_BR.CLASSIFIEROPTIONSPANEL_HINTTEXT_TEXT, 
      "Especifique as propriedades de exibição do diagrama para as classes."
    },
    {
      DiagramPrefPanelResource_pt_BR.DATATYPEOPTIONSPANEL_HINTTEXT_TEXT, 
      "Especifique as propriedades de exibição do diagrama para tipos de dados."
    },
    {
      DiagramPrefPanelResource_pt_BR.ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_TEXT, 
      "Exibir Tipos de Atributos"
    },
    {
      DiagramPrefPanelResource_pt_BR.ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_MNEMONIC, 
      "T"
    },
    {
      DiagramPrefPanelResource_pt_BR.ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_TEXT, 
      "Mostrar Atributos Estáticos"
    },
    {
      DiagramPrefPanelResource_pt_BR.ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_MNEMONIC, 
      "S"
    },
    {
      DiagramPrefPanelResource_pt_BR.ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT, 
      "Atributos do Filtro por Visibilidade:"
    },
    {
      DiagramPrefPanelResource_pt_BR.ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC, 
      "A"
    },
    {
      DiagramPrefPanelResource_pt_BR.ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT, 
      "Excluir Filtro de Atributos:"
    },
    {
      DiagramPrefPanelResource_pt_BR.ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC, 
      "E"
    },
    {DiagramPrefPanelResource_pt_BR.ATTRIBUTES_TEXT, "Atributos"},
    {
      DiagramPrefPanelResource_pt_BR.OPERATIONOPTIONSPANEL_HINTTEXT_TEXT, 
      "Especifique as propriedades de exibição do diagrama para operações de classe."
    },
    {
      DiagramPrefPanelResource_pt_BR.OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_TEXT, 
      "Mostrar Tipo de Retorno da Operação"
    },
    {
      DiagramPrefPanelResource_pt_BR.OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_MNEMONIC, 
      "R"
    },
    {
      DiagramPrefPanelResource_pt_BR.OPERATIONOPTIONSPANEL_SHOWSTATIC_TEXT, 
      "Mostrar Operações Estáticas"
    },
    {
      DiagramPrefPanelResource_pt_BR.OPERATIONOPTIONSPANEL_SHOWSTATIC_MNEMONIC, "S"
    },
    {
      DiagramPrefPanelResource_pt_BR.OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_TEXT, 
      "Mostrar Preferência de Parâmetros:"
    },
    {
      DiagramPrefPanelResource_pt_BR.OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_MNEMONIC, 
      "P"
    },
    {
      DiagramPrefPanelResource_pt_BR.OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT, 
      "Filtrar Operações por Visibilidade:"
    },
    {
      DiagramPrefPanelResource_pt_BR.OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC, 
      "O"
    },
    {
      DiagramPrefPanelResource_pt_BR.OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT, 
      "Excluir Filtro de Operações:"
    },
    {
      DiagramPrefPanelResource_pt_BR.OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC, 
      "E"
    },
    {DiagramPrefPanelResource_pt_BR.OPERATIONS_TEXT, "Operações"},
    {
      DiagramPrefPanelResource_pt_BR.ASSOCIATIONOPTIONSPANEL_HINTTEXT_TEXT, 
      "Especifique as propriedades de exibição do diagrama para associações."
    },
    {
      DiagramPrefPanelResource_pt_BR.PACKAGEOPTIONSPANEL_HINTTEXT_TEXT, 
      "Especifique as propriedades de exibição do diagrama para pacotes."
    },
    {
      DiagramPrefPanelResource_pt_BR.GROUPDISPLAYOPTIONSPANEL_HINTTEXT_TEXT, 
      "Especifique as propriedades de exibição do diagrama para grupos."
    },
    {DiagramPrefPanelResource_pt_BR.SHOWTITLE_TEXT, "Mostrar Título"},
    {DiagramPrefPanelResource_pt_BR.SHOWTITLE_MNEMONIC, "i"},
    {DiagramPrefPanelResource_pt_BR.TITLEALIGNMENT_TEXT, "Alinhamento do Título:"},
    {DiagramPrefPanelResource_pt_BR.TITLEALIGNMENT_MNEMONIC, "A"},
    {DiagramPrefPanelResource_pt_BR.TITLEALIGNMENT_0, "Esquerda"},
    {DiagramPrefPanelResource_pt_BR.TITLEALIGNMENT_1, "Centralizar"},
    {DiagramPrefPanelResource_pt_BR.TITLEALIGNMENT_2, "Direita"}
  };
  //END_TRANSLATEBLE_STRINGS  
  public static final String DIAGRAMSNODE_TEXT = "DiagramsNode.text";
  /**
   * Each key is a final String set from a literal, which makes it a compile-time constant.
   * References to it inside contents, which is declared earlier in the class, therefore compile to
   * the literal text. If any key were computed at run time instead, contents would capture null
   * during class initialization, and the first lookup would fail with NullPointerException.
   */
  public static final String DIAGRAM_TEXT = "Diagram.text";
  /**
   * DisplayOptions.text has no mnemonic partner, so it supplies only a caption, mapped in contents
   * to Exibir.
   */
  public static final String DISPLAYOPTIONS_TEXT = "DisplayOptions.text";
  /**
   * Lookup compares whole key strings, so these three keys need three separate entries even though
   * their captions are built alike. No key is ever derived from another by the bundle.
   */
  public static final String ALLNODES_TEXT = "AllNodes.text";
  public static final String ALLEDGES_TEXT = "AllEdges.text";
  public static final String ALLDIAGRAMS_TEXT = "AllDiagrams.text";
  /**
   * The value for ColorFont.text keeps spaces on both sides of the slash. Those spaces are part of
   * the stored string and appear wherever the caption is shown.
   */
  public static final String COLORFONT_TEXT = "ColorFont.text";
  /**
   * Key values follow a dotted pattern: the part before the dot names a control, and the suffix
   * says which resource it is. In contents, text keys map to captions and mnemonic keys map to
   * one-character strings.
   */
  public static final String SHOWPACKAGE_TEXT = "ShowPackage.text";
  /**
   * Maps to the single letter P, which matches the first letter of Pacote in the paired caption.
   * Because the letter is stored per locale, changing a translated caption may also need its
   * mnemonic changed to a letter that still occurs in it.
   */
  public static final String SHOWPACKAGE_MNEMONIC = "ShowPackage.mnemonic";
  public static final String SHOWSTEREOTYPE_TEXT = "ShowStereotype.text";
  public static final String SHOWSTEREOTYPE_MNEMONIC = "ShowStereotype.mnemonic";
  /**
   * Presentation has a caption, a mnemonic and three option keys. Keeping all of them in one
   * bundle lets the caption and its options be translated together.
   */
  public static final String PRESENTATION_TEXT = "Presentation.text";
  public static final String PRESENTATION_MNEMONIC = "Presentation.mnemonic";
  /**
   * Options 0, 1 and 2 map to Compactar, Simbólico and Expandido. The digit is part of the key
   * string, so the pairing depends on exact key text and not on where the entries sit in contents.
   */
  public static final String PRESENTATION_0 = "Presentation.0";
  public static final String PRESENTATION_1 = "Presentation.1";
  public static final String PRESENTATION_2 = "Presentation.2";
  /**
   * Both show toggles pair a caption with a lowercase or uppercase letter as stored. The bundle
   * keeps the case exactly as written and does not alter it.
   */
  public static final String SHOWOPERATIONS_TEXT = "ShowOperations.text";
  public static final String SHOWOPERATIONS_MNEMONIC = "ShowOperations.mnemonic";
  public static final String SHOWATTRIBUTES_TEXT = "ShowAttributes.text";
  public static final String SHOWATTRIBUTES_MNEMONIC = "ShowAttributes.mnemonic";
  /**
   * The constant name says inner classes, but contents maps the key to the Portuguese for nested
   * classes. Only the key text has to match; the caption can use any wording.
   */
  public static final String SHOWINNERCLASSES_TEXT = "ShowInnerClasses.text";
  public static final String SHOWINNERCLASSES_MNEMONIC = 
    "ShowInnerClasses.mnemonic";
  /**
   * Long key values are split across two source lines with no effect on the value. The literal is
   * still one compile-time constant.
   */
  public static final String SHOWENUMERATIONLITERALS_TEXT = 
    "ShowEnumerationLiterals.text";
  public static final String SHOWENUMERATIONLITERALS_MNEMONIC = 
    "ShowEnumerationLiterals.mnemonic";
  public static final String SHOWVISIBILITY_TEXT = "ShowVisibility.text";
  public static final String SHOWVISIBILITY_MNEMONIC = "ShowVisibility.mnemonic";
  /**
   * SortAlpha.mnemonic maps to B, which occurs in Alfabética in the paired caption.
   */
  public static final String SORTALPHA_TEXT = "SortAlpha.text";
  public static final String SORTALPHA_MNEMONIC = "SortAlpha.mnemonic";
  public static final String EDGETYPELABEL_TEXT = "EdgeTypeLabel.text";
  public static final String EDGETYPELABEL_MNEMONIC = "EdgeTypeLabel.mnemonic";
  /**
   * Two edge styles exist, 0 for Oblíquo and 1 for Retilínio. A third option would need both a new
   * constant here and a new pair in contents.
   */
  public static final String EDGETYPE_0 = "EdgeType.0";
  public static final String EDGETYPE_1 = "EdgeType.1";
  /**
   * The crossing-style caption keeps its trailing colon inside the value. Any punctuation a caller
   * adds on top of that would be doubled.
   */
  public static final String EDGECROSSINGTYPELABEL_TEXT = 
    "EdgeCrossingTypeLabel.text";
  public static final String EDGECROSSINGTYPELABEL_MNEMONIC = 
    "EdgeCrossingTypeLabel.mnemonic";
  /**
   * Crossing options 0 to 2 map to Nenhum, Túnel and Ponte. Lookup of a digit outside that range
   * finds nothing in this bundle.
   */
  public static final String EDGECROSSINGTYPE_0 = "EdgeCrossingType.0";
  public static final String EDGECROSSINGTYPE_1 = "EdgeCrossingType.1";
  public static final String EDGECROSSINGTYPE_2 = "EdgeCrossingType.2";
  /**
   * The association name, role name and cardinality toggles each have a caption and a mnemonic.
   * Their mnemonic values are A, E and C as stored in contents.
   */
  public static final String SHOWASSOCIATIONNAME_TEXT = 
    "ShowAssociationName.text";
  public static final String SHOWASSOCIATIONNAME_MNEMONIC = 
    "ShowAssociationName.mnemonic";
  public static final String SHOWROLENAMES_TEXT = "ShowRoleNames.text";
  public static final String SHOWROLENAMES_MNEMONIC = "ShowRoleNames.mnemonic";
  public static final String SHOWCARDINALITY_TEXT = "ShowCardinality.text";
  public static final String SHOWCARDINALITY_MNEMONIC = "ShowCardinality.mnemonic";
  /**
   * The key text speaks of page borders while the stored caption speaks of page breaks. Code
   * reaches this value only through the key, so the caption wording does not affect which entry is
   * found.
   */
  public static final String SHOWPAGEBORDERS_TEXT = "ShowPageBorders.text";
  public static final String SHOWPAGEBORDERS_MNEMONIC = 
    "ShowPageBorders.mnemonic";
  /**
   * EnableGrid.text maps to the Portuguese for snap to grid, and its mnemonic maps to lowercase p.
   */
  public static final String ENABLEGRID_TEXT = "EnableGrid.text";
  public static final String ENABLEGRID_MNEMONIC = "EnableGrid.mnemonic";
  public static final String SHOWGRID_TEXT = "ShowGrid.text";
  public static final String SHOWGRID_MNEMONIC = "ShowGrid.mnemonic";
  /**
   * The grid size, maximum entries, maximum width and layout distance captions end in a colon
   * inside the stored value, unlike the checkbox-style captions, which have none.
   */
  public static final String GRIDSIZELABEL_TEXT = "GridSizeLabel.text";
  public static final String GRIDSIZELABEL_MNEMONIC = "GridSizeLabel.mnemonic";
  /**
   * AntialiasText pairs a caption with the mnemonic A.
   */
  public static final String ANTIALIASTEXT_TEXT = "AntialiasText.text";
  public static final String ANTIALIASTEXT_MNEMONIC = "AntialiasText.mnemonic";
  /**
   * MaxEntriesShownInListLabel maps to an abbreviated caption that includes a period after Máx.
   * That period is ordinary text in the value.
   */
  public static final String MAXENTRIESSHOWNINLISTLABEL_TEXT = 
    "MaxEntriesShownInListLabel.text";
  public static final String MAXENTRIESSHOWNINLISTLABEL_MNEMONIC = 
    "MaxEntriesShownInListLabel.mnemonic";
  public static final String MAXWIDTHLABEL_TEXT = "MaxWidthLabel.text";
  public static final String MAXWIDTHLABEL_MNEMONIC = "MaxWidthLabel.mnemonic";
  /**
   * DiagramLayoutStyleLabel carries the caption for the diagram-wide layout choice. Six option
   * keys, 0 through 5, follow it.
   */
  public static final String DIAGRAMLAYOUTSTYLELABEL_TEXT = 
    "DiagramLayoutStyleLabel.text";
  public static final String DIAGRAMLAYOUTSTYLELABEL_MNEMONIC = 
    "DiagramLayoutStyleLabel.mnemonic";
  /**
   * Options 0 to 3 map to four hierarchical directions (top to bottom, bottom to top, left to
   * right and right to left). Option 4 maps to Simétrico and option 5 to Grade.
   */
  public static final String DIAGRAMLAYOUTSTYLE_0 = "DiagramLayoutStyle.0";
  public static final String DIAGRAMLAYOUTSTYLE_1 = "DiagramLayoutStyle.1";
  public static final String DIAGRAMLAYOUTSTYLE_2 = "DiagramLayoutStyle.2";
  public static final String DIAGRAMLAYOUTSTYLE_3 = "DiagramLayoutStyle.3";
  public static final String DIAGRAMLAYOUTSTYLE_4 = "DiagramLayoutStyle.4";
  public static final String DIAGRAMLAYOUTSTYLE_5 = "DiagramLayoutStyle.5";
  /**
   * ContainerLayoutStyle uses its own caption, mnemonic C and option keys. Its option captions
   * repeat the diagram layout ones.
   */
  public static final String CONTAINERLAYOUTSTYLELABEL_TEXT = 
    "ContainerLayoutStyleLabel.text";
  public static final String CONTAINERLAYOUTSTYLELABEL_MNEMONIC = 
    "ContainerLayoutStyleLabel.mnemonic";
  /**
   * These six keys have the same Portuguese values as DiagramLayoutStyle 0 to 5 but are distinct
   * strings, so editing a container caption in contents leaves the diagram one unchanged.
   */
  public static final String CONTAINERLAYOUTSTYLE_0 = "ContainerLayoutStyle.0";
  public static final String CONTAINERLAYOUTSTYLE_1 = "ContainerLayoutStyle.1";
  public static final String CONTAINERLAYOUTSTYLE_2 = "ContainerLayoutStyle.2";
  public static final String CONTAINERLAYOUTSTYLE_3 = "ContainerLayoutStyle.3";
  public static final String CONTAINERLAYOUTSTYLE_4 = "ContainerLayoutStyle.4";
  public static final String CONTAINERLAYOUTSTYLE_5 = "ContainerLayoutStyle.5";
  /**
   * LayoutDistanceLabel.mnemonic maps to y, the same letter stored for EdgeTypeLabel.mnemonic.
   * Each value is still read independently by its own key.
   */
  public static final String LAYOUTDISTANCELABEL_TEXT = 
    "LayoutDistanceLabel.text";
  public static final String LAYOUTDISTANCELABEL_MNEMONIC = 
    "LayoutDistanceLabel.mnemonic";
  /**
   * OrientationLabel has the mnemonic O and two option keys.
   */
  public static final String ORIENTATIONLABEL_TEXT = "OrientationLabel.text";
  public static final String ORIENTATIONLABEL_MNEMONIC = 
    "OrientationLabel.mnemonic";
  /**
   * Orientation.1 is declared, and paired in contents, before Orientation.0. Order does not matter
   * because the bundle stores pairs in a map keyed by string: 1 maps to Retrato and 0 to Paisagem.
   */
  public static final String ORIENTATION_1 = "Orientation.1";
  public static final String ORIENTATION_0 = "Orientation.0";
  /**
   * The hint text keys map to whole sentences rather than short captions. This one describes the
   * color and font panel for a diagram or element type.
   */
  public static final String COLORFONTOPTIONSPANEL_HINTTEXT_TEXT = 
    "ColorFontOptionsPanel.HintText.text";
  /**
   * Each color caption in this panel, except the font color one, ends with a trailing space inside
   * the value.
   */
  public static final String COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT = 
    "ColorFontOptionsPanel.LineColorLabel.text";
  /**
   * The accessible-name value is the two characters @> followed by the key of the matching
   * caption, not Portuguese text. For example, it is @>ColorFontOptionsPanel.LineColorLabel.text.
   * Because the value is built from the constant, renaming that key's text updates the reference
   * automatically.
   */
  public static final String COLORFONTOPTIONSPANEL_LINECOLOR_ACCESSIBLENAME = 
    "ColorFontOptionsPanel.LineColor.accessibleName";
  public static final String COLORFONTOPTIONSPANEL_LINECOLORLABEL_MNEMONIC = 
    "ColorFontOptionsPanel.LineColorLabel.mnemonic";
  /**
   * The fill color caption, accessible name and mnemonic i form the same three-part pattern as
   * line color.
   */
  public static final String COLORFONTOPTIONSPANEL_FILLCOLORLABEL_TEXT = 
    "ColorFontOptionsPanel.FillColorLabel.text";
  public static final String COLORFONTOPTIONSPANEL_FILLCOLOR_ACCESSIBLENAME = 
    "ColorFontOptionsPanel.FillColor.accessibleName";
  public static final String COLORFONTOPTIONSPANEL_FILLCOLORLABEL_MNEMONIC = 
    "ColorFontOptionsPanel.FillColorLabel.mnemonic";
  /**
   * Secondary color follows the pattern with mnemonic c. Its accessible name likewise embeds the
   * secondary color label key after @>.
   */
  public static final String COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_TEXT = 
    "ColorFontOptionsPanel.SecondaryColorLabel.text";
  public static final String COLORFONTOPTIONSPANEL_SECONDARYCOLOR_ACCESSIBLENAME = 
    "ColorFontOptionsPanel.SecondaryColor.accessibleName";
  public static final String COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_MNEMONIC = 
    "ColorFontOptionsPanel.SecondaryColorLabel.mnemonic";
  /**
   * Font color follows the pattern with mnemonic O. Its caption has no trailing space, unlike the
   * other three color captions.
   */
  public static final String COLORFONTOPTIONSPANEL_FONTCOLORLABEL_TEXT = 
    "ColorFontOptionsPanel.FontColorLabel.text";
  public static final String COLORFONTOPTIONSPANEL_FONTCOLOR_ACCESSIBLENAME = 
    "ColorFontOptionsPanel.FontColor.accessibleName";
  public static final String COLORFONTOPTIONSPANEL_FONTCOLORLABEL_MNEMONIC = 
    "ColorFontOptionsPanel.FontColorLabel.mnemonic";
  /**
   * FontPanel.text maps to Estilo with a colon, and the accessible name embeds FontPanel.text
   * after @>.
   */
  public static final String COLORFONTOPTIONSPANEL_FONTPANEL_TEXT = 
    "ColorFontOptionsPanel.FontPanel.text";
  public static final String COLORFONTOPTIONSPANEL_FONTPANEL_ACCESSIBLENAME = 
    "ColorFontOptionsPanel.FontPanel.accessibleName";
  public static final String COLORFONTOPTIONSPANEL_FONTPANEL_MNEMONIC = 
    "ColorFontOptionsPanel.FontPanel.mnemonic";
  public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_TEXT = 
    "ColorFontOptionsPanel.FontPreviewLabel.text";
  /**
   * The accessible name for the preview panel embeds the key of the preview label,
   * FontPreviewLabel.text, rather than a key of its own panel. The two constant names differ for
   * that reason.
   */
  public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWPANEL_ACCESSIBLENAME = 
    "ColorFontOptionsPanel.FontPreviewPanel.accessibleName";
  public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_MNEMONIC = 
    "ColorFontOptionsPanel.FontPreviewLabel.mnemonic";
  /**
   * GroupPanel.ElementComboLabel maps to the Portuguese for edit preferences for, with mnemonic t.
   */
  public static final String GROUPPANEL_ELEMENTCOMBOLABEL_TEXT = 
    "GroupPanel.ElementComboLabel.text";
  public static final String GROUPPANEL_ELEMENTCOMBOLABEL_MNEMONIC = 
    "GroupPanel.ElementComboLabel.mnemonic";
  /**
   * The constraint, classifier and datatype hint keys each map to one sentence naming the element
   * kind whose display properties are set.
   */
  public static final String CONSTRAINTOPTIONSPANEL_HINTTEXT_TEXT = 
    "ConstraintOptionsPanel.HintText.text";
  public static final String CLASSIFIEROPTIONSPANEL_HINTTEXT_TEXT = 
    "ClassifierOptionsPanel.HintText.text";
  public static final String DATATYPEOPTIONSPANEL_HINTTEXT_TEXT = 
    "DatatypeOptionsPanel.HintText.text";
  /**
   * The attribute panel keys cover type display, static attributes and two filter captions, with
   * mnemonics T, S, A and E.
   */
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_TEXT = 
    "AttributeOptionsPanel.ShowAttributeType.text";
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_MNEMONIC = 
    "AttributeOptionsPanel.ShowAttributeType.mnemonic";
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_TEXT = 
    "AttributeOptionsPanel.ShowStaticAttributes.text";
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_MNEMONIC = 
    "AttributeOptionsPanel.ShowStaticAttributes.mnemonic";
  /**
   * The key text is spelled FilterByVisbilityLabel. Lookup matches that exact spelling, so any
   * caller or other-locale bundle must use the same characters to find this caption.
   */
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = 
    "AttributeOptionsPanel.FilterByVisbilityLabel.text";
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = 
    "AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic";
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = 
    "AttributeOptionsPanel.FilterByTextLabel.text";
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = 
    "AttributeOptionsPanel.FilterByTextLabel.mnemonic";
  /**
   * Attributes.text and Operations.text are plain captions with no mnemonic or hint partner.
   */
  public static final String ATTRIBUTES_TEXT = "Attributes.text";
  /**
   * The operation panel mirrors the attribute panel. It has a hint sentence, return type and
   * static toggles, a parameters caption, and the same two filter captions.
   */
  public static final String OPERATIONOPTIONSPANEL_HINTTEXT_TEXT = 
    "OperationOptionsPanel.HintText.text";
  public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_TEXT = 
    "OperationOptionsPanel.ShowReturnType.text";
  public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_MNEMONIC = 
    "OperationOptionsPanel.ShowReturnType.mnemonic";
  public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_TEXT = 
    "OperationOptionsPanel.ShowStatic.text";
  public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_MNEMONIC = 
    "OperationOptionsPanel.ShowStatic.mnemonic";
  /**
   * ShowParametersLabel maps to a caption ending in a colon, with mnemonic P.
   */
  public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_TEXT = 
    "OperationOptionsPanel.ShowParametersLabel.text";
  public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_MNEMONIC = 
    "OperationOptionsPanel.ShowParametersLabel.mnemonic";
  /**
   * Uses the same FilterByVisbility spelling as the attribute key. The two keys differ only by
   * their panel prefix.
   */
  public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = 
    "OperationOptionsPanel.FilterByVisbilityLabel.text";
  public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = 
    "OperationOptionsPanel.FilterByVisbilityLabel.mnemonic";
  public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = 
    "OperationOptionsPanel.FilterByTextLabel.text";
  public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = 
    "OperationOptionsPanel.FilterByTextLabel.mnemonic";
  public static final String OPERATIONS_TEXT = "Operations.text";
  /**
   * The association, package and group hint keys each map to one sentence naming the element kind
   * whose display properties are set.
   */
  public static final String ASSOCIATIONOPTIONSPANEL_HINTTEXT_TEXT = 
    "AssociationOptionsPanel.HintText.text";
  public static final String PACKAGEOPTIONSPANEL_HINTTEXT_TEXT = 
    "PackageOptionsPanel.HintText.text";
  public static final String GROUPDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = 
    "GroupDisplayOptionsPanel.HintText.text";
  /**
   * ShowTitle pairs a caption with mnemonic i, and TitleAlignment pairs a caption ending in a
   * colon with mnemonic A.
   */
  public static final String SHOWTITLE_TEXT = "ShowTitle.text";
  public static final String SHOWTITLE_MNEMONIC = "ShowTitle.mnemonic";
  public static final String TITLEALIGNMENT_TEXT = "TitleAlignment.text";
  public static final String TITLEALIGNMENT_MNEMONIC = 
    "TitleAlignment.mnemonic";
  /**
   * Title alignment options 0 to 2 map to Esquerda, Centralizar and Direita. Like the other
   * numbered option keys, each is matched by its full key text.
   */
  public static final String TITLEALIGNMENT_0 = "TitleAlignment.0";
  public static final String TITLEALIGNMENT_1 = "TitleAlignment.1";
  public static final String TITLEALIGNMENT_2 = "TitleAlignment.2";
}
