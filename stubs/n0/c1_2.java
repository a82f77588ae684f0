// Stand-in for an androidx.compose.material.icons filled icon getter under its shrunk name (which icon is not known; named by its use): a placeholder vector.
package n0;

public final class c1_2 {
    private static final s1.d_2 ICON = new s1.d_2("Circle");

    public static s1.d_2 a(k0.c_2.a_2 receiver) {
        return ICON;
    }
}
