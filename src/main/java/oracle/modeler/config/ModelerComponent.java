/*
 * A ModelerConfig that, when installed into a diagram context, registers a modular palette item
 * handler under its type and then installs its child configs.
 */
package oracle.modeler.config;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.PalettePlugin;
import oracle.diagram.framework.palette.modular.ModularPaletteItemHandler;
import oracle.diagram.framework.palette.modular.ModularPalettePlugin;

public class ModelerComponent extends ModelerConfig {

    @Override
    public void install(DiagramContext context) {
        // The cast throws ClassCastException unless the context's PalettePlugin is a
        // ModularPalettePlugin.
        PalettePlugin palettePlugin =
            (PalettePlugin)context.getPlugin(PalettePlugin.class);
        ((ModularPalettePlugin)palettePlugin).registerPaletteItemTypeHandler(getType(),
                                                                             new ModularPaletteItemHandler());

        super.install(context);
    }
}
