package example.uml;

import java.util.Map;
import java.util.function.Function;

import example.SampleDiagramConfig;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.GroupDefaultsInitializer;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.shape.SimpleEdgeOptions;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.uml.preference.AssociationOptions;
import oracle.modeler.uml.preference.ClassifierOptions;
import oracle.modeler.uml.preference.ConstraintOptions;
import oracle.modeler.uml.preference.ConstraintUsageOptions;
import oracle.modeler.uml.preference.DatatypeOptions;
import oracle.modeler.uml.preference.GeneralizationOptions;
import oracle.modeler.uml.preference.PackageOptions;
import oracle.modeler.uml.preference.RealizationOptions;
import oracle.modeler.uml.preference.UMLPreferences;

/**
 * The config class of the UML sample diagram type: its diagram preference path, and the
 * preference sets and options pages of its shape and link types, each set kept under the path
 * "uml-" + the type in lower case (the path of the type's item in the manifest's preference
 * group).
 */
public class UMLDiagramConfig extends SampleDiagramConfig {

    public static final String PREFERENCE_PATH = "uml-diagram";

    /** The preference set of each type of the sample. */
    private static final Map<String, PreferenceDefinition[]> PREFERENCES = Map.ofEntries(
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

    /** The options pages of each type: its preference item's content, and its Visual Properties tabs. */
    private static final Map<String, Function<String, PanelContentHandler>> PAGES = Map.ofEntries(
        Map.entry("Class", ClassifierOptions::new),
        Map.entry("Interface", ClassifierOptions::new),
        Map.entry("Record", ClassifierOptions::new),
        Map.entry("Table", ClassifierOptions::new),
        Map.entry("DataType", DatatypeOptions::new),
        Map.entry("Actor", PackageOptions::new),
        Map.entry("UseCase", PackageOptions::new),
        Map.entry("Subject", PackageOptions::new),
        Map.entry("Package", PackageOptions::new),
        Map.entry("Constraint", ConstraintOptions::new),
        Map.entry("Association", AssociationOptions::new),
        Map.entry("Generalization", GeneralizationOptions::new),
        Map.entry("Realization", RealizationOptions::new),
        Map.entry("ConstraintUsage", ConstraintUsageOptions::new),
        Map.entry("Extend", SimpleEdgeOptions::new),
        Map.entry("Include", SimpleEdgeOptions::new),
        Map.entry("Communication", SimpleEdgeOptions::new));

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
    private static String preferencePath(String type) {
        return "uml-" + type.toLowerCase();
    }

    /** Gives the config of a type its preferences and its options pages. */
    public static void putPreferences(ModelerConfig config) {
        String type = config.getType();
        config.putExtension(PreferencesProvider.class,
                            new DefaultPreferencesProvider(preferencePath(type), PREFERENCES.get(type)));
        config.putExtension(PanelContentHandler.class, PAGES.get(type).apply(type));
    }

    /** The defaults-class of the UML sample's preference group. */
    public static class Defaults extends GroupDefaultsInitializer {
        public Defaults() {
            register(PREFERENCE_PATH, BasePreferences.MODELER_DIAGRAM_PREFERENCES);
            PREFERENCES.forEach((type, prefs) -> register(preferencePath(type), prefs));
        }
    }
}
