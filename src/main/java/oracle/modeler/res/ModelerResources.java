/*
 * Holds the default English strings for the diagram modeler's dialogs, drop handlers, layout
 * actions, group management and error messages, together with static helpers that read them. The
 * bundle is loaded lazily on first use and cached in a static field; get and res read a raw string
 * and format fills in its {n} placeholders through MessageFormat. The public constants name every
 * key used with these helpers. Locale-specific bundles in the same package, named with a locale
 * suffix, are found by the standard lookup and fall back to this class for keys they lack.
 */
package oracle.modeler.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class ModelerResources extends ListResourceBundle
{
  /**
   * Filled on the first getBundle call and reused afterwards, so the locale in effect at that
   * first call decides which localized variant every later lookup uses.
   */
  private static ResourceBundle instance;
  
  /**
   * Access to the default bundle.
   */
  public static final ResourceBundle getBundle()
  {
    // Loads only while the cache is empty; after that the same bundle object is returned with no
    // further lookup.
    if (instance == null)
      instance = ResourceBundle.getBundle("oracle.modeler.res.ModelerResources");
    return instance;
  }
  
  /**
   * Get a resource string in default bundle.
   *
   * @param key the resource key
   * @return the resource string
   */
  public static String get(String key)
  {
    // ResourceBundle.getString throws MissingResourceException when the key is absent from this
    // bundle and its parents. It returns the text as stored, so doubled apostrophes and {n}
    // placeholders come back unchanged.
    return getBundle().getString(key);
  }
  
  /**
   * Delegates straight to get, so it has the same lookups, caching and exceptions.
   */
  public static String res(String key)
  {
    return get(key);
  }
  
  /**
   * Get a resource string in default resource bundle and apply format arguments.
   *
   * @param key the resource key
   * @param arguments the format arguments
   * @return the formatted resource string
   */
  public static String format(String key, Object... arguments)
  {
    // MessageFormat replaces {n} with the n-th argument and turns a doubled apostrophe into a
    // single one. For example, LayoutError.text with "Grid" and "cycle" yields "Could not perform
    // a Grid Layout: cycle". Number arguments are formatted for the default locale:
    // GroupShapeDefaultNameFormat.text with 1000 yields "Group1,000" under an English locale. A
    // lone apostrophe in a value would start a quoted run and hide the placeholders after it.
    return MessageFormat.format(get(key), arguments);
  }
  
  /**
   * Returns the static table itself, the same array on every call; the bundle answers key lookups
   * from these rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Rows are key/value pairs. Values reached through format must write a literal apostrophe as two
   * apostrophes, as URLLinkNavigationError.text does around {0}. Mnemonic rows hold a single
   * letter. An ampersand in a menu text is part of the stored string, and get returns it as is.
   */
  static final Object[][] contents =
  {
    { "NewModelerDialog.title" , "Create {0}" },
    { "NewModelerPanel.Header.title" , "Diagram" },
    { "NewModelerPanel.Header.description" , "Enter the details of your new diagram." },
    { "NewModelerPanel.NameLabel.text" , "Name:" },
    { "NewModelerPanel.NameLabel.mnemonic" , "N" },
    { "NewModelerPanel.Name.tooltip" , "Enter a name for the new diagram" },
    { "NewModelerPanel.PackageLabel.text" , "Package:" },
    { "NewModelerPanel.PackageLabel.mnemonic" , "P" },
    { "NewModelerPanel.Package.tooltip" , "Enter a package for the new diagram" },
    { "NewModelerPanel.Browse.text" , "Browse" },
    { "NewModelerPanel.Browse.mnemonic" , "B" },
    { "NewModelerPanel.InvalidName.text" , "Diagram or package name is not a valid part of a filename" },
    { "NewModelerPanel.AlreadyExists.text" , "A diagram already exists at this location" },
    { "ModelerEditor.label" , "Diagram" },
    { "DiagramInspector.label" , "Diagram" },
    { "URLLinkDialog.title" , "URL Link - Properties" },
    { "DiagramType.text" , "Diagrams" },
    { "URLLinkNavigationError.title" , "Invalid Link URL" },
    { "URLLinkNavigationError.text" , "Cannot open ''{0}''. The link is invalid. Correct the URL using the properties dialog." },
    { "URLLinkIncompatibleProjectError.title" , "Incompatible Link URL" },
    { "URLLinkIncompatibleProjectError.text" , "Cannot open ''{0}'' because it is not in the Model Path of ''{1}''." },
    { "URLLinkDropHandler.name" , "Diagram Link" },
    { "URLLinkDropHandler.description" , "Creates links to the dropped diagrams" },
    { "DiagramExplorerDropHandler.name" , "Create shape" },
    { "DiagramExplorerDropHandler.description" , "Creates shapes from the dropped items" },
    { "ExplorerDropError.title" , "Add to Diagram" },
    { "ExplorerDropError.text" , "{0} shapes could not be added, because they could not be resolved in the context of the target diagram." },
    { "ShapesNotPasted.title" , "Add to Diagram" },
    { "ShapesNotPasted.text" , "Cannot paste {0} shape(s) as they are already on the diagram, cannot be displayed in this context or they have been deleted." },
    { "ElementNotLocated.title" , "Locate" },
    { "ElementNotLocated.text" , "Cannot attach element to unresolved shape as the element is already on the diagram or cannot be displayed in this context." },
    { "AddingShapeToDiagram.text" , "Adding Shapes To Diagram" },
    { "CreatingShapes.text" , "Creating Shapes" },
    { "LayingOutShapes.text" , "Laying Out Shapes" },
    { "LayoutError.title" , "Diagram Layout" },
    { "LayoutError.text" , "Could not perform a {0} Layout: {1}" },
    { "SymmetricLayout.text" , "Symmetrical" },
    { "HierarchicalLayout.text" , "Hierarchical" },
    { "GridLayout.text" , "Grid" },
    { "RowLayout.text" , "Row" },
    { "UnresolvedRef.text" , "Not Located" },
    { "AttributeToolTip.text" , "Use this compartment to add a new attribute" },
    { "OperationToolTip.text" , "Use this compartment to add a new operation" },
    { "ClassifierToolTip.text" , "Use this compartment to add a new nested class or nested interface" },
    { "DiagramHintText.text" , "Drag objects from the navigator here to model them.  Alternatively, use the component palette to create new objects." },
    { "ClassifierHintText.text" , "Create new nested shapes using the palette or drag existing shapes" },
    { "GroupShapeHintText.text" , "Create new shapes inside using the palette or Shift-drag existing shapes" },
    { "DnDProgress.title" , "Drop Progress" },
    { "DnDProgress.progress.text" , "Dropping objects onto diagram..." },
    { "DnDProgress.step.text" , "Number of dropped objects: {0}" },
    { "GroupShapeDefaultNameFormat.text" , "Group{0}" },
    { "ManageGroupMenuItem.text" , "Manage G&roup..." },
    { "RemoveFromGroupMenuItem.text" , "&Ungroup Contents" },
    { "ManageGroupDialogTitle.text" , "Manage Group" },
    { "ManageGroupDialogHint.text" , "Selected nodes will be moved into {0}." },
    { "ManageGroupDialogTargetLabel.text" , "&Parent for nodes moved out of {0}:" },
    { "UnGroupDialogTitle.text" , "Ungroup Content" },
    { "UnGroupSinglePrompt.text" , "Do you want to delete {0} but keep its content on the diagram?" },
    { "UnGroupMultiplePrompt.text" , "Select groups that will be deleted.  The content of the groups will remain on the diagram." },
    { "IncompatibleProjectsPasteError.text" , "Cannot paste one or more shapes because they are not from the same project as the diagram." },
    { "UnableToRevertDiagramErrorTitle.text" , "Unable to revert {0}" },
    { "UnableToRevertDiagramErrorMessage.text" , "The following error occurred whilst attempting to revert the diagram:\n\n{0}\n\nThe currently open diagram has not been updated." },
    { "UnknownReferenceException.text" , "''{0}'' cannot be opened because it contains unrecognized shapes. These include ''{1}''. This is often caused by a missing extension or using a role that restricts the available technologies." },
  };
  
  /**
   * Each constant below holds a key from the contents table; pass it to get, res or format instead
   * of a literal string.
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
   * Takes one argument, the link target; format with "a.xml" produces "Cannot open 'a.xml'. The
   * link is invalid..." with single quotes.
   */
  public static final String URLLINKNAVIGATIONERROR_TEXT = "URLLinkNavigationError.text";
  
  public static final String URLLINKINCOMPATIBLEPROJECTERROR_TITLE = "URLLinkIncompatibleProjectError.title";
  
  /**
   * Takes two arguments: {0} is the item that cannot be opened and {1} is the item whose Model
   * Path it is missing from.
   */
  public static final String URLLINKINCOMPATIBLEPROJECTERROR_TEXT = "URLLinkIncompatibleProjectError.text";
  
  public static final String URLLINKDROPHANDLER_NAME = "URLLinkDropHandler.name";
  
  public static final String URLLINKDROPHANDLER_DESCRIPTION = "URLLinkDropHandler.description";
  
  public static final String DIAGRAMEXPLORERDROPHANDLER_NAME = "DiagramExplorerDropHandler.name";
  
  public static final String DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION = "DiagramExplorerDropHandler.description";
  
  public static final String EXPLORERDROPERROR_TITLE = "ExplorerDropError.title";
  
  /**
   * The value is a count sentence; format with 3 gives "3 shapes could not be added, ...".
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
   * Takes two arguments, the layout name and the failure detail, in that order.
   */
  public static final String LAYOUTERROR_TEXT = "LayoutError.text";
  
  /**
   * These layout names are meant to fill the {0} slot of LayoutError.text.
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
   * Reached through format with the number of dropped objects; a count of 5 gives "Number of
   * dropped objects: 5".
   */
  public static final String DNDPROGRESS_STEP_TEXT = "DnDProgress.step.text";
  
  /**
   * Builds a default group name from one argument; format with 2 gives "Group2".
   */
  public static final String GROUPSHAPEDEFAULTNAMEFORMAT_TEXT = "GroupShapeDefaultNameFormat.text";
  
  public static final String MANAGEGROUPMENUITEM_TEXT = "ManageGroupMenuItem.text";
  
  public static final String REMOVEFROMGROUPMENUITEM_TEXT = "RemoveFromGroupMenuItem.text";
  
  public static final String MANAGEGROUPDIALOGTITLE_TEXT = "ManageGroupDialogTitle.text";
  
  /**
   * Takes one argument, the name of the group that receives the selected nodes.
   */
  public static final String MANAGEGROUPDIALOGHINT_TEXT = "ManageGroupDialogHint.text";
  
  public static final String MANAGEGROUPDIALOGTARGETLABEL_TEXT = "ManageGroupDialogTargetLabel.text";
  
  public static final String UNGROUPDIALOGTITLE_TEXT = "UnGroupDialogTitle.text";
  
  /**
   * Takes one argument, the name of the single group being removed.
   */
  public static final String UNGROUPSINGLEPROMPT_TEXT = "UnGroupSinglePrompt.text";
  
  public static final String UNGROUPMULTIPLEPROMPT_TEXT = "UnGroupMultiplePrompt.text";
  
  public static final String INCOMPATIBLEPROJECTSPASTEERROR_TEXT = "IncompatibleProjectsPasteError.text";
  
  public static final String UNABLETOREVERTDIAGRAMERRORTITLE_TEXT = "UnableToRevertDiagramErrorTitle.text";
  
  /**
   * The value contains embedded blank lines (\n\n) around {0}, so the error detail appears as its
   * own paragraph when the text is shown.
   */
  public static final String UNABLETOREVERTDIAGRAMERRORMESSAGE_TEXT = "UnableToRevertDiagramErrorMessage.text";
  
  /**
   * Takes two arguments: {0} is the item being opened and {1} lists the unrecognized shapes; both
   * come out in single quotes after format.
   */
  public static final String UNKNOWNREFERENCEEXCEPTION_TEXT = "UnknownReferenceException.text";
  
}
