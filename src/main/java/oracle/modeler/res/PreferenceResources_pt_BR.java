/*
 * Supplies Brazilian Portuguese labels and descriptions for diagram, layout, attribute, operation
 * and table preferences as a java.util.ListResourceBundle. The static contents table pairs each
 * string key with its translated text, and getContents hands that table to the ListResourceBundle
 * machinery, which turns it into a key lookup the first time the bundle is queried. The public
 * String constants repeat the same keys so calling code can pass a named constant to getString
 * instead of a literal. Keys take the form prefix.name.text, prefix.description.text or
 * prefix.values.N.text, where N is a zero-based index into the choices of an enumerated
 * preference.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for the pt_BR locale because of the _pt_BR suffix on
 * its name. A key missing from this table is looked up in the bundle's parent chain, if more
 * general bundles exist for the same base name. If no bundle in the chain has the key, getString
 * throws MissingResourceException. The class holds no state beyond the static table.
 */
public class PreferenceResources_pt_BR extends ListResourceBundle {
    /**
     * ListResourceBundle calls this once, when it builds its internal map, rather than on every
     * getString. Each row must be a two-element array with a non-null String key and a non-null
     * value, because ListResourceBundle throws NullPointerException on a null key or value while
     * it loads the rows.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so the rows must be treated as
        // read-only: writing into them would change the table for every later load of this class
        // in the same class loader.
        return contents;
    }
    /**
     * Row order has no effect on lookup, because ListResourceBundle copies the rows into a hash
     * map. That is why PageOrientationPref.values.1.text can come before values.0.text with no
     * change in behaviour. If the same key appeared twice, the later row would replace the earlier
     * one in that map. Display texts may repeat across keys, as with the two "Mostrar Nome"
     * entries, since only the keys need to be distinct.
     */
    static final Object[][] contents = {
        {"DiagramGroup.name.text", "Opções do Diagrama"},
        {"DisplayOptionsGroup.name.text", "Opções de Exibição"},
        {"AttributesGroup.name.text", "Atributos"},
        {"OperationsGroup.name.text", "Operações"},
        {"EdgeTypePref.name.text", "Estilo da Linha"},
        {"EdgeTypePref.description.text", "Estilo da Linha"},
        {"EdgeTypePref.values.0.text", "Oblíquo"},
        {"EdgeTypePref.values.1.text", "Retilínio"},
        {"EdgeCrossPref.name.text", "Estilo de Cruzamento"},
        {"EdgeCrossPref.description.text", "Estilo de Cruzamento"},
        {"EdgeCrossPref.values.0.text", "Nenhum"},
        {"EdgeCrossPref.values.1.text", "Túnel"},
        {"EdgeCrossPref.values.2.text", "Ponte"},
        {"showPackagePref.name.text", "Mostrar Pacote"},
        {"showPackagePref.description.text", "Exibe o nome do pacote"},
        {"showStereotypePref.name.text", "Mostrar Estereótipo"},
        {"showStereotypePref.description.text", "Exibe o estereótipo"},
        {"showAssocNamePref.name.text", "Mostrar Nome"},
        {"showAssocNamePref.description.text", "Exibe o nome"},
        {"showDependencyNamePref.name.text", "Mostrar Nome"},
        {"showDependencyNamePref.description.text", "Exibe o nome de uma dependência"},
        {"showRoleNamesPref.name.text", "Mostrar Nomes Finais"},
        {"showRoleNamesPref.description.text", "Exibe os nomes das atribuições"},
        {"showCardinalityPref.name.text", "Mostrar Multiplicidades"},
        {"showCardinalityPref.description.text", "Exibe a cardinalidade"},
        {"showAttributesPref.name.text", "Mostrar Atributos"},
        {"showAttributesPref.description.text", "Exibe os atributos na forma do classificador"},
        {"showOperationsPref.name.text", "Mostrar Operações"},
        {"showOperationsPref.description.text", "Exibe as operações na forma do classificador"},
        {"showInnerClassesPref.name.text", "Mostrar Classes Aninhadas"},
        {"showInnerClassesPref.description.text", "Exibe as classes aninhadas na forma do classificador"},
        {"showEnumerationPref.name.text", "Mostrar Literais de Enumeração"},
        {"showEnumerationPref.description.text", 
                                   "Exibe os Literais de Enumeração na forma de enumeração"},
        {"showAttributeVisibilityPref.name.text", "Mostrar Visibilidade"},
        {"showAttributeVisibilityPref.description.text", "Exibe a visibilidade de um atributo"},
        {"showAttributeStaticPref.name.text", "Mostrar Estático"},
        {"showAttributeStaticPref.description.text", "Exibir indicador estático"},
        {"showAttributeTypePref.name.text", "Mostrar Tipo"},
        {"showAttributeTypePref.description.text", "Exibir tipos dos Atributos"},
        {"showMethodVisibilityPref.name.text", "Mostrar Visibilidade"},
        {"showMethodVisibilityPref.description.text", "Exibir a visibilidade de uma operação"},
        {"showMethodStaticPref.name.text", "Mostrar Estáticos"},
        {"showMethodStaticPref.description.text", "Exibir indicador estático"},
        {"showMethodTypePref.name.text", "Mostrar Tipo de Retorno"},
        {"showMethodTypePref.description.text", "Exibir tipos dos Atributos"},
        {"DiagramLayoutStylePref.name.text", "Estilo de Layout"},
        {"DiagramLayoutStylePref.description.text", "Estilo de Layout para o diagrama"},
        {"ContainerLayoutStylePref.name.text", "Estilo de Layout do Container"},
        {"ContainerLayoutStylePref.description.text", "Estilo de Layout para a forma do container"},
        {"LayoutStylePref.values.0.text", "Hierárquico (De Cima Para Baixo)"},
        {"LayoutStylePref.values.1.text", "Hierárquico (De Baixo Para Cima)"},
        {"LayoutStylePref.values.2.text", "Hierárquico (Da Esquerda Para a Direita)"},
        {"LayoutStylePref.values.3.text", "Hierárquico (Da Direita Para a Esquerda)"},
        {"LayoutStylePref.values.4.text", "Simétrico"},
        {"LayoutStylePref.values.5.text", "Grade"},
        {"presentationPref.name.text", "Apresentação"},
        {"presentationPref.description.text", "Apresentação"},
        {"presentationPref.values.0.text", "Compactar"},
        {"presentationPref.values.1.text", "Simbólico"},
        {"presentationPref.values.2.text", "Expandido"},
        {"PageOrientationPref.name.text", "Orientação da Página"},
        {"PageOrientationPref.description.text", "Orientação da Página"},
        {"PageOrientationPref.values.1.text", "Retrato"},
        {"PageOrientationPref.values.0.text", "Paisagem"},
        {"SortAttributeAlphaPref.name.text", "Classificar em Ordem Alfabética"},
        {"SortAttributeAlphaPref.description.text", "Classificar Atributos por Ordem Alfabética"},
        {"VizFilterAttrPref.name.text", "Filtro de Visibilidade"},
        {"VizFilterAttrPref.description.text", "Atributos do Filtro por Visibilidade"},
        {"ExcludeAttrFilterPref.name.text", "Nomear Filtro"},
        {"ExcludeAttrFilterPref.description.text", "Excluir Filtro de Atributos"},
        {"SortMethodAlphaPref.name.text", "Classificar em Ordem Alfabética"},
        {"SortMethodAlphaPref.description.text", "Classificar Atributos por Ordem Alfabética"},
        {"VizFilterMethodPref.name.text", "Filtro de Visibilidade"},
        {"VizFilterMethodPref.description.text", "Filtrar Operações por Visibilidade"},
        {"ExcludeMethodFilterPref.name.text", "Nomear Filtro"},
        {"ExcludeMethodFilterPref.description.text", "Excluir Filtro de Operações"},
        {"ShowParamPref.name.text", "Estilo de Parâmetro"},
        {"ShowParamPref.description.text", "O estilo usado para exibir os parâmetros"},
        {"showPageBreaksPref.name.text", "Quebras de Página"},
        {"showPageBreaksPref.description.text", "Mostrar Quebras de Página no diagrama"},
        {"showGridPref.name.text", "Mostrar Grade"},
        {"showGridPref.description.text", "Mostrar Grade no diagrama"},
        {"snapToGridPref.name.text", "Ajustar à Grade"},
        {"snapToGridPref.description.text", "Ajustar Posições da Forma à Grade"},
        {"antialiasTextPref.name.text", "Texto Sem Serrilhamento"},
        {"antialiasTextPref.description.text", "Arrastar Texto sem Serrilhamento"},
        {"gridSizePref.name.text", "Tamanho da Grade"},
        {"gridSizePref.description.text", "Controla o Tamanho da Grade do Diagrama"},
        {"maxEntriesInShapePref.name.text", "Máx. Entradas do Compartimento"},
        {"maxEntriesInShapePref.description.text", 
                                  "Controla o Número Máximo de Entradas em um Compartimento de Forma"},
        {"maxShapeWidthPref.name.text", "Largura Máx. de Forma"},
        {"maxShapeWidthPref.description.text", "Controla a Largura Máxima de uma Forma"},
        {"minLayoutDistancePref.name.text", "Separação Mín. do Layout"},
        {"minLayoutDistancePref.description.text", "Controla a Distância Mínima entre Formas durante o Layout"},
        {"showTitlePref.name.text", "Mostrar Título"},
        {"showTitlePref.description.text", "Mostrar o Título do Grupo"},
        {"titleAlignmentPref.name.text", "Alinhamento do Título"},
        {"titleAlignmentPref.description.text", "Controla o alimento do Título do Grupo"},
        {"titleAlignmentPref.values.0.text", "Esquerda"},
        {"titleAlignmentPref.values.1.text", "Centralizar"},
        {"titleAlignmentPref.values.2.text", "Direita"},
        {"anchorPref.values.0.text", "Esquerda"},
        {"anchorPref.values.1.text", "Centralizar"},
        {"anchorPref.values.2.text", "Direita"},
        {"tableGridColor.name.text", "Cor da Grade da Tabela"},
        {"tableGridColor.description.text", "Cor dos separadores de coluna"},
        {"tableOddRowColor.name.text", "Cor das Linhas Ímpares da Tabela"},
        {"tableOddRowColor.description.text", "Cor das linhas com número ímpar do índice"},
        {"tableEvenRowColor.name.text", "Cor das Linhas Pares da Tabela"},
        {"tableEvenRowColor.description.text", "Cor das linhas com número par de índice"},
        {"tableAlternateRowColors.name.text", "Alternando Cores de Linhas"},
        {"tableAlternateRowColors.description.text", "Usar cores de linhas alternativas"},
        {"tableUseColorBackground.name.text", "Usar Cores de Colunas"},
        {"tableUseColorBackground.description.text", "Usar as cores de fundo das colunas"},
        {"tableShowHeader.name.text", "Mostrar Cabeçalho da Tabela"},
        {"tableShowHeader.description.text", "Mostrar o cabeçalho da tabela"},
        {"tableResizelastColumnOnly.name.text", "Redimensionar Somente a Última Coluna"},
        {"tableResizelastColumnOnly.description.text", "Redimensionar somente a última coluna"},
        {"tableShowHorizontalGrid.name.text", "Mostrar Linhas de Grade Horizontais"},
        {"tableShowHorizontalGrid.description.text", "Mostrar Linhas de Grade Horizontais"},
        {"tableShowVerticalGrid.name.text", "Mostrar Linhas de Grade Verticais"},
        {"tableShowVerticalGrid.description.text", "Mostrar Linhas de Grade Verticais"},
        {"tableHeaderColor.name.text", "Cor do Cabeçalho da Tabela"},
        {"tableHeaderColor.description.text", "Cor do Cabeçalho da Tabela"}
    };

