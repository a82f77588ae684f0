/*
 * Describes one day cell for a week display: its date, a short weekday text, and four flags for
 * today, selection, having a plan and completion. Instances cannot change after construction and
 * are compared by value across all six fields, so cells built from the same inputs are equal and
 * share a hash.
 */
package app.home;

import java.time.LocalDate;

import xe.Intrinsics;

public final class WeekDayUi {
    public static final int GRID_SIZE = 8;
    public final LocalDate date;
    public final boolean hasPlan;
    public final boolean isCompleted;
    public final boolean isSelected;
    public final boolean isToday;
    public final String weekdayShort;

    /**
     * date and weekdayShort are passed to Intrinsics.f; the four flags have no defaults, so every
     * caller must set each one explicitly.
     */
    public WeekDayUi(LocalDate date, String weekdayShort, boolean isToday, boolean isSelected, boolean hasPlan, boolean isCompleted) {
        Intrinsics.f(date, "date");
        Intrinsics.f(weekdayShort, "weekdayShort");
        this.date = date;
        this.weekdayShort = weekdayShort;
        this.isToday = isToday;
        this.isSelected = isSelected;
        this.hasPlan = hasPlan;
        this.isCompleted = isCompleted;
    }

    public final LocalDate getDate() {
        return this.date;
    }

    public final String getWeekdayShort() {
        return this.weekdayShort;
    }

    /**
     * Checks date and weekdayShort through Intrinsics.areEqual, then the four flags in constructor
     * order, returning false at the first mismatch; instanceof also rejects null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeekDayUi)) {
            return false;
        }
        WeekDayUi weekDayUi = (WeekDayUi) other;
        if (!Intrinsics.areEqual(this.date, weekDayUi.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weekdayShort, weekDayUi.weekdayShort)) {
            return false;
        }
        if (this.isToday != weekDayUi.isToday) {
            return false;
        }
        if (this.isSelected != weekDayUi.isSelected) {
            return false;
        }
        if (this.hasPlan != weekDayUi.hasPlan) {
            return false;
        }
        return this.isCompleted == weekDayUi.isCompleted;
    }

    @Override
    public int hashCode() {
        // The same multiply-by-31 fold over the same six fields in the same order as equals, so
        // equal cells always hash equal; each flag adds 1231 for true or 1237 for false.
        return (((((((((this.date.hashCode() * 31) + this.weekdayShort.hashCode()) * 31) + Boolean.hashCode(this.isToday)) * 31) + Boolean.hashCode(this.isSelected)) * 31) + Boolean.hashCode(this.hasPlan)) * 31) + Boolean.hashCode(this.isCompleted);
    }

    public final boolean isCompleted() {
        return this.isCompleted;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final boolean isToday() {
        return this.isToday;
    }

    @Override
    public String toString() {
        // Prints all six fields in constructor order, including hasPlan.
        return "WeekDayUi(date=" + this.date + ", weekdayShort=" + this.weekdayShort + ", isToday=" + this.isToday + ", isSelected=" + this.isSelected + ", hasPlan=" + this.hasPlan + ", isCompleted=" + this.isCompleted + ")";
    }
}
