/*
 * Keeps each diagram's print settings, a page format and an optional print area, in a Settings
 * holder stored as a property on the graphic. The holder is created on first access with the
 * default portrait page format. The getters and setters hand out and take in clones of the page
 * format and new IlvRect instances, not the stored objects. loadFromDIF reads orientation, paper
 * size, margins and print area from string properties of a DiagramElement, and saveToDIF writes
 * the same keys back. A print area with zero width or height stands for no print area on both the
 * load and the save side.
 */
package oracle.modeler.print;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import java.awt.print.PageFormat;
import java.awt.print.Paper;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.Property;
import oracle.diagram.framework.print.DefaultPageFormat;
import oracle.modeler.config.ModelerConfig;

/**
 * The default implementation of the DiagramPrintSettingsProvider.
 */
public class DefaultDiagramPrintSettingsProvider implements DiagramPrintSettingsProvider {
  /**
   * Key under which the Settings holder is stored on the graphic; it is the class name, so it does
   * not collide with keys chosen by other classes.
   */
  private static final String SETTINGS_PROPERTY = DefaultDiagramPrintSettingsProvider.class.getName();

  /**
   * Held only so that subclasses can reach it through getConfig.
   */
  private final ModelerConfig _config;

  /**
   * Creates a new default DiagramPrintSettingsProvider.
   * @param config ModelerConfig
   */
  public DefaultDiagramPrintSettingsProvider(ModelerConfig config) {
    _config = config;
  }

  /**
   * @see oracle.modeler.print.DiagramPrintSettingsProvider#loadFromDIF(ilog.views.IlvGraphic, oracle.diagram.dif.DiagramElement)
   */
  public void loadFromDIF(IlvGraphic view, DiagramElement element) {
    // Creates default portrait settings if the view has none yet. Any value missing from the
    // element keeps its current setting rather than being reset.
    Settings settings = findOrCreateSettings(view);
    Property property = element.getProperty(PrintConstants.ORIENTATION_PROPERTY);
    // An orientation string other than the three known values is ignored, and the current
    // orientation stays.
    if (property != null) {
      String value = property.getValue();
      if (PrintConstants.ORIENTATION_PORTRAIT.equals(value)) {
        settings._pageFormat.setOrientation(PageFormat.PORTRAIT);
      } else if (PrintConstants.ORIENTATION_LANDSCAPE.equals(value)) {
        settings._pageFormat.setOrientation(PageFormat.LANDSCAPE);
      } else if (PrintConstants.ORIENTATION_RLANDSCAPE.equals(value)) {
        settings._pageFormat.setOrientation(PageFormat.REVERSE_LANDSCAPE);
      }
    }
    // Paper size is applied before the margins because the imageable width and height below are
    // derived from the paper width and height.
    property = element.getProperty(PrintConstants.PAPER_WIDTH_PROPERTY);
    if (property != null) {
      // PageFormat.getPaper returns a copy, so the changed paper has to be written back with
      // setPaper or the new size is lost.
      Paper paper = settings._pageFormat.getPaper();
      // Float.valueOf throws NumberFormatException out of this method if the stored value is not a
      // number.
      paper.setSize(Float.valueOf(property.getValue()).floatValue(), paper.getHeight());
      settings._pageFormat.setPaper(paper);
    }
    // Applied after the width, so the paper already has a width just loaded. The sizes are the
    // paper's own, whatever the orientation.
    property = element.getProperty(PrintConstants.PAPER_HEIGHT_PROPERTY);
    if (property != null) {
      Paper paper = settings._pageFormat.getPaper();
      paper.setSize(paper.getWidth(), Float.valueOf(property.getValue()).floatValue());
      settings._pageFormat.setPaper(paper);
    }
    Property top = element.getProperty(PrintConstants.TOP_MARGIN_PROPERTY);
    Property bottom = element.getProperty(PrintConstants.BOTTOM_MARGIN_PROPERTY);
    Property left = element.getProperty(PrintConstants.LEFT_MARGIN_PROPERTY);
    Property right = element.getProperty(PrintConstants.RIGHT_MARGIN_PROPERTY);
    // Margins are stored as distances from each edge of the paper itself, whatever the orientation,
    // and converted back to an imageable rectangle, e.g. width 612, left 72, right 72 gives
    // w = 612 - 72 - 72 = 468.
    Paper paper = settings._pageFormat.getPaper();
    // Each missing margin falls back to the current imageable value. The right and bottom margins
    // are measured against the x and y just chosen; for example, width 612 with left 36 and right
    // 72 gives w = 612 - 72 - 36 = 504.
    double x = left != null ? Float.valueOf(left.getValue()).floatValue() : paper.getImageableX();
    double y = top != null ? Float.valueOf(top.getValue()).floatValue() : paper.getImageableY();
    double w =
        right != null ? (paper.getWidth() - Float.valueOf(right.getValue()).floatValue() - x) :
            paper.getImageableWidth();
    double h =
        bottom != null ? (paper.getHeight() - Float.valueOf(bottom.getValue()).floatValue() - y) :
            paper.getImageableHeight();
    paper.setImageableArea(x, y, w, h);
    settings._pageFormat.setPaper(paper);
    Property xp = element.getProperty(PrintConstants.PRINT_AREA_X_PROPERTY);
    Property yp = element.getProperty(PrintConstants.PRINT_AREA_Y_PROPERTY);
    Property wp = element.getProperty(PrintConstants.PRINT_AREA_WIDTH_PROPERTY);
    Property hp = element.getProperty(PrintConstants.PRINT_AREA_HEIGHT_PROPERTY);
    // The print area is restored only when all four keys are present; if even one is missing, the
    // area is cleared.
    if (xp != null && yp != null && wp != null && hp != null) {
      settings._printArea =
          new IlvRect(Float.valueOf(xp.getValue()).floatValue(), Float.valueOf(yp.getValue()).floatValue(),
                      Float.valueOf(wp.getValue()).floatValue(), Float.valueOf(hp.getValue()).floatValue());
      // A zero width or height, as saveToDIF writes when no area is set, is read back as no print
      // area.
      if (settings._printArea.getWidth() == 0d || settings._printArea.getHeight() == 0d) {
        settings._printArea = null;
      }
    } else {
      settings._printArea = null;
    }
  }

