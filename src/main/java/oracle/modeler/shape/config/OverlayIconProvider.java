/*
 * Config extension that supplies the URL of an overlay icon.
 */
package oracle.modeler.shape.config;

import java.net.URL;

public interface OverlayIconProvider {
    public URL getOverlayIcon();
}
