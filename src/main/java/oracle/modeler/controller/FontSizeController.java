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
public class FontSizeController extends ModelerController {

    /**
     * Gets the preference store for the specified graphic.
     * 
     * @param graphic The graphic.
     * @return The preference store for the specified graphic.
     */
    protected PreferenceStore getPreferenceStore(IlvGraphic graphic) {
        // Returns null when the graphic has no config or no preferences provider; callers check
        // for null.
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
        // There is no null check, so a store must exist for the graphic, and its FONT value must
        // be a Font or null.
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

        // Get new font size
        ModelerToolbarPlugin toolbarPlugin = ContextUtil.getToolbarPlugin(context);
        // The toolbar size is an int and is applied with undo under the FONT key for every
        // selected graphic.
        int newFontSize = toolbarPlugin.getSelectedFontSize();
        
        // Set the new preference font
        ModelerPreferenceUtil.setFontSizeWithUndo(sel, Preferences.FONT, newFontSize);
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
        IlvGraphicEnumeration sel = ContextUtil.getSelectedObjects(context, true);
        
        ModelerToolbarPlugin toolbarPlugin = ContextUtil.getToolbarPlugin(context);
        // The toolbar size is read once for comparison with the first graphic that has a font.
        int currentFontSize = toolbarPlugin.getSelectedFontSize();

        // Stops at the first selected graphic with a FONT value. An empty selection, or one where
        // no graphic has a font, returns false.
        while (sel.hasMoreElements()) {
            IlvGraphic graphic = sel.nextElement();
            // Get the graphics font size
            PreferenceStore prefs = getPreferenceStore(graphic);
            if (prefs != null) {
                Object prefValue =
                    prefs.getPreferenceValue(Preferences.FONT);
                if (prefValue != null) {               
                    // Only the point size is compared; family and style are ignored here.
                    int shapeFontSize = ((Font)prefValue).getSize();
                    
                    // Set edit box contents from the first graphics font size
                    if (shapeFontSize != currentFontSize) {      
                        // The size box is changed only on a difference. For example, a shape at 12
                        // with the box at 10 sets it to 12.
                        toolbarPlugin.setSelectedFontSize(shapeFontSize);
                    } 
                    
                    // Modify the tool bar font size to match the graphics font size
                    toolbarPlugin.observePreferenceStore(prefs);
                    return true;
                }
            }
        }
        return false;
    }
}
