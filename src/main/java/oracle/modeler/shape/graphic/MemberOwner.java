package oracle.modeler.shape.graphic;

import ilog.views.IlvGraphic;

import java.util.List;

/**
 * Implemented by objects that expose their member graphics as a list.
 */
public interface MemberOwner
{
  /**
   * @return a list of members
   */
  List<IlvGraphic> getMembers();
}
