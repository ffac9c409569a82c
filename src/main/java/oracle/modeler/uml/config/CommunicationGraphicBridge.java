package oracle.modeler.uml.config;

import oracle.modeler.shape.config.EdgeConfig;
import oracle.modeler.shape.config.LabelledEdgeGraphicBridge;

/**
 * Graphic bridge for communication links.
 *
 */
public class CommunicationGraphicBridge extends LabelledEdgeGraphicBridge { // {{{

    /* Constructor */

    public CommunicationGraphicBridge(EdgeConfig config) {
        // The three further bridge arguments are all passed as null.
        super(config, null, null, null);
    }

} // }}}
