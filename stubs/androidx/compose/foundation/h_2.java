// Stand-in for androidx.compose.foundation.ScrollKt under its shrunk name.
package androidx.compose.foundation;

/**
 * horizontalScroll returns the modifier unchanged, so content never scrolls sideways, unlike
 * Compose.
 */
public final class h_2 extends ScrollKt {
    /** rememberScrollState$default, as the shrunk ScrollState. */
    public static i_2 c(int initial, androidx.compose.runtime.Composer composer, int changed, int mask) {
        return (i_2) composer.remember(new Object[0], () -> new i_2((mask & 1) != 0 ? 0 : initial));
    }

    /** horizontalScroll$default. */
    public static androidx.compose.ui.d_2 b(androidx.compose.ui.Modifier modifier, ScrollState state, boolean enabled, Object flingBehavior,
            boolean reverseScrolling, int mask, Object marker) {
        return (androidx.compose.ui.d_2) modifier;
    }
}
