package example;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import oracle.modeler.config.DiagramExtension;
import oracle.modeler.config.ExtensionCombiner;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.DefaultPreferenceDefaultsProvider;
import oracle.modeler.preference.GroupDefaultsInitializer;
import oracle.modeler.preference.PreferenceDefaultsProvider;

/**
 * The config class a diagram type supplies: a DiagramExtension giving the diagram's preference
 * path, and the group defaults that seed the diagram preferences under that path.
 */
public class SampleDiagramConfig extends ModelerConfig {

    public static final String PREFERENCE_PATH = "sample-diagram";

    @Override
    protected void initConfig() {
        super.initConfig();
        putExtension(DiagramExtension.class, new DiagramExtension() {
            public Set<ExtensionCombiner<?>> getCombiners() {
                return Collections.emptySet();
            }

            public Map<Class<?>, Object> getExtensions(ModelerConfig diagramConfig) {
                return Collections.singletonMap(PreferenceDefaultsProvider.class,
                                                new DefaultPreferenceDefaultsProvider(getPreferencePath()));
            }
        });
    }

    /** The path of the diagram's preferences. */
    protected String getPreferencePath() {
        return PREFERENCE_PATH;
    }

    /** The defaults-class of the sample's preference group. */
    public static class Defaults extends GroupDefaultsInitializer {
        public Defaults() {
            register(PREFERENCE_PATH, BasePreferences.MODELER_DIAGRAM_PREFERENCES);
        }
    }
}
