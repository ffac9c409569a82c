/*
 * Supplies German display strings for diagram, layout, filter and table preference labels through
 * the standard ResourceBundle mechanism. ResourceBundle.getBundle selects this class for a German
 * locale by its _de suffix and creates it through the public no-argument constructor. The
 * ListResourceBundle superclass then pulls the key/value pairs from getContents and answers
 * getString calls from them. The public String constants each hold one key of the contents table,
 * declared in the same order, so callers can pass a named constant instead of typing the key.
 * Adding, renaming or removing a key means editing both the table row and its constant.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass, the class only has to supply getContents; handleGetObject and
 * getKeys come from the superclass, which builds its lookup from that array. Within a bundle
 * family the _de suffix makes this the German member, so a key missing here is sought in the
 * parent bundle chain, and if no bundle has it getString throws MissingResourceException.
 */
public class PreferenceResources_de extends ListResourceBundle {

	/**
	 * ResourceBundle.getBundle instantiates bundle classes reflectively and needs an accessible
	 * no-argument constructor, so this one must stay public; it is empty because all data lives in
	 * the static table.
	 */
	public PreferenceResources_de() {
	}

	/**
	 * Called by the superclass to load the pairs; each inner array is {key, value} with a String
	 * key, and every value in this table is a String, so getString can be used for any key here
	 * without a ClassCastException.
	 */
	public Object[][] getContents() {
		// Returns the static array itself rather than a copy, so every instance of this class
		// hands the superclass the same row objects.
		return contents;
	}

