/*
 * Stateless singleton that emits the icon from c_2.a over Icons.b_2.INSTANCE, tinted with
 * MaterialTheme.INSTANCE.a(...).p(). Unlike the other icon lambdas, it fills the fourth argument,
 * and its final value falls from 12 (binary 1100) to 4 (binary 0100), clearing the 8 bit that
 * matches that slot.
 */
package app.home;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import ee.Unit;

import k0.Icons;

import o0.c_2;

import u0.Composer;
import u0.ComposerKt;

import we.Function2;

public final class IconOnlyButtonIconLambda implements Function2 {
   public static final IconOnlyButtonIconLambda INSTANCE = new IconOnlyButtonIconLambda();

   public final void Content(Composer composer, int i) {
      // Only i with low bits equal to 2, together with composer.s() returning true, reaches
      // composer.y(). The theme lookup is then skipped as well.
      if ((i & 3) != 2 || !composer.s()) {
         if (ComposerKt.H()) {
            ComposerKt.traceEventStart(-1627266115, i, -1, "com.solvanix.android.feature.home.ComposableSingletons$HomeRouteKt.lambda-10.<anonymous> (HomeRoute.kt:980)");
         }

         IconKt.b(c_2.a(Icons.b_2.INSTANCE), null, null, MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).p(), composer, 48, 4);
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
