/*
 * Declares where a diagram's print settings live: the page format and print area are read and set
 * per graphic, loaded from and saved to a DiagramElement, and a default page format is supplied
 * for an orientation.
 */
package oracle.modeler.print;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import java.awt.print.PageFormat;

import oracle.diagram.dif.DiagramElement;

public interface DiagramPrintSettingsProvider {
  public PageFormat getPageFormat(IlvGraphic graphic);

  public void setPageFormat(IlvGraphic graphic, PageFormat pageFormat);

  public IlvRect getPrintArea(IlvGraphic graphic);

  public void setPrintArea(IlvGraphic graphic, IlvRect area);

  public void loadFromDIF(IlvGraphic graphic, DiagramElement element);

  public void saveToDIF(IlvGraphic graphic, DiagramElement element);

  public PageFormat getDefaultPageFormat(int orientation);
}
