/*
 * Passes one fixed label string to TextKt.b as the body of a two-argument composable lambda.
 * LoginRouteComposables wraps INSTANCE with c_2.c under key 247405717, matching the v_2.Q call
 * here.
 */
package zalrotec;

import androidx.compose.material3.TextKt;

import u0.s_2;
import u0.v_2;

import we.p_2;

public final class HintTitleContent implements p_2 {
   public static final HintTitleContent INSTANCE = new HintTitleContent();

   public final void content(s_2 $composer, int $changed) {
      // Skip recomposition when nothing changed and the composer allows skipping
      if (($changed & 3) == 2 && $composer.s()) {
         $composer.y();
      } else {
         if (v_2.H()) {
            v_2.Q(247405717, $changed, -1, "com.example.android.feature.auth.ComposableSingletons$LoginRouteKt.lambda-2.<anonymous> (LoginRoute.kt:337)");
         }

         TextKt.b("提示", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
         if (v_2.H()) {
            v_2.P();
         }

      }
   }

   @Override
   public Object o(Object p1, Object p2) {
      this.content((s_2)p1, ((Number)p2).intValue());
      return ee.c1_2.a;
   }
}
