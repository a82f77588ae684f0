/*
 * Holds the three edit-screen content singletons. Each is passed once, at class load, to c1 c_2.c
 * with a fixed key and false, and is exposed through a getter.
 */
package app.dailyplan;

import c1.c_2;

import we.p_2;

public final class DailyPlanEditScreenComposables {
    public static final DailyPlanEditScreenComposables INSTANCE = new DailyPlanEditScreenComposables();

    /**
     * Each key here must match the number that the wrapped RenderContent passes to v_2.Q.
     */
    public static p_2 loadingContent = c_2.c(2001261779, false, DailyPlanEditLoadingContent.INSTANCE);

    public static p_2 editTitleContent = c_2.c(-1143938107, false, DailyPlanEditTitleContent.INSTANCE);

    public static p_2 progressContent = c_2.c(-1074989278, false, DailyPlanEditProgressContent.INSTANCE);

    public final p_2 getLoadingContent() {
        return loadingContent;
    }

    public final p_2 getEditTitleContent() {
        return editTitleContent;
    }

    public final p_2 getProgressContent() {
        return progressContent;
    }
}
