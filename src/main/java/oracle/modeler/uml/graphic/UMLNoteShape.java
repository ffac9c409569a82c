/*
 * Wraps a modeler note as the symbolic presentation of a multiplexed graphic, selects it, moves
 * the wrapper to the rectangle's origin and attaches a clip link connector.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvLinkConnector;
import ilog.views.IlvRect;

import oracle.diagram.framework.link.connector.ClipLinkConnector;
import oracle.modeler.dif.Presentation;
import oracle.modeler.shape.graphic.MultiplexGraphic;

public class UMLNoteShape extends MultiplexGraphic {

  private IlvLinkConnector _linkConnector;

  public UMLNoteShape(IlvRect rect) {

    super(null);

    setPresentationGraphic(Presentation.SYMBOLIC, new ModelerNoteShape(rect));
    setPresentation(Presentation.SYMBOLIC);

    move(rect.x, rect.y);

    _linkConnector = new ClipLinkConnector(this);

  }

}
