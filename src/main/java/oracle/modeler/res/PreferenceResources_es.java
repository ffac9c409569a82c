package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * A ListResourceBundle that provides preferences resources in Spanish.<br>
 */
public class PreferenceResources_es extends ListResourceBundle {
  /**
   * This is the only method ListResourceBundle needs from a subclass. The superclass fills its
   * lookup map from the returned pairs the first time a key or the key set is requested, not when
   * the bundle is constructed.
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static table itself, so every instance reads the same pairs. Each inner
    // array is read as the key at index 0 and the value at index 1. A null in either slot makes
    // map building throw NullPointerException, and a key that is not a String throws
    // ClassCastException.
    return contents;
  }

  /**
   * Each row is one key/value pair. Row order has no effect on lookup because the rows go into a
   * hash map, and if a key appeared twice the later row would replace the earlier. Keys are
   * compared case-sensitively, so mixed initial capitals such as DiagramGroup versus
   * showPackagePref must be kept exactly. Most prefixes pair a name entry with a description
   * entry. Choice-style prefixes add values.N entries, where N is simply part of the key text.
   */
  static final Object[][] contents = {

  // Preference Group names
    { "DiagramGroup.name.text", "Opciones de Diagrama" },
    { "DisplayOptionsGroup.name.text", "Opciones de Visualizaci\u00f3n" }, { "AttributesGroup.name.text", "Atributos" }, { "OperationsGroup.name.text", "Operaciones" },

  // Diagram preferences
    { "EdgeTypePref.name.text", "Estilo de L\u00ednea" }, { "EdgeTypePref.description.text", "Estilo de L\u00ednea" }, { "EdgeTypePref.values.0.text", "Oblicuo" },
    { "EdgeTypePref.values.1.text", "Rectil\u00edneo" }, { "EdgeCrossPref.name.text", "Estilo de Cruce" }, { "EdgeCrossPref.description.text", "Estilo de Cruce" }, { "EdgeCrossPref.values.0.text", "Ninguno" },
    { "EdgeCrossPref.values.1.text", "Canal" }, { "EdgeCrossPref.values.2.text", "Bridge" },

  // General display preferences
    { "showPackagePref.name.text", "Mostrar Paquete" }, { "showPackagePref.description.text", "Mostrar el nombre del paquete" }, { "showStereotypePref.name.text", "Mostrar Estereotipo" },
    { "showStereotypePref.description.text", "Mostrar el estereotipo" }, { "showAssocNamePref.name.text", "Mostar Nombre" }, { "showAssocNamePref.description.text", "Mostrar el nombre" },
    { "showDependencyNamePref.name.text", "Mostar Nombre" }, { "showDependencyNamePref.description.text", "Mostrar el nombre de una dependencia" }, { "showRoleNamesPref.name.text", "Mostrar Nombres Finales" },
    { "showRoleNamesPref.description.text", "Mostrar los nombres de rol" }, { "showCardinalityPref.name.text", "Mostrar Multiplicidades" }, { "showCardinalityPref.description.text", "Mostrar la cardinalidad" },

  // Display options for classes
    { "showAttributesPref.name.text", "Mostrar Atributos" }, { "showAttributesPref.description.text", "Mostrar los atributos de la forma del clasificador" },
    { "showOperationsPref.name.text", "Mostrar Operaciones" }, { "showOperationsPref.description.text", "Mostrar las operaciones de la forma del clasificador" },
    { "showInnerClassesPref.name.text", "Mostrar Clases Anidadas" }, { "showInnerClassesPref.description.text", "Mostrar las clases anidadas en la forma del clasificador" }, { "showEnumerationPref.name.text", "Mostrar Literales de Enumeraci\u00f3n" },
    { "showEnumerationPref.description.text", "Mostrar los literales de enumeraci\u00f3n en la forma de enumeraci\u00f3n" }, { "showAttributeVisibilityPref.name.text", "Mostrar Visibilidad" }, { "showAttributeVisibilityPref.description.text", "Mostrar la visibilidad de un atributo" },
    { "showAttributeStaticPref.name.text", "Mostrar Valor Est\u00e1tico" }, { "showAttributeStaticPref.description.text", "Mostrar indicador est\u00e1tico" }, { "showAttributeTypePref.name.text", "Mostrar Tipo" },
    { "showAttributeTypePref.description.text", "Mostrar los tipos de los atributos" },

    // *** Methods ***
    { "showMethodVisibilityPref.name.text", "Mostrar Visibilidad" }, { "showMethodVisibilityPref.description.text", "Mostrar la visibilidad de una operaci\u00f3n" },
    { "showMethodStaticPref.name.text", "Mostrar Valores Est\u00e1ticos" }, { "showMethodStaticPref.description.text", "Mostrar indicador est\u00e1tico" }, { "showMethodTypePref.name.text", "Mostrar Tipo de Retorno" },
    { "showMethodTypePref.description.text", "Mostrar los tipos de los atributos" },

  // Diagram layout
    { "DiagramLayoutStylePref.name.text", "Estilo de Dise\u00f1o" }, { "DiagramLayoutStylePref.description.text", "Estilo de dise\u00f1o del diagrama" }, { "ContainerLayoutStylePref.name.text", "Estilo de Dise\u00f1o de Contenedor" },
    { "ContainerLayoutStylePref.description.text", "Estilo de dise\u00f1o de la forma del contenedor" },

  // Different layout styles
    { "LayoutStylePref.values.0.text", "Jer\u00e1rquico (de Arriba a Abajo)" }, { "LayoutStylePref.values.1.text", "Jer\u00e1rquico (de Abajo a Arriba)" },
    { "LayoutStylePref.values.2.text", "Jer\u00e1rquico (de Izquierda a Derecha)" }, { "LayoutStylePref.values.3.text", "Jer\u00e1rquico (de Derecha a Izquierda)" }, { "LayoutStylePref.values.4.text", "Sim\u00e9trico" },
    { "LayoutStylePref.values.5.text", "Cuadr\u00edcula" },

  // Diagram presentation styles
    { "presentationPref.name.text", "Presentaci\u00f3n" }, { "presentationPref.description.text", "Presentaci\u00f3n" }, { "presentationPref.values.0.text", "Compacta" },
    { "presentationPref.values.1.text", "Simb\u00f3lica" }, { "presentationPref.values.2.text", "Expandida" },

  // Page setup preferences
    { "PageOrientationPref.name.text", "Orientaci\u00f3n de la P\u00e1gina" }, { "PageOrientationPref.description.text", "Orientaci\u00f3n de la P\u00e1gina" }, { "PageOrientationPref.values.1.text", "Vertical" },
    { "PageOrientationPref.values.0.text", "Horizontal" },

    // *** Attribute view prefs ***
    { "SortAttributeAlphaPref.name.text", "Ordenar Alfab\u00e9ticamente" }, { "SortAttributeAlphaPref.description.text", "Ordenar Atributos Alfab\u00e9ticamente" }, { "VizFilterAttrPref.name.text", "Filtro de Visibilidad" },
    { "VizFilterAttrPref.description.text", "Filtrar Atributos por Visibilidad" }, { "ExcludeAttrFilterPref.name.text", "Filtro de Nombre" }, { "ExcludeAttrFilterPref.description.text", "Excluir Filtro de Atributos" },

    // *** Method view prefs ***
    { "SortMethodAlphaPref.name.text", "Ordenar Alfab\u00e9ticamente" }, { "SortMethodAlphaPref.description.text", "Ordenar Atributos Alfab\u00e9ticamente" }, { "VizFilterMethodPref.name.text", "Filtro de Visibilidad" },
    { "VizFilterMethodPref.description.text", "Filtrar Operaciones por Visibilidad" }, { "ExcludeMethodFilterPref.name.text", "Filtro de Nombre" }, { "ExcludeMethodFilterPref.description.text", "Excluir Filtro de Operaciones" },

  // *** Other ***
    { "ShowParamPref.name.text", "Estilo de Par\u00e1metro" }, { "ShowParamPref.description.text", "Estilo utilizado para mostrar par\u00e1metros" },

    { "showPageBreaksPref.name.text", "Saltos de P\u00e1gina" }, { "showPageBreaksPref.description.text", "Mostrar saltos de p\u00e1gina en el diagrama" }, { "showGridPref.name.text", "Mostrar Cuadr\u00edcula" },
    { "showGridPref.description.text", "Mostrar la cuadr\u00edcula en el diagrama" }, { "snapToGridPref.name.text", "Ajustar a Cuadr\u00edcula" }, { "snapToGridPref.description.text", "Ajustar posiciones de forma a la cuadr\u00edcula" },
    { "antialiasTextPref.name.text", "Texto Antialias" }, { "antialiasTextPref.description.text", "Dibujar texto con antialiasing" }, { "gridSizePref.name.text", "Tama\u00f1o de Cuadr\u00edcula" },
    { "gridSizePref.description.text", "Controla el tama\u00f1o de la cuadr\u00edcula del diagrama" }, { "maxEntriesInShapePref.name.text", "M\u00e1ximo de Entradas de Compartimento" }, { "maxEntriesInShapePref.description.text", "Controla el n\u00famero m\u00e1ximo de entradas de un compartimento de forma" },
    { "maxShapeWidthPref.name.text", "Ancho M\u00e1ximo de Forma" }, { "maxShapeWidthPref.description.text", "Controla el ancho m\u00e1ximo de una forma" },
    { "minLayoutDistancePref.name.text", "Separaci\u00f3n de Dise\u00f1o M\u00ednima" }, { "minLayoutDistancePref.description.text", "Controla la distancia m\u00ednima entre formas durante el dise\u00f1o" }, { "showTitlePref.name.text", "Mostrar T\u00edtulo" },
    { "showTitlePref.description.text", "Mostrar el t\u00edtulo del grupo" }, { "titleAlignmentPref.name.text", "Alineaci\u00f3n de T\u00edtulo" }, { "titleAlignmentPref.description.text", "Controla la alineaci\u00f3n del t\u00edtulo del grupo" },
    { "titleAlignmentPref.values.0.text", "Izquierda" }, { "titleAlignmentPref.values.1.text", "Centro" }, { "titleAlignmentPref.values.2.text", "Derecha" },
    { "anchorPref.values.0.text", "Izquierda" }, { "anchorPref.values.1.text", "Centro" },
    { "anchorPref.values.2.text", "Derecha" },

    { "tableGridColor.name.text", "Color de Cuadr\u00edcula de Tabla" }, { "tableGridColor.description.text", "Color de los separadores de columna" },
    { "tableOddRowColor.name.text", "Color de Filas Impares de Tabla" }, { "tableOddRowColor.description.text", "Color de las filas con un n\u00famero de \u00edndice impar" },
    { "tableEvenRowColor.name.text", "Color de Filas Pares de Tabla" }, { "tableEvenRowColor.description.text", "Color de las filas con un n\u00famero de \u00edndice par" },
    { "tableAlternateRowColors.name.text", "Colores de Filas Alternativos" }, { "tableAlternateRowColors.description.text", "Utiliza colores de fila alternativos" },
    { "tableUseColorBackground.name.text", "Utilizar Colores de Columna" }, { "tableUseColorBackground.description.text", "Utiliza los colores de fondo de las columnas" },
    { "tableShowHeader.name.text", "Mostrar Cabecera de Tabla" }, { "tableShowHeader.description.text", "Muestra la cabecera de la tabla" },
    { "tableResizelastColumnOnly.name.text", "Cambiar Tama\u00f1o S\u00f3lo de \u00daltima Columna" }, { "tableResizelastColumnOnly.description.text", "S\u00f3lo cambia el tama\u00f1o de la \u00faltima columna" },
    { "tableShowHorizontalGrid.name.text", "Mostrar L\u00edneas de Cuadr\u00edcula Horizontales" }, { "tableShowHorizontalGrid.description.text", "Mostrar L\u00edneas de Cuadr\u00edcula Horizontales" },
    { "tableShowVerticalGrid.name.text", "Mostrar L\u00edneas de Cuadr\u00edcula Verticales" }, { "tableShowVerticalGrid.description.text", "Mostrar L\u00edneas de Cuadr\u00edcula Verticales" },
    { "tableHeaderColor.name.text", "Color de la Cabecera de Tabla" }, { "tableHeaderColor.description.text", "Color de la Cabecera de Tabla" }

  };

