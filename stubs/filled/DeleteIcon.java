// Stand-in for the Icons.Filled.Delete getter under another name: a placeholder vector.
package filled;

public final class DeleteIcon {
    private static final vector.ImageVector ICON = new vector.ImageVector("Delete");

    public static vector.ImageVector get(icons.Icons.Filled receiver) {
        return ICON;
    }
}
