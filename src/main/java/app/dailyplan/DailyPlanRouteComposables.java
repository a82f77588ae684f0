/*
 * Holds four route content singletons: three q_2 values that take a row receiver, and one p_2.
 * Each is wrapped once, at class load, by c1 c_2.c with a fixed key and false, and is exposed
 * through a getter.
 */
package app.dailyplan;

import c1.c_2;

import we.p_2;
import we.q_2;

public final class DailyPlanRouteComposables {
    public static final DailyPlanRouteComposables INSTANCE = new DailyPlanRouteComposables();

    /**
     * Each key must equal the number its RenderContent passes to v_2.Q. dialogTitleContent is the
     * only p_2 here.
     */
    public static q_2 buttonContent = c_2.c(-999426529, false, DailyPlanRouteButtonContent.INSTANCE);

    public static q_2 textButtonContent = c_2.c(383784568, false, DailyPlanRouteTextButtonContent.INSTANCE);

    public static p_2 dialogTitleContent = c_2.c(-1982591937, false, DailyPlanRouteDialogTitleContent.INSTANCE);

    public static q_2 doneButtonContent = c_2.c(1428875555, false, DailyPlanRouteDoneButtonContent.INSTANCE);

    public final q_2 getButtonContent() {
        return buttonContent;
    }

    public final q_2 getTextButtonContent() {
        return textButtonContent;
    }

    public final p_2 getDialogTitleContent() {
        return dialogTitleContent;
    }

    public final q_2 getDoneButtonContent() {
        return doneButtonContent;
    }
}
