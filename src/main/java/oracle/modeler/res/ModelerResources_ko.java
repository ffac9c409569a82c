/*
 * Supplies the Korean-language user-interface strings for the diagram modeler as a list resource
 * bundle. A two-column table pairs each lookup key with its translated text. getContents hands
 * that table to the ListResourceBundle machinery, which builds its key lookup from it the first
 * time a key is requested. A matching set of string constants repeats every key, so code can name
 * an entry without retyping the literal. Many values are message patterns whose numbered
 * placeholders are filled in at display time.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * The _ko suffix lets ResourceBundle.getBundle pick this class when the requested locale's
 * language is Korean. Keys missing here are then looked up in the parent bundle resolved for the
 * same base name, if there is one.
 */
public class ModelerResources_ko extends ListResourceBundle {
  /**
   * ListResourceBundle calls this, not application code. Each inner array must hold exactly a
   * String key followed by its value. A null key or value makes building the lookup fail with
   * NullPointerException.
   */
  @Override
  public Object[][] getContents() {
    // The static table is returned as it is, so every instance of this bundle reads the same
    // array.
    return contents;
  }

  /**
   * Entries containing {0} or {1} are java.text.MessageFormat patterns. Formatting
   * LayoutError.text with the arguments "대칭" and "timeout" gives "대칭 레이아웃을 수행할 수 없음: timeout".
   * Inside a pattern, a doubled single quote prints as one literal quote, so ''{0}'' with the
   * argument "a.diagram" becomes 'a.diagram' and the placeholder is still replaced. If a key
   * appeared twice, the later row would replace the earlier one when the lookup map is built.
   */
  static final Object[][] contents = {
    { "NewModelerDialog.title", "{0} 생성" },
    { "NewModelerPanel.Header.title", "다이어그램" },
    { "NewModelerPanel.Header.description", "새 다이어그램의 세부 정보를 입력하십시오." },
    { "NewModelerPanel.NameLabel.text", "이름:" },
    { "NewModelerPanel.NameLabel.mnemonic", "N" },
    { "NewModelerPanel.Name.tooltip", "새 다이어그램에 대한 이름 입력" },
    { "NewModelerPanel.PackageLabel.text", "패키지:" },
    { "NewModelerPanel.PackageLabel.mnemonic", "P" },
    { "NewModelerPanel.Package.tooltip", "새 다이어그램에 대한 패키지 입력" },
    { "NewModelerPanel.Browse.text", "찾아보기" },
    { "NewModelerPanel.Browse.mnemonic", "B" },
    { "NewModelerPanel.InvalidName.text", "다이어그램 또는 패키지 이름이 파일 이름 부분으로 부적합합니다." },
    { "NewModelerPanel.AlreadyExists.text", "이 위치에 다이어그램이 존재합니다." },
    { "ModelerEditor.label", "다이어그램" },
    { "DiagramInspector.label", "다이어그램" },
    { "URLLinkDialog.title", "URL 링크 - 속성" },
    { "DiagramType.text", "다이어그램" },
    { "URLLinkNavigationError.title", "부적합한 링크 URL" },
    { "URLLinkNavigationError.text", "''{0}''을(를) 열 수 없습니다. 링크가 부적합합니다. 속성 대화상자에서 URL을 수정하십시오." },
    { "URLLinkIncompatibleProjectError.title", "호환되지 않는 링크 URL" },
    { "URLLinkIncompatibleProjectError.text", "''{0}''은(는) ''{1}''의 모델 경로에 없으므로 열 수 없습니다." },
    { "URLLinkDropHandler.name", "다이어그램 링크" },
    { "URLLinkDropHandler.description", "끌어 놓은 다이어그램에 대한 링크를 생성합니다." },
    { "DiagramExplorerDropHandler.name", "모양 생성" },
    { "DiagramExplorerDropHandler.description", "끌어 놓은 항목에서 모양을 생성합니다." },
    { "ExplorerDropError.title", "다이어그램에 추가" },
    { "ExplorerDropError.text", "{0} 모양을 대상 다이어그램 컨텍스트에서 분석할 수 없으므로 추가할 수 없습니다." },
    { "ShapesNotPasted.title", "다이어그램에 추가" },
    { "ShapesNotPasted.text", "{0} 모양이 다이어그램에 존재하거나 이 컨텍스트에서 표시될 수 없거나 삭제되었으므로 붙여 넣을 수 없습니다." },
    { "ElementNotLocated.title", "찾기" },
    { "ElementNotLocated.text", "요소가 다이어그램에 존재하거나 이 컨텍스트에서 표시될 수 없으므로 분석되지 않은 모양에 요소를 추가할 수 없습니다." },
    { "AddingShapeToDiagram.text", "다이어그램에 모양을 추가하는 중" },
    { "CreatingShapes.text", "모양 생성 중" },
    { "LayingOutShapes.text", "모양 배치 중" },
    { "LayoutError.title", "다이어그램 레이아웃" },
    { "LayoutError.text", "{0} 레이아웃을 수행할 수 없음: {1}" },
    { "SymmetricLayout.text", "대칭" },
    { "HierarchicalLayout.text", "계층" },
    { "GridLayout.text", "격자" },
    { "UnresolvedRef.text", "찾을 수 없음" },
    { "AttributeToolTip.text", "이 구획을 사용하여 새 속성 추가" },
    { "OperationToolTip.text", "이 구획을 사용하여 새 작업 추가" },
    { "ClassifierToolTip.text", "이 구획을 사용하여 새 중첩된 클래스 또는 중첩된 인터페이스 추가" },
    { "DiagramHintText.text", "네비게이터에서 객체를 끌어 모델링하십시오. 또는 구성 요소 팔레트를 사용하여 새 객체를 생성하십시오." },
    { "ClassifierHintText.text", "팔레트를 사용하여 새 중첩된 모양을 생성하거나 기존 모양을 끌어 오십시오." },
    { "GroupShapeHintText.text", "팔레트를 사용하여 새 내부 모양을 생성하거나 Shift 키를 누른 상태로 기존 모양을 끌어 오십시오." },
    { "DnDProgress.title", "끌어 놓기 진행률" },
    { "DnDProgress.progress.text", "다이어그램에 객체를 끌어 놓는 중..." },
    { "DnDProgress.step.text", "끌어 놓은 객체 수: {0}" },
    { "GroupShapeDefaultNameFormat.text", "{0} 그룹" },
    { "ManageGroupMenuItem.text", "그룹 관리(&R)..." },
    { "RemoveFromGroupMenuItem.text", "콘텐츠 그룹화 해제(&U)" },
    { "ManageGroupDialogTitle.text", "그룹 관리" },
    { "ManageGroupDialogHint.text", "선택된 노드가 {0}(으)로 이동됩니다." },
    { "ManageGroupDialogTargetLabel.text", "{0}에서 이동된 노드의 상위(&P):" },
    { "UnGroupDialogTitle.text", "콘텐츠 그룹화 해제" },
    { "UnGroupSinglePrompt.text", "{0}을(를) 삭제하되 해당 콘텐츠를 다이어그램에 유지하겠습니까?" },
    { "UnGroupMultiplePrompt.text", "삭제할 그룹을 선택하십시오. 그룹의 콘텐츠는 다이어그램에 유지됩니다." },
    { "IncompatibleProjectsPasteError.text", "하나 이상의 모양이 다이어그램과 동일한 프로젝트에서 온 것이 아니어서 붙여 넣을 수 없습니다." },
    { "UnableToRevertDiagramErrorTitle.text", "{0}을(를) 복원할 수 없습니다." },
    { "UnableToRevertDiagramErrorMessage.text", "다이어그램을 복원하려고 시도하는 중 다음 오류가 발생했습니다.\n\n{0}\n\n현재 열려 있는 다이어그램이 갱신되지 않았습니다." },
    { "UnknownReferenceException.text", "알 수 없는 모양을 포함하고 있어 ''{0}''을(를) 열 수 없습니다. 여기에는 ''{1}''이(가) 포함됩니다. 이 예외 사항은 확장자가 누락되었거나 사용 가능한 기술이 제한되는 롤을 사용할 경우 자주 발생합니다." },
  };

