package oracle.modeler.controller;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.imageio.ImageIO;
import javax.imageio.stream.ImageOutputStream;
import javax.imageio.stream.MemoryCacheImageOutputStream;
import javax.swing.SwingUtilities;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.util.Translator;
import oracle.diagram.dif.Diagram;
import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.Dimension;
import oracle.diagram.dif.GraphConnector;
import oracle.diagram.dif.GraphEdge;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.GraphicMap;
import oracle.diagram.dif.Point;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.view.ViewUtil;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.DIFTransferable;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.ref.ElementReferenceTransferable;
import oracle.modeler.shape.config.ContainedNodeExtension;
import oracle.modeler.shape.config.ContainerExtension;
import oracle.modeler.shape.config.DiagramRoot;
import oracle.modeler.shape.graphic.LabelledLinkImage;
import oracle.modeler.util.MessageMap;

/**
 * This class is used to implement the generic <code>Transferable</code>
 * interface for copying and pasting selections of shapes.
 */
public class ModelerSelectionTransferable
  implements ClipboardOwner, Transferable
{
  /**
   * The file-format flavors are delivered as a ByteArrayInputStream over the encoded bytes.
   */
  public static final DataFlavor JPEG_FLAVOR =
    new DataFlavor("image/jpeg;class=java.io.InputStream", null);
  public static final DataFlavor BMP_FLAVOR =
    new DataFlavor("image/bmp;class=java.io.InputStream", null);
  public static final DataFlavor GIF_FLAVOR =
    new DataFlavor("image/gif;class=java.io.InputStream", null);
  public static final DataFlavor TIFF_FLAVOR =
    new DataFlavor("image/tiff;class=java.io.InputStream", null);
  public static final DataFlavor SELECTION_FLAVOR =
    new DataFlavor(ModelerSelectionTransferable.class, null);
  /**
   * GIF, JPEG and TIFF are not listed, so isDataFlavorSupported reports them as unsupported.
   * getTransferData still serves them when asked directly.
   */
  private static DataFlavor[] DATA_FLAVORS =
    {
    BMP_FLAVOR, DataFlavor.imageFlavor, SELECTION_FLAVOR, DIFTransferable.DIF_FLAVOR, ElementReferenceTransferable.ER_FLAVOR};

  private static String GIF = "gif";
  private static String BMP = "bmp";
  private static String JPEG = "jpeg";
  private static String TIFF = "tiff";

  private Image m_image;
  private DIFTransferable m_difTransferable = new DIFTransferable();
  private ElementReferenceTransferable m_refsTransferable;
  
  /**
   * Constructs a new instance of the 
   * <code>ModelerSelectionTransferable</code> class.
   * 
   * @param context The context corresponding to selections which may need to be copied.
   * @param startPoint The start anchor point in the drawing view coordinate system.
   * @throws IOException
   */
  public ModelerSelectionTransferable(DiagramContext context, IlvPoint startPoint) throws IOException
  {
    IlvManagerView managerView = context.getManagerView();
    // The DIF elements are copied first. copyContents updates the diagram model before storing the
    // selected elements.
    copyContents(managerView);
    
    IlvManager manager = managerView.getManager();
    // The same traversing selection call is used in copyContents, so the references and the DIF
    // elements come from one set of objects.
    IlvGraphicEnumeration e = manager.getSelectedObjects(true);
    ArrayList<ElementReference> refs = new ArrayList<ElementReference>();
    
    while (e.hasMoreElements())
    {
      IlvGraphic g = e.nextElement();
      ElementReference ref = ElementReferenceManager.getElementReference(g);
      if (ref != null)
        refs.add(ref);
    }
    
    // Sub-selected objects add their references too. The list is not de-duplicated.
    IlvGraphicEnumeration subSelection = 
      SubSelectionManager.getInstance().getSelectedSubObjects(manager);
    while (subSelection.hasMoreElements())
    {
      IlvGraphic g = subSelection.nextElement();
      ElementReference ref = ElementReferenceManager.getElementReference(g);
      if (ref != null)
        refs.add(ref);
    }
     
    m_refsTransferable = new ElementReferenceTransferable(ModelerContext.getContext(context).getIdeContext(), refs);
    
    // The image is null when nothing is selected or the selection has no area.
    m_image = createImageFromSelection(managerView);
  }  

  /**
   * Creates a new buffered image for a given view, using the bounding rectangle
   * as its size.
   * @param managerView The view on which the selection is made.
   * @return The buffered image.
   */
  private Image createImageFromSelection(IlvManagerView managerView)
  {
    IlvRect selBounds = new IlvRect();

    calcSelectionBounds(managerView, selBounds);

    // Fractional sizes are truncated, so a width of 100.7 gives a 100-pixel image.
    int width = (int) selBounds.width;
    int height = (int) selBounds.height;

    // With no selection selBounds stays 0x0, so no image is made.
    if (selBounds.width > 0.f && selBounds.height > 0.f)
    {
      BufferedImage img = (BufferedImage) managerView.createImage(width, height);
      if (img != null)
      {
        Graphics2D g2d = img.createGraphics();
        if (null == g2d)
        {
          return null;
        }

        // Set the initial translation and clip area such that drawing 
        // happens at the origin and the selection 
        // bounding rectangle exactly matches the image bounds.
        g2d.translate(-selBounds.x, -selBounds.y);
        g2d.setClip(selBounds);
        
        // paint a white background
        g2d.setPaint(Color.WHITE);
        g2d.fill(selBounds);
          
        // iterate over all selected objects and draw them
        drawSelection(g2d, managerView);

        //Clean up 
        g2d.dispose();
      }

      // This is null when the view could not create an image.
      return img;
    }
    return null;
  }

  /**
   * Draws all the selected objects of the view manager to the graphics context.
   * @param g2d The graphics to draw to.
   * @param view The view on which the selection is made.
   */
  private void drawSelection(Graphics2D g2d, IlvManagerView view)
  {
    IlvManager mgr = view.getManager();
    if (mgr != null)
    {
      // An identity transformer draws in manager coordinates, ignoring view zoom, to match the
      // unzoomed boundingBox used for the bounds.
      IlvTransformer t = new IlvTransformer();
      // This uses the same no-argument selection call as calcSelectionBounds, so the drawn set
      // matches the measured bounds.
      IlvGraphicEnumeration sel = mgr.getSelectedObjects();
      while (sel.hasMoreElements())
      {
        IlvGraphic graphic = (IlvGraphic)sel.nextElement();
        graphic.draw(g2d, t);
      }
    }
  }

  /**
   * Calculates the bounds of the current object selection.
   * @param view The view on which the selection is made.
   * @param selBounds Determines the bounding rectangle of the selected objects.
   * The result is returned through this parameter.
   */
  private void calcSelectionBounds(IlvManagerView view, IlvRect selBounds)
  {
    IlvManager mgr = view.getManager();
    boolean firstGraphic = true;
    // The padding is added only to width and height, at the right and bottom. A 100x40 box counts
    // as 104x44.
    float shadowSize = 4.f;

    if (mgr != null)
    {
      IlvGraphicEnumeration sel = mgr.getSelectedObjects();
      while (sel.hasMoreElements())
      {
        IlvGraphic graphic = (IlvGraphic)sel.nextElement();
        IlvRect bounds = graphic.boundingBox();

        // add a little space
        bounds.width += shadowSize;
        bounds.height += shadowSize;

        // Unioning the first box with itself afterwards leaves it unchanged.
        if (firstGraphic)
        {
          // initialise with first graphic bounds so we don't
          // union with origin...
          selBounds.setFrame(bounds);        
          firstGraphic = false;
        }
          
        // calculate union of bounding rectangles of selected objects
        Rectangle2D.union(selBounds, bounds, selBounds);
      }
    }
  }

  /**
   * Creates an image of type specified by the type string.
   * @param image The image from which the byte array is created.
   * @param type A string denoting the image file format, 
   * e.g. "gif", "bmp", "jpeg", or "tiff".
   * @return The buffer containing an image of the type specified.
   */
  private byte[] createImage(BufferedImage image, String type)
  {
    byte imageData[] = null;

    try
    {
      ByteArrayOutputStream bs = new ByteArrayOutputStream();
      ImageOutputStream imageOut = new MemoryCacheImageOutputStream(bs);
      // The format names are ImageIO writer names. On any exception this method returns null.
      ImageIO.write(image, type, imageOut);
      imageOut.flush() ;
      imageData = bs.toByteArray() ;
    } 
    catch (Exception e)
    {
    }

    return imageData;
  }
  
  /**
   * Releases the transferred data when clipboard ownership is lost.
   * @param clipboard The clipboard.
   * @param contents The transferable.
   */
  public void lostOwnership(Clipboard clipboard, Transferable contents)
  {
    // After ownership is lost, DIF, reference and image requests all yield null.
    m_image = null;
    m_difTransferable = null;
    m_refsTransferable = null;
  }

  /**
   * Depending on the requested flavor, returns this selection, its DIF data,
   * its element references or its image.
   * @param flavor The type of MIME data required.
   * @return The requested data, or null if the flavor is not available.
   * @throws UnsupportedFlavorException
   * @throws IOException
   */
  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
  {
    // Returning this lets paste code call pasteContents directly. The non-image flavors are
    // answered before the image null check, so they work even when there is no image.
    if (flavor.equals(SELECTION_FLAVOR))
    {
      return this;
    }
    else if (DIFTransferable.DIF_FLAVOR.equals(flavor))
      return m_difTransferable;
    else if (ElementReferenceTransferable.ER_FLAVOR.equals(flavor))
    {
      return m_refsTransferable;
    }
    else if (m_image != null)
    {
      if (flavor.equals(DataFlavor.imageFlavor))
      {
        return m_image;
      }
      else if (flavor.equals(BMP_FLAVOR))
      {
        byte buf[] = createImage((BufferedImage) m_image, BMP);
        return toInputStream(buf);
      }
      else if (flavor.equals(GIF_FLAVOR))
      {
        byte buf[] = createImage((BufferedImage) m_image, GIF);
        return toInputStream(buf);
      }
      else if (flavor.equals(JPEG_FLAVOR))
      {
        byte buf[] = createImage((BufferedImage) m_image, JPEG);
        return toInputStream(buf);
      }
      else if (flavor.equals(TIFF_FLAVOR))
      {
        byte buf[] = createImage((BufferedImage) m_image, TIFF);
        return toInputStream(buf);
      }
    }
  
    // An unknown flavor yields null rather than UnsupportedFlavorException.
    return null;
  }

  private static ByteArrayInputStream toInputStream(byte[] buf) throws IOException
  {
    if (buf == null)
      throw new IOException("Image could not be encoded");
    return new ByteArrayInputStream(buf);
  }

  /**
   * Gets a pointer to the array of flavors supported by Oracle Diagram.
   * @return A pointer to the array of data flavors supported by Oracle Diagram.
   */
  public DataFlavor[] getTransferDataFlavors()
  {
    // Every caller gets the same static array.
    return DATA_FLAVORS;
  }

  /**
   * Indicates whether Oracle Diagram support the MIME flavor passed as a parameter.
   * @param flavor The MIME data type.
   * @return Boolean value: true if the data flavors exist, false otherwise.
   */
  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    for (DataFlavor df : DATA_FLAVORS)
    {
      if (df.equals(flavor))
        return true;
    }
    
    return false;
  }

  /**
   * @see #pasteContents(DiagramContext, IlvPoint)
   * @param dc The {@link DiagramContext} to paste the contents into
   */
  public void pasteContents(DiagramContext dc) {
    pasteContents(dc, null);  
  }

  /**
   * Pastes selection contents in a DiagramContext.
   *
   * This method is typically called from a PasteLogic implementation class
   * after a user 'Paste' action has been invoked in Diagram
   * 
   * @param dc The {@link DiagramContext} to paste the contents into
   * @param pastePoint The point to paste at (in diagram coordinates), may be null to
   * paste at default location
   */
  public void pasteContents(DiagramContext dc, IlvPoint pastePoint) {
    ModelerContext modelerContext = ModelerContext.getContext(dc);
    IlvManager mgr = dc.getManagerView().getManager();
    ModelerGraphicBridge modelerGraphicBridge = 
      modelerContext.getExtension(ModelerGraphicBridge.class);
    
    @SuppressWarnings("unchecked")
    GraphicMap<IlvGraphic> graphicMap = (GraphicMap<IlvGraphic>) modelerGraphicBridge.getGraphicMap();
    ElementReferenceManager refMgr =
      modelerContext.getExtension(ElementReferenceManager.class);
    ElementReferenceFactory refFactory =
      modelerContext.getExtension(ElementReferenceFactory.class);
    ModelerCopyPasteSupport support = 
      modelerContext.getExtension(ModelerCopyPasteSupport.class);
    ConfigManager cm = modelerContext.getExtension(ConfigManager.class);
    
    // The source context comes from the copy side and the destination from the paste target.
    // canPaste is given both.
    Context srcIdeContext = m_refsTransferable.getContext();
    Context dstIdeContext = modelerContext.getIdeContext();
    
    MessageMap messages = new MessageMap();
    HashSet<ElementReference> mediationSet = new HashSet<ElementReference>();
    Set<GraphEdge> edges = new HashSet<GraphEdge>();
    Map<GraphNode, IlvGraphic> unpastedNodes = new HashMap<GraphNode, IlvGraphic>();
    List<GraphNode> invalidNodes = new ArrayList<GraphNode>();
    List<IlvGraphic> pastedGraphics = new ArrayList<IlvGraphic>();
    Set<GraphNode> unresolvableNodes = new HashSet<GraphNode>();
    
    // Redraws are batched and contents adjusting is on from here. Every early return below must
    // switch adjusting off and redraw, as the two exits do.
    mgr.initReDraws();
    mgr.setContentsAdjusting(true);
    
    DiagramElement[] elements = m_difTransferable.getDiagramElements();
    // Writability is checked at most once, and only when an edge or a referenced node is found. A
    // paste of only unreferenced nodes never triggers the check.
    boolean checkedWritable = false;
    int notSupportedCount = 0;
    
    for (DiagramElement element : elements)
    {
      if (element instanceof GraphEdge)
      {
        if (!checkedWritable)
        {
          if (!ReadOnlyUtil.checkWritablePaste(dc, this))
          {
            mgr.setContentsAdjusting(false);
            mgr.reDrawViews();
            return;
          }
          else
            checkedWritable = true;
        }
        
        GraphEdge ge = (GraphEdge)element;
        edges.add(ge);
      }
      else if (element instanceof GraphNode)
      {
        GraphNode node = (GraphNode)element;
        // The reference is built from the node before clearId runs, so createFromDIF still sees
        // the copied node's identity.
        ElementReference ref = refFactory.createFromDIF(node);
        node.clearId();
        if (ref != null)
        {
          if (!checkedWritable)
          {
            if (!ReadOnlyUtil.checkWritablePaste(dc, this))
            {
              mgr.setContentsAdjusting(false);
              mgr.reDrawViews();
              return;
            }
            else
              checkedWritable = true;
          }
          /*
            Before checking canPaste, verify that the node can actually be
            resolved in the target. Unresolvable nodes are collected separately
            and only created if a pasted link is attached to them.
          */
          if (!isResolvableReference(ref, modelerContext.getIdeContext()))
          {
            unresolvableNodes.add(node);
          }            
          else if (!support.canPaste(srcIdeContext, dstIdeContext, ref, messages))
          {
            // Only canPaste rejections are counted. The final message uses this count to avoid
            // repeating shapes that already have their own messages.
            notSupportedCount++;
            invalidNodes.add(node);
          }
          else
          {
            // don't create shape if the diagram doesn't allow
            // for top-layer containers to be created
            ModelerConfig config = null;
            // A type that is not a String gets no config and is then allowed at the root.
            if (ref.getType() instanceof String)
              config = cm.getConfigByType((String) ref.getType());
            boolean canCreateInRootManager;
            if (config == null)
               canCreateInRootManager = true;
            else
               canCreateInRootManager = config.getExtension(DiagramRoot.class) != null;
            
            if (canCreateInRootManager)
            {
              // If the element already has a graphic in this manager, it is reused rather than
              // duplicated. It is recorded so that pasted links can attach to it.
              IlvGraphic existingGraphic = findExistingGraphic(refMgr, ref, mgr);
              if (existingGraphic == null)
              {
                node.createGraphic(modelerGraphicBridge, mgr);
                node.connect(modelerGraphicBridge);
                IlvGraphic newGraphic = graphicMap.findGraphic(node);
                if (newGraphic != null)
                {
                  ref = ElementReferenceManager.getElementReference(newGraphic);                    
                  pastedGraphics.add(newGraphic);
                  
                  // Find unpasted child nodes
                  findUnpastedSubNodes(cm, 
                                       refFactory,
                                       refMgr, 
                                       graphicMap, 
                                       unpastedNodes, 
                                       node, 
                                       newGraphic);                                       
                }
              }
              else
              {
                // there is already a graphic for the element reference
                unpastedNodes.put(node, existingGraphic);
              }
            }
            else
            {
              invalidNodes.add(node);
            }
          }
        }
        else
        {
          // A node with no element reference cannot be pasted, and any edge ending on it is
          // skipped.
          invalidNodes.add(node);
        }
      }
    }
    
    Set<GraphEdge> pastedEdges = new HashSet<GraphEdge>();
    
    // Edges are handled only after every node, so each edge end is already known to be pasted,
    // mapped to an existing graphic, invalid or unresolvable.
    for (GraphEdge ge : edges)
    {
      ElementReference ref = refFactory.createFromDIF(ge);
      ge.clearId();
      if (ref != null)
      {
        if (support.canPaste(srcIdeContext, dstIdeContext, ref, messages))
        {
          IlvGraphic existingGraphic = findExistingGraphic(refMgr, ref, mgr);
          if (existingGraphic == null)
          {
            boolean invalidConnection = false;
            // We need to determine unpasted nodes attached to the link
            Point savedEndPoint[] = new Point[2];
            savedEndPoint[0] = ge.getStartPoint();
            savedEndPoint[1] = ge.getEndPoint();
            GraphConnector anchors[] = ge.anchors();
            boolean endChanged = false;
            // Remember unpasted nodes that were connected for later removal from unpastedNodes collection
            Set<GraphNode> unpastedExistingNodes = new HashSet<GraphNode>();
            for (int i = 0; i < 2; i++)
            {
              GraphConnector connector = anchors[i];
              GraphElement graphElem = connector.getGraphElement();
              for (Map.Entry<GraphNode, IlvGraphic> entry : unpastedNodes.entrySet())
              {
                GraphNode unpastedNode = entry.getKey();
                IlvGraphic nodeGraphic = entry.getValue();
                GraphNode correspondingNode = nodeGraphic == null ? null :
                  (GraphNode) graphicMap.findDiagramElement(nodeGraphic);
                // This link end touches a node that was not pasted. The end is moved onto the
                // existing graphic that stands in for that node, and the connector is anchored to
                // that graphic's DIF node.
                if (graphElem == unpastedNode && nodeGraphic == null)
                  invalidConnection = true;
                else if (graphElem == unpastedNode)
                {
                  // Connector is attached to an unpasted node
                  // We need to map the link endpoint onto the
                  // corresponding existing node
                  Point newEndPoint = calcNewEndPoint(savedEndPoint[i],
                                                      unpastedNode,
                                                      nodeGraphic,
                                                      dc.getManagerView());
                  savedEndPoint[i] = newEndPoint;
                  endChanged = true;
                  
                  // Add the referenced node to the corresponding DIF node
                  correspondingNode.addAnchorage(connector);
                  if (!unpastedExistingNodes.contains(unpastedNode))
                    unpastedExistingNodes.add(unpastedNode);
                }                
              }
              // A link with an end on an invalid node is never created.
              if (invalidNodes.contains(graphElem))
                invalidConnection = true;
              // An unresolvable node is created only when a pasted link is attached to it. This
              // happens even if the other end makes the link invalid, because this check runs
              // before invalidConnection is tested.
              if (unresolvableNodes.contains(graphElem))
              {
                // Removing it stops a second edge from creating the same node again, and keeps it
                // out of the not-pasted count.
                unresolvableNodes.remove(graphElem);
                graphElem.createGraphic(modelerGraphicBridge, mgr);
                graphElem.connect(modelerGraphicBridge);
                IlvGraphic newGraphic = graphicMap.findGraphic(graphElem);
                if (newGraphic != null)
                  pastedGraphics.add(newGraphic);
              }
            }
            
            // Remove connected nodes for unpasted nodes collection
            for (GraphNode node : unpastedExistingNodes)
            {
              // Nodes that a pasted link now uses are no longer reported as not pasted.
              unpastedNodes.remove(node);
            }
            // Update the link coords if they were modified
            if (endChanged)
            {
              ge.clearWaypoints();
              ge.addWaypoint(savedEndPoint[0]);
              ge.addWaypoint(savedEndPoint[1]);
            }
            if (!invalidConnection)
            {
              // The edge graphic is created here but connected only after this loop, once every
              // end node created by any edge exists.
              ge.createGraphic(modelerGraphicBridge, mgr);
              IlvGraphic newGraphic = graphicMap.findGraphic(ge);
              if (newGraphic != null)
              {
                pastedGraphics.add(newGraphic);
                pastedEdges.add(ge);                        
              }    
            }
          }
        }
      }
    }

    for (GraphEdge ge : pastedEdges)
    {
      ge.connect(modelerGraphicBridge);
    }
    
    // Repositioning new shapes if there are new ones
    if (pastedGraphics.size() > 0)
    {
      // Relative offsets are kept. For example, with the selection at (200,100) and a paste point
      // of (10,20), a graphic at (250,130) moves to (60,50).
      IlvRect selBounds = getPastedGraphicBounds(pastedGraphics);
      IlvRect newBounds = new IlvRect(selBounds);
      
      // With no paste point, newBounds equals selBounds, so the translations below move nothing.
      if (pastePoint != null)
      {
        newBounds.x = pastePoint.x;
        newBounds.y = pastePoint.y;
      }
      
      Translator translator = new Translator();
      IlvRect newRect = new IlvRect();
      
      mgr.setContentsAdjusting(true);
      
      for (IlvGraphic g : pastedGraphics)
      {
        // Disable label and link autoplacement resolvers before doing reposition pasted graphics
        if (ManagerUtil.getManager(g) == mgr)
        {
          if (g instanceof LabelledLinkImage)
          {
            ((LabelledLinkImage) g).setPolicyEnabled(false);
          }
        }
      }
      
      // Label and link policies stay disabled for this whole loop and are re-enabled in the next
      // one, so they only run after every graphic has moved.
      for (IlvGraphic g : pastedGraphics)
      {
        if (ManagerUtil.getManager(g) == mgr)
        {
          IlvRect currentRect = g.boundingBox();
          newRect.setRect(currentRect);              
          newRect.x = newBounds.x + (currentRect.x - selBounds.x);
          newRect.y = newBounds.y + (currentRect.y - selBounds.y);
  
          if (!newRect.equals(currentRect))
          {
            translator.init((float) (newRect.getX() - currentRect.getX()),
                            (float) (newRect.getY() - currentRect.getY()),
                             null);
            translator.translateObj(mgr, g, true);
          }
        }
      }
      
      for (IlvGraphic g : pastedGraphics)
      {
        if (ManagerUtil.getManager(g) == mgr)
        {
          if (g instanceof LabelledLinkImage)
          {
            ((LabelledLinkImage) g).setPolicyEnabled(true);
          }
        }
      }
  
      // This collects references for the pasted graphics and for everything nested inside pasted
      // containers.
      addElementReferences(pastedGraphics, mediationSet, refMgr);
      
      mgr.setContentsAdjusting(false);
    }
    
    // The load and add events are posted together, in this order. The add event also switches off
    // the maximum shape width preference.
    if (mediationSet.size() > 0)
    {
      MediationEvent loadEvent =
          new MediationEvent(null, ModelerGraphicBridge.DIF_LOAD, mediationSet, null);
      MediationEvent addEvent =
          new MediationEvent(null, ModelerGraphicBridge.DIAGRAM_ADD, mediationSet, null);
      addEvent.setProperty("EnforceMaxShapeWidthPreference", Boolean.valueOf(false));
      modelerContext.getExtension(MediationManager.class)
        .postMediationEvents(new MediationEvent [] {loadEvent, addEvent});
    }

    dc.getManagerView().invalidateView();
    mgr.setContentsAdjusting(false);
    mgr.reDrawViews();
    
    // Unresolvable nodes that no link needed are reported as not pasted.
    invalidNodes.addAll( unresolvableNodes );

    // Effectively final copy so the Runnable below can read the count.
    final int finalNotSupportedCount = notSupportedCount;
    
    // Perform the rest of paste operation (shape selection, view refreshing)
    // later: we need to make sure labels and links are created after
    // moving the copied items.
    SwingUtilities.invokeLater(new Runnable()
      {
        @Override public void run()
        {
          selectPastedGraphics(pastedGraphics, mgr);
          if (pastePoint == null)
          {
            if (pastedGraphics.size() > 0)
            {
              IlvGraphic g = (IlvGraphic) pastedGraphics.get(0);
              ViewUtil.ensureVisible(dc.getManagerView(), g, true);
            }
          }
          // The list is cleared only after selection and scrolling have used it.
          pastedGraphics.clear();
          
          mgr.reDraw();
          
          // Show paste shapes not supported message
          int unpastedCount = unpastedNodes.size() + invalidNodes.size();
          if (unpastedCount > 0)
          {
            ResourceBundle bundle =
               BundleLoader.getBundle("oracle.modeler.res.ModelerResources", getClass().getClassLoader());
        
            StringBuilder msg = new StringBuilder();
        
            // prepend a message about the number of shapes that
            // could not be pasted
            Collection<String> errorMessages = messages.getAllMessages();
            // Example: with 5 shapes not pasted, 2 of them rejected by canPaste, the text reports
            // 3 and is followed by the specific messages. If every rejection came from canPaste
            // and messages exist, only those messages are shown.
            if (finalNotSupportedCount < unpastedCount || errorMessages.isEmpty())
            {
              int count = unpastedCount - finalNotSupportedCount;
              msg.append(MessageFormat.format(bundle.getString("ShapesNotPasted.text"), count));       
            }
        
            for (String errorMessage : errorMessages)
            {
              if (msg.length() > 0)
                msg.append("\n\n");
              msg.append(errorMessage);
            }
        
            String title = bundle.getString("ShapesNotPasted.title");
            MessageDialog.error(Ide.getMainWindow(), msg.toString(), title, null);
          }
        }

    });
  }

  /**
   * @param pastedGraphics
   * @param mgr 
   */
  private void selectPastedGraphics(List<IlvGraphic> pastedGraphics, IlvManager mgr)
  {
    for (IlvGraphic g : pastedGraphics)
    {
      IlvManager parentMgr = ManagerUtil.getManager(g);
      // Graphics removed before this deferred run are skipped.
      if (parentMgr != null && parentMgr.isManaged(g))
        parentMgr.setSelected(g, true, false);
    }
  }

  /**
   * @param pastedGraphics
   * @return the union of all the graphic bounding boxes in pastedGraphics
   */
  private IlvRect getPastedGraphicBounds(List<IlvGraphic> pastedGraphics)
  {
    IlvRect bounds = null;
    if (pastedGraphics.size() > 0)
    {
      IlvGraphic g = pastedGraphics.get(0);
      bounds = new IlvRect(g.boundingBox());
      for (int i = 1; i < pastedGraphics.size(); i++)
      {
        IlvRect rect = bounds;
        IlvRect.union(pastedGraphics.get(i).boundingBox(), bounds, bounds);
      }
    }
    return bounds;
  }

  private void addElementReferences(List<IlvGraphic> graphics,
                                    Set<ElementReference> mediationSet,
                                    ElementReferenceManager refMgr)
  {
    class Visitor implements IlvApplyObject
    {
      ElementReferenceManager m_refMgr;
      Visitor(ElementReferenceManager mgr)
      {
        m_refMgr = mgr;
      }
      /**
       * Nested manager contents are visited before the manager's own reference is added.
       */
      public void apply(IlvGraphic obj, Object arg)
      {
        if (obj instanceof IlvManager)
        {
          IlvManager m = (IlvManager) obj;
          IlvGraphicEnumeration objects = m.getObjects();
          while (objects.hasMoreElements())
          {
            IlvGraphic g = objects.nextElement();
            apply(g, arg);
          }
        }
        ElementReference ref = ElementReferenceManager.getElementReference(obj);
        if (ref != null)
        {
          @SuppressWarnings("unchecked")
          Set<ElementReference> mediationSet = (Set<ElementReference>) arg;
          mediationSet.add(ref);
        }
      }
    };
    IlvApplyObject applyObject = new Visitor(refMgr);
    
    for (IlvGraphic g : graphics)
    {
      IlvGraphicBag bag = g.getGraphicBag();
      if (bag != null)
        bag.applyToObject(g, applyObject, mediationSet, false);
    }
  }

  private void centerRectInView(IlvManagerView view, IlvManager manager,
                                IlvRect rect)
  {
    Rectangle2D viewBounds = view.getBounds();

    IlvRect viewRect = new IlvRect(0f,
                                   0f,
                                   (float) viewBounds.getWidth(),
                                   (float) viewBounds.getHeight());
    IlvTransformer t = manager.getDrawingTransformer(view);
    if (t != null && !t.isIdentity())
      t.inverse(viewRect);

    rect.x = viewRect.x + (viewRect.width - rect.width) / 2f;
    rect.y = viewRect.y + (viewRect.height - rect.height) / 2f;
  }

  /**
   * Calculate location of original link endpoint if at the endpoint a node is
   * not pasted and the corresponding existing node is used for the endpoint.
   * 
   * @param p
   *          the original link endpoint
   * @param srcNode
   *          the referenced node that is not being pasted
   * @param dstGraphic
   *          the corresponding graphic on the view for the referenced node
   * @param view
   *          the source view
   * @return the endpoint scaled onto the bounds of dstGraphic
   */
  private Point calcNewEndPoint(Point p, GraphNode srcNode, IlvGraphic dstGraphic, IlvManagerView view)
  {
    IlvRect bounds = dstGraphic.boundingBox();
    Dimension srcDim = srcNode.getSize();

    double dstWidth = bounds.getWidth();
    double dstHeight = bounds.getHeight();
    Point srcPos = srcNode.getPosition();
    double dstX = bounds.getX();
    double dstY = bounds.getY();
    // The offset of the end point inside the source node is scaled to the existing node's size.
    // For example, a source node at (100,100) of size 50x20 with an end at (150,110), mapped onto
    // a box at (300,200) of size 100x40, gives kx = ky = 2 and a new end of (400,220).
    double kx = dstWidth / srcDim.getWidth();
    double ky = dstHeight / srcDim.getHeight();
    
    double x = dstX + (p.getX() - srcPos.getX()) * kx;
    double y = dstY + (p.getY() - srcPos.getY()) * ky;
    return new Point(x, y);
  }

  private IlvGraphic findExistingGraphic(ElementReferenceManager refMgr,
                                         ElementReference ref,
                                         IlvGraphic parent)
  {
    // parent is cast to IlvGraphicBag below, so callers must pass a bag such as a manager.
    ModelerConfig parentConfig = ModelerConfig.getNearestConfig(parent);
    ContainerExtension parentExt = parentConfig.getExtension(ContainerExtension.class);
    boolean isParentInVirtualRoot = 
      parentExt != null && parentExt.isVirtualRootContainer(((IlvGraphicBag)parent));

    Collection<IlvGraphic> graphics = refMgr.getGraphics(ref);
    if (graphics != null)
    {
      for (IlvGraphic g : graphics)
      {
        IlvGraphicBag bag = g.getGraphicBag();
        if (bag != null)
        {
          // A graphic in the same bag matches first. Otherwise a match needs both the target and
          // the existing bag to be virtual root containers.
          if (parent == bag)
            return g;
          // Here we just want to ignore the case when existing graphic is
          // inserted in a different bag: if the existing graphic is on layer 0
          // and paste target is on layer 0 we can pass g as the existing graphic.
          if (isParentInVirtualRoot)
          {
            ModelerConfig bagConfig = ModelerConfig.getNearestConfig((IlvGraphic)bag);
            ContainerExtension bagExt = bagConfig.getExtension(ContainerExtension.class);
            if (bagExt != null && bagExt.isVirtualRootContainer(bag))
              return g;
          }
        }
      }
    }
    return null;
  }

  private void findUnpastedSubNodes(ConfigManager cm,
                                    ElementReferenceFactory refFactory,
                                    ElementReferenceManager refMgr,
                                    GraphicMap<IlvGraphic> graphicMap,
                                    Map<GraphNode, IlvGraphic> unpastedNodes,
                                    GraphNode node,
                                    IlvGraphic nodeGraphic)
  {
    // Containment is walked in the DIF. A sub-node without a config is searched under the same
    // container graphic.
    ModelerConfig config = ModelerConfig.getConfig(nodeGraphic);
    boolean isContainer =
      config == null ? false : (config.getExtension(ContainerExtension.class) != null);

    // If this is a container, find all unpasted sub-nodes that are not "pastable"
    if (isContainer && nodeGraphic instanceof IlvManager)
    {
      Iterator<DiagramElement> i = node.getContained();
      while (i.hasNext())
      {
        DiagramElement subnode = i.next();
        if (subnode instanceof GraphNode)
        {
          ElementReference subnodeRef = refFactory.createFromDIF((GraphNode) subnode);
          if (subnodeRef == null)
            continue;
          ModelerConfig subnodeConfig = null;
          if (subnodeRef.getType() instanceof String)
            subnodeConfig = cm.getConfigByType((String) subnodeRef.getType());
          if (subnodeConfig == null)
          {
            findUnpastedSubNodes(cm,
                                 refFactory,
                                 refMgr,
                                 graphicMap,
                                 unpastedNodes,
                                 (GraphNode) subnode,
                                 nodeGraphic);
          }
          else
          {
            IlvGraphic subnodeGraphic = graphicMap.findGraphic(subnode);
            if (subnodeGraphic != null)
            {
              findUnpastedSubNodes(cm,
                                   refFactory,
                                   refMgr,
                                   graphicMap,
                                   unpastedNodes,
                                   (GraphNode) subnode,
                                   subnodeGraphic);
            }
            else
            {
              // Not pastable
              subnodeGraphic = findExistingGraphic(refMgr, subnodeRef, nodeGraphic);
              // The stored graphic is null when no existing one is found in this container.
              unpastedNodes.put((GraphNode)subnode, subnodeGraphic);
            }
          }
        }
      }
    }
  }

  /*
   * Copies the DIF elements of the selected graphics into the transferable.
   */
  private void copyContents(IlvManagerView view)
  {
    IlvManager mgr = view.getManager();

    ModelerContext modelerContext = ModelerContext.getContext(mgr);
    ModelerGraphicBridge modelerGraphicBridge =
      modelerContext.getExtension(ModelerGraphicBridge.class);
    
    // Update DIF before copying
    @SuppressWarnings("unchecked")
    GraphicMap<IlvGraphic> graphicMap = (GraphicMap<IlvGraphic>) modelerGraphicBridge.getGraphicMap();
    // The DIF is brought up to date with the graphics before any element is copied.
    Diagram diagram = graphicMap.findDiagram(mgr);
    diagram.update(modelerGraphicBridge);

    // Copy to buffer
    IlvGraphicEnumeration sel = mgr.getSelectedObjects(true);
    while (sel.hasMoreElements())
    {
      IlvGraphic g = sel.nextElement();
      ModelerConfig config = ModelerConfig.getConfig(g);
      if (config != null)
      {
        ContainedNodeExtension ext = config.getExtension(ContainedNodeExtension.class);
        // Nodes that may not be copied out of their container are left out of the DIF.
        if (ext != null && !ext.canCopyFromContainer(g))
          continue;
      }
      
      DiagramElement element = graphicMap.findDiagramElement(g);
      if (element != null)
      {
        m_difTransferable.addElement(element);
      }
    }
    // Storing happens once, after all elements are added.
    m_difTransferable.store();
  }
  
  private boolean isResolvableReference(ElementReference ref, Context context)
  {
    // A reference counts as resolvable when it yields an element in the target IDE context.
    Object element = ref.get(context);
    return element != null;
  }
}
