// Stand-in for oracle.bm.commonIde.node.URLLinkNode: a navigator node standing for a link to a URL; holds only what this project calls.
package oracle.bm.commonIde.node;

import java.net.URL;
import oracle.ide.model.Node;

public class URLLinkNode extends Node {
  public URLLinkNode() {
  }

  public URLLinkNode(URL url) {
    super(url);
  }
}
