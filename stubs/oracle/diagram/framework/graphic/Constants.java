// Stand-in for oracle.diagram.framework.graphic.Constants: shared drawing constants (dash patterns, shadow colour); holds only what this project calls.
package oracle.diagram.framework.graphic;

import java.awt.Color;

public final class Constants {
    private Constants() {
    }

    public static final float[] DASH_PATTERN_1 = {6f, 4f};
    public static final float[] DASH_PATTERN_2 = {2f, 3f};
    public static final Color DROP_SHADOW_COLOR = new Color(0, 0, 0, 64);
}
