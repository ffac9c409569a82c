/*
 * After the inherited property updates, the icon on a node's "header" member is set from the
 * node's state. A node whose resolution failed gets the error icon, and compact presentation gets
 * a null icon. Otherwise the icon comes from the configuration's overlay icon provider. When the
 * undo manager has an open transaction, the header's state is captured before the change. The step
 * is recorded, with its redo state, only if an icon was actually set.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.net.URL;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.Presentation;
import oracle.modeler.shape.config.MGPropertyUpdater;
import oracle.modeler.shape.config.OverlayIconProvider;
import oracle.modeler.shape.graphic.IconHeader;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.shape.graphic.ResolvableGraphic;
import oracle.modeler.shape.graphic.SVGCachedIcon;
import oracle.modeler.undo.IconHeaderUndoableStep;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Updates the overlay icon specifier
 * 
 */
public class NodePropertyUpdater extends MGPropertyUpdater {

	public NodePropertyUpdater(ModelerConfig config,
			PreferenceDefinition[] visDefs, String[] visIds) {
		super(config, visDefs, visIds);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updateProperties(IlvGraphic graphic) {
		super.updateProperties(graphic);
		// The icon update runs after the superclass has applied the other properties.
		updateIcon(graphic);		
	}
	
    /**
     * Updates any overlay icon associated with the supplied graphic.
     * 
     * @param graphic
     */
    protected void updateIcon(IlvGraphic graphic) {
    	IconHeader header = getIconHeader(graphic);
    	
    	// Graphics without a "header" member are left unchanged.
    	if (header != null) {
            ModelerUndoableStepManager usm =
                    ModelerUndoableStepManager.getUndoableStepManager(graphic);
            UndoableStep undoStep = null;
            // Undo state is captured only inside an open transaction; outside one, the header
            // still changes but nothing is recorded.
            if (usm != null && usm.hasTransaction()) {
            	// A header that builds its own undo step is used in preference to the generic
            	// IconHeaderUndoableStep; its result may be null, which is checked below.
            	if (header instanceof Undoable) {
            		undoStep = ((Undoable)header).createUndoableStep();
            	} else {
            		undoStep = new IconHeaderUndoableStep((IlvGraphic)header);
            	}

                if (undoStep != null) {
                	undoStep.storeUndoState();
                }
            }

            // updateIconHeader runs even without a transaction; the step is added and its redo
            // state stored only when it reports a change, so an untouched header leaves no step.
            if (updateIconHeader(graphic, header) && undoStep != null) {
                usm.addUndoableStep(undoStep);
                undoStep.storeRedoState();
            }
    	}
    }


	/**
	 * Gets the IconHeader instance to set the icon on
	 * 
	 * @param graphic
	 * @return the entity type shape or null if not available
	 */
	protected IconHeader getIconHeader(IlvGraphic graphic) {
		
		// The cast requires every graphic passed here to be a bag; a null header is handled by
		// updateIcon.
		IlvGraphicBag bag = (IlvGraphicBag)graphic;
		IconHeader header = (IconHeader)bag.getObject("header");
		return header;
	}
    
    

	/**
	 * Sets the icon on the icon header based on a graphic
	 * 
	 * @param graphic
	 * @param header
	 */
	protected boolean updateIconHeader(IlvGraphic graphic, IconHeader header) {
        boolean forceIconRefresh = false;
        // what kind of icon?
        URL icon = null;
        // The error state is checked first, so a failed graphic gets the error icon even when
        // compact.
        if (graphic instanceof ResolvableGraphic &&
                ((ResolvableGraphic)graphic).getResolutionState() == ResolvableGraphic.State.ERROR) {
            // exception icon
            icon = SVGCachedIcon.getErrorIconURL();
        } else if (graphic instanceof MultiplexGraphic &&
        		((MultiplexGraphic)graphic).getPresentation() == Presentation.COMPACT) {
        	// With icon still null this forces setIcon(null), so a compact shape shows no overlay
        	// icon.
        	forceIconRefresh = true;
        } else {

            // lookup up overlay icon specifier
        	ModelerConfig config = getConfig(); 
            OverlayIconProvider plugin =
                config.getExtension(OverlayIconProvider.class);
            // Without a provider, icon stays null and the flag stays false, so nothing is set and
            // false is returned.
            if (plugin != null) {
                icon = plugin.getOverlayIcon();
                URL headerIcon = header.getIcon();
                // A header still showing the error icon is refreshed even if the provider returns
                // null, so a graphic that has recovered loses the error icon.
                if (SVGCachedIcon.getErrorIconURL().equals(headerIcon)) {
                    forceIconRefresh = true;
                }
            }
        }
        // Returning true tells updateIcon to record the undo step.
        if (forceIconRefresh || icon != null) {
        	// We have something to set
        	header.setIcon(icon);
        	return true;
        }
        
        return false;
	}
}
