// Stand-in for oracle.bm.javatools.util.HashTransferable: a Transferable holding one object per data flavour; holds only what this project calls.
package oracle.bm.javatools.util;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.LinkedHashMap;
import java.util.Map;

public class HashTransferable implements Transferable {
  private final Map<DataFlavor, Object> m_data = new LinkedHashMap<>();

  public void addData(DataFlavor flavor, Object data) {
    m_data.put(flavor, data);
  }

  @Override
  public DataFlavor[] getTransferDataFlavors() {
    return m_data.keySet().toArray(new DataFlavor[0]);
  }

  @Override
  public boolean isDataFlavorSupported(DataFlavor flavor) {
    return m_data.containsKey(flavor);
  }

  @Override
  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
    if (!m_data.containsKey(flavor)) {
      throw new UnsupportedFlavorException(flavor);
    }
    return m_data.get(flavor);
  }
}
