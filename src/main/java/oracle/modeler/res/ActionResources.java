/*
 * Supplies the user-visible strings for modeler actions, such as menu labels, one-letter
 * mnemonics, confirmation prompts and out-of-memory messages, through the standard ResourceBundle
 * lookup. The static helpers load the bundle once by its base name and cache it in a shared field.
 * They then resolve keys through that bundle, so the locale-specific bundle the platform picks
 * answers first: the German one, or the English one that inherits this table. This table serves as
 * the parent fallback. The string constants repeat the table keys so callers can pass a named key
 * to get, res or format, and each constant must match its key exactly.
 */
package oracle.modeler.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Acts both as the base bundle for the name oracle.modeler.res.ActionResources and as a holder of
 * static lookup helpers. The helpers always go through the cached bundle and never read this
 * instance's table directly, so a locale-specific bundle can override any key.
 */
public class ActionResources extends ListResourceBundle {
    
    /**
     * Shared by every caller of the static helpers. It stays null until the first lookup and then
     * holds whatever bundle ResourceBundle.getBundle picked for the default locale at that moment,
     * so a later change of the default locale does not change the strings returned here.
     */
    private static ResourceBundle instance;
    /**
     * Resolves the bundle with the default locale. For a German locale the search finds
     * ActionResources_de, with this class's table as its parent. For an English locale it finds
     * ActionResources_en, which inherits this table unchanged.
     */
    public static final ResourceBundle getBundle() {
        // If getBundle throws MissingResourceException, the field stays null, so the next call
        // tries the load again rather than remembering the failure.
        if (instance == null)
            instance = ResourceBundle.getBundle("oracle.modeler.res.ActionResources");
        // Every later call returns this same instance without another lookup.
        return instance;
    }
    
    /**
     * A null key throws NullPointerException and an unknown key throws MissingResourceException,
     * and neither is caught here. A constant whose text differs from its table key therefore fails
     * at run time, not at compile time.
     */
    public static String get(String key) {
        // getString searches the locale-specific bundle first and then its parent chain. A key
        // missing from ActionResources_de, such as oracle.modeler.addToDiagram.text, therefore
        // still returns "Add to Diagram..." from this table.
        return getBundle().getString(key);
    }
    
    /**
     * Delegates to get, so the two names give the same result or throw the same exception for
     * every key.
     */
    public static String res(String key) {
        return get(key);
    }
    