    // Resource keys

    public static final String DIAGRAMGROUP_NAME_TEXT = "DiagramGroup.name.text";
    /**
     * Each constant's value must match a key in contents character for character, since bundle
     * lookup is exact and case-sensitive. The constants are compile-time String constants, so Java
     * copies their values into the classes that use them at compile time. Changing a value here
     * therefore needs those callers to be recompiled before they see the new key.
     */
    public static final String DISPLAYOPTIONSGROUP_NAME_TEXT = "DisplayOptionsGroup.name.text";
    public static final String ATTRIBUTESGROUP_NAME_TEXT = "AttributesGroup.name.text";
    public static final String OPERATIONSGROUP_NAME_TEXT = "OperationsGroup.name.text";
    /**
     * Each preference usually has a name key for its short label and a description key for longer
     * help text. Both are plain strings, and in this table they may carry the same text, as with
     * "Estilo da Linha".
     */
    public static final String EDGETYPEPREF_NAME_TEXT = "EdgeTypePref.name.text";
    public static final String EDGETYPEPREF_DESCRIPTION_TEXT = "EdgeTypePref.description.text";
    /**
     * The number in a values key is the choice index. For example, a caller that builds the key
     * for index 1 gets "EdgeTypePref.values.1.text", which this bundle maps to "Retilínio". Index
     * 0 maps to "Oblíquo".
     */
    public static final String EDGETYPEPREF_VALUES_0_TEXT = "EdgeTypePref.values.0.text";
    public static final String EDGETYPEPREF_VALUES_1_TEXT = "EdgeTypePref.values.1.text";
    public static final String EDGECROSSPREF_NAME_TEXT = "EdgeCrossPref.name.text";
    public static final String EDGECROSSPREF_DESCRIPTION_TEXT = "EdgeCrossPref.description.text";
    /**
     * EdgeCrossPref has three choices, indices 0 to 2. For example, index 2 yields
     * "EdgeCrossPref.values.2.text", which resolves to "Ponte" here. An index of 3 would name a
     * key absent from this table, so the lookup would fall through to the parent chain.
     */
    public static final String EDGECROSSPREF_VALUES_0_TEXT = "EdgeCrossPref.values.0.text";
    public static final String EDGECROSSPREF_VALUES_1_TEXT = "EdgeCrossPref.values.1.text";
    public static final String EDGECROSSPREF_VALUES_2_TEXT = "EdgeCrossPref.values.2.text";
    /**
     * The prefix starts with a lower-case s, unlike EdgeTypePref above. Lookup is exact, so the
     * constant and the table row must keep the same case.
     */
    public static final String SHOWPACKAGEPREF_NAME_TEXT = "showPackagePref.name.text";
    public static final String SHOWPACKAGEPREF_DESCRIPTION_TEXT = "showPackagePref.description.text";
    public static final String SHOWSTEREOTYPEPREF_NAME_TEXT = "showStereotypePref.name.text";
    public static final String SHOWSTEREOTYPEPREF_DESCRIPTION_TEXT = "showStereotypePref.description.text";
    public static final String SHOWASSOCNAMEPREF_NAME_TEXT = "showAssocNamePref.name.text";
    public static final String SHOWASSOCNAMEPREF_DESCRIPTION_TEXT = "showAssocNamePref.description.text";
    /**
     * The association name and dependency name preferences both show the label "Mostrar Nome".
     * Only their description texts tell them apart in this language.
     */
    public static final String SHOWDEPENDENCYNAMEPREF_NAME_TEXT = "showDependencyNamePref.name.text";
    public static final String SHOWDEPENDENCYNAMEPREF_DESCRIPTION_TEXT =
        "showDependencyNamePref.description.text";
    public static final String SHOWROLENAMESPREF_NAME_TEXT = "showRoleNamesPref.name.text";
    public static final String SHOWROLENAMESPREF_DESCRIPTION_TEXT =
        "showRoleNamesPref.description.text";
    public static final String SHOWCARDINALITYPREF_NAME_TEXT =
        "showCardinalityPref.name.text";
    public static final String SHOWCARDINALITYPREF_DESCRIPTION_TEXT =
        "showCardinalityPref.description.text";
    public static final String SHOWATTRIBUTESPREF_NAME_TEXT =
        "showAttributesPref.name.text";
    public static final String SHOWATTRIBUTESPREF_DESCRIPTION_TEXT =
        "showAttributesPref.description.text";
    public static final String SHOWOPERATIONSPREF_NAME_TEXT =
        "showOperationsPref.name.text";
    public static final String SHOWOPERATIONSPREF_DESCRIPTION_TEXT =
        "showOperationsPref.description.text";
    public static final String SHOWINNERCLASSESPREF_NAME_TEXT =
        "showInnerClassesPref.name.text";
    public static final String SHOWINNERCLASSESPREF_DESCRIPTION_TEXT =
        "showInnerClassesPref.description.text";
    public static final String SHOWENUMERATIONPREF_NAME_TEXT =
        "showEnumerationPref.name.text";
    public static final String SHOWENUMERATIONPREF_DESCRIPTION_TEXT =
        "showEnumerationPref.description.text";
    /**
     * The attribute and operation preference families use separate keys for visibility, static and
     * type. This lets each family be translated on its own, even where the texts match, as "Exibir
     * indicador estático" does for both static descriptions.
     */
    public static final String SHOWATTRIBUTEVISIBILITYPREF_NAME_TEXT =
        "showAttributeVisibilityPref.name.text";
    public static final String SHOWATTRIBUTEVISIBILITYPREF_DESCRIPTION_TEXT =
        "showAttributeVisibilityPref.description.text";
    public static final String SHOWATTRIBUTESTATICPREF_NAME_TEXT =
        "showAttributeStaticPref.name.text";
    public static final String SHOWATTRIBUTESTATICPREF_DESCRIPTION_TEXT =
        "showAttributeStaticPref.description.text";
    public static final String SHOWATTRIBUTETYPEPREF_NAME_TEXT =
        "showAttributeTypePref.name.text";
    public static final String SHOWATTRIBUTETYPEPREF_DESCRIPTION_TEXT =
        "showAttributeTypePref.description.text";
    public static final String SHOWMETHODVISIBILITYPREF_NAME_TEXT =
        "showMethodVisibilityPref.name.text";
    public static final String SHOWMETHODVISIBILITYPREF_DESCRIPTION_TEXT =
        "showMethodVisibilityPref.description.text";
    public static final String SHOWMETHODSTATICPREF_NAME_TEXT =
        "showMethodStaticPref.name.text";
    public static final String SHOWMETHODSTATICPREF_DESCRIPTION_TEXT =
        "showMethodStaticPref.description.text";
    public static final String SHOWMETHODTYPEPREF_NAME_TEXT =
        "showMethodTypePref.name.text";
    public static final String SHOWMETHODTYPEPREF_DESCRIPTION_TEXT =
        "showMethodTypePref.description.text";
    /**
     * The diagram and container layout preferences have their own name and description keys. Their
     * choice labels are not stored under either prefix.
     */
    public static final String DIAGRAMLAYOUTSTYLEPREF_NAME_TEXT =
        "DiagramLayoutStylePref.name.text";
    public static final String DIAGRAMLAYOUTSTYLEPREF_DESCRIPTION_TEXT =
        "DiagramLayoutStylePref.description.text";
    public static final String CONTAINERLAYOUTSTYLEPREF_NAME_TEXT =
        "ContainerLayoutStylePref.name.text";
    public static final String CONTAINERLAYOUTSTYLEPREF_DESCRIPTION_TEXT =
        "ContainerLayoutStylePref.description.text";
    /**
     * The six layout choice labels sit under a single LayoutStylePref prefix, indices 0 to 5, so
     * value lookups use that prefix. For example, index 4 resolves "LayoutStylePref.values.4.text"
     * to "Simétrico", and index 5 gives "Grade".
     */
    public static final String LAYOUTSTYLEPREF_VALUES_0_TEXT =
        "LayoutStylePref.values.0.text";
    public static final String LAYOUTSTYLEPREF_VALUES_1_TEXT =
        "LayoutStylePref.values.1.text";
    public static final String LAYOUTSTYLEPREF_VALUES_2_TEXT =
        "LayoutStylePref.values.2.text";
    public static final String LAYOUTSTYLEPREF_VALUES_3_TEXT =
        "LayoutStylePref.values.3.text";
    public static final String LAYOUTSTYLEPREF_VALUES_4_TEXT =
        "LayoutStylePref.values.4.text";
    public static final String LAYOUTSTYLEPREF_VALUES_5_TEXT =
        "LayoutStylePref.values.5.text";
    /**
     * The presentation preference has three choices, indices 0 to 2, mapped here to "Compactar",
     * "Simbólico" and "Expandido" in that order.
     */
    public static final String PRESENTATIONPREF_NAME_TEXT =
        "presentationPref.name.text";
    public static final String PRESENTATIONPREF_DESCRIPTION_TEXT =
        "presentationPref.description.text";
    public static final String PRESENTATIONPREF_VALUES_0_TEXT =
        "presentationPref.values.0.text";
    public static final String PRESENTATIONPREF_VALUES_1_TEXT =
        "presentationPref.values.1.text";
    public static final String PRESENTATIONPREF_VALUES_2_TEXT =
        "presentationPref.values.2.text";
    public static final String PAGEORIENTATIONPREF_NAME_TEXT =
        "PageOrientationPref.name.text";
    public static final String PAGEORIENTATIONPREF_DESCRIPTION_TEXT =
        "PageOrientationPref.description.text";
    /**
     * The index 1 constant is declared before index 0, in the same order as the table rows.
     * Declaration order has no effect: index 0 resolves to "Paisagem" and index 1 to "Retrato".
     */
    public static final String PAGEORIENTATIONPREF_VALUES_1_TEXT =
        "PageOrientationPref.values.1.text";
    public static final String PAGEORIENTATIONPREF_VALUES_0_TEXT =
        "PageOrientationPref.values.0.text";
    /**
     * The attribute and operation sort preferences share the label "Classificar em Ordem
     * Alfabética". They stay separate keys, so either text can be changed without touching the
     * other.
     */
    public static final String SORTATTRIBUTEALPHAPREF_NAME_TEXT =
        "SortAttributeAlphaPref.name.text";
    public static final String SORTATTRIBUTEALPHAPREF_DESCRIPTION_TEXT =
        "SortAttributeAlphaPref.description.text";
    /**
     * The visibility filter and exclusion filter keys come in attribute and method pairs, like the
     * sort keys above. Each pair has its own name and description rows in contents.
     */
    public static final String VIZFILTERATTRPREF_NAME_TEXT =
        "VizFilterAttrPref.name.text";
    public static final String VIZFILTERATTRPREF_DESCRIPTION_TEXT =
        "VizFilterAttrPref.description.text";
    public static final String EXCLUDEATTRFILTERPREF_NAME_TEXT =
        "ExcludeAttrFilterPref.name.text";
    public static final String EXCLUDEATTRFILTERPREF_DESCRIPTION_TEXT =
        "ExcludeAttrFilterPref.description.text";
    public static final String SORTMETHODALPHAPREF_NAME_TEXT =
        "SortMethodAlphaPref.name.text";
    public static final String SORTMETHODALPHAPREF_DESCRIPTION_TEXT =
        "SortMethodAlphaPref.description.text";
    public static final String VIZFILTERMETHODPREF_NAME_TEXT =
        "VizFilterMethodPref.name.text";
    public static final String VIZFILTERMETHODPREF_DESCRIPTION_TEXT =
        "VizFilterMethodPref.description.text";
    public static final String EXCLUDEMETHODFILTERPREF_NAME_TEXT =
        "ExcludeMethodFilterPref.name.text";
    public static final String EXCLUDEMETHODFILTERPREF_DESCRIPTION_TEXT =
        "ExcludeMethodFilterPref.description.text";
    /**
     * ShowParamPref starts with an upper-case S while the show* keys around it do not. The
     * constant carries the exact spelling the table uses.
     */
    public static final String SHOWPARAMPREF_NAME_TEXT =
        "ShowParamPref.name.text";
    public static final String SHOWPARAMPREF_DESCRIPTION_TEXT =
        "ShowParamPref.description.text";
    public static final String SHOWPAGEBREAKSPREF_NAME_TEXT =
        "showPageBreaksPref.name.text";
    public static final String SHOWPAGEBREAKSPREF_DESCRIPTION_TEXT =
        "showPageBreaksPref.description.text";
    public static final String SHOWGRIDPREF_NAME_TEXT =
        "showGridPref.name.text";
    public static final String SHOWGRIDPREF_DESCRIPTION_TEXT =
        "showGridPref.description.text";
    public static final String SNAPTOGRIDPREF_NAME_TEXT =
        "snapToGridPref.name.text";
    public static final String SNAPTOGRIDPREF_DESCRIPTION_TEXT =
        "snapToGridPref.description.text";
    public static final String ANTIALIASTEXTPREF_NAME_TEXT =
        "antialiasTextPref.name.text";
    public static final String ANTIALIASTEXTPREF_DESCRIPTION_TEXT =
        "antialiasTextPref.description.text";
    /**
     * The grid size, maximum entries, maximum width and minimum distance keys hold only a label
     * and a description. None of them has a values.N row, so any choices or numbers for them are
     * not translated here.
     */
    public static final String GRIDSIZEPREF_NAME_TEXT =
        "gridSizePref.name.text";
    public static final String GRIDSIZEPREF_DESCRIPTION_TEXT =
        "gridSizePref.description.text";
    public static final String MAXENTRIESINSHAPEPREF_NAME_TEXT =
        "maxEntriesInShapePref.name.text";
    public static final String MAXENTRIESINSHAPEPREF_DESCRIPTION_TEXT =
        "maxEntriesInShapePref.description.text";
    public static final String MAXSHAPEWIDTHPREF_NAME_TEXT =
        "maxShapeWidthPref.name.text";
    public static final String MAXSHAPEWIDTHPREF_DESCRIPTION_TEXT =
        "maxShapeWidthPref.description.text";
    public static final String MINLAYOUTDISTANCEPREF_NAME_TEXT =
        "minLayoutDistancePref.name.text";
    public static final String MINLAYOUTDISTANCEPREF_DESCRIPTION_TEXT =
        "minLayoutDistancePref.description.text";
    public static final String SHOWTITLEPREF_NAME_TEXT =
        "showTitlePref.name.text";
    public static final String SHOWTITLEPREF_DESCRIPTION_TEXT =
        "showTitlePref.description.text";
    /**
     * The title alignment preference has three choices, indices 0 to 2, which resolve to
     * "Esquerda", "Centralizar" and "Direita".
     */
    public static final String TITLEALIGNMENTPREF_NAME_TEXT =
        "titleAlignmentPref.name.text";
    public static final String TITLEALIGNMENTPREF_DESCRIPTION_TEXT =
        "titleAlignmentPref.description.text";
    public static final String TITLEALIGNMENTPREF_VALUES_0_TEXT =
        "titleAlignmentPref.values.0.text";
    public static final String TITLEALIGNMENTPREF_VALUES_1_TEXT =
        "titleAlignmentPref.values.1.text";
    public static final String TITLEALIGNMENTPREF_VALUES_2_TEXT =
        "titleAlignmentPref.values.2.text";
    /**
     * anchorPref has value rows only. A lookup of a name or description key under that prefix
     * finds nothing in this bundle and is passed to the parent chain, where a miss ends in
     * MissingResourceException. Its three labels repeat the title alignment texts for the same
     * indices, but under separate keys.
     */
    public static final String ANCHORPREF_VALUES_0_TEXT =
        "anchorPref.values.0.text";
    public static final String ANCHORPREF_VALUES_1_TEXT =
        "anchorPref.values.1.text";
    public static final String ANCHORPREF_VALUES_2_TEXT =
        "anchorPref.values.2.text";
    /**
     * The table display keys cover colours, row striping, header display, column resizing and grid
     * lines. Each has exactly one name row and one description row in contents.
     */
    public static final String TABLEGRIDCOLOR_NAME_TEXT =
        "tableGridColor.name.text";
    public static final String TABLEGRIDCOLOR_DESCRIPTION_TEXT =
        "tableGridColor.description.text";
    public static final String TABLEODDROWCOLOR_NAME_TEXT =
        "tableOddRowColor.name.text";
    public static final String TABLEODDROWCOLOR_DESCRIPTION_TEXT =
        "tableOddRowColor.description.text";
    public static final String TABLEEVENROWCOLOR_NAME_TEXT =
        "tableEvenRowColor.name.text";
    public static final String TABLEEVENROWCOLOR_DESCRIPTION_TEXT =
        "tableEvenRowColor.description.text";
    public static final String TABLEALTERNATEROWCOLORS_NAME_TEXT =
        "tableAlternateRowColors.name.text";
    public static final String TABLEALTERNATEROWCOLORS_DESCRIPTION_TEXT =
        "tableAlternateRowColors.description.text";
    public static final String TABLEUSECOLORBACKGROUND_NAME_TEXT =
        "tableUseColorBackground.name.text";
    public static final String TABLEUSECOLORBACKGROUND_DESCRIPTION_TEXT =
        "tableUseColorBackground.description.text";
    public static final String TABLESHOWHEADER_NAME_TEXT =
        "tableShowHeader.name.text";
    public static final String TABLESHOWHEADER_DESCRIPTION_TEXT =
        "tableShowHeader.description.text";
    /**
     * The lower-case l in "Resizelast" is part of the key as stored in the table and must stay the
     * same in both places for lookup to succeed.
     */
    public static final String TABLERESIZELASTCOLUMNONLY_NAME_TEXT =
        "tableResizelastColumnOnly.name.text";
    public static final String TABLERESIZELASTCOLUMNONLY_DESCRIPTION_TEXT =
        "tableResizelastColumnOnly.description.text";
    public static final String TABLESHOWHORIZONTALGRID_NAME_TEXT =
        "tableShowHorizontalGrid.name.text";
    public static final String TABLESHOWHORIZONTALGRID_DESCRIPTION_TEXT =
        "tableShowHorizontalGrid.description.text";
    public static final String TABLESHOWVERTICALGRID_NAME_TEXT =
        "tableShowVerticalGrid.name.text";
    public static final String TABLESHOWVERTICALGRID_DESCRIPTION_TEXT =
        "tableShowVerticalGrid.description.text";
    /**
     * This is the last key pair. Its name and description rows in contents carry the same text,
     * "Cor do Cabeçalho da Tabela", so callers get that text whichever of the two keys they ask
     * for.
     */
    public static final String TABLEHEADERCOLOR_NAME_TEXT =
        "tableHeaderColor.name.text";
    public static final String TABLEHEADERCOLOR_DESCRIPTION_TEXT =
        "tableHeaderColor.description.text";
}
