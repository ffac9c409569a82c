/*
 * Supplies the Italian display texts for diagram, display-option, attribute, operation and table
 * preferences through the standard resource-bundle lookup. The contents table pairs each string
 * key with its text. getContents hands that table to ListResourceBundle, which turns it into the
 * key-to-text map that getString and getObject search. The public String constants repeat the keys
 * so callers need not type the literals. Each constant must stay exactly equal to its key in the
 * table, since lookup compares whole, case-sensitive strings. Keys of choice-style preferences end
 * in values.N.text, where N is the option index.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds candidate bundles by appending a locale suffix such as _it to the
 * base name it is given. This class is only found for an Italian locale if the part before the
 * suffix and the package both match the base name callers pass in.
 */
public class PreferenceResources_it extends ListResourceBundle {
   
    /**
     * getBundle creates the bundle reflectively, so this public no-argument constructor must stay.
     * It needs no body because every text lives in the static table and the base class handles all
     * lookup.
     */
    public PreferenceResources_it() {
    }
    
    /**
     * Returns the shared static table itself, not a copy, and ListResourceBundle builds its lookup
     * map from whatever comes back. Every row must therefore be a two-element array holding a
     * String key first and a non-null value second. A non-String key or a null entry makes that
     * map-building step fail, and every later lookup on this bundle fails with it.
     */
    public Object[][] getContents() {
        return contents;
    }
    
