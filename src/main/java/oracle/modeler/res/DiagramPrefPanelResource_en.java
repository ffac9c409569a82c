/*
 * Adds no members, so it serves exactly the contents of DiagramPrefPanelResource under the English
 * suffix.
 */
package oracle.modeler.res;

public class DiagramPrefPanelResource_en extends DiagramPrefPanelResource {

}
