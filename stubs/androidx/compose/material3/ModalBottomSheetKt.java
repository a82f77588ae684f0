// Stand-in for androidx.compose.material3.ModalBottomSheetKt: a sheet shows inline on top of the
// screen as a column of its content.
package androidx.compose.material3;

import android.widget.LinearLayout;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class ModalBottomSheetKt {
    /** ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth, Object shape,
            long containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle, Object contentWindowInsets,
            Object properties, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int changed1, int defaults) {
        Modifier base = (defaults & 2) == 0 && modifier != null ? modifier : Modifier.Companion;
        composer.overlay(onDismissRequest::invoke, () -> {
            LinearLayout column = new LinearLayout(composer.context);
            column.setOrientation(LinearLayout.VERTICAL);
            composer.group(column, base, () -> content.invoke(ColumnScopeInstance.a, composer, 0));
        });
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange). */
    public static SheetState l(boolean skipPartiallyExpanded, Object confirmValueChange, Composer composer, int changed, int defaults) {
        return new SheetState();
    }
}
