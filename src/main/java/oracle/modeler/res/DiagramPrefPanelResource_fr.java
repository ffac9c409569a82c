/*
 * Supplies the French text for the diagram preference panels as a ListResourceBundle, a table of
 * key and value strings that ResourceBundle lookup uses when the requested locale resolves to
 * French. Each public constant holds a key string, and callers pass that constant to getString.
 * getContents hands the shared contents table to the ListResourceBundle base class, which copies
 * the pairs into its own lookup map the first time a key is asked for. The keys cover label texts,
 * one-character mnemonics, numbered choice texts, hint sentences and accessible names. A key
 * missing here falls through to the parent bundle when getBundle has set one.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Localizable strings for Diagram preference panel
 */

public class DiagramPrefPanelResource_fr extends ListResourceBundle {

    /**
     * Called by the ListResourceBundle base class, not by panel code, when the first lookup needs
     * its key map. Through getBundle the result is a French value, e.g.
     * getString(SHOWPACKAGE_TEXT) returns "Afficher le package". Callers never need to call this
     * method themselves.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself, with no copy, so every instance of this bundle reads
        // the same table. Because the base class copies the pairs into its own map once, editing
        // the array after that first lookup no longer changes what getString returns.
        return contents;
    }

    /**
     * Each constant's value is its key string, e.g. DIAGRAMSNODE_TEXT is "DiagramsNode.text",
     * which the table maps to "Diagrammes". These are compile-time constants, so Java inlines them
     * into every class that references them. A changed key string therefore reaches those classes
     * only after they are recompiled.
     */
    public static final String DIAGRAMSNODE_TEXT = "DiagramsNode.text";
    /**
     * Lookup is an exact, case-sensitive string match. A key here has to equal the key used by the
     * calling panel and by the other language bundles character for character. Otherwise French
     * users get the parent bundle's text, or a MissingResourceException when no bundle in the
     * chain holds the key.
     */
    public static final String DIAGRAM_TEXT = "Diagram.text";
    public static final String DISPLAYOPTIONS_TEXT = "DisplayOptions.text";
    public static final String ALLNODES_TEXT = "AllNodes.text";
    public static final String ALLEDGES_TEXT = "AllEdges.text";
    /**
     * ALLDIAGRAMS_TEXT and COLORFONT_TEXT have no mnemonic partner. Not every _TEXT key needs one,
     * and getString on a mnemonic key that does not exist would fail rather than return an empty
     * value.
     */
    public static final String ALLDIAGRAMS_TEXT = "AllDiagrams.text";
    public static final String COLORFONT_TEXT = "ColorFont.text";
    /**
     * Many options come as a pair on one stem: the _TEXT key carries the visible wording and the
     * _MNEMONIC key carries a single character. For example, SHOWPACKAGE_TEXT gives "Afficher le
     * package" and SHOWPACKAGE_MNEMONIC gives "P". Every mnemonic value in this table is exactly
     * one character long.
     */
    public static final String SHOWPACKAGE_TEXT = "ShowPackage.text";
    /**
     * Mnemonics come back from getString as Strings, not chars. This class does no conversion or
     * case folding, so "P" here and "r" for PRESENTATION_MNEMONIC are returned exactly as written.
     */
    public static final String SHOWPACKAGE_MNEMONIC = "ShowPackage.mnemonic";
    public static final String SHOWSTEREOTYPE_TEXT = "ShowStereotype.text";
    public static final String SHOWSTEREOTYPE_MNEMONIC = "ShowStereotype.mnemonic";
    public static final String PRESENTATION_TEXT = "Presentation.text";
    public static final String PRESENTATION_MNEMONIC = "Presentation.mnemonic";
    public static final String PRESENTATION_0 = "Presentation.0";
    public static final String PRESENTATION_1 = "Presentation.1";
    public static final String PRESENTATION_2 = "Presentation.2";
    public static final String SHOWOPERATIONS_TEXT = "ShowOperations.text";
    public static final String SHOWOPERATIONS_MNEMONIC = "ShowOperations.mnemonic";
    public static final String SHOWATTRIBUTES_TEXT = "ShowAttributes.text";
    public static final String SHOWATTRIBUTES_MNEMONIC = "ShowAttributes.mnemonic";
    public static final String SHOWINNERCLASSES_TEXT = "ShowInnerClasses.text";
    public static final String SHOWINNERCLASSES_MNEMONIC = "ShowInnerClasses.mnemonic";
    /**
     * Values containing an apostrophe, such as the enumeration literal label, are stored as
     * written because ResourceBundle does no formatting. The single quote would only get special
     * treatment if a caller passed the value through MessageFormat.
     */
    public static final String SHOWENUMERATIONLITERALS_TEXT = "ShowEnumerationLiterals.text";
    public static final String SHOWENUMERATIONLITERALS_MNEMONIC = "ShowEnumerationLiterals.mnemonic";
    public static final String SHOWVISIBILITY_TEXT = "ShowVisibility.text";
    public static final String SHOWVISIBILITY_MNEMONIC = "ShowVisibility.mnemonic";
    public static final String SORTALPHA_TEXT = "SortAlpha.text";
    public static final String SORTALPHA_MNEMONIC = "SortAlpha.mnemonic";
    /**
     * The numbered choice groups differ in size. The edge style has two entries, "Oblique" and
     * "Rectiligne", the crossing style has three, and each layout style list has six.
     */
    public static final String EDGETYPELABEL_TEXT = "EdgeTypeLabel.text";
    public static final String EDGETYPELABEL_MNEMONIC = "EdgeTypeLabel.mnemonic";
    public static final String EDGETYPE_0 = "EdgeType.0";
    public static final String EDGETYPE_1 = "EdgeType.1";
    /**
     * EDGECROSSINGTYPELABEL_MNEMONIC and PRESENTATION_MNEMONIC both map to "r". The bundle stores
     * each key independently and never compares values, so equal mnemonics under different keys
     * are kept as given.
     */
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
     * GRIDSIZELABEL_MNEMONIC is upper-case "G" while ENABLEGRID_MNEMONIC is lower-case "g". Both
     * strings are returned exactly as stored.
     */
    public static final String GRIDSIZELABEL_TEXT = "GridSizeLabel.text";
    public static final String GRIDSIZELABEL_MNEMONIC = "GridSizeLabel.mnemonic";
    public static final String ANTIALIASTEXT_TEXT = "AntialiasText.text";
    public static final String ANTIALIASTEXT_MNEMONIC = "AntialiasText.mnemonic";
    public static final String MAXENTRIESSHOWNINLISTLABEL_TEXT = "MaxEntriesShownInListLabel.text";
    public static final String MAXENTRIESSHOWNINLISTLABEL_MNEMONIC = "MaxEntriesShownInListLabel.mnemonic";
    public static final String MAXWIDTHLABEL_TEXT = "MaxWidthLabel.text";
    public static final String MAXWIDTHLABEL_MNEMONIC = "MaxWidthLabel.mnemonic";
    public static final String DIAGRAMLAYOUTSTYLELABEL_TEXT = "DiagramLayoutStyleLabel.text";
    public static final String DIAGRAMLAYOUTSTYLELABEL_MNEMONIC = "DiagramLayoutStyleLabel.mnemonic";
    public static final String DIAGRAMLAYOUTSTYLE_0 = "DiagramLayoutStyle.0";
    public static final String DIAGRAMLAYOUTSTYLE_1 = "DiagramLayoutStyle.1";
    public static final String DIAGRAMLAYOUTSTYLE_2 = "DiagramLayoutStyle.2";
    public static final String DIAGRAMLAYOUTSTYLE_3 = "DiagramLayoutStyle.3";
    public static final String DIAGRAMLAYOUTSTYLE_4 = "DiagramLayoutStyle.4";
    public static final String DIAGRAMLAYOUTSTYLE_5 = "DiagramLayoutStyle.5";
    /**
     * CONTAINERLAYOUTSTYLELABEL_MNEMONIC is "C", the same letter as SHOWCARDINALITY_MNEMONIC. As
     * with the other mnemonics, the bundle does not check values across keys.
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
     * ORIENTATION_1 is declared and listed before ORIENTATION_0, mapping to "Portrait" and
     * "Paysage". Order in the contents table does not affect lookup, because the base class reads
     * the pairs into a map keyed by string.
     */
    public static final String ORIENTATION_1 = "Orientation.1";
    public static final String ORIENTATION_0 = "Orientation.0";
    /**
     * The HintText keys hold whole sentences ending in a full stop and have no mnemonic partner.
     * This one describes color and font display properties for a diagram element or element type.
     */
    public static final String COLORFONTOPTIONSPANEL_HINTTEXT_TEXT = "ColorFontOptionsPanel.HintText.text";
    /**
     * The line, fill and secondary color labels keep a trailing space after the colon, as in
     * "Couleur de trait : ", while "Couleur de police :" has none. getString returns whitespace
     * exactly as stored, so any trimming is up to the caller.
     */
    public static final String COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT = "ColorFontOptionsPanel.LineColorLabel.text";
    /**
     * Each _ACCESSIBLENAME value is "@>" joined to the key constant of the matching label, not to
     * its French text. For the line color this gives
     * "@>ColorFontOptionsPanel.LineColorLabel.text". Both operands are constants, so the join
     * happens at compile time, and getString returns that whole string unchanged.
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
     * The font panel uses one stem for its text, accessible name and mnemonic keys. The preview
     * instead splits its stems: FontPreviewLabel for text and mnemonic, FontPreviewPanel for the
     * accessible name, whose value still points at the FontPreviewLabel text key.
     */
    public static final String COLORFONTOPTIONSPANEL_FONTPANEL_TEXT = "ColorFontOptionsPanel.FontPanel.text";
    public static final String COLORFONTOPTIONSPANEL_FONTPANEL_ACCESSIBLENAME = "ColorFontOptionsPanel.FontPanel.accessibleName";
    public static final String COLORFONTOPTIONSPANEL_FONTPANEL_MNEMONIC = "ColorFontOptionsPanel.FontPanel.mnemonic";
    public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_TEXT = "ColorFontOptionsPanel.FontPreviewLabel.text";
    public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWPANEL_ACCESSIBLENAME = "ColorFontOptionsPanel.FontPreviewPanel.accessibleName";
    public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_MNEMONIC = "ColorFontOptionsPanel.FontPreviewLabel.mnemonic";
    public static final String GROUPPANEL_ELEMENTCOMBOLABEL_TEXT = "GroupPanel.ElementComboLabel.text";
    public static final String GROUPPANEL_ELEMENTCOMBOLABEL_MNEMONIC = "GroupPanel.ElementComboLabel.mnemonic";
    /**
     * The hint sentences for constraints, classifiers and datatypes share one pattern, changing
     * only the element type at the end. The classifier hint names "classes" in French.
     */
    public static final String CONSTRAINTOPTIONSPANEL_HINTTEXT_TEXT = "ConstraintOptionsPanel.HintText.text";
    public static final String CLASSIFIEROPTIONSPANEL_HINTTEXT_TEXT = "ClassifierOptionsPanel.HintText.text";
    public static final String DATATYPEOPTIONSPANEL_HINTTEXT_TEXT = "DatatypeOptionsPanel.HintText.text";
    /**
     * The attribute and operation panels use parallel key sets: show the type, show static
     * members, filter by visibility and filter by text, each with a text and a mnemonic. The
     * prefixes differ, so each set has its own French wording.
     */
    public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_TEXT = "AttributeOptionsPanel.ShowAttributeType.text";
    public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_MNEMONIC = "AttributeOptionsPanel.ShowAttributeType.mnemonic";
    public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_TEXT = "AttributeOptionsPanel.ShowStaticAttributes.text";
    public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_MNEMONIC = "AttributeOptionsPanel.ShowStaticAttributes.mnemonic";
    /**
     * The attribute and operation filter keys end with the same suffix but start with different
     * panel prefixes. "AttributeOptionsPanel.FilterByVisbilityLabel.text" and its operation
     * counterpart are therefore distinct entries.
     */
    public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = "AttributeOptionsPanel.FilterByVisbilityLabel.text";
    public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = "AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic";
    public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "AttributeOptionsPanel.FilterByTextLabel.text";
    public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "AttributeOptionsPanel.FilterByTextLabel.mnemonic";
    public static final String ATTRIBUTES_TEXT = "Attributes.text";
    public static final String OPERATIONOPTIONSPANEL_HINTTEXT_TEXT = "OperationOptionsPanel.HintText.text";
    public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_TEXT = "OperationOptionsPanel.ShowReturnType.text";
    public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_MNEMONIC = "OperationOptionsPanel.ShowReturnType.mnemonic";
    public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_TEXT = "OperationOptionsPanel.ShowStatic.text";
    public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_MNEMONIC = "OperationOptionsPanel.ShowStatic.mnemonic";
    /**
     * SHOWPARAMETERSLABEL_TEXT maps to a label ending in " :" whose mnemonic "P" is upper case.
     * The other operation mnemonics are "R", "S", "O" and "E".
     */
    public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_TEXT = "OperationOptionsPanel.ShowParametersLabel.text";
    public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_MNEMONIC = "OperationOptionsPanel.ShowParametersLabel.mnemonic";
    public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = "OperationOptionsPanel.FilterByVisbilityLabel.text";
    public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = "OperationOptionsPanel.FilterByVisbilityLabel.mnemonic";
    public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "OperationOptionsPanel.FilterByTextLabel.text";
    public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "OperationOptionsPanel.FilterByTextLabel.mnemonic";
    public static final String OPERATIONS_TEXT = "Operations.text";
    /**
     * The association, package and group hints complete the set of element-type hint sentences.
     * Each has a single text key and no mnemonic.
     */
    public static final String ASSOCIATIONOPTIONSPANEL_HINTTEXT_TEXT = "AssociationOptionsPanel.HintText.text";
    public static final String PACKAGEOPTIONSPANEL_HINTTEXT_TEXT = "PackageOptionsPanel.HintText.text";
    public static final String GROUPDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "GroupDisplayOptionsPanel.HintText.text";
    /**
     * SHOWTITLE_TEXT maps to "Afficher le titre" with mnemonic "i". That is the same letter, in
     * the same case, as COLORFONTOPTIONSPANEL_FILLCOLORLABEL_MNEMONIC.
     */
    public static final String SHOWTITLE_TEXT = "ShowTitle.text";
    public static final String SHOWTITLE_MNEMONIC = "ShowTitle.mnemonic";
    public static final String TITLEALIGNMENT_TEXT = "TitleAlignment.text";
    public static final String TITLEALIGNMENT_MNEMONIC = "TitleAlignment.mnemonic";
    /**
     * TITLEALIGNMENT_0 to TITLEALIGNMENT_2 map to "Gauche", "Centre" and "Droite". The digits
     * carry no meaning inside this class.
     */
    public static final String TITLEALIGNMENT_0 = "TitleAlignment.0";
    public static final String TITLEALIGNMENT_1 = "TitleAlignment.1";
    public static final String TITLEALIGNMENT_2 = "TitleAlignment.2";

