// Stand-in for oracle.diagram.framework.geom.Vector2DUtil: 2D vector arithmetic on float pairs; holds only what this project calls.
package oracle.diagram.framework.geom;

public class Vector2DUtil {
    private Vector2DUtil() {
    }

    public static float mod(float x, float y) {
        return (float) Math.sqrt(x * x + y * y);
    }

    /** Writes the unit vector of (x, y) into out (zero stays zero). */
    public static void unit(float x, float y, float[] out) {
        float m = mod(x, y);
        out[0] = m == 0f ? 0f : x / m;
        out[1] = m == 0f ? 0f : y / m;
    }

    public static float dot(float x1, float y1, float x2, float y2) {
        return x1 * x2 + y1 * y2;
    }

    public static float dot(float[] a, float[] b) {
        return dot(a[0], a[1], b[0], b[1]);
    }

    /** z component of a x b. */
    public static float cross(float[] a, float[] b) {
        return a[0] * b[1] - a[1] * b[0];
    }

    /** Writes into out the vector v turned a quarter turn: (-v.y, v.x). */
    public static void normal(float[] v, float[] out) {
        float x = v[0];
        out[0] = -v[1];
        out[1] = x;
    }
}
