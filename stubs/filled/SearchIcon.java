// Stand-in for the Icons.Filled.Search getter under another name: a placeholder vector.
package filled;

public final class SearchIcon {
    private static final vector.ImageVector ICON = new vector.ImageVector("Search");

    public static vector.ImageVector get(icons.Icons.Filled receiver) {
        return ICON;
    }
}
