/*
 * Packages diagram elements for transfer by serialising them to XMI bytes and rebuilding fresh
 * copies from those bytes on each read. Callers add elements with addElement, call store() once,
 * and afterwards may call getDiagramElements() any number of times; m_elements being null marks
 * the stored state. store() pulls in the elements that edge anchors reach, drops elements whose
 * container is also copied, and records for each remaining element the summed offset of its
 * containers so the pasted copy keeps its diagram position. getTransferData hands back the
 * transferable itself, so receivers call getDiagramElements.
 */
package oracle.modeler.dif;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.Dimension;
import oracle.diagram.dif.GraphConnector;
import oracle.diagram.dif.GraphEdge;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.Point;
import oracle.diagram.dif.SemanticModelBridge;
import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.ide.feedback.FeedbackManager;
import oracle.mof.xmi.DefaultXMIMetaModelProvider;
import oracle.mof.xmi.XMI11Writer;
import oracle.mof.xmi.XMIBeanInterchanger;
import oracle.mof.xmi.XMIDocument;
import oracle.mof.xmi.XMIDocumentBuilder;
import oracle.mof.xmi.XMIException;
import oracle.mof.xmi.XMIExporter;
import oracle.mof.xmi.XMIReader;
import oracle.mof.xmi.XMIWriter;
import oracle.mof.xmi.XMLWriter;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Transferable for <code>DiagramElement</code>-based information. The data is stored in a
 * <code>byte</code> array rather than referencing pre-existing elements so that changes made to
 * the elements on the source after the store will not be reflected when retrieved at the
 * destination. Furthermore, the data can be pasted multiple times.
 */
public class DIFTransferable implements Transferable {
  public static final DataFlavor DIF_FLAVOR = new DataFlavor( DIFTransferable.class, null );

  /**
   * Queue filled by addElement; store() sets it to null, which both rejects further adds and
   * allows getDiagramElements to run.
   */
  private ArrayList<DiagramElement> m_elements = new ArrayList<DiagramElement>();

  /**
   * Serialized XMI for the DIF objects.
   */
  private byte[] m_content;

  /**
   * Translations for diagram elements, keyed by element id; elements needing none have no entry.
   */
  private HashMap<String,Point> m_translations = new HashMap<String,Point>();

  /**
   * Obtain the data.
   *
   * @param flavor DIF_FLAVOR
   * @return this <code>DIFTransferable</code>
   * @throws UnsupportedFlavorException if the flavor is not DIF_FLAVOR
   * @throws IOException if store() has not produced any content
   */
  @Override
  public Object getTransferData( DataFlavor flavor )
    throws UnsupportedFlavorException, IOException {
    // Checked before the flavor, so any flavor gets IOException when nothing was stored, including
    // after store() hit an XMIException.
    if (m_content == null) {
      throw new IOException("store() not called to serialise data");
    }

    if( DIF_FLAVOR.equals( flavor ))
      return this;

    throw new UnsupportedFlavorException( flavor );
  }

  @Override
  public DataFlavor[] getTransferDataFlavors() {
    return new DataFlavor[]{ DIF_FLAVOR };
  }

  @Override
  public boolean isDataFlavorSupported( DataFlavor flavor ) {
    return DIF_FLAVOR.equals( flavor );
  }

  /**
   * Add a DIF element to be copied.  Should be called for each element prior to store().  Must
   * not be called after store() has been called.
   * <p>
   * @param element to be copied
   */
  public void addElement(DiagramElement element) {
    if (element == null) {
      throw new IllegalArgumentException("Missing element");
    }

    if (m_elements == null) {
      throw new IllegalStateException("Elements cannot be added");
    }

    m_elements.add(element);
  }

  /**
   * Serialize the added elements. No elements can be added afterwards.
   */
  public void store() {
    if (m_elements==null) {
      throw new IllegalStateException("Already stored");
    }

    try {
      // A HashSet drops duplicates, so an element added twice or reached through several edges is
      // exported once; collectElements relies on add returning false to stop recursing.
      Collection<DiagramElement> elements = new HashSet<DiagramElement>();
      for (DiagramElement element: m_elements) {
        collectElements(element, elements);
      }

      // Must run before export: it removes contained elements from the set and records the
      // translations that getDiagramElements applies later.
      updateChildren(elements);

      Object[] objects = elements.toArray();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      XMIWriter xmiWriter = createXMIWriter(out);
      XMIExporter xmiExporter = new XMIExporter(xmiWriter, objects);
      xmiExporter.export();
      m_content = out.toByteArray();
    }

    catch (XMIException xe) {
      FeedbackManager.reportException(xe);
      // With no content, getTransferData throws IOException and getDiagramElements returns an
      // empty array.
      m_content = null;
    }

    finally {
      // Runs even on failure, so store() cannot be retried and addElement is rejected afterwards.
      m_elements = null;
    }
  }

  /**
   * The meta model maps DI 2.0 XMI names onto classes in the oracle.diagram.dif package;
   * getDiagramElements registers an identical interchanger so the bytes can be read back.
   */
  private XMIWriter createXMIWriter(OutputStream out) {
    // Create a meta model to map between Java class names and XMI names
    XMIBeanInterchanger interchanger = new XMIBeanInterchanger("DiagramInterchange", "2.0",
                                                               "DI", "http://xmlns.omg.org/DI/2.0",
                                                               null, "oracle.diagram.dif.");

    XMLWriter xmlWriter = new XMLWriter();
    xmlWriter.setOutputStream(out);

    XMIWriter xmiWriter = new XMI11Writer();
    DefaultXMIMetaModelProvider provider = new DefaultXMIMetaModelProvider();
    provider.addMetaModel(interchanger);
    xmiWriter.setMetaModelProvider(provider);
    xmiWriter.setXMLWriter(xmlWriter);
    return xmiWriter;
  }

