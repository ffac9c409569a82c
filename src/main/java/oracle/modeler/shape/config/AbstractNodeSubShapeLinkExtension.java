package oracle.modeler.shape.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManagerFrame;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.diagram.framework.graphic.GraphicConnector;
import oracle.diagram.framework.graphic.GraphicPin;
import oracle.diagram.framework.graphic.NodeGraphicPin;
import oracle.diagram.framework.graphic.SubNodeGraphicPin;
import oracle.diagram.framework.graphic.SubNodeLinkUtil;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.undo.AbstractUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.EndFinder;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.graphic.CompositeManagerFrame;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * A base implementation of {@link NodeSubShapeLinkExtension} that handles links to nodes with hidden sub-shapes.
 * The implementation maintains a redirection state for the source or target of a link and handles reconnecting 
 * links to the node according to the redirection state.
 */
public abstract class AbstractNodeSubShapeLinkExtension implements NodeSubShapeLinkExtension {

  protected AbstractNodeSubShapeLinkExtension() {
  }
  
  /**
   * Undo step for one endpoint's redirected flag. It records the flag before and after a change
   * and restores it through RedirectedLinkExtension.
   */
  private static class RedirectionUndoableStep extends AbstractUndoableStep {


    private final IlvLinkImage _link;
    private final boolean _origin;
    private boolean _oldState;
    private boolean _newState;

    public RedirectionUndoableStep(IlvLinkImage link, boolean origin) {
      super();
      _link = link;
      _origin = origin;
    }

        
    @Override
    public void undo() {
      setState(_oldState);
    }

    public void redo() {
      setState(_newState);
    }
    
    @Override
    public void storeRedoState() {
      _newState = getState();
      super.storeRedoState();
    }


    @Override
    public void storeUndoState() {
      _oldState = getState();
      super.storeUndoState();
    }


    /**
     * Only created by setLinkRedirection after it found the extension, so no null check is made
     * here.
     */
    private void setState(boolean redirected) {
      ModelerConfig config = ModelerConfig.getConfig(_link);
      RedirectedLinkExtension e = config.getExtension(RedirectedLinkExtension.class);
      e.setRedirected(_link, _origin, redirected);
    }

    private boolean getState() {
      ModelerConfig config = ModelerConfig.getConfig(_link);
      RedirectedLinkExtension e = config.getExtension(RedirectedLinkExtension.class);
      return e.isRedirected(_link, _origin);
    }
  }

  /**
   * Reconnects the links from and to the parent graphic to their sub-shapes.
   * Links that could not be reconnected are added to the {@code unresolvedLinks} collection.
   * 
   * @param context the current context.
   * @param parent the parent graphic.
   * @param unresolvedLinks receives the links that could not be reconnected.
   */
  @Override
  public void reconnectSubShapeLinks(ModelerContext context, IlvGraphic parent, Collection<IlvLinkImage> unresolvedLinks) {
    // A set, so a link that leaves and enters the same parent is reported only once.
    Set<IlvLinkImage> broken = new HashSet<IlvLinkImage>();

    IlvGrapher grapher = (IlvGrapher)ManagerUtil.getManager(parent);
    // Copy it so to make sure no concurrent modification from within reconnect method
    List<IlvLinkImage> from = new ArrayList<IlvLinkImage>(grapher.getLinksFromCount(parent));
    IlvGraphicEnumeration e = grapher.getLinksFrom(parent);
    while (e.hasMoreElements()) {
      from.add((IlvLinkImage)e.nextElement());
    }
    List<IlvLinkImage> to = new ArrayList<IlvLinkImage>(grapher.getLinksToCount(parent));
    IlvGraphicEnumeration e1 = grapher.getLinksTo(parent);
    while (e1.hasMoreElements()) {
      to.add((IlvLinkImage)e1.nextElement());
    }
    // reconnectSubShapeLink returns true for an unredirected node pin without moving anything. So
    // this flag becomes true whenever any endpoint resolves, not only when something was
    // reconnected.
    boolean change = false;
    for (IlvLinkImage link : from) {
      if (!reconnectSubShapeLink(context, link, true)) {
        broken.add(link);
      } else {
        change = true;
      }
    }
    for (IlvLinkImage link : to) {
      if (!reconnectSubShapeLink(context, link, false)) {
        broken.add(link);
      } else {
        change = true;
      }
    }

    // Broken links are appended, so the caller's collection accumulates across calls.
    unresolvedLinks.addAll(broken);
    if (change) {
      SubNodeLinkUtil.updateSubNodeLinks(parent);
    }
  }
  
  

