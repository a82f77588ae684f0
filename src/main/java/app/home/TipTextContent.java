/*
 * Composable body that emits the text "点击了解" ("Tap to learn more") with its own modifier, color,
 * size, weight and font family. The modifier is Modifier.Companion passed through l1_2.j with 28
 * and 10, and the color is getTextColor from the app colors read through MaterialTheme and the
 * composer. The size is 15 sp, the weight comes from FontWeight.Companion.a(), and the family is
 * the fallback set. IndexRouteComposables wraps INSTANCE as tipTextLambda under key -1176041196.
 */
package app.home;

import androidx.compose.foundation.layout.l1_2;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import x2.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import theme.AppColorsKt;
import app.designsystem.FontFallbacksKt;

public final class TipTextContent implements Function2 {

    public static final TipTextContent INSTANCE = new TipTextContent();

    public final void invoke(Composer composer, int i) {
        // When the low two bits of i equal 2 and the composer allows skipping, the text is kept
        // and the theme is not read again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1176041196,
                    i,
                    -1,
                    "com.example.android.feature.home.ComposableSingletons$IndexRouteKt.lambda-10.<anonymous> (IndexRoute.kt:1503)"
            );
        }
        String text = "点击了解";
        androidx.compose.ui.Modifier modifier = l1_2.j(
                Modifier.Companion,
                Dp.l(28),
                Dp.l(10)
        );
        // The color is read from the theme on each recomposition that is not skipped, so it
        // follows theme changes, unlike the literal tint in CloseNoticeContent.
        long color = AppColorsKt.getAppColors(
                MaterialTheme.INSTANCE,
                composer,
                MaterialTheme.$stable
        ).getTextColor();
        // getSp turns 15 into a text size held as a long for the fontSize slot.
        long fontSize = TextUnitKt.getSp(15);
        androidx.compose.ui.text.font.FontStyle fontStyle = null;
        androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.Companion.a();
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
        // This call sets more parameters than the button bodies do, so its trailing flags are
        // 199734, 0 and 0x1FF90 rather than 6, 0 and 0x1FFFE.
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
                199734,
                0,
                0x1FF90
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
