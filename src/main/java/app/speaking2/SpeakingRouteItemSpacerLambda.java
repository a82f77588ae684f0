/*
 * Fills a list item with one c2_2.a element. SpeakingRouteSingletons wraps the shared INSTANCE
 * under key 15395861, the same number passed to v_2.Q.
 */
package app.speaking2;

import androidx.compose.foundation.layout.a2_2;
import androidx.compose.foundation.layout.c2_2;

import ee.Unit;

import u0.Composer;
import u0.v_2;

import x2.h_2;

import xe.Intrinsics;

import we.q_2;

import app.lazylist.c_2;

public final class SpeakingRouteItemSpacerLambda implements q_2 {
    public static final SpeakingRouteItemSpacerLambda INSTANCE = new SpeakingRouteItemSpacerLambda();

    public final void drawItemSpacer(c_2 itemScope, Composer composer, int i) {
        Intrinsics.f(itemScope, "$this$item");
        if ((i & 17) == 16 && composer.s()) {
            composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(15395861, i, -1, "com.solvanix.android.feature.speaking.ComposableSingletons$SpeakingRouteKt.lambda-1.<anonymous> (SpeakingRoute.kt:421)");
        }
        // The element's only size input is h_2.l(20), applied through a2_2.i, so changing 20
        // changes what this item adds to the list.
        c2_2.a(a2_2.i(androidx.compose.ui.d_2.a_5, h_2.l(20)), composer, 6);
        if (v_2.H()) {
            v_2.P();
        }
    }

    /**
     * Forwards the untyped item scope, composer and Number flags to drawItemSpacer.
     */
    @Override
    public Object h(Object p1, Object p2, Object p3) {
        drawItemSpacer((c_2) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.a;
    }
}
