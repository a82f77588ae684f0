/*
 * Composable button content taking a RowScope that emits the text "知道了" ("Got it"). Its weight
 * comes from FontWeight.Companion.f() and its font family from
 * FontFallbacksKt.getFallbackFontFamilies(), and every other text parameter is null, 0 or false.
 * IndexRouteComposables wraps INSTANCE as knowButtonLambda under key -1660503809.
 */
package app.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.designsystem.FontFallbacksKt;

public final class KnowButtonContent implements Function3 {

    public static final KnowButtonContent INSTANCE = new KnowButtonContent();

    public final void invoke(RowScope $this$TextButton, Composer composer, int i) {
        // A null RowScope throws at once, before the composer is touched.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // With a scope parameter the skip test masks i with 0x11 and needs 16. For example, i = 16
        // may skip if the composer allows it, while i = 0 or i = 0x11 recomposes.
        if ((i & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1660503809,
                    i,
                    -1,
                    "com.example.android.feature.home.ComposableSingletons$IndexRouteKt.lambda-9.<anonymous> (IndexRoute.kt:1411)"
            );
        }
        // The text is the same as in OkButtonContent; only weight, family and the flag values
        // differ.
        String text = "知道了";
        androidx.compose.ui.Modifier modifier = null;
        long color = 0L;
        long fontSize = 0L;
        androidx.compose.ui.text.font.FontStyle fontStyle = null;
        androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.Companion.f();
        androidx.compose.ui.text.font.FontFamily fontFamily = FontFallbacksKt.getFallbackFontFamilies();
        long letterSpacing = 0L;
        androidx.compose.ui.text.style.TextDecoration textDecoration = null;
        androidx.compose.ui.text.style.TextAlign textAlign = null;
        long lineHeight = 0L;
        int overflow = 0;
        boolean softWrap = false;
        int maxLines = 0;
        int minLines = 0;
        Function1 onTextLayout = null;
        androidx.compose.ui.text.TextStyle style = null;
        // The trailing 196614, 0 and 0x1FF9E are int flag arguments. They differ from
        // OkButtonContent's 6, 0 and 0x1FFFE because this call sets weight and family.
        TextKt.b(
                text,
                modifier,
                color,
                fontSize,
                fontStyle,
                fontWeight,
                fontFamily,
                letterSpacing,
                textDecoration,
                textAlign,
                lineHeight,
                overflow,
                softWrap,
                maxLines,
                minLines,
                onTextLayout,
                style,
                composer,
                196614,
                0,
                0x1FF9E
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Casts the scope, composer and boxed int; arguments of the wrong type throw
     * ClassCastException, and the result is Unit.
     */
    @Override
    public /* bridge */ Object invoke(Object p1, Object p2, Object p3) {
        invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
