package oracle.modeler.preference;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;

import java.awt.EventQueue;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.diagram.core.util.GraphicIterator;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.undo.ModelerUndoUtil;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Utilities for Modeler preferences.
 */
public final class ModelerPreferenceUtil {
    
	private ModelerPreferenceUtil() {}

    /**
     * Setters hold no state, so one instance of each is shared by all calls.
     */
    private static final Setter GENERAL_SETTER = new GeneralSetter();
    private static final Setter FONT_FACE_SETTER = new FontFaceSetter();
    private static final Setter FONT_SIZE_SETTER = new FontSizeSetter();

    /**
     * Alter a preference value for the given graphics and send an undoable step for the change to the modeler context.
     * This is a convenience wrapper for setPreferenceWithUndo(Iterator, PreferenceDefinition, Object).
     *
     * @param graphics the graphics with the preferences to set
     * @param pref the preference to change
     * @param value the new preference value
     * @see #setPreferenceWithUndo(Iterator, PreferenceDefinition, Object)
     */
    public static void setPreferenceWithUndo(Collection<IlvGraphic> graphics, PreferenceDefinition pref, Object value) {
        setPreferenceWithUndo(graphics.iterator(), pref, value);
    }
    
    /**
     * Alter a preference value for the given graphics and send an undoable step for the change to the modeler context.
     * This is a convenience wrapper for setPreferenceWithUndo(Iterator, PreferenceDefinition, Object).
     *
     * @param graphics the graphics with the preferences to set
     * @param pref the preference to change
     * @param value the new preference value
     * @see #setPreferenceWithUndo(Iterator, PreferenceDefinition, Object)
     */
    public static void setPreferenceWithUndo(IlvGraphicEnumeration graphics, PreferenceDefinition pref, Object value) {
        setPreferenceWithUndo(new GraphicIterator(graphics), pref, value);
    }
    
    /**
     * Alter a preference value for the given graphics and send an undoable step for the change to the modeler context.
     * This method will add a db transaction in the modeler context and store the modified value in it.
     * The supplied preference is set to the value for all the preference stores except those where the new and old values are the same.
     * If no graphics are changed, no db transaction is created.
     * This operation is done within a single db transaction.
     * The graph elements for the graphics are expected to be in a diagram, and a valid modeler context is expected.
     *
     * @param graphics the collection of graphics to set the preference on
     * @param pref the preference to set the value for
     * @param value the value to set the preference to
     */
    public static void setPreferenceWithUndo(Iterator<IlvGraphic> graphics, PreferenceDefinition pref, Object value) {
        setPreferenceWithUndo(graphics, pref, value, GENERAL_SETTER);
    }
    
    /**
     * Alter the font size for the given graphics and send an undoable step for the change to the modeler context.
     * This method will add a db transaction in the modeler context and store the modified value in it.
     * Only preference stores with a font preference to change are touched.
     * If no graphics are changed, no db transaction is created.
     * This operation is done within a single db transaction.
     * The graph elements for the graphics are expected to be in a diagram, and a valid modeler context is expected.
     *
     * @param graphics the collection of graphics to set the preference on
     * @param pref the preference to set the value for
     * @param size the Font Size to set the preference to
     */
    public static void setFontSizeWithUndo(Iterator<IlvGraphic> graphics, PreferenceDefinition pref, int size) {
        setPreferenceWithUndo(graphics, pref, size, FONT_SIZE_SETTER);
    }
    
    /**
     * Alter the font size for the given graphics and send an undoable step for the change to the modeler context.
     * This is a convenience wrapper for setFontSizeWithUndo(Iterator, PreferenceDefinition, int).
     *
     * @param graphics the graphics with the preferences to set
     * @param pref the preference to change
     * @param size the new font size
     * @see #setFontSizeWithUndo(Iterator, PreferenceDefinition, int)
     */
    public static void setFontSizeWithUndo(IlvGraphicEnumeration graphics, PreferenceDefinition pref, int size) {
        setFontSizeWithUndo(new GraphicIterator(graphics), pref, size);
    }
    
    /**
     * Alter the font size for the given graph and send an undoable step for the change to the modeler context.
     * This is a convenience wrapper for setFontSizeWithUndo(Iterator, PreferenceDefinition, int).
     *
     * @param graphic the graphic with the preferences to set
     * @param pref the preference to change
     * @param size the new font size
     * @see #setFontSizeWithUndo(Iterator, PreferenceDefinition, int)
     */
    public static void setFontSizeWithUndo(IlvGraphic graphic, PreferenceDefinition pref, int size) {
        Collection<IlvGraphic> c = new ArrayList<IlvGraphic>(1);
        c.add(graphic);
        setFontSizeWithUndo(c.iterator(), pref, size);
    }


