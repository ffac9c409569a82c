/*
 * Declares, as static constants, the preference definitions that control how UML shapes and links
 * are drawn, and groups them into one array per element kind. Each boolean option is built once by
 * PreferenceUtil.createPreferenceDefinition with a Boolean.TRUE default. A _TRUE alias reuses that
 * same object, and a _FALSE variant is derived from it through createPreferenceDefinitionAs with
 * Boolean.FALSE. Colors are derived the same way from the shared FILL_COLOR or FONT_COLOR
 * definitions. The per-kind arrays then choose a variant, so two element kinds can share one
 * option yet start from different defaults. All of this runs during static initialization in text
 * order, so each definition must be declared above any array that lists it.
 */
package oracle.modeler.uml.preference;

import java.awt.Color;

import oracle.bali.inspector.PropertyGroup;
import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceUtil;
import oracle.diagram.framework.preference.Preferences;
import oracle.diagram.framework.preference.StandardPropertyGroup;
import oracle.diagram.framework.preference.ValueMarshaller;
import oracle.diagram.framework.preference.propertyeditor.BooleanPropertyEditor;
import oracle.diagram.framework.preference.propertyeditor.StringPropertyEditor;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.propertyeditor.AnchorPropertyEditor;
import oracle.modeler.preference.propertyeditor.FeatureVisibilityFilterPropertyEditor;
import oracle.modeler.preference.propertyeditor.ShowParametersPropertyEditor;

/**
 * Preferences specific to UML elements.
 */
public class UMLPreferences extends BasePreferences {

    /**
     * Property group for the attribute-related definitions below, which pass it in place of
     * Preferences.DISPLAY_OPTIONS_GROUP; its label key "AttributesGroup" is looked up in
     * BasePreferences.RESOURCES.
     */
    public static final PropertyGroup ATTRIBUTES_GROUP =
        new StandardPropertyGroup(BasePreferences.RESOURCES, "AttributesGroup");
    /**
     * Property group for the operation definitions, built the same way as ATTRIBUTES_GROUP but
     * from the "OperationsGroup" resource key.
     */
    public static final PropertyGroup OPERATIONS_GROUP =
        new StandardPropertyGroup(BasePreferences.RESOURCES, "OperationsGroup");