    static final Object[][] contents = {
    	{"DiagramGroup.name.text", "Opzioni diagramma"},
    	{"DisplayOptionsGroup.name.text", "Opzioni di visualizzazione"},
    	{"AttributesGroup.name.text", "Attributi"},
    	{"OperationsGroup.name.text", "Operazioni"},
    	
    	//Global Preferences
    	{"EdgeTypePref.name.text", "Stile linea"},
    	{"EdgeTypePref.description.text", "Stile linea"},
		{"EdgeTypePref.values.0.text", "Obliquo"},
		{"EdgeTypePref.values.1.text", "Rettilineo"},

    	{"EdgeCrossPref.name.text", "Stile incrocio"},
    	{"EdgeCrossPref.description.text", "Stile incrocio"},
		{"EdgeCrossPref.values.0.text", "Nessuno"},
		{"EdgeCrossPref.values.1.text", "Tunnel"},
		{"EdgeCrossPref.values.2.text", "Ponte"},

	
		//Display Options
    	{"showPackagePref.name.text", "Mostra package"},
    	{"showPackagePref.description.text", "Visualizza il nome del package"},
    	
    	{"showStereotypePref.name.text", "Mostra stereotipo"},
    	{"showStereotypePref.description.text", "Visualizza lo stereotipo"},

    	{"showAssocNamePref.name.text", "Mostra nome"},
    	{"showAssocNamePref.description.text", "Visualizza il nome"},

    	{"showDependencyNamePref.name.text", "Mostra nome"},
    	{"showDependencyNamePref.description.text", "Visualizza il nome di una dipendenza"},

    	{"showRoleNamesPref.name.text", "Mostra nomi finali"},
    	{"showRoleNamesPref.description.text", "Visualizza i nomi dei ruoli"},

    	{"showCardinalityPref.name.text", "Mostra molteplicit\u00e0"},
    	{"showCardinalityPref.description.text", "Visualizza la cardinalit\u00e0"},

    	{"showAttributesPref.name.text", "Mostra attributi"},
    	{"showAttributesPref.description.text", "Visualizza gli attributi sulla forma del classificatore"},

    	{"showOperationsPref.name.text", "Mostra operazioni"},
    	{"showOperationsPref.description.text", "Visualizza le operazioni sulla forma del classificatore"},

    	{"showInnerClassesPref.name.text", "Mostra classi nidificate"},
    	{"showInnerClassesPref.description.text", "Visualizza le classi nidificate sulla forma del classificatore"},

    	{"showEnumerationPref.name.text", "Mostra valori di enumerazione"},
    	{"showEnumerationPref.description.text", "Visualizza i valori di enumerazione nella forma di enumerazione"},

    	{"showAttributeVisibilityPref.name.text", "Mostra visibilit\u00e0"},
    	{"showAttributeVisibilityPref.description.text", "Visualizza la visibilit\u00e0 di un attributo"},

    	{"showAttributeStaticPref.name.text", "Mostra statico"},
    	{"showAttributeStaticPref.description.text", "Visualizza l'indicatore statico"},

    	{"showAttributeTypePref.name.text", "Mostra tipo"},
    	{"showAttributeTypePref.description.text", "Visualizza i tipi degli attributi"},

    	{"showMethodVisibilityPref.name.text", "Mostra visibilit\u00e0"},
    	{"showMethodVisibilityPref.description.text", "Visualizza la visibilit\u00e0 di un'operazione"},

    	{"showMethodStaticPref.name.text", "Mostra statici"},
    	{"showMethodStaticPref.description.text", "Visualizza l'indicatore statico"},

    	{"showMethodTypePref.name.text", "Mostra tipo restituito"},
    	{"showMethodTypePref.description.text", "Visualizza i tipi degli attributi"},

		{"DiagramLayoutStylePref.name.text", "Stile layout"},
		{"DiagramLayoutStylePref.description.text", "Stile di layout per il diagramma"},

		{"ContainerLayoutStylePref.name.text", "Stile layout contenitore"},
		{"ContainerLayoutStylePref.description.text", "Stile di layout per la forma del contenitore"},
		{"LayoutStylePref.values.0.text", "Gerarchico (dall'alto al basso)"},
		{"LayoutStylePref.values.1.text", "Gerarchico (dal basso verso l'alto)"},
		{"LayoutStylePref.values.2.text", "Gerarchico (da sinistra a destra)"},
		{"LayoutStylePref.values.3.text", "Gerarchico (da destra a sinistra)"},
		{"LayoutStylePref.values.4.text", "Simmetrico"},
		{"LayoutStylePref.values.5.text", "Griglia"},

		{"presentationPref.name.text", "Presentazione"},
		{"presentationPref.description.text", "Presentazione"},
		{"presentationPref.values.0.text", "Compressa"},
		{"presentationPref.values.1.text", "Simbolica"},
		{"presentationPref.values.2.text", "Espansa"},

		{"PageOrientationPref.name.text", "Orientamento pagina"},
		{"PageOrientationPref.description.text", "Orientamento pagina"},
		{"PageOrientationPref.values.1.text", "Verticale"},
		{"PageOrientationPref.values.0.text", "Orizzontale"},

		{"SortAttributeAlphaPref.name.text", "Ordina alfabeticamente"},
		{"SortAttributeAlphaPref.description.text", "Ordina gli attributi alfabeticamente"},

    	{"VizFilterAttrPref.name.text", "Filtro visibilit\u00e0"},
    	{"VizFilterAttrPref.description.text", "Filtra gli attributi in base alla visibilit\u00e0"},

    	{"ExcludeAttrFilterPref.name.text", "Filtro nome"},
    	{"ExcludeAttrFilterPref.description.text", "Esclude il filtro attributi"},

    	{"SortMethodAlphaPref.name.text", "Ordina alfabeticamente"},
    	{"SortMethodAlphaPref.description.text", "Ordina gli attributi alfabeticamente"},

    	{"VizFilterMethodPref.name.text", "Filtro visibilit\u00e0"},
    	{"VizFilterMethodPref.description.text", "Filtra le operazioni in base alla visibilit\u00e0"},

    	{"ExcludeMethodFilterPref.name.text", "Filtro nome"},
    	{"ExcludeMethodFilterPref.description.text", "Esclude il filtro operazioni"},

    	{"ShowParamPref.name.text", "Stile parametro"},
    	{"ShowParamPref.description.text", "Stile utilizzato per visualizzare i parametri"},

	//Diagram Preferences
    	{"showPageBreaksPref.name.text", "Interruzioni di pagina"},
    	{"showPageBreaksPref.description.text", "Mostra le interruzioni di pagina nel diagramma"},
    	
    	{"showGridPref.name.text", "Mostra griglia"},
    	{"showGridPref.description.text", "Mostra la griglia sul diagramma"},

    	{"snapToGridPref.name.text", "Aggancia alla griglia"},
    	{"snapToGridPref.description.text", "Aggancia la posizione delle forme alla griglia"},

    	{"antialiasTextPref.name.text", "Testo antialias"},
    	{"antialiasTextPref.description.text", "Traccia il testo con l'antialiasing"},

    	{"gridSizePref.name.text", "Dimensione griglia"},
    	{"gridSizePref.description.text", "Controlla la dimensione della griglia del diagramma"},

    	{"maxEntriesInShapePref.name.text", "Numero massimo voci compartimento"},
    	{"maxEntriesInShapePref.description.text", "Controlla il numero massimo di voci in un compartimento forme"},

    	{"maxShapeWidthPref.name.text", "Larghezza massima forma"},
    	{"maxShapeWidthPref.description.text", "Controlla la larghezza massima di una forma"},

    	{"minLayoutDistancePref.name.text", "Separazione minima layout"},
    	{"minLayoutDistancePref.description.text", "Controlla la distanza minima tra forme durante la definizione del layout"},

    	{"showTitlePref.name.text", "Mostra titolo"},
    	{"showTitlePref.description.text", "Mostra il titolo del gruppo"},

    	{"titleAlignmentPref.name.text", "Allineamento titolo"},
    	{"titleAlignmentPref.description.text", "Controlla l'allineamento del titolo del gruppo"},
		{"titleAlignmentPref.values.0.text", "A sinistra"},
		{"titleAlignmentPref.values.1.text", "Al centro"},
		{"titleAlignmentPref.values.2.text", "A destra"},
    	
    	{"anchorPref.values.0.text", "A sinistra"},
    	{"anchorPref.values.1.text", "Al centro"},
    	{"anchorPref.values.2.text", "A destra"},
    	
        {"tableGridColor.name.text", "Colore griglia tabella"},
        {"tableGridColor.description.text", "Colore dei separatori di colonna"},
        {"tableOddRowColor.name.text", "Colore righe dispari tabella"},
        {"tableOddRowColor.description.text", "Colore delle righe con numero dispari di indice"},
        {"tableEvenRowColor.name.text", "Colore righe pari tabella"},
        {"tableEvenRowColor.description.text", "Colore delle righe con numero pari di indice"},
        {"tableAlternateRowColors.name.text", "Alterna colori righe"},
        {"tableAlternateRowColors.description.text", "Vengono utilizzati colori alternati per le righe"},
        {"tableUseColorBackground.name.text", "Usa colori colonna"},
        {"tableUseColorBackground.description.text", "Vengono utilizzati i colori di sfondo delle colonne"},
        {"tableShowHeader.name.text", "Mostra intestazione tabella"},
        {"tableShowHeader.description.text", "Mostra l'intestazione della tabella"},
        {"tableResizelastColumnOnly.name.text", "Ridimensiona solo ultima colonna"},
        {"tableResizelastColumnOnly.description.text", "Ridimensiona solo l'ultima colonna"},
        {"tableShowHorizontalGrid.name.text", "Mostra linee della griglia orizzontali:"},
        {"tableShowHorizontalGrid.description.text", "Mostra linee della griglia orizzontali:"},
        {"tableShowVerticalGrid.name.text", "Mostra linee della griglia verticali:"},
        {"tableShowVerticalGrid.description.text", "Mostra linee della griglia verticali:"},
        {"tableHeaderColor.name.text", "Colore intestazione tabella"},
        {"tableHeaderColor.description.text", "Colore intestazione tabella"}
        };
    
