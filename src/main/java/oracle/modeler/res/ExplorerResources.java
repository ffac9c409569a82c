/*
 * English explorer labels plus static access helpers. getBundle loads the ExplorerResources family
 * once and caches it. get and res read a string from that cached bundle, and format fills the
 * string's {0} and {1} slots using MessageFormat. Locale-specific members of the family, such as
 * the _de and _es classes, are chosen by getBundle and fall back to this table for any keys they
 * lack.
 */
package oracle.modeler.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Bundle of resource strings for the explorer.
 */
public class ExplorerResources extends ListResourceBundle {
	/**
	 * Cached bundle shared by every static helper; it is null until the first getBundle call.
	 */
	private static ResourceBundle instance;
	
	/**
	 * The default locale at the first call decides which family member is cached. Later calls
	 * return that same bundle even if the default locale has changed since.
	 */
	public static final ResourceBundle getBundle() {
		if (instance == null) {
			instance = ResourceBundle.getBundle("oracle.modeler.res.ExplorerResources");
		}
		return instance;
	}

	/**
	 * Throws MissingResourceException when the key is in neither the cached bundle nor its
	 * parents.
	 */
	public static String get(String key) {
		return getBundle().getString(key);
	}

	public static String res(String key) {
		return get(key);
	}

	/**
	 * With the English table, format(DEPENDENCYITEM_TEXT, "A", "B") turns "{0} depends on {1}"
	 * into "A depends on B"; MessageFormat ignores arguments beyond the slots in the pattern.
	 */
	public static String format(String key, Object... arguments) {
		return MessageFormat.format(get(key), arguments);
	}

	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * The two explorer-item patterns differ only by the (Hidden) suffix, and both take the same
	 * two arguments in the same order.
	 */
	static final Object[][] contents = {
		{"VisibleExplorerItem.text", "{0} : {1}"},
		{"InvisibleExplorerItem.text", "{0} : {1} (Hidden)"},
		{"OrderByName.text", "Order by Name"},
		{"OrderByType.text", "Order by Type"},
		{"OrderByVisibility.text", "Order by Visibility"},
        {"GoToGraphic.text", "Find Element on Diagram"},
        {"HideShape.text", "Hide Shape"},
        {"HideShapes.text", "Hide Shapes"},
        {"ShowShapes.text", "Show Hidden Shapes"},
        {"Note.Type.text", "Note"},
        {"Note.Empty.text", "<<empty text>>"},
        {"Note.Body.presentablename", "Body"},
        {"Attachment.Type.text", "Attachment"},
        {"AttachmentItem.text", "{0} attaches to {1}"},
        {"DependencyItem.Type.text", "Dependency"},
        {"DependencyItem.text", "{0} depends on {1}"},
        {"URLLink.Type.text", "Link"},
        {"Group.Type.text", "Group"},
        {"UnknownTypeException.text", "{0} is not a recognised type in {1}."},
        {"UnknownDomainException.text", "{0} is not a recognised domain in {1}."}
	};

	public static final String VISIBLEEXPLORERITEM_TEXT = "VisibleExplorerItem.text";
	public static final String INVISIBLEEXPLORERITEM_TEXT = "InvisibleExplorerItem.text";
	public static final String ORDERBYNAME_TEXT = "OrderByName.text";
	public static final String ORDERBYTYPE_TEXT = "OrderByType.text";
	public static final String ORDERBYVISIBILITY_TEXT = "OrderByVisibility.text";
	public static final String GOTOGRAPHIC_TEXT = "GoToGraphic.text";
    public static final String HIDESHAPE_TEXT="HideShape.text";
    public static final String HIDESHAPES_TEXT="HideShapes.text";
    public static final String SHOWSHAPES_TEXT="ShowShapes.text";
    public static final String NOTE_TYPE_TEXT="Note.Type.text";
    public static final String NOTE_EMPTY_TEXT="Note.Empty.text";
    public static final String NOTE_BODY_PRESENTABLENAME="Note.Body.presentablename";
    public static final String ATTACHMENT_TYPE_TEXT="Attachment.Type.text";
    public static final String ATTACHMENTITEM_TEXT="AttachmentItem.text";
    public static final String DEPENDENCYITEM_TYPE_TEXT="DependencyItem.Type.text";
    public static final String DEPENDENCYITEM_TEXT="DependencyItem.text";
    public static final String URLLINK_TYPE_TEXT="URLLink.Type.text";
    public static final String GROUP_TYPE_TEXT="Group.Type.text";
    public static final String UNKNOWNTYPEEXCEPTION_TEXT="UnknownTypeException.text";
    public static final String UNKNOWNDOMAINEXCEPTION_TEXT="UnknownDomainException.text";
}
