/*
 * Composable button content taking a RowScope that emits the text "重试" ("Retry"). Every other text
 * parameter is null, 0 or false, so color, size, weight and family are not set by this code.
 * IndexRouteComposables wraps INSTANCE as retryButtonLambda under key -1344785287.
 */
package app.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RetryButtonContent implements Function3 {

    public static final RetryButtonContent INSTANCE = new RetryButtonContent();

    public final void invoke(RowScope $this$TextButton, Composer composer, int i) {
        // The scope is checked for null even though the body does not use it; null throws before
        // any composer call.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // With i = 16 and a skipping composer, the earlier text is kept. Any value whose 0x11 bits
        // are not exactly 16, such as i = 0 or i = 17, recomposes.
        if ((i & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1344785287,
                    i,
                    -1,
                    "com.example.android.feature.home.ComposableSingletons$IndexRouteKt.lambda-1.<anonymous> (IndexRoute.kt:325)"
            );
        }
        // This is the only value this call sets; each line below is passed through unchanged.
        String text = "重试";
        androidx.compose.ui.Modifier modifier = null;
        long color = 0L;
        long fontSize = 0L;
        FontStyle fontStyle = null;
        FontWeight fontWeight = null;
        FontFamily fontFamily = null;
        long letterSpacing = 0L;
        androidx.compose.ui.text.style.TextDecoration textDecoration = null;
        TextAlign textAlign = null;
        long lineHeight = 0L;
        int overflow = 0;
        boolean softWrap = false;
        int maxLines = 0;
        int minLines = 0;
        Function1 onTextLayout = null;
        TextStyle style = null;
        // The trailing 6, 0 and 0x1FFFE are flag arguments, identical to OkButtonContent's.
        // Setting any of the nulls or zeros here would call for different flag values.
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
                6,
                0,
                0x1FFFE
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Casts the scope, composer and boxed int, then returns Unit; arguments of the wrong type
     * throw ClassCastException.
     */
    @Override
    public /* bridge */ Object invoke(Object p1, Object p2, Object p3) {
        invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
