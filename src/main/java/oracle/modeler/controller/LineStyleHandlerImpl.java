/*
 * Implements the line style extension by reading and writing the EDGE_TYPE preference of graphics
 * and mapping it to OBLIQUE or RECTILINEAR. The preference provider is resolved lazily from the
 * config on first use and cached, and writes go through ModelerPreferenceUtil with undo.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;

import java.util.Set;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.ModelerPreferenceUtil;
import oracle.modeler.preference.PreferencesProvider;

public class LineStyleHandlerImpl implements LineStyleHandler {
    /**
     * Cleared after the first lookup, so a null value also marks that m_pp has been resolved.
     */
    private ModelerConfig m_config;
    private PreferencesProvider m_pp;

    public LineStyleHandlerImpl(ModelerConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("Missing config");
        }
        m_config = config;
    }

    public boolean canSetStyle(Context context, GraphicGrouper grouper) {
        initPreferenceProvider();
        // Requires a provider that defines EDGE_TYPE and at least one main-selection graphic whose
        // extension is this instance.
        return m_pp != null && grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.MAIN_SELECTION).size() > 0;
    }

    public LineStyleHandler.Style getStyle(IlvGraphic graphic) {
        initPreferenceProvider();
        Object value =
            m_pp.getPreferenceStore(graphic).getPreferenceValue(BasePreferences.EDGE_TYPE);
        // Any value other than the oblique one, null included, reads as RECTILINEAR.
        return BasePreferences.EdgeType.OBLIQUE.getPreferenceValue().equals(value) ?
            LineStyleHandler.Style.OBLIQUE : LineStyleHandler.Style.RECTILINEAR;
    }
    
    public void setStyle(Context context, GraphicGrouper grouper, LineStyleHandler.Style style) {
        ModelerPreferenceUtil.setPreferenceWithUndo(grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.MAIN_SELECTION),
                                          BasePreferences.EDGE_TYPE, getPreferenceValue(style));
    }

    public void setStyle(IlvGraphic graphic, LineStyleHandler.Style style) {
        ModelerPreferenceUtil.setPreferenceWithUndo(graphic, BasePreferences.EDGE_TYPE, getPreferenceValue(style));
    }

    /**
     * Runs its body once: m_config is nulled afterwards, so a provider without an EDGE_TYPE
     * definition stays null for the life of this handler.
     */
    private void initPreferenceProvider() {
        if (m_config != null) {
            m_pp = m_config.getExtension(PreferencesProvider.class);
            if (m_pp != null) {
                Set<PreferenceDefinition> defs =
                    m_pp.getDefinitionSet().getDefinitions();
                if (!defs.contains(BasePreferences.EDGE_TYPE)) {
                    m_pp = null;
                }
            }
            m_config = null;
        }
    }

    private Object getPreferenceValue(LineStyleHandler.Style style) {
        // Maps the enum back to the preference value, the inverse of the mapping in getStyle.
        BasePreferences.EdgeType et = style == LineStyleHandler.Style.OBLIQUE ?
            BasePreferences.EdgeType.OBLIQUE : BasePreferences.EdgeType.RECTILINEAR;
        return et.getPreferenceValue();
    }
}
