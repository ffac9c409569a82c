/*
 * Shows a combo of handler names above a CardLayout area. onEntry copies the preferences into a
 * local HashStructure with defaults filled in, gives each handler a store over its part of that
 * copy, fills the combo and activates the first handler. Changing the combo deactivates the old
 * handler and activates the new one. onExit deactivates the current handler, copies the local data
 * back into the preferences and empties the combo, so onEntry and onExit must alternate.
 */
package oracle.modeler.preference.ui;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.diagram.framework.preference.MultiPreferenceStore;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.PreferenceStoreHashStructureAdapter;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.data.HashStructure;
import oracle.javatools.util.BundleLoader;
import oracle.javatools.util.ResourcePicker;
import oracle.modeler.preference.ModelerPreferences;

/**
 * A panel that allows switching between a selection of other panels.
 * A combo list shows the names of the possible panels.
 * 
 * State for each of the sub panels is saved in the central ModelerPreferences
 * HashStructure.
 * 
 */
public class GroupPanel extends DefaultTraversablePanel {

  /**
   * Parallel to m_settingsKeys: index i pairs a handler with its key, and the same index selects
   * its cached panel and card name.
   */
  private final PanelContentHandler[] m_handlers;
  private final String[] m_settingsKeys;

  /**
   * Filled lazily by activatePanel; a null slot means that handler's UI has not been created yet.
   */
  private JComponent[] m_contentPanels = null; // Cache panels
  private String[] m_cardNames = null;

  // Components:
  private JLabel m_elementComboLabel;
  private JComboBox m_elementCombo;
  private JPanel m_contentPanel;
  
  private HashStructure _data = null;
  
  /**
   * -1 means no handler is active; otherwise it names the one whose onDeactivate is still owed.
   */
  private int m_lastSelectedIndex = -1;
  
  /**
   * Detached while onEntry and onExit change the combo in code, so those changes do not fire
   * activation or deactivation.
   */
  private final ItemListener m_listener = new ItemListener() {
    public void itemStateChanged(ItemEvent e) {
      processStateChange(e);
    }
  };

  public GroupPanel(final Map<String,PanelContentHandler> handlers) {
    super();
    
    m_handlers = new PanelContentHandler[handlers.size()];
    m_settingsKeys = new String[handlers.size()];
    int index = 0;
    // The order of the combo entries follows the map's iteration order, which for the HashMap
    // built by toMap has one entry anyway.
    for (final Iterator<String> i = handlers.keySet().iterator(); i.hasNext(); ++index) {      
      final String key = i.next();
      m_settingsKeys[index] = key;
      m_handlers[index] = handlers.get(key);
    }
    setName("GroupPanel");
    initialize();
  }  
  
  public GroupPanel(final String settingsKey, final PanelContentHandler handler) {
    this(toMap(settingsKey, handler));
  }
  
  @Override
  public void onEntry(final TraversableContext tc) {
    super.onEntry(tc);
    
    // Keep local copy of all preferences
    _data = HashStructure.newInstance();
    // Edits go into this copy only; they reach the stored preferences only when onExit copies them
    // back.
    ModelerPreferences.getPreferences(tc.getPropertyStorage()).copyTo(_data);
    ModelerPreferences.initWithPreferenceDefaults(_data);
        
    for (int i=0; i < m_handlers.length; ++i) {
      final PanelContentHandler handler = m_handlers[i];  
      
      PreferenceStore ps;
      // A MultiItemContent handler gets one store that combines several sub-structures, one for
      // each item key; any other handler gets the single sub-structure under its settings key.
      if (handler instanceof MultiItemContent)
        ps = getMultiItemPreferenceStore(_data, (MultiItemContent) handler);
      else
        ps = getPreferenceStore(_data, m_settingsKeys[i]);
      handler.setStorageContext(ps);
    }
    
    // Populate the combo with choices, and select the first entry
    // (do it with the item listener removed, and then force activation of the panel)
    m_elementCombo.removeItemListener(m_listener);
    // An empty handler map gives -1, so no entry is selected and no panel is activated.
    final int initialSelection = m_handlers.length > 0 ? 0 : -1;
    for (int i=0; i < m_handlers.length; ++i)
      m_elementCombo.addItem(m_handlers[i].getPresentationName());
    m_lastSelectedIndex = -1; // no panel is active yet
    m_elementCombo.setSelectedIndex(initialSelection);
    // With zero or one entry there is nothing to switch to, so the combo is disabled.
    if (m_handlers.length < 2) {
      // If there's at most one entry, disable the combo
      m_elementCombo.setEnabled(false);
    }
    m_lastSelectedIndex = initialSelection;
    if (initialSelection != -1)
      activatePanel(initialSelection);
      
    // Add the item listener back again
    m_elementCombo.addItemListener(m_listener);
  }
    
  public void onExit(final TraversableContext tc) {
    m_elementCombo.removeItemListener(m_listener);

    // The shown handler is deactivated first so that its edits are written into _data before _data
    // is copied back.
    if (m_lastSelectedIndex != -1) {
      deactivatePanel(m_lastSelectedIndex);
      m_lastSelectedIndex = -1;
    }
    
    // save the data in the main preferences object
    _data.copyTo(ModelerPreferences.getPreferences(tc.getPropertyStorage()));
    // Cleared while the listener is detached, so no DESELECTED event fires; without this the next
    // onEntry would add every name a second time.
    m_elementCombo.removeAllItems();
  }

