package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;

import java.awt.EventQueue;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.IdeContextPlugin;
import oracle.ide.Context;
import oracle.ide.palette2.PaletteItem;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.config.ModelerPlugin;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Runtime context for element creation process.  It contains
 * all of the important info necessary at runtime to create
 * an element.
 */
public class CreateContext {	
	/**
	 * Creates context
	 * @param ctx diagram context
	 * @param item palette item
	 * @param parent parent graphic
	 * @param graphic graphic that was created
	 * @param isDefaultCreate whether it is a normal creation policy
	 */
	public CreateContext(DiagramContext ctx, PaletteItem item, IlvGraphic parent, IlvGraphic graphic, boolean isDefaultCreate) {
		m_context = ctx;
		m_item = item;
		m_parentGraphic = parent;
		m_graphic = graphic;	
		m_isDefaultCreate = isDefaultCreate;
	}
		
	/**
	 * Accessor, view
	 * @return manager view
	 */
	public IlvManagerView getView() {
		// Looked up from the diagram context on every call rather than stored.
		return m_context.getManagerView();
	}
	
	/**
	 * Accessor, diagram context
	 * @return diagram context
	 */
	public DiagramContext getDiagramContext() {
		return m_context;
	}
	
	/**
	 * Accessor, item
	 * @return palette item
	 */
	public PaletteItem getItem() {
		return m_item;
	}
	
	/**
	 * Accessor, parent graphic
	 * @return parent graphic
	 */
	public IlvGraphic getParentGraphic() {
		return m_parentGraphic;
	}
	
	/**
	 * Accessor, graphic
	 * @return graphic that was/is to be created
	 */
	public IlvGraphic getGraphic() {
		return m_graphic;
	}
		
	/**
	 * Accessor, whether normal creation
	 * @return whether normal creation
	 */
	public boolean isDefaultCreate() {
		return m_isDefaultCreate;
	}
	
	/**
	 * Accessor, ide context (general)
	 * @return IDE Context
	 */
	public Context getIdeContext() {
		// Assumes the diagram context has an IdeContextPlugin; the cast result is used without a
		// null check.
		return ((IdeContextPlugin)getDiagramContext().getPlugin(IdeContextPlugin.class)).getContext();
	}
	
	/**
	 * Accessor, modeler context (model object)
	 * @return modeler context
	 */
	public ModelerContext getModelerContext() {
		return ModelerPlugin.getPlugin(getView()).getModelerContext();
	}
	
	/**
	 * Aborts the creation process by removing
	 * the graphic that has been created.
	 */
	public void abort() {
		// Removes only the created graphic; the palette item and parent graphic are left as they
		// are.
		getModelerContext().getExtension(ModelerGraphicBridge.class).removeGraphics(m_graphic);
	}
			
	/**
	 * Commits the semantic model for the graphic creation thereby
	 * creating the corresponding element in the model.
	 * @param config configuration
	 */
	void create(final ModelerConfig config) {
		// The model is attached later on the event thread, so this method returns before the
		// element exists in the model.
		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {					
				ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(getModelerContext());
				// The undo manager is notified before the model is attached, inside the same
				// deferred run.
				usm.nonUndoableStepPerformed();
				// Assumes the config supplies a SemanticModelCreator; the result is used without a
				// null check.
				config.getExtension(SemanticModelCreator.class, false).attachModel(CreateContext.this);
			}			
		});
	}
	
	private DiagramContext m_context;
	private PaletteItem m_item;
	private IlvGraphic m_parentGraphic, m_graphic;
	private boolean m_isDefaultCreate;
}
