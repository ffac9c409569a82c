// Stand-in for oracle.diagram.framework.graphic.SubNodePinLinkConnectorFactory: makes the connectors of the parts of a node that links attach to; holds only what this project calls.
package oracle.diagram.framework.graphic;

import ilog.views.IlvGraphic;

public abstract class SubNodePinLinkConnectorFactory {
    public abstract GraphicConnector createConnector(IlvGraphic subNode);

    public static class Util {
        private static final String KEY = "SubNodePinLinkConnectorFactory";

        private Util() {
        }

        public static void setFactory(IlvGraphic node, SubNodePinLinkConnectorFactory factory) {
            node.setProperty(KEY, factory);
        }

        public static SubNodePinLinkConnectorFactory getFactory(IlvGraphic node) {
            return (SubNodePinLinkConnectorFactory) node.getProperty(KEY);
        }
    }
}