	static final Object contents[][] = { 
			{
					"DiagramGroup.name.text", "Diagrammoptionen"
			}, {
					"DisplayOptionsGroup.name.text", "Anzeigeoptionen"
			}, {
					"AttributesGroup.name.text", "Attribute"
			}, {
					"OperationsGroup.name.text", "Vorg\u00E4nge"
			}, {
					"EdgeTypePref.name.text", "Linienstil"
			}, {
					"EdgeTypePref.description.text", "Linienstil"
			}, {
					"EdgeTypePref.values.0.text", "Schr\u00E4g"
			}, {
					"EdgeTypePref.values.1.text", "Eckig"
			}, {
					"EdgeCrossPref.name.text", "Kreuzungsstil"
			}, {
					"EdgeCrossPref.description.text", "Kreuzungsstil"
			}, {
					"EdgeCrossPref.values.0.text", "Kein"
			}, {
					"EdgeCrossPref.values.1.text", "Tunnel"
			}, {
					"EdgeCrossPref.values.2.text", "Br\u00FCcke"
			}, {
					"showPackagePref.name.text", "Package anzeigen"
			}, {
					"showPackagePref.description.text", "Package-Name anzeigen"
			}, {
					"showStereotypePref.name.text", "Stereotyp anzeigen"
			}, {
					"showStereotypePref.description.text",
					"Zeigen Sie den Stereotyp an"
			}, {
					"showAssocNamePref.name.text", "Name anzeigen"
			}, {
					"showAssocNamePref.description.text", "Zeigen Sie den Namen an"
			}, {
					"showDependencyNamePref.name.text", "Name anzeigen"
			}, {
					"showDependencyNamePref.description.text",
					"Zeigen Sie den Namen der Abh\u00E4ngigkeit an"
			}, {
					"showRoleNamesPref.name.text", "Endnamen anzeigen"
			}, {
					"showRoleNamesPref.description.text",
					"Zeigen Sie den Rollennamen an"
			}, {
					"showCardinalityPref.name.text", "Multiplizit\u00E4ten anzeigen"
			}, {
					"showCardinalityPref.description.text",
					"Zeigen Sie die Kardinalit\u00E4t an"
			}, {
					"showAttributesPref.name.text", "Attribute anzeigen"
			}, {
					"showAttributesPref.description.text",
					"Zeigen Sie die Attribute in der Classifier-Form an"
			}, {
					"showOperationsPref.name.text", "Vorg\u00E4nge anzeigen"
			}, {
					"showOperationsPref.description.text",
					"Zeigen Sie die Vorg\u00E4nge in der Classifier-Form an"
			}, {
					"showInnerClassesPref.name.text", "Verschachtelte Klassen anzeigen"
			}, {
					"showInnerClassesPref.description.text",
					"Zeigen Sie die verschachtelten Klassen in der Classifier-Form an"
			}, {
					"showEnumerationPref.name.text", "Aufz\u00E4hlungsliterale anzeigen"
			}, {
					"showEnumerationPref.description.text",
					"Aufz\u00E4hlungsliterale in der Aufz\u00E4hlungsform anzeigen"
			}, {
					"showAttributeVisibilityPref.name.text", "Sichtbarkeit anzeigen"
			}, {
					"showAttributeVisibilityPref.description.text",
					"Zeigen Sie die Sichtbarkeit eines Attributs an"
			}, {
					"showAttributeStaticPref.name.text", "Statischen Indikator anzeigen"
			}, {
					"showAttributeStaticPref.description.text",
					"Zeigen Sie den statischen Indikator an"
			}, {
					"showAttributeTypePref.name.text", "Typ anzeigen"
			}, {
					"showAttributeTypePref.description.text",
					"Zeigen Sie Typen der Attribute an"
			}, {
					"showMethodVisibilityPref.name.text", "Sichtbarkeit anzeigen"
			}, {
					"showMethodVisibilityPref.description.text",
					"Zeigen Sie die Sichtbarkeit eines Vorgangs an"
			}, {
					"showMethodStaticPref.name.text", "Statischen Indikator anzeigen"
			}, {
					"showMethodStaticPref.description.text",
					"Zeigen Sie den statischen Indikator an"
			}, {
					"showMethodTypePref.name.text", "R\u00FCckgabetyp anzeigen"
			}, {
					"showMethodTypePref.description.text",
					"Zeigen Sie Typen der Attribute an"
			}, {
					"DiagramLayoutStylePref.name.text", "Layoutstil"
			}, {
					"DiagramLayoutStylePref.description.text",
					"Layoutstil f\u00FCr das Diagramm"
			}, {
					"ContainerLayoutStylePref.name.text", "Container Layoutstil"
			}, {
					"ContainerLayoutStylePref.description.text",
					"Layoutstil f\u00FCr die Container-Form"
			}, {
					"LayoutStylePref.values.0.text", "Hierarchisch (von oben nach unten)"
			}, {
					"LayoutStylePref.values.1.text",
					"Hierarchisch (von unten nach oben)"
			}, {
					"LayoutStylePref.values.2.text",
					"Hierarchisch (von links nach rechts)"
			}, {
					"LayoutStylePref.values.3.text",
					"Hierarchisch (von rechts nach links)"
			}, {
					"LayoutStylePref.values.4.text", "Symmetrisch"
			}, {
					"LayoutStylePref.values.5.text", "Raster"
			}, {
					"presentationPref.name.text", "Darstellung"
			}, {
					"presentationPref.description.text", "Darstellung"
			}, {
					"presentationPref.values.0.text", "Komprimiert"
			}, {
					"presentationPref.values.1.text", "Symbolisch"
			}, {
					"presentationPref.values.2.text", "Erweitert"
			}, {
					"PageOrientationPref.name.text", "Seitenausrichtung"
			}, {
					"PageOrientationPref.description.text", "Seitenausrichtung"
			}, {
					"PageOrientationPref.values.1.text", "Hochformat"
			}, {
					"PageOrientationPref.values.0.text", "Querformat"
			}, {
					"SortAttributeAlphaPref.name.text", "Alphabetisch sortieren"
			}, {
					"SortAttributeAlphaPref.description.text",
					"Attribute alphabetisch sortieren"
			}, {
					"VizFilterAttrPref.name.text", "Sichtbarkeitsfilter"
			}, {
					"VizFilterAttrPref.description.text",
					"Attribute nach Sichtbarkeit filtern"
			}, {
					"ExcludeAttrFilterPref.name.text", "Namensfilter"
			}, {
					"ExcludeAttrFilterPref.description.text",
					"Attributfilter ausschlie\u00DFen"
			}, {
					"SortMethodAlphaPref.name.text", "Alphabetisch sortieren"
			}, {
					"SortMethodAlphaPref.description.text",
					"Attribute alphabetisch sortieren"
			}, {
					"VizFilterMethodPref.name.text", "Sichtbarkeitsfilter"
			}, {
					"VizFilterMethodPref.description.text",
					"Vorg\u00E4nge nach Sichtbarkeit filtern"
			}, {
					"ExcludeMethodFilterPref.name.text", "Namensfilter"
			}, {
					"ExcludeMethodFilterPref.description.text",
					"Vorgangsfilter ausschlie\u00DFen"
			}, {
					"ShowParamPref.name.text", "Parameterstil"
			}, {
					"ShowParamPref.description.text",
					"Der Stil zur Anzeige von Parametern"
			}, {
					"showPageBreaksPref.name.text", "Seitenumbr\u00FCche"
			}, {
					"showPageBreaksPref.description.text",
					"Zeigen Sie Seitenumbr\u00FCche im Diagramm an"
			}, {
					"showGridPref.name.text", "Raster anzeigen"
			}, {
					"showGridPref.description.text",
					"Zeigen Sie das Raster im Diagramm an"
			}, {
					"snapToGridPref.name.text", "An Raster ausrichten"
			}, {
					"snapToGridPref.description.text",
					"Richten Sie Formpositionen am Raster aus"
			}, {
					"antialiasTextPref.name.text", "Antialias-Text"
			}, {
					"antialiasTextPref.description.text", "Zeichnen Sie Text mit Antialiasing"
			}, {
					"gridSizePref.name.text", "Rastergr\u00f6\u00dfe"
			}, {
					"gridSizePref.description.text",
					"Kontrolliert die Gr\u00f6\u00dfe des Diagrammrasters"
			}, {
					"maxEntriesInShapePref.name.text", "Max. Compartment-Eintr\u00e4ge"
			}, {
					"maxEntriesInShapePref.description.text",
					"Kontrolliert die H\u00f6chstanzahl von Eintr\u00e4gen in einem Form-Compartment"
			}, {
					"maxShapeWidthPref.name.text", "Max. Formbreite"
			}, {
					"maxShapeWidthPref.description.text",
					"Kontrolliert die maximale Breite einer Form"
			}, {
					"minLayoutDistancePref.name.text", "Min. Layouttrennung"
			}, {
					"minLayoutDistancePref.description.text",
					"Kontrolliert den minimalen Abstand zwischen Formen beim Layout"
			}, {
					"showTitlePref.name.text", "Titel anzeigen"
			}, {
					"showTitlePref.description.text",
					"Zeigen Sie den Titel der Gruppe an"
			}, {
					"titleAlignmentPref.name.text", "Titelausrichtung"
			}, {
					"titleAlignmentPref.description.text",
					"Kontrolliert die Ausrichtung des Gruppentitels"
			}, {
					"titleAlignmentPref.values.0.text", "Linksb\u00fcndig"
			}, {
					"titleAlignmentPref.values.1.text", "Zentriert"
			}, {
					"titleAlignmentPref.values.2.text", "Rechtsb\u00fcndig"
			}, {
					"anchorPref.values.0.text", "Linksb\u00fcndig"
			}, {
					"anchorPref.values.1.text", "Zentriert"
			}, {
					"anchorPref.values.2.text", "Rechtsb\u00fcndig"
			}, {
					"tableGridColor.name.text", "Tabellen-Rasterfarbe"
			}, {
					"tableGridColor.description.text", "Farbe der Spaltentrennlinien"
			}, {
					"tableOddRowColor.name.text", "Farbe ungerade Tabellenzeilen"
			}, {
					"tableOddRowColor.description.text",
					"Farbe der Zeilen mit ungerader Indexzahl"
			}, {
					"tableEvenRowColor.name.text", "Farbe gerade Tabellenzeilen"
			}, {
					"tableEvenRowColor.description.text",
					"Farbe der Zeilen mit gerader Indexzahl"
			}, {
					"tableAlternateRowColors.name.text", "Alternierende Zeilenfarbe"
			}, {
					"tableAlternateRowColors.description.text",
					"Alternierende Zeilenfarben verwenden"
			}, {
					"tableUseColorBackground.name.text", "Spaltenfarben verwenden"
			}, {
					"tableUseColorBackground.description.text",
					"Hintergrundfarben der Spalten verwenden"
			}, {
					"tableShowHeader.name.text", "Tabellen\u00fcberschrift anzeigen"
			}, {
					"tableShowHeader.description.text", "\u00DCberschrift der Tabelle anzeigen"
			}, {
					"tableResizelastColumnOnly.name.text",
					"Nur letzte Spalte skalieren"
			}, {
					"tableResizelastColumnOnly.description.text",
					"Nur die letzte Spalte skalieren"
			}, {
					"tableShowHorizontalGrid.name.text",
					"Horizontale Rasterlinien anzeigen"
			}, {
					"tableShowHorizontalGrid.description.text",
					"Horizontale Rasterlinien anzeigen:"
			}, {
					"tableShowVerticalGrid.name.text",
					"Vertikale Rasterlinien anzeigen"
			}, {
					"tableShowVerticalGrid.description.text",
					"Vertikale Rasterlinien anzeigen"
			}, {
					"tableHeaderColor.name.text", "Farbe Tabellen\u00fcberschrift"
			}, {
					"tableHeaderColor.description.text", "Farbe Tabellen\u00fcberschrift"
			}
	};

