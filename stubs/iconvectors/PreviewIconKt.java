// Stand-in for the Icons.Filled.PlayArrow getter under another name: a placeholder vector.
package iconvectors;

public final class PreviewIconKt {
    private static final vector.ImageVector ICON = new vector.ImageVector("PlayArrow");

    public static vector.ImageVector getPreviewIcon(icons.Icons.Filled receiver) {
        return ICON;
    }
}
