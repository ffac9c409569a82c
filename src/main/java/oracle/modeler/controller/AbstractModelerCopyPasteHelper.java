package oracle.modeler.controller;

import java.util.ResourceBundle;

import oracle.ide.Context;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.util.MessageKind;
import oracle.modeler.util.MessageMap;

/**
 * Abstract implementation of a {@link ModelerCopyPasteHelper}.
 * <p>
 * This implementation maintains message keys and simple checks on incompatible {@link Context} instances.
 */
public abstract class AbstractModelerCopyPasteHelper implements ModelerCopyPasteHelper {
  /**
   * {@link MessageKind} to use when a {@link #canPaste(Context, Context, ElementReference, MessageMap)} fails due to incompatible {@link Context} instances.
   * 
   * @see #canPaste(Context, Context, ElementReference, MessageMap)
   */
  public static final MessageKind ERROR_INCOMPATIBLE_PROJECTS = MessageKind.create("oracle.modeler.controller.AbstractModelerCopyPasteHelper.ERROR_INCOMPATIBLE_PROJECTS");

  /**
   * Constructor
   */
  public AbstractModelerCopyPasteHelper() {
    super();
  }
  
  /**
   * @see oracle.modeler.controller.ModelerCopyPasteHelper#isInterested(oracle.modeler.ref.ElementReference)
   */
  public abstract boolean isInterested(ElementReference source);

  /**
   * @see oracle.modeler.controller.ModelerCopyPasteHelper#canPaste(oracle.ide.Context, oracle.ide.Context, oracle.modeler.ref.ElementReference, oracle.modeler.util.MessageMap)
   */
  public boolean canPaste(Context sourceContext, Context targetContext, ElementReference sourceReference, MessageMap messages) {
    // We only need to check if the source and target context point to the same project
    if (sourceContext == null || targetContext == null || sourceContext.getProject() != targetContext.getProject()) {

      // Provide a generic message stating that copy/paste is only supported within the same project
      if (!messages.hasMessage(ERROR_INCOMPATIBLE_PROJECTS)) {
        // getClass() is the runtime subclass, so the bundle is loaded through the subclass's class
        // loader.
        ResourceBundle resources = BundleLoader.getBundle("oracle.modeler.res.ModelerResources", getClass().getClassLoader());
        // The message is added only once per MessageMap, so checking many references against the
        // same contexts yields a single entry.
        messages.addMessage(ERROR_INCOMPATIBLE_PROJECTS, resources.getString("IncompatibleProjectsPasteError.text"));
      }

      // A null context on either side also refuses the paste; projects are compared by reference,
      // not with equals.
      return false;

    }

    return true;
  }

}
