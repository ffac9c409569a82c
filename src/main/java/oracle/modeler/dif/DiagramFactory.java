package oracle.modeler.dif;

import ilog.views.IlvGrapher;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;

import java.net.URL;

import oracle.diagram.core.context.DiagramContext;
import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.OpenEditorOptions;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerPlugin;
import oracle.modeler.controller.AutoLayoutProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;

public class DiagramFactory {
  private DiagramFactory() {
  }

  /**
   * Open a diagram based on given content file URL.
   * <p>
   * @param context IDE context
   * @param diagramURL location of diagram
   * @param objects initial contents of opened diagram, passed on as an editor context property
   * @return editor
   */
  public static Editor createEditor(Context context, URL diagramURL, Object... objects)
    throws Exception {
    Node node = NodeFactory.findOrCreate(diagramURL);
    node.open();
    node.save();

    Context editorContext = new Context(context);
    editorContext.setNode(node);
    // Left unset when there are no objects. Readers must use this exact key spelling.
    if (objects!=null && objects.length!=0) {
      editorContext.setProperty("oracle.modeler.initalObjects", objects);
    }

    Editor editor = EditorManager.getEditorManager().openEditor(new OpenEditorOptions(editorContext));
    return editor;
  }

  /**
   * Add specified objects to the diagram's IlvManager and lay them out. The diagram node is
   * saved once layout is complete.
   * <p>
   * @param ideContext IDE context
   * @param diagramContext diagram's context
   * @param objects objects that diagram is known to support
   */
  public static void addInitialDiagramObjects(
    Context ideContext, DiagramContext diagramContext, Object... objects)  {
    final Node node = ideContext.getNode();
    final ModelerPlugin plugin = ModelerPlugin.getPlugin(diagramContext);
    ElementReferenceFactory erf = plugin.getExtension(ElementReferenceFactory.class);

    // Turn objects into their representative references
    final ElementReference[] refs = new ElementReference[objects.length];
    // ElementReference arguments are used as given. Everything else is converted by the factory,
    // and refs keeps the order of objects.
    for (int i=objects.length-1; i>=0; i--) {
      final Object o = objects[i];
      refs[i] = (o instanceof ElementReference) ? (ElementReference)o :
                                                  erf.createFromElement(o);
    }

    final IlvGrapher grapher = (IlvGrapher)plugin.getExtension(IlvManager.class);
    final ModelerGraphicBridge mgb = plugin.getExtension(ModelerGraphicBridge.class);

    // The same point is handed to the adder and to addNodes.
    final IlvPoint location = new IlvPoint();
    final AutoLayoutProvider alp = ModelerConfig.getConfig(grapher).getExtension(AutoLayoutProvider.class);
    final GraphicAdder adder = alp.getDiagramGraphicAdder(grapher, location);
    // The adder runs this only if at least one graphic was inserted, so an insertion that adds
    // nothing is not saved.
    adder.setPostLayout(new Runnable() {
      @Override
      public void run() {
        try {
          node.save();
        }
        catch (Exception e) {
          FeedbackManager.reportException(e);
        }
      }
    });

    // addNodes runs at once while the adder records insertions. Layout and the save follow later
    // on the event queue.
    adder.addAndLayout(new Runnable() {
      @Override
      public void run() {
        mgb.addNodes(grapher, location, refs);
      }
    });
  }
}
