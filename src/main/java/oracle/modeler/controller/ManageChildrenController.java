package oracle.modeler.controller;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.text.Collator;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListModel;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.shuttle.ListPicker;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.bali.share.nls.StringUtils;
import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.StringComparator;
import oracle.bali.share.util.IntegerUtils;
import oracle.bm.util.ui.HintLabel;
import oracle.diagram.framework.graphic.GraphicDescriptor;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.view.ViewUtil;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.help.HelpSystem;
import oracle.javatools.editor.EditorProperties;
import oracle.javatools.editor.highlight.HighlightRegistry;
import oracle.javatools.editor.highlight.HighlightStyle;
import oracle.modeler.accessibility.GraphicDescriptorCreator;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;

/** Manage children controller moves children into and out of the selected
 * manager through a shuttle dialog.
 * The controller can only handle one node at a time.
 */
public class ManageChildrenController extends ModelerController {

  /**
   * Shows a graphic by its descriptor name and icon, and also serves as the sort comparator for
   * its list, so the pickers order items by the same name the user sees.
   */
  private static class GraphicListCellRenderer extends DefaultListCellRenderer
    implements Comparator {
    private StringComparator _stringComparator;
    private Context _context;
    //need to compare to find the new added shapes,
    //then we can highlight the added display text.
    private Set<IlvGraphic> _compareSet;
    /**
     * Background used for items not in _compareSet; it is read only when _compareSet is non-null,
     * so the combo box renderer can pass null for both.
     */
    private HighlightStyle _style;

    public GraphicListCellRenderer(Context context, 
                                   Set<IlvGraphic> compareSet,
                                   HighlightStyle style) {
      super();
      _context = context;
      _compareSet = compareSet;
      _style = style;
      _stringComparator = 
          new StringComparator(Collator.getInstance(Locale.getDefault()));
    }

    /**
     * Drops all references once the dialog is closed; after this, compare throws on the null
     * comparator, so the renderer must not be reused.
     */
    public void clean() {
      _stringComparator = null;
      _context = null;
      _compareSet = null;
      _style = null;
    }

    public Component getListCellRendererComponent(JList list, Object value,
                                                  int index,
                                                  boolean isSelected,
                                                  boolean cellHasFocus) {
      IlvGraphic g = (IlvGraphic)value;
      JLabel jtf =
        (JLabel)super.getListCellRendererComponent(list, value, index,
                                                   isSelected, cellHasFocus);
      GraphicDescriptor gd = getGraphicDescriptor(g);
      if (gd != null) {
        jtf.setText(gd.getName());
        jtf.setIcon(gd.getIcon());
      }
      //need to highlight the item
      if(!isSelected && _compareSet != null) {
        // Items missing from the initial set are the ones the user shuttled into this list, so
        // they get the style background; selected rows keep the selection colours.
        jtf.setBackground(
          _compareSet.contains(g) ? 
            list.getBackground() : _style.getBackgroundColor() );
      }
      return jtf;
    }

    /**
     * Unlike rendering, this assumes both items have a descriptor; a graphic whose nearest config
     * has no GraphicDescriptorCreator throws NullPointerException here.
     */
    public int compare(Object item1, Object item2) {
      GraphicDescriptor gd1 =
        getGraphicDescriptor((IlvGraphic)item1);
      GraphicDescriptor gd2 =
        getGraphicDescriptor((IlvGraphic)item2);
      return _stringComparator.compare(gd1.getName(), gd2.getName());
    }

    /**
     * Returns null when there is no nearest config or it lacks a GraphicDescriptorCreator; a new
     * descriptor is created on every call.
     */
    private GraphicDescriptor getGraphicDescriptor(IlvGraphic graphic) {
      ModelerConfig mc = ModelerConfig.getNearestConfig(graphic);
      GraphicDescriptorCreator gdc =
        mc != null ?
        mc.getExtension(GraphicDescriptorCreator.class) : null;
      if (gdc != null) {
        return gdc.createDescriptor(_context, graphic);
      } else {
        return null;
      }
    }

  }