    /**
     * Uses the localized string as a MessageFormat pattern and fills its numbered placeholders
     * from arguments in order. For example,
     * format(ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTSINGLE_TEXT, "Order") turns "Do you want
     * to erase {0}?" into "Do you want to erase Order?". Extra arguments are ignored, and a
     * placeholder with no matching argument is written out as the literal text {0}.
     */
    public static String format(String key, Object ... arguments) {
        // The static MessageFormat.format uses the default locale, so a numeric argument such as
        // 1234 comes out as "1,234" under an English locale. A single quote in any pattern value
        // starts a quoted section and must be written twice to appear literally.
        return MessageFormat.format(get(key), arguments);
    }
    
    
    /**
     * Each row is a key/value pair read by ListResourceBundle, which loads every row on the first
     * lookup and rejects a null key or value. Keys must be unique. Keys ending in .text hold
     * labels or messages, and keys ending in .mnemonic hold one letter. Rows from addToDiagram
     * down to fontSize have no German counterpart, so German lookups of those keys fall through to
     * the English values here.
     */
    static final Object[][] contents = {
        
        { "oracle.modeler.navigate.text", "Navigate" },
        
        { "oracle.modeler.show.text", "Show" },
        { "oracle.modeler.show.mnemonic", "H" },
        
        { "oracle.modeler.viewAs.text", "View As" },
        { "oracle.modeler.viewAs.mnemonic", "I" },
        
        { "oracle.modeler.optimizeShapeSize.text", "Optimize Shape Size" },
        { "oracle.modeler.optimizeShapeSize.mnemonic", "O" },
        
        { "oracle.modeler.lineStyle.text", "Line Style" },
        { "oracle.modeler.lineStyle.mnemonic", "Y" },
        
        { "oracle.modeler.layOutShapes.text", "Lay Out Shapes" },
        { "oracle.modeler.layOutShapes.mnemonic", "L" },
        
        { "oracle.modeler.eraseFromDisk.confirm.title.text", "Erase From Disk" },
        { "oracle.modeler.eraseFromDisk.confirm.promptsingle.text", "Do you want to erase {0}?" },
        { "oracle.modeler.eraseFromDisk.confirm.promptmany.text", "&Erase Selected Elements:" },
        
        { "oracle.modeler.deleteFromDiagram.confirm.title.text", "Delete from Diagram" },
        { "oracle.modeler.deleteFromDiagram.confirm.promptsingle.text", "Do you want to delete {0}?" },
        { "oracle.modeler.deleteFromDiagram.confirm.promptmany.text", "&Delete Selected Elements:" },

        { "oracle.modeler.locate.text", "Locate..." },
        { "oracle.modeler.locate.mnemonic", "L" },
        
        { "oracle.modeler.moveChildren.text", "Move Out Children" },
        { "oracle.modeler.moveChildren.mnemonic", "R" },
        
        { "oracle.modeler.manageChildren.text", "Manage Children..." },
        { "oracle.modeler.manageChildren.mnemonic", "M" },
        
        { "oracle.modeler.showAllHiddenEdges.text", "Show All Hidden Edges" },
        { "oracle.modeler.showAllHiddenEdges.mnemonic", "W" },
        
        { "oracle.modeler.showAllHiddenMembers.text", "Show All Hidden Members" },
        { "oracle.modeler.showAllHiddenMembers.mnemonic", "N" },
        
        { "oracle.modeler.transform.text", "Transform" },
        { "oracle.modeler.transform.mnemonic", "N" },
        { "oracle.modeler.transformModelOnly.text", "Model Only" },
        { "oracle.modeler.transformSameDiagram.text", "Same Diagram" },
        { "oracle.modeler.transformNewDiagram.text", "New Diagram" },
        { "oracle.modeler.transformModelOnly.mnemonic", "M" },
        { "oracle.modeler.transformSameDiagram.mnemonic", "S" },
        { "oracle.modeler.transformNewDiagram.mnemonic", "N" },
        
        { "oracle.modeler.generate.text", "Generate Business Objects" },
        { "oracle.modeler.generate.mnemonic", "G" },

        { "oracle.modeler.zoom.text", "Zoom" },
        { "oracle.modeler.zoom.mnemonic", "Z" },

        { "oracle.modeler.copyVisualProperties.text", "Copy Graphical Options" },
        { "oracle.modeler.pasteVisualProperties.text", "Paste Graphical Options" },
        { "oracle.modeler.editVisualProperties.text", "Edit Visual Properties" },

        { "oracle.modeler.copy.error.outOfMemory.text", "There is not enough memory to complete the Copy operation. Some content might not be available to Paste" },
        { "oracle.modeler.copy.error.outOfMemory.title", "Copy Error" },
        { "oracle.modeler.paste.error.outOfMemory.text", "There is not enough memory to complete the Paste operation." },
        { "oracle.modeler.paste.error.outOfMemory.title", "Paste Error" },
        { "oracle.modeler.cut.error.outOfMemory.text", "There is not enough memory to complete the Cut operation. Some content might not be available to Paste" },
        { "oracle.modeler.cut.error.outOfMemory.title", "Cut Error" },
        { "oracle.modeler.addToDiagram.text", "Add to Diagram..." },
        { "oracle.modeler.addToDiagram.mnemonic", "A" },
        { "oracle.modeler.drillDown.text", "Drill Down" },
        { "oracle.modeler.drillDown.mnemonic", "D" },
        { "oracle.modeler.editInline.text", "Edit Inline" },
        { "oracle.modeler.editInline.mnemonic", "I" },
        { "oracle.modeler.goToSource.text", "Go to Source" },
        { "oracle.modeler.goToSource.mnemonic", "G" },
        { "oracle.modeler.hideSelectedShapes.text", "Hide Selected Shapes" },
        { "oracle.modeler.hideSelectedShapes.mnemonic", "H" },
        { "oracle.modeler.selectAllThisType.text", "Select All of This Type" },
        { "oracle.modeler.selectAllThisType.mnemonic", "T" },
        { "oracle.modeler.showRelatedElements.text", "Show Related Elements" },
        { "oracle.modeler.showRelatedElements.mnemonic", "R" },
        { "oracle.modeler.showImplementationElements.text", "Show Implementation Elements" },
        { "oracle.modeler.showImplementationElements.mnemonic", "P" },
        { "oracle.modeler.viewIconic.text", "Iconic" },
        { "oracle.modeler.viewIconic.mnemonic", "I" },
        { "oracle.modeler.viewSymbolic.text", "Symbolic" },
        { "oracle.modeler.viewSymbolic.mnemonic", "S" },
        { "oracle.modeler.viewExpanded.text", "Expanded" },
        { "oracle.modeler.viewExpanded.mnemonic", "E" },
        { "oracle.modeler.lineStyleOblique.text", "Oblique" },
        { "oracle.modeler.lineStyleOblique.mnemonic", "O" },
        { "oracle.modeler.lineStyleRectilinear.text", "Rectilinear" },
        { "oracle.modeler.lineStyleRectilinear.mnemonic", "R" },
        { "oracle.modeler.optimizeHeightAndWidth.text", "Height and Width" },
        { "oracle.modeler.optimizeHeightAndWidth.mnemonic", "B" },
        { "oracle.modeler.optimizeHeight.text", "Height" },
        { "oracle.modeler.optimizeHeight.mnemonic", "H" },
        { "oracle.modeler.optimizeWidth.text", "Width" },
        { "oracle.modeler.optimizeWidth.mnemonic", "W" },
        { "oracle.modeler.layOutHierarchicalTB.text", "Hierarchical (Top to Bottom)" },
        { "oracle.modeler.layOutHierarchicalTB.mnemonic", "T" },
        { "oracle.modeler.layOutHierarchicalBT.text", "Hierarchical (Bottom to Top)" },
        { "oracle.modeler.layOutHierarchicalBT.mnemonic", "B" },
        { "oracle.modeler.layOutHierarchicalLR.text", "Hierarchical (Left to Right)" },
        { "oracle.modeler.layOutHierarchicalLR.mnemonic", "L" },
        { "oracle.modeler.layOutHierarchicalRL.text", "Hierarchical (Right to Left)" },
        { "oracle.modeler.layOutHierarchicalRL.mnemonic", "R" },
        { "oracle.modeler.layOutSymmetrical.text", "Symmetrical" },
        { "oracle.modeler.layOutSymmetrical.mnemonic", "S" },
        { "oracle.modeler.layOutGrid.text", "Grid" },
        { "oracle.modeler.layOutGrid.mnemonic", "G" },
        { "oracle.modeler.layOutRow.text", "Row" },
        { "oracle.modeler.layOutRow.mnemonic", "W" },
        { "oracle.modeler.fillColor.text", "Fill Color" },
        { "oracle.modeler.fillColor.mnemonic", "F" },
        { "oracle.modeler.font.text", "Font" },
        { "oracle.modeler.font.mnemonic", "N" },
        { "oracle.modeler.fontSize.text", "Font Size" },
        { "oracle.modeler.fontSize.mnemonic", "Z" },
    };
        
