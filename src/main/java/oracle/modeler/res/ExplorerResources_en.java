/*
 * Adds nothing, so English lookups return the base ExplorerResources entries, and the class shares
 * the base class's static helpers.
 */
package oracle.modeler.res;

public class ExplorerResources_en extends ExplorerResources {

}
