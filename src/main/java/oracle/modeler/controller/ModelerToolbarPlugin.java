/*
 * Adds a layout menu button, a fill color chooser and font name and font size combo boxes to the
 * diagram toolbar, and keeps their enabled state and selection in step with the diagram.
 * createToolbarImpl builds the per-view actions and widgets and registers the plugin as a listener
 * on the manager view, its manager and any preference stores passed to observePreferenceStore.
 * Each selection change, manager swap or preference change ends in update, which refreshes every
 * action against the view's context. Code elsewhere can push values into the widgets quietly
 * through the select and set methods, so the bound commands do not run. disposeImpl removes every
 * listener that was added.
 */
package oracle.modeler.controller;

import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.event.ManagerChangedEvent;
import ilog.views.event.ManagerChangedListener;
import ilog.views.event.ManagerSelectionChangedEvent;
import ilog.views.event.ManagerSelectionListener;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.controller.modular.ModularController;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.PreferenceStoreListener;
import oracle.diagram.framework.preference.event.PreferenceStoreEvent;
import oracle.diagram.framework.toolbar.DefaultDiagramToolbarPlugin;
import oracle.diagram.framework.toolbar.DiagramColorChoiceToolButton;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.ActionMenuToolButton;
import oracle.ide.controls.Toolbar;
import oracle.ide.controls.ToolbarItem;
import oracle.ide.view.View;

/**
 * Diagram toolbar plugin adding layout, fill color and font controls.
 */
