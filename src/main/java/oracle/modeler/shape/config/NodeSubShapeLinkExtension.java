/*
 * Config extension contract for nodes whose sub-shapes act as link ends: which graphics may carry
 * such links, whether a redirected link end is hidden, how links are reconnected and how a
 * sub-shape is found by element reference.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import java.util.Collection;

import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReference;

public interface NodeSubShapeLinkExtension {
    public boolean canHaveSubShapeLink(IlvGraphic graphic);
    public boolean shouldHideRedirectedLink(IlvLinkImage link, boolean isSource);
    public void reconnectSubShapeLinks(ModelerContext context, IlvGraphic mgr, Collection<IlvLinkImage> linksToReconnect);
    public boolean reconnectSubShapeLink(ModelerContext context, IlvLinkImage link, boolean isSource);
    public IlvGraphic findSubShapeGraphic(IlvGraphic mgr, ElementReference ref);
}