  @Override
  public boolean shouldHideRedirectedLink(IlvLinkImage link, boolean origin) {
    return true;
  }

  /**
   * Sets the redirection state for the link endpoint.
   * 
   * @param context the current context.
   * @param link the link in question
   * @param origin if true the source endpoint is referred to otherwise the link target is given.
   * @param isRedirected true if the link endpoint is redirected from a specific sub-shape.
   */
  protected void setLinkRedirection(ModelerContext context, IlvLinkImage link, boolean origin, boolean isRedirected) {
    RedirectedLinkExtension lre = ModelerConfig.getConfig(link).getExtension(RedirectedLinkExtension.class);
    if (lre != null) {
      // No-op when the extension is absent or the state is unchanged, so no undo step is recorded
      // for a no-op.
      if (isRedirected != lre.isRedirected(link, origin)) {
        ModelerUndoableStepManager usm = context.getExtension(ModelerUndoableStepManager.class);
        UndoableStep step = null;
        // An undo step is recorded only inside an open transaction. Undo state must be stored
        // before setRedirected and redo state after it.
        if (usm != null && usm.hasTransaction()) {
          step = new RedirectionUndoableStep(link, origin);
          step.storeUndoState();
        }
        lre.setRedirected(link, origin, isRedirected);
        if (step != null) {
          step.storeRedoState();
          usm.addUndoableStep(step);
        }
      }
    }
  }
  
  /**
   * Gets the redirected status of the given link endpoint.
   * 
   * @param link the link in question
   * @param origin if true the source endpoint is referred to otherwise the link target is given.
   * @return true if the link endpoint is redirected.
   */
  protected boolean getLinkRedirection(IlvLinkImage link, boolean origin) {
    RedirectedLinkExtension lre = ModelerConfig.getConfig(link).getExtension(RedirectedLinkExtension.class);
    if (lre != null) {
      return lre.isRedirected(link, origin);
    }
    return false;
  }
  
  
  
  /**
   * Makes sure the given link endpoint is connected to the correct sub-shape. 
   * This ensures that a link is connected to a sub-shape and that the sub-shape is the same as that referred to by the original {@link EndFinder} reference, if available.
   * If the link was previously redirected the end point will be reconnected to the original sub-shape if it is now available. If the sub-shape is not available,
   * the link endpoint is connected to the parent graphic.
   * 
   * @param context the ModelerContext for the link.
   * @param link the link to check
   * @param origin if true the source endpoint is referred to otherwise the link target is given.
   * @return true if the link endpoint is connected, false if no end could be determined.
   */
  @Override
  public boolean reconnectSubShapeLink(ModelerContext context, IlvLinkImage link, boolean origin) {
    // managed is the node the grapher attaches the link to. The pin's graphic may be a sub-shape
    // inside it.
    IlvGraphic managed = origin ? link.getFrom() : link.getTo();
    GraphicPin pin = GraphicPin.findPin(link, origin);
    IlvGraphic end = pin.getGraphic();
    IlvGraphic newEnd = null;
    // The endpoint is on a sub-shape. If the referenced sub-shape can no longer be found, fall
    // back to the parent and mark the endpoint redirected so it can be restored later.
    if (pin instanceof SubNodeGraphicPin) {      
      newEnd = findSubShapeEnd(context, link, origin);
      if (newEnd == null) {
        newEnd = managed;
        setLinkRedirection(context, link, origin, true);
      } else {
        setLinkRedirection(context, link, origin, false);
      }
    } else if (pin instanceof NodeGraphicPin) {
      // The endpoint is on the parent. Only endpoints previously redirected are candidates to move
      // back; the others are already correct.
      if (!getLinkRedirection(link, origin)) {
        return true;
      }
      
      newEnd = findSubShapeEnd(context, link, origin);
      if (newEnd != null) {
        setLinkRedirection(context, link, origin, false);
      } else {
        // The sub-shape is still unavailable, so the endpoint stays on the parent and remains
        // redirected.
        newEnd=managed;
      }
    } 
    // newEnd stays null when the pin is neither kind, or when the fallback parent is null. The
    // method then reports false.
    if (newEnd != null) {
      // Reconnect only when the target actually changes.
      if (newEnd != end) {
        GraphicConnector gc = GraphicConnector.findOrCreateConnector(newEnd);
        // Assumes managed sits in an IlvGrapher. Its transformer is used both for the bounding box
        // and for connecting.
        IlvTransformer tx = ((IlvGrapher)managed.getGraphicBag()).getTransformer();
        IlvRect bbox = newEnd.boundingBox(tx);
        // The link attaches at the bounding box centre. For example, a box at (10,20) sized 100x40
        // gives the point (60,40).
        IlvPoint p = new IlvPoint((float)bbox.getCenterX(), (float)bbox.getCenterY());
        gc.connectLink(link, p, origin, tx);
      }
      return true;
    } 
    return false;
  }
  
