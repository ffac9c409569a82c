/*
 * Registers a diagram-wide DiagramExtension on top of the base ModelerConfig. It supplies default
 * instances of each diagram extension, keyed by extension class, and a set of combiners that each
 * reduce the instances contributed for one class to a single result. SingleCombiner requires
 * exactly one contribution. Preferences are merged into a composite whose definitions are built
 * lazily, with duplicate root definitions dropped. Help topic providers are chosen by priority,
 * and JavaDoc providers are concatenated. The composite preferences provider must be queried with
 * a settings key, because its key-less variants throw.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.bm.javatools.util.MultivaluedMap;
import oracle.diagram.dif.DiagramElement;
import oracle.diagram.framework.inspector.InspectableGraphicPlugin;
import oracle.diagram.framework.preference.MapPreferenceStore;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.javadoc.ContentItem;
import oracle.diagram.javadoc.GenerationContext;
import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;
import oracle.modeler.accessibility.DefaultGraphicNavigator;
import oracle.modeler.accessibility.GraphicDescriptorCreator;
import oracle.modeler.accessibility.GraphicNavigator;
import oracle.modeler.config.DiagramExtension;
import oracle.modeler.config.ExtensionCombiner;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ViewPropertyUpdater;
import oracle.modeler.controller.AutoLayoutProvider;
import oracle.modeler.dif.DiagramGraphicBridge;
import oracle.modeler.explorer.GraphicDescriptor;
import oracle.modeler.inspector.ModelerInspectableDiagramPlugin;
import oracle.modeler.interactor.ContainerDropAcceptor;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.AbstractPreferencesProvider;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferenceDefaultsProvider;
import oracle.modeler.preference.PreferenceDefinitionSet;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.print.DefaultDiagramPrintSettingsProvider;
import oracle.modeler.print.DiagramPrintSettingsProvider;

/**
 * Diagram agnostic version of the diagram component.
 */
public class ModelerDiagramComponent extends ModelerConfig {
    
    // See CompositePreferencesProvider, initialize()
    private static final String NO_PREFS_KEY = "__NO_PREFS__";

    /**
     * The base configuration is set up by super.initConfig() first, and only then is the diagram
     * extension added to it.
     */
    @Override
    protected void initConfig() {
        super.initConfig();
        // Stored under the DiagramExtension.class key, which is where the combiners and default
        // extensions below are exposed from.
        putExtension(DiagramExtension.class, new ModelerDiagramExtension());
    }

    /**
     * Each default extension comes from its own protected create method, so a subclass can replace
     * one extension by overriding a single factory while buildMap keeps filling the remaining
     * keys.
     */
    protected static class ModelerDiagramExtension implements DiagramExtension {
        public ModelerDiagramExtension() {
        }

        @Override
        public Set<ExtensionCombiner<?>> getCombiners() {
            // The combiners define no equals, so every instance added here stays a distinct member
            // of the set. Each one reports the class it merges through getExtensionClass. Most
            // classes use SingleCombiner, while preferences, help topics and JavaDoc have
            // dedicated merging rules.
            Set<ExtensionCombiner<?>> combiners = new HashSet<>();
            combiners.add(new SingleCombiner<>(DiagramPrintSettingsProvider.class));
            combiners.add(new SingleCombiner<>(DiagramGraphicBridge.class));
            combiners.add(new SingleCombiner<>(GraphicDescriptorCreator.class));
            combiners.add(new SingleCombiner<>(Mediator.class));
            combiners.add(new SingleCombiner<>(GraphicPropertyUpdater.class));
            combiners.add(new SingleCombiner<>(InspectableGraphicPlugin.class));
            combiners.add(new PreferencesProviderCombiner());
            combiners.add(new SingleCombiner<>(PreferenceDefaultsProvider.class));
            combiners.add(new SingleCombiner<>(AutoLayoutProvider.class));
            combiners.add(new SingleCombiner<>(ContainerDropAcceptor.class));
            combiners.add(new SingleCombiner<>(ContainerExtension.class));
            combiners.add(new SingleCombiner<>(ViewPropertyUpdater.class));
            combiners.add(new SingleCombiner<>(GraphicNavigator.class));
            combiners.add(new HelpTopicProviderCombiner());
            combiners.add(new DiagramJavaDocProviderCombiner());
            return combiners;
        }

        @Override
        public Map<Class<?>, Object> getExtensions(ModelerConfig diagramConfig) {
            // Every call goes through buildMap, so each call produces fresh extension instances
            // rather than cached ones.
            return buildMap(diagramConfig);
        }

