package example.uml;

import java.util.Map;

import example.SampleDiagramConfig;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.GroupDefaultsInitializer;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.uml.preference.UMLPreferences;

/**
 * The config class of the UML sample diagram type: its diagram preference path, and the
 * preference sets of its shape and link types, each kept under the path "uml-" + the type in
 * lower case (the path of the type's item in the manifest's preference group).
 */
public class UMLDiagramConfig extends SampleDiagramConfig {

    public static final String PREFERENCE_PATH = "uml-diagram";

    /** The preference set of each type of the sample. */
    public static final Map<String, PreferenceDefinition[]> PREFERENCES = Map.ofEntries(
        Map.entry("Class", UMLPreferences.CLASS_PREFERENCES),
        Map.entry("Interface", UMLPreferences.INTERFACE_PREFERENCES),
        Map.entry("Record", UMLPreferences.CLASS_PREFERENCES),
        Map.entry("Table", TableConfig.PREFERENCES),
        Map.entry("DataType", UMLPreferences.DATATYPE_PREFERENCES),
        Map.entry("Actor", UMLPreferences.ACTOR_PREFERENCES),
        Map.entry("UseCase", UMLPreferences.USECASE_PREFERENCES),
        Map.entry("Subject", UMLPreferences.SUBJECT_PREFERENCES),
        Map.entry("Package", UMLPreferences.PACKAGE_PREFERENCES),
        Map.entry("Constraint", UMLPreferences.CONSTRAINT_PREFERENCES),
        Map.entry("Association", UMLPreferences.ASSOCIATION_PREFERENCES),
        Map.entry("Generalization", UMLPreferences.GENERALIZATION_PREFERENCES),
        Map.entry("Realization", UMLPreferences.REALIZATION_PREFERENCES),
        Map.entry("ConstraintUsage", UMLPreferences.CONSTRAINT_USAGE_PREFERENCES),
        Map.entry("Extend", UMLPreferences.SIMPLE_STEREOTYPED_LINK_PREFERENCES),
        Map.entry("Include", UMLPreferences.SIMPLE_STEREOTYPED_LINK_PREFERENCES),
        Map.entry("Communication", UMLPreferences.UNLABELLED_LINK_PREFERENCES));

    /** The stereotype a new shape or link of the type starts with (none: an empty one). */
    public static final Map<String, String> STEREOTYPES =
        Map.of("Interface", "interface", "DataType", "datatype", "Extend", "extend", "Include", "include");

    /** The sample's members are referenced in its own domain, whose creator it registers. */
    @Override
    protected void initConfig() {
        super.initConfig();
        getRootConfig().getExtension(ElementReferenceFactory.class).registerCreator(Member.DOMAIN, new Member.Creator());
    }

    @Override
    protected String getPreferencePath() {
        return PREFERENCE_PATH;
    }

    /** The path of a type's preferences. */
    public static String preferencePath(String type) {
        return "uml-" + type.toLowerCase();
    }

    /** The defaults-class of the UML sample's preference group. */
    public static class Defaults extends GroupDefaultsInitializer {
        public Defaults() {
            register(PREFERENCE_PATH, BasePreferences.MODELER_DIAGRAM_PREFERENCES);
            PREFERENCES.forEach((type, prefs) -> register(preferencePath(type), prefs));
        }
    }
}
