// Stand-in for androidx.compose.ui.unit.Dp under its shrunk name: a Dp is its float value; l is the constructor.
package x2;

public class h_2 {
    /** compareTo. */
    public static int k(float first, float second) {
        return Float.compare(first, second);
    }

    public static float l(float value) {
        return value;
    }
}
