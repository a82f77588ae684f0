/*
 * Immutable state of the pronunciation screen: which id is loading, per-id unavailable and error
 * messages, the report, the selected and playing word indexes, a standard word, an audio-loading
 * flag, one-off toast and VIP messages, and an optional nested follow-read state. Every field has
 * a default, so the screen can start from an empty state and move forward through copy or
 * copy$default. The nested FollowReadUiState takes part in equals, hashCode and toString through
 * its own methods, so a change inside it makes the whole state unequal.
 */
package pronunciation;

import com.solvanix.android.core.model.PronunciationReport;

import java.util.Map;

import kotlin.collections.n0_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PronunciationUiState {
    public final Long loadingId;
    /**
     * Both maps use Long keys and String values; neither has a null default, since the defaults
     * use n0_2.g().
     */
    public final Map<Long, String> unavailable;
    public final Map<Long, String> errors;
    public final PronunciationReport report;
    public final Integer selectedWordIndex;
    /**
     * Kept apart from selectedWordIndex; the two may differ or be null independently.
     */
    public final Integer playingWordIndex;
    public final String standardWord;
    public final boolean audioLoading;
    /**
     * toast and vipMessage default to null and change only by building a new state.
     */
    public final String toast;
    public final String vipMessage;
    /**
     * Null when no follow-read session is held; it is the only nested state object here.
     */
    public final FollowReadUiState followRead;

    /**
     * Stores each argument as given, with no copying of the two maps.
     */
    public PronunciationUiState(Long loadingId, Map map, Map map2, PronunciationReport pronunciationReport, Integer num, Integer num2, String str, boolean audioLoading, String str2, String str3, FollowReadUiState followReadUiState) {
        internal.Intrinsics.f(map, "unavailable");
        internal.Intrinsics.f(map2, "errors");
        this.loadingId = loadingId;
        this.unavailable = map;
        this.errors = map2;
        this.report = pronunciationReport;
        this.selectedWordIndex = num;
        this.playingWordIndex = num2;
        this.standardWord = str;
        this.audioLoading = audioLoading;
        this.toast = str2;
        this.vipMessage = str3;
        this.followRead = followReadUiState;
    }

    /**
     * Eleven mask bits, 1 through 1024, one per parameter in order; a set bit swaps in the
     * default: n0_2.g() for the two maps, false for audioLoading and null for the rest. Mask 2047
     * sets all bits and yields the empty state.
     */
    public PronunciationUiState(Long loadingId, Map map, Map map2, PronunciationReport pronunciationReport, Integer num, Integer num2, String str, boolean audioLoading, String str2, String str3, FollowReadUiState followReadUiState, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : loadingId, (mask & 2) != 0 ? n0_2.g() : map, (mask & 4) != 0 ? n0_2.g() : map2, (mask & 8) != 0 ? null : pronunciationReport, (mask & 16) != 0 ? null : num, (mask & 32) != 0 ? null : num2, (mask & 64) != 0 ? null : str, (mask & 128) != 0 ? false : audioLoading, (mask & 256) != 0 ? null : str2, (mask & 512) != 0 ? null : str3, (mask & 1024) != 0 ? null : followReadUiState);
    }

    /**
     * Each set bit keeps the field already in the state; e.g. mask 2047 & ~128 = 1919 changes only
     * audioLoading, and mask 2047 & ~1024 = 1023 changes only followRead.
     */
    public static PronunciationUiState copy$default(PronunciationUiState pronunciationUiState, Long loadingId, Map map, Map map2, PronunciationReport pronunciationReport, Integer num, Integer num2, String str, boolean audioLoading, String str2, String str3, FollowReadUiState followReadUiState, int mask, Object obj) {
        return pronunciationUiState.copy((mask & 1) != 0 ? pronunciationUiState.loadingId : loadingId, (mask & 2) != 0 ? pronunciationUiState.unavailable : map, (mask & 4) != 0 ? pronunciationUiState.errors : map2, (mask & 8) != 0 ? pronunciationUiState.report : pronunciationReport, (mask & 16) != 0 ? pronunciationUiState.selectedWordIndex : num, (mask & 32) != 0 ? pronunciationUiState.playingWordIndex : num2, (mask & 64) != 0 ? pronunciationUiState.standardWord : str, (mask & 128) != 0 ? pronunciationUiState.audioLoading : audioLoading, (mask & 256) != 0 ? pronunciationUiState.toast : str2, (mask & 512) != 0 ? pronunciationUiState.vipMessage : str3, (mask & 1024) != 0 ? pronunciationUiState.followRead : followReadUiState);
    }

    /**
     * Always builds a new instance, leaving the receiver unchanged.
     */
    public final PronunciationUiState copy(Long loadingId, Map map, Map map2, PronunciationReport pronunciationReport, Integer num, Integer num2, String str, boolean audioLoading, String str2, String str3, FollowReadUiState followReadUiState) {
        internal.Intrinsics.f(map, "unavailable");
        internal.Intrinsics.f(map2, "errors");
        return new PronunciationUiState(loadingId, map, map2, pronunciationReport, num, num2, str, audioLoading, str2, str3, followReadUiState);
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PronunciationUiState)) return false;
        PronunciationUiState pronunciationUiState = (PronunciationUiState) obj;
        // Fields are compared in declaration order and the first mismatch returns false.
        if (!internal.Intrinsics.b(this.loadingId, pronunciationUiState.loadingId)) return false;
        if (!internal.Intrinsics.b(this.unavailable, pronunciationUiState.unavailable)) return false;
        if (!internal.Intrinsics.b(this.errors, pronunciationUiState.errors)) return false;
        if (!internal.Intrinsics.b(this.report, pronunciationUiState.report)) return false;
        if (!internal.Intrinsics.b(this.selectedWordIndex, pronunciationUiState.selectedWordIndex)) return false;
        if (!internal.Intrinsics.b(this.playingWordIndex, pronunciationUiState.playingWordIndex)) return false;
        if (!internal.Intrinsics.b(this.standardWord, pronunciationUiState.standardWord)) return false;
        // Only audioLoading is a primitive here, so it is compared with != rather than the call
        // used for the other fields.
        if (this.audioLoading != pronunciationUiState.audioLoading) return false;
        if (!internal.Intrinsics.b(this.toast, pronunciationUiState.toast)) return false;
        if (!internal.Intrinsics.b(this.vipMessage, pronunciationUiState.vipMessage)) return false;
        return internal.Intrinsics.b(this.followRead, pronunciationUiState.followRead);
    }

    public final Map getErrors() {
        return this.errors;
    }

    public final FollowReadUiState getFollowRead() {
        return this.followRead;
    }

    public final Long getLoadingId() {
        return this.loadingId;
    }

    public final Integer getPlayingWordIndex() {
        return this.playingWordIndex;
    }

    public final PronunciationReport getReport() {
        return this.report;
    }

    public final Integer getSelectedWordIndex() {
        return this.selectedWordIndex;
    }

    public final String getStandardWord() {
        return this.standardWord;
    }

    public final String getToast() {
        return this.toast;
    }

    public final Map getUnavailable() {
        return this.unavailable;
    }

    public final String getVipMessage() {
        return this.vipMessage;
    }

    public int hashCode() {
        Long id = this.loadingId;
        // Nullable fields add 0 when null; the order and the 31 multiplier follow the field order,
        // and any new field must join both this and equals.
        int hashCode = (((((((id == null ? 0 : id.hashCode()) * 31) + this.unavailable.hashCode()) * 31) + this.errors.hashCode()) * 31) + (this.report == null ? 0 : this.report.hashCode())) * 31;
        Integer num = this.selectedWordIndex;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.playingWordIndex;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str = this.standardWord;
        int hashCode4 = (((hashCode3 + (str == null ? 0 : str.hashCode())) * 31) + Boolean.hashCode(this.audioLoading)) * 31;
        String str2 = this.toast;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.vipMessage;
        int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        FollowReadUiState followReadUiState = this.followRead;
        // A null followRead adds 0; otherwise its own hash over nine fields is added.
        return hashCode6 + (followReadUiState != null ? followReadUiState.hashCode() : 0);
    }

    public final boolean isAudioLoading() {
        return this.audioLoading;
    }

    /**
     * Reads every field into a local, then prints all eleven by name in declaration order.
     */
    public String toString() {
        Long id = this.loadingId;
        Map map = this.unavailable;
        Map map2 = this.errors;
        PronunciationReport pronunciationReport = this.report;
        Integer num = this.selectedWordIndex;
        Integer num2 = this.playingWordIndex;
        String str = this.standardWord;
        boolean loading = this.audioLoading;
        String str2 = this.toast;
        String str3 = this.vipMessage;
        FollowReadUiState followReadUiState = this.followRead;
        return "PronunciationUiState(loadingId=" + id + ", unavailable=" + map + ", errors=" + map2 + ", report=" + pronunciationReport + ", selectedWordIndex=" + num + ", playingWordIndex=" + num2 + ", standardWord=" + str + ", audioLoading=" + loading + ", toast=" + str2 + ", vipMessage=" + str3 + ", followRead=" + followReadUiState + ")";
    }
}
