// Stand-in for oracle.diagram.framework.graphic.DiagramRenderingHints: rendering-hint keys and values for shadows and high-contrast text; holds only what this project calls.
package oracle.diagram.framework.graphic;

import java.awt.RenderingHints;

/**
 * Private keys accept as compatible only the values built for that same key, so each shadow value
 * fits only the shadow key.
 */
public final class DiagramRenderingHints {
    private DiagramRenderingHints() {
    }

    private static final class Key extends RenderingHints.Key {
        private final String name;

        Key(int id, String name) {
            super(id);
            this.name = name;
        }

        public boolean isCompatibleValue(Object v) {
            return v instanceof Value && ((Value) v).key == this;
        }

        public String toString() {
            return name;
        }
    }

    private static final class Value {
        final Key key;
        final String name;

        Value(Key key, String name) {
            this.key = key;
            this.name = name;
        }

        public String toString() {
            return name;
        }
    }

    public static final RenderingHints.Key KEY_SHAPE_SHADOW = new Key(9101, "shape shadow");
    public static final Object VALUE_SHAPE_SHADOW_ON = new Value((Key) KEY_SHAPE_SHADOW, "shadow on");
    public static final Object VALUE_SHAPE_SHADOW_OFF = new Value((Key) KEY_SHAPE_SHADOW, "shadow off");
    public static final RenderingHints.Key KEY_HC_TEXT_HIGHLIGHT = new Key(9102, "high-contrast text highlight");
    public static final Object VALUE_HC_TEXT_HIGHLIGHT_ON = new Value((Key) KEY_HC_TEXT_HIGHLIGHT, "highlight on");
}
