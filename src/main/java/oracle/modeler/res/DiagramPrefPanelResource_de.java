/*
 * Supplies German display strings for a diagram preferences panel through Java's
 * ListResourceBundle mechanism. Each public constant is a lookup key, and the contents table pairs
 * each key with German text, a one-letter mnemonic, or the label of one indexed choice.
 * ResourceBundle loads the table on the first lookup by calling getContents and copying the pairs
 * into its own key map; after that, getString and getObject answer from that map. Keys not found
 * here go on to the parent bundle in the locale chain, and only if no bundle has them does the
 * lookup fail with MissingResourceException.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the requested locale is German, because the _de
 * suffix on the class name marks the locale. The class must stay public, and keep this package and
 * base name, for that name-based lookup to find and instantiate it.
 */
public class DiagramPrefPanelResource_de extends ListResourceBundle {
  /**
   * ResourceBundle's default loading creates the bundle by reflection through a public no-argument
   * constructor, so this constructor must stay public and take no parameters. It needs no body
   * because all data sits in the static table.
   */
  public DiagramPrefPanelResource_de() {
  }


  /**
   Resource keys
   */
  public static final String DIAGRAMSNODE_TEXT = "DiagramsNode.text";
  /**
   * Each constant holds the exact string used as the lookup key, and matching is case-sensitive,
   * so "Diagram.text" and "diagram.text" are different keys. Passing these constants instead of
   * retyped strings keeps callers and table in step.
   */
  public static final String DIAGRAM_TEXT = "Diagram.text";
  public static final String DISPLAYOPTIONS_TEXT = "DisplayOptions.text";
  /**
   * Key names pair an element name with a suffix: ".text" entries hold visible wording,
   * ".mnemonic" entries hold one letter each, ".accessibleName" entries hold a reference marker,
   * and a digit suffix marks one entry of a choice set.
   */
  public static final String ALLNODES_TEXT = "AllNodes.text";
  public static final String ALLEDGES_TEXT = "AllEdges.text";
  public static final String ALLDIAGRAMS_TEXT = "AllDiagrams.text";
  public static final String COLORFONT_TEXT = "ColorFont.text";
  /**
   * ShowPackage.text maps to "Package anzeigen" and ShowPackage.mnemonic to "P", a letter found in
   * that text. The letter is a separate entry, so rewording the text does not update it.
   */
  public static final String SHOWPACKAGE_TEXT = "ShowPackage.text";
  public static final String SHOWPACKAGE_MNEMONIC = "ShowPackage.mnemonic";
  public static final String SHOWSTEREOTYPE_TEXT = "ShowStereotype.text";
  /**
   * Several mnemonic keys share a letter, for example "S" here and for ShowVisibility, and "A" for
   * ShowAttributes, SortAlpha and AntialiasText; the table itself does not check for this.
   */
  public static final String SHOWSTEREOTYPE_MNEMONIC = "ShowStereotype.mnemonic";
  /**
   * Presentation.text is "Präsentation:" and its mnemonic "r" is the second letter of that word.
   */
  public static final String PRESENTATION_TEXT = "Presentation.text";
  public static final String PRESENTATION_MNEMONIC = "Presentation.mnemonic";
  /**
   * The digit suffix numbers the entries of one choice set: Presentation.0, .1 and .2 give
   * "Komprimiert", "Symbolisch" and "Erweitert". Because the index is part of the key string, a
   * caller that builds "Presentation." plus an index finds an entry here only for 0 through 2;
   * other indexes fall back to the parent bundle or end in MissingResourceException.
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
  public static final String EDGETYPELABEL_TEXT = "EdgeTypeLabel.text";
  public static final String EDGETYPELABEL_MNEMONIC = "EdgeTypeLabel.mnemonic";
  /**
   * EdgeType has two entries, 0 "Schräg" and 1 "Eckig", while EdgeCrossingType has three; the size
   * of each set is fixed only by which keys have rows in contents.
   */
  public static final String EDGETYPE_0 = "EdgeType.0";
  public static final String EDGETYPE_1 = "EdgeType.1";
  public static final String EDGECROSSINGTYPELABEL_TEXT = "EdgeCrossingTypeLabel.text";
  public static final String EDGECROSSINGTYPELABEL_MNEMONIC = "EdgeCrossingTypeLabel.mnemonic";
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
   * Values such as "Rastergröße:" contain non-ASCII letters; a class-based bundle carries them as
   * ordinary string constants, so no properties-file encoding rules apply, but the source must be
   * compiled with the encoding it was saved in.
   */
  public static final String GRIDSIZELABEL_TEXT = "GridSizeLabel.text";
  public static final String GRIDSIZELABEL_MNEMONIC = "GridSizeLabel.mnemonic";
  public static final String ANTIALIASTEXT_TEXT = "AntialiasText.text";
  public static final String ANTIALIASTEXT_MNEMONIC = "AntialiasText.mnemonic";
  /**
   * MaxEntriesShownInListLabel.text is "Max. Compartment-Einträge:" and its mnemonic "C" is the
   * first letter of Compartment.
   */
  public static final String MAXENTRIESSHOWNINLISTLABEL_TEXT = "MaxEntriesShownInListLabel.text";
  public static final String MAXENTRIESSHOWNINLISTLABEL_MNEMONIC = "MaxEntriesShownInListLabel.mnemonic";
  public static final String MAXWIDTHLABEL_TEXT = "MaxWidthLabel.text";
  public static final String MAXWIDTHLABEL_MNEMONIC = "MaxWidthLabel.mnemonic";
  /**
   * DiagramLayoutStyle.0 to .5 map in order to top-to-bottom, bottom-to-top, left-to-right and
   * right-to-left hierarchical, then symmetric and grid; a list built from indexes 0 to 5 shows
   * them in that order.
   */
  public static final String DIAGRAMLAYOUTSTYLELABEL_TEXT = "DiagramLayoutStyleLabel.text";
  public static final String DIAGRAMLAYOUTSTYLELABEL_MNEMONIC = "DiagramLayoutStyleLabel.mnemonic";
  public static final String DIAGRAMLAYOUTSTYLE_0 = "DiagramLayoutStyle.0";
  public static final String DIAGRAMLAYOUTSTYLE_1 = "DiagramLayoutStyle.1";
  public static final String DIAGRAMLAYOUTSTYLE_2 = "DiagramLayoutStyle.2";
  public static final String DIAGRAMLAYOUTSTYLE_3 = "DiagramLayoutStyle.3";
  public static final String DIAGRAMLAYOUTSTYLE_4 = "DiagramLayoutStyle.4";
  public static final String DIAGRAMLAYOUTSTYLE_5 = "DiagramLayoutStyle.5";
  /**
   * ContainerLayoutStyle.0 to .5 repeat the same six German strings as DiagramLayoutStyle, but as
   * separate rows, so editing one set leaves the other unchanged.
   */
  public static final String CONTAINERLAYOUTSTYLELABEL_TEXT = "ContainerLayoutStyleLabel.text";
  public static final String CONTAINERLAYOUTSTYLELABEL_MNEMONIC = "ContainerLayoutStyleLabel.mnemonic";
  public static final String CONTAINERLAYOUTSTYLE_0 = "ContainerLayoutStyle.0";
  public static final String CONTAINERLAYOUTSTYLE_1 = "ContainerLayoutStyle.1";
  public static final String CONTAINERLAYOUTSTYLE_2 = "ContainerLayoutStyle.2";
  public static final String CONTAINERLAYOUTSTYLE_3 = "ContainerLayoutStyle.3";
  public static final String CONTAINERLAYOUTSTYLE_4 = "ContainerLayoutStyle.4";
  public static final String CONTAINERLAYOUTSTYLE_5 = "ContainerLayoutStyle.5";
  public static final String LAYOUTDISTANCELABEL_TEXT = "LayoutDistanceLabel.text";
  public static final String LAYOUTDISTANCELABEL_MNEMONIC = "LayoutDistanceLabel.mnemonic";
  public static final String ORIENTATIONLABEL_TEXT = "OrientationLabel.text";
  public static final String ORIENTATIONLABEL_MNEMONIC = "OrientationLabel.mnemonic";
  /**
   * ORIENTATION_1 is declared before ORIENTATION_0, and the table lists them in that order too.
   * Order does not affect lookup because the pairs are copied into a map, so "Orientation.0"
   * yields "Querformat" and "Orientation.1" yields "Hochformat".
   */
  public static final String ORIENTATION_1 = "Orientation.1";
  public static final String ORIENTATION_0 = "Orientation.0";
  /**
   * HintText entries hold full German sentences rather than short labels; this one asks for color
   * and font properties of a diagram element or element type.
   */
  public static final String COLORFONTOPTIONSPANEL_HINTTEXT_TEXT = "ColorFontOptionsPanel.HintText.text";
  public static final String COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT = "ColorFontOptionsPanel.LineColorLabel.text";
  /**
   * The value stored for this accessibleName key is not German text but "@>" followed by the name
   * of the LineColorLabel text key. ListResourceBundle returns values exactly as stored, so
   * getString on this key yields that marker string itself; showing the label wording instead
   * depends on the reader of the bundle treating the marker as a reference. The same holds for the
   * FillColor, SecondaryColor, FontColor, FontPanel and FontPreviewPanel accessibleName keys.
   */
  public static final String COLORFONTOPTIONSPANEL_LINECOLOR_ACCESSIBLENAME = "ColorFontOptionsPanel.LineColor.accessibleName";
  public static final String COLORFONTOPTIONSPANEL_LINECOLORLABEL_MNEMONIC = "ColorFontOptionsPanel.LineColorLabel.mnemonic";
  public static final String COLORFONTOPTIONSPANEL_FILLCOLORLABEL_TEXT = "ColorFontOptionsPanel.FillColorLabel.text";
  public static final String COLORFONTOPTIONSPANEL_FILLCOLOR_ACCESSIBLENAME = "ColorFontOptionsPanel.FillColor.accessibleName";
  public static final String COLORFONTOPTIONSPANEL_FILLCOLORLABEL_MNEMONIC = "ColorFontOptionsPanel.FillColorLabel.mnemonic";
  public static final String COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_TEXT = "ColorFontOptionsPanel.SecondaryColorLabel.text";
  public static final String COLORFONTOPTIONSPANEL_SECONDARYCOLOR_ACCESSIBLENAME = "ColorFontOptionsPanel.SecondaryColor.accessibleName";
  public static final String COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_MNEMONIC = "ColorFontOptionsPanel.SecondaryColorLabel.mnemonic";
  public static final String COLORFONTOPTIONSPANEL_FONTCOLORLABEL_TEXT = "ColorFontOptionsPanel.FontColorLabel.text";
  public static final String COLORFONTOPTIONSPANEL_FONTCOLOR_ACCESSIBLENAME = "ColorFontOptionsPanel.FontColor.accessibleName";
  public static final String COLORFONTOPTIONSPANEL_FONTCOLORLABEL_MNEMONIC = "ColorFontOptionsPanel.FontColorLabel.mnemonic";
  /**
   * FontPanel has text, accessibleName and mnemonic rows; its accessibleName value points through
   * the "@>" marker at FontPanel.text, whose value is "Schriftschnitt:".
   */
  public static final String COLORFONTOPTIONSPANEL_FONTPANEL_TEXT = "ColorFontOptionsPanel.FontPanel.text";
  public static final String COLORFONTOPTIONSPANEL_FONTPANEL_ACCESSIBLENAME = "ColorFontOptionsPanel.FontPanel.accessibleName";
  public static final String COLORFONTOPTIONSPANEL_FONTPANEL_MNEMONIC = "ColorFontOptionsPanel.FontPanel.mnemonic";
  public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_TEXT = "ColorFontOptionsPanel.FontPreviewLabel.text";
  /**
   * This key is named FontPreviewPanel but its value refers to FontPreviewLabel.text, so renaming
   * either key also means editing the marker string in the other row.
   */
  public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWPANEL_ACCESSIBLENAME = "ColorFontOptionsPanel.FontPreviewPanel.accessibleName";
  public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_MNEMONIC = "ColorFontOptionsPanel.FontPreviewLabel.mnemonic";
  /**
   * GroupPanel.ElementComboLabel.text is "Voreinstellungen bearbeiten für:" with mnemonic "t", the
   * fourth letter of its second word.
   */
  public static final String GROUPPANEL_ELEMENTCOMBOLABEL_TEXT = "GroupPanel.ElementComboLabel.text";
  public static final String GROUPPANEL_ELEMENTCOMBOLABEL_MNEMONIC = "GroupPanel.ElementComboLabel.mnemonic";
  /**
   * The Constraint, Classifier and Datatype hint texts share one sentence, "Geben Sie
   * Diagrammanzeigeeigenschaften für ... an.", differing only in the element type named.
   */
  public static final String CONSTRAINTOPTIONSPANEL_HINTTEXT_TEXT = "ConstraintOptionsPanel.HintText.text";
  public static final String CLASSIFIEROPTIONSPANEL_HINTTEXT_TEXT = "ClassifierOptionsPanel.HintText.text";
  public static final String DATATYPEOPTIONSPANEL_HINTTEXT_TEXT = "DatatypeOptionsPanel.HintText.text";
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_TEXT = "AttributeOptionsPanel.ShowAttributeType.text";
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_MNEMONIC = "AttributeOptionsPanel.ShowAttributeType.mnemonic";
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_TEXT = "AttributeOptionsPanel.ShowStaticAttributes.text";
  public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_MNEMONIC = "AttributeOptionsPanel.ShowStaticAttributes.mnemonic";
  /**
   * Lookups compare key strings exactly, including the spelling "Visbility" in this key and in the
   * OperationOptionsPanel filter keys, so callers must use these constants or copy that spelling.
   */
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = "AttributeOptionsPanel.FilterByVisbilityLabel.text";
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = "AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic";
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "AttributeOptionsPanel.FilterByTextLabel.text";
  public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "AttributeOptionsPanel.FilterByTextLabel.mnemonic";
  /**
   * Attributes.text, "Attribute", stands apart from the AttributeOptionsPanel keys and has no
   * mnemonic row.
   */
  public static final String ATTRIBUTES_TEXT = "Attributes.text";
  public static final String OPERATIONOPTIONSPANEL_HINTTEXT_TEXT = "OperationOptionsPanel.HintText.text";
  public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_TEXT = "OperationOptionsPanel.ShowReturnType.text";
  public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_MNEMONIC = "OperationOptionsPanel.ShowReturnType.mnemonic";
  public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_TEXT = "OperationOptionsPanel.ShowStatic.text";
  public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_MNEMONIC = "OperationOptionsPanel.ShowStatic.mnemonic";
  /**
   * ShowParametersLabel.text ends with a colon, as do the other keys whose name contains Label,
   * while ShowReturnType and ShowStatic texts have none.
   */
  public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_TEXT = "OperationOptionsPanel.ShowParametersLabel.text";
  public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_MNEMONIC = "OperationOptionsPanel.ShowParametersLabel.mnemonic";
  public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = "OperationOptionsPanel.FilterByVisbilityLabel.text";
  public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = "OperationOptionsPanel.FilterByVisbilityLabel.mnemonic";
  public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "OperationOptionsPanel.FilterByTextLabel.text";
  public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "OperationOptionsPanel.FilterByTextLabel.mnemonic";
  /**
   * Operations.text is "Vorgänge", the same German word used in ShowOperations.text and both
   * operation filter labels.
   */
  public static final String OPERATIONS_TEXT = "Operations.text";
  public static final String ASSOCIATIONOPTIONSPANEL_HINTTEXT_TEXT = "AssociationOptionsPanel.HintText.text";
  public static final String PACKAGEOPTIONSPANEL_HINTTEXT_TEXT = "PackageOptionsPanel.HintText.text";
  public static final String GROUPDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "GroupDisplayOptionsPanel.HintText.text";
  /**
   * ShowTitle.mnemonic is "i", the second letter of "Titel".
   */
  public static final String SHOWTITLE_TEXT = "ShowTitle.text";
  public static final String SHOWTITLE_MNEMONIC = "ShowTitle.mnemonic";
  public static final String TITLEALIGNMENT_TEXT = "TitleAlignment.text";
  public static final String TITLEALIGNMENT_MNEMONIC = "TitleAlignment.mnemonic";
  /**
   * TitleAlignment.0 to .2 give "Linksbündig", "Zentriert" and "Rechtsbündig"; a lookup with index
   * 3 or more finds nothing here.
   */
  public static final String TITLEALIGNMENT_0 = "TitleAlignment.0";
  public static final String TITLEALIGNMENT_1 = "TitleAlignment.1";
  /**
   * A constant alone adds no entry: each key also needs a row in contents, or lookups for it fall
   * through to the parent bundle.
   */
  public static final String TITLEALIGNMENT_2 = "TitleAlignment.2";


