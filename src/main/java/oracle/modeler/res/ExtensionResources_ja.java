/*
 * Gives the Japanese texts of the extension bundle, which ResourceBundle picks for Japanese
 * locales through the _ja suffix. It repeats all ten keys of ExtensionResources, so no lookup here
 * has to fall through to the parent bundle.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ExtensionResources_ja extends ListResourceBundle {
	@Override
	public Object[][] getContents()
	{
		// Returns the static table itself, which ListResourceBundle reads on the first lookup.
		return contents;
	}

    /**
     * The texts contain non-ASCII characters, so the compiler must read this source in its actual
     * encoding for the strings to come out intact.
     */
    static final Object[][] contents = {

        {"EXTENSION_NAME",                              "Modelerフレームワーク"},
        {"EXTENSION_OWNER",                             "Oracle"},
        {"EXTENSION_DESCRIPTION",                       "Oracle Modeler Frameworkを使用してソフトウェアのグラフィカル表示を統合します"},
        {"modeler.annotation_preference_group.name",    "注釈"},
        {"modeler.attachment_preference_item.name",     "添付"},
        {"modeler.dependency_preference_item.name",     "依存性"},
        {"modeler.note_preference_item.name",           "ノート"},
        {"modeler.group_preference_item.name",          "グループ"},
        {"modeler.urllink_preference_item.name",        "リンク"},
        {"ModelerNode.documentType",                    "モデラー・ダイアグラム"},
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
