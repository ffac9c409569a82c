package oracle.modeler.preference.ui;

import java.util.Collection;

import javax.swing.JComponent;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;

/**
 * Supplies one preference page: its UI, the preferences it edits, and the store they are loaded
 * from and saved to. MultiItemContent needs setStorageContext before onActivate.
 */
public interface PanelContentHandler {
    /**
     * Generate or obtain the panel for this handler.
     */
    public JComponent createUI() throws Exception;

    /**
     * @return The i18n name of this tab panel (e.g., "All Nodes")
     */
    public String getPresentationName();

    /**
     * @return The sub-handlers that represent MetaClass instances (or null)
     */
    public PanelContentHandler[] getSubHandlers();

    /**
     * @return The preferences supported by this handler
     */
    public Collection<PreferenceDefinition> getSupportedPreferences();

    /**
     * Configure the preference storage context for this preference handler.
     * @param storage The preference storage for this preference handler to be used on save/load.
     */
    public void setStorageContext(PreferenceStore storage);

    /**
     * This method is called when the handler is activated (made the active tab).
     */
    public void onActivate();

    /**
     * This method is called when the handler is made inactive (navigating away)
     */
    public void onDeactivate();
}
