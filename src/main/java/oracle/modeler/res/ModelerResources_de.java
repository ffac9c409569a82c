/*
 * German translations for the diagram modeler's user interface, served through Java's
 * ResourceBundle lookup for the German locale. The contents table pairs each message key with its
 * German text, and ListResourceBundle builds its key-to-value lookup from what getContents
 * returns. The public String constants repeat those keys so that callers can name a message
 * without typing the literal. Many values are MessageFormat patterns whose numbered placeholders
 * the caller fills in. Changing a key means editing both the table row and its constant.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Getting the bundle for the German locale picks this class by its _de suffix. Keys that are
 * missing here are looked up in the parent bundle that ResourceBundle chains in.
 */
public class ModelerResources_de extends ListResourceBundle {
    /**
     * Supplies the key/value pairs that ListResourceBundle turns into its lookup table.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself rather than a copy, so every call and every bundle
        // instance shares the same rows.
        return contents;
    }


    /**
     * Each row holds exactly two entries: a String key, then its German value. ListResourceBundle
     * throws NullPointerException if either is null. If a key appears twice, the later row wins
     * because both go into the same lookup map. Values with {0} or {1} are MessageFormat patterns.
     * Inside such a pattern, a doubled apostrophe prints one literal quote, so ''{0}'' shows the
     * argument wrapped in single quotes. Single-letter values such as "N" serve as the keyboard
     * mnemonics for the matching labels.
     */
    static final Object[][] contents = {
        { "NewModelerDialog.title", "{0} erstellen" },
        { "NewModelerPanel.Header.title", "Diagramm" },
        { "NewModelerPanel.Header.description", "Geben Sie die Details des neuen Diagramms ein." },
        { "NewModelerPanel.NameLabel.text", "Name:" },
        { "NewModelerPanel.NameLabel.mnemonic", "N" },
        { "NewModelerPanel.Name.tooltip", "Geben Sie einen Namen für das neue Diagramm ein" },
        { "NewModelerPanel.PackageLabel.text", "Package:" },
        { "NewModelerPanel.PackageLabel.mnemonic", "P" },
        { "NewModelerPanel.Package.tooltip", "Geben Sie ein Package für das neue Diagramm ein" },
        { "NewModelerPanel.Browse.text", "Durchsuchen" },
        { "NewModelerPanel.Browse.mnemonic", "D" },
        { "NewModelerPanel.InvalidName.text", "Diagramm- oder Package-name ist kein gültiger Teil eines Dateinamens" },
        { "NewModelerPanel.AlreadyExists.text", "In diesem Speicherort ist bereits ein Diagramm vorhanden" },
        { "ModelerEditor.label", "Diagramm" },
        { "DiagramInspector.label", "Diagramm" },
        { "URLLinkDialog.title", "URL-Link - Eigenschaften" },
        { "DiagramType.text", "Diagramme" },
        { "URLLinkNavigationError.title", "Ungültiger Link-URL" },
        { "URLLinkNavigationError.text", "''{0}'' kann nicht geöffnet werden. Der Link ist ungültig. Korrigieren Sie den URL mit dem Dialogfeld \"Eigenschaften\"." },
        { "URLLinkIncompatibleProjectError.title", "Inkompatibler Link-URL" },
        { "URLLinkIncompatibleProjectError.text", "''{0}'' kann nicht geöffnet werden, da nicht im Modellpfad von ''{1}''." },
        { "URLLinkDropHandler.name", "Diagramm-Link" },
        { "URLLinkDropHandler.description", "Erstellt Links zu den gelöschten Diagrammen" },
        { "DiagramExplorerDropHandler.name", "Form erstellen" },
        { "DiagramExplorerDropHandler.description", "Erstellt Formen aus den gelöschten Elementen" },
        { "ExplorerDropError.title", "Zu Diagramm hinzufügen" },
        { "ExplorerDropError.text", "{0} Formen konnten nicht hinzugefügt werden, weil sie im Kontext des Zieldiagramms nicht aufgelöst werden konnten." },
        { "ShapesNotPasted.title", "Zu Diagramm hinzufügen" },
        { "ShapesNotPasted.text",
          "{0} Formen können nicht eingefügt werden, weil sie bereits in dem Diagramm vorhanden sind, in diesem Kontext nicht angezeigt werden können oder gelöscht wurden." },
        { "ElementNotLocated.title", "Suchen" },
        { "ElementNotLocated.text",
          "Element kann nicht aufgelöster Form nicht zugewiesen werden, weil das Element bereits im Diagramm vorhanden ist oder in diesem Kontext nicht angezeigt werden kann." },
        { "AddingShapeToDiagram.text", "Formen werden Diagramm hinzugefügt" },
        { "CreatingShapes.text", "Formen werden erstellt" },
        { "LayingOutShapes.text", "Layout der Formen wird gestaltet" },
        { "LayoutError.title", "Diagramm-Layout" },
        { "LayoutError.text", "Ein {0}-Layout konnte nicht ausgeführt werden: {1}" },
        { "SymmetricLayout.text", "Symmetrisch" },
        { "HierarchicalLayout.text", "Hierarchisch" },
        { "GridLayout.text", "Raster" },
        { "UnresolvedRef.text", "Nicht gefunden" },
        { "AttributeToolTip.text", "Verwenden Sie dieses Compartment, um ein neues Attribut hinzuzufügen" },
        { "OperationToolTip.text", "Verwenden Sie dieses Compartment, um einen neuen Vorgang hinzuzufügen" },
        { "ClassifierToolTip.text",
          "Verwenden Sie dieses Compartment, um eine neue verschachtelte Klasse oder ein verschachteltes Interface hinzuzufügen" },
        { "DiagramHintText.text",
          "Ziehen Sie Objekte aus dem Navigator an diese Stelle, um sie zu modellieren. Alternativ verwenden Sie die Compartment-Palette, um neue Objekte zu erstellen." },
        { "ClassifierHintText.text",
          "Erstellen Sie neue verschachtelte Formen mit der Palette, oder ziehen Sie vorhandene Formen" },
        { "GroupShapeHintText.text",
          "Erstellen Sie neue innere Formen mit der Palette, oder ziehen Sie vorhandene Formen mit gedrückter Umschalttaste" },
        { "DnDProgress.title", "Fortschritt beim Löschen" },
        { "DnDProgress.progress.text", "Objekte in Diagramm werden gelöscht..." },
        { "DnDProgress.step.text", "Anzahl von gelöschten Objekten: {0}" },
        { "GroupShapeDefaultNameFormat.text", "Gruppe {0}" },
        { "ManageGroupMenuItem.text", "G&ruppe verwalten..." },
        { "RemoveFromGroupMenuItem.text", "Gruppierung von Inhalt a&ufheben" },
        { "ManageGroupDialogTitle.text", "Gruppe verwalten" },
        { "ManageGroupDialogHint.text", "Gewählte Knoten werden in {0} verschoben." },
        { "ManageGroupDialogTargetLabel.text", "&Übergeordnete Knoten von Knoten werden aus {0} heraus verschoben:" },
        { "UnGroupDialogTitle.text", "Gruppierung von Inhalt aufheben" },
        { "UnGroupSinglePrompt.text", "Möchten Sie {0} löschen, den Inhalt jedoch im Diagramm beibehalten?" },
        { "UnGroupMultiplePrompt.text", "Wählen Sie die Gruppen, die gelöscht werden. Der Inhalt der Gruppen bleibt im Diagramm." },
        { "IncompatibleProjectsPasteError.text",
          "Eine oder mehrere Formen können nicht eingefügt werden, weil sie nicht aus demselben Projekt stammen wie das Diagramm." },
        { "UnableToRevertDiagramErrorTitle.text", "{0} kann nicht wiederhergestellt werden" },
        { "UnableToRevertDiagramErrorMessage.text",
          "Beim Wiederherstellen des Diagramms ist der folgende Fehler aufgetreten:\n\n{0}\n\nDas aktuell geöffnete Diagramm wurde nicht aktualisiert." },
        { "UnknownReferenceException.text",
          "''{0}'' kann nicht geöffnet werden, da es nicht erkannte Formen enthält. Zu diesen gehört ''{1}''. Ursache hierfür ist oft eine fehlende Erweiterung oder die Verwendung einer Rolle, die die verfügbaren Technologien beschränkt." }
    };

