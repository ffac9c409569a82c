/*
 * Supplies the Japanese text for the diagram modeler's dialogs, drop handlers, layout actions,
 * grouping commands and error messages, as a fixed key-to-string table served through the standard
 * ListResourceBundle lookup. ResourceBundle.getBundle finds this class by its _ja suffix when
 * asked for the ModelerResources base name under a Japanese locale, calls getContents, and indexes
 * the pairs by key. The String constants below repeat the keys, so callers can ask for a message
 * without spelling the key by hand. Several values carry MessageFormat placeholders that the
 * caller must fill with arguments in index order.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means only getContents is needed; the superclass builds the key
 * map and answers getString and getObject from it, and a key absent here is looked up in the
 * parent bundle, if one is loaded.
 */
public class ModelerResources_ja extends ListResourceBundle
{
  /**
   * Returns the same static array on every call, with no copy; ListResourceBundle reads it once on
   * first lookup and keeps its own map, so changing the array afterwards does not alter messages
   * already loaded.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a {key, value} pair; a null in either slot makes the superclass throw
   * NullPointerException when it loads the table, and a repeated key keeps the value of its last
   * row. Values holding {n} are patterns for MessageFormat, where a doubled single quote prints
   * one literal quote, so ''{0}'' with the argument a.dia renders as 'a.dia'.
   */
  static final Object[][] contents =
  {
    { "NewModelerDialog.title",                  "{0}の作成" },
    { "NewModelerPanel.Header.title",            "ダイアグラム" },
    { "NewModelerPanel.Header.description",      "新規ダイアグラムの詳細を入力します。" },
    { "NewModelerPanel.NameLabel.text",          "名前:" },
    { "NewModelerPanel.NameLabel.mnemonic",      "N" },
    { "NewModelerPanel.Name.tooltip",            "新規ダイアグラムの名前を入力します" },
    { "NewModelerPanel.PackageLabel.text",       "パッケージ:" },
    { "NewModelerPanel.PackageLabel.mnemonic",   "P" },
    { "NewModelerPanel.Package.tooltip",         "新規ダイアグラムのパッケージを入力します" },
    { "NewModelerPanel.Browse.text",             "参照" },
    { "NewModelerPanel.Browse.mnemonic",         "B" },
    { "NewModelerPanel.InvalidName.text",        "ダイアグラム名またはパッケージ名が有効なファイル名部分ではありません" },
    { "NewModelerPanel.AlreadyExists.text",      "ダイアグラムはすでにこの場所に存在します" },

    // ModelerEditor
    { "ModelerEditor.label",                     "ダイアグラム" },

    // DiagramInspector
    { "DiagramInspector.label",                  "ダイアグラム" },

    // URL Link Dialog
    { "URLLinkDialog.title",                     "URLリンク - プロパティ" },
    { "DiagramType.text",                        "ダイアグラム" },
    { "URLLinkNavigationError.title",            "リンクURLが無効です" },
    { "URLLinkNavigationError.text",             "''{0}''を開けません。リンクが無効です。プロパティ・ダイアログを使用してURLを修正してください。" },
    { "URLLinkIncompatibleProjectError.title",   "リンクURLは互換性がありません" },
    { "URLLinkIncompatibleProjectError.text",    "''{1}''のモデル・パスにないため''{0}''を開けません。" },
    { "URLLinkDropHandler.name",                 "ダイアグラム・リンク" },
    { "URLLinkDropHandler.description",          "削除したダイアグラムへのリンクを作成します" },
    { "DiagramExplorerDropHandler.name",         "図形の作成" },
    { "DiagramExplorerDropHandler.description",  "削除したアイテムから図形を作成します" },
    { "ExplorerDropError.title",                 "ダイアグラムに追加" },
    { "ExplorerDropError.text",                  "図形{0}を追加できませんでした。ターゲット・ダイアグラムのコンテキストで解決できなかったことが原因です。" },
    { "ShapesNotPasted.title",                   "ダイアグラムに追加" },
    { "ShapesNotPasted.text",                    "ダイアグラム上にすでに存在しているか、このコンテキストで表示できないか、または削除されているため、{0}図形を貼付けられません。" },
    { "ElementNotLocated.title",                 "特定" },
    { "ElementNotLocated.text",                  "要素がダイアグラム上にすでに存在しているか、このコンテキストで表示できないため、未解決の図形に要素を添付できません。" },
    { "AddingShapeToDiagram.text",               "図形をダイアグラムに追加中" },
    { "CreatingShapes.text",                     "図形の作成中" },
    { "LayingOutShapes.text",                    "図形のレイアウト中" },
    { "LayoutError.title",                       "ダイアグラムのレイアウト" },
    { "LayoutError.text",                        "{0}のレイアウトを実行できませんでした: {1}" },
    { "SymmetricLayout.text",                    "対称" },
    { "HierarchicalLayout.text",                 "階層" },
    { "GridLayout.text",                         "グリッド" },
    { "UnresolvedRef.text",                      "特定されていません" },
    { "AttributeToolTip.text",                   "新規属性を追加するにはこのコンパートメントを使用してください" },
    { "OperationToolTip.text",                   "新規操作を追加するにはこのコンパートメントを使用してください" },
    { "ClassifierToolTip.text",                  "新規のネストされたクラスまたはネストされたインタフェースを追加するには、このコンパートメントを使用してください" },

    // Hint Text
    { "DiagramHintText.text",                    "オブジェクトをナビゲータからここにドラッグしてモデルにします。または、コンポーネント・パレットを使用してオブジェクトを新規作成してください。" },
    { "ClassifierHintText.text",                 "パレットを使用するか既存図形をドラッグして新規のネストされた図形を作成します" },
    { "GroupShapeHintText.text",                 "パレットを使用するか既存図形を[Shift]を押しながらドラッグして新規図形を内部に作成します" },

    { "DnDProgress.title",                       "ドロップの進行状況" },
    { "DnDProgress.progress.text",               "オブジェクトをダイアグラムにドロップ中..." },
    { "DnDProgress.step.text",                   "ドロップするオブジェクトの数: {0}" },
    { "GroupShapeDefaultNameFormat.text",        "グループ{0}" },
    { "ManageGroupMenuItem.text",                "グループの管理(&R)..." },
    { "RemoveFromGroupMenuItem.text",            "コンテンツのグループ解除(&U)" },
    { "ManageGroupDialogTitle.text",             "グループの管理"},
    { "ManageGroupDialogHint.text",              "選択したノードは{0}に移動されます。"},
    { "ManageGroupDialogTargetLabel.text",       "{0}から移動されるノードの親(&P):"},
    { "UnGroupDialogTitle.text",                 "コンテンツのグループ解除"},
    { "UnGroupSinglePrompt.text",                "{0}を削除し、かつダイアグラムにコンテンツを保持しますか。"},
    { "UnGroupMultiplePrompt.text",              "削除されるグループを選択します。グループのコンテンツはダイアグラムに保持されます。"},
    { "IncompatibleProjectsPasteError.text",     "ダイアグラムと同じプロジェクトの図形ではないため、1つ以上の図形を貼付けできません。"},
    { "UnableToRevertDiagramErrorTitle.text",    "{0}を元に戻せません"},
    { "UnableToRevertDiagramErrorMessage.text",  "ダイアグラムを元に戻そうとして次のエラーが発生しました:\n\n{0}\n\n現在開いているダイアグラムは更新されていません。"},
    { "UnknownReferenceException.text",          "''{0}''には認識できない形状が含まれるため、開けません。これらの形状には''{1}''が含まれます。これは多くの場合、拡張子が欠落していたり、使用可能なテクノロジを制限するロールを使用したことが原因です。" }
  };

