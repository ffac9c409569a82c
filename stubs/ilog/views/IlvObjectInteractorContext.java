// Stand-in for ilog.views.IlvObjectInteractorContext: what an object interactor sees of the view it works in; holds only what this project calls.
package ilog.views;

import java.awt.Cursor;

public interface IlvObjectInteractorContext {
    IlvTransformer getTransformer();

    void ensureVisible(IlvPoint p);

    void repaint(IlvRect r);

    void setCursor(Cursor c);
}
