/*
 * Handles drops of member graphics (list shape members and table rows) dragged between owning
 * containers. A container qualifies when its ModelerConfig carries a MemberDropHandler extension.
 * Inside a qualifying container, a member owner is looked up by name, and that name is the member
 * type reported by getMemberType. From these owners the handler computes where a drop is allowed,
 * which member slot lies under the pointer, and which move type applies. beginSelection and
 * endSelection set and clear a flag that subclasses read through inSelection.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.geom.Area;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection.MoveType;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.interactor.MemberDropHandler;
import oracle.modeler.interactor.MemberSelection;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.ListShapeMember;
import oracle.modeler.shape.graphic.table.TableGraphic;
import oracle.modeler.shape.graphic.table.TableRow;
import oracle.modeler.shape.graphic.table.TableShape;

/**
 * Abstract class implementing the MemberDropHandler interface
 * for ListShape and TableGraphic member owners.
 */
public abstract class ModelerMemberDropHandler implements MemberDropHandler {
  public ModelerMemberDropHandler() {
  }

  /**
   * The member type is the name of the member's owning graphic: the parent ListShape's name for a
   * list member, or the name of the TableGraphic holding a row's table. It is null for other
   * graphics or for a list member with no parent. getMemberOwner later uses this name to find the
   * owner again.
   */
  public String getMemberType(IlvGraphic member, IlvGraphic container) {
    if(member  instanceof ListShapeMember) {
      ListShape parent =(ListShape) ((ListShapeMember)member).getParent();
      if(parent !=null) {
        String parentName = parent.getName();
        return parentName;
      } 
    } else if (member  instanceof TableRow) {
      TableShape ts = ((TableRow)member).getTable();
      // The table's graphic bag must be a TableGraphic, or the cast throws.
      TableGraphic tableGraphic = (TableGraphic) ts.getGraphicBag();
      return tableGraphic.getName();
    }
    
    return null;
  }


  //--------------------------------------------------------------------------

  /** Return <code>true</code> if the specified <code>container</code>
      can be handled by this handler. The default implementation
      returns <code>true</code> if the container has a ModelerConfig
      that defines a MemberDropHandler extension. */
  protected boolean isValidSrcContainer(Object container) {
    // The container is cast to IlvGraphic, so passing a non-graphic object throws.
    ModelerConfig config = ModelerConfig.getConfig((IlvGraphic)container);

    if (config == null)
      return false;

    MemberDropHandler m = (MemberDropHandler)config.getExtension(MemberDropHandler.class);
    if (m == null)
      return false;

    return true;
  }

  //-------------------------------------------------------------------------

  public Area calcValidDropArea(MemberSelection sel, IlvGraphic targetObject,
               IlvTransformer t)
  {
     // find all owners, they must share the same container as targetObject
     String[] memberTypes = sel.getMemberTypes();
     // The area is the union of the bounding boxes, under t, of each visible owner found in the
     // target for the selection's member types. Types with no owner, or with a hidden owner, add
     // nothing, so an empty selection yields an empty area.
     Area area = new Area();
     for (String listType : memberTypes)
     {
       IlvGraphic memberOwner = getMemberOwner(targetObject, listType);
       if ((memberOwner != null) && memberOwner.isVisible()) {
         area.add(new Area(getBox(memberOwner, t)));
       }
     }
     return area;
  }

  public boolean canReorder(MemberSelection sel, IlvGraphic targetObject) {
      // Reordering is allowed only when a single item is dragged within its own source container.
      if (sel.getSelectionCount() == 1 &&
          sel.isSrcContainer(targetObject)) {
        return true;
      } else {
        return false;
      }
  }

  public boolean canDropOnMember(MemberSelection sel,
                               IlvGraphic targetObject) {
    return false;
  }

  public boolean supportsUndo() {
    return false;
  }

  public MoveType isValidDropTarget(MemberSelection sel, IlvGraphic target,
                                    MoveType moveType) {

    // The decision works as follows. If the target is not handled, the result is SIMPLE_MOVE,
    // which still lets members go back to their source. If the target is handled and is the
    // source, a single-item reorder gives MOVE and anything else gives SIMPLE_MOVE. If the target
    // is a handled foreign container, a requested SIMPLE_MOVE becomes MOVE and any other requested
    // type is returned unchanged.
    if (isValidSrcContainer(target)) {
      int n = sel.getSelectionCount();

      if (sel.isSrcContainer(target)) {
        if (n == 1 && canReorder(sel, target)) {
          //reorder members
            return MoveType.MOVE;
        }
        // 'select' - target of single drag operation
        return MoveType.SIMPLE_MOVE;
      }

      if (moveType == MoveType.SIMPLE_MOVE)
        return MoveType.MOVE;
    } else {
      // cannot drop on non-handled container type,
      // however, container can be returned to it's source owner
      return MoveType.SIMPLE_MOVE;
    }

    return moveType;
  }


