/*
 * Supplies Spanish display strings for the diagram modeler's dialogs, editor labels, drag-and-drop
 * and paste messages, layout choices, group-shape actions and error texts, using the standard
 * ListResourceBundle mechanism. The static contents table holds key/value pairs. getContents hands
 * that table to the ListResourceBundle base class, which builds its lookup map from it the first
 * time a key is requested. The public String constants repeat each key so callers can look entries
 * up by a named field instead of a literal. Several values contain numbered {0}/{1} placeholders
 * that stay as literal braces unless the caller formats the text with arguments.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

/**
 * Only silences compiler lint warnings in the serial category and has no effect at runtime.
 */
@SuppressWarnings( {
    "serial"
} )
public class ModelerResources_es extends ListResourceBundle {

  // ListResourceBundle calls this to get the pairs. It returns the shared static table itself, so
  // every instance of this bundle reads the same entries. Because ResourceBundle.getBundle matches
  // the "_es" suffix to the requested locale, this class serves Spanish locales, and a key missing
  // here is looked up in the parent bundle instead.
  @Override
  public Object[][] getContents() {
    return contents;
  }

  // Each inner array is one entry: index 0 is the String key and index 1 the value returned by
  // getString or getObject. The base class loads the pairs into a hash map, so order does not
  // affect lookup, a repeated key keeps the value listed last, and a null key or value makes
  // loading fail with NullPointerException. The START/END comments only group entries. Under
  // java.text.MessageFormat, doubled single quotes print as one quote, so
  // URLLinkNavigationError.text formatted with "A.dia" gives "No se puede abrir 'A.dia'. ...".
  static final Object[][] contents = {
    {
      // START - NewModelerDialog
      "NewModelerDialog.title", "Crear {0}"
    },
    {
      "NewModelerPanel.Header.title", "Diagrama"
    },
    {
      "NewModelerPanel.Header.description", "Introducir los detalles del nuevo diagrama."
    // END - NewModelerDialog
    },
    {
      // START - NewModelerPanel
      "NewModelerPanel.NameLabel.text", "Nombre:"
    },
    {
      "NewModelerPanel.NameLabel.mnemonic", "N"
    },
    {
      "NewModelerPanel.Name.tooltip", "Introducir un nombre para el nuevo diagrama"
    },
    {
      "NewModelerPanel.PackageLabel.text", "Paquete:"
    },
    {
      "NewModelerPanel.PackageLabel.mnemonic", "P"
    },
    {
      "NewModelerPanel.Package.tooltip", "Introducir un paquete para el nuevo diagrama"
    },
    {
      "NewModelerPanel.Browse.text", "Examinar"
    },
    {
      "NewModelerPanel.Browse.mnemonic", "E"
    },
    {
      "NewModelerPanel.InvalidName.text", "El nombre de diagrama o paquete no es una parte válida de un nombre de archivo"
    },
    {
      "NewModelerPanel.AlreadyExists.text", "Ya existe un diagrama en esta ubicación"
    // END - NewModelerPanel
    },
    {
      // START - ModelerEditor
      "ModelerEditor.label", "Diagrama"
    // END - ModelerEditor
    },
    {
      // START - DiagramInspector
      "DiagramInspector.label", "Diagrama"
    // END - DiagramInspector
    },
    {
      // START - URLLinkDialog
      "URLLinkDialog.title", "Enlace de URL: Propiedades"
    // END - URLLinkDialog
    },
    {
      "DiagramType.text", "Diagramas"
    },
    {
      // START - URL link navigation errors
      "URLLinkNavigationError.title", "Enlace de URL No Válido"
    },
    {
      "URLLinkNavigationError.text", "No se puede abrir ''{0}''. El enlace no es válido. Corrija la dirección URL con el recuadro de diálogo de propiedades."
    },
    {
      "URLLinkIncompatibleProjectError.title", "URL de Enlace Incompatible"
    },
    {
      "URLLinkIncompatibleProjectError.text", "No se puede abrir ''{0}'' porque no está en la ruta de acceso de modelo de ''{1}''."
    // END - URL link navigation errors
    },
    {
      // START - URLLinkDropHandler
      "URLLinkDropHandler.name", "Enlace de Diagrama"
    },
    {
      "URLLinkDropHandler.description", "Crea enlaces a los diagramas borrados"
    // END - URLLinkDropHandler
    },
    {
      // START - DiagramExplorerDropHandler
      "DiagramExplorerDropHandler.name", "Crear Forma"
    },
    {
      "DiagramExplorerDropHandler.description", "Crea formas de los elementos borrados"
    // END - DiagramExplorerDropHandler
    },
    {
      // START - Explorer DND
      "ExplorerDropError.title", "Agregar a Diagrama"
    },
    {
      "ExplorerDropError.text", "No se han podido agregar {0} formas, porque no se han podido resolver en el contexto del diagrama de destino."
    // END - Explorer DND
    },
    {
      // START - trying to paste shapes that are a diagram's children or in same diagram
      "ShapesNotPasted.title", "Agregar a Diagrama"
    },
    {
      "ShapesNotPasted.text", "No se pueden pegar {0} formas porque ya existen en el diagrama, no se pueden visualizar en este contexto o bien se han suprimido."
    // END - trying to paste shapes that are a diagram's children or in same diagram
    },
    {
      // START - Explorer DND
      "ElementNotLocated.title", "Buscar"
    },
    {
      "ElementNotLocated.text", "No se puede adjuntar el elemento a la forma no resuelta porque ya está en el diagrama o no se puede visualizar en este contexto."
    // END - Explorer DND
    },
    {
      // START - Explorer DND
      "AddingShapeToDiagram.text", "Agregando Formas al Diagrama"
    },
    {
      "CreatingShapes.text", "Creando Formas"
    },
    {
      "LayingOutShapes.text", "Diseñando Formas"
    // END - Explorer DND
    },
    {
      // START - Layout
      "LayoutError.title", "Diseño de Diagrama"
    },
    {
      "LayoutError.text", "No se ha podido realizar un diseño de {0}: {1}"
    // END - Layout
    },
    {
      // START - Layout
      "SymmetricLayout.text", "Simétrico"
    },
    {
      "HierarchicalLayout.text", "Jerárquico"
    },
    {
      "GridLayout.text", "Cuadrícula"
    // END - Layout
    },
    {
      "UnresolvedRef.text", "No Encontrado"
    },
    {
      // START - compartment tooltips
      "AttributeToolTip.text", "Usar este compartimento para agregar un nuevo atributo"
    },
    {
      "OperationToolTip.text", "Usar este compartimento para agregar una nueva operación"
    },
    {
      "ClassifierToolTip.text", "Usar este compartimento para agregar una nueva clase o interfaz anidada"
    // END - compartment tooltips
    },
    {
      // START - hint text for diagrams and shapes
      "DiagramHintText.text", "Arrastre aquí objetos del navegador para modelarlos. También puede utilizar la paleta de componentes para crear nuevos objetos."
    },
    {
      "ClassifierHintText.text", "Cree nuevas formas anidadas con la paleta o arrastre formas existentes"
    },
    {
      "GroupShapeHintText.text", "Cree nuevas formas internas con la paleta o arrastre formas existentes manteniendo pulsada la tecla Mayúsculas"
    // END - hint text for diagrams and shapes
    },
    {
      // START - drop progress
      "DnDProgress.title", "Progreso de Soltar"
    },
    {
      "DnDProgress.progress.text", "Soltando objetos en el diagrama..."
    },
    {
      "DnDProgress.step.text", "Número de objetos soltados: {0}"
    // END - drop progress
    },
    {
      // START - group shape actions
      "GroupShapeDefaultNameFormat.text", "Grupo {0}"
    },
    {
      "ManageGroupMenuItem.text", "Gestionar G&rupo..."
    },
    {
      "RemoveFromGroupMenuItem.text", "Desagr&upar Contenido"
    },
    {
      "ManageGroupDialogTitle.text", "Gestionar Grupo"
    },
    {
      "ManageGroupDialogHint.text", "Los nodos seleccionados se moverán a {0}."
    },
    {
      "ManageGroupDialogTargetLabel.text", "&Principal para nodos movidos fuera de {0}:"
    },
    {
      "UnGroupDialogTitle.text", "Desagrupar Contenido"
    },
    {
      "UnGroupSinglePrompt.text", "¿Desea suprimir {0} pero mantener su contenido en el diagrama?"
    },
    {
      "UnGroupMultiplePrompt.text", "Seleccione los grupos que se suprimirán. El contenido de los grupos se mantendrá en el diagrama."
    // END - group shape actions
    },
    {
      // START - Shapes from different projects
      "IncompatibleProjectsPasteError.text", "No se puede pegar una o más formas porque no provienen del mismo proyecto que el diagrama."
    // END - Shapes from different projects
    },
    {
      // START - Unable to Revert Diagram
      "UnableToRevertDiagramErrorTitle.text", "No se ha podido revertir {0}"
    },
    {
      "UnableToRevertDiagramErrorMessage.text", "Se ha producido el siguiente error al intentar revertir el diagrama:\n\n{0}\n\nNo se ha actualizado el diagrama abierto actual."
    // END - Unable to Revert Diagram
    },
    {
      // START - Unknown Reference Exception
      "UnknownReferenceException.text", "''{0}'' no se puede abrir porque contiene formas no reconocidas. Incluida ''{1}''. Esto suele ocurrir porque falta una extensión o se usa un rol que restringe las tecnologías disponibles."
    // END - Unknown Reference Exception
    },};

