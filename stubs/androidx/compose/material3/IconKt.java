// Stand-in for androidx.compose.material3.IconKt: an icon shows as a plain View carrying its content description.
package androidx.compose.material3;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class IconKt {
    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void b(androidx.compose.ui.graphics.vector.ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        View view = new View(composer.context);
        view.setContentDescription(contentDescription);
        composer.emit(view, modifier);
    }

    /** Icon under its source-level name; a null modifier is the default. */
    public static void Icon(androidx.compose.ui.graphics.vector.ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        b(imageVector, contentDescription, modifier != null ? modifier : Modifier.Companion, tint, composer, changed, defaults);
    }
}
