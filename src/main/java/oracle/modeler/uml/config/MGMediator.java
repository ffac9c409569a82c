package oracle.modeler.uml.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerFrame;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.Preferences;
import oracle.diagram.framework.preference.event.PreferenceStoreEvent;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.ide.feedback.FeedbackManager;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.AutoLayoutProvider;
import oracle.modeler.controller.ShapeHideShowHandler;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.Presentation;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.PreferenceConstants;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.NodeDefaultSizeSpecifier;
import oracle.modeler.shape.graphic.CompositeManagerFrame;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.shape.graphic.ResolvableGraphic;
import oracle.modeler.shape.graphic.SingleLineText;
import oracle.modeler.undo.GraphicVisibilityUndoableStep;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Base implementation of a mediator which uses an ElementReference and creates 
 * a multiplex graphic for the diagram shape.
 */
public abstract class MGMediator extends BaseMediator {
	
	/** 
	 * Fallback default size of a node. 
	 */
	private static final DimensionFloat DEFAULT_SIZE = new DimensionFloat(120f, 120f);
	
	/**
	 * Creates the mediator using its defining configuration.
	 * 
	 * @param config The configuration.
	 */
	public MGMediator(ModelerConfig config) {
		super(config);
	}
	
	/**
	 * Returns the default size to use for this node.
	 * <p>
	 * It looks in the configuration of the environment to which it belongs
	 * to acquire a default node size specifier extension. If it finds one
	 * to use and it returns a size, then that size is returned.
	 * <p>
	 * OTHERWISE returns a fallback default size. 
	 * 
	 * @param object The object in the diagram environment itself
	 * @return DIM default diagram size
	 */
	private DimensionFloat getDefaultSize(IlvGraphic object) {
		// The size is chosen in order: the specifier's size for this object, then its fixed size,
		// then the 120 x 120 fallback. Without a config or specifier, the fallback is used.
		ModelerConfig mc = ModelerConfig.getConfig(object);
		if (mc != null) {
			NodeDefaultSizeSpecifier ndss =
					mc.getExtension(NodeDefaultSizeSpecifier.class, false);
			if (ndss != null) {
				DimensionFloat result = ndss.getPreferredSize(object);
				
				if (result != null) {
					return result;
				}
				
				Dimension d = ndss.getPreferredSize();
				if (d != null) {
					return new DimensionFloat(d.width, d.height);
				}
			}
		}
		return DEFAULT_SIZE;
	}

