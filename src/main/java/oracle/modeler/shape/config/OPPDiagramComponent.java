/*
 * Diagram-level config that adds a DiagramExtension contributing a help topic provider and a
 * JavaDoc provider to diagrams built from it.
 */
package oracle.modeler.shape.config;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.modeler.config.DiagramExtension;
import oracle.modeler.config.ExtensionCombiner;
import oracle.modeler.config.ModelerConfig;

public class OPPDiagramComponent extends ModelerConfig {

    private static final String DEFAULT_OPP_HELP_TOPIC = "f1_cmclassdiagram_html";

    @Override
    protected void initConfig() {
        super.initConfig();
        putExtension(DiagramExtension.class, new OPPDiagramExtension());
    }

    /**
     * Supplies no combiners; getCombiners returns a new, empty set on each call.
     */
    private static class OPPDiagramExtension
        implements DiagramExtension {

        @Override
        public Set<ExtensionCombiner<?>> getCombiners() {
            Set<ExtensionCombiner<?>> combiners = new HashSet<ExtensionCombiner<?>>();
            return combiners;
        }
        
        @Override
        public Map<Class<?>, Object> getExtensions(ModelerConfig diagramConfig) {
            // A fresh map is built per call and diagramConfig is ignored: the help topic is the
            // fixed constant at GROUP priority, and the JavaDoc provider is the default one.
            Map<Class<?>, Object> extensions = new HashMap<Class<?>, Object>();
            extensions.put(HelpTopicProvider.class,
                           new DefaultDiagramHelpTopicProvider(DEFAULT_OPP_HELP_TOPIC,
                                                               DiagramHelpTopicProvider.HelpPriority.GROUP));
            extensions.put(DiagramJavaDocProvider.class, new DefaultDiagramJavaDocProvider());
            return extensions;        
        }
    }
}
