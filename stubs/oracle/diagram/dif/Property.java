// Stand-in for oracle.diagram.dif.Property: a key/value pair stored on a diagram element; holds only what this project calls.
package oracle.diagram.dif;

public class Property {
    String m_key;
    String m_value;

    public Property() {
    }

    public void setKey(String key) {
        m_key = key;
    }

    public String getValue() {
        return m_value;
    }

    public void setValue(String value) {
        m_value = value;
    }
}
