/*
 * Supplies the Spanish texts for the modeler's actions as a java.util.ListResourceBundle. A fixed
 * table pairs each string key with its display text or its one-letter mnemonic. getContents hands
 * that table to the base class, which builds a lookup map from it the first time a key is
 * requested. ResourceBundle.getBundle chooses this class for Spanish locales because of the _es
 * suffix on its name, and it falls back to a less specific bundle for any key the table lacks. The
 * public key constants repeat the table's key strings so that callers can name a key without
 * retyping it.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * The class must stay public, with a public no-argument constructor, because
 * ResourceBundle.getBundle loads it by name and creates it through reflection. Renaming the class
 * or dropping the _es suffix stops it from being found for Spanish locales.
 */
public class ActionResources_es extends ListResourceBundle {
    static final Object[][] contents = {
        {"oracle.modeler.navigate.text", "Navegar"},
        {"oracle.modeler.show.text", "Mostrar"},
        {"oracle.modeler.show.mnemonic", "O"},
        {"oracle.modeler.viewAs.text", "Ver como"},
        {"oracle.modeler.viewAs.mnemonic", "E"},
        {"oracle.modeler.optimizeShapeSize.text", "Optimizar Tama\u00f1o de Forma"},
        {"oracle.modeler.optimizeShapeSize.mnemonic", "O"},
        {"oracle.modeler.lineStyle.text", "Estilo de L\u00ednea"},
        {"oracle.modeler.lineStyle.mnemonic", "I"},
        {"oracle.modeler.layOutShapes.text", "Dise\u00f1ar Formas"},
        {"oracle.modeler.layOutShapes.mnemonic", "M"},
        {"oracle.modeler.eraseFromDisk.confirm.title.text", "Borrar de Disco"},
        {"oracle.modeler.eraseFromDisk.confirm.promptsingle.text", "\u00bfDesea borrar {0}?"},
        {"oracle.modeler.eraseFromDisk.confirm.promptmany.text", "Borrar &Elementos Seleccionados:"},
        {"oracle.modeler.deleteFromDiagram.confirm.title.text", "Suprimir de Diagrama"},
        {
         "oracle.modeler.deleteFromDiagram.confirm.promptsingle.text",
         "\u00bfDesea suprimir {0}?"},
        {
         "oracle.modeler.deleteFromDiagram.confirm.promptmany.text",
         "Suprimir Elementos Selecciona&dos:"},
        {"oracle.modeler.locate.text", "Buscar..."},
        {"oracle.modeler.locate.mnemonic", "B"},
        {"oracle.modeler.moveChildren.text", "Mover Fuera Secundarios"},
        {"oracle.modeler.moveChildren.mnemonic", "R"},
        {"oracle.modeler.manageChildren.text", "Gestionar Secundarios..."},
        {"oracle.modeler.manageChildren.mnemonic", "T"},
        {"oracle.modeler.showAllHiddenEdges.text", "Mostrar Todos los Bordes Ocultos"},
        {"oracle.modeler.showAllHiddenEdges.mnemonic", "U"},
        {"oracle.modeler.showAllHiddenMembers.text", "Mostrar Todos los Miembros Ocultos"},
        {"oracle.modeler.showAllHiddenMembers.mnemonic", "L"},
        {"oracle.modeler.transform.text", "Transformar"},
        {"oracle.modeler.transform.mnemonic", "N"},
        {"oracle.modeler.transformModelOnly.text", "S\u00f3lo el Modelo"},
        {"oracle.modeler.transformSameDiagram.text", "Mismo Diagrama"},
        {"oracle.modeler.transformNewDiagram.text", "Nuevo Diagrama"},
        {"oracle.modeler.transformModelOnly.mnemonic", "M"},
        {"oracle.modeler.transformSameDiagram.mnemonic", "S"},
        {"oracle.modeler.transformNewDiagram.mnemonic", "N"},
        {"oracle.modeler.generate.text", "Generar Objetos de Negocio"},
        {"oracle.modeler.generate.mnemonic", "G"},
        {"oracle.modeler.zoom.text", "Zoom"},
        {"oracle.modeler.zoom.mnemonic", "Z"},
        {"oracle.modeler.copyVisualProperties.text", "Opciones de Gr\u00e1ficos de Copia"},
        {"oracle.modeler.pasteVisualProperties.text", "Opciones de Gr\u00e1ficos de Pegado"},
        {"oracle.modeler.editVisualProperties.text", "Editar Propiedades Visuales"},
        {
         "oracle.modeler.copy.error.outOfMemory.text",
         "No hay memoria suficiente para terminar la operaci\u00f3n de copia. " +
         "Es posible que no se pueda pegar todo el contenido"},
        {"oracle.modeler.copy.error.outOfMemory.title", "Error al Copiar"},
        {
         "oracle.modeler.paste.error.outOfMemory.text",
         "No hay memoria suficiente para terminar la operaci\u00f3n de pegado."},
        {"oracle.modeler.paste.error.outOfMemory.title", "Error al Pegar"},
        {
         "oracle.modeler.cut.error.outOfMemory.text",
         "No hay suficiente memoria disponible para realizar la operaci\u00f3n de cortar. " +
         "Es posible que no se pueda pegar todo el contenido"},
        {"oracle.modeler.cut.error.outOfMemory.title", "Error al Cortar"}};
    /**
     * Each constant holds the exact key string from the table above. Lookup is an exact,
     * case-sensitive string match, so editing a key in one place but not the other makes getString
     * with the constant miss in this bundle. If no parent bundle has that key either, getString
     * throws MissingResourceException.
     */
    public static final String ORACLE_MODELER_NAVIGATE_TEXT = "oracle.modeler.navigate.text";
    public static final String ORACLE_MODELER_SHOW_TEXT = "oracle.modeler.show.text";
    public static final String ORACLE_MODELER_SHOW_MNEMONIC = "oracle.modeler.show.mnemonic";
    public static final String ORACLE_MODELER_VIEWAS_TEXT = "oracle.modeler.viewAs.text";
    public static final String ORACLE_MODELER_VIEWAS_MNEMONIC = "oracle.modeler.viewAs.mnemonic";
    public static final String ORACLE_MODELER_OPTIMIZESHAPESIZE_TEXT =
        "oracle.modeler.optimizeShapeSize.text";
    public static final String ORACLE_MODELER_OPTIMIZESHAPESIZE_MNEMONIC =
        "oracle.modeler.optimizeShapeSize.mnemonic";
    public static final String ORACLE_MODELER_LINESTYLE_TEXT =
        "oracle.modeler.lineStyle.text";
    public static final String ORACLE_MODELER_LINESTYLE_MNEMONIC =
        "oracle.modeler.lineStyle.mnemonic";
    public static final String ORACLE_MODELER_LAYOUTSHAPES_TEXT =
        "oracle.modeler.layOutShapes.text";
    public static final String ORACLE_MODELER_LAYOUTSHAPES_MNEMONIC =
        "oracle.modeler.layOutShapes.mnemonic";
    public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_TITLE_TEXT =
        "oracle.modeler.eraseFromDisk.confirm.title.text";
    public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTSINGLE_TEXT =
        "oracle.modeler.eraseFromDisk.confirm.promptsingle.text";
    public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTMANY_TEXT =
        "oracle.modeler.eraseFromDisk.confirm.promptmany.text";
    public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_TITLE_TEXT =
        "oracle.modeler.deleteFromDiagram.confirm.title.text";
    public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTSINGLE_TEXT =
        "oracle.modeler.deleteFromDiagram.confirm.promptsingle.text";
    public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTMANY_TEXT =
        "oracle.modeler.deleteFromDiagram.confirm.promptmany.text";
    public static final String ORACLE_MODELER_LOCATE_TEXT = "oracle.modeler.locate.text";
    public static final String ORACLE_MODELER_LOCATE_MNEMONIC = "oracle.modeler.locate.mnemonic";
    public static final String ORACLE_MODELER_MOVECHILDREN_TEXT =
        "oracle.modeler.moveChildren.text";
    public static final String ORACLE_MODELER_MOVECHILDREN_MNEMONIC =
        "oracle.modeler.moveChildren.mnemonic";
    public static final String ORACLE_MODELER_MANAGECHILDREN_TEXT =
        "oracle.modeler.manageChildren.text";
    public static final String ORACLE_MODELER_MANAGECHILDREN_MNEMONIC =
        "oracle.modeler.manageChildren.mnemonic";
    public static final String ORACLE_MODELER_SHOWALLHIDDENEDGES_TEXT =
        "oracle.modeler.showAllHiddenEdges.text";
    public static final String ORACLE_MODELER_SHOWALLHIDDENEDGES_MNEMONIC =
        "oracle.modeler.showAllHiddenEdges.mnemonic";
    public static final String ORACLE_MODELER_SHOWALLHIDDENMEMBERS_TEXT =
        "oracle.modeler.showAllHiddenMembers.text";
    public static final String ORACLE_MODELER_SHOWALLHIDDENMEMBERS_MNEMONIC =
        "oracle.modeler.showAllHiddenMembers.mnemonic";
    public static final String ORACLE_MODELER_TRANSFORM_TEXT =
        "oracle.modeler.transform.text";
    public static final String ORACLE_MODELER_TRANSFORM_MNEMONIC =
        "oracle.modeler.transform.mnemonic";
    public static final String ORACLE_MODELER_TRANSFORMMODELONLY_TEXT =
        "oracle.modeler.transformModelOnly.text";
    public static final String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_TEXT =
        "oracle.modeler.transformSameDiagram.text";
    public static final String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_TEXT =
        "oracle.modeler.transformNewDiagram.text";
    public static final String ORACLE_MODELER_TRANSFORMMODELONLY_MNEMONIC =
        "oracle.modeler.transformModelOnly.mnemonic";
    public static final String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_MNEMONIC =
        "oracle.modeler.transformSameDiagram.mnemonic";
    public static final String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_MNEMONIC =
        "oracle.modeler.transformNewDiagram.mnemonic";
    public static final String ORACLE_MODELER_GENERATE_TEXT =
        "oracle.modeler.generate.text";
    public static final String ORACLE_MODELER_GENERATE_MNEMONIC =
        "oracle.modeler.generate.mnemonic";
    public static final String ORACLE_MODELER_ZOOM_TEXT = "oracle.modeler.zoom.text";
    public static final String ORACLE_MODELER_ZOOM_MNEMONIC = "oracle.modeler.zoom.mnemonic";
    /**
     * The three visual-properties actions have a text constant and no mnemonic constant, which
     * matches the table: it has no mnemonic row for them, just as it has none for navigate.
     * Requesting such a mnemonic key finds nothing in this bundle.
     */
    public static final String ORACLE_MODELER_COPYVISUALPROPERTIES_TEXT =
        "oracle.modeler.copyVisualProperties.text";
    public static final String ORACLE_MODELER_PASTEVISUALPROPERTIES_TEXT =
        "oracle.modeler.pasteVisualProperties.text";
    public static final String ORACLE_MODELER_EDITVISUALPROPERTIES_TEXT =
        "oracle.modeler.editVisualProperties.text";
    /**
     * The three out-of-memory messages come as text and title pairs, one pair each for copy, paste
     * and cut. The title is a separate key, so a dialog that needs both must look up each one on
     * its own.
     */
    public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TEXT =
        "oracle.modeler.copy.error.outOfMemory.text";
    public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TITLE =
        "oracle.modeler.copy.error.outOfMemory.title";
    public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TEXT =
        "oracle.modeler.paste.error.outOfMemory.text";
    public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TITLE =
        "oracle.modeler.paste.error.outOfMemory.title";
    public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TEXT =
        "oracle.modeler.cut.error.outOfMemory.text";
    public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TITLE =
        "oracle.modeler.cut.error.outOfMemory.title";

    /**
     * Calls the ListResourceBundle constructor, which leaves the lookup map unbuilt until the
     * first key, key set or key enumeration is requested.
     */
    public ActionResources_es() {
        super();
    }

    /**
     * Returns the shared static array itself, not a copy, so every instance of this class gives
     * the base class the same rows. The base class copies those rows into its own map only once,
     * so changing the array after the first lookup would not change the texts that come back.
     */
    public Object[][] getContents() {
        return contents;
    }
}
