/*
 * Holds, in final fields, a loading flag, an optional plan, the week's days, an optional message,
 * the question list and an optional editing date. New states come from copy or copy$default, which
 * fill unspecified fields from an existing state; the mask constructor fills them from fixed
 * defaults instead. equals, hashCode and toString cover all six fields, so two separate instances
 * with equal contents compare equal.
 */
package app.dailyplan;

import com.solvanix.android.core.model.DailyPlanResponse;
import com.solvanix.android.core.model.DailyPlanWeekDay;
import com.solvanix.android.core.model.Question;

import java.util.List;

import kotlin.collections.r_2;

import xe.k_2;

public final class DailyPlanUiState {
    public final boolean loading;

    public final DailyPlanResponse plan;

    /**
     * week and allQuestions must not be null: both pass through xe.t_2.f in the constructor and in
     * copy, and hashCode calls their hashCode without a null check.
     */
    public final List<DailyPlanWeekDay> week;

    public final String message;

    public final List<Question> allQuestions;

    public final String editingDate;

    public DailyPlanUiState(boolean loading, DailyPlanResponse plan, List week, String message, List allQuestions, String editingDate) {
        xe.t_2.f(week, "week");
        xe.t_2.f(allQuestions, "allQuestions");
        this.loading = loading;
        this.plan = plan;
        this.week = week;
        this.message = message;
        this.allQuestions = allQuestions;
        this.editingDate = editingDate;
    }

    /**
     * Each set bit in mask replaces the matching argument with a fixed value. Bit 1 sets loading
     * to false, 2 sets plan to null, 4 sets week to r_2.n(), 8 sets message to null, 16 sets
     * allQuestions to r_2.n(), and 32 sets editingDate to null. With mask 63 every passed value is
     * ignored; with mask 0 all of them are kept.
     */
    public DailyPlanUiState(boolean loading, DailyPlanResponse plan, List week, String message, List allQuestions, String editingDate, int mask, k_2 marker) {
        this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? null : plan, (mask & 4) != 0 ? r_2.n() : week, (mask & 8) != 0 ? null : message, (mask & 16) != 0 ? r_2.n() : allQuestions, (mask & 32) != 0 ? null : editingDate);
    }

    /**
     * Here a set bit keeps the field from state instead of using the argument. For example, mask 9
     * (1 + 8) copies loading and message from state and takes the other four from the arguments.
     * The result always goes through copy, so the week and allQuestions checks still apply.
     */
    public static DailyPlanUiState copy$default(DailyPlanUiState state, boolean loading, DailyPlanResponse plan, List week, String message, List allQuestions, String editingDate, int mask, Object unused) {
        if ((mask & 1) != 0) {
            loading = state.loading;
        }
        if ((mask & 2) != 0) {
            plan = state.plan;
        }
        if ((mask & 4) != 0) {
            week = state.week;
        }
        if ((mask & 8) != 0) {
            message = state.message;
        }
        if ((mask & 16) != 0) {
            allQuestions = state.allQuestions;
        }
        if ((mask & 32) != 0) {
            editingDate = state.editingDate;
        }
        return state.copy(loading, plan, week, message, allQuestions, editingDate);
    }

    /**
     * Always builds a new instance; the receiver is left untouched.
     */
    public final DailyPlanUiState copy(boolean loading, DailyPlanResponse plan, List week, String message, List allQuestions, String editingDate) {
        xe.t_2.f(week, "week");
        xe.t_2.f(allQuestions, "allQuestions");
        return new DailyPlanUiState(loading, plan, week, message, allQuestions, editingDate);
    }

    public final List getAllQuestions() {
        return allQuestions;
    }

    public final String getEditingDate() {
        return editingDate;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DailyPlanUiState)) {
            return false;
        }
        DailyPlanUiState that = (DailyPlanUiState) o;
        // The primitive loading is compared first. The remaining five fields go through xe.t_2.b
        // in declaration order.
        if (loading != that.loading) {
            return false;
        }
        if (!xe.t_2.b(plan, that.plan)) {
            return false;
        }
        if (!xe.t_2.b(week, that.week)) {
            return false;
        }
        if (!xe.t_2.b(message, that.message)) {
            return false;
        }
        if (!xe.t_2.b(allQuestions, that.allQuestions)) {
            return false;
        }
        if (!xe.t_2.b(editingDate, that.editingDate)) {
            return false;
        }
        return true;
    }

    public final DailyPlanResponse getPlan() {
        return plan;
    }

    public final List getWeek() {
        return week;
    }

    public final boolean isLoading() {
        return loading;
    }

    @Override
    public int hashCode() {
        // Fields are combined in the same order as equals with multiplier 31, and a null plan,
        // message or editingDate contributes 0. This keeps equal states at equal hashes.
        int result = java.lang.Boolean.hashCode(loading);
        result = result * 31 + (plan == null ? 0 : plan.hashCode());
        result = result * 31 + week.hashCode();
        result = result * 31 + (message == null ? 0 : message.hashCode());
        result = result * 31 + allQuestions.hashCode();
        result = result * 31 + (editingDate == null ? 0 : editingDate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The label reads isLoading while the field is named loading; fields added to the class
        // also need a place in this text.
        return "DailyPlanUiState(isLoading=" + loading + ", plan=" + plan + ", week=" + week + ", message=" + message + ", allQuestions=" + allQuestions + ", editingDate=" + editingDate + ")";
    }
}
