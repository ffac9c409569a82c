/*
 * Sets up the standard modeler diagram: initConfig builds the context-menu layout and installs a
 * diagram extension, and install binds a controller or handler to each command id in the context's
 * ModularControllerPlugin and adds toolbar and copy/paste plugins. Menu entries are named by
 * action or controller ids, and the registerHandler calls give those commands their behaviour, so
 * adding a command usually means touching both methods. The nested classes supply a default
 * diagram options panel and a combiner. The combiner lets one other PanelContentHandler extension
 * replace that default, and it rejects more than one.
 */
package oracle.modeler.controller;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.bm.transform.TransformType;
import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.action.Actions;
import oracle.diagram.framework.action.handler.PublishHandler;
import oracle.diagram.framework.action.handler.ZoomFitToWindowHandler;
import oracle.diagram.framework.action.handler.ZoomInHandler;
import oracle.diagram.framework.action.handler.ZoomOutHandler;
import oracle.diagram.framework.action.handler.ZoomPercentageHandler;
import oracle.diagram.framework.action.handler.ZoomSelectedHandler;
import oracle.diagram.framework.controller.modular.ModularControllerPlugin;
import oracle.diagram.framework.copypaste.CopyPastePlugin;
import oracle.diagram.framework.toolbar.ToolbarPlugin;
import oracle.modeler.config.DiagramExtension;
import oracle.modeler.config.ExtensionCombiner;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.core.MenuExtension;
import oracle.modeler.controller.delete.EraseFromDiskController;
import oracle.modeler.controller.delete.RemoveFromDiagramController;
import oracle.modeler.controller.edit.EditInlineController;
import oracle.modeler.controller.edit.EditPropertiesController;
import oracle.modeler.controller.edit.EditVisualPropertiesController;
import oracle.modeler.controller.edit.GoToSourceController;
import oracle.modeler.controller.presentation.ViewAsController;
import oracle.modeler.controller.select.SelectAllController;
import oracle.modeler.controller.select.SelectAllThisTypeController;
import oracle.modeler.controller.transform.TransformController;
import oracle.modeler.dif.Presentation;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.diagram.DiagramOptions;

public class StandardActionsConfig extends ModelerConfig {

