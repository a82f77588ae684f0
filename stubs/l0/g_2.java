// Stand-in for an androidx.compose.material.icons automirrored icon getter under its shrunk name (which icon is not known; named by its use): a placeholder vector.
package l0;

public final class g_2 {
    private static final s1.d_2 ICON = new s1.d_2("KeyboardArrowRight");

    public static s1.d_2 a(k0.a_2 receiver) {
        return ICON;
    }
}