    //Global Preferences
	public static final String DIAGRAMGROUP_NAME_TEXT = "DiagramGroup.name.text";
	/**
	 * Group keys, together with DIAGRAMGROUP_NAME_TEXT just above, carry only a name.text entry.
	 * Unlike the preference keys below, they have no description or values entries, so looking up
	 * a description key for a group finds nothing in this table.
	 */
	public static final String DISPLAYOPTIONSGROUP_NAME_TEXT = "DisplayOptionsGroup.name.text";
	public static final String ATTRIBUTESGROUP_NAME_TEXT = "AttributesGroup.name.text";
	public static final String OPERATIONSGROUP_NAME_TEXT = "OperationsGroup.name.text";
    	
	/**
	 * Edge type has two options. Only indexes 0 and 1 have keys: values.0 yields "Obliquo" and
	 * values.1 yields "Rettilineo". A lookup of EdgeTypePref.values.2.text finds nothing here and
	 * throws MissingResourceException unless a parent bundle holds that key.
	 */
	public static final String EDGETYPEPREF_NAME_TEXT = "EdgeTypePref.name.text";
	public static final String EDGETYPEPREF_DESCRIPTION_TEXT = "EdgeTypePref.description.text";
	public static final String EDGETYPEPREF_VALUES_0_TEXT = "EdgeTypePref.values.0.text";
	public static final String EDGETYPEPREF_VALUES_1_TEXT = "EdgeTypePref.values.1.text";

