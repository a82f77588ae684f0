// Stand-in for androidx.compose.foundation.text.selection.SelectionContainerKt: its content, shown as is.
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class SelectionContainerKt {
    public static void SelectionContainer(Modifier modifier, kotlin.jvm.functions.Function2<? super u0.Composer, ? super Integer, ?> content,
            Composer composer, int changed, int defaults) {
        // Content runs directly; unlike Compose, nothing becomes selectable.
        content.invoke((u0.Composer) composer, 0);
    }
}