    static final Object[][] contents = {

            { DIAGRAMSNODE_TEXT, "Diagrammes" },
            { DIAGRAM_TEXT, "Diagramme" },
            { DISPLAYOPTIONS_TEXT, "Afficher" },
            { ALLNODES_TEXT, "Tous les noeuds" },
            { ALLEDGES_TEXT, "Tous les bords" },
            { ALLDIAGRAMS_TEXT,
                    "Tous les diagrammes" },
            { COLORFONT_TEXT,
                    "Couleur / Police" },
            { SHOWPACKAGE_TEXT,
                    "Afficher le package" },
            { SHOWPACKAGE_MNEMONIC, "P" },
            { SHOWSTEREOTYPE_TEXT,
                    "Afficher le st\u00e9r\u00e9otype" },
            { SHOWSTEREOTYPE_MNEMONIC, "S" },
            { PRESENTATION_TEXT,
                    "Pr\u00e9sentation :" },
            { PRESENTATION_MNEMONIC, "r" },
            { PRESENTATION_0, "Compact" },
            { PRESENTATION_1, "Symbolique" },
            { PRESENTATION_2, "D\u00e9velopp\u00e9" },
            { SHOWOPERATIONS_TEXT,
                    "Afficher les op\u00e9rations" },
            { SHOWOPERATIONS_MNEMONIC, "o" },
            { SHOWATTRIBUTES_TEXT,
                    "Afficher les attributs" },
            { SHOWATTRIBUTES_MNEMONIC, "A" },
            { SHOWINNERCLASSES_TEXT,
                    "Afficher les classes imbriqu\u00e9es" },
            { SHOWINNERCLASSES_MNEMONIC, "N" },
            { SHOWENUMERATIONLITERALS_TEXT,
                    "Afficher les litt\u00e9raux d'\u00e9num\u00e9ration" },
            { SHOWENUMERATIONLITERALS_MNEMONIC, "L" },
            { SHOWVISIBILITY_TEXT,
                    "Afficher la visibilit\u00e9" },
            { SHOWVISIBILITY_MNEMONIC, "V" },
            { SORTALPHA_TEXT,
                    "Trier dans l'ordre alphab\u00e9tique" },
            { SORTALPHA_MNEMONIC, "B" },
            { EDGETYPELABEL_TEXT,
                    "Style de trait :" },
            { EDGETYPELABEL_MNEMONIC, "y" },
            { EDGETYPE_0, "Oblique" },
            { EDGETYPE_1, "Rectiligne" },
            { EDGECROSSINGTYPELABEL_TEXT,
                    "Style de croisement :" },
            { EDGECROSSINGTYPELABEL_MNEMONIC, "r" },
            { EDGECROSSINGTYPE_0, "Aucun" },
            { EDGECROSSINGTYPE_1, "Tunnel" },
            { EDGECROSSINGTYPE_2, "Pont" },
            { SHOWASSOCIATIONNAME_TEXT,
                    "Afficher le nom" },
            { SHOWASSOCIATIONNAME_MNEMONIC, "A" },
            { SHOWROLENAMES_TEXT,
                    "Afficher les noms de fin" },
            { SHOWROLENAMES_MNEMONIC, "F" },
            { SHOWCARDINALITY_TEXT,
                    "Afficher les multiplicit\u00e9s" },
            { SHOWCARDINALITY_MNEMONIC, "C" },
            { SHOWPAGEBORDERS_TEXT,
                    "Afficher les sauts de page" },
            { SHOWPAGEBORDERS_MNEMONIC, "U" },
            { ENABLEGRID_TEXT,
                    "Grille magn\u00e9tique" },
            { ENABLEGRID_MNEMONIC, "g" },
            { SHOWGRID_TEXT, "Afficher la grille" },
            { SHOWGRID_MNEMONIC, "F" },
            { GRIDSIZELABEL_TEXT,
                    "Taille de la grille :" },
            { GRIDSIZELABEL_MNEMONIC, "G" },
            { ANTIALIASTEXT_TEXT,
                    "Anticr\u00e9nelage du texte" },
            { ANTIALIASTEXT_MNEMONIC, "A" },
            { MAXENTRIESSHOWNINLISTLABEL_TEXT,
                    "Nombre maximal d'entr\u00e9es de compartiment :" },
            { MAXENTRIESSHOWNINLISTLABEL_MNEMONIC,
                    "x" },
            { MAXWIDTHLABEL_TEXT,
                    "Largeur de forme maximale :" },
            { MAXWIDTHLABEL_MNEMONIC, "L" },
            { DIAGRAMLAYOUTSTYLELABEL_TEXT,
                    "Style de mise en page :" },
            { DIAGRAMLAYOUTSTYLELABEL_MNEMONIC, "M" },
            { DIAGRAMLAYOUTSTYLE_0,
                    "Hi\u00e9rarchique (de haut en bas)" },
            { DIAGRAMLAYOUTSTYLE_1,
                    "Hi\u00e9rarchique (de bas en haut)" },
            { DIAGRAMLAYOUTSTYLE_2,
                    "Hi\u00e9rarchique (de gauche \u00e0 droite)" },
            { DIAGRAMLAYOUTSTYLE_3,
                    "Hi\u00e9rarchique (de droite \u00e0 gauche)" },
            { DIAGRAMLAYOUTSTYLE_4,
                    "Sym\u00e9trique" },
            { DIAGRAMLAYOUTSTYLE_5, "Grille" },
            { CONTAINERLAYOUTSTYLELABEL_TEXT,
                    "Style de mise en page du conteneur :" },
            { CONTAINERLAYOUTSTYLELABEL_MNEMONIC,
                    "C" },
            { CONTAINERLAYOUTSTYLE_0,
                    "Hi\u00e9rarchique (de haut en bas)" },
            { CONTAINERLAYOUTSTYLE_1,
                    "Hi\u00e9rarchique (de bas en haut)" },
            { CONTAINERLAYOUTSTYLE_2,
                    "Hi\u00e9rarchique (de gauche \u00e0 droite)" },
            { CONTAINERLAYOUTSTYLE_3,
                    "Hi\u00e9rarchique (de droite \u00e0 gauche)" },
            { CONTAINERLAYOUTSTYLE_4,
                    "Sym\u00e9trique" },
            { CONTAINERLAYOUTSTYLE_5, "Grille" },
            { LAYOUTDISTANCELABEL_TEXT,
                    "Distance de mise en page minimale :" },
            { LAYOUTDISTANCELABEL_MNEMONIC, "m" },
            { ORIENTATIONLABEL_TEXT,
                    "Orientation de page :" },
            { ORIENTATIONLABEL_MNEMONIC, "O" },
            { ORIENTATION_1, "Portrait" },
            { ORIENTATION_0, "Paysage" },
            { COLORFONTOPTIONSPANEL_HINTTEXT_TEXT,
                    "Indiquez les propri\u00e9t\u00e9s d'affichage de couleur et de police de cet \u00e9l\u00e9ment de diagramme ou de ce type d'\u00e9l\u00e9ment de diagramme." },
            {
                    COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT,
                    "Couleur de trait : " },
            {
                    COLORFONTOPTIONSPANEL_LINECOLOR_ACCESSIBLENAME,
                    "@>" + COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT },
            { COLORFONTOPTIONSPANEL_LINECOLORLABEL_MNEMONIC,
                    "T" },
            {
                    COLORFONTOPTIONSPANEL_FILLCOLORLABEL_TEXT,
                    "Couleur de remplissage : " },
            {
                    COLORFONTOPTIONSPANEL_FILLCOLOR_ACCESSIBLENAME,
                    "@>" + COLORFONTOPTIONSPANEL_FILLCOLORLABEL_TEXT },
            { COLORFONTOPTIONSPANEL_FILLCOLORLABEL_MNEMONIC,
                    "i" },
            {
                    COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_TEXT,
                    "Couleur secondaire : " },
            {
                    COLORFONTOPTIONSPANEL_SECONDARYCOLOR_ACCESSIBLENAME,
                    "@>"
                            + COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_TEXT },
            { COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_MNEMONIC,
                    "c" },
            {
                    COLORFONTOPTIONSPANEL_FONTCOLORLABEL_TEXT,
                    "Couleur de police :" },
            {
                    COLORFONTOPTIONSPANEL_FONTCOLOR_ACCESSIBLENAME,
                    "@>" + COLORFONTOPTIONSPANEL_FONTCOLORLABEL_TEXT },
            { COLORFONTOPTIONSPANEL_FONTCOLORLABEL_MNEMONIC,
                    "O" },
            { COLORFONTOPTIONSPANEL_FONTPANEL_TEXT,
                    "Style :" },
            {
                    COLORFONTOPTIONSPANEL_FONTPANEL_ACCESSIBLENAME,
                    "@>" + COLORFONTOPTIONSPANEL_FONTPANEL_TEXT },
            { COLORFONTOPTIONSPANEL_FONTPANEL_MNEMONIC,
                    "Y" },
            {
                    COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_TEXT,
                    "Aper\u00e7u :" },
            {
                    COLORFONTOPTIONSPANEL_FONTPREVIEWPANEL_ACCESSIBLENAME,
                    "@>"
                            + COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_TEXT },
            { COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_MNEMONIC,
                    "P" },
            { GROUPPANEL_ELEMENTCOMBOLABEL_TEXT,
                    "Modifier les pr\u00e9f\u00e9rences pour :" },
            { GROUPPANEL_ELEMENTCOMBOLABEL_MNEMONIC,
                    "f" },
            { CONSTRAINTOPTIONSPANEL_HINTTEXT_TEXT,
                    "Indiquez les propri\u00e9t\u00e9s d'affichage du diagramme pour les contraintes." },
            { CLASSIFIEROPTIONSPANEL_HINTTEXT_TEXT,
                    "Indiquez les propri\u00e9t\u00e9s d'affichage du diagramme pour les classes." },
            { DATATYPEOPTIONSPANEL_HINTTEXT_TEXT,
                    "Indiquez les propri\u00e9t\u00e9s d'affichage du diagramme pour les types de donn\u00e9es." },
            {
                    ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_TEXT,
                    "Afficher le type des attributs" },
            { ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_MNEMONIC,
                    "T" },
            {
                    ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_TEXT,
                    "Afficher les attributs statiques" },
            { ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_MNEMONIC,
                    "S" },
            {
                    ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT,
                    "Filtrer les attributs par visibilit\u00e9 :" },
            { ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC,
                    "A" },
            {
                    ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT,
                    "Filtre d'exclusion d'attributs :" },
            { ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC,
                    "E" },
            { ATTRIBUTES_TEXT, "Attributs" },
            { OPERATIONOPTIONSPANEL_HINTTEXT_TEXT,
                    "Indiquez les propri\u00e9t\u00e9s d'affichage du diagramme pour les op\u00e9rations de classe." },
            {
                    OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_TEXT,
                    "Afficher le type de valeur renvoy\u00e9e de l'op\u00e9ration" },
            { OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_MNEMONIC,
                    "R" },
            {
                    OPERATIONOPTIONSPANEL_SHOWSTATIC_TEXT,
                    "Afficher les op\u00e9rations statiques" },
            { OPERATIONOPTIONSPANEL_SHOWSTATIC_MNEMONIC,
                    "S" },
            {
                    OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_TEXT,
                    "Afficher la pr\u00e9f\u00e9rence en mati\u00e8re de param\u00e8tres :" },
            { OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_MNEMONIC,
                    "P" },
            {
                    OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT,
                    "Filtrer les op\u00e9rations par visibilit\u00e9 :" },
            { OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC,
                    "O" },
            {
                    OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT,
                    "Filtre d'exclusion d'op\u00e9rations :" },
            { OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC,
                    "E" },
            { OPERATIONS_TEXT, "Op\u00e9rations" },
            { ASSOCIATIONOPTIONSPANEL_HINTTEXT_TEXT,
                    "Indiquez les propri\u00e9t\u00e9s d'affichage du diagramme pour les associations." },
            { PACKAGEOPTIONSPANEL_HINTTEXT_TEXT,
                    "Indiquez les propri\u00e9t\u00e9s d'affichage du diagramme pour les packages." },
            { GROUPDISPLAYOPTIONSPANEL_HINTTEXT_TEXT,
                    "Indiquez les propri\u00e9t\u00e9s d'affichage du diagramme pour les groupes." },
            { SHOWTITLE_TEXT, "Afficher le titre" },
            { SHOWTITLE_MNEMONIC, "i" },
            { TITLEALIGNMENT_TEXT,
                    "Alignement du titre :" },
            { TITLEALIGNMENT_MNEMONIC, "A" },
            { TITLEALIGNMENT_0, "Gauche" },
            { TITLEALIGNMENT_1, "Centre" },
            { TITLEALIGNMENT_2, "Droite" } };

}
