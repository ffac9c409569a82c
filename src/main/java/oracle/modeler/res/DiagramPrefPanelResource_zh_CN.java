/*
 * Supplies display strings for a diagram preferences UI through the standard ResourceBundle
 * mechanism. A fixed table of key/value pairs is handed to ListResourceBundle, which turns it into
 * a lookup map that callers query with getString or getObject. Keys ending in .mnemonic hold a
 * single letter, and .accessibleName keys hold the marker @> followed by another key from the same
 * table. Numbered keys such as Presentation.0 to Presentation.2 form one indexed series. The
 * public String constants after the table repeat the key strings, so code can name a key through a
 * field instead of a literal.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for the zh_CN locale because of the _zh_CN suffix.
 * It links the zh and base-name bundles of the same base name, where they exist, as parents. A key
 * missing here is then looked up along that parent chain. getString throws
 * MissingResourceException only when no bundle in the chain has the key. The class has to stay
 * public with a public no-argument constructor, here the implicit one, because getBundle creates
 * it by reflection.
 */
public class DiagramPrefPanelResource_zh_CN extends ListResourceBundle {
  /**
   * ListResourceBundle calls getContents lazily, when it first needs its lookup: on the first
   * getObject, getString, keySet or getKeys. It then copies the pairs into a hash map and serves
   * every later lookup from that map, so the values are fixed for the life of the bundle instance.
   * That copy step throws NullPointerException for a null key or value. If a key appears twice,
   * the later row replaces the earlier one.
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static array itself on every call. The superclass only reads it while
    // building its map, so row order has no effect on lookup, which is why Orientation.1 can sit
    // above Orientation.0. An indexed series must cover every index its reader asks for. For
    // example, DiagramLayoutStyle has rows .0 to .5, so asking for index 6 reaches a parent bundle
    // or throws MissingResourceException.
    return contents;
  }

  /**
   * Each row pairs a key String with its value. Every value here is a String, so getString
   * succeeds for every key in the table. The backslash-u sequences are Unicode escapes that the
   * compiler turns into characters, so the source stays ASCII. In an @> row, the marker is
   * followed by another key from this table; for instance, the LineColor accessibleName row names
   * ColorFontOptionsPanel.LineColorLabel.text. ListResourceBundle returns such text unchanged, so
   * renaming a referenced key means editing these rows too. The key strings must match the
   * constants below exactly. Those constants are compile-time constants inlined into callers, so
   * changing one requires recompiling its callers.
   */
  static final Object[][] contents = {
    { "DiagramsNode.text", "\u56FE\u8868" },
    { "Diagram.text", "\u56FE\u8868" },
    { "DisplayOptions.text", "\u663E\u793A" },
    { "AllNodes.text", "\u6240\u6709\u8282\u70B9" },
    { "AllEdges.text", "\u6240\u6709\u7EF4\u8FB9" },
    { "AllDiagrams.text", "\u6240\u6709\u56FE\u8868" },
    { "ColorFont.text", "\u989C\u8272/\u5B57\u4F53" },
    { "ShowPackage.text", "\u663E\u793A\u7A0B\u5E8F\u5305" },
    { "ShowPackage.mnemonic", "P" },
    { "ShowStereotype.text", "\u663E\u793A\u6784\u9020\u578B" },
    { "ShowStereotype.mnemonic", "S" },
    { "Presentation.text", "\u5916\u89C2:" },
    { "Presentation.mnemonic", "R" },
    { "Presentation.0", "\u7B80\u7565" },
    { "Presentation.1", "\u7B26\u53F7" },
    { "Presentation.2", "\u5C55\u5F00" },
    { "ShowOperations.text", "\u663E\u793A\u64CD\u4F5C" },
    { "ShowOperations.mnemonic", "O" },
    { "ShowAttributes.text", "\u663E\u793A\u5C5E\u6027" },
    { "ShowAttributes.mnemonic", "A" },
    { "ShowInnerClasses.text", "\u663E\u793A\u5D4C\u5957\u7C7B" },
    { "ShowInnerClasses.mnemonic", "N" },
    { "ShowEnumerationLiterals.text", "\u663E\u793A\u679A\u4E3E\u6587\u5B57" },
    { "ShowEnumerationLiterals.mnemonic", "L" },
    { "ShowVisibility.text", "\u663E\u793A\u53EF\u89C1\u6027" },
    { "ShowVisibility.mnemonic", "V" },
    { "SortAlpha.text", "\u6309\u5B57\u6BCD\u987A\u5E8F\u6392\u5E8F" },
    { "SortAlpha.mnemonic", "B" },
    { "EdgeTypeLabel.text", "\u7EBF\u578B:" },
    { "EdgeTypeLabel.mnemonic", "Y" },
    { "EdgeType.0", "\u503E\u659C" },
    { "EdgeType.1", "\u76F4\u7EBF" },
    { "EdgeCrossingTypeLabel.text", "\u4EA4\u53C9\u6837\u5F0F:" },
    { "EdgeCrossingTypeLabel.mnemonic", "R" },
    { "EdgeCrossingType.0", "\u65E0" },
    { "EdgeCrossingType.1", "\u96A7\u9053" },
    { "EdgeCrossingType.2", "\u6865\u63A5\u7A0B\u5E8F" },
    { "ShowAssociationName.text", "\u663E\u793A\u540D\u79F0" },
    { "ShowAssociationName.mnemonic", "A" },
    { "ShowRoleNames.text", "\u663E\u793A\u7ED3\u675F\u540D\u79F0" },
    { "ShowRoleNames.mnemonic", "E" },
    { "ShowCardinality.text", "\u663E\u793A\u591A\u6837\u6027" },
    { "ShowCardinality.mnemonic", "C" },
    { "ShowPageBorders.text", "\u663E\u793A\u5206\u9875\u7B26" },
    { "ShowPageBorders.mnemonic", "B" },
    { "EnableGrid.text", "\u5BF9\u9F50\u7F51\u683C\u7EBF" },
    { "EnableGrid.mnemonic", "P" },
    { "ShowGrid.text", "\u663E\u793A\u7F51\u683C" },
    { "ShowGrid.mnemonic", "S" },
    { "GridSizeLabel.text", "\u7F51\u683C\u5927\u5C0F:" },
    { "GridSizeLabel.mnemonic", "G" },
    { "AntialiasText.text", "\u6D88\u9664\u6587\u672C\u952F\u9F7F" },
    { "AntialiasText.mnemonic", "A" },
    { "MaxEntriesShownInListLabel.text", "\u6700\u5927\u5212\u5206\u6761\u76EE\u6570:" },
    { "MaxEntriesShownInListLabel.mnemonic", "X" },
    { "MaxWidthLabel.text", "\u6700\u5927\u5F62\u72B6\u5BBD\u5EA6:" },
    { "MaxWidthLabel.mnemonic", "W" },
    { "DiagramLayoutStyleLabel.text", "\u5E03\u5C40\u6837\u5F0F:" },
    { "DiagramLayoutStyleLabel.mnemonic", "L" },
    { "DiagramLayoutStyle.0", "\u5206\u5C42 (\u4ECE\u4E0A\u5230\u4E0B)" },
    { "DiagramLayoutStyle.1", "\u5206\u5C42 (\u4ECE\u4E0B\u5230\u4E0A)" },
    { "DiagramLayoutStyle.2", "\u5206\u5C42 (\u4ECE\u5DE6\u5230\u53F3)" },
    { "DiagramLayoutStyle.3", "\u5206\u5C42 (\u4ECE\u53F3\u5230\u5DE6)" },
    { "DiagramLayoutStyle.4", "\u5BF9\u79F0" },
    { "DiagramLayoutStyle.5", "\u7F51\u683C" },
    { "ContainerLayoutStyleLabel.text", "\u5BB9\u5668\u5E03\u5C40\u6837\u5F0F:" },
    { "ContainerLayoutStyleLabel.mnemonic", "C" },
    { "ContainerLayoutStyle.0", "\u5206\u5C42 (\u4ECE\u4E0A\u5230\u4E0B)" },
    { "ContainerLayoutStyle.1", "\u5206\u5C42 (\u4ECE\u4E0B\u5230\u4E0A)" },
    { "ContainerLayoutStyle.2", "\u5206\u5C42 (\u4ECE\u5DE6\u5230\u53F3)" },
    { "ContainerLayoutStyle.3", "\u5206\u5C42 (\u4ECE\u53F3\u5230\u5DE6)" },
    { "ContainerLayoutStyle.4", "\u5BF9\u79F0" },
    { "ContainerLayoutStyle.5", "\u7F51\u683C" },
    { "LayoutDistanceLabel.text", "\u6700\u5C0F\u5E03\u5C40\u95F4\u9694:" },
    { "LayoutDistanceLabel.mnemonic", "Y" },
    { "OrientationLabel.text", "\u9875\u9762\u65B9\u5411:" },
    { "OrientationLabel.mnemonic", "O" },
    { "Orientation.1", "\u7EB5\u5411" },
    { "Orientation.0", "\u6A2A\u5411" },
    { "ColorFontOptionsPanel.HintText.text", "\u6307\u5B9A\u6B64\u56FE\u8868\u5143\u7D20\u6216\u56FE\u8868\u5143\u7D20\u7C7B\u578B\u7684\u989C\u8272\u548C\u5B57\u4F53\u663E\u793A\u5C5E\u6027\u3002" },
    { "ColorFontOptionsPanel.LineColorLabel.text", "\u7EBF\u6761\u989C\u8272:" },
    { "ColorFontOptionsPanel.LineColor.accessibleName", "@>ColorFontOptionsPanel.LineColorLabel.text" },
    { "ColorFontOptionsPanel.LineColorLabel.mnemonic", "L" },
    { "ColorFontOptionsPanel.FillColorLabel.text", "\u586B\u5145\u989C\u8272:" },
    { "ColorFontOptionsPanel.FillColor.accessibleName", "@>ColorFontOptionsPanel.FillColorLabel.text" },
    { "ColorFontOptionsPanel.FillColorLabel.mnemonic", "I" },
    { "ColorFontOptionsPanel.SecondaryColorLabel.text", "\u8F85\u52A9\u989C\u8272: " },
    { "ColorFontOptionsPanel.SecondaryColor.accessibleName", "@>ColorFontOptionsPanel.SecondaryColorLabel.text" },
    { "ColorFontOptionsPanel.SecondaryColorLabel.mnemonic", "C" },
    { "ColorFontOptionsPanel.FontColorLabel.text", "\u5B57\u4F53\u989C\u8272:" },
    { "ColorFontOptionsPanel.FontColor.accessibleName", "@>ColorFontOptionsPanel.FontColorLabel.text" },
    { "ColorFontOptionsPanel.FontColorLabel.mnemonic", "O" },
    { "ColorFontOptionsPanel.FontPanel.text", "\u6837\u5F0F:" },
    { "ColorFontOptionsPanel.FontPanel.accessibleName", "@>ColorFontOptionsPanel.FontPanel.text" },
    { "ColorFontOptionsPanel.FontPanel.mnemonic", "Y" },
    { "ColorFontOptionsPanel.FontPreviewLabel.text", "\u9884\u89C8:" },
    { "ColorFontOptionsPanel.FontPreviewPanel.accessibleName", "@>ColorFontOptionsPanel.FontPreviewLabel.text" },
    { "ColorFontOptionsPanel.FontPreviewLabel.mnemonic", "P" },
    { "GroupPanel.ElementComboLabel.text", "\u7F16\u8F91\u4EE5\u4E0B\u9879\u7684\u9996\u9009\u9879:" },
    { "GroupPanel.ElementComboLabel.mnemonic", "T" },
    { "ConstraintOptionsPanel.HintText.text", "\u6307\u5B9A\u7EA6\u675F\u6761\u4EF6\u7684\u56FE\u8868\u663E\u793A\u5C5E\u6027\u3002" },
    { "ClassifierOptionsPanel.HintText.text", "\u6307\u5B9A\u7C7B\u7684\u56FE\u8868\u663E\u793A\u5C5E\u6027\u3002" },
    { "DatatypeOptionsPanel.HintText.text", "\u6307\u5B9A\u6570\u636E\u7C7B\u578B\u7684\u56FE\u8868\u663E\u793A\u5C5E\u6027\u3002" },
    { "AttributeOptionsPanel.ShowAttributeType.text", "\u663E\u793A\u5C5E\u6027\u7684\u7C7B\u578B" },
    { "AttributeOptionsPanel.ShowAttributeType.mnemonic", "T" },
    { "AttributeOptionsPanel.ShowStaticAttributes.text", "\u663E\u793A\u9759\u6001\u5C5E\u6027" },
    { "AttributeOptionsPanel.ShowStaticAttributes.mnemonic", "S" },
    { "AttributeOptionsPanel.FilterByVisbilityLabel.text", "\u6839\u636E\u53EF\u89C1\u6027\u8FC7\u6EE4\u5C5E\u6027:" },
    { "AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic", "A" },
    { "AttributeOptionsPanel.FilterByTextLabel.text", "\u6392\u9664\u5C5E\u6027\u8FC7\u6EE4\u5668:" },
    { "AttributeOptionsPanel.FilterByTextLabel.mnemonic", "E" },
    { "Attributes.text", "\u5C5E\u6027" },
    { "OperationOptionsPanel.HintText.text", "\u6307\u5B9A\u7C7B\u64CD\u4F5C\u7684\u56FE\u8868\u663E\u793A\u5C5E\u6027\u3002" },
    { "OperationOptionsPanel.ShowReturnType.text", "\u663E\u793A\u64CD\u4F5C\u7684\u8FD4\u56DE\u7C7B\u578B" },
    { "OperationOptionsPanel.ShowReturnType.mnemonic", "R" },
    { "OperationOptionsPanel.ShowStatic.text", "\u663E\u793A\u9759\u6001\u64CD\u4F5C" },
    { "OperationOptionsPanel.ShowStatic.mnemonic", "S" },
    { "OperationOptionsPanel.ShowParametersLabel.text", "\u663E\u793A\u53C2\u6570\u9996\u9009\u9879:" },
    { "OperationOptionsPanel.ShowParametersLabel.mnemonic", "P" },
    { "OperationOptionsPanel.FilterByVisbilityLabel.text", "\u6839\u636E\u53EF\u89C1\u6027\u8FC7\u6EE4\u64CD\u4F5C:" },
    { "OperationOptionsPanel.FilterByVisbilityLabel.mnemonic", "O" },
    { "OperationOptionsPanel.FilterByTextLabel.text", "\u6392\u9664\u64CD\u4F5C\u8FC7\u6EE4\u5668:" },
    { "OperationOptionsPanel.FilterByTextLabel.mnemonic", "E" },
    { "Operations.text", "\u64CD\u4F5C" },
    { "AssociationOptionsPanel.HintText.text", "\u6307\u5B9A\u7528\u4E8E\u5173\u8054\u7684\u56FE\u8868\u663E\u793A\u5C5E\u6027\u3002" },
    { "PackageOptionsPanel.HintText.text", "\u6307\u5B9A\u7528\u4E8E\u7A0B\u5E8F\u5305\u7684\u56FE\u8868\u663E\u793A\u5C5E\u6027\u3002" },
    { "GroupDisplayOptionsPanel.HintText.text", "\u6307\u5B9A\u7528\u4E8E\u7EC4\u7684\u56FE\u8868\u663E\u793A\u5C5E\u6027\u3002" },
    { "ShowTitle.text", "\u663E\u793A\u6807\u9898" },
    { "ShowTitle.mnemonic", "I" },
    { "TitleAlignment.text", "\u6807\u9898\u5BF9\u9F50:" },
    { "TitleAlignment.mnemonic", "A" },
    { "TitleAlignment.0", "\u5DE6\u5BF9\u9F50" },
    { "TitleAlignment.1", "\u5C45\u4E2D" },
    { "TitleAlignment.2", "\u53F3\u5BF9\u9F50" }
  };


