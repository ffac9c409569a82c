package oracle.modeler.preference.ui;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import oracle.modeler.preference.PreferenceItem;

/**
 * Orders preference items by kind (diagram, node, edge, import), then by name. Import items have
 * no name, so a null name sorts first.
 */
public class PreferenceItemComparator implements Comparator<PreferenceItem> {

    private static final List<PreferenceItem.Type> KIND_ORDER =
        Arrays.asList(PreferenceItem.Type.DIAGRAM, PreferenceItem.Type.NODE, PreferenceItem.Type.EDGE,
                      PreferenceItem.Type.IMPORT);

    private static final Comparator<String> NAME_ORDER = Comparator.nullsFirst(String.CASE_INSENSITIVE_ORDER);

    public int compare(PreferenceItem item1, PreferenceItem item2) {
        int kind = KIND_ORDER.indexOf(item1.getType()) - KIND_ORDER.indexOf(item2.getType());
        return kind != 0 ? kind : NAME_ORDER.compare(item1.getName(), item2.getName());
    }
}
