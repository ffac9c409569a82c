/*
 * Supplies Italian strings for diagram preference screens as a ListResourceBundle. getContents
 * hands the standard ResourceBundle machinery a fixed table of key/value pairs, and the string
 * constants at the end name those keys so callers can look them up without retyping literals.
 * ResourceBundle.getString or getObject loads the table into a map on first use and from then on
 * answers by exact, case-sensitive key. The values are captions, option names, hint sentences,
 * one-letter mnemonic strings, and a few accessible-name strings that begin with "@>" followed by
 * another key of this table. Apart from that table the class keeps no state.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * The class name carries a locale suffix, so ResourceBundle.getBundle picks it when the Italian
 * locale is asked for under the matching base name. Any key missing from this table is then looked
 * up in the parent bundle, if one is set. The class declares no constructor, so the language
 * supplies a public no-argument one, which getBundle needs to create the instance reflectively.
 */
public class DiagramPrefPanelResource_it extends ListResourceBundle
{
   /**
    * A Convenience method for getting an array of the keys and values
    * of the top level resources associated with this Resource bundle.
    * The actual array should be of the form:<BR>
    *
    * Object[][] resources = {<BR>
    *   {KEY1, VALUE1},<BR>
    *   {KEY2, VALUE2},<BR>
    *   ...<BR>
    * };<BR>
    *<BR>
    * Where KEY is a java.lang.String, and VALUE can be any Object,<BR>
    * such as an Icon, String, Insets or anything else.
    */
   @Override
   public Object[][] getContents()
   {
      // Returns the static array itself rather than a copy, so every instance shares one table.
      // ListResourceBundle calls this once, at the first lookup or key listing, and copies the
      // pairs into its own map, so a change to the array after that would not show in lookups. A
      // null key or value in any pair makes that first load throw NullPointerException, and if a
      // key repeated, the later pair would win.
      return contents;
   }

