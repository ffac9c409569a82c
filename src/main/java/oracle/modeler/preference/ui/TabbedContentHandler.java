package oracle.modeler.preference.ui;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;

/**
 * TabbedContentHandler shows the panels of its sub-handlers as tabs of a tabbed pane.
 */
public class TabbedContentHandler extends AbstractPanelContentHandler {
    private JTabbedPane m_panel = null;

    /**
     * @param presentationName The i18n name of this tab panel (e.g., "All Nodes")
     * @param subHandlers The sub-handlers that represent MetaClass instances.
     */
    public TabbedContentHandler(String presentationName, PanelContentHandler[] subHandlers) {
        super(presentationName, subHandlers);
    }
    
    @Override
    public JComponent createUI() throws Exception {
        // The tabs are built once from the sub-handlers present at that time. Later calls return
        // the same pane.
        if (m_panel == null) {
            m_panel = new JTabbedPane();
            PanelContentHandler[] handlers = this.getSubHandlers();
            int initialSelection = 0;

            for (int i = 0; i < handlers.length; i++) {
                JComponent component = handlers[i].createUI();
                
                // The tab order follows the order of the sub-handler array.
                m_panel.addTab(handlers[i].getPresentationName(), component);
            }
            
            m_panel.setSelectedIndex(initialSelection);
        }
        
        return m_panel;
    }
    
    @Override
    public void onActivate() {
        super.onActivate();
        // createUI must have run first, or m_panel is null. Every activation returns to the first
        // tab.
        m_panel.setSelectedIndex(0);
    }
}
