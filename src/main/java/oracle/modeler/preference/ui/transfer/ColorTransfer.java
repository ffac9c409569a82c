/*
 * Moves one color preference between a PreferenceStore and a ColorChoice. copyUp reads the stored
 * Color and shows an opaque copy of it. copyDown reads the selection back, turns the no-change
 * marker or an empty selection into null, and writes it only when the store already holds the
 * preference.
 */
package oracle.modeler.preference.ui.transfer;

import java.awt.Color;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.preference.ui.Transfer;

public class ColorTransfer implements Transfer {
    private ColorChoice m_component;
    private PreferenceDefinition m_attribute;
    /**
     * Marker for "no change". getColor compares against it by identity, so an ordinary black
     * picked in the chooser is still returned as black.
     */
    protected Color s_noChange = new Color(Color.black.getRed(),
                                           Color.black.getGreen(),
                                           Color.black.getBlue()) {
        @Override
        public String toString() {
            return "DiffColor";
        }
    };


    public ColorTransfer(PreferenceDefinition attribute,
                         ColorChoice component) throws Exception {
        m_attribute = attribute;
        m_component = component;
    }


    protected void setColor(Color color) {
        if (color == null) {
          m_component.setSelectedColor(null);
          return;
        }
        // Rebuilding from RGB drops alpha, e.g. (10, 20, 30, alpha 128) is shown as opaque (10,
        // 20, 30).
        color = new Color(color.getRed(), color.getGreen(), color.getBlue());
        m_component.setSelectedColor(color);
    }


    /**
     * Shows the preference value stored in the given store.
     * @param target PreferenceStore holding the value
     */
    @Override
    public void copyUp(Object target) throws Exception {
        Color c = (Color)((PreferenceStore)target).getPreferenceValue(m_attribute);
        setColor(c);
    }

    protected Color getColor() {
        Color color = m_component.getSelectedColor();
        // Returns a new opaque Color, so the store never receives the chooser's own instance.
        if (color != s_noChange && color != null)
          return new Color(color.getRed(), color.getGreen(), color.getBlue());
        return null;
    }

    /**
     * Stores the selected color in the given store if it has the preference.
     * @param target PreferenceStore receiving the value
     */
    @Override
    public void copyDown(Object target) throws Exception {
        PreferenceStore ps = (PreferenceStore)target;
        if (ps.hasPreferenceValue(m_attribute)) {
            ps.setPreferenceValue(m_attribute, getColor());
        }
    }

    public boolean validate() {
        return true;
    }
}
