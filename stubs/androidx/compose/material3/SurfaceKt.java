// Stand-in for androidx.compose.material3.SurfaceKt: a surface is a FrameLayout around its content, clickable when given onClick.
package androidx.compose.material3;

import android.widget.FrameLayout;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ClickableElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public class SurfaceKt {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            BorderStroke border, kotlin.jvm.functions.Function2<? super u0.Composer, ? super Integer, ?> content, Composer composer,
            int changed, int defaults) {
        // Shape, colours, elevation and border are ignored here, unlike Material3, which clips,
        // fills, shadows and outlines the surface with them.
        composer.group(new FrameLayout(composer.context), (defaults & 1) == 0 ? modifier : null,
                () -> content.invoke((u0.Composer) composer, 0));
    }

    /** Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color,
            long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Object interactionSource,
            kotlin.jvm.functions.Function2<? super u0.Composer, ? super Integer, ?> content, Composer composer, int changed, int changed1,
            int defaults) {
        Modifier base = (defaults & 2) == 0 && modifier != null ? modifier : Modifier.Companion;
        composer.group(new FrameLayout(composer.context), base.then(new ClickableElement((defaults & 4) != 0 || enabled, onClick, null)),
                () -> content.invoke((u0.Composer) composer, 0));
    }
}
