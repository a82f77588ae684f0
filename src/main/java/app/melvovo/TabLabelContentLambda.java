/*
 * Draws one exam part name as the AnimatedContent body. The selected index picks a String from
 * DraleLorRouteKt.getExamParts(), shown in the app's primary text color at size 12 with line
 * height 18.
 */
package app.melvovo;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import designsystem.AppTheme;
import app.designsystem.FontFallbacksKt;

import ee.c1_2;

import n.b_2;

import u0.s_2;
import u0.v_2;

import we.r_2;

import x2.y_2;

/**
 * Composable lambda for AnimatedContent->content->part label text.
 */
public final class TabLabelContentLambda implements r_2 {
    public static final TabLabelContentLambda INSTANCE = new TabLabelContentLambda();

	public final void invoke(b_2 AnimatedContent, int selected, s_2 $composer, int $changed) {
		
        // Unlike the other lambdas here, invoke has no skip check, so the text is drawn on every
        // call. selected must be a valid index into getExamParts().
        if (v_2.H()) {
            v_2.Q(-1881375152, $changed, -1, "com.example.android.feature.dralelor.ComposableSingletons$DraleLorRouteKt.lambda-14.<anonymous> (DraleLorRoute.kt:844)");
        }
        // Default mask 129970 is 131070 minus 1100 (1024 + 64 + 8 + 4). Bits 2, 3, 6 and 10
        // (color, size, families and line height) are therefore the arguments passed.
        TextKt.Text((String) DraleLorRouteKt.getExamParts().get(selected), null, AppTheme.getAppColors(MaterialTheme.INSTANCE, $composer, MaterialTheme.$stable).getTextPrimary(), y_2.f(12), null, null, FontFallbacksKt.getFallbackFontFamilies(), 0, null, null, y_2.f(18), 0, false, 0, 0, null, null, $composer, 3072, 6, 129970);
        if (v_2.H()) {
            v_2.P();
        }
    }

    @Override
    public Object l(Object scope, Object selected, Object composer, Object changed) {
        invoke((b_2) scope, ((Number) selected).intValue(), (s_2) composer, ((Number) changed).intValue());
        return c1_2.a;
    }
}
