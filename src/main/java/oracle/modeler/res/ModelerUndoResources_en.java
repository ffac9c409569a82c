/*
 * Reuses the parent's English entries for English locales, overriding nothing.
 */
package oracle.modeler.res;

public class ModelerUndoResources_en extends ModelerUndoResources {
}
