/*
 * Supplies the French text for the modeler's new-diagram dialog, editor labels, tooltips, hints,
 * progress messages and error dialogs as a java.util.ListResourceBundle. ResourceBundle.getBundle
 * creates the class through its public no-argument constructor, then ListResourceBundle calls
 * getContents to read the static contents table of key/value rows. The public String constants
 * below repeat the keys of that table, so callers can look up a message through a named field
 * instead of a literal. Values holding {0} or {1} are patterns that a caller fills with arguments
 * before showing them.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * The _fr suffix is what ResourceBundle.getBundle matches against a French locale; a key missing
 * from this table is then searched for in the parent bundles that getBundle chains behind this
 * one.
 */
public class ModelerResources_fr extends ListResourceBundle
{
  /**
   * Left empty but kept public, because ResourceBundle.getBundle instantiates the bundle class
   * reflectively and needs an accessible no-argument constructor.
   */
  public ModelerResources_fr()
  {
  }
  
  /**
   * ListResourceBundle calls this on the first lookup and copies the rows into its own map, so the
   * table is read once per bundle instance rather than scanned on each getString call.
   */
  public Object[][] getContents()
  {
    // Hands back the one static table, so every instance of this bundle serves the same rows.
    return contents;
  }
  
  static final Object[][] contents = new Object[][]
        {{"NewModelerDialog.title", "Cr\u00e9er {0}"},
         {"NewModelerPanel.Header.title", "Diagramme"},
         {"NewModelerPanel.Header.description", "Indiquez les d\u00e9tails du nouveau diagramme."},         
         {"NewModelerPanel.NameLabel.text", "Nom :"},
         {"NewModelerPanel.NameLabel.mnemonic","N"},
         {"NewModelerPanel.Name.tooltip","Entrer le nom du nouveau diagramme"},
         {"NewModelerPanel.PackageLabel.text", "Package :"},
         {"NewModelerPanel.PackageLabel.mnemonic","P"},
         {"NewModelerPanel.Package.tooltip","Indiquer un package pour le nouveau diagramme"},
         {"NewModelerPanel.Browse.text", "Parcourir"},
         {"NewModelerPanel.Browse.mnemonic","C"},
         {"NewModelerPanel.InvalidName.text", "Le nom de diagramme ou de package ne constitue pas une partie valide d'un nom de fichier"},
         {"NewModelerPanel.AlreadyExists.text", "Un diagramme existe d\u00e9j\u00e0 \u00e0 cet emplacement"},
         {"ModelerEditor.label", "Diagramme"},
         {"DiagramInspector.label", "Diagramme"},
         {"URLLinkDialog.title", "Lien URL - Propri\u00e9t\u00e9s"},
         {"DiagramType.text", "Diagrammes"},
         {"URLLinkNavigationError.title", "URL de lien non valide"},
         {"URLLinkNavigationError.text", "Impossible d''ouvrir ''{0}''. Le lien n''est pas valide. Corrigez l''URL \u00e0 l''aide de la bo\u00eete de dialogue des propri\u00e9t\u00e9s."},
         {"URLLinkIncompatibleProjectError.title", "URL de lien incompatible"},
         {"URLLinkIncompatibleProjectError.text", "Impossible d''ouvrir ''{0}'' car il ne se trouve pas dans le chemin de mod\u00e8le ''{1}''."},
         {"URLLinkDropHandler.name", "Lien de diagramme"},
         {"URLLinkDropHandler.description", "Cr\u00e9e des liens vers les diagrammes d\u00e9plac\u00e9s"},
         {"DiagramExplorerDropHandler.name","Cr\u00e9er une forme"},
         {"DiagramExplorerDropHandler.description","Cr\u00e9e des formes \u00e0 partir des \u00e9l\u00e9ments d\u00e9plac\u00e9s"},
         {"ExplorerDropError.title", "Ajouter au diagramme"},
         {"ExplorerDropError.text", "{0} formes n''ont pas pu \u00eatre ajout\u00e9es car leur r\u00e9solution a \u00e9t\u00e9 impossible dans le contexte du diagramme cible."},
         {"ShapesNotPasted.title", "Ajouter au diagramme"},
         {"ShapesNotPasted.text", "{0} formes n''ont pas pu \u00eatre coll\u00e9es car elles figurent d\u00e9j\u00e0 dans le diagramme, elles ne peuvent pas \u00eatre affich\u00e9es dans ce contexte ou elles ont \u00e9t\u00e9 supprim\u00e9es."},
         {"ElementNotLocated.title", "Localiser"},
         {"ElementNotLocated.text", "Impossible d'associer l'\u00e9l\u00e9ment \u00e0 une forme non r\u00e9solue car il figure d\u00e9j\u00e0 dans le diagramme ou ne peut pas \u00eatre affich\u00e9 dans ce contexte."},
         {"AddingShapeToDiagram.text", "Ajout de formes \u00e0 un diagramme"},
         {"CreatingShapes.text", "Cr\u00e9ation de formes"},
         {"LayingOutShapes.text", "Mise en page de formes"},
        {"LayoutError.title", "Mise en page du diagramme"},
        {"LayoutError.text", "Impossible d''effectuer une mise en page {0} : {1}"},
        {"SymmetricLayout.text", "Sym\u00e9trique"},
        {"HierarchicalLayout.text", "Hi\u00e9rarchique"},
        {"GridLayout.text", "Grille"},
        {"UnresolvedRef.text", "Non localis\u00e9"},
        {"AttributeToolTip.text", "Utiliser ce compartiment pour ajouter un nouvel attribut"},
        {"OperationToolTip.text", "Utiliser ce compartiment pour ajouter une nouvelle op\u00e9ration"},
        {"ClassifierToolTip.text", "Utiliser ce compartiment pour ajouter une nouvelle classe ou interface imbriqu\u00e9e"},
        {"DiagramHintText.text", "Faites glisser des objets du navigateur jusqu'ici pour les mod\u00e9liser ou bien utilisez la palette de composants pour cr\u00e9er des objets."},
        {"ClassifierHintText.text", "Cr\u00e9er des formes imbriqu\u00e9es \u00e0 l'aide de la palette ou faire glisser des formes existantes"},
        {"GroupShapeHintText.text", "Cr\u00e9er des formes internes \u00e0 l'aide de la palette ou faire glisser avec la touche Maj des formes existantes"},
        {"DnDProgress.title", "Progression du d\u00e9placement"},
        {"DnDProgress.progress.text", "D\u00e9placement d'objets vers le diagramme..."},
        {"DnDProgress.step.text", "Nombre d''objets d\u00e9plac\u00e9s : {0}"},
        {"GroupShapeDefaultNameFormat.text", "Groupe {0}"},
        {"ManageGroupMenuItem.text", "G\u00e9rer le g&roupe..."},
        {"RemoveFromGroupMenuItem.text", "&D\u00e9grouper le contenu"},
        {"ManageGroupDialogTitle.text", "G\u00e9rer le groupe"},
        {"ManageGroupDialogHint.text", "Les noeuds s\u00e9lectionn\u00e9s seront transf\u00e9r\u00e9s dans {0}."},
        {"ManageGroupDialogTargetLabel.text", "&Parent des noeuds transf\u00e9r\u00e9 hors de {0} :"},
        {"UnGroupDialogTitle.text", "D\u00e9grouper le contenu"},
        {"UnGroupSinglePrompt.text", "Voulez-vous supprimer {0} mais en garder le contenu dans le diagramme ?"},
        {"UnGroupMultiplePrompt.text", "S\u00e9lectionnez les groupes \u00e0 supprimer. Le contenu des groupes restera dans le diagramme."},
        {"IncompatibleProjectsPasteError.text", "Impossible de coller certaines formes car elles ne font pas partie du m\u00eame projet que le diagramme."},
        {"UnableToRevertDiagramErrorTitle.text", "Impossible de r\u00e9tablir {0}"},
        {"UnableToRevertDiagramErrorMessage.text", "L''erreur suivante s''est produite lors de la tentative de r\u00e9tablissement du diagramme :\n\n{0}\n\nLe diagramme actuellement ouvert n''a pas \u00e9t\u00e9 mis \u00e0 jour."},
        {"UnknownReferenceException.text", "Impossible d''ouvrir ''{0}'' car cet \u00e9l\u00e9ment contient des formes non reconnues, dont ''{1}''. Cela est souvent d\u00fb \u00e0 une extension manquante ou \u00e0 l''utilisation d''un r\u00f4le qui restreint les technologies disponibles."}
        }