    /**
     * Alter the font face for the given graphics and send an undoable step for the change to the modeler context.
     * This is a convenience wrapper for setFontFaceWithUndo(Iterator, PreferenceDefinition, String).
     *
     * @param graphics the graphics with the preferences to set
     * @param pref the preference to change
     * @param face the new font face
     * @see #setFontFaceWithUndo(Iterator, PreferenceDefinition, String)
     */
    public static void setFontFaceWithUndo(IlvGraphicEnumeration graphics, PreferenceDefinition pref, String face) {
        setFontFaceWithUndo(new GraphicIterator(graphics), pref, face);
        
    }
    /**
     * Alter the font face for the given graph and send an undoable step for the change to the modeler context.
     * This is a convenience wrapper for setFontFaceWithUndo(Iterator, PreferenceDefinition, String).
     *
     * @param graphic the graphic with the preferences to set
     * @param pref the preference to change
     * @param face the new font face
     * @see #setFontFaceWithUndo(Iterator, PreferenceDefinition, String)
     */
    public static void setFontFaceWithUndo(IlvGraphic graphic, PreferenceDefinition pref, String face) {
        Collection<IlvGraphic> c = new ArrayList<IlvGraphic>(1);
        c.add(graphic);
        setFontFaceWithUndo(c.iterator(), pref, face);
    }

    
    /**
     * Alter the font face for the given graphics and send an undoable step for the change to the modeler context.
     * This method will add a db transaction in the modeler context and store the modified value in it.
     * Only preference stores with a font preference to change are touched.
     * If no graphics are changed, no db transaction is created.
     * This operation is done within a single db transaction.
     * The graph elements for the graphics are expected to be in a diagram, and a valid modeler context is expected.
     *
     * @param graphics the collection of graphics to set the preference on
     * @param pref the preference to set the value for
     * @param face the Font Face to set the preference to
     */
    public static void setFontFaceWithUndo(Iterator<IlvGraphic> graphics, PreferenceDefinition pref, String face) {
        setPreferenceWithUndo(graphics, pref, face, FONT_FACE_SETTER);
    }

    
    /**
     * Works in passes. First it picks the graphics whose value would change, then builds undo
     * steps and snapshots them, then sets the values inside one transaction. The undo manager is
     * taken from the first affected graphic's context, so all graphics are expected to share one
     * context.
     */
    private static void setPreferenceWithUndo(Iterator<IlvGraphic> graphics, PreferenceDefinition pref, Object value, Setter setter) {
        List<IlvGraphic> affectedGraphics = new ArrayList<IlvGraphic>();
        
        ModelerUndoableStepManager usm = null;

        // The incoming iterator can be walked only once, so the affected list is kept and reused
        // for the later passes.
        while(graphics.hasNext()) {
            IlvGraphic g = graphics.next();

            ModelerConfig config = ModelerConfig.getConfig(g);
            PreferencesProvider pp = config.getExtension(PreferencesProvider.class);
            if(pp != null) {
                PreferenceStore prefs = pp.getPreferenceStore(g);
                // The setter decides per store whether to act. Stores where the value would not
                // change are left out of both the undo step and the transaction.
                if(setter.shouldSet(prefs, pref, value)) {
                    affectedGraphics.add(g);
                    if(usm == null) {
                        usm = ModelerContext.getContext(g).getExtension(ModelerUndoableStepManager.class);
                    }
                }
            }
        }
        // Nothing would change, so no undo step and no transaction are created.
        if(affectedGraphics.isEmpty()) {
            return;
        }
        
        // Built before any value is set, like the preference snapshots below.
        UndoableStep impactUndoableStep = ModelerUndoUtil.createImpactedSetUndoableStep(affectedGraphics);
        
        CompositeUndoableStep prefUndoableStep = new CompositeUndoableStep();
        graphics = affectedGraphics.iterator();
        while(graphics.hasNext()) {
            IlvGraphic g = graphics.next();

            ModelerConfig config = ModelerConfig.getConfig(g);
            PreferencesProvider pp = config.getExtension(PreferencesProvider.class);
            if(pp != null) {
                PreferenceStore prefs = pp.getPreferenceStore(g);
                // Stores that are not Undoable still get the new value below, but they contribute
                // no undo step, so their change cannot be undone.
                UndoableStep undoStep = prefs instanceof Undoable ? ((Undoable)prefs).createUndoableStep() : null;
                if(undoStep != null) {
                    prefUndoableStep.addUndoableStep(undoStep);
                }
            }
        }
        
        CompositeUndoableStep overallStep = new CompositeUndoableStep(true);
        overallStep.addUndoableStep(prefUndoableStep);
        if(impactUndoableStep != null) {
            overallStep.addUndoableStep(impactUndoableStep);
        }
        // Must run before any setValue call so that undo restores the prior values.
        overallStep.storeUndoState();
        
        try {
            // With no undo manager the values are still set, but nothing is recorded for undo.
            if(usm != null) {
                usm.beginTransaction(pref.getNLSName());
                usm.addUndoableStep(overallStep);
            }   
            
            graphics = affectedGraphics.iterator();
            while(graphics.hasNext()) {
                IlvGraphic g = graphics.next();
                ModelerConfig config = ModelerConfig.getConfig(g);
                PreferencesProvider pp = config.getExtension(PreferencesProvider.class);
                if(pp != null) {
                    PreferenceStore prefs = pp.getPreferenceStore(g);
                    setter.setValue(prefs, pref, value);
                }
            }
        } finally {
            // usm is reassigned above, so a final copy is needed for the anonymous class. Being in
            // finally, this runs even if a setter throws.
            final ModelerUndoableStepManager tmp = usm;
            if(tmp != null) {
                // The redo snapshot and the end of the transaction are deferred to a later turn of
                // the AWT event queue. They run after this method returns and after tasks already
                // queued, and the transaction stays open until then.
                EventQueue.invokeLater(new Runnable() {
                    public void run() {
                        overallStep.storeRedoState();
                        tmp.endTransaction();
                    }                    
                });
            }
        }
    }

