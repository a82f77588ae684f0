/*
 * Supplies the content that PrivacyConsentContent passes, with onReject, to m_2.c under key
 * -643815883. On each call it draws one fixed string through o3_2.b, using the textMuted colour of
 * the AppColors given at construction and a style read from z0_2.
 */
package app.bootstrap;

import androidx.compose.foundation.layout.w1_2;
import androidx.compose.material3.o3_2;
import androidx.compose.material3.z0_2;
import androidx.compose.ui.text.w0_2;

import core.Unit;

import app.designsystem.AppColors;

import runtime.Composer;
import runtime.ComposerTracing;

import functions.SummaryAction;

import intrinsics.Intrinsics;

public final class DeclineButton implements SummaryAction {
    public final AppColors val$colors;

    public DeclineButton(AppColors colors) {
        val$colors = colors;
    }

    /**
     * Skips the body only when changed & 17 equals 16 and the composer reports skipping. For
     * example, changed 16 gives 16 and may skip, while 17 gives 17 and always runs. The trace key
     * matches the key this lambda is remembered under.
     */
    public final void content(w1_2 TextButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-643815883, changed, -1,
                    "com.fluentio.android.bootstrap.PrivacyConsentDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PrivacyConsentDialog.kt:172)");
        }
        w0_2 textStyle = z0_2.a.c(composer, z0_2.b).c();
        o3_2.b("\u4e0d\u540c\u610f\u5e76\u9000\u51fa", null, val$colors.textMuted(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object textButtonScope, Object composer, Object changed) {
        content((w1_2) textButtonScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
