// Stand-in for androidx.compose.material3.ModalBottomSheetKt under its shrunk name: the sheet shows
// inline on top of the screen as a vertical LinearLayout of its content.
package androidx.compose.material3;

import android.widget.LinearLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class j1_2 {
    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor,
     * tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content).
     */
    public static void a(we.a_2 onDismissRequest, Modifier modifier, o2_2 sheetState, float sheetMaxWidth, Object shape, long containerColor,
            long contentColor, float tonalElevation, long scrimColor, Object dragHandle, Object contentWindowInsets, Object properties,
            we.q_2 content, Composer composer, int changed, int changed1, int defaults) {
        composer.overlay(onDismissRequest::invoke, () -> {
            LinearLayout column = new LinearLayout(composer.context);
            column.setOrientation(LinearLayout.VERTICAL);
            composer.group(column, (defaults & 2) == 0 ? modifier : null,
                    () -> content.h(androidx.compose.foundation.layout.ColumnScopeInstance.a, composer, 0));
        });
    }

    /** rememberModalBottomSheetState$default(skipPartiallyExpanded, confirmValueChange). */
    public static o2_2 l(boolean skipPartiallyExpanded, Object confirmValueChange, Composer composer, int changed, int mask) {
        boolean skip = (mask & 1) == 0 && skipPartiallyExpanded;
        return (o2_2) composer.remember(new Object[0], () -> new o2_2(skip));
    }
}