public class ModelerToolbarPlugin extends DefaultDiagramToolbarPlugin
                                  implements ManagerSelectionListener, 
                                             PreferenceStoreListener,
                                             ManagerChangedListener {   

    /**
     * Indexes into m_layoutActions. They must match the order in which addLayoutToolbarItem fills
     * that array.
     */
    private static final int LAYOUT_TB = 0;
    private static final int LAYOUT_BT = 1;
    private static final int LAYOUT_LR = 2;
    private static final int LAYOUT_RL = 3;
    private static final int LAYOUT_SYMM = 4;
    private static final int LAYOUT_GRID = 5;
    private static final int LAYOUT_ROW = 6;
    
	/**
	 * Per-view actions created in createToolbarImpl. The widgets fire them, and update refreshes
	 * their enabled state.
	 */
	private IdeAction m_fillColor;
	private IdeAction m_font;
	private IdeAction m_fontSize;
	private DiagramColorChoiceToolButton m_colorChoiceButton;
	private ToolbarComboBox m_toolbarFontNameComboBox;
	private ToolbarComboBox m_toolbarFontSizeComboBox;
	private View m_view;
	private ActionMenuToolButton m_layoutButton;
	private Action []m_layoutActions;
    /**
     * The manager view and the manager the plugin currently listens to, kept so that disposeImpl
     * can unregister from exactly those objects.
     */
    private IlvManager m_mgr;
    private IlvManagerView m_mgrView;
    /**
     * Stores this plugin listens to. The set drops duplicates, keeps insertion order, and is
     * emptied at the start of every update.
     */
    private final Set<PreferenceStore> m_observedStores =
        new LinkedHashSet<PreferenceStore>();
    
	
	public ModelerToolbarPlugin(DiagramContext diagramContext) {
		super(diagramContext);
	}

	@Override
	protected void installControllerItems(ModularController mc) {
		super.installControllerItems(mc);
		// Binds the fill color, font and font size command ids to their controllers, which the
		// toolbar actions below then reach.
		mc.register(ControllerConstants.CMD_FILL_COLOR, new FillColorController());
		mc.register(ControllerConstants.CMD_FONT, new FontController());
		mc.register(ControllerConstants.CMD_FONT_SIZE, new FontSizeController());
	}
	
	@Override
	protected Toolbar createToolbarImpl(View view) {
		Toolbar tb =  super.createToolbarImpl(view);
		//Add layout toolbar
		tb.addSeparator();
		addLayoutToolbarItem(tb, view);
		//Add Fill Color toolbar
		tb.addSeparator();        
		// The actions must exist before the color button and the combo boxes, because those
		// widgets are built around them.
		m_fillColor = CommonControllerConstants.FILL_COLOR.newLocalAction(view);
        m_font = CommonControllerConstants.FONT.newLocalAction(view);
		m_fontSize = CommonControllerConstants.FONT_SIZE.newLocalAction(view);
		m_colorChoiceButton = new DiagramColorChoiceToolButton(m_fillColor);
		tb.add(m_colorChoiceButton);
		addToolbarFontNameChooser(tb, view);
		addToolbarFontSizeChooser(tb, view);
		// Listeners are added only after every widget and action exists, since a callback ends in
		// update, which touches all of them.
		IlvManagerView managerView = getDiagramContext().getManagerView();
        m_mgrView = managerView;
        m_mgrView.addManagerChangedListener(this);
        IlvManager manager = managerView.getManager();
        m_mgr = manager;
		manager.addManagerTreeSelectionListener(this);
		// selectionChanged and the deferred updates read the context from this view.
		m_view = view;
		return tb;
	}
	
	@Override
	@SuppressWarnings("QuestionableName")
	public void update(Context context) {
		// Dropping all store listeners first means a store stays observed only until the next
		// update, unless observePreferenceStore is called for it again.
		cleanupObservedPreferenceStores();
		super.update(context);
		// update relies on createToolbarImpl having run, because the layout array and the three
		// actions are assigned there.
		for (Action action : m_layoutActions) {
		    ((IdeAction) action).updateAction(context);
		}
		m_fillColor.updateAction(context);
		m_font.updateAction(context);
		m_fontSize.updateAction(context);
	}

	private void addToolbarFontNameChooser(Toolbar toolbar, View view)
	{
		// Lists the font families installed on this machine, so the choices vary from host to
		// host.
		String[] types = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
	    m_toolbarFontNameComboBox = new ToolbarComboBox(types, true);
        m_toolbarFontNameComboBox.setAction(m_font);
        toolbar.add(m_toolbarFontNameComboBox);
	}

	private void addToolbarFontSizeChooser(Toolbar toolbar, View view)
	{
		// Fixed choices. For a non-editable JComboBox, setSelectedItem ignores a value that is not
		// in the list, so setSelectedFontSize(9) leaves the current size shown.
		Integer[] sizes = new Integer[] {
				new Integer(2),
				new Integer(4),
				new Integer(6),
				new Integer(8),
				new Integer(10),
				new Integer(11),
				new Integer(12),				
				new Integer(14),
				new Integer(16),
				new Integer(18),
				new Integer(20)};
		
		m_toolbarFontSizeComboBox = new ToolbarComboBox(sizes, true);
        m_toolbarFontSizeComboBox.setAction(m_fontSize);
        toolbar.add(m_toolbarFontSizeComboBox);
	}
	
	public void observePreferenceStore(final PreferenceStore store)
	{
	    // Removing before adding keeps one registration even when the same store is passed twice.
	    m_observedStores.add(store);
        // Reset, then add, so as to *not* have multiple listeners.
	    store.removePreferenceStoreListener(this);
        store.addPreferenceStoreListener(this);
	}
	
	public void selectFillColor(final Color color) {
		Color currentColor = m_colorChoiceButton.getSelectedColor();
		// Maps an arbitrary color onto the button's own choices. A null result or the already
		// selected color leaves the button untouched.
		Color newColor = m_colorChoiceButton.getClosestColor(color, false);
		if (newColor != null && !newColor.equals(currentColor)) {
			m_colorChoiceButton.quietlySetSelectedColor(newColor);
		}
	}
	
	public Color getSelectedColor() {
		return m_colorChoiceButton.getSelectedColor();
	}

	public String getSelectedFont() {
		return (String)m_toolbarFontNameComboBox.getSelectedItem();
	}

	public void setSelectedFont(String fontName) {
		// Passing false selects the font without running the font action.
		m_toolbarFontNameComboBox.setSelectedItem(fontName, false);
	}

	public int getSelectedFontSize() {
		return ((Integer)m_toolbarFontSizeComboBox.getSelectedItem()).intValue();
	}

	public void setSelectedFontSize(int fontSize) {
		m_toolbarFontSizeComboBox.setSelectedItem(new Integer(fontSize), false);
	}
	

    /**
     * Respond to store changes, update the toolbar if necessary.
     */
    public void preferenceStoreChanged(PreferenceStoreEvent event) {
	// Preference events may come from another thread, so the update is posted to the event
	// dispatch thread.
	if (!SwingUtilities.isEventDispatchThread()) {
	    cleanupObservedPreferenceStores();
           SwingUtilities.invokeLater(new Runnable() {
                   public void run() {
                       // The view may have been cleared by disposeImpl before the posted task
                       // runs.
                       if (m_view != null) {
                           update(m_view.getContext());
                       }
                   }
               });
	} else if (m_view != null) {
	    update(m_view.getContext());
	}
    }	
    
	@Override
	public void selectionChanged(ManagerSelectionChangedEvent managerSelectionChangedEvent) {	
		managerSelectionChangedEvent.getType();
		Context context = m_view.getContext();
		update(context);
	}
	
    protected void cleanupObservedPreferenceStores() {
        for (final PreferenceStore store : m_observedStores) {
            store.removePreferenceStoreListener(this);
        }
        m_observedStores.clear();
    }	
	
	@Override
	protected void disposeImpl() {
	    // Guards below cover a dispose that happens before createToolbarImpl ever ran.
	    cleanupObservedPreferenceStores();
		if (m_colorChoiceButton != null) {
			m_colorChoiceButton.dispose();
		}
		if (m_mgrView != null) {
		    m_mgrView.removeManagerChangedListener(this);
		    m_mgrView = null;
		}
        if (m_mgr != null) {
            m_mgr.removeManagerTreeSelectionListener(this);
            m_mgr = null;
        }
		m_view = null;
		super.disposeImpl();
	}

	private class ToolbarComboBox extends JComboBox implements ToolbarItem {
	        @SuppressWarnings({"unsafe, ", "unchecked"})
	        public ToolbarComboBox(Object[] objects, boolean useSpecialRenderer) {
	            super(objects);
	            
	            putClientProperty("JComboBox.isTableCellEditor", Boolean.TRUE);
	            
	            Dimension preferred = getPreferredSize();
	            // Pins the maximum to the preferred size so the box does not stretch to fill spare
	            // toolbar width.
	            setMaximumSize(preferred);
	            
	            // Closes the popup after every selection, whether the user made it or code made
	            // it.
	            addActionListener(new ActionListener()
	                {
	                    public void actionPerformed(ActionEvent e)
	                    {
	                        hidePopup();
	                    }
	                }
	            );
	        }
	
	        /**
	         * JComboBox registers its action as an action listener, so detaching it means a
	         * programmatic selection does not fire the command. The finally block restores the
	         * action even if selection throws.
	         */
	        void setSelectedItem(Object anObject, boolean notify) {
	            if (notify) {
	                super.setSelectedItem(anObject);
	            } else {
	                final Action oldAction = getAction();
	                setAction(null);
	                try {
	                    super.setSelectedItem(anObject);
	                } finally {
	                    setAction(oldAction);
	                }
	            }
	        }
	
	        void setSelectedIndex(int index, boolean notify)
	        {
	            if (notify) {
	                super.setSelectedIndex(index);
	            } else {
	                final Action oldAction = getAction();
	                setAction(null);
	                try {
	                    super.setSelectedIndex(index);
	                } finally {
	                    setAction(oldAction);
	                }
	            }
	        }
	} // class ToolbarComboBox
	
	private void addLayoutToolbarItem(Toolbar toolbar, View view)
	{
		// Order matters: the LAYOUT_* constants index into this array.
		m_layoutActions = new Action[]
		                             {
                                         CommonControllerConstants.LAY_OUT_HIERARCHICAL_TB.newLocalAction(view),
                                         CommonControllerConstants.LAY_OUT_HIERARCHICAL_BT.newLocalAction(view),
                                         CommonControllerConstants.LAY_OUT_HIERARCHICAL_LR.newLocalAction(view),
                                         CommonControllerConstants.LAY_OUT_HIERARCHICAL_RL.newLocalAction(view),
                                         CommonControllerConstants.LAY_OUT_SYMMETRICAL.newLocalAction(view),
                                         CommonControllerConstants.LAY_OUT_GRID.newLocalAction(view),
                                         CommonControllerConstants.LAY_OUT_ROW.newLocalAction(view)
		                             };
		
		for (Action action : m_layoutActions) {
		    action.putValue("ActionMenuActions", m_layoutActions);
		}
		
		// The button starts out showing the LAYOUT_BT action.
		m_layoutButton = toolbar.addActionMenuButton(m_layoutActions[LAYOUT_BT]);
		m_layoutButton.setMenuActions(m_layoutActions);		
	}
	
	public void setToolbarLayoutMenuAction(int actionID)
	{
		// Any id not matched below, including the one for the LAYOUT_BT layout, leaves the
		// LAYOUT_BT action on the button.
		Action action = m_layoutActions[LAYOUT_BT];
		if (actionID == ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_TB)
			action = m_layoutActions[LAYOUT_TB];
		else if (actionID == ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_LR)
			action = m_layoutActions[LAYOUT_LR];
		else if (actionID == ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_RL)
			action = m_layoutActions[LAYOUT_RL];
		else if (actionID == ControllerConstants.CMD_LAY_OUT_GRID)
			action = m_layoutActions[LAYOUT_GRID];
		else if (actionID == ControllerConstants.CMD_LAY_OUT_ROW)
			action = m_layoutActions[LAYOUT_ROW];
		else if (actionID == ControllerConstants.CMD_LAY_OUT_SYMMETRICAL)
			action = m_layoutActions[LAYOUT_SYMM];
		m_layoutButton.setAction(action);
	}

	@Override
	public void managerChanged(ManagerChangedEvent mce) {
        // Moves the selection listener from the outgoing manager to the incoming one, so selection
        // events keep arriving after the view swaps managers.
        IlvManager oldMgr = mce.getOldValue();
        if (null != oldMgr) {
            oldMgr.removeManagerTreeSelectionListener(this);
        }
        IlvManager newMgr = mce.getNewValue();
        if (null != newMgr) {
            newMgr.addManagerTreeSelectionListener(this);
        }
        // Tracks the current manager so that disposeImpl unregisters from the right one.
        m_mgr = newMgr;
        if ((null != newMgr) && (null != m_view)) {
            // The refresh is deferred to a later event, after the manager swap has been handled,
            // and is skipped if the plugin is disposed before it runs.
            SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        if (m_view != null) {
                            update(m_view.getContext());
                        }
                    }
                });
        }
	}
}
