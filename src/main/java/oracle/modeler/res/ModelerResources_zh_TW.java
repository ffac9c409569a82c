/*
 * Supplies the Traditional Chinese (Taiwan) text for the modeler's dialogs, diagram editor, drop
 * handlers, layout and grouping commands as a ListResourceBundle. ResourceBundle lookup calls
 * getContents, which hands over the static contents array of key/value rows. The bundle then
 * indexes those rows by key and answers getString requests from that table. The public string
 * constants repeat each key, so callers can name a message without writing the key literal. Values
 * containing {0} or {1} are MessageFormat patterns that need arguments filled in before they are
 * shown.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Messages.
 */
public class ModelerResources_zh_TW extends ListResourceBundle {
  /**
   * ListResourceBundle calls this when the bundle is first queried and copies every row into its
   * own lookup table. Each key must be a non-null String and each value non-null, or that loading
   * throws.
   */
  @Override
  public Object[][] getContents() {
    // Returns the static array itself rather than a copy, so every caller of getContents sees the
    // same rows.
    return contents;
  }
  /**
   * Each row is {key, value}, and row order does not matter for lookup; if a key appeared twice,
   * the later row would replace the earlier one in the loaded table. ResourceBundle resolves a key
   * absent here through the parent bundle chain for the requested locale. Mnemonic rows hold a
   * one-character string. Doubled apostrophes around a placeholder become one literal quote only
   * when the value passes through MessageFormat; fetched with getString alone, they stay doubled.
   */
  static final Object[][] contents = {

    {"NewModelerDialog.title", "建立 {0}"},

    {"NewModelerPanel.Header.title", "圖表"},
    {"NewModelerPanel.Header.description", "輸入您新圖表的詳細資訊."},

    {"NewModelerPanel.NameLabel.text", "名稱:"},
    {"NewModelerPanel.NameLabel.mnemonic", "N"},
    {"NewModelerPanel.Name.tooltip", "輸入新圖表的名稱"},

    {"NewModelerPanel.PackageLabel.text", "套裝程式:"},
    {"NewModelerPanel.PackageLabel.mnemonic", "P"},
    {"NewModelerPanel.Package.tooltip", "輸入新圖表的套裝程式"},

    {"NewModelerPanel.Browse.text", "瀏覽"},
    {"NewModelerPanel.Browse.mnemonic", "B"},

    {"NewModelerPanel.InvalidName.text", "圖表或套裝程式名稱不是檔案名稱的有效部分"},
    {"NewModelerPanel.AlreadyExists.text", "此位置已經有圖表"},
    
    {"ModelerEditor.label", "圖表"},
    
    {"DiagramInspector.label", "圖表"},
    
    {"URLLinkDialog.title", "URL 連結 - 特性"},
    {"DiagramType.text", "圖表"},
    {"URLLinkNavigationError.title", "無效的連結 URL"},
    {"URLLinkNavigationError.text", "無法開啟 ''{0}''. 連結無效. 請使用特性對話方塊更正 URL."},
    {"URLLinkIncompatibleProjectError.title", "不相容的連結 URL"},
    {"URLLinkIncompatibleProjectError.text", "無法開啟 ''{0}'', 因為它不在 ''{1}'' 的模型路徑中."},

    {"URLLinkDropHandler.name", "圖表連結"},
    {"URLLinkDropHandler.description", "建立拖放之圖表的連結"},

    {"DiagramExplorerDropHandler.name", "建立圖形"},
    {"DiagramExplorerDropHandler.description", "從拖放的項目建立圖形"},
    {"ExplorerDropError.title", "新增至圖表"},
    {"ExplorerDropError.text",
      "無法新增 {0} 個圖形, 因為在目標圖表的相關資訊環境中無法解析它們."},
    {"ShapesNotPasted.title", "新增至圖表"},
    {"ShapesNotPasted.text",
      "無法貼上 {0} 個圖形, 因為它們已經在圖表上, 無法在此相關資訊環境中顯示, 或是它們已經被刪除."},
    {"ElementNotLocated.title", "尋找"},
    {"ElementNotLocated.text",
      "無法將元素連附至未解析的圖形, 因為該元素已經在圖表上, 或是無法在此相關資訊環境中顯示."},

    {"AddingShapeToDiagram.text", "將圖形新增至圖表"},
    {"CreatingShapes.text", "正在建立圖形"},
    {"LayingOutShapes.text", "正在配置圖形"},
    {"LayoutError.title", "圖表版面配置"},
    {"LayoutError.text", "無法執行 {0} 版面配置: {1}"},

    { "SymmetricLayout.text", "對稱" },
    { "HierarchicalLayout.text", "階層" },
    { "GridLayout.text", "格線" },
  
    { "UnresolvedRef.text", "找不到"},
  
    { "AttributeToolTip.text", "使用這個區間來新增屬性"},
    { "OperationToolTip.text", "使用這個區間來新增作業"},
    { "ClassifierToolTip.text", "使用這個區間來新增巢狀類別或巢狀介面"},
    
    // For drop hint text
    { "DiagramHintText.text", "從導覽器將物件拖曳到此處來建立模型. 您也可以使用元件選用區來建立新的物件."},
    { "ClassifierHintText.text", "使用選用區或拖曳現有圖形來建立新的巢狀圖形" },
    { "GroupShapeHintText.text", "使用選用區或按住 Shift 鍵並拖曳現有的圖形, 即可在內部建立新圖形" },

    { "DnDProgress.title", "拖放進度"},
    { "DnDProgress.progress.text", "正在將物件拖放到圖表上..."},
    { "DnDProgress.step.text", "已拖放的物件數目: {0}"},

    { "GroupShapeDefaultNameFormat.text","群組{0}" },
    { "ManageGroupMenuItem.text", "管理群組(&R)..." },
    { "RemoveFromGroupMenuItem.text", "將內容取消群組(&U)" },
    { "ManageGroupDialogTitle.text", "管理群組" },
    { "ManageGroupDialogHint.text", "選取的節點將會移到 {0} 中." },
    { "ManageGroupDialogTargetLabel.text","自 {0} 移出之節點的父項(&P):" },
    { "UnGroupDialogTitle.text", "將內容取消群組" },
    { "UnGroupSinglePrompt.text", "要刪除 {0}, 但將其內容保留在圖表上嗎?" },
    { "UnGroupMultiplePrompt.text", "選取要刪除的群組.  群組的內容將會保留在圖表上." },

    { "IncompatibleProjectsPasteError.text", "無法貼上一或多個圖形, 因為它們不是來自與圖表相同的專案." },
    { "UnableToRevertDiagramErrorTitle.text", "無法回復 {0}" },
    { "UnableToRevertDiagramErrorMessage.text", "嘗試回復圖表時發生下列錯誤:\n\n{0}\n\n目前開啟的圖表未更新." },
    { "UnknownReferenceException.text", "無法開啟 ''{0}'', 因為它包含無法辨識的圖形. 這些包括 ''{1}''. 這通常都是因為遺漏副檔名或者使用限制可用技術的角色造成的." }
    
  };