    /**
     * ResourceBundle.getBundle creates bundle classes by reflection, which needs this public
     * no-argument constructor. ActionResources_en also chains to it.
     */
    public ActionResources() {
    }

    /**
     * ListResourceBundle calls this once per bundle instance, when the first key is looked up, and
     * builds its lookup map from the returned rows.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself. ActionResources_en does not override this method, so it
        // serves the identical rows.
        return contents;
    }

    /**
     * Location of the .navigate text.
     */
    public static final String ORACLE_MODELER_NAVIGATE_TEXT = "oracle.modeler.navigate.text";

    /**
     * Location of the .show text.
     */
    public static final String ORACLE_MODELER_SHOW_TEXT = "oracle.modeler.show.text";

    /**
     * Location of the .show mnemonic.
     */
    public static final String ORACLE_MODELER_SHOW_MNEMONIC = "oracle.modeler.show.mnemonic";

    /**
     * Location of the .viewAs text.
     */
    public static final String ORACLE_MODELER_VIEWAS_TEXT = "oracle.modeler.viewAs.text";
    /**
     * Location of the .viewAs mnemonic.
     */
    public static final String ORACLE_MODELER_VIEWAS_MNEMONIC = "oracle.modeler.viewAs.mnemonic";

    /**
     * Location of the .optimizeShapeSize text.
     */
    public static final String ORACLE_MODELER_OPTIMIZESHAPESIZE_TEXT = "oracle.modeler.optimizeShapeSize.text";
    /**
     * Location of the .optimizeShapeSize mnemonic.
     */
    public static final String ORACLE_MODELER_OPTIMIZESHAPESIZE_MNEMONIC = "oracle.modeler.optimizeShapeSize.mnemonic";

