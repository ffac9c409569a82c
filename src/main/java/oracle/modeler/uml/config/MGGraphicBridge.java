/*
 * Builds and saves diagram nodes drawn as a MultiplexGraphic holding several presentation
 * graphics. Reading from a GraphNode creates the graphic at the node's bounds, initialises it,
 * applies each contained presentation sub-node and then adds it to the parent. The rectangle-based
 * creation wraps the rectangle in a fresh GraphNode, runs the same path and finds the result in
 * the graphic map. updateNode writes the current presentation back and rebuilds one sub-node per
 * presentation, with a body compartment under the presentation that is the multiplex graphic
 * itself. Subclasses supply the graphic and semantic bridge.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.Dimension;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.JViewsGraphicBridge;
import oracle.diagram.dif.JViewsGraphicMap;
import oracle.diagram.dif.Point;
import oracle.diagram.dif.SemanticModelBridge;
import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.Presentation;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.config.DefaultNodeGraphicBridge;
import oracle.modeler.shape.graphic.MultiplexGraphic;

public abstract class MGGraphicBridge extends DefaultNodeGraphicBridge {

  /**
   * Type name marking the body compartment sub-node; both the read path and updateNode use it.
   */
  private static final String BODY_COMPARTMENT = "BodyCompartment";

  public MGGraphicBridge(ModelerConfig config) {
    super(config);
  }

  @Override
  public void createNodeGraphic(ModelerGraphicBridge bridge, GraphNode gn,
                                IlvGraphic parentGraphic, ElementReference ref) {

    Point pos = gn.getPosition();
    Dimension size = gn.getSize();
    IlvRect bounds =
      new IlvRect((float) pos.getX(), (float) pos.getY(),
                  (float) size.getWidth(), (float) size.getHeight());
    MultiplexGraphic shape = createMGGraphic(bounds);
    // Contained presentation sub-nodes are applied after initialisation but before the graphic is
    // added to its parent.
    initGraphic(bridge, gn, shape, ref);
    processContainedElements(bridge, gn, shape);
    bridge.addGraphic(parentGraphic, gn, shape);
  }

  private void processContainedElements(ModelerGraphicBridge bridge,
                                        GraphNode parentNode,
                                        MultiplexGraphic parentGraphic) {
    // Every contained element is cast to GraphNode with a SimpleSemanticModelBridge; its type info
    // must name a Presentation.
    Iterator<DiagramElement> contained = parentNode.getContained();
    while (contained.hasNext()) {
      GraphNode subNode = (GraphNode) contained.next();
      SimpleSemanticModelBridge ssmb =
        (SimpleSemanticModelBridge) subNode.getSemanticModel();
      String typeInfo = ssmb.getTypeInfo();
      IlvGraphic presentationGraphic =
        parentGraphic.getPresentationGraphic(Presentation.valueOf(typeInfo));
      // Sub-nodes with a matching presentation graphic are applied to it; all others go to
      // processNode, which does nothing by default.
      if (presentationGraphic != null) {
        processPresentationNode(bridge, parentNode, parentGraphic, subNode,
                                presentationGraphic);
      } else {
        processNode(bridge, parentNode, subNode);
      }
    }
  }

  protected void processNode(ModelerGraphicBridge bridge, GraphNode parentNode, GraphNode subNode) {

  }

  protected void processPresentationNode(ModelerGraphicBridge bridge,
                                         GraphNode parentNode,
                                         MultiplexGraphic parentGraphic,
                                         GraphNode presentationNode,
                                         IlvGraphic presentationGraphic) {

    // When the presentation graphic is the multiplex graphic itself, only its body compartment
    // child is read: the origin comes from that child's position and its contained graphics are
    // created inside.
    if (presentationGraphic == parentGraphic) {
      Iterator<DiagramElement> iter = presentationNode.getContained();
      while( iter.hasNext() )
      {
        GraphNode node = (GraphNode)iter.next();
        SimpleSemanticModelBridge ssmb = (SimpleSemanticModelBridge) node.getSemanticModel();
        String typeInfo = ssmb.getTypeInfo();
        if( BODY_COMPARTMENT.equals(typeInfo) )
        {
          // The adjusting flag is cleared in finally, so an exception while creating contents does
          // not leave it set.
          parentGraphic.setContentsAdjusting( true );
          try
          {
            Point bodyPos = node.getPosition();
            IlvPoint position = JViewsGraphicBridge.createGraphicPoint( bodyPos );
            parentGraphic.setOrigin( position );
            node.createContainedGraphics( bridge, parentGraphic );
          }          
          finally
          {
            parentGraphic.setContentsAdjusting( false );
          }
          
        }
      }
    } else {
      // Other presentations take the parent node's position with the presentation node's own size;
      // for a parent at (10,20) and a sub-node of 80x40 the bounds are (10,20,80,40).
      Point position = parentNode.getPosition();
      Dimension vnsize = presentationNode.getSize();
      IlvRect bounds =
        new IlvRect((float) position.getX(), (float) position.getY(),
                    (float) vnsize.getWidth(), (float) vnsize.getHeight());
      presentationGraphic.moveResize(bounds);
    }
  }

  abstract protected MultiplexGraphic createMGGraphic(IlvRect bounds);

  abstract protected SemanticModelBridge createSemanticModelBridge();

  @Override
  public IlvGraphic createNodeGraphic(ModelerGraphicBridge bridge,
                                      IlvRect rect, IlvGraphic parentGraphic,
                                      ElementReference ref) {

    GraphNode node = new GraphNode();
    Point position = new Point();
    position.setX(rect.getX());
    position.setY(rect.getY());
    node.setPosition(position);
    Dimension size = new Dimension();
    size.setWidth(rect.getWidth());
    size.setHeight(rect.getHeight());
    node.setSize(size);
    SemanticModelBridge smb = createSemanticModelBridge();
    node.setSemanticModel(smb);
    createNodeGraphic(bridge, node, parentGraphic, ref);
    // The graphic is not returned by createNodeGraphic, so it is looked up in the graphic map
    // after being added.
    return (IlvGraphic) bridge.getGraphicMap().findGraphic(node);
  }

  @Override
  public void updateNode(ModelerGraphicBridge bridge, GraphNode gn) {
    super.updateNode(bridge, gn);
    JViewsGraphicMap map = bridge.getGraphicMap();
    MultiplexGraphic mGraphic = (MultiplexGraphic) map.findNodeGraphic(gn);
    Presentation currentPresentation = mGraphic.getPresentation();
    // The current presentation is saved by its string form, which the read path turns back into a
    // Presentation.
    gn.getSemanticModel().setPresentation(currentPresentation.toString());

    // Existing sub-nodes are mapped before clearContained so updateSubnode can be given the
    // previous ones by presentation name.
    HashMap<String, GraphNode> viewNodes = createNodeMap(gn);

    gn.clearContained();

    Set<Presentation> presentations = mGraphic.getAllPresentations();
    for (Presentation presentation : presentations) {
      IlvGraphic presentationGraphic =
        mGraphic.getPresentationGraphic(presentation);
      String presentationName = presentation.toString();
      GraphNode presentationNode =
        updateSubnode(gn, presentationGraphic, false, true, viewNodes,
                      presentationName);
      // Mirrors the read path: this presentation node keeps only the body compartment, whose
      // position is the graphic's origin and whose contents are refreshed from the multiplex
      // graphic.
      if (presentationGraphic == mGraphic) {
        HashMap<String, GraphNode> expandedNodes =
          createNodeMap(presentationNode);
        presentationNode.clearContained();
        GraphNode bodyNode = findSubnode(expandedNodes, BODY_COMPARTMENT);
        presentationNode.addContained(bodyNode);
        Point bodyPos = JViewsGraphicBridge.createPoint( mGraphic.getOrigin() );
        bodyNode.setPosition(bodyPos);
        bridge.updateContainedElements(bodyNode, mGraphic);
      }
    }
  }

}
