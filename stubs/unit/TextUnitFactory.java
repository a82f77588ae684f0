// Stand-in for androidx.compose.ui.unit.TextUnitKt under another name: sp is getSp.
package unit;

public class TextUnitFactory extends x2.y_2 {
    public static long sp(float value) {
        return f(value);
    }
}
