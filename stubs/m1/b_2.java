// Stand-in for androidx.compose.ui.geometry.CornerRadiusKt under its shrunk name: a(x, y) is CornerRadius.
package m1;

public final class b_2 {
    public static long a(float x, float y) {
        return h_2.a(x, y);
    }
}
