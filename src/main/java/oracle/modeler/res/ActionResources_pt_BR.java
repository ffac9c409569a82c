/*
 * Supplies Brazilian Portuguese strings for modeler actions: menu labels, single-letter mnemonics,
 * confirmation dialog titles and prompts, and out-of-memory error messages for copy, cut and
 * paste. The contents table pairs each key with its text. getContents hands that table to
 * ListResourceBundle, which builds its lookup from it when the bundle is first queried. The public
 * String constants repeat every key so callers can name an entry without typing the literal.
 * ResourceBundle.getBundle picks this class for the pt_BR locale by its name suffix, and keys
 * absent here are looked up in the parent bundles that getBundle links.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass, the class needs a public no-argument constructor so that
 * getBundle can instantiate it. The implicit default constructor supplies one, so adding a
 * constructor with parameters would also require declaring a no-argument one.
 */
public class ActionResources_pt_BR extends ListResourceBundle {

  /**
   * Returns the shared static array itself, not a copy, so a caller that writes into the returned
   * rows changes the table for every later caller. ListResourceBundle reads these rows when
   * building its lookup, and a null key or value there causes a NullPointerException.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row holds two elements, key first and text second. Keys ending in .text hold display
   * strings and keys ending in .mnemonic hold a single letter. A mnemonic letter need not occur in
   * its translated label; for example, H is paired with Mostrar. The trailing comma after the last
   * row is legal in a Java array initializer.
   */
  static final Object[][] contents =
  {
    { "oracle.modeler.navigate.text", "Navegar" },
    { "oracle.modeler.show.text", "Mostrar" },
    { "oracle.modeler.show.mnemonic", "H" },
    { "oracle.modeler.viewAs.text", "Exibir Como" },
    { "oracle.modeler.viewAs.mnemonic", "I" },
    { "oracle.modeler.optimizeShapeSize.text", "Otimizar Tamanho da Forma" },
    { "oracle.modeler.optimizeShapeSize.mnemonic", "O" },
    { "oracle.modeler.lineStyle.text", "Estilo da Linha" },
    { "oracle.modeler.lineStyle.mnemonic", "S" },
    { "oracle.modeler.layOutShapes.text", "Formas de Layout" },
    { "oracle.modeler.layOutShapes.mnemonic", "L" },
    { "oracle.modeler.eraseFromDisk.confirm.title.text", "Apagar do Disco" },
    { "oracle.modeler.eraseFromDisk.confirm.promptsingle.text", "Deseja apagar {0}?" },
    { "oracle.modeler.eraseFromDisk.confirm.promptmany.text", "Apagar &Elementos Selecionados:" },
    { "oracle.modeler.deleteFromDiagram.confirm.title.text", "Excluir do Diagrama" },
    { "oracle.modeler.deleteFromDiagram.confirm.promptsingle.text", "Deseja deletar {0}?" },
    { "oracle.modeler.deleteFromDiagram.confirm.promptmany.text", "&Deletar Elementos Selecionados:" },
    { "oracle.modeler.locate.text", "Localizar..." },
    { "oracle.modeler.locate.mnemonic", "L" },
    { "oracle.modeler.moveChildren.text", "Mover Filhos" },
    { "oracle.modeler.moveChildren.mnemonic", "R" },
    { "oracle.modeler.manageChildren.text", "Gerenciar Filhos..." },
    { "oracle.modeler.manageChildren.mnemonic", "M" },
    { "oracle.modeler.showAllHiddenEdges.text", "Mostrar Todas as Bordas Ocultas" },
    { "oracle.modeler.showAllHiddenEdges.mnemonic", "W" },
    { "oracle.modeler.showAllHiddenMembers.text", "Mostrar Todos os Membros Ocultos" },
    { "oracle.modeler.showAllHiddenMembers.mnemonic", "N" },
    { "oracle.modeler.transform.text", "Transformar" },
    { "oracle.modeler.transform.mnemonic", "N" },
    { "oracle.modeler.transformModelOnly.text", "Somente Modelo" },
    { "oracle.modeler.transformSameDiagram.text", "Mesmo Diagrama" },
    { "oracle.modeler.transformNewDiagram.text", "Novo Diagrama" },
    { "oracle.modeler.transformModelOnly.mnemonic", "M" },
    { "oracle.modeler.transformSameDiagram.mnemonic", "S" },
    { "oracle.modeler.transformNewDiagram.mnemonic", "N" },
    { "oracle.modeler.generate.text", "Gerar Objetos de Negócios" },
    { "oracle.modeler.generate.mnemonic", "G" },
    { "oracle.modeler.zoom.text", "Zoom" },
    { "oracle.modeler.zoom.mnemonic", "Z" },
    { "oracle.modeler.copyVisualProperties.text", "Copiar Opções de Gráficos" },
    { "oracle.modeler.pasteVisualProperties.text", "Colar Opções de Gráficos" },
    { "oracle.modeler.editVisualProperties.text", "Editar Propriedades Visuais" },
    { "oracle.modeler.copy.error.outOfMemory.text", "Não há memória suficiente para concluir a operação de Cópia. Algum conteúdo pode não estar disponível para Colar" },
    { "oracle.modeler.copy.error.outOfMemory.title", "Erro de Cópia" },
    { "oracle.modeler.paste.error.outOfMemory.text", "Não há memória suficiente para concluir a operação de Colagem." },
    { "oracle.modeler.paste.error.outOfMemory.title", "Colar Erro" },
    { "oracle.modeler.cut.error.outOfMemory.text", "Não há memória suficiente para concluir a operação de Recorte. Algum conteúdo pode não estar disponível para Colar" },
    { "oracle.modeler.cut.error.outOfMemory.title", "Erro de Recorte" },
  };