  /**
   * {@value #DIAGRAMSNODE_TEXT}.
   */
  public static final String DIAGRAMSNODE_TEXT = "DiagramsNode.text";

  /**
   * {@value #DIAGRAM_TEXT}.
   */
  public static final String DIAGRAM_TEXT = "Diagram.text";

  /**
   * {@value #DISPLAYOPTIONS_TEXT}.
   */
  public static final String DISPLAYOPTIONS_TEXT = "DisplayOptions.text";

  /**
   * {@value #ALLNODES_TEXT}.
   */
  public static final String ALLNODES_TEXT = "AllNodes.text";

  /**
   * {@value #ALLEDGES_TEXT}.
   */
  public static final String ALLEDGES_TEXT = "AllEdges.text";

  /**
   * {@value #ALLDIAGRAMS_TEXT}.
   */
  public static final String ALLDIAGRAMS_TEXT = "AllDiagrams.text";

  /**
   * {@value #COLORFONT_TEXT}.
   */
  public static final String COLORFONT_TEXT = "ColorFont.text";

  /**
   * {@value #SHOWPACKAGE_TEXT}.
   */
  public static final String SHOWPACKAGE_TEXT = "ShowPackage.text";

  /**
   * {@value #SHOWPACKAGE_MNEMONIC}.
   */
  public static final String SHOWPACKAGE_MNEMONIC = "ShowPackage.mnemonic";

