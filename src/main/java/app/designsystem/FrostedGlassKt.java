/*
 * Supplies background modifiers for glass-styled surfaces; iosNavBarBackground calls
 * applyFrostedGlass with fixed values inside its own composer group.
 */
package app.designsystem;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;

import n1.l0_2;

import u0.s_2;
import u0.v_2;

import x2.h_2;

/**
 * Approximates a frosted glass surface with a flat tint background; the blur radius is not applied.
 */
public abstract class FrostedGlassKt {
    /**
     * Nothing reads blurRadius, so any value gives the same result; only tintColor reaches the
     * background.
     */
    public static final Modifier applyFrostedGlass(Modifier $this$iosFrostedGlass, float blurRadius, long tintColor) {
        return BackgroundKt.d($this$iosFrostedGlass, tintColor, null, 2, null);
    }

    public static final Modifier iosNavBarBackground(Modifier $this$iosNavBarBackground, s_2 $composer, int $changed) {
        $composer.T(1648313086);
        if (v_2.H()) {
            v_2.Q(1648313086, $changed, -1, "com.example.android.core.designsystem.iosNavBarBackground (FrostedGlass.kt:42)");
        }
        Modifier modifier$iv$iv = applyFrostedGlass($this$iosNavBarBackground, h_2.l(14), l0_2.d(4127063031L));
        if (v_2.H()) {
            v_2.P();
        }
        $composer.I();
        return modifier$iv$iv;
    }
}
