/*
 * Holds one shared composable content that draws a close icon. It is created when the class loads
 * and exposed through INSTANCE.getCloseButtonContent.
 */
package app.speaking2;

import androidx.compose.foundation.layout.a2_2;
import androidx.compose.material3.x0_2;
import androidx.compose.ui.d_2;

import ee.c1_2;

import u0.s_2;
import u0.v_2;

import we.p_2;

import x2.h_2;

public final class VoiceSelectionSingletons {
    public static final VoiceSelectionSingletons INSTANCE = new VoiceSelectionSingletons();

    /**
     * Public and not final, so other code can replace it, and getCloseButtonContent returns
     * whatever was assigned last.
     */
    public static p_2 closeButtonContent = c1.c_2.c(
            704319815,
            false,
            CloseButtonContent.INSTANCE
    );

    public final p_2 getCloseButtonContent() {
        return closeButtonContent;
    }

    public static final class CloseButtonContent implements p_2 {
        public static final CloseButtonContent INSTANCE = new CloseButtonContent();

        public final void renderCloseButton(s_2 composer, int i) {
            if ((i & 3) == 2 && composer.s()) {
                composer.y();
                return;
            }
            if (v_2.H()) {
                v_2.Q(
                        704319815,
                        i,
                        -1,
                        "com.solvanix.android.feature.speaking.ComposableSingletons$VoiceSelectionSheetKt.lambda-1.<anonymous> (VoiceSelectionSheet.kt:128)"
                );
            }
            s1.d_2 closeIcon = o0.c_2.a(k0.c_2.b_2.a);
            long color = n1.l0_2.d(4292927712L);
            // The icon gets a fixed description string, a modifier built from 24 through h_2.l and
            // a2_2.q, and the color from n1.l0_2.d. None of these depend on i, so each call that
            // gets past the skip check draws the same thing.
            x0_2.b(
                    closeIcon,
                    "\u5173\u95ed",
                    a2_2.q(
                            d_2.a_5,
                            h_2.l(24)
                    ),
                    color,
                    composer,
                    3504,
                    0
            );
            if (v_2.H()) {
                v_2.P();
            }
        }

        /**
         * Adapts the generic two-argument call by casting the first argument to the composer and
         * the second to a Number, then returns c1_2.a.
         */
        @Override
        public Object o(Object obj, Object obj2) {
            renderCloseButton((s_2) obj, ((Number) obj2).intValue());
            return c1_2.a;
        }
    }
}
