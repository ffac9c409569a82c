/*
 * Supplies the zh_CN localized strings for modeler actions as a ListResourceBundle. The contents
 * table maps each key to either display text or a one-letter mnemonic. The public String constants
 * repeat those keys so callers can look entries up without typing the literals. ResourceBundle
 * lookup calls getContents and reads entries by key; nothing else here holds state.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix is what ResourceBundle.getBundle matches against the requested locale. Lookups
 * for keys not found here fall through to the parent bundle chain before a
 * MissingResourceException is thrown.
 */
public class ActionResources_zh_CN extends ListResourceBundle {
  /**
   * getBundle creates the bundle by reflection through a public no-argument constructor, so this
   * constructor must stay public and parameterless.
   */
  public ActionResources_zh_CN() {
    super();
  }

  /**
   * ListResourceBundle calls this on first lookup and copies the pairs into its own map, so edits
   * to the array after that point are not seen by lookups. The shared static array is returned
   * directly rather than a copy.
   */
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents = 
  {{"oracle.modeler.navigate.text", "\u5bfc\u822a"},
   {"oracle.modeler.show.text", "\u663e\u793a"},
   {"oracle.modeler.show.mnemonic", "H"},
   {"oracle.modeler.viewAs.text", "\u67e5\u770b\u65b9\u5f0f"},
   {"oracle.modeler.viewAs.mnemonic", "I"},
   {"oracle.modeler.optimizeShapeSize.text", "\u4f18\u5316\u5f62\u72b6\u5927\u5c0f"},
   {"oracle.modeler.optimizeShapeSize.mnemonic", "O"},
   {"oracle.modeler.lineStyle.text", "\u7ebf\u578b"},
   {"oracle.modeler.lineStyle.mnemonic", "Y"},
   {"oracle.modeler.layOutShapes.text", "\u5e03\u5c40\u5f62\u72b6"},
   {"oracle.modeler.layOutShapes.mnemonic", "L"},
   
   {"oracle.modeler.eraseFromDisk.confirm.title.text", "\u4ece\u78c1\u76d8\u64e6\u9664"},
   {"oracle.modeler.eraseFromDisk.confirm.promptsingle.text", "\u662f\u5426\u64e6\u9664 {0}?"},
   {"oracle.modeler.eraseFromDisk.confirm.promptmany.text", "\u64e6\u9664\u6240\u9009\u5143\u7d20(&E):"},
   {"oracle.modeler.deleteFromDiagram.confirm.title.text", "\u4ece\u56fe\u8868\u4e2d\u5220\u9664"},
   {"oracle.modeler.deleteFromDiagram.confirm.promptsingle.text", "\u662f\u5426\u8981\u5220\u9664 {0}?"},
   {"oracle.modeler.deleteFromDiagram.confirm.promptmany.text", "\u5220\u9664\u6240\u9009\u5143\u7d20(&D):"},
   
   {"oracle.modeler.locate.text", "\u5b9a\u4f4d..."},
   {"oracle.modeler.locate.mnemonic", "L"},
   
   {"oracle.modeler.moveChildren.text", "\u79fb\u51fa\u5b50\u7ea7"},
   {"oracle.modeler.moveChildren.mnemonic", "R"},
   
   {"oracle.modeler.manageChildren.text", "\u7ba1\u7406\u5b50\u7ea7..."},
   {"oracle.modeler.manageChildren.mnemonic", "M"},
   
   {"oracle.modeler.showAllHiddenEdges.text", "\u663e\u793a\u6240\u6709\u9690\u85cf\u7ef4\u8fb9"},
   {"oracle.modeler.showAllHiddenEdges.mnemonic", "W"},
   {"oracle.modeler.showAllHiddenMembers.text", "\u663e\u793a\u6240\u6709\u9690\u85cf\u6210\u5458"},
   {"oracle.modeler.showAllHiddenMembers.mnemonic", "N"},
   
   {"oracle.modeler.transform.text", "\u8f6c\u6362"},
   {"oracle.modeler.transform.mnemonic", "N"},
   
   {"oracle.modeler.transformModelOnly.text", "\u4ec5\u6a21\u578b"},
   {"oracle.modeler.transformSameDiagram.text", "\u76f8\u540c\u7684\u56fe\u8868"},
   {"oracle.modeler.transformNewDiagram.text", "\u65b0\u56fe\u8868"},
   {"oracle.modeler.transformModelOnly.mnemonic", "M"},
   {"oracle.modeler.transformSameDiagram.mnemonic", "S"},
   {"oracle.modeler.transformNewDiagram.mnemonic", "N"},
   
   {"oracle.modeler.generate.text", "\u751f\u6210\u4e1a\u52a1\u5bf9\u8c61"},
   {"oracle.modeler.generate.mnemonic", "G"},
   
   {"oracle.modeler.zoom.text", "\u7f29\u653e"},
   {"oracle.modeler.zoom.mnemonic", "Z"},
   {"oracle.modeler.copyVisualProperties.text", "\u590d\u5236\u56fe\u5f62\u9009\u9879"},
   {"oracle.modeler.pasteVisualProperties.text", "\u7c98\u8d34\u56fe\u5f62\u9009\u9879"},
   {"oracle.modeler.editVisualProperties.text", "\u7f16\u8f91\u89c6\u89c9\u5c5e\u6027"},
   
   {"oracle.modeler.copy.error.outOfMemory.text", "\u6ca1\u6709\u8db3\u591f\u5185\u5b58, \u4e0d\u80fd\u5b8c\u6210\u590d\u5236\u64cd\u4f5c\u3002\u67d0\u4e9b\u5185\u5bb9\u53ef\u80fd\u4e0d\u53ef\u7528\u4e8e\u7c98\u8d34"},
   {"oracle.modeler.copy.error.outOfMemory.title", "\u590d\u5236\u9519\u8bef"},
   {"oracle.modeler.paste.error.outOfMemory.text", "\u6ca1\u6709\u8db3\u591f\u5185\u5b58, \u4e0d\u80fd\u5b8c\u6210\u7c98\u8d34\u64cd\u4f5c\u3002"},
   {"oracle.modeler.paste.error.outOfMemory.title", "\u7c98\u8d34\u9519\u8bef"},
   {"oracle.modeler.cut.error.outOfMemory.text", "\u6ca1\u6709\u8db3\u591f\u5185\u5b58, \u4e0d\u80fd\u5b8c\u6210\u526a\u5207\u64cd\u4f5c\u3002\u67d0\u4e9b\u5185\u5bb9\u53ef\u80fd\u4e0d\u53ef\u7528\u4e8e\u7c98\u8d34"},
   {"oracle.modeler.cut.error.outOfMemory.title", "\u526a\u5207\u9519\u8bef"}
  };
  /**
   * Every constant below holds a key string identical to one in contents. Renaming a key means
   * changing both places, or getString with the old constant fails once no parent bundle supplies
   * it. The constants follow the same grouping as the table: view and layout actions first.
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
   * Keys for the confirmation dialogs of the erase-from-disk and delete-from-diagram actions. Each
   * dialog has a title, a single-element prompt with a {0} slot, and a prompt for several selected
   * elements.
   */
  public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_TITLE_TEXT = "oracle.modeler.eraseFromDisk.confirm.title.text";
  public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTSINGLE_TEXT = "oracle.modeler.eraseFromDisk.confirm.promptsingle.text";
  public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTMANY_TEXT = "oracle.modeler.eraseFromDisk.confirm.promptmany.text";  
  public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_TITLE_TEXT = "oracle.modeler.deleteFromDiagram.confirm.title.text";
  public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTSINGLE_TEXT = "oracle.modeler.deleteFromDiagram.confirm.promptsingle.text";
  public static final String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTMANY_TEXT = "oracle.modeler.deleteFromDiagram.confirm.promptmany.text";  
  
