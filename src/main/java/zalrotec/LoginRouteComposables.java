/*
 * Holds two composable lambdas, each built once at class load by c_2.c with the same key that its
 * content passes to v_2.Q.
 */
package zalrotec;

import c1.c_2;

import we.p_2;
import we.q_2;

public final class LoginRouteComposables {
   public static final LoginRouteComposables INSTANCE = new LoginRouteComposables();
   public static q_2 gotItButton = c_2.c(-1103043762, false, GotItButtonContent.INSTANCE);
   public static p_2 hintTitle = c_2.c(247405717, false, HintTitleContent.INSTANCE);

   public final q_2 getGotItButton$feature_auth_release() {
      return gotItButton;
   }

   public final p_2 getHintTitle$feature_auth_release() {
      return hintTitle;
   }
}
