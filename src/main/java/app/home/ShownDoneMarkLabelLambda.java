/*
 * Stateless singleton that writes 展示完成标记 ("show completion marks") with default styling. Its
 * invoke adapts the untyped two-argument call to Content.
 */
package app.home;

import androidx.compose.material3.TextKt;

import ee.Unit;

import u0.Composer;
import u0.ComposerKt;

import we.Function2;

public final class ShownDoneMarkLabelLambda implements Function2 {
   public static final ShownDoneMarkLabelLambda INSTANCE = new ShownDoneMarkLabelLambda();

   public final void Content(Composer composer, int i) {
      // The label is written for any i whose low two bits are not 2. At exactly 2, composer.s()
      // decides whether composer.y() runs instead.
      if ((i & 3) != 2 || !composer.s()) {
         if (ComposerKt.H()) {
            ComposerKt.traceEventStart(-1518727311, i, -1, "com.solvanix.android.feature.home.ComposableSingletons$HomeRouteKt.lambda-13.<anonymous> (HomeRoute.kt:1003)");
         }

         TextKt.b("展示完成标记", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      } else {
         composer.y();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Unboxing via Number.intValue accepts any Number subtype, not only Integer.
      this.Content((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
