// Stand-in for androidx.compose.material3.ButtonKt: a button is a clickable horizontal LinearLayout around its content.
package androidx.compose.material3;

import android.widget.LinearLayout;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ClickableElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public class ButtonKt {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Object elevation, BorderStroke border, PaddingValues contentPadding, Object interactionSource, kotlin.jvm.functions.Function3 content,
            Composer composer, int changed, int defaults) {
        LinearLayout row = new LinearLayout(composer.context);
        Modifier base = (defaults & 2) == 0 && modifier != null ? modifier : Modifier.Companion;
        // Only modifier, enabled and onClick reach the view; shape, colors, elevation, border and
        // padding are ignored, unlike Material 3's Button, which draws them.
        composer.group(row, base.then(new ClickableElement((defaults & 4) != 0 || enabled, onClick, null)),
                () -> content.invoke(RowScopeInstance.a, composer, 0));
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @SuppressWarnings("rawtypes")
    public static void c(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Object elevation, BorderStroke border, PaddingValues contentPadding, Object interactionSource, kotlin.jvm.functions.Function3 content,
            Composer composer, int changed, int defaults) {
        // Unlike Material 3, TextButton and OutlinedButton look exactly like Button here, with no
        // own styling.
        a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @SuppressWarnings("rawtypes")
    public static void b(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Object elevation, BorderStroke border, PaddingValues contentPadding, Object interactionSource, kotlin.jvm.functions.Function3 content,
            Composer composer, int changed, int defaults) {
        a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }
}
