/*
 * Stateless singleton that writes 不展示完成标记 ("don't show completion marks") with default styling.
 * Its wrapper, notShownDoneMarkLabel, sits beside shownDoneMarkLabel in HomeRouteLambdas.
 */
package app.home;

import androidx.compose.material3.TextKt;

import ee.Unit;

import u0.Composer;
import u0.ComposerKt;

import we.Function2;

public final class NotShownDoneMarkLabelLambda implements Function2 {
   public static final NotShownDoneMarkLabelLambda INSTANCE = new NotShownDoneMarkLabelLambda();

   public final void Content(Composer composer, int i) {
      // For i = 2, composer.s() decides between writing the text and composer.y(). For i = 0 or 3,
      // the text is always written.
      if ((i & 3) != 2 || !composer.s()) {
         if (ComposerKt.H()) {
            ComposerKt.traceEventStart(1352003624, i, -1, "com.solvanix.android.feature.home.ComposableSingletons$HomeRouteKt.lambda-11.<anonymous> (HomeRoute.kt:994)");
         }

         TextKt.b("不展示完成标记", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      } else {
         composer.y();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Content is called with the unboxed int, and Unit.INSTANCE is returned after it finishes.
      this.Content((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
