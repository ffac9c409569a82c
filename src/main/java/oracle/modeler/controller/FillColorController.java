package oracle.modeler.controller;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;

import java.awt.Color;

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
 * Controller for setting fill color.
 */
public class FillColorController extends ModelerController {

    /**
     * Gets the preference store for the specified graphic.
     * 
     * @param graphic The graphic.
     * @return The preference store for the specified graphic.
     */
    protected PreferenceStore getPreferenceStore(IlvGraphic graphic) {
        // Returns null when the graphic has no config or the config has no preferences provider,
        // so callers must check for null.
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
     * Handler used when controller is UIActionListener.
     *
     * @param context Context of the diagram selection
     * @param grouper GraphicGrouper instance to get the groups of graphics for diagram selection
     */
    @Override
    protected void handle(Context context, GraphicGrouper grouper) {
        // A read-only diagram ends the action here, before the selection or the toolbar is read.
        if (!ReadOnlyUtil.checkWritable(getDiagramContext(context)))
            return;

        IlvManager mgr = ContextUtil.getViewManager(context);
        IlvGraphicEnumeration sel = mgr.getSelectedObjects(true);

        // Get new fill color
        ModelerToolbarPlugin toolbarPlugin = ContextUtil.getToolbarPlugin(context);
        // The toolbar's current color is applied to every selected graphic through the undo
        // support.
        Color selectedColor = toolbarPlugin.getSelectedColor();
 
        // Set the new preference color
        ModelerPreferenceUtil.setPreferenceWithUndo(sel, Preferences.FILL_COLOR, selectedColor);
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

        // Only the first selected graphic that has a fill color sets the toolbar state, and later
        // graphics are not examined. An empty selection, or one where no graphic has a fill color,
        // returns false.
        IlvGraphicEnumeration sel = ContextUtil.getSelectedObjects(context, true);
        while (sel.hasMoreElements()) {
            IlvGraphic graphic = sel.nextElement();
            // Get the graphics color
            PreferenceStore prefs = getPreferenceStore(graphic);
            if (prefs != null) {
                Object prefValue =
                    prefs.getPreferenceValue(Preferences.FILL_COLOR);
                if (prefValue != null) {               
                    // The FILL_COLOR value is expected to be a Color; any other type throws a
                    // ClassCastException here.
                    Color shapeColor = (Color)prefValue;
                    
                    // Set edit box color from the first graphics fill color
                    toolbarPlugin.selectFillColor(shapeColor);

                    // Modify the tool bar fill color to match the graphics fill color
                    toolbarPlugin.observePreferenceStore(prefs);
                    return true;
                }
            }
        }
        return false;
    }

}