  /**
   * Each constant must match its table key exactly, case included, because lookups compare whole
   * strings; a mismatch makes getString throw MissingResourceException unless a parent bundle has
   * that key. These thirteen keys cover the new-diagram dialog: title, header, name and package
   * fields, browse button, and the two validation messages.
   */
  public static final String NEWMODELERDIALOG_TITLE                 = "NewModelerDialog.title";
  public static final String NEWMODELERPANEL_HEADER_TITLE           = "NewModelerPanel.Header.title";
  public static final String NEWMODELERPANEL_HEADER_DESCRIPTION     = "NewModelerPanel.Header.description";
  public static final String NEWMODELERPANEL_NAMELABEL_TEXT         = "NewModelerPanel.NameLabel.text";
  public static final String NEWMODELERPANEL_NAMELABEL_MNEMONIC     = "NewModelerPanel.NameLabel.mnemonic";
  public static final String NEWMODELERPANEL_NAME_TOOLTIP           = "NewModelerPanel.Name.tooltip";
  public static final String NEWMODELERPANEL_PACKAGELABEL_TEXT      = "NewModelerPanel.PackageLabel.text";
  public static final String NEWMODELERPANEL_PACKAGELABEL_MNEMONIC  = "NewModelerPanel.PackageLabel.mnemonic";
  public static final String NEWMODELERPANEL_PACKAGE_TOOLTIP        = "NewModelerPanel.Package.tooltip";
  public static final String NEWMODELERPANEL_BROWSE_TEXT            = "NewModelerPanel.Browse.text";
  public static final String NEWMODELERPANEL_BROWSE_MNEMONIC        = "NewModelerPanel.Browse.mnemonic";
  public static final String NEWMODELERPANEL_INVALIDNAME_TEXT       = "NewModelerPanel.InvalidName.text";
  public static final String NEWMODELERPANEL_ALREADYEXISTS_TEXT     = "NewModelerPanel.AlreadyExists.text";

