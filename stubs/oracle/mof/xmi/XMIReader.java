// Stand-in for oracle.mof.xmi.XMIReader: parses XMI written by XMIWriter into an XMIDocument, creating one object per element through its meta model; holds only what this project calls.
package oracle.mof.xmi;

import java.io.IOException;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XMIReader {
  private DefaultXMIMetaModelProvider m_provider = new DefaultXMIMetaModelProvider();

  public void setMetaModelProvider(DefaultXMIMetaModelProvider provider) {
    m_provider = provider;
  }

  public Object read(XMIDocumentBuilder builder, InputSource source) throws SAXException {
    Document dom;
    try {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setExpandEntityReferences(false);
      dom = f.newDocumentBuilder().parse(source);
    } catch (ParserConfigurationException | IOException e) {
      throw new SAXException(e.toString(), e);
    }
    XMIDocument doc = builder.newDocument(m_provider);
    doc.load(dom);
    return doc;
  }
}
