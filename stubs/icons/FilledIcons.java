// Stand-in for androidx.compose.material.icons.Icons.Filled under another name: the receiver of filled icon getters.
package icons;

public final class FilledIcons implements k0.c_2.a_2 {
    public static final FilledIcons INSTANCE = new FilledIcons();
}
