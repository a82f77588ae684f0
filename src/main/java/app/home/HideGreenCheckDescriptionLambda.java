/*
 * Stateless singleton that writes one fixed explanatory paragraph with default styling. The text
 * says green checkmarks and progress badges on all question cards will be hidden, that practice
 * records and study reports are unaffected, and that questions practised again later will show
 * marks again.
 */
package app.home;

import androidx.compose.material3.TextKt;

import ee.Unit;

import u0.Composer;
import u0.ComposerKt;

import we.Function2;

public final class HideGreenCheckDescriptionLambda implements Function2 {
   public static final HideGreenCheckDescriptionLambda INSTANCE = new HideGreenCheckDescriptionLambda();

   public final void Content(Composer composer, int i) {
      // The text is written whenever the low two bits of i differ from 2. At exactly 2,
      // composer.s() chooses between writing it and composer.y().
      if ((i & 3) != 2 || !composer.s()) {
         if (ComposerKt.H()) {
            ComposerKt.traceEventStart(-920638222, i, -1, "com.solvanix.android.feature.home.ComposableSingletons$HomeRouteKt.lambda-4.<anonymous> (HomeRoute.kt:368)");
         }

         TextKt.b("将隐藏所有题目卡片上的绿色对勾与进度徽章。练习记录和学习报告不受影响；之后重新练习的题目会再次出现标记。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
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
