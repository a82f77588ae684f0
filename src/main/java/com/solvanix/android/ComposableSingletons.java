/*
 * Holds five lambda bodies, each wrapped once by c_2.c with a fixed key and false when the class
 * loads, and returned by matching getters. Three are q_2 bodies that take a receiver, and two are
 * p_2 bodies that take none.
 */
package com.solvanix.android;

import c1.c_2;

import we.p_2;
import we.q_2;

// Composable lambdas shared by MainActivity.
public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * Each key here is the same one its body passes to v_2.Q, e.g. 1521729305 for
     * ReloginButtonLambda, so the two values stay paired.
     */
    public static q_2 lambda1 = c_2.c(1521729305, false, ReloginButtonLambda.INSTANCE);

    public static p_2 lambda2 = c_2.c(-1938731475, false, AlreadyLoggedInLambda.INSTANCE);

    public static p_2 lambda3 = c_2.c(-1423211026, false, LoggedInElsewhereLambda.INSTANCE);

    public static q_2 lambda4 = c_2.c(2053467059, false, NavigationRailLambda.INSTANCE);

    public static q_2 lambda5 = c_2.c(87607147, false, OpenButtonLambda.INSTANCE);

    public final q_2 getLambda1() {
        return lambda1;
    }

    public final p_2 getLambda2() {
        return lambda2;
    }

    public final p_2 getLambda3() {
        return lambda3;
    }

    public final q_2 getLambda4() {
        return lambda4;
    }

    public final q_2 getLambda5() {
        return lambda5;
    }
}
