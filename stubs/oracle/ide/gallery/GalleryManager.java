// Stand-in for oracle.ide.gallery.GalleryManager: keeps the registered File > New gallery items; holds only what this project calls.
package oracle.ide.gallery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GalleryManager {
    private static final GalleryManager INSTANCE = new GalleryManager();

    private final List<ElementInfo> elements = new ArrayList<>();

    public static GalleryManager getGalleryManager() {
        return INSTANCE;
    }

    public synchronized void registerGalleryElement(ElementInfo info) {
        elements.add(info);
    }

    public synchronized List<ElementInfo> getGalleryElements() {
        return Collections.unmodifiableList(new ArrayList<>(elements));
    }
}
