// Stand-in for oracle.diagram.dif.SimpleSemanticModelBridge: a semantic bridge that names only a type; holds only what this project calls.
package oracle.diagram.dif;

public class SimpleSemanticModelBridge extends SemanticModelBridge {
    private String m_typeInfo;

    public SimpleSemanticModelBridge() {
    }

    public String getTypeInfo() {
        return m_typeInfo;
    }

    public void setTypeInfo(String typeInfo) {
        m_typeInfo = typeInfo;
    }
}
