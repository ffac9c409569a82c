/*
 * Keys and values under which print settings are stored as DIF element properties, together with
 * the mediation event kind posted when those settings change.
 */
package oracle.modeler.print;

import oracle.modeler.mediation.MediationEventKind;

/** Holds print specific constants. */
public interface PrintConstants {
  String ORIENTATION_PROPERTY = "PaperOrientation";
  /**
   * These three orientation values are the only ones loadFromDIF recognises.
   */
  String ORIENTATION_LANDSCAPE = "Landscape";
  String ORIENTATION_PORTRAIT = "Portrait";
  String ORIENTATION_RLANDSCAPE = "ReverseLandscape";
  String PAPER_WIDTH_PROPERTY = "PaperWidth";
  String PAPER_HEIGHT_PROPERTY = "PaperHeight";
  String LEFT_MARGIN_PROPERTY = "PaperLeftMargin";
  String RIGHT_MARGIN_PROPERTY = "PaperRightMargin";
  String TOP_MARGIN_PROPERTY = "PaperTopMargin";
  String BOTTOM_MARGIN_PROPERTY = "PaperBottomMargin";
  /**
   * The four print area keys are written together, and loadFromDIF uses them only when all four
   * are present.
   */
  String PRINT_AREA_X_PROPERTY = "PrintAreaX";
  String PRINT_AREA_Y_PROPERTY = "PrintAreaY";
  String PRINT_AREA_WIDTH_PROPERTY = "PrintAreaWidth";
  String PRINT_AREA_HEIGHT_PROPERTY = "PrintAreaHeight";
  MediationEventKind PRINT_SETTINGS_CHANGE = MediationEventKind.create("PrintSettingsChange");
}