  /**
   * {@value #SHOWSTEREOTYPE_TEXT}.
   */
  public static final String SHOWSTEREOTYPE_TEXT = "ShowStereotype.text";

  /**
   * {@value #SHOWSTEREOTYPE_MNEMONIC}.
   */
  public static final String SHOWSTEREOTYPE_MNEMONIC = "ShowStereotype.mnemonic";

  /**
   * {@value #PRESENTATION_TEXT}.
   */
  public static final String PRESENTATION_TEXT = "Presentation.text";

  /**
   * {@value #PRESENTATION_MNEMONIC}.
   */
  public static final String PRESENTATION_MNEMONIC = "Presentation.mnemonic";

  /**
   * {@value #PRESENTATION_0}.
   */
  public static final String PRESENTATION_0 = "Presentation.0";

  /**
   * {@value #PRESENTATION_1}.
   */
  public static final String PRESENTATION_1 = "Presentation.1";

  /**
   * {@value #PRESENTATION_2}.
   */
  public static final String PRESENTATION_2 = "Presentation.2";

  /**
   * {@value #SHOWOPERATIONS_TEXT}.
   */
  public static final String SHOWOPERATIONS_TEXT = "ShowOperations.text";

  /**
   * {@value #SHOWOPERATIONS_MNEMONIC}.
   */
  public static final String SHOWOPERATIONS_MNEMONIC = "ShowOperations.mnemonic";

