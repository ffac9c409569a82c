// Stand-in for javax.ide.extension.ElementName: an XML element name (namespace and local name), equal by both; holds only what this project calls.
package javax.ide.extension;

import java.util.Objects;

public final class ElementName {
    private final String namespaceURI;
    private final String localName;

    public ElementName(String namespaceURI, String localName) {
        this.namespaceURI = namespaceURI;
        this.localName = localName;
    }

    public String getNamespaceURI() {
        return namespaceURI;
    }

    public String getLocalName() {
        return localName;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ElementName)) return false;
        ElementName e = (ElementName) o;
        return Objects.equals(namespaceURI, e.namespaceURI) && Objects.equals(localName, e.localName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespaceURI, localName);
    }

    @Override
    public String toString() {
        return "{" + namespaceURI + "}" + localName;
    }
}
