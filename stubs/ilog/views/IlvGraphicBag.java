// Stand-in for ilog.views.IlvGraphicBag: a container of graphics (managers, composite graphics, links with labels); holds only what this project calls.
package ilog.views;

public interface IlvGraphicBag {
    void addObject(IlvGraphic graphic, boolean redraw);

    void removeObject(IlvGraphic graphic, boolean redraw);

    IlvGraphicEnumeration getObjects();

    IlvGraphic getObject(String name);

    boolean setObjectName(IlvGraphic graphic, String name);

    void reDrawObj(IlvGraphic graphic);

    void reDrawRegion(IlvRegion region);

    void reshapeObject(IlvGraphic graphic, IlvRect rect, boolean redraw);

    void moveObject(IlvGraphic graphic, float x, float y, boolean redraw);

    void applyToObject(IlvGraphic graphic, IlvApplyObject f, Object arg, boolean redraw);

    IlvGraphicBag getGraphicBag();
}
