package oracle.modeler.accessibility;

import oracle.diagram.framework.accessibility.NavigateContextMenuBuilder;
import oracle.modeler.controller.ModelerMenuConstants;

/**
 * Navigate menu builder placing the navigate menu in the Modeler's
 * shape specific context menu section.
 */
public class ModelerNavigateMenuBuilder extends NavigateContextMenuBuilder {
  /**
   * Places the navigate menu in the shape-specific section of the context menu.
   */
  protected float getNavigateSectionId() {
    return ModelerMenuConstants.SECTION_SHAPE_SPECIFIC_CTXT_MENU;
  }

  /**
   * Orders the navigate menu within that section.
   */
  protected float getNavigateWeight() {
    return ModelerMenuConstants.WEIGHT_NAVIGATE;
  }
}
