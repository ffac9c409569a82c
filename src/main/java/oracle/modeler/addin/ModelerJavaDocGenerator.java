package oracle.modeler.addin;

import java.net.URL;
import java.util.Collection;
import java.util.Collections;

import oracle.diagram.javadoc.AbstractDiagramJavaDocGenerator;
import oracle.diagram.javadoc.ContentItem;
import oracle.diagram.javadoc.GenerationContext;
import oracle.ide.model.ContentSet;
import oracle.ide.net.URLFileSystem;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.DiagramInfo;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.shape.config.DiagramJavaDocProvider;

public final class ModelerJavaDocGenerator extends
		AbstractDiagramJavaDocGenerator {

	/**
	 * Check whether the generator will generate documentation for the given
	 * URL.
	 *
	 * @param context      the generation context
	 * @param contentSet   the contentSet that we are generating documentation
	 *                     for
	 * @param relPath      the relative path
	 * @param url          the URL to test
	 * @return true if this generator will generate documentation
	 */
	@Override
	protected boolean isRecognizedURL(GenerationContext context,
			ContentSet contentSet, String relPath, URL url) {
		return getDiagramInfo(url) != null;
	}

	/**
	 * Generate the documentation for a given URL using the diagram's
	 * {@link DiagramJavaDocProvider}.
	 *
	 * @param context      the generation context
	 * @param contentSet   The contentSet
	 * @param relPath      the relative path
	 * @param url          the URL to document
	 * @return a collection of contents for the javadoc that was generated, if
	 *         any; otherwise an empty collection
	 * @throws Exception if generating the documentation for this URL fails
	 */
	@Override
	protected Collection<ContentItem> generateContentSetURL(
			GenerationContext context, ContentSet contentSet, String relPath,
			URL url) throws Exception{
		// getConfigManager throws for an unregistered suffix rather than returning null. The null
		// checks below cover only a missing config or provider.
		String suffix = getSuffix(url);
		if (suffix != null) {
			ConfigManager configManager = ModelerHook.getHook()
					.getConfigManager(suffix);
			if (configManager != null) {
				ModelerConfig config = configManager.getDiagramConfig();
				if (config != null) {
					DiagramJavaDocProvider p = config
							.getExtension(DiagramJavaDocProvider.class);
					if (p != null) {
						return p.generateDiagramJavaDoc(context, config,
								contentSet, relPath, url);
					}
				}
			}
		}

		return Collections.emptyList();
	}

	/**
	 * URLFileSystem.getSuffix includes the leading dot, so ".abc" becomes "abc". An empty suffix
	 * or a lone "." gives null.
	 */
	protected final String getSuffix(URL url) {
		if (url != null) {
			String suffix = URLFileSystem.getSuffix(url);
			if (suffix.length() > 1) {
				// strip the leading dot
				suffix = suffix.substring(1);
				return suffix;
			}
		}

		return null;
	}
	
	/**
	 * Null when the URL is null, has no suffix, or its suffix has no registered DiagramInfo. That
	 * is exactly when isRecognizedURL is false.
	 */
	protected final DiagramInfo getDiagramInfo(URL url) {
		if (url != null) {
			String suffix = getSuffix(url);
			if (suffix!=null) {
				ModelerHook hook = ModelerHook.getHook();
				DiagramInfo info = hook.getDiagramInfo(suffix);
				if (info!=null) return info;
				}
			}
		
		return null;
	}
}
