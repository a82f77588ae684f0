/*
 * Stateless singleton used as a LazyItemScope item body. It builds a modifier with a2_2.i from
 * Modifier.Companion and h_2.l(20), and passes it with the composer and 6 to c2_2.a. It has no
 * text or state, so each call differs only by the change mask.
 */
package app.home;

import androidx.compose.foundation.layout.a2_2;
import androidx.compose.foundation.layout.c2_2;

import androidx.compose.ui.Modifier;

import ee.Unit;

import u0.Composer;
import u0.ComposerKt;

import w.LazyItemScope;

import we.Function3;

import x2.h_2;

import xe.Intrinsics;

public final class SpacerLambda implements Function3 {
   public static final SpacerLambda INSTANCE = new SpacerLambda();

   public final void Content(LazyItemScope $this$item, Composer composer, int i) {
      Intrinsics.f($this$item, "$this$item");
      // Mask 17 checks bits 0 and 4. With i = 16 the call may be skipped through composer.y().
      // With i = 1 or 17 the modifier is always built.
      if ((i & 17) != 16 || !composer.s()) {
         if (ComposerKt.H()) {
            ComposerKt.traceEventStart(-1585275048, i, -1, "com.solvanix.android.feature.home.ComposableSingletons$HomeRouteKt.lambda-6.<anonymous> (HomeRoute.kt:533)");
         }

         c2_2.a(a2_2.i(Modifier.Companion, h_2.l(20)), composer, 6);
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      } else {
         composer.y();
      }

   }

   @Override
   public Object invoke(Object receiver, Object composer, Object changed) {
      // Arguments arrive as receiver, composer and mask, and are cast in that order.
      this.Content((LazyItemScope)receiver, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
