/*
 * Stateless singleton that emits one icon from a0_2.a over Icons.b_2.INSTANCE. The call has the
 * same shape as the back and forward icon lambdas, with only the icon source differing.
 */
package app.home;

import androidx.compose.material3.IconKt;

import ee.Unit;

import o0.a0_2;

import k0.Icons;

import u0.Composer;
import u0.ComposerKt;

import we.Function2;

public final class ClearIconLambda implements Function2 {
   public static final ClearIconLambda INSTANCE = new ClearIconLambda();

   public final void Content(Composer composer, int i) {
      // Worked check: i = 6 gives 6 & 3 = 2, so composer.s() decides. i = 7 gives 3, so the icon
      // is always emitted.
      if ((i & 3) != 2 || !composer.s()) {
         if (ComposerKt.H()) {
            ComposerKt.traceEventStart(-1628029754, i, -1, "com.solvanix.android.feature.home.ComposableSingletons$HomeRouteKt.lambda-8.<anonymous> (HomeRoute.kt:971)");
         }

         IconKt.b(a0_2.a(Icons.b_2.INSTANCE), null, null, 0L, composer, 48, 12);
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      } else {
         composer.y();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.Content((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
