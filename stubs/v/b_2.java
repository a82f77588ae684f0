// Stand-in for androidx.compose.foundation.lazy.LazyDslKt under its shrunk name: b is LazyRow, every item composed at once
// into a horizontal LinearLayout.
package v;

import android.widget.LinearLayout;

public final class b_2 {
    /** LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object horizontalArrangement, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled,
            kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.lazylist.y_2 scope = new app.lazylist.y_2();
        content.invoke(scope);
        LinearLayout row = new LinearLayout(composer.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        composer.group(row, (defaults & 1) == 0 && modifier != null ? modifier : androidx.compose.ui.Modifier.Companion,
                () -> scope.composeItems(composer));
    }
}