    /**
     * Each constant's value is the exact key string of one row above. A mismatch between the two
     * makes the lookup miss this bundle's row and fall through to the parent chain. If no bundle
     * in the chain has the key, getString throws MissingResourceException.
     */
    public static final String NEWMODELERDIALOG_TITLE = "NewModelerDialog.title";
    public static final String NEWMODELERPANEL_HEADER_TITLE = "NewModelerPanel.Header.title";
    public static final String NEWMODELERPANEL_HEADER_DESCRIPTION = "NewModelerPanel.Header.description";
    public static final String NEWMODELERPANEL_NAMELABEL_TEXT = "NewModelerPanel.NameLabel.text";
    /**
     * Its value is one letter, "N", meant to match a letter of the "Name:" label.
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
     * Takes one argument, the link target, which appears quoted because of the doubled
     * apostrophes.
     */
    public static final String URLLINKNAVIGATIONERROR_TEXT = "URLLinkNavigationError.text";
    public static final String URLLINKINCOMPATIBLEPROJECTERROR_TITLE = "URLLinkIncompatibleProjectError.title";
    /**
     * Takes two arguments: {0} is the item that cannot be opened, and {1} is the project whose
     * model path it is not on.
     */
    public static final String URLLINKINCOMPATIBLEPROJECTERROR_TEXT = "URLLinkIncompatibleProjectError.text";
    public static final String URLLINKDROPHANDLER_NAME = "URLLinkDropHandler.name";
    public static final String URLLINKDROPHANDLER_DESCRIPTION = "URLLinkDropHandler.description";
    public static final String DIAGRAMEXPLORERDROPHANDLER_NAME = "DiagramExplorerDropHandler.name";
    public static final String DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION = "DiagramExplorerDropHandler.description";
    public static final String EXPLORERDROPERROR_TITLE = "ExplorerDropError.title";
    /**
     * Pattern with {0} for the number of shapes that could not be added. With 3, the text begins
     * "3 Formen konnten nicht hinzugefügt werden".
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
     * Pattern with two arguments: {0} for the layout name and {1} for the failure detail. The
     * layout names come from the three layout entries that follow. With "Raster" and "timeout", it
     * reads "Ein Raster-Layout konnte nicht ausgeführt werden: timeout".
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
     * Pattern with {0} for the running count of dropped objects, shown as one step of the
     * drag-and-drop progress display.
     */
    public static final String DNDPROGRESS_STEP_TEXT = "DnDProgress.step.text";
    /**
     * Pattern that builds a group's default name from {0}. An argument of 2 yields "Gruppe 2".
     */
    public static final String GROUPSHAPEDEFAULTNAMEFORMAT_TEXT = "GroupShapeDefaultNameFormat.text";
    /**
     * The value keeps an ampersand inside the text, the same as the next entry and the dialog
     * target label do. The ampersand is part of the returned string.
     */
    public static final String MANAGEGROUPMENUITEM_TEXT = "ManageGroupMenuItem.text";
    public static final String REMOVEFROMGROUPMENUITEM_TEXT = "RemoveFromGroupMenuItem.text";
    public static final String MANAGEGROUPDIALOGTITLE_TEXT = "ManageGroupDialogTitle.text";
    public static final String MANAGEGROUPDIALOGHINT_TEXT = "ManageGroupDialogHint.text";
    /**
     * Pattern with {0} for the group that the nodes' parents are moved out of.
     */
    public static final String MANAGEGROUPDIALOGTARGETLABEL_TEXT = "ManageGroupDialogTargetLabel.text";
    public static final String UNGROUPDIALOGTITLE_TEXT = "UnGroupDialogTitle.text";
    /**
     * Takes one argument, the group that would be deleted while its contents stay on the diagram.
     */
    public static final String UNGROUPSINGLEPROMPT_TEXT = "UnGroupSinglePrompt.text";
    public static final String UNGROUPMULTIPLEPROMPT_TEXT = "UnGroupMultiplePrompt.text";
    public static final String INCOMPATIBLEPROJECTSPASTEERROR_TEXT = "IncompatibleProjectsPasteError.text";
    /**
     * Pattern with {0} for the diagram that could not be reverted.
     */
    public static final String UNABLETOREVERTDIAGRAMERRORTITLE_TEXT = "UnableToRevertDiagramErrorTitle.text";
    /**
     * The \n\n escapes put blank lines around the {0} error detail, so the error stands on its own
     * lines in the message.
     */
    public static final String UNABLETOREVERTDIAGRAMERRORMESSAGE_TEXT = "UnableToRevertDiagramErrorMessage.text";
    /**
     * Takes two quoted arguments: {0} for the item being opened, and {1} for one of the
     * unrecognized shapes it contains.
     */
    public static final String UNKNOWNREFERENCEEXCEPTION_TEXT = "UnknownReferenceException.text";
}
