// Stand-in for androidx.compose.ui.window.AndroidDialog_androidKt: a is Dialog, whose content shows inline on top of the screen.
package androidx.compose.ui.window;

import androidx.compose.runtime.Composer;

public class AndroidDialog_androidKt {
    /** Dialog(onDismissRequest, properties, content). */
    public static void a(kotlin.jvm.functions.Function0<?> onDismissRequest, DialogProperties properties,
            kotlin.jvm.functions.Function2<? super u0.Composer, ? super Integer, ?> content, Composer composer, int changed, int defaults) {
        composer.overlay(onDismissRequest::invoke, () -> content.invoke((u0.Composer) composer, 0));
    }
}
