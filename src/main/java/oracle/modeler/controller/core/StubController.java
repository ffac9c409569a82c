/*
 * A controller that reports it can always handle the selection and does nothing when asked to
 * handle it, so its enable check never blocks the action.
 */
package oracle.modeler.controller.core;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;

/**
 * A controller that does nothing and can always handle the selection.
 */
public class StubController extends ModelerController {
    public StubController() {
        super();
    }
    
    public StubController(ControllerType controllerType) {
        super(controllerType);
    }
    
    @Override
    protected void handle(Context context, GraphicGrouper grouper) {
        
    }

    @Override
    protected boolean canHandle(Context context, GraphicGrouper grouper) {
        return true;
    }
}
