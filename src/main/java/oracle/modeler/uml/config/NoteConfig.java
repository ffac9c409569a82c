/*
 * Configures the Note diagram node. initConfig first runs the base setup, then registers the
 * note's selection, in-place editing, preference and option-panel extensions. The create* factory
 * methods supply the note-specific mediator, graphic bridge, structure data, semantic creation,
 * delete and inline-edit helpers. A note exposes no IDE element and refuses semantic delete. Both
 * the inline-edit handler and the registered in-place editor target the child graphic named "Body"
 * inside the note shape.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.util.Collection;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.framework.selection.IdeSelectablePlugin;
import oracle.ide.model.Element;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.accessibility.DefaultGraphicDescriptorCreator;
import oracle.modeler.accessibility.GraphicDescriptorCreator;
import oracle.modeler.accessibility.GraphicNavigator;
import oracle.modeler.browse.DefaultSelectableTypesProvider;
import oracle.modeler.browse.SelectableTypesProvider;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.BatchHandler;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.modeler.controller.edit.EditInlineHandler;
import oracle.modeler.controller.select.DefaultSelectionType;
import oracle.modeler.controller.select.SelectionType;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.shape.SimpleNodeOptions;
import oracle.modeler.shape.config.DefaultEditInlineHandler;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.MGGraphicNavigator;
import oracle.modeler.shape.config.NodeConfig;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.shape.edit.InPlaceEditorProviderMap;
import oracle.modeler.uml.graphic.interactor.NoteInPlaceEditorProvider;
import oracle.modeler.uml.preference.UMLPreferences;

public class NoteConfig extends NodeConfig {

  public static final String TYPE = "Note"; // NOT RESOURCE MANAGEABLE

  public NoteConfig() {
  }

  protected void initConfig() {
    // Runs the inherited node setup before the note-specific extensions below are registered.
    super.initConfig();

    putExtension(SelectableTypesProvider.class, new DefaultSelectableTypesProvider(NoteConfig.class));
    putExtension(SelectionType.class, new DefaultSelectionType(NoteConfig.class));
    putExtension(IdeSelectablePlugin.class, new NoteIdeSelectablePlugin());

    // The map is registered before a provider is added to it, which works because both steps use
    // the same instance.
    InPlaceEditorProviderMap provider = new InPlaceEditorProviderMap();
    putExtension(InPlaceEditorProvider.class, provider);

    // The "Body" key must match the child name looked up by NoteEditInlineHandler and
    // NoteSemanticModelCreator, or editing would not reach the note text.
    provider.registerProvider(null, "Body", new NoteInPlaceEditorProvider());

    // Note preferences are stored under the "modeler-note" key with the defaults from
    // UMLPreferences.NOTE_PREFERENCES.
    putExtension(PreferencesProvider.class, new DefaultPreferencesProvider("modeler-note", UMLPreferences.NOTE_PREFERENCES));

    putExtension(PanelContentHandler.class, new SimpleNodeOptions("SimpleNodeOptions"));
  }

  protected GraphicDescriptorCreator createGraphicDescriptorCreator() {
    // Descriptions come from the ExplorerResources bundle, loaded through this class's class
    // loader, using keys that start with "Note.".
    return new DefaultGraphicDescriptorCreator(
      BundleLoader.getBundle("oracle.modeler.res.ExplorerResources", NoteConfig.class.getClassLoader()),
      "Note.");
  }

  protected GraphicNavigator createGraphicNavigator() {
    return new MGGraphicNavigator();
  }

  protected Mediator createMediator() {
    return new NoteMediator(this);
  }

  protected NodeGraphicBridge createGraphicBridge() {
    return new NoteGraphicBridge(this);
  }

  protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
    return new NodePropertyUpdater(this, null, null);
  }

  protected StructureDataCreator createStructureDataCreator() {
    return new NoteStructureDataCreator();
  }

  protected SemanticModelCreator createSemanticModelCreator() {
    return new NoteSemanticModelCreator();
  }

  protected SemanticDeleteHandler createSemanticDeleteHandler() {
    return new NoteSemanticDeleteHandler();
  }

  protected EditInlineHandler createEditInlineHandler() {
    return new NoteEditInlineHandler();
  }

  /**
   * Picks the note's "Body" child as the part to edit inline. It returns null when the main
   * graphic is not a graphic bag.
   */
  private static class NoteEditInlineHandler extends DefaultEditInlineHandler {
    protected IlvGraphic getDefaultSubObject(IlvGraphic mainObject) {
      if (mainObject instanceof IlvGraphicBag) {
        IlvGraphic nameGraphic = ((IlvGraphicBag) mainObject).getObject("Body"); // NOT RESOURCE MANAGEABLE
        return nameGraphic;
      }
      return null;
    }
  }

  /**
   * Returns an empty array for every graphic, so selecting a note puts no element into the IDE
   * selection.
   */
  private static class NoteIdeSelectablePlugin extends AbstractPlugin implements IdeSelectablePlugin {
    public Element[] getIdeSelection(DiagramContext context, IlvGraphic g) {
      return new Element[0];
    }
  }

  /**
   * canSemanticDelete is always false and both batch methods return null, so a note offers no
   * semantic delete.
   */
  private static class NoteSemanticDeleteHandler implements SemanticDeleteHandler {
    public boolean canSemanticDelete(GraphicGrouper grouper) {
      return false;
    }

    public BatchHandler batchSemanticDelete(GraphicGrouper grouper) {
      return null;
    }

    public BatchHandler batchSemanticDelete(ModelerContext context, Collection<IlvGraphic> semanticDeletes) {
      return null;
    }
  }
}