   /**
    * Each inner array pairs a String key with its value. Every value here is a String, so
    * getString works for every key without a ClassCastException. Lookup goes by key through a map,
    * so the order of pairs has no effect on what is found. The field is package-private and final,
    * which fixes the array reference but not the slots inside it.
    */
   static final Object[][] contents =
   {
      {"DiagramsNode.text", "Diagrammi"},
      {"Diagram.text", "Diagramma"},
      {"DisplayOptions.text", "Visualizza"},
      {"AllNodes.text", "Tutti i nodi"},
      {"AllEdges.text", "Tutti i bordi"},
      {"AllDiagrams.text", "Tutti i diagrammi"},
      {"ColorFont.text", "Colore/Carattere"},
      {"ShowPackage.text", "Mostra package"},
      {"ShowPackage.mnemonic", "P"},
      {"ShowStereotype.text", "Mostra stereotipo"},
      {"ShowStereotype.mnemonic", "S"},
      {"Presentation.text", "Presentazione:"},
      {"Presentation.mnemonic", "r"},
      {"Presentation.0", "Compressa"},
      {"Presentation.1", "Simbolica"},
      {"Presentation.2", "Espansa"},
      {"ShowOperations.text", "Mostra operazioni"},
      {"ShowOperations.mnemonic", "o"},
      {"ShowAttributes.text", "Mostra attributi"},
      {"ShowAttributes.mnemonic", "A"},
      {"ShowInnerClasses.text", "Mostra classi nidificate"},
      {"ShowInnerClasses.mnemonic", "N"},
      {"ShowEnumerationLiterals.text", "Mostra valori di enumerazione"},
      {"ShowEnumerationLiterals.mnemonic", "L"},
      {"ShowVisibility.text", "Mostra visibilità"},
      {"ShowVisibility.mnemonic", "V"},
      {"SortAlpha.text", "Ordina alfabeticamente"},
      {"SortAlpha.mnemonic", "B"},
      {"EdgeTypeLabel.text", "Stile linea:"},
      {"EdgeTypeLabel.mnemonic", "y"},
      {"EdgeType.0", "Obliquo"},
      {"EdgeType.1", "Rettilineo"},
      {"EdgeCrossingTypeLabel.text", "Stile incrocio:"},
      {"EdgeCrossingTypeLabel.mnemonic", "r"},
      {"EdgeCrossingType.0", "Nessuno"},
      {"EdgeCrossingType.1", "Tunnel"},
      {"EdgeCrossingType.2", "Ponte"},
      {"ShowAssociationName.text", "Mostra nome"},
      {"ShowAssociationName.mnemonic", "A"},
      {"ShowRoleNames.text", "Mostra nomi finali"},
      {"ShowRoleNames.mnemonic", "E"},
      {"ShowCardinality.text", "Mostra molteplicità"},
      {"ShowCardinality.mnemonic", "C"},
      {"ShowPageBorders.text", "Mostra interruzioni di pagina"},
      {"ShowPageBorders.mnemonic", "B"},
      {"EnableGrid.text", "Aggancia alla griglia"},
      {"EnableGrid.mnemonic", "p"},
      {"ShowGrid.text", "Mostra griglia"},
      {"ShowGrid.mnemonic", "S"},
      {"GridSizeLabel.text", "Dimensione griglia:"},
      {"GridSizeLabel.mnemonic", "G"},
      {"AntialiasText.text", "Testo antialias"},
      {"AntialiasText.mnemonic", "A"},
      {"MaxEntriesShownInListLabel.text", "Numero massimo voci compartimento:"},
      {"MaxEntriesShownInListLabel.mnemonic", "x"},
      {"MaxWidthLabel.text", "Larghezza massima forma:"},
      {"MaxWidthLabel.mnemonic", "w"},
      {"DiagramLayoutStyleLabel.text", "Stile layout:"},
      {"DiagramLayoutStyleLabel.mnemonic", "L"},
      {"DiagramLayoutStyle.0", "Gerarchico (dall'alto al basso)"},
      {"DiagramLayoutStyle.1", "Gerarchico (dal basso verso l'alto)"},
      {"DiagramLayoutStyle.2", "Gerarchico (da sinistra a destra)"},
      {"DiagramLayoutStyle.3", "Gerarchico (da destra a sinistra)"},
      {"DiagramLayoutStyle.4", "Simmetrico"},
      {"DiagramLayoutStyle.5", "Griglia"},
      {"ContainerLayoutStyleLabel.text", "Stile layout contenitore"},
      {"ContainerLayoutStyleLabel.mnemonic", "C"},
      {"ContainerLayoutStyle.0", "Gerarchico (dall'alto al basso)"},
      {"ContainerLayoutStyle.1", "Gerarchico (dal basso verso l'alto)"},
      {"ContainerLayoutStyle.2", "Gerarchico (da sinistra a destra)"},
      {"ContainerLayoutStyle.3", "Gerarchico (da destra a sinistra)"},
      {"ContainerLayoutStyle.4", "Simmetrico"},
      {"ContainerLayoutStyle.5", "Griglia"},
      {"LayoutDistanceLabel.text", "Separazione minima layout:"},
      {"LayoutDistanceLabel.mnemonic", "y"},
      {"OrientationLabel.text", "Orientamento pagina:"},
      {"OrientationLabel.mnemonic", "O"},
      {"Orientation.1", "Verticale"},
      {"Orientation.0", "Orizzontale"},
      {"ColorFontOptionsPanel.HintText.text", "Specificare le proprietà relative al colore e alla visualizzazione dei caratteri per questo elemento o tipo di elemento del diagramma."},
      {"ColorFontOptionsPanel.LineColorLabel.text", "Colore linea: "},
      {"ColorFontOptionsPanel.LineColor.accessibleName", "@>ColorFontOptionsPanel.LineColorLabel.text"},
      {"ColorFontOptionsPanel.LineColorLabel.mnemonic", "L"},
      {"ColorFontOptionsPanel.FillColorLabel.text", "Colore riempimento: "},
      {"ColorFontOptionsPanel.FillColor.accessibleName", "@>ColorFontOptionsPanel.FillColorLabel.text"},
      {"ColorFontOptionsPanel.FillColorLabel.mnemonic", "i"},
      {"ColorFontOptionsPanel.SecondaryColorLabel.text", "Colore secondario: "},
      {"ColorFontOptionsPanel.SecondaryColor.accessibleName", "@>ColorFontOptionsPanel.SecondaryColorLabel.text"},
      {"ColorFontOptionsPanel.SecondaryColorLabel.mnemonic", "c"},
      {"ColorFontOptionsPanel.FontColorLabel.text", "Colore carattere:"},
      {"ColorFontOptionsPanel.FontColor.accessibleName", "@>ColorFontOptionsPanel.FontColorLabel.text"},
      {"ColorFontOptionsPanel.FontColorLabel.mnemonic", "O"},
      {"ColorFontOptionsPanel.FontPanel.text", "Stile:"},
      {"ColorFontOptionsPanel.FontPanel.accessibleName", "@>ColorFontOptionsPanel.FontPanel.text"},
      {"ColorFontOptionsPanel.FontPanel.mnemonic", "Y"},
      {"ColorFontOptionsPanel.FontPreviewLabel.text", "Anteprima:"},
      {"ColorFontOptionsPanel.FontPreviewPanel.accessibleName", "@>ColorFontOptionsPanel.FontPreviewLabel.text"},
      {"ColorFontOptionsPanel.FontPreviewLabel.mnemonic", "P"},
      {"GroupPanel.ElementComboLabel.text", "Modifica preferenze per:"},
      {"GroupPanel.ElementComboLabel.mnemonic", "t"},
      {"ConstraintOptionsPanel.HintText.text", "Specificare le proprietà di visualizzazione dei diagrammi per i vincoli."},
      {"ClassifierOptionsPanel.HintText.text", "Specificare le proprietà di visualizzazione dei diagrammi per le classi."},
      {"DatatypeOptionsPanel.HintText.text", "Specificare le proprietà di visualizzazione dei diagrammi per i tipi di dati."},
      {"AttributeOptionsPanel.ShowAttributeType.text", "Mostra tipi di attributi"},
      {"AttributeOptionsPanel.ShowAttributeType.mnemonic", "T"},
      {"AttributeOptionsPanel.ShowStaticAttributes.text", "Mostra attributi statici"},
      {"AttributeOptionsPanel.ShowStaticAttributes.mnemonic", "S"},
      {"AttributeOptionsPanel.FilterByVisbilityLabel.text", "Filtra attributi in base alla visibilità:"},
      {"AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic", "A"},
      {"AttributeOptionsPanel.FilterByTextLabel.text", "Escludi filtro attributi:"},
      {"AttributeOptionsPanel.FilterByTextLabel.mnemonic", "E"},
      {"Attributes.text", "Attributi"},
      {"OperationOptionsPanel.HintText.text", "Specificare le proprietà di visualizzazione dei diagrammi per le operazioni classe."},
      {"OperationOptionsPanel.ShowReturnType.text", "Mostra tipo restituito di operazione"},
      {"OperationOptionsPanel.ShowReturnType.mnemonic", "R"},
      {"OperationOptionsPanel.ShowStatic.text", "Mostra operazioni statiche"},
      {"OperationOptionsPanel.ShowStatic.mnemonic", "S"},
      {"OperationOptionsPanel.ShowParametersLabel.text", "Mostra preferenza parametri:"},
      {"OperationOptionsPanel.ShowParametersLabel.mnemonic", "P"},
      {"OperationOptionsPanel.FilterByVisbilityLabel.text", "Filtra operazioni in base alla visibilità:"},
      {"OperationOptionsPanel.FilterByVisbilityLabel.mnemonic", "O"},
      {"OperationOptionsPanel.FilterByTextLabel.text", "Escludi filtro operazioni:"},
      {"OperationOptionsPanel.FilterByTextLabel.mnemonic", "E"},
      {"Operations.text", "Operazioni"},
      {"AssociationOptionsPanel.HintText.text", "Specificare le proprietà di visualizzazione dei diagrammi per le associazioni."},
      {"PackageOptionsPanel.HintText.text", "Specificare le proprietà di visualizzazione dei diagrammi per i package."},
      {"GroupDisplayOptionsPanel.HintText.text", "Specificare le proprietà di visualizzazione dei diagrammi per i gruppi."},
      {"ShowTitle.text", "Mostra titolo"},
      {"ShowTitle.mnemonic", "i"},
      {"TitleAlignment.text", "Allineamento titolo:"},
      {"TitleAlignment.mnemonic", "A"},
      {"TitleAlignment.0", "A sinistra"},
      {"TitleAlignment.1", "Al centro"},
      {"TitleAlignment.2", "A destra"}
   };

