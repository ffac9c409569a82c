/*
 * Supplies Spanish display strings for the diagram preferences UI as a
 * java.util.ListResourceBundle. getContents hands the static contents table of key/value pairs to
 * the base class, which builds its key lookup from it. The public String constants below repeat
 * each key, so callers can name an entry without retyping the literal. Values are plain labels,
 * one-character mnemonic strings, numbered choice labels ending in .0, .1, .2 and so on, and
 * accessible names that point at another key of the same table. Each key in the table has a
 * constant, and each constant must stay identical to its key string, or a lookup through it
 * misses.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Spanish resource bundle.
 */
public class DiagramPrefPanelResource_es extends ListResourceBundle
{
    /**
     * This is the one method a ListResourceBundle subclass must supply. The base class calls it
     * when it first needs a key and builds a hash map from the pairs, so the order of rows has no
     * effect on lookups. A key not in that map is passed to the parent bundle if one is set, and
     * getString throws MissingResourceException when no bundle in the chain has it.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. The base class reads it once per
        // bundle instance, when it builds its lookup map, so a row written into the array
        // afterwards is not seen by an instance that has already loaded.
        return contents;
    }

    static final Object[][] contents = {
            { "DiagramsNode.text", "Diagramas" },
            { "Diagram.text", "Diagrama" },
            { "DisplayOptions.text", "Mostrar" },
            { "AllNodes.text", "Todos los Nodos" },
            { "AllEdges.text", "Todos los Bordes" },
            { "AllDiagrams.text", "Todos los Diagramas" },
            { "ColorFont.text", "Color/Fuente" },
            { "ShowPackage.text", "Mostrar Paquete" },
            { "ShowPackage.mnemonic", "P" },
            { "ShowStereotype.text", "Mostrar Estereotipo" },
            { "ShowStereotype.mnemonic", "S" },
            { "Presentation.text", "Presentaci\u00F3n:" },
            { "Presentation.mnemonic", "r" },
            { "Presentation.0", "Compacta" },
            { "Presentation.1", "Simb\u00F3lica" },
            { "Presentation.2", "Expandida" },
            { "ShowOperations.text", "Mostrar Operaciones" },
            { "ShowOperations.mnemonic", "o" },
            { "ShowAttributes.text", "Mostrar Atributos" },
            { "ShowAttributes.mnemonic", "A" },
            { "ShowInnerClasses.text", "Mostrar Clases Anidadas" },
            { "ShowInnerClasses.mnemonic", "N" },
            { "ShowEnumerationLiterals.text", "Mostrar Literales de Enumeraci\u00F3n" },
            { "ShowEnumerationLiterals.mnemonic", "L" },
            { "ShowVisibility.text", "Mostrar Visibilidad" },
            { "ShowVisibility.mnemonic", "V" },
            { "SortAlpha.text", "Ordenar Alfab\u00E9ticamente" },
            { "SortAlpha.mnemonic", "B" },
            { "EdgeTypeLabel.text", "Estilo de L\u00EDnea:" },
            { "EdgeTypeLabel.mnemonic", "i" },
            { "EdgeType.0", "Oblicua" },
            { "EdgeType.1", "Rectil\u00EDnea" },
            { "EdgeCrossingTypeLabel.text", "Estilo de Cruce:" },
            { "EdgeCrossingTypeLabel.mnemonic", "r" },
            { "EdgeCrossingType.0", "Ninguno" },
            { "EdgeCrossingType.1", "Canal" },
            { "EdgeCrossingType.2", "Bridge" },
            { "ShowAssociationName.text", "Mostar Nombre" },
            { "ShowAssociationName.mnemonic", "A" },
            { "ShowRoleNames.text", "Mostrar Nombres Finales" },
            { "ShowRoleNames.mnemonic", "E" },
            { "ShowCardinality.text", "Mostrar Multiplicidades" },
            { "ShowCardinality.mnemonic", "C" },
            { "ShowPageBorders.text", "Mostrar Saltos de P\u00E1gina" },
            { "ShowPageBorders.mnemonic", "P" },
            { "EnableGrid.text", "Ajustar a Cuadr\u00EDcula" },
            { "EnableGrid.mnemonic", "r" },
            { "ShowGrid.text", "Mostrar Cuadr\u00EDcula" },
            { "ShowGrid.mnemonic", "S" },
            { "GridSizeLabel.text", "Tama\u00F1o de Cuadr\u00EDcula:" },
            { "GridSizeLabel.mnemonic", "C" },
            { "AntialiasText.text", "Texto Antialias" },
            { "AntialiasText.mnemonic", "A" },

            { "MaxEntriesShownInListLabel.text", "M\u00E1ximo de Entradas de Compartimento:" },
            { "MaxEntriesShownInListLabel.mnemonic", "x" },

            { "MaxWidthLabel.text", "Ancho M\u00E1ximo de Forma:" },
            { "MaxWidthLabel.mnemonic", "a" },

            { "DiagramLayoutStyleLabel.text", "Estilo de Dise\u00F1o:" },
            { "DiagramLayoutStyleLabel.mnemonic", "L" },
            { "DiagramLayoutStyle.0", "Jer\u00E1rquico (de Arriba a Abajo)" },
            { "DiagramLayoutStyle.1", "Jer\u00E1rquico (de Abajo a Arriba)" },
            { "DiagramLayoutStyle.2", "Jer\u00E1rquico (de Izquierda a Derecha)" },
            { "DiagramLayoutStyle.3", "Jer\u00E1rquico (de Derecha a Izquierda)" },
            { "DiagramLayoutStyle.4", "Sim\u00E9trico" },
            { "DiagramLayoutStyle.5", "Cuadr\u00EDcula" },

            { "ContainerLayoutStyleLabel.text", "Estilo de Dise\u00F1o de Contenedor:" },
            { "ContainerLayoutStyleLabel.mnemonic", "C" },
            { "ContainerLayoutStyle.0", "Jer\u00E1rquico (de Arriba a Abajo)" },
            { "ContainerLayoutStyle.1", "Jer\u00E1rquico (de Abajo a Arriba)" },
            { "ContainerLayoutStyle.2", "Jer\u00E1rquico (de Izquierda a Derecha)" },
            { "ContainerLayoutStyle.3", "Jer\u00E1rquico (de Derecha a Izquierda)" },
            { "ContainerLayoutStyle.4", "Sim\u00E9trico" },
            { "ContainerLayoutStyle.5", "Cuadr\u00EDcula" },

            { "LayoutDistanceLabel.text", "Separaci\u00F3n de Dise\u00F1o M\u00EDnima:" },
            { "LayoutDistanceLabel.mnemonic", "i" },

            { "OrientationLabel.text", "Orientaci\u00F3n de la P\u00E1gina:" },
            { "OrientationLabel.mnemonic", "O" },
            { "Orientation.1", "Vertical" },
            { "Orientation.0", "Horizontal" },

            { "ColorFontOptionsPanel.HintText.text", "Especifique propiedades de visualizaci\u00F3n de color y fuente para este elemento de diagrama o tipo de elemento de diagrama." },
            { "ColorFontOptionsPanel.LineColorLabel.text", "Color de la L\u00EDnea: " },
            { "ColorFontOptionsPanel.LineColor.accessibleName", "@>ColorFontOptionsPanel.LineColorLabel.text" },
            { "ColorFontOptionsPanel.LineColorLabel.mnemonic", "L" },
            { "ColorFontOptionsPanel.FillColorLabel.text", "Color de Relleno: " },
            { "ColorFontOptionsPanel.FillColor.accessibleName", "@>ColorFontOptionsPanel.FillColorLabel.text" },
            { "ColorFontOptionsPanel.FillColorLabel.mnemonic", "e" },
            { "ColorFontOptionsPanel.SecondaryColorLabel.text", "Color Secundario: " },
            { "ColorFontOptionsPanel.SecondaryColor.accessibleName", "@>ColorFontOptionsPanel.SecondaryColorLabel.text" },
            { "ColorFontOptionsPanel.SecondaryColorLabel.mnemonic", "c" },
            { "ColorFontOptionsPanel.FontColorLabel.text", "Color de Fuente:" },
            { "ColorFontOptionsPanel.FontColor.accessibleName", "@>ColorFontOptionsPanel.FontColorLabel.text" },
            { "ColorFontOptionsPanel.FontColorLabel.mnemonic", "O" },
            { "ColorFontOptionsPanel.FontPanel.text", "Estilo:" },
            { "ColorFontOptionsPanel.FontPanel.accessibleName", "@>ColorFontOptionsPanel.FontPanel.text" },
            { "ColorFontOptionsPanel.FontPanel.mnemonic", "I" },
            { "ColorFontOptionsPanel.FontPreviewLabel.text", "Presentaci\u00F3n Preliminar:" },
            { "ColorFontOptionsPanel.FontPreviewPanel.accessibleName", "@>ColorFontOptionsPanel.FontPreviewLabel.text" },
            { "ColorFontOptionsPanel.FontPreviewLabel.mnemonic", "P" },

            { "GroupPanel.ElementComboLabel.text", "Editar Preferencias para:" },
            { "GroupPanel.ElementComboLabel.mnemonic", "t" },

            { "ConstraintOptionsPanel.HintText.text", "Especifique propiedades de visualizaci\u00F3n del diagrama para las restricciones." },

            { "ClassifierOptionsPanel.HintText.text", "Especifique propiedades de visualizaci\u00F3n del diagrama para las clases." },

            { "DatatypeOptionsPanel.HintText.text", "Especifique propiedades de visualizaci\u00F3n del diagrama para los tipos de dato." },

            { "AttributeOptionsPanel.ShowAttributeType.text", "Mostrar Tipos de Atributos" },
            { "AttributeOptionsPanel.ShowAttributeType.mnemonic", "T" },
            { "AttributeOptionsPanel.ShowStaticAttributes.text", "Mostrar Atributos Est\u00E1ticos" },
            { "AttributeOptionsPanel.ShowStaticAttributes.mnemonic", "S" },
            { "AttributeOptionsPanel.FilterByVisbilityLabel.text", "Filtrar Atributos por Visibilidad:" },
            { "AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic", "A" },
            { "AttributeOptionsPanel.FilterByTextLabel.text", "Excluir Filtro de Atributos:" },
            { "AttributeOptionsPanel.FilterByTextLabel.mnemonic", "E" },
            { "Attributes.text", "Atributos" },

            { "OperationOptionsPanel.HintText.text", "Especifique propiedades de visualizaci\u00F3n del diagrama para las operaciones de clase." },
            { "OperationOptionsPanel.ShowReturnType.text", "Mostrar Tipo de Retorno de Operaci\u00F3n" },
            { "OperationOptionsPanel.ShowReturnType.mnemonic", "R" },
            { "OperationOptionsPanel.ShowStatic.text", "Mostrar Operaciones Est\u00E1ticas" },
            { "OperationOptionsPanel.ShowStatic.mnemonic", "S" },
            { "OperationOptionsPanel.ShowParametersLabel.text", "Mostrar Preferencia de Par\u00E1metros:" },
            { "OperationOptionsPanel.ShowParametersLabel.mnemonic", "P" },
            { "OperationOptionsPanel.FilterByVisbilityLabel.text", "Filtrar Operaciones por Visibilidad:" },
            { "OperationOptionsPanel.FilterByVisbilityLabel.mnemonic", "O" },
            { "OperationOptionsPanel.FilterByTextLabel.text", "Excluir Filtro de Operaciones:" },
            { "OperationOptionsPanel.FilterByTextLabel.mnemonic", "E" },
            { "Operations.text", "Operaciones" },

            { "AssociationOptionsPanel.HintText.text", "Especifique propiedades de visualizaci\u00F3n del diagrama para las asociaciones." },

            { "PackageOptionsPanel.HintText.text", "Especifique propiedades de visualizaci\u00F3n del diagrama para los paquetes." },

            { "GroupDisplayOptionsPanel.HintText.text", "Especifique propiedades de visualizaci\u00F3n del diagrama para los grupos." },

            { "ShowTitle.text", "Mostrar T\u00EDtulo" },
            { "ShowTitle.mnemonic", "t" },
            { "TitleAlignment.text", "Alineamiento de T\u00EDtulo:" },
            { "TitleAlignment.mnemonic", "A" },
            { "TitleAlignment.0", "Izquierda" },
            { "TitleAlignment.1", "Centro" },
            { "TitleAlignment.2", "Derecha" }
    };

    /**
     * Each constant is a compile-time constant, so javac copies its value into every class that
     * uses it. A changed value therefore reaches callers only after they are recompiled, and
     * changing it here without changing the matching row in contents breaks the lookup.
     */
    public static final String DIAGRAMSNODE_TEXT = "DiagramsNode.text";
    public static final String DIAGRAM_TEXT = "Diagram.text";
    public static final String DISPLAYOPTIONS_TEXT = "DisplayOptions.text";
    public static final String ALLNODES_TEXT = "AllNodes.text";
    public static final String ALLEDGES_TEXT = "AllEdges.text";
    public static final String ALLDIAGRAMS_TEXT = "AllDiagrams.text";
    public static final String COLORFONT_TEXT = "ColorFont.text";
    public static final String SHOWPACKAGE_TEXT = "ShowPackage.text";