	/**
	 * Edge crossing has three options, indexes 0 to 2. For example, EDGECROSSPREF_VALUES_1_TEXT
	 * resolves through the table to "Tunnel".
	 */
	public static final String EDGECROSSPREF_NAME_TEXT = "EdgeCrossPref.name.text";
	public static final String EDGECROSSPREF_DESCRIPTION_TEXT = "EdgeCrossPref.description.text";
	public static final String EDGECROSSPREF_VALUES_0_TEXT = "EdgeCrossPref.values.0.text";
	public static final String EDGECROSSPREF_VALUES_1_TEXT = "EdgeCrossPref.values.1.text";
	public static final String EDGECROSSPREF_VALUES_2_TEXT = "EdgeCrossPref.values.2.text";
	
	//Display Options
	public static final String SHOWPACKAGEPREF_NAME_TEXT = "showPackagePref.name.text";
	/**
	 * The SHOWPACKAGEPREF_NAME_TEXT constant above and this one form the usual pair: name.text is
	 * the short label and description.text the longer explanation. Both must exist for a
	 * preference that shows both.
	 */
	public static final String SHOWPACKAGEPREF_DESCRIPTION_TEXT = "showPackagePref.description.text";

	public static final String SHOWSTEREOTYPEPREF_NAME_TEXT = "showStereotypePref.name.text";
	public static final String SHOWSTEREOTYPEPREF_DESCRIPTION_TEXT = "showStereotypePref.description.text";

	/**
	 * The association-name and dependency-name preferences return the same name text, "Mostra
	 * nome", but keep separate keys. Either text can therefore change alone; merging the constants
	 * would tie them together.
	 */
	public static final String SHOWASSOCNAMEPREF_NAME_TEXT = "showAssocNamePref.name.text";
	public static final String SHOWASSOCNAMEPREF_DESCRIPTION_TEXT = "showAssocNamePref.description.text";

	public static final String SHOWDEPENDENCYNAMEPREF_NAME_TEXT = "showDependencyNamePref.name.text";
	public static final String SHOWDEPENDENCYNAMEPREF_DESCRIPTION_TEXT = "showDependencyNamePref.description.text";

	public static final String SHOWROLENAMESPREF_NAME_TEXT = "showRoleNamesPref.name.text";
	public static final String SHOWROLENAMESPREF_DESCRIPTION_TEXT = "showRoleNamesPref.description.text";

	/**
	 * The name text and the description text use different Italian words for the same concept.
	 * Each key is looked up independently, so changing one leaves the other as it is.
	 */
	public static final String SHOWCARDINALITYPREF_NAME_TEXT = "showCardinalityPref.name.text";
	public static final String SHOWCARDINALITYPREF_DESCRIPTION_TEXT = "showCardinalityPref.description.text";

	public static final String SHOWATTRIBUTESPREF_NAME_TEXT = "showAttributesPref.name.text";
	public static final String SHOWATTRIBUTESPREF_DESCRIPTION_TEXT = "showAttributesPref.description.text";

	public static final String SHOWOPERATIONSPREF_NAME_TEXT = "showOperationsPref.name.text";
	public static final String SHOWOPERATIONSPREF_DESCRIPTION_TEXT = "showOperationsPref.description.text";

	public static final String SHOWINNERCLASSESPREF_NAME_TEXT = "showInnerClassesPref.name.text";
	public static final String SHOWINNERCLASSESPREF_DESCRIPTION_TEXT = "showInnerClassesPref.description.text";

	public static final String SHOWENUMERATIONPREF_NAME_TEXT = "showEnumerationPref.name.text";
	public static final String SHOWENUMERATIONPREF_DESCRIPTION_TEXT = "showEnumerationPref.description.text";

	/**
	 * Attribute and operation visibility get separate key families (showAttribute... and
	 * showMethod...) whose name texts happen to match. Edit each family separately.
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
	 * The static-indicator preference for operations has its own key, distinct from
	 * showAttributeStaticPref. The two name texts differ slightly, since each row holds its own
	 * string.
	 */
	public static final String SHOWMETHODSTATICPREF_NAME_TEXT = "showMethodStaticPref.name.text";
	public static final String SHOWMETHODSTATICPREF_DESCRIPTION_TEXT = "showMethodStaticPref.description.text";