  /**
   * {@value #SHOWATTRIBUTES_TEXT}.
   */
  public static final String SHOWATTRIBUTES_TEXT = "ShowAttributes.text";

  /**
   * {@value #SHOWATTRIBUTES_MNEMONIC}.
   */
  public static final String SHOWATTRIBUTES_MNEMONIC = "ShowAttributes.mnemonic";

  /**
   * {@value #SHOWINNERCLASSES_TEXT}.
   */
  public static final String SHOWINNERCLASSES_TEXT = "ShowInnerClasses.text";

  /**
   * {@value #SHOWINNERCLASSES_MNEMONIC}.
   */
  public static final String SHOWINNERCLASSES_MNEMONIC = "ShowInnerClasses.mnemonic";

  /**
   * {@value #SHOWENUMERATIONLITERALS_TEXT}.
   */
  public static final String SHOWENUMERATIONLITERALS_TEXT = "ShowEnumerationLiterals.text";

  /**
   * {@value #SHOWENUMERATIONLITERALS_MNEMONIC}.
   */
  public static final String SHOWENUMERATIONLITERALS_MNEMONIC = "ShowEnumerationLiterals.mnemonic";

  /**
   * {@value #SHOWVISIBILITY_TEXT}.
   */
  public static final String SHOWVISIBILITY_TEXT = "ShowVisibility.text";

  /**
   * {@value #SHOWVISIBILITY_MNEMONIC}.
   */
  public static final String SHOWVISIBILITY_MNEMONIC = "ShowVisibility.mnemonic";

  /**
   * {@value #SORTALPHA_TEXT}.
   */
  public static final String SORTALPHA_TEXT = "SortAlpha.text";

  /**
   * {@value #SORTALPHA_MNEMONIC}.
   */
  public static final String SORTALPHA_MNEMONIC = "SortAlpha.mnemonic";