    /**
     * Mnemonic entries hold a single character as a String, for example "P" for
     * ShowPackage.mnemonic. The bundle returns that String unchanged, so a caller that needs a
     * char or key code must take the first character itself. Both upper-case and lower-case
     * letters occur, such as "o" for ShowOperations and "A" for ShowAttributes.
     */
    public static final String SHOWPACKAGE_MNEMONIC =  "ShowPackage.mnemonic";

    public static final String SHOWSTEREOTYPE_TEXT = "ShowStereotype.text";

    public static final String SHOWSTEREOTYPE_MNEMONIC =  "ShowStereotype.mnemonic";

    /**
     * The Presentation.text value already ends with a colon ("Presentación:"), as do other label
     * keys such as EdgeTypeLabel.text and GridSizeLabel.text. A caller that appends its own colon
     * would show two.
     */
    public static final String PRESENTATION_TEXT = "Presentation.text";

    public static final String PRESENTATION_MNEMONIC =  "Presentation.mnemonic";

    /**
     * Choice entries share a prefix and take a number suffix. Presentation has suffixes 0, 1 and 2
     * only. A key built as "Presentation." plus an index therefore finds a value for indexes 0 to
     * 2, and for index 3 it falls through to the parent bundle or throws MissingResourceException.
     */
    public static final String PRESENTATION_0 = "Presentation.0";

