// Stand-in for oracle.diagram.framework.shape.SubShape: a labelled part of a composite shape that can be edited in place; holds only what this project calls.
package oracle.diagram.framework.shape;

import ilog.views.IlvLabelInterface;

public interface SubShape extends IlvLabelInterface {
}
