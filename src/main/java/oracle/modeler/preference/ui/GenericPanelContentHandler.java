/*
 * Controls one TransferPanel, which it creates by reflection from a class. Its preferences are
 * only the given master definitions, because no sub handlers are passed up. onActivate and
 * onDeactivate use m_panel, which only createUI sets, so createUI must run first;
 * GroupPanel.activatePanel calls it before onActivate.
 */
package oracle.modeler.preference.ui;

import java.util.Collection;

import javax.swing.JComponent;

import oracle.diagram.framework.preference.PreferenceDefinition;

/**
 * Generic implementation of a {@link PanelContentHandler} that simply controls
 * a specified {@link TransferPanel} class.
 * 
 */
public class GenericPanelContentHandler extends AbstractPanelContentHandler {
  
  private final Class<? extends TransferPanel> m_panelClass;
  private final PreferenceDefinition[] m_masterPrefs;
  private TransferPanel m_panel = null;
  private final String m_topic;
  
  public GenericPanelContentHandler(Class<? extends TransferPanel> panelClass, PreferenceDefinition[] masterPrefs, String presentationName) {
    this(panelClass, masterPrefs, presentationName, null);
  }
  
  public GenericPanelContentHandler(Class<? extends TransferPanel> panelClass, PreferenceDefinition[] masterPrefs, String presentationName, String helpTopic) {
    super(presentationName, null);
    m_panelClass = panelClass;
    m_masterPrefs = masterPrefs;
    
    m_topic = helpTopic;
  }
  
  @Override
  public JComponent createUI() throws Exception {
    if (m_panel == null) {
      // newInstance needs an accessible no-argument constructor, and any failure propagates out of
      // createUI. The panel is cached, so later calls return the same instance and the help ID is
      // set only once.
      m_panel = m_panelClass.newInstance();
      if (m_topic != null) m_panel.setHelpID(m_topic);
    }
    return m_panel;
  }

  @Override
  public Collection<PreferenceDefinition> getSupportedPreferences() {
    // With no sub handlers this is a fresh empty list, so adding the master definitions to it
    // changes nothing shared.
    Collection<PreferenceDefinition> defs = super.getSupportedPreferences();
    if (m_masterPrefs != null) for (PreferenceDefinition pd : m_masterPrefs)
      defs.add(pd);
    return defs;
  }

  @Override
  public void onActivate() {
    // The panel reads its values from the store the owner supplied through setStorageContext.
    m_panel.copyUpPanel(getStorageContext());
  }
  
  @Override
  public void onDeactivate() {
    // The panel writes its values back into the same store, which in GroupPanel happens before
    // onExit copies the local data out.
    m_panel.copyDownPanel(getStorageContext());
  }
}
