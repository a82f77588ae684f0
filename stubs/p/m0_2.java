// Stand-in for androidx.compose.foundation.ImageKt under its shrunk name: an image shows as a plain View carrying its content description.
package p;

import android.view.View;

public final class m0_2 {
    /** Image(bitmap, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, filterQuality). */
    public static void b(n1.y0_2 bitmap, String contentDescription, androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment,
            c2.k_2 contentScale, float alpha, Object colorFilter, int filterQuality, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        View view = new View(composer.context);
        view.setContentDescription(contentDescription);
        composer.emit(view, modifier);
    }
}