  /**
   * Each constant below must match the key of one row in contents exactly, character for
   * character. On a mismatch, ResourceBundle.getString throws MissingResourceException unless a
   * parent bundle supplies that key.
   */
  public static final String NEWMODELERDIALOG_TITLE = "NewModelerDialog.title";
  public static final String NEWMODELERPANEL_HEADER_TITLE = "NewModelerPanel.Header.title";
  public static final String NEWMODELERPANEL_HEADER_DESCRIPTION = "NewModelerPanel.Header.description";
  /**
   * The label text and its mnemonic sit under separate keys, so the visible word and its shortcut
   * letter can be changed independently.
   */
  public static final String NEWMODELERPANEL_NAMELABEL_TEXT = "NewModelerPanel.NameLabel.text";
  /**
   * The mnemonic values are single Latin letters ("N" here, "P" and "B" for the package and browse
   * entries), even though the labels beside them are Korean.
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
   * The text for this key takes one argument, which is printed between the doubled apostrophes
   * around {0} and so appears quoted in the output.
   */
  public static final String URLLINKNAVIGATIONERROR_TEXT = "URLLinkNavigationError.text";
  public static final String URLLINKINCOMPATIBLEPROJECTERROR_TITLE = "URLLinkIncompatibleProjectError.title";
  /**
   * This pattern takes two quoted arguments, {0} and {1}, and each is shown with single quotes
   * after formatting.
   */
  public static final String URLLINKINCOMPATIBLEPROJECTERROR_TEXT = "URLLinkIncompatibleProjectError.text";
  public static final String URLLINKDROPHANDLER_NAME = "URLLinkDropHandler.name";
  public static final String URLLINKDROPHANDLER_DESCRIPTION = "URLLinkDropHandler.description";
  public static final String DIAGRAMEXPLORERDROPHANDLER_NAME = "DiagramExplorerDropHandler.name";
  public static final String DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION = "DiagramExplorerDropHandler.description";
  public static final String EXPLORERDROPERROR_TITLE = "ExplorerDropError.title";
  public static final String EXPLORERDROPERROR_TEXT = "ExplorerDropError.text";
  public static final String SHAPESNOTPASTED_TITLE = "ShapesNotPasted.title";
  public static final String SHAPESNOTPASTED_TEXT = "ShapesNotPasted.text";
  public static final String ELEMENTNOTLOCATED_TITLE = "ElementNotLocated.title";
  public static final String ELEMENTNOTLOCATED_TEXT = "ElementNotLocated.text";
  public static final String ADDINGSHAPETODIAGRAM_TEXT = "AddingShapeToDiagram.text";
  public static final String CREATINGSHAPES_TEXT = "CreatingShapes.text";
  public static final String LAYINGOUTSHAPES_TEXT = "LayingOutShapes.text";
  public static final String LAYOUTERROR_TITLE = "LayoutError.title";
  public static final String LAYOUTERROR_TEXT = "LayoutError.text";
  /**
   * The symmetric, hierarchical and grid entries hold a bare name, which fits the {0} slot placed
   * before the word for layout in LayoutError.text.
   */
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
   * Builds a default group name from one argument: with {0} set to "클래스", the pattern yields "클래스
   * 그룹".
   */
  public static final String GROUPSHAPEDEFAULTNAMEFORMAT_TEXT = "GroupShapeDefaultNameFormat.text";
  /**
   * This menu label and RemoveFromGroupMenuItem.text store the (&R) and (&U) markers as part of
   * the string. An ampersand has no meaning in MessageFormat, so the markers pass through
   * formatting unchanged.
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
   * The message places the error text {0} between blank lines made by the \n\n escapes, so the
   * displayed text spans several lines.
   */
  public static final String UNABLETOREVERTDIAGRAMERRORMESSAGE_TEXT = "UnableToRevertDiagramErrorMessage.text";
  /**
   * Both placeholders take string arguments, and the doubled apostrophes around each leave single
   * quotes in the formatted text. The Korean 을(를) and 이(가) forms cover either particle, whatever
   * word is substituted.
   */
  public static final String UNKNOWNREFERENCEEXCEPTION_TEXT = "UnknownReferenceException.text";

}