  /**
   * Group heading keys have only a name entry. Unlike most preference prefixes, the table holds no
   * description key for them, so asking for DiagramGroup.description.text finds nothing in this
   * bundle.
   */
  public final static String DIAGRAMGROUP_NAME_TEXT = "DiagramGroup.name.text";

  /**
   * Like the diagram group key, the display, attribute and operation group keys begin with a
   * capital letter, and the strings must keep that case to match the table.
   */
  public final static String DISPLAYOPTIONSGROUP_NAME_TEXT = "DisplayOptionsGroup.name.text";
  public final static String ATTRIBUTESGROUP_NAME_TEXT = "AttributesGroup.name.text";
  public final static String OPERATIONSGROUP_NAME_TEXT = "OperationsGroup.name.text";

  /**
   * A static final String initialised with a literal is a compile-time constant, so its text is
   * copied into every class that reads it. Changing the text here without recompiling those
   * classes leaves them looking up the old key.
   */
  public final static String EDGETYPEPREF_NAME_TEXT = "EdgeTypePref.name.text";
  public final static String EDGETYPEPREF_DESCRIPTION_TEXT = "EdgeTypePref.description.text";
  /**
   * The edge style has exactly two indexed values, 0 and 1. A caller that builds the key from an
   * index of 2 gets no entry from this bundle, because the index exists only as text inside the
   * key.
   */
  public final static String EDGETYPEPREF_VALUES_0_TEXT = "EdgeTypePref.values.0.text";
  public final static String EDGETYPEPREF_VALUES_1_TEXT = "EdgeTypePref.values.1.text";
  public final static String EDGECROSSPREF_NAME_TEXT = "EdgeCrossPref.name.text";
  public final static String EDGECROSSPREF_DESCRIPTION_TEXT = "EdgeCrossPref.description.text";
  /**
   * Edge crossing has three indexed values, 0 through 2, one more than the edge style above, so
   * looking up index 3 finds nothing here.
   */
  public final static String EDGECROSSPREF_VALUES_0_TEXT = "EdgeCrossPref.values.0.text";
  public final static String EDGECROSSPREF_VALUES_1_TEXT = "EdgeCrossPref.values.1.text";
  public final static String EDGECROSSPREF_VALUES_2_TEXT = "EdgeCrossPref.values.2.text";

