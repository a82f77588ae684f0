/*
 * Stateless singleton for a RowScope-receiver body that writes 确认取消全部 ("confirm cancel all") in a
 * theme colour. It is wrapped as a Function3, so invoke receives the receiver, composer and change
 * mask, in that order, and forwards them to Content.
 */
package app.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import ee.Unit;

import u0.Composer;
import u0.ComposerKt;

import we.Function3;

import xe.Intrinsics;

public final class ConfirmCancelButtonLambda implements Function3 {
   public static final ConfirmCancelButtonLambda INSTANCE = new ConfirmCancelButtonLambda();

   public final void Content(RowScope $this$TextButton, Composer composer, int i) {
      Intrinsics.f($this$TextButton, "$this$TextButton");
      // Mask 17 (binary 10001) tests bits 0 and 4. Only values where they read 16, such as i = 16,
      // may skip. i = 17 or i = 0 always draws.
      if ((i & 17) != 16 || !composer.s()) {
         if (ComposerKt.H()) {
            ComposerKt.traceEventStart(-183129494, i, -1, "com.solvanix.android.feature.home.ComposableSingletons$HomeRouteKt.lambda-1.<anonymous> (HomeRoute.kt:375)");
         }

         // Text tinted with the theme's primary colour
         TextKt.b("确认取消全部", null, MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).p(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      } else {
         composer.y();
      }

   }

   @Override
   public Object invoke(Object receiver, Object composer, Object changed) {
      // The receiver is cast to RowScope first. The argument order here must match how the wrapper
      // in HomeRouteLambdas is invoked.
      this.Content((RowScope)receiver, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
