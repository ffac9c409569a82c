// Stand-in for oracle.diagram.dif.CoreSemanticModelBridge: a semantic bridge that names a model element by id; holds only what this project calls.
package oracle.diagram.dif;

public class CoreSemanticModelBridge extends SemanticModelBridge {
    private String m_element;

    public CoreSemanticModelBridge() {
    }

    public String getElement() {
        return m_element;
    }

    public void setElement(String element) {
        m_element = element;
    }
}
