package oracle.modeler.shape.config;

import oracle.diagram.framework.undo.AbstractUndoableStep;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.graphic.ListShapeMember;

/**
 * Helper class that implements the undoability of setting a new ElementReference in an ElementReferenceManager
 * on a ListShapeMember that represents a "record" of a ListShape.
 * You have to set this into the listener list as the delegate, e.g.:
 * <pre class="code">
 *   ListShapeMember lsm = ...;
 *   ListShapeMemberElementReferenceUndoableDelegate lsmerud = 
 *           new ListShapeMemberElementReferenceUndoableDelegate(_modelerContext, lsm);
 *   lsm.getUndoableListeningSupport().addUndoableListener(lsmerud);
 *   ModelerConfig config = (ModelerConfig) lsm.getConfig();
 *   MyElementAccessor ea = new MyElementAccessor(); 
 *   // however you get your model aware/definition accessor...
 *   ElementReferenceManager erm = _modelerContext.<ElementReferenceManager>getExtension(ElementReferenceManager.class);
 *   IntegerElementReference ref = 
 *                 (IntegerElementReference) erm.registerElement(lsm, config.getParameter("Index", IntegerParameterProperties.class));
 *   Object elm = ...; // model element instance this record should reference
 *   ea.setIndex(elm, 0);
 *   ref.setInstance(elm);
 * </pre>
 */
public class ListShapeMemberElementReferenceUndoableDelegate implements Undoable
{
  /**
   * The context is kept rather than the manager, so the ElementReferenceManager is looked up on
   * every undo and redo.
   */
  private ModelerContext _context;
  private ListShapeMember _lsm;

  /**
   * Constructs a new delegate for the given modeler context and list shape member.
   * @param context the modeler context providing the ElementReferenceManager
   * @param lsm the list shape member
   */
  public ListShapeMemberElementReferenceUndoableDelegate(ModelerContext context, ListShapeMember lsm)
  {
    super();
    _context = context;
    _lsm = lsm;
  }


  /**
   * This method returns a new UndoableStep on each call, that contains the before and after state of the
   * element reference of the given list shape member, i.e. the old state is recorded in the "undo state"
   * of the new undoable step that is returned, while the "redo state" equals the current state.
   * @return a new UndoableStep that reverts or reproduces the element reference
   */
  public UndoableStep createUndoableStep()
  {
    // A fresh step per call keeps each edit's old and new references separate.
    return new AbstractUndoableStep()
    {
      // _oldRef is filled by storeUndoState before the change and _newRef by storeRedoState after
      // it.
      private ElementReference _oldRef;
      private ElementReference _newRef;

      public void undo()
      {
        ElementReferenceManager erm =
          _context.<ElementReferenceManager>getExtension(ElementReferenceManager.class);
        // Undo re-applies the reference captured before the change, whatever it was, to the same
        // member.
        erm.setElementReference(_oldRef, _lsm);
      }

      public void redo()
      {
        ElementReferenceManager erm =
          _context.<ElementReferenceManager>getExtension(ElementReferenceManager.class);
        erm.setElementReference(_newRef, _lsm);
      }

      public void storeUndoState()
      {
        // Reads the reference straight from the member, so no manager lookup is needed for
        // capture.
        _oldRef = ElementReferenceManager.getElementReference(_lsm);
      }

      public void storeRedoState()
      {
        _newRef = ElementReferenceManager.getElementReference(_lsm);
      }
    };
  }
}
