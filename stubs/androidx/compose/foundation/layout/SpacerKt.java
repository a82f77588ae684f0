// Stand-in for androidx.compose.foundation.layout.SpacerKt: a spacer is an empty View.
package androidx.compose.foundation.layout;

import android.view.View;

import androidx.compose.ui.Modifier;

/**
 * Spacer and a each emit one bare View with the modifier, ignoring the changed flags.
 */
public class SpacerKt {
    public static void a(Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.emit(new View(composer.context), modifier);
    }

    public static void Spacer(Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        a(modifier, composer, changed);
    }
}
