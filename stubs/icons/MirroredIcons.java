// Stand-in for androidx.compose.material.icons.Icons.AutoMirrored.Filled under another name.
package icons;

public final class MirroredIcons {
    public static final MirroredIcons INSTANCE = new MirroredIcons();
}
