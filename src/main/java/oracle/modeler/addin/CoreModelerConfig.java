/*
 * Sets up the modeler's configuration at three levels: the root config, each diagram context, and
 * each modeler context. initConfig puts an element reference factory (with a creator for the "DIF"
 * suffix) and a ModelerInfo onto the root config. install(DiagramContext) registers diagram
 * plugins, each under the framework plugin class it serves, and install(ModelerContext) puts
 * per-context extensions; both end by calling super. deinstall tears down the grouper and
 * copy-paste support that install(ModelerContext) created. The inner selection plugin turns a
 * graphic into IDE elements by asking the nearest config's extensions.
 */
package oracle.modeler.addin;

import ilog.views.IlvGraphic;

import java.lang.ref.WeakReference;
import java.util.Collection;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.RequestRouterPlugin;
import oracle.diagram.framework.dragdrop.DefaultDropPlugin;
import oracle.diagram.framework.dragdrop.DiagramDropPlugin;
import oracle.diagram.framework.dragdrop.handler.TransferableContextDropHandler;
import oracle.diagram.framework.graphic.features.AlignPlugin;
import oracle.diagram.framework.graphic.features.DistributePlugin;
import oracle.diagram.framework.inspector.DefaultInspectorPlugin;
import oracle.diagram.framework.inspector.InspectableGraphicPlugin;
import oracle.diagram.framework.inspector.InspectorPlugin;
import oracle.diagram.framework.link.features.StraightenLinkPlugin;
import oracle.diagram.framework.menu.DiagramMainMenuPlugin;
import oracle.diagram.framework.palette.PalettePlugin;
import oracle.diagram.framework.palette.modular.ModularPalettePlugin;
import oracle.diagram.framework.preference.PreferenceSupportPlugin;
import oracle.diagram.framework.selection.DefaultDiagramIdeSelectionPlugin;
import oracle.diagram.framework.selection.DiagramIdeSelectionPlugin;
import oracle.diagram.framework.selection.IdeSelectablePlugin;
import oracle.ide.model.Element;
import oracle.modeler.config.DiagramInfo;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.config.ModelerInfo;
import oracle.modeler.config.ModelerPlugin;
import oracle.modeler.config.ModelerRequestRouterPlugin;
import oracle.modeler.controller.ModelerAlignPlugin;
import oracle.modeler.controller.ModelerCopyPasteSupport;
import oracle.modeler.controller.ModelerDistributePlugin;
import oracle.modeler.controller.ModelerStraightenLinkPlugin;
import oracle.modeler.controller.core.DynamicMenuPlugin;
import oracle.modeler.dif.DIFElementReferenceCreator;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dnd.DiagramExplorerDropHandler;
import oracle.modeler.dnd.ModelerDropPlugin;
import oracle.modeler.dnd.ModelerSelectionDropHandler;
import oracle.modeler.dnd.ModelerTCDropHandler;
import oracle.modeler.interactor.ShapeHighlighter;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.preference.ModelerPreferenceSupportPlugin;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Provides-instance overides for the Modeler.
 */
public class CoreModelerConfig extends ModelerConfig {

    /**
     * Calls super first, then stores both extensions on the config returned by getRootConfig
     * rather than on this instance, so they are keyed by class on that root.
     */
    @Override
    public void initConfig() {
        super.initConfig();

        // Create a new ElementReferenceFactory
        ElementReferenceFactory erf = new ElementReferenceFactory();
        // Register the DIFElementReferenceCreator for the DIF suffix
        erf.registerCreator("DIF", new DIFElementReferenceCreator());
        
        // The factory must be fully registered before it is published here; its only creator is
        // keyed by the "DIF" suffix.
        ModelerConfig rootConfig = getRootConfig();
        // Set the new factory as our extension
        rootConfig.putExtension(ElementReferenceFactory.class, erf);
        
        // Setup our hook to the config manager
        ModelerHook hook = ModelerHook.getHook();
        // Set our extension
        rootConfig.putExtension(ModelerInfo.class, new ModelerInfoImpl(hook));
    }

