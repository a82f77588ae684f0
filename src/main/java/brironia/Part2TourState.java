/*
 * Tracks progress through a list of guide steps on one page. It records the current index, whether
 * the current step's layout has settled, and how many layout passes have run. Each move produces a
 * new instance: next advances the index and resets settled and layoutPass, while nextLayoutPass
 * keeps the index and bumps the pass count. Equality covers all five fields.
 */
package brironia;

import java.util.List;

import kotlin.collections.r_2;

import xe.k_2;
import xe.t_2;

public final class Part2TourState {
    public static final int $stable;
    public final TourPage page;
    public final List<GuideStep> steps;
    /**
     * Not range-checked here. getCurrentStep fails through List.get when index falls outside
     * steps.
     */
    public final int index;
    public final boolean settled;
    public final int layoutPass;

    public Part2TourState(TourPage page, List<GuideStep> steps, int index, boolean settled, int layoutPass) {
        super();
        t_2.f(page, "page");
        t_2.f(steps, "steps");
        this.page = page;
        this.steps = steps;
        this.index = index;
        this.settled = settled;
        this.layoutPass = layoutPass;
    }

    /**
     * Only bits 4, 8 and 16 apply defaults (index 0, settled false, layoutPass 0). page and steps
     * always come from the arguments, and marker is not read.
     */
    public Part2TourState(TourPage page, List steps, int index, boolean settled, int layoutPass, int mask, k_2 marker) {
        this(page, steps, (mask & 4) != 0 ? 0 : index, (mask & 8) != 0 ? false : settled, (mask & 16) != 0 ? 0 : layoutPass);
    }

    public final TourPage getPage() {
        return this.page;
    }

    public final List<GuideStep> getSteps() {
        return this.steps;
    }

    public final int getIndex() {
        return this.index;
    }

    public final boolean isSettled() {
        return this.settled;
    }

    public final int getLayoutPass() {
        return this.layoutPass;
    }

    public final GuideStep getCurrentStep() {
        return this.steps.get(this.index);
    }

    public final Part2TourState copy(TourPage page, List<GuideStep> steps, int index, boolean settled, int layoutPass) {
        t_2.f(page, "page");
        t_2.f(steps, "steps");
        return new Part2TourState(page, steps, index, settled, layoutPass);
    }

    /**
     * A set bit keeps that field of state: 1 for page, 2 for steps, 4 for index, 8 for settled, 16
     * for layoutPass.
     */
    public static Part2TourState copy$default(Part2TourState state, TourPage page, List steps, int index, boolean settled, int layoutPass, int mask, Object marker) {
        if ((mask & 1) != 0) {
            page = state.page;
        }

        if ((mask & 2) != 0) {
            steps = state.steps;
        }

        if ((mask & 4) != 0) {
            index = state.index;
        }

        if ((mask & 8) != 0) {
            settled = state.settled;
        }

        if ((mask & 16) != 0) {
            layoutPass = state.layoutPass;
        }

        return state.copy(page, steps, index, settled, layoutPass);
    }

    @Override
    public final String toString() {
        return "Part2TourState(page=" + this.page + ", steps=" + this.steps + ", index=" + this.index + ", settled=" + this.settled + ", layoutPass=" + this.layoutPass + ")";
    }

    @Override
    public final int hashCode() {
        return (((this.page.hashCode() * 31 + this.steps.hashCode()) * 31 + Integer.hashCode(this.index)) * 31 + Boolean.hashCode(this.settled)) * 31 + Integer.hashCode(this.layoutPass);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Part2TourState)) {
            return false;
        } else {
            Part2TourState that = (Part2TourState) other;
            // page is compared by reference with !=, unlike steps.
            if (this.page != that.page) {
                return false;
            } else if (!t_2.b(this.steps, that.steps)) {
                return false;
            } else if (this.index != that.index) {
                return false;
            } else if (this.settled != that.settled) {
                return false;
            } else {
                return this.layoutPass == that.layoutPass;
            }
        }
    }

    public final boolean isLastStep() {
        boolean last;
        // Compares index with r_2.p(steps). next relies on this result to decide whether to return
        // null.
        if (this.index == r_2.p(this.steps)) {
            last = true;
        } else {
            last = false;
        }

        return last;
    }

    /** 下一步：index + 1，settled 与 layoutPass 复位；已是最后一步时返回 null。 */
    public final Part2TourState next() {
        // Mask 3 keeps only page and steps. Example: index 2 of five steps becomes index 3, with
        // settled false and layoutPass 0.
        return this.isLastStep() ? null : copy$default(this, null, null, this.index + 1, false, 0, 3, null);
    }

    /** 重新布局一轮：index 不变，settled 复位，layoutPass + 1。 */
    public final Part2TourState nextLayoutPass() {
        // Mask 7 keeps page, steps and index, so the 0 passed for index is ignored. Example:
        // layoutPass 1 becomes 2.
        return copy$default(this, null, null, 0, false, this.layoutPass + 1, 7, null);
    }

    static {
        $stable = 8;
    }
}
