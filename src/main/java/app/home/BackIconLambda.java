/*
 * Stateless singleton whose Content emits one icon built from e0_2.a over Icons.b_2.INSTANCE. Its
 * invoke unpacks the boxed arguments into that call.
 */
package app.home;

import androidx.compose.material3.IconKt;

import ee.Unit;

import o0.e0_2;

import k0.Icons;

import u0.Composer;
import u0.ComposerKt;

import we.Function2;

public final class BackIconLambda implements Function2 {
   public static final BackIconLambda INSTANCE = new BackIconLambda();

   public final void Content(Composer composer, int i) {
      // The body is passed over only when the low two bits of i equal 2, as with i = 2, and
      // composer.s() is also true. For i = 3 or i = 0 it always draws.
      if ((i & 3) != 2 || !composer.s()) {
         if (ComposerKt.H()) {
            ComposerKt.traceEventStart(1244880116, i, -1, "com.solvanix.android.feature.home.ComposableSingletons$HomeRouteKt.lambda-14.<anonymous> (HomeRoute.kt:1004)");
         }

         IconKt.b(e0_2.a(Icons.b_2.INSTANCE), null, null, 0L, composer, 48, 12);
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      } else {
         composer.y();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // A first argument that is not a Composer throws ClassCastException. A null second argument
      // throws NullPointerException on unboxing.
      this.Content((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
