/*
 * Supplies view-as behaviour from the preference system. The offered presentations are the values
 * of the PRESENTATION preference definition. Setting a presentation writes that preference on the
 * graphics. Reading one asks the preference store of the graphic's own config.
 */
package oracle.modeler.controller.presentation;

import ilog.views.IlvGraphic;

import java.util.Collection;
import java.util.Set;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.Presentation;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.ModelerPreferenceUtil;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;

public class DefaultViewAsHandler implements ViewAsHandler {
    
    /**
     * Config whose PreferencesProvider defines which presentations are offered; set once in the
     * constructor and never null.
     */
    private ModelerConfig m_config;
    
    public DefaultViewAsHandler( ModelerConfig config ) {
        super();
        if( config == null ) {
            throw new IllegalArgumentException( "Missing config" );
        }
        m_config = config;
    }
    
    @Override
    public Set<Presentation> getPresentations() {
        PreferencesProvider pp = m_config.getExtension( PreferencesProvider.class );
        PreferenceType type = pp.getDefinitionSet().getDefinitionType( BasePreferences.PRESENTATION );
        return type.getValues();
    }

    @Override
    public void setPresentation( Collection<IlvGraphic> graphics, Presentation presentation ) {
        // The write and getPresentation use the same PRESENTATION key, so a value set here is what
        // getPresentation later returns.
        ModelerPreferenceUtil.setPreferenceWithUndo( graphics, BasePreferences.PRESENTATION,
                                                     presentation );
    }

    @Override
    public Presentation getPresentation( IlvGraphic graphic ) {
        // Looks up the config that owns this graphic instead of using m_config, so the value comes
        // from that config's store.
        ModelerConfig config = ModelerConfig.getConfig( graphic );
        PreferencesProvider pp = config.getExtension( PreferencesProvider.class );
        return (Presentation)pp.getPreferenceStore( graphic ).getPreferenceValue( BasePreferences.PRESENTATION );
    }
}