    public static final String PRESENTATION_1 = "Presentation.1";

    public static final String PRESENTATION_2 = "Presentation.2";

    public static final String SHOWOPERATIONS_TEXT = "ShowOperations.text";

    public static final String SHOWOPERATIONS_MNEMONIC =  "ShowOperations.mnemonic";

    public static final String SHOWATTRIBUTES_TEXT = "ShowAttributes.text";

    public static final String SHOWATTRIBUTES_MNEMONIC =  "ShowAttributes.mnemonic";

    public static final String SHOWINNERCLASSES_TEXT = "ShowInnerClasses.text";

    public static final String SHOWINNERCLASSES_MNEMONIC =  "ShowInnerClasses.mnemonic";

    /**
     * Text and mnemonic pairs follow one pattern: the two keys differ only in their ".text" or
     * ".mnemonic" ending, and the two constants differ only in their _TEXT or _MNEMONIC ending.
     */
    public static final String SHOWENUMERATIONLITERALS_TEXT = "ShowEnumerationLiterals.text";

    public static final String SHOWENUMERATIONLITERALS_MNEMONIC =  "ShowEnumerationLiterals.mnemonic";

    public static final String SHOWVISIBILITY_TEXT = "ShowVisibility.text";

    public static final String SHOWVISIBILITY_MNEMONIC =  "ShowVisibility.mnemonic";

