/*
 * Fills a TextButton's row content with an icon from w0_2.a, a spacer, then the text 刷新 in the
 * fallback font families, emitted in that call order inside the RowScope.
 */
package app.melvovo;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Modifier;

import app.designsystem.FontFallbacksKt;

import ee.c1_2;

import n0.w0_2;

import s1.d_2;

import u0.s_2;
import u0.v_2;

import we.q_2;

import x2.h_2;

/**
 * Composable lambda for TextButton->content->Refresh button.
 */
public final class RefreshButtonLambda implements q_2 {
    public static final RefreshButtonLambda INSTANCE = new RefreshButtonLambda();

	public final void invoke(RowScope TextButton, s_2 $composer, int $changed) {
		
        if ((($changed & 0x11) == 16) && $composer.s()) {
            $composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(1576438246, $changed, -1, "com.example.android.feature.dralelor.ComposableSingletons$DraleLorRouteKt.lambda-17.<anonymous> (DraleLorRoute.kt:1834)");
        }
        d_2 icon = w0_2.a(k0.c_2.a_2.a);
        Modifier.Companion companion = Modifier.Companion;
        // The Icon has a null content description, so only the 刷新 text labels the button for
        // accessibility. Default mask 8 leaves just the tint (bit 3) on its default, as 0L is
        // passed.
        IconKt.Icon(icon, null, SizeKt.q(companion, h_2.l(16)), 0L, $composer, 432, 8);
        // The spacer between the icon and the text takes the value 4 through SizeKt.v.
        SpacerKt.Spacer(SizeKt.v(companion, h_2.l(4)), $composer, 6);
        TextKt.Text("刷新", null, 0, 0, null, null, FontFallbacksKt.getFallbackFontFamilies(), 0, null, null, 0, 0, false, 0,  0, null, null, $composer, 6, 0, 131006);
        if (v_2.H()) {
            v_2.P();
        }
    }

    @Override
    public Object h(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (s_2) composer, ((Number) changed).intValue());
        return c1_2.a;
    }
}