	/**
	 * Each constant's name is its key in upper case with dots replaced by underscores, so
	 * "DiagramGroup.name.text" becomes DIAGRAMGROUP_NAME_TEXT. These are compile-time constants,
	 * so the compiler copies their values into every class that uses them; after changing a value
	 * here, those classes must be recompiled or they keep looking up the old key.
	 */
	public static final String DIAGRAMGROUP_NAME_TEXT = "DiagramGroup.name.text";

	/**
	 * This key and its three neighbours are the only group-level keys in the table; each group has
	 * just a name entry, with no description or values keys.
	 */
	public static final String DISPLAYOPTIONSGROUP_NAME_TEXT = "DisplayOptionsGroup.name.text";

	public static final String ATTRIBUTESGROUP_NAME_TEXT = "AttributesGroup.name.text";

	public static final String OPERATIONSGROUP_NAME_TEXT = "OperationsGroup.name.text";

	/**
	 * EdgeTypePref has a name, a description and exactly two choice keys, values.0 and values.1; a
	 * values key with any other index is absent from this table and lookup falls through to the
	 * parent chain.
	 */
	public static final String EDGETYPEPREF_NAME_TEXT = "EdgeTypePref.name.text";

	public static final String EDGETYPEPREF_DESCRIPTION_TEXT = "EdgeTypePref.description.text";