        protected Map<Class<?>, Object> buildMap(ModelerConfig diagramConfig) {
            // Twelve entries are added. A capacity of 20 at the default load factor of 0.75 gives
            // a resize threshold of 15, so the map never rehashes while it is filled.
            Map<Class<?>, Object> extensions = new HashMap<>(20);
            extensions.put(DiagramPrintSettingsProvider.class,
                           createDiagramPrintSettingsProvider(diagramConfig));
            // Several factories receive the config, so the bridge, mediator, updaters, layout and
            // print providers are bound to this particular diagram configuration.
            extensions.put(DiagramGraphicBridge.class, createGraphicBridge(diagramConfig));
            extensions.put(GraphicDescriptorCreator.class, createGraphicDescriptorCreator());
            extensions.put(Mediator.class, createMediator(diagramConfig));
            extensions.put(GraphicPropertyUpdater.class, createGraphicPropertyUpdater(diagramConfig));
            extensions.put(InspectableGraphicPlugin.class, createInspectableGraphicPlugin());
            // This map has no entries for HelpTopicProvider, DiagramJavaDocProvider or
            // PreferenceDefaultsProvider, even though getCombiners registers combiners for those
            // classes.
            extensions.put(PreferencesProvider.class, createPreferencesProvider());
            extensions.put(AutoLayoutProvider.class, createAutoLayoutProvider(diagramConfig));
            extensions.put(ContainerDropAcceptor.class, createDropAcceptor());
            extensions.put(ContainerExtension.class, createContainerExtension());
            extensions.put(ViewPropertyUpdater.class, createViewPropertyUpdater(diagramConfig));
            extensions.put(GraphicNavigator.class, createGraphicNavigator());
            return extensions;
        }

        protected DiagramGraphicBridge createGraphicBridge(ModelerConfig diagramConfig) {
            return new DefaultDiagramGraphicBridge(diagramConfig);
        }

        protected GraphicDescriptorCreator createGraphicDescriptorCreator() {
            // The descriptor is built from the context's node alone: it takes the node's icon and
            // the name part of the node's URL, so every graphic in that context gets the same icon
            // and label.
            return new GraphicDescriptorCreator() {
                @Override
                public GraphicDescriptor createDescriptor(Context context,
                                                          IlvGraphic graphic) {
                    Node node = context.getNode();
                    URL url = node.getURL();
                    return new GraphicDescriptor(node.getIcon(), URLFileSystem.getName(url), null);
                }
            };
        }

        protected Mediator createMediator(ModelerConfig diagramConfig) {
            return new DiagramMediator(diagramConfig);
        }

        protected GraphicPropertyUpdater createGraphicPropertyUpdater(ModelerConfig diagramConfig) {
            return new DiagramPropertyUpdater(diagramConfig);
        }

        protected ViewPropertyUpdater createViewPropertyUpdater(ModelerConfig diagramConfig) {
            return new DiagramViewPropertyUpdater(diagramConfig);
        }

        protected InspectableGraphicPlugin createInspectableGraphicPlugin() {
            return new ModelerInspectableDiagramPlugin();
        }

        protected PreferencesProvider createPreferencesProvider() {
            // Keyed with NO_PREFS_KEY. CompositePreferencesProvider reads that key as meaning the
            // provider has no key-less fallback defaults.
            return new DefaultPreferencesProvider(NO_PREFS_KEY,
                                                  BasePreferences.MODELER_DIAGRAM_PREFERENCES);
        }

        protected DiagramPrintSettingsProvider createDiagramPrintSettingsProvider(ModelerConfig diagramConfig) {
            return new DefaultDiagramPrintSettingsProvider(diagramConfig);
        }

        protected AutoLayoutProvider createAutoLayoutProvider(ModelerConfig diagramConfig) {
            return new DefaultAutoLayoutProvider(diagramConfig);
        }

        protected ContainerDropAcceptor createDropAcceptor() {
            return new ModelerGrapherDropAcceptor();
        }

        protected ContainerExtension createContainerExtension() {
            // This container extension treats the outermost container of a diagram as its virtual
            // root.
            return new ContainerExtension() {
                @Override
                public boolean isVirtualRootContainer(IlvGraphicBag container) {
                    // A bag that has no enclosing bag is top level. For example, a manager nested
                    // inside a subgraph returns a non-null bag, so it is not a root.
                    return container.getGraphicBag() == null;
                }

                /**
                 * Flags this extension as the default virtual root container.
                 */
                @Override
                public boolean isDefaultVirtualRootContainer() {
                    return true;
                }
            };
        }
        
