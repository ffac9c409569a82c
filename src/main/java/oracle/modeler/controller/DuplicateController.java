package oracle.modeler.controller;

import oracle.modeler.controller.core.StubController;

/**
 * Stub controller for the Duplicate action.
 */
public class DuplicateController extends StubController {

}