  // *** General display preferences ***
  public final static String SHOWPACKAGEPREF_NAME_TEXT = "showPackagePref.name.text";
  /**
   * The display keys from here onward start with a lower-case letter, unlike the edge and group
   * keys above. The constant names are upper-cased, but the strings keep their original case, and
   * that string is what lookup compares.
   */
  public final static String SHOWPACKAGEPREF_DESCRIPTION_TEXT = "showPackagePref.description.text";
  public final static String SHOWSTEREOTYPEPREF_NAME_TEXT = "showStereotypePref.name.text";
  public final static String SHOWSTEREOTYPEPREF_DESCRIPTION_TEXT = "showStereotypePref.description.text";
  /**
   * The association-name and dependency-name preferences use separate keys even though their
   * Spanish name texts are identical, so either text can be changed without affecting the other.
   */
  public final static String SHOWASSOCNAMEPREF_NAME_TEXT = "showAssocNamePref.name.text";
  public final static String SHOWASSOCNAMEPREF_DESCRIPTION_TEXT = "showAssocNamePref.description.text";
  public final static String SHOWDEPENDENCYNAMEPREF_NAME_TEXT = "showDependencyNamePref.name.text";
  public final static String SHOWDEPENDENCYNAMEPREF_DESCRIPTION_TEXT = "showDependencyNamePref.description.text";
  public final static String SHOWROLENAMESPREF_NAME_TEXT = "showRoleNamesPref.name.text";
  public final static String SHOWROLENAMESPREF_DESCRIPTION_TEXT = "showRoleNamesPref.description.text";
  /**
   * The cardinality key pair ends the general display set. Each of these six preferences has
   * exactly one name key and one description key and no indexed values.
   */
  public final static String SHOWCARDINALITYPREF_NAME_TEXT = "showCardinalityPref.name.text";
  public final static String SHOWCARDINALITYPREF_DESCRIPTION_TEXT = "showCardinalityPref.description.text";