  // ======================================================================
  //  protected methods
  // ======================================================================

  protected void initialize() {
    createComponents();
    
    // Initialize cache containers
    m_contentPanels = new JComponent[m_handlers.length];
    m_cardNames = new String[m_handlers.length]; 
    // Card names are the indexes as strings, for example "0", "1", "2" for three handlers.
    for (int i=0; i<m_handlers.length; ++i)
      m_cardNames[i] = new Integer(i).toString();
    
    layoutComponents();
    localizeComponentsMethod();
  }

  // ======================================================================
  //  private methods
  // ======================================================================

  /**
   * Does what's necessary to show the panel at "index".
   * -- create it if necessary
   * -- fire onActivate()
   * -- show it in the ContentPanel
   * @param i index of the panel to show
   */
  private void activatePanel(int i) {
    final PanelContentHandler handler = m_handlers[i];
    // The UI is created and added as a card only once. If createUI throws, the slot stays null and
    // a later activation tries again, while onActivate below still runs.
    if (m_contentPanels[i] == null) {
      try {
        m_contentPanels[i] = handler.createUI();
        m_contentPanel.add(m_contentPanels[i], m_cardNames[i]);
      }
      catch (Exception ex) {
        ex.printStackTrace();
      }
    }
    handler.onActivate();
    CardLayout layout = (CardLayout)m_contentPanel.getLayout();
    layout.show(m_contentPanel, m_cardNames[i]);
    m_lastSelectedIndex = i;
  }
  
  /**
   * Provide a convenient "do-all" method.
   * @param i index of the panel to deactivate
   */
  private void deactivatePanel(int i) {
    final PanelContentHandler handler = m_handlers[i];
    handler.onDeactivate();
  }
  
  private void processStateChange(final ItemEvent e) {
    // Swing's JComboBox fires DESELECTED for the old item before SELECTED for the new one, so the
    // old handler is deactivated through m_lastSelectedIndex before activatePanel moves that index
    // to the new selection.
    switch (e.getStateChange()) {
      case ItemEvent.SELECTED: {
        activatePanel(m_elementCombo.getSelectedIndex());
        break;
      }
      case ItemEvent.DESELECTED: {
        if (m_lastSelectedIndex != -1) {
          deactivatePanel(m_lastSelectedIndex);
        }
        break;
      }
    }
  }

  private void createComponents() {
    m_elementComboLabel = new JLabel();
    m_elementComboLabel.setName("ElementComboLabel");
    m_elementCombo = new JComboBox();    
    m_elementCombo.setName("ElementCombo");
    m_elementComboLabel.setLabelFor(m_elementCombo);

    // activatePanel adds each handler's UI to this panel under its card name and shows it by that
    // name.
    m_contentPanel = new JPanel(new CardLayout());
  }

  private void layoutComponents() {
    // Initialize column constants
    final int INSET_SIZE = 2;
    final Insets insets = new Insets(INSET_SIZE, INSET_SIZE, INSET_SIZE, INSET_SIZE);

    LayoutBuilder builder = new LayoutBuilder();
    builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
    
    builder.pushPanel();
    builder.add(m_elementComboLabel, insets, 1, false, false);    
    builder.add(m_elementCombo, insets, 1, false, true);    
    builder.addHGap();
    builder.nl();
    builder.popPanel();

    builder.nl();
    builder.addVGap();
    builder.nl();

    builder.pushPanel();
    // The content area spans three columns and fills the space below the combo row.
    builder.add(m_contentPanel, insets, 3, true, true, GridBagConstraints.NORTHWEST, 3);
    builder.nl();    
    builder.popPanel();

    builder.nl();
    builder.addToPanel(this);      
  }

  private void localizeComponentsMethod() {
    try {
      final ResourcePicker rp = new ResourcePicker(BundleLoader.getBundle("oracle.modeler.res.DiagramPrefPanelResource")); //  NO I18N 
      rp.start(this);
    }
    catch (Exception ex) {
      ex.printStackTrace();
      // A missing bundle is fatal: the exception leaves initialize, so the constructor fails.
      throw new IllegalStateException("Cannot find resource for oracle.modeler.res.DiagramPrefPanelResource"); //  NO I18N 
    }
  }

  private PreferenceStore getPreferenceStore(final HashStructure hs, final String settingsKey) {
    HashStructure data = hs.getHashStructure(settingsKey);
    return new PreferenceStoreHashStructureAdapter(data);    
  }
    
  private PreferenceStore getMultiItemPreferenceStore(final HashStructure hs, final MultiItemContent multi) {
    final MultiPreferenceStore mps = new MultiPreferenceStore();      
    final String[] keys = multi.getItemKeys();
    for (String key : keys) {
      final PreferenceStore ps = getPreferenceStore(hs, key);
      // Each item's store is registered together with the preference definitions that the handler
      // reports for that key.
      mps.addPreferenceStore(ps, multi.getPreferences(key));
    }
    return mps;
  }
  
  /**
   * Builds a one-entry map, so the single-handler constructor can reuse the map constructor.
   */
  private static Map<String,PanelContentHandler> toMap(final String settingsKey, final PanelContentHandler handler) {
    Map<String,PanelContentHandler> map = new HashMap<String,PanelContentHandler>();
    map.put(settingsKey, handler);
    return map;
  }
}