        protected GraphicNavigator createGraphicNavigator() {
            return new DefaultGraphicNavigator();
        }
        
        /**
         * Enforces exactly one contribution for its class. With zero, or with a null collection,
         * it throws "Missing extenson". With two or more, for example two Mediators, it throws
         * "Too many instances".
         */
        private static class SingleCombiner<T> implements ExtensionCombiner<T> {
            Class<T> m_extensionClass;

            SingleCombiner(Class<T> extensionClass) {
                m_extensionClass = extensionClass;
            }

            @Override
            public T createExtension(Collection<T> extensions) {
                if (extensions == null || extensions.size() == 0) {
                    throw new IllegalStateException("Missing extenson:" +
                                                    m_extensionClass.getName());
                }

                if (extensions.size() > 1) {
                    throw new IllegalStateException("Too many instances of " +
                                                    m_extensionClass.getName() +
                                                    " extension");
                }
                // Exactly one element remains at this point, so next() cannot fail.
                return extensions.iterator().next();
            }

            @Override
            public Class<T> getExtensionClass() {
                return m_extensionClass;
            }
        }
    }

    /**
     * Always wraps the contributions in a CompositePreferencesProvider, even when only one
     * provider is contributed.
     */
    private static class PreferencesProviderCombiner implements ExtensionCombiner<PreferencesProvider> {

        public PreferencesProviderCombiner() {
            super();
        }

        @Override
        public PreferencesProvider createExtension(Collection<PreferencesProvider> extensions) {
            // The array keeps the collection's iteration order. That order matters, because
            // initialize() keeps the first provider's definition whenever several providers share
            // a root definition.
            return new CompositePreferencesProvider(extensions.toArray(
                                                    new PreferencesProvider[extensions.size()]));
        }

        @Override
        public Class<PreferencesProvider> getExtensionClass() {
            return PreferencesProvider.class;
        }
    }

    /**
     * Presents several preference providers as one. The merged definition set is built on first
     * use, and each definition is remembered against the provider that contributed it, so defaults
     * are later read from that provider.
     */
    private static class CompositePreferencesProvider extends AbstractPreferencesProvider {
        private final PreferencesProvider[] _providers;
        /**
         * Stays null until initialize() has run, and is assigned last, so a non-null value means
         * _prefsByProvider is fully built.
         */
        private PreferenceDefinitionSet _pds;

        /**
         * Map all preferences to their original PreferencesProvider so it can
         * be later used for getting default values.
         */
        private MultivaluedMap<PreferencesProvider, PreferenceDefinition> _prefsByProvider;

        public CompositePreferencesProvider(PreferencesProvider[] providers) {
            super();
            _providers = providers;
        }

        @Override
        public PreferenceDefinitionSet getDefinitionSet() {
            // Every public entry point calls initialize() first, which is what makes the lazy
            // build work no matter which method is called first.
            initialize();
            return _pds;
        }

