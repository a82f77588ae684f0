// Stand-in for the Icons.Filled.Person getter under another name: a placeholder vector.
package iconvectors;

public final class AvatarIconKt {
    private static final vector.ImageVector ICON = new vector.ImageVector("Person");

    public static vector.ImageVector getAvatarIcon(icons.Icons.Filled receiver) {
        return ICON;
    }
}