  // *** Display options for classes ***
  public final static String SHOWATTRIBUTESPREF_NAME_TEXT = "showAttributesPref.name.text";
  /**
   * Attributes and operations are separate prefixes. Each carries its own name and description, so
   * showing one compartment's text never depends on the other's entry.
   */
  public final static String SHOWATTRIBUTESPREF_DESCRIPTION_TEXT = "showAttributesPref.description.text";
  public final static String SHOWOPERATIONSPREF_NAME_TEXT = "showOperationsPref.name.text";
  public final static String SHOWOPERATIONSPREF_DESCRIPTION_TEXT = "showOperationsPref.description.text";
  public final static String SHOWINNERCLASSESPREF_NAME_TEXT = "showInnerClassesPref.name.text";
  public final static String SHOWINNERCLASSESPREF_DESCRIPTION_TEXT = "showInnerClassesPref.description.text";
  public final static String SHOWENUMERATIONPREF_NAME_TEXT = "showEnumerationPref.name.text";
  public final static String SHOWENUMERATIONPREF_DESCRIPTION_TEXT = "showEnumerationPref.description.text";
  /**
   * The attribute visibility preference and the method visibility preference further down share
   * the Spanish name text, but they keep distinct keys under different prefixes.
   */
  public final static String SHOWATTRIBUTEVISIBILITYPREF_NAME_TEXT = "showAttributeVisibilityPref.name.text";
  public final static String SHOWATTRIBUTEVISIBILITYPREF_DESCRIPTION_TEXT = "showAttributeVisibilityPref.description.text";
  public final static String SHOWATTRIBUTESTATICPREF_NAME_TEXT = "showAttributeStaticPref.name.text";
  public final static String SHOWATTRIBUTESTATICPREF_DESCRIPTION_TEXT = "showAttributeStaticPref.description.text";
  public final static String SHOWATTRIBUTETYPEPREF_NAME_TEXT = "showAttributeTypePref.name.text";
  public final static String SHOWATTRIBUTETYPEPREF_DESCRIPTION_TEXT = "showAttributeTypePref.description.text";

