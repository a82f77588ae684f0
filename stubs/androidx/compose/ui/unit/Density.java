// Stand-in for androidx.compose.ui.unit.Density: C(px) is toDp, Z0(dp) is toPx.
package androidx.compose.ui.unit;

public interface Density {
    float getDensity();

    float getFontScale();

    /** getFontScale. */
    default float T0() {
        return getFontScale();
    }

    default float C(int px) {
        return px / getDensity();
    }

    default float Z0(float dp) {
        return dp * getDensity();
    }
}
