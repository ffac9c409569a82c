package oracle.modeler.controller;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;

import java.awt.Font;

import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.Preferences;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.core.ModelerController;
import oracle.modeler.preference.ModelerPreferenceUtil;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.util.ContextUtil;

/**
 * Controller for setting font attributes.
 * TODO Consider changing tool bar whenever the preference is updated.
 */
public class FontController extends ModelerController {

    /**
     * Gets the preference store for the specified graphic.
     * 
     * @param graphic The graphic.
     * @return The preference store for the specified graphic.
     */
    protected PreferenceStore getPreferenceStore(IlvGraphic graphic) {
        // Returns null when the graphic has no config or no preferences provider; callers check
        // for null before reading values.
        ModelerConfig config = ModelerConfig.getConfig(graphic);
        if (config != null) {
            PreferencesProvider pp = config.getExtension(PreferencesProvider.class);
            if (pp != null) {
                return pp.getPreferenceStore(graphic);
            }
        }
        return null;
    }

    /**
     * Gets the font for the specified graphic.
     *
     * @param vpp The preference provider.
     * @param graphic The graphic.
     * @return The font for the specified graphic.
     */
    protected Font getGraphicFont(PreferencesProvider vpp, IlvGraphic graphic) {
        // There is no null check, so the provider must return a store for the graphic, and its
        // FONT value must be a Font or null.
        return (Font)vpp.getPreferenceStore(graphic).getPreferenceValue(Preferences.FONT);
    }

    /**
     * Handler used when controller is UIActionListener.
     *
     * @param context Context of the diagram selection
     * @param grouper GraphicGrouper instance to get the groups of graphics for diagram selection
     */
    @Override
    protected void handle(Context context, GraphicGrouper grouper) {
        // A read-only diagram ends the action before anything is changed.
        if (!ReadOnlyUtil.checkWritable(getDiagramContext(context)))
            return;

        IlvManager mgr = ContextUtil.getViewManager(context);
        IlvGraphicEnumeration sel = mgr.getSelectedObjects(true);

        // Get new font face
        ModelerToolbarPlugin toolbarPlugin = ContextUtil.getToolbarPlugin(context);
        // Only a family name comes from the toolbar, and it is applied to the selection's FONT
        // preference with undo.
        String selectedFontName = toolbarPlugin.getSelectedFont();

        // Set the new preference font
        ModelerPreferenceUtil.setFontFaceWithUndo(sel, Preferences.FONT, selectedFontName);
    }

    /**
     * Handler used when controller is UpdateListener.
     *
     * @param context Context of the diagram selection
     * @param grouper GraphicGrouper instance to get the groups of graphics for diagram selection
     */
    @Override
    protected boolean canHandle(Context context, GraphicGrouper grouper) {
        // The method should check if the controller can handle the operation without
        // any inputs from the end user. Return true if the operation can be performed.
        // Otherwise return false.
        ModelerToolbarPlugin toolbarPlugin = ContextUtil.getToolbarPlugin(context);

        // The toolbar's font is read once so it can be compared with the first matching graphic
        // below.
        String currentFontName = toolbarPlugin.getSelectedFont();
        IlvGraphicEnumeration sel = ContextUtil.getSelectedObjects(context, true);
        // Stops at the first selected graphic whose store has a FONT value. An empty selection, or
        // one where no graphic has a font, returns false.
        while (sel.hasMoreElements()) {
            IlvGraphic graphic = sel.nextElement();
            // Get the graphics font
            PreferenceStore prefs = getPreferenceStore(graphic);
            if (prefs != null) {
                Object prefValue =
                    prefs.getPreferenceValue(Preferences.FONT);
                if (prefValue != null) {               
                    // Only the family is compared, so graphics that differ just in size or style
                    // leave the font box unchanged.
                    String shapeFontName = ((Font)prefValue).getFamily();
                    
                    // Set edit box contents from the first graphics font
                    if (!shapeFontName.equals(currentFontName)) {
                        // The font is set only when it differs, so a box already showing that
                        // family is left alone.
                        toolbarPlugin.setSelectedFont(shapeFontName);
                    }

                    // Modify the tool bar font to match the graphics font
                    toolbarPlugin.observePreferenceStore(prefs);
                    return true;
                }
            }
        }

        return false;
    }

}
