// Stand-in for the androidx.compose.material.icons.automirrored.rounded icon getter under its shrunk name: a placeholder vector.
package l0;

public final class j_2 {
    private static final s1.d_2 ICON = new s1.d_2("Send");

    public static s1.d_2 a(k0.a_2 receiver) {
        return ICON;
    }
}