        /**
         * A new message needs a row above and, for callers that go through the constants below, a
         * constant with the identical key spelling, since lookup matches the key string exactly.
         */
        ;

  // New Modeler Dialog Constants
  public static final String NEWMODELERDIALOG_TITLE = "NewModelerDialog.title";
  /**
   * Each constant holds the same string as a key in column 0 of contents; ResourceBundle.getString
   * with a key found in no row of this or a parent bundle throws MissingResourceException.
   */
  public static final String NEWMODELERPANEL_HEADER_TITLE = "NewModelerPanel.Header.title";
  public static final String NEWMODELERPANEL_HEADER_DESCRIPTION = "NewModelerPanel.Header.description";
  public static final String NEWMODELERPANEL_NAMELABEL_TEXT = "NewModelerPanel.NameLabel.text";
  /**
   * Mnemonic values are single letters, each paired with the label or button text keyed just above
   * it.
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
    
  /**
   * Keys from here on serve the diagram editor itself: link navigation, drop handlers, paste and
   * layout errors, compartment tooltips, hints, drag progress, grouping and revert errors.
   */
  public static final String MODELEREDITOR_LABEL = "ModelerEditor.label";
  public static final String DIAGRAMINSPECTOR_LABEL = "DiagramInspector.label";
  public static final String URLLINKDIALOG_TITLE = "URLLinkDialog.title";
  public static final String DIAGRAMTYPE_TEXT = "DiagramType.text";
  public static final String URLLINKNAVIGATIONERROR_TITLE = "URLLinkNavigationError.title";
  /**
   * The pattern puts {0} between doubled apostrophes, so a value of "a.java" prints as "Impossible
   * d'ouvrir 'a.java'. Le lien n'est pas valide. ...".
   */
  public static final String URLLINKNAVIGATIONERROR_TEXT = "URLLinkNavigationError.text";
  public static final String URLLINKINCOMPATIBLEPROJECTERROR_TITLE = "URLLinkIncompatibleProjectError.title";
  /**
   * The pattern takes two arguments, each shown inside single quotes: {0} first, then {1} after
   * "chemin de modèle".
   */
  public static final String URLLINKINCOMPATIBLEPROJECTERROR_TEXT = "URLLinkIncompatibleProjectError.text";
  public static final String URLLINKDROPHANDLER_NAME = "URLLinkDropHandler.name";
  public static final String URLLINKDROPHANDLER_DESCRIPTION = "URLLinkDropHandler.description";
  public static final String DIAGRAMEXPLORERDROPHANDLER_NAME = "DiagramExplorerDropHandler.name";
  public static final String DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION = "DiagramExplorerDropHandler.description";
  public static final String EXPLORERDROPERROR_TITLE = "ExplorerDropError.title";
  /**
   * The count of shapes that could not be added arrives as {0}; SHAPESNOTPASTED_TEXT uses the same
   * layout for pasted shapes.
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
   * Takes two arguments: with {0} = "Grille" and {1} = "cycle" the pattern yields "Impossible
   * d'effectuer une mise en page Grille : cycle".
   */
  public static final String LAYOUTERROR_TEXT = "LayoutError.text";
  /**
   * These three values are plain names with no placeholders; LAYOUTERROR_TEXT's {0} slot can hold
   * one of them.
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
   * {0} fills in a number of moved objects, so 12 gives "Nombre d'objets déplacés : 12".
   */
  public static final String DNDPROGRESS_STEP_TEXT = "DnDProgress.step.text";
  /**
   * Formats a default group name: {0} = 2 gives "Groupe 2".
   */
  public static final String GROUPSHAPEDEFAULTNAMEFORMAT_TEXT = "GroupShapeDefaultNameFormat.text";
  public static final String MANAGEGROUPMENUITEM_TEXT = "ManageGroupMenuItem.text";
  public static final String REMOVEFROMGROUPMENUITEM_TEXT = "RemoveFromGroupMenuItem.text";
  public static final String MANAGEGROUPDIALOGTITLE_TEXT = "ManageGroupDialogTitle.text";
  /**
   * {0} names the group that the selected nodes are moved into.
   */
  public static final String MANAGEGROUPDIALOGHINT_TEXT = "ManageGroupDialogHint.text";
  public static final String MANAGEGROUPDIALOGTARGETLABEL_TEXT = "ManageGroupDialogTargetLabel.text";
  public static final String UNGROUPDIALOGTITLE_TEXT = "UnGroupDialogTitle.text";
  /**
   * Takes a single group as {0}; UNGROUPMULTIPLEPROMPT_TEXT has no placeholder and covers a choice
   * among several groups.
   */
  public static final String UNGROUPSINGLEPROMPT_TEXT = "UnGroupSinglePrompt.text";
  public static final String UNGROUPMULTIPLEPROMPT_TEXT = "UnGroupMultiplePrompt.text";
  public static final String INCOMPATIBLEPROJECTSPASTEERROR_TEXT = "IncompatibleProjectsPasteError.text";
  public static final String UNABLETOREVERTDIAGRAMERRORTITLE_TEXT = "UnableToRevertDiagramErrorTitle.text";
  /**
   * The value wraps {0} in \n\n on both sides, so the error detail stands as its own paragraph
   * between blank lines, followed by a sentence saying the open diagram was left unchanged.
   */
  public static final String UNABLETOREVERTDIAGRAMERRORMESSAGE_TEXT = "UnableToRevertDiagramErrorMessage.text";
  /**
   * The pattern takes {0} and {1}, each wrapped in doubled apostrophes so both print inside single
   * quotes in the final message.
   */
  public static final String UNKNOWNREFERENCEEXCEPTION_TEXT = "UnknownReferenceException.text";
}
