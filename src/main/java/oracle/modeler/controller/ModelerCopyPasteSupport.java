/*
 * Keeps a set of copy/paste helpers and vetoes a paste when any helper interested in the element
 * refuses it.
 */
package oracle.modeler.controller;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import oracle.ide.Context;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.util.MessageMap;

public final class ModelerCopyPasteSupport {
  /**
   * Being a HashSet, it keeps one entry for a helper added twice, and the order in which helpers
   * are asked is unspecified.
   */
  private Set<ModelerCopyPasteHelper> _helpers = new HashSet<ModelerCopyPasteHelper>();

  public ModelerCopyPasteSupport() {
    super();
  }

  public void addHelper(ModelerCopyPasteHelper helper) {
    _helpers.add(helper);
  }

  public void removeHelper(ModelerCopyPasteHelper helper) {
    _helpers.remove(helper);
  }

  public Set<ModelerCopyPasteHelper> getHelpers() {
    return Collections.unmodifiableSet(_helpers);
  }

  public void clean() {
    _helpers.clear();
  }
  
  /**
   * With no helpers, or none interested, the paste is allowed. The loop stops at the first
   * refusal, so later helpers add no messages.
   */
  public boolean canPaste(Context srcContext, Context dstContext,
                          ElementReference ref, MessageMap messages) {
    for (ModelerCopyPasteHelper helper : _helpers) {
      if (helper.isInterested(ref) && 
          !helper.canPaste(srcContext, dstContext, ref, messages))  {
        return false;
      }
    }
    return true;
  }
}
