/*
 * Holds the German strings for the modeler action keys and is chosen by ResourceBundle.getBundle
 * when the locale is German. Its rows use the same key/value form as the base table. The platform
 * makes ActionResources its parent, so keys this table lacks, such as the layout, font and
 * view-style entries, resolve to the English values there. Non-ASCII letters are written as
 * Unicode escape sequences, which the Java compiler reads as the same characters whatever the
 * source file's encoding. The key constants repeat those of ActionResources and must stay
 * identical to the row keys they name.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * German resources for Modeler Actions.
 */
public class ActionResources_de extends ListResourceBundle {

    /**
     * The localized contents, one string per resource key.
     */
    static final Object[][] contents = {

        { "oracle.modeler.navigate.text", "Navigieren" },

        { "oracle.modeler.show.text", "Anzeigen" },
        { "oracle.modeler.show.mnemonic", "A" },

        { "oracle.modeler.viewAs.text", "Anzeigen als" },
        { "oracle.modeler.viewAs.mnemonic", "l" },

        { "oracle.modeler.optimizeShapeSize.text", "Formgr\u00f6\u00dfe optimieren" },
        { "oracle.modeler.optimizeShapeSize.mnemonic", "O" },

        { "oracle.modeler.lineStyle.text", "Linienstil" },
        { "oracle.modeler.lineStyle.mnemonic", "N" },

        { "oracle.modeler.layOutShapes.text", "Layout von Formen gestalten" },
        { "oracle.modeler.layOutShapes.mnemonic", "F" },

        { "oracle.modeler.eraseFromDisk.confirm.title.text", "Vom Datentr\u00e4ger l\u00f6schen" },
        { "oracle.modeler.eraseFromDisk.confirm.promptsingle.text", "M\u00f6chten Sie {0} l\u00f6schen?" },
        { "oracle.modeler.eraseFromDisk.confirm.promptmany.text", "Gew\u00e4hlte Elemente &l\u00f6schen:" },

        { "oracle.modeler.deleteFromDiagram.confirm.title.text", "Aus Diagramm l\u00f6schen" },
        { "oracle.modeler.deleteFromDiagram.confirm.promptsingle.text", "M\u00f6chten Sie {0} l\u00f6schen?" },
        { "oracle.modeler.deleteFromDiagram.confirm.promptmany.text", "&Gew\u00e4hlte Elemente l\u00f6schen:" },

        { "oracle.modeler.locate.text", "Suchen..." },
        { "oracle.modeler.locate.mnemonic", "S" },
        
        { "oracle.modeler.moveChildren.text", "Untergeordnete Objekte nach au\u00dfen verschieben" },
        { "oracle.modeler.moveChildren.mnemonic", "U" },

        { "oracle.modeler.manageChildren.text", "Untergeordnete Objekte verwalten..." },
        { "oracle.modeler.manageChildren.mnemonic", "V" },
        
        { "oracle.modeler.showAllHiddenEdges.text", "Alle ausgeblendeten R\u00e4nder anzeigen" },
        { "oracle.modeler.showAllHiddenEdges.mnemonic", "R" },
        
        { "oracle.modeler.showAllHiddenMembers.text", "Alle ausgeblendeten Elemente anzeigen" },
        { "oracle.modeler.showAllHiddenMembers.mnemonic", "E" },
        
        { "oracle.modeler.transform.text", "Transformieren" },
        { "oracle.modeler.transform.mnemonic", "T" },
        { "oracle.modeler.transformModelOnly.text", "Nur Modell" },
        { "oracle.modeler.transformSameDiagram.text", "Selbes Diagramm" },
        { "oracle.modeler.transformNewDiagram.text", "Neues Diagramm" },
        { "oracle.modeler.transformModelOnly.mnemonic", "M" },
        { "oracle.modeler.transformSameDiagram.mnemonic", "S" },
        { "oracle.modeler.transformNewDiagram.mnemonic", "N" },

        { "oracle.modeler.generate.text", "Business Objects generieren" },
        { "oracle.modeler.generate.mnemonic", "G" },
        
        { "oracle.modeler.zoom.text", "Zoom" },
        { "oracle.modeler.zoom.mnemonic", "Z" },

        { "oracle.modeler.copyVisualProperties.text", "Grafische Optionen kopieren" },
        { "oracle.modeler.pasteVisualProperties.text", "Grafische Optionen einf\u00fcgen" },
        { "oracle.modeler.editVisualProperties.text", "Visuelle Eigenschaften bearbeiten" },

        { "oracle.modeler.copy.error.outOfMemory.text", "Nicht gen\u00fcgend Speicher zum Durchf\u00fchren des Kopiervorgangs. M\u00f6glicherweise sind einige Inhalte nicht zum Einf\u00fcgen verf\u00fcgbar" },
        { "oracle.modeler.copy.error.outOfMemory.title", "Fehler beim Kopieren" },
        { "oracle.modeler.paste.error.outOfMemory.text", "Nicht gen\u00fcgend Speicher zum Durchf\u00fchren des Einf\u00fcgevorgangs." },
        { "oracle.modeler.paste.error.outOfMemory.title", "Fehler beim Einf\u00fcgen" },
        { "oracle.modeler.cut.error.outOfMemory.text", "Nicht gen\u00fcgend Speicher zum Durchf\u00fchren des Ausschneidevorgangs. M\u00f6glicherweise sind einige Inhalte nicht zum Einf\u00fcgen verf\u00fcgbar" },
        { "oracle.modeler.cut.error.outOfMemory.title", "Fehler beim Ausschneiden" }

    };

    /**
     * A public no-argument constructor is required because ResourceBundle.getBundle creates this
     * class by reflection. It does no work, since the table is static.
     */
    public ActionResources_de() {
    }

