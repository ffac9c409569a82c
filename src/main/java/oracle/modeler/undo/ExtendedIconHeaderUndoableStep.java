/*
 * Records undo state for a graphic's header together with its left and right icon groups. The base
 * class handles the graphic's own state, while a composite step gathers one child step per icon
 * group when undo state is stored. The composite then forwards redo-state capture, undo, redo and
 * the post-undo/redo action to those children. storeUndoState must run before storeRedoState,
 * because the composite has no children until then.
 */
package oracle.modeler.undo;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.modeler.shape.graphic.ExtendedIconHeader;

/**
 * Captures changes to an object implementing ExtendedIconHeader.
 * <p>
 * In addition to the state stored by the superclass, we also store/restore any changes to the left
 * and right icon groups.
 */
public class ExtendedIconHeaderUndoableStep extends AbstractApplyObjectUndoableStep {

  private final CompositeUndoableStep _step = new CompositeUndoableStep();
  private final ExtendedIconHeader _header;

  public ExtendedIconHeaderUndoableStep(IlvGraphic graphic) {
    super(graphic);

    if (!(graphic instanceof ExtendedIconHeader)) {
      throw new IllegalArgumentException("g must implement ExtendedIconHeader");
    }
    _header = (ExtendedIconHeader) graphic;
  }

  public ExtendedIconHeaderUndoableStep(IlvGraphic graphic, IlvManager applyManager,
                                        IlvGraphic applyGraphic) {
    super(graphic, applyManager, applyGraphic);

    if (!(graphic instanceof ExtendedIconHeader)) {
      throw new IllegalArgumentException("graphic must implement ExtendedIconHeader");
    }
    _header = (ExtendedIconHeader) graphic;
  }

  /**
   * This form lets the header differ from the graphic, so the graphic need not implement
   * ExtendedIconHeader; only a null header is rejected.
   */
  public ExtendedIconHeaderUndoableStep(IlvGraphic graphic, IlvManager applyManager,
                                        IlvGraphic applyGraphic, ExtendedIconHeader header) {
    super(graphic, applyManager, applyGraphic);

    _header = header;
    if (_header == null) {
      throw new IllegalArgumentException("header must not be null");
    }
  }

  protected final ExtendedIconHeader getHeader() {
    return _header;
  }

  protected void undoImpl() throws Exception {
    _step.undo();
  }

  protected void redoImpl() throws Exception {
    _step.redo();
  }

  public void storeRedoState() {
    super.storeRedoState();
    _step.storeRedoState();
  }

  public void storeUndoState() {
    super.storeUndoState();
    // The base state is stored first; the child steps are then created from the icon groups as
    // they are at this moment and told to store their own undo state.
    _step.addUndoableStep(getHeader().getLeftIconGroup().createUndoableStep());
    _step.addUndoableStep(getHeader().getRightIconGroup().createUndoableStep());
    _step.storeUndoState();
  }

  public void performPostUndoRedoAction() throws Exception {
    super.performPostUndoRedoAction();
    _step.performPostUndoRedoAction();
  }
}
