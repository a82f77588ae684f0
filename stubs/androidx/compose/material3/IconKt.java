// Stand-in for androidx.compose.material3.IconKt: an icon shows as a plain View carrying its content description.
package androidx.compose.material3;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class IconKt {
    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void b(s1.d_2 imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        View view = new View(composer.context);
        view.setContentDescription(contentDescription);
        composer.emit(view, modifier);
    }

    /** Icon(imageVector, ...) for a caller that holds the vector as an ImageVector. */
    public static void b(androidx.compose.ui.graphics.vector.ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        b((s1.d_2) imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
