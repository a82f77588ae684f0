// Stand-in for androidx.compose.foundation.layout.WindowInsets_androidKt: b is navigationBars, d is statusBars, both empty.
package androidx.compose.foundation.layout;

public class WindowInsets_androidKt {
    private static final WindowInsets NONE = new WindowInsets() {
    };

    public static WindowInsets b(WindowInsets.Companion companion, androidx.compose.runtime.Composer composer, int changed) {
        return NONE;
    }

    public static WindowInsets d(WindowInsets.Companion companion, androidx.compose.runtime.Composer composer, int changed) {
        return NONE;
    }
}