  /**
   * There is one constant per contents entry, in the same order. Each value must match its key in
   * contents exactly, case included. Otherwise getString finds nothing here and, if no parent
   * bundle has the key either, throws MissingResourceException. These are compile-time constants,
   * so their strings are copied into the class files of the code that uses them, and renaming a
   * key means recompiling those callers too.
   */
  public final static String ORACLE_MODELER_NAVIGATE_TEXT = "oracle.modeler.navigate.text";
  public final static String ORACLE_MODELER_SHOW_TEXT = "oracle.modeler.show.text";
  public final static String ORACLE_MODELER_SHOW_MNEMONIC = "oracle.modeler.show.mnemonic";
  public final static String ORACLE_MODELER_VIEWAS_TEXT = "oracle.modeler.viewAs.text";
  public final static String ORACLE_MODELER_VIEWAS_MNEMONIC = "oracle.modeler.viewAs.mnemonic";
  public final static String ORACLE_MODELER_OPTIMIZESHAPESIZE_TEXT = "oracle.modeler.optimizeShapeSize.text";
  public final static String ORACLE_MODELER_OPTIMIZESHAPESIZE_MNEMONIC = "oracle.modeler.optimizeShapeSize.mnemonic";
  public final static String ORACLE_MODELER_LINESTYLE_TEXT = "oracle.modeler.lineStyle.text";
  public final static String ORACLE_MODELER_LINESTYLE_MNEMONIC = "oracle.modeler.lineStyle.mnemonic";
  public final static String ORACLE_MODELER_LAYOUTSHAPES_TEXT = "oracle.modeler.layOutShapes.text";
  public final static String ORACLE_MODELER_LAYOUTSHAPES_MNEMONIC = "oracle.modeler.layOutShapes.mnemonic";
  public final static String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_TITLE_TEXT = "oracle.modeler.eraseFromDisk.confirm.title.text";
  /**
   * The single-element prompts carry a {0} argument. Formatting one with MessageFormat and the
   * argument Diagram1 turns Deseja apagar {0}? into Deseja apagar Diagram1?. In such a pattern a
   * single quote starts a quoted section, so a translation that adds an apostrophe must double it.
   */
  public final static String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTSINGLE_TEXT = "oracle.modeler.eraseFromDisk.confirm.promptsingle.text";
  public final static String ORACLE_MODELER_ERASEFROMDISK_CONFIRM_PROMPTMANY_TEXT = "oracle.modeler.eraseFromDisk.confirm.promptmany.text";
  public final static String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_TITLE_TEXT = "oracle.modeler.deleteFromDiagram.confirm.title.text";
  public final static String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTSINGLE_TEXT = "oracle.modeler.deleteFromDiagram.confirm.promptsingle.text";
  public final static String ORACLE_MODELER_DELETEFROMDIAGRAM_CONFIRM_PROMPTMANY_TEXT = "oracle.modeler.deleteFromDiagram.confirm.promptmany.text";
  public final static String ORACLE_MODELER_LOCATE_TEXT = "oracle.modeler.locate.text";
  public final static String ORACLE_MODELER_LOCATE_MNEMONIC = "oracle.modeler.locate.mnemonic";
  public final static String ORACLE_MODELER_MOVECHILDREN_TEXT = "oracle.modeler.moveChildren.text";
  public final static String ORACLE_MODELER_MOVECHILDREN_MNEMONIC = "oracle.modeler.moveChildren.mnemonic";
  public final static String ORACLE_MODELER_MANAGECHILDREN_TEXT = "oracle.modeler.manageChildren.text";
  public final static String ORACLE_MODELER_MANAGECHILDREN_MNEMONIC = "oracle.modeler.manageChildren.mnemonic";
  public final static String ORACLE_MODELER_SHOWALLHIDDENEDGES_TEXT = "oracle.modeler.showAllHiddenEdges.text";
  public final static String ORACLE_MODELER_SHOWALLHIDDENEDGES_MNEMONIC = "oracle.modeler.showAllHiddenEdges.mnemonic";
  public final static String ORACLE_MODELER_SHOWALLHIDDENMEMBERS_TEXT = "oracle.modeler.showAllHiddenMembers.text";
  public final static String ORACLE_MODELER_SHOWALLHIDDENMEMBERS_MNEMONIC = "oracle.modeler.showAllHiddenMembers.mnemonic";
  public final static String ORACLE_MODELER_TRANSFORM_TEXT = "oracle.modeler.transform.text";
  public final static String ORACLE_MODELER_TRANSFORM_MNEMONIC = "oracle.modeler.transform.mnemonic";
  /**
   * The three transform variants list all their .text keys before their .mnemonic keys, unlike the
   * alternating order elsewhere. Lookup goes by key, so the order of rows in the table does not
   * change any result.
   */
  public final static String ORACLE_MODELER_TRANSFORMMODELONLY_TEXT = "oracle.modeler.transformModelOnly.text";
  public final static String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_TEXT = "oracle.modeler.transformSameDiagram.text";
  public final static String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_TEXT = "oracle.modeler.transformNewDiagram.text";
  public final static String ORACLE_MODELER_TRANSFORMMODELONLY_MNEMONIC = "oracle.modeler.transformModelOnly.mnemonic";
  public final static String ORACLE_MODELER_TRANSFORMSAMEDIAGRAM_MNEMONIC = "oracle.modeler.transformSameDiagram.mnemonic";
  public final static String ORACLE_MODELER_TRANSFORMNEWDIAGRAM_MNEMONIC = "oracle.modeler.transformNewDiagram.mnemonic";
  public final static String ORACLE_MODELER_GENERATE_TEXT = "oracle.modeler.generate.text";
  public final static String ORACLE_MODELER_GENERATE_MNEMONIC = "oracle.modeler.generate.mnemonic";
  public final static String ORACLE_MODELER_ZOOM_TEXT = "oracle.modeler.zoom.text";
  public final static String ORACLE_MODELER_ZOOM_MNEMONIC = "oracle.modeler.zoom.mnemonic";
  public final static String ORACLE_MODELER_COPYVISUALPROPERTIES_TEXT = "oracle.modeler.copyVisualProperties.text";
  public final static String ORACLE_MODELER_PASTEVISUALPROPERTIES_TEXT = "oracle.modeler.pasteVisualProperties.text";
  public final static String ORACLE_MODELER_EDITVISUALPROPERTIES_TEXT = "oracle.modeler.editVisualProperties.text";
  /**
   * Each of the copy, paste and cut out-of-memory messages has a .text key for the dialog body and
   * a .title key for its caption.
   */
  public final static String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.copy.error.outOfMemory.text";
  public final static String ORACLE_MODELER_COPY_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.copy.error.outOfMemory.title";
  public final static String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.paste.error.outOfMemory.text";
  public final static String ORACLE_MODELER_PASTE_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.paste.error.outOfMemory.title";
  public final static String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TEXT = "oracle.modeler.cut.error.outOfMemory.text";
  /**
   * This is the last constant. An entry added to contents needs a matching constant here to keep
   * the one-to-one pairing.
   */
  public final static String ORACLE_MODELER_CUT_ERROR_OUTOFMEMORY_TITLE = "oracle.modeler.cut.error.outOfMemory.title";
}