    public static final String SORTALPHA_TEXT = "SortAlpha.text";

    public static final String SORTALPHA_MNEMONIC =  "SortAlpha.mnemonic";

    public static final String EDGETYPELABEL_TEXT = "EdgeTypeLabel.text";

    public static final String EDGETYPELABEL_MNEMONIC =  "EdgeTypeLabel.mnemonic";

    /**
     * EdgeType has two choices, with suffixes 0 and 1. EdgeCrossingType just below has three, with
     * suffixes 0 to 2, so an index range valid for one list is not valid for the other.
     */
    public static final String EDGETYPE_0 = "EdgeType.0";

    public static final String EDGETYPE_1 = "EdgeType.1";

    public static final String EDGECROSSINGTYPELABEL_TEXT = "EdgeCrossingTypeLabel.text";

    public static final String EDGECROSSINGTYPELABEL_MNEMONIC =  "EdgeCrossingTypeLabel.mnemonic";

    public static final String EDGECROSSINGTYPE_0 = "EdgeCrossingType.0";

    public static final String EDGECROSSINGTYPE_1 = "EdgeCrossingType.1";

    public static final String EDGECROSSINGTYPE_2 = "EdgeCrossingType.2";

    public static final String SHOWASSOCIATIONNAME_TEXT = "ShowAssociationName.text";

