package oracle.modeler.uml.config;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.modeler.config.ModelerConfig;

/**
 * Property updater for classifier node shapes.
 *
 */
public class ClassifierPropertyUpdater extends NodePropertyUpdater { // {{{

    /* Constructor */

    public ClassifierPropertyUpdater(ModelerConfig config, PreferenceDefinition[] visDefs, String[] visIds) { // {
        // Adds nothing; visDefs and visIds pass through to NodePropertyUpdater unchanged.
        super(config, visDefs, visIds);
    } // }

} // }}}