	public static final String SHOWMETHODTYPEPREF_NAME_TEXT = "showMethodTypePref.name.text";
	public static final String SHOWMETHODTYPEPREF_DESCRIPTION_TEXT = "showMethodTypePref.description.text";

	/**
	 * The diagram layout-style preference has its own name and description keys. Its option texts
	 * come from the shared LayoutStylePref.values keys below.
	 */
	public static final String DIAGRAMLAYOUTSTYLEPREF_NAME_TEXT = "DiagramLayoutStylePref.name.text";
	public static final String DIAGRAMLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "DiagramLayoutStylePref.description.text";

	/**
	 * The container layout style also has its own name and description keys, and it reads its
	 * options from the same LayoutStylePref.values keys as the diagram style.
	 */
	public static final String CONTAINERLAYOUTSTYLEPREF_NAME_TEXT = "ContainerLayoutStylePref.name.text";
	public static final String CONTAINERLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "ContainerLayoutStylePref.description.text";
	/**
	 * These six option keys, indexes 0 to 5, carry no Diagram or Container prefix and serve both
	 * layout preferences. Editing one text, for example index 4 "Simmetrico", changes it in both
	 * option lists.
	 */
	public static final String LAYOUTSTYLEPREF_VALUES_0_TEXT = "LayoutStylePref.values.0.text";
	public static final String LAYOUTSTYLEPREF_VALUES_1_TEXT = "LayoutStylePref.values.1.text";
	public static final String LAYOUTSTYLEPREF_VALUES_2_TEXT = "LayoutStylePref.values.2.text";
	public static final String LAYOUTSTYLEPREF_VALUES_3_TEXT = "LayoutStylePref.values.3.text";
	public static final String LAYOUTSTYLEPREF_VALUES_4_TEXT = "LayoutStylePref.values.4.text";
	public static final String LAYOUTSTYLEPREF_VALUES_5_TEXT = "LayoutStylePref.values.5.text";

	/**
	 * Presentation has three options, indexes 0 to 2: values.0 gives "Compressa", values.1
	 * "Simbolica" and values.2 "Espansa".
	 */
	public static final String PRESENTATIONPREF_NAME_TEXT = "presentationPref.name.text";
	public static final String PRESENTATIONPREF_DESCRIPTION_TEXT = "presentationPref.description.text";
	public static final String PRESENTATIONPREF_VALUES_0_TEXT = "presentationPref.values.0.text";
	public static final String PRESENTATIONPREF_VALUES_1_TEXT = "presentationPref.values.1.text";
	public static final String PRESENTATIONPREF_VALUES_2_TEXT = "presentationPref.values.2.text";

	/**
	 * Page orientation has two options. The constants, like the table rows, list index 1 before 0.
	 * Because lookup goes by key, that order changes nothing: values.0 still yields "Orizzontale"
	 * and values.1 "Verticale".
	 */
	public static final String PAGEORIENTATIONPREF_NAME_TEXT = "PageOrientationPref.name.text";
	public static final String PAGEORIENTATIONPREF_DESCRIPTION_TEXT = "PageOrientationPref.description.text";
	public static final String PAGEORIENTATIONPREF_VALUES_1_TEXT = "PageOrientationPref.values.1.text";
	public static final String PAGEORIENTATIONPREF_VALUES_0_TEXT = "PageOrientationPref.values.0.text";

	/**
	 * Attribute sorting and method sorting share the same name text but use different keys. A
	 * change to one row leaves the other preference's label as it was.
	 */
	public static final String SORTATTRIBUTEALPHAPREF_NAME_TEXT = "SortAttributeAlphaPref.name.text";
	public static final String SORTATTRIBUTEALPHAPREF_DESCRIPTION_TEXT = "SortAttributeAlphaPref.description.text";

	/**
	 * Both visibility filters (attributes here, operations further down) return the same name
	 * text. Only their description rows tell them apart.
	 */
	public static final String VIZFILTERATTRPREF_NAME_TEXT = "VizFilterAttrPref.name.text";
	public static final String VIZFILTERATTRPREF_DESCRIPTION_TEXT = "VizFilterAttrPref.description.text";

