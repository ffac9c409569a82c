// Stand-in for oracle.diagram.dif.GraphConnector: one end of an edge, anchored on a graph element; holds only what this project calls.
package oracle.diagram.dif;

public class GraphConnector {
    GraphElement m_graphElement;

    public GraphConnector() {
    }

    public GraphElement getGraphElement() {
        return m_graphElement;
    }
}
