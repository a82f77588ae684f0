// Stand-in for androidx.compose.ui.graphics.ImageBitmap under its shrunk name: the Android bitmap it wraps; a_2 is its Companion.
package n1;

public final class y0_2 {
    public final android.graphics.Bitmap bitmap;

    y0_2(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** ImageBitmap.Companion. */
    public static final class a_2 {
    }
}