  /**
   * @see oracle.modeler.print.DiagramPrintSettingsProvider#saveToDIF(ilog.views.IlvGraphic, oracle.diagram.dif.DiagramElement)
   */
  public void saveToDIF(IlvGraphic view, DiagramElement element) {
    Settings settings = findOrCreateSettings(view);
    // Any orientation other than landscape or reverse landscape is saved as portrait.
    switch (settings._pageFormat.getOrientation()) {
    case PageFormat.LANDSCAPE:
      setDIFProperty(element, PrintConstants.ORIENTATION_PROPERTY, PrintConstants.ORIENTATION_LANDSCAPE);
      break;
    case PageFormat.REVERSE_LANDSCAPE:
      setDIFProperty(element, PrintConstants.ORIENTATION_PROPERTY, PrintConstants.ORIENTATION_RLANDSCAPE);
      break;
    default:
      setDIFProperty(element, PrintConstants.ORIENTATION_PROPERTY, PrintConstants.ORIENTATION_PORTRAIT);
    }
    setDIFProperty(element, PrintConstants.PAPER_WIDTH_PROPERTY,
                   Float.toString((float)settings._pageFormat.getPaper().getWidth()));
    setDIFProperty(element, PrintConstants.PAPER_HEIGHT_PROPERTY,
                   Float.toString((float)settings._pageFormat.getPaper().getHeight()));
    // The margins are the paper's own, like its size.
    Paper paper = settings._pageFormat.getPaper();
    setDIFProperty(element, PrintConstants.LEFT_MARGIN_PROPERTY,
                   Float.toString((float)paper.getImageableX()));
    setDIFProperty(element, PrintConstants.TOP_MARGIN_PROPERTY,
                   Float.toString((float)paper.getImageableY()));
    // The right margin is the paper width minus the imageable width minus the left margin, e.g. 612
    // - 468 - 72 = 72; loadFromDIF reverses this.
    setDIFProperty(element, PrintConstants.RIGHT_MARGIN_PROPERTY, Float.toString((float)(paper.getWidth() -
                                                                                         paper.getImageableWidth() -
                                                                                         paper.getImageableX())));
    // The bottom margin is derived in the same way as the right one, e.g. height 792, imageable
    // height 648 and top 72 give 792 - 648 - 72 = 72.
    setDIFProperty(element, PrintConstants.BOTTOM_MARGIN_PROPERTY, Float.toString((float)(paper.getHeight() -
                                                                                           paper.getImageableHeight() -
                                                                                           paper.getImageableY())));
    if (settings._printArea != null) {
      setDIFProperty(element, PrintConstants.PRINT_AREA_X_PROPERTY,
                     Float.toString((float)settings._printArea.getX()));
      setDIFProperty(element, PrintConstants.PRINT_AREA_Y_PROPERTY,
                     Float.toString((float)settings._printArea.getY()));
      setDIFProperty(element, PrintConstants.PRINT_AREA_WIDTH_PROPERTY,
                     Float.toString((float)settings._printArea.getWidth()));
      setDIFProperty(element, PrintConstants.PRINT_AREA_HEIGHT_PROPERTY,
                     Float.toString((float)settings._printArea.getHeight()));
    } else {
      // Zeros are written rather than the keys being removed, so any earlier values are
      // overwritten and loadFromDIF reads them back as no print area.
      setDIFProperty(element, PrintConstants.PRINT_AREA_X_PROPERTY, "0");
      setDIFProperty(element, PrintConstants.PRINT_AREA_Y_PROPERTY, "0");
      setDIFProperty(element, PrintConstants.PRINT_AREA_WIDTH_PROPERTY, "0");
      setDIFProperty(element, PrintConstants.PRINT_AREA_HEIGHT_PROPERTY, "0");
    }
  }

