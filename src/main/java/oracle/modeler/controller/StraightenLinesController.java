/*
 * Straighten-lines command that adds nothing to its stub controller base.
 */
package oracle.modeler.controller;

import oracle.modeler.controller.core.StubController;

public class StraightenLinesController extends StubController {

}