	public static final String EDGETYPEPREF_VALUES_0_TEXT = "EdgeTypePref.values.0.text";

	public static final String EDGETYPEPREF_VALUES_1_TEXT = "EdgeTypePref.values.1.text";

	/**
	 * EdgeCrossPref offers three choice keys, values.0 through values.2, one more than
	 * EdgeTypePref, so a lookup by index is valid for 0, 1 and 2 here.
	 */
	public static final String EDGECROSSPREF_NAME_TEXT = "EdgeCrossPref.name.text";

	public static final String EDGECROSSPREF_DESCRIPTION_TEXT = "EdgeCrossPref.description.text";

	public static final String EDGECROSSPREF_VALUES_0_TEXT = "EdgeCrossPref.values.0.text";

	public static final String EDGECROSSPREF_VALUES_1_TEXT = "EdgeCrossPref.values.1.text";

	public static final String EDGECROSSPREF_VALUES_2_TEXT = "EdgeCrossPref.values.2.text";

	/**
	 * From here through showMethodTypePref, each prefix has only a name key and a description key,
	 * with no values keys, so these entries carry label and description text only.
	 */
	public static final String SHOWPACKAGEPREF_NAME_TEXT = "showPackagePref.name.text";

	public static final String SHOWPACKAGEPREF_DESCRIPTION_TEXT = "showPackagePref.description.text";

	public static final String SHOWSTEREOTYPEPREF_NAME_TEXT = "showStereotypePref.name.text";

	public static final String SHOWSTEREOTYPEPREF_DESCRIPTION_TEXT = "showStereotypePref.description.text";

