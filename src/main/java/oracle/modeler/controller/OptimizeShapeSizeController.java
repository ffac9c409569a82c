/*
 * Resizes the selected shapes through each one's OptimizeShapeSizeHandler extension, limited to
 * width, height or both as fixed at construction. handle skips an empty selection and a read-only
 * diagram. When an undo manager is present, it records the prior state of the impacted set in one
 * labelled transaction and closes that transaction on a later event-queue turn. The command is
 * available whenever a selected graphic has a handler, and canHandle always agrees.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;

import java.awt.EventQueue;
import java.util.Collection;
import java.util.Iterator;
import java.util.ResourceBundle;

import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.ide.Context;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;
import oracle.modeler.undo.ModelerUndoUtil;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class OptimizeShapeSizeController extends ModelerController {

    /**
     * Undo labels, read once per class load from the undo resource bundle.
     */
    private static final String OPTIMIZE_WIDTH_HEIGHT;
    private static final String OPTIMIZE_WIDTH;
    private static final String OPTIMIZE_HEIGHT;
    static {
        ResourceBundle rb = BundleLoader.getBundle("oracle.modeler.res.ModelerUndoResources");
        OPTIMIZE_WIDTH_HEIGHT = rb.getString("optimizeWidthHeight.text");
        OPTIMIZE_WIDTH = rb.getString("optimizeWidth.text");
        OPTIMIZE_HEIGHT = rb.getString("optimizeHeight.text");
    }

    private boolean m_optimizeWidth;
    private boolean m_optimizeHeight;

      /**
     * Creates a controller that optimizes the size of the selected shapes.
     * @param optimizeWidth
     * @param optimizeHeight
     */
    public OptimizeShapeSizeController(boolean optimizeWidth, boolean optimizeHeight) {
        super(ControllerType.MULTIPLE_SELECTION);
        m_optimizeWidth = optimizeWidth;
        m_optimizeHeight = optimizeHeight;
    }

    @Override
    protected void handle(Context context, GraphicGrouper selections) {
        Collection<IlvGraphic> graphics =
            selections.getExtensionClassGraphics(OptimizeShapeSizeHandler.class, GraphicGrouper.GroupType.MAIN_SELECTION);
        final ModelerUndoableStepManager usm = selections.getContext().getExtension(ModelerUndoableStepManager.class);
        UndoableStep undoStep = null;
        
        if (graphics.size() == 0)
        	return;
        
        if (!ReadOnlyUtil.checkWritable(getDiagramContext(context))) {
            // Commands are not executed if the current
            // diagram is readonly.
            return;
        }

        try {
            if (usm != null) {
                // The undo state is captured before any handler changes a shape, so undo returns
                // the whole impacted set to its prior state.
                undoStep = ModelerUndoUtil.createImpactedSetUndoableStep(graphics);
                undoStep.storeUndoState();
                // The label follows the flags. Both true gives the width-and-height text, width
                // alone gives the width text, and anything else, including both false, gives the
                // height text.
                usm.beginTransaction(m_optimizeWidth && m_optimizeHeight ? OPTIMIZE_WIDTH_HEIGHT : (m_optimizeWidth ? OPTIMIZE_WIDTH : OPTIMIZE_HEIGHT));
                usm.addUndoableStep(undoStep);
            }
            Iterator<IlvGraphic> i = graphics.iterator();
            while (i.hasNext()) {
                IlvGraphic g = i.next();
                ModelerConfig config = ModelerConfig.getConfig(g);
                OptimizeShapeSizeHandler optimizeShapeSizeHandler = (OptimizeShapeSizeHandler)config.getExtension(OptimizeShapeSizeHandler.class);
                optimizeShapeSizeHandler.optimizeShapeSize(g, m_optimizeWidth, m_optimizeHeight);
            }
        } finally {
            if (usm != null) {
                final ModelerUndoableStepManager tmpUsm = usm;
                final UndoableStep tmpUndoStep = undoStep;
                // The redo state and the end of the transaction run on a later event-queue turn,
                // after the resize work queued so far has been handled.
                EventQueue.invokeLater(new Runnable() {
                        public void run() {
                            tmpUndoStep.storeRedoState();
                            tmpUsm.endTransaction();
                        }
                    });
            }
        }
    }

    @Override
    protected boolean canHandle(Context context, GraphicGrouper selections) {
        // Always true, so enabling rests on isAvailable alone.
        return true;
    }

    @Override
    protected boolean isAvailable(Context context, GraphicGrouper selections) {
        int count = selections.getExtensionClassGraphics(OptimizeShapeSizeHandler.class, GraphicGrouper.GroupType.MAIN_SELECTION).size();
        return count > 0;
    }
}