  // Each constant below is a compile-time copy of one key in contents, so javac inlines its value
  // into callers. If a key in the table is renamed without updating the matching constant,
  // getString throws MissingResourceException unless a parent bundle still has the old key.
  // NEWMODELERDIALOG_TITLE's value has one placeholder, so the argument "Diagrama" gives "Crear
  // Diagrama".
  public static final String NEWMODELERDIALOG_TITLE = "NewModelerDialog.title";
  public static final String NEWMODELERPANEL_HEADER_TITLE = "NewModelerPanel.Header.title";
  public static final String NEWMODELERPANEL_HEADER_DESCRIPTION = "NewModelerPanel.Header.description";
  public static final String NEWMODELERPANEL_NAMELABEL_TEXT = "NewModelerPanel.NameLabel.text";
  // Each mnemonic entry holds a single letter that also appears in its label's text: "N" in
  // "Nombre:", "P" in "Paquete:" and "E" in "Examinar".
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
  // URLLinkNavigationError.text takes one argument in {0}. URLLinkIncompatibleProjectError.text
  // takes two, {0} and {1}, each shown inside single quotes once formatted.
  public static final String URLLINKNAVIGATIONERROR_TEXT = "URLLinkNavigationError.text";
  public static final String URLLINKINCOMPATIBLEPROJECTERROR_TITLE = "URLLinkIncompatibleProjectError.title";
  public static final String URLLINKINCOMPATIBLEPROJECTERROR_TEXT = "URLLinkIncompatibleProjectError.text";
  public static final String URLLINKDROPHANDLER_NAME = "URLLinkDropHandler.name";
  public static final String URLLINKDROPHANDLER_DESCRIPTION = "URLLinkDropHandler.description";
  public static final String DIAGRAMEXPLORERDROPHANDLER_NAME = "DiagramExplorerDropHandler.name";
  public static final String DIAGRAMEXPLORERDROPHANDLER_DESCRIPTION = "DiagramExplorerDropHandler.description";
  public static final String EXPLORERDROPERROR_TITLE = "ExplorerDropError.title";
  // ExplorerDropError.text and ShapesNotPasted.text each put {0} before "formas", so an argument
  // of 3 gives "No se han podido agregar 3 formas, ...".
  public static final String EXPLORERDROPERROR_TEXT = "ExplorerDropError.text";
  public static final String SHAPESNOTPASTED_TITLE = "ShapesNotPasted.title";
  public static final String SHAPESNOTPASTED_TEXT = "ShapesNotPasted.text";
  public static final String ELEMENTNOTLOCATED_TITLE = "ElementNotLocated.title";
  public static final String ELEMENTNOTLOCATED_TEXT = "ElementNotLocated.text";
  public static final String ADDINGSHAPETODIAGRAM_TEXT = "AddingShapeToDiagram.text";
  public static final String CREATINGSHAPES_TEXT = "CreatingShapes.text";
  public static final String LAYINGOUTSHAPES_TEXT = "LayingOutShapes.text";
  public static final String LAYOUTERROR_TITLE = "LayoutError.title";
  // LayoutError.text takes two arguments separated by a colon: {0}, then {1}.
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
  // DNDPROGRESS_STEP_TEXT's value ends in {0}, so an update formatted with 5 reads "Número de
  // objetos soltados: 5". Without formatting, the braces show literally.
  public static final String DNDPROGRESS_TITLE = "DnDProgress.title";
  public static final String DNDPROGRESS_PROGRESS_TEXT = "DnDProgress.progress.text";
  public static final String DNDPROGRESS_STEP_TEXT = "DnDProgress.step.text";
  public static final String GROUPSHAPEDEFAULTNAMEFORMAT_TEXT = "GroupShapeDefaultNameFormat.text";
  // The values for ManageGroupMenuItem.text, RemoveFromGroupMenuItem.text and
  // ManageGroupDialogTargetLabel.text contain an '&' before one letter. The character is stored as
  // part of the string, so whatever displays it decides how it is handled.
  public static final String MANAGEGROUPMENUITEM_TEXT = "ManageGroupMenuItem.text";
  public static final String REMOVEFROMGROUPMENUITEM_TEXT = "RemoveFromGroupMenuItem.text";
  public static final String MANAGEGROUPDIALOGTITLE_TEXT = "ManageGroupDialogTitle.text";
  public static final String MANAGEGROUPDIALOGHINT_TEXT = "ManageGroupDialogHint.text";
  public static final String MANAGEGROUPDIALOGTARGETLABEL_TEXT = "ManageGroupDialogTargetLabel.text";
  public static final String UNGROUPDIALOGTITLE_TEXT = "UnGroupDialogTitle.text";
  // UnGroupSinglePrompt.text takes one argument in {0}, while UnGroupMultiplePrompt.text takes
  // none. Swapping the two keys therefore also changes which arguments the text expects.
  public static final String UNGROUPSINGLEPROMPT_TEXT = "UnGroupSinglePrompt.text";
  public static final String UNGROUPMULTIPLEPROMPT_TEXT = "UnGroupMultiplePrompt.text";
  public static final String INCOMPATIBLEPROJECTSPASTEERROR_TEXT = "IncompatibleProjectsPasteError.text";
  public static final String UNABLETOREVERTDIAGRAMERRORTITLE_TEXT = "UnableToRevertDiagramErrorTitle.text";
  // This message puts {0} between two blank lines written as \n\n escapes, so the inserted error
  // text stands as its own paragraph. The matching title key also takes {0}.
  public static final String UNABLETOREVERTDIAGRAMERRORMESSAGE_TEXT = "UnableToRevertDiagramErrorMessage.text";
  // UnknownReferenceException.text takes two arguments, {0} and {1}. Both are wrapped in doubled
  // quotes that print as single quotes once formatted.
  public static final String UNKNOWNREFERENCEEXCEPTION_TEXT = "UnknownReferenceException.text";
}
