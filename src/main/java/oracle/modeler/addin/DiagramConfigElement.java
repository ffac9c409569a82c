package oracle.modeler.addin;

import oracle.javatools.data.HashStructure;

/**
 * Wraps a 'diagram' tag. Its 'extends' and 'contains' children are built once, in the constructor.
 */
public class DiagramConfigElement
    extends ConfigElement {

    /**
     * Tag name for diagram
     */
    public static final String DIAGRAM_TAG = "diagram";

    /**
     * Children tag names for diagram
     */
    public static final String[] DIAGRAM_CHILDREN_TAGS = new String[]{"extends", "contains"};

    public DiagramConfigElement(HashStructure hs) {
        super(hs, DIAGRAM_CHILDREN_TAGS);
    }

    /**
     * Gets the id, specified as an 'id' attribute within the 'diagram' tag
     *
     * @return The diagram id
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
     * Gets the suffix, specified as a 'suffix' attribute within the 'diagram' tag
     *
     * @return The diagram suffix
     */
    public String getSuffix() {
        // Unlike getId, a missing suffix returns null rather than throwing.
        return m_hs.getString("suffix");
    }

    /**
     * Gets the extends
     *
     * @return a list of 'extends' configs
     */
    public ConfigElement[] getExtends() {
        // The array is sized to the exact child count, so the result is never null and is
        // zero-length when no 'extends' are present.
        int n = getChildrenCount("extends");
        return getChildren("extends", new ConfigElement[n]);
    }

    /**
     * Gets the contains
     *
     * @return a list of 'contains' configs
     */
    public ConfigElement[] getContains() {
        // Sized exactly, as in getExtends, so an absent 'contains' gives a zero-length array.
        int n = getChildrenCount("contains");
        return getChildren("contains", new ConfigElement[n]);
    }

}