    /**
     * Set a series of preferences values for the given graphics and send an undoable step for the change to the modeler context.
     *
     * This method will add a db transaction in the modeler context and store the modified values in it.
     * Every supplied preference is set to its value for all the preference stores.
     * This operation is done within a single db transaction.
     * The graph elements for the graphics are expected to be in a diagram, and a valid modeler context is expected.
     *
     * @param affectedGraphics the graphics with the preferences to set
     * @param newPrefMap the map of preferences to change and their corresponding new preference values
     * @param undoName the name of the undo step
     */
    public static void setVisualPropertiesWithUndo(Collection<IlvGraphic> affectedGraphics, Map<PreferenceDefinition, Object> newPrefMap, String undoName) {
        // Unlike setPreferenceWithUndo, no graphic is filtered out and no impact step is added.
        // Every pair in newPrefMap is written to every store, even where the value is unchanged.
        // An empty collection leaves usm null, so no transaction is opened.
        ModelerUndoableStepManager usm = null;
        CompositeUndoableStep prefUndoableStep = new CompositeUndoableStep();
        for(IlvGraphic g : affectedGraphics) {
            ModelerConfig config = ModelerConfig.getConfig(g);
            PreferencesProvider pp = config.getExtension(PreferencesProvider.class);
            if(pp != null) {
                PreferenceStore prefs = pp.getPreferenceStore(g);
                UndoableStep undoStep = prefs instanceof Undoable ? ((Undoable)prefs).createUndoableStep() : null;
                if(undoStep != null) {
                    prefUndoableStep.addUndoableStep(undoStep);
                }
            }
            
            if(usm == null) {
                // The undo manager comes from the first graphic, whether or not that graphic has a
                // preference provider.
                usm = ModelerContext.getContext(g).getExtension(ModelerUndoableStepManager.class);
            }
        }
        
        // Snapshot is taken before any value is written, so undo restores the prior state.
        prefUndoableStep.storeUndoState();
        
        try {
            if(usm != null) {
                usm.beginTransaction(undoName);
                usm.addUndoableStep(prefUndoableStep);
            }   
            
            for(IlvGraphic g : affectedGraphics) {

                ModelerConfig config = ModelerConfig.getConfig(g);
                PreferencesProvider pp = config.getExtension(PreferencesProvider.class);
                if(pp != null) {
                    PreferenceStore prefStore = pp.getPreferenceStore(g);
                    for(Map.Entry<PreferenceDefinition, Object> keyValue : newPrefMap.entrySet()) {
                        // setValue is called directly, bypassing shouldSet, so a store gets the
                        // value even when it holds no value for the key or the value is already
                        // equal.
                        GENERAL_SETTER.setValue(prefStore, keyValue.getKey(), keyValue.getValue());
                    }
                }
            }
        } finally {
            final ModelerUndoableStepManager tmp = usm;
            if(tmp != null) {
                EventQueue.invokeLater(new Runnable() {
                    public void run() {
                        // Deferred as in setPreferenceWithUndo: the redo snapshot and the
                        // transaction end run on a later event-queue turn.
                        prefUndoableStep.storeRedoState();
                        tmp.endTransaction();
                    }                    
                });
            }
        }
    }
    
