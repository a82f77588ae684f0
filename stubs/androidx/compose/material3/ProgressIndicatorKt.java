// Stand-in for androidx.compose.material3.ProgressIndicatorKt: a progress indicator is a plain View.
package androidx.compose.material3;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class ProgressIndicatorKt {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed,
            int defaults) {
        composer.emit(new View(composer.context), modifier);
    }

    /** CircularProgressIndicator under its source-level name. */
    public static void CircularProgressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
