package oracle.modeler.addin;

import java.util.Collection;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.ide.util.MetaClass;

import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.IdeEvent;
import oracle.ide.IdeListener;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorManager;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.gallery.ElementInfo;
import oracle.ide.gallery.GalleryManager;
import oracle.ide.model.ContentType;
import oracle.ide.model.DocumentInfo;
import oracle.ide.model.Recognizer;
import oracle.ide.util.MenuSpec;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.DiagramInfo;
import oracle.modeler.explorer.DiagramExplorer;
import oracle.modeler.explorer.DiagramExplorerMenuListener;
import oracle.modeler.preference.ModelerPreferences;

/**
 * Listens to IDE events only until addinsLoaded, which removes the listener.
 */
public class ModelerAddin extends EditorAddin implements IdeListener {
    /*
     * our MenuSpec
     */
    private MenuSpec m_menuSpec;
    private String m_documentType;

    public ModelerAddin() {
        super();
    }

    @Override
    public void initialize() {
        // Hook the IdeListener so we can initialize our preferences
        Ide.addIdeListener(this);
        // Handle ModelerNodes for the editor
        EditorManager.getEditorManager().extend(this, new Class[] { ModelerNode.class });
        // Get our document type
        ResourceBundle bundle =
            BundleLoader.getBundle("oracle.modeler.res.ExtensionResources", getClass().getClassLoader());
        // This same document type is registered for ModelerNode and for every custom node class in
        // initializeGallery, so it must be read before that runs.
        m_documentType = bundle.getString("ModelerNode.documentType");
        // Register the ModelerNode class as a known document type
        Recognizer.registerDocumentInfo(ModelerNode.class, new DocumentInfo(m_documentType, true));
        // Register as Explorer handler
        ExplorerManager em = ExplorerManager.getExplorerManager();
        em.register(ModelerNode.class, DiagramExplorerInvoker.class, null);
        em.getContextMenu().addContextMenuListener(new DiagramExplorerMenuListener());

        // Setup the GalleryItems
        initializeGallery();
        
        // The preference groups are only set here. Registering them waits for addinsLoaded.
        ModelerPreferences.setPreferenceGroups(ModelerHook.getHook().getPreferenceGroups());
    }

    @Override
    public Class getEditorClass() {
        return ModelerEditor.class;
    }

    @Override
    public boolean isDefault() {
        return true;
    }

    @Override
    public MenuSpec getMenuSpecification() {
        // Built lazily on first request and reused afterwards.
        if (m_menuSpec == null) {
            m_menuSpec =
                    new MenuSpec(BundleLoader.getBundle("oracle.modeler.res.ModelerResources", getClass().getClassLoader()).getString("ModelerEditor.label"),
                                 null);
        }
        return m_menuSpec;
    }

    /**
     * Initializes the GalleryItem's contained in the diagram configurations.
     */
    private void initializeGallery() {
        GalleryManager manager = GalleryManager.getGalleryManager();
        // Get our ModelerHook and retrieve our DiagramInfos
        Collection<DiagramInfo> diagramInfos = ModelerHook.getHook().getDiagramInfos();
        // Iterate over the DiagramInfos and get the GalleryItems
        for (DiagramInfo di : diagramInfos) {
            // Get the diagram suffix
            String suffix = di.getSuffix();
            // Handle custom nodes
            MetaClass mc = di.getCustomNodeMetaClass();
            // A custom node class replaces ModelerNode for this suffix. If the class cannot be
            // loaded, the error is logged, the suffix is left unmapped, and its gallery items are
            // still registered.
            if (mc != null) {
                // Try to get the class from the MetaClass
                Class clazz = null;
                try {
                    clazz = mc.toClass();
                } catch (ClassNotFoundException e) {
                    // Log a message
                    ExtensionRegistry.getExtensionRegistry().getLogger().log(Level.SEVERE,
                                                                             "Unable to instantiate node-class: " +
                                                                             mc.getClassName() +
                                                                             " for diagram with suffix: " +
                                                                             di.getSuffix());
                }
                if (clazz != null) {
                    // Register a new DocumentInfo for the custom node class
                    // as a known document type
                    Recognizer.registerDocumentInfo(clazz,
                                                    new DocumentInfo(m_documentType, true));
                    // Map the extension to the custom node class too
                    Recognizer.mapExtensionToClass(suffix, clazz);
                    // Map the extension to ContentType, this will stop the core
                    // ContentTypeExtensionRule from interrogating the type of the
                    // given suffix
                    Recognizer.mapExtensionToContentType(suffix, ContentType.TEXT);
                }
            }
            else {
                // Map the extension to the ModelerNode class
                Recognizer.mapExtensionToClass(suffix, ModelerNode.class);
                // Map the extension to ContentType, this will stop the core
                // ContentTypeExtensionRule from interrogating the type of the
                // given suffix
                Recognizer.mapExtensionToContentType(suffix, ContentType.TEXT);
            }
            // A single wizard for this diagram is shared by all of its gallery items.
            Collection<DiagramInfo.GalleryItem> items = di.getGalleryItems();
            ModelerWizard wizard = new ModelerWizard(di);
            for (DiagramInfo.GalleryItem item : items) {
                ElementInfo info =
                    new ElementInfo(item.getPath(), wizard, null, null, null,
                                    null, false);
                info.setTechnologyKeys(item.getTechologyKeys());
                manager.registerGalleryElement(info);
            }
        }
    }

    @Override
    public void addinsLoaded(IdeEvent e) {
        // Remove this listener since we've just received our addinsLoaded()
        // event
        Ide.removeIdeListener(this);
        // Register our PreferenceGroups
        ModelerPreferences.registerPreferences();
    }

    @Override
    public void mainWindowOpened(IdeEvent e) {
    }

    @Override
    public void mainWindowClosing(IdeEvent e) {
    }

    /**
     * Registered by class with the ExplorerManager in initialize. Config managers are resolved by
     * diagram suffix through the hook.
     */
    public static class DiagramExplorerInvoker extends DiagramExplorer {

        @Override
        protected ConfigManager getConfigManager(String suffix) {
            return ModelerHook.getHook().getConfigManager(suffix);
        }
        
    }
    
}
