// Stand-in for oracle.ide.model.TechId: a technology identifier with a key; holds only what this project calls.
package oracle.ide.model;

public class TechId {
    private final String key;

    public TechId(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TechId && key.equals(((TechId) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
