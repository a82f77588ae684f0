/*
 * Composable body with no scope that emits the text "首页加载异常" ("Home page failed to load") in the
 * fallback font families. Every other text parameter is left at null, 0 or false.
 * IndexRouteComposables wraps INSTANCE as loadErrorLambda under key 1957771474.
 */
package app.home;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.designsystem.FontFallbacksKt;

public final class LoadErrorContent implements Function2 {

    public static final LoadErrorContent INSTANCE = new LoadErrorContent();

    public final void invoke(Composer composer, int i) {
        // When the low two bits of i equal 2 and the composer allows skipping, the text is not
        // emitted again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1957771474,
                    i,
                    -1,
                    "com.example.android.feature.home.ComposableSingletons$IndexRouteKt.lambda-3.<anonymous> (IndexRoute.kt:330)"
            );
        }
        String text = "首页加载异常";
        androidx.compose.ui.Modifier modifier = null;
        long color = 0L;
        long fontSize = 0L;
        androidx.compose.ui.text.font.FontStyle fontStyle = null;
        androidx.compose.ui.text.font.FontWeight fontWeight = null;
        // The font family is the only styling set here. Size, color and weight come from whatever
        // the text call uses when they are left at 0 or null.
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
        // Compared with OkButtonContent's call, only the string, the family and the last flag
        // (0x1FFBE instead of 0x1FFFE) differ.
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
                0x1FFBE
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public /* bridge */ Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