        @Override
        public PreferenceStore getIdeDefaultsPreferenceStore(String settingsKey) {
            // Resolves every merged preference in three steps. It tries the owning provider's
            // store for settingsKey, then that provider's key-less defaults unless the provider is
            // keyed NO_PREFS_KEY, and otherwise logs a warning and uses the factory default. For
            // example, a NO_PREFS_KEY provider that lacks a value in its keyed store falls
            // straight through to the factory default with a "core preference" warning.
            initialize();
            // A new store is built on every call, so the result reflects the sub-providers'
            // current defaults.
            MapPreferenceStore defaults = new MapPreferenceStore();
            // The only keys here are providers with at least one definition accepted by
            // initialize(). A provider whose definitions were all duplicates is never consulted.
            for (PreferencesProvider subProvider : _prefsByProvider.keySet()) {
                PreferenceStore mainps =
                    subProvider.getIdeDefaultsPreferenceStore(settingsKey);
                // Providers keyed with NO_PREFS_KEY have no fallback defaults
                PreferenceStore fallbackps =
                    NO_PREFS_KEY.equals(subProvider.getDefinitionSet().getKey()) ?
                    null : subProvider.getIdeDefaultsPreferenceStore();
                // Only the definitions this provider contributed are resolved against it, so a
                // value never comes from a provider that did not declare the preference.
                for (PreferenceDefinition pd : _prefsByProvider.get(subProvider)) {
                    // A value stored for the specific settings key takes priority over every
                    // fallback.
                    if (mainps.hasPreferenceValue(pd)) {
                        defaults.setPreferenceValue(pd, mainps.getPreferenceValue(pd));
                    } else if (fallbackps != null) {
                        if (fallbackps.hasPreferenceValue(pd)) {
                            defaults.setPreferenceValue(pd,
                                                        fallbackps.getPreferenceValue(pd));
                        } else {
                            ExtensionRegistry.getExtensionRegistry().getLogger()
                                             .log(Level.WARNING,
                                                  "No default value has been provided for preference: " +
                                                  pd.getNLSName() + " in the settings: " +
                                                  subProvider.getDefinitionSet().getKey());
                            // The factory default is used only after both of the provider's stores
                            // have come up empty, so the combined store still holds a value for
                            // every definition.
                            defaults.setPreferenceValue(pd, pd.getFactoryDefaultValue());
                        }
                    } else {
                        ExtensionRegistry.getExtensionRegistry().getLogger()
                                         .log(Level.WARNING,
                                              "No default value has been provided for core preference: " +
                                              pd.getNLSName() + " in the settings for: " +
                                              settingsKey);
                        // This branch is reached only for NO_PREFS_KEY providers, which have no
                        // second store to try.
                        defaults.setPreferenceValue(pd, pd.getFactoryDefaultValue());
                    }
                }
            }
            return defaults;
        }

        @Override
        public PreferenceStore getIdeDefaultsPreferenceStore() {
            // The composite has no single settings key of its own, so a key-less lookup cannot
            // choose between the sub-providers' settings.
            throw new IllegalStateException("getIdeDefaultsPreferenceStore(settingsKey) must be used to retrieve defaults from the combined diagram PreferencesProvider");
        }

        @Override
        public PreferenceStore createPreferenceStore(IlvGraphic graphic,
                                                     DiagramElement element) {
            throw new IllegalStateException("createPreferenceStore(graphic, element, settingsKey) must be used to create a PreferenceStore from the combined diagram PreferencesProvider");
        }

        /**
         * Synchronized so that concurrent first calls build the merged set only once. Later calls
         * see a non-null _pds and return at once.
         */
        protected synchronized void initialize() {
            if (_pds == null) {
                // Root definitions already taken. A preference whose root is already here is
                // dropped with a warning. For example, if providers A and B both derive from root
                // R, A's definition is kept and B's is skipped.
                Set<PreferenceDefinition> usedRootPrefs = new HashSet<>();
                List<PreferenceDefinition> combinedPrefs = new ArrayList<>(64);
                // A constraint is added only when getDefinitionType returns non-null, so this list
                // can be shorter than combinedPrefs.
                List<PreferenceType> constraints = new ArrayList<>(64);

                // Created before the loop and filled only with accepted definitions, which matches
                // what getIdeDefaultsPreferenceStore iterates over.
                _prefsByProvider = new MultivaluedMap<>();
                for (PreferencesProvider pp : _providers) {
                    PreferenceDefinitionSet pds = pp.getDefinitionSet();
                    for (Iterator<PreferenceDefinition> i =
                         pds.getDefinitions().iterator(); i.hasNext(); ) {
                        PreferenceDefinition pref = i.next();

                        // Skip preferences whose root definition has already been
                        // combined from another provider.
                        PreferenceDefinition root = pref.getRootDefinition();
                        if (usedRootPrefs.contains(root)) {
                            ExtensionRegistry.getExtensionRegistry().getLogger()
                                             .log(Level.WARNING,
                                                  "Duplicate diagram preference derived from " +
                                                  root.getNLSName() +
                                                  " occurred when combining diagram preferences");
                        } else {
                            usedRootPrefs.add(root);
                            _prefsByProvider.put(pp, pref);
                            combinedPrefs.add(pref);
                            PreferenceType constraint = pds.getDefinitionType(pref);
                            if (constraint != null) {
                                constraints.add(constraint);
                            }
                        }
                    }
                }
                // The merged set is keyed NO_PREFS_KEY and lists the accepted definitions in
                // provider order, then in each provider's own definition order.
                _pds =
        new PreferenceDefinitionSet (NO_PREFS_KEY,
                                        combinedPrefs.toArray(
                                              new PreferenceDefinition[combinedPrefs.size()]),
                                        constraints.toArray(
                                              new PreferenceType[constraints.size()]));
            }
        }
    }

