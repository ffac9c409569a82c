// Stand-in for oracle.mof.xmi.XMI11Writer: an XMIWriter writing XMI version 1.1; holds only what this project calls.
package oracle.mof.xmi;

public class XMI11Writer extends XMIWriter {
  @Override
  protected String getVersion() {
    return "1.1";
  }
}
