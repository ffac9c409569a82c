package oracle.modeler.preference;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

import oracle.diagram.framework.preference.PreferenceDefinition;

/**
 * Helper type to deal with multi-valued enumerated preferences.
 * Example: 
 *  <pre>
 *  public static final PreferenceType CS_PRESENTATION_TYPE = 
 *      new EnumPreferenceType( BasePreferences.PRESENTATION, new Presentation[] { Presentation.COMPACT, Presentation.SYMBOLIC});
 *  </pre>
 *  allows for a value of <code>Presentation.COMPACT</code> and of <code>Presentation.SYMBOLIC</code> to be handed out, but
 *  not for <code>Presentation.EXPANDED</code>.
 * @param <T> the enumeration type to be used.
 */
public class EnumPreferenceType <T extends Enum<T>> extends PreferenceType <T> {
    private EnumSet<T> m_values;
    public EnumPreferenceType( PreferenceDefinition definition, T... values) {
        super( definition);
        // A null or empty value list means no restriction: every constant of the enum type is
        // allowed.
        if (values == null || values.length == 0) {
            m_values = EnumSet.allOf( getType());
        } else {
        m_values = EnumSet.noneOf( getType());
        // Duplicate values collapse, since the result is a set.
        m_values.addAll(Arrays.asList( values));
        }
    }

    @Override
    public Set<T> getValues() {
        // Returns the live set, so a caller that changes it also changes what isValid accepts.
        return m_values;
    }

    @Override
    boolean isValid( Object value) {
        // Null or a value of another type gives false, so such values are rejected rather than
        // throwing.
        return m_values.contains( value);
    }
}
