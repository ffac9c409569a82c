// Stand-in for ilog.views.graphlayout.IlvLayoutGraphicFilter: decides which nodes and links of a grapher a layout sees; holds only what this project calls.
package ilog.views.graphlayout;

import ilog.views.IlvGraphic;

public interface IlvLayoutGraphicFilter {
    boolean accept(IlvGraphic nodeOrLink);
}
