package oracle.modeler.controller;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.browse.LocateDialog;
import oracle.modeler.browse.SelectableTypesProvider;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.ERChangeEvent;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.graphic.ResolvableGraphic;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Controller for locating the model element of a selected graphic.
 *
 * Only a single graphic may be selected, and it must have a resolution state of ERROR.
 */
public class LocateController extends ModelerController {
    public LocateController() {
        super(ControllerType.SINGLE_SELECTION);
    }

    /**
     * Handler used when controller is UIActionListener.
     *
     * @param context Context of the diagram selection
     * @param grouper GraphicGrouper instance to get the groups of graphics for diagram selection
     */
    @Override
    protected void handle(Context context, GraphicGrouper grouper) {
        // canHandle admits exactly one such graphic; on an empty collection, next() below would
        // throw.
        Collection<IlvGraphic> graphics =
            grouper.getExtensionClassGraphics(SelectableTypesProvider.class, GraphicGrouper.GroupType.MAIN_SELECTION);

        ModelerContext mc = ModelerContext.getContext(getDiagramContext(context));
        IlvGraphic graphic = graphics.iterator().next();
        ElementReference currentER = ElementReferenceManager.getElementReference(graphic);

        // When the current reference still resolves, the graphic is reloaded through a DIF_LOAD
        // event and no dialog opens.
        if (currentER != null && currentER.get(context) != null) {
            // The element can be resolved again, so just reload it
            MediationManager mm = mc.getExtension(MediationManager.class);
            Set<ElementReference> ers = Collections.singleton(currentER);
            mm.postMediationEvents(new MediationEvent(null, ModelerGraphicBridge.DIF_LOAD, ers, null));
        } else {
            // Get allowed selectable types 
            ModelerConfig config = ModelerConfig.getConfig(graphic);
            SelectableTypesProvider provider =
                config.getExtension(SelectableTypesProvider.class);
            Set<Object> selectableTypes = new HashSet<Object>();
            Object[] types = provider.getSelectableTypes();
            // With no selectable types nothing can be picked, so no dialog opens.
            if (types == null || types.length == 0) {
                return;
            }

            // The set drops duplicate types before they are passed to the dialog.
            selectableTypes.addAll(Arrays.asList(types));

            // Open locate dialog
            ElementReference[] refs =
                LocateDialog.invoke(context.getView().getGUI(), mc, selectableTypes.toArray());

            // Only a result with exactly one reference is acted on; an empty or multi-element
            // result does nothing.
            if (refs.length == 1) {
                ModelerGraphicBridge mgb = mc.getExtension(ModelerGraphicBridge.class);
                IlvManager mgr = mc.getExtension(IlvManager.class);
                ElementReferenceManager extension =
                    mc.getExtension(ElementReferenceManager.class);
                ElementReference oldRef =
                    ElementReferenceManager.getElementReference(graphic);
                final ElementReference newRef = refs[0];
                Set<IlvGraphic> foundGraphics =
                    mgb.findGraphics(mgr, refs);
                // When no graphic in the manager matches the chosen reference, the graphic's
                // reference is remapped from old to new. Otherwise an ElementNotLocated error is
                // shown.
                if (foundGraphics.isEmpty()) {
                    // The remap is recorded as a non-undoable step before the change event is
                    // queued.
                    mc.getExtension(ModelerUndoableStepManager.class).nonUndoableStepPerformed();
                    final ModelerContext finalMc = mc;
                    final ElementReference finalOldRef = oldRef;
                    // The change event is posted later on the Swing event thread. The locals are
                    // copied into finals for the anonymous class.
                    SwingUtilities.invokeLater(new Runnable() {
                                               @Override
                                               public void run() {
                        MediationManager mManager =
                            finalMc.getExtension(MediationManager.class);
                        HashMap<ElementReference, ElementReference> erMap =
                            new HashMap<ElementReference, ElementReference>(1);
                        erMap.put(finalOldRef, newRef);
                        mManager.postMediationEvents(new ERChangeEvent(null, erMap));
                                               }
                    });
                } else {
                    // The error dialog is also deferred to the Swing event thread, after this
                    // handler returns.
                    SwingUtilities.invokeLater(new Runnable() {
                                               @Override
                                               public void run() {
                                                   ResourceBundle bundle =
                                                       BundleLoader.getBundle("oracle.modeler.res.ModelerResources",
                                                                              getClass().getClassLoader());
                                                   String msg = bundle.getString("ElementNotLocated.text");
                                                   String title = bundle.getString("ElementNotLocated.title");
                                                   MessageDialog.error(Ide.getMainWindow(), msg,
                                                                       title, null);
                                               }
                    });
                }
            }
        }
    }

    /**
     * Handler used when controller is UpdateListener.
     *
     * @param context Context of the diagram selection
     * @param grouper GraphicGrouper instance to get the groups of graphics for diagram selection
     */
    @Override
    protected boolean canHandle(Context context, GraphicGrouper grouper) {
        Collection<IlvGraphic> graphics =
            grouper.getExtensionClassGraphics(SelectableTypesProvider.class, GraphicGrouper.GroupType.MAIN_SELECTION);
        if (graphics.size() != 1)
            return false;

        IlvGraphic graphic = graphics.iterator().next();
        if (graphic instanceof ResolvableGraphic) {
            // Only a ResolvableGraphic in the ERROR state enables the action. Any other state or
            // graphic type returns false.
            if (((ResolvableGraphic)graphic).getResolutionState() == ResolvableGraphic.State.ERROR) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handler used when controller is AvailabilityController
     *
     * @param context Context of the diagram selection
     * @param grouper GraphicGrouper instance to get the groups of graphics for diagram selection
     */
    @Override
    protected boolean isAvailable(Context context, GraphicGrouper grouper) {
        // Available exactly when the selection can be handled
        return canHandle(context, grouper);
    }
}
