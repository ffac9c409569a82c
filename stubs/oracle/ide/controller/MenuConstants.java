// Stand-in for oracle.ide.controller.MenuConstants: the section and weight numbers that order IDE menu items; holds only what this project calls.
package oracle.ide.controller;

public final class MenuConstants {
    public static final float SECTION_EDIT_CTXT_MENU = 3.0f;
    public static final float SECTION_EDIT_PROPERTIES_CTXT_MENU = 9.0f;
    public static final float WEIGHT_EDIT_PASTE = 3.0f;

    private MenuConstants() {
    }

    /** The next weight after w, small enough to stay before w + 1. */
    public static float increment(float w) {
        return w + 0.01f;
    }
}
