/*
 * Stateless singleton used as a LazyItemScope item body that hands the message 正在加载题库... ("loading
 * question bank...") to HomeRouteKt.showLoadingState along with the composer and the constant 6.
 * Its invoke casts the receiver, composer and mask in that order.
 */
package app.home;

import ee.Unit;

import u0.Composer;
import u0.ComposerKt;

import w.LazyItemScope;

import we.Function3;

import xe.Intrinsics;

public final class LoadingQuestionBankTextLambda implements Function3 {
   public static final LoadingQuestionBankTextLambda INSTANCE = new LoadingQuestionBankTextLambda();

   public final void Content(LazyItemScope $this$item, Composer composer, int i) {
      Intrinsics.f($this$item, "$this$item");
      // Mask 17 tests bits 0 and 4. i = 16 may skip, and any value leaving 17 & i different from
      // 16 always calls showLoadingState.
      if ((i & 17) != 16 || !composer.s()) {
         if (ComposerKt.H()) {
            ComposerKt.traceEventStart(874369651, i, -1, "com.solvanix.android.feature.home.ComposableSingletons$HomeRouteKt.lambda-5.<anonymous> (HomeRoute.kt:485)");
         }

         HomeRouteKt.showLoadingState("正在加载题库...", composer, 6);
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      } else {
         composer.y();
      }

   }

   @Override
   public Object invoke(Object receiver, Object composer, Object changed) {
      this.Content((LazyItemScope)receiver, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
