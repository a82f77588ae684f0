// Stand-in for androidx.compose.foundation.lazy.LazyDslKt: a is LazyColumn in its compiled form, handing on to
// app.lazylist.LazyColumns (every item composed at once into a vertical LinearLayout).
package androidx.compose.foundation.lazy;

public final class LazyDslKt {
    public static void a(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.lazylist.LazyColumns.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
