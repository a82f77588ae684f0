/*
 * Stateless singleton for a RowScope-receiver body that writes 再想想 ("think again") with default
 * styling. It is wrapped as thinkAgainButton, and its invoke unpacks the receiver, composer and
 * boxed mask before calling Content.
 */
package app.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;

import ee.Unit;

import u0.Composer;
import u0.ComposerKt;

import we.Function3;

import xe.Intrinsics;

public final class ThinkAgainButtonLambda implements Function3 {
   public static final ThinkAgainButtonLambda INSTANCE = new ThinkAgainButtonLambda();

   public final void Content(RowScope $this$TextButton, Composer composer, int i) {
      Intrinsics.f($this$TextButton, "$this$TextButton");
      // i = 16 hands the skip decision to composer.s(). i = 0 or 17 leaves 17 & i different from
      // 16, so the text is written.
      if ((i & 17) != 16 || !composer.s()) {
         if (ComposerKt.H()) {
            // Key -1299097620 matches the key HomeRouteLambdas passes for thinkAgainButton, so
            // change both together.
            ComposerKt.traceEventStart(-1299097620, i, -1, "com.solvanix.android.feature.home.ComposableSingletons$HomeRouteKt.lambda-2.<anonymous> (HomeRoute.kt:379)");
         }

         TextKt.b("再想想", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      } else {
         composer.y();
      }

   }

   @Override
   public Object invoke(Object receiver, Object composer, Object changed) {
      // Returns Unit.INSTANCE because Function3 requires a result.
      this.Content((RowScope)receiver, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
