package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;

import java.util.Collection;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.DiagramView;
import oracle.diagram.framework.interaction.InPlaceEditPlugin;
import oracle.diagram.framework.shape.SubSelectableShape;
import oracle.ide.Context;
import oracle.ide.view.View;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.GraphicGrouper.GroupType;
import oracle.modeler.controller.edit.EditInlineHandler;
import oracle.modeler.shape.edit.InPlaceEditorProvider;

/**
 * Default implementation of the {@link oracle.modeler.controller.edit.EditInlineHandler EditInlineHandler}
 * interface that in-place edits a graphic providing an
 * {@link oracle.modeler.shape.edit.InPlaceEditorProvider InPlaceEditorProvider}.  When only a sub-object
 * is selected, its containing {@link oracle.diagram.framework.shape.SubSelectableShape SubSelectableShape}
 * is edited.
 */
public class DefaultEditInlineHandler implements EditInlineHandler {
	@Override
	public boolean canEditInline(Context context, GraphicGrouper g) {		
		// editable if a main selection or a sub-selection parent provides an in-place editor
		return (g.getExtensionClassGraphics(InPlaceEditorProvider.class, GroupType.MAIN_SELECTION).size() > 0 ||
		        g.getExtensionClassGraphics(InPlaceEditorProvider.class, GroupType.SUBSELECTION_PARENT).size() > 0);
	}

	@Override
	public void editInline(Context context, GraphicGrouper g) {
		IlvGraphic mainObj = null, subObj = null;
		
		Collection<IlvGraphic> s1 = g.getExtensionClassGraphics(InPlaceEditorProvider.class, GroupType.SUBSELECTION);
		if(s1.size() > 0) {
			// Only the first sub-selected graphic is used; any others are ignored.
			subObj = s1.iterator().next();
		}
		s1 = g.getExtensionClassGraphics(InPlaceEditorProvider.class, GroupType.MAIN_SELECTION);
		if(s1.size() > 0) {
			// A main selection takes precedence over deriving the main object from the sub-object.
			mainObj = s1.iterator().next();
		}
		else if(subObj != null) {			
			// use the outermost sub-selectable shape containing the sub-object
			IlvGraphicBag b = subObj.getGraphicBag();
			// Walks every enclosing bag and keeps the last match, so the outermost sub-selectable
			// shape wins.
			while(b != null) {
				if(b instanceof SubSelectableShape && b instanceof IlvGraphic)
					mainObj = (IlvGraphic)b;
				b = b.getGraphicBag();
			}			
		}

		if(mainObj != null) {			
			InPlaceEditPlugin plugin = getInPlaceEditPlugin(context);
			if(plugin != null) {
				// Assumes the main object sits directly in an IlvManager.
				boolean b = plugin.performInPlaceEdit((IlvManager)mainObj.getGraphicBag(), mainObj, subObj);	
				// The fallback runs only when no sub-object was selected and the first edit
				// reports failure.
				if(!b && subObj == null) {  // fall back to the default sub object
					subObj = getDefaultSubObject(mainObj);
					if(subObj != null)
						plugin.performInPlaceEdit((IlvManager)mainObj.getGraphicBag(), mainObj, subObj);					
				}
			}
		}
	}
	
	/**
	 * Returns the default sub object for the main object, used when
	 * in-place editing of the main object alone fails.
	 * @param mainObject main object
	 * @return default sub object
	 */
	protected IlvGraphic getDefaultSubObject(IlvGraphic mainObject) {
		// Returns none by default, so the fallback does nothing unless a subclass overrides this.
		return null;
	}

	/**
	 * Gets the in-place edit plugin
	 * @param context IDE context
	 * @return in-place edit plugin
	 */
	protected InPlaceEditPlugin getInPlaceEditPlugin(Context context) {
		DiagramContext dc = getDiagramContext(context);
		if(dc != null) {
			return (InPlaceEditPlugin)dc.getPlugin(InPlaceEditPlugin.class);
		}
		return null;
	}
	
	/**
	 * Accessor, diagram context
	 * @param context IDE context
	 * @return diagram context
	 */
	protected final DiagramContext getDiagramContext(Context context) {
		View view = context.getView();
		// Views other than diagram views give null, and then editInline does nothing.
		if(view instanceof DiagramView) {
			DiagramView dv = (DiagramView)view;
			IlvManagerView mv = dv.getActiveManagerView();	
			return DiagramContext.getDiagramContext(mv);	
		}		
		return null;
	}
}
