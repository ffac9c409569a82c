/*
 * Supplies the Traditional Chinese explorer texts under the base name ExplorerResources, which
 * ResourceBundle picks for the zh_TW locale through the _zh_TW suffix of the class name.
 * getContents hands the key/text table to ListResourceBundle. The string constants below let
 * callers name each key without repeating the literal.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ExplorerResources_zh_TW extends ListResourceBundle {
	@Override
	public Object[][] getContents()
	{
		// ListResourceBundle calls this when the bundle first needs its entries. Each row is a key
		// followed by its text, and a null key or text makes loading throw NullPointerException.
		return contents;
	}

    /**
     * Texts holding {0} and {1} are MessageFormat patterns, so formatting the AttachmentItem
     * pattern with "A" and "B" yields "A 附加至 B". A key with no row here is looked up in the parent
     * bundle chain instead.
     */
    static final Object[][] contents = {

        {"VisibleExplorerItem.text",                    "{0} : {1}"},		// {0} modeler presentable name - {1} project node presentable name
        {"InvisibleExplorerItem.text",                  "{0} : {1} (隱藏)" },	// {0} modeler presentable name - {1} project node presentable name
        {"OrderByName.text",                            "按名稱排列" },
        {"OrderByType.text",                            "按類型排列" },
        {"OrderByVisibility.text",                      "按可見性排列" },
        {"GoToGraphic.text",                            "尋找圖表上的元素" },
        {"HideShape.text",                              "隱藏圖形" },
        {"HideShapes.text",                             "隱藏圖形" },
        {"ShowShapes.text",                             "顯示隱藏的圖形" },
        {"Note.Type.text",                              "附註" },
        {"Note.Empty.text",                             "<<空白文字>>" },
        {"Note.Body.presentablename",                   "主體" },
        {"Attachment.Type.text",                        "附件" },
        {"AttachmentItem.text",                         "{0} 附加至 {1}" },
        {"DependencyItem.Type.text",                    "相依性" },
        {"DependencyItem.text",                         "{0} 相依於 {1}" },
        {"URLLink.Type.text",                           "連結" },
        {"Group.Type.text",                             "群組" },
		{"UnknownTypeException.text",                   "{0} 不是 {1} 中可辨識的類別."},	// {0} is an unknown modeler type name - {1} is a modeler domain presentable name
		{"UnknownDomainException.text",                 "{0} 不是 {1} 中可辨識的網域."},	// {0} is a domain identifier - {1} is a domain model presentable name			
    };
	
    /**
     * Each constant must equal a key in contents character for character. On a mismatch, getString
     * throws MissingResourceException once no parent bundle has the key either.
     */
    public static final String VISIBLEEXPLORERITEM_TEXT = "VisibleExplorerItem.text";
    public static final String INVISIBLEEXPLORERITEM_TEXT = "InvisibleExplorerItem.text";
    public static final String ORDERBYNAME_TEXT = "OrderByName.text";
    public static final String ORDERBYTYPE_TEXT = "OrderByType.text";
    public static final String ORDERBYVISIBILITY_TEXT = "OrderByVisibility.text";
    public static final String GOTOGRAPHIC_TEXT = "GoToGraphic.text";
    public static final String HIDESHAPE_TEXT = "HideShape.text";
    public static final String HIDESHAPES_TEXT = "HideShapes.text";
    public static final String SHOWSHAPES_TEXT = "ShowShapes.text";
    public static final String NOTE_TYPE_TEXT = "Note.Type.text";
    public static final String NOTE_EMPTY_TEXT = "Note.Empty.text";
    public static final String NOTE_BODY_PRESENTABLENAME = "Note.Body.presentablename";
    public static final String ATTACHMENT_TYPE_TEXT = "Attachment.Type.text";
    public static final String ATTACHMENTITEM_TEXT = "AttachmentItem.text";
    public static final String DEPENDENCYITEM_TYPE_TEXT = "DependencyItem.Type.text";
    public static final String DEPENDENCYITEM_TEXT = "DependencyItem.text";
    public static final String URLLINK_TYPE_TEXT = "URLLink.Type.text";
    public static final String GROUP_TYPE_TEXT = "Group.Type.text";
    /**
     * Both exception patterns end in a period inside the text, so the formatted message already
     * carries its closing punctuation.
     */
    public static final String UNKNOWNTYPEEXCEPTION_TEXT = "UnknownTypeException.text";
    public static final String UNKNOWNDOMAINEXCEPTION_TEXT = "UnknownDomainException.text";
	
}
