/*
 * English-locale bundle that only inherits whatever ModelerResources defines.
 */
package oracle.modeler.res;

public class ModelerResources_en extends ModelerResources {
}
