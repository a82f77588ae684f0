// Stand-in for androidx.compose.foundation.lazy.LazyDslKt's LazyColumn under another name: every
// item is composed at once into a vertical LinearLayout.
package app.lazylist;

import android.widget.LinearLayout;

public final class LazyColumns {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void LazyColumn(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Unlike Compose's LazyColumn, state, contentPadding, arrangements, alignment,
        // flingBehavior, reverseLayout and userScrollEnabled are all ignored here.
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        LinearLayout column = new LinearLayout(composer.context);
        column.setOrientation(LinearLayout.VERTICAL);
        composer.group(column, (defaults & 1) == 0 && modifier != null ? modifier : androidx.compose.ui.Modifier.Companion,
                () -> scope.items.forEach(item -> item.accept(composer)));
    }
}
