// Stand-in for androidx.compose.ui.geometry.SizeKt under its shrunk name: a(width, height) is Size.
package m1;

public final class n_2 {
    public static long a(float width, float height) {
        return h_2.a(width, height);
    }
}