  /**
   * Returns the member index under the point, or -1. Child 0 of an owner is skipped, so child i
   * maps to index i-1. Each child's box takes the owner's x and width, so only y decides, and the
   * strict comparisons mean a point exactly on an edge matches nothing. Example: with y=45, child
   * 1 spanning 20–40 and child 2 spanning 40–60, child 2 matches and 1 is returned.
   */
  public int getMemberRect(MemberSelection sel, IlvGraphic target, Point2D point,
                           Rectangle2D memberRect,
                           IlvTransformer t) {
     float x = (float)point.getX();
     float y = (float)point.getY();

     String[] memberTypes = sel.getMemberTypes();
     for (String memberType : memberTypes) {
       IlvGraphic memberOwner = getMemberOwner(target, memberType);
       if (memberOwner == null)
         continue;

       IlvRect listShapeBounds = memberOwner.boundingBox(t);
       if (listShapeBounds.contains(x, y)) {
         IlvGraphic[] elems = getChildren(memberOwner);
         // ignore header, and must intersect with listShape
         for (int i = 1; i < elems.length; i++) {
           if (elems[i] != null) {
             IlvRect elemBounds = elems[i].boundingBox(t);

             // the details section can have children that extend
             // beyond the list shape, do not use those bounds
             elemBounds.x = listShapeBounds.x;
             elemBounds.width = listShapeBounds.width;

             if (y > elemBounds.y && y < elemBounds.y + elemBounds.height) {
               if (memberRect == null) memberRect = new Rectangle2D.Float();
               // The caller's rectangle receives the adjusted bounds, not the child's raw bounds.
               memberRect.setRect(elemBounds);

               return i - 1;
             }
           }
         }
       }
     }
     return -1;

  }

  protected IlvGraphic[] getChildren(IlvGraphic memberOwner)
  {
    // List shapes yield their children and tables yield their rows. Any other owner gets an empty
    // array, so getMemberRect finds no slot in it.
    if (memberOwner instanceof ListShape)
       return ((ListShape)memberOwner).getChildren();
    if (memberOwner instanceof TableGraphic)
      return ((TableGraphic)memberOwner).getRows(null);

    return new IlvGraphic[0];
  }


  public void beginSelection() {
    m_inSelection = true;
  }

  public void endSelection() {
    m_inSelection = false;
  }

  protected boolean inSelection() {
    return m_inSelection;
  }
  //--------------------------------------------------------------------------

  // -- get support ---------------------------------------------------------

  protected IlvRect getBox(IlvGraphic shape, IlvTransformer t) {
    // A null shape gives a null box, which callers must not pass on to Area.
    IlvRect box = null;
    if (shape != null) {
      box = shape.boundingBox(t);
    }
    return box;
  }

  @Deprecated
  protected ListShape getListShape(IlvGraphic target, String listType) {
     if (isValidSrcContainer(target)) {
         ListShape listShape = (ListShape)((IlvGraphicBag)target).getObject(listType);
         return listShape;
     }
     return null;
  }

  protected IlvGraphic getMemberOwner(IlvGraphic target, String memberType) {
     if (isValidSrcContainer(target)) {
       // The target must be a container that passes isValidSrcContainer. It is treated as an
       // IlvGraphicBag, and the owner is the object stored under the member-type name.
       IlvGraphic owner
                  = (IlvGraphic)((IlvGraphicBag)target).getObject(memberType);
       return owner;
     }
     return null;
  }

  protected int findMemberIndex(IlvGraphic member, String type, IlvGraphic target) {
    // Returns -1 when the target holds no owner for this type.
    IlvGraphic memberOwner = getMemberOwner(target, type);
    if (memberOwner != null) {
      return getMemberIndex(memberOwner, member);
    } else {
      return -1;
    }
  }

  protected int getMemberIndex(IlvGraphic memberOwner, IlvGraphic member)
  {
    // The owner must match the member kind: a ListShape for list members and a TableGraphic for
    // rows, or the cast throws. Other members give -1.
    if (member instanceof ListShapeMember) { 
      return ((ListShape)memberOwner).getMemberIndex(member);
    } else if (member instanceof TableRow) {
      return ((TableGraphic)memberOwner).getRowIndex((TableRow)member);
    }
    return -1;
  }

  private boolean m_inSelection;
}
