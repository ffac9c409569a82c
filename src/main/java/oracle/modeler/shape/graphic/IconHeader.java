/*
 * Contract for a header that shows one icon loaded from a URL.
 */
package oracle.modeler.shape.graphic;

import java.net.URL;

public interface IconHeader {
  
    public final static int ICON_WIDTH  = 16;
    public final static int ICON_HEIGHT = 14;
  
    public void setIcon(URL iconURL);

    public URL getIcon();
 }
