/*
 * Default manager frame that keeps its own class through copies and marks itself Undoable, yet has
 * no undo state of its own, so anything collecting undo steps gets null from it.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvDefaultManagerFrame;
import ilog.views.IlvManagerFrame;
import ilog.views.io.IlvInputStream;
import ilog.views.io.IlvReadFileException;

import java.io.IOException;

import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;

public class ConstantModeManagerFrame extends IlvDefaultManagerFrame implements Undoable {

  public static final int STANDARD_BORDER = 10;
  public static final int DASHED_BORDER_INSET = 2;

  public ConstantModeManagerFrame() {
    super();
  }

  public ConstantModeManagerFrame(IlvDefaultManagerFrame source) {
    super(source);
  }

  public ConstantModeManagerFrame(IlvInputStream stream) throws IOException, IlvReadFileException {
    super(stream);
  }

  /**
   * Duplicates this manager frame.
   * @return IlvManagerFrame
   */
  public IlvManagerFrame copy() {
    // Uses this class's copy constructor so that the duplicate stays a ConstantModeManagerFrame
    // and still implements Undoable.
    return new ConstantModeManagerFrame(this);
  }

  @Override
  public UndoableStep createUndoableStep() {
    // the frame has no undo state of its own
    return null;
  }
}