    /**
     * ListResourceBundle calls this once, on the first lookup against this bundle. Any key not
     * found in the returned rows is then looked up in the parent bundle, ActionResources.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself. ListResourceBundle copies its rows into a lookup map,
        // so a row added to the table takes effect without any other change, provided its key
        // matches the one callers pass.
        return contents;
    }

    /**
     * Navigate text.
     */
    public static final String ORACLE_MODELER_NAVIGATE_TEXT = "oracle.modeler.navigate.text";
    
    /**
     * Show text.
     */
    public static final String ORACLE_MODELER_SHOW_TEXT = "oracle.modeler.show.text";
    
    /**
     * Show Mnemonic.
     */
    public static final String ORACLE_MODELER_SHOW_MNEMONIC = "oracle.modeler.show.mnemonic";
    
    /**
     * View As text.
     */
    public static final String ORACLE_MODELER_VIEWAS_TEXT = "oracle.modeler.viewAs.text";
    /**
     * View As mnemonic.
     */
    public static final String ORACLE_MODELER_VIEWAS_MNEMONIC = "oracle.modeler.viewAs.mnemonic";
    
    /**
     * Optimize shape size text.
     */
    public static final String ORACLE_MODELER_OPTIMIZESHAPESIZE_TEXT = "oracle.modeler.optimizeShapeSize.text";
    /**
     * Optimize shape size mnemonic.
     */
    public static final String ORACLE_MODELER_OPTIMIZESHAPESIZE_MNEMONIC = "oracle.modeler.optimizeShapeSize.mnemonic";
  
    /**
     * locates the .lineStyle text.
     */
    public static final String ORACLE_MODELER_LINESTYLE_TEXT = "oracle.modeler.lineStyle.text";
    /**
     * locates the .lineStyle mnemonic.
     */
    public static final String ORACLE_MODELER_LINESTYLE_MNEMONIC = "oracle.modeler.lineStyle.mnemonic";
    
    /**
     * locates the .layOutShapes text.
     */
    public static final String ORACLE_MODELER_LAYOUTSHAPES_TEXT = "oracle.modeler.layOutShapes.text";
    /**
     * locates the .layOutShapes mnemonic.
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
     * Transform text.
     */
    public static final String ORACLE_MODELER_TRANSFORM_TEXT = "oracle.modeler.transform.text";
    /**
     * Transform mnemonic.
     */
    public static final String ORACLE_MODELER_TRANSFORM_MNEMONIC = "oracle.modeler.transform.mnemonic";
    /**
     * Transform Model Only text.
     */
    public static final String ORACLE_MODELER_TRANSFORMMODELONLY_TEXT = "oracle.modeler.transformModelOnly.text";
    /**
     * Transform Same Diagram text.
     */
    public static final String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_TEXT = "oracle.modeler.transformSameDiagram.text";
    /**
     * Transform New Diagram text.
     */
    public static final String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_TEXT = "oracle.modeler.transformNewDiagram.text";
 
    /**
     * Transform Model Only mnemonic.
     */
    public static final String ORACLE_MODELER_TRANSFORMMODELONLY_MNEMONIC = "oracle.modeler.transformModelOnly.mnemonic";
    /**
     * Transform Same Diagram mnemonic.
     */
    public static final String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_MNEMONIC = "oracle.modeler.transformSameDiagram.mnemonic";
    /**
     * Transform New Diagram mnemonic.
     */
    public static final String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_MNEMONIC = "oracle.modeler.transformNewDiagram.mnemonic";



    /**
     * These constants mirror those in ActionResources. This class does not extend it and has no
     * get or format helpers, so callers still go through ActionResources.get, which under a German
     * locale returns the German generate label for this key.
     */
    public static final String ORACLE_MODELER_GENERATE_TEXT = "oracle.modeler.generate.text";
    /**
     * Maps to G here, the same letter as in the English table.
     */
    public static final String ORACLE_MODELER_GENERATE_MNEMONIC = "oracle.modeler.generate.mnemonic";
    
    /**
     * Text and mnemonic are the same as in the English table, so switching locale does not change
     * this label.
     */
    public static final String ORACLE_MODELER_ZOOM_TEXT = "oracle.modeler.zoom.text";
    public static final String ORACLE_MODELER_ZOOM_MNEMONIC = "oracle.modeler.zoom.mnemonic";
    
    /**
     * The three graphical-options keys have German text rows but, as in the base table, no
     * mnemonic rows.
     */
    public static final String ORACLE_MODELER_COPYVISUALPROPERTIES_TEXT = "oracle.modeler.copyVisualProperties.text";
    public static final String ORACLE_MODELER_PASTEVISUALPROPERTIES_TEXT = "oracle.modeler.pasteVisualProperties.text";
    /**
     * The edit label is the only one of the three that names visual properties rather than
     * graphical options, and the English table words it the same way.
     */
    public static final String ORACLE_MODELER_EDITVISUALPROPERTIES_TEXT = "oracle.modeler.editVisualProperties.text";
    
    /**
     * The German out-of-memory messages contain no placeholders or single quotes, so
     * ActionResources.format with these keys returns the same string as get.
     */
    public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.copy.error.outOfMemory.text";
    public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.copy.error.outOfMemory.title";
    public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.paste.error.outOfMemory.text";
    /**
     * Like the English table, the German paste message has one sentence, while the copy and cut
     * messages add a second about content missing from a later paste.
     */
    public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.paste.error.outOfMemory.title";
    public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.cut.error.outOfMemory.text";
    /**
     * Every key constant in this class, down to this one, has a row in the German table, so none
     * of them falls back to the English text.
     */
    public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.cut.error.outOfMemory.title";
}
