/*
 * Gives the French texts of the extension bundle, which ResourceBundle picks for French locales
 * through the _fr suffix. It repeats all ten keys of ExtensionResources, so no lookup here has to
 * fall through to the parent bundle.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ExtensionResources_fr extends ListResourceBundle {
	@Override
	public Object[][] getContents()
	{
		// Returns the static table itself, which ListResourceBundle reads on the first lookup.
		return contents;
	}

    /**
     * The description holds an apostrophe: get returns it as written, but MessageFormat, used by
     * ExtensionResources.format, treats the single quote as quoting and drops it.
     */
    static final Object[][] contents = {

        {"EXTENSION_NAME",                              "Structure de modélisation"},
        {"EXTENSION_OWNER",                             "Oracle"},
        {"EXTENSION_DESCRIPTION",                       "Intégrez des représentations graphiques de votre logiciel à l'aide de la structure de modélisation Oracle"},
        {"modeler.annotation_preference_group.name",    "Annotation"},
        {"modeler.attachment_preference_item.name",     "Pièce jointe"},
        {"modeler.dependency_preference_item.name",     "Dépendance"},
        {"modeler.note_preference_item.name",           "Note"},
        {"modeler.group_preference_item.name",          "Groupe"},
        {"modeler.urllink_preference_item.name",        "Lien"},
        {"ModelerNode.documentType",                    "Diagramme de modélisation"},
    };

    /**
     * These constants repeat the keys of ExtensionResources one for one, so the constant from
     * either class finds the same entry.
     */
    public static final String EXTENSION_NAME = "EXTENSION_NAME";
    public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
    public static final String EXTENSION_DESCRIPTION = "EXTENSION_DESCRIPTION";
    public static final String MODELER_ANNOTATION_PREFERENCE_GROUP_NAME = "modeler.annotation_preference_group.name";
    public static final String MODELER_ATTACHMENT_PREFERENCE_ITEM_NAME = "modeler.attachment_preference_item.name";
    public static final String MODELER_DEPENDENCY_PREFERENCE_ITEM_NAME = "modeler.dependency_preference_item.name";
    public static final String MODELER_NOTE_PREFERENCE_ITEM_NAME = "modeler.note_preference_item.name";
    public static final String MODELER_GROUP_PREFERENCE_ITEM_NAME = "modeler.group_preference_item.name";
    public static final String MODELER_URLLINK_PREFERENCE_ITEM_NAME = "modeler.urllink_preference_item.name";
    public static final String MODELERNODE_DOCUMENTTYPE = "ModelerNode.documentType";
	
}
