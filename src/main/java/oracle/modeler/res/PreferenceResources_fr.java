/*
 * Supplies French display text for diagram, attribute, operation and table preference settings
 * through the standard ResourceBundle mechanism. The static contents table pairs each key with its
 * French text, and getContents hands that table to ListResourceBundle, which builds its key lookup
 * from it on first use. The public String constants repeat the keys, so other code can name an
 * entry without retyping the literal. Lookups go by key alone, so the order of rows and constants
 * carries no meaning. A key absent here is looked up in the bundle's parent chain, if one is set.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a French locale because of the _fr suffix on the
 * base name, so the class name must stay in step with the base name that callers pass. All state
 * is static. Each instance exposes the same table, and holds only the lookup map that
 * ListResourceBundle builds from it.
 */
public class PreferenceResources_fr extends ListResourceBundle {
    /**
     * ResourceBundle.getBundle creates the bundle by reflection through a public no-argument
     * constructor, so removing this constructor or making it non-public would stop the bundle from
     * loading. Nothing is set up here because the text lives in the static table.
     */
    public PreferenceResources_fr() {
    }


    /**
     * ListResourceBundle calls this once, when it first needs to answer a lookup or list its keys.
     * It copies each pair into its own map. A later row with an already used key would silently
     * replace the earlier one, so keys must stay unique.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the shared static array itself. Every instance therefore sees the same rows,
        // and the map ListResourceBundle builds reflects the array's contents at the moment of
        // that first call.
        return contents;
    }

    /**
     * Each row is a two-element array of key and value. ListResourceBundle expects the key at
     * index 0 as a String and the value at index 1 as a non-null object. The accented letters are
     * written as Unicode escapes, which the compiler turns into characters before parsing, so the
     * source stays plain ASCII. The comma after the last row is legal in a Java array initializer.
     * Keys follow the pattern prefix.name.text, prefix.description.text or prefix.values.N.text,
     * and lookup is case-sensitive, so a key must match these strings exactly.
     */
    static final Object[][] contents = {

        { "DiagramGroup.name.text", "Options du diagramme" },
        { "DisplayOptionsGroup.name.text", "Options d'affichage" },

        { "AttributesGroup.name.text", "Attributs" },
        { "OperationsGroup.name.text", "Op\u00E9rations" },

        { "EdgeTypePref.name.text", "Style de trait" },
        { "EdgeTypePref.description.text", "Style de trait" },
        { "EdgeTypePref.values.0.text", "Oblique" },
        { "EdgeTypePref.values.1.text", "Rectiligne" },

        { "EdgeCrossPref.name.text", "Style de croisement" },
        { "EdgeCrossPref.description.text", "Style de croisement" },
        { "EdgeCrossPref.values.0.text", "Aucun" },
        { "EdgeCrossPref.values.1.text", "Tunnel" },
        { "EdgeCrossPref.values.2.text", "Pont" },

        { "showPackagePref.name.text", "Afficher le package" },
        { "showPackagePref.description.text", "Afficher le nom du package" },

        { "showStereotypePref.name.text", "Afficher le st\u00E9r\u00E9otype" },
        { "showStereotypePref.description.text", "Afficher le st\u00E9r\u00E9otype" },

        { "showAssocNamePref.name.text", "Afficher le nom" },
        { "showAssocNamePref.description.text", "Afficher le nom" },

        { "showDependencyNamePref.name.text", "Afficher le nom" },
        { "showDependencyNamePref.description.text", "Afficher le nom d'une d\u00E9pendance" },

        { "showRoleNamesPref.name.text", "Afficher les noms de fin" },
        { "showRoleNamesPref.description.text", "Afficher les noms de r\u00F4le" },

        { "showCardinalityPref.name.text", "Afficher les multiplicit\u00E9s" },
        { "showCardinalityPref.description.text", "Afficher la cardinalit\u00E9" },

        { "showAttributesPref.name.text", "Afficher les attributs" },
        { "showAttributesPref.description.text", "Afficher les attributs dans la forme du classificateur" },

        { "showOperationsPref.name.text", "Afficher les op\u00E9rations" },
        { "showOperationsPref.description.text", "Afficher les op\u00E9rations dans la forme du classificateur" },

        { "showInnerClassesPref.name.text", "Afficher les classes imbriqu\u00E9es" },
        { "showInnerClassesPref.description.text", "Afficher les classes imbriqu\u00E9es dans la forme du classificateur" },

        { "showEnumerationPref.name.text", "Afficher les litt\u00E9raux d'\u00E9num\u00E9ration" },
        { "showEnumerationPref.description.text", "Afficher les litt\u00E9raux d'\u00E9num\u00E9ration dans la forme de l'\u00E9num\u00E9ration" },

        { "showAttributeVisibilityPref.name.text", "Afficher la visibilit\u00E9" },
        { "showAttributeVisibilityPref.description.text", "Afficher la visibilit\u00E9 d'un attribut" },

        { "showAttributeStaticPref.name.text", "Afficher statique" },
        { "showAttributeStaticPref.description.text", "Afficher l'indicateur statique" },

        { "showAttributeTypePref.name.text", "Afficher le type" },
        { "showAttributeTypePref.description.text", "Afficher le type des attributs" },

        { "showMethodVisibilityPref.name.text", "Afficher la visibilit\u00E9" },
        { "showMethodVisibilityPref.description.text", "Afficher la visibilit\u00E9 d'une op\u00E9ration" },

        { "showMethodStaticPref.name.text", "Afficher statique" },
        { "showMethodStaticPref.description.text", "Afficher l'indicateur statique" },

        { "showMethodTypePref.name.text", "Afficher le type de valeur renvoy\u00E9e" },
        { "showMethodTypePref.description.text", "Afficher le type des attributs" },

        { "DiagramLayoutStylePref.name.text", "Style de mise en page" },
        { "DiagramLayoutStylePref.description.text", "Style de mise en page pour le diagramme" },

        { "ContainerLayoutStylePref.name.text", "Style de mise en page du conteneur" },
        { "ContainerLayoutStylePref.description.text", "Style de mise en page pour la forme du conteneur" },

        { "LayoutStylePref.values.0.text", "Hi\u00E9rarchique (de haut en bas)" },
        { "LayoutStylePref.values.1.text", "Hi\u00E9rarchique (de bas en haut)" },
        { "LayoutStylePref.values.2.text", "Hi\u00E9rarchique (de gauche \u00E0 droite)" },
        { "LayoutStylePref.values.3.text", "Hi\u00E9rarchique (de droite \u00E0 gauche)" },
        { "LayoutStylePref.values.4.text", "Sym\u00E9trique" },
        { "LayoutStylePref.values.5.text", "Grille" },

        { "presentationPref.name.text", "Pr\u00E9sentation" },
        { "presentationPref.description.text", "Pr\u00E9sentation" },
        { "presentationPref.values.0.text", "Compact" },
        { "presentationPref.values.1.text", "Symbolique" },
        { "presentationPref.values.2.text", "D\u00E9velopp\u00E9" },

        { "PageOrientationPref.name.text", "Orientation de page" },
        { "PageOrientationPref.description.text", "Orientation de page" },
        { "PageOrientationPref.values.1.text", "Portrait" },
        { "PageOrientationPref.values.0.text", "Paysage" },

        { "SortAttributeAlphaPref.name.text", "Trier dans l'ordre alphab\u00E9tique" },
        { "SortAttributeAlphaPref.description.text", "Trier les attributs dans l'ordre alphab\u00E9tique" },
        { "VizFilterAttrPref.name.text", "Filtre de visibilit\u00E9" },
        { "VizFilterAttrPref.description.text", "Filtrer les attributs par visibilit\u00E9" },

        { "ExcludeAttrFilterPref.name.text", "Filtre de nom" },
        { "ExcludeAttrFilterPref.description.text", "Filtre d'exclusion d'attributs" },

        { "SortMethodAlphaPref.name.text", "Trier dans l'ordre alphab\u00E9tique" },
        { "SortMethodAlphaPref.description.text", "Trier les attributs dans l'ordre alphab\u00E9tique" },
        { "VizFilterMethodPref.name.text", "Filtre de visibilit\u00E9" },
        { "VizFilterMethodPref.description.text", "Filtrer les op\u00E9rations par visibilit\u00E9" },

        { "ExcludeMethodFilterPref.name.text", "Filtre de nom" },
        { "ExcludeMethodFilterPref.description.text", "Filtre d'exclusion d'op\u00E9rations" },

        { "ShowParamPref.name.text", "Style de param\u00E8tre" },
        { "ShowParamPref.description.text", "Style utilis\u00E9 pour l'affichage des param\u00E8tres" },

        { "showPageBreaksPref.name.text", "Sauts de page" },
        { "showPageBreaksPref.description.text", "Afficher les sauts de page dans le diagramme" },

        { "showGridPref.name.text", "Afficher la grille" },
        { "showGridPref.description.text", "Afficher la grille dans le diagramme" },

        { "snapToGridPref.name.text", "Grille magn\u00E9tique" },
        { "snapToGridPref.description.text", "Coller les positions de forme \u00E0 la grille" },

        { "antialiasTextPref.name.text", "Anticr\u00E9nelage du texte" },
        { "antialiasTextPref.description.text", "Tracer le texte avec anticr\u00E9nelage" },

        { "gridSizePref.name.text", "Taille de la grille" },
        { "gridSizePref.description.text", "R\u00E9git la taille de la grille du diagramme" },

        { "maxEntriesInShapePref.name.text", "Nombre maximal d'entr\u00E9es de compartiment" },
        { "maxEntriesInShapePref.description.text", "R\u00E9git le nombre maximal d'entr\u00E9es dans un compartiment de forme" },

        { "maxShapeWidthPref.name.text", "Largeur de forme maximale" },
        { "maxShapeWidthPref.description.text", "R\u00E9git la largeur maximale d'une forme" },

        { "minLayoutDistancePref.name.text", "Distance de mise en page minimale" },
        { "minLayoutDistancePref.description.text", "R\u00E9git la distance minimale entre les formes au cours de la mise en page" },

        { "showTitlePref.name.text", "Afficher le titre" },
        { "showTitlePref.description.text", "Affiche le titre du groupe" },

        { "titleAlignmentPref.name.text", "Alignement du titre" },
        { "titleAlignmentPref.description.text", "R\u00E9git l'alignement du titre du groupe" },
        { "titleAlignmentPref.values.0.text", "Gauche" },
        { "titleAlignmentPref.values.1.text", "Centre" },
        { "titleAlignmentPref.values.2.text", "Droite" },

        { "anchorPref.values.0.text", "Gauche" },
        { "anchorPref.values.1.text", "Centre" },
        { "anchorPref.values.2.text", "Droite" },


        { "tableGridColor.name.text", "Couleur de grille de la table" },
        { "tableGridColor.description.text", "Couleur des s\u00E9parateurs de colonnes" },

        { "tableOddRowColor.name.text", "Couleur des lignes impaires de la table" },
        { "tableOddRowColor.description.text", "Couleur des lignes portant un num\u00E9ro d'index impair" },

        { "tableEvenRowColor.name.text", "Couleur des lignes paires de la table" },
        { "tableEvenRowColor.description.text", "Couleur des lignes portant un num\u00E9ro d'index pair" },

        { "tableAlternateRowColors.name.text", "Alternance des couleurs de lignes" },
        { "tableAlternateRowColors.description.text", "Utiliser des couleurs de lignes altern\u00E9es" },

        { "tableUseColorBackground.name.text", "Utiliser des couleurs de colonnes" },
        { "tableUseColorBackground.description.text", "Utiliser les couleurs d'arri\u00E8re-plan des colonnes" },

        { "tableShowHeader.name.text", "Afficher l'en-t\u00EAte de la table" },
        { "tableShowHeader.description.text", "Afficher l'en-t\u00EAte de la table" },

        { "tableResizelastColumnOnly.name.text", "Redimensionner la derni\u00E8re colonne uniquement" },
        { "tableResizelastColumnOnly.description.text", "Redimensionner la derni\u00E8re colonne uniquement" },

        { "tableShowHorizontalGrid.name.text", "Afficher le quadrillage horizontal" },
        { "tableShowHorizontalGrid.description.text", "Afficher le quadrillage horizontal" },

        { "tableShowVerticalGrid.name.text", "Afficher le quadrillage vertical" },
        { "tableShowVerticalGrid.description.text", "Afficher le quadrillage vertical" },

        { "tableHeaderColor.name.text", "Couleur de l'en-t\u00EAte de table" },
        { "tableHeaderColor.description.text", "Couleur de l'en-t\u00EAte de table" },
    };

