// Stand-in for an auto-mirrored filled icon getter (the members-only preview's icon) under another name: a placeholder vector.
package mirroredicons;

public final class InsetIcon {
    private static final s1.d_2 ICON = new s1.d_2("Inset");

    public static s1.d_2 get(icons.MirroredIcons.Filled receiver) {
        return ICON;
    }
}
