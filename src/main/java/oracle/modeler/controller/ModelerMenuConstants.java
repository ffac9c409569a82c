package oracle.modeler.controller;

import oracle.ide.controller.MenuConstants;

/**
 * Constants for the menu positions of context menu actions and context menu submenues.
 * 
 */
public class ModelerMenuConstants {
    /**
     * Each call adds exactly 1, e.g. next(1.0f) is 2.0f. Fields set through a method call are not
     * compile-time constants, so users read them at run time rather than inlining them.
     */
    public static float next(float f) {
        return f + 1;
    }

    // Type specific section

    public static final float SECTION_PROFILE_SPECIFIC_CTXT_MENU = 1.0f;
    /**
     * Weights restart at 1.0 in each section and are only compared within their own section.
     */
    public static final float WEIGHT_ADD_TO_DIAGRAM = 1.0f;

    /**
     * This is 2.0, directly after the profile section at 1.0.
     */
    public static final float SECTION_SHAPE_SPECIFIC_CTXT_MENU = next(SECTION_PROFILE_SPECIFIC_CTXT_MENU);
    public static final float WEIGHT_PUBLISH_DIAGRAM = 1.0f;
    public static final float WEIGHT_EDIT_INLINE = next(WEIGHT_PUBLISH_DIAGRAM);
    public static final float WEIGHT_NAVIGATE = next(WEIGHT_EDIT_INLINE);
    public static final float WEIGHT_SHOW = next(WEIGHT_NAVIGATE);
    public static final float WEIGHT_DRILL_DOWN = next(WEIGHT_SHOW);
    public static final float WEIGHT_MANAGE_CHILDREN = next(WEIGHT_DRILL_DOWN);

    // Adds additional paste actions for Modeler (most of the "Paste actions"
    // are under the Edit menu ... and so are in the EditCtxtMenuGroup section)
    public static final float SECTION_EDIT_PASTE_CTXT_MENU = MenuConstants.SECTION_EDIT_CTXT_MENU;
    /**
     * This places copy just after the platform paste weight. The following entries step with
     * MenuConstants.increment, not with next.
     */
    public static final float WEIGHT_COPY_VISUAL_PROPERTIES =
        next(MenuConstants.WEIGHT_EDIT_PASTE);
    public static final float WEIGHT_PASTE_VISUAL_PROPERTIES =
        MenuConstants.increment(WEIGHT_COPY_VISUAL_PROPERTIES);
    public static final float WEIGHT_DUPLICATE =
        MenuConstants.increment(WEIGHT_PASTE_VISUAL_PROPERTIES);
    public static final float WEIGHT_HIDE_SELECTED_SHAPES =
        MenuConstants.increment(WEIGHT_DUPLICATE);
    public static final float WEIGHT_SHOW_ALL_HIDDEN_EDGES =
        MenuConstants.increment(WEIGHT_HIDE_SELECTED_SHAPES);
    public static final float WEIGHT_SHOW_ALL_HIDDEN_MEMBERS =
        MenuConstants.increment(WEIGHT_SHOW_ALL_HIDDEN_EDGES);
    public static final float WEIGHT_SELECT_ALL_SAME_TYPE =
        MenuConstants.increment(WEIGHT_SHOW_ALL_HIDDEN_MEMBERS);

    // Adds additional delete actions for Modeler.
    // These actions enable the removal of a model elements from the diagram
    // or model without removing it from other model elements.
    public static final float SECTION_EDIT_DELETE_CTXT_MENU =
        next(SECTION_EDIT_PASTE_CTXT_MENU);
    /**
     * The delete section sits one after the platform edit section that paste shares. Its weights
     * are remove 1, delete 2, move children 3.
     */
    public static final float WEIGHT_REMOVE_FROM_DIAGRAM = 1.0f;
    public static final float WEIGHT_DELETE_FROM_MODEL = next(WEIGHT_REMOVE_FROM_DIAGRAM);
    public static final float WEIGHT_MOVE_CHILDREN =
        next(ModelerMenuConstants.WEIGHT_DELETE_FROM_MODEL);

    // Shape change actions section in context menu (ViewAs)
    public static final float SECTION_SHAPE_CHANGE_CTXT_MENU =
        next(SECTION_EDIT_DELETE_CTXT_MENU);
    