    /**
     * Display the UML 'stereotype' attribute with UML elements.
     */
    public static final PreferenceDefinition SHOW_STEREOTYPE =
        PreferenceUtil.createPreferenceDefinition("showStereotype", RESOURCES, "showStereotypePref",
                                                  Preferences.DISPLAY_OPTIONS_GROUP, BooleanPropertyEditor.class,
                                                  Boolean.TRUE, Boolean.class);
    /**
     * Alias of SHOW_STEREOTYPE, not a copy, so an identity comparison against either name matches;
     * it exists so the arrays read symmetrically with the _FALSE variant.
     */
    public static final PreferenceDefinition SHOW_STEREOTYPE_TRUE = SHOW_STEREOTYPE;
    /**
     * Variant of SHOW_STEREOTYPE created with Boolean.FALSE passed as the value; element kinds
     * that list it start with the stereotype hidden, as packages, constraints and classes do
     * below.
     */
    public static final PreferenceDefinition SHOW_STEREOTYPE_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SHOW_STEREOTYPE, Boolean.FALSE);

    //package
    /**
     * Display the UML 'package' containing the element being drawn.
     */
    public static final PreferenceDefinition SHOW_PACKAGE =
        PreferenceUtil.createPreferenceDefinition("showPackage", RESOURCES, "showPackagePref",
                                                  Preferences.DISPLAY_OPTIONS_GROUP, BooleanPropertyEditor.class,
                                                  Boolean.TRUE, Boolean.class);
    /**
     * Same object as SHOW_PACKAGE; PACKAGE_PREFERENCES is the only array below that lists this
     * TRUE form.
     */
    public static final PreferenceDefinition SHOW_PACKAGE_TRUE = SHOW_PACKAGE;
    /**
     * Derived from SHOW_PACKAGE with Boolean.FALSE; every classifier, use case, actor and subject
     * list below uses this variant.
     */
    public static final PreferenceDefinition SHOW_PACKAGE_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SHOW_PACKAGE, Boolean.FALSE);

    //association
    /**
     * Display the UML 'name' with links
     */
    public static final PreferenceDefinition SHOW_NAME =
        PreferenceUtil.createPreferenceDefinition("showAssocName", RESOURCES, "showAssocNamePref",
                                                  Preferences.DISPLAY_OPTIONS_GROUP, BooleanPropertyEditor.class,
                                                  Boolean.TRUE, Boolean.class);
    /**
     * Same object as SHOW_NAME, whose stored key is "showAssocName" rather than the field name, so
     * search by that string when tracing where it is read.
     */
    public static final PreferenceDefinition SHOW_NAME_TRUE = SHOW_NAME;
    /**
     * FALSE-valued variant of SHOW_NAME; ASSOCIATION_PREFERENCES lists this one, so association
     * names start hidden.
     */
    public static final PreferenceDefinition SHOW_NAME_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SHOW_NAME, Boolean.FALSE);

    //dependency
    /**
     * Display the dependency name with dependency links
     */
    public static final PreferenceDefinition SHOW_DEPENDENCY_NAME =
        PreferenceUtil.createPreferenceDefinition("showDependencyName", RESOURCES, "showDependencyNamePref",
                                                  Preferences.DISPLAY_OPTIONS_GROUP, BooleanPropertyEditor.class,
                                                  Boolean.TRUE, Boolean.class);
    /**
     * Same object as SHOW_DEPENDENCY_NAME.
     */
    public static final PreferenceDefinition SHOW_DEPENDENCY_NAME_TRUE = SHOW_DEPENDENCY_NAME;
    /**
     * FALSE-valued variant of SHOW_DEPENDENCY_NAME; DEPENDENCY_PREFERENCES below lists neither
     * form of this option.
     */
    public static final PreferenceDefinition SHOW_DEPENDENCY_NAME_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SHOW_DEPENDENCY_NAME, Boolean.FALSE);

    /**
     * UML &lt;package&gt; preferences
     */
    public static final PreferenceDefinition PACKAGE_FILL_COLOR =
        PreferenceUtil.createPreferenceDefinitionAs(Preferences.FILL_COLOR, new Color(255, 214, 165));

    /**
     * Options offered for package shapes: the package-specific fill color, the shared line, width
     * and font definitions inherited from BasePreferences, the stereotype hidden and the package
     * shown. Unlike the other arrays, this field is not declared final.
     */
    public static PreferenceDefinition[] PACKAGE_PREFERENCES =
    {
        PACKAGE_FILL_COLOR, NODE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT_COLOR, MODELER_FONT,
        SHOW_STEREOTYPE_FALSE, SHOW_PACKAGE_TRUE
    };

    /**
     * UML constraint preferences
     */
    public static final PreferenceDefinition CONSTRAINT_FILL_COLOR =
        PreferenceUtil.createPreferenceDefinitionAs(Preferences.FILL_COLOR, new Color(255, 255, 204));

    /**
     * Constraint shapes get a pale fill and hide both the stereotype and the package; the
     * remaining entries are the same shared node definitions used by packages.
     */
    public static final PreferenceDefinition[] CONSTRAINT_PREFERENCES =
    {
        CONSTRAINT_FILL_COLOR, NODE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT_COLOR, MODELER_FONT,
        SHOW_STEREOTYPE_FALSE, SHOW_PACKAGE_FALSE
    }; //End CONSTRAINT_PREFERENCES

    /**
     * String key paired with the note definitions; nothing in this class reads it, so its text
     * must match whatever callers use to look note settings up.
     */
    public static final String NOTE_SETTINGS_KEY = "modeler-note";

    /**
     * UML &lt;note&gt; preferences
     */
    public static final PreferenceDefinition NOTE_FILL_COLOR =
        PreferenceUtil.createPreferenceDefinitionAs(Preferences.FILL_COLOR, new Color(255, 255, 204));

    /**
     * Notes carry only fill, line, width and font options, with no stereotype or package entries,
     * so neither toggle applies to a note.
     */
    public static final PreferenceDefinition[] NOTE_PREFERENCES =
    {
        NOTE_FILL_COLOR, NODE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT_COLOR, MODELER_FONT
    }; //End NOTE_PREFERENCES

    /**
     * String key paired with GROUP_PREFERENCES, used the same way as NOTE_SETTINGS_KEY.
     */
    public static final String GROUP_SETTINGS_KEY = "modeler-group";

    /**
     * A separate definition from NOTE_FILL_COLOR and CONSTRAINT_FILL_COLOR even though all three
     * pass the same RGB (255, 255, 204), so each can be changed independently.
     */
    public static final PreferenceDefinition GROUP_FILL_COLOR =
        PreferenceUtil.createPreferenceDefinitionAs(Preferences.FILL_COLOR, new Color(255, 255, 204));

    /**
     * Boolean option for group titles, stored under "showTitle"; it has no _TRUE or _FALSE
     * variants, so it always starts from its Boolean.TRUE default.
     */
    public static final PreferenceDefinition GROUP_SHOW_TITLE =
        PreferenceUtil.createPreferenceDefinition("showTitle", RESOURCES, "showTitlePref",
                                                  Preferences.DISPLAY_OPTIONS_GROUP, BooleanPropertyEditor.class,
                                                  Boolean.TRUE, Boolean.class);
    /**
     * Title alignment holds an Anchor value, defaulting to Anchor.CENTER, and passes its own
     * ValueMarshaller because it is the only definition here whose value is not a Boolean, String,
     * Integer or Color.
     */
    public static final PreferenceDefinition GROUP_TITLE_ALIGNMENT =
        PreferenceUtil.createPreferenceDefinition("titleAlignment", RESOURCES, "titleAlignmentPref",
                                                  Preferences.DISPLAY_OPTIONS_GROUP, AnchorPropertyEditor.class,
                                                  Anchor.CENTER, Anchor.class, new ValueMarshaller() {
                                                                                     // Turns the Anchor into stored text with toString; a
                                                                                     // null value would throw NullPointerException here,
                                                                                     // since no null check is made.
                                                                                     @Override
                                                                                     public String encodeValue(Object objectValue) {
                                                                                         return objectValue.toString();
                                                                                     }

                                                                                     // Rebuilds the Anchor from stored text; the type
                                                                                     // argument is ignored because this marshaller only
                                                                                     // ever handles Anchor values.
                                                                                     @Override
                                                                                     public Object decodeValue(Class type,
                                                                                                               String textValue) {
                                                                                         // The round trip depends on Anchor.valueOf accepting
                                                                                         // the exact text toString produced, for example the
                                                                                         // text saved for Anchor.CENTER; text it cannot parse
                                                                                         // is handled however Anchor.valueOf handles it.
                                                                                         return Anchor.valueOf(textValue);
                                                                                     }
                                                                                 });

    /**
     * Groups are the only element kind here that show a title and its alignment, and they use
     * EXPANDED_PRESENTATION where use cases and actors use COMPACT_PRESENTATION.
     */
    public static final PreferenceDefinition[] GROUP_PREFERENCES =
    {
        GROUP_SHOW_TITLE, GROUP_TITLE_ALIGNMENT, GROUP_FILL_COLOR, NODE_LINE_COLOR, MODELER_LINE_WIDTH,
        MODELER_FONT_COLOR, MODELER_FONT, EXPANDED_PRESENTATION
    }; //End GROUP_PREFERENCES

    /**
     * Fill color for classifiers
     */
    public static final PreferenceDefinition CLASSIFIER_FILL_COLOR =
        PreferenceUtil.createPreferenceDefinitionAs(Preferences.FILL_COLOR, new Color(255, 182, 101));

    /**
     * Master toggle for the attribute section of a classifier; it sits in the display options
     * group, while its finer options below go in ATTRIBUTES_GROUP.
     */
    public static final PreferenceDefinition SHOW_ATTRIBUTES =
        PreferenceUtil.createPreferenceDefinition("showAttributes", RESOURCES, "showAttributesPref",
                                                  Preferences.DISPLAY_OPTIONS_GROUP, BooleanPropertyEditor.class,
                                                  Boolean.TRUE, Boolean.class);
    /**
     * Same object as SHOW_ATTRIBUTES; CLASS_PREFERENCES uses this form.
     */
    public static final PreferenceDefinition SHOW_ATTRIBUTES_TRUE = SHOW_ATTRIBUTES;
    /**
     * FALSE-valued variant that INTERFACE_PREFERENCES lists, which is how interfaces start with
     * attributes hidden while keeping the same detail options as classes.
     */
    public static final PreferenceDefinition SHOW_ATTRIBUTES_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SHOW_ATTRIBUTES, Boolean.FALSE);

    //attributes
    /**
     * Display the visibility for class attributes
     */
    public static final PreferenceDefinition SHOW_ATTRIBUTE_VISIBILITY =
        PreferenceUtil.createPreferenceDefinition("showAttributeVisibility", RESOURCES,
                                                  "showAttributeVisibilityPref", ATTRIBUTES_GROUP,
                                                  BooleanPropertyEditor.class, Boolean.TRUE, Boolean.class);
    /**
     * Same object as SHOW_ATTRIBUTE_VISIBILITY.
     */
    public static final PreferenceDefinition SHOW_ATTRIBUTE_VISIBILITY_TRUE = SHOW_ATTRIBUTE_VISIBILITY;
    /**
     * FALSE-valued variant of SHOW_ATTRIBUTE_VISIBILITY; no array in this class lists it.
     */
    public static final PreferenceDefinition SHOW_ATTRIBUTE_VISIBILITY_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SHOW_ATTRIBUTE_VISIBILITY, Boolean.FALSE);

    //static attributes
    /**
     * Display the static attribute for class attributes
     */
    public static final PreferenceDefinition SHOW_ATTRIBUTE_STATIC =
        PreferenceUtil.createPreferenceDefinition("showAttributeStatic", RESOURCES, "showAttributeStaticPref",
                                                  ATTRIBUTES_GROUP, BooleanPropertyEditor.class, Boolean.TRUE,
                                                  Boolean.class);
    /**
     * Same object as SHOW_ATTRIBUTE_STATIC.
     */
    public static final PreferenceDefinition SHOW_ATTRIBUTE_STATIC_TRUE = SHOW_ATTRIBUTE_STATIC;
    /**
     * FALSE-valued variant of SHOW_ATTRIBUTE_STATIC, derived like the other _FALSE fields.
     */
    public static final PreferenceDefinition SHOW_ATTRIBUTE_STATIC_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SHOW_ATTRIBUTE_STATIC, Boolean.FALSE);

    //attribute type
    /**
     * Display the type for class attributes
     */
    public static final PreferenceDefinition SHOW_ATTRIBUTE_TYPE =
        PreferenceUtil.createPreferenceDefinition("showAttributeType", RESOURCES, "showAttributeTypePref",
                                                  ATTRIBUTES_GROUP, BooleanPropertyEditor.class, Boolean.TRUE,
                                                  Boolean.class);
    /**
     * Same object as SHOW_ATTRIBUTE_TYPE.
     */
    public static final PreferenceDefinition SHOW_ATTRIBUTE_TYPE_TRUE = SHOW_ATTRIBUTE_TYPE;
    /**
     * FALSE-valued variant of SHOW_ATTRIBUTE_TYPE.
     */
    public static final PreferenceDefinition SHOW_ATTRIBUTE_TYPE_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SHOW_ATTRIBUTE_TYPE, Boolean.FALSE);

    //Sort Attributes Alpha
    /**
     * Sort class attributes alphabetically
     */
    public static final PreferenceDefinition SORT_ATTRIBUTES_ALPHA =
        PreferenceUtil.createPreferenceDefinition("sortAttributesAlpha", RESOURCES, "SortAttributeAlphaPref",
                                                  ATTRIBUTES_GROUP, BooleanPropertyEditor.class, Boolean.TRUE,
                                                  Boolean.class);
    /**
     * Same object as SORT_ATTRIBUTES_ALPHA, whose resource key "SortAttributeAlphaPref" is
     * capitalized differently from the other keys, so match it exactly if it is renamed.
     */
    public static final PreferenceDefinition SORT_ATTRIBUTES_ALPHA_TRUE = SORT_ATTRIBUTES_ALPHA;
    /**
     * FALSE-valued variant of SORT_ATTRIBUTES_ALPHA.
     */
    public static final PreferenceDefinition SORT_ATTRIBUTES_ALPHA_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SORT_ATTRIBUTES_ALPHA, Boolean.FALSE);

    //Attribute Visibility Filter
    /**
     * Pattern of attributes which are displayed on shapes based on visibility.
     */
    public static final PreferenceDefinition ATTRIBUTE_VISIBILITY_FILTER =
        PreferenceUtil.createPreferenceDefinition("filterAttrViz", RESOURCES, "VizFilterAttrPref", ATTRIBUTES_GROUP,
                                                  FeatureVisibilityFilterPropertyEditor.class,
                                                  RESOURCES.getString("VizFilter.values.0.text"), String.class);

    //Attribute EXclude Filter
    /**
     * Pattern of attributes which are NOT displayed on shapes.
     */
    public static final PreferenceDefinition ATTRIBUTE_EXCLUDE_FILTER =
        PreferenceUtil.createPreferenceDefinition("excludeAttrFilter", RESOURCES, "ExcludeAttrFilterPref",
                                                  ATTRIBUTES_GROUP, StringPropertyEditor.class, "", String.class);

    // OPERATIONS
    /**
     * Display class operations
     */
    public static final PreferenceDefinition SHOW_OPERATIONS =
        PreferenceUtil.createPreferenceDefinition("showOperations", RESOURCES, "showOperationsPref",
                                                  Preferences.DISPLAY_OPTIONS_GROUP, BooleanPropertyEditor.class,
                                                  Boolean.TRUE, Boolean.class);
    /**
     * Same object as SHOW_OPERATIONS; both class and interface lists use this form, so operations
     * start visible for each.
     */
    public static final PreferenceDefinition SHOW_OPERATIONS_TRUE = SHOW_OPERATIONS;
    /**
     * FALSE-valued variant of SHOW_OPERATIONS.
     */
    public static final PreferenceDefinition SHOW_OPERATIONS_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SHOW_OPERATIONS, Boolean.FALSE);

    //operation visibility
    /**
     * Display the visibility for class operations
     */
    public static final PreferenceDefinition SHOW_OPERATION_VISIBILITY =
        PreferenceUtil.createPreferenceDefinition("showMethodVisibility", RESOURCES, "showMethodVisibilityPref",
                                                  OPERATIONS_GROUP, BooleanPropertyEditor.class, Boolean.TRUE,
                                                  Boolean.class);
    /**
     * Same object as SHOW_OPERATION_VISIBILITY, whose stored key uses "Method" rather than
     * "Operation", as all the operation keys below do.
     */
    public static final PreferenceDefinition SHOW_OPERATION_VISIBILITY_TRUE = SHOW_OPERATION_VISIBILITY;
    /**
     * FALSE-valued variant of SHOW_OPERATION_VISIBILITY.
     */
    public static final PreferenceDefinition SHOW_OPERATION_VISIBILITY_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SHOW_OPERATION_VISIBILITY, Boolean.FALSE);

    //static operation
    /**
     * Display the static property for class operations
     */
    public static final PreferenceDefinition SHOW_OPERATION_STATIC =
        PreferenceUtil.createPreferenceDefinition("showMethodStatic", RESOURCES, "showMethodStaticPref",
                                                  OPERATIONS_GROUP, BooleanPropertyEditor.class, Boolean.TRUE,
                                                  Boolean.class);
    /**
     * Same object as SHOW_OPERATION_STATIC.
     */
    public static final PreferenceDefinition SHOW_OPERATION_STATIC_TRUE = SHOW_OPERATION_STATIC;
    /**
     * FALSE-valued variant of SHOW_OPERATION_STATIC.
     */
    public static final PreferenceDefinition SHOW_OPERATION_STATIC_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SHOW_OPERATION_STATIC, Boolean.FALSE);

    //operation return type
    /**
     * Display the return type for class operations
     */
    public static final PreferenceDefinition SHOW_OPERATION_TYPE =
        PreferenceUtil.createPreferenceDefinition("showMethodType", RESOURCES, "showMethodTypePref",
                                                  OPERATIONS_GROUP, BooleanPropertyEditor.class, Boolean.TRUE,
                                                  Boolean.class);
    /**
     * Same object as SHOW_OPERATION_TYPE.
     */
    public static final PreferenceDefinition SHOW_OPERATION_TYPE_TRUE = SHOW_OPERATION_TYPE;
    /**
     * FALSE-valued variant of SHOW_OPERATION_TYPE.
     */
    public static final PreferenceDefinition SHOW_OPERATION_TYPE_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SHOW_OPERATION_TYPE, Boolean.FALSE);

    //Sort Operations Alpha
    /**
     * Sort class operations alphabetically
     */
    public static final PreferenceDefinition SORT_OPERATIONS_ALPHA =
        PreferenceUtil.createPreferenceDefinition("sortMethodsAlpha", RESOURCES, "SortMethodAlphaPref",
                                                  OPERATIONS_GROUP, BooleanPropertyEditor.class, Boolean.TRUE,
                                                  Boolean.class);
    /**
     * Same object as SORT_OPERATIONS_ALPHA.
     */
    public static final PreferenceDefinition SORT_OPERATIONS_ALPHA_TRUE = SORT_OPERATIONS_ALPHA;
    /**
     * FALSE-valued variant of SORT_OPERATIONS_ALPHA.
     */
    public static final PreferenceDefinition SORT_OPERATIONS_ALPHA_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SORT_OPERATIONS_ALPHA, Boolean.FALSE);

    //Operation Visibility Filter
    public static final PreferenceDefinition OPERATION_VISIBILITY_FILTER =
        PreferenceUtil.createPreferenceDefinition("filterMethodViz", RESOURCES, "VizFilterMethodPref",
                                                  OPERATIONS_GROUP, FeatureVisibilityFilterPropertyEditor.class,
                                                  RESOURCES.getString("VizFilter.values.0.text"), String.class);

    //Operation EXclude Filter
    public static final PreferenceDefinition OPERATION_EXCLUDE_FILTER =
        PreferenceUtil.createPreferenceDefinition("excludeMethodFilter", RESOURCES, "ExcludeMethodFilterPref",
                                                  OPERATIONS_GROUP, StringPropertyEditor.class, "", String.class);

    //show parameters
    /**
     * Choice for displaying parameter name and type in operations
     */
    public static final PreferenceDefinition SHOW_PARAMETERS =
        PreferenceUtil.createPreferenceDefinition("operationShowParameters", RESOURCES, "ShowParamPref",
                                                  OPERATIONS_GROUP, ShowParametersPropertyEditor.class, new Integer(0),
                                                  Integer.class);

    //inner classes
    /**
     * Show inner classes
     */
    public static final PreferenceDefinition SHOW_INNER_CLASSES =
        PreferenceUtil.createPreferenceDefinition("showInnerClasses", RESOURCES, "showInnerClassesPref",
                                                  Preferences.DISPLAY_OPTIONS_GROUP, BooleanPropertyEditor.class,
                                                  Boolean.TRUE, Boolean.class);
    /**
     * Same object as SHOW_INNER_CLASSES; no array in this class lists it.
     */
    public static final PreferenceDefinition SHOW_INNER_CLASSES_TRUE = SHOW_INNER_CLASSES;
    /**
     * FALSE-valued variant that both class and interface lists use, so inner classes start hidden.
     */
    public static final PreferenceDefinition SHOW_INNER_CLASSES_FALSE =
        PreferenceUtil.createPreferenceDefinitionAs(SHOW_INNER_CLASSES, Boolean.FALSE);

    /**
     * Data types get the classifier fill and show the stereotype but carry no attribute or
     * operation options at all.
     */
    public static final PreferenceDefinition[] DATATYPE_PREFERENCES =
    {
        CLASSIFIER_FILL_COLOR, NODE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT_COLOR, MODELER_FONT,
        SHOW_STEREOTYPE_TRUE, SHOW_PACKAGE_FALSE
    }; //End DATATYPE_PREFERENCES


    /**
     * Full option list for class shapes; its attribute and operation entries each run toggle, then
     * visibility, static, type and sort, then the two filters. INTERFACE_PREFERENCES below repeats
     * this list except that it shows the stereotype, hides attributes, and lists
     * MODELER_FONT_COLOR before NODE_LINE_COLOR.
     */
    public static final PreferenceDefinition[] CLASS_PREFERENCES =
    {
        CLASSIFIER_FILL_COLOR, NODE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT_COLOR, MODELER_FONT, PRESENTATION,
        SHOW_STEREOTYPE_FALSE, SHOW_PACKAGE_FALSE, SHOW_ATTRIBUTES_TRUE, SHOW_ATTRIBUTE_VISIBILITY_TRUE,
        SHOW_ATTRIBUTE_STATIC_TRUE, SHOW_ATTRIBUTE_TYPE_TRUE, SORT_ATTRIBUTES_ALPHA_TRUE, ATTRIBUTE_VISIBILITY_FILTER,
        ATTRIBUTE_EXCLUDE_FILTER, SHOW_OPERATIONS_TRUE, SHOW_OPERATION_VISIBILITY_TRUE, SHOW_OPERATION_STATIC_TRUE,
        SHOW_OPERATION_TYPE_TRUE, SORT_OPERATIONS_ALPHA_TRUE, OPERATION_VISIBILITY_FILTER, OPERATION_EXCLUDE_FILTER,
        SHOW_PARAMETERS, SHOW_INNER_CLASSES_FALSE
    };

    /**
     * Interfaces show the stereotype and hide attributes by default
     */
    public static final PreferenceDefinition[] INTERFACE_PREFERENCES =
    {
        CLASSIFIER_FILL_COLOR, MODELER_FONT_COLOR, NODE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT, PRESENTATION,
        SHOW_STEREOTYPE_TRUE, SHOW_PACKAGE_FALSE, SHOW_ATTRIBUTES_FALSE, SHOW_ATTRIBUTE_VISIBILITY_TRUE,
        SHOW_ATTRIBUTE_STATIC_TRUE, SHOW_ATTRIBUTE_TYPE_TRUE, SORT_ATTRIBUTES_ALPHA_TRUE, ATTRIBUTE_VISIBILITY_FILTER,
        ATTRIBUTE_EXCLUDE_FILTER, SHOW_OPERATIONS_TRUE, SHOW_OPERATION_VISIBILITY_TRUE, SHOW_OPERATION_STATIC_TRUE,
        SHOW_OPERATION_TYPE_TRUE, SORT_OPERATIONS_ALPHA_TRUE, OPERATION_VISIBILITY_FILTER, OPERATION_EXCLUDE_FILTER,
        SHOW_PARAMETERS, SHOW_INNER_CLASSES_FALSE
    };

    /**
     * Association-only boolean with a TRUE default and no FALSE variant, so its default is fixed
     * wherever it is listed.
     */
    public static final PreferenceDefinition ASSOCIATION_SHOW_ROLE_NAMES =
        PreferenceUtil.createPreferenceDefinition("showRoleNames", RESOURCES, "showRoleNamesPref",
                                                  Preferences.DISPLAY_OPTIONS_GROUP, BooleanPropertyEditor.class,
                                                  Boolean.TRUE, Boolean.class);
    /**
     * Like ASSOCIATION_SHOW_ROLE_NAMES: a single TRUE-default definition, stored under
     * "showCardinality".
     */
    public static final PreferenceDefinition ASSOCIATION_SHOW_CARDINALITY =
        PreferenceUtil.createPreferenceDefinition("showCardinality", RESOURCES, "showCardinalityPref",
                                                  Preferences.DISPLAY_OPTIONS_GROUP, BooleanPropertyEditor.class,
                                                  Boolean.TRUE, Boolean.class);

    /**
     * Associations use the edge line color and rectilinear routing and hide both stereotype and
     * name, while role names and cardinality start shown.
     */
    public static final PreferenceDefinition[] ASSOCIATION_PREFERENCES =
    {
        EDGE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT, MODELER_FONT_COLOR, EDGE_TYPE_RECTILINEAR,
        SHOW_STEREOTYPE_FALSE, SHOW_NAME_FALSE, ASSOCIATION_SHOW_ROLE_NAMES, ASSOCIATION_SHOW_CARDINALITY
    }; //End ASSOCIATION_PREFERENCES

    /**
     * Plain edge option set, also repeated by the realization, constraint-usage, attachment,
     * dependency and unlabelled link arrays; each is a separate array, so editing one does not
     * change the others.
     */
    public static final PreferenceDefinition[] GENERALIZATION_PREFERENCES =
    {
        EDGE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT, MODELER_FONT_COLOR, EDGE_TYPE_RECTILINEAR
    }; //End GENERALIZATION_PREFERENCES

    /**
     * Same five entries as GENERALIZATION_PREFERENCES.
     */
    public static final PreferenceDefinition[] REALIZATION_PREFERENCES =
    {
        EDGE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT, MODELER_FONT_COLOR, EDGE_TYPE_RECTILINEAR
    }; //End REALIZATION_PREFERENCES


    /**
     * Same five edge entries, used for links between a constraint and what it applies to.
     */
    public static final PreferenceDefinition[] CONSTRAINT_USAGE_PREFERENCES =
    {
        EDGE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT, MODELER_FONT_COLOR, EDGE_TYPE_RECTILINEAR
    }; //End CONSTRAINT_USAGE_PREFERENCES

    /**
     * String key paired with ATTACHMENT_PREFERENCES, handled like the other settings keys.
     */
    public static final String ATTACHMENT_SETTINGS_KEY = "modeler-attachment";

    /**
     * Same five edge entries as the other plain link lists.
     */
    public static final PreferenceDefinition[] ATTACHMENT_PREFERENCES =
    {
        EDGE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT, MODELER_FONT_COLOR, EDGE_TYPE_RECTILINEAR
    }; //End ATTACHMENT_PREFERENCES

    /**
     * String key paired with DEPENDENCY_PREFERENCES.
     */
    public static final String DEPENDENCY_SETTINGS_KEY = "modeler-dependency";

    /**
     * Dependencies list only the plain edge entries, so neither SHOW_DEPENDENCY_NAME variant
     * appears among their options.
     */
    public static final PreferenceDefinition[] DEPENDENCY_PREFERENCES =
    {
        EDGE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT, MODELER_FONT_COLOR, EDGE_TYPE_RECTILINEAR
    }; //End DEPENDENCY_PREFERENCES

    /**
     * String key paired with URL_LINK_PREFERENCES.
     */
    public static final String URL_LINK_SETTINGS_KEY = "modeler-urllink";

    /**
     * Derived from the shared FONT_COLOR rather than FILL_COLOR; RGB (0, 0, 255) makes link text
     * pure blue.
     */
    public static final PreferenceDefinition URL_LINK_FONT_COLOR =
        PreferenceUtil.createPreferenceDefinitionAs(Preferences.FONT_COLOR, new Color(0, 0, 255));

    /**
     * URL links use NODE_LINE_COLOR rather than EDGE_LINE_COLOR and have no fill entry; the font
     * color is the blue variant in place of MODELER_FONT_COLOR.
     */
    public static final PreferenceDefinition[] URL_LINK_PREFERENCES =
    {
        NODE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT, URL_LINK_FONT_COLOR
    }; //End URL_LINK_PREFERENCES

    /**
     * Use cases list the base Preferences.FILL_COLOR rather than a derived color, so they take its
     * unchanged default fill, and they start in the compact presentation.
     */
    public static final PreferenceDefinition[] USECASE_PREFERENCES =
    {
        Preferences.FILL_COLOR, NODE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT, MODELER_FONT_COLOR,
        COMPACT_PRESENTATION, SHOW_PACKAGE_FALSE, SHOW_STEREOTYPE_FALSE
    }; //End USECASE_PREFERENCES

    /**
     * Same entries as USECASE_PREFERENCES.
     */
    public static final PreferenceDefinition[] ACTOR_PREFERENCES =
    {
        Preferences.FILL_COLOR, NODE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT, MODELER_FONT_COLOR,
        COMPACT_PRESENTATION, SHOW_PACKAGE_FALSE, SHOW_STEREOTYPE_FALSE
    }; //End ACTOR_PREFERENCES

    /**
     * Matches the use case list except for EXPANDED_PRESENTATION, so subjects start expanded.
     */
    public static final PreferenceDefinition[] SUBJECT_PREFERENCES =
    {
        Preferences.FILL_COLOR, NODE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT, MODELER_FONT_COLOR,
        EXPANDED_PRESENTATION, SHOW_PACKAGE_FALSE, SHOW_STEREOTYPE_FALSE
    }; //End SUBJECT_PREFERENCES

    /**
     * Plain edge entries for links that show no label.
     */
    public static final PreferenceDefinition[] UNLABELLED_LINK_PREFERENCES =
    {
        EDGE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT, MODELER_FONT_COLOR, EDGE_TYPE_RECTILINEAR
    }; //End UNLABELLED_LINK_PREFERENCES

    /**
     * Plain edge entries plus SHOW_STEREOTYPE_TRUE; it is the only edge list that starts with the
     * stereotype shown.
     */
    public static final PreferenceDefinition[] SIMPLE_STEREOTYPED_LINK_PREFERENCES =
    {
        EDGE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT, MODELER_FONT_COLOR, EDGE_TYPE_RECTILINEAR,
        SHOW_STEREOTYPE_TRUE
    }; //End SIMPLE_STEREOTYPED_LINK_PREFERENCES

}