    /**
     * Each plugin is keyed by a framework class (AlignPlugin, PalettePlugin, and so on) while the
     * value is a modeler subclass, so lookups by the framework type find the modeler behaviour.
     */
    @Override
    public void install(DiagramContext context) {
        // Add our plugins
        context.addPlugin(ModelerPlugin.class,
                          new ModelerPlugin(ModelerContext.getContext(context)));

        // Add the ModelerAlignPlugin
        context.addPlugin(AlignPlugin.class, new ModelerAlignPlugin(context));
        // Add the ModelerDistributePlugin
        context.addPlugin(DistributePlugin.class, new ModelerDistributePlugin(context));
        // Add the ModelerStraightenLinkPlugin
        context.addPlugin(StraightenLinkPlugin.class, new ModelerStraightenLinkPlugin(context));

        // Add the default modular palette plugin
        ModularPalettePlugin palettePlugin = new ModularPalettePlugin(context);
        // The modular palette is registered under the generic PalettePlugin key.
        context.addPlugin(PalettePlugin.class, palettePlugin);

        // Set request router plugin
        RequestRouterPlugin routerPlugin = new ModelerRequestRouterPlugin(context);
        context.addPlugin(RequestRouterPlugin.class, (Plugin)routerPlugin);

        // Set selection plugin
        ModelerEditorSelectionPlugin editorSelectionPlugin =
            new ModelerEditorSelectionPlugin(context);
        // Uses the inner selection plugin below, which resolves selection through the nearest
        // config of each graphic.
        context.addPlugin(DiagramIdeSelectionPlugin.class, editorSelectionPlugin);

        // Set the default inspector handling
        context.addPlugin(InspectorPlugin.class, new DefaultInspectorPlugin());

        // Set the default drop plugin
        DefaultDropPlugin dropPlugin = new ModelerDropPlugin();
        // The drop plugin is added to the context first and then given its handlers; the same
        // instance is used in both steps.
        context.addPlugin(DiagramDropPlugin.class, dropPlugin);
        TransferableContextDropHandler tcdh = new ModelerTCDropHandler();
        // The transferable-context handler gets the value 1f and the selection handler gets 2f;
        // the explorer handler is attached as a sub-handler of the former, not directly to the
        // drop plugin.
        dropPlugin.registerDropHandler(tcdh, 1f);
        tcdh.registerSubHandler(new DiagramExplorerDropHandler());
        dropPlugin.registerDropHandler(new ModelerSelectionDropHandler(), 2f);

        // Preference control plugin
        PreferenceSupportPlugin prefPlugin =
            new ModelerPreferenceSupportPlugin();
        // Registered under the PreferenceSupportPlugin key through a Plugin cast, as the router
        // above is.
        context.addPlugin(PreferenceSupportPlugin.class, (Plugin)prefPlugin);

        // Main menu plugin
        context.addPlugin(DiagramMainMenuPlugin.class,
                          new DynamicMenuPlugin(context));

        // Highlight plugin
        context.addPlugin(ShapeHighlighter.class,
                          new ShapeHighlighter(context.getManagerView()));

        // Install the config
        super.install(context);
    }

    /**
     * Every extension is put on the context before super.install runs. The ModelerConfig key maps
     * to the root config, not to this instance.
     */
    @Override
    public void install(ModelerContext context) {
        // Add our extensions
        context.putExtension(ModelerConfig.class, getRootConfig());

        // A GraphicGrouper is created per context; deinstall looks it up and calls its deinstall.
        context.putExtension(GraphicGrouper.class, new GraphicGrouper(context));

        context.putExtension(ElementReferenceManager.class,
                             new ElementReferenceManager());

        context.putExtension(MediationManager.class,
                             new MediationManager(context));

        // Add the ModelerGraphicBridge extension
        context.putExtension(ModelerGraphicBridge.class,
                             new ModelerGraphicBridge(context));

        // Add the ModelerUndoableStepManager extension
        context.putExtension(ModelerUndoableStepManager.class,
                             new ModelerUndoableStepManager(context));

        // Add the ModelerCopyPasteSupport extension
        context.putExtension(ModelerCopyPasteSupport.class,
                             new ModelerCopyPasteSupport());

        super.install(context);
    }

