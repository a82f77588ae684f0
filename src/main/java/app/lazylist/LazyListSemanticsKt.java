/*
 * Returns a g0_2 made by e_2.a from state and isVertical, kept in the composer slot and rebuilt
 * only when either argument counts as changed or the slot holds Composer.a.a().
 */
package app.lazylist;

import u0.Composer;
import x.g0_2;

public abstract class LazyListSemanticsKt {
   public static final g0_2 rememberLazyListSemanticState(b0_2 state, boolean isVertical, Composer composer, int changed) {
      if (u0.v_2.H()) {
         u0.v_2.Q(596174919, changed, -1, "androidx.compose.foundation.lazy.rememberLazyListSemanticState (LazyListSemantics.kt:26)");
      }

      // The composer is only asked about an argument when the changed bits leave it open
      boolean stateChanged;
      // For state the bits are changed & 14: with changed 4 the result is true without asking
      // composer.S, with changed 2 it is false without asking, and with changed 0 composer.S
      // decides.
      if (((changed & 14 ^ 6) <= 4 || !composer.S(state)) && (changed & 6) != 4) {
         stateChanged = false;
      } else {
         stateChanged = true;
      }

      boolean verticalChanged;
      if (((changed & 112 ^ 48) <= 32 || !composer.c(isVertical)) && (changed & 48) != 32) {
         verticalChanged = false;
      } else {
         verticalChanged = true;
      }

      Object remembered = composer.f();
      if (stateChanged | verticalChanged || remembered == Composer.a.a()) {
         remembered = e_2.a(state, isVertical);
         composer.J(remembered);
      }

      g0_2 semanticState = (g0_2)remembered;
      if (u0.v_2.H()) {
         u0.v_2.P();
      }

      return semanticState;
   }
}
