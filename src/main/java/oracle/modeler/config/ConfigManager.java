/*
 * Acts as the root of the modeler configuration tree, with ID "/", for one diagram type described
 * by a DiagramInfo and a list of component structures. After the children are created, one walk of
 * the tree indexes each extension both by its key class and by the configs that registered it, and
 * only then is the DiagramConfig built and attached. The descriptive getters forward to the
 * DiagramInfo.
 */
package oracle.modeler.config;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;

import oracle.bm.javatools.util.MultivaluedMap;

public class ConfigManager extends ModelerConfig {

  /**
   * Maps a key class to the extensions registered under it across the whole tree; the hash-set
   * values drop equal duplicates.
   */
  private MultivaluedMap<Class<?>, Object> m_extensionsByClass =
      new MultivaluedMap<Class<?>, Object>(HashMap.class, HashSet.class);

  /**
   * Reverse index from an extension to the configs that registered it, so one shared object can
   * map to several configs.
   */
  private MultivaluedMap<Object, ModelerConfig> m_configsByExtension = new MultivaluedMap(HashMap.class, HashSet.class);

  private DiagramInfo m_diagramInfo;
  private List m_components;

  private DiagramConfig m_diagramConfig;

  public ConfigManager(DiagramInfo diagramInfo, List componentsHS) {
    m_diagramInfo = diagramInfo;
    m_components = componentsHS;
  }

  public String getId() {

    // The root configuration uses "/" as its ID
    return "/";
  }

  public ModelerConfig getDiagramConfig() {
    return m_diagramConfig;
  }

  protected void initConfig() {
    super.initConfig();

    // Register ConfigManager as an extension of itself
    putExtension(ConfigManager.class, this);
  }

  private void setupDiagramConfig() {
    DiagramConfig diagramConfig = new DiagramConfig(m_diagramInfo);
    // The config is attached before init because DiagramConfig.init reads its parent config to
    // find DiagramExtensions.
    addChild(diagramConfig);
    diagramConfig.init();
    m_diagramConfig = diagramConfig;
  }

  /**
   * Because setupDiagramConfig runs after the walk, extensions the DiagramConfig creates in its
   * init are in neither index.
   */
  protected void initChildren() {
    createChildrenFromHS(m_components, ModelerConfig.class);

    // Build a map of all the extensions found
    visit(new ConfigVisitor() {
        // Extensions are copied when the walk enters each config; nothing is done after its
        // children.
        public boolean preChildren(ModelerConfig config) {
          Set<Map.Entry<Class<?>, Object>> extensions = config.getExtensions();
          for (Map.Entry<Class<?>, Object> entry : extensions) {
            Class<?> key = entry.getKey();
            Object extension = entry.getValue();
            m_extensionsByClass.put(key, extension);
            m_configsByExtension.put(extension, config);
          }
          return false;
        }

        public boolean postChildren(ModelerConfig config) {
          return false;
        }
      });

    // Now we can build the DiagramConfig
    setupDiagramConfig();
  }

  public <T> Collection<T> getExtensionsByClass(Class<T> key) {
    Collection<T> extensions = m_extensionsByClass.get(key);
    // A key with no entry yields an empty set rather than null, so callers can iterate directly.
    if (extensions == null) {
      return Collections.emptySet();
    }
    else {
      return extensions;
    }
  }

  public Collection<ModelerConfig> getConfigsByExtension(Object extension) {
    Collection<ModelerConfig> configs = m_configsByExtension.get(extension);
    if (configs == null) {
      return Collections.emptySet();
    }
    else {
      return configs;
    }
  }

  public String getFileBasename() {
    return m_diagramInfo.getFileBasename();
  }

  public String getName() {
    return m_diagramInfo.getName();
  }

  public String getDescription() {
    return m_diagramInfo.getDescription();
  }

  public Icon getIcon() {
    return m_diagramInfo.getIcon();
  }

  public String getSuffix() {
    return m_diagramInfo.getSuffix();
  }

  public String[] getTechnologyKeys() {
    return m_diagramInfo.getTechnologyKeys();
  }

  public DiagramInfo getDiagramInfo() {
    return m_diagramInfo;
  }
}