    public static final String SHOWASSOCIATIONNAME_MNEMONIC =  "ShowAssociationName.mnemonic";

    public static final String SHOWROLENAMES_TEXT = "ShowRoleNames.text";

    public static final String SHOWROLENAMES_MNEMONIC =  "ShowRoleNames.mnemonic";

    public static final String SHOWCARDINALITY_TEXT = "ShowCardinality.text";

    public static final String SHOWCARDINALITY_MNEMONIC =  "ShowCardinality.mnemonic";

    /**
     * ShowPageBorders, EnableGrid and ShowGrid are plain checkbox-style texts with no trailing
     * colon. GridSizeLabel.text, which follows them, does end with one.
     */
    public static final String SHOWPAGEBORDERS_TEXT = "ShowPageBorders.text";

    public static final String SHOWPAGEBORDERS_MNEMONIC =  "ShowPageBorders.mnemonic";

    public static final String ENABLEGRID_TEXT = "EnableGrid.text";

    public static final String ENABLEGRID_MNEMONIC =  "EnableGrid.mnemonic";

    public static final String SHOWGRID_TEXT = "ShowGrid.text";

    public static final String SHOWGRID_MNEMONIC =  "ShowGrid.mnemonic";

    public static final String GRIDSIZELABEL_TEXT = "GridSizeLabel.text";

    public static final String GRIDSIZELABEL_MNEMONIC =  "GridSizeLabel.mnemonic";

    public static final String ANTIALIASTEXT_TEXT = "AntialiasText.text";

    public static final String ANTIALIASTEXT_MNEMONIC =  "AntialiasText.mnemonic";

    /**
     * Each constant name is its key upper-cased with every dot replaced by an underscore. For
     * example, "MaxWidthLabel.mnemonic" becomes MAXWIDTHLABEL_MNEMONIC, and
     * "ColorFontOptionsPanel.LineColor.accessibleName" becomes
     * COLORFONTOPTIONSPANEL_LINECOLOR_ACCESSIBLENAME. The same rule holds through the whole list.
     */
    public static final String MAXENTRIESSHOWNINLISTLABEL_TEXT = "MaxEntriesShownInListLabel.text";

    public static final String MAXENTRIESSHOWNINLISTLABEL_MNEMONIC = "MaxEntriesShownInListLabel.mnemonic";

