package oracle.modeler.config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ide.util.MetaClass;
import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.ide.extension.LazyClassAdapter;
import oracle.javatools.data.HashStructure;

/**
 * Creates diagram information from HashStructures.
 */
public class DiagramInfo {

  /**
   * Never null, because the constructor rejects null.
   */
  private final HashStructure m_hs;

  private Collection<GalleryItem> m_galleryItems;

  private Icon m_icon;

  private String[] m_technologyKeys;

  public DiagramInfo(HashStructure hs) {
    if (hs == null) {
      throw new IllegalArgumentException("HashStructure is null");
    }
    m_hs = hs;
  }

  public String getDiagramId() {
    return m_hs.getString("id");
  }
  
  public String getFileBasename() {
    return m_hs.getString("file-basename");
  }

  /**
   * Returns the custom metaclass to use when constructing nodes.
   */
  public MetaClass getCustomNodeMetaClass() {
    return LazyClassAdapter.getInstance(m_hs).getMetaClass("node-class");
  }

  /**
   * Returns the name of the diagram as present in the config file.
   */
  public String getName() {
    return m_hs.getString("name");
  }

  /**
   * Returns the description of the diagram.
   */
  public String getDescription() {
    return m_hs.getString("description");
  }

  /**
   * Returns the icon of the diagram.
   */
  public Icon getIcon() {
    // The icon is cached after the first call. On any failure the error is printed and a
    // placeholder built from the path "Not found" is cached, so loading is not retried.
    if (m_icon == null) {
      try {
        m_icon = new ImageIcon(m_hs.getURL("icon"));
      }
      catch (Exception e) {
        System.err.println(m_hs.getObject("icon"));
        e.printStackTrace();
        m_icon = new ImageIcon("Not found");
      }
    }
    return m_icon;
  }

  /**
   * Returns the suffix of the diagram.
   */
  public String getSuffix() {
    return m_hs.getString("suffix");
  }

  /**
   * Returns the keys of all technology items for this diagram.
   */
  public String[] getTechnologyKeys() {
    // Built once from the "#text" of each "technologyKey" entry, giving an empty array when there
    // are none. A clone is returned so callers cannot change the cached keys.
    if (m_technologyKeys == null) {
      ArrayList<String> technologyKeys = new ArrayList();
      List keys = m_hs.getAsList("technologyKey");
      if (keys != null) {
        for (Object key : keys) {
          technologyKeys.add(((HashStructure) key).getString("#text"));
        }
      }
      m_technologyKeys = technologyKeys.toArray(new String[technologyKeys.size()]);
    }
    return m_technologyKeys.clone();
  }

  /**
   * Returns the gallery items to use in the Gallery for this kind of
   * diagram.
   */
  public Collection<GalleryItem> getGalleryItems() {

    if (m_galleryItems == null) {
      // The result is cached as an unmodifiable collection. Each item receives its own cloned
      // technology key array.
      List items = getHashStructure().getAsList("galleryItem");
      Collection<GalleryItem> gis = new ArrayList<GalleryItem>();
      if (items != null) {
        for (Object item : items) {
          gis.add(new GalleryItem((HashStructure) item, getTechnologyKeys()));
        }
      }
      m_galleryItems = Collections.unmodifiableCollection(gis);
    }
    return m_galleryItems;
  }

  public HashStructure getHashStructure() {
    return m_hs;
  }

  /**
   * An item in the Gallery.
   */
  public static class GalleryItem {

    private String[] m_path;
    private String[] m_technologyKeys;

    private GalleryItem(HashStructure item, String[] technologyKeys) {
      // "a/b/c" becomes {"a","b","c"}. split drops trailing empty strings, so "a/b/" gives
      // {"a","b"}, while a leading "/" yields an empty first element.
      m_path = item.getString("path").split("/");
      m_technologyKeys = technologyKeys;
    }

    public String[] getPath() {
      // Returns the stored array itself, unlike DiagramInfo.getTechnologyKeys.
      return m_path;
    }

    public String[] getTechologyKeys() {
      return m_technologyKeys;
    }
  }
}
