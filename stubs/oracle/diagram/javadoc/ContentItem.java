// Stand-in for oracle.diagram.javadoc.ContentItem: one file a javadoc generator wrote; holds only what this project calls.
package oracle.diagram.javadoc;

import java.io.File;

public class ContentItem {
    private final File m_file;

    public ContentItem(File file) {
        m_file = file;
    }

    public File getFile() {
        return m_file;
    }
}
