// Stand-in for androidx.compose.ui.graphics.vector.ImageVector: an icon shows as a placeholder, so only its name is kept.
package androidx.compose.ui.graphics.vector;

public class ImageVector {
    public final String name;

    protected ImageVector(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ")";
    }
}
