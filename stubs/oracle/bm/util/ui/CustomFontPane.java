// Stand-in for oracle.bm.util.ui.CustomFontPane: a FontPane whose font size is capped; holds only what this project calls.
package oracle.bm.util.ui;

import oracle.bali.ewt.chooser.font.FontPane;

public class CustomFontPane extends FontPane {
  public void setMaximumFontSize(int size) {
    setSizeLimit(size);
  }
}
