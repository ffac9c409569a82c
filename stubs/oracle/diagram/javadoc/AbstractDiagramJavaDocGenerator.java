// Stand-in for oracle.diagram.javadoc.AbstractDiagramJavaDocGenerator: documents the diagram files of a content set that the subclass recognizes; holds only what this project calls.
package oracle.diagram.javadoc;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;

import oracle.ide.model.ContentSet;

public abstract class AbstractDiagramJavaDocGenerator {
    protected AbstractDiagramJavaDocGenerator() {
    }

    // Generates the documentation of the URL when the subclass recognizes it.
    public Collection<ContentItem> generate(GenerationContext context, ContentSet contentSet, String relPath, URL url)
        throws Exception {
        if (!isRecognizedURL(context, contentSet, relPath, url)) {
            return new ArrayList<ContentItem>();
        }
        Collection<ContentItem> items = generateContentSetURL(context, contentSet, relPath, url);
        return items == null ? new ArrayList<ContentItem>() : items;
    }

    protected abstract boolean isRecognizedURL(GenerationContext context, ContentSet contentSet, String relPath, URL url);

    protected abstract Collection<ContentItem> generateContentSetURL(GenerationContext context, ContentSet contentSet,
                                                                     String relPath, URL url) throws Exception;
}