  /**
   * Editor and inspector labels map to plain strings with no placeholders, so callers can use
   * getString directly without formatting.
   */
  public static final String MODELEREDITOR_LABEL                    = "ModelerEditor.label";

  public static final String DIAGRAMINSPECTOR_LABEL                 = "DiagramInspector.label";

  /**
   * Keys for the URL link dialog and the drop handlers; the name and description pairs are plain
   * text, while the navigation error text expects the link target as argument 0.
   */
  public static final String URLLINKDIALOG_TITLE                    = "URLLinkDialog.title";
  public static final String DIAGRAMTYPE_TEXT                       = "DiagramType.text";
  public static final String URLLINKNAVIGATIONERROR_TITLE           = "URLLinkNavigationError.title";
  public static final String URLLINKNAVIGATIONERROR_TEXT            = "URLLinkNavigationError.text";
  public static final String URLLINKINCOMPATIBLEPROJECTERROR_TITLE  = "URLLinkIncompatibleProjectError.title";
  /**
   * This pattern places {1} before {0} in the sentence, so arguments are bound by index and not by
   * position: with arguments x.dia and P it renders the project P first and the file x.dia second.
   */
  public static final String URLLINKINCOMPATIBLEPROJECTERROR_TEXT   = "URLLinkIncompatibleProjectError.text";
  public static final String URLLINKDROPHANDLER_NAME                = "URLLinkDropHandler.name";
  public static final String URLLINKDROPHANDLER_DESCRIPTION         = "URLLinkDropHandler.description";
  public static final String DIAGRAMEXPLORERDROPHANDLER_NAME        = "DiagramExplorerDropHandler.name";
  public static final String DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION = "DiagramExplorerDropHandler.description";
  public static final String EXPLORERDROPERROR_TITLE                = "ExplorerDropError.title";
  public static final String EXPLORERDROPERROR_TEXT                 = "ExplorerDropError.text";
  public static final String SHAPESNOTPASTED_TITLE                  = "ShapesNotPasted.title";
  public static final String SHAPESNOTPASTED_TEXT                   = "ShapesNotPasted.text";
  public static final String ELEMENTNOTLOCATED_TITLE                = "ElementNotLocated.title";
  public static final String ELEMENTNOTLOCATED_TEXT                 = "ElementNotLocated.text";
  public static final String ADDINGSHAPETODIAGRAM_TEXT              = "AddingShapeToDiagram.text";
  public static final String CREATINGSHAPES_TEXT                    = "CreatingShapes.text";
  public static final String LAYINGOUTSHAPES_TEXT                   = "LayingOutShapes.text";
  public static final String LAYOUTERROR_TITLE                      = "LayoutError.title";
  /**
   * Two arguments are expected: {0} is the subject that failed to lay out and {1} the reason,
   * joined after a colon, for example arguments D and timeout give text ending in "D...: timeout".
   */
  public static final String LAYOUTERROR_TEXT                       = "LayoutError.text";
  /**
   * The three layout names are menu or choice labels with no placeholders.
   */
  public static final String SYMMETRICLAYOUT_TEXT                   = "SymmetricLayout.text";
  public static final String HIERARCHICALLAYOUT_TEXT                = "HierarchicalLayout.text";
  public static final String GRIDLAYOUT_TEXT                        = "GridLayout.text";
  public static final String UNRESOLVEDREF_TEXT                     = "UnresolvedRef.text";
  public static final String ATTRIBUTETOOLTIP_TEXT                  = "AttributeToolTip.text";
  public static final String OPERATIONTOOLTIP_TEXT                  = "OperationToolTip.text";
  public static final String CLASSIFIERTOOLTIP_TEXT                 = "ClassifierToolTip.text";


