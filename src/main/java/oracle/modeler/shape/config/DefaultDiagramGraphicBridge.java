/*
 * Builds and saves the grapher that shows a diagram. Creation makes a grapher, tags it with this
 * config, sets up its preference store, graphic properties, print settings and element reference,
 * then adds it to the bridge and fills it with the diagram's contained graphics. updateDiagram
 * goes the other way, writing preferences, print settings and contained elements from the existing
 * grapher back into the diagram.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;

import oracle.diagram.dif.Diagram;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.DiagramGraphicBridge;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.preference.PreferenceDefaultsProvider;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.print.DiagramPrintSettingsProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.graphic.ModelerGrapher;

/**
 * Default implementation of {@link DiagramGraphicBridge}.
 */
public class DefaultDiagramGraphicBridge extends DefaultElementGraphicBridge implements DiagramGraphicBridge {	
	public DefaultDiagramGraphicBridge(ModelerConfig config) {
		super(config);
	}
	
	@Override
	public void createDiagramGraphic(ModelerGraphicBridge bridge, Diagram diagram, IlvGraphic parentGraphic, ElementReference ref) {
		IlvGrapher grapher = createGrapher(bridge);		
		// The config is set on the grapher before any extension sees it, so the providers below
		// can rely on it.
		getConfig().setConfig(grapher);
		
		PreferenceDefaultsProvider pdp = getConfig().getExtension(PreferenceDefaultsProvider.class);
		// Only the PreferenceDefaultsProvider is required; without it creation stops with an
		// IllegalStateException before the grapher is added anywhere, while every other extension
		// is skipped when absent.
		if(pdp != null) {
			PreferencesProvider pp = getConfig().getExtension(PreferencesProvider.class);
			if(pp != null) 
				pp.createPreferenceStore(grapher, diagram, pdp.getSettingsKey());	
			
			GraphicPropertyUpdater gpu = getConfig().getExtension(GraphicPropertyUpdater.class);
			if(gpu != null) 
				gpu.updateProperties(grapher);
			
			DiagramPrintSettingsProvider dpsp = getConfig().getExtension(DiagramPrintSettingsProvider.class);
			if(dpsp != null)
				dpsp.loadFromDIF(grapher, diagram);
			
			if(ref != null)
				bridge.getModelerContext().getExtension(ElementReferenceManager.class).setElementReference(ref, grapher);
		}
		else
			throw new IllegalStateException("A PreferenceDefaultsProvider must be provided as a DiagramExtension of the primary diagram config");
		
		// Contents adjusting stays on while the grapher is filled, and the finally block turns it
		// off again even when adding graphics throws.
		try {
			grapher.setContentsAdjusting(true);
			bridge.addGraphic(parentGraphic, diagram, grapher);
			// A grapher with no parent graphic is the top-level one, so it is registered as the
			// bridge's own grapher.
			if(parentGraphic == null)
				bridge.setBridge(grapher);
			diagram.createContainedGraphics(bridge, grapher);
		} finally {
			grapher.setContentsAdjusting(false);
		}		
	}

	@Override
	public void updateDiagram(ModelerGraphicBridge bridge, Diagram diagram) {
		// The grapher is looked up through the graphic map, so updateDiagram expects
		// createDiagramGraphic to have run for this diagram first.
		IlvGraphic graphic = (IlvGraphic)bridge.getGraphicMap().findGraphic(diagram);
		// preferences
		PreferencesProvider pp = getConfig().getExtension(PreferencesProvider.class);
		if(pp != null) 
			pp.savePreferenceStore(graphic, diagram);
		// printing settings
		DiagramPrintSettingsProvider dpsp = getConfig().getExtension(DiagramPrintSettingsProvider.class);
		if(dpsp != null)
			dpsp.saveToDIF(graphic, diagram);
		// contained elements
		bridge.updateContainedElements(diagram, graphic);
	}
	
	/**
	 * Creates a grapher.
	 * @param bridge graphic bridge
	 * @return grapher
	 */
	protected IlvGrapher createGrapher(ModelerGraphicBridge bridge) {
		// Subclasses can override this factory to supply another IlvGrapher type; the bridge
		// argument is unused here.
		return new ModelerGrapher();
	}
}
