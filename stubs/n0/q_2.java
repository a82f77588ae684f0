// Stand-in for the androidx.compose.material.icons.filled icon getter under its shrunk name: a placeholder vector.
package n0;

public final class q_2 {
    private static final s1.d_2 ICON = new s1.d_2("Check");

    public static s1.d_2 a(k0.c_2.a_2 receiver) {
        return ICON;
    }
}