    /**
     * Builds the menu layout with registerMenuItem(parent, id, section, weight) and
     * registerSubmenu(parent, id, label, mnemonic, section, weight). A null parent puts the entry
     * at the top level of the context menu. Any other parent must be the exact id string of a
     * submenu registered here, such as "oracle.modeler.show". Each submenu id also serves as the
     * prefix of its ".text" and ".mnemonic" resource keys.
     */
    @Override
    public void initConfig() {
        // The base setup runs before anything else here, and the resource bundle and menu
        // extension are read from this config's extensions just below.
        super.initConfig();
        
        // Installs SACDiagramExtension under the DiagramExtension key, which is how the default
        // diagram options panel and its override combiner are offered.
        putExtension(DiagramExtension.class, new SACDiagramExtension());

        // Every label and mnemonic below comes from this bundle. A key that is absent makes
        // ResourceBundle.getString throw MissingResourceException and stops the rest of the setup.
        ResourceBundle resourceBundle = getExtension(ResourceBundle.class);

        MenuExtension menuExtension = getExtension(MenuExtension.class);

      // Top-level items take a section constant as the third argument and a weight as the fourth.
      // Add to diagram uses the literal 1 for both instead of named constants.
      menuExtension.registerMenuItem(null, ControllerConstants.ADD_TO_DIAGRAM, 1, 1); 
        menuExtension.registerMenuItem(null, Actions.PUBLISH_DIAGRAM, ModelerMenuConstants.SECTION_SHAPE_SPECIFIC_CTXT_MENU, 1);
        menuExtension.registerMenuItem(null, ControllerConstants.EDIT_INLINE,
                ModelerMenuConstants.SECTION_SHAPE_SPECIFIC_CTXT_MENU, ModelerMenuConstants.WEIGHT_EDIT_INLINE);
        menuExtension.registerMenuItem(null, ControllerConstants.DRILL_DOWN, ModelerMenuConstants.SECTION_SHAPE_SPECIFIC_CTXT_MENU,
                ModelerMenuConstants.WEIGHT_DRILL_DOWN);
        // The navigate submenu is given a null mnemonic and gets no items in this method.
        menuExtension.registerSubmenu(null, "oracle.modeler.navigate", resourceBundle.getString("oracle.modeler.navigate.text"), null,
                ModelerMenuConstants.SECTION_SHAPE_SPECIFIC_CTXT_MENU, ModelerMenuConstants.WEIGHT_NAVIGATE);

        // The show submenu holds the related-elements and implementation-elements items. Those
        // items pass Float.MAX_VALUE as both section and weight, as most items placed inside a
        // submenu here do.
        menuExtension.registerSubmenu(null, "oracle.modeler.show", resourceBundle.getString("oracle.modeler.show.text"),
                getMnemonic(resourceBundle, "oracle.modeler.show.mnemonic"), ModelerMenuConstants.SECTION_SHAPE_SPECIFIC_CTXT_MENU,
                ModelerMenuConstants.WEIGHT_SHOW);
        // The parent string must match the submenu id registered just above, character for
        // character. A typo attaches the item to a parent that was never registered.
        menuExtension.registerMenuItem("oracle.modeler.show", ControllerConstants.SHOW_RELATED_ELEMENTS, Float.MAX_VALUE,
                Float.MAX_VALUE);
        menuExtension.registerMenuItem("oracle.modeler.show", ControllerConstants.SHOW_IMPLEMENTATION_ELEMENTS, Float.MAX_VALUE,
                Float.MAX_VALUE);

        menuExtension.registerMenuItem(null, ControllerConstants.REMOVE_FROM_DIAGRAM,
                ModelerMenuConstants.SECTION_EDIT_DELETE_CTXT_MENU, 1);
        menuExtension.registerMenuItem(null, ControllerConstants.DELETE_FROM_MODEL, ModelerMenuConstants.SECTION_EDIT_DELETE_CTXT_MENU,
                ModelerMenuConstants.WEIGHT_DELETE_FROM_MODEL);

        menuExtension.registerMenuItem(null, ControllerConstants.MOVE_CHILDREN, ModelerMenuConstants.SECTION_EDIT_DELETE_CTXT_MENU,
                ModelerMenuConstants.WEIGHT_MOVE_CHILDREN);
        menuExtension.registerMenuItem(null, ControllerConstants.MANAGE_CHILDREN,
                ModelerMenuConstants.SECTION_SHAPE_SPECIFIC_CTXT_MENU, ModelerMenuConstants.WEIGHT_MANAGE_CHILDREN);

        menuExtension.registerMenuItem(null, ControllerConstants.HIDE_SELECTED_SHAPES,
                ModelerMenuConstants.SECTION_EDIT_PASTE_CTXT_MENU, ModelerMenuConstants.WEIGHT_HIDE_SELECTED_SHAPES);

        menuExtension.registerMenuItem(null, ControllerConstants.SHOW_ALL_HIDDEN_EDGES,
                ModelerMenuConstants.SECTION_EDIT_PASTE_CTXT_MENU, ModelerMenuConstants.WEIGHT_SHOW_ALL_HIDDEN_EDGES);

        menuExtension.registerMenuItem(null, ControllerConstants.SHOW_ALL_HIDDEN_MEMBERS,
                ModelerMenuConstants.SECTION_EDIT_PASTE_CTXT_MENU, ModelerMenuConstants.WEIGHT_SHOW_ALL_HIDDEN_MEMBERS);

        menuExtension.registerMenuItem(null, ControllerConstants.SELECT_ALL_THIS_TYPE,
                ModelerMenuConstants.SECTION_EDIT_PASTE_CTXT_MENU, ModelerMenuConstants.WEIGHT_SELECT_ALL_SAME_TYPE);

        // The view-as submenu and its three items match the three ViewAsController registrations
        // in install. Those controllers use the presentations SYMBOLIC, COMPACT and EXPANDED.
        menuExtension.registerSubmenu(null, "oracle.modeler.viewAs", resourceBundle.getString("oracle.modeler.viewAs.text"),
                getMnemonic(resourceBundle, "oracle.modeler.viewAs.mnemonic"), ModelerMenuConstants.SECTION_SHAPE_CHANGE_CTXT_MENU, 1f);
        menuExtension.registerMenuItem("oracle.modeler.viewAs", ControllerConstants.VIEW_ICONIC, Float.MAX_VALUE, Float.MAX_VALUE);
        menuExtension.registerMenuItem("oracle.modeler.viewAs", ControllerConstants.VIEW_SYMBOLIC, Float.MAX_VALUE, Float.MAX_VALUE);
        menuExtension.registerMenuItem("oracle.modeler.viewAs", ControllerConstants.VIEW_EXPANDED, Float.MAX_VALUE, Float.MAX_VALUE);

        menuExtension.registerSubmenu(null, "oracle.modeler.optimizeShapeSize",
                resourceBundle.getString("oracle.modeler.optimizeShapeSize.text"),
                getMnemonic(resourceBundle, "oracle.modeler.optimizeShapeSize.mnemonic"),
                ModelerMenuConstants.SECTION_SHAPE_CHANGE_CTXT_MENU, ModelerMenuConstants.WEIGHT_OPTIMIZE_SHAPE_SIZE);
        menuExtension.registerMenuItem("oracle.modeler.optimizeShapeSize", ControllerConstants.OPTIMIZE_HEIGHT_AND_WIDTH,
                Float.MAX_VALUE, Float.MAX_VALUE);
        menuExtension.registerMenuItem("oracle.modeler.optimizeShapeSize", ControllerConstants.OPTIMIZE_HEIGHT, Float.MAX_VALUE,
                Float.MAX_VALUE);
        menuExtension.registerMenuItem("oracle.modeler.optimizeShapeSize", ControllerConstants.OPTIMIZE_WIDTH, Float.MAX_VALUE,
                Float.MAX_VALUE);

        menuExtension.registerMenuItem(null, Actions.ALIGN, ModelerMenuConstants.SECTION_LAYOUT_CTXT_MENU, 1);
        menuExtension.registerMenuItem(null, Actions.DISTRIBUTE, ModelerMenuConstants.SECTION_LAYOUT_CTXT_MENU,
                ModelerMenuConstants.WEIGHT_DISTRIBUTE);
        menuExtension.registerMenuItem(null, Actions.STRAIGHTEN_LINK, ModelerMenuConstants.SECTION_LAYOUT_CTXT_MENU,
                ModelerMenuConstants.WEIGHT_STRAIGHTEN_LINES);

        menuExtension.registerSubmenu(null, "oracle.modeler.lineStyle", resourceBundle.getString("oracle.modeler.lineStyle.text"),
                getMnemonic(resourceBundle, "oracle.modeler.lineStyle.mnemonic"), ModelerMenuConstants.SECTION_LAYOUT_CTXT_MENU,
                ModelerMenuConstants.WEIGHT_LINE_STYLE);
        // Inside the line-style submenu the weights are the literal 1 for oblique and
        // WEIGHT_RECTILINEAR for rectilinear. The layout-shapes submenu below gives grid the
        // literal 1 in the same way.
        menuExtension.registerMenuItem("oracle.modeler.lineStyle", ControllerConstants.LINE_STYLE_OBLIQUE, Float.MAX_VALUE, 1);
        menuExtension.registerMenuItem("oracle.modeler.lineStyle", ControllerConstants.LINE_STYLE_RECTILINEAR, Float.MAX_VALUE,
                ModelerMenuConstants.WEIGHT_RECTILINEAR);

        
        // The layout-shapes submenu lists seven layout commands. Each one is bound in install to
        // an AutoLayoutController with the matching LayoutType.
        menuExtension.registerSubmenu(null, "oracle.modeler.layOutShapes", resourceBundle.getString("oracle.modeler.layOutShapes.text"),
              getMnemonic(resourceBundle, "oracle.modeler.layOutShapes.mnemonic"), ModelerMenuConstants.SECTION_LAYOUT_CTXT_MENU,
              ModelerMenuConstants.WEIGHT_LAY_OUT_SHAPES);


        menuExtension.registerMenuItem("oracle.modeler.layOutShapes", ControllerConstants.LAY_OUT_HIERARCHICAL_TB, Float.MAX_VALUE,
                ModelerMenuConstants.WEIGHT_LAY_OUT_HIERARCHICAL_TB);
        menuExtension.registerMenuItem("oracle.modeler.layOutShapes", ControllerConstants.LAY_OUT_HIERARCHICAL_BT, Float.MAX_VALUE,
                ModelerMenuConstants.WEIGHT_LAY_OUT_HIERARCHICAL_BT);
        menuExtension.registerMenuItem("oracle.modeler.layOutShapes", ControllerConstants.LAY_OUT_HIERARCHICAL_LR, Float.MAX_VALUE,
                ModelerMenuConstants.WEIGHT_LAY_OUT_HIERARCHICAL_LR);
        menuExtension.registerMenuItem("oracle.modeler.layOutShapes", ControllerConstants.LAY_OUT_HIERARCHICAL_RL, Float.MAX_VALUE,
                ModelerMenuConstants.WEIGHT_LAY_OUT_HIERARCHICAL_RL);
        menuExtension.registerMenuItem("oracle.modeler.layOutShapes", ControllerConstants.LAY_OUT_SYMMETRICAL, Float.MAX_VALUE,
                ModelerMenuConstants.WEIGHT_LAY_OUT_SYMMETRICAL);
        menuExtension.registerMenuItem("oracle.modeler.layOutShapes", ControllerConstants.LAY_OUT_GRID, Float.MAX_VALUE, 1);
        menuExtension.registerMenuItem("oracle.modeler.layOutShapes", ControllerConstants.LAY_OUT_ROW, Float.MAX_VALUE,
                ModelerMenuConstants.WEIGHT_LAY_OUT_ROW);

        menuExtension.registerMenuItem(null, Actions.BRING_TO_FRONT, ModelerMenuConstants.SECTION_SHAPE_ORDER_CTXT_MENU, 1);
        menuExtension.registerMenuItem(null, Actions.SEND_TO_BACK, ModelerMenuConstants.SECTION_SHAPE_ORDER_CTXT_MENU,
                ModelerMenuConstants.WEIGHT_SEND_TO_BACK);
        
        
        menuExtension.registerSubmenu(null, "oracle.modeler.transform", resourceBundle.getString("oracle.modeler.transform.text"),
              getMnemonic(resourceBundle, "oracle.modeler.transform.mnemonic"), ModelerMenuConstants.SECTION_TRANSFORM_CTXT_MENU, 1);


      menuExtension.registerMenuItem("oracle.modeler.transform", ControllerConstants.TRANSFORM_MODEL_ONLY, Float.MAX_VALUE, 1);
      menuExtension.registerMenuItem("oracle.modeler.transform", ControllerConstants.TRANSFORM_SAME_DIAGRAM, Float.MAX_VALUE,
              ModelerMenuConstants.WEIGHT_TRANSFORM_SAME_DIAGRAM);
      menuExtension.registerMenuItem("oracle.modeler.transform", ControllerConstants.TRANSFORM_NEW_DIAGRAM, Float.MAX_VALUE,
              ModelerMenuConstants.WEIGHT_TRANSFORM_NEW_DIAGRAM);
      
      // The generate submenu is registered here with no items of its own.
      menuExtension.registerSubmenu(null, "oracle.modeler.generate", resourceBundle.getString("oracle.modeler.generate.text"),
            getMnemonic(resourceBundle, "oracle.modeler.generate.mnemonic"), ModelerMenuConstants.SECTION_GENERATE_CTXT_MENU, 1);

        menuExtension.registerSubmenu(null, "oracle.modeler.zoom", resourceBundle.getString("oracle.modeler.zoom.text"),
              getMnemonic(resourceBundle, "oracle.modeler.zoom.mnemonic"), ModelerMenuConstants.SECTION_ZOOM_CTXT_MENU, 1f);



      // Zoom items, unlike the other submenu items, use real section constants SECTION_ZOOM_1 to
      // SECTION_ZOOM_3. Their weights rise in steps of 10 from 10 to 160 in this order: in, out,
      // 400% down to 5%, selected, fit to window. The gaps leave room for a new weight between two
      // neighbours.
      menuExtension.registerMenuItem("oracle.modeler.zoom", Actions.ZOOM_IN, ModelerMenuConstants.SECTION_ZOOM_1,
                10);
      menuExtension.registerMenuItem("oracle.modeler.zoom", Actions.ZOOM_OUT, ModelerMenuConstants.SECTION_ZOOM_1,
                20);
      // Zoom selected (150) and fit to window (160) sit in SECTION_ZOOM_3 and carry the highest
      // weights, even though they are registered before the percentage items.
      menuExtension.registerMenuItem("oracle.modeler.zoom", Actions.ZOOM_SELECTED, ModelerMenuConstants.SECTION_ZOOM_3,
                150);
      menuExtension.registerMenuItem("oracle.modeler.zoom", Actions.ZOOM_FIT_TO_WINDOW,
              ModelerMenuConstants.SECTION_ZOOM_3,
                160);
      // The percentage entries share SECTION_ZOOM_2 and run from 30 for 400% to 140 for 5%, so
      // larger zoom levels get smaller weights.
      menuExtension.registerMenuItem("oracle.modeler.zoom", Actions.ZOOM_400_PERCENT, ModelerMenuConstants.SECTION_ZOOM_2,
                30);
      menuExtension.registerMenuItem("oracle.modeler.zoom", Actions.ZOOM_200_PERCENT, ModelerMenuConstants.SECTION_ZOOM_2,
                40);
      menuExtension.registerMenuItem("oracle.modeler.zoom", Actions.ZOOM_150_PERCENT, ModelerMenuConstants.SECTION_ZOOM_2,
                50);
      menuExtension.registerMenuItem("oracle.modeler.zoom", Actions.ZOOM_125_PERCENT, ModelerMenuConstants.SECTION_ZOOM_2,
                60);
      menuExtension.registerMenuItem("oracle.modeler.zoom", Actions.ZOOM_100_PERCENT, ModelerMenuConstants.SECTION_ZOOM_2,
                70);
      menuExtension.registerMenuItem("oracle.modeler.zoom", Actions.ZOOM_75_PERCENT, ModelerMenuConstants.SECTION_ZOOM_2,
                80);
      menuExtension.registerMenuItem("oracle.modeler.zoom", Actions.ZOOM_50_PERCENT, ModelerMenuConstants.SECTION_ZOOM_2,
                90);
      menuExtension.registerMenuItem("oracle.modeler.zoom", Actions.ZOOM_40_PERCENT, ModelerMenuConstants.SECTION_ZOOM_2,
                100);
      menuExtension.registerMenuItem("oracle.modeler.zoom", Actions.ZOOM_25_PERCENT, ModelerMenuConstants.SECTION_ZOOM_2,
                110);
      menuExtension.registerMenuItem("oracle.modeler.zoom", Actions.ZOOM_15_PERCENT, ModelerMenuConstants.SECTION_ZOOM_2,
                120);
      menuExtension.registerMenuItem("oracle.modeler.zoom", Actions.ZOOM_10_PERCENT, ModelerMenuConstants.SECTION_ZOOM_2,
                130);
      menuExtension.registerMenuItem("oracle.modeler.zoom", Actions.ZOOM_5_PERCENT, ModelerMenuConstants.SECTION_ZOOM_2,
                140);

        // The two property editors share section SECTION_EDIT_PROPERTIES_CTXT_MENU and weight 1f.
        // Locate element and go to source join the same section with their own weights.
        menuExtension.registerMenuItem(null, Actions.EDIT_PROPERTIES, ModelerMenuConstants.SECTION_EDIT_PROPERTIES_CTXT_MENU, 1f);
        menuExtension.registerMenuItem(null, Actions.EDIT_VISUAL_PROPERTIES, ModelerMenuConstants.SECTION_EDIT_PROPERTIES_CTXT_MENU,
                1f);

        menuExtension.registerMenuItem(null, ControllerConstants.LOCATE_ELEMENT,
                ModelerMenuConstants.SECTION_EDIT_PROPERTIES_CTXT_MENU, ModelerMenuConstants.WEIGHT_LOCATE_ELEMENT);
        menuExtension.registerMenuItem(null, ControllerConstants.GO_TO_SOURCE,
                ModelerMenuConstants.SECTION_EDIT_PROPERTIES_CTXT_MENU, ModelerMenuConstants.WEIGHT_GO_TO_SOURCE);
        

        menuExtension.registerMenuItem(null, ControllerConstants.COPY_VISUAL_PROPERTIES,
                ModelerMenuConstants.SECTION_EDIT_PASTE_CTXT_MENU, ModelerMenuConstants.WEIGHT_COPY_VISUAL_PROPERTIES);
        menuExtension.registerMenuItem(null, ControllerConstants.PASTE_VISUAL_PROPERTIES,
                ModelerMenuConstants.SECTION_EDIT_PASTE_CTXT_MENU, ModelerMenuConstants.WEIGHT_PASTE_VISUAL_PROPERTIES);

        // Marks these ids as dynamic with the menu extension. The list covers add to diagram,
        // publish, align, distribute, straighten, the line-style, optimize, view-as, layout,
        // transform and zoom items, bring to front, send to back, and show related and
        // implementation. Other entries, such as EDIT_INLINE, DRILL_DOWN and DELETE_FROM_MODEL,
        // are registered without this call.
        menuExtension.registerDynamic(ControllerConstants.ADD_TO_DIAGRAM, Actions.ALIGN, Actions.DISTRIBUTE, Actions.STRAIGHTEN_LINK,
                ControllerConstants.LINE_STYLE_OBLIQUE, ControllerConstants.LINE_STYLE_RECTILINEAR,
                ControllerConstants.OPTIMIZE_HEIGHT_AND_WIDTH, ControllerConstants.OPTIMIZE_HEIGHT,
                ControllerConstants.OPTIMIZE_WIDTH, Actions.BRING_TO_FRONT, Actions.SEND_TO_BACK, ControllerConstants.VIEW_ICONIC,
                ControllerConstants.VIEW_SYMBOLIC, ControllerConstants.VIEW_EXPANDED, Actions.PUBLISH_DIAGRAM,
              ControllerConstants.LAY_OUT_GRID, ControllerConstants.LAY_OUT_HIERARCHICAL_BT,
              ControllerConstants.LAY_OUT_HIERARCHICAL_LR, ControllerConstants.LAY_OUT_HIERARCHICAL_RL,
              ControllerConstants.LAY_OUT_HIERARCHICAL_TB,
              ControllerConstants.LAY_OUT_ROW, ControllerConstants.LAY_OUT_SYMMETRICAL,
                ControllerConstants.SHOW_RELATED_ELEMENTS, ControllerConstants.SHOW_IMPLEMENTATION_ELEMENTS,
                ControllerConstants.TRANSFORM_MODEL_ONLY, ControllerConstants.TRANSFORM_SAME_DIAGRAM,
              ControllerConstants.TRANSFORM_NEW_DIAGRAM,
              Actions.ZOOM_IN, Actions.ZOOM_OUT, Actions.ZOOM_SELECTED, Actions.ZOOM_FIT_TO_WINDOW,
              Actions.ZOOM_400_PERCENT, Actions.ZOOM_200_PERCENT, Actions.ZOOM_150_PERCENT, Actions.ZOOM_125_PERCENT,
              Actions.ZOOM_100_PERCENT, Actions.ZOOM_75_PERCENT, Actions.ZOOM_50_PERCENT, Actions.ZOOM_40_PERCENT,
              Actions.ZOOM_25_PERCENT, Actions.ZOOM_15_PERCENT, Actions.ZOOM_10_PERCENT, Actions.ZOOM_5_PERCENT);
    }

