/*
 * Supplies the English display strings for a diagram preferences user interface through the
 * standard resource bundle mechanism. The class is both the bundle and its own access point.
 * getBundle loads a bundle by this class's fully qualified name once and caches it in a static
 * field, and get, res and format all read from that cached bundle. The content is the key/value
 * table returned by getContents, which ListResourceBundle turns into a lookup map. The public
 * String constants repeat the table's keys so callers can name an entry without retyping the
 * literal.
 */
package oracle.modeler.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class DiagramPrefPanelResource extends ListResourceBundle {

    /**
     * Holds the bundle returned by the first getBundle call. It stays null until then and is never
     * reset, so every later lookup reuses that first bundle and the locale it was resolved for.
     */
    private static ResourceBundle instance;

    /**
     * ResourceBundle.getBundle creates bundle classes reflectively through a public no-argument
     * constructor, so this one must stay public and parameterless. It does no work because all
     * content comes from getContents.
     */
    public DiagramPrefPanelResource() {
    }

    /**
     * Returns the shared bundle, loading it on first use. The base name passed to
     * ResourceBundle.getBundle is this class's own fully qualified name, so resolution uses the
     * default locale at that moment. It may pick a locale-suffixed sibling class if one exists and
     * falls back to this class otherwise. If no bundle matched the name, ResourceBundle.getBundle
     * would throw MissingResourceException here and every accessor below would fail with it.
     */
    public static final ResourceBundle getBundle() {
        // Only the first call reaches ResourceBundle.getBundle. If the default locale changes
        // after that call, later calls still return the bundle chosen at first use, because
        // instance is no longer null.
        if ( instance == null )
            instance =
                ResourceBundle.getBundle("oracle.modeler.res.DiagramPrefPanelResource");
        return instance;
    }

    /**
     * Looks up a value by key in the shared bundle. getString throws MissingResourceException when
     * the key is absent from the resolved bundle and its parents, and NullPointerException for a
     * null key. It throws ClassCastException if the stored value is not a String, but every value
     * in contents is a String.
     */
    public static String get(String key) {
        return getBundle().getString(key);
    }

    /**
     * Gives the same result as get, because it only forwards the key, so the two names behave
     * identically on missing or null keys.
     */
    public static String res(String key) {
        return get(key);
    }

    /**
     * Fetches the value for key through get and uses it as a MessageFormat pattern, filling {0},
     * {1} and so on from arguments in order. A missing key fails inside get before any formatting
     * takes place.
     */
    public static String format(String key, Object... arguments){
		// MessageFormat treats braces as argument markers and single quotes as quoting, so a value
		// containing an apostrophe would lose it through this path but not through get. None of
		// the values in contents contain braces or apostrophes, so each pattern has no
		// placeholders and the result equals the stored text. For example, format(SHOWGRID_TEXT,
		// 5) returns "Show Grid" and the argument is ignored.
		return MessageFormat.format(get(key), arguments);
	}	
    /**
     * ListResourceBundle calls this when it first needs the bundle's entries and builds its key
     * map from the returned rows. The method hands back the static array itself, so every instance
     * of this class reads the same rows.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a two-element pair: a String key and its String value. Lookups go through a map
     * keyed by the first element, so row order does not matter, and Orientation.1 can precede
     * Orientation.0. Keys ending in .mnemonic hold a one-character string. Keys ending in a digit
     * form indexed choice lists starting at 0, such as Presentation.0 to Presentation.2. Values
     * are returned exactly as written here, with no processing by this class.
     */
    static final Object[][] contents =
    { { "DiagramsNode.text", "Diagrams" },
      { "Diagram.text", "Diagram" },
      { "DisplayOptions.text", "Display" },
      { "AllNodes.text", "All Nodes" },
      { "AllEdges.text", "All Edges" },
      { "AllDiagrams.text", "All Diagrams" },
      { "ColorFont.text", "Color / Font" },
      { "ShowPackage.text", "Show Package" },
      { "ShowPackage.mnemonic", "P" },
      { "ShowStereotype.text", "Show Stereotype" },
      { "ShowStereotype.mnemonic", "S" },
      { "Presentation.text", "Presentation:" },
      { "Presentation.mnemonic", "r" },
      { "Presentation.0", "Compact" },
      { "Presentation.1", "Symbolic" },
      { "Presentation.2", "Expanded" },
      { "ShowOperations.text", "Show Operations" },
      { "ShowOperations.mnemonic", "o" },
      { "ShowAttributes.text", "Show Attributes" },
      { "ShowAttributes.mnemonic", "A" },
      { "ShowInnerClasses.text", "Show Nested Classes" },
      { "ShowInnerClasses.mnemonic", "N" },
      { "ShowEnumerationLiterals.text", "Show Enumeration Literals" },
      { "ShowEnumerationLiterals.mnemonic", "L" },
      { "ShowVisibility.text", "Show Visibility" },
      { "ShowVisibility.mnemonic", "V" },
      { "SortAlpha.text", "Sort Alphabetically" },
      { "SortAlpha.mnemonic", "B" },
      { "EdgeTypeLabel.text", "Line Style:" },
      { "EdgeTypeLabel.mnemonic", "y" },
      { "EdgeType.0", "Oblique" },
      { "EdgeType.1", "Rectilinear" },
      { "EdgeCrossingTypeLabel.text", "Crossing Style:" },
      { "EdgeCrossingTypeLabel.mnemonic", "r" },
      { "EdgeCrossingType.0", "None" },
      { "EdgeCrossingType.1", "Tunnel" },
      { "EdgeCrossingType.2", "Bridge" },
      { "ShowAssociationName.text", "Show Name" },
      { "ShowAssociationName.mnemonic", "A" },
      { "ShowRoleNames.text", "Show End Names" },
      { "ShowRoleNames.mnemonic", "E" },
      { "ShowCardinality.text", "Show Multiplicities" },
      { "ShowCardinality.mnemonic", "C" },
      { "ShowPageBorders.text", "Show Page Breaks" },
      { "ShowPageBorders.mnemonic", "B" },
      { "EnableGrid.text", "Snap to Grid" },
      { "EnableGrid.mnemonic", "p" },
      { "ShowGrid.text", "Show Grid" },
      { "ShowGrid.mnemonic", "S" },
      { "GridSizeLabel.text", "Grid Size:" },
      { "GridSizeLabel.mnemonic", "G" },
      { "AntialiasText.text", "Antialias Text" },
      { "AntialiasText.mnemonic", "A" },
      { "MaxEntriesShownInListLabel.text", "Max Compartment Entries:" },
      { "MaxEntriesShownInListLabel.mnemonic", "x" },
      { "MaxWidthLabel.text", "Max Shape Width:" },
      { "MaxWidthLabel.mnemonic", "w" },
      { "DiagramLayoutStyleLabel.text", "Layout Style:" },
      { "DiagramLayoutStyleLabel.mnemonic", "L" },
      { "DiagramLayoutStyle.0", "Hierarchical ( Top to Bottom)" },
      { "DiagramLayoutStyle.1", "Hierarchical ( Bottom to Top )" },
      { "DiagramLayoutStyle.2", "Hierarchical ( Left to Right )" },
      { "DiagramLayoutStyle.3", "Hierarchical ( Right to Left )" },
      { "DiagramLayoutStyle.4", "Symmetric" },
      { "DiagramLayoutStyle.5", "Grid" },
      { "ContainerLayoutStyleLabel.text", "Container Layout Style:" },
      { "ContainerLayoutStyleLabel.mnemonic", "C" },
      { "ContainerLayoutStyle.0", "Hierarchical ( Top to Bottom)" },
      { "ContainerLayoutStyle.1", "Hierarchical ( Bottom to Top )" },
      { "ContainerLayoutStyle.2", "Hierarchical ( Left to Right )" },
      { "ContainerLayoutStyle.3", "Hierarchical ( Right to Left )" },
      { "ContainerLayoutStyle.4", "Symmetric" },
      { "ContainerLayoutStyle.5", "Grid" },
      { "LayoutDistanceLabel.text", "Min Layout Separation:" },
      { "LayoutDistanceLabel.mnemonic", "y" },
      { "OrientationLabel.text", "Page Orientation:" },
      { "OrientationLabel.mnemonic", "O" },
      { "Orientation.1", "Portrait" },
      { "Orientation.0", "Landscape" },
      { "FilterByVisbility.0", "PUBLIC PROTECTED PACKAGE PRIVATE" },
      { "FilterByVisbility.1", "PUBLIC PROTECTED PACKAGE" },
      { "FilterByVisbility.2", "PUBLIC PROTECTED" },
      { "FilterByVisbility.3", "PUBLIC" },
      { "ColorFontOptionsPanel.HintText.text", "Specify color and font display properties for this diagram element or diagram element type." },
      { "ColorFontOptionsPanel.help", "f1_mcomdcolorproperties_html" },
      { "ColorFontOptionsPanel.LineColorLabel.text", "Line Color: " },
      { "ColorFontOptionsPanel.LineColor.accessibleName", "@>ColorFontOptionsPanel.LineColorLabel.text" },
      { "ColorFontOptionsPanel.LineColorLabel.mnemonic", "L" },
      { "ColorFontOptionsPanel.FillColorLabel.text", "Fill Color: " },
      { "ColorFontOptionsPanel.FillColor.accessibleName", "@>ColorFontOptionsPanel.FillColorLabel.text" },
      { "ColorFontOptionsPanel.FillColorLabel.mnemonic", "i" },
      { "ColorFontOptionsPanel.SecondaryColorLabel.text", "Secondary Color: " },
      { "ColorFontOptionsPanel.SecondaryColor.accessibleName", "@>ColorFontOptionsPanel.SecondaryColorLabel.text" },
      { "ColorFontOptionsPanel.SecondaryColorLabel.mnemonic", "c" },
      { "ColorFontOptionsPanel.FontColorLabel.text", "Font Color:" },
      { "ColorFontOptionsPanel.FontColor.accessibleName", "@>ColorFontOptionsPanel.FontColorLabel.text" },
      { "ColorFontOptionsPanel.FontColorLabel.mnemonic", "O" },
      { "ColorFontOptionsPanel.FontPanel.text", "Style:" },
      { "ColorFontOptionsPanel.FontPanel.accessibleName", "@>ColorFontOptionsPanel.FontPanel.text" },
      { "ColorFontOptionsPanel.FontPanel.mnemonic", "Y" },
      { "ColorFontOptionsPanel.FontPreviewLabel.text", "Preview:" },
      { "ColorFontOptionsPanel.FontPreviewPanel.accessibleName", "@>ColorFontOptionsPanel.FontPreviewLabel.text" },
      { "ColorFontOptionsPanel.FontPreviewLabel.mnemonic", "P" },
      { "GroupPanel.ElementComboLabel.text", "Edit Preferences for:" },
      { "GroupPanel.ElementComboLabel.mnemonic", "t" },
      { "GroupPanel.help", "f1_mcomddiagramdisplay_html" },
      { "ConstraintOptionsPanel.HintText.text", "Specify diagram display properties for constraints." },
      { "ClassifierOptionsPanel.HintText.text", "Specify diagram display properties for classes." },
      { "DatatypeOptionsPanel.HintText.text", "Specify diagram display properties for datatypes." },
      { "AttributeOptionsPanel.ShowAttributeType.text", "Show Types of the Attributes" },
      { "AttributeOptionsPanel.ShowAttributeType.mnemonic", "T" },
      { "AttributeOptionsPanel.ShowStaticAttributes.text", "Show Static Attributes" },
      { "AttributeOptionsPanel.ShowStaticAttributes.mnemonic", "S" },
      { "AttributeOptionsPanel.FilterByVisbilityLabel.text", "Filter Attributes by Visibility:" },
      { "AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic", "A" },
      { "AttributeOptionsPanel.FilterByTextLabel.text", "Exclude Attributes Filter:" },
      { "AttributeOptionsPanel.FilterByTextLabel.mnemonic", "E" },
      { "Attributes.text", "Attributes" },
      { "OperationOptionsPanel.help", "f1_cmdclassopdisplayprops_html" },
      { "OperationOptionsPanel.HintText.text", "Specify diagram display properties for class operations." },
      { "OperationOptionsPanel.ShowReturnType.text", "Show Return Type of Operation" },
      { "OperationOptionsPanel.ShowReturnType.mnemonic", "R" },
      { "OperationOptionsPanel.ShowStatic.text", "Show Static Operations" },
      { "OperationOptionsPanel.ShowStatic.mnemonic", "S" },
      { "OperationOptionsPanel.ShowParametersLabel.text", "Show Parameters Preference:" },
      { "OperationOptionsPanel.ShowParametersLabel.mnemonic", "P" },
      { "OperationOptionsPanel.FilterByVisbilityLabel.text", "Filter Operations by Visibility:" },
      { "OperationOptionsPanel.FilterByVisbilityLabel.mnemonic", "O" },
      { "OperationOptionsPanel.FilterByTextLabel.text", "Exclude Operations Filter:" },
      { "OperationOptionsPanel.FilterByTextLabel.mnemonic", "E" },
      { "Operations.text", "Operations" },
      { "OperationOptionsPanel.ShowParameters.0", "foo(bar int) : int" },
      { "OperationOptionsPanel.ShowParameters.1", "foo(int) : int" },
      { "OperationOptionsPanel.ShowParameters.2", "foo(...) : int" },
      { "AssociationOptionsPanel.help", "f1_cmdassocdisplayprops_html" },
      { "AssociationOptionsPanel.HintText.text", "Specify diagram display properties for associations." },
      { "PackageOptionsPanel.help", "" },
      { "PackageOptionsPanel.HintText.text", "Specify diagram display properties for packages." },
      { "GroupDisplayOptionsPanel.help", "" },
      { "GroupDisplayOptionsPanel.HintText.text", "Specify diagram display properties for groups." },
      { "ShowTitle.text", "Show Title" },
      { "ShowTitle.mnemonic", "i" },
      { "TitleAlignment.text", "Title Alignment:" },
      { "TitleAlignment.mnemonic", "A" },
      { "TitleAlignment.0", "Left" },
      { "TitleAlignment.1", "Center" },
      { "TitleAlignment.2", "Right" } }
    ;

    /**
     * Each constant below holds a key copied from contents, so get(SHOWGRID_TEXT) is the same
     * lookup as get("ShowGrid.text"). The constants and the table keys are separate literals.
     * Renaming a key in one place without the other makes lookups through the constant throw
     * MissingResourceException.
     */
    public static final String DIAGRAMSNODE_TEXT = "DiagramsNode.text";
    public static final String DIAGRAM_TEXT = "Diagram.text";
    public static final String DISPLAYOPTIONS_TEXT = "DisplayOptions.text";
    public static final String ALLNODES_TEXT = "AllNodes.text";
    public static final String ALLEDGES_TEXT = "AllEdges.text";
    public static final String ALLDIAGRAMS_TEXT = "AllDiagrams.text";
    public static final String COLORFONT_TEXT = "ColorFont.text";
    public static final String SHOWPACKAGE_TEXT = "ShowPackage.text";
    public static final String SHOWPACKAGE_MNEMONIC = "ShowPackage.mnemonic";
    public static final String SHOWSTEREOTYPE_TEXT = "ShowStereotype.text";
    public static final String SHOWSTEREOTYPE_MNEMONIC = "ShowStereotype.mnemonic";
    public static final String PRESENTATION_TEXT = "Presentation.text";
    public static final String PRESENTATION_MNEMONIC = "Presentation.mnemonic";
    /**
     * Keys for the three Presentation choices, indexed 0 to 2 and mapped to Compact, Symbolic and
     * Expanded in that order.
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
     * EdgeType has two indexed entries, 0 for Oblique and 1 for Rectilinear. EdgeCrossingType
     * below has three, 0 to 2, for None, Tunnel and Bridge.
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
    /**
     * Six indexed layout style keys, 0 to 5. For an index n in that range, the string
     * "DiagramLayoutStyle." + n equals the matching constant. An index of 6 or more names no row
     * and fails in get.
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
     * These six keys hold the same six strings as DiagramLayoutStyle.0 to .5 but under separate
     * keys, so editing one list leaves the other unchanged.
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
     * Orientation.0 maps to Landscape and Orientation.1 to Portrait. The constants list 1 before
     * 0, as the table does, and neither order affects lookup.
     */
    public static final String ORIENTATION_1 = "Orientation.1";
    public static final String ORIENTATION_0 = "Orientation.0";
    /**
     * These keys spell Visbility exactly as the table does, and the two must stay identical for
     * lookups to succeed. The four values are lists of visibility words, each one word shorter
     * than the one before: index 0 lists four words and index 3 lists one.
     */
    public static final String FILTERBYVISBILITY_0 = "FilterByVisbility.0";
    public static final String FILTERBYVISBILITY_1 = "FilterByVisbility.1";
    public static final String FILTERBYVISBILITY_2 = "FilterByVisbility.2";
    public static final String FILTERBYVISBILITY_3 = "FilterByVisbility.3";
    /**
     * Keys for the color and font panel: label text, one-character mnemonics and accessible names
     * for the line, fill, secondary and font colors, plus the font style and preview entries.
     */
    public static final String COLORFONTOPTIONSPANEL_HINTTEXT_TEXT = "ColorFontOptionsPanel.HintText.text";
    public static final String COLORFONTOPTIONSPANEL_HELP = "ColorFontOptionsPanel.help";
    public static final String COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT = "ColorFontOptionsPanel.LineColorLabel.text";
    /**
     * The value under this key is the literal string "@>" followed by another key of this table.
     * get returns it exactly as stored, prefix included, because nothing in this class resolves
     * one key to another.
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
    public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWPANEL_ACCESSIBLENAME = "ColorFontOptionsPanel.FontPreviewPanel.accessibleName";
    public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_MNEMONIC = "ColorFontOptionsPanel.FontPreviewLabel.mnemonic";
    /**
     * The element combo label, its mnemonic and the GroupPanel help entry form one group. The help
     * value is an opaque string that get returns unchanged.
     */
    public static final String GROUPPANEL_ELEMENTCOMBOLABEL_TEXT = "GroupPanel.ElementComboLabel.text";
    public static final String GROUPPANEL_ELEMENTCOMBOLABEL_MNEMONIC = "GroupPanel.ElementComboLabel.mnemonic";
    public static final String GROUPPANEL_HELP = "GroupPanel.help";
    public static final String CONSTRAINTOPTIONSPANEL_HINTTEXT_TEXT = "ConstraintOptionsPanel.HintText.text";
    public static final String CLASSIFIEROPTIONSPANEL_HINTTEXT_TEXT = "ClassifierOptionsPanel.HintText.text";
    public static final String DATATYPEOPTIONSPANEL_HINTTEXT_TEXT = "DatatypeOptionsPanel.HintText.text";
    /**
     * Attribute and operation panels use parallel key sets under their own prefixes, so their
     * labels can differ independently. This table has no AttributeOptionsPanel.help or
     * AttributeOptionsPanel.HintText.text key, so get on either throws MissingResourceException
     * against this bundle. The operation block below has both.
     */
    public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_TEXT = "AttributeOptionsPanel.ShowAttributeType.text";
    public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_MNEMONIC = "AttributeOptionsPanel.ShowAttributeType.mnemonic";
    public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_TEXT = "AttributeOptionsPanel.ShowStaticAttributes.text";
    public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_MNEMONIC = "AttributeOptionsPanel.ShowStaticAttributes.mnemonic";
    public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = "AttributeOptionsPanel.FilterByVisbilityLabel.text";
    public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = "AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic";
    public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "AttributeOptionsPanel.FilterByTextLabel.text";
    public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "AttributeOptionsPanel.FilterByTextLabel.mnemonic";
    public static final String ATTRIBUTES_TEXT = "Attributes.text";
    public static final String OPERATIONOPTIONSPANEL_HELP = "OperationOptionsPanel.help";
    public static final String OPERATIONOPTIONSPANEL_HINTTEXT_TEXT = "OperationOptionsPanel.HintText.text";
    public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_TEXT = "OperationOptionsPanel.ShowReturnType.text";
    public static final String OPERATIONOPTIONSPANEL_SHOWRETURNTYPE_MNEMONIC = "OperationOptionsPanel.ShowReturnType.mnemonic";
    public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_TEXT = "OperationOptionsPanel.ShowStatic.text";
    public static final String OPERATIONOPTIONSPANEL_SHOWSTATIC_MNEMONIC = "OperationOptionsPanel.ShowStatic.mnemonic";
    public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_TEXT = "OperationOptionsPanel.ShowParametersLabel.text";
    public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERSLABEL_MNEMONIC = "OperationOptionsPanel.ShowParametersLabel.mnemonic";
    public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = "OperationOptionsPanel.FilterByVisbilityLabel.text";
    public static final String OPERATIONOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC = "OperationOptionsPanel.FilterByVisbilityLabel.mnemonic";
    public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "OperationOptionsPanel.FilterByTextLabel.text";
    public static final String OPERATIONOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "OperationOptionsPanel.FilterByTextLabel.mnemonic";
    public static final String OPERATIONS_TEXT = "Operations.text";
    /**
     * Three indexed sample signatures, 0 to 2, showing less parameter detail at each step: name
     * and type, then type only, then an ellipsis.
     */
    public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERS_0 = "OperationOptionsPanel.ShowParameters.0";
    public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERS_1 = "OperationOptionsPanel.ShowParameters.1";
    public static final String OPERATIONOPTIONSPANEL_SHOWPARAMETERS_2 = "OperationOptionsPanel.ShowParameters.2";
    public static final String ASSOCIATIONOPTIONSPANEL_HELP = "AssociationOptionsPanel.help";
    public static final String ASSOCIATIONOPTIONSPANEL_HINTTEXT_TEXT = "AssociationOptionsPanel.HintText.text";
    /**
     * The package and group display panels each pair a help key with a hint text key, following
     * the same prefix pattern as the association panel above.
     */
    public static final String PACKAGEOPTIONSPANEL_HELP = "PackageOptionsPanel.help";
    public static final String PACKAGEOPTIONSPANEL_HINTTEXT_TEXT = "PackageOptionsPanel.HintText.text";
    public static final String GROUPDISPLAYOPTIONSPANEL_HELP = "GroupDisplayOptionsPanel.help";
    public static final String GROUPDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "GroupDisplayOptionsPanel.HintText.text";
    public static final String SHOWTITLE_TEXT = "ShowTitle.text";
    public static final String SHOWTITLE_MNEMONIC = "ShowTitle.mnemonic";
    public static final String TITLEALIGNMENT_TEXT = "TitleAlignment.text";
    public static final String TITLEALIGNMENT_MNEMONIC = "TitleAlignment.mnemonic";
    /**
     * TitleAlignment.0 to .2 map to Left, Center and Right in that order. These are the last keys
     * of the class and match the last row of contents.
     */
    public static final String TITLEALIGNMENT_0 = "TitleAlignment.0";
    public static final String TITLEALIGNMENT_1 = "TitleAlignment.1";
    public static final String TITLEALIGNMENT_2 = "TitleAlignment.2";
}