  public PageFormat getDefaultPageFormat(int orientation) {
    // Supplies the page format that findOrCreateSettings gives to a graphic with no settings yet.
    return DefaultPageFormat.getInstance().getPageFormat(orientation);
  }

  protected final ModelerConfig getConfig() {
    return _config;
  }

  /**
   * @see oracle.modeler.print.DiagramPrintSettingsProvider#getPageFormat(ilog.views.IlvGraphic)
   */
  public PageFormat getPageFormat(IlvGraphic graphic) {
    // Reading also creates default settings on the graphic. The clone keeps changes made by the
    // caller out of the stored settings.
    return (PageFormat)findOrCreateSettings(graphic)._pageFormat.clone();
  }

  /**
   * @see oracle.modeler.print.DiagramPrintSettingsProvider#getPrintArea(ilog.views.IlvGraphic)
   */
  public IlvRect getPrintArea(IlvGraphic graphic) {
    IlvRect area = findOrCreateSettings(graphic)._printArea;
    // Returns null both when no area is set and when the stored area has zero width or height;
    // otherwise it returns a new rectangle.
    return area != null && area.getWidth() != 0d && area.getHeight() != 0d ? new IlvRect(area) : null;
  }

  /**
   * @see oracle.modeler.print.DiagramPrintSettingsProvider#setPageFormat(ilog.views.IlvGraphic, java.awt.print.PageFormat)
   */
  public void setPageFormat(IlvGraphic graphic, PageFormat pageFormat) {
    // The page format is cloned before it is stored, so it must not be null; later changes by the
    // caller do not reach the stored value.
    findOrCreateSettings(graphic)._pageFormat = (PageFormat)pageFormat.clone();
  }

  /**
   * @see oracle.modeler.print.DiagramPrintSettingsProvider#setPrintArea(ilog.views.IlvGraphic, ilog.views.IlvRect)
   */
  public void setPrintArea(IlvGraphic graphic, IlvRect area) {
    // Passing null clears the print area.
    findOrCreateSettings(graphic)._printArea = area != null ? new IlvRect(area) : null;
  }

  /**
   * There is one Settings holder per graphic, kept in the graphic's own properties, so every
   * method that takes the same graphic shares it.
   */
  private Settings findOrCreateSettings(IlvGraphic view) {
    Settings settings = (Settings)view.getProperty(SETTINGS_PROPERTY);
    if (settings == null) {
      settings = new Settings();
      view.setProperty(SETTINGS_PROPERTY, settings);
      settings._pageFormat = getDefaultPageFormat(PageFormat.PORTRAIT);
    }
    return settings;
  }

  /**
   * Updates an existing property in place and adds one only when the key is absent, so repeated
   * saves never add the same key twice.
   */
  protected static void setDIFProperty(DiagramElement element, String key, String value) {
    Property p = element.getProperty(key);
    if (p == null) {
      p = new Property();
      p.setKey(key);
      p.setValue(value);
      element.addProperty(p);
    } else {
      p.setValue(value);
    }
  }

  /**
   * Mutable holder shared by all methods for one graphic; _printArea is null when no print area is
   * set.
   */
  private static class Settings {
    public PageFormat _pageFormat;
    public IlvRect _printArea;
  }
}