	/**
	 * showAssocNamePref and showDependencyNamePref have name keys with identical German text but
	 * remain separate keys, so either label can be reworded without touching the other.
	 */
	public static final String SHOWASSOCNAMEPREF_NAME_TEXT = "showAssocNamePref.name.text";

	public static final String SHOWASSOCNAMEPREF_DESCRIPTION_TEXT = "showAssocNamePref.description.text";

	public static final String SHOWDEPENDENCYNAMEPREF_NAME_TEXT = "showDependencyNamePref.name.text";

	public static final String SHOWDEPENDENCYNAMEPREF_DESCRIPTION_TEXT = "showDependencyNamePref.description.text";

	public static final String SHOWROLENAMESPREF_NAME_TEXT = "showRoleNamesPref.name.text";

	public static final String SHOWROLENAMESPREF_DESCRIPTION_TEXT = "showRoleNamesPref.description.text";

	public static final String SHOWCARDINALITYPREF_NAME_TEXT = "showCardinalityPref.name.text";

	public static final String SHOWCARDINALITYPREF_DESCRIPTION_TEXT = "showCardinalityPref.description.text";

	/**
	 * The attribute, operation, inner-class and enumeration keys each pair a short name with a
	 * longer description; the description is the text a caller gets back when it asks for the
	 * .description.text key.
	 */
	public static final String SHOWATTRIBUTESPREF_NAME_TEXT = "showAttributesPref.name.text";

	public static final String SHOWATTRIBUTESPREF_DESCRIPTION_TEXT = "showAttributesPref.description.text";

	public static final String SHOWOPERATIONSPREF_NAME_TEXT = "showOperationsPref.name.text";

	public static final String SHOWOPERATIONSPREF_DESCRIPTION_TEXT = "showOperationsPref.description.text";

	public static final String SHOWINNERCLASSESPREF_NAME_TEXT = "showInnerClassesPref.name.text";

	public static final String SHOWINNERCLASSESPREF_DESCRIPTION_TEXT = "showInnerClassesPref.description.text";

	public static final String SHOWENUMERATIONPREF_NAME_TEXT = "showEnumerationPref.name.text";

	public static final String SHOWENUMERATIONPREF_DESCRIPTION_TEXT = "showEnumerationPref.description.text";

	/**
	 * Visibility, static-indicator and type keys exist twice, once under showAttribute... and once
	 * under showMethod..., so the attribute and operation settings each resolve their own text
	 * even where the German wording matches.
	 */
	public static final String SHOWATTRIBUTEVISIBILITYPREF_NAME_TEXT = "showAttributeVisibilityPref.name.text";

	public static final String SHOWATTRIBUTEVISIBILITYPREF_DESCRIPTION_TEXT = "showAttributeVisibilityPref.description.text";

	public static final String SHOWATTRIBUTESTATICPREF_NAME_TEXT = "showAttributeStaticPref.name.text";

	public static final String SHOWATTRIBUTESTATICPREF_DESCRIPTION_TEXT = "showAttributeStaticPref.description.text";

	public static final String SHOWATTRIBUTETYPEPREF_NAME_TEXT = "showAttributeTypePref.name.text";

	public static final String SHOWATTRIBUTETYPEPREF_DESCRIPTION_TEXT = "showAttributeTypePref.description.text";

	public static final String SHOWMETHODVISIBILITYPREF_NAME_TEXT = "showMethodVisibilityPref.name.text";

	public static final String SHOWMETHODVISIBILITYPREF_DESCRIPTION_TEXT = "showMethodVisibilityPref.description.text";

	/**
	 * showMethodStaticPref and showAttributeStaticPref map to the same strings in both name and
	 * description, yet lookups stay independent because the keys differ.
	 */
	public static final String SHOWMETHODSTATICPREF_NAME_TEXT = "showMethodStaticPref.name.text";

	public static final String SHOWMETHODSTATICPREF_DESCRIPTION_TEXT = "showMethodStaticPref.description.text";

	public static final String SHOWMETHODTYPEPREF_NAME_TEXT = "showMethodTypePref.name.text";

	public static final String SHOWMETHODTYPEPREF_DESCRIPTION_TEXT = "showMethodTypePref.description.text";

