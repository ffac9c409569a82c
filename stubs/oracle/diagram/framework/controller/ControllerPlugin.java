// Stand-in for oracle.diagram.framework.controller.ControllerPlugin: the diagram's controller for IDE actions, to which the editor hands each action; holds only what this project calls.
package oracle.diagram.framework.controller;

import oracle.diagram.core.plugin.Plugin;
import oracle.ide.controller.Controller;

public interface ControllerPlugin extends Plugin, Controller {
}
