/*
 * Declares one operation that builds the content items of a diagram's generated documentation from
 * a generation context, config, content set, image path and URL.
 */
package oracle.modeler.shape.config;

import java.net.URL;
import java.util.Collection;

import oracle.diagram.javadoc.ContentItem;
import oracle.diagram.javadoc.GenerationContext;
import oracle.ide.model.ContentSet;
import oracle.modeler.config.ModelerConfig;

public interface DiagramJavaDocProvider {
  public Collection<ContentItem> generateDiagramJavaDoc(GenerationContext gc, ModelerConfig config, ContentSet contentSet, String imageEntityPath, URL url) throws Exception;
}
