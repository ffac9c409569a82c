/*
 * Supplies Japanese display strings for modeler actions through the standard ResourceBundle
 * mechanism. A table holds each string under a dotted key, and public String constants repeat
 * those keys so callers can name them without typing literals. When ResourceBundle.getBundle is
 * asked for base name oracle.modeler.res.ActionResources with a Japanese locale, it can load this
 * class, after which getString or getObject reaches the table through getContents. Keys share a
 * stem and end in text, mnemonic or title, so an action's label and its one-letter mnemonic are
 * two separate lookups. Keys absent here go to the parent bundles that getBundle links in, and a
 * key found nowhere raises MissingResourceException.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does all the lookup work and this subclass only hands over key and value
 * pairs. Adding a string means adding a row to contents and, if callers want a named key, a
 * matching constant below.
 */
public class ActionResources_ja extends ListResourceBundle {
  /**
   * ListResourceBundle calls this when it first builds its lookup table, not on every getString,
   * so returning the static array costs nothing per lookup. Each row is read as key at index 0 and
   * value at index 1, and a null key or value makes that build throw NullPointerException.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is one key and its value, with the text written as Unicode escapes so the source
   * stays ASCII whatever encoding reads it. The stem before .text or .mnemonic ties a label to its
   * letter, e.g. oracle.modeler.locate.text and oracle.modeler.locate.mnemonic, whose value is L.
   * Row order means nothing to the lookup, and if a key appeared twice the later row would replace
   * the earlier one in the built table.
   */
  static final Object[][] contents = {
      {"oracle.modeler.navigate.text", "\u30CA\u30D3\u30B2\u30FC\u30C8"},
      {"oracle.modeler.show.text", "\u8868\u793A"}, {"oracle.modeler.show.mnemonic", "H"},
      {"oracle.modeler.viewAs.text", "\u8868\u793A\u30E2\u30FC\u30C9"}, {"oracle.modeler.viewAs.mnemonic", "I"},
      {"oracle.modeler.optimizeShapeSize.text", "\u56F3\u5F62\u30B5\u30A4\u30BA\u306E\u6700\u9069\u5316"},
      {"oracle.modeler.optimizeShapeSize.mnemonic", "O"},
      {"oracle.modeler.lineStyle.text", "\u7DDA\u306E\u30B9\u30BF\u30A4\u30EB"}, {"oracle.modeler.lineStyle.mnemonic", "Y"},
      {"oracle.modeler.layOutShapes.text", "\u56F3\u5F62\u306E\u30EC\u30A4\u30A2\u30A6\u30C8"},
      {"oracle.modeler.layOutShapes.mnemonic", "L"},
      {"oracle.modeler.eraseFromDisk.confirm.title.text", "\u30C7\u30A3\u30B9\u30AF\u304B\u3089\u524A\u9664"},
      {"oracle.modeler.eraseFromDisk.confirm.promptsingle.text", "{0}\u3092\u524A\u9664\u3057\u307E\u3059\u304B\u3002"},
      {"oracle.modeler.eraseFromDisk.confirm.promptmany.text", "\u9078\u629E\u8981\u7D20\u306E\u524A\u9664(&E):"},
      {"oracle.modeler.deleteFromDiagram.confirm.title.text", "\u30C0\u30A4\u30A2\u30B0\u30E9\u30E0\u304B\u3089\u524A\u9664"},
      {"oracle.modeler.deleteFromDiagram.confirm.promptsingle.text", "{0}\u3092\u524A\u9664\u3057\u307E\u3059\u304B\u3002"},
      {"oracle.modeler.deleteFromDiagram.confirm.promptmany.text",
       "\u9078\u629E\u3057\u305F\u8981\u7D20\u306E\u524A\u9664(&D):"},
      {"oracle.modeler.locate.text", "\u7279\u5B9A..."}, {"oracle.modeler.locate.mnemonic", "L"},
      {"oracle.modeler.moveChildren.text", "\u5B50\u3092\u5916\u306B\u79FB\u52D5"},
      {"oracle.modeler.moveChildren.mnemonic", "R"}, {"oracle.modeler.manageChildren.text", "\u5B50\u306E\u7BA1\u7406..."},
      {"oracle.modeler.manageChildren.mnemonic", "M"},
      {"oracle.modeler.showAllHiddenEdges.text", "\u975E\u8868\u793A\u306E\u7AEF\u3092\u3059\u3079\u3066\u8868\u793A"},
      {"oracle.modeler.showAllHiddenEdges.mnemonic", "W"},
      {"oracle.modeler.showAllHiddenMembers.text", "\u975E\u8868\u793A\u306E\u30E1\u30F3\u30D0\u30FC\u3092\u3059\u3079\u3066\u8868\u793A"},
      {"oracle.modeler.showAllHiddenMembers.mnemonic", "N"}, {"oracle.modeler.transform.text", "\u5909\u63DB"},
      {"oracle.modeler.transform.mnemonic", "N"}, {"oracle.modeler.transformModelOnly.text", "\u30E2\u30C7\u30EB\u306E\u307F"},
      {"oracle.modeler.transformSameDiagram.text", "\u540C\u4E00\u30C0\u30A4\u30A2\u30B0\u30E9\u30E0"},
      {"oracle.modeler.transformNewDiagram.text", "\u65B0\u898F\u30C0\u30A4\u30A2\u30B0\u30E9\u30E0"},
      {"oracle.modeler.transformModelOnly.mnemonic", "M"}, {"oracle.modeler.transformSameDiagram.mnemonic", "S"},
      {"oracle.modeler.transformNewDiagram.mnemonic", "N"},
      {"oracle.modeler.generate.text", "\u30D3\u30B8\u30CD\u30B9\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u751F\u6210"},
      {"oracle.modeler.generate.mnemonic", "G"}, {"oracle.modeler.zoom.text", "\u30BA\u30FC\u30E0"},
      {"oracle.modeler.zoom.mnemonic", "Z"},
      {"oracle.modeler.copyVisualProperties.text", "\u30B0\u30E9\u30D5\u30A3\u30C3\u30AF\u30FB\u30AA\u30D7\u30B7\u30E7\u30F3\u306E\u30B3\u30D4\u30FC"},
      {"oracle.modeler.pasteVisualProperties.text", "\u30B0\u30E9\u30D5\u30A3\u30C3\u30AF\u30FB\u30AA\u30D7\u30B7\u30E7\u30F3\u306E\u8CBC\u4ED8\u3051"},
      {"oracle.modeler.editVisualProperties.text", "\u30D3\u30B8\u30E5\u30A2\u30EB\u30FB\u30D7\u30ED\u30D1\u30C6\u30A3\u306E\u7DE8\u96C6"},
      {"oracle.modeler.copy.error.outOfMemory.text", "\u30E1\u30E2\u30EA\u30FC\u4E0D\u8DB3\u306E\u305F\u3081\u30B3\u30D4\u30FC\u64CD\u4F5C\u3092\u5B9F\u884C\u3067\u304D\u307E\u305B\u3093\u3002\u4E00\u90E8\u306E\u30B3\u30F3\u30C6\u30F3\u30C4\u304C\u8CBC\u4ED8\u3051\u306B\u4F7F\u7528\u3067\u304D\u306A\u3044\u53EF\u80FD\u6027\u304C\u3042\u308A\u307E\u3059"},
      {"oracle.modeler.copy.error.outOfMemory.title", "\u30B3\u30D4\u30FC\u30FB\u30A8\u30E9\u30FC"},
      {"oracle.modeler.paste.error.outOfMemory.text", "\u30E1\u30E2\u30EA\u30FC\u4E0D\u8DB3\u306E\u305F\u3081\u8CBC\u4ED8\u3051\u64CD\u4F5C\u3092\u5B9F\u884C\u3067\u304D\u307E\u305B\u3093\u3002"},
      {"oracle.modeler.paste.error.outOfMemory.title", "\u8CBC\u4ED8\u3051\u30A8\u30E9\u30FC"},
      {"oracle.modeler.cut.error.outOfMemory.text", "\u30E1\u30E2\u30EA\u30FC\u4E0D\u8DB3\u306E\u305F\u3081\u5207\u53D6\u308A\u64CD\u4F5C\u3092\u5B9F\u884C\u3067\u304D\u307E\u305B\u3093\u3002\u4E00\u90E8\u306E\u30B3\u30F3\u30C6\u30F3\u30C4\u304C\u8CBC\u4ED8\u3051\u306B\u4F7F\u7528\u3067\u304D\u306A\u3044\u53EF\u80FD\u6027\u304C\u3042\u308A\u307E\u3059"},
      {"oracle.modeler.cut.error.outOfMemory.title", "\u5207\u53D6\u308A\u30A8\u30E9\u30FC"}};

