package oracle.modeler.addin;

import oracle.javatools.data.HashStructure;

/**
 * Wraps a 'component' tag. Its 'depends' and 'containedBy' children are built once, in the
 * constructor, from the HashStructure it is given.
 */
public class ComponentConfigElement
    extends ConfigElement {

    /**
     * Tag name for component
     */
    public static final String COMPONENT_TAG = "component";

    /**
     * Children tag names for component
     */
    public static final String[] COMPONENT_CHILDREN_TAGS = new String[]{"depends", "containedBy"};

    /**
     * Creates ComponentConfigElement from the given HashStructure
     * @param hs
     */
    public ComponentConfigElement(HashStructure hs) {
        super(hs, COMPONENT_CHILDREN_TAGS);
    }

    /**
     * Gets the id, specified as an 'id' attribute within the 'component' tag
     *
     * @return The component id
     * @throws java.lang.IllegalStateException if the id attribute is not specified
     * @see oracle.modeler.addin.ConfigElement#ID_ATTR
     */
    public final String getId() {
        String id = m_hs.getString(ID_ATTR);
        if (id == null) {
            throw new IllegalStateException("id attribute not specified");
        }
        return id;
    }

    /**
     * Gets the depends
     *
     * @return a list of 'depends' configs
     */
    public ConfigElement[] getDepends() {
        // The array is sized to the exact child count, so getChildren fills and returns this same
        // array. A tag with no children gives a zero-length array, never null.
        int n = getChildrenCount("depends");
        return getChildren("depends", new ConfigElement[n]);
    }

    /**
     * Gets the containedBy
     *
     * @return a list of 'containedBy' configs
     */
    public ConfigElement[] getContainedBy() {
        // The array is sized exactly, as in getDepends, so the result is never null.
        int n = getChildrenCount("containedBy");
        return getChildren("containedBy", new ConfigElement[n]);
    }

}
