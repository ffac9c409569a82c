/*
 * Holds the English extension texts and offers static lookups over one bundle that is loaded once.
 * get and res fetch a text by key, and format fills its {n} placeholders with MessageFormat. All
 * three go through getBundle, so every lookup uses the locale that was in force on the first call.
 */
package oracle.modeler.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class ExtensionResources extends ListResourceBundle {
	/**
	 * Stays null until the first getBundle call, then keeps that bundle for the life of the class.
	 */
	private static ResourceBundle instance = null;

	public final static ResourceBundle getBundle() {
		if (instance == null) {
			// Uses the default locale, so a locale-specific class such as ExtensionResources_de is
			// chosen when it matches. A later change of the default locale does not reload the
			// bundle.
			instance = ResourceBundle.getBundle("oracle.modeler.res.ExtensionResources");
		}

		return instance;
	}
	
    public static String get(String key) {
        // Throws MissingResourceException when neither the chosen bundle nor its parents has the
        // key.
        return getBundle().getString(key);
    }
    
    public static String res(String key) {
        return get(key);
    }
    
    /**
     * Text with no placeholders comes back as written, so format(EXTENSION_NAME, "x") against the
     * entries below returns "Modeler Framework". A single quote in the text is taken as
     * MessageFormat quoting and is not printed.
     */
    public static String format(String key, Object... arguments) {
        return MessageFormat.format(get(key), arguments);
    }

	@Override
	public Object[][] getContents()
	{
		return contents;
	}

    /**
     * ExtensionResources_en inherits this table unchanged, so an English locale gets exactly these
     * texts.
     */
    static final Object[][] contents = {

        {"EXTENSION_NAME",                              "Modeler Framework"},
        {"EXTENSION_OWNER",                             "Oracle"},
        {"EXTENSION_DESCRIPTION",                       "Integrate graphical representations of your software using the Oracle Modeler Framework"},
        {"modeler.annotation_preference_group.name",    "Annotation"},
        {"modeler.attachment_preference_item.name",     "Attachment"},
        {"modeler.dependency_preference_item.name",     "Dependency"},
        {"modeler.note_preference_item.name",           "Note"},
        {"modeler.group_preference_item.name",          "Group"},
        {"modeler.urllink_preference_item.name",        "Link"},
        {"ModelerNode.documentType",                    "Modeler Diagram"},
    };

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