  /**
   * The method display keys repeat the attribute pattern of visibility, static and type, with
   * Method in place of Attribute in the prefix. A new constant must copy that exact prefix from
   * the table.
   */
  public final static String SHOWMETHODVISIBILITYPREF_NAME_TEXT = "showMethodVisibilityPref.name.text";
  public final static String SHOWMETHODVISIBILITYPREF_DESCRIPTION_TEXT = "showMethodVisibilityPref.description.text";
  public final static String SHOWMETHODSTATICPREF_NAME_TEXT = "showMethodStaticPref.name.text";
  public final static String SHOWMETHODSTATICPREF_DESCRIPTION_TEXT = "showMethodStaticPref.description.text";
  public final static String SHOWMETHODTYPEPREF_NAME_TEXT = "showMethodTypePref.name.text";
  public final static String SHOWMETHODTYPEPREF_DESCRIPTION_TEXT = "showMethodTypePref.description.text";

  // Diagram layout
  public final static String DIAGRAMLAYOUTSTYLEPREF_NAME_TEXT = "DiagramLayoutStylePref.name.text";
  /**
   * The diagram layout and container layout prefixes each have a name and a description but no
   * values entries of their own. Their choice texts sit under the separate LayoutStylePref prefix
   * below.
   */
  public final static String DIAGRAMLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "DiagramLayoutStylePref.description.text";
  public final static String CONTAINERLAYOUTSTYLEPREF_NAME_TEXT = "ContainerLayoutStylePref.name.text";
  public final static String CONTAINERLAYOUTSTYLEPREF_DESCRIPTION_TEXT = "ContainerLayoutStylePref.description.text";
  /**
   * LayoutStylePref has only indexed values, six of them numbered 0 through 5, and no name or
   * description key. For example, index 4 yields the text for the symmetric style and index 6
   * yields nothing.
   */
  public final static String LAYOUTSTYLEPREF_VALUES_0_TEXT = "LayoutStylePref.values.0.text";
  public final static String LAYOUTSTYLEPREF_VALUES_1_TEXT = "LayoutStylePref.values.1.text";
  public final static String LAYOUTSTYLEPREF_VALUES_2_TEXT = "LayoutStylePref.values.2.text";
  public final static String LAYOUTSTYLEPREF_VALUES_3_TEXT = "LayoutStylePref.values.3.text";
  public final static String LAYOUTSTYLEPREF_VALUES_4_TEXT = "LayoutStylePref.values.4.text";
  public final static String LAYOUTSTYLEPREF_VALUES_5_TEXT = "LayoutStylePref.values.5.text";

