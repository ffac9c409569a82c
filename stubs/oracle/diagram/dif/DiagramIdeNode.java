// Stand-in for oracle.diagram.dif.DiagramIdeNode: an IDE node whose document is a diagram model, saved to its file as plain XML and read back; holds only what this project calls.
package oracle.diagram.dif;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.ide.model.Node;
import oracle.mof.xmi.XMIErrorHandler;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DiagramIdeNode extends Node {
    private Diagram m_diagram;
    private final List<XMIErrorHandler.XMIErrorMessage> m_errors = new ArrayList<XMIErrorHandler.XMIErrorMessage>();

    public DiagramIdeNode() {
        super();
    }

    public DiagramIdeNode(URL url) {
        super(url);
    }

    // The model, read from the file the first time; a missing file gives an empty diagram whose
    // type is the file suffix.
    public Diagram getDiagram() {
        if (m_diagram == null) {
            m_diagram = load();
        }
        return m_diagram;
    }

    public boolean hasErrors() {
        return !m_errors.isEmpty();
    }

    public Collection<XMIErrorHandler.XMIErrorMessage> getErrorMessages() {
        return Collections.unmodifiableList(m_errors);
    }

    @Override
    protected void saveImpl() throws IOException {
        File f = file();
        if (f == null) {
            throw new IOException("Cannot save to " + getURL());
        }
        if (f.getParentFile() != null) {
            f.getParentFile().mkdirs();
        }
        try (OutputStream out = Files.newOutputStream(f.toPath())) {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            doc.appendChild(write(doc, getDiagram()));
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.transform(new DOMSource(doc), new StreamResult(out));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    @Override
    protected void revertImpl() throws IOException {
        m_diagram = load();
    }

    private File file() {
        URL url = getURL();
        if (url == null || !"file".equals(url.getProtocol())) {
            return null;
        }
        try {
            return new File(url.toURI());
        } catch (URISyntaxException | IllegalArgumentException e) {
            return new File(url.getPath());
        }
    }

    private Diagram load() {
        m_errors.clear();
        URL url = getURL();
        File f = file();
        if (url == null || (f != null && (!f.exists() || f.length() == 0))) {
            return emptyDiagram();
        }
        try (InputStream in = url.openStream()) {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            Map<String, GraphElement> byId = new HashMap<String, GraphElement>();
            List<Object[]> anchors = new ArrayList<Object[]>();
            DiagramElement root = read(doc.getDocumentElement(), byId, anchors);
            for (Object[] a : anchors) {
                GraphElement target = byId.get((String)a[2]);
                if (target != null) {
                    ((GraphEdge)a[0]).setAnchor((Integer)a[1], target);
                } else {
                    m_errors.add(new LoadError("Unresolved anchor " + a[2], false));
                }
            }
            if (root instanceof Diagram) {
                return (Diagram)root;
            }
            m_errors.add(new LoadError("No diagram in " + url, true));
        } catch (FileNotFoundException e) {
            return emptyDiagram();
        } catch (Exception e) {
            m_errors.add(new LoadError("Cannot read " + url + ": " + e.getMessage(), true));
        }
        return emptyDiagram();
    }

    private Diagram emptyDiagram() {
        Diagram d = new Diagram();
        SimpleSemanticModelBridge ssmb = new SimpleSemanticModelBridge();
        String path = getURL() == null ? "" : getURL().getPath();
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        ssmb.setTypeInfo(dot > slash ? path.substring(dot + 1) : "");
        d.setSemanticModel(ssmb);
        return d;
    }

    private static Element write(Document doc, DiagramElement de) {
        Element e = doc.createElement(de.getClass() == Diagram.class ? "Diagram" : de instanceof GraphEdge ? "GraphEdge" : "GraphNode");
        e.setAttribute("id", de.getId());
        if (!de.isVisible()) {
            e.setAttribute("visible", "false");
        }
        for (Property p : de.m_properties) {
            Element pe = doc.createElement("property");
            if (p.m_key != null) {
                pe.setAttribute("key", p.m_key);
            }
            if (p.m_value != null) {
                pe.setAttribute("value", p.m_value);
            }
            e.appendChild(pe);
        }
        GraphElement ge = (GraphElement)de;
        SemanticModelBridge smb = ge.getSemanticModel();
        if (smb != null) {
            Element se = doc.createElement("semantic");
            if (smb instanceof SimpleSemanticModelBridge) {
                se.setAttribute("kind", "simple");
                setIf(se, "type", ((SimpleSemanticModelBridge)smb).getTypeInfo());
            } else if (smb instanceof CoreSemanticModelBridge) {
                se.setAttribute("kind", "core");
                setIf(se, "element", ((CoreSemanticModelBridge)smb).getElement());
            }
            setIf(se, "presentation", smb.getPresentation());
            e.appendChild(se);
        }
        if (ge.getPosition() != null) {
            e.appendChild(point(doc, "position", ge.getPosition()));
        }
        if (ge instanceof GraphNode && ((GraphNode)ge).getSize() != null) {
            Dimension d = ((GraphNode)ge).getSize();
            Element size = doc.createElement("size");
            size.setAttribute("width", Double.toString(d.getWidth()));
            size.setAttribute("height", Double.toString(d.getHeight()));
            e.appendChild(size);
        }
        if (ge instanceof GraphEdge) {
            GraphEdge edge = (GraphEdge)ge;
            for (Point p : edge.m_waypoints) {
                e.appendChild(point(doc, "waypoint", p));
            }
            for (int i = 0; i < 2; i++) {
                GraphConnector c = edge.m_anchors[i];
                if (c != null && c.m_graphElement != null) {
                    Element a = doc.createElement("anchor");
                    a.setAttribute("end", Integer.toString(i));
                    a.setAttribute("ref", c.m_graphElement.getId());
                    e.appendChild(a);
                }
            }
        }
        for (DiagramElement child : ge.m_contained) {
            e.appendChild(write(doc, child));
        }
        return e;
    }

    private static void setIf(Element e, String name, String value) {
        if (value != null) {
            e.setAttribute(name, value);
        }
    }

    private static Element point(Document doc, String tag, Point p) {
        Element e = doc.createElement(tag);
        e.setAttribute("x", Double.toString(p.getX()));
        e.setAttribute("y", Double.toString(p.getY()));
        return e;
    }

    private static double num(Element e, String name) {
        String s = e.getAttribute(name);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    private static String str(Element e, String name) {
        return e.hasAttribute(name) ? e.getAttribute(name) : null;
    }

    private static DiagramElement read(Element e, Map<String, GraphElement> byId, List<Object[]> anchors) {
        String tag = e.getTagName();
        GraphElement ge = "Diagram".equals(tag) ? new Diagram() : "GraphEdge".equals(tag) ? new GraphEdge()
            : "GraphNode".equals(tag) ? new GraphNode() : null;
        if (ge == null) {
            throw new IllegalArgumentException("Unknown element " + tag);
        }
        ge.m_id = str(e, "id");
        ge.m_visible = !"false".equals(e.getAttribute("visible"));
        if (ge.m_id != null) {
            byId.put(ge.m_id, ge);
        }
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (!(children.item(i) instanceof Element)) {
                continue;
            }
            Element c = (Element)children.item(i);
            switch (c.getTagName()) {
            case "property":
                Property p = new Property();
                p.m_key = str(c, "key");
                p.m_value = str(c, "value");
                ge.m_properties.add(p);
                break;
            case "semantic":
                SemanticModelBridge smb;
                if ("core".equals(c.getAttribute("kind"))) {
                    CoreSemanticModelBridge core = new CoreSemanticModelBridge();
                    core.setElement(str(c, "element"));
                    smb = core;
                } else {
                    SimpleSemanticModelBridge simple = new SimpleSemanticModelBridge();
                    simple.setTypeInfo(str(c, "type"));
                    smb = simple;
                }
                smb.setPresentation(str(c, "presentation"));
                ge.setSemanticModel(smb);
                break;
            case "position":
                ge.setPosition(new Point(num(c, "x"), num(c, "y")));
                break;
            case "size":
                ((GraphNode)ge).setSize(new Dimension(num(c, "width"), num(c, "height")));
                break;
            case "waypoint":
                ((GraphEdge)ge).addWaypoint(new Point(num(c, "x"), num(c, "y")));
                break;
            case "anchor":
                anchors.add(new Object[] {ge, Integer.valueOf(c.getAttribute("end")), c.getAttribute("ref")});
                break;
            default:
                ge.addContained(read(c, byId, anchors));
            }
        }
        return ge;
    }

    // A problem met while reading the file.
    private static class LoadError extends XMIErrorHandler.XMIErrorMessage {
        private final String m_text;
        private final boolean m_error;

        LoadError(String text, boolean error) {
            m_text = text;
            m_error = error;
        }

        public boolean isError() {
            return m_error;
        }

        public String toString() {
            return m_text;
        }
    }
}
