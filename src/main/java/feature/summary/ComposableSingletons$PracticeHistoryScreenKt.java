/*
 * Holds one shared piece of composable content for the practice history's back-button icon,
 * created once when the class loads and handed out by a static field and a getter. Its invoke
 * entry point takes the composer and change flags as untyped objects and casts them before
 * drawing.
 */
package feature.summary;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.designsystem.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The practice history's composable content that captures nothing: the top bar's back icon.
 */
public final class ComposableSingletons$PracticeHistoryScreenKt {
   public static final ComposableSingletons$PracticeHistoryScreenKt INSTANCE = new ComposableSingletons$PracticeHistoryScreenKt();
   public static Function2 backButtonContent = ComposableLambdaKt.composableLambdaInstance(-1561234405, false, new BackButtonContent());

   public final Function2 getBackButtonContent() {
      return backButtonContent;
   }

   /** The back arrow in the theme's primary text colour, described as "返回". */
   public static final class BackButtonContent implements Function2 {
      public final void content(Composer composer, int changed) {
         // When the low two bits of changed equal 2 and the composer is skipping, the group is
         // skipped and the icon is not drawn again.
         if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
         }
         IconKt.b(l0.b_2.a(k0.a_2.a), "\u8fd4\u56de", null,
               AppThemeKt.appColors(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getTextPrimary(), composer, 48, 4);
      }

      @Override
      public Object invoke(Object composer, Object changed) {
         content((Composer) composer, ((Number) changed).intValue());
         return Unit.INSTANCE;
      }
   }
}
