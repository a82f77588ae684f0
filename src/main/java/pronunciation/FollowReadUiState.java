/*
 * Immutable snapshot of a follow-read session: the list of items, which one is current, the step
 * the session is in, per-word results and best scores, an optional message and recording status.
 * The derived getters read only these fields: the current item comes from items at index, and the
 * current result is looked up in results by that item's wordIndex rather than by index. Changes
 * are made by copying, through copy or copy$default, so each step of the session is a new value.
 */
package pronunciation;

import com.solvanix.android.core.model.FollowReadResult;

import java.util.List;
import java.util.Map;

import kotlin.collections.n0_2;
import kotlin.collections.r_2;
import kotlin.collections.z_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FollowReadUiState {
    public final List<FollowReadItem> items;
    public final int index;
    public final FollowReadStep phase;
    /**
     * Keyed by FollowReadItem.wordIndex, not by list position; getMyResult depends on that.
     */
    public final Map<Integer, FollowReadResult> results;
    public final Map<Integer, Double> best;
    public final String message;
    /**
     * Null unless a start time was supplied; the default constructor leaves it null.
     */
    public final Long recordingStartedAt;
    public final boolean hasMyRecording;
    public final boolean playingMine;

    /**
     * Stores the given references as they are, so callers that pass mutable maps share them with
     * this state.
     */
    public FollowReadUiState(List list, int index, FollowReadStep followReadStep, Map map, Map map2, String str, Long startedAt, boolean hasRecording, boolean playing) {
        internal.Intrinsics.f(list, "items");
        internal.Intrinsics.f(followReadStep, "phase");
        internal.Intrinsics.f(map, "results");
        internal.Intrinsics.f(map2, "best");
        this.items = list;
        this.index = index;
        this.phase = followReadStep;
        this.results = map;
        this.best = map2;
        this.message = str;
        this.recordingStartedAt = startedAt;
        this.hasMyRecording = hasRecording;
        this.playingMine = playing;
    }

    /**
     * Default-argument constructor: each set mask bit replaces its argument with the default (2
     * index 0, 4 READY, 8 and 16 the n0_2.g() map, 32 and 64 null, 128 and 256 false); items has
     * no default, so bit 1 is never checked.
     */
    public FollowReadUiState(List list, int index, FollowReadStep followReadStep, Map map, Map map2, String str, Long startedAt, boolean hasRecording, boolean playing, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(list, (mask & 2) != 0 ? 0 : index, (mask & 4) != 0 ? FollowReadStep.READY : followReadStep, (mask & 8) != 0 ? n0_2.g() : map, (mask & 16) != 0 ? n0_2.g() : map2, (mask & 32) != 0 ? null : str, (mask & 64) != 0 ? null : startedAt, (mask & 128) != 0 ? false : hasRecording, (mask & 256) != 0 ? false : playing);
    }

    /**
     * Each set mask bit keeps the current field instead of the argument, e.g. mask 507 (all nine
     * bits but 4) changes only phase.
     */
    public static FollowReadUiState copy$default(FollowReadUiState followReadUiState, List list, int index, FollowReadStep followReadStep, Map map, Map map2, String str, Long startedAt, boolean hasRecording, boolean playing, int mask, Object obj) {
        return followReadUiState.copy((mask & 1) != 0 ? followReadUiState.items : list, (mask & 2) != 0 ? followReadUiState.index : index, (mask & 4) != 0 ? followReadUiState.phase : followReadStep, (mask & 8) != 0 ? followReadUiState.results : map, (mask & 16) != 0 ? followReadUiState.best : map2, (mask & 32) != 0 ? followReadUiState.message : str, (mask & 64) != 0 ? followReadUiState.recordingStartedAt : startedAt, (mask & 128) != 0 ? followReadUiState.hasMyRecording : hasRecording, (mask & 256) != 0 ? followReadUiState.playingMine : playing);
    }

    public final FollowReadUiState copy(List list, int index, FollowReadStep followReadStep, Map map, Map map2, String str, Long startedAt, boolean hasRecording, boolean playing) {
        internal.Intrinsics.f(list, "items");
        internal.Intrinsics.f(followReadStep, "phase");
        internal.Intrinsics.f(map, "results");
        internal.Intrinsics.f(map2, "best");
        return new FollowReadUiState(list, index, followReadStep, map, map2, str, startedAt, hasRecording, playing);
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FollowReadUiState)) return false;
        FollowReadUiState followReadUiState = (FollowReadUiState) obj;
        if (!internal.Intrinsics.b(this.items, followReadUiState.items)) return false;
        if (this.index != followReadUiState.index) return false;
        if (this.phase != followReadUiState.phase) return false;
        if (!internal.Intrinsics.b(this.results, followReadUiState.results)) return false;
        if (!internal.Intrinsics.b(this.best, followReadUiState.best)) return false;
        if (!internal.Intrinsics.b(this.message, followReadUiState.message)) return false;
        if (!internal.Intrinsics.b(this.recordingStartedAt, followReadUiState.recordingStartedAt)) return false;
        if (this.hasMyRecording != followReadUiState.hasMyRecording) return false;
        return this.playingMine == followReadUiState.playingMine;
    }

    public final Map getBest() {
        return this.best;
    }

    public final FollowReadItem getCurrentItem() {
        return (FollowReadItem) z_2.Y(this.items, this.index);
    }

    public final int getIndex() {
        return this.index;
    }

    public final List getItems() {
        return this.items;
    }

    public final String getMessage() {
        return this.message;
    }

    public final FollowReadStep getPhase() {
        return this.phase;
    }

    /**
     * Null either when there is no current item or when results holds nothing for its wordIndex.
     */
    public final FollowReadResult getMyResult() {
        FollowReadItem currentItem = getCurrentItem();
        if (currentItem != null) {
            return (FollowReadResult) this.results.get(Integer.valueOf(currentItem.getWordIndex()));
        }
        return null;
    }

    public final Long getRecordingStartedAt() {
        return this.recordingStartedAt;
    }

    public final Map getResults() {
        return this.results;
    }

    public final boolean hasMyRecording() {
        return this.hasMyRecording;
    }

    public final boolean isLastItem() {
        // Uses >= so an index at or past the bound from r_2.p also counts as last.
        return this.index >= r_2.p(this.items);
    }

    public final boolean isPlayingMine() {
        return this.playingMine;
    }

    /**
     * True in READY and in RESULT, false in every other step.
     */
    public final boolean isReady() {
        return this.phase == FollowReadStep.READY || this.phase == FollowReadStep.RESULT;
    }

    public int hashCode() {
        // A null message or start time adds 0; the nine fields here must match those compared in
        // equals.
        int hashCode = ((((((((((this.items.hashCode() * 31) + Integer.hashCode(this.index)) * 31) + this.phase.hashCode()) * 31) + this.results.hashCode()) * 31) + this.best.hashCode()) * 31) + (this.message == null ? 0 : this.message.hashCode())) * 31;
        Long startedAt = this.recordingStartedAt;
        return ((((hashCode + (startedAt != null ? startedAt.hashCode() : 0)) * 31) + Boolean.hashCode(this.hasMyRecording)) * 31) + Boolean.hashCode(this.playingMine);
    }

    public String toString() {
        // Copies fields to locals before building the string; the output lists all nine fields in
        // declaration order.
        List list = this.items;
        int idx = this.index;
        FollowReadStep followReadStep = this.phase;
        Map map = this.results;
        Map map2 = this.best;
        String str = this.message;
        Long startedAt = this.recordingStartedAt;
        boolean recorded = this.hasMyRecording;
        boolean playing = this.playingMine;
        return "FollowReadUiState(items=" + list + ", index=" + idx + ", phase=" + followReadStep + ", results=" + map + ", best=" + map2 + ", message=" + str + ", recordingStartedAt=" + startedAt + ", hasMyRecording=" + recorded + ", playingMine=" + playing + ")";
    }
}
