// Stand-in for androidx.compose.material3.DividerKt: a divider is a plain View.
package androidx.compose.material3;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class DividerKt {
    /** HorizontalDivider(modifier, thickness, color). */
    public static void a(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        composer.emit(new View(composer.context), modifier);
    }

    /** VerticalDivider(modifier, thickness, color). */
    public static void b(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        composer.emit(new View(composer.context), modifier);
    }
}
