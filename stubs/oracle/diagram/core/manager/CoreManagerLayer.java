// Stand-in for oracle.diagram.core.manager.CoreManagerLayer: the framework's manager layer; holds only what this project calls.
package oracle.diagram.core.manager;

import ilog.views.IlvManagerLayer;
import ilog.views.io.IlvInputStream;
import ilog.views.io.IlvReadFileException;

public class CoreManagerLayer extends IlvManagerLayer {
    public CoreManagerLayer() {
        super();
    }

    // The stream carries nothing this stand-in keeps.
    public CoreManagerLayer(IlvInputStream stream) throws IlvReadFileException {
        super();
    }

    // The index sizes tune the real layer's spatial index, which is not rebuilt.
    public CoreManagerLayer(int maxInNode, int maxInList) {
        super();
    }
}
