/*
 * Produces JavaDoc content for diagrams and builds HTML image maps from graphics. Generation is
 * passed straight to the framework's content set handling, and no URL is treated as recognized.
 * The image map walks every graphic of a manager and collects the entries from each graphic's
 * JavaDocImageMapProvider.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;

import java.net.URL;
import java.util.Collection;

import oracle.diagram.framework.javadoc.AbstractFrameworkDiagramJavaDocGenerator;
import oracle.diagram.javadoc.ContentItem;
import oracle.diagram.javadoc.GenerationContext;
import oracle.ide.model.ContentSet;
import oracle.modeler.config.ModelerConfig;

/**
 * Default implementation of {@link oracle.modeler.shape.config.DiagramJavaDocProvider}
 */
public class DefaultDiagramJavaDocProvider
	extends AbstractFrameworkDiagramJavaDocGenerator
	implements DiagramJavaDocProvider {
	
	protected final boolean isRecognizedURL(GenerationContext context, ContentSet cs, String rel, URL url) {
		// Always false, so no URL is claimed as recognized by this provider.
		return false;
	}
	
	@Override
	public final Collection<ContentItem> generateDiagramJavaDoc(GenerationContext context, ModelerConfig config, ContentSet cs, String rel, URL url) throws Exception {
		return generateContentSetURL(context, cs, rel, url);
	}		
	
	/**
	 * Creates the image map for the given manager.
	 * @param context Generation context.
	 * @param manager manager
	 * @param offsetX x offset
	 * @param offsetY y offset
	 * @return image map
	 */
	protected final String createImageMap(GenerationContext context,
		IlvManager manager, double offsetX, double offsetY) {
		StringBuilder mapString = new StringBuilder();
		// Passing true makes the enumeration also cover graphics inside nested managers.
		for(IlvGraphicEnumeration e = manager.getObjects(true); e.hasMoreElements();) {			
			IlvGraphic g = e.nextElement();
			ModelerConfig config = ModelerConfig.getConfig(g);
			if(config != null) {
				JavaDocImageMapProvider jdp = config.getExtension(JavaDocImageMapProvider.class);
				if(jdp != null) {
					String s = jdp.getImageMapEntry(context, manager, offsetX, offsetY, g);
					// Null or empty entries are dropped, and graphics without a config or provider
					// add nothing, so a manager with none yields an empty string.
					if(s != null && !s.isEmpty())
						mapString.insert(0, s);
				}				
			}
		}		
		return mapString.toString();		
	}
}
