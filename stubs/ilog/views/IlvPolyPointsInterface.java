// Stand-in for ilog.views.IlvPolyPointsInterface: a graphic made of an editable list of points; holds only what this project calls.
package ilog.views;

public interface IlvPolyPointsInterface {
    int getPointsCardinal();

    IlvPoint getPointAt(int index, IlvTransformer t);

    void movePoint(int index, float x, float y, IlvTransformer t);

    void insertPoint(int index, float x, float y, IlvTransformer t);

    void removePoint(int index, IlvTransformer t);
}