  /**
   * Hint texts shown on empty diagram, classifier and group areas; none take arguments.
   */
  public static final String DIAGRAMHINTTEXT_TEXT                   = "DiagramHintText.text";
  public static final String CLASSIFIERHINTTEXT_TEXT                = "ClassifierHintText.text";
  public static final String GROUPSHAPEHINTTEXT_TEXT                = "GroupShapeHintText.text";

  /**
   * The step text takes the number of dropped objects as {0}; under MessageFormat a Number
   * argument is grouped by locale, so 1500 appears as 1,500.
   */
  public static final String DNDPROGRESS_TITLE                      = "DnDProgress.title";
  public static final String DNDPROGRESS_PROGRESS_TEXT              = "DnDProgress.progress.text";
  public static final String DNDPROGRESS_STEP_TEXT                  = "DnDProgress.step.text";
  /**
   * The default group name appends {0} to the group word; passing the integer 3 gives the name
   * ending in 3, while a large Number picks up grouping separators the same way as the step text
   * above.
   */
  public static final String GROUPSHAPEDEFAULTNAMEFORMAT_TEXT       = "GroupShapeDefaultNameFormat.text";
  /**
   * The menu item values carry an ampersand before a letter in parentheses; ListResourceBundle
   * returns it unchanged, so any mnemonic handling is up to the caller.
   */
  public static final String MANAGEGROUPMENUITEM_TEXT               = "ManageGroupMenuItem.text";
  public static final String REMOVEFROMGROUPMENUITEM_TEXT           = "RemoveFromGroupMenuItem.text";
  public static final String MANAGEGROUPDIALOGTITLE_TEXT            = "ManageGroupDialogTitle.text";
  /**
   * Both grouping dialog texts take the target or source group as {0}; the target label value also
   * contains an ampersand marker like the menu items.
   */
  public static final String MANAGEGROUPDIALOGHINT_TEXT             = "ManageGroupDialogHint.text";
  public static final String MANAGEGROUPDIALOGTARGETLABEL_TEXT      = "ManageGroupDialogTargetLabel.text";
  public static final String UNGROUPDIALOGTITLE_TEXT                = "UnGroupDialogTitle.text";
  /**
   * The single prompt takes the group name as {0}, while the multiple prompt has no placeholder
   * because the groups are chosen from a list instead.
   */
  public static final String UNGROUPSINGLEPROMPT_TEXT               = "UnGroupSinglePrompt.text";
  public static final String UNGROUPMULTIPLEPROMPT_TEXT             = "UnGroupMultiplePrompt.text";
  public static final String INCOMPATIBLEPROJECTSPASTEERROR_TEXT    = "IncompatibleProjectsPasteError.text";
  public static final String UNABLETOREVERTDIAGRAMERRORTITLE_TEXT   = "UnableToRevertDiagramErrorTitle.text";
  /**
   * The message embeds the error text as {0} between blank lines made by the \n escapes, so the
   * caller's display must honour line breaks for the layout to survive.
   */
  public static final String UNABLETOREVERTDIAGRAMERRORMESSAGE_TEXT = "UnableToRevertDiagramErrorMessage.text";
  /**
   * Two quoted arguments are expected: {0} is the item that cannot be opened and {1} the
   * unrecognised shapes it contains, each wrapped in literal single quotes by the doubled-quote
   * escapes.
   */
  public static final String UNKNOWNREFERENCEEXCEPTION_TEXT         = "UnknownReferenceException.text";
}