	/**
	 * DiagramLayoutStylePref and ContainerLayoutStylePref have names and descriptions but no
	 * values keys of their own; the only layout-style choice keys in the table are the six under
	 * LayoutStylePref.
	 */
	public static final String DIAGRAMLAYOUTSTYLEPREF_NAME_TEXT = "DiagramLayoutStylePref.name.text";

	public static final String DIAGRAMLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "DiagramLayoutStylePref.description.text";

	public static final String CONTAINERLAYOUTSTYLEPREF_NAME_TEXT = "ContainerLayoutStylePref.name.text";

	public static final String CONTAINERLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "ContainerLayoutStylePref.description.text";

	/**
	 * LayoutStylePref has six choice keys, values.0 through values.5, and no name or description
	 * key in this table; an index of 6 or more is absent here.
	 */
	public static final String LAYOUTSTYLEPREF_VALUES_0_TEXT = "LayoutStylePref.values.0.text";

	public static final String LAYOUTSTYLEPREF_VALUES_1_TEXT = "LayoutStylePref.values.1.text";

	public static final String LAYOUTSTYLEPREF_VALUES_2_TEXT = "LayoutStylePref.values.2.text";

	public static final String LAYOUTSTYLEPREF_VALUES_3_TEXT = "LayoutStylePref.values.3.text";

	public static final String LAYOUTSTYLEPREF_VALUES_4_TEXT = "LayoutStylePref.values.4.text";

	public static final String LAYOUTSTYLEPREF_VALUES_5_TEXT = "LayoutStylePref.values.5.text";

	/**
	 * The presentationPref prefix begins with a lower-case letter, and bundle keys are
	 * case-sensitive, so a lookup of "PresentationPref.name.text" would not find this entry; the
	 * constants spare callers from retyping that casing. It has three choice keys, values.0
	 * through values.2.
	 */
	public static final String PRESENTATIONPREF_NAME_TEXT = "presentationPref.name.text";

	public static final String PRESENTATIONPREF_DESCRIPTION_TEXT = "presentationPref.description.text";

	public static final String PRESENTATIONPREF_VALUES_0_TEXT = "presentationPref.values.0.text";

	public static final String PRESENTATIONPREF_VALUES_1_TEXT = "presentationPref.values.1.text";

	public static final String PRESENTATIONPREF_VALUES_2_TEXT = "presentationPref.values.2.text";

	/**
	 * The two PageOrientationPref choice constants are declared values.1 before values.0, as in
	 * the table; since each is used by name, the declaration order has no effect on which text a
	 * lookup returns.
	 */
	public static final String PAGEORIENTATIONPREF_NAME_TEXT = "PageOrientationPref.name.text";

	public static final String PAGEORIENTATIONPREF_DESCRIPTION_TEXT = "PageOrientationPref.description.text";

	public static final String PAGEORIENTATIONPREF_VALUES_1_TEXT = "PageOrientationPref.values.1.text";

	public static final String PAGEORIENTATIONPREF_VALUES_0_TEXT = "PageOrientationPref.values.0.text";

	/**
	 * Sorting, visibility-filter and name-filter keys come in two parallel sets of three prefixes,
	 * one set for attributes and one for methods, each prefix with a name and a description key.
	 */
	public static final String SORTATTRIBUTEALPHAPREF_NAME_TEXT = "SortAttributeAlphaPref.name.text";

	public static final String SORTATTRIBUTEALPHAPREF_DESCRIPTION_TEXT = "SortAttributeAlphaPref.description.text";

	public static final String VIZFILTERATTRPREF_NAME_TEXT = "VizFilterAttrPref.name.text";

	public static final String VIZFILTERATTRPREF_DESCRIPTION_TEXT = "VizFilterAttrPref.description.text";

	public static final String EXCLUDEATTRFILTERPREF_NAME_TEXT = "ExcludeAttrFilterPref.name.text";

	public static final String EXCLUDEATTRFILTERPREF_DESCRIPTION_TEXT = "ExcludeAttrFilterPref.description.text";

	/**
	 * SortMethodAlphaPref, VizFilterMethodPref and ExcludeMethodFilterPref are the method-side
	 * counterparts of the three attribute prefixes above, keyed separately so each side's text can
	 * change alone.
	 */
	public static final String SORTMETHODALPHAPREF_NAME_TEXT = "SortMethodAlphaPref.name.text";

