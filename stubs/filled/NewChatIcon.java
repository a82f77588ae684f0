// Stand-in for the Icons.Filled.Add getter under another name: a placeholder vector.
package filled;

public final class NewChatIcon {
    private static final vector.ImageVector ICON = new vector.ImageVector("Add");

    public static vector.ImageVector get(icons.Icons.Filled receiver) {
        return ICON;
    }
}