  /**
   * Key pair for the locate action, whose text ends in an ellipsis in the table.
   */
  public static final String ORACLE_MODELER_LOCATE_TEXT = "oracle.modeler.locate.text";
  public static final String ORACLE_MODELER_LOCATE_MNEMONIC = "oracle.modeler.locate.mnemonic";
  
  /**
   * Key pair for the move-children action.
   */
  public static final String ORACLE_MODELER_MOVECHILDREN_TEXT = "oracle.modeler.moveChildren.text";
  public static final String ORACLE_MODELER_MOVECHILDREN_MNEMONIC = "oracle.modeler.moveChildren.mnemonic";
  
  /**
   * Key pair for the manage-children action.
   */
  public static final String ORACLE_MODELER_MANAGECHILDREN_TEXT = "oracle.modeler.manageChildren.text";
  public static final String ORACLE_MODELER_MANAGECHILDREN_MNEMONIC = "oracle.modeler.manageChildren.mnemonic";
  
  /**
   * Text and mnemonic keys for the two show-all-hidden actions: one for edges and one for members.
   */
  public static final String ORACLE_MODELER_SHOWALLHIDDENEDGES_TEXT = "oracle.modeler.showAllHiddenEdges.text";
  public static final String ORACLE_MODELER_SHOWALLHIDDENEDGES_MNEMONIC = "oracle.modeler.showAllHiddenEdges.mnemonic";
  public static final String ORACLE_MODELER_SHOWALLHIDDENMEMBERS_TEXT = "oracle.modeler.showAllHiddenMembers.text";
  public static final String ORACLE_MODELER_SHOWALLHIDDENMEMBERS_MNEMONIC = "oracle.modeler.showAllHiddenMembers.mnemonic";
  
