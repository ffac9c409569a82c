/*
 * Serves English locales by inheriting every ExtensionResources entry unchanged.
 */
package oracle.modeler.res;

public class ExtensionResources_en extends ExtensionResources {

}
