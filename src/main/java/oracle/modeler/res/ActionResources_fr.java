/*
 * Supplies the French texts for the modeler's actions through java.util.ListResourceBundle, using
 * the same keys as the Spanish bundle in this package. Code that looks up a key therefore gets the
 * text for whichever locale ResourceBundle.getBundle resolved. The static table is the only data.
 * getContents exposes it, and the base class turns it into a map on first use, so nothing here
 * runs per lookup. The key constants let callers refer to entries by name instead of by literal
 * string.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its _fr suffix. For a locale such as fr_FR it tries
 * the more specific name ending in _fr_FR first and then this one, so this class serves every
 * French variant that lacks its own bundle. It needs the public no-argument constructor below
 * because it is created through reflection.
 */
public class ActionResources_fr extends ListResourceBundle {
    static final Object[][] contents = {
        {"oracle.modeler.navigate.text", "Naviguer"},
        {"oracle.modeler.show.text", "Afficher"},
        {"oracle.modeler.show.mnemonic", "H"},
        {"oracle.modeler.viewAs.text", "Visualiser comme"},
        {"oracle.modeler.viewAs.mnemonic", "I"},
        {"oracle.modeler.optimizeShapeSize.text", "Optimiser la taille de la forme"},
        {"oracle.modeler.optimizeShapeSize.mnemonic", "O"},
        {"oracle.modeler.lineStyle.text", "Style de trait"},
        {"oracle.modeler.lineStyle.mnemonic", "Y"},
        {"oracle.modeler.layOutShapes.text", "Mettre en page les formes"},
        {"oracle.modeler.layOutShapes.mnemonic", "M"},
        {"oracle.modeler.eraseFromDisk.confirm.title.text", "Effacer du disque"},
        {"oracle.modeler.eraseFromDisk.confirm.promptsingle.text", "Voulez-vous effacer {0} ?"},
        {
         "oracle.modeler.eraseFromDisk.confirm.promptmany.text",
         "&Effacer les \u00e9l\u00e9ments s\u00e9lectionn\u00e9s :"},
        {"oracle.modeler.deleteFromDiagram.confirm.title.text", "Supprimer du diagramme"},
        {"oracle.modeler.deleteFromDiagram.confirm.promptsingle.text", "Voulez-vous supprimer {0} ?"},
        {
         "oracle.modeler.deleteFromDiagram.confirm.promptmany.text",
         "&Supprimer les \u00e9l\u00e9ments s\u00e9lectionn\u00e9s :"},
        {"oracle.modeler.locate.text", "Localiser..."},
        {"oracle.modeler.locate.mnemonic", "L"},
        {"oracle.modeler.moveChildren.text", "Faire sortir les enfants"},
        {"oracle.modeler.moveChildren.mnemonic", "R"},
        {"oracle.modeler.manageChildren.text", "G\u00e9rer les enfants..."},
        {"oracle.modeler.manageChildren.mnemonic", "G"},
        {"oracle.modeler.showAllHiddenEdges.text", "Afficher tous les bords masqu\u00e9s"},
        {"oracle.modeler.showAllHiddenEdges.mnemonic", "A"},
        {"oracle.modeler.showAllHiddenMembers.text", "Afficher tous les membres masqu\u00e9s"},
        {"oracle.modeler.showAllHiddenMembers.mnemonic", "M"},
        {"oracle.modeler.transform.text", "Transformer"},
        {"oracle.modeler.transform.mnemonic", "N"},
        {"oracle.modeler.transformModelOnly.text", "Mod\u00e8le uniquement"},
        {"oracle.modeler.transformSameDiagram.text", "M\u00eame diagramme"},
        {"oracle.modeler.transformNewDiagram.text", "Nouveau diagramme"},
        {"oracle.modeler.transformModelOnly.mnemonic", "U"},
        {"oracle.modeler.transformSameDiagram.mnemonic", "M"},
        {"oracle.modeler.transformNewDiagram.mnemonic", "N"},
        {"oracle.modeler.generate.text", "G\u00e9n\u00e9rer des business objects"},
        {"oracle.modeler.generate.mnemonic", "G"},
        {"oracle.modeler.zoom.text", "Zoom"},
        {"oracle.modeler.zoom.mnemonic", "Z"},
        {"oracle.modeler.copyVisualProperties.text", "Copier les options graphiques"},
        {"oracle.modeler.pasteVisualProperties.text", "Coller les options graphiques"},
        {"oracle.modeler.editVisualProperties.text", "Modifier les propri\u00e9t\u00e9s visuelles"},
        {
         "oracle.modeler.copy.error.outOfMemory.text",
         "M\u00e9moire insuffisante pour effectuer l'op\u00e9ration de copie. " +
         "Une partie du contenu peut ne pas \u00eatre disponible pour le collage"},
        {"oracle.modeler.copy.error.outOfMemory.title", "Erreur de copie"},
        {
         "oracle.modeler.paste.error.outOfMemory.text",
         "M\u00e9moire insuffisante pour ex\u00e9cuter l'op\u00e9ration de collage."},
        {"oracle.modeler.paste.error.outOfMemory.title", "Erreur de collage"},
        {
         "oracle.modeler.cut.error.outOfMemory.text",
         "M\u00e9moire insuffisante pour effectuer l'op\u00e9ration de coupe. " +
         "Une partie du contenu peut ne pas \u00eatre disponible pour le collage"},
        {"oracle.modeler.cut.error.outOfMemory.title", "Erreur de coupe"}};
    /**
     * These constants carry the same names and values as the Spanish bundle's constants, so a
     * constant from either class names the same entry. Any key added to one table needs a matching
     * row in the other; otherwise that locale falls through to a parent bundle, or getString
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
    /**
     * The three transform options each have a text key and a mnemonic key. Texts are listed first
     * and mnemonics after, an order that only aids reading, since lookup goes through a map.
     */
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
    public static final String ORACLE_MODELER_COPYVISUALPROPERTIES_TEXT =
        "oracle.modeler.copyVisualProperties.text";
    public static final String ORACLE_MODELER_PASTEVISUALPROPERTIES_TEXT =
        "oracle.modeler.pasteVisualProperties.text";
    public static final String ORACLE_MODELER_EDITVISUALPROPERTIES_TEXT =
        "oracle.modeler.editVisualProperties.text";
    /**
     * Each out-of-memory case has a message key and a title key. The copy and cut messages are two
     * sentences built from joined literals, while the paste message is a single sentence.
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
     * The body only calls the ListResourceBundle constructor, so no table work happens at
     * construction. The lookup map is built lazily on the first request.
     */
    public ActionResources_fr() {
        super();
    }

    /**
     * Hands back the static contents array by reference, and the base class reads it when it first
     * builds its lookup map. Later edits to the array do not reach lookups already served from
     * that map.
     */
    public Object[][] getContents() {
        return contents;
    }
}