	public static final String SORTMETHODALPHAPREF_DESCRIPTION_TEXT = "SortMethodAlphaPref.description.text";

	public static final String VIZFILTERMETHODPREF_NAME_TEXT = "VizFilterMethodPref.name.text";

	public static final String VIZFILTERMETHODPREF_DESCRIPTION_TEXT = "VizFilterMethodPref.description.text";

	public static final String EXCLUDEMETHODFILTERPREF_NAME_TEXT = "ExcludeMethodFilterPref.name.text";

	public static final String EXCLUDEMETHODFILTERPREF_DESCRIPTION_TEXT = "ExcludeMethodFilterPref.description.text";

	/**
	 * ShowParamPref starts with a capital S while showPageBreaksPref and the other show... keys
	 * start in lower case; because lookup is case-sensitive the exact key casing has to be kept
	 * whenever a key is typed out.
	 */
	public static final String SHOWPARAMPREF_NAME_TEXT = "ShowParamPref.name.text";

	public static final String SHOWPARAMPREF_DESCRIPTION_TEXT = "ShowParamPref.description.text";

	public static final String SHOWPAGEBREAKSPREF_NAME_TEXT = "showPageBreaksPref.name.text";

	public static final String SHOWPAGEBREAKSPREF_DESCRIPTION_TEXT = "showPageBreaksPref.description.text";

	/**
	 * Grid display, snapping and antialiasing keys each have a name and a description and no
	 * values keys.
	 */
	public static final String SHOWGRIDPREF_NAME_TEXT = "showGridPref.name.text";

	public static final String SHOWGRIDPREF_DESCRIPTION_TEXT = "showGridPref.description.text";

	public static final String SNAPTOGRIDPREF_NAME_TEXT = "snapToGridPref.name.text";

	public static final String SNAPTOGRIDPREF_DESCRIPTION_TEXT = "snapToGridPref.description.text";

	public static final String ANTIALIASTEXTPREF_NAME_TEXT = "antialiasTextPref.name.text";

	public static final String ANTIALIASTEXTPREF_DESCRIPTION_TEXT = "antialiasTextPref.description.text";

	/**
	 * gridSizePref, maxEntriesInShapePref, maxShapeWidthPref and minLayoutDistancePref hold label
	 * and description text only; the table contains no default numbers or limits for them.
	 */
	public static final String GRIDSIZEPREF_NAME_TEXT = "gridSizePref.name.text";

	public static final String GRIDSIZEPREF_DESCRIPTION_TEXT = "gridSizePref.description.text";

	public static final String MAXENTRIESINSHAPEPREF_NAME_TEXT = "maxEntriesInShapePref.name.text";

	public static final String MAXENTRIESINSHAPEPREF_DESCRIPTION_TEXT = "maxEntriesInShapePref.description.text";

	public static final String MAXSHAPEWIDTHPREF_NAME_TEXT = "maxShapeWidthPref.name.text";

	public static final String MAXSHAPEWIDTHPREF_DESCRIPTION_TEXT = "maxShapeWidthPref.description.text";

	public static final String MINLAYOUTDISTANCEPREF_NAME_TEXT = "minLayoutDistancePref.name.text";

	public static final String MINLAYOUTDISTANCEPREF_DESCRIPTION_TEXT = "minLayoutDistancePref.description.text";

	/**
	 * showTitlePref is a name/description pair; titleAlignmentPref below is the last prefix in the
	 * table that has a name, a description and choice keys together.
	 */
	public static final String SHOWTITLEPREF_NAME_TEXT = "showTitlePref.name.text";

	public static final String SHOWTITLEPREF_DESCRIPTION_TEXT = "showTitlePref.description.text";

	public static final String TITLEALIGNMENTPREF_NAME_TEXT = "titleAlignmentPref.name.text";

	public static final String TITLEALIGNMENTPREF_DESCRIPTION_TEXT = "titleAlignmentPref.description.text";