  /**
   * Each constant below must equal a key in contents character for character, case included. A
   * mismatch such as viewas for viewAs is not caught until a lookup fails with
   * MissingResourceException. Because these are compile-time constants, classes that read them
   * keep the old value until they are rebuilt.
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
   * The confirm keys for erase from disk and for delete from diagram come in title, promptsingle
   * and promptmany triples with no mnemonic key, so a mnemonic lookup under these stems is not
   * answered by this table.
   */
  public static final String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_TITLE_TEXT =
    "oracle.modeler.eraseFromDisk.confirm.title.text";

  /**
   * The promptsingle values contain a {0} placeholder in MessageFormat syntax, which stays literal
   * unless the text is formatted with an argument at index 0. The matching promptmany values carry
   * no placeholder and need no argument.
   */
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

  public static final String ORACLE_MODELER_MOVECHILDREN_TEXT = "oracle.modeler.moveChildren.text";

  public static final String ORACLE_MODELER_MOVECHILDREN_MNEMONIC = "oracle.modeler.moveChildren.mnemonic";

  public static final String ORACLE_MODELER_MANAGECHILDREN_TEXT = "oracle.modeler.manageChildren.text";

  public static final String ORACLE_MODELER_MANAGECHILDREN_MNEMONIC = "oracle.modeler.manageChildren.mnemonic";

