// Stand-in for ilog.views.IlvObjectInteractor: handles the events a view passes to one graphic; this base consumes nothing; holds only what this project calls.
package ilog.views;

import java.awt.AWTEvent;
import java.awt.Graphics;

public class IlvObjectInteractor {
    public boolean processEvent(IlvGraphic graphic, AWTEvent event, IlvObjectInteractorContext context) {
        return false;
    }

    public void handleExpose(IlvGraphic graphic, Graphics g, IlvObjectInteractorContext context) {
    }
}