   // Resource Keys
   public static final String DIAGRAMSNODE_TEXT = "DiagramsNode.text";
   /**
    * Every constant below is a compile-time constant, so the compiler copies its text into each
    * class that uses it; after a key string changes, those callers must be recompiled. The pair in
    * contents must be renamed to match, because no code ties a constant to its pair. There are 134
    * constants and 134 pairs, in the same order.
    */
   public static final String DIAGRAM_TEXT = "Diagram.text";
   public static final String DISPLAYOPTIONS_TEXT = "DisplayOptions.text";
   public static final String ALLNODES_TEXT = "AllNodes.text";
   public static final String ALLEDGES_TEXT = "AllEdges.text";
   public static final String ALLDIAGRAMS_TEXT = "AllDiagrams.text";
   public static final String COLORFONT_TEXT = "ColorFont.text";
   public static final String SHOWPACKAGE_TEXT = "ShowPackage.text";
   /**
    * Keys ending in .mnemonic hold a String of length one, not a char, so a caller receives "P"
    * for ShowPackage as text and must take its first character if it needs a char.
    */
   public static final String SHOWPACKAGE_MNEMONIC = "ShowPackage.mnemonic";
   public static final String SHOWSTEREOTYPE_TEXT = "ShowStereotype.text";
   public static final String SHOWSTEREOTYPE_MNEMONIC = "ShowStereotype.mnemonic";
   public static final String PRESENTATION_TEXT = "Presentation.text";
   public static final String PRESENTATION_MNEMONIC = "Presentation.mnemonic";
   /**
    * PRESENTATION_0 to PRESENTATION_2 name keys whose suffixes run 0, 1, 2 with no gaps. The same
    * holds for EdgeType 0–1, EdgeCrossingType 0–2, both layout-style sets 0–5, Orientation 0–1 and
    * TitleAlignment 0–2. Code that builds a key from a stem and an index finds a pair only for
    * those numbers. For Presentation.3, getString throws MissingResourceException unless a parent
    * bundle has that key.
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
    * A caption key and its choice keys share a stem but end differently: EdgeTypeLabel.text is the
    * caption, while EdgeType.0 and EdgeType.1 are the two choices. Adding a third choice means a
    * new EdgeType.2 pair in contents and a matching constant here.
    */
   public static final String EDGETYPELABEL_TEXT = "EdgeTypeLabel.text";
   public static final String EDGETYPELABEL_MNEMONIC = "EdgeTypeLabel.mnemonic";
   public static final String EDGETYPE_0 = "EdgeType.0";
   public static final String EDGETYPE_1 = "EdgeType.1";
   /**
    * EdgeCrossingTypeLabel follows the same caption-plus-choices split, with three choices
    * numbered 0 to 2.
    */
   public static final String EDGECROSSINGTYPELABEL_TEXT = "EdgeCrossingTypeLabel.text";
   public static final String EDGECROSSINGTYPELABEL_MNEMONIC = "EdgeCrossingTypeLabel.mnemonic";
   public static final String EDGECROSSINGTYPE_0 = "EdgeCrossingType.0";
   public static final String EDGECROSSINGTYPE_1 = "EdgeCrossingType.1";
   public static final String EDGECROSSINGTYPE_2 = "EdgeCrossingType.2";
   /**
    * Mnemonic values repeat across keys: "A" serves ShowAttributes, ShowAssociationName,
    * AntialiasText and TitleAlignment, among others. The bundle does not require them to be
    * unique, so each key simply returns its own value.
    */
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
   public static final String GRIDSIZELABEL_TEXT = "GridSizeLabel.text";
   public static final String GRIDSIZELABEL_MNEMONIC = "GridSizeLabel.mnemonic";
   public static final String ANTIALIASTEXT_TEXT = "AntialiasText.text";
   public static final String ANTIALIASTEXT_MNEMONIC = "AntialiasText.mnemonic";
   /**
    * The MaxEntriesShownInListLabel and MaxWidthLabel captions end with a colon inside the value,
    * so any caller that appends its own separator shows both.
    */
   public static final String MAXENTRIESSHOWNINLISTLABEL_TEXT = "MaxEntriesShownInListLabel.text";
   public static final String MAXENTRIESSHOWNINLISTLABEL_MNEMONIC = "MaxEntriesShownInListLabel.mnemonic";
   public static final String MAXWIDTHLABEL_TEXT = "MaxWidthLabel.text";
   public static final String MAXWIDTHLABEL_MNEMONIC = "MaxWidthLabel.mnemonic";
   public static final String DIAGRAMLAYOUTSTYLELABEL_TEXT = "DiagramLayoutStyleLabel.text";
   public static final String DIAGRAMLAYOUTSTYLELABEL_MNEMONIC = "DiagramLayoutStyleLabel.mnemonic";
   /**
    * The DiagramLayoutStyle and ContainerLayoutStyle keys hold the same six Italian strings pair
    * for pair, but they are separate entries, so editing one set leaves the other as it was.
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
    * CONTAINERLAYOUTSTYLE_0 to _5 mirror the diagram set index for index, so index 5 gives
    * "Griglia" in both.
    */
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
    * ORIENTATION_1 is declared before ORIENTATION_0, as its pair is in contents. Each is used by
    * name, so this order changes neither lookup nor the constants' values.
    */
   public static final String ORIENTATION_1 = "Orientation.1";
   public static final String ORIENTATION_0 = "Orientation.0";
   /**
    * The dots in keys such as ColorFontOptionsPanel.HintText.text are just characters of the key.
    * ResourceBundle does no nesting, so the whole text must match exactly. Hint values are full
    * sentences ending with a period.
    */
   public static final String COLORFONTOPTIONSPANEL_HINTTEXT_TEXT = "ColorFontOptionsPanel.HintText.text";
   /**
    * The LineColorLabel, FillColorLabel and SecondaryColorLabel values end with a colon and a
    * space, and FontColorLabel with a colon only. getString returns each value exactly as stored,
    * so that spacing reaches the screen unchanged.
    */
   public static final String COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT = "ColorFontOptionsPanel.LineColorLabel.text";
   /**
    * The accessibleName values here are the text "@>" followed by another key of this table, and
    * getString returns that text unchanged. For example, the value for this key names
    * ColorFontOptionsPanel.LineColorLabel.text, which is a key in contents. Renaming that key
    * would leave this value naming a key no longer in the table, so both must change together.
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
   public static final String COLORFONTOPTIONSPANEL_FONTPANEL_TEXT = "ColorFontOptionsPanel.FontPanel.text";
   public static final String COLORFONTOPTIONSPANEL_FONTPANEL_ACCESSIBLENAME = "ColorFontOptionsPanel.FontPanel.accessibleName";
   public static final String COLORFONTOPTIONSPANEL_FONTPANEL_MNEMONIC = "ColorFontOptionsPanel.FontPanel.mnemonic";
   public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_TEXT = "ColorFontOptionsPanel.FontPreviewLabel.text";
   /**
    * The stem of this accessible-name key is FontPreviewPanel, but its value names
    * FontPreviewLabel.text, and the mnemonic key below also uses FontPreviewLabel. A rename must
    * therefore follow each of these strings separately.
    */
   public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWPANEL_ACCESSIBLENAME = "ColorFontOptionsPanel.FontPreviewPanel.accessibleName";
   public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_MNEMONIC = "ColorFontOptionsPanel.FontPreviewLabel.mnemonic";
   /**
    * GroupPanel.ElementComboLabel has only a caption and a mnemonic pair.
    */
   public static final String GROUPPANEL_ELEMENTCOMBOLABEL_TEXT = "GroupPanel.ElementComboLabel.text";
   public static final String GROUPPANEL_ELEMENTCOMBOLABEL_MNEMONIC = "GroupPanel.ElementComboLabel.mnemonic";
   /**
    * Each options panel's hint is its own key, even where the sentences differ only in their last
    * words, so each one can be translated or changed alone.
    */
   public static final String CONSTRAINTOPTIONSPANEL_HINTTEXT_TEXT = "ConstraintOptionsPanel.HintText.text";
   public static final String CLASSIFIEROPTIONSPANEL_HINTTEXT_TEXT = "ClassifierOptionsPanel.HintText.text";
   public static final String DATATYPEOPTIONSPANEL_HINTTEXT_TEXT = "DatatypeOptionsPanel.HintText.text";
   /**
    * The attribute and operation panels use parallel key names under their own prefixes. A lookup
    * must spell each key exactly as it appears in contents, including FilterByVisbilityLabel, or
    * it finds no pair here.
    */
   public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_TEXT = "AttributeOptionsPanel.ShowAttributeType.text";
   public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_MNEMONIC = "AttributeOptionsPanel.ShowAttributeType.mnemonic";
   public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_TEXT = "AttributeOptionsPanel.ShowStaticAttributes.text";
   /**
    * "S" is the mnemonic both for ShowStaticAttributes here and for ShowStatic under the operation
    * panel.
    */
   public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_MNEMONIC = "AttributeOptionsPanel.ShowStaticAttributes.mnemonic";
   public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = "AttributeOptionsPanel.FilterByVisbilityLabel.text";
   public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = "AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic";
   public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "AttributeOptionsPanel.FilterByTextLabel.text";
   public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "AttributeOptionsPanel.FilterByTextLabel.mnemonic";
   /**
    * Attributes.text and ShowAttributes.text are different keys with different values; a caller
    * using one does not receive the other.
    */
   public static final String ATTRIBUTES_TEXT = "Attributes.text";
   public static final String OPERATIONOPTIONSPANEL_HINTTEXT_TEXT = "OperationOptionsPanel.HintText.text";
   public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_TEXT = "OperationOptionsPanel.ShowReturnType.text";
   public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_MNEMONIC = "OperationOptionsPanel.ShowReturnType.mnemonic";
   /**
    * OperationOptionsPanel.ShowStatic omits the word Operations that the attribute-side key keeps,
    * so the two key names are not formed by one rule.
    */
   public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_TEXT = "OperationOptionsPanel.ShowStatic.text";
   public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_MNEMONIC = "OperationOptionsPanel.ShowStatic.mnemonic";
   public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_TEXT = "OperationOptionsPanel.ShowParametersLabel.text";
   public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_MNEMONIC = "OperationOptionsPanel.ShowParametersLabel.mnemonic";
   public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = "OperationOptionsPanel.FilterByVisbilityLabel.text";
   public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = "OperationOptionsPanel.FilterByVisbilityLabel.mnemonic";
   public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "OperationOptionsPanel.FilterByTextLabel.text";
   public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "OperationOptionsPanel.FilterByTextLabel.mnemonic";
   /**
    * Operations.text and ShowOperations.text are different keys, like the pair for attributes.
    */
   public static final String OPERATIONS_TEXT = "Operations.text";
   /**
    * The association, package and group-display hints follow the same per-panel hint pattern as
    * the classifier hints above.
    */
   public static final String ASSOCIATIONOPTIONSPANEL_HINTTEXT_TEXT = "AssociationOptionsPanel.HintText.text";
   public static final String PACKAGEOPTIONSPANEL_HINTTEXT_TEXT = "PackageOptionsPanel.HintText.text";
   public static final String GROUPDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "GroupDisplayOptionsPanel.HintText.text";
   /**
    * TitleAlignment.text is the caption and TitleAlignment.0 to .2 are the choices. All four share
    * the TitleAlignment stem with no Label suffix, unlike EdgeTypeLabel and its EdgeType choices,
    * so a caption key cannot be derived from choice keys by one rule.
    */
   public static final String SHOWTITLE_TEXT = "ShowTitle.text";
   public static final String SHOWTITLE_MNEMONIC = "ShowTitle.mnemonic";
   public static final String TITLEALIGNMENT_TEXT = "TitleAlignment.text";
   public static final String TITLEALIGNMENT_MNEMONIC = "TitleAlignment.mnemonic";
   public static final String TITLEALIGNMENT_0 = "TitleAlignment.0";
   public static final String TITLEALIGNMENT_1 = "TitleAlignment.1";
   /**
    * TITLEALIGNMENT_2 is the highest index in its set. Adding a choice means appending both a pair
    * to contents and a constant here, keeping the two lists the same length and in the same order.
    */
   public static final String TITLEALIGNMENT_2 = "TitleAlignment.2";
}
