/*
 * Stateless singleton for a RowScope-receiver body that writes 知道了 ("got it") with default
 * styling. Its invoke casts the receiver, composer and boxed change mask before calling Content.
 */
package app.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;

import ee.Unit;

import u0.Composer;
import u0.ComposerKt;

import we.Function3;

import xe.Intrinsics;

public final class GotItButtonLambda implements Function3 {
   public static final GotItButtonLambda INSTANCE = new GotItButtonLambda();

   public final void Content(RowScope $this$TextButton, Composer composer, int i) {
      // The receiver is passed to Intrinsics.f with its name before the skip check, so this call
      // happens even when the body is then skipped.
      Intrinsics.f($this$TextButton, "$this$TextButton");
      // i = 16 lets composer.s() decide whether to skip. i = 0, 1 or 17 leaves 17 & i different
      // from 16, so the text is written.
      if ((i & 17) != 16 || !composer.s()) {
         if (ComposerKt.H()) {
            ComposerKt.traceEventStart(-2019377041, i, -1, "com.solvanix.android.feature.home.ComposableSingletons$HomeRouteKt.lambda-15.<anonymous> (HomeRoute.kt:1813)");
         }

         TextKt.b("知道了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      } else {
         composer.y();
      }

   }

   @Override
   public Object invoke(Object receiver, Object composer, Object changed) {
      // The argument order, receiver first, must match the order the Function3 wrapper is called
      // in.
      this.Content((RowScope)receiver, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
