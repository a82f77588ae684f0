/*
 * Stateless singleton that writes the prompt 取消全部完成标记？ ("cancel all completion marks?") with every
 * styling slot left at 0L or null. When allowed, it skips through composer.y() instead, and invoke
 * casts its two arguments for Content.
 */
package app.home;

import androidx.compose.material3.TextKt;

import ee.Unit;

import u0.Composer;
import u0.ComposerKt;

import we.Function2;

public final class CancelAllDoneMarkPromptLambda implements Function2 {
   public static final CancelAllDoneMarkPromptLambda INSTANCE = new CancelAllDoneMarkPromptLambda();

   public final void Content(Composer composer, int i) {
      if ((i & 3) != 2 || !composer.s()) {
         if (ComposerKt.H()) {
            // Key -362654159 is the same one HomeRouteLambdas gives cancelAllDoneMarkPrompt,
            // linking this trace to that field.
            ComposerKt.traceEventStart(-362654159, i, -1, "com.solvanix.android.feature.home.ComposableSingletons$HomeRouteKt.lambda-3.<anonymous> (HomeRoute.kt:366)");
         }

         TextKt.b("取消全部完成标记？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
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
