// Stand-in for androidx.compose.ui.unit.Dp's constructor under another name: a Dp is its float value.
package units;

public class DpFactory extends x2.h_2 {
    public static float dp(float value) {
        return l(value);
    }

    public static float of(float value) {
        return l(value);
    }
}
