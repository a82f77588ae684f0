// Stand-in for an androidx.compose.material.icons.outlined icon getter under its shrunk name (which icon is not known): a placeholder vector.
package o0;

public final class z_2 {
    private static final s1.d_2 ICON = new s1.d_2("PushPinOutlined");

    public static s1.d_2 a(androidx.compose.material.icons.OutlinedIcons receiver) {
        return ICON;
    }
}
