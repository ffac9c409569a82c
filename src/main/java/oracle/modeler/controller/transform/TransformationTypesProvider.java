/*
 * Lists the configs whose main-selection graphics TransformController uses as transformation
 * input.
 */
package oracle.modeler.controller.transform;

import oracle.modeler.config.ModelerConfig;

public interface TransformationTypesProvider {
    ModelerConfig[] getTransformationTypes();
}
