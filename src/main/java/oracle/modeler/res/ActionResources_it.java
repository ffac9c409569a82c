/*
 * Supplies Italian display strings for modeler actions through standard Java resource-bundle
 * lookup. The class name ends in the _it locale suffix, so ResourceBundle.getBundle can choose it
 * for an Italian locale, and ListResourceBundle then reads the key/value pairs from getContents.
 * The static contents table holds the strings themselves. The public String constants below repeat
 * each key so callers can look entries up without typing the literal. Keys are grouped by action,
 * usually a .text label paired with a single-letter .mnemonic, plus confirmation titles, prompts
 * and out-of-memory error messages.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, so key lookup, caching and fallback to a parent bundle are
 * inherited from ListResourceBundle. A key that is missing here and in every parent makes
 * getString throw MissingResourceException.
 */
public class ActionResources_it extends ListResourceBundle {
  @Override
  public Object[][] getContents() {
    // Returns the shared static array itself rather than a new one on each call.
    // ListResourceBundle reads it the first time it needs a lookup and builds its own key map from
    // the rows.
    return contents;
  }

  /**
   * Each row is a pair of key then value, both String. A null key or value makes
   * ListResourceBundle throw NullPointerException when it builds its map. Two prompt strings carry
   * a {0} slot that is not filled here, so the caller must substitute the element name before
   * showing them. The .promptmany texts keep their & character exactly as stored, since nothing in
   * this class processes it.
   */
  static final Object[][] contents = {
      { "oracle.modeler.navigate.text", "Naviga" },
      { "oracle.modeler.show.text", "Mostra" },
      { "oracle.modeler.show.mnemonic", "H" },
      { "oracle.modeler.viewAs.text", "Visualizza come" },
      { "oracle.modeler.viewAs.mnemonic", "I" },
      { "oracle.modeler.optimizeShapeSize.text", "Ottimizza dimensione forma" },
      { "oracle.modeler.optimizeShapeSize.mnemonic", "O" },
      { "oracle.modeler.lineStyle.text", "Stile linea" },
      { "oracle.modeler.lineStyle.mnemonic", "Y" },
      { "oracle.modeler.layOutShapes.text", "Layout forme" },
      { "oracle.modeler.layOutShapes.mnemonic", "L" },
      { "oracle.modeler.eraseFromDisk.confirm.title.text", "Cancella dal disco" },
      { "oracle.modeler.eraseFromDisk.confirm.promptsingle.text", "Cancellare {0}?" }, 
      { "oracle.modeler.eraseFromDisk.confirm.promptmany.text", "Canc&ella elementi selezionati:" },
      { "oracle.modeler.deleteFromDiagram.confirm.title.text", "Elimina da diagramma" },
      { "oracle.modeler.deleteFromDiagram.confirm.promptsingle.text", "Eliminare {0}?" }, 
      { "oracle.modeler.deleteFromDiagram.confirm.promptmany.text", "E&limina elementi selezionati:" }, 
      { "oracle.modeler.locate.text", "Individua..." },
      { "oracle.modeler.locate.mnemonic", "L" },
      { "oracle.modeler.moveChildren.text", "Sposta figli fuori" },
      { "oracle.modeler.moveChildren.mnemonic", "R" }, 
      { "oracle.modeler.manageChildren.text", "Gestisci figli..." },
      { "oracle.modeler.manageChildren.mnemonic", "M" },  
      { "oracle.modeler.showAllHiddenEdges.text", "Mostra tutti i bordi nascosti" },
      { "oracle.modeler.showAllHiddenEdges.mnemonic", "W" },
      { "oracle.modeler.showAllHiddenMembers.text", "Mostra tutti i membri nascosti" },
      { "oracle.modeler.showAllHiddenMembers.mnemonic", "N" }, 
      { "oracle.modeler.transform.text", "Trasforma" },  
      { "oracle.modeler.transform.mnemonic", "N" },   
      { "oracle.modeler.transformModelOnly.text", "Solo modello" },  
      { "oracle.modeler.transformSameDiagram.text", "Stesso diagramma" },
      { "oracle.modeler.transformNewDiagram.text", "Nuovo diagramma" },
      { "oracle.modeler.transformModelOnly.mnemonic", "M" }, 
      { "oracle.modeler.transformSameDiagram.mnemonic", "S" },
      { "oracle.modeler.transformNewDiagram.mnemonic", "N" },
      { "oracle.modeler.generate.text", "Genera business object" },
      { "oracle.modeler.generate.mnemonic", "G" },
      { "oracle.modeler.zoom.text", "Zoom" },
      { "oracle.modeler.zoom.mnemonic", "Z" },
      { "oracle.modeler.copyVisualProperties.text", "Copia opzioni grafiche" },
      { "oracle.modeler.pasteVisualProperties.text", "Incolla opzioni grafiche" },
      { "oracle.modeler.editVisualProperties.text", "Modifica proprietà visive" }, 
      { "oracle.modeler.copy.error.outOfMemory.text", "Memoria insufficiente per completare l'operazione Copia. È possibile che parte del contenuto non sia disponibile per l'operazione Incolla." },
      { "oracle.modeler.copy.error.outOfMemory.title", "Errore nell'operazione Copia" },
      { "oracle.modeler.paste.error.outOfMemory.text", "Memoria insufficiente per completare l'operazione Incolla." },
      { "oracle.modeler.paste.error.outOfMemory.title", "Errore nell'operazione Incolla" },
      { "oracle.modeler.cut.error.outOfMemory.text", "Memoria insufficiente per completare l'operazione Taglia. È possibile che parte del contenuto non sia disponibile per l'operazione Incolla." },
      { "oracle.modeler.cut.error.outOfMemory.title", "Errore nell'operazione Taglia" }
  };
  
