// Stand-in for oracle.diagram.core.manager.CoreGrapher: the framework's grapher, with a layer reserved for new objects; holds only what this project calls.
package oracle.diagram.core.manager;

import ilog.views.IlvGrapher;

public class CoreGrapher extends IlvGrapher {
    private static final int INSERTION_LAYER = 1;

    public CoreGrapher() {
        super();
    }

    public CoreGrapher(CoreGrapher source) {
        super(source);
    }

    public int getInsertionLayer() {
        return INSERTION_LAYER;
    }
}
