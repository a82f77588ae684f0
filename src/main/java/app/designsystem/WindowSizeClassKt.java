/*
 * Turns the current configuration's screenWidthDp into a WidthSizeClass and stores it in the
 * composer, so WidthSizeClass.Companion.fromWidth reruns only when the width changes.
 */
package app.designsystem;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import u0.s_2;

import x2.h_2;

public abstract class WindowSizeClassKt {
    public static final WidthSizeClass rememberWindowWidthClass(s_2 composer, int changed) {
        composer.T(-138854070);
        if (u0.v_2.H()) {
            u0.v_2.Q(-138854070, changed, -1, "com.solvanix.android.core.designsystem.rememberWindowWidthClass (WindowSizeClass.kt:47)");
        }
        int screenWidthDp = ((Configuration) composer.A(AndroidCompositionLocals_androidKt.f())).screenWidthDp;
        composer.T(-1338644239);
        boolean widthChanged = composer.h(screenWidthDp);
        Object cached = composer.f();
        // The class is recomputed when h reports a new width or when the stored value still equals
        // s_2.a.a(). Otherwise the stored class is returned.
        if (widthChanged || cached == s_2.a.a()) {
            cached = WidthSizeClass.Companion.fromWidth(h_2.l(screenWidthDp));
            composer.J(cached);
        }
        final WidthSizeClass widthSizeClass = (WidthSizeClass) cached;
        composer.I();
        if (u0.v_2.H()) {
            u0.v_2.P();
        }
        composer.I();
        return widthSizeClass;
    }
}
