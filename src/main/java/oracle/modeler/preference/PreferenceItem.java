/*
 * Holds one preference entry of a group, read from a HashStructure by init and fixed at
 * construction to its owning group and Type. Non-import entries get a name, path, visibility,
 * legacy paths and lazily loaded content and converter classes. IMPORT entries only record the
 * group and item ids they refer to, which ModelerPreferences resolves to another item's converter.
 * Diagram entries report the group's name and legacy path instead of their own, and a runtime map
 * lets callers attach objects such as that converter.
 */
package oracle.modeler.preference;

import java.util.HashMap;
import java.util.Map;

import javax.ide.util.MetaClass;

import oracle.ide.extension.LazyClassAdapter;
import oracle.javatools.data.HashStructure;

/**
 * {@link PreferenceItem} is a facade for an individual modeler
 * preferences section. A {@code PreferenceItem} represents a
 * {@code HashStructure} that contains the following data:
 * <ul>
 * <li>ID</li>
 * <li>Name</li>
 * <li>Path</li>
 * <li>Visibility</li>
 * <li>Content MetaClass</li>
 * <li>Converter MetaClass</li>
 * </ul>
 */
public final class PreferenceItem {
  
  private final Type _type;
  private final PreferenceGroup _group;
  
  private String _id = null;
  private String _name = null;
  private String _path = null;
  private boolean _visible = false;
  private MetaClass _contentMetaClass = null;
  private String _legacyPath = null;
  private String _legacyGroupPath = null;
  private MetaClass _legacyConverterMetaClass = null;
  private String _importGroupId = null;
  private String _importItemId = null;
  /**
   * Empty until callers put objects in; ModelerPreferences keys its entries by class name.
   */
  private Map<String, Object> _runtimeData = new HashMap<String, Object>();
  
  public static enum Type {
    NODE,
    EDGE,
    DIAGRAM,
    IMPORT
  }
  
  PreferenceItem(PreferenceGroup group, Type type) {
    _group = group;
    _type = type;
  }
  
  public final void setRuntimeProperty(String key, Object value) {
    _runtimeData.put(key, value);
  }
  
  public final Object getRuntimeProperty(String key) {
    return _runtimeData.get(key);
  }
  
  public final Type getType() {
    return _type;
  }
  
  public final String getId() {
    return _id;
  }
  
  public final String getName() {
    if (getType() != Type.DIAGRAM) {
      return _name;
    } else {
      // diagram items are named after their group
      return _group.getName();
    }
  }
  
  public final String getPath() {
    return _path;
  }
  
  public final boolean isVisible() {
    return _visible;
  }
  
  public final MetaClass getContentMetaClass() {
    return _contentMetaClass;
  }
  
  public final String getLegacyPath() {
    if (getType() != Type.DIAGRAM) {
      return _legacyPath;
    } else {
      return _group.getLegacyPath();
    }
  }
  
  public final String getLegacyGroupPath() {
    // Null or empty falls back to the group's legacy path: a value of "" returns the group's path,
    // while "a/b" is returned as is.
    if ((_legacyGroupPath == null) || "".equals(_legacyGroupPath)) {
      return _group.getLegacyPath();
    } else {
      return _legacyGroupPath;
    }
  }
  
  public final MetaClass getLegacyConverterMetaClass() {
    return _legacyConverterMetaClass;
  }
  
  public final String getImportGroupId() {
    return _importGroupId;
  }
  
  public final String getImportItemId() {
    return _importItemId;
  }
  
  void init(HashStructure hs) {
    _id = hs.getString("id");
    // IMPORT entries read only group-id and item-id, so their name, path and legacy fields stay
    // null.
    if (!Type.IMPORT.equals(_type)) {
      _name = hs.getString("name");
      _path = hs.getString("path");
      // A missing visible key yields true, unlike the field's initial false, which import entries
      // keep.
      _visible = hs.getBoolean("visible", true);
      _legacyPath = hs.getString("legacy-path");
      _legacyGroupPath = hs.getString("legacy-group-path");
      _contentMetaClass =
          LazyClassAdapter.getInstance(hs).getMetaClass("content-class");
      _legacyConverterMetaClass =
          LazyClassAdapter.getInstance(hs).getMetaClass("legacy-converter-class");
    } else {
      _importGroupId = hs.getString("group-id");
      _importItemId = hs.getString("item-id");
    }
  }
}
