/*
 * Registers the default preference sets for the attachment, dependency, note, group and URL link
 * shapes, pairing each string key with its UMLPreferences group.
 */
package oracle.modeler.uml.preference;

import oracle.modeler.preference.GroupDefaultsInitializer;

public class AnnotationGroupDefaults extends GroupDefaultsInitializer {
    public AnnotationGroupDefaults() {
        register("modeler-attachment", UMLPreferences.ATTACHMENT_PREFERENCES);
        register("modeler-dependency", UMLPreferences.DEPENDENCY_PREFERENCES);
        register("modeler-note", UMLPreferences.NOTE_PREFERENCES);
        register("modeler-group", UMLPreferences.GROUP_PREFERENCES);
        register("modeler-urllink", UMLPreferences.URL_LINK_PREFERENCES);
    }
}