    /**
     * Chooses a single help topic provider. A DiagramHelpTopicProvider with GROUP priority
     * competes for the group slot, and every other provider competes for the diagram slot. The
     * first provider in each slot wins and later ones only log a warning. For example, [G1, D1,
     * D2] yields D1 and a warning for D2.
     */
    private static class HelpTopicProviderCombiner implements ExtensionCombiner<HelpTopicProvider> {
        public HelpTopicProviderCombiner() {
            super();
        }

        @Override
        public HelpTopicProvider createExtension(Collection<HelpTopicProvider> extensions) {
            // Unlike SingleCombiner, having no help provider is allowed and produces null.
            if (extensions == null || extensions.size() == 0) {
                return null;
            }

            HelpTopicProvider group = null;
            HelpTopicProvider diagram = null;
            
            for (Iterator iterator = extensions.iterator(); iterator.hasNext();) {
                HelpTopicProvider provider = (HelpTopicProvider)iterator.next();
                // A provider that is not a DiagramHelpTopicProvider counts as diagram priority
                // here.
                boolean isGroup = provider instanceof DiagramHelpTopicProvider &&
                    ((DiagramHelpTopicProvider)provider).getPrority() == DiagramHelpTopicProvider.HelpPriority.GROUP;
                if (isGroup) {
                    if (group == null) {
                        group = provider;
                    } else {
                        ExtensionRegistry.getExtensionRegistry().getLogger()
                                        .log(Level.WARNING,
                                                 "Only a single HelpTopicProvider with GROUP priority should be present");
                    }
                } else {
                    if (diagram == null) {
                        diagram = provider;
                    } else {
                        ExtensionRegistry.getExtensionRegistry().getLogger()
                                         .log(Level.WARNING,
                                              "Only a single HelpTopicProvider with DIAGRAM priority should be present");
                    }
                }
            }

            // The diagram-priority provider takes precedence over the group one. The group
            // provider is returned only when no other provider was contributed.
            if (diagram != null) {
                return diagram;
            }

            if (group != null) {
                return group;
            }

            return null;
        }

        @Override
        public Class<HelpTopicProvider> getExtensionClass() {
            return HelpTopicProvider.class;
        }
    }
    
    /**
     * Returns null for no contributions and the provider itself for exactly one. Two or more are
     * wrapped so that their output is concatenated.
     */
    private static class DiagramJavaDocProviderCombiner implements ExtensionCombiner<DiagramJavaDocProvider> {
        public DiagramJavaDocProviderCombiner() {}
        @Override
        public DiagramJavaDocProvider createExtension(Collection<DiagramJavaDocProvider> extensions) {
            if (extensions != null && !extensions.isEmpty()) {
                if (extensions.size() == 1) {
                    return extensions.iterator().next();
                }
                JavaDocCompositeProvider compositeProvider = new JavaDocCompositeProvider(extensions);
                return compositeProvider;
            }
            return null;
        }

        @Override
        public Class<DiagramJavaDocProvider> getExtensionClass() {
            return DiagramJavaDocProvider.class;
        }
    }
    
    /**
     * Runs each wrapped provider in turn and joins their content items in the order the providers
     * were contributed.
     */
    private static class JavaDocCompositeProvider implements DiagramJavaDocProvider {
        List<DiagramJavaDocProvider> _providers = new ArrayList<>();
        
        JavaDocCompositeProvider(Collection<DiagramJavaDocProvider> providers) {
            if (providers == null) {
                throw new IllegalArgumentException("provider is null");
            }
            // The providers are copied into this object's own list, so later changes to the passed
            // collection do not affect it.
            _providers.addAll(providers);
        }
        
        @Override
        public Collection<ContentItem> generateDiagramJavaDoc(GenerationContext context, ModelerConfig diagramConfig, ContentSet contentSet, String relPath, URL url) {
            Collection<ContentItem> allItems = new ArrayList<>();
            // A single try surrounds the whole loop. If the second of three providers throws, the
            // exception is reported, the third provider never runs, and only the first provider's
            // items are returned.
            try {
                for (DiagramJavaDocProvider p: _providers) {
                    Collection<ContentItem> items = p.generateDiagramJavaDoc(context, diagramConfig, contentSet, relPath, url);
                    allItems.addAll(items);
                }
            } catch(Exception e) {
                FeedbackManager.reportException(e);
            }
            // Never null. The result is empty if the first provider fails or every provider
            // returns no items.
            return allItems;
        }
    }
    
}
