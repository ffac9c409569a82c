/*
 * Builds a PreferenceGroup from a HashStructure that holds one list of items per section, then
 * sorts its items with PreferenceItemComparator. The expected order puts the diagram first, then
 * nodes by name, then edges. The two items from the import-core section carry no name; they must
 * not break the sort and must stay in the list, after the other four.
 */
package oracle.modeler.preference.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.javatools.data.HashStructure;
import oracle.modeler.preference.PreferenceGroup;
import oracle.modeler.preference.PreferenceItem;

import org.junit.jupiter.api.Test;

class PreferenceItemComparatorTest {

    /**
     * Each item gets an id and, when given, a name; a section's list is created the first time an
     * item is added to it.
     */
    private static void add(HashStructure group, String section, String id, String name) {
        HashStructure item = HashStructure.newInstance();
        item.putString("id", id);
        if (name != null) {
            item.putString("name", name);
        }
        List list = group.getAsList(section);
        if (list == null) {
            list = new ArrayList();
            group.putList(section, list);
        }
        list.add(item);
    }

    @Test
    void ordersByKindThenNameAndToleratesUnnamedImports() {
        HashStructure hs = HashStructure.newInstance();
        hs.putString("name", "Group");
        // Added out of order, with no name, so the sort meets items without a name.
        add(hs, "import-core", "imported", null);
        add(hs, "edge", "e", "link");
        add(hs, "node", "n2", "note");
        add(hs, "node", "n1", "Box");
        add(hs, "diagram", "d", null);
        add(hs, "import-core", "imported2", null);
        PreferenceGroup group = new PreferenceGroup();
        group.init(hs);

        List<PreferenceItem> items = group.getItems();
        items.sort(new PreferenceItemComparator());
        List<String> ids = new ArrayList<>();
        for (PreferenceItem item : items) {
            ids.add(item.getId());
        }
        // "Box" sorts before "note", so n1 comes before n2 even though n2 was added first.
        assertEquals(Arrays.asList("d", "n1", "n2", "e"), ids.subList(0, 4));
        // Six means the two unnamed imports survive the sort, placed after the four named items.
        assertEquals(6, ids.size());
    }
}
