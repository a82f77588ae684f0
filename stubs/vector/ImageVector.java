// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under another name: a placeholder vector.
package vector;

public class ImageVector extends androidx.compose.ui.graphics.vector.ImageVector {
    public ImageVector(String name) {
        super(name);
    }
}
