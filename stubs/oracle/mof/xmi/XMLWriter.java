// Stand-in for oracle.mof.xmi.XMLWriter: writes XML text as UTF-8 to an output stream; holds only what this project calls.
package oracle.mof.xmi;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class XMLWriter {
  private OutputStream m_out;

  public void setOutputStream(OutputStream out) {
    m_out = out;
  }

  void write(String text) throws IOException {
    m_out.write(text.getBytes(StandardCharsets.UTF_8));
    m_out.flush();
  }
}