  private void collectElements(DiagramElement element, Collection<DiagramElement> elements) {
    // Recursion happens only for newly added elements, which ends cycles between edges; anchors
    // whose graph element is itself an edge pull in that edge's anchors too.
    if (elements.add(element)) {
      if (element instanceof GraphEdge) {
        GraphEdge edge = (GraphEdge)element;
        GraphConnector[] anchors = edge.anchors();
        if (anchors!=null) {
          for (GraphConnector connector: anchors) {
            if (connector!=null) {
              collectElements(connector.getGraphElement(), elements);
            }
          }
        }
      }
    }
  }

  private void updateChildren(Collection<DiagramElement> elements) {
    for (Iterator<DiagramElement> iter=elements.iterator(); iter.hasNext();) {
      if (updateChild(iter.next(), elements)) {
        // Removed through the iterator so the set can shrink while it is being walked.
        iter.remove();
      }
    }
  }

  /**
   * Walks up the container chain and returns true as soon as an ancestor is in the set, since the
   * element is then exported inside that ancestor. Otherwise it sums ancestor positions into the
   * offset the pasted top-level copy needs.
   */
  private boolean updateChild(DiagramElement element, Collection<DiagramElement> elements) {
    double dx = 0;
    double dy = 0;
    for (GraphElement container = element.getContainer();
                        container!=null;
                        container = container.getContainer()) {
      if (elements.contains(container)) {
        return true;
      }

      Point pos = container.getPosition();
      if (pos!=null) {
        SemanticModelBridge smb = container.getSemanticModel();
        if (smb instanceof SimpleSemanticModelBridge) {
          String typeInfo = ((SimpleSemanticModelBridge)smb).getTypeInfo();
          // For a BodyCompartment container the offset becomes 10 plus the width of the first
          // element of the compartment's own container minus its x, and 10 minus its y; width 100
          // and position (30,5) give (80,5).
          if ("BodyCompartment".equals(typeInfo)) {
            DiagramElement de = (DiagramElement)container.getContainer().getContained().next();
            Dimension size = ((GraphNode)de).getSize();
            if (size!=null) {
              pos = new Point(10+size.getWidth()-pos.getX(), 10-pos.getY());
            }
          }
        }

        dx += pos.getX();
        dy += pos.getY();
      }
    }

    // Only non-zero offsets are stored, so a missing entry means no shift.
    if (dx!=0 || dy!=0) {
      m_translations.put(element.getId(), new Point(dx, dy));
    }

    // Reached only when no ancestor was copied, so the element stays a root.
    return false;
  }

  /**
   * Obtain copies of the stored diagram elements for pasting.
   * <p>
   * @return DiagramElements
   */
  public DiagramElement[] getDiagramElements() {
    if (m_elements!=null) {
      throw new IllegalStateException("Elements not copied");
    }

    // Each call parses the bytes anew, so every paste yields separate objects.
    if( m_content != null ) {
      XMIReader reader = new XMIReader();
      DefaultXMIMetaModelProvider provider = new DefaultXMIMetaModelProvider();
      // Same meta model as used when storing
      provider.addMetaModel(new XMIBeanInterchanger("DiagramInterchange", "2.0", "DI",
                                                    "http://xmlns.omg.org/DI/2.0",
                                                    null, "oracle.diagram.dif."));
      reader.setMetaModelProvider(provider);

      XMIDocument xmiDoc = null;
      try {
        xmiDoc = (XMIDocument)reader.read(new XMIDocumentBuilder(),
                                          new InputSource(new ByteArrayInputStream(m_content)));
        // Links between the rebuilt elements, such as edge anchors, are restored here before the
        // roots are used.
        xmiDoc.resolveReferences();
        Object[] rootInstances = xmiDoc.getRootInstances();

        DiagramElement[] elements = new DiagramElement[rootInstances.length];
        System.arraycopy(rootInstances, 0, elements, 0, elements.length);

        for (DiagramElement element: elements) {
          // Looked up by the id written at store time; this works because the id is cleared only
          // at the end of this loop body.
          Point translation = m_translations.get(element.getId());
          if (translation!=null) {
            if (element instanceof GraphNode) {
              GraphNode node = (GraphNode)element;
              Point pos = node.getPosition();
              if( pos != null )
                node.setPosition(new Point(pos.getX()+translation.getX(), pos.getY()+translation.getY()));
            }
            else if (element instanceof GraphEdge) {
              GraphEdge edge = (GraphEdge)element;

              // Shifted waypoints are gathered first because clearWaypoints empties the list the
              // iterator reads.
              ArrayList<Point> waypoints = new ArrayList<Point>();
              Iterator<Point> wp = edge.waypoints();
              while (wp.hasNext()) {
                Point waypoint = wp.next();
                waypoints.add(new Point(waypoint.getX()+translation.getX(), waypoint.getY()+translation.getY()));
              }
              edge.clearWaypoints();
              for (Point waypoint: waypoints) {
                edge.addWaypoint(waypoint);
              }
            }
          }
          // The copy no longer carries the source element's id.
          element.clearId();
        }

        return elements;
      }
      catch( SAXException se ) {
        FeedbackManager.reportException(se);
      }
    }

    // Returned when nothing was stored or parsing failed.
    return new DiagramElement[0];
  }
}