  /**
   Resource data
   */
  static final Object[][] contents = {
      { DIAGRAMSNODE_TEXT, "Diagramme" },
      { DIAGRAM_TEXT, "Diagramm" },
      { DISPLAYOPTIONS_TEXT, "Anzeigen" },
      { ALLNODES_TEXT, "Alle Knoten" },
      { ALLEDGES_TEXT, "Alle Ränder" },
      { ALLDIAGRAMS_TEXT, "Alle Diagramme" },
      { COLORFONT_TEXT, "Farbe / Schriftart" },
      { SHOWPACKAGE_TEXT, "Package anzeigen" },
      { SHOWPACKAGE_MNEMONIC, "P" },
      { SHOWSTEREOTYPE_TEXT, "Stereotyp anzeigen" },
      { SHOWSTEREOTYPE_MNEMONIC, "S" },
      { PRESENTATION_TEXT, "Präsentation:" },
      { PRESENTATION_MNEMONIC, "r" },
      { PRESENTATION_0, "Komprimiert" },
      { PRESENTATION_1, "Symbolisch" },
      { PRESENTATION_2, "Erweitert" },
      { SHOWOPERATIONS_TEXT, "Vorgänge anzeigen" },
      { SHOWOPERATIONS_MNEMONIC, "o" },
      { SHOWATTRIBUTES_TEXT, "Attribute anzeigen" },
      { SHOWATTRIBUTES_MNEMONIC, "A" },
      { SHOWINNERCLASSES_TEXT,
        "Verschachtelte Klassen anzeigen" },
      { SHOWINNERCLASSES_MNEMONIC, "V" },
      { SHOWENUMERATIONLITERALS_TEXT,
        "Aufzählungsliterale anzeigen" },
      { SHOWENUMERATIONLITERALS_MNEMONIC, "L" },
      { SHOWVISIBILITY_TEXT, "Sichtbarkeit anzeigen" },
      { SHOWVISIBILITY_MNEMONIC, "S" },
      { SORTALPHA_TEXT, "Alphabetisch sortieren" },
      { SORTALPHA_MNEMONIC, "A" },
      { EDGETYPELABEL_TEXT, "Linienstil:" },
      { EDGETYPELABEL_MNEMONIC, "i" },
      { EDGETYPE_0, "Schräg" },
      { EDGETYPE_1, "Eckig" },
      { EDGECROSSINGTYPELABEL_TEXT, "Kreuzungsstil:" },
      { EDGECROSSINGTYPELABEL_MNEMONIC, "r" },
      { EDGECROSSINGTYPE_0, "Kein" },
      { EDGECROSSINGTYPE_1, "Tunnel" },
      { EDGECROSSINGTYPE_2, "Brücke" },
      { SHOWASSOCIATIONNAME_TEXT, "Name anzeigen" },
      { SHOWASSOCIATIONNAME_MNEMONIC, "a" },
      { SHOWROLENAMES_TEXT, "Endnamen anzeigen" },
      { SHOWROLENAMES_MNEMONIC, "E" },
      { SHOWCARDINALITY_TEXT, "Multiplizitäten anzeigen" },
      { SHOWCARDINALITY_MNEMONIC, "M" },
      { SHOWPAGEBORDERS_TEXT, "Seitenumbrüche anzeigen" },
      { SHOWPAGEBORDERS_MNEMONIC, "u" },
      { ENABLEGRID_TEXT, "An Raster ausrichten" },
      { ENABLEGRID_MNEMONIC, "R" },
      { SHOWGRID_TEXT, "Raster anzeigen" },
      { SHOWGRID_MNEMONIC, "a" },
      { GRIDSIZELABEL_TEXT, "Rastergröße:" },
      { GRIDSIZELABEL_MNEMONIC, "g" },
      { ANTIALIASTEXT_TEXT, "Antialias-Text" },
      { ANTIALIASTEXT_MNEMONIC, "A" },
      { MAXENTRIESSHOWNINLISTLABEL_TEXT,
        "Max. Compartment-Einträge:" },
      { MAXENTRIESSHOWNINLISTLABEL_MNEMONIC, "C" },
      { MAXWIDTHLABEL_TEXT, "Max. Formbreite:" },
      { MAXWIDTHLABEL_MNEMONIC, "x" },
      { DIAGRAMLAYOUTSTYLELABEL_TEXT, "Layoutstil:" },
      { DIAGRAMLAYOUTSTYLELABEL_MNEMONIC, "L" },
      { DIAGRAMLAYOUTSTYLE_0,
        "Hierarchisch (von oben nach unten)" },
      { DIAGRAMLAYOUTSTYLE_1,
        "Hierarchisch (von unten nach oben)" },
      { DIAGRAMLAYOUTSTYLE_2,
        "Hierarchisch (von links nach rechts)" },
      { DIAGRAMLAYOUTSTYLE_3,
        "Hierarchisch (von rechts nach links)" },
      { DIAGRAMLAYOUTSTYLE_4, "Symmetrisch" },
      { DIAGRAMLAYOUTSTYLE_5, "Raster" },
      { CONTAINERLAYOUTSTYLELABEL_TEXT,
        "Container Layoutstil:" },
      { CONTAINERLAYOUTSTYLELABEL_MNEMONIC, "C" },
      { CONTAINERLAYOUTSTYLE_0,
        "Hierarchisch (von oben nach unten)" },
      { CONTAINERLAYOUTSTYLE_1,
        "Hierarchisch (von unten nach oben)" },
      { CONTAINERLAYOUTSTYLE_2,
        "Hierarchisch (von links nach rechts)" },
      { CONTAINERLAYOUTSTYLE_3,
        "Hierarchisch (von rechts nach links)" },
      { CONTAINERLAYOUTSTYLE_4, "Symmetrisch" },
      { CONTAINERLAYOUTSTYLE_5, "Raster" },
      { LAYOUTDISTANCELABEL_TEXT, "Min. Layouttrennung:" },
      { LAYOUTDISTANCELABEL_MNEMONIC, "y" },
      { ORIENTATIONLABEL_TEXT, "Seitenausrichtung:" },
      { ORIENTATIONLABEL_MNEMONIC, "r" },
      { ORIENTATION_1, "Hochformat" },
      { ORIENTATION_0, "Querformat" },
      { COLORFONTOPTIONSPANEL_HINTTEXT_TEXT,
        "Geben Sie Farb- und Schriftarteigenschaften für dieses Diagrammelement oder diesen Diagrammelementtyp an." },
      { COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT,
        "Linienfarbe:" },
      { COLORFONTOPTIONSPANEL_LINECOLOR_ACCESSIBLENAME,
        "@>ColorFontOptionsPanel.LineColorLabel.text" },
      { COLORFONTOPTIONSPANEL_LINECOLORLABEL_MNEMONIC, "L" },
      { COLORFONTOPTIONSPANEL_FILLCOLORLABEL_TEXT,
        "Füllfarbe:" },
      { COLORFONTOPTIONSPANEL_FILLCOLOR_ACCESSIBLENAME,
        "@>ColorFontOptionsPanel.FillColorLabel.text" },
      { COLORFONTOPTIONSPANEL_FILLCOLORLABEL_MNEMONIC, "f" },
      { COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_TEXT,
        "Sekundärfarbe:" },
      { COLORFONTOPTIONSPANEL_SECONDARYCOLOR_ACCESSIBLENAME,
        "@>ColorFontOptionsPanel.SecondaryColorLabel.text" },
      { COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_MNEMONIC,
        "k" },
      { COLORFONTOPTIONSPANEL_FONTCOLORLABEL_TEXT,
        "Schriftfarbe:" },
      { COLORFONTOPTIONSPANEL_FONTCOLOR_ACCESSIBLENAME,
        "@>ColorFontOptionsPanel.FontColorLabel.text" },
      { COLORFONTOPTIONSPANEL_FONTCOLORLABEL_MNEMONIC, "r" },
      { COLORFONTOPTIONSPANEL_FONTPANEL_TEXT,
        "Schriftschnitt:" },
      { COLORFONTOPTIONSPANEL_FONTPANEL_ACCESSIBLENAME,
        "@>ColorFontOptionsPanel.FontPanel.text" },
      { COLORFONTOPTIONSPANEL_FONTPANEL_MNEMONIC, "i" },
      { COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_TEXT,
        "Vorschau:" },
      {
          COLORFONTOPTIONSPANEL_FONTPREVIEWPANEL_ACCESSIBLENAME,
          "@>ColorFontOptionsPanel.FontPreviewLabel.text" },
      { COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_MNEMONIC,
        "V" },
      { GROUPPANEL_ELEMENTCOMBOLABEL_TEXT,
        "Voreinstellungen bearbeiten für:" },
      { GROUPPANEL_ELEMENTCOMBOLABEL_MNEMONIC, "t" },
      { CONSTRAINTOPTIONSPANEL_HINTTEXT_TEXT,
        "Geben Sie Diagrammanzeigeeigenschaften für Constraints an." },
      { CLASSIFIEROPTIONSPANEL_HINTTEXT_TEXT,
        "Geben Sie Diagrammanzeigeeigenschaften für Klassen an." },
      { DATATYPEOPTIONSPANEL_HINTTEXT_TEXT,
        "Geben Sie Diagrammanzeigeeigenschaften für Datentypen an." },
      { ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_TEXT,
        "Typen der Attribute anzeigen" },
      { ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_MNEMONIC,
        "T" },
      { ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_TEXT,
        "Statische Attribute anzeigen" },
      { ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_MNEMONIC,
        "S" },
      { ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT,
        "Attribute nach Sichtbarkeit filtern:" },
      {
          ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC,
          "A" },
      { ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT,
        "Attributfilter ausschließen:" },
      { ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC,
        "u" },
      { ATTRIBUTES_TEXT, "Attribute" },
      { OPERATIONOPTIONSPANEL_HINTTEXT_TEXT,
        "Geben Sie Diagrammanzeigeeigenschaften für Klassenvorgänge an." },
      { OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_TEXT,
        "Rückgabetyp des Vorgangs anzeigen" },
      { OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_MNEMONIC, "R" },
      { OPERATIONOPTIONSPANEL_SHOWSTATIC_TEXT,
        "Statische Vorgänge anzeigen" },
      { OPERATIONOPTIONSPANEL_SHOWSTATIC_MNEMONIC, "S" },
      { OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_TEXT,
        "Parametervoreinstellung anzeigen:" },
      {
          OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_MNEMONIC,
          "P" },
      { OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT,
        "Vorgänge nach Sichtbarkeit filtern:" },
      {
          OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC,
          "V" },
      { OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT,
        "Vorgangsfilter ausschließen:" },
      { OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC,
        "f" },
      { OPERATIONS_TEXT, "Vorgänge" },
      { ASSOCIATIONOPTIONSPANEL_HINTTEXT_TEXT,
        "Geben Sie Diagrammanzeigeeigenschaften für Verknüpfungen an." },
      { PACKAGEOPTIONSPANEL_HINTTEXT_TEXT,
        "Geben Sie Diagrammanzeigeeigenschaften für Packages an." },
      { GROUPDISPLAYOPTIONSPANEL_HINTTEXT_TEXT,
        "Geben Sie Diagrammanzeigeeigenschaften für Gruppen an." },
      { SHOWTITLE_TEXT, "Titel anzeigen" },
      { SHOWTITLE_MNEMONIC, "i" },
      { TITLEALIGNMENT_TEXT, "Titelausrichtung" },
      { TITLEALIGNMENT_MNEMONIC, "T" },
      { TITLEALIGNMENT_0, "Linksbündig" },
      { TITLEALIGNMENT_1, "Zentriert" },
      { TITLEALIGNMENT_2, "Rechtsbündig" }
    };


  /**
   * Implements the abstract ListResourceBundle method that supplies the key/value pairs.
   * ListResourceBundle calls it once, when it first needs a value, casts each row's first element
   * to String, and throws NullPointerException on a null key or value; if a key appears twice, the
   * later row replaces the earlier one in the lookup map.
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static array itself, not a copy, so every instance hands out the same
    // rows. ListResourceBundle copies them into its own map during the first load, so changing the
    // array afterward does not change what an already loaded bundle returns.
    return contents;
  }
}
