package oracle.modeler.controller;

import oracle.ide.Context;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.util.MessageMap;

/**
 * Helper used by the ModelerCopyPastePlugin
 */
public interface ModelerCopyPasteHelper {

  /**
   * The helper can handle the specified element type
   * @param ref the element reference
   * @return true if this helper can handle the specified element type
   */
  boolean isInterested(ElementReference ref);

  /**
   * Does this specified helper can paste into the target context the specified element?
   * @param srcContext the source context
   * @param dstContext the target context
   * @param ref the element reference
   * @param messages the helper can log messages by adding its messages to this map
   * @return true if you can paste the specified element, false otherwise
   */
  boolean canPaste(Context srcContext, Context dstContext, ElementReference ref, MessageMap messages);
}
