/*
 * Read-only view of the members being dropped, passed to MemberDropHandler: the members, their
 * count and types, and each one's container.
 */
package oracle.modeler.interactor;

import ilog.views.IlvGraphic;

public interface MemberSelection {

  public boolean isSingleType();

  public int getSelectionCount();  

  public boolean isSrcContainer(IlvGraphic moveeSourceFromGraphic);  

  public String [] getMemberTypes();  

  public IlvGraphic[] getMembers();  

  public String getMemberType(IlvGraphic mov);  

  public IlvGraphic getContainer(IlvGraphic mov);  
};