  /**
   * Keys for the transform action itself, followed by its three target choices.
   */
  public static final String ORACLE_MODELER_TRANSFORM_TEXT = "oracle.modeler.transform.text";
  public static final String ORACLE_MODELER_TRANSFORM_MNEMONIC = "oracle.modeler.transform.mnemonic";
  
  /**
   * The three target choices are model only, same diagram and new diagram. Texts are listed first
   * and mnemonics after, in the same order as in contents.
   */
  public static final String ORACLE_MODELER_TRANSFORMMODELONLY_TEXT = "oracle.modeler.transformModelOnly.text";
  public static final String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_TEXT = "oracle.modeler.transformSameDiagram.text";
  public static final String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_TEXT = "oracle.modeler.transformNewDiagram.text";
  public static final String ORACLE_MODELER_TRANSFORMMODELONLY_MNEMONIC = "oracle.modeler.transformModelOnly.mnemonic";
  public static final String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_MNEMONIC = "oracle.modeler.transformSameDiagram.mnemonic";
  public static final String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_MNEMONIC = "oracle.modeler.transformNewDiagram.mnemonic";
  
  /**
   * Key pair for the generate action.
   */
  public static final String ORACLE_MODELER_GENERATE_TEXT = "oracle.modeler.generate.text";
  public static final String ORACLE_MODELER_GENERATE_MNEMONIC = "oracle.modeler.generate.mnemonic";
  
  /**
   * The zoom keys have a mnemonic. The three visual-properties keys (copy, paste, edit) have text
   * only, since contents holds no mnemonic entries for them.
   */
  public static final String  ORACLE_MODELER_ZOOM_TEXT = "oracle.modeler.zoom.text";
  public static final String  ORACLE_MODELER_ZOOM_MNEMONIC = "oracle.modeler.zoom.mnemonic";
  public static final String ORACLE_MODELER_COPYVISUALPROPERTIES_TEXT = "oracle.modeler.copyVisualProperties.text";
  public static final String ORACLE_MODELER_PASTEVISUALPROPERTIES_TEXT = "oracle.modeler.pasteVisualProperties.text";
  public static final String ORACLE_MODELER_EDITVISUALPROPERTIES_TEXT = "oracle.modeler.editVisualProperties.text";
  
  /**
   * The TEXT and TITLE keys pair up as message body and dialog title. There is one pair each for
   * copy, paste and cut when memory runs out.
   */
  public static final String  ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.copy.error.outOfMemory.text";
  public static final String  ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.copy.error.outOfMemory.title";
  public static final String  ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.paste.error.outOfMemory.text";
  public static final String  ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.paste.error.outOfMemory.title";
  public static final String  ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.cut.error.outOfMemory.text";
  public static final String  ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.cut.error.outOfMemory.title";
  }
