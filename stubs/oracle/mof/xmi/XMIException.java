// Stand-in for oracle.mof.xmi.XMIException: a failure while writing or reading XMI; holds only what this project calls.
package oracle.mof.xmi;

public class XMIException extends Exception {
  public XMIException(String message, Throwable cause) {
    super(message, cause);
  }
}
