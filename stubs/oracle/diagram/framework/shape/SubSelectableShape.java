// Stand-in for oracle.diagram.framework.shape.SubSelectableShape: a shape whose parts can be selected one by one; holds only what this project calls.
package oracle.diagram.framework.shape;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;

import java.awt.Graphics;
import java.util.List;

public interface SubSelectableShape {
    boolean hasSelectedSubShapes();

    boolean isSubShapeSelected(IlvGraphic subshape);

    void selectSubShape(IlvGraphic subshape);

    void deselectSubShape(IlvGraphic subshape);

    void clearSubShapeSelection();

    boolean canSelectSubShapeRange(IlvGraphic start, IlvGraphic end);

    void selectSubShapeRange(IlvGraphic start, IlvGraphic end);

    void addSelectedSubShapesToList(List<IlvGraphic> list);

    void drawSelectedSubShapes(Graphics dst, IlvTransformer t);

    IlvGraphic getSubShape(IlvPoint point, IlvTransformer transformer);

    IlvGraphic getSubShape(IlvPoint point, IlvManagerView view);
}
