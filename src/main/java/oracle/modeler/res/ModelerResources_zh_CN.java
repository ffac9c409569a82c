/*
 * Supplies the Simplified Chinese (zh_CN) text for the modeler's dialogs, drop handlers, layout
 * and grouping actions, and error messages, as a ListResourceBundle. ResourceBundle.getBundle
 * finds the class by its locale suffix, creates it through the no-argument constructor, and reads
 * getContents once to build its key lookup. Keys missing here fall back to the parent bundles in
 * the locale chain. The String constants at the end hold the same keys as the table, so callers
 * can look entries up without repeating the literal key text.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ModelerResources_zh_CN extends ListResourceBundle{

  /**
   * ResourceBundle.getBundle creates bundle classes reflectively, which needs a public constructor
   * with no arguments. Removing or narrowing this constructor would make the lookup skip this
   * locale and fall back to a parent bundle.
   */
  public ModelerResources_zh_CN(){
    super();
  }

  /**
   * ListResourceBundle calls this once, on the first lookup, and copies the key/value pairs into
   * its own map. A null key or value in the table makes that first lookup throw
   * NullPointerException. If a key appeared twice, the later pair would replace the earlier one.
   */
  public Object[][] getContents(){
    // Returns the static table itself rather than a copy, so every call yields the same array
    // instance.
    return contents;
  }

  /**
   * Each row is a {key, value} pair, and the key must be a String. Rows with placeholders must
   * keep the same argument numbers as the base-language bundle, because callers pass arguments by
   * position.
   */
  static final Object[][] contents = {
    // LOCALIZE THIS
    {"NewModelerDialog.title","\u521B\u5EFA {0}"},
    {"NewModelerPanel.Header.title","\u56FE\u8868"},
    {"NewModelerPanel.Header.description","\u8F93\u5165\u65B0\u56FE\u8868\u7684\u8BE6\u7EC6\u8D44\u6599\u3002"},
    {"NewModelerPanel.NameLabel.text","\u540D\u79F0:"},
    {"NewModelerPanel.NameLabel.mnemonic","N"},
    {"NewModelerPanel.Name.tooltip","\u8F93\u5165\u65B0\u56FE\u8868\u7684\u540D\u79F0"},
    {"NewModelerPanel.PackageLabel.text","\u7A0B\u5E8F\u5305:"},
    {"NewModelerPanel.PackageLabel.mnemonic","P"},
    {"NewModelerPanel.Package.tooltip","\u8F93\u5165\u65B0\u56FE\u8868\u7684\u7A0B\u5E8F\u5305"},
    {"NewModelerPanel.Browse.text","\u6D4F\u89C8"},
    {"NewModelerPanel.Browse.mnemonic","B"},
    {"NewModelerPanel.InvalidName.text","\u56FE\u8868\u6216\u7A0B\u5E8F\u5305\u540D\u79F0\u4E0D\u662F\u6709\u6548\u7684\u6587\u4EF6\u540D\u90E8\u5206"},
    {"NewModelerPanel.AlreadyExists.text","\u6B64\u4F4D\u7F6E\u5DF2\u5B58\u5728\u56FE\u8868"},
    {"ModelerEditor.label","\u56FE\u8868"},
    {"DiagramInspector.label","\u56FE\u8868"},
    {"URLLinkDialog.title","URL \u94FE\u63A5 - \u5C5E\u6027"},
    {"DiagramType.text","\u56FE\u8868"},
    {"URLLinkNavigationError.title","\u94FE\u63A5 URL \u65E0\u6548"},
    {"URLLinkNavigationError.text","\u65E0\u6CD5\u6253\u5F00 ''{0}''\u3002\u94FE\u63A5\u65E0\u6548\u3002\u8BF7\u4F7F\u7528\u201C\u5C5E\u6027\u201D\u5BF9\u8BDD\u6846\u66F4\u6B63 URL\u3002"},
    {"URLLinkIncompatibleProjectError.title","\u4E0D\u517C\u5BB9\u7684\u94FE\u63A5 URL"},
    {"URLLinkIncompatibleProjectError.text","\u4E0D\u80FD\u6253\u5F00 ''{0}'', \u56E0\u4E3A\u5B83\u4E0D\u5728 ''{1}'' \u7684\u6A21\u578B\u8DEF\u5F84\u4E2D\u3002"},
    {"URLLinkDropHandler.name","\u56FE\u8868\u94FE\u63A5"},
    {"URLLinkDropHandler.description","\u521B\u5EFA\u6307\u5411\u5DF2\u5220\u9664\u56FE\u8868\u7684\u94FE\u63A5"},
    {"DiagramExplorerDropHandler.name","\u521B\u5EFA\u5F62\u72B6"},
    {"DiagramExplorerDropHandler.description","\u4ECE\u5220\u9664\u7684\u9879\u521B\u5EFA\u5F62\u72B6"},
    {"ExplorerDropError.title","\u6DFB\u52A0\u5230\u56FE\u8868"},
    {"ExplorerDropError.text","\u65E0\u6CD5\u6DFB\u52A0 {0} \u5F62\u72B6, \u56E0\u4E3A\u65E0\u6CD5\u5728\u76EE\u6807\u56FE\u8868\u7684\u4E0A\u4E0B\u6587\u4E2D\u89E3\u6790\u8FD9\u4E9B\u5F62\u72B6\u3002"},
    {"ShapesNotPasted.title","\u6DFB\u52A0\u5230\u56FE\u8868"},
    {"ShapesNotPasted.text","\u65E0\u6CD5\u7C98\u8D34 {0} \u5F62\u72B6, \u56E0\u4E3A\u8FD9\u4E9B\u5F62\u72B6\u5DF2\u5B58\u5728\u4E8E\u56FE\u8868\u4E0A, \u65E0\u6CD5\u5728\u6B64\u4E0A\u4E0B\u6587\u4E2D\u663E\u793A\u6216\u8005\u5DF2\u5220\u9664\u8FD9\u4E9B\u5F62\u72B6\u3002"},
    {"ElementNotLocated.title","\u5B9A\u4F4D"},
    {"ElementNotLocated.text","\u65E0\u6CD5\u5C06\u5143\u7D20\u9644\u52A0\u5230\u672A\u89E3\u6790\u7684\u5F62\u72B6, \u56E0\u4E3A\u8BE5\u5143\u7D20\u5DF2\u5B58\u5728\u4E8E\u56FE\u8868\u4E0A\u6216\u8005\u65E0\u6CD5\u5728\u6B64\u4E0A\u4E0B\u6587\u4E2D\u663E\u793A\u3002"},
    {"AddingShapeToDiagram.text","\u5C06\u5F62\u72B6\u6DFB\u52A0\u5230\u56FE\u8868"},
    {"CreatingShapes.text", "\u521B\u5EFA\u5F62\u72B6"},
    {"LayingOutShapes.text", "\u5E03\u5C40\u5F62\u72B6"},
    {"LayoutError.title", "\u56FE\u8868\u5E03\u5C40"},
    {"LayoutError.text", "\u65E0\u6CD5\u6267\u884C {0} \u5E03\u5C40: {1}"},
    {"SymmetricLayout.text", "\u5BF9\u79F0\u7684"},
    {"HierarchicalLayout.text", "\u5206\u5C42"},
    {"GridLayout.text", "\u7F51\u683C"},
    {"UnresolvedRef.text", "\u672A\u5B9A\u4F4D"},
    {"AttributeToolTip.text", "\u4F7F\u7528\u6B64\u5212\u5206\u6DFB\u52A0\u65B0\u5C5E\u6027"},
    {"OperationToolTip.text", "\u4F7F\u7528\u6B64\u5212\u5206\u6DFB\u52A0\u65B0\u64CD\u4F5C"},
    {"ClassifierToolTip.text", "\u4F7F\u7528\u6B64\u5212\u5206\u6DFB\u52A0\u65B0\u5D4C\u5957\u7C7B\u6216\u5D4C\u5957\u63A5\u53E3"},
    {"DiagramHintText.text", "\u5C06\u5BF9\u8C61\u4ECE\u5BFC\u822A\u5668\u62D6\u52A8\u5230\u6B64\u5904\u4EE5\u5BF9\u5176\u5EFA\u6A21\u3002\u6B64\u5916, \u4E5F\u53EF\u4EE5\u4F7F\u7528\u7EC4\u4EF6\u8C03\u8272\u677F\u521B\u5EFA\u65B0\u5BF9\u8C61\u3002"},
    {"ClassifierHintText.text", "\u901A\u8FC7\u4F7F\u7528\u8C03\u8272\u677F\u521B\u5EFA\u65B0\u7684\u5D4C\u5957\u5F62\u72B6, \u6216\u8005\u62D6\u52A8\u73B0\u6709\u5F62\u72B6"},
    {"GroupShapeHintText.text", "\u901A\u8FC7\u4F7F\u7528\u8C03\u8272\u677F\u5728\u5185\u90E8\u521B\u5EFA\u65B0\u5F62\u72B6, \u6216\u8005\u5728\u6309\u4F4F Shift \u952E\u7684\u540C\u65F6\u62D6\u52A8\u73B0\u6709\u5F62\u72B6"}, 
    {"DnDProgress.title", "\u5220\u9664\u8FDB\u5EA6"},
    {"DnDProgress.progress.text", "\u6B63\u5728\u5C06\u5BF9\u8C61\u5220\u9664\u5230\u56FE\u8868..."},
    {"DnDProgress.step.text", "\u5DF2\u5220\u9664\u5BF9\u8C61\u6570: {0}"},
    {"GroupShapeDefaultNameFormat.text", "\u7EC4 {0}"},
    {"ManageGroupMenuItem.text", "\u7BA1\u7406\u7EC4(&R)..."},
    {"RemoveFromGroupMenuItem.text", "\u5C06\u5185\u5BB9\u53D6\u6D88\u5206\u7EC4(&U)"},
    {"ManageGroupDialogTitle.text", "\u7BA1\u7406\u7EC4"},    
    {"ManageGroupDialogHint.text", "\u6240\u9009\u8282\u70B9\u5C06\u79FB\u5230 {0} \u4E2D\u3002"},
    {"ManageGroupDialogTargetLabel.text", "\u79FB\u51FA {0} \u7684\u8282\u70B9\u7684\u7236\u7EA7(&P):"},  
    {"UnGroupDialogTitle.text", "\u5C06\u5185\u5BB9\u53D6\u6D88\u5206\u7EC4"},    
    {"UnGroupSinglePrompt.text", "\u662F\u5426\u8981\u5220\u9664 {0} \u4F46\u5728\u56FE\u8868\u4E0A\u4FDD\u7559\u5176\u5185\u5BB9?"},      
    {"UnGroupMultiplePrompt.text", "\u9009\u62E9\u5C06\u5220\u9664\u7684\u7EC4\u3002\u7EC4\u7684\u5185\u5BB9\u5C06\u4FDD\u7559\u5728\u56FE\u8868\u4E0A\u3002"},      

    {"IncompatibleProjectsPasteError.text", "\u65E0\u6CD5\u7C98\u8D34\u4E00\u4E2A\u6216\u591A\u4E2A\u5F62\u72B6, \u56E0\u4E3A\u5176\u6765\u81EA\u7684\u9879\u76EE\u4E0E\u56FE\u8868\u4E0D\u540C\u3002"},  
    {"UnableToRevertDiagramErrorTitle.text", "\u65E0\u6CD5\u8FD8\u539F{0}"},
    {"UnableToRevertDiagramErrorMessage.text", "\u5C1D\u8BD5\u8FD8\u539F\u56FE\u8868\u65F6\u51FA\u73B0\u4EE5\u4E0B\u9519\u8BEF:\n\n{0}\n\n\u5C1A\u672A\u66F4\u65B0\u5F53\u524D\u5904\u4E8E\u6253\u5F00\u72B6\u6001\u7684\u56FE\u8868\u3002"}, 
    {"UnknownReferenceException.text", "''{0}'' \u65E0\u6CD5\u6253\u5F00, \u56E0\u4E3A\u5B83\u5305\u542B\u65E0\u6CD5\u8BC6\u522B\u7684\u5F62\u72B6\u3002\u8FD9\u4E9B\u5F62\u72B6\u5305\u62EC ''{1}''\u3002\u8FD9\u901A\u5E38\u662F\u7531\u4E8E\u7F3A\u5C11\u6269\u5C55\u540D\u6216\u4F7F\u7528\u9650\u5236\u53EF\u7528\u6280\u672F\u7684\u89D2\u8272\u5F15\u8D77\u7684\u3002"},
    // END OF MATERIAL TO LOCALIZE
  };

  /**
   * The value for this key contains a {0} placeholder, so callers format it with one argument
   * rather than showing it directly.
   */
  public static final String NEWMODELERDIALOG_TITLE = "NewModelerDialog.title";
  public static final String NEWMODELERPANEL_HEADER_TITLE = "NewModelerPanel.Header.title";
  public static final String NEWMODELERPANEL_HEADER_DESCRIPTION = "NewModelerPanel.Header.description";
  public static final String NEWMODELERPANEL_NAMELABEL_TEXT = "NewModelerPanel.NameLabel.text";
  /**
   * This value and the other mnemonic values are single ASCII letters (N, P, B), not Chinese text,
   * so they map to keys that can be typed on any keyboard layout.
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
   * The value wraps {0} in doubled apostrophes. When the pattern goes through
   * java.text.MessageFormat, each doubled apostrophe prints as one quote mark around the
   * substituted argument. A single apostrophe would instead quote the placeholder, and it would
   * print literally.
   */
  public static final String URLLINKNAVIGATIONERROR_TEXT = "URLLinkNavigationError.text";
  public static final String URLLINKINCOMPATIBLEPROJECTERROR_TITLE = "URLLinkIncompatibleProjectError.title";
  /**
   * The value uses both {0} and {1}. If the caller supplies only one argument, MessageFormat
   * leaves the literal text "{1}" in the output.
   */
  public static final String URLLINKINCOMPATIBLEPROJECTERROR_TEXT = "URLLinkIncompatibleProjectError.text";
  public static final String URLLINKDROPHANDLER_NAME = "URLLinkDropHandler.name";
  public static final String URLLINKDROPHANDLER_DESCRIPTION = "URLLinkDropHandler.description";
  public static final String DIAGRAMEXPLORERDROPHANDLER_NAME = "DiagramExplorerDropHandler.name";
  public static final String DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION = "DiagramExplorerDropHandler.description";
  public static final String EXPLORERDROPERROR_TITLE = "ExplorerDropError.title";
  /**
   * The text for this key takes one argument in {0}. The same shape applies to
   * SHAPESNOTPASTED_TEXT.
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
   * The pattern takes two arguments. {0} comes first and {1} follows a colon, so callers must pass
   * them in that order.
   */
  public static final String LAYOUTERROR_TEXT = "LayoutError.text";
  /**
   * These three values are the display names for the layout choices. A caller can put one of them
   * into the {0} slot of LAYOUTERROR_TEXT.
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
  /**
   * The value counts progress with one {0} argument. If a number is passed through MessageFormat,
   * it is formatted by the locale's number rules, including grouping separators for large counts.
   */
  public static final String DNDPROGRESS_STEP_TEXT = "DnDProgress.step.text";
  /**
   * The value is a name pattern with a single {0}. Each default group name is produced by
   * formatting it with one argument.
   */
  public static final String GROUPSHAPEDEFAULTNAMEFORMAT_TEXT = "GroupShapeDefaultNameFormat.text";
  /**
   * These menu values end in (&R) and (&U) after the Chinese text. The caller's text handling
   * decides how that marker is read, so keep it if you edit the wording.
   */
  public static final String MANAGEGROUPMENUITEM_TEXT = "ManageGroupMenuItem.text";
  public static final String REMOVEFROMGROUPMENUITEM_TEXT = "RemoveFromGroupMenuItem.text";
  public static final String MANAGEGROUPDIALOGTITLE_TEXT = "ManageGroupDialogTitle.text";
  /**
   * Both this hint and the target label below take a single {0} argument. The target label also
   * ends in (&P).
   */
  public static final String MANAGEGROUPDIALOGHINT_TEXT = "ManageGroupDialogHint.text";
  public static final String MANAGEGROUPDIALOGTARGETLABEL_TEXT = "ManageGroupDialogTargetLabel.text";  
  public static final String UNGROUPDIALOGTITLE_TEXT = "UnGroupDialogTitle.text";  
  /**
   * The single-group prompt takes one {0} argument. The multiple-group prompt below has no
   * placeholder.
   */
  public static final String UNGROUPSINGLEPROMPT_TEXT = "UnGroupSinglePrompt.text";  
  public static final String UNGROUPMULTIPLEPROMPT_TEXT = "UnGroupMultiplePrompt.text";
  public static final String INCOMPATIBLEPROJECTSPASTEERROR_TEXT = "IncompatibleProjectsPasteError.text";
  /**
   * The title pattern has one {0} with no space before it. Any spacing around the substituted
   * value has to come from the argument itself.
   */
  public static final String UNABLETOREVERTDIAGRAMERRORTITLE_TEXT = "UnableToRevertDiagramErrorTitle.text";
  /**
   * The message value embeds \n\n before and after {0}. This puts the error detail in its own
   * paragraph, separated by blank lines from the text above and below. It only displays that way
   * if the showing component renders line breaks.
   */
  public static final String UNABLETOREVERTDIAGRAMERRORMESSAGE_TEXT = "UnableToRevertDiagramErrorMessage.text";
  /**
   * The value uses ''{0}'' and ''{1}'' and needs two arguments, just as the incompatible-project
   * link text does. Each constant in this block must stay equal to its key in contents, otherwise
   * getString on the bundle chain throws MissingResourceException.
   */
  public static final String UNKNOWNREFERENCEEXCEPTION_TEXT = "UnknownReferenceException.text";
 
}
