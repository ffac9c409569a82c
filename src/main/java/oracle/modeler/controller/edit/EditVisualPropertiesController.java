/*
 * Opens a dialog for editing the visual preferences of the selected diagram graphics, or of the
 * diagram view itself when no qualifying graphic is selected, and applies accepted changes through
 * one undoable call. handle picks the multi- or single-selection path by counting selected
 * graphics tied to a PanelContentHandler. Both paths copy each graphic's current preferences into
 * a MapPreferenceStore working copy, and the dialog edits those copies. Only when editIt reports
 * OK does commit deactivate the panel and hand graphic and working-copy pairs to
 * applyPreferencesWithUndo.
 */
package oracle.modeler.controller.edit;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.JComponent;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.diagram.framework.preference.MapPreferenceStore;
import oracle.diagram.framework.preference.MultiPreferenceStore;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.PreferenceUtil;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.help.HelpSystem;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.addin.ModelerNode;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;
import oracle.modeler.preference.ModelerPreferenceUtil;
import oracle.modeler.preference.PreferenceDefinitionSet;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.MultiItemContent;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.util.ContextUtil;

public class EditVisualPropertiesController extends ModelerController {
  /**
   * Help topic registered for any dialog opened from a selection of one or more graphics, whatever
   * the diagram type.
   */
  private static final String HELP_ID_SELECTION = "f1_cmdeditpropsall_html";

  // Using the node property NODE for getting the context
  private static final String NODE_PROPERTY = "Context.NODE";

  /**
   * Keys are the last dot-separated segment of a diagram node's long label, as cut out by
   * getHelpId; an empty value means no help topic is registered, since editIt skips blank ids.
   */
  private static final Map<String, String>DIAGRAMTYPE_HELPID_MAP =
                                                                  new HashMap<String, String>();
  static {
    DIAGRAMTYPE_HELPID_MAP.put("class_diagram", "f1_mdgpreferencesdiagramclass_html");
    DIAGRAMTYPE_HELPID_MAP.put("ejb_diagram", "");
    DIAGRAMTYPE_HELPID_MAP.put("java_diagram", "");
    DIAGRAMTYPE_HELPID_MAP.put("db_diagram", "f1_mdgpreferencesdiagramatabase_html");
    DIAGRAMTYPE_HELPID_MAP.put("oxd_usc", "f1_mdgpreferencesdiagramusecase_html");
    DIAGRAMTYPE_HELPID_MAP.put("oxd_oam", "f1_mdgpreferencesdiagramactivity_html");
    DIAGRAMTYPE_HELPID_MAP.put("oxd_seq", "f1_mdgpreferencesdiagramsequence_html");
    DIAGRAMTYPE_HELPID_MAP.put("tabbed_diagram", "f1_mdgpreferencesdiagramtabbed_html");
    DIAGRAMTYPE_HELPID_MAP.put("composite_diagram", "f1_mdgpreferencesdiagramcomposite_html");
    DIAGRAMTYPE_HELPID_MAP.put("annotation", "");
    DIAGRAMTYPE_HELPID_MAP.put("classfeaturesample", "");
    DIAGRAMTYPE_HELPID_MAP.put("uml_misc", "");
    DIAGRAMTYPE_HELPID_MAP.put("box_sticks", "");
    DIAGRAMTYPE_HELPID_MAP.put("box_sticks2", "");
    DIAGRAMTYPE_HELPID_MAP.put("oxd_struts", "f1_mdgpreferencesdiagramstrutspageflow_html");
  }
  
  private static final Map<String, String> IMMUTABLE_DIAGRAMTYPE_HELPID_MAP =
                                              Collections.unmodifiableMap(DIAGRAMTYPE_HELPID_MAP);

  /**
   * ControllerType.ANY together with canHandle always returning true lets the command run with any
   * selection, including none.
   */
  public EditVisualPropertiesController() {
    super(ControllerType.ANY);
  }

  @Override
  protected void handle(Context context, GraphicGrouper grouper) {
    // The count picks the path: three qualifying graphics open one combined dialog, exactly one
    // opens its own dialog, and a null or empty result falls back to the diagram's view manager.
    Collection<IlvGraphic> graphics = grouper.getExtensionClassGraphics(PanelContentHandler.class,
                                                                        GraphicGrouper.GroupType.MAIN_SELECTION);
    if (graphics != null && graphics.size() > 1) {
      handleMultipleSelection(graphics, HELP_ID_SELECTION);
    } else if (graphics != null && graphics.size() == 1) {
      IlvGraphic graphic = graphics.iterator().next();
      handleSingleSelection(graphic, HELP_ID_SELECTION);
    } else { // click on ilogview canvas
      // With nothing qualifying selected, the view manager stands for the whole diagram and the
      // help topic follows the diagram type instead of HELP_ID_SELECTION.
      String helpID = getHelpId(context);
      IlvGraphic graphic = ContextUtil.getViewManager(context);
      handleSingleSelection(graphic, helpID);
    }
  }
  
