// Stand-in for ilog.views.linkconnector.IlvShapePath: a graphic that gives its outline as a path, for link connectors to clip against; holds only what this project calls.
package ilog.views.linkconnector;

import ilog.views.IlvTransformer;
import java.awt.geom.PathIterator;

public interface IlvShapePath {
    PathIterator getShapePath(IlvTransformer t);
}
