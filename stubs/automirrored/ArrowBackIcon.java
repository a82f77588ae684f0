// Stand-in for the Icons.AutoMirrored.Filled.ArrowBack getter: a placeholder vector.
package automirrored;

public final class ArrowBackIcon {
    private static final s1.d_2 ICON = new s1.d_2("ArrowBack");

    public static s1.d_2 vector(icons.MirroredIcons receiver) {
        return ICON;
    }
}
