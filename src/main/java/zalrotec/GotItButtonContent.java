/*
 * Passes one fixed label string to TextKt.b as the body of a composable lambda that receives a
 * RowScope. LoginRouteComposables wraps INSTANCE with c_2.c under key -1103043762, the same key
 * this code passes to v_2.Q. h is the untyped entry point that casts its three arguments and calls
 * content.
 */
package zalrotec;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;

import u0.s_2;
import u0.v_2;

import we.q_2;

import xe.t_2;

public final class GotItButtonContent implements q_2 {
   public static final GotItButtonContent INSTANCE = new GotItButtonContent();

   public final void content(RowScope $this$TextButton, s_2 $composer, int $changed) {
      t_2.f($this$TextButton, "$this$TextButton");
      // Skip recomposition when nothing changed and the composer allows skipping
      if (($changed & 17) == 16 && $composer.s()) {
         $composer.y();
      } else {
         if (v_2.H()) {
            v_2.Q(-1103043762, $changed, -1, "com.example.android.feature.auth.ComposableSingletons$LoginRouteKt.lambda-1.<anonymous> (LoginRoute.kt:334)");
         }

         TextKt.b("知道了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
         if (v_2.H()) {
            v_2.P();
         }

      }
   }

   @Override
   public Object h(Object receiver, Object p1, Object p2) {
      // p2 must be a Number, and its intValue becomes $changed.
      this.content((RowScope)receiver, (s_2)p1, ((Number)p2).intValue());
      return ee.c1_2.a;
   }
}