    /**
     * Undoes the two stateful extensions from install(ModelerContext) before delegating to super.
     */
    @Override
    public void deinstall(ModelerContext context) {
        // Deinstall the GraphicGrouper
        GraphicGrouper grouper = context.getExtension(GraphicGrouper.class);
        // A missing grouper is skipped.
        if(grouper != null) {
            grouper.deinstall();
        }
        // Clean the ModelerCopyPasteSupport
        ModelerCopyPasteSupport copyPasteSupport =
            context.getExtension(ModelerCopyPasteSupport.class);
        // The copy-paste support put by install is looked up and cleaned with no null check, so
        // install must have run on this context first.
        copyPasteSupport.clean();
        
        super.deinstall(context);
    }

    /**
     * Modeler selection plugin.
     */
    private class ModelerEditorSelectionPlugin extends
        DefaultDiagramIdeSelectionPlugin {

        /**
         * Creates an instance of ModelerEditorSelectionPlugin with the given 
         * context.
         * @param context the context
         */
        public ModelerEditorSelectionPlugin(DiagramContext context) {
            super(context);
        }

        /**
         * Returns null when the graphic has no nearest config or that config has no
         * IdeSelectablePlugin extension; otherwise the extension decides the selection for this
         * diagram context.
         */
        protected Element[] getGraphicSelection(IlvGraphic g) {
            // Find the config associated with the graphic
            ModelerConfig config = ModelerConfig.getNearestConfig(g);
            if (config != null) {
                // Get the selection helper plugin
                IdeSelectablePlugin p =
                    config.getExtension(IdeSelectablePlugin.class);
                if (p != null) {
                    // Return the ide selection
                    return p.getIdeSelection(getDiagramContext(), g);
                }
            }
            return null;
        }

        /**
         * Same lookup as getGraphicSelection, but through the InspectableGraphicPlugin extension,
         * which yields at most one element.
         */
        protected Element[] getGraphicInspectorSelection(IlvGraphic g) {
            // Find the config associated with the graphic
            ModelerConfig config = ModelerConfig.getNearestConfig(g);
            if (config != null) {
                // Get inspectable graphic plugin
                InspectableGraphicPlugin ig =
                    config.getExtension(InspectableGraphicPlugin.class);
                if (ig != null) {
                    // Return the inspectable element
                    Element e = ig.getInspectableElement(getDiagramContext(), g);
                    // A single element is wrapped in a one-element array; a null element gives
                    // null rather than an empty array.
                    return (e != null) ? new Element[] { e } : null;
                }
            }
            return null;
        }

    }

    /**
     * ModelerInfo impl, contains a WeakReference to our ModelerHook.
     */
    private static class ModelerInfoImpl implements ModelerInfo {

        /**
         * A weak reference, so this info does not keep the hook reachable by itself; once the hook
         * is collected, calls fail instead of using a stale object.
         */
        WeakReference<ModelerHook> m_hookRef;

        /**
         * Creates an instance of ModelerInfoImpl with the given ModelerHook.
         * @param hook
         */
        ModelerInfoImpl(ModelerHook hook) {
            super();
            m_hookRef = new WeakReference<ModelerHook>(hook);
        }
        
        @Override
        public Collection<DiagramInfo> getDiagramInfos() {
            // The reference is read once into a local, so the hook cannot be cleared between the
            // null check and the call.
            ModelerHook hook = m_hookRef.get();
            if (hook == null) {
                // Thrown when the hook has been garbage-collected; callers get no empty collection
                // in that case.
                throw new IllegalStateException("ModelerHook is null");
            }
            return hook.getDiagramInfos();
        }

    }

}
