/*
 * Stateless singleton whose Content writes the fixed label 取消全部完成标记 ("cancel all completion
 * marks") in a theme colour, or calls composer.y() when the change mask allows skipping. Its last
 * argument, 131066, differs from the 131070 used by plain labels by the 4 bit, which matches the
 * one slot where a colour is passed instead of 0L.
 */
package app.home;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import ee.Unit;

import u0.Composer;
import u0.ComposerKt;

import we.Function2;

public final class CancelAllDoneMarkButtonTextLambda implements Function2 {
   public static final CancelAllDoneMarkButtonTextLambda INSTANCE = new CancelAllDoneMarkButtonTextLambda();

   public final void Content(Composer composer, int i) {
      if ((i & 3) != 2 || !composer.s()) {
         // The trace key 936114042 equals the key HomeRouteLambdas passes when wrapping INSTANCE,
         // so keep the two equal if either changes.
         if (ComposerKt.H()) {
            ComposerKt.traceEventStart(936114042, i, -1, "com.solvanix.android.feature.home.ComposableSingletons$HomeRouteKt.lambda-9.<anonymous> (HomeRoute.kt:978)");
         }

         // Text tinted with the theme's primary colour
         TextKt.b("取消全部完成标记", null, MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).p(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
         // The same ComposerKt.H() check guards this call, so ComposerKt.P() runs only after a
         // matching traceEventStart.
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
