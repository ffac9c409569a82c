/*
 * Supplies the Italian text for the diagram modeler's dialogs, menus, tooltips, progress messages
 * and error messages as a table of key/value string pairs. The resource bundle lookup calls
 * getContents to fetch the table and serves the value whose key matches the requested one. The
 * public constants repeat each key so that callers can name a key without retyping the string.
 * Values with {0} or {1} are patterns that callers fill in with arguments before showing them;
 * values without placeholders are shown as stored.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * The _it suffix on the class name is what lets ResourceBundle.getBundle pick this bundle for an
 * Italian locale. A key that is absent here is looked up in the parent chain, so a bundle with the
 * base name serves as the fallback when one exists.
 */
public class ModelerResources_it extends ListResourceBundle {

    /**
     * Returns the shared static table itself rather than a copy, so each call hands back the same
     * array. ListResourceBundle reads it once into its own key map, and later lookups use that
     * map. Editing the array after the first lookup would therefore not change what the bundle
     * returns.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a pair: the key first, then the Italian value. Row order does not affect lookup.
     * Keys must match the constants below character for character, because lookup uses exact
     * string equality. A key missing from every bundle in the chain makes getString throw
     * MissingResourceException. Where a value has placeholders, each apostrophe is written
     * doubled, because MessageFormat reads one quote as the start of quoted text and prints a
     * doubled quote as a single one. For example, URLLinkNavigationError.text with {0} =
     * "a.diagram" renders as "Impossibile aprire 'a.diagram'. ... Correggere l'URL ...". Values
     * without placeholders keep single apostrophes as they are.
     */
    static final Object[][] contents = {
      { "NewModelerDialog.title", "Crea {0}" },
      { "NewModelerPanel.Header.title", "Diagramma" },
      { "NewModelerPanel.Header.description", "Immettere i dettagli del nuovo diagramma." },
      { "NewModelerPanel.NameLabel.text", "Nome:" },
      { "NewModelerPanel.NameLabel.mnemonic", "N" },
      { "NewModelerPanel.Name.tooltip", "Immettere un nome per il nuovo diagramma." },
      { "NewModelerPanel.PackageLabel.text", "Package:" },
      { "NewModelerPanel.PackageLabel.mnemonic", "P" },
      { "NewModelerPanel.Package.tooltip", "Immettere un package per il nuovo diagramma." },
      { "NewModelerPanel.Browse.text", "Sfoglia" },
      { "NewModelerPanel.Browse.mnemonic", "B" },
      { "NewModelerPanel.InvalidName.text", "Il nome del diagramma o del package non è una parte valida del nome di file." },
      { "NewModelerPanel.AlreadyExists.text", "Esiste già un diagramma in questa posizione." },
      { "ModelerEditor.label", "Diagramma" },
      { "DiagramInspector.label", "Diagramma" }, 
      { "URLLinkDialog.title", "Collegamento URL - Proprietà" },  
      { "DiagramType.text", "Diagrammi" },
      { "URLLinkNavigationError.title", "URL collegamento non valido" },
      { "URLLinkNavigationError.text", "Impossibile aprire \'\'{0}\'\'. Collegamento non valido. Correggere l\'\'URL utilizzando la finestra di dialogo delle proprietà." },
      { "URLLinkIncompatibleProjectError.title", "URL collegamento non compatibile" },
      { "URLLinkIncompatibleProjectError.text", "Impossibile aprire \'\'{0}\'\' poiché non si trova nel percorso modelli di \'\'{1}\'\'." },
      { "URLLinkDropHandler.name", "Collegamento diagramma" },  
      { "URLLinkDropHandler.description", "Crea collegamenti ai diagrammi rilasciati" },  
      { "DiagramExplorerDropHandler.name", "Crea forma" },  
      { "DiagramExplorerDropHandler.description", "Crea forme in base agli elementi rilasciati" },  
      { "ExplorerDropError.title", "Aggiungi a diagramma" },  
      { "ExplorerDropError.text", "Impossibile aggiungere {0} forme perché risulta impossibile risolverle nel contesto del diagramma di destinazione." },  
      { "ShapesNotPasted.title", "Aggiungi a diagramma" },  
      { "ShapesNotPasted.text", "Impossibile incollare {0} forma/e perché è/sono già inclusa/e nel diagramma, risulta impossibile visualizzarla/visualizzarle in questo contesto oppure è/sono stata/e eliminata/e." },  
      { "ElementNotLocated.title", "Individua" },  
      { "ElementNotLocated.text", "Impossibile allegare l'elemento a una forma non risolta perché l'elemento è già incluso nel diagramma o risulta impossibile visualizzarlo in questo contesto." },  
      { "AddingShapeToDiagram.text", "Aggiunta di forme al diagramma" }, 
      { "CreatingShapes.text", "Creazione di forme" },  
      { "LayingOutShapes.text", "Layout delle forme" },  
      { "LayoutError.title", "Layout diagramma" }, 
      { "LayoutError.text", "Impossibile eseguire un layout {0}: {1}" },  
      { "SymmetricLayout.text", "Simmetrico" },  
      { "HierarchicalLayout.text", "Gerarchico" },  
      { "GridLayout.text", "Griglia" },  
      { "UnresolvedRef.text", "Non individuato" },  
      { "AttributeToolTip.text", "Utilizzare questo compartimento per aggiungere un nuovo attributo." },  
      { "OperationToolTip.text", "Utilizzare questo compartimento per aggiungere una nuova operazione." },  
      { "ClassifierToolTip.text", "Utilizzare questo compartimento per aggiungere una nuova classe nidificata o un'interfaccia nidificata." },  
      { "DiagramHintText.text", "Trascinare gli oggetti dal Navigator per modellarli. In alternativa, utilizzare la tavolozza dei componenti per creare nuovi oggetti." },  
      { "ClassifierHintText.text", "Creare nuove forme nidificate utilizzando la tavolozza oppure trascinare le forme esistenti." },  
      { "GroupShapeHintText.text", "Creare nuove forme interne utilizzando la tavolozza oppure tenere premuto MAIUSC e trascinare le forme esistenti." },  
      { "DnDProgress.title", "Stato di avanzamento rilascio" },  
      { "DnDProgress.progress.text", "Rilascio di oggetti nel diagramma in corso..." },  
      { "DnDProgress.step.text", "Numero di oggetti rilasciati: {0}" },  
      { "GroupShapeDefaultNameFormat.text", "Gruppo {0}" },  
      { "ManageGroupMenuItem.text", "Gestisci g&ruppo..." },  
      { "RemoveFromGroupMenuItem.text", "&Separa contenuti" },  
      { "ManageGroupDialogTitle.text", "Gestisci gruppo" },  
      { "ManageGroupDialogHint.text", "I nodi selezionati verranno spostati in {0}." },  
      { "ManageGroupDialogTargetLabel.text", "&Padre per i nodi spostati fuori da {0}:" },  
      { "UnGroupDialogTitle.text", "Separa contenuto" },  
      { "UnGroupSinglePrompt.text", "Si desidera eliminare {0}, ma conservarne il contenuto nel diagramma?" },  
      { "UnGroupMultiplePrompt.text", "Selezionare i gruppi da eliminare. Il contenuto dei gruppi rimarranno inclusi nel diagramma." },  
      { "IncompatibleProjectsPasteError.text", "Impossibile incollare una o più forme perché non appartengono allo stesso progetto cui appartiene il diagramma." },
      { "UnableToRevertDiagramErrorTitle.text", "Impossibile ripristinare {0}" },
      { "UnableToRevertDiagramErrorMessage.text", "Durante il tentativo di ripristino del diagramma si è verificato l\'\'errore seguente:\n\n{0}\n\nIl diagramma aperto non è stato aggiornato." },
      { "UnknownReferenceException.text", "Impossibile aprire \'\'{0}\'\' poiché contiene forme non riconosciute, quali \'\'{1}\'\'. Questo problema è spesso dovuto a un\'\'estensione mancante o all\'\'uso di un ruolo che limita le tecnologie disponibili." }

    };
  /**
   * Each constant holds the key string of one row in the table above, in the same order. A renamed
   * key must change here and in the table together, or lookups through the constant fail.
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
   * The matching value needs one argument, the link target, and prints it between single quotes
   * after the doubled quotes are collapsed.
   */
  public static final String URLLINKNAVIGATIONERROR_TEXT = "URLLinkNavigationError.text";
  public static final String URLLINKINCOMPATIBLEPROJECTERROR_TITLE = "URLLinkIncompatibleProjectError.title";
  /**
   * Takes two arguments: {0} is the link that could not be opened and {1} is the name whose model
   * path does not contain it. Both are shown in quotes.
   */
  public static final String URLLINKINCOMPATIBLEPROJECTERROR_TEXT = "URLLinkIncompatibleProjectError.text";
  public static final String URLLINKDROPHANDLER_NAME = "URLLinkDropHandler.name";
  public static final String URLLINKDROPHANDLER_DESCRIPTION = "URLLinkDropHandler.description";
  public static final String DIAGRAMEXPLORERDROPHANDLER_NAME = "DiagramExplorerDropHandler.name";
  public static final String DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION = "DiagramExplorerDropHandler.description";
  public static final String EXPLORERDROPERROR_TITLE = "ExplorerDropError.title";
  /**
   * The matching value puts {0}, a count of shapes that could not be resolved, in front of
   * "forme". With {0} = 2 the text reads "Impossibile aggiungere 2 forme ...".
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
   * Takes the layout name as {0} and a reason as {1}. With {0} = "Gerarchico" and {1} = "timeout"
   * it formats to "Impossibile eseguire un layout Gerarchico: timeout".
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
   * The matching value takes one argument, the number of objects dropped so far. If that argument
   * is a number, MessageFormat formats it for the locale, so 3 gives "Numero di oggetti
   * rilasciati: 3" and 1500 gives "Numero di oggetti rilasciati: 1.500".
   */
  public static final String DNDPROGRESS_STEP_TEXT = "DnDProgress.step.text";
  /**
   * The matching value is a pattern for a default group name. With {0} = 4 it produces "Gruppo 4".
   */
  public static final String GROUPSHAPEDEFAULTNAMEFORMAT_TEXT = "GroupShapeDefaultNameFormat.text";
  /**
   * In the stored menu text an ampersand stands in front of one letter, "g&ruppo". The ampersand
   * is part of the string value, so it is returned as is and not removed by the lookup.
   */
  public static final String MANAGEGROUPMENUITEM_TEXT = "ManageGroupMenuItem.text";
  public static final String REMOVEFROMGROUPMENUITEM_TEXT = "RemoveFromGroupMenuItem.text";
  public static final String MANAGEGROUPDIALOGTITLE_TEXT = "ManageGroupDialogTitle.text";
  public static final String MANAGEGROUPDIALOGHINT_TEXT = "ManageGroupDialogHint.text";
  /**
   * The matching value holds both a leading ampersand and a {0} placeholder. The group name fills
   * {0}, and the ampersand passes through formatting unchanged.
   */
  public static final String MANAGEGROUPDIALOGTARGETLABEL_TEXT = "ManageGroupDialogTargetLabel.text";
  public static final String UNGROUPDIALOGTITLE_TEXT = "UnGroupDialogTitle.text";
  /**
   * Takes one argument, the name of the single group being removed. The plural form under the next
   * key has no placeholder and is shown as stored.
   */
  public static final String UNGROUPSINGLEPROMPT_TEXT = "UnGroupSinglePrompt.text";
  public static final String UNGROUPMULTIPLEPROMPT_TEXT = "UnGroupMultiplePrompt.text";
  public static final String INCOMPATIBLEPROJECTSPASTEERROR_TEXT = "IncompatibleProjectsPasteError.text";
  /**
   * The matching value uses {0} in a dialog title, so the caller passes the name of the diagram
   * that could not be reverted.
   */
  public static final String UNABLETOREVERTDIAGRAMERRORTITLE_TEXT = "UnableToRevertDiagramErrorTitle.text";
  /**
   * The matching value embeds {0}, the error text, between pairs of \n line breaks. The error
   * therefore sits in its own paragraph between the intro line and the closing line.
   */
  public static final String UNABLETOREVERTDIAGRAMERRORMESSAGE_TEXT = "UnableToRevertDiagramErrorMessage.text";
  /**
   * The matching value takes {0}, the file being opened, and {1}, an example shape that was not
   * recognised. Both appear in quotes because of the doubled apostrophes, as do the apostrophes in
   * "un'estensione" and "all'uso".
   */
  public static final String UNKNOWNREFERENCEEXCEPTION_TEXT = "UnknownReferenceException.text";
}