  /**
   * Builds one MultiItemContent panel with a section per usable graphic and a MultiPreferenceStore
   * combining their working copies, so a single dialog edits all of them. Graphics with a null
   * config or no PreferencesProvider are skipped; if all are skipped, panelContentHandler stays
   * null, editIt reports the resulting exception and returns false, and nothing is applied.
   */
  private void handleMultipleSelection(Collection<IlvGraphic> graphics, String helpId) {
    PanelContentHandler panelContentHandler = null;
    MultiItemContent multi = new MultiItemContent("multi");
    MultiPreferenceStore storeModel = new MultiPreferenceStore();

    // workingStores and usedGraphics gain one entry each per usable graphic in the same order; the
    // commit loop pairs them by position.
    List<PreferenceStore> workingStores = new ArrayList<PreferenceStore>(graphics.size());
    List<IlvGraphic> usedGraphics = new ArrayList<IlvGraphic>(graphics.size());

    for (IlvGraphic graphic : graphics) {
      ModelerConfig config = ModelerConfig.getConfig(graphic);
      PreferencesProvider prefProvider = config != null ? config.getExtension(PreferencesProvider.class) :
                                         null;

      if (prefProvider == null)
        continue;

      usedGraphics.add(graphic);

      PreferenceDefinitionSet prefDefSet = prefProvider.getDefinitionSet();

      PreferenceStore prefStore = prefProvider.getPreferenceStore(graphic);
      final PreferenceDefinition[] defArray =
        prefDefSet.getDefinitions().toArray(new PreferenceDefinition[prefDefSet.getDefinitions().size()]);

      // The dialog edits this copy, not prefStore; its values reach the graphic only through the
      // apply step after OK.
      PreferenceStore workingCopy = new MapPreferenceStore();
      PreferenceUtil.copyPreferences(defArray, prefStore, workingCopy);
      storeModel.addPreferenceStore(workingCopy, defArray);
      workingStores.add(workingCopy);

      PanelContentHandler subhandler = config.getExtension(PanelContentHandler.class);
      // make sure this handler can create its UI
      try {
        subhandler.createUI().getPreferredSize();
      } catch (Exception e) {
        // A failure is only reported: the subhandler is still added below and the remaining
        // graphics are still processed.
        FeedbackManager.reportException(e);
      }
      multi.addContent(prefDefSet.getKey(), subhandler);
      // Set on every pass, so once any graphic is usable the dialog and commit use the multi
      // container rather than a single subhandler.
      panelContentHandler = multi;
    }

    ResourceBundle resBundle = BundleLoader.getBundle("oracle.modeler.res.ActionResources");
    final String editVisualPro = resBundle.getString("oracle.modeler.editVisualProperties.text");

    boolean okPressed = editIt(panelContentHandler, storeModel, editVisualPro, helpId);

    if (okPressed) {

      // both lists are created in the same 'for' loop, so they will be
      // in sync
      List<ModelerPreferenceUtil.ApplyPreferencesData> applyObjects =
        new ArrayList<ModelerPreferenceUtil.ApplyPreferencesData>();

      Iterator<PreferenceStore> i = workingStores.iterator();

      for (final IlvGraphic g : usedGraphics) {
        final IlvGraphic graphic = g;
        final PreferenceStore workingCopy = i.next();
        // Each anonymous ApplyPreferencesData pairs one graphic with its edited copy as the source
        // store, giving one entry per used graphic.
        applyObjects.add(new ModelerPreferenceUtil.ApplyPreferencesData() {
          @Override
          public IlvGraphic getGraphic() {
            return graphic;
          }

          @Override
          public PreferenceStore getSourcePreferenceStore() {
            return workingCopy;
          }
        });
      }
      commit(panelContentHandler, applyObjects, editVisualPro);
    }
    
  }
  
