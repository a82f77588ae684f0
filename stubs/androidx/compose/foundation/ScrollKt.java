// Stand-in for androidx.compose.foundation.ScrollKt: every item is shown, so scrolling changes nothing.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.d_2;

/**
 * The remembered state is not saved across activity recreation, unlike Compose, which keeps it
 * with rememberSaveable.
 */
public class ScrollKt {
    /** rememberScrollState$default. */
    public static ScrollState c(int initial, androidx.compose.runtime.Composer composer, int changed, int mask) {
        return (ScrollState) composer.remember(new Object[0], () -> new ScrollState((mask & 1) != 0 ? 0 : initial));
    }

    /** verticalScroll$default. */
    public static d_2 f(Modifier modifier, ScrollState state, boolean enabled, Object flingBehavior, boolean reverseScrolling, int mask,
            Object marker) {
        return (d_2) modifier;
    }
}
