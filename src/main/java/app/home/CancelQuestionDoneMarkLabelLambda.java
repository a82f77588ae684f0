/*
 * Stateless singleton that writes 取消该题的完成标记 ("cancel this question's completion mark") with
 * default styling, unless the change mask and composer.s() allow skipping. Its invoke adapts the
 * untyped two-argument call to Content.
 */
package app.home;

import androidx.compose.material3.TextKt;

import ee.Unit;

import u0.Composer;
import u0.ComposerKt;

import we.Function2;

public final class CancelQuestionDoneMarkLabelLambda implements Function2 {
   public static final CancelQuestionDoneMarkLabelLambda INSTANCE = new CancelQuestionDoneMarkLabelLambda();

   public final void Content(Composer composer, int i) {
      // Any i whose low two bits are not 2 draws regardless of composer.s(). With i = 2 the text
      // is written only when composer.s() is false.
      if ((i & 3) != 2 || !composer.s()) {
         if (ComposerKt.H()) {
            ComposerKt.traceEventStart(-776201277, i, -1, "com.solvanix.android.feature.home.ComposableSingletons$HomeRouteKt.lambda-7.<anonymous> (HomeRoute.kt:970)");
         }

         TextKt.b("取消该题的完成标记", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      } else {
         composer.y();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // The cast and the intValue call fail fast if given a non-Composer or a null change mask.
      this.Content((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
