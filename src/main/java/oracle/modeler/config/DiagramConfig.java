/*
 * Configuration for one diagram type, identified by the diagram's suffix. Its init gathers the
 * DiagramExtensions found in the parent config's tree, pools their contributions by class, and
 * lets each extension's combiners fold a class's contributions into the one extension this config
 * registers. On install it runs the default-diagram hook and the ViewPropertyUpdater, but only for
 * the config of the diagram's manager. JavaDoc settings are read lazily from the init structure.
 */
package oracle.modeler.config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ide.util.MetaClass;

import oracle.bm.javatools.util.MultivaluedMap;
import oracle.diagram.core.context.DiagramContext;
import oracle.ide.extension.LazyClassAdapter;
import oracle.javatools.data.HashStructure;

/**
 * A configuration for a particular diagram type.
 */
class DiagramConfig extends ModelerConfig {

  private JavaDocItem m_javadocItem;
  private DiagramInfo m_diagramInfo;

  DiagramConfig(DiagramInfo diagramInfo) {
    m_diagramInfo = diagramInfo;
  }

  public String getId() {
    return m_diagramInfo.getSuffix();
  }

  void init() {

    List<DiagramExtension> diagramExtensions = getDiagramExtensions();
    MultivaluedMap<Class<?>, Object> extensions = getExtensions(diagramExtensions);
    createExtensions(diagramExtensions, extensions);
  }

  private List<DiagramExtension> getDiagramExtensions() {
    // Collected in pre-order, since ExtensionVisitor visits on entry by default; 100 is only the
    // initial capacity.
    final List<DiagramExtension> diagramExtensions = new ArrayList(100);
    ModelerConfig configManager = getParentConfig();
    configManager.visit(new ExtensionVisitor<DiagramExtension>(DiagramExtension.class) {
        @Override
        protected boolean visit(ModelerConfig config, DiagramExtension extension) {
          diagramExtensions.add(extension);
          return false;
        }
      });
    return diagramExtensions;
  }

  private MultivaluedMap<Class<?>,Object>
  getExtensions(List<DiagramExtension> diagramExtensions) {

    MultivaluedMap<Class<?>,Object> multiMap = new MultivaluedMap();
    for (DiagramExtension de : diagramExtensions) {
      // Each DiagramExtension may shape its contributions from this config; contributions for the
      // same class from different extensions pile up under one key.
      Map<Class<?>,Object> extensionMap = de.getExtensions(this);
      multiMap.putAll(extensionMap);
    }
    return multiMap;
  }

  private void createExtensions(List<DiagramExtension> diagramExtensions,
                               MultivaluedMap<Class<?>,Object> extensionMultiMap) {
    for (DiagramExtension de : diagramExtensions) {
      Set<ExtensionCombiner<?>> combiners = de.getCombiners();
      for (ExtensionCombiner ec : combiners) {
        Class extensionClass = ec.getExtensionClass();
        Collection<Object> extensions = extensionMultiMap.get(extensionClass);
        // Example: if extensions A and B both map class K to objects a and b, a combiner for K
        // receives a and b, and its result is what is registered under K.
        Object extension = ec.createExtension(extensions);
        // Class.cast throws ClassCastException when the combined object is not an instance of the
        // combiner's class.
        putExtension(extensionClass, extensionClass.cast(extension));
      }
    }
  }

  /**
   * Registers an extension for a specified class.
   */
  public <T> T putExtension(Class<T> key, T extension) {
    return super.putExtensionImpl(key, extension);
  }

  public void install(DiagramContext context) {
    super.install(context);

    // Only when this is the configuration of the diagram's manager
    if (getConfig(context.getManagerView().getManager()) == this) {

      // Configs other than the manager's skip this block, so the default diagram and view
      // properties are applied only by the manager's config.
      installDefaultDiagram(context);
      ViewPropertyUpdater viewPropertyUpdater = getExtension(ViewPropertyUpdater.class);
      viewPropertyUpdater.updateProperties(context.getManagerView());
    }
  }

  /**
   * Does nothing here; subclasses can override it to act during install.
   */
  protected void installDefaultDiagram(DiagramContext context) {
  }

  public JavaDocItem getJavaDocItem() {

    // Parse the JavaDoc info from the config file
    if (m_javadocItem == null) {
      // Only the first javadoc entry is used. If there is none, the field stays null and the list
      // is read again on every call.
      List items = m_initHS.getAsList("javadoc");
      if (items != null) {
        for (Object item : items) {
          m_javadocItem = new JavaDocItem((HashStructure) item);
          break;
        }
      }
    }

    return m_javadocItem;
  }

  public static class JavaDocItem {

    private final MetaClass m_clientClass;

    private JavaDocItem(HashStructure itemHS) {
      // The client class is taken from the item's "class" attribute through LazyClassAdapter.
      m_clientClass = LazyClassAdapter.getInstance(itemHS).getMetaClass("class");
    }

    public final MetaClass getClientClass() {
      return m_clientClass;
    }
  }
}