    /**
     * The constants below duplicate the table keys character for character, and nothing links the
     * two. Renaming a key in the table without updating its constant makes lookups through that
     * constant fail. Because these are compile-time constant Strings, the compiler copies their
     * values into every class that uses them. A changed value therefore reaches those classes only
     * once they are recompiled.
     */
    public static final String DIAGRAMGROUP_NAME_TEXT = "DiagramGroup.name.text";
    public static final String DISPLAYOPTIONSGROUP_NAME_TEXT = "DisplayOptionsGroup.name.text";
    /**
     * The group keys have only a name entry, with no description or values. A description lookup
     * built from these prefixes would find nothing in this bundle.
     */
    public static final String ATTRIBUTESGROUP_NAME_TEXT = "AttributesGroup.name.text";
    public static final String OPERATIONSGROUP_NAME_TEXT = "OperationsGroup.name.text";
    /**
     * EdgeTypePref has the full set of entries: name, description and two value labels. The name
     * and description here share the same French text.
     */
    public static final String EDGETYPEPREF_NAME_TEXT = "EdgeTypePref.name.text";
    public static final String EDGETYPEPREF_DESCRIPTION_TEXT = "EdgeTypePref.description.text";
    /**
     * The numbered value keys for each prefix run from 0 upward with no gap. For EdgeTypePref the
     * run is 0 and 1, giving the keys EdgeTypePref.values.0.text and EdgeTypePref.values.1.text.
     */
    public static final String EDGETYPEPREF_VALUES_0_TEXT = "EdgeTypePref.values.0.text";
    public static final String EDGETYPEPREF_VALUES_1_TEXT = "EdgeTypePref.values.1.text";
    public static final String EDGECROSSPREF_NAME_TEXT = "EdgeCrossPref.name.text";
    public static final String EDGECROSSPREF_DESCRIPTION_TEXT = "EdgeCrossPref.description.text";
    /**
     * EdgeCrossPref has three value keys, 0 through 2, so its highest key is
     * EdgeCrossPref.values.2.text.
     */
    public static final String EDGECROSSPREF_VALUES_0_TEXT = "EdgeCrossPref.values.0.text";
    public static final String EDGECROSSPREF_VALUES_1_TEXT = "EdgeCrossPref.values.1.text";
    public static final String EDGECROSSPREF_VALUES_2_TEXT = "EdgeCrossPref.values.2.text";
    /**
     * The show-style preference keys below start with a lowercase letter while others, such as
     * EdgeTypePref, start with uppercase. Because keys are matched case-sensitively, that
     * capitalisation is part of each key.
     */
    public static final String SHOWPACKAGEPREF_NAME_TEXT = "showPackagePref.name.text";
    public static final String SHOWPACKAGEPREF_DESCRIPTION_TEXT = "showPackagePref.description.text";
    public static final String SHOWSTEREOTYPEPREF_NAME_TEXT = "showStereotypePref.name.text";
    public static final String SHOWSTEREOTYPEPREF_DESCRIPTION_TEXT = "showStereotypePref.description.text";
    /**
     * showAssocNamePref and showDependencyNamePref have the same name text, so only their
     * descriptions tell them apart in this language.
     */
    public static final String SHOWASSOCNAMEPREF_NAME_TEXT = "showAssocNamePref.name.text";
    public static final String SHOWASSOCNAMEPREF_DESCRIPTION_TEXT = "showAssocNamePref.description.text";
    public static final String SHOWDEPENDENCYNAMEPREF_NAME_TEXT = "showDependencyNamePref.name.text";
    public static final String SHOWDEPENDENCYNAMEPREF_DESCRIPTION_TEXT = "showDependencyNamePref.description.text";
    public static final String SHOWROLENAMESPREF_NAME_TEXT = "showRoleNamesPref.name.text";
    public static final String SHOWROLENAMESPREF_DESCRIPTION_TEXT = "showRoleNamesPref.description.text";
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
     * The attribute and method visibility, static and type keys come in parallel pairs, one prefix
     * for attributes and one for methods. Their name entries repeat the same French text.
     */
    public static final String SHOWATTRIBUTEVISIBILITYPREF_NAME_TEXT = "showAttributeVisibilityPref.name.text";
    public static final String SHOWATTRIBUTEVISIBILITYPREF_DESCRIPTION_TEXT = "showAttributeVisibilityPref.description.text";
    public static final String SHOWATTRIBUTESTATICPREF_NAME_TEXT = "showAttributeStaticPref.name.text";
    public static final String SHOWATTRIBUTESTATICPREF_DESCRIPTION_TEXT = "showAttributeStaticPref.description.text";
    public static final String SHOWATTRIBUTETYPEPREF_NAME_TEXT = "showAttributeTypePref.name.text";
    public static final String SHOWATTRIBUTETYPEPREF_DESCRIPTION_TEXT = "showAttributeTypePref.description.text";
    public static final String SHOWMETHODVISIBILITYPREF_NAME_TEXT = "showMethodVisibilityPref.name.text";
    public static final String SHOWMETHODVISIBILITYPREF_DESCRIPTION_TEXT = "showMethodVisibilityPref.description.text";
    public static final String SHOWMETHODSTATICPREF_NAME_TEXT = "showMethodStaticPref.name.text";
    public static final String SHOWMETHODSTATICPREF_DESCRIPTION_TEXT = "showMethodStaticPref.description.text";
    /**
     * showMethodTypePref's description row carries the same text as showAttributeTypePref's
     * description. Callers reading either key get identical strings from this bundle.
     */
    public static final String SHOWMETHODTYPEPREF_NAME_TEXT = "showMethodTypePref.name.text";
    public static final String SHOWMETHODTYPEPREF_DESCRIPTION_TEXT = "showMethodTypePref.description.text";
    /**
     * DiagramLayoutStylePref and ContainerLayoutStylePref have name and description entries but no
     * value keys. The value labels sit under the separate prefix LayoutStylePref.
     */
    public static final String DIAGRAMLAYOUTSTYLEPREF_NAME_TEXT = "DiagramLayoutStylePref.name.text";
    public static final String DIAGRAMLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "DiagramLayoutStylePref.description.text";
    public static final String CONTAINERLAYOUTSTYLEPREF_NAME_TEXT = "ContainerLayoutStylePref.name.text";
    public static final String CONTAINERLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "ContainerLayoutStylePref.description.text";
    /**
     * LayoutStylePref has value keys only, 0 through 5, with no name or description entry. Code
     * that asks for LayoutStylePref.name.text gets nothing from this bundle.
     */
    public static final String LAYOUTSTYLEPREF_VALUES_0_TEXT = "LayoutStylePref.values.0.text";
    public static final String LAYOUTSTYLEPREF_VALUES_1_TEXT = "LayoutStylePref.values.1.text";
    public static final String LAYOUTSTYLEPREF_VALUES_2_TEXT = "LayoutStylePref.values.2.text";
    public static final String LAYOUTSTYLEPREF_VALUES_3_TEXT = "LayoutStylePref.values.3.text";
    public static final String LAYOUTSTYLEPREF_VALUES_4_TEXT = "LayoutStylePref.values.4.text";
    public static final String LAYOUTSTYLEPREF_VALUES_5_TEXT = "LayoutStylePref.values.5.text";
    /**
     * presentationPref has value keys 0 through 2, alongside its name and description.
     */
    public static final String PRESENTATIONPREF_NAME_TEXT = "presentationPref.name.text";
    public static final String PRESENTATIONPREF_DESCRIPTION_TEXT = "presentationPref.description.text";
    public static final String PRESENTATIONPREF_VALUES_0_TEXT = "presentationPref.values.0.text";
    public static final String PRESENTATIONPREF_VALUES_1_TEXT = "presentationPref.values.1.text";
    public static final String PRESENTATIONPREF_VALUES_2_TEXT = "presentationPref.values.2.text";
    /**
     * In both the table and these constants, the PageOrientationPref value keys appear with 1
     * before 0. Lookup is by key, so this order does not change which text a key returns.
     */
    public static final String PAGEORIENTATIONPREF_NAME_TEXT = "PageOrientationPref.name.text";
    public static final String PAGEORIENTATIONPREF_DESCRIPTION_TEXT = "PageOrientationPref.description.text";
    public static final String PAGEORIENTATIONPREF_VALUES_1_TEXT = "PageOrientationPref.values.1.text";
    public static final String PAGEORIENTATIONPREF_VALUES_0_TEXT = "PageOrientationPref.values.0.text";
    /**
     * The sort, visibility-filter and exclusion-filter keys form matching attribute and method
     * sets. SortMethodAlphaPref's description row repeats the attribute wording from
     * SortAttributeAlphaPref.
     */
    public static final String SORTATTRIBUTEALPHAPREF_NAME_TEXT = "SortAttributeAlphaPref.name.text";
    public static final String SORTATTRIBUTEALPHAPREF_DESCRIPTION_TEXT = "SortAttributeAlphaPref.description.text";
    public static final String VIZFILTERATTRPREF_NAME_TEXT = "VizFilterAttrPref.name.text";
    public static final String VIZFILTERATTRPREF_DESCRIPTION_TEXT = "VizFilterAttrPref.description.text";
    /**
     * The exclusion-filter keys for attributes and for operations share the same name text. Only
     * their descriptions differ.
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
     * ShowParamPref has a name and a description but no value keys.
     */
    public static final String SHOWPARAMPREF_NAME_TEXT = "ShowParamPref.name.text";
    public static final String SHOWPARAMPREF_DESCRIPTION_TEXT = "ShowParamPref.description.text";
    /**
     * The page-break, grid, snap-to-grid and antialiasing keys each have exactly a name and a
     * description row.
     */
    public static final String SHOWPAGEBREAKSPREF_NAME_TEXT = "showPageBreaksPref.name.text";
    public static final String SHOWPAGEBREAKSPREF_DESCRIPTION_TEXT = "showPageBreaksPref.description.text";
    public static final String SHOWGRIDPREF_NAME_TEXT = "showGridPref.name.text";
    public static final String SHOWGRIDPREF_DESCRIPTION_TEXT = "showGridPref.description.text";
    public static final String SNAPTOGRIDPREF_NAME_TEXT = "snapToGridPref.name.text";
    public static final String SNAPTOGRIDPREF_DESCRIPTION_TEXT = "snapToGridPref.description.text";
    public static final String ANTIALIASTEXTPREF_NAME_TEXT = "antialiasTextPref.name.text";
    public static final String ANTIALIASTEXTPREF_DESCRIPTION_TEXT = "antialiasTextPref.description.text";
    /**
     * The keys for grid size, maximum compartment entries, maximum shape width and minimum layout
     * distance carry only labels. Any limits or defaults for these settings are not part of this
     * bundle.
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
     * showTitlePref and titleAlignmentPref are the only keys here whose descriptions refer to a
     * group title.
     */
    public static final String SHOWTITLEPREF_NAME_TEXT = "showTitlePref.name.text";
    public static final String SHOWTITLEPREF_DESCRIPTION_TEXT = "showTitlePref.description.text";
    /**
     * titleAlignmentPref's value keys 0 through 2 hold the same three texts as the anchorPref
     * value keys 0 through 2.
     */
    public static final String TITLEALIGNMENTPREF_NAME_TEXT = "titleAlignmentPref.name.text";
    public static final String TITLEALIGNMENTPREF_DESCRIPTION_TEXT = "titleAlignmentPref.description.text";
    public static final String TITLEALIGNMENTPREF_VALUES_0_TEXT = "titleAlignmentPref.values.0.text";
    public static final String TITLEALIGNMENTPREF_VALUES_1_TEXT = "titleAlignmentPref.values.1.text";
    public static final String TITLEALIGNMENTPREF_VALUES_2_TEXT = "titleAlignmentPref.values.2.text";
    /**
     * anchorPref has value keys only, with no name or description entry.
     */
    public static final String ANCHORPREF_VALUES_0_TEXT = "anchorPref.values.0.text";
    public static final String ANCHORPREF_VALUES_1_TEXT = "anchorPref.values.1.text";
    public static final String ANCHORPREF_VALUES_2_TEXT = "anchorPref.values.2.text";
    /**
     * The table keys below begin with the word table and do not end in Pref like most keys above.
     * They are still matched exactly as written.
     */
    public static final String TABLEGRIDCOLOR_NAME_TEXT = "tableGridColor.name.text";
    public static final String TABLEGRIDCOLOR_DESCRIPTION_TEXT = "tableGridColor.description.text";
    /**
     * The odd-row and even-row color keys are separate entries with their own descriptions. Each
     * description names the index parity it applies to.
     */
    public static final String TABLEODDROWCOLOR_NAME_TEXT = "tableOddRowColor.name.text";
    public static final String TABLEODDROWCOLOR_DESCRIPTION_TEXT = "tableOddRowColor.description.text";
    public static final String TABLEEVENROWCOLOR_NAME_TEXT = "tableEvenRowColor.name.text";
    public static final String TABLEEVENROWCOLOR_DESCRIPTION_TEXT = "tableEvenRowColor.description.text";
    public static final String TABLEALTERNATEROWCOLORS_NAME_TEXT = "tableAlternateRowColors.name.text";
    public static final String TABLEALTERNATEROWCOLORS_DESCRIPTION_TEXT = "tableAlternateRowColors.description.text";
    public static final String TABLEUSECOLORBACKGROUND_NAME_TEXT = "tableUseColorBackground.name.text";
    public static final String TABLEUSECOLORBACKGROUND_DESCRIPTION_TEXT = "tableUseColorBackground.description.text";
    public static final String TABLESHOWHEADER_NAME_TEXT = "tableShowHeader.name.text";
    public static final String TABLESHOWHEADER_DESCRIPTION_TEXT = "tableShowHeader.description.text";
    /**
     * This key spells lastColumn with a lowercase l after Resize. The constant and the table row
     * must keep that exact spelling for the lookup to succeed.
     */
    public static final String TABLERESIZELASTCOLUMNONLY_NAME_TEXT = "tableResizelastColumnOnly.name.text";
    public static final String TABLERESIZELASTCOLUMNONLY_DESCRIPTION_TEXT = "tableResizelastColumnOnly.description.text";
    /**
     * The horizontal and vertical grid keys, like several table keys here, have name and
     * description rows with identical text.
     */
    public static final String TABLESHOWHORIZONTALGRID_NAME_TEXT = "tableShowHorizontalGrid.name.text";
    public static final String TABLESHOWHORIZONTALGRID_DESCRIPTION_TEXT = "tableShowHorizontalGrid.description.text";
    public static final String TABLESHOWVERTICALGRID_NAME_TEXT = "tableShowVerticalGrid.name.text";
    public static final String TABLESHOWVERTICALGRID_DESCRIPTION_TEXT = "tableShowVerticalGrid.description.text";
    /**
     * tableHeaderColor is the last row of the table. A key added to the table needs its own
     * constant added here by hand if callers are to refer to it by name.
     */
    public static final String TABLEHEADERCOLOR_NAME_TEXT = "tableHeaderColor.name.text";
    public static final String TABLEHEADERCOLOR_DESCRIPTION_TEXT = "tableHeaderColor.description.text";
}