  public ManageChildrenController() {
    super(ControllerType.SINGLE_SELECTION);
  }

  /** Updates the state of the action, by evaluating the
   * specified Context or GraphicGrouper.
   * @param action The IDE action
   * @param context The Context to use
   * @param grouper The GraphicGrouper to use
   */
  @Override
  protected void updateAction(IdeAction action, Context context,
                              GraphicGrouper grouper) {
    Collection<IlvGraphic> graphics =
      grouper.getExtensionClassGraphics(ManageChildrenHandler.class,
                                        GraphicGrouper.GroupType.MAIN_SELECTION);
    // Takes the first graphic; update calls this before canHandle, so an empty selection leaves
    // the action state to canHandle.
    if (graphics.isEmpty()) {
      return;
    }
    IlvGraphic graphic = graphics.iterator().next();
    ModelerConfig config = ModelerConfig.getConfig (graphic);
    ManageChildrenHandler handler = 
      config.getExtension(ManageChildrenHandler.class);
    // Only managers are passed to the handler; for any other graphic the action state is left as
    // it was.
    if (graphic instanceof IlvManager) {
      handler.updateAction(action, graphic);
    }
  }

  /** Handle the ide action. You can get the selected graphic object via
   * the grouper object.
   * @param context The context to handle
   * @param grouper The GraphicGrouper to use
   */
  protected void handle(final Context context, GraphicGrouper grouper) {
    Collection<IlvGraphic> graphics =
      grouper.getExtensionClassGraphics(ManageChildrenHandler.class,
                                        GraphicGrouper.GroupType.MAIN_SELECTION);
    IlvGraphic graphic = graphics.iterator().next();
    // The cast relies on canHandle having admitted only a single IlvManager.
    IlvManager graphicAsMgr = (IlvManager)graphic;
    ModelerConfig config =  ModelerConfig.getConfig (graphic);
    ManageChildrenHandler handler = config.getExtension(ManageChildrenHandler.class);
    //here are the available and selected children sets, shown
    //initially in the fromList and the toList.
    Set<IlvGraphic> availableChildren = new HashSet<IlvGraphic>();
    Set<IlvGraphic> selectedChildren = new HashSet<IlvGraphic>();
    //we call this function to help determine the 2 sets
    handler.getChildren(getDiagramContext(context), graphicAsMgr,
                        availableChildren, selectedChildren);
    //ask the invoked manager's handler will all the possible manager
    //to put the elements into in the whole diagram.
    List<IlvManager> contextList = 
      handler.getTargetContextList(graphicAsMgr);
    // A null compare set means no combo item is ever highlighted and the null style is never read.
    GraphicListCellRenderer comboBoxRenderer = 
              new GraphicListCellRenderer(context, null, null);
    JComboBox contextComboBox = new JComboBox(new Vector(contextList));
    contextComboBox.setRenderer(comboBoxRenderer);
    // A non-editable JComboBox ignores an item not in its model, so a default outside contextList
    // leaves the first entry selected.
    contextComboBox.setSelectedItem(
      handler.getDefaultTargetContext(graphicAsMgr));
    HighlightRegistry highlightRegistry =
      EditorProperties.getProperties().getHighlightRegistry();
    HighlightStyle additionStyle = 
      highlightRegistry.lookupStyle("inline-compare-addition");
    HighlightStyle deletionStyle = 
      highlightRegistry.lookupStyle("inline-compare-deletion");
    
    //The following part will construct the dialog ui of the shuttle
    //elements moved into the fromList will be displayed in deletion style
    GraphicListCellRenderer fromListRenderer = new GraphicListCellRenderer(context,
                                                   availableChildren,
                                                   deletionStyle);
    // The Vector copies the set, so the shuttle edits its own list while availableChildren stays
    // the initial snapshot used below.
    JList fromList = new JList(new Vector(availableChildren));
    fromList.setCellRenderer(fromListRenderer);
    // Sorting uses the renderer, i.e. descriptor names under the default-locale collator.
    ListPicker fromPicker = new ListPicker(fromList) {
        protected Comparator getComparator() {
          return fromListRenderer;
        }
      };
    fromPicker.setItemsSorted(true);
    //elements moved into the toList will be displayed in addition style
    GraphicListCellRenderer toListRenderer = new GraphicListCellRenderer(context,
                                                 selectedChildren, 
                                                 additionStyle);
    JList toList = new JList(new Vector(selectedChildren));
    toList.setCellRenderer(toListRenderer);
    ListPicker toPicker = new ListPicker(toList) {
        protected Comparator getComparator() {
          return toListRenderer;
        }
      };
    toPicker.setItemsSorted(true);

    Shuttle shuttle = new Shuttle();
    shuttle.setFromPicker(fromPicker);
    shuttle.setToPicker(toPicker);

    HintLabel hintLabel = new HintLabel(handler.getHintText(context, graphicAsMgr));
    hintLabel.setBorder(new EmptyBorder(0, 0, 15, 0));
    String labelText = 
      handler.getTargetContextListText(context, graphicAsMgr);
    JLabel label =
      new JLabel(StringUtils.stripMnemonic(labelText));
    //set the mnemonic to the jlabel
    int keyCode = StringUtils.getMnemonicKeyCode(labelText);
    label.setDisplayedMnemonic(IntegerUtils.getInteger(keyCode)
                               .intValue());  
    label.setLabelFor(contextComboBox);
    label.setBorder(new EmptyBorder(15, 0, 2, 0));

    JPanel southPanel = new JPanel(new BorderLayout());
    southPanel.add(label, BorderLayout.NORTH);
    southPanel.add(contextComboBox, BorderLayout.CENTER);

    JPanel panel = new JPanel();
    panel.setLayout(new BorderLayout());
    panel.add(hintLabel, BorderLayout.NORTH);
    panel.add(shuttle, BorderLayout.CENTER);
    panel.add(southPanel, BorderLayout.SOUTH);

    JEWTDialog dlg =
      new JEWTDialog(Ide.getMainWindow(),
                     handler.getDialogTitle(context, graphicAsMgr),
                     7);
    dlg.setResizable(true);
    dlg.setContent(panel);
    dlg.setPreferredSize(380, 360);
    HelpSystem.getHelpSystem().registerTopic(panel,
                                             handler.getDialogHelpTopic(context,
                                                                        graphicAsMgr));

    
    //pack the dialog to make the dialog take up less space.
    dlg.pack();
    dlg.setCenterOver(Ide.getMainWindow());
    // Nothing is moved unless the dialog is confirmed; the renderers are cleaned either way.
    if (dlg.runDialog()) {
      IlvManager topMgr = ManagerUtil.getTopManager(graphic);
      IlvGraphic translateGraphic = null;
      // Redraws are batched until reDrawViews, and every adjusting flag set here is cleared below
      // in reverse order; the calls must stay paired or listeners stay in adjusting mode.
      topMgr.initReDraws();
      topMgr.setSelectionAdjusting(true);
      topMgr.setContentsAdjusting(true);
      topMgr.deSelectAll(true, true);
      //fire the event to allow the draw area update the
      //ui layout.
      graphicAsMgr.setContentsAdjusting(true);
      //below is the process to manipulating the element,
      //first we find all of the elements in the fromlist
      //which are not in the initial hashset.
      //then we will add them to the target manager.
      HashSet<IlvGraphic> toMoveGraphics = new HashSet<IlvGraphic>();
      // Items now in fromList but absent from the initial available set were taken out of the
      // manager by the user; they go to the context chosen in the combo box.
      ListModel model = fromList.getModel();
      int size = model.getSize();
      for (int i = 0; i < size; i++) {
        IlvGraphic g = (IlvGraphic)model.getElementAt(i);
        if (!availableChildren.contains(g)) {
          //we need to move this item to the new container
          toMoveGraphics.add(g);
        }
      }
      if (!toMoveGraphics.isEmpty()) {
        //move graphics to the specific context
        IlvManager targetContext = (IlvManager)contextComboBox.getSelectedItem();
        //fire the event to allow the draw area update the
        //ui layout.
        targetContext.setSelectionAdjusting(true);
        targetContext.setContentsAdjusting(true);
        // The handler returns what it actually moved, possibly fewer than requested; only those
        // are selected.
        Set<IlvGraphic> moved =
          handler.moveGraphics(getDiagramContext(context), targetContext,
                               toMoveGraphics);
        //select all the moved graphics in the target manager
        if (!moved.isEmpty()) {
          for(IlvGraphic g : moved) {
            targetContext.setSelected(g, true, true);
          }
          // An arbitrary moved graphic, since the set is unordered, is scrolled into view after
          // adjusting ends.
          translateGraphic = moved.iterator().next();
        }
        //fire the event to allow the draw area update the ui layout
        targetContext.setContentsAdjusting(false);
        targetContext.setSelectionAdjusting(false);
        //clear the hashset now
        toMoveGraphics.clear();
      }
      //find all the elements in the toList which are not in
      //the initial hashset.
      model = toList.getModel();
      // The set was cleared above, so it now collects only items the user added to the manager.
      size = model.getSize();
      for (int i = 0; i < size; i++) {
        IlvGraphic g = (IlvGraphic)model.getElementAt(i);
        if (!selectedChildren.contains(g)) {
          //we need to move this item to the new container
          toMoveGraphics.add(g);
        }
      }
      // These go into the managed graphic itself; the returned set is ignored, so they are neither
      // selected nor scrolled to.
      if (!toMoveGraphics.isEmpty()) {
        //here we move graphics to the previous manager 
        handler.moveGraphics(getDiagramContext(context), graphicAsMgr,
                               toMoveGraphics);
      }
      //fire the event to allow the draw area update the ui layout
      graphicAsMgr.setContentsAdjusting(false);
      //update the ui layout
      topMgr.setContentsAdjusting(false);
      topMgr.setSelectionAdjusting(false);
      if (translateGraphic != null){
        //we must adjust the view's position in order
        //to let the view have a better location to display
        //the added element.
        ViewUtil.ensureVisible(getDiagramContext(context).getManagerView(),
                                translateGraphic, false);
      }
      topMgr.reDrawViews();
    }
    // Runs on cancel as well as on confirm.
    comboBoxRenderer.clean();
    fromListRenderer.clean();
    toListRenderer.clean();
  }

