/*
 * Extends the base creation step so that a newly created note opens straight into in-place editing
 * of its "Body" text.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;

import java.awt.EventQueue;

import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.modeler.shape.config.CreateContext;
import oracle.modeler.shape.edit.ModelerEditInteractor;

public class NoteSemanticModelCreator extends SimpleSemanticModelCreator  {

  public NoteSemanticModelCreator() {
  }

  public void attachModel(CreateContext createContext) {
    // The base call first registers the element reference and posts the SEMANTIC_CREATE event,
    // before the editor is started.
    super.attachModel(createContext);

    final IlvGraphic parentGraphic = createContext.getParentGraphic();
    final IlvGraphic graphic = createContext.getGraphic();

    if (graphic instanceof IlvGraphicBag) {
      final IlvGraphic bodyTextGraphic = ((IlvGraphicBag) graphic).getObject("Body"); // NOT RESOURCE MANAGEABLE

      if (bodyTextGraphic != null) {
        // Assumes the parent graphic is an IlvManager. The edit context ties that manager, the
        // note and its body text together.
        final ModelerEditInteractor interactor = new ModelerEditInteractor(new InPlaceEditContext((IlvManager) parentGraphic, graphic, bodyTextGraphic));

        // Deferring the push to a later pass of the AWT event queue lets the current creation work
        // finish before the editor takes over the view.
        EventQueue.invokeLater(new Runnable() {
          public void run() {
            createContext.getView().pushInteractor(interactor);
          }
        });
      }
    }
  }

}
