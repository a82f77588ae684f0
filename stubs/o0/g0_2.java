// Stand-in for an androidx.compose.material.icons outlined icon getter under its shrunk name (which icon is not known; named by its use): a placeholder vector.
package o0;

public final class g0_2 {
    private static final s1.d_2 ICON = new s1.d_2("ErrorOutline");

    public static s1.d_2 a(k0.c_2.b_2 receiver) {
        return ICON;
    }
}