  // Diagram presentation styles
  public final static String PRESENTATIONPREF_NAME_TEXT = "presentationPref.name.text";
  /**
   * The presentation prefix has a name, a description and three indexed values, 0 through 2. Its
   * key starts lower case, while the page orientation key below starts upper case.
   */
  public final static String PRESENTATIONPREF_DESCRIPTION_TEXT = "presentationPref.description.text";
  public final static String PRESENTATIONPREF_VALUES_0_TEXT = "presentationPref.values.0.text";
  public final static String PRESENTATIONPREF_VALUES_1_TEXT = "presentationPref.values.1.text";
  public final static String PRESENTATIONPREF_VALUES_2_TEXT = "presentationPref.values.2.text";

  // Page setup preferences
  public final static String PAGEORIENTATIONPREF_NAME_TEXT = "PageOrientationPref.name.text";
  /**
   * In both the table and these constants, index 1 appears before index 0. Because lookup goes by
   * key and not by position, that order changes nothing, and values.0 still yields Horizontal.
   */
  public final static String PAGEORIENTATIONPREF_DESCRIPTION_TEXT = "PageOrientationPref.description.text";
  public final static String PAGEORIENTATIONPREF_VALUES_1_TEXT = "PageOrientationPref.values.1.text";
  public final static String PAGEORIENTATIONPREF_VALUES_0_TEXT = "PageOrientationPref.values.0.text";

  // *** Attribute view prefs ***
  public final static String SORTATTRIBUTEALPHAPREF_NAME_TEXT = "SortAttributeAlphaPref.name.text";
  /**
   * The three attribute view prefixes are shortened differently: SortAttributeAlphaPref,
   * VizFilterAttrPref and ExcludeAttrFilterPref. Each new constant has to copy the exact spelling
   * from the table rather than follow a pattern.
   */
  public final static String SORTATTRIBUTEALPHAPREF_DESCRIPTION_TEXT = "SortAttributeAlphaPref.description.text";
  public final static String VIZFILTERATTRPREF_NAME_TEXT = "VizFilterAttrPref.name.text";
  public final static String VIZFILTERATTRPREF_DESCRIPTION_TEXT = "VizFilterAttrPref.description.text";
  public final static String EXCLUDEATTRFILTERPREF_NAME_TEXT = "ExcludeAttrFilterPref.name.text";
  public final static String EXCLUDEATTRFILTERPREF_DESCRIPTION_TEXT = "ExcludeAttrFilterPref.description.text";

