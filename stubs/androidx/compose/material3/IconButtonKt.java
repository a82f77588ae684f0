// Stand-in for androidx.compose.material3.IconButtonKt: an icon button is a clickable box around its content.
package androidx.compose.material3;

import android.widget.FrameLayout;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class IconButtonKt {
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 2) == 0 && modifier != null ? modifier : Modifier.Companion;
        composer.group(new FrameLayout(composer.context), base.then(new ClickableElement((defaults & 4) != 0 || enabled, onClick, null)),
                () -> content.invoke(composer, 0));
    }
}