	/**
	 * Updates the resulting graphic based on an event. 
	 * <p>
	 * In the case of a diagram add, this method resizes any new node added to fit
	 * preferred and default sizes.
	 * <p>
	 * In the case of a semantic create or a presentation or font preference
	 * change, it forces a layout on the node to adjust.
	 * <p>
	 * In the case of all other events, it does NOTHING, but does prompt subclasses
	 * to update the involved objects if the graphic is the event source.
	 * 
	 * @param context
	 *            The mediator context. It provides access to the diagram (e.g.
	 *            IlvManager) and Model extensions.
	 * @param event
	 *            The event posted for the modeler interaction.
	 * @param object
	 *            The object resulting from this mediation (could be target of
	 *            the event, or can be parent of target, for example, when the
	 *            event is an update).
	 */
	@Override
	public void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic object) {
		super.updateGraphic(context, event, object);
		
		// The cast sits outside the try block, so an object that is not a MultiplexGraphic throws
		// here and is not marked ERROR.
		MultiplexGraphic mg = (MultiplexGraphic)object;
		
		try {
			// Only non-interested events lay out, resize or change visibility. Interested events,
			// which come from hierarchy registration, only deselect.
			if (!event.isInterested()) {
				// time to do layout and resize 
				DimensionFloat defaultSize = getDefaultSize(object);
				
				if (ModelerGraphicBridge.DIAGRAM_ADD == event.getKind()) {
					// do the layout and resize it to fit the content. But if the
					// default size is larger, then instead resize it to that
					// This dimension has scale/zoom applied
					mg.doLayout();
					// The preferred size is raised to the default per axis. For example, preferred
					// 80 x 200 with default 120 x 120 gives 120 x 200.
					DimensionFloat prefered = mg.getPreferedSize(new DimensionFloat());
					float width = Math.max(prefered.width, defaultSize.width);
					float height = Math.max(prefered.height, defaultSize.height);
					
					// then impose the maximum width if applicable.
					IlvRect currentSize = mg.boundingBox();
					// A missing property counts as TRUE. When it is FALSE, the node keeps its
					// current bounding box size and all computed sizes are ignored.
					if ((Boolean)event.getProperty("EnforceMaxShapeWidthPreference", Boolean.TRUE)) {
						IlvManager topManager = context.getExtension(IlvManager.class);
						PreferencesProvider pp =
								ModelerConfig.getConfig(topManager).getExtension(PreferencesProvider.class);
						if (pp != null) {
							PreferenceStore prefs = pp.getPreferenceStore(topManager);
							// The width cap applies only when the preference has a non-null value.
							// Otherwise the computed width stands.
							if (prefs.hasPreferenceValue(BasePreferences.DIAGRAM_MAX_SHAPE_WIDTH)) {
								Integer maxWidth =
										(Integer)prefs.getPreferenceValue(BasePreferences.DIAGRAM_MAX_SHAPE_WIDTH);
								
								if (maxWidth != null) {
									float maxShapeWidth = maxWidth.floatValue();
									if (mg.getPresentation() == Presentation.EXPANDED) {
										IlvManagerFrame frame = mg.getFrame();
										if (frame instanceof CompositeManagerFrame) {
											CompositeManagerFrame cmf = (CompositeManagerFrame)frame;
											ContainerGraphic frameGraphic = (ContainerGraphic)cmf.getFrameGraphic();
											// we only care if the frame graphic is exceeding the max width, 
											// because the gauge graphic grows to accommodate, maxing out at (some
											// multiple of) the main rectangle.
											IlvRect currentBounds = frameGraphic.boundingBox();
											float fgWidth = currentBounds.width;
											float fgHeight = currentBounds.height;
											// The frame graphic is shrunk first, and the layout is
											// rerun, because its partitions can change with the
											// narrower width.
											if (fgWidth > maxShapeWidth) {
												frameGraphic.resize(maxShapeWidth, fgHeight);
												mg.doLayout(); // re-layout, as the partition pairs may change
											}
											DimensionFloat prefFrameGraphicSize =
													frameGraphic.getPreferedSize(new DimensionFloat());
											if (prefFrameGraphicSize.width > maxShapeWidth) {
												// so that when the container size is set, any additional stuff fits
												prefered.width -= prefFrameGraphicSize.width - maxShapeWidth;
												width = Math.max(prefered.width, defaultSize.width);
												// however if the current size is larger, don't shrink for this
												width = Math.max(currentSize.width, width);
											}
										}
									} else { // compact presentation
										// In compact presentation the width is clamped to the cap.
										// For example, 250 with a cap of 200 becomes 200. The
										// height is never clamped.
										width = Math.min(maxShapeWidth, width);
									}
								}
							}
						}
					} else {
						width = currentSize.width;
						height = currentSize.height;
					}
					mg.resize(width, height);
				} else {
					boolean resize = false;
					ModelerUndoableStepManager usm = null;
					UndoableStep undoStep = null;
					
					if (PreferenceConstants.PREFERENCE_CHANGE == event.getKind()) {
						PreferenceStoreEvent pse = (PreferenceStoreEvent)event.getSourceEvent();
						
						// Changes are scanned from last to first, and the scan stops at the first
						// presentation or font change. That keeps each event to one resize and at
						// most one undo step.
						for (int i = pse.getChangesCount() - 1; i >= 0; --i) {
							PreferenceDefinition pd = pse.getChangedPreference(i).getRootDefinition();
							
							if (BasePreferences.PRESENTATION == pd || Preferences.FONT == pd) {
								resize = true;
								usm = ModelerUndoableStepManager.getUndoableStepManager(context);
								if (usm != null && usm.hasTransaction()) {
									// The step records the graphic's state and then reruns the
									// layout on undo or redo. Undo state is stored before the
									// resize below; redo state is stored after it.
									CompositeUndoableStep undoResizeStep = new CompositeUndoableStep(true);
									undoStep = undoResizeStep;
									undoResizeStep.addUndoableStep(mg.createUndoableStep());
									undoResizeStep.addUndoableStep(new MGLayoutUndoableStep(mg));
									usm.addUndoableStep(undoResizeStep);
									undoResizeStep.storeUndoState();
								}
								break;
							}
						}
					} else if (MediationManager.SEMANTIC_CREATE == event.getKind()) {
						resize = true;
					} else if (ShapeHideShowHandler.HIDE_SHOW_SHAPE == event.getKind()) {
						ShapeHideShowHandler shsh = ModelerConfig.getConfig(mg).
								getExtension(ShapeHideShowHandler.class);
						// With no hide/show handler, the shape is treated as visible.
						boolean visible = shsh != null ? !shsh.isHidden(mg) : true;
						
						// The visibility undo state must be captured before setVisible, or undo
						// would restore the new visibility.
						usm = ModelerUndoableStepManager.getUndoableStepManager(context);
						if (usm != null && usm.hasTransaction()) {
							undoStep = new GraphicVisibilityUndoableStep(mg);
							undoStep.storeUndoState();
							usm.addUndoableStep(undoStep);
						}
						
						IlvManager manager = (IlvManager)mg.getGraphicBag();
						// Deselect before hiding so that a hidden graphic does not stay selected.
						if (!visible) {
							deselectGraphic(manager, mg, false);
						}
						
						manager.setVisible(mg, visible, true);
					}
					
					if (resize) {
						mg.doLayout();
						IlvRect rect = mg.boundingBox();
						DimensionFloat prefSize = getDefaultSize(mg);
						
						// This only grows the node to the default size. It never shrinks it below
						// its laid-out bounds.
						rect.width = Math.max(prefSize.width, rect.width);
						rect.height = Math.max(prefSize.height, rect.height);
						// NOTE: New graphics resize as unscaled
						mg.resize(rect.width, rect.height);
					}
					
					if (undoStep != null) {
						undoStep.storeRedoState();
					}
				}
			} else {
				// in this case a visibility change is automatically being done by the
				// system such as auto-hiding. It happens in the case of container
				// presentation change from expanded to compact.
				if (PreferenceConstants.PREFERENCE_CHANGE == event.getKind()) {
					PreferenceStoreEvent prefEvent = (PreferenceStoreEvent)event.getSourceEvent();
					int count = prefEvent.getChangesCount();
					
					for (int i = 0; i < count; ++i) {
						// The graphic is deselected only on a change away from EXPANDED. Changes
						// in other values are ignored.
						if (prefEvent.getOldValue(i) == Presentation.EXPANDED &&
								prefEvent.getNewValue(i) != Presentation.EXPANDED) {
							deselectGraphic((IlvManager)mg.getGraphicBag(), mg, false);
						}
					}
				} else if (ShapeHideShowHandler.HIDE_SHOW_SHAPE == event.getKind()) {
					// Only the first graphic of the event is checked. An empty set throws here,
					// and the catch below marks mg as ERROR.
					IlvGraphic g = (IlvGraphic)event.getGraphics().iterator().next();
					ShapeHideShowHandler shsh = ModelerConfig.getConfig(g).
							getExtension(ShapeHideShowHandler.class);
					boolean visible = shsh != null ? !shsh.isHidden(g) : true;
					
					if (!visible) {
						deselectGraphic((IlvManager)mg.getGraphicBag(), mg, false);
					}
				}
			}
			
			mg.invalidate();
			IlvGraphicBag bag = mg.getGraphicBag();
			// Interest is registered only when mg is nested in another MultiplexGraphic. The
			// parent's preference and hide/show events then reach this mediator as interested
			// events.
			if (bag != null && bag instanceof MultiplexGraphic) {
				registerHierarchyInterest(context, mg, (IlvGraphic)bag,
						PreferenceConstants.PREFERENCE_CHANGE,
						ShapeHideShowHandler.HIDE_SHOW_SHAPE);
			}
		} catch (Exception x) {
			// Failures are not rethrown. The graphic is marked ERROR, which NodePropertyUpdater
			// shows as the error icon.
			mg.setResolutionState(ResolvableGraphic.State.ERROR);
			FeedbackManager.reportException(x);
		}
	}
	@Override
	protected void updateGraphic(ModelerContext context, MediationEvent event,
			IlvGraphic object, Object element) throws Exception {
		super.updateGraphic(context, event, object, element);

		MultiplexGraphic mg = (MultiplexGraphic)object;
		
	    // optional shape to display namespace
        SingleLineText packageShape = (SingleLineText)mg.getObject("package");
        // The "package" child is optional. Its label is set before doLayout so the layout measures
        // the new text.
        if (packageShape != null) {
            packageShape.setLabel(getPackage(context, element));
        }
        
        mg.doLayout();
	}
	@Override
	protected void updateGraphic(ModelerContext context, MediationEvent event,
			IlvGraphic object, ElementReference ref) throws Exception {
		super.updateGraphic(context, event, object, ref);

		MultiplexGraphic mg = (MultiplexGraphic)object;
		
	    // optional shape to display namespace
        SingleLineText packageShape = (SingleLineText)mg.getObject("package");
        if (packageShape != null) {
            packageShape.setLabel(getPackage(context, ref));
        }
        
        mg.doLayout();
	}
	/**
	* Gets the package (namespace) for the supplied modelElement.
	* @param context - for extensions
	* @param ref - the element reference
	* @return String whatever you think it should be otherwise ""
	* @throws Exception
	*/
	protected String getPackage(ModelerContext context, ElementReference ref) throws Exception {
	   // The default returns an empty label. Subclasses override this to show a namespace for
	   // references.
	   return "";
	}
	/**
	 * Gets the package (namespace) for the supplied modelElement.
	 * @param context - for extensions
	 * @param me - the model element, may be null
	 * @return String
	 * @throws Exception
	 */
	protected abstract String getPackage(ModelerContext context, Object me) throws Exception;
	
	/**
	 * Verifies that a container of nodes contains.
	 * <p>
	 * It verifies the contained set of shapes to make sure everything in the set
	 * exists in the container, but it does not resize. When it adds the set 
	 * of new graphics, it lets the layout of the container handle the size.
	 * 
	 * @param context The modeler context
	 * @param container The container which is shape/graphic
	 * @param refs The child nodes refs to be contained.
	 * @throws Exception if something goes wrong in event processing
	 */
	@SuppressWarnings("cast")
	protected void verifyInternalShapeList(ModelerContext context, final IlvGrapher container,
			ElementReference[] refs) throws Exception {
		// Existing children are matched to refs by their element reference. Unmatched nodes are
		// removed, and refs with no graphic are added.
		final ModelerGraphicBridge bridge =
				context.getExtension(ModelerGraphicBridge.class);
		HashMap<ElementReference, IlvGraphic> gmap =
				new HashMap<ElementReference, IlvGraphic>(); 
		
		for (IlvGraphicEnumeration graphics = container.getObjects();
				graphics.hasMoreElements() ; ) {
			IlvGraphic graphic = (IlvGraphic)graphics.nextElement();
			ElementReference er = ElementReferenceManager.getElementReference(graphic);
			
			if (er != null) {
				// If two children share a reference, the later one replaces the earlier in the
				// map. The earlier child is then neither matched nor removed.
				gmap.put(er, graphic);
			}
		}
		
		ArrayList<ElementReference> newRefs = new ArrayList<ElementReference>(refs.length);
		
		for (ElementReference ref : refs) {
			// A ref repeated in refs is matched only once. Its later repeats are added to newRefs
			// as new nodes.
			if (gmap.remove(ref) == null) {
				newRefs.add(ref);
			}
		}
		
		for (IlvGraphic graphic : gmap.values()) {
			// Only nodes are removed. Leftover non-node graphics, such as links, stay in the
			// container.
			if (container.isNode(graphic)) {
				bridge.removeGraphics(graphic);
			}
		}
		
		if (!newRefs.isEmpty()) {
			AutoLayoutProvider alp = ModelerConfig.getConfig(context.getExtension(IlvManager.class)).
					getExtension(AutoLayoutProvider.class);
			
	        alp.getContainerGraphicAdder(container, null).addAndLayout(new Runnable() {
				@Override
				public void run() {
					// New nodes are added at the origin. The container adder is relied on to lay
					// them out and size the container.
					bridge.addNodes(container, new IlvPoint(0f, 0f),
							newRefs.toArray(new ElementReference[newRefs.size()]));
				}
	        });			
		}
	}
	
    /**
     * Both undo and redo rerun the layout so the derived layout matches the sizes the sibling step
     * restores.
     */
    private static class MGLayoutUndoableStep extends AbstractApplyObjectUndoableStep {
        
    	public MGLayoutUndoableStep(MultiplexGraphic mg) {
            super(mg, mg.getParent(), mg);
        }
        @Override
        protected void undoImpl() {
            getMG().doLayout();
        }
        @Override
        protected void redoImpl() {
            getMG().doLayout();
        }
        protected MultiplexGraphic getMG() {
            return (MultiplexGraphic)getGraphic();
        }
    }
}
