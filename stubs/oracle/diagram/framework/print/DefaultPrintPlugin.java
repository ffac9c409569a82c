// Stand-in for oracle.diagram.framework.print.DefaultPrintPlugin: plain stand-in that keeps a diagram's page format and print area (printing itself is not rebuilt); holds only what this project calls.
package oracle.diagram.framework.print;

import ilog.views.IlvRect;

import java.awt.print.PageFormat;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;

public class DefaultPrintPlugin extends AbstractPlugin implements PrintPlugin {
    private final DiagramContext m_context;
    private PageFormat m_pageFormat;
    private IlvRect m_printArea;

    public DefaultPrintPlugin(DiagramContext context) {
        m_context = context;
    }

    public DiagramContext getDiagramContext() {
        return m_context;
    }

    public synchronized PageFormat getPageFormat() {
        if (m_pageFormat == null) {
            m_pageFormat = DefaultPageFormat.getInstance().getPageFormat(PageFormat.PORTRAIT);
        }
        return (PageFormat)m_pageFormat.clone();
    }

    public void setPageFormat(PageFormat pageFormat) {
        synchronized (this) {
            m_pageFormat = pageFormat == null ? null : (PageFormat)pageFormat.clone();
        }
        pageFormatChanged();
    }

    public IlvRect getPrintArea() {
        return m_printArea == null ? null : new IlvRect(m_printArea);
    }

    public void setPrintArea(IlvRect printArea) {
        m_printArea = printArea == null ? null : new IlvRect(printArea);
        printAreaChanged();
    }

    // Called after the page format changed.
    protected void pageFormatChanged() {
    }

    // Called after the print area changed.
    protected void printAreaChanged() {
    }
}