  /**
   * {@value #EDGETYPELABEL_TEXT}.
   */
  public static final String EDGETYPELABEL_TEXT = "EdgeTypeLabel.text";

  /**
   * {@value #EDGETYPELABEL_MNEMONIC}.
   */
  public static final String EDGETYPELABEL_MNEMONIC = "EdgeTypeLabel.mnemonic";

  /**
   * {@value #EDGETYPE_0}.
   */
  public static final String EDGETYPE_0 = "EdgeType.0";

  /**
   * {@value #EDGETYPE_1}.
   */
  public static final String EDGETYPE_1 = "EdgeType.1";

  /**
   * {@value #EDGECROSSINGTYPELABEL_TEXT}.
   */
  public static final String EDGECROSSINGTYPELABEL_TEXT = "EdgeCrossingTypeLabel.text";

  /**
   * {@value #EDGECROSSINGTYPELABEL_MNEMONIC}.
   */
  public static final String EDGECROSSINGTYPELABEL_MNEMONIC = "EdgeCrossingTypeLabel.mnemonic";

  /**
   * {@value #EDGECROSSINGTYPE_0}.
   */
  public static final String EDGECROSSINGTYPE_0 = "EdgeCrossingType.0";

  /**
   * {@value #EDGECROSSINGTYPE_1}.
   */
  public static final String EDGECROSSINGTYPE_1 = "EdgeCrossingType.1";

  /**
   * {@value #EDGECROSSINGTYPE_2}.
   */
  public static final String EDGECROSSINGTYPE_2 = "EdgeCrossingType.2";

  /**
   * {@value #SHOWASSOCIATIONNAME_TEXT}.
   */
  public static final String SHOWASSOCIATIONNAME_TEXT = "ShowAssociationName.text";

  /**
   * {@value #SHOWASSOCIATIONNAME_MNEMONIC}.
   */
  public static final String SHOWASSOCIATIONNAME_MNEMONIC = "ShowAssociationName.mnemonic";

  /**
   * {@value #SHOWROLENAMES_TEXT}.
   */
  public static final String SHOWROLENAMES_TEXT = "ShowRoleNames.text";

  /**
   * {@value #SHOWROLENAMES_MNEMONIC}.
   */
  public static final String SHOWROLENAMES_MNEMONIC = "ShowRoleNames.mnemonic";

  /**
   * {@value #SHOWCARDINALITY_TEXT}.
   */
  public static final String SHOWCARDINALITY_TEXT = "ShowCardinality.text";

  /**
   * {@value #SHOWCARDINALITY_MNEMONIC}.
   */
  public static final String SHOWCARDINALITY_MNEMONIC = "ShowCardinality.mnemonic";

  /**
   * {@value #SHOWPAGEBORDERS_TEXT}.
   */
  public static final String SHOWPAGEBORDERS_TEXT = "ShowPageBorders.text";

  /**
   * {@value #SHOWPAGEBORDERS_MNEMONIC}.
   */
  public static final String SHOWPAGEBORDERS_MNEMONIC = "ShowPageBorders.mnemonic";

  /**
   * {@value #ENABLEGRID_TEXT}.
   */
  public static final String ENABLEGRID_TEXT = "EnableGrid.text";

  /**
   * {@value #ENABLEGRID_MNEMONIC}.
   */
  public static final String ENABLEGRID_MNEMONIC = "EnableGrid.mnemonic";

  /**
   * {@value #SHOWGRID_TEXT}.
   */
  public static final String SHOWGRID_TEXT = "ShowGrid.text";

  /**
   * {@value #SHOWGRID_MNEMONIC}.
   */
  public static final String SHOWGRID_MNEMONIC = "ShowGrid.mnemonic";

  /**
   * {@value #GRIDSIZELABEL_TEXT}.
   */
  public static final String GRIDSIZELABEL_TEXT = "GridSizeLabel.text";

  /**
   * {@value #GRIDSIZELABEL_MNEMONIC}.
   */
  public static final String GRIDSIZELABEL_MNEMONIC = "GridSizeLabel.mnemonic";

  /**
   * {@value #ANTIALIASTEXT_TEXT}.
   */
  public static final String ANTIALIASTEXT_TEXT = "AntialiasText.text";

  /**
   * {@value #ANTIALIASTEXT_MNEMONIC}.
   */
  public static final String ANTIALIASTEXT_MNEMONIC = "AntialiasText.mnemonic";

  /**
   * {@value #MAXENTRIESSHOWNINLISTLABEL_TEXT}.
   */
  public static final String MAXENTRIESSHOWNINLISTLABEL_TEXT = "MaxEntriesShownInListLabel.text";

  /**
   * {@value #MAXENTRIESSHOWNINLISTLABEL_MNEMONIC}.
   */
  public static final String MAXENTRIESSHOWNINLISTLABEL_MNEMONIC = "MaxEntriesShownInListLabel.mnemonic";

  /**
   * {@value #MAXWIDTHLABEL_TEXT}.
   */
  public static final String MAXWIDTHLABEL_TEXT = "MaxWidthLabel.text";

  /**
   * {@value #MAXWIDTHLABEL_MNEMONIC}.
   */
  public static final String MAXWIDTHLABEL_MNEMONIC = "MaxWidthLabel.mnemonic";

