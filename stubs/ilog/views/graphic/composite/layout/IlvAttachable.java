// Stand-in for ilog.views.graphic.composite.layout.IlvAttachable: what a composite layout sees of a graphic (its children's attachables and constraints, its bounds, move and resize); holds only what this project calls.
package ilog.views.graphic.composite.layout;

import ilog.views.IlvPoint;
import ilog.views.IlvRect;

public interface IlvAttachable {
    IlvAttachable[] getAttachables();

    Object[] getConstraints();

    IlvRect getAttachmentBounds();

    void move(float x, float y);

    void resize(IlvPoint size);
}
