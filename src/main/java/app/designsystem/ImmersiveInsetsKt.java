/*
 * Computes top and bottom paddings for pages drawn under the system bars. statusBarTopInset and
 * navBarBottomInset return raw inset values. tabContentBottomInset adds the nav bar inset to
 * either the full bottom bar allowance or a fixed 16. The choice depends on immersiveEnabledLocal,
 * whose default value comes from isImmersiveEnabled.
 */
package app.designsystem;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.ui.Modifier;

import u0.c3_2;
import u0.d0_2;
import u0.s_2;
import u0.v_2;

import x2.h_2;

/**
 * Window inset helpers for edge-to-edge pages.
 */
public abstract class ImmersiveInsetsKt {
    /**
     * The default value always resolves to true, so tab content reserves immersiveInsetSum unless
     * a provider supplies false.
     */
    public static final c3_2 immersiveEnabledLocal = d0_2.f(() -> isImmersiveEnabled());
    /**
     * Height reserved for the bottom bar: the bar's vertical padding, bar height, indicator
     * spacing and indicator stroke width added together.
     */
    public static final float immersiveInsetSum = h_2.l(h_2.l(h_2.l(BottomBarKt.getVerticalPadding() + BottomBarKt.getBottomBarHeight()) + BottomBarKt.getIndicatorSpacing()) + BottomBarKt.getIndicatorStrokeWidth());
    public static final float nonImmersiveBottomPadding = h_2.l(16);

    public static final boolean isImmersiveEnabled() {
        return true;
    }

    public static final Modifier immersivePageBackground(Modifier $this$immersivePageBackground, long color) {
        return BackgroundKt.d(SizeKt.f($this$immersivePageBackground, 0.0f, 1, null), color, null, 2, null);
    }

    public static final float statusBarTopInset(s_2 $composer, int $changed) {
        $composer.T(-662686600);
        if (v_2.H()) {
            v_2.Q(-662686600, $changed, -1, "com.example.android.core.designsystem.statusBarTopInset (ImmersiveInsets.kt:82)");
        }
        float topInset = WindowInsetsKt.b(WindowInsets_androidKt.d(WindowInsets.Companion, $composer, 6), $composer, 0).d();
        if (v_2.H()) {
            v_2.P();
        }
        $composer.I();
        return topInset;
    }

    public static final float navBarBottomInset(s_2 $composer, int $changed) {
        $composer.T(-1774276833);
        if (v_2.H()) {
            v_2.Q(-1774276833, $changed, -1, "com.example.android.core.designsystem.navBarBottomInset (ImmersiveInsets.kt:95)");
        }
        float bottomInset = WindowInsetsKt.b(WindowInsets_androidKt.b(WindowInsets.Companion, $composer, 6), $composer, 0).a();
        if (v_2.H()) {
            v_2.P();
        }
        $composer.I();
        return bottomInset;
    }

    public static final c3_2 getImmersiveEnabledLocal() {
        return immersiveEnabledLocal;
    }

    public static final float tabContentBottomInset(s_2 $composer, int $changed) {
        // Uses the same group and trace bracketing as the other inset readers; the value is
        // computed inside the group and returned after I().
        $composer.T(-1667295405);
        if (v_2.H()) {
            v_2.Q(-1667295405, $changed, -1, "com.example.android.core.designsystem.tabContentBottomInset (ImmersiveInsets.kt:58)");
        }
        float navBarPadding = WindowInsetsKt.b(WindowInsets_androidKt.b(WindowInsets.Companion, $composer, 6), $composer, 0).a();
        // Reads the current value of the local through the composer, so a provider higher in the
        // tree can switch which padding is used.
        boolean immersive = ((Boolean) $composer.A(immersiveEnabledLocal)).booleanValue();
        // Example: with a nav bar inset of 24, a false local gives 24 + 16 = 40, and a true local
        // gives 24 plus immersiveInsetSum.
        float totalInset = h_2.l(navBarPadding + (immersive ? immersiveInsetSum : nonImmersiveBottomPadding));
        if (v_2.H()) {
            v_2.P();
        }
        $composer.I();
        return totalInset;
    }
}