    public static final float WEIGHT_VIEW_AS = 1.0f;
    public static final float WEIGHT_OPTIMIZE_SHAPE_SIZE = next(WEIGHT_VIEW_AS);

    // Layout ctrlMenu section
    public static final float SECTION_LAYOUT_CTXT_MENU =
        next(SECTION_SHAPE_CHANGE_CTXT_MENU);
    public static final float WEIGHT_ALIGN = 1.0f;
    public static final float WEIGHT_DISTRIBUTE = next(WEIGHT_ALIGN);
    public static final float WEIGHT_STRAIGHTEN_LINES = next(WEIGHT_DISTRIBUTE);
    
    /**
     * The chain here runs align 1, distribute 2, straighten 3, line style 4.
     */
    public static final float WEIGHT_LINE_STYLE = next(WEIGHT_STRAIGHTEN_LINES);
    /**
     * Oblique and rectilinear restart at 1.0 and 2.0 outside the layout chain, so they are ordered
     * only against each other.
     */
    public static final float WEIGHT_OBLIQUE = 1.0f;
    public static final float WEIGHT_RECTILINEAR = next(WEIGHT_OBLIQUE);
            
    /**
     * This follows line style directly as 5, unaffected by the oblique and rectilinear weights
     * above.
     */
    public static final float WEIGHT_LAY_OUT_SHAPES =
        next(WEIGHT_LINE_STYLE);

    /**
     * This restarts at 1.0, giving hierarchical BT 2, LR 3, RL 4, TB 5, row 6 and symmetrical 7.
     */
    public static final float WEIGHT_LAY_OUT_GRID = 1.0f;

    public static final float WEIGHT_LAY_OUT_HIERARCHICAL_BT =
        next(WEIGHT_LAY_OUT_GRID);
    public static final float WEIGHT_LAY_OUT_HIERARCHICAL_LR = next(WEIGHT_LAY_OUT_HIERARCHICAL_BT);
    public static final float WEIGHT_LAY_OUT_HIERARCHICAL_RL = next(WEIGHT_LAY_OUT_HIERARCHICAL_LR);
    public static final float WEIGHT_LAY_OUT_HIERARCHICAL_TB = next(WEIGHT_LAY_OUT_HIERARCHICAL_RL);

    public static final float WEIGHT_LAY_OUT_ROW =
        next(WEIGHT_LAY_OUT_HIERARCHICAL_TB);

    public static final float WEIGHT_LAY_OUT_SYMMETRICAL =
        next(WEIGHT_LAY_OUT_ROW);

    // Shape order cxt menu section
    public static final float SECTION_SHAPE_ORDER_CTXT_MENU =
        next(SECTION_LAYOUT_CTXT_MENU);
    public static final float WEIGHT_BRING_TO_FRONT = 1.0f;
    public static final float WEIGHT_SEND_TO_BACK = next(WEIGHT_BRING_TO_FRONT);

    // Transform cxt menu section
    public static final float SECTION_TRANSFORM_CTXT_MENU =
        next(SECTION_SHAPE_ORDER_CTXT_MENU);
    public static final float WEIGHT_TRANSFORM = 1.0f;
    /**
     * Model-only deliberately shares weight 1.0 with WEIGHT_TRANSFORM; same diagram is 2 and new
     * diagram is 3.
     */
    public static final float WEIGHT_TRANSFORM_MODEL_ONLY = WEIGHT_TRANSFORM;
    public static final float WEIGHT_TRANSFORM_SAME_DIAGRAM = next(WEIGHT_TRANSFORM_MODEL_ONLY);
    public static final float WEIGHT_TRANSFORM_NEW_DIAGRAM = next(WEIGHT_TRANSFORM_SAME_DIAGRAM);

    // Generator cxt menu section
    public static final float SECTION_GENERATE_CTXT_MENU =
        next(SECTION_TRANSFORM_CTXT_MENU);
    public static final float WEIGHT_GENERATE = 1.0f;

    // Sequence cxt menu section
    public static final float SECTION_SEQUENCE_CTXT_MENU =
        next(SECTION_GENERATE_CTXT_MENU);
    public static final float WEIGHT_SEQUENCE = 1.0f;

