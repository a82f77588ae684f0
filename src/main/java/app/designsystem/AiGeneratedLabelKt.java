/*
 * Draws a notice text in the theme's tertiary text color at size 11 with the app font family,
 * using a fixed notice string and the companion modifier d_2.a_5 when the caller omits them.
 * AiGeneratedLabel folds both arguments into change bits, renders or bypasses, and then registers
 * a callback that re-enters through AiGeneratedLabelRestart with the same arguments and default
 * mask.
 */
package app.designsystem;

import androidx.compose.material3.o3_2;
import androidx.compose.ui.d_2;

import ee.c1_2;

import u0.h3_2;
import u0.s_2;
import u0.v3_2;

import we.p_2;

import x2.y_2;

public abstract class AiGeneratedLabelKt {
    public static final void AiGeneratedLabel(String text, d_2 modifier, s_2 composer, final int changed, final int defaults) {
        int dirty;
        d_2 currentModifier;
        s_2 restartComposer = composer.p(1646266072);
        // Defaults value 1 marks text as omitted, which forces text's slot in dirty (bits 1 to 2)
        // to 6. Otherwise, when the caller left the slot at zero, S(text) sets it to 4 or 2. For
        // example, changed 0 with S false gives 2.
        int textDefault = defaults & 1;
        if (textDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.S(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier slot works the same way one slot higher: 48 when it is omitted, otherwise
        // 32 or 16.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 48) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.S(currentModifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // Masking with 19 keeps bit 0 and the low bit of each slot. Only exactly 18 permits
        // bypassing: dirty 18 goes on to test s(), while dirty 20 (text slot 4) masks to 16 and
        // always renders.
        if ((dirty & 19) != 18 || !restartComposer.s()) {
            String label = textDefault != 0 ? "内容由 AI 生成，仅供学习参考" : text;
            if (modifierDefault != 0) {
                currentModifier = d_2.a_5;
            }
            if (u0.v_2.H()) {
                u0.v_2.Q(1646266072, dirty, -1, "com.solvanix.android.core.designsystem.AiGeneratedLabel (AiGeneratedLabel.kt:27)");
            }
            // dirty & 14 and dirty & 112 forward the two slots unchanged, and 3072 fills the
            // fourth argument's slot, which receives the constant size.
            o3_2.b(label, currentModifier, AppTheme.getAppColors(androidx.compose.material3.z0_2.a, restartComposer, androidx.compose.material3.z0_2.b).getTextTertiary(), y_2.f(11), null, null, FontFallbacksKt.getAppFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, (dirty & 14) | 3072 | (dirty & 112), 0, 130992);
            if (u0.v_2.H()) {
                u0.v_2.P();
            }
            // The default is substituted again on every rerun, because defaults is passed through
            // unchanged.
            text = label;
        } else {
            restartComposer.y();
            currentModifier = modifier;
        }
        final String finalText = text;
        final d_2 finalModifier = currentModifier;
        v3_2 scope = restartComposer.v();
        if (scope != null) {
            scope.a(new p_2() {
                @Override
                public final Object o(Object recomposer, Object recomposeChanged) {
                    return AiGeneratedLabelKt.AiGeneratedLabelRestart(finalText, finalModifier, changed, defaults, (s_2) recomposer, ((Integer) recomposeChanged).intValue());
                }
            });
        }
    }

    public static final c1_2 AiGeneratedLabelRestart(String text, d_2 modifier, int changed, int defaults, s_2 composer, int recomposeChanged) {
        // Passes changed with bit 0 set into h3_2.a. recomposeChanged is not used.
        AiGeneratedLabel(text, modifier, composer, h3_2.a(changed | 1), defaults);
        return c1_2.a;
    }
}
