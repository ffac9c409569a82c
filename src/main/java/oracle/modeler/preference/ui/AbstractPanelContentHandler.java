/*
 * Keeps a presentation name and an array of sub handlers, and passes each lifecycle call
 * (activate, deactivate, storage context) and the preference collection on to every sub handler in
 * array order. The storage context given to setStorageContext is also kept here, so subclasses can
 * read it through getStorageContext.
 */
package oracle.modeler.preference.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;

/**
 * Abstract implementation of a {@link PanelContentHandler} that can be extended
 * to provide various implementations.
 * 
 */
public abstract class AbstractPanelContentHandler implements PanelContentHandler {
  
  /**
   * One shared empty array, so getSubHandlers never returns null and callers can loop over it
   * without a check.
   */
  protected static final PanelContentHandler[] s_NO_SUB_HANDLERS = new PanelContentHandler[0];
  
  private final String m_presentationName;
  private final PanelContentHandler[] m_subHandlers;
  private PreferenceStore _storage = null;
  
  
  public AbstractPanelContentHandler(String presentationName) {
    this(presentationName, null);
  }
  
  public AbstractPanelContentHandler(String presentationName, PanelContentHandler[] subHandlers) {
    m_presentationName = presentationName;
    // A null array becomes the empty one, so every forwarding loop below simply runs zero times.
    m_subHandlers = subHandlers != null ? subHandlers : s_NO_SUB_HANDLERS;
  }  
  
  @Override
  public String getPresentationName() {
    return m_presentationName;
  }
  
  @Override
  public PanelContentHandler[] getSubHandlers() {
    return m_subHandlers;
  }
  
  @Override
  public Collection<PreferenceDefinition> getSupportedPreferences() {
    // Returns a new mutable list on each call, which lets subclasses such as
    // GenericPanelContentHandler append their own definitions to it.
    List<PreferenceDefinition> defs = new ArrayList<PreferenceDefinition>(128);
    for (PanelContentHandler pch : getSubHandlers())
      defs.addAll(pch.getSupportedPreferences());
    return defs;
  }
  
  @Override
  public void onActivate() {
    for (PanelContentHandler subHandler : getSubHandlers())
      subHandler.onActivate();
  }
  
  @Override
  public void onDeactivate() {
    for (PanelContentHandler subHandler : getSubHandlers())
      subHandler.onDeactivate();
  }

  @Override
  public void setStorageContext(PreferenceStore storage) {
    // Stored before forwarding, so getStorageContext in a subclass returns the same store that the
    // sub handlers were given.
    _storage = storage;
    for (PanelContentHandler subHandler : getSubHandlers())
      subHandler.setStorageContext(storage);
  }
  
  protected final PreferenceStore getStorageContext() {
    return _storage;
  }
  
}
