/*
 * Stateless singleton that writes 加载失败 ("load failed") with default styling, or skips via
 * composer.y() when the change mask and composer.s() allow. Its invoke unboxes the mask for
 * Content.
 */
package app.home;

import androidx.compose.material3.TextKt;

import ee.Unit;

import u0.Composer;
import u0.ComposerKt;

import we.Function2;

public final class LoadFailedLabelLambda implements Function2 {
   public static final LoadFailedLabelLambda INSTANCE = new LoadFailedLabelLambda();

   public final void Content(Composer composer, int i) {
      if ((i & 3) != 2 || !composer.s()) {
         if (ComposerKt.H()) {
            // Key 1102265160 equals the one HomeRouteLambdas passes for loadFailedLabel.
            ComposerKt.traceEventStart(1102265160, i, -1, "com.solvanix.android.feature.home.ComposableSingletons$HomeRouteKt.lambda-16.<anonymous> (HomeRoute.kt:1816)");
         }

         TextKt.b("加载失败", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      } else {
         composer.y();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Any non-Number second argument throws ClassCastException before Content runs.
      this.Content((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
