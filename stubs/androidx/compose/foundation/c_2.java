// Stand-in for androidx.compose.foundation.ClickableKt under its shrunk name: d is clickable$default.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.d_2;

public final class c_2 {
    /** clickable$default(modifier, enabled, onClickLabel, role, onClick): a set mask bit takes that parameter's default. */
    public static d_2 d(Modifier modifier, boolean enabled, String onClickLabel, Object role, kotlin.jvm.functions.Function0<?> onClick,
            int mask, Object marker) {
        kotlin.jvm.functions.Function0<?> click = onClick;
        return (d_2) modifier.then(new ClickableElement((mask & 1) != 0 || enabled, () -> {
            click.invoke();
            return kotlin.Unit.INSTANCE;
        }, null));
    }
}