  /**
   * Default finder of sub-shapes.  This just does a search for the element reference in the parent graphic,
   * looking for nodes or sub-nodes that has the same element reference.  
   * 
   * @param parent the graphic to search in.
   * @param subShapeRef the element reference of the sub-shape.
   * @return the matching sub-shape graphic, or null if none is found.
   */
  @Override
  public IlvGraphic findSubShapeGraphic(IlvGraphic parent, ElementReference subShapeRef) {
    return findGraphic(parent, subShapeRef);
  }
  

  /**
   * ends[0] is the source and ends[1] the target. Any result other than exactly two ends yields
   * null.
   */
  protected ElementReference findEndReference(ModelerContext context, IlvLinkImage link, boolean origin) {
    ElementReference linkRef = ElementReferenceManager.getElementReference(link);
    ModelerConfig config = ModelerConfig.getConfig(link);
    if (config != null && linkRef != null) {
      EndFinder ef = config.getExtension(EndFinder.class);
      if (ef == null) {
        return null;
      }
      ElementReference[] ends = ef.findEnds(context, linkRef);
      if (ends != null && ends.length == 2) {
        return ends[origin?0:1];
      } else {
        return null;
      }
    } else {
      return null;
    }
  }
  
  protected IlvGraphic findSubShapeEnd(ModelerContext context, IlvLinkImage link, boolean origin) {
    ElementReference er = findEndReference(context, link, origin);
    // The search starts from the node the link is attached to, not from the pin's current graphic.
    IlvGraphic lastManaged = origin ? link.getFrom() : link.getTo();
    if (er != null && lastManaged != null) {
      return findSubShapeGraphic(lastManaged, er);
    } else {
      return null;
    }
  }

  
  
  
  /**
   * Depth-first search where the first match wins. When the multiplex graphic presents itself, its
   * frame is searched; otherwise its presentation graphic is searched, and finally the parent
   * itself if it is a bag. ref must not be null.
   */
  protected IlvGraphic findGraphic(IlvGraphic parent, ElementReference ref) {
    Object o = null;
    if (parent instanceof MultiplexGraphic) {
      IlvGraphic g = ((MultiplexGraphic)parent).getPresentationGraphic();
      if (parent == g) {
        IlvManagerFrame frame = ((MultiplexGraphic)parent).getFrame();
        if (frame instanceof CompositeManagerFrame) {
          o = ((CompositeManagerFrame)frame).getFrameGraphic();
        } else if (frame instanceof IlvGraphicBag) {
          o = (IlvGraphicBag)frame;
        } else {
          o = null;
        }
      } else if (g instanceof IlvGraphicBag) {
        o = (IlvGraphicBag)g;
      }
    } 
    if (o == null && parent instanceof IlvGraphicBag) {
      o = (IlvGraphicBag)parent;
    }
    if (o != null) {
      IlvGraphicEnumeration e = ((IlvGraphicBag)o).getObjects();
      while (e.hasMoreElements()) {
        IlvGraphic child = e.nextElement();
        ElementReference childRef = ElementReferenceManager.getElementReference(child);
        // A child whose reference matches but cannot take a link is not returned, but its own
        // children are still searched.
        if (childRef != null && ref.equals(childRef) && canHaveSubShapeLink(child)) {
          return child;
        }
          
        IlvGraphic test = findGraphic(child, ref);
        if (test != null) {
          return test;
        }
      }
    }
    return null;
  }
  
  @Override
  public boolean canHaveSubShapeLink(IlvGraphic subshape) {
    // Invisible sub-shapes count as unavailable, which makes reconnection redirect the endpoint to
    // the parent.
    return subshape != null && subshape.isVisible();
  }
}
