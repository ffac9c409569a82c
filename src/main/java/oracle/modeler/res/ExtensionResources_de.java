/*
 * Gives the German texts of the extension bundle, which ResourceBundle picks for German locales
 * through the _de suffix. It repeats all ten keys of ExtensionResources, so no lookup here has to
 * fall through to the parent bundle.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ExtensionResources_de extends ListResourceBundle {
	@Override
	public Object[][] getContents()
	{
		// Returns the static table itself, which ListResourceBundle reads on the first lookup.
		return contents;
	}

    /**
     * Keys must match those of ExtensionResources exactly; only the texts differ by language.
     */
    static final Object[][] contents = {

        {"EXTENSION_NAME",                              "Modeler Framework"},
        {"EXTENSION_OWNER",                             "Oracle"},
        {"EXTENSION_DESCRIPTION",                       "Integriert grafische Darstellungen der Software mit Oracle Modeler Framework"},
        {"modeler.annotation_preference_group.name",    "Anmerkung"},
        {"modeler.attachment_preference_item.name",     "Anhang"},
        {"modeler.dependency_preference_item.name",     "Abhängigkeit"},
        {"modeler.note_preference_item.name",           "Hinweis"},
        {"modeler.group_preference_item.name",          "Gruppe"},
        {"modeler.urllink_preference_item.name",        "Link"},
        {"ModelerNode.documentType",                    "Modeler-Diagramm"},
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
