package oracle.modeler.preference;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.Property;
import oracle.diagram.framework.preference.AbstractPreferenceStore;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.event.PreferenceStoreEvent;
import oracle.diagram.framework.undo.AbstractUndoableStep;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;

/**
 * PreferenceStore implementation used by the Modeler default preferences framework to store preferences attached to
 * Modeler graphics.  The object stores preference key-value pairs in-memory, indexed by root preference definition.
 */
public class ModelerPreferenceStore extends AbstractPreferenceStore implements Undoable {
	
	private final IlvGraphic m_graphic;
	/**
	 * Keyed by root definition only. Every lookup, write and presence check maps a definition to
	 * its root first, so a definition and its root share one slot.
	 */
	private final HashMap<PreferenceDefinition, Object> m_storage;
	private static final String PREFERENCES = "Preferences";
	
	/**
	 * Constructor for a preference store initialized from persistent state of a graph element
	 * (semantic model or visual model element).  The values are read and converted to correct data type.
	 * If the value is not set on the graph element, the default value from the supplied preference store is
	 * used.  If the value isn't found in either location, the definition's factory default is used
	 * @param pds preference definition set for the context & graphic
	 * @param defaults default preference store supplied by the preference provider
	 * @param de graph element (diagram model element) from which to load state
	 * @param graphic the graphic to which this preference store is being attached to
	 */
	public ModelerPreferenceStore(PreferenceDefinitionSet pds, PreferenceStore defaults, DiagramElement de, IlvGraphic graphic) {
		m_graphic = graphic;
        // The store is registered on the graphic before any value loads. The key must equal
        // PREFERENCES, because getPreferenceStore reads the store back by that constant.
        m_graphic.setProperty("Preferences", this);
		// Twice the definition count keeps the map under the 0.75 load factor. For example, 10
		// definitions request 20, which HashMap rounds to 32 with a resize threshold of 24.
		m_storage = new HashMap<PreferenceDefinition,Object>(pds.getDefinitions().size()*2);
		// Read & decode values from the graph element
		for (PreferenceDefinition pd : pds.getDefinitions()) {
			String value = null;
			// The presentation value lives on the semantic model rather than in a property, so for
			// that definition de must be a GraphElement.
			if (BasePreferences.PRESENTATION == pd.getRootDefinition()) {
				value = ((GraphElement)de).getSemanticModel().getPresentation();
			} else {
				Property prop = de.getProperty(pd.getStorageKey());
				if (prop != null) {
					value = prop.getValue();
				}
			}
			// A missing value and a value that decodes to null are treated alike. Both fall back
			// to the defaults store, then to the factory default.
			Object prefValue = (value != null ? pd.getValueMarshaller().decodeValue(pd.getType(), value) : null);
			if (prefValue == null) {
				prefValue = defaults.getPreferenceValue(pd);
			} if (prefValue == null) {
				prefValue = pd.getFactoryDefaultValue();
			}
			// Goes straight to the map, so loading neither validates values nor fires change
			// events.
			setPreferenceValueImpl(pd, prefValue);
		}
	}
	
    @Override
	public boolean hasPreferenceValue(PreferenceDefinition preference) {
		return m_storage.containsKey(preference.getRootDefinition());
	}

	@Override
	protected boolean isValid(PreferenceDefinition preference, Object value) {
        // Validity comes from the definition set of the graphic's current config, not from the set
        // passed to the constructor. An unknown type makes any value invalid.
        PreferenceType type = ModelerConfig.getConfig(m_graphic).getExtension(PreferencesProvider.class).getDefinitionSet().getDefinitionType(preference);
		return type != null && type.isValid(value);
	}

	@Override
	protected Object setPreferenceValueImpl(PreferenceDefinition preference, Object value) {
		return m_storage.put(preference.getRootDefinition(), value);
	}

	@Override
	protected Object getPreferenceValueImpl(PreferenceDefinition preference) {
		return m_storage.get(preference.getRootDefinition());
	}
    
    /**
     * Same as firePreferenceChange, but posts PREFERENCE_UNDO so mediation listeners can tell undo
     * and redo apart from edits. It calls super directly so that a PREFERENCE_CHANGE event is not
     * posted as well.
     */
    private final void firePreferenceChangeForUndo(PreferenceStoreEvent event) {
        super.firePreferenceChange(event);
        ModelerContext context = ModelerContext.getContext(m_graphic);
        // Without a modeler context, only the store's own listeners hear of the change.
        if (context != null) {
            HashSet<IlvGraphic> graphics = new HashSet<IlvGraphic>();
            graphics.add(m_graphic);
            context.getExtension(MediationManager.class).postMediationEvents(
                    new MediationEvent(event,
                                        PreferenceConstants.PREFERENCE_UNDO,
                                        null,
                                        graphics));
        }
    }
    
