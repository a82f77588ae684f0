// Stand-in for androidx.compose.foundation.selection.SelectableKt under its shrunk name: b is selectable$default, a click.
package androidx.compose.foundation.selection;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.d_2;

public final class a_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static d_2 b(Modifier modifier, boolean selected, u.h_2 interactionSource, Object indication, boolean enabled, k2.h_2 role,
            kotlin.jvm.functions.Function0 onClick, int mask, Object marker) {
        // Selected state and role are dropped; Compose exposes both to accessibility.
        return (d_2) modifier.then(new ClickableElement((mask & 8) != 0 || enabled, onClick, null));
    }
}