    // Zoom cxt menu
    public static final float SECTION_ZOOM_CTXT_MENU = next(SECTION_SEQUENCE_CTXT_MENU);
    public static final float WEIGHT_ZOOM = 1.0f;

    // Zoom in / out section in zoom cxt menu
    public static final float SECTION_ZOOM_1 =
        next(SECTION_ZOOM_CTXT_MENU);
    /**
     * Unlike other sections, zoom weights do not restart. They run from 10 to 160 in steps of 10
     * across SECTION_ZOOM_1 to SECTION_ZOOM_3, leaving gaps for entries to be inserted in between.
     */
    public static final float WEIGHT_ZOOM_IN = 10.0f;
    public static final float WEIGHT_ZOOM_OUT = 20.0f;

    // Zoom to section (non fit to window)
    public static final float SECTION_ZOOM_2 = next(SECTION_ZOOM_1);
    public static final float WEIGHT_ZOOM_400_PERCENT = 30.0f;
    public static final float WEIGHT_ZOOM_200_PERCENT = 40.0f;
    public static final float WEIGHT_ZOOM_150_PERCENT = 50.0f;
    public static final float WEIGHT_ZOOM_125_PERCENT = 60.0f;
    public static final float WEIGHT_ZOOM_100_PERCENT = 70.0f;
    public static final float WEIGHT_ZOOM_75_PERCENT = 80.0f;
    public static final float WEIGHT_ZOOM_50_PERCENT = 90.0f;
    public static final float WEIGHT_ZOOM_40_PERCENT = 100.0f;
    public static final float WEIGHT_ZOOM_25_PERCENT = 110.0f;
    public static final float WEIGHT_ZOOM_15_PERCENT = 120.0f;
    public static final float WEIGHT_ZOOM_10_PERCENT = 130.0f;
    public static final float WEIGHT_ZOOM_5_PERCENT = 140.0f;

    // Fit to window / fit to selected section in zoom ctx menu
    public static final float SECTION_ZOOM_3 = next(SECTION_ZOOM_2);
    public static final float WEIGHT_ZOOM_SELECTED = 150.0f;
    public static final float WEIGHT_ZOOM_FIT_TO_WINDOW = 160.0f;

    // Properties cxt menu section
    public static final float SECTION_EDIT_PROPERTIES_CTXT_MENU =
        MenuConstants.SECTION_EDIT_PROPERTIES_CTXT_MENU;
    /**
     * These are weights inside the platform properties section: edit properties 1, locate element
     * 2, go to source 3.
     */
    public static final float WEIGHT_EDIT_PROPERTIES = 1.0f;
    public static final float WEIGHT_LOCATE_ELEMENT =
        next(WEIGHT_EDIT_PROPERTIES);
    public static final float WEIGHT_GO_TO_SOURCE = next(WEIGHT_LOCATE_ELEMENT);
  

    // Names of context menu (sub)menus to be used to identify the menu
    // where context menu actions should be added.

    /** Navigate orientation submenu */
    public static final String NAVIGATE_SUBMENU = "oracle.modeler.navigate";
 
   /** Show orientation submenu */
    public static final String SHOW_SUBMENU = "oracle.modeler.show";

    /** ViewAs orientation submenu */
    public static final String VIEW_AS_SUBMENU = "oracle.modeler.viewAs";

    /** Shape optimization submenu */
    public static final String OPTIMIZE_SHAPE_SIZE_SUBMENU =
        "oracle.modeler.optimizeShapeSize";

    /** LineStyle submenu */
    public static final String LINE_STYLE_SUBMENU = "oracle.modeler.lineStyle";

    /** Layout submenu */
    public static final String LAY_OUT_SHAPES_SUBMENU =
        "oracle.modeler.layOutShapes";

    /** Transform submenu */
    public static final String TRANSFORM_SUBMENU = "oracle.modeler.transform";

    /** Generate submenu */
    public static final String GENERATE_SUBMENU = "oracle.modeler.generate";

    /** Zoom submenu */
    public static final String ZOOM_SUBMENU = "oracle.modeler.zoom";

    /**
     * Only static members exist, so instances are never created.
     */
    private ModelerMenuConstants() {
    }
}