    /**
     * Turns the first character of a bundle string into its integer code. For example, the string
     * "Show" gives 'S', which is 83. An empty string makes charAt(0) throw
     * StringIndexOutOfBoundsException, and a missing key throws MissingResourceException.
     */
    private Integer getMnemonic(ResourceBundle resourceBundle, String suffix) {

        String mnemonicStr = resourceBundle.getString(suffix);
        // Assigning a char to an int widens it to its UTF-16 code unit value. Characters after the
        // first are ignored.
        int mnemonic = mnemonicStr.charAt(0);
        return new Integer(mnemonic);
    }

    /**
     * Runs once per diagram context and binds command ids to controller instances in that
     * context's ModularControllerPlugin. Some commands use named constants and others use literal
     * ids. Registering a second handler under an id already used here would depend on how
     * registerHandler treats duplicates.
     */
    @Override
    public void install(DiagramContext context) {

        // The cast assumes the context already holds a ModularControllerPlugin. If getPlugin
        // returns null, the first registerHandler call throws NullPointerException.
        ModularControllerPlugin controllerPlugin = (ModularControllerPlugin)context
                .getPlugin(ModularControllerPlugin.class);

        // undo and redo share one controller
        UndoRedoController undoRedoController = new UndoRedoController();
        // Passing the same instance under both ids means any state the controller keeps is shared
        // between the two commands.
        controllerPlugin.registerHandler(5, undoRedoController);
        controllerPlugin.registerHandler(6, undoRedoController);
        
      controllerPlugin.registerHandler(ControllerConstants.CMD_ADD_TO_DIAGRAM, new AddToDiagramController());
        controllerPlugin.registerHandler(ControllerConstants.CMD_LOCATE_ELEMENT, new LocateController());

        controllerPlugin.registerHandler(ControllerConstants.CMD_MOVE_CHILDREN, new MoveChildrenController());
        controllerPlugin.registerHandler(ControllerConstants.CMD_MANAGE_CHILDREN, new ManageChildrenController());
        controllerPlugin.registerHandler(Actions.CMD_PUBLISH_DIAGRAM, new PublishHandler());
        controllerPlugin.registerHandler(Actions.CMD_SEND_TO_BACK, new SendToBackController());
        controllerPlugin.registerHandler(Actions.CMD_BRING_TO_FRONT, new BringToFrontController());

        controllerPlugin.registerHandler(ControllerConstants.CMD_EDIT_INLINE, new EditInlineController());
        controllerPlugin.registerHandler(ControllerConstants.CMD_SHOW_RELATED_ELEMENTS, new ShowRelatedController());
        controllerPlugin.registerHandler(ControllerConstants.CMD_SHOW_IMPLEMENTATION_ELEMENTS,
                new ShowImplementationController());
        controllerPlugin.registerHandler(ControllerConstants.CMD_DUPLICATE, new DuplicateController());
        // Literal ids 20, 22 and 47 are registered next to named constants. Any change to them
        // must match whatever raises those commands elsewhere.
        controllerPlugin.registerHandler(20, new RemoveFromDiagramController());
        controllerPlugin.registerHandler(47, new EraseFromDiskController());
        // Each view-as command gets its own ViewAsController with a fixed presentation. The iconic
        // command is paired with Presentation.COMPACT, not a presentation of the same name.
        controllerPlugin.registerHandler(ControllerConstants.CMD_VIEW_SYMBOLIC, new ViewAsController(Presentation.SYMBOLIC));
        controllerPlugin.registerHandler(ControllerConstants.CMD_VIEW_ICONIC, new ViewAsController(Presentation.COMPACT));
        controllerPlugin.registerHandler(ControllerConstants.CMD_VIEW_EXPANDED, new ViewAsController(Presentation.EXPANDED));
        // Line-style controllers take the style as a constructor argument. Two instances cover the
        // rectilinear and oblique menu items.
        controllerPlugin.registerHandler(ControllerConstants.CMD_LINE_STYLE_RECTILINEAR,
                new LineStyleController(LineStyleHandler.Style.RECTILINEAR));
        controllerPlugin.registerHandler(ControllerConstants.CMD_LINE_STYLE_OBLIQUE,
                new LineStyleController(LineStyleHandler.Style.OBLIQUE));
        controllerPlugin.registerHandler(ControllerConstants.CMD_GO_TO_SOURCE, new GoToSourceController());

        controllerPlugin.registerHandler(Actions.CMD_EDIT_PROPERTIES, new EditPropertiesController());
        controllerPlugin.registerHandler(Actions.CMD_EDIT_VISUAL_PROPERTIES, new EditVisualPropertiesController());
        controllerPlugin.registerHandler(ControllerConstants.CMD_HIDE_SELECTED_SHAPES, new HideShapeController());
        controllerPlugin.registerHandler(ControllerConstants.CMD_SHOW_ALL_HIDDEN_EDGES, new ShowHiddenShapeController());
        controllerPlugin.registerHandler(ControllerConstants.CMD_SHOW_ALL_HIDDEN_MEMBERS, new ShowHiddenMembersController());

        controllerPlugin.registerHandler(22, new SelectAllController());
        controllerPlugin.registerHandler(ControllerConstants.CMD_SELECT_ALL_THIS_TYPE, new SelectAllThisTypeController());

        // cut, copy and paste
        controllerPlugin.registerHandler(17, ClipboardController.CUT_CONTROLLER);
        // The cut, copy and paste commands use shared static controllers from ClipboardController,
        // not new instances. Every diagram context therefore registers the same three objects.
        controllerPlugin.registerHandler(18, ClipboardController.COPY_CONTROLLER);
        controllerPlugin.registerHandler(19, ClipboardController.PASTE_CONTROLLER);

        // One AutoLayoutController is created per layout command, each fixed to a single
        // LayoutType. The command-to-type pairing here is the only link between a layout menu item
        // and its algorithm.
        controllerPlugin.registerHandler(ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_TB,
                new AutoLayoutController(AutoLayoutProvider.LayoutType.HIER_TB));
        controllerPlugin.registerHandler(ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_BT,
                new AutoLayoutController(AutoLayoutProvider.LayoutType.HIER_BT));
        controllerPlugin.registerHandler(ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_RL,
                new AutoLayoutController(AutoLayoutProvider.LayoutType.HIER_RL));
        controllerPlugin.registerHandler(ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_LR,
                new AutoLayoutController(AutoLayoutProvider.LayoutType.HIER_LR));
        controllerPlugin.registerHandler(ControllerConstants.CMD_LAY_OUT_SYMMETRICAL,
              new AutoLayoutController(AutoLayoutProvider.LayoutType.SYMM));
        controllerPlugin.registerHandler(ControllerConstants.CMD_LAY_OUT_GRID,
              new AutoLayoutController(AutoLayoutProvider.LayoutType.GRID));
        controllerPlugin.registerHandler(ControllerConstants.CMD_LAY_OUT_ROW,
              new AutoLayoutController(AutoLayoutProvider.LayoutType.ROW));

        // Transform commands follow the same pattern, with one TransformController per
        // TransformType. These match the three items of the transform submenu.
        controllerPlugin.registerHandler(ControllerConstants.CMD_TRANSFORM_MODEL_ONLY,
                new TransformController(TransformType.MODEL_ONLY));
        controllerPlugin.registerHandler(ControllerConstants.CMD_TRANSFORM_NEW_DIAGRAM,
                new TransformController(TransformType.NEW_DIAGRAM));
        controllerPlugin.registerHandler(ControllerConstants.CMD_TRANSFORM_SAME_DIAGRAM,
                new TransformController(TransformType.SAME_DIAGRAM));

        controllerPlugin.registerHandler(ControllerConstants.CMD_DRILL_DOWN, new DrillDownController());
        
        // Going by the three commands, the first flag goes with width and the second with height.
        // Both true optimizes both dimensions, (false, true) height only, and (true, false) width
        // only.
        controllerPlugin.registerHandler(ControllerConstants.CMD_OPTIMIZE_HEIGHT_AND_WIDTH, new OptimizeShapeSizeController(
                true, true));
        controllerPlugin.registerHandler(ControllerConstants.CMD_OPTIMIZE_HEIGHT, new OptimizeShapeSizeController(false, true));
        controllerPlugin.registerHandler(ControllerConstants.CMD_OPTIMIZE_WIDTH, new OptimizeShapeSizeController(true, false));
        
        // The toolbar plugin is built from this context and stored under the ToolbarPlugin key, so
        // lookups by that interface return this modeler-specific instance.
        ModelerToolbarPlugin toolbarPlugin = new ModelerToolbarPlugin(context);
      context.addPlugin(ToolbarPlugin.class, toolbarPlugin);

      // The fixed zoom commands each get their own handler instance, bound to the ids registered
      // as menu items in initConfig.
      controllerPlugin.registerHandler(Actions.CMD_ZOOM_IN, new ZoomInHandler());
      controllerPlugin.registerHandler(Actions.CMD_ZOOM_OUT, new ZoomOutHandler());
      controllerPlugin.registerHandler(Actions.CMD_ZOOM_SELECTED, new ZoomSelectedHandler());
      controllerPlugin.registerHandler(Actions.CMD_ZOOM_FIT_TO_WINDOW, new ZoomFitToWindowHandler());
      // Twelve separate ZoomPercentageHandler instances are created with no arguments. Nothing
      // here passes the percentage, so the handler must work it out from the command it receives.
      controllerPlugin.registerHandler(Actions.CMD_ZOOM_100_PERCENT, new ZoomPercentageHandler());
      controllerPlugin.registerHandler(Actions.CMD_ZOOM_10_PERCENT, new ZoomPercentageHandler());
      controllerPlugin.registerHandler(Actions.CMD_ZOOM_125_PERCENT, new ZoomPercentageHandler());
      controllerPlugin.registerHandler(Actions.CMD_ZOOM_150_PERCENT, new ZoomPercentageHandler());
      controllerPlugin.registerHandler(Actions.CMD_ZOOM_15_PERCENT, new ZoomPercentageHandler());
      controllerPlugin.registerHandler(Actions.CMD_ZOOM_200_PERCENT, new ZoomPercentageHandler());
      controllerPlugin.registerHandler(Actions.CMD_ZOOM_25_PERCENT, new ZoomPercentageHandler());
      controllerPlugin.registerHandler(Actions.CMD_ZOOM_400_PERCENT, new ZoomPercentageHandler());
      controllerPlugin.registerHandler(Actions.CMD_ZOOM_40_PERCENT, new ZoomPercentageHandler());
      controllerPlugin.registerHandler(Actions.CMD_ZOOM_50_PERCENT, new ZoomPercentageHandler());
      controllerPlugin.registerHandler(Actions.CMD_ZOOM_5_PERCENT, new ZoomPercentageHandler());
      controllerPlugin.registerHandler(Actions.CMD_ZOOM_75_PERCENT, new ZoomPercentageHandler());

      // Copy and paste of visual properties are separate controllers bound to their own command
      // ids. The ModelerCopyPastePlugin is then added under the CopyPastePlugin key for this
      // context.
      controllerPlugin.registerHandler(ControllerConstants.CMD_COPY_VISUAL_PROPERTIES, new VisualPropertyCopyController());
      controllerPlugin.registerHandler(ControllerConstants.CMD_PASTE_VISUAL_PROPERTIES, new VisualPropertyPasteController());
      ModelerCopyPastePlugin copyPastePlugin = new ModelerCopyPastePlugin(context);
      context.addPlugin(CopyPastePlugin.class, copyPastePlugin);


      // revert changes
      controllerPlugin.registerHandler(52, new RevertController());

    }
    /**
     * Supplies the diagram's default extensions: one combiner, and a map entry giving a default
     * options panel for the PanelContentHandler key.
     */
    private static class SACDiagramExtension implements DiagramExtension {

