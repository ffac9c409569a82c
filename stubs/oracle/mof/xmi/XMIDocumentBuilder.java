// Stand-in for oracle.mof.xmi.XMIDocumentBuilder: makes the XMIDocument an XMIReader fills; holds only what this project calls.
package oracle.mof.xmi;

public class XMIDocumentBuilder {
  XMIDocument newDocument(DefaultXMIMetaModelProvider provider) {
    return new XMIDocument(provider);
  }
}