	/**
	 * The attribute and operation name filters likewise share a name text, with separate
	 * description keys.
	 */
	public static final String EXCLUDEATTRFILTERPREF_NAME_TEXT = "ExcludeAttrFilterPref.name.text";
	public static final String EXCLUDEATTRFILTERPREF_DESCRIPTION_TEXT = "ExcludeAttrFilterPref.description.text";

	public static final String SORTMETHODALPHAPREF_NAME_TEXT = "SortMethodAlphaPref.name.text";
	public static final String SORTMETHODALPHAPREF_DESCRIPTION_TEXT = "SortMethodAlphaPref.description.text";

	public static final String VIZFILTERMETHODPREF_NAME_TEXT = "VizFilterMethodPref.name.text";
	public static final String VIZFILTERMETHODPREF_DESCRIPTION_TEXT = "VizFilterMethodPref.description.text";

	public static final String EXCLUDEMETHODFILTERPREF_NAME_TEXT = "ExcludeMethodFilterPref.name.text";
	public static final String EXCLUDEMETHODFILTERPREF_DESCRIPTION_TEXT = "ExcludeMethodFilterPref.description.text";

	/**
	 * The parameter-style preference has only a name and a description key. This table holds no
	 * values.N.text entries for it.
	 */
	public static final String SHOWPARAMPREF_NAME_TEXT = "ShowParamPref.name.text";
	public static final String SHOWPARAMPREF_DESCRIPTION_TEXT = "ShowParamPref.description.text";

	//Diagram Preferences
	public static final String SHOWPAGEBREAKSPREF_NAME_TEXT = "showPageBreaksPref.name.text";
	/**
	 * The page-break constant above this one opens the diagram-level keys. They follow the same
	 * name/description pattern, where each constant's string must match its row key exactly.
	 */
	public static final String SHOWPAGEBREAKSPREF_DESCRIPTION_TEXT = "showPageBreaksPref.description.text";

	public static final String SHOWGRIDPREF_NAME_TEXT = "showGridPref.name.text";
	public static final String SHOWGRIDPREF_DESCRIPTION_TEXT = "showGridPref.description.text";

	public static final String SNAPTOGRIDPREF_NAME_TEXT = "snapToGridPref.name.text";
	public static final String SNAPTOGRIDPREF_DESCRIPTION_TEXT = "snapToGridPref.description.text";

	public static final String ANTIALIASTEXTPREF_NAME_TEXT = "antialiasTextPref.name.text";
	public static final String ANTIALIASTEXTPREF_DESCRIPTION_TEXT = "antialiasTextPref.description.text";

	/**
	 * Grid size, maximum compartment entries, maximum shape width and minimum layout distance have
	 * no values.N.text keys here. Their option text, if any, is not drawn from this bundle.
	 */
	public static final String GRIDSIZEPREF_NAME_TEXT = "gridSizePref.name.text";
	public static final String GRIDSIZEPREF_DESCRIPTION_TEXT = "gridSizePref.description.text";

	public static final String MAXENTRIESINSHAPEPREF_NAME_TEXT = "maxEntriesInShapePref.name.text";
	public static final String MAXENTRIESINSHAPEPREF_DESCRIPTION_TEXT = "maxEntriesInShapePref.description.text";

	public static final String MAXSHAPEWIDTHPREF_NAME_TEXT = "maxShapeWidthPref.name.text";
	public static final String MAXSHAPEWIDTHPREF_DESCRIPTION_TEXT = "maxShapeWidthPref.description.text";

	public static final String MINLAYOUTDISTANCEPREF_NAME_TEXT = "minLayoutDistancePref.name.text";
	public static final String MINLAYOUTDISTANCEPREF_DESCRIPTION_TEXT = "minLayoutDistancePref.description.text";

	public static final String SHOWTITLEPREF_NAME_TEXT = "showTitlePref.name.text";
	public static final String SHOWTITLEPREF_DESCRIPTION_TEXT = "showTitlePref.description.text";

