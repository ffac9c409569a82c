package oracle.modeler.dnd;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;

/**
 * Drop handler interface that allows subclasses to provide UI feedback
 * during drop processing. Typically, these methods will be called
 * once for each element/object being dropped.
 *
 */
public interface ProgressSubDropHandler
{
  /**
   * Status codes for the finish method.  Since there are many things that
   * could go wrong, having a list of codes allows for a neater interface.
   */
  enum Status
  {
    /**
     * Dropping process is complete, so finish operation.
     */
    COMPLETED,
    /**
     * User cancelled the drop operation.
     */
    CANCELLED,
    /**
     * An error occurred.
     */
    ERROR
  }

  /**
   * Called before droping any elements.
   * @param dropEvent the drop event
   * @param objects an array of objects that the SubDropHandler is dropping
   * @return an object which is unique to this SubDropHandler. The object will
   * be used later for information such as progress dialog messages etc.
   */
  public Object init(DiagramDropTargetDropEvent dropEvent, Object[] objects);
  
  /**
   * Called after all the objects have been dropped.
   * @param dropEvent the drop event
   * @param objects an array of objects that the SubDropHandler is dropping
   * @param token the object returned by the init method
   * @param status a status code for completing this drop operation
   */
  public void finish(DiagramDropTargetDropEvent dropEvent,
                     Object[] objects,
                     Object token,
                     Status status);

  
  /**
   * Called for each object that gets dropped.
   * @param dropEvent the drop event
   * @param object an object to drop
   * @param token the object returned by the init method
   */
  public void dropObject(DiagramDropTargetDropEvent dropEvent, Object object,
                         Object token) throws Exception;    
  
  /**
   * The returned string will be used to set the MessageArea text for
   * the progress dialog.  Returns a MessageArea description of
   * what this SubDropHandler is dropping. For example, "Dropping 3 Activities".
   * @param object an object to drop
   * @param token the object returned by the init method
   * @return String to put in the body of the progress dialog.
   */
  public String getProgressText(DiagramDropTargetDropEvent dropEvent,
                                Object object, Object token);

  /**
   * The returned string will be set as the step text of the progress dialog.
   * @param object an object to drop
   * @param token the object returned by the init method
   * @return The step text for the progress dialog.
   */
  public String getStepText(DiagramDropTargetDropEvent dropEvent,
                            Object object, Object token);

  /**
   * Return true if the progress dialog should be updated with the latest step text
   * and completion progress.
   * @param dropEvent the drop event
   * @param object an object that has been dropped
   * @param count an int giving the number of objects which have been dropped
   * @param total an int giving the total number of objects that will be dropped
   * @param token The object returned by the init method
   * @return true if the progress dialog should be updated with the latest step text
   * and completion progress
   *
   */
  public boolean canUpdateProgress(DiagramDropTargetDropEvent dropEvent,
                                   Object object, int count, int total, Object token);
}
