/*
 * Builds the tab handlers for one preference group and hands them to GroupPanel as an ordered map
 * from key to handler. Items are sorted, and each visible, non-import item with a content class
 * gets a handler created by reflection. Node and edge handlers are also collected into two
 * aggregate handlers, whose map entries are placed just before the first node or edge item. The
 * group's help topic is applied afterwards when one is given.
 */
package oracle.modeler.preference.ui;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.ide.util.MetaClass;

import oracle.javatools.util.BundleLoader;
import oracle.modeler.preference.PreferenceGroup;
import oracle.modeler.preference.PreferenceItem;

public class PreferenceGroupPanel extends GroupPanel {

    /**
     * Signature looked up on handler classes that take a single String name.
     */
    private final static Class[] HANDLER_ARG_TYPES = new Class[] { String.class };
    /**
     * Map keys for the aggregate entries, kept as constants so an empty aggregate can be removed
     * again at the end.
     */
    private static final String ALL_NODES_KEY = "__ALL_NODES__";
    private static final String ALL_EDGES_KEY = "__ALL_EDGES__";
    
    private static final PreferenceItemComparator ITEM_COMPARATOR = new PreferenceItemComparator();
    
    /**
     * @param group The group to configure this panel against.
     */
    public PreferenceGroupPanel(PreferenceGroup group) {
        super(createContentHandlers(group));
        
        String topic = group.getHelpTopic();

        // A null or empty topic leaves the help ID unset.
        if (topic != null && !"".equals(topic)) {
            this.setHelpID(topic);
        }
    }

    private static Map<String, PanelContentHandler> createContentHandlers(PreferenceGroup group) {
        List<PreferenceItem> items = group.getItems();
        int size = items.size();
        // A copy is sorted, so the group's own list keeps its order.
        List<PreferenceItem> sortedItems = new ArrayList<PreferenceItem>(size);
        sortedItems.addAll(items);
        Collections.sort(sortedItems, ITEM_COMPARATOR);
        
        // Sized from the item count, so 6 items give an initial capacity of (int)(6 / 0.75) = 8;
        // the count includes items that are skipped later.
        Map<String, PanelContentHandler> map =
            new LinkedHashMap<String, PanelContentHandler>((int)(size / 0.75F));

        ResourceBundle rb = BundleLoader.getBundle("oracle.modeler.res.DiagramPrefPanelResource");
        MultiItemContent nodes = new MultiItemContent(rb.getString("AllNodes.text"));
        MultiItemContent edges = new MultiItemContent(rb.getString("AllEdges.text"));
        
        Constructor c;
        Object[] args = new Object[1];
        // Set by the first node or edge item, so the two aggregate keys are inserted once, just
        // before that item's own entry in iteration order.
        boolean multiAdded = false;

        String diagramItemName = 
            BundleLoader.
                getBundle("oracle.modeler.res.DiagramPrefPanelResource").getString("Diagram.text");

        for (PreferenceItem pi : sortedItems) {
            // Hidden items and import items get no tab at all.
            if (pi.isVisible() && !PreferenceItem.Type.IMPORT.equals(pi.getType())) {
                MetaClass mc = pi.getContentMetaClass();
                if (mc != null) {
                    try {
                        Class clazz = mc.toClass();
                        PanelContentHandler handler;

                        // Prefer a constructor taking the presentation name; fall back to the
                        // no-argument constructor.
                        try {
                            c = clazz.getConstructor(HANDLER_ARG_TYPES);
                            // Diagram items are named with the localized diagram label rather than
                            // the item's own name.
                            if (pi.getType() == PreferenceItem.Type.DIAGRAM) {
                              args[0] = diagramItemName;
                            } else {
                              args[0] = pi.getName();
                            }
                            handler = (PanelContentHandler)c.newInstance(args);
                        }
                        catch (NoSuchMethodException nsmex) {
                            // Classes without a String constructor are created through the
                            // metaclass; if that fails too, the exception is printed below and the
                            // item is skipped.
                            handler = (PanelContentHandler)mc.newInstance();
                        }
                        
                        // Types other than NODE and EDGE, such as DIAGRAM, only get their own map
                        // entry.
                        switch (pi.getType()) {
                            case NODE:
                                nodes.addContent(pi.getPath(), handler);
                                
                                if (!multiAdded) {
                                    map.put(ALL_NODES_KEY, nodes);
                                    map.put(ALL_EDGES_KEY, edges);
                                    multiAdded = true;
                                }
                                break;
                            case EDGE:
                                edges.addContent(pi.getPath(), handler);
                            
                                if (!multiAdded) {
                                    map.put(ALL_NODES_KEY, nodes);
                                    map.put(ALL_EDGES_KEY, edges);
                                    multiAdded = true;
                                }
                                break;
                        }
                        
                        // Node and edge handlers appear both here and inside their aggregate.
                        // Reusing a path replaces the earlier handler but keeps its original
                        // position in the map.
                        map.put(pi.getPath(), handler);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        
        // Both aggregates were inserted together, so the one that got no items is removed; removal
        // keeps the order of the remaining entries.
        if (nodes.getItemCount() == 0) {
            map.remove(ALL_NODES_KEY);
        }
        
        if (edges.getItemCount() == 0) {
            map.remove(ALL_EDGES_KEY);
        }

        return map;
    }
}