	/**
	 * titleAlignmentPref has three choice keys, values.0 through values.2, mapped to the same
	 * German strings as the anchorPref choices that follow.
	 */
	public static final String TITLEALIGNMENTPREF_VALUES_0_TEXT = "titleAlignmentPref.values.0.text";

	public static final String TITLEALIGNMENTPREF_VALUES_1_TEXT = "titleAlignmentPref.values.1.text";

	public static final String TITLEALIGNMENTPREF_VALUES_2_TEXT = "titleAlignmentPref.values.2.text";

	/**
	 * anchorPref has only the three choice keys, values.0 through values.2, and no name or
	 * description key in this table.
	 */
	public static final String ANCHORPREF_VALUES_0_TEXT = "anchorPref.values.0.text";

	public static final String ANCHORPREF_VALUES_1_TEXT = "anchorPref.values.1.text";

	public static final String ANCHORPREF_VALUES_2_TEXT = "anchorPref.values.2.text";

	/**
	 * The table... keys carry no Pref suffix, unlike most keys above, but their constants follow
	 * the same rule: upper-case the key and turn dots into underscores.
	 */
	public static final String TABLEGRIDCOLOR_NAME_TEXT = "tableGridColor.name.text";

	public static final String TABLEGRIDCOLOR_DESCRIPTION_TEXT = "tableGridColor.description.text";

	public static final String TABLEODDROWCOLOR_NAME_TEXT = "tableOddRowColor.name.text";

	public static final String TABLEODDROWCOLOR_DESCRIPTION_TEXT = "tableOddRowColor.description.text";

	public static final String TABLEEVENROWCOLOR_NAME_TEXT = "tableEvenRowColor.name.text";

	public static final String TABLEEVENROWCOLOR_DESCRIPTION_TEXT = "tableEvenRowColor.description.text";

	/**
	 * The odd-row, even-row and alternate-row-color keys are separate prefixes, each with its own
	 * name and description entry.
	 */
	public static final String TABLEALTERNATEROWCOLORS_NAME_TEXT = "tableAlternateRowColors.name.text";

	public static final String TABLEALTERNATEROWCOLORS_DESCRIPTION_TEXT = "tableAlternateRowColors.description.text";

	public static final String TABLEUSECOLORBACKGROUND_NAME_TEXT = "tableUseColorBackground.name.text";

	public static final String TABLEUSECOLORBACKGROUND_DESCRIPTION_TEXT = "tableUseColorBackground.description.text";

	public static final String TABLESHOWHEADER_NAME_TEXT = "tableShowHeader.name.text";

	public static final String TABLESHOWHEADER_DESCRIPTION_TEXT = "tableShowHeader.description.text";

	/**
	 * The key spells Resizelast with a lower-case l, and because lookup is case-sensitive, a
	 * literal "tableResizeLastColumnOnly.name.text" would not match; the upper-case constant name
	 * hides that casing, so using the constant keeps the key exact.
	 */
	public static final String TABLERESIZELASTCOLUMNONLY_NAME_TEXT = "tableResizelastColumnOnly.name.text";

	public static final String TABLERESIZELASTCOLUMNONLY_DESCRIPTION_TEXT = "tableResizelastColumnOnly.description.text";

	/**
	 * The horizontal and vertical grid-line keys are separate prefixes, each with its own name and
	 * description entry.
	 */
	public static final String TABLESHOWHORIZONTALGRID_NAME_TEXT = "tableShowHorizontalGrid.name.text";

	public static final String TABLESHOWHORIZONTALGRID_DESCRIPTION_TEXT = "tableShowHorizontalGrid.description.text";

	public static final String TABLESHOWVERTICALGRID_NAME_TEXT = "tableShowVerticalGrid.name.text";

	public static final String TABLESHOWVERTICALGRID_DESCRIPTION_TEXT = "tableShowVerticalGrid.description.text";

	/**
	 * tableHeaderColor is the last pair in both the table and the constant list; a new key needs a
	 * row in contents and, to keep the two lists aligned, a matching constant here.
	 */
	public static final String TABLEHEADERCOLOR_NAME_TEXT = "tableHeaderColor.name.text";

	public static final String TABLEHEADERCOLOR_DESCRIPTION_TEXT = "tableHeaderColor.description.text";
}
