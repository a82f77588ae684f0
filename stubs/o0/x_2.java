// Stand-in for the androidx.compose.material.icons.automirrored.filled icon getter under its shrunk name: a placeholder vector.
package o0;

public final class x_2 {
    private static final s1.d_2 ICON = new s1.d_2("Login");

    public static s1.d_2 a(k0.c_2.b_2 receiver) {
        return ICON;
    }
}
