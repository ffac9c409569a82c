// Stand-in for oracle.bm.data.CID: a component identifier of a model element, with its data flavour; holds only what this project calls.
package oracle.bm.data;

import java.awt.datatransfer.DataFlavor;

public class CID {
  public static final DataFlavor CID_FLAVOR = new DataFlavor(CID.class, "Component identifier");
}