  /**
   * {@value #DIAGRAMLAYOUTSTYLELABEL_TEXT}.
   */
  public static final String DIAGRAMLAYOUTSTYLELABEL_TEXT = "DiagramLayoutStyleLabel.text";

  /**
   * {@value #DIAGRAMLAYOUTSTYLELABEL_MNEMONIC}.
   */
  public static final String DIAGRAMLAYOUTSTYLELABEL_MNEMONIC = "DiagramLayoutStyleLabel.mnemonic";

  /**
   * {@value #DIAGRAMLAYOUTSTYLE_0}.
   */
  public static final String DIAGRAMLAYOUTSTYLE_0 = "DiagramLayoutStyle.0";

  /**
   * {@value #DIAGRAMLAYOUTSTYLE_1}.
   */
  public static final String DIAGRAMLAYOUTSTYLE_1 = "DiagramLayoutStyle.1";

  /**
   * {@value #DIAGRAMLAYOUTSTYLE_2}.
   */
  public static final String DIAGRAMLAYOUTSTYLE_2 = "DiagramLayoutStyle.2";

  /**
   * {@value #DIAGRAMLAYOUTSTYLE_3}.
   */
  public static final String DIAGRAMLAYOUTSTYLE_3 = "DiagramLayoutStyle.3";

  /**
   * {@value #DIAGRAMLAYOUTSTYLE_4}.
   */
  public static final String DIAGRAMLAYOUTSTYLE_4 = "DiagramLayoutStyle.4";

  /**
   * {@value #DIAGRAMLAYOUTSTYLE_5}.
   */
  public static final String DIAGRAMLAYOUTSTYLE_5 = "DiagramLayoutStyle.5";

  /**
   * {@value #CONTAINERLAYOUTSTYLELABEL_TEXT}.
   */
  public static final String CONTAINERLAYOUTSTYLELABEL_TEXT = "ContainerLayoutStyleLabel.text";

  /**
   * {@value #CONTAINERLAYOUTSTYLELABEL_MNEMONIC}.
   */
  public static final String CONTAINERLAYOUTSTYLELABEL_MNEMONIC = "ContainerLayoutStyleLabel.mnemonic";

  /**
   * {@value #CONTAINERLAYOUTSTYLE_0}.
   */
  public static final String CONTAINERLAYOUTSTYLE_0 = "ContainerLayoutStyle.0";

  /**
   * {@value #CONTAINERLAYOUTSTYLE_1}.
   */
  public static final String CONTAINERLAYOUTSTYLE_1 = "ContainerLayoutStyle.1";

  /**
   * {@value #CONTAINERLAYOUTSTYLE_2}.
   */
  public static final String CONTAINERLAYOUTSTYLE_2 = "ContainerLayoutStyle.2";

  /**
   * {@value #CONTAINERLAYOUTSTYLE_3}.
   */
  public static final String CONTAINERLAYOUTSTYLE_3 = "ContainerLayoutStyle.3";

  /**
   * {@value #CONTAINERLAYOUTSTYLE_4}.
   */
  public static final String CONTAINERLAYOUTSTYLE_4 = "ContainerLayoutStyle.4";

  /**
   * {@value #CONTAINERLAYOUTSTYLE_5}.
   */
  public static final String CONTAINERLAYOUTSTYLE_5 = "ContainerLayoutStyle.5";

  /**
   * {@value #LAYOUTDISTANCELABEL_TEXT}.
   */
  public static final String LAYOUTDISTANCELABEL_TEXT = "LayoutDistanceLabel.text";

  /**
   * {@value #LAYOUTDISTANCELABEL_MNEMONIC}.
   */
  public static final String LAYOUTDISTANCELABEL_MNEMONIC = "LayoutDistanceLabel.mnemonic";

  /**
   * {@value #ORIENTATIONLABEL_TEXT}.
   */
  public static final String ORIENTATIONLABEL_TEXT = "OrientationLabel.text";

  /**
   * {@value #ORIENTATIONLABEL_MNEMONIC}.
   */
  public static final String ORIENTATIONLABEL_MNEMONIC = "OrientationLabel.mnemonic";

  /**
   * {@value #ORIENTATION_1}.
   */
  public static final String ORIENTATION_1 = "Orientation.1";

  /**
   * {@value #ORIENTATION_0}.
   */
  public static final String ORIENTATION_0 = "Orientation.0";

  /**
   * {@value #COLORFONTOPTIONSPANEL_HINTTEXT_TEXT}.
   */
  public static final String COLORFONTOPTIONSPANEL_HINTTEXT_TEXT = "ColorFontOptionsPanel.HintText.text";

  /**
   * {@value #COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT}.
   */
  public static final String COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT = "ColorFontOptionsPanel.LineColorLabel.text";

  /**
   * {@value #COLORFONTOPTIONSPANEL_LINECOLOR_ACCESSIBLENAME}.
   */
  public static final String COLORFONTOPTIONSPANEL_LINECOLOR_ACCESSIBLENAME = "ColorFontOptionsPanel.LineColor.accessibleName";

