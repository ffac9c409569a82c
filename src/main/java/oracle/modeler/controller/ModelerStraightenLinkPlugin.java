/*
 * Makes link straightening undoable by overriding two hooks of the base class.
 * storeUndoRequirements builds a step for the affected links, captures their state and keeps the
 * step in a field. completeUndoRequirements captures the redo state, registers the step with the
 * modeler's undo manager and clears the field. The store hook must therefore run before the
 * complete hook, or nothing is recorded. Line style changes go through the LineStyleHandler found
 * in the link's modeler configuration.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;

import java.util.ResourceBundle;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.link.features.DefaultStraightenLinkPlugin;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.undo.ModelerUndoUtil;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Undoable extension to DefaultStraightenLinkPlugin that applies line style
 * changes through the LineStyleHandler.
 * 
 */
public class ModelerStraightenLinkPlugin extends DefaultStraightenLinkPlugin {
    public ModelerStraightenLinkPlugin(DiagramContext context) {
        super(context);
    }

    @Override
    protected void storeUndoRequirements(IlvGraphicEnumeration links) {
        // If no step is created, neither hook records anything.
        _undoStep = ModelerUndoUtil.createImpactedSetUndoableStep(links);
        if (_undoStep != null) {
            _undoStep.storeUndoState();
        }
    }

    @Override
    protected void completeUndoRequirements() {
        if (_undoStep != null) {
            // The redo state is taken here, so this hook must run after the links have changed.
            _undoStep.storeRedoState();
            ModelerContext mc = ModelerContext.getContext(getDiagramContext());
            ModelerUndoableStepManager usf =
                mc.getExtension(ModelerUndoableStepManager.class);
            if (usf != null) {
                usf.addUndoableStep(_undoStep, STRAIGHTEN_DESCRIPTION);
            }
            // Clearing the field stops a later complete call from registering the same step twice.
            _undoStep = null;
        }
    }

    protected void changePolicyToOblique(IlvLinkImage lImage) {
        changePolicy(lImage, true);
    }

    /**
     * A false value selects RECTILINEAR; when no handler is configured for the link, the style is
     * left unchanged.
     */
    protected void changePolicy(IlvLinkImage lImage, boolean toOblique) {
        LineStyleHandler handler =
            ModelerConfig.getConfig(lImage).getExtension(LineStyleHandler.class);
        if (handler != null) {
            handler.setStyle(lImage, toOblique ? LineStyleHandler.Style.OBLIQUE : LineStyleHandler.Style.RECTILINEAR);
        }
    }

    /**
     * This field holds the step between the two hooks, so one plugin instance tracks only one
     * straighten operation at a time.
     */
    private UndoableStep _undoStep = null;

    /** The description keyword for the undoable step */
    protected static final String STRAIGHTEN_DESCRIPTION;

    static {
        ResourceBundle rb =
            BundleLoader.getBundle("oracle.modeler.res.ModelerUndoResources");
        // The description is read once, during class initialization.
        STRAIGHTEN_DESCRIPTION = rb.getString("straightenLink.text");
    }
}
