/*
 * Helpers for layouts that split across a fold. rememberFoldHingeGap walks from the current
 * Context to its Activity with findActivity and turns that activity's v5 layout-info flow into
 * state, read by readLayoutInfo. It returns the bounds width of the first matching fold feature,
 * converted through the density, or zero. TwoPaneSeparator takes such a width and composes either
 * an empty gap of that width or a thin line in the given color. recomposeTwoPaneSeparator
 * re-enters it on restart.
 */
package app.designsystem;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import androidx.compose.material3.k0_2;
import androidx.compose.ui.d_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.e1_2;

import ee.c1_2;

import java.util.ArrayList;

import u0.h3_2;
import u0.m4_2;
import u0.s_2;
import u0.v3_2;
import u0.z4_2;

import v5.a_2;
import v5.f_2;
import v5.j_2;

import x2.h_2;

public abstract class FoldAwareKt {
    /**
     * Slots: width uses bits 1-2 (mask 6) and color bits 4-5 (0x30). 0x13 selects bit 0 and the
     * low bit of each slot. A result of 18 (0x12) means bit 0 is clear and neither slot holds 4;
     * together with s() that lets the body be skipped.
     */
    public static final void TwoPaneSeparator(float width, long color, s_2 composer, int changed) {
        s_2 restartComposer = composer.p(928762803);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.g(width) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.i(color) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && restartComposer.s()) {
            restartComposer.y();
        } else {
            if (u0.v_2.H()) {
                u0.v_2.Q(928762803, dirty, -1, "com.example.android.core.designsystem.TwoPaneSeparator (FoldAware.kt:73)");
            }
            // A hinge gap is left empty; otherwise a thin divider separates the panes
            if (h_2.k(width, h_2.l(0)) > 0) {
                restartComposer.T(-2131123328);
                androidx.compose.foundation.layout.c2_2.a(androidx.compose.foundation.layout.a2_2.v(androidx.compose.foundation.layout.a2_2.d(d_2.a_5,
                        0.0F, 1, null), width), restartComposer, 0);
                restartComposer.I();
            } else {
                restartComposer.T(-2131043875);
                // dirty << 3 & 0x380 moves color's slot from 0x30 to 0x180, which is the slot of
                // the third argument that color fills in this call.
                k0_2.b(null, 0.0F, color, restartComposer, dirty << 3 & 0x380, 3);
                restartComposer.I();
            }
            if (u0.v_2.H()) {
                u0.v_2.P();
            }
        }
        v3_2 scopeUpdate = restartComposer.v();
        if (scopeUpdate != null) {
            scopeUpdate.a((nextComposer, force) -> recomposeTwoPaneSeparator(width, color, changed, nextComposer, (int) force));
        }
    }

    /**
     * Restart entry point: re-runs TwoPaneSeparator with changed | 1 passed through h3_2.a. force
     * is not used.
     */
    public static final c1_2 recomposeTwoPaneSeparator(float width, long color, int changed, s_2 composer, int force) {
        TwoPaneSeparator(width, color, composer, h3_2.a(changed | 1));
        return c1_2.a;
    }

    /**
     * Follows getBaseContext until it finds an Activity. It returns null when the chain ends
     * first, including for a null context.
     */
    public static final Activity findActivity(Context context) {
        for (; context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
        }
        return null;
    }

    // Width of the matching fold's bounds in dp, or zero when there is none
    public static final float rememberFoldHingeGap(s_2 composer, int changed) {
        // Every return path pairs this T with exactly one I(), and closes the Q trace with P when
        // H() is true. Any new exit must do both.
        composer.T(1932631552);
        if (u0.v_2.H()) {
            u0.v_2.Q(1932631552, changed, -1, "com.example.android.core.designsystem.rememberFoldHingeGap (FoldAware.kt:35)");
        }
        Context context = (Context) composer.A(AndroidCompositionLocals_androidKt.g());
        composer.T(-2117437013);
        boolean contextChanged = composer.S(context);
        Object cachedActivity = composer.f();
        if (contextChanged || cachedActivity == s_2.a.a()) {
            // The activity lookup is cached and redone only when S(context) returns true.
            cachedActivity = findActivity(context);
            composer.J(cachedActivity);
        }
        Activity activity = (Activity) cachedActivity;
        composer.I();
        // Without an Activity there is nothing to query, so the gap is zero.
        if (activity == null) {
            float gap = h_2.l(0);
            if (u0.v_2.H()) {
                u0.v_2.P();
            }
            composer.I();
            return gap;
        }
        x2.d_2 density = (x2.d_2) composer.A(e1_2.e());
        Configuration configuration = (Configuration) composer.A(AndroidCompositionLocals_androidKt.f());
        composer.T(-2117429485);
        boolean activityChanged = composer.S(activity);
        boolean keysChanged = composer.S(configuration) | activityChanged;
        Object cachedFlow = composer.f();
        // The flow is rebuilt when S returns true for either the activity or the Configuration,
        // and is otherwise reused.
        if (keysChanged || cachedFlow == s_2.a.a()) {
            cachedFlow = f_2.a_5.d(activity).a(activity);
            composer.J(cachedFlow);
        }
        nf.f_2 layoutInfoFlow = (nf.f_2) cachedFlow;
        composer.I();
        // A null layout-info value, or a null feature list, falls through to a zero gap.
        j_2 layoutInfo = readLayoutInfo(m4_2.a(layoutInfoFlow, null, null, composer, 48, 2));
        if (layoutInfo != null) {
            Iterable features = layoutInfo.a();
            if (features != null) {
                ArrayList folds = new ArrayList<>();
                // Only v5.c_2 features are kept. Among them, the first whose c() equals
                // v5.c_2.a_2.c wins, so an empty list or no match gives zero.
                for (Object feature : features) {
                    if (feature instanceof v5.c_2) {
                        folds.add(feature);
                    }
                }
                int size = folds.size();
                int index = 0;
                Object match;
                do {
                    if (index >= size) {
                        match = null;
                        break;
                    }
                    match = folds.get(index);
                    index++;
                } while (!xe.t_2.b(((v5.c_2) match).c(), v5.c_2.a_2.c));
                a_2 fold = (v5.c_2) match;
                if (fold != null) {
                    int width = fold.getBounds().width();
                    // A zero or negative bounds width returns zero instead of going through
                    // density.C.
                    if (width <= 0) {
                        float gap = h_2.l(0);
                        if (u0.v_2.H()) {
                            u0.v_2.P();
                        }
                        composer.I();
                        return gap;
                    }
                    // The positive pixel width of the fold bounds is converted with density.C.
                    float gap = density.C(width);
                    if (u0.v_2.H()) {
                        u0.v_2.P();
                    }
                    composer.I();
                    return gap;
                }
            }
        }
        float gap = h_2.l(0);
        if (u0.v_2.H()) {
            u0.v_2.P();
        }
        composer.I();
        return gap;
    }

    public static final j_2 readLayoutInfo(z4_2 state) {
        return (j_2) state.getValue();
    }
}
