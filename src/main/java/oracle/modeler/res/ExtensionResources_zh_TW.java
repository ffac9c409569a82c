/*
 * Supplies the Traditional Chinese (Taiwan) values for the modeler extension's name, owner,
 * description, annotation preference labels and diagram document type. The standard ResourceBundle
 * lookup picks it by its zh_TW suffix. The public constants repeat the keys of the contents table
 * so callers can look values up without writing literal strings.
 */
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ExtensionResources_zh_TW extends ListResourceBundle
{
  /**
   * Returns the shared static table itself rather than a new array, so every call hands back the
   * same rows; ListResourceBundle reads these rows to answer key lookups.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Each row is a key followed by its localized value; a key must be spelled exactly as in its
   * matching constant below, or lookups through that constant will not find the row.
   */
  static final Object[][] contents =
  {
    { "EXTENSION_NAME" , "Modeler Framework" },
    { "EXTENSION_OWNER" , "Oracle" },
    { "EXTENSION_DESCRIPTION" , "使用 Oracle Modeler Framework 整合您軟體的圖形表示法" },
    { "modeler.annotation_preference_group.name" , "註解" },
    { "modeler.attachment_preference_item.name" , "附件" },
    { "modeler.dependency_preference_item.name" , "相依性" },
    { "modeler.note_preference_item.name" , "附註" },
    { "modeler.group_preference_item.name" , "群組" },
    { "modeler.urllink_preference_item.name" , "連結" },
    { "ModelerNode.documentType" , "模型製作器圖表" },
  };
  
  /**
   * The extension's name.
   */
  public static final String EXTENSION_NAME = "EXTENSION_NAME";
  
  /**
   * The extension's owner.
   */
  public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
  
  /**
   * The extension's description.
   */
  public static final String EXTENSION_DESCRIPTION = "EXTENSION_DESCRIPTION";
  
  /**
   * Each constant's value equals a key in the contents table above, so a rename has to be made in
   * both places.
   */
  public static final String MODELER_ANNOTATION_PREFERENCE_GROUP_NAME = "modeler.annotation_preference_group.name";
  
  public static final String MODELER_ATTACHMENT_PREFERENCE_ITEM_NAME = "modeler.attachment_preference_item.name";
  
  public static final String MODELER_DEPENDENCY_PREFERENCE_ITEM_NAME = "modeler.dependency_preference_item.name";
  
  public static final String MODELER_NOTE_PREFERENCE_ITEM_NAME = "modeler.note_preference_item.name";
  
  public static final String MODELER_GROUP_PREFERENCE_ITEM_NAME = "modeler.group_preference_item.name";
  
  public static final String MODELER_URLLINK_PREFERENCE_ITEM_NAME = "modeler.urllink_preference_item.name";
  
  public static final String MODELERNODE_DOCUMENTTYPE = "ModelerNode.documentType";
  
}
