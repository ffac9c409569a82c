// Stand-in for oracle.mof.xmi.XMIErrorHandler: holds the message type for problems met while reading XMI; holds only what this project calls.
package oracle.mof.xmi;

public class XMIErrorHandler {
  public static class XMIErrorMessage {
    private final String m_text;
    private final boolean m_error;

    public XMIErrorMessage() {
      this(null, true);
    }

    public XMIErrorMessage(String text, boolean error) {
      m_text = text;
      m_error = error;
    }

    public boolean isError() {
      return m_error;
    }

    @Override
    public String toString() {
      return m_text;
    }
  }
}
