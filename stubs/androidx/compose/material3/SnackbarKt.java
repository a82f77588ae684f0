// Stand-in for androidx.compose.material3.SnackbarKt: a snackbar shows its message as text.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class SnackbarKt {
    /** Snackbar(snackbarData, modifier, actionOnNewLine, shape, containerColor, contentColor, actionColor, ...). */
    public static void d(SnackbarData snackbarData, Modifier modifier, boolean actionOnNewLine, Object shape, long containerColor,
            long contentColor, long actionColor, long actionContentColor, long dismissActionContentColor, Composer composer, int changed,
            int defaults) {
        TextKt.b(snackbarData.getVisuals().getMessage(), modifier != null ? modifier : Modifier.Companion, contentColor, 0L, null, null, null, 0L,
                null, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
    }
}