    public static final String MAXWIDTHLABEL_TEXT = "MaxWidthLabel.text";

    public static final String MAXWIDTHLABEL_MNEMONIC = "MaxWidthLabel.mnemonic";


    /**
     * DiagramLayoutStyle choices run from 0 to 5, six values in all. The same six texts appear
     * word for word under ContainerLayoutStyle.0 to .5, but those are separate keys, so editing
     * one set leaves the other unchanged.
     */
    public static final String DIAGRAMLAYOUTSTYLELABEL_TEXT = "DiagramLayoutStyleLabel.text";

    public static final String DIAGRAMLAYOUTSTYLELABEL_MNEMONIC =  "DiagramLayoutStyleLabel.mnemonic";

    public static final String DIAGRAMLAYOUTSTYLE_0 = "DiagramLayoutStyle.0";

    public static final String DIAGRAMLAYOUTSTYLE_1 = "DiagramLayoutStyle.1";

    public static final String DIAGRAMLAYOUTSTYLE_2 = "DiagramLayoutStyle.2";

    public static final String DIAGRAMLAYOUTSTYLE_3 = "DiagramLayoutStyle.3";

    public static final String DIAGRAMLAYOUTSTYLE_4 = "DiagramLayoutStyle.4";

    public static final String DIAGRAMLAYOUTSTYLE_5 = "DiagramLayoutStyle.5";

    /**
     * ContainerLayoutStyleLabel has its own text and mnemonic ("C"), separate from
     * DiagramLayoutStyleLabel ("L"). The two labels are looked up independently even though their
     * choice lists match.
     */
    public static final String CONTAINERLAYOUTSTYLELABEL_TEXT = "ContainerLayoutStyleLabel.text";

    public static final String CONTAINERLAYOUTSTYLELABEL_MNEMONIC =  "ContainerLayoutStyleLabel.mnemonic";

    public static final String CONTAINERLAYOUTSTYLE_0 = "ContainerLayoutStyle.0";

    public static final String CONTAINERLAYOUTSTYLE_1 = "ContainerLayoutStyle.1";

    public static final String CONTAINERLAYOUTSTYLE_2 = "ContainerLayoutStyle.2";

    public static final String CONTAINERLAYOUTSTYLE_3 = "ContainerLayoutStyle.3";

    public static final String CONTAINERLAYOUTSTYLE_4 = "ContainerLayoutStyle.4";

    public static final String CONTAINERLAYOUTSTYLE_5 = "ContainerLayoutStyle.5";

    public static final String LAYOUTDISTANCELABEL_TEXT = "LayoutDistanceLabel.text";

    public static final String LAYOUTDISTANCELABEL_MNEMONIC =  "LayoutDistanceLabel.mnemonic";

    /**
     * Orientation has suffixes 0 and 1. Both the table rows and these constants list 1 before 0,
     * which changes nothing, because lookups go through a map keyed by the full string.
     */
    public static final String ORIENTATIONLABEL_TEXT = "OrientationLabel.text";

    public static final String ORIENTATIONLABEL_MNEMONIC =  "OrientationLabel.mnemonic";

    public static final String ORIENTATION_1 = "Orientation.1";

    public static final String ORIENTATION_0 = "Orientation.0";


    /**
     * ColorFontOptionsPanel keys carry a dotted panel prefix, so the same short name can exist
     * under another prefix without a clash. HintText.text holds a whole sentence and has no
     * mnemonic.
     */
    public static final String COLORFONTOPTIONSPANEL_HINTTEXT_TEXT = "ColorFontOptionsPanel.HintText.text";

    public static final String COLORFONTOPTIONSPANEL_LINECOLORLABEL_TEXT = "ColorFontOptionsPanel.LineColorLabel.text";

    /**
     * An accessibleName value is not display text. It is "@>" followed by another key in this
     * table; for example, LineColor.accessibleName holds
     * "@>ColorFontOptionsPanel.LineColorLabel.text". ListResourceBundle returns that string as it
     * is, so whatever reads it must strip the "@>" and look up the rest to reach the Spanish
     * label.
     */
    public static final String COLORFONTOPTIONSPANEL_LINECOLOR_ACCESSIBLENAME = "ColorFontOptionsPanel.LineColor.accessibleName";

