// Stand-in for ilog.views.graphlayout.link.IlvLinkLayout: plain stand-in, no link routing: it makes every link of the model straight (removes its intermediate points), so links follow the nodes' new places; the style and mode settings are accepted and not used; holds only what this project calls.
package ilog.views.graphlayout.link;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.graphlayout.IlvGraphLayout;
import java.util.Collections;

public class IlvLinkLayout extends IlvGraphLayout {
    public void setGlobalLinkStyle(int style) {
    }

    public void setLayoutMode(int mode) {
    }

    public void setMinNodeCornerOffset(float offset) {
    }

    public void setInterGraphLinksMode(boolean on) {
    }

    public void setCombinedInterGraphLinksMode(boolean on) {
    }

    @Override
    protected void layout(boolean redraw) {
        for (IlvGraphic g : Collections.list(getGraphModel().getLinks())) {
            ((IlvLinkImage) g).setIntermediateLinkPoints(new IlvPoint[0], 0, 0);
            layoutStepPerformed();
        }
    }
}