  /**
   * Each constant below must match a key in contents exactly, character for character. A mismatch
   * compiles without complaint and only shows up when a lookup with that constant runs and finds
   * no entry.
   */
  public static final String ORACLE_MODELER_NAVIGATE_TEXT = "oracle.modeler.navigate.text";
  public static final String ORACLE_MODELER_SHOW_TEXT = "oracle.modeler.show.text"; 
  public static final String ORACLE_MODELER_SHOW_MNEMONIC = "oracle.modeler.show.mnemonic"; 
  public static final String ORACLE_MODELER_VIEWAS_TEXT = "oracle.modeler.viewAs.text";
  public static final String ORACLE_MODELER_VIEWAS_MNEMONIC = "oracle.modeler.viewAs.mnemonic";
  public static final String ORACLE_MODELER_OPTIMIZESHAPESIZE_TEXT = "oracle.modeler.optimizeShapeSize.text"; 
  public static final String ORACLE_MODELER_OPTIMIZESHAPESIZE_MNEMONIC = "oracle.modeler.optimizeShapeSize.mnemonic";
  public static final String ORACLE_MODELER_LINESTYLE_TEXT = "oracle.modeler.lineStyle.text";
  public static final String ORACLE_MODELER_LINESTYLE_MNEMONIC = "oracle.modeler.lineStyle.mnemonic";
  public static final String ORACLE_MODELER_LAYOUTSHAPES_TEXT = "oracle.modeler.layOutShapes.text"; 
  public static final String ORACLE_MODELER_LAYOUTSHAPES_MNEMONIC = "oracle.modeler.layOutShapes.mnemonic";  
  /**
   * The erase-from-disk confirmation uses three keys: a dialog title, a single-item prompt whose
   * {0} takes one name, and a prompt for many items that takes no argument. The
   * delete-from-diagram keys further down follow the same three-part shape.
   */
  public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_TITLE_TEXT = "oracle.modeler.eraseFromDisk.confirm.title.text";
  public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTSINGLE_TEXT = "oracle.modeler.eraseFromDisk.confirm.promptsingle.text";
  public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTMANY_TEXT = "oracle.modeler.eraseFromDisk.confirm.promptmany.text";
  public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_TITLE_TEXT = "oracle.modeler.deleteFromDiagram.confirm.title.text";
  public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTSINGLE_TEXT = "oracle.modeler.deleteFromDiagram.confirm.promptsingle.text";
  public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTMANY_TEXT = "oracle.modeler.deleteFromDiagram.confirm.promptmany.text";
  public static final String ORACLE_MODELER_LOCATE_TEXT = "oracle.modeler.locate.text"; 
  public static final String ORACLE_MODELER_LOCATE_MNEMONIC = "oracle.modeler.locate.mnemonic";
  public static final String ORACLE_MODELER_MOVECHILDREN_TEXT = "oracle.modeler.moveChildren.text";
  public static final String ORACLE_MODELER_MOVECHILDREN_MNEMONIC = "oracle.modeler.moveChildren.mnemonic";
  public static final String ORACLE_MODELER_MANAGECHILDREN_TEXT = "oracle.modeler.manageChildren.text";
  public static final String ORACLE_MODELER_MANAGECHILDREN_MNEMONIC = "oracle.modeler.manageChildren.mnemonic";
  public static final String ORACLE_MODELER_SHOWALLHIDDENEDGES_TEXT = "oracle.modeler.showAllHiddenEdges.text";
  public static final String ORACLE_MODELER_SHOWALLHIDDENEDGES_MNEMONIC = "oracle.modeler.showAllHiddenEdges.mnemonic";
  public static final String ORACLE_MODELER_SHOWALLHIDDENMEMBERS_TEXT = "oracle.modeler.showAllHiddenMembers.text";
  public static final String ORACLE_MODELER_SHOWALLHIDDENMEMBERS_MNEMONIC = "oracle.modeler.showAllHiddenMembers.mnemonic";
  /**
   * The transform group has a label and mnemonic for the parent entry plus three sub-choices:
   * model only, same diagram and new diagram. Each sub-choice has its own text key and its own
   * mnemonic key, declared in the two blocks that follow.
   */
  public static final String ORACLE_MODELER_TRANSFORM_TEXT = "oracle.modeler.transform.text";
  public static final String ORACLE_MODELER_TRANSFORM_MNEMONIC = "oracle.modeler.transform.mnemonic";
  public static final String ORACLE_MODELER_TRANSFORMMODELONLY_TEXT = "oracle.modeler.transformModelOnly.text";
  public static final String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_TEXT = "oracle.modeler.transformSameDiagram.text";
  public static final String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_TEXT = "oracle.modeler.transformNewDiagram.text";
  public static final String ORACLE_MODELER_TRANSFORMMODELONLY_MNEMONIC = "oracle.modeler.transformModelOnly.mnemonic";
  public static final String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_MNEMONIC = "oracle.modeler.transformSameDiagram.mnemonic";
  public static final String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_MNEMONIC = "oracle.modeler.transformNewDiagram.mnemonic";
  public static final String ORACLE_MODELER_GENERATE_TEXT = "oracle.modeler.generate.text"; 
  public static final String ORACLE_MODELER_GENERATE_MNEMONIC = "oracle.modeler.generate.mnemonic";
  public static final String ORACLE_MODELER_ZOOM_TEXT = "oracle.modeler.zoom.text";
  public static final String ORACLE_MODELER_ZOOM_MNEMONIC = "oracle.modeler.zoom.mnemonic";
  /**
   * The copy, paste and edit visual-properties keys have only .text entries and no mnemonic key. A
   * mnemonic lookup for these actions therefore finds nothing in this bundle and falls through to
   * any parent bundle.
   */
  public static final String ORACLE_MODELER_COPYVISUALPROPERTIES_TEXT = "oracle.modeler.copyVisualProperties.text";
  public static final String ORACLE_MODELER_PASTEVISUALPROPERTIES_TEXT = "oracle.modeler.pasteVisualProperties.text"; 
  public static final String ORACLE_MODELER_EDITVISUALPROPERTIES_TEXT = "oracle.modeler.editVisualProperties.text";  
  /**
   * The out-of-memory messages come in text/title pairs for copy, paste and cut. The copy and cut
   * texts add a second sentence warning that some content may not be available for pasting; the
   * paste text has only the first sentence.
   */
  public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.copy.error.outOfMemory.text"; 
  public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.copy.error.outOfMemory.title";
  public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.paste.error.outOfMemory.text";
  public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.paste.error.outOfMemory.title";
  public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.cut.error.outOfMemory.text"; 
  /**
   * Adding an entry means adding a row in contents and, if callers need it, a matching constant
   * here. The two lists are kept in step by hand, and nothing checks that every constant has a row
   * in the table.
   */
  public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.cut.error.outOfMemory.title";
}