	/**
	 * Title alignment has three options, indexes 0 to 2: left, centre and right.
	 */
	public static final String TITLEALIGNMENTPREF_NAME_TEXT = "titleAlignmentPref.name.text";
	public static final String TITLEALIGNMENTPREF_DESCRIPTION_TEXT = "titleAlignmentPref.description.text";
	/**
	 * Index N here resolves through titleAlignmentPref.values.N.text. For example, index 2 yields
	 * "A destra".
	 */
	public static final String TITLEALIGNMENTPREF_VALUES_0_TEXT = "titleAlignmentPref.values.0.text";
	public static final String TITLEALIGNMENTPREF_VALUES_1_TEXT = "titleAlignmentPref.values.1.text";
	public static final String TITLEALIGNMENTPREF_VALUES_2_TEXT = "titleAlignmentPref.values.2.text";
    
    /**
     * The anchor keys repeat the three title-alignment texts under their own prefix, and no name
     * or description key for anchorPref exists in this table. getContents never reads these
     * constants, so adding a text needs a new row in contents; a constant is needed only if
     * callers want one.
     */
    public static final String ANCHORPREF_VALUES_0_TEXT = "anchorPref.values.0.text";
    public static final String ANCHORPREF_VALUES_1_TEXT = "anchorPref.values.1.text" ;
    public static final String ANCHORPREF_VALUES_2_TEXT = "anchorPref.values.2.text";
    
    /**
     * Table keys have no Pref suffix, unlike the keys above. Each constant still has to reproduce
     * its key character for character.
     */
    public static final String TABLEGRIDCOLOR_NAME_TEXT ="tableGridColor.name.text" ;
    public static final String TABLEGRIDCOLOR_DESCRIPTION_TEXT ="tableGridColor.description.text" ;
    public static final String TABLEODDROWCOLOR_NAME_TEXT ="tableOddRowColor.name.text" ;
    public static final String TABLEODDROWCOLOR_DESCRIPTION_TEXT ="tableOddRowColor.description.text" ;
    public static final String TABLEEVENROWCOLOR_NAME_TEXT ="tableEvenRowColor.name.text" ;
    public static final String TABLEEVENROWCOLOR_DESCRIPTION_TEXT ="tableEvenRowColor.description.text" ;
    public static final String TABLEALTERNATEROWCOLORS_NAME_TEXT ="tableAlternateRowColors.name.text" ;
    public static final String TABLEALTERNATEROWCOLORS_DESCRIPTION_TEXT ="tableAlternateRowColors.description.text" ;
    public static final String TABLEUSECOLORBACKGROUND_NAME_TEXT ="tableUseColorBackground.name.text" ;
    public static final String TABLEUSECOLORBACKGROUND_DESCRIPTION_TEXT ="tableUseColorBackground.description.text" ;
    public static final String TABLESHOWHEADER_NAME_TEXT ="tableShowHeader.name.text" ;
    public static final String TABLESHOWHEADER_DESCRIPTION_TEXT ="tableShowHeader.description.text" ;
    /**
     * The key keeps a lowercase l in "Resizelast" in both the constant and the table row.
     * Correcting the case in only one place would make getString miss the row and throw
     * MissingResourceException.
     */
    public static final String TABLERESIZELASTCOLUMNONLY_NAME_TEXT ="tableResizelastColumnOnly.name.text" ;
    public static final String TABLERESIZELASTCOLUMNONLY_DESCRIPTION_TEXT ="tableResizelastColumnOnly.description.text" ;
    /**
     * For the horizontal and vertical grid keys, the name text and the description text are
     * identical and both end in a colon. The colon is part of the returned string, so any label
     * built from these texts already ends with it.
     */
    public static final String TABLESHOWHORIZONTALGRID_NAME_TEXT ="tableShowHorizontalGrid.name.text" ;
    public static final String TABLESHOWHORIZONTALGRID_DESCRIPTION_TEXT ="tableShowHorizontalGrid.description.text" ;
    public static final String TABLESHOWVERTICALGRID_NAME_TEXT ="tableShowVerticalGrid.name.text" ;
    public static final String TABLESHOWVERTICALGRID_DESCRIPTION_TEXT ="tableShowVerticalGrid.description.text" ;
    /**
     * The header colour pair closes the table. Both its name text and its description text are the
     * same string, following the pattern of the grid-line keys above.
     */
    public static final String TABLEHEADERCOLOR_NAME_TEXT ="tableHeaderColor.name.text" ;
    public static final String TABLEHEADERCOLOR_DESCRIPTION_TEXT ="tableHeaderColor.description.text" ;
    
}
