// Stand-in for oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection: the interactor a select interactor pushes to drag the selection: it finds the drop target, asks the subclass whether and how the move is allowed, on release moves the graphics (a plain move, onto the view's grid when it is active) or leaves a move to another container to moveComplete, and records undo; draws no drag feedback; holds only what this project calls.
package oracle.diagram.core.interaction;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.interactor.IlvSelectInteractor;

import java.awt.AWTEvent;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.dnd.DragSource;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.diagram.core.util.Translator;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.selection.SubSelectionManager;

public class CoreSelectInteractorMoveSelection extends IlvManagerViewInteractor {
    public enum MoveType {
        SIMPLE_MOVE, MOVE, COPY, LINK, INVALID
    }

    // Moving graphics that lie inside another moving graphic (they move with it).
    protected Set<IlvGraphic> _movingContainedObjects = new HashSet<IlvGraphic>();

    private final IlvSelectInteractor m_selectInteractor;
    private final List<IlvGraphic> m_moving = new ArrayList<IlvGraphic>();
    private final List<IlvGraphic> m_movingSub = new ArrayList<IlvGraphic>();
    private Point m_pressed;
    private Point m_last;
    private float m_dx;
    private float m_dy;
    private IlvGraphic m_hitObject;
    private IlvGraphic m_hitSubObject;
    private MoveType m_validity = MoveType.SIMPLE_MOVE;

    public CoreSelectInteractorMoveSelection(IlvSelectInteractor selectInteractor) {
        m_selectInteractor = selectInteractor;
    }

    protected Translator createTranslator() {
        return new Translator();
    }

    // The selected graphics (and selected parts of shapes) become the moving ones.
    protected void prepareInitialMoveState() {
        m_moving.clear();
        m_movingSub.clear();
        _movingContainedObjects.clear();
        IlvManager top = getManager();
        if (top == null) {
            return;
        }
        for (IlvGraphicEnumeration e = top.getSelectedObjects(true); e.hasMoreElements();) {
            m_moving.add(e.nextElement());
        }
        List<IlvManager> managers = new ArrayList<IlvManager>();
        managers.add(top);
        for (IlvGraphicEnumeration e = top.getObjects(true); e.hasMoreElements();) {
            IlvGraphic g = e.nextElement();
            if (g instanceof IlvManager) {
                managers.add((IlvManager)g);
            }
        }
        for (IlvManager m : managers) {
            for (IlvGraphicEnumeration e = SubSelectionManager.getInstance().getSelectedSubObjects(m); e.hasMoreElements();) {
                m_movingSub.add(e.nextElement());
            }
        }
        for (IlvGraphic g : m_moving) {
            for (IlvGraphic other : m_moving) {
                if (other != g && other instanceof IlvManager && ManagerUtil.isAncestor((IlvManager)other, g)) {
                    _movingContainedObjects.add(g);
                    break;
                }
            }
        }
    }

    protected void cleanupMoveState() {
    }

    public IlvGraphicEnumeration getMovingObjects() {
        return enumerate(m_moving);
    }

    public IlvGraphicEnumeration getMovingSubObjects() {
        return enumerate(m_movingSub);
    }

    protected Point getLastMousePressed() {
        return m_pressed;
    }

    protected IlvGraphic getLastHitObject() {
        return m_hitObject;
    }

    protected IlvGraphic getLastHitSubObject() {
        return m_hitSubObject;
    }

    protected void setCurrentTargetValidity(MoveType validity) {
        m_validity = validity;
    }

    // Dropping on the manager the graphics already live in is a plain move; on another container
    // the graphics change parent (copied with Ctrl).
    protected MoveType validateTarget(IlvGraphic hitObject, IlvGraphic hitSubObject, int modifiers) {
        if (hitObject == null) {
            return MoveType.SIMPLE_MOVE;
        }
        for (IlvGraphic g : m_moving) {
            if (g == hitObject) {
                return MoveType.INVALID;
            }
            if (ManagerUtil.getManager(g) != hitObject) {
                return (modifiers & InputEvent.CTRL_DOWN_MASK) != 0 ? MoveType.COPY : MoveType.MOVE;
            }
        }
        return MoveType.SIMPLE_MOVE;
    }

    protected void highlight(IlvGraphic targetObject, IlvGraphic targetSubObject, MoveType targetValidity) {
    }

    protected void unhighlight(IlvGraphic targetObject, IlvGraphic targetSubObject, MoveType targetValidity) {
    }

    protected void captureUndoData() {
    }

    protected void completeUndoData() {
    }

    protected void processMouseEvent(MouseEvent e) {
        if (e.getID() == MouseEvent.MOUSE_PRESSED) {
            handleButtonDown(e);
        } else if (e.getID() == MouseEvent.MOUSE_RELEASED) {
            handleButtonUp(e);
        }
    }

    protected void processMouseMotionEvent(MouseEvent e) {
        super.processMouseMotionEvent(e);
        if (e.getID() == MouseEvent.MOUSE_DRAGGED && m_last != null) {
            float dx = e.getX() - m_last.x;
            float dy = e.getY() - m_last.y;
            m_last = e.getPoint();
            rectangleDragged(e, dx, dy);
        }
    }

