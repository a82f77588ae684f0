/*
 * Stateless singleton that emits one icon from f0_2.a over Icons.b_2.INSTANCE. Its default-slot
 * values, 48 and 12, are the same as those of the back and clear icon lambdas.
 */
package app.home;

import androidx.compose.material3.IconKt;

import ee.Unit;

import o0.f0_2;

import k0.Icons;

import u0.Composer;
import u0.ComposerKt;

import we.Function2;

public final class ForwardIconLambda implements Function2 {
   public static final ForwardIconLambda INSTANCE = new ForwardIconLambda();

   public final void Content(Composer composer, int i) {
      // Skipping through composer.y() needs both the low bits of i equal to 2 and composer.s()
      // true. Otherwise the icon is emitted.
      if ((i & 3) != 2 || !composer.s()) {
         if (ComposerKt.H()) {
            ComposerKt.traceEventStart(-1406015253, i, -1, "com.solvanix.android.feature.home.ComposableSingletons$HomeRouteKt.lambda-12.<anonymous> (HomeRoute.kt:995)");
         }

         IconKt.b(f0_2.a(Icons.b_2.INSTANCE), null, null, 0L, composer, 48, 12);
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      } else {
         composer.y();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Returns Unit.INSTANCE so the Function2 contract gets a non-null result after Content
      // finishes.
      this.Content((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