  /**
   * {@value #COLORFONTOPTIONSPANEL_LINECOLORLABEL_MNEMONIC}.
   */
  public static final String COLORFONTOPTIONSPANEL_LINECOLORLABEL_MNEMONIC = "ColorFontOptionsPanel.LineColorLabel.mnemonic";

  /**
   * {@value #COLORFONTOPTIONSPANEL_FILLCOLORLABEL_TEXT}.
   */
  public static final String COLORFONTOPTIONSPANEL_FILLCOLORLABEL_TEXT = "ColorFontOptionsPanel.FillColorLabel.text";

  /**
   * {@value #COLORFONTOPTIONSPANEL_FILLCOLOR_ACCESSIBLENAME}.
   */
  public static final String COLORFONTOPTIONSPANEL_FILLCOLOR_ACCESSIBLENAME = "ColorFontOptionsPanel.FillColor.accessibleName";

  /**
   * {@value #COLORFONTOPTIONSPANEL_FILLCOLORLABEL_MNEMONIC}.
   */
  public static final String COLORFONTOPTIONSPANEL_FILLCOLORLABEL_MNEMONIC = "ColorFontOptionsPanel.FillColorLabel.mnemonic";

  /**
   * {@value #COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_TEXT}.
   */
  public static final String COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_TEXT = "ColorFontOptionsPanel.SecondaryColorLabel.text";

  /**
   * {@value #COLORFONTOPTIONSPANEL_SECONDARYCOLOR_ACCESSIBLENAME}.
   */
  public static final String COLORFONTOPTIONSPANEL_SECONDARYCOLOR_ACCESSIBLENAME = "ColorFontOptionsPanel.SecondaryColor.accessibleName";

  /**
   * {@value #COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_MNEMONIC}.
   */
  public static final String COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_MNEMONIC = "ColorFontOptionsPanel.SecondaryColorLabel.mnemonic";

  /**
   * {@value #COLORFONTOPTIONSPANEL_FONTCOLORLABEL_TEXT}.
   */
  public static final String COLORFONTOPTIONSPANEL_FONTCOLORLABEL_TEXT = "ColorFontOptionsPanel.FontColorLabel.text";

  /**
   * {@value #COLORFONTOPTIONSPANEL_FONTCOLOR_ACCESSIBLENAME}.
   */
  public static final String COLORFONTOPTIONSPANEL_FONTCOLOR_ACCESSIBLENAME = "ColorFontOptionsPanel.FontColor.accessibleName";

  /**
   * {@value #COLORFONTOPTIONSPANEL_FONTCOLORLABEL_MNEMONIC}.
   */
  public static final String COLORFONTOPTIONSPANEL_FONTCOLORLABEL_MNEMONIC = "ColorFontOptionsPanel.FontColorLabel.mnemonic";

  /**
   * {@value #COLORFONTOPTIONSPANEL_FONTPANEL_TEXT}.
   */
  public static final String COLORFONTOPTIONSPANEL_FONTPANEL_TEXT = "ColorFontOptionsPanel.FontPanel.text";

  /**
   * {@value #COLORFONTOPTIONSPANEL_FONTPANEL_ACCESSIBLENAME}.
   */
  public static final String COLORFONTOPTIONSPANEL_FONTPANEL_ACCESSIBLENAME = "ColorFontOptionsPanel.FontPanel.accessibleName";

  /**
   * {@value #COLORFONTOPTIONSPANEL_FONTPANEL_MNEMONIC}.
   */
  public static final String COLORFONTOPTIONSPANEL_FONTPANEL_MNEMONIC = "ColorFontOptionsPanel.FontPanel.mnemonic";

  /**
   * {@value #COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_TEXT}.
   */
  public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_TEXT = "ColorFontOptionsPanel.FontPreviewLabel.text";

  /**
   * {@value #COLORFONTOPTIONSPANEL_FONTPREVIEWPANEL_ACCESSIBLENAME}.
   */
  public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWPANEL_ACCESSIBLENAME = "ColorFontOptionsPanel.FontPreviewPanel.accessibleName";

  /**
   * {@value #COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_MNEMONIC}.
   */
  public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_MNEMONIC = "ColorFontOptionsPanel.FontPreviewLabel.mnemonic";

  /**
   * {@value #GROUPPANEL_ELEMENTCOMBOLABEL_TEXT}.
   */
  public static final String GROUPPANEL_ELEMENTCOMBOLABEL_TEXT = "GroupPanel.ElementComboLabel.text";

  /**
   * {@value #GROUPPANEL_ELEMENTCOMBOLABEL_MNEMONIC}.
   */
  public static final String GROUPPANEL_ELEMENTCOMBOLABEL_MNEMONIC = "GroupPanel.ElementComboLabel.mnemonic";

  /**
   * {@value #CONSTRAINTOPTIONSPANEL_HINTTEXT_TEXT}.
   */
  public static final String CONSTRAINTOPTIONSPANEL_HINTTEXT_TEXT = "ConstraintOptionsPanel.HintText.text";

  /**
   * {@value #CLASSIFIEROPTIONSPANEL_HINTTEXT_TEXT}.
   */
  public static final String CLASSIFIEROPTIONSPANEL_HINTTEXT_TEXT = "ClassifierOptionsPanel.HintText.text";