  /**
   * Each constant equals exactly one key in contents, one constant per row. Calling getString with
   * a key that no bundle in the chain defines throws MissingResourceException, so a constant and
   * its row must be renamed together.
   */
  public static final String NEWMODELERDIALOG_TITLE = "NewModelerDialog.title";
  public static final String NEWMODELERPANEL_HEADER_TITLE = "NewModelerPanel.Header.title";
  public static final String NEWMODELERPANEL_HEADER_DESCRIPTION = "NewModelerPanel.Header.description";
  public static final String NEWMODELERPANEL_NAMELABEL_TEXT = "NewModelerPanel.NameLabel.text";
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
   * The value wraps {0} in doubled apostrophes, so formatting it with MessageFormat and the
   * argument x puts 'x' in single quotes in the output.
   */
  public static final String URLLINKNAVIGATIONERROR_TEXT = "URLLinkNavigationError.text";
  public static final String URLLINKINCOMPATIBLEPROJECTERROR_TITLE = "URLLinkIncompatibleProjectError.title";
  /**
   * The value has two quoted placeholders, {0} and {1}, so formatting needs two arguments.
   */
  public static final String URLLINKINCOMPATIBLEPROJECTERROR_TEXT = "URLLinkIncompatibleProjectError.text";
  public static final String URLLINKDROPHANDLER_NAME = "URLLinkDropHandler.name";
  public static final String URLLINKDROPHANDLER_DESCRIPTION = "URLLinkDropHandler.description";
  public static final String DIAGRAMEXPLORERDROPHANDLER_NAME = "DiagramExplorerDropHandler.name";
  public static final String DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION = "DiagramExplorerDropHandler.description";
  public static final String EXPLORERDROPERROR_TITLE = "ExplorerDropError.title";
  /**
   * In the value, {0} stands directly before the counting word for shapes, so the caller supplies
   * the number of shapes that could not be added.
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
   * The value has two placeholders: {0} before the word for layout and {1} after the colon. If
   * MessageFormat gets only one argument, the literal text {1} stays in the output.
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
  public static final String DNDPROGRESS_STEP_TEXT = "DnDProgress.step.text";
  /**
   * The value's only placeholder {0} follows the group word with no separator, so the argument 3
   * yields the group word followed directly by 3.
   */
  public static final String GROUPSHAPEDEFAULTNAMEFORMAT_TEXT = "GroupShapeDefaultNameFormat.text";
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
   * The value's \n\n escapes put a blank line before and after the {0} argument.
   */
  public static final String UNABLETOREVERTDIAGRAMERRORMESSAGE_TEXT = "UnableToRevertDiagramErrorMessage.text";
  /**
   * The value has two quoted placeholders, {0} and {1}, each wrapped in doubled apostrophes that
   * MessageFormat turns into single quotes.
   */
  public static final String UNKNOWNREFERENCEEXCEPTION_TEXT = "UnknownReferenceException.text";

}