  /**
   * Single-graphic form of the same flow: the graphic's defined preferences are copied into
   * copyModel, its own PanelContentHandler edits that copy, and after OK the copy is applied;
   * without a PreferencesProvider no dialog opens.
   */
  private void handleSingleSelection(IlvGraphic graphic, String helpId) {
    // Get the configuration and preferences of the graphic
    ModelerConfig config = ModelerConfig.getConfig(graphic);
    PreferencesProvider prefProvider = config.getExtension(PreferencesProvider.class);
    if(prefProvider== null) return;
        
    PreferenceDefinitionSet pds = prefProvider.getDefinitionSet();
    Set<PreferenceDefinition> defs = pds.getDefinitions();
    
    PreferenceStore copyModel = new MapPreferenceStore();
    PreferenceStore storeModel = prefProvider.getPreferenceStore(graphic);    
    PreferenceUtil.copyPreferences(defs.toArray(new PreferenceDefinition[defs.size()]),
                                   storeModel, copyModel);

    PanelContentHandler panelContentHandler =
      config.getExtension(PanelContentHandler.class);

    ResourceBundle resBundle = BundleLoader.getBundle("oracle.modeler.res.ActionResources");
    final String editVisualPro = resBundle.getString("oracle.modeler.editVisualProperties.text");
    boolean okPressed = editIt(panelContentHandler, copyModel, editVisualPro, helpId);
    if (okPressed) {
      List<ModelerPreferenceUtil.ApplyPreferencesData> applyObjects =
        new ArrayList<ModelerPreferenceUtil.ApplyPreferencesData>();

      applyObjects.add(new ModelerPreferenceUtil.ApplyPreferencesData() {
          @Override
          public IlvGraphic getGraphic() {
            return graphic;
          }

          @Override
          public PreferenceStore getSourcePreferenceStore() {
            return copyModel;
          }
        });
      commit(panelContentHandler, applyObjects, editVisualPro);
    }
  }
  
  /**
   * Shows the handler's panel in a resizable dialog over the IDE main window and returns true only
   * when runDialog reports OK. Any exception while building or running the dialog is reported and
   * counts as a cancel, so the caller applies nothing.
   */
  private boolean editIt (PanelContentHandler panelContentHandler, PreferenceStore storeModel, 
                          String editVisualPro, String helpId) {
    boolean okPressed = false;
    try {
      JComponent panel = panelContentHandler.createUI();
      JEWTDialog dialog =
        JEWTDialog.createDialog(Ide.getMainWindow(), editVisualPro,
                                7);
      dialog.setContent(panel);
      dialog.setPreferredSize(500, 400);
      // The working store is set before onActivate, so the panel is activated against the copy it
      // is meant to edit.
      panelContentHandler.setStorageContext(storeModel);
      panelContentHandler.onActivate();
      dialog.setResizable(true);

      // Null or blank ids, such as the empty entries in the help map, leave the panel without a
      // help topic.
      if(null !=helpId && !"".equals(helpId.trim())){
          HelpSystem.getHelpSystem().registerTopic(panel, helpId);
      }
      okPressed = dialog.runDialog();
    } catch (Exception e) {
      FeedbackManager.reportException(e);
    }
    
    return okPressed;
  }
  
  /**
   * Calls onDeactivate on the panel before anything is applied, then applies every pair in one
   * applyPreferencesWithUndo call labelled with the dialog title, so the whole selection is undone
   * as one step.
   */
  private void commit(PanelContentHandler panelContentHandler,
                      List<ModelerPreferenceUtil.ApplyPreferencesData> applyObjects,
                      String editVisualPro) {
    panelContentHandler.onDeactivate();

    ModelerPreferenceUtil.ApplyPreferencesData[] data =
      applyObjects.toArray(new ModelerPreferenceUtil.ApplyPreferencesData[applyObjects.size()]);
    ModelerPreferenceUtil.applyPreferencesWithUndo(data, editVisualPro);
  }
  
  @Override
  protected boolean canHandle(Context context, GraphicGrouper grouper) {
    return true;
  }

  /**
   * For NodeContext,get the diagramtype and return the id registered in
   * {@link #IMMUTABLE_DIAGRAMTYPE_HELPID_MAP}. Ex:Returns f1_mdgpreferencesdiagramclass_html for class
   * diagram.
   * @param context the current context
   * @return the registered help id, or an empty string if none is found
   */
  private String getHelpId(Context context) {
      // Only a ModelerNode stored under NODE_PROPERTY yields a diagram-specific id; any other
      // value, or none, gives the empty string.
      Object value = context.getProperty(NODE_PROPERTY);
      String helpId = "";
      if (value instanceof ModelerNode) {
          ModelerNode modelerNode = (ModelerNode)value;
          String longLabel = modelerNode.getLongLabel();
          // Takes the text after the last dot: a long label ending in ".class_diagram" gives
          // "class_diagram"; with no dot, lastIndexOf returns -1 and the whole label is used.
          String typeString = longLabel.substring(longLabel.lastIndexOf(".") + 1,longLabel.length());
          // An unknown type returns the empty default, and a type mapped to an empty value returns
          // that empty string; editIt treats both as no topic.
          String storedId = IMMUTABLE_DIAGRAMTYPE_HELPID_MAP.get(typeString);
          if(storedId!=null){
          return storedId; 
          }
      }
      return helpId;
  }
}