  /** Returns true if the action should be enabled, by evaluating the
   * specified Context or GraphicGrouper.
   * @param context The Context to use
   * @param grouper The GraphicGrouper to use
   */
  protected boolean canHandle(Context context, GraphicGrouper grouper) {
    Collection<IlvGraphic> graphics =
      grouper.getExtensionClassGraphics(ManageChildrenHandler.class,
                                        GraphicGrouper.GroupType.MAIN_SELECTION);
    // Enabled only for exactly one selected graphic that is a manager and whose handler agrees;
    // the config and its handler are assumed present.
    if (graphics.size() != 1) {
      return false;
    }
    IlvGraphic graphic = graphics.iterator().next();
    if (!(graphic instanceof IlvManager)) {
      return false;
    }
    ModelerConfig config = ModelerConfig.getConfig (graphic);
    ManageChildrenHandler handler = 
      config.getExtension(ManageChildrenHandler.class);
    return handler.canManageChildren((IlvManager)graphic);
  }

  /** Returns true if the action should be visible, by evaluating the
   * specified Context or GraphicGrouper.
   * @param context The Context to use
   * @param grouper The GraphicGrouper to use
   */
  protected boolean isAvailable(Context context, GraphicGrouper grouper) {
    Collection<IlvGraphic> graphics =
      grouper.getExtensionClassGraphics(ManageChildrenHandler.class,
                                        GraphicGrouper.GroupType.MAIN_SELECTION);
    // Visibility needs only a single graphic; canHandle adds the manager and handler checks.
    return graphics.size() == 1;    
  }
}
