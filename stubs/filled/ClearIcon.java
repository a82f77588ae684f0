// Stand-in for the Icons.Filled.Clear getter under another name: a placeholder vector.
package filled;

public final class ClearIcon {
    private static final vector.ImageVector ICON = new vector.ImageVector("Clear");

    public static vector.ImageVector get(icons.Icons.Filled receiver) {
        return ICON;
    }
}