  // *** Method view prefs ***
  public final static String SORTMETHODALPHAPREF_NAME_TEXT = "SortMethodAlphaPref.name.text";
  /**
   * The method view trio mirrors the attribute view trio, with Method replacing Attribute or Attr.
   * The name texts for sorting and filtering match the attribute ones, yet the keys are distinct,
   * so the two views can be translated separately.
   */
  public final static String SORTMETHODALPHAPREF_DESCRIPTION_TEXT = "SortMethodAlphaPref.description.text";
  public final static String VIZFILTERMETHODPREF_NAME_TEXT = "VizFilterMethodPref.name.text";
  public final static String VIZFILTERMETHODPREF_DESCRIPTION_TEXT = "VizFilterMethodPref.description.text";
  public final static String EXCLUDEMETHODFILTERPREF_NAME_TEXT = "ExcludeMethodFilterPref.name.text";
  public final static String EXCLUDEMETHODFILTERPREF_DESCRIPTION_TEXT = "ExcludeMethodFilterPref.description.text";

  // *** Other ***
  public final static String SHOWPARAMPREF_NAME_TEXT = "ShowParamPref.name.text";
  /**
   * ShowParamPref begins with a capital S while its neighbouring keys begin lower case. The
   * constant string keeps that capital because lookup is case-sensitive.
   */
  public final static String SHOWPARAMPREF_DESCRIPTION_TEXT = "ShowParamPref.description.text";
  public final static String SHOWPAGEBREAKSPREF_NAME_TEXT = "showPageBreaksPref.name.text";
  public final static String SHOWPAGEBREAKSPREF_DESCRIPTION_TEXT = "showPageBreaksPref.description.text";
  public final static String SHOWGRIDPREF_NAME_TEXT = "showGridPref.name.text";
  public final static String SHOWGRIDPREF_DESCRIPTION_TEXT = "showGridPref.description.text";
  public final static String SNAPTOGRIDPREF_NAME_TEXT = "snapToGridPref.name.text";
  public final static String SNAPTOGRIDPREF_DESCRIPTION_TEXT = "snapToGridPref.description.text";
  public final static String ANTIALIASTEXTPREF_NAME_TEXT = "antialiasTextPref.name.text";
  public final static String ANTIALIASTEXTPREF_DESCRIPTION_TEXT = "antialiasTextPref.description.text";
  /**
   * These keys hold only the label and the description shown for a setting. The grid size number
   * itself, like the other numeric settings that follow, is not stored in this bundle.
   */
  public final static String GRIDSIZEPREF_NAME_TEXT = "gridSizePref.name.text";
  public final static String GRIDSIZEPREF_DESCRIPTION_TEXT = "gridSizePref.description.text";
  /**
   * The maximum-entries, maximum-width and minimum-distance prefixes each contribute exactly two
   * keys, a name and a description, with no indexed values.
   */
  public final static String MAXENTRIESINSHAPEPREF_NAME_TEXT = "maxEntriesInShapePref.name.text";
  public final static String MAXENTRIESINSHAPEPREF_DESCRIPTION_TEXT = "maxEntriesInShapePref.description.text";
  public final static String MAXSHAPEWIDTHPREF_NAME_TEXT = "maxShapeWidthPref.name.text";
  public final static String MAXSHAPEWIDTHPREF_DESCRIPTION_TEXT = "maxShapeWidthPref.description.text";
  public final static String MINLAYOUTDISTANCEPREF_NAME_TEXT = "minLayoutDistancePref.name.text";
  public final static String MINLAYOUTDISTANCEPREF_DESCRIPTION_TEXT = "minLayoutDistancePref.description.text";
  public final static String SHOWTITLEPREF_NAME_TEXT = "showTitlePref.name.text";
  public final static String SHOWTITLEPREF_DESCRIPTION_TEXT = "showTitlePref.description.text";
  /**
   * Title alignment has a name, a description and three indexed values: 0 is left, 1 is centre and
   * 2 is right.
   */
  public final static String TITLEALIGNMENTPREF_NAME_TEXT = "titleAlignmentPref.name.text";
  public final static String TITLEALIGNMENTPREF_DESCRIPTION_TEXT = "titleAlignmentPref.description.text";
  public final static String TITLEALIGNMENTPREF_VALUES_0_TEXT = "titleAlignmentPref.values.0.text";
  public final static String TITLEALIGNMENTPREF_VALUES_1_TEXT = "titleAlignmentPref.values.1.text";
  public final static String TITLEALIGNMENTPREF_VALUES_2_TEXT = "titleAlignmentPref.values.2.text";
  /**
   * anchorPref carries the same three texts as title alignment under its own keys and has no name
   * or description entry, so only its indexed values resolve here.
   */
  public final static String ANCHORPREF_VALUES_0_TEXT = "anchorPref.values.0.text";
  public final static String ANCHORPREF_VALUES_1_TEXT = "anchorPref.values.1.text";
  public final static String ANCHORPREF_VALUES_2_TEXT = "anchorPref.values.2.text";