    public static final String COLORFONTOPTIONSPANEL_LINECOLORLABEL_MNEMONIC =  "ColorFontOptionsPanel.LineColorLabel.mnemonic";

    public static final String COLORFONTOPTIONSPANEL_FILLCOLORLABEL_TEXT = "ColorFontOptionsPanel.FillColorLabel.text";

    public static final String COLORFONTOPTIONSPANEL_FILLCOLOR_ACCESSIBLENAME = "ColorFontOptionsPanel.FillColor.accessibleName";

    public static final String COLORFONTOPTIONSPANEL_FILLCOLORLABEL_MNEMONIC =  "ColorFontOptionsPanel.FillColorLabel.mnemonic";

    public static final String COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_TEXT = "ColorFontOptionsPanel.SecondaryColorLabel.text";

    public static final String COLORFONTOPTIONSPANEL_SECONDARYCOLOR_ACCESSIBLENAME = "ColorFontOptionsPanel.SecondaryColor.accessibleName";

    public static final String COLORFONTOPTIONSPANEL_SECONDARYCOLORLABEL_MNEMONIC =  "ColorFontOptionsPanel.SecondaryColorLabel.mnemonic";

    public static final String COLORFONTOPTIONSPANEL_FONTCOLORLABEL_TEXT = "ColorFontOptionsPanel.FontColorLabel.text";

    /**
     * The key after "@>" must exist in the table. Renaming
     * ColorFontOptionsPanel.FontColorLabel.text without also changing the value of
     * FontColor.accessibleName leaves that reference pointing at a key with no entry.
     */
    public static final String COLORFONTOPTIONSPANEL_FONTCOLOR_ACCESSIBLENAME = "ColorFontOptionsPanel.FontColor.accessibleName";

    public static final String COLORFONTOPTIONSPANEL_FONTCOLORLABEL_MNEMONIC =  "ColorFontOptionsPanel.FontColorLabel.mnemonic";

    public static final String COLORFONTOPTIONSPANEL_FONTPANEL_TEXT = "ColorFontOptionsPanel.FontPanel.text";

    public static final String COLORFONTOPTIONSPANEL_FONTPANEL_ACCESSIBLENAME = "ColorFontOptionsPanel.FontPanel.accessibleName";

    public static final String COLORFONTOPTIONSPANEL_FONTPANEL_MNEMONIC =  "ColorFontOptionsPanel.FontPanel.mnemonic";

    /**
     * Most accessible-name keys refer to the label key that shares their prefix. FontPreview is
     * the exception: its accessible name is stored under FontPreviewPanel.accessibleName, yet it
     * refers to FontPreviewLabel.text. FontPanel.accessibleName refers to FontPanel.text under the
     * same prefix.
     */
    public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_TEXT = "ColorFontOptionsPanel.FontPreviewLabel.text";

    public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWPANEL_ACCESSIBLENAME = "ColorFontOptionsPanel.FontPreviewPanel.accessibleName";

    public static final String COLORFONTOPTIONSPANEL_FONTPREVIEWLABEL_MNEMONIC =  "ColorFontOptionsPanel.FontPreviewLabel.mnemonic";

    /**
     * GroupPanel has only a label and its mnemonic, and the label text ends with a colon like the
     * other label keys.
     */
    public static final String GROUPPANEL_ELEMENTCOMBOLABEL_TEXT = "GroupPanel.ElementComboLabel.text";

    public static final String GROUPPANEL_ELEMENTCOMBOLABEL_MNEMONIC =  "GroupPanel.ElementComboLabel.mnemonic";

    /**
     * The Constraint, Classifier and Datatype hint keys each hold one sentence and have no
     * mnemonic pair. The same holds for the Association, Package and GroupDisplay hints further
     * down.
     */
    public static final String CONSTRAINTOPTIONSPANEL_HINTTEXT_TEXT = "ConstraintOptionsPanel.HintText.text";

