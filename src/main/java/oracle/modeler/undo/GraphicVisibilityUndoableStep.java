/*
 * Records a graphic's visibility flag before and after a change and restores the matching value on
 * undo or redo; both values stay false until the store methods run.
 */
package oracle.modeler.undo;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;

public class GraphicVisibilityUndoableStep extends AbstractApplyObjectUndoableStep {

  private boolean m_oldViz = false;
  private boolean m_newViz = false;

  public GraphicVisibilityUndoableStep(IlvGraphic graphic) {
    super(graphic);
  }

  public void storeUndoState() {
    m_oldViz = getGraphic().isVisible();
  }

  public void storeRedoState() {
    m_newViz = getGraphic().isVisible();
  }

  protected void undoImpl() {
    getGraphic().setVisible(m_oldViz);
  }

  protected void redoImpl() {
    getGraphic().setVisible(m_newViz);
  }
}
