// Stand-in for oracle.ide.model.ElementAttributes: attribute bits of IDE elements; holds only what this project calls.
package oracle.ide.model;

public final class ElementAttributes {
    public static final int SAVEABLE = 1;
    public static final int ERASEABLE = 1 << 1;
    public static final int CLOSEABLE = 1 << 2;
    public static final int RENAMEABLE = 1 << 3;
    public static final int PRINTABLE = 1 << 4;
    public static final int NON_RELOADABLE = 1 << 5;

    private ElementAttributes() {
    }
}
