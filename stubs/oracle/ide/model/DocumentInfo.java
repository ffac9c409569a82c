// Stand-in for oracle.ide.model.DocumentInfo: the document type of a node class; holds only what this project calls.
package oracle.ide.model;

public class DocumentInfo {
    private final String documentType;
    private final boolean visible;

    public DocumentInfo(String documentType, boolean visible) {
        this.documentType = documentType;
        this.visible = visible;
    }

    public String getDocumentType() {
        return documentType;
    }

    public boolean isVisible() {
        return visible;
    }
}
