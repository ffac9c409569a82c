// Stand-in for oracle.ide.model.Attributes: a set of attribute bits of an element; holds only what this project calls.
package oracle.ide.model;

public class Attributes {
    private int bits;

    public void set(int mask) {
        bits |= mask;
    }

    public void unset(int mask) {
        bits &= ~mask;
    }

    public boolean isSet(int mask) {
        return (bits & mask) == mask;
    }
}
