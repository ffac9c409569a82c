/*
 * Config extension that tracks whether a link is redirected, per link end chosen by isSource, and
 * loads or saves that state through the link's GraphElement.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvLinkImage;

import oracle.diagram.dif.GraphElement;

public interface RedirectedLinkExtension {
    public boolean isRedirected(IlvLinkImage link, boolean isSource);
    public void setRedirected(IlvLinkImage link, boolean isSource, boolean redirected);
    public void loadFromDIF(GraphElement linkElem, IlvLinkImage link);
    public void saveToDIF(GraphElement linkElem, IlvLinkImage link);
}
