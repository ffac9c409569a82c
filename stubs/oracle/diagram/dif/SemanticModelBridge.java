// Stand-in for oracle.diagram.dif.SemanticModelBridge: ties a graph element to what it shows, with the presentation chosen; holds only what this project calls.
package oracle.diagram.dif;

public abstract class SemanticModelBridge {
    private String m_presentation;
    GraphElement m_graphElement;

    public String getPresentation() {
        return m_presentation;
    }

    public void setPresentation(String presentation) {
        m_presentation = presentation;
    }

    public GraphElement getGraphElement() {
        return m_graphElement;
    }
}