    /**
     * Alter a preference value for the given graph and send an undoable step for the change to the modeler context.
     * This is a convenience wrapper for setPreferenceWithUndo(Collection, PreferenceDefinition, Object).
     *
     * @param g the graphic with the preferences to set
     * @param pref the preference to change
     * @param value the new preference value
     * @see #setPreferenceWithUndo(Collection, PreferenceDefinition, Object)
     */
    public static void setPreferenceWithUndo(IlvGraphic g, PreferenceDefinition pref, Object value) {
        Collection<IlvGraphic> c = new ArrayList<IlvGraphic>(1);
        c.add(g);
        setPreferenceWithUndo(c, pref, value);
    }
    
    /**
     * Null-safe comparison. Two nulls are equal, null against a value differs, and otherwise
     * equals decides.
     */
    private static boolean valuesDiffer(Object v1, Object v2) {
        if(v1 == null) {
            if(v2 == null) {
                return false;
            } else {
                return true;
            }
        }
        return !v1.equals(v2);
    }
    
    /**
     * Interface for setting a pref value in a store.
     */
    private interface Setter {
        
        /**
         * Return true if the value should set to a preference store.
         * Implementors may further restrict if the value should set based on the values currently in the store.
         * @param store preference store
         * @param pref the definition to get
         * @param value the value to set
         * @return true if the setValue() method should be called
         */
        public boolean shouldSet(PreferenceStore store, PreferenceDefinition pref, Object value);

        /**
         * Set a value in the preference store.
         * @param store preference store
         * @param pref the definition to get
         * @param value the value to set
         */
        public void setValue(PreferenceStore store, PreferenceDefinition pref, Object value);
    }
    
    private static class GeneralSetter implements Setter {

        public boolean shouldSet(PreferenceStore store, PreferenceDefinition pref, Object value) {
            // Only stores that already hold a value for pref, and whose value differs, are
            // touched. A null new value still counts as a change when the store holds a non-null
            // one.
            return store.hasPreferenceValue(pref) && valuesDiffer(value, store.getPreferenceValue(pref));
        }

        public void setValue(PreferenceStore store, PreferenceDefinition pref, Object value) {
            store.setPreferenceValue(pref, value);
        }
        
    }
    
    private static class FontFaceSetter implements Setter {

        public boolean shouldSet(PreferenceStore store, PreferenceDefinition pref, Object value) {
            // pref must hold a Font. A store without one is skipped.
            Font font = (Font)store.getPreferenceValue(pref);
            if(font == null) {
                // This preference doesn't apply to this store - don't set it inappropriately.
                return false;
            }
            // value is the face name and must be a String, since setValue casts it. A value of
            // "Serif" against a font named Serif is no change, and a null value never sets.
            if(value != null && valuesDiffer(font.getName(), value)) {
                return true;
            } else {
                return false;
            }
        }

        public void setValue(PreferenceStore store, PreferenceDefinition pref, Object value) {
            Font font = (Font)store.getPreferenceValue(pref);
            // Only the face changes; style and size are kept from the current font.
            store.setPreferenceValue(pref, new Font((String)value, font.getStyle(), font.getSize()));
        }
    }

    private static class FontSizeSetter implements Setter {
        
        public boolean shouldSet(PreferenceStore store, PreferenceDefinition pref, Object value) {
            Font font = (Font)store.getPreferenceValue(pref);
            if(font == null) {
                // This preference doesn't apply to this store - don't set it inappropriately.
                return false;
            }
            // getSize() is boxed to Integer, so value must be an Integer for equals to match. For
            // example, 12 against a 12-point font is no change.
            if(value != null && valuesDiffer(font.getSize(), value)) {
                return true;
            } else {
                return false;
            }
        }
        