  public static final String ORACLE_MODELER_SHOWALLHIDDENEDGES_TEXT = "oracle.modeler.showAllHiddenEdges.text";

  public static final String ORACLE_MODELER_SHOWALLHIDDENEDGES_MNEMONIC = "oracle.modeler.showAllHiddenEdges.mnemonic";

  public static final String ORACLE_MODELER_SHOWALLHIDDENMEMBERS_TEXT = "oracle.modeler.showAllHiddenMembers.text";

  public static final String ORACLE_MODELER_SHOWALLHIDDENMEMBERS_MNEMONIC =
    "oracle.modeler.showAllHiddenMembers.mnemonic";

  /**
   * The transform stem has one parent label plus three variants: model only, same diagram and new
   * diagram. Each has its own text and mnemonic key, and here the parent and the new-diagram
   * variant both map to N.
   */
  public static final String ORACLE_MODELER_TRANSFORM_TEXT = "oracle.modeler.transform.text";

  public static final String ORACLE_MODELER_TRANSFORM_MNEMONIC = "oracle.modeler.transform.mnemonic";

  public static final String ORACLE_MODELER_TRANSFORMMODELONLY_TEXT = "oracle.modeler.transformModelOnly.text";

  public static final String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_TEXT = "oracle.modeler.transformSameDiagram.text";

  public static final String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_TEXT = "oracle.modeler.transformNewDiagram.text";

  public static final String ORACLE_MODELER_TRANSFORMMODELONLY_MNEMONIC = "oracle.modeler.transformModelOnly.mnemonic";

  public static final String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_MNEMONIC =
    "oracle.modeler.transformSameDiagram.mnemonic";

  public static final String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_MNEMONIC =
    "oracle.modeler.transformNewDiagram.mnemonic";

  public static final String ORACLE_MODELER_GENERATE_TEXT = "oracle.modeler.generate.text";

  public static final String ORACLE_MODELER_GENERATE_MNEMONIC = "oracle.modeler.generate.mnemonic";

  public static final String ORACLE_MODELER_ZOOM_TEXT = "oracle.modeler.zoom.text";

  public static final String ORACLE_MODELER_ZOOM_MNEMONIC = "oracle.modeler.zoom.mnemonic";

  /**
   * Copy, paste and edit of visual properties have text keys only, with no mnemonic constants or
   * rows.
   */
  public static final String ORACLE_MODELER_COPYVISUALPROPERTIES_TEXT = "oracle.modeler.copyVisualProperties.text";

  public static final String ORACLE_MODELER_PASTEVISUALPROPERTIES_TEXT = "oracle.modeler.pasteVisualProperties.text";

  public static final String ORACLE_MODELER_EDITVISUALPROPERTIES_TEXT = "oracle.modeler.editVisualProperties.text";

  /**
   * The out-of-memory keys pair a text with a title for each of copy, paste and cut, so showing
   * one message takes two lookups under the same stem.
   */
  public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.copy.error.outOfMemory.text";

  public static final String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TITLE =
    "oracle.modeler.copy.error.outOfMemory.title";

  public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TEXT =
    "oracle.modeler.paste.error.outOfMemory.text";

  public static final String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TITLE =
    "oracle.modeler.paste.error.outOfMemory.title";

  /**
   * The cut pair is the last set of keys. A new constant added after it also needs a row in
   * contents, since a constant alone creates no value and a lookup by it would fall through to
   * parent bundles or fail.
   */
  public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.cut.error.outOfMemory.text";

  public static final String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.cut.error.outOfMemory.title";
}