    /**
     * Location of the .lineStyle text.
     */
    public static final String ORACLE_MODELER_LINESTYLE_TEXT = "oracle.modeler.lineStyle.text";
    /**
     * Location of the .lineStyle mnemonic.
     */
    public static final String ORACLE_MODELER_LINESTYLE_MNEMONIC = "oracle.modeler.lineStyle.mnemonic";
    
    /**
     * Location of the .layOutShapes text.
     */
    public static final String ORACLE_MODELER_LAYOUTSHAPES_TEXT = "oracle.modeler.layOutShapes.text";
    /**
     * Location of the .layOutShapes mnemonic.
     */
    public static final String ORACLE_MODELER_LAYOUTSHAPES_MNEMONIC = "oracle.modeler.layOutShapes.mnemonic";

    /**
     * Erase From Disk Confirmation Title text.
     */
    public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_TITLE_TEXT =
        "oracle.modeler.eraseFromDisk.confirm.title.text";

    /**
     * Erase From Disk Confirmation on SINGLE element prompt text.
     */
    public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTSINGLE_TEXT =
        "oracle.modeler.eraseFromDisk.confirm.promptsingle.text";

    /**
     * Erase From Disk Confirmation on MANY elements prompt text.
     */
    public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTMANY_TEXT =
        "oracle.modeler.eraseFromDisk.confirm.promptmany.text";

    /**
     * Delete From Diagram Confirmation Title text.
     */
    public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_TITLE_TEXT =
        "oracle.modeler.deleteFromDiagram.confirm.title.text";

    /**
     * Delete From Diagram Confirmation on SINGLE element prompt text.
     */
    public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTSINGLE_TEXT =
        "oracle.modeler.deleteFromDiagram.confirm.promptsingle.text";

    /**
     * Delete From Diagram Confirmation on MANY elements prompt text.
     */
    public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTMANY_TEXT =
        "oracle.modeler.deleteFromDiagram.confirm.promptmany.text";

    /**
     * Locate on Diagram feature text.
     */
    public static final String ORACLE_MODELER_LOCATE_TEXT = "oracle.modeler.locate.text";

    /**
     * Locate on Diagram feature mnemonic.
     */
    public static final String ORACLE_MODELER_LOCATE_MNEMONIC = "oracle.modeler.locate.mnemonic";

    /**
     * Move children to parent shape text.
     */
    public static final String ORACLE_MODELER_MOVECHILDREN_TEXT = "oracle.modeler.moveChildren.text";

    /**
     * Move children to parent shape mnemonic.
     */
    public static final String ORACLE_MODELER_MOVECHILDREN_MNEMONIC = "oracle.modeler.moveChildren.mnemonic";

    /**
     * Manage children text.
     */
    public static final String ORACLE_MODELER_MANAGECHILDREN_TEXT = "oracle.modeler.manageChildren.text";

    /**
     * Manage children mnemonic.
     */
    public static final String ORACLE_MODELER_MANAGECHILDREN_MNEMONIC = "oracle.modeler.manageChildren.mnemonic";

    /**
     * Show All Hidden Edges text.
     */
    public static final String ORACLE_MODELER_SHOWALLHIDDENEDGES_TEXT = "oracle.modeler.showAllHiddenEdges.text";

