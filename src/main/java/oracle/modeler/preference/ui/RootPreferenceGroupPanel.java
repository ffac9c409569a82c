/*
 * Builds the top-level diagram preference page from the diagram item of each preference group. The
 * items are sorted and a handler is created for each by reflection. All of these handlers go into
 * a single all-diagrams aggregate, which is the only entry of the map passed to GroupPanel. The
 * help ID is fixed rather than taken from a group.
 */
package oracle.modeler.preference.ui;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.ide.util.MetaClass;

import oracle.javatools.util.BundleLoader;
import oracle.modeler.preference.PreferenceGroup;
import oracle.modeler.preference.PreferenceItem;

public class RootPreferenceGroupPanel extends GroupPanel {

    private final static Class[] HANDLER_ARG_TYPES = new Class[] { String.class };

    private static final String ALL_DIAGRAMS_KEY = "__ALL_DIAGRAMS__";
    
    private static final PreferenceItemComparator ITEM_COMPARATOR = new PreferenceItemComparator();
    
    /**
     * @param group The groups to extract diagram items from.
     */
    public RootPreferenceGroupPanel(Collection<PreferenceGroup> group) {
        super(createContentHandlers(group));
        this.setHelpID("f1_mdgpreferencesdiagrammain_html");
    }

    private static Map<String, PanelContentHandler> createContentHandlers(Collection<PreferenceGroup> groups) {
        List<PreferenceItem> items = new ArrayList<PreferenceItem>(32);
        
        // Groups without a diagram item contribute nothing.
        for (PreferenceGroup pg : groups) {
            PreferenceItem pi = pg.getDiagramItem();
            if (pi != null) {
                items.add(pi);
            }
        }
        
        Collections.sort(items, ITEM_COMPARATOR);
        
        ResourceBundle rb = BundleLoader.getBundle("oracle.modeler.res.DiagramPrefPanelResource");
        MultiItemContent diagrams = new MultiItemContent(rb.getString("AllDiagrams.text"));
        // Sized from the item count even though the map ends up holding one entry.
        Map<String, PanelContentHandler> map =
            new LinkedHashMap<String, PanelContentHandler>((int)(items.size() / 0.75F));
        
        // The aggregate is added even when no group has a diagram item, so the map always has
        // exactly this one entry.
        map.put(ALL_DIAGRAMS_KEY, diagrams);

        Constructor c;
        Object[] args = new Object[1];

        for (PreferenceItem di : items) {
            MetaClass mc = di.getContentMetaClass();
            if (mc != null) {
                try {
                    Class clazz = mc.toClass();
                    PanelContentHandler handler;

                    // Prefer a constructor taking the item name; fall back to the
                    // no-argument constructor.
                    try {
                        // The handler receives the item's own name, unlike PreferenceGroupPanel,
                        // which gives diagram items the localized diagram label.
                        c = clazz.getConstructor(HANDLER_ARG_TYPES);
                        args[0] = di.getName();
                        handler = (PanelContentHandler)c.newInstance(args);
                    }
                    catch (NoSuchMethodException nsmex) {
                        handler = (PanelContentHandler)mc.newInstance();
                    }

                    // Handlers are reachable only through the aggregate, in sorted order; an item
                    // whose handler cannot be created is printed and left out.
                    diagrams.addContent(di.getPath(), handler);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        return map;
    }
}
