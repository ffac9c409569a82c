package oracle.modeler.addin;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.javatools.data.HashStructure;

/**
 * Represents element corresponding to xml within diagram or component tags
 */
public class ConfigElement {

    /**
     * Attribute name for diagram id
     */
    public static final String ID_ATTR = "id";

    /**
     * Attribute name for component class
     */
    public static final String CLASS_ATTR = "class";

    /**
     * Inner text
     */
    public static final String TEXT = "#text";

    /*
     * our table of children
     */
    private Map<String, Set<ConfigElement>> m_children =
        new HashMap<String, Set<ConfigElement>>();

    /*
     * our HashStructure
     */
    protected final HashStructure m_hs;

    /**
     * Creates ConfigElement from the given HashStructure
     *
     * @param hs HashStructure
     * @param childrenTagNames the children tag names
     */
    public ConfigElement(HashStructure hs, String[] childrenTagNames) {
        // Every accessor reads m_hs, so a null structure is rejected here rather than failing
        // later.
        if (hs == null) {
            throw new IllegalArgumentException("HashStructure cannot be null");
        }
        m_hs = hs;
        // Children are built eagerly. Each child with a 'component' or 'diagram' tag builds its
        // own children in turn, so the whole subtree exists once this returns.
        createChildren(childrenTagNames);
    }

    /**
     * Get the inner text
     *
     * @return the inner text
     */
    public final String getText() {
        return m_hs.getString(TEXT);
    }

    /**
     * Gets the HashStructure
     *
     * @return the HashStructure
     */
    public final HashStructure getHashStructure() {
        return m_hs;
    }

    /**
     * Gets an attribute from our HashStructure
     *
     * @param attr the attribute
     * @return String for the given attribute
     */
    public final String getAttrString(String attr) {
        return m_hs.getString(attr);
    }

    /**
     * Get children corresponding to the given tag name
     *
     * @param tagName tag name
     * @param elements ConfigElement array (or possibly an empty array of
     *                 size 0)
     * @return the array of ConfigElements
     */
    public ConfigElement[] getChildren(String tagName, ConfigElement[] elements) {
        // Children come back in document order, because each set is a LinkedHashSet. If elements
        // is null or shorter than the child count, a new array of that size is used. If it is
        // longer, Set.toArray sets the slot after the last child to null.
        Set<ConfigElement> children = m_children.get(tagName);
        int n = (children != null) ? children.size() : 0;
        if (elements == null || elements.length < n) {
            elements = new ConfigElement[n];
        }
        // With no children, the caller's array is returned untouched, or a new zero-length array
        // if it was null.
        if (children != null) {
            elements = children.toArray(elements);
        }
        return elements;
    }

    /**
     * Get number of children corresponding to the given tag name
     *
     * @param tagName tag name
     * @return the number of children
     */
    public int getChildrenCount(String tagName) {
        Set<ConfigElement> children = m_children.get(tagName);
        if (children != null) {
            return children.size();
        }
        return 0;
    }

    /**
     * Create the children configs
     *
     * @param tagNames the list of tag names
     */
    private void createChildren(String[] tagNames) {
        // A null tag list makes a leaf element with no children. ConfigElementCreator uses this
        // for unrecognised tags.
        if (tagNames == null) {
            return;
        }

        // Construct children
        Set<ConfigElement> children;
        List childElements;
        for (String tagName : tagNames) {
            if (tagName != null) {
                children = m_children.get(tagName);
                if (children == null) {
                    // A set is made for every listed tag, even one with no matching XML.
                    // ConfigElement does not override equals, so distinct child instances are
                    // never merged.
                    children = new LinkedHashSet<ConfigElement>();
                    m_children.put(tagName, children);
                }
                childElements = m_hs.getAsList(tagName);
                if (childElements != null && childElements.size() > 0) {
                    for (Object childObject : childElements) {
                        // Each entry under a child tag must be a HashStructure; anything else
                        // throws ClassCastException and stops construction.
                        HashStructure hs = (HashStructure)childObject;
                        ConfigElement el =
                            ConfigElementCreator.create(tagName, hs);
                        children.add(el);
                    }
                }
            }
        }
    }

}
