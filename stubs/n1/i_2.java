// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap_androidKt under its shrunk name: c is asImageBitmap.
package n1;

public final class i_2 {
    public static y0_2 c(android.graphics.Bitmap bitmap) {
        return new y0_2(bitmap);
    }
}