  /**
   * The table styling keys carry no Pref suffix, unlike most keys above. The constants follow the
   * key text as it stands, so lookups use the suffix-free form.
   */
  public final static String TABLEGRIDCOLOR_NAME_TEXT = "tableGridColor.name.text";
  public final static String TABLEGRIDCOLOR_DESCRIPTION_TEXT = "tableGridColor.description.text";
  public final static String TABLEODDROWCOLOR_NAME_TEXT = "tableOddRowColor.name.text";
  public final static String TABLEODDROWCOLOR_DESCRIPTION_TEXT = "tableOddRowColor.description.text";
  public final static String TABLEEVENROWCOLOR_NAME_TEXT = "tableEvenRowColor.name.text";
  public final static String TABLEEVENROWCOLOR_DESCRIPTION_TEXT = "tableEvenRowColor.description.text";
  /**
   * The alternate-row key is spelled in the plural, Colors, while the odd-row and even-row keys
   * use the singular Color. Each constant matches its own key exactly.
   */
  public final static String TABLEALTERNATEROWCOLORS_NAME_TEXT = "tableAlternateRowColors.name.text";
  public final static String TABLEALTERNATEROWCOLORS_DESCRIPTION_TEXT = "tableAlternateRowColors.description.text";
  public final static String TABLEUSECOLORBACKGROUND_NAME_TEXT = "tableUseColorBackground.name.text";
  public final static String TABLEUSECOLORBACKGROUND_DESCRIPTION_TEXT = "tableUseColorBackground.description.text";
  public final static String TABLESHOWHEADER_NAME_TEXT = "tableShowHeader.name.text";
  public final static String TABLESHOWHEADER_DESCRIPTION_TEXT = "tableShowHeader.description.text";
  /**
   * The key spells last with a lower-case l inside tableResizelastColumnOnly. The constant must
   * keep that exact spelling, or lookup finds no entry.
   */
  public final static String TABLERESIZELASTCOLUMNONLY_NAME_TEXT = "tableResizelastColumnOnly.name.text";
  public final static String TABLERESIZELASTCOLUMNONLY_DESCRIPTION_TEXT = "tableResizelastColumnOnly.description.text";
  public final static String TABLESHOWHORIZONTALGRID_NAME_TEXT = "tableShowHorizontalGrid.name.text";
  public final static String TABLESHOWHORIZONTALGRID_DESCRIPTION_TEXT = "tableShowHorizontalGrid.description.text";
  /**
   * The horizontal and vertical grid prefixes use the same text for their name and their
   * description, yet each one still needs both keys for lookups of either kind to succeed.
   */
  public final static String TABLESHOWVERTICALGRID_NAME_TEXT = "tableShowVerticalGrid.name.text";
  public final static String TABLESHOWVERTICALGRID_DESCRIPTION_TEXT = "tableShowVerticalGrid.description.text";
  public final static String TABLEHEADERCOLOR_NAME_TEXT = "tableHeaderColor.name.text";
  /**
   * This is the last key in the table. A new preference needs a row in the contents table, plus a
   * matching constant here if callers refer to it by name, with identical text in both places.
   */
  public final static String TABLEHEADERCOLOR_DESCRIPTION_TEXT = "tableHeaderColor.description.text";

}
