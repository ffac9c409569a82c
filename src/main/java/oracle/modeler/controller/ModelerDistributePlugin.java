/*
 * Makes the inherited distribute operation undoable as a single step. The graphics in the batch
 * are collected, their state is captured before the base class moves them and again afterwards.
 * The step is then registered with the modeler's undo manager under a localized description. If no
 * step is created or no manager is found, the distribution still happens but nothing is recorded.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.graphic.features.BatchGraphic;
import oracle.diagram.framework.graphic.features.DefaultDistributePlugin;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.undo.ModelerUndoUtil;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Simple undo extension to {@link DefaultDistributePlugin}.
 *
 */
public class ModelerDistributePlugin extends DefaultDistributePlugin {
    public ModelerDistributePlugin(DiagramContext context) {
        super(context);
    }

    @Override
    protected void applyChanges(Collection<BatchGraphic> batch) {
        // The list is sized to the batch because it gets exactly one graphic per batch entry.
        List<IlvGraphic> impactedGraphics = new ArrayList<IlvGraphic>(batch.size());
        for (BatchGraphic bg : batch) {
            impactedGraphics.add(bg.getGraphic());
        }

        // A null step means the changes below are applied without any undo recording.
        UndoableStep undoableStep = ModelerUndoUtil.createImpactedSetUndoableStep(impactedGraphics);

        // Store undo requirements
        if (undoableStep != null) {
            // This must run before super.applyChanges; otherwise undo would restore the already
            // distributed positions.
            undoableStep.storeUndoState();
        }
        super.applyChanges(batch);

        if (undoableStep != null) {
            // Store redo state requirements and add to undoable step manager
            undoableStep.storeRedoState();
                
            // The manager is looked up on each call through the diagram's modeler context.
            ModelerUndoableStepManager usm =
                ModelerContext.getContext(getDiagramContext()).getExtension(ModelerUndoableStepManager.class);
            if (usm != null) {
                usm.addUndoableStep(undoableStep, DISTRIBUTE_DESCRIPTION);
            }
        }
    }
    
    /** Undoable step description */
    protected static final String DISTRIBUTE_DESCRIPTION;

    static {
        ResourceBundle rb =
            BundleLoader.getBundle("oracle.modeler.res.ModelerUndoResources");
        // The description is read once, when the class is initialized; a missing key throws
        // MissingResourceException there.
        DISTRIBUTE_DESCRIPTION = rb.getString("distribute.text");
    }
}
