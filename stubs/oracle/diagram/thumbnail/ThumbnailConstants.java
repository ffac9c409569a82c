// Stand-in for oracle.diagram.thumbnail.ThumbnailConstants: the rendering hint set (to Boolean.TRUE) while a thumbnail is painted; holds only what this project calls.
package oracle.diagram.thumbnail;

import java.awt.RenderingHints;

public final class ThumbnailConstants {
    public static final RenderingHints.Key THUMBNAIL_RENDERING_HINT = new RenderingHints.Key(0x7d1a) {
        public boolean isCompatibleValue(Object value) {
            return value instanceof Boolean;
        }

        public String toString() {
            return "Thumbnail rendering";
        }
    };

    private ThumbnailConstants() {
    }
}