  /**
   * {@value #DATATYPEOPTIONSPANEL_HINTTEXT_TEXT}.
   */
  public static final String DATATYPEOPTIONSPANEL_HINTTEXT_TEXT = "DatatypeOptionsPanel.HintText.text";

  /**
   * {@value #ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_TEXT}.
   */
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_TEXT = "AttributeOptionsPanel.ShowAttributeType.text";

  /**
   * {@value #ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_MNEMONIC}.
   */
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_MNEMONIC = "AttributeOptionsPanel.ShowAttributeType.mnemonic";

  /**
   * {@value #ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_TEXT}.
   */
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_TEXT = "AttributeOptionsPanel.ShowStaticAttributes.text";

  /**
   * {@value #ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_MNEMONIC}.
   */
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_MNEMONIC = "AttributeOptionsPanel.ShowStaticAttributes.mnemonic";

  /**
   * {@value #ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT}.
   */
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = "AttributeOptionsPanel.FilterByVisbilityLabel.text";

  /**
   * {@value #ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC}.
   */
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = "AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic";

  /**
   * {@value #ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT}.
   */
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "AttributeOptionsPanel.FilterByTextLabel.text";

  /**
   * {@value #ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC}.
   */
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "AttributeOptionsPanel.FilterByTextLabel.mnemonic";

  /**
   * {@value #ATTRIBUTES_TEXT}.
   */
  public static final String ATTRIBUTES_TEXT = "Attributes.text";

  /**
   * {@value #OPERATIONOPTIONSPANEL_HINTTEXT_TEXT}.
   */
  public static final String OPERATIONOPTIONSPANEL_HINTTEXT_TEXT = "OperationOptionsPanel.HintText.text";

  /**
   * {@value #OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_TEXT}.
   */
  public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_TEXT = "OperationOptionsPanel.ShowReturnType.text";

  /**
   * {@value #OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_MNEMONIC}.
   */
  public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_MNEMONIC = "OperationOptionsPanel.ShowReturnType.mnemonic";

  /**
   * {@value #OPERATIONOPTIONSPANEL_SHOWSTATIC_TEXT}.
   */
  public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_TEXT = "OperationOptionsPanel.ShowStatic.text";

  /**
   * {@value #OPERATIONOPTIONSPANEL_SHOWSTATIC_MNEMONIC}.
   */
  public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_MNEMONIC = "OperationOptionsPanel.ShowStatic.mnemonic";

  /**
   * {@value #OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_TEXT}.
   */
  public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_TEXT = "OperationOptionsPanel.ShowParametersLabel.text";

  /**
   * {@value #OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_MNEMONIC}.
   */
  public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_MNEMONIC = "OperationOptionsPanel.ShowParametersLabel.mnemonic";

  /**
   * {@value #OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT}.
   */
  public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = "OperationOptionsPanel.FilterByVisbilityLabel.text";

  /**
   * {@value #OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC}.
   */
  public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = "OperationOptionsPanel.FilterByVisbilityLabel.mnemonic";

  /**
   * {@value #OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT}.
   */
  public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "OperationOptionsPanel.FilterByTextLabel.text";

  /**
   * {@value #OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC}.
   */
  public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "OperationOptionsPanel.FilterByTextLabel.mnemonic";

  /**
   * {@value #OPERATIONS_TEXT}.
   */
  public static final String OPERATIONS_TEXT = "Operations.text";

  /**
   * {@value #ASSOCIATIONOPTIONSPANEL_HINTTEXT_TEXT}.
   */
  public static final String ASSOCIATIONOPTIONSPANEL_HINTTEXT_TEXT = "AssociationOptionsPanel.HintText.text";

  /**
   * {@value #PACKAGEOPTIONSPANEL_HINTTEXT_TEXT}.
   */
  public static final String PACKAGEOPTIONSPANEL_HINTTEXT_TEXT = "PackageOptionsPanel.HintText.text";

  /**
   * {@value #GROUPDISPLAYOPTIONSPANEL_HINTTEXT_TEXT}.
   */
  public static final String GROUPDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "GroupDisplayOptionsPanel.HintText.text";

  /**
   * {@value #SHOWTITLE_TEXT}.
   */
  public static final String SHOWTITLE_TEXT = "ShowTitle.text";

  /**
   * {@value #SHOWTITLE_MNEMONIC}.
   */
  public static final String SHOWTITLE_MNEMONIC = "ShowTitle.mnemonic";

  /**
   * {@value #TITLEALIGNMENT_TEXT}.
   */
  public static final String TITLEALIGNMENT_TEXT = "TitleAlignment.text";

  /**
   * {@value #TITLEALIGNMENT_MNEMONIC}.
   */
  public static final String TITLEALIGNMENT_MNEMONIC = "TitleAlignment.mnemonic";

  /**
   * {@value #TITLEALIGNMENT_0}.
   */
  public static final String TITLEALIGNMENT_0 = "TitleAlignment.0";

  /**
   * {@value #TITLEALIGNMENT_1}.
   */
  public static final String TITLEALIGNMENT_1 = "TitleAlignment.1";

  /**
   * {@value #TITLEALIGNMENT_2}.
   */
  public static final String TITLEALIGNMENT_2 = "TitleAlignment.2";
}