    /**
     * Show All Hidden Edges mnemonic.
     */
    public static final String ORACLE_MODELER_SHOWALLHIDDENEDGES_MNEMONIC = "oracle.modeler.showAllHiddenEdges.mnemonic";

    /**
     * Show All Hidden Members text.
     */
    public static final String ORACLE_MODELER_SHOWALLHIDDENMEMBERS_TEXT = "oracle.modeler.showAllHiddenMembers.text";

    /**
     * Show All Hidden Members mnemonic.
     */
    public static final String ORACLE_MODELER_SHOWALLHIDDENMEMBERS_MNEMONIC = "oracle.modeler.showAllHiddenMembers.mnemonic";

    /**
     * Location of the .transform text.
     */
    public static final String ORACLE_MODELER_TRANSFORM_TEXT = "oracle.modeler.transform.text";
    /**
     * Location of the .transform mnemonic.
     */
    public static final String ORACLE_MODELER_TRANSFORM_MNEMONIC = "oracle.modeler.transform.mnemonic";
    /**
     * Location of the .transformModelOnly text.
     */
    public static final String ORACLE_MODELER_TRANSFORMMODELONLY_TEXT = "oracle.modeler.transformModelOnly.text";
    /**
     * Location of the .transformSameDiagram text.
     */
    public static final String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_TEXT = "oracle.modeler.transformSameDiagram.text";
    /**
     * Location of the .transformNewDiagram text.
     */
    public static final String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_TEXT = "oracle.modeler.transformNewDiagram.text";

    /**
     * Location of the .transformModelOnly mnemonic.
     */
    public static final String ORACLE_MODELER_TRANSFORMMODELONLY_MNEMONIC = "oracle.modeler.transformModelOnly.mnemonic";
    /**
     * Location of the .transformSameDiagram mnemonic.
     */
    public static final String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_MNEMONIC = "oracle.modeler.transformSameDiagram.mnemonic";
    /**
     * Location of the .transformNewDiagram mnemonic.
     */
    public static final String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_MNEMONIC = "oracle.modeler.transformNewDiagram.mnemonic";
    
    
    /**
     * Each constant below repeats one table key verbatim. Under an English locale,
     * get(ORACLE_MODELER_GENERATE_TEXT) returns "Generate Business Objects".
     */
    public static final String ORACLE_MODELER_GENERATE_TEXT = "oracle.modeler.generate.text";
    /**
     * Resolves to the letter G in this table and in the German table alike.
     */
    public static final String ORACLE_MODELER_GENERATE_MNEMONIC = "oracle.modeler.generate.mnemonic";

    /**
     * Zoom keeps the same text and mnemonic in the German table, so these keys give "Zoom" and "Z"
     * in both locales.
     */
    public static final String ORACLE_MODELER_ZOOM_TEXT = "oracle.modeler.zoom.text";
    public static final String ORACLE_MODELER_ZOOM_MNEMONIC = "oracle.modeler.zoom.mnemonic";

    /**
     * The three graphical-options keys have no .mnemonic rows in this table, so only their .text
     * form can be looked up without MissingResourceException.
     */
    public static final String ORACLE_MODELER_COPYVISUALPROPERTIES_TEXT = "oracle.modeler.copyVisualProperties.text";
    public static final String ORACLE_MODELER_PASTEVISUALPROPERTIES_TEXT = "oracle.modeler.pasteVisualProperties.text";
    public static final String ORACLE_MODELER_EDITVISUALPROPERTIES_TEXT = "oracle.modeler.editVisualProperties.text";

    /**
     * Each out-of-memory message is paired with a .title key. None of these texts contains a
     * placeholder or a single quote, so format returns exactly what get returns for them.
     */
    public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.copy.error.outOfMemory.text";
    public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.copy.error.outOfMemory.title";
    public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.paste.error.outOfMemory.text";
    /**
     * The paste message, unlike the copy and cut messages, has no second sentence about content
     * missing from a later paste.
     */
    public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.paste.error.outOfMemory.title";
    public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.cut.error.outOfMemory.text";
    /**
     * A new key needs a row in contents and, to show German text, a row in ActionResources_de;
     * without the German row, German users see the English value.
     */
    public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.cut.error.outOfMemory.title";

}
