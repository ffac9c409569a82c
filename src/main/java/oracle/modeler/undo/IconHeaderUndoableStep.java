/*
 * Records the icon URL of a graphic implementing IconHeader before and after a change and sets it
 * back on undo or redo. The constructor's type check is what lets the cast in getIconHeader
 * succeed, and a null URL is stored and restored like any other value.
 */
package oracle.modeler.undo;

import ilog.views.IlvGraphic;

import java.net.URL;

import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.modeler.shape.graphic.IconHeader;

public class IconHeaderUndoableStep extends AbstractApplyObjectUndoableStep {

  private URL m_oldURL = null;
  private URL m_newURL = null;

  public IconHeaderUndoableStep(IlvGraphic graphic) {
    super(graphic);

    if (!(graphic instanceof IconHeader)) {
      throw new IllegalArgumentException("g must implement IconHeader");
    }
  }

  public void storeUndoState() {
    m_oldURL = getIconHeader().getIcon();
  }

  public void storeRedoState() {
    m_newURL = getIconHeader().getIcon();
  }

  protected void undoImpl() {
    getIconHeader().setIcon(m_oldURL);
  }

  protected void redoImpl() {
    getIconHeader().setIcon(m_newURL);
  }

  protected IconHeader getIconHeader() {
    return (IconHeader) getGraphic();
  }
}
