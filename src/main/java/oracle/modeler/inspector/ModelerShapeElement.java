package oracle.modeler.inspector;

import ilog.views.IlvGraphic;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import oracle.bali.inspector.PropertyModel;
import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.diagram.framework.selection.IdeSelectablePlugin;
import oracle.ide.Context;
import oracle.ide.inspector.InspectorFactory;
import oracle.ide.inspector.MultiInspectable;
import oracle.ide.model.Element;
import oracle.ide.model.Subject;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.explorer.StructureData;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.preference.PreferenceDefinitionSet;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

/**
 * ModelerShapeElement provides Inspector support for diagram iLog IlvGraphic instances.  For
 * IlvGraphic objects that represent diagram element shapes, the ShapeElement generates an
 * Inspector data model that represents the Metabase elements associated with the shape.
 * <p>
 * For Modeler graphics, createDataModel() is called, creating a Context mirroring the one
 * from the Inspector, including workspace, project, for the underlying Metabase elements
 * to create a Inspector data model.
 *
 */
public class ModelerShapeElement
  extends ModelerCommonElement {

  static {
    // Registered once when the class loads, so the Inspector uses ModelerShapeElementInspectable
    // for elements of this class.
    InspectorFactory.getInstance().registerInspectable(ModelerShapeElement.class, ModelerShapeElementInspectable.class);
  }

  /**
   * Held weakly so that inspection does not keep a removed graphic alive. getGraphic throws once
   * the graphic is collected.
   */
  private WeakReference<IlvGraphic> _graphic;
  // Inspectable for the generated data model.
  private MultiInspectable _dataModelInspectable = null;
  // Subject for the data model.  Observed for refresh.
  private Subject _dataModelSubject = null;
  // Cached short name
  private String _name = null;

  public ModelerShapeElement(DiagramContext diagramContext,
                             IlvGraphic graphic) {
    super(diagramContext);
    _graphic = new WeakReference<IlvGraphic>(graphic);
  }

  /**
   * Return the underlying StructureData short label.
   *
   * @return the diagram element's bundle label
   */
  public String getShortLabel() {
    // Computed once and cached until endInspection clears it. A missing config, reference, creator
    // or StructureData caches "", so the lookup is not retried.
    if(_name == null) {
      IlvGraphic g = getGraphic();
      ModelerConfig config = ModelerConfig.getNearestConfig(g);
      if(config != null) {
        ElementReference ref = ElementReferenceManager.getElementReference(g);
        if(ref != null) {
          StructureDataCreator sdc = config.getExtension(StructureDataCreator.class);
          if(sdc != null) {
            // Passes the graphic and a null diagram element, since the creator contract says only
            // one of them is non-null.
            StructureData sd = sdc.createStructureData(getContext(), ref, g, null);
            if(sd != null) {
              _name = sd.getName();
              return _name;
            }
          }
        }
      }
      _name = "";
    }
    return _name;
  }

  /**
   * Return the graphic associated with this element.
   *
   * @return the graphic
   */
  public final IlvGraphic getGraphic() {
    IlvGraphic g = _graphic.get();
    if (g == null) {
      // Callers get IllegalStateException, never null, after the graphic has been collected.
      throw new IllegalStateException("ModelerShapeElement : graphic is null");
    }
    return g;
  }

  /**
   * Called when the Inspector is no longer using this Inspectable.
   * Drops the data model Inspectable and the cached name.
   */
  public void endInspection() {
    if (_dataModelInspectable != null) {
      _dataModelInspectable = null;
    }
    if (_dataModelSubject != null) {
      _dataModelSubject.detach(getObserver());
      _dataModelSubject = null;
    }
    _name = null;
  }

  /**
   * Create and return a Collection of PropertyModel instance describing the
   * inspected graphic.  Calls createDataModel() and createPreferencesModel().
   *
   * @param context the inspector Context
   * @return collection of PropertyModels for this shape element
   */
  protected Collection<PropertyModel> createComponentPropertyModels(Context context) {
    // The data model comes first, then preferences. Either may be absent, so the list can be
    // empty.
    List<PropertyModel> models = new ArrayList<PropertyModel>();
    PropertyModel model = createDataModel(context);
    if(model != null) {
      models.add(model);
    }
    model = createPreferencesModel(context);
    if(model != null) {
      models.add(model);
    }
    return models;
  }

  protected PropertyModel createPreferencesModel(Context context) {
    String name = getShortLabel();
    final IlvGraphic g = getGraphic();
    // This method uses getConfig, while getShortLabel and createDataModel use getNearestConfig.
    ModelerConfig config = ModelerConfig.getConfig(g);
    if(config != null) {
      PreferencesProvider pp = config.getExtension(PreferencesProvider.class);
      if(pp != null) {
        PreferenceStore ps = pp.getPreferenceStore(g);
        if(ps != null) {
          PreferenceDefinitionSet pds = pp.getDefinitionSet();
          Set<PreferenceDefinition> defs = pds.getDefinitions();
          return new UndoablePreferenceStorePropertyModel(g, name, defs.toArray(new PreferenceDefinition[defs.size()]), ps) {
            @Override
            protected void setPreferenceValueInStore(PreferenceStore store,
                                                     PreferenceDefinition preference,
                                                     Object value) {
              // Edits to a read-only diagram are dropped silently, and no error reaches the
              // inspector.
              if(!ReadOnlyUtil.checkWritable(ModelerShapeElement.this.getDiagramContext()))
                return;

              super.setPreferenceValueInStore(store, preference, value);
            }
          };
        }
      }
    }
    return null;
  }

  /**
   * Based on the first IDE selection element of the iLog graphic that has a MultiInspectable,
   * create the corresponding Inspectable and data model.
   * <p>
   * The created Inspector Context copies the workspace, project and view of the Inspector
   * input context.  If the element is a Subject, it is observed so that the model can
   * update when it changes.
   *
   * @param context the inspector Context
   * @return a data model or null
   */
  protected PropertyModel createDataModel(Context context) {
     // The previous inspectable and subject are cleared first, detaching the observer, so a
     // rebuild never leaves an old subject observed.
     _dataModelInspectable = null;
    if(_dataModelSubject != null) {
      _dataModelSubject.detach(getObserver());
      _dataModelSubject = null;
    }

    IlvGraphic g = getGraphic();
    ModelerConfig config = ModelerConfig.getNearestConfig(g);
    if(config != null) {
      IdeSelectablePlugin isp = config.getExtension(IdeSelectablePlugin.class);
      if(isp != null) {
        Element[] els = isp.getIdeSelection(getDiagramContext(), g);
        if(els != null) {
          for(Element el : els) {
            // Each selection element gets its own Context with the inspector's workspace, project
            // and view.
            Context tmpContext = new Context(el);
            tmpContext.setWorkspace(context.getWorkspace());
            tmpContext.setProject(context.getProject());
            tmpContext.setView(context.getView());
            MultiInspectable inspectable = InspectorFactory.getInstance().getMultiInspectable(tmpContext);
            // The first element with a MultiInspectable wins, and the remaining elements are
            // ignored.
            if(inspectable != null) {
              _dataModelInspectable = inspectable;
              // Only Subject elements are observed. For other elements the data model does not
              // refresh on change.
              if(el instanceof Subject) {
                _dataModelSubject = (Subject)el;
                _dataModelSubject.attach(getObserver());
              }
              return inspectable.getPropertyModel();
            }
          }
        }
      }
    }
    return null;
  }
}