    protected boolean handleButtonDown(MouseEvent event) {
        m_pressed = event.getPoint();
        m_last = event.getPoint();
        m_dx = 0;
        m_dy = 0;
        m_hitObject = null;
        m_hitSubObject = null;
        m_validity = MoveType.SIMPLE_MOVE;
        prepareInitialMoveState();
        captureUndoData();
        return true;
    }

    // Follows the pointer: finds the graphic under it and, when that changes, asks validateTarget.
    protected void rectangleDragged(AWTEvent event, float dx, float dy) {
        m_dx += dx;
        m_dy += dy;
        if (!(event instanceof MouseEvent)) {
            return;
        }
        MouseEvent me = (MouseEvent)event;
        IlvGraphic hit = findTarget(me.getPoint());
        if (hit != m_hitObject || m_hitSubObject != null) {
            if (m_hitObject != null) {
                unhighlight(m_hitObject, m_hitSubObject, m_validity);
            }
            m_hitObject = hit;
            m_hitSubObject = null;
            m_validity = validateTarget(hit, null, me.getModifiersEx());
            if (hit != null) {
                highlight(hit, null, m_validity);
            }
        }
        updateCursor();
    }

    protected boolean handleButtonUp(MouseEvent event) {
        if (m_pressed == null) {
            return false;
        }
        try {
            if (m_hitObject != null) {
                unhighlight(m_hitObject, m_hitSubObject, m_validity);
            }
            if (m_validity != MoveType.INVALID && (m_dx != 0 || m_dy != 0)) {
                // A plain move translates the graphics; a move, copy or link to another container
                // is carried out by moveComplete.
                if (m_validity == MoveType.SIMPLE_MOVE) {
                    snapToGrid();
                    translateSelections(m_dx, m_dy);
                }
                moveComplete(event, m_hitObject, m_hitSubObject, m_validity);
                completeUndoData();
            }
        } finally {
            finish();
        }
        return true;
    }

    // With the view's grid active, changes the move so that the first moving graphic's corner lands on the grid.
    private void snapToGrid() {
        IlvManagerView view = getManagerView();
        if (view == null || view.getGrid() == null || m_moving.isEmpty()) {
            return;
        }
        IlvGraphic g = m_moving.get(0);
        IlvRect r = g.boundingBox(ManagerUtil.getManager(g).getDrawingTransformer(view));
        IlvPoint p = new IlvPoint(r.x + m_dx, r.y + m_dy);
        view.getGrid().snap(p, view.getTransformer());
        m_dx = p.x - r.x;
        m_dy = p.y - r.y;
    }

    // Moves the moving graphics (not those carried by a moving container) by the view vector.
    protected void translateSelections(float dx, float dy) {
        IlvManagerView view = getManagerView();
        Translator translator = createTranslator();
        for (IlvGraphic g : new ArrayList<IlvGraphic>(m_moving)) {
            if (_movingContainedObjects.contains(g)) {
                continue;
            }
            IlvManager mgr = ManagerUtil.getManager(g);
            translator.init(dx, dy, mgr == null ? null : mgr.getDrawingTransformer(view));
            translator.translateObj(mgr, g, true);
        }
    }

    protected void moveComplete(AWTEvent event, IlvGraphic hitObject, IlvGraphic hitSubObject, MoveType moveType) {
    }

    protected void updateCursor() {
        IlvManagerView view = getManagerView();
        if (view == null) {
            return;
        }
        switch (m_validity) {
        case INVALID:
            view.setCursor(DragSource.DefaultMoveNoDrop);
            break;
        case COPY:
            view.setCursor(DragSource.DefaultCopyDrop);
            break;
        case LINK:
            view.setCursor(DragSource.DefaultLinkDrop);
            break;
        default:
            view.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
        }
    }

    // Escape gives the move up.
    protected void processKeyEvent(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            if (m_hitObject != null) {
                unhighlight(m_hitObject, m_hitSubObject, m_validity);
            }
            finish();
        }
    }

    private void finish() {
        cleanupMoveState();
        m_pressed = null;
        m_last = null;
        m_hitObject = null;
        m_hitSubObject = null;
        IlvManagerView view = getManagerView();
        if (view != null) {
            view.setCursor(Cursor.getDefaultCursor());
            if (view.getInteractor() == this) {
                view.popInteractor();
            }
        }
    }

    // The graphic under the point that is not moving, climbing to its container; the view's
    // manager when there is none.
    private IlvGraphic findTarget(Point p) {
        IlvManagerView view = getManagerView();
        IlvManager top = getManager();
        if (view == null || top == null) {
            return null;
        }
        IlvGraphic hit = top.getObject(new IlvPoint(p.x, p.y), view, true);
        while (hit != null && isMoving(hit)) {
            hit = ManagerUtil.getManager(hit);
        }
        return hit == null ? top : hit;
    }

    private boolean isMoving(IlvGraphic g) {
        for (IlvGraphic m : m_moving) {
            if (m == g || (m instanceof IlvManager && ManagerUtil.isAncestor((IlvManager)m, g))) {
                return true;
            }
        }
        return false;
    }

    private static IlvGraphicEnumeration enumerate(List<IlvGraphic> list) {
        final Iterator<IlvGraphic> it = new ArrayList<IlvGraphic>(list).iterator();
        return new IlvGraphicEnumeration() {
            public boolean hasMoreElements() {
                return it.hasNext();
            }

            public IlvGraphic nextElement() {
                return it.next();
            }
        };
    }
}