        @Override
        public Set<ExtensionCombiner<?>> getCombiners() {
            // Returns a new set on each call holding a single PanelContentHandlerCombiner, which
            // settles conflicts between PanelContentHandler extensions.
            Set<ExtensionCombiner<?>> combiners = new HashSet<ExtensionCombiner<?>>();
            combiners.add(new PanelContentHandlerCombiner());
            return combiners;
        }

        /**
         * The diagramConfig argument is not used. Each call returns a new map with a new
         * DefaultDiagramOptions.
         */
        @Override
        public Map<Class<?>, Object> getExtensions(ModelerConfig diagramConfig) {

            Map<Class<?>, Object> extensions = new HashMap<>();
            // Registers the options panel as a PanelContentHandler. DefaultDiagramOptions is the
            // type OverrideCombiner recognises as the default.
            extensions.put(PanelContentHandler.class, new DefaultDiagramOptions());

            return extensions;
        }

    }

    /**
     * Exists so the default panel has a distinct runtime type. OverrideCombiner tells it apart
     * from other PanelContentHandler extensions with an instanceof check.
     */
    private static class DefaultDiagramOptions extends DiagramOptions {
        public DefaultDiagramOptions() {
            // Passes the fixed string "diagram" to the DiagramOptions constructor. This is the
            // only state this subclass adds.
            super("diagram");
        }
    }

