/*
 * Supplies the Brazilian Portuguese user-interface strings for the diagram modeler as a standard
 * Java ListResourceBundle. The bundle is found through ResourceBundle lookup by its base name plus
 * the pt_BR suffix. ListResourceBundle calls getContents once, on the first key lookup, and turns
 * the returned pairs into a map. The public String constants repeat the keys of that table, so
 * calling code can name a key without typing the literal. Keys not found here are looked up in the
 * parent bundles for the less specific locales, such as pt and then the base bundle.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Only the table and the key constants are declared, because ListResourceBundle already implements
 * lookup and key enumeration from getContents.
 */
public class ModelerResources_pt_BR extends ListResourceBundle 
{
  /**
   * Gives ListResourceBundle its key and value pairs; each row must be a two-element array holding
   * a String key and a non-null value, or loading fails with an exception.
   */
  @Override
  public Object[][] getContents() 
  {
    // The same static array is handed back on every call, so this table is the single source of
    // every value in this bundle.
    return contents;
  }

  /**
   * Rows hold the key first and the Portuguese text second. If a key appeared twice, the later row
   * would replace the earlier one when ListResourceBundle builds its map. Placeholders such as {0}
   * and doubled apostrophes follow java.text.MessageFormat pattern syntax, so those values are
   * meant to be formatted with arguments, not shown as they are.
   */
  static final Object[][] contents = 
  {
    { "NewModelerDialog.title", "Criar {0}" },
    { "NewModelerPanel.Header.title", "Diagrama" },
    { "NewModelerPanel.Header.description", "Digite os detalhes do seu novo diagrama." },
    { "NewModelerPanel.NameLabel.text", "Nome:" },
    { "NewModelerPanel.NameLabel.mnemonic", "N" },
    { "NewModelerPanel.Name.tooltip", "Digite um nome para o novo diagrama" },
    { "NewModelerPanel.PackageLabel.text", "Pacote:" },
    { "NewModelerPanel.PackageLabel.mnemonic", "P" },
    { "NewModelerPanel.Package.tooltip", "Informe um pacote para o novo diagrama" },
    { "NewModelerPanel.Browse.text", "Procurar" },
    { "NewModelerPanel.Browse.mnemonic", "B" },
    { "NewModelerPanel.InvalidName.text", "O nome do diagrama ou do pacote não é uma parte válida do nome do arquivo" },
    { "NewModelerPanel.AlreadyExists.text", "Já existe um diagrama nesse local" },
    { "ModelerEditor.label", "Diagrama" },
    { "DiagramInspector.label", "Diagrama" },
    { "URLLinkDialog.title", "Link de URL - Propriedades" },
    { "DiagramType.text", "Diagramas" },
    { "URLLinkNavigationError.title", "Link Inválido de URL" },
    { "URLLinkNavigationError.text", "Não é possível abrir ''{0}''. O link é inválido. Corrija o URL usando o diálogo de propriedades." },
    { "URLLinkIncompatibleProjectError.title", "URL do Link Incompatível" },
    { "URLLinkIncompatibleProjectError.text", "Não é possível abrir ''{0}''porque ele não está do Caminho do Modelo de ''{1}''." },
    { "URLLinkDropHandler.name", "Link do Diagrama" },
    { "URLLinkDropHandler.description", "Cria links para os diagramas eliminados" },
    { "DiagramExplorerDropHandler.name", "Criar forma" },
    { "DiagramExplorerDropHandler.description", "Cria formas para os itens eliminados" },
    { "ExplorerDropError.title", "Adicionar ao Diagrama" },
    { "ExplorerDropError.text", "{0} formas não puderam ser adicionadas, pois não puderam ser resolvidas no contexto do diagrama de destino." },
    { "ShapesNotPasted.title", "Adicionar ao Diagrama" },
    { "ShapesNotPasted.text", "Não foi possível colar {0} forma(s), pois elas já estão no diagrama, não podem ser exibidas neste contexto ou foram deletadas." },
    { "ElementNotLocated.title", "Localizar" },
    { "ElementNotLocated.text", "Não foi possível anexar o elemento à forma não resolvida, pois o elemento já está no diagrama ou não pode ser exibido nesse contexto." },
    { "AddingShapeToDiagram.text", "Adicionando Formas ao Diagrama" },
    { "CreatingShapes.text", "Criando formas" },
    { "LayingOutShapes.text", "Fazendo o Layout de Formas" },
    { "LayoutError.title", "Layout do Diagrama" },
    { "LayoutError.text", "Não foi possível executar um {0} Layout: {1}" },
    { "SymmetricLayout.text", "Simétrico" },
    { "HierarchicalLayout.text", "Hierárquico" },
    { "GridLayout.text", "Grade" },
    { "UnresolvedRef.text", "Não Localizado" },
    { "AttributeToolTip.text", "Use este compartimento para adicionar um novo atributo" },
    { "OperationToolTip.text", "Use este compartimento para adicionar uma nova operação" },
    { "ClassifierToolTip.text", "Use este compartimento para adicionar uma nova classe aninhada ou interface aninhada" },
    { "DiagramHintText.text", "Arraste objetos do navegador para cá para modelá-los. Você também pode usar o componente paleta para criar novos objetos." },
    { "ClassifierHintText.text", "Crie novas formas aninhadas usando a paleta ou arraste as formas existentes" },
    { "GroupShapeHintText.text", "Crie novas formas internas usando a paleta ou, apertando a tecla Shift, arraste as formas existentes" },
    { "DnDProgress.title", "Progresso do soltar" },
    { "DnDProgress.progress.text", "Soltando objetos no diagrama..." },
    { "DnDProgress.step.text", "Número de objetos soltos: {0}" },
    { "GroupShapeDefaultNameFormat.text", "Grupo{0}" },
    { "ManageGroupMenuItem.text", "Gerenciar G&rupo..." },
    { "RemoveFromGroupMenuItem.text", "Desagr&upar Conteúdo" },
    { "ManageGroupDialogTitle.text", "Gerenciar Grupo" },
    { "ManageGroupDialogHint.text", "Os nós selecionados serão movidos para {0}." },
    { "ManageGroupDialogTargetLabel.text", "O &pai dos nós foi movido para fora de {0}:" },
    { "UnGroupDialogTitle.text", "Desagrupar Conteúdo" },
    { "UnGroupSinglePrompt.text", "Deseja deletar {0}, mas manter seu conteúdo no diagrama?" },
    { "UnGroupMultiplePrompt.text", "Selecione os grupos que serão deletados. O conteúdo dos grupos continuará no diagrama." },
    { "IncompatibleProjectsPasteError.text", "Não é possível colar uma ou mais formas, pois elas não são do mesmo projeto que o diagrama." },
    { "UnableToRevertDiagramErrorTitle.text", "Não é possível reverter {0}" },
    { "UnableToRevertDiagramErrorMessage.text", "O erro a seguir ocorreu durante a tentativa de reverter o diagrama:\n\n{0}\n\nO diagrama aberto no momento não foi atualizado corretamente." },
    { "UnknownReferenceException.text", "''{0}'' não pode ser aberto porque contém formas não reconhecidas. Essas formas incluem ''{1}''. Isso normalmente é causado por uma extensão não encontrada ou pelo uso de uma atribuição que restrinja as tecnologias disponíveis." },
  };

