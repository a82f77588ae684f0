// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt under its shrunk name: a(factory, modifier, update) adds the view.
package a3;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Calls factory on every call, while Compose calls it once and keeps that view.
 */
public final class e_2 {
    public static <T extends View> void a(kotlin.jvm.functions.Function1<? super Context, ? extends T> factory, Modifier modifier,
            kotlin.jvm.functions.Function1<? super T, ?> update, Composer composer, int changed, int defaults) {
        T view = composer.emit(factory.invoke(composer.context), modifier);
        if ((defaults & 4) == 0 && update != null) {
            update.invoke(view);
        }
    }
}