    /**
     * Fixes OverrideCombiner to the PanelContentHandler class so it can be created with no
     * arguments in getCombiners.
     */
    private static class PanelContentHandlerCombiner extends OverrideCombiner<PanelContentHandler> {

        public PanelContentHandlerCombiner() {
            super(PanelContentHandler.class);
        }
    }

    /**
     * Merges every extension registered for one class into a single result. Any number of
     * DefaultDiagramOptions instances count as the default, and at most one other instance may act
     * as the override.
     */
    private static class OverrideCombiner<T> implements ExtensionCombiner<T> {

        /**
         * Set once in the constructor. It is used as the return value of getExtensionClass and in
         * the error message when overrides conflict.
         */
        private Class<T> m_clazz;

        public OverrideCombiner(Class<T> clazz) {
            m_clazz = clazz;
        }

        /**
         * Examples: [default, X] returns X; [default] returns the default; [X, Y] throws
         * IllegalStateException; an empty collection returns null. If several defaults appear, the
         * last one in iteration order is kept.
         */
        @Override
        public T createExtension(Collection<T> extensions) {

            T defaultExtension = null;
            T overrideExtension = null;

            for (T h : extensions) {

                // The default is found by its concrete class, not by T. Any PanelContentHandler
                // that is not a DefaultDiagramOptions is treated as an override, whichever module
                // supplied it.
                if (h instanceof DefaultDiagramOptions) {
                    defaultExtension = h;
                } else { // anything else is taken as the override extension
                    if (overrideExtension == null) {
                        overrideExtension = h;
                    } else {
                        // A second non-default extension is rejected instead of being picked
                        // arbitrarily, so two overriding panels cannot both be installed.
                        throw new IllegalStateException("There should only be a single instance of the "
                                + m_clazz.getName() + " extension");
                    }
                }
            }

            // If an override exists then use it, otherwise use the default
            return overrideExtension != null ? overrideExtension : defaultExtension;
        }

        /**
         * Tells the combining code which extension class this combiner handles, namely the class
         * given to the constructor.
         */
        @Override
        public Class<T> getExtensionClass() {
            return m_clazz;
        }

    }

}
