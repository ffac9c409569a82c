/*
 * Aggregates several PanelContentHandler children, each keyed by a path, behind one panel that
 * shows their preferences together in a single categorized property inspector. addContent records
 * each child with a snapshot of its preference definitions, and getSubHandlers, getItemKeys and
 * the key lookups read that registry back. setStorageContext builds the property model and
 * createUI builds the panel once. onActivate clears cached values and loads the model into the
 * inspector, so both setStorageContext and createUI must have run before the first activation.
 */
package oracle.modeler.preference.ui;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

import oracle.bali.inspector.PropertyInspector;
import oracle.bali.inspector.PropertyModel;
import oracle.bm.util.ResourcePicker;
import oracle.bm.util.ui.HintLabel;
import oracle.diagram.framework.preference.MultiPreferenceStore;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.PreferenceStorePropertyModel;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.javatools.util.BundleLoader;

public class MultiItemContent extends AbstractPanelContentHandler {

    /**
     * Keeps registration order; a path added twice stays here twice, so getItemKeys and
     * getSubHandlers can repeat it.
     */
    private final List<Mapping> _items = new ArrayList<Mapping>(32);
    /**
     * A second addContent with the same path replaces the first entry here, so lookups find the
     * newer child while _items still lists both.
     */
    private final Map<String, Mapping> _mappingsByKey = new HashMap<String, Mapping>();

    private InspectorPanel _panel = null;
    /**
     * Null until setStorageContext runs; onActivate dereferences it without a check.
     */
    private PropertyModel _model = null;

    /**
     * @param presentationName The i18n name of this tab panel (e.g., "All Nodes")
     */
    public MultiItemContent(String presentationName) {
        super(presentationName);
    }

    /**
     * The child's supported preferences are copied into an array now, so definitions it reports
     * later are not seen; the collection must not be null.
     */
    public void addContent(String path, PanelContentHandler content) {
        Collection<PreferenceDefinition> defs = content.getSupportedPreferences();
        Mapping m = new Mapping(path, defs.toArray(new PreferenceDefinition[defs.size()]), content);

        _items.add(m);
        _mappingsByKey.put(path, m);
    }


    @Override
    public JComponent createUI() throws Exception {
        // Only one panel is built per instance and every later call returns it.
        if (_panel == null) {
            _panel = new InspectorPanel(this.getPresentationName());
        }

        return _panel;
    }

    @Override
    public PanelContentHandler[] getSubHandlers() {
        // A new array on each call, in the order children were added; the children's own
        // sub-handlers are not included.
        List<PanelContentHandler> subs = new ArrayList<PanelContentHandler>(_items.size());

        for (Mapping m : _items) {
            subs.add(m.getContent());
        }

        return subs.toArray(new PanelContentHandler[subs.size()]);
    }

    public int getItemCount() {
        return _items.size();
    }

    /**
     * @return The keys (metaclass paths) maintained by this handler, in the order they were
     * added. Can be used as a key argument to other methods on this class.
     */
    public String[] getItemKeys() {
        String[] items = new String[_items.size()];
        int index = 0;

        for (Mapping m : _items) {
            items[index++] = m.getPath();
        }

        return items;
    }

    /**
     * Returns null for a key that was never added, which getContent and getPreferences pass on to
     * their callers.
     */
    protected Mapping getMapping(String key) {
        return _mappingsByKey.get(key);
    }

    public PanelContentHandler getContent(String itemKey) {
        Mapping m = getMapping(itemKey);
        return m != null ? m.getContent() : null;
    }

    public PreferenceDefinition[] getPreferences(String itemKey) {
        Mapping m = getMapping(itemKey);
        return m != null ? m.getPreferenceDefinitions() : null;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Invalidates the cached property values and reloads the model into the inspector.
     */
    @Override
    public void onActivate() {
        // Dropping cached values first makes the inspector show what the store holds now rather
        // than values read on an earlier activation.
        _model.invalidateValueData();
        _panel.loadModel(_model);
    }

    @Override
    public void onDeactivate() {
    }

    @Override
    public void setStorageContext(PreferenceStore storage) {
        super.setStorageContext(storage);
        // The storage must be a MultiPreferenceStore or the cast throws ClassCastException. The
        // model covers every preference that store supports, not only those of the registered
        // children, and calling this again replaces it.
        _model = new PreferenceStorePropertyModel(this.getPresentationName(),
                        ((MultiPreferenceStore)storage).getSupportedPreferences(), storage);
    }

    /**
     * Immutable record of one registered child: its path, the snapshot of its preference
     * definitions and the handler itself.
     */
    private static class Mapping {

        private final String _path;
        private final PreferenceDefinition[] _defs;
        private final PanelContentHandler _content;

        public Mapping(String path, PreferenceDefinition[] defs, PanelContentHandler content) {
            _path = path;
            _defs = defs;
            _content = content;
        }

        public String getPath() {
            return _path;
        }

        public PreferenceDefinition[] getPreferenceDefinitions() {
            return _defs;
        }

        public PanelContentHandler getContent() {
            return _content;
        }
    }


    private class InspectorPanel extends DefaultTraversablePanel {

        private PropertyInspector _inspector = null;
        private HintLabel _hintLabel = null;
        private final String _name;

        public InspectorPanel(String presentationName) {
            _name = presentationName;
            setName("MultiItemPanel");
            BorderLayout layout = new BorderLayout();
            setLayout(layout);

            _hintLabel = new HintLabel();
            _hintLabel.setName("HintText");
            add(_hintLabel, BorderLayout.NORTH);

            // A resource that cannot be loaded is printed and rethrown as IllegalStateException,
            // so building the panel, and with it createUI, fails.
            try {
                ResourcePicker rp =
                    new ResourcePicker(BundleLoader.getBundle("oracle.modeler.res.DiagramPrefPanelResource"));
                rp.start(this);
            } catch (Exception ex) {
                ex.printStackTrace();
                throw new IllegalStateException("Cannot find resource for oracle.modeler.res.DiagramPrefPanelResource");
            }

            // The inspector groups properties by category, sorts each group alphabetically and
            // shows no action toolbar.
            _inspector = new PropertyInspector();
            _inspector.setActionToolBar(null);
            _inspector.setAlphabetizeGroupProperties(true);
            _inspector.setCategorized(true);
            add(_inspector, BorderLayout.CENTER);

            validate();
        }

        protected void loadModel(PropertyModel model) {
            // Replaces whatever model the inspector showed before.
            _inspector.setUnderlyingPropertyModel(model);
        }
    }
}