    @Override
    protected final void firePreferenceChange(PreferenceStoreEvent event) {
        super.firePreferenceChange(event);
        ModelerContext context = ModelerContext.getContext(m_graphic);
        if (context != null) {
            HashSet<IlvGraphic> graphics = new HashSet<IlvGraphic>();
            graphics.add(m_graphic);
            context.getExtension(MediationManager.class).postMediationEvents(
                    new MediationEvent(event,
                                        PreferenceConstants.PREFERENCE_CHANGE,
                                        null,
                                        graphics));
        }
    }

	/**
	 * Copy the preferences from this instance back to the graph element (semantic model or visual model element).
	 * @param element diagram model element (diagram or graphic element)
	 */
	public void savePreferenceStore(DiagramElement element) {
		for (PreferenceDefinition pd : m_storage.keySet()) {
			String value = pd.getValueMarshaller().encodeValue(getPreferenceValue(pd));
			// Keys are root definitions, so this identity check matches the root check used when
			// loading.
			if (BasePreferences.PRESENTATION == pd) {
				((GraphElement)element).getSemanticModel().setPresentation(value);
			} else {
				String key = pd.getStorageKey();
				Property prop = element.getProperty(key);
				// The first save of a definition creates its property on the element.
				if (prop == null) {
					prop = new Property();
					prop.setKey(key);
					element.addProperty(prop);
				}
				prop.setValue(value);
			}
		}
	}
    
    public UndoableStep createUndoableStep() {
        return new ModelerPreferenceStoreUndoableStep();
    }
    
    public static PreferenceStore getPreferenceStore(IlvGraphic g) {
        return (PreferenceStore)g.getProperty(PREFERENCES);
    }
    
    /**
     * Snapshots the whole map before and after a change. HashMap.clone is shallow, so stored
     * values are shared with the live map, not copied.
     */
    private class ModelerPreferenceStoreUndoableStep extends AbstractUndoableStep {
        
        private HashMap<PreferenceDefinition, Object> m_oldState = null;
        private HashMap<PreferenceDefinition, Object> m_newState = null;
        
        @Override
        public void undo() {
            apply(m_oldState);
        }
        
        @Override
        @SuppressWarnings("unchecked")
        public void storeUndoState() {
            m_oldState = (HashMap<PreferenceDefinition, Object>)m_storage.clone();
        }
        
        public void redo() {
            apply(m_newState);
        }
        
        @Override
        @SuppressWarnings("unchecked")
        public void storeRedoState() {
            m_newState = (HashMap<PreferenceDefinition, Object>)m_storage.clone();
        }
        
        /**
         * Replaces the live map with a snapshot and fires one event listing only the definitions
         * whose values differ. Keys present only in the live map are dropped without being
         * reported.
         */
        private void apply(HashMap<PreferenceDefinition, Object> newState) {
            int size = Math.max(newState.size(), m_storage.size());
            List<PreferenceDefinition> changedPrefs = new ArrayList<PreferenceDefinition>(size);
            List<Object> oldValues = new ArrayList<Object>(size);
            List<Object> newValues = new ArrayList<Object>(size);   
            Iterator<PreferenceDefinition> prefs = newState.keySet().iterator();

            while(prefs.hasNext()) {
                PreferenceDefinition pref = prefs.next();
                Object newValue = newState.get(pref);
                Object oldValue = m_storage.get(pref);
                // Null-safe inequality: null against null counts as unchanged, and null against a
                // value counts as changed.
                if((newValue != null && !newValue.equals(oldValue)) ||
                   (oldValue != null && !oldValue.equals(newValue))) {
                    changedPrefs.add(pref);
                    oldValues.add(oldValue);
                    newValues.add(newValue);
                }
            }
            
            // When nothing differs, the map is left untouched and no event is fired.
            if(!changedPrefs.isEmpty()) {
                m_storage.clear();
                m_storage.putAll(newState);
                firePreferenceChangeForUndo(new PreferenceStoreEvent(ModelerPreferenceStore.this,
                                                                   changedPrefs.toArray(new PreferenceDefinition[changedPrefs.size()]),
                                                                   oldValues.toArray(),
                                                                   newValues.toArray()));
            }
        }
        
    }


}
