// Stand-in for androidx.compose.foundation.layout.PaddingValues: insets are zero here, as nothing is measured.
package androidx.compose.foundation.layout;

public interface PaddingValues {
    /** calculateBottomPadding. */
    default float a() {
        return 0f;
    }

    /** calculateTopPadding. */
    default float d() {
        return 0f;
    }
}
