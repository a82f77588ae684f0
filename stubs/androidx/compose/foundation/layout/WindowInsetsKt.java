// Stand-in for androidx.compose.foundation.layout.WindowInsetsKt: b is asPaddingValues.
package androidx.compose.foundation.layout;

public class WindowInsetsKt {
    public static n1_2 b(WindowInsets insets, androidx.compose.runtime.Composer composer, int changed) {
        return new n1_2() {
        };
    }
}
