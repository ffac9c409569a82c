// Stand-in for oracle.diagram.framework.print.PrintPlugin: a diagram's page format and print area; holds only what this project calls.
package oracle.diagram.framework.print;

import ilog.views.IlvRect;

import java.awt.print.PageFormat;

import oracle.diagram.core.plugin.Plugin;

public interface PrintPlugin extends Plugin {
    PageFormat getPageFormat();

    void setPageFormat(PageFormat pageFormat);

    IlvRect getPrintArea();

    void setPrintArea(IlvRect printArea);
}
