package oracle.modeler.preference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ide.util.MetaClass;

import oracle.ide.extension.LazyClassAdapter;
import oracle.javatools.data.HashStructure;

/**
 * {@link PreferenceGroup} is a facade for a set of modeler preferences
 * that fall under the same logical grouping. A {@code PreferenceGroup}
 * represents a {@code HashStructure} that contains the following
 * data:
 * <ul>
 * <li>ID</li>
 * <li>Name</li>
 * <li>Defaults MetaClass</li>
 * </ul>
 */
public final class PreferenceGroup {
  
  /**
   * Shared by all groups so items without an id still get distinct keys and do not overwrite each
   * other.
   */
  private static long NEXT_ID = 0L;
  
  private String _id = null;
  private String _name = null;
  private MetaClass _defaultsMetaClass = null;
  private MetaClass _legacyMetaClass;
  private String _legacyPath = null;
  private String _topic = null;
  private LinkedHashMap<String, PreferenceItem> _children =
    new LinkedHashMap<String, PreferenceItem>(42);
  private Map<String, Object> _runtimeData = new HashMap<String, Object>();
  
  public static String getId(HashStructure groupHash) {
    return groupHash.getString("id");
  }
  
  public final void setRuntimeProperty(String key, Object value) {
    _runtimeData.put(key, value);
  }
  
  public final Object getRuntimeProperty(String key) {
    return _runtimeData.get(key);
  }
  
  /**
   * Initializes self with the contents of {@code hs}.
   *
   * @param hs The {@code HashStructure}
   */
  public void init(HashStructure hs) {
    _id = hs.getString("id");
    _name = hs.getString("name");
    _defaultsMetaClass =
        LazyClassAdapter.getInstance(hs).getMetaClass("defaults-class");
    _legacyMetaClass =
        LazyClassAdapter.getInstance(hs).getMetaClass("legacy-class");
    _legacyPath = hs.getString("legacy-path");
    _topic = hs.getString("help-topic");
    
    initChildren(hs);
  }
  
  public final String getId() {
    return _id;
  }
  
  public final String getName() {
    return _name;
  }
  
  public final MetaClass getDefaultsMetaClass() {
    return _defaultsMetaClass;
  }
  
  public final MetaClass getLegacyMetaClass() {
    return _legacyMetaClass;
  }
  
  public final String getLegacyPath() {
    return _legacyPath;
  }
  
  public final String getHelpTopic() {
    return _topic;
  }
  
  /**
   * Returns a copy; changing it does not affect the group.
   */
  public final List<PreferenceItem> getItems() {
    return new ArrayList<PreferenceItem>(_children.values());
  }
  
  public final List<PreferenceItem> getImportItems() {
    return getFilteredItems(PreferenceItem.Type.IMPORT);
  }
  
  public final List<PreferenceItem> getNodeItems() {
    return getFilteredItems(PreferenceItem.Type.NODE);
  }
  
  public final List<PreferenceItem> getEdgeItems() {
    return getFilteredItems(PreferenceItem.Type.EDGE);
  }
  
  /**
   * Returns preference items that match the given {@code type}.
   *
   * @param type The item type
   * @return List of preference items
   */
  private final List<PreferenceItem> getFilteredItems(PreferenceItem.Type type) {
    List<PreferenceItem> items = new ArrayList<PreferenceItem>(_children.size());
    for (PreferenceItem pi : _children.values()) {
      if (type.equals(pi.getType())) {
        items.add(pi);
      }
    }
    
    return items;
  }
  
  /**
   * Returns the last diagram preference item, else {@code null}.
   *
   * @return A PreferenceItem
   */
  public final PreferenceItem getDiagramItem() {
    // If several diagram items exist, the last one read wins.
    List<PreferenceItem> diagrams = getFilteredItems(PreferenceItem.Type.DIAGRAM);
    if (diagrams.isEmpty()) {
      return null;
    } else {
      return diagrams.get(diagrams.size() - 1);
    }
  }
  
  /**
   * Returns the {@code PreferenceItem} associated with {@code id}.
   *
   * @param id Item ID
   * @return The item
   */
  public final PreferenceItem getPreferenceItemById(String id) {
    return _children.get(id);
  }
  
  protected void initChildren(HashStructure hs, String section,
                              PreferenceItem.Type type) {
    List children = hs.getAsList(section);
    if (children != null) {
      for (Object child : children) {
        // Each list entry is expected to be a HashStructure; anything else fails the cast.
        HashStructure itemHS = (HashStructure) child;
        PreferenceItem item = new PreferenceItem(this, type);
        item.init(itemHS);

        String id = item.getId();
        if (id == null) {
          id = "PreferenceItem-" + NEXT_ID++;
        }
        _children.put(id, item);
      }
    }
  }
  
  /**
   * Section order fixes item order: nodes, then edges, diagrams and imports.
   */
  public void initChildren(HashStructure hs) {
    initChildren(hs, "node", PreferenceItem.Type.NODE);
    initChildren(hs, "edge", PreferenceItem.Type.EDGE);
    initChildren(hs, "diagram", PreferenceItem.Type.DIAGRAM);
    initChildren(hs, "import-core", PreferenceItem.Type.IMPORT);
  }
}