    public static final String CLASSIFIEROPTIONSPANEL_HINTTEXT_TEXT = "ClassifierOptionsPanel.HintText.text";

    public static final String DATATYPEOPTIONSPANEL_HINTTEXT_TEXT = "DatatypeOptionsPanel.HintText.text";

    public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_TEXT = "AttributeOptionsPanel.ShowAttributeType.text";

    public static final String ATTRIBUTEOPTIONSPANEL_SHOWATTRIBUTETYPE_MNEMONIC =  "AttributeOptionsPanel.ShowAttributeType.mnemonic";

    public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_TEXT = "AttributeOptionsPanel.ShowStaticAttributes.text";

    public static final String ATTRIBUTEOPTIONSPANEL_SHOWSTATICATTRIBUTES_MNEMONIC =  "AttributeOptionsPanel.ShowStaticAttributes.mnemonic";

    /**
     * The table key and the constant must match character for character, including the
     * "FilterByVisbilityLabel" segment. Using these constants instead of retyping the literal
     * keeps the two in step.
     */
    public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_TEXT = "AttributeOptionsPanel.FilterByVisbilityLabel.text";

    public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYVISBILITYLABEL_MNEMONIC =  "AttributeOptionsPanel.FilterByVisbilityLabel.mnemonic";

    public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_TEXT = "AttributeOptionsPanel.FilterByTextLabel.text";

    public static final String ATTRIBUTEOPTIONSPANEL_FILTERBYTEXTLABEL_MNEMONIC = "AttributeOptionsPanel.FilterByTextLabel.mnemonic";

    /**
     * Attributes.text and Operations.text have no panel prefix, so they are top-level keys beside
     * the AttributeOptionsPanel and OperationOptionsPanel entries rather than part of them.
     */
    public static final String ATTRIBUTES_TEXT = "Attributes.text";

    public static final String OPERATIONOPTIONSPANEL_HINTTEXT_TEXT = "OperationOptionsPanel.HintText.text";

    /**
     * OperationOptionsPanel reuses the short names FilterByVisbilityLabel and FilterByTextLabel
     * from AttributeOptionsPanel, but the different prefixes keep them as separate keys. The
     * visibility-filter mnemonics differ ("A" and "O"), while both text-filter mnemonics are "E".
     */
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
     * The Association, Package and GroupDisplay hint keys end the run of panel hints. Each has a
     * prefixed key holding a full sentence, and none has a mnemonic.
     */
    public static final String ASSOCIATIONOPTIONSPANEL_HINTTEXT_TEXT = "AssociationOptionsPanel.HintText.text";

    public static final String PACKAGEOPTIONSPANEL_HINTTEXT_TEXT = "PackageOptionsPanel.HintText.text";

    public static final String GROUPDISPLAYOPTIONSPANEL_HINTTEXT_TEXT = "GroupDisplayOptionsPanel.HintText.text";

    /**
     * ShowTitle has a text and a lower-case mnemonic "t". It is placed just before the
     * TitleAlignment keys.
     */
    public static final String SHOWTITLE_TEXT = "ShowTitle.text";
    public static final String SHOWTITLE_MNEMONIC = "ShowTitle.mnemonic";

    public static final String TITLEALIGNMENT_TEXT = "TitleAlignment.text";
    public static final String TITLEALIGNMENT_MNEMONIC = "TitleAlignment.mnemonic";

    /**
     * TitleAlignment has three choices, with suffixes 0 to 2. As with the other numbered keys, the
     * suffix is the only link between a caller's index and its text, so reordering the choices
     * means renumbering the keys.
     */
    public static final String TITLEALIGNMENT_0 = "TitleAlignment.0";

    public static final String TITLEALIGNMENT_1 = "TitleAlignment.1";

    public static final String TITLEALIGNMENT_2 = "TitleAlignment.2";
}