  /**
   * Each constant from here down equals one key of contents, in the same order. A key string here
   * must match its table key exactly, because ResourceBundle.getString throws
   * MissingResourceException when neither this bundle nor a parent has the key. With the argument
   * "Diagrama", the value of this key formats to "Criar Diagrama".
   */
  public static final String NEWMODELERDIALOG_TITLE = "NewModelerDialog.title";
  public static final String NEWMODELERPANEL_HEADER_TITLE = "NewModelerPanel.Header.title";
  public static final String NEWMODELERPANEL_HEADER_DESCRIPTION = "NewModelerPanel.Header.description";
  public static final String NEWMODELERPANEL_NAMELABEL_TEXT = "NewModelerPanel.NameLabel.text";
  /**
   * The value of a mnemonic key is a single letter, stored as a String like every other value in
   * the table.
   */
  public static final String NEWMODELERPANEL_NAMELABEL_MNEMONIC = "NewModelerPanel.NameLabel.mnemonic";
  public static final String NEWMODELERPANEL_NAME_TOOLTIP = "NewModelerPanel.Name.tooltip";
  public static final String NEWMODELERPANEL_PACKAGELABEL_TEXT = "NewModelerPanel.PackageLabel.text";
  public static final String NEWMODELERPANEL_PACKAGELABEL_MNEMONIC = "NewModelerPanel.PackageLabel.mnemonic";
  public static final String NEWMODELERPANEL_PACKAGE_TOOLTIP = "NewModelerPanel.Package.tooltip";
  public static final String NEWMODELERPANEL_BROWSE_TEXT = "NewModelerPanel.Browse.text";
  public static final String NEWMODELERPANEL_BROWSE_MNEMONIC = "NewModelerPanel.Browse.mnemonic";
  public static final String NEWMODELERPANEL_INVALIDNAME_TEXT = "NewModelerPanel.InvalidName.text";
  public static final String NEWMODELERPANEL_ALREADYEXISTS_TEXT = "NewModelerPanel.AlreadyExists.text";
  public static final String MODELEREDITOR_LABEL = "ModelerEditor.label";
  public static final String DIAGRAMINSPECTOR_LABEL = "DiagramInspector.label";
  public static final String URLLINKDIALOG_TITLE = "URLLinkDialog.title";
  public static final String DIAGRAMTYPE_TEXT = "DiagramType.text";
  public static final String URLLINKNAVIGATIONERROR_TITLE = "URLLinkNavigationError.title";
  /**
   * The value doubles its apostrophes. MessageFormat turns '' into one literal apostrophe, so the
   * argument is shown inside single quotes rather than the quotes switching off placeholder
   * parsing.
   */
  public static final String URLLINKNAVIGATIONERROR_TEXT = "URLLinkNavigationError.text";
  public static final String URLLINKINCOMPATIBLEPROJECTERROR_TITLE = "URLLinkIncompatibleProjectError.title";
  /**
   * This value takes two arguments: {0} and {1} are each placed in their own pair of quotes.
   */
  public static final String URLLINKINCOMPATIBLEPROJECTERROR_TEXT = "URLLinkIncompatibleProjectError.text";
  public static final String URLLINKDROPHANDLER_NAME = "URLLinkDropHandler.name";
  public static final String URLLINKDROPHANDLER_DESCRIPTION = "URLLinkDropHandler.description";
  public static final String DIAGRAMEXPLORERDROPHANDLER_NAME = "DiagramExplorerDropHandler.name";
  public static final String DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION = "DiagramExplorerDropHandler.description";
  public static final String EXPLORERDROPERROR_TITLE = "ExplorerDropError.title";
  /**
   * {0} is filled with a number here. With the argument 3 the message begins "3 formas não puderam
   * ser adicionadas".
   */
  public static final String EXPLORERDROPERROR_TEXT = "ExplorerDropError.text";
  public static final String SHAPESNOTPASTED_TITLE = "ShapesNotPasted.title";
  public static final String SHAPESNOTPASTED_TEXT = "ShapesNotPasted.text";
  public static final String ELEMENTNOTLOCATED_TITLE = "ElementNotLocated.title";
  public static final String ELEMENTNOTLOCATED_TEXT = "ElementNotLocated.text";
  public static final String ADDINGSHAPETODIAGRAM_TEXT = "AddingShapeToDiagram.text";
  public static final String CREATINGSHAPES_TEXT = "CreatingShapes.text";
  public static final String LAYINGOUTSHAPES_TEXT = "LayingOutShapes.text";
  public static final String LAYOUTERROR_TITLE = "LayoutError.title";
  /**
   * The two arguments fill the gaps in order. With "Grade" and "x" the result is "Não foi possível
   * executar um Grade Layout: x".
   */
  public static final String LAYOUTERROR_TEXT = "LayoutError.text";
  public static final String SYMMETRICLAYOUT_TEXT = "SymmetricLayout.text";
  public static final String HIERARCHICALLAYOUT_TEXT = "HierarchicalLayout.text";
  public static final String GRIDLAYOUT_TEXT = "GridLayout.text";
  public static final String UNRESOLVEDREF_TEXT = "UnresolvedRef.text";
  public static final String ATTRIBUTETOOLTIP_TEXT = "AttributeToolTip.text";
  public static final String OPERATIONTOOLTIP_TEXT = "OperationToolTip.text";
  public static final String CLASSIFIERTOOLTIP_TEXT = "ClassifierToolTip.text";
  public static final String DIAGRAMHINTTEXT_TEXT = "DiagramHintText.text";
  public static final String CLASSIFIERHINTTEXT_TEXT = "ClassifierHintText.text";
  public static final String GROUPSHAPEHINTTEXT_TEXT = "GroupShapeHintText.text";
  public static final String DNDPROGRESS_TITLE = "DnDProgress.title";
  public static final String DNDPROGRESS_PROGRESS_TEXT = "DnDProgress.progress.text";
  /**
   * MessageFormat places the single count argument after the colon, so 12 gives "Número de objetos
   * soltos: 12".
   */
  public static final String DNDPROGRESS_STEP_TEXT = "DnDProgress.step.text";
  /**
   * The value is a name pattern with no space before the placeholder, so the argument 2 yields
   * "Grupo2".
   */
  public static final String GROUPSHAPEDEFAULTNAMEFORMAT_TEXT = "GroupShapeDefaultNameFormat.text";
  /**
   * The ampersand in this value and in the next two menu and label entries is stored as part of
   * the string; this bundle does not remove it.
   */
  public static final String MANAGEGROUPMENUITEM_TEXT = "ManageGroupMenuItem.text";
  public static final String REMOVEFROMGROUPMENUITEM_TEXT = "RemoveFromGroupMenuItem.text";
  public static final String MANAGEGROUPDIALOGTITLE_TEXT = "ManageGroupDialogTitle.text";
  public static final String MANAGEGROUPDIALOGHINT_TEXT = "ManageGroupDialogHint.text";
  public static final String MANAGEGROUPDIALOGTARGETLABEL_TEXT = "ManageGroupDialogTargetLabel.text";
  public static final String UNGROUPDIALOGTITLE_TEXT = "UnGroupDialogTitle.text";
  public static final String UNGROUPSINGLEPROMPT_TEXT = "UnGroupSinglePrompt.text";
  public static final String UNGROUPMULTIPLEPROMPT_TEXT = "UnGroupMultiplePrompt.text";
  public static final String INCOMPATIBLEPROJECTSPASTEERROR_TEXT = "IncompatibleProjectsPasteError.text";
  public static final String UNABLETOREVERTDIAGRAMERRORTITLE_TEXT = "UnableToRevertDiagramErrorTitle.text";
  /**
   * The value has Java newline escapes around {0}, so the formatted error text sits in its own
   * paragraph, with a blank line before it and after it.
   */
  public static final String UNABLETOREVERTDIAGRAMERRORMESSAGE_TEXT = "UnableToRevertDiagramErrorMessage.text";
  /**
   * This value takes two quoted arguments and uses the same doubled-apostrophe rule as the link
   * errors above.
   */
  public static final String UNKNOWNREFERENCEEXCEPTION_TEXT = "UnknownReferenceException.text";
}
