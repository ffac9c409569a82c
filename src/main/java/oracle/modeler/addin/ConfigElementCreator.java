package oracle.modeler.addin;

import oracle.javatools.data.HashStructure;

/**
 * Creates ConfigElement representations of xml within diagram or component
 * tags
 */
public class ConfigElementCreator {

    /**
     * Creates the appropriate ComponentConfig for the given xml tag
     *
     * @param tagName tag name
     * @param hs the HashStructure
     * @return the appropriate ComponentConfig for the given xml tag
     */
    public static ConfigElement create(String tagName, HashStructure hs) {
        if (hs == null || tagName == null) {
            throw new IllegalArgumentException("HashStructure or tag name is null");
        }
        // Only 'diagram' and 'component' get typed wrappers. Any other tag becomes a plain
        // ConfigElement with no child tags, so nothing nested inside it is read.
        if (DiagramConfigElement.DIAGRAM_TAG.equals(tagName)) {
            return new DiagramConfigElement(hs);
        }
        else if (ComponentConfigElement.COMPONENT_TAG.equals(tagName)) {
            return new ComponentConfigElement(hs);
        }
        return new ConfigElement(hs, null);
    }

    /**
     * Creates a ComponentConfigElement from the given HashStructure
     *
     * @param hs HashStructure
     * @return the created ComponentConfigElement from the given HashStructure
     */
    public static ComponentConfigElement createComponent(HashStructure hs) {
        // This cast always succeeds, because create returns a ComponentConfigElement for
        // COMPONENT_TAG. A null hs throws IllegalArgumentException instead.
        return (ComponentConfigElement)create(ComponentConfigElement.COMPONENT_TAG, hs);
    }

    /**
     * Creates a DiagramConfigElement from the given HashStructure
     *
     * @param hs HashStructure
     * @return the created DiagramConfigElement from the given HashStructure
     */
    public static DiagramConfigElement createDiagram(HashStructure hs) {
        // This cast always succeeds, because create returns a DiagramConfigElement for
        // DIAGRAM_TAG.
        return (DiagramConfigElement)create(DiagramConfigElement.DIAGRAM_TAG, hs);
    }

}
