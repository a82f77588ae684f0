// Stand-in for androidx.core.graphics.drawable.DrawableKt under its shrunk name: b is toBitmap$default.
package o3;

public final class b_2 {
    public static android.graphics.Bitmap b(android.graphics.drawable.Drawable drawable, int width, int height,
            android.graphics.Bitmap.Config config, int mask, Object marker) {
        return androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, (mask & 1) != 0 ? drawable.getIntrinsicWidth() : width,
                (mask & 2) != 0 ? drawable.getIntrinsicHeight() : height, (mask & 4) != 0 ? null : config);
    }
}