        public void setValue(PreferenceStore store, PreferenceDefinition pref, Object value) {
            Font font = (Font)store.getPreferenceValue(pref);
            // The Integer is unboxed and widened to float for deriveFont; for example, 14 becomes
            // 14.0f. Face and style are kept.
            store.setPreferenceValue(pref, font.deriveFont(font.getStyle(), (Integer)value));
        }

    }

    /**
     * Interface for supplying item data to the {@link #applyPreferencesWithUndo(ApplyPreferencesData[], String)} method.
     */
    public interface ApplyPreferencesData {
        
        /**
         * Get the graph item to set the preferences on.
         * @return the graph item
         */
        IlvGraphic getGraphic();

        /**
         * Get the source preference store to apply to the graph item.
         * @return the source preference store
         */
        PreferenceStore getSourcePreferenceStore();
    }

    /**
     * Apply the preference definitions of a source preference store to preference stores of the graph items in a diagram
     * using the item's preference definition set and send an undoable step for the change to the modeler context.
     *
     * This method will add a db transaction in the modeler context and store the modified values in it.
     * The value of every preference definition in the set is set into the item's preference store.
     * If no item data is supplied, no db transaction is created.  This operation is done within a single db transaction.
     *
     * The graph elements for the graphics are expected to be in a diagram, and a valid modeler context is expected.
     *
     * @param itemData array of preference data
     * @param undoName the name of the undo step
     */
    public static void applyPreferencesWithUndo(ApplyPreferencesData[] itemData, String undoName) {
        
        // A null or empty array returns before any undo step or transaction is created.
        if(itemData == null || itemData.length == 0) {
            return;
        }
        
        ModelerUndoableStepManager usm = null;
        
        List<IlvGraphic> affectedGraphics = new ArrayList<IlvGraphic>(itemData.length);
        for(ApplyPreferencesData apd : itemData) {
            IlvGraphic g = apd.getGraphic();
            affectedGraphics.add(g);
            if(usm == null) {
                // The undo manager is taken from the first item's graphic, so all items are
                // expected to share one context.
                usm = ModelerContext.getContext(g).getExtension(ModelerUndoableStepManager.class);
            }
        }

        UndoableStep impactUndoableStep = ModelerUndoUtil.createImpactedSetUndoableStep(affectedGraphics);
        
        CompositeUndoableStep prefUndoableStep = new CompositeUndoableStep();
        for(ApplyPreferencesData apd : itemData) {
            IlvGraphic g = apd.getGraphic();
            ModelerConfig config = ModelerConfig.getConfig(g);
            PreferencesProvider pp = config.getExtension(PreferencesProvider.class);
            if(pp == null) {
                continue;
            }
            PreferenceStore prefs = pp.getPreferenceStore(g);
            UndoableStep undoStep = prefs instanceof Undoable ? ((Undoable)prefs).createUndoableStep() : null;
            if(undoStep != null) {
                prefUndoableStep.addUndoableStep(undoStep);
            }
        }
        
        CompositeUndoableStep overallStep = new CompositeUndoableStep(true);
        overallStep.addUndoableStep(prefUndoableStep);
        if(impactUndoableStep != null) {
            overallStep.addUndoableStep(impactUndoableStep);
        }
        // Snapshot is taken before any value is copied from the source stores.
        overallStep.storeUndoState();
        
        try {
            if(usm != null) {
                usm.beginTransaction(undoName);
                usm.addUndoableStep(overallStep);
            }   
            
            for(ApplyPreferencesData apd : itemData) {
                IlvGraphic g = apd.getGraphic();
                ModelerConfig config = ModelerConfig.getConfig(g);
                PreferencesProvider pp = config.getExtension(PreferencesProvider.class);
                if(pp == null) {
                    continue;
                }
                PreferenceStore prefs = pp.getPreferenceStore(g);
                PreferenceDefinitionSet pds = pp.getDefinitionSet();
                PreferenceStore srcPreferenceStore = apd.getSourcePreferenceStore();
                // Every definition in the item's own set is copied, changed or not, so the source
                // store must answer for each of them.
                for(PreferenceDefinition pd : pds.getDefinitions()) {
                    GENERAL_SETTER.setValue(prefs, pd, srcPreferenceStore.getPreferenceValue(pd));
                }
            }
        } finally {
            final ModelerUndoableStepManager tmp = usm;
            if(tmp != null) {
                // Deferred as in setPreferenceWithUndo. It runs even if copying a value throws.
                EventQueue.invokeLater(new Runnable() {
                    public void run() {
                        overallStep.storeRedoState();
                        tmp.endTransaction();
                    }                    
                });
            }
        }
    }
    
}
