// Stand-in for androidx.compose.foundation.ClickableKt: a clickable modifier is a tap on the view.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public class ClickableKt {
    /** clickable$default(modifier, interactionSource, indication, enabled, onClickLabel, role, onClick, mask, marker). */
    public static Modifier b(Modifier modifier, Object interactionSource, Object indication, boolean enabled, String onClickLabel, Object role,
            kotlin.jvm.functions.Function0<?> onClick, int mask, Object marker) {
        return modifier.then(new ClickableElement((mask & 4) != 0 || enabled, () -> {
            onClick.invoke();
            return kotlin.Unit.INSTANCE;
        }, null));
    }

    /** clickable$default(modifier, enabled, onClickLabel, role, onClick, mask, marker). */
    public static Modifier d(Modifier modifier, boolean enabled, String onClickLabel, Object role, kotlin.jvm.functions.Function0<?> onClick,
            int mask, Object marker) {
        return b(modifier, null, null, (mask & 1) != 0 || enabled, onClickLabel, role, onClick, 0, marker);
    }
}
