/*
 * Holds one immutable snapshot of the exam screen: the loaded paper and its question list, the
 * current part and sub-question position, per-part scores, timers, messages and a pending resume
 * point. All fields are final, so a change means building a new instance through copy or
 * copy$default. equals and hashCode compare all fifteen fields, so two snapshots with equal
 * content count as equal. The derived checks at the end read paper, completedExam, completedScores
 * and the two indices together to tell whether an exam is running, can be submitted, or has
 * another sub-question.
 */
package app.melvovo;

import app.dralelor.DraleLorPaper;
import app.dralelor.DraleLorPart;

import com.solvanix.android.core.model.DraleLor;
import com.solvanix.android.core.model.Question;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DraleLorUiState {
    public final List<Question> allQuestions;
    /**
     * Scores keyed by Integer; isSubmittable needs at least three entries here before submission
     * is allowed.
     */
    public final Map<Integer, Double> completedScores;
    /**
     * Non-null once an exam result exists; isExamInProgress turns false as soon as this is set,
     * even while a paper is still loaded.
     */
    public final DraleLor completedExam;
    /**
     * Index into paper.getParts(); getCurrentPart yields null when it falls outside that list
     * instead of throwing.
     */
    public final int currentPartIndex;
    public final Map<Integer, Double> currentPartSubScores;
    /**
     * Zero-based position among the current part's sub-questions; hasNextSubQuestion compares this
     * index plus one with their count.
     */
    public final int currentSubIndexInPart;
    public final boolean examJustCompleted;
    public final boolean isLoading;
    public final String message;
    public final DraleLorPaper paper;
    /**
     * Countdown for the running part; the defaulting constructor starts it at
     * getPartDurationSeconds(0), which is 300.
     */
    public final int partRemainingSeconds;
    public final PendingResume pendingResume;
    /**
     * Null means no preparation countdown; isPrepCountdownActive is true for any non-null value,
     * including 0.
     */
    public final Integer prepRemainingSeconds;
    public final String privilegeMessage;
    public final List<DraleLor> recentRecords;

    // Each set bit in mask keeps the current value of the matching field.
    public static DraleLorUiState copy$default(DraleLorUiState state, boolean isLoading, DraleLorPaper paper, List allQuestions, int currentPartIndex, int currentSubIndexInPart, Map currentPartSubScores, Map completedScores, DraleLor completedExam, List recentRecords, int partRemainingSeconds, Integer prepRemainingSeconds, String message, String privilegeMessage, PendingResume pendingResume, boolean examJustCompleted, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.isLoading : isLoading, (mask & 2) != 0 ? state.paper : paper, (mask & 4) != 0 ? state.allQuestions : allQuestions, (mask & 8) != 0 ? state.currentPartIndex : currentPartIndex, (mask & 16) != 0 ? state.currentSubIndexInPart : currentSubIndexInPart, (mask & 32) != 0 ? state.currentPartSubScores : currentPartSubScores, (mask & 64) != 0 ? state.completedScores : completedScores, (mask & 128) != 0 ? state.completedExam : completedExam, (mask & 256) != 0 ? state.recentRecords : recentRecords, (mask & 512) != 0 ? state.partRemainingSeconds : partRemainingSeconds, (mask & 1024) != 0 ? state.prepRemainingSeconds : prepRemainingSeconds, (mask & 2048) != 0 ? state.message : message, (mask & 4096) != 0 ? state.privilegeMessage : privilegeMessage, (mask & 8192) != 0 ? state.pendingResume : pendingResume, (mask & 16384) != 0 ? state.examJustCompleted : examJustCompleted);
    }

    /**
     * Builds a new state from all fifteen values. The four collection arguments must be non-null
     * or checkNotNullParameter throws, while the other object arguments may be null. Lists and
     * maps are passed on by reference to the new instance.
     */
    public final DraleLorUiState copy(boolean isLoading, DraleLorPaper paper, List allQuestions, int currentPartIndex, int currentSubIndexInPart, Map currentPartSubScores, Map completedScores, DraleLor completedExam, List recentRecords, int partRemainingSeconds, Integer prepRemainingSeconds, String message, String privilegeMessage, PendingResume pendingResume, boolean examJustCompleted) {
        Intrinsics.checkNotNullParameter(allQuestions, "allQuestions");
        Intrinsics.checkNotNullParameter(currentPartSubScores, "currentPartSubScores");
        Intrinsics.checkNotNullParameter(completedScores, "completedScores");
        Intrinsics.checkNotNullParameter(recentRecords, "recentRecords");
        return new DraleLorUiState(isLoading, paper, allQuestions, currentPartIndex, currentSubIndexInPart, currentPartSubScores, completedScores, completedExam, recentRecords, partRemainingSeconds, prepRemainingSeconds, message, privilegeMessage, pendingResume, examJustCompleted);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DraleLorUiState)) {
            return false;
        }
        DraleLorUiState draleLorUiState = (DraleLorUiState) other;
        // Lists and maps are compared through their own equals, so a rebuilt map holding the same
        // entries still counts as equal.
        return this.isLoading == draleLorUiState.isLoading && Intrinsics.areEqual(this.paper, draleLorUiState.paper) && Intrinsics.areEqual(this.allQuestions, draleLorUiState.allQuestions) && this.currentPartIndex == draleLorUiState.currentPartIndex && this.currentSubIndexInPart == draleLorUiState.currentSubIndexInPart && Intrinsics.areEqual(this.currentPartSubScores, draleLorUiState.currentPartSubScores) && Intrinsics.areEqual(this.completedScores, draleLorUiState.completedScores) && Intrinsics.areEqual(this.completedExam, draleLorUiState.completedExam) && Intrinsics.areEqual(this.recentRecords, draleLorUiState.recentRecords) && this.partRemainingSeconds == draleLorUiState.partRemainingSeconds && Intrinsics.areEqual(this.prepRemainingSeconds, draleLorUiState.prepRemainingSeconds) && Intrinsics.areEqual(this.message, draleLorUiState.message) && Intrinsics.areEqual(this.privilegeMessage, draleLorUiState.privilegeMessage) && Intrinsics.areEqual(this.pendingResume, draleLorUiState.pendingResume) && this.examJustCompleted == draleLorUiState.examJustCompleted;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.isLoading);
        // Folds each field in constructor order with factor 31, using 0 for any null nullable
        // field; the four collections are never null here, so they are hashed directly.
        return (((((((((((((((((((((((((((result * 31) + (this.paper == null ? 0 : this.paper.hashCode())) * 31) + this.allQuestions.hashCode()) * 31) + Integer.hashCode(this.currentPartIndex)) * 31) + Integer.hashCode(this.currentSubIndexInPart)) * 31) + this.currentPartSubScores.hashCode()) * 31) + this.completedScores.hashCode()) * 31) + (this.completedExam == null ? 0 : this.completedExam.hashCode())) * 31) + this.recentRecords.hashCode()) * 31) + Integer.hashCode(this.partRemainingSeconds)) * 31) + (this.prepRemainingSeconds == null ? 0 : this.prepRemainingSeconds.hashCode())) * 31) + (this.message == null ? 0 : this.message.hashCode())) * 31) + (this.privilegeMessage == null ? 0 : this.privilegeMessage.hashCode())) * 31) + (this.pendingResume != null ? this.pendingResume.hashCode() : 0)) * 31) + Boolean.hashCode(this.examJustCompleted);
    }

    @Override
    public String toString() {
        return "DraleLorUiState(isLoading=" + this.isLoading + ", paper=" + this.paper + ", allQuestions=" + this.allQuestions + ", currentPartIndex=" + this.currentPartIndex + ", currentSubIndexInPart=" + this.currentSubIndexInPart + ", currentPartSubScores=" + this.currentPartSubScores + ", completedScores=" + this.completedScores + ", completedExam=" + this.completedExam + ", recentRecords=" + this.recentRecords + ", partRemainingSeconds=" + this.partRemainingSeconds + ", prepRemainingSeconds=" + this.prepRemainingSeconds + ", message=" + this.message + ", privilegeMessage=" + this.privilegeMessage + ", pendingResume=" + this.pendingResume + ", examJustCompleted=" + this.examJustCompleted + ")";
    }

    /**
     * Only the four collection parameters are null-checked; paper, completedExam,
     * prepRemainingSeconds, both messages and pendingResume may be null and then stand for an
     * absent value.
     */
    public DraleLorUiState(boolean isLoading, DraleLorPaper paper, List allQuestions, int currentPartIndex, int currentSubIndexInPart, Map currentPartSubScores, Map completedScores, DraleLor completedExam, List recentRecords, int partRemainingSeconds, Integer prepRemainingSeconds, String message, String privilegeMessage, PendingResume pendingResume, boolean examJustCompleted) {
        Intrinsics.checkNotNullParameter(allQuestions, "allQuestions");
        Intrinsics.checkNotNullParameter(currentPartSubScores, "currentPartSubScores");
        Intrinsics.checkNotNullParameter(completedScores, "completedScores");
        Intrinsics.checkNotNullParameter(recentRecords, "recentRecords");
        this.isLoading = isLoading;
        this.paper = paper;
        this.allQuestions = allQuestions;
        this.currentPartIndex = currentPartIndex;
        this.currentSubIndexInPart = currentSubIndexInPart;
        this.currentPartSubScores = currentPartSubScores;
        this.completedScores = completedScores;
        this.completedExam = completedExam;
        this.recentRecords = recentRecords;
        this.partRemainingSeconds = partRemainingSeconds;
        this.prepRemainingSeconds = prepRemainingSeconds;
        this.message = message;
        this.privilegeMessage = privilegeMessage;
        this.pendingResume = pendingResume;
        this.examJustCompleted = examJustCompleted;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final DraleLorPaper getPaper() {
        return this.paper;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public DraleLorUiState(boolean isLoading, DraleLorPaper paper, List allQuestions, int currentPartIndex, int currentSubIndexInPart, Map currentPartSubScores, Map completedScores, DraleLor completedExam, List recentRecords, int partRemainingSeconds, Integer prepRemainingSeconds, String message, String privilegeMessage, PendingResume pendingResume, boolean examJustCompleted, int mask, DefaultConstructorMarker marker) {
        // Defaults are false, null, empty list or map, zero indices and a 300-second part timer.
        // Bit 8192 also gives null for pendingResume, though its test is written as == 0 with the
        // branches swapped.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? null : paper, (mask & 4) != 0 ? CollectionsKt.emptyList() : allQuestions, (mask & 8) != 0 ? 0 : currentPartIndex, (mask & 16) != 0 ? 0 : currentSubIndexInPart, (mask & 32) != 0 ? MapsKt.emptyMap() : currentPartSubScores, (mask & 64) != 0 ? MapsKt.emptyMap() : completedScores, (mask & 128) != 0 ? null : completedExam, (mask & 256) != 0 ? CollectionsKt.emptyList() : recentRecords, (mask & 512) != 0 ? DraleLorDurations.getPartDurationSeconds(0) : partRemainingSeconds, (mask & 1024) != 0 ? null : prepRemainingSeconds, (mask & 2048) != 0 ? null : message, (mask & 4096) != 0 ? null : privilegeMessage, (mask & 8192) == 0 ? pendingResume : null, (mask & 16384) != 0 ? false : examJustCompleted);
    }

    public final List getAllQuestions() {
        return this.allQuestions;
    }

    public final int getCurrentPartIndex() {
        return this.currentPartIndex;
    }

    public final int getCurrentSubIndexInPart() {
        return this.currentSubIndexInPart;
    }

    public final Map getCurrentPartSubScores() {
        return this.currentPartSubScores;
    }

    public final Map getCompletedScores() {
        return this.completedScores;
    }

    public final DraleLor getCompletedExam() {
        return this.completedExam;
    }

    public final List getRecentRecords() {
        return this.recentRecords;
    }

    public final int getPartRemainingSeconds() {
        return this.partRemainingSeconds;
    }

    public final Integer getPrepRemainingSeconds() {
        return this.prepRemainingSeconds;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getPrivilegeMessage() {
        return this.privilegeMessage;
    }

    public final PendingResume getPendingResume() {
        return this.pendingResume;
    }

    public final boolean getExamJustCompleted() {
        return this.examJustCompleted;
    }

    public final boolean isPrepCountdownActive() {
        return this.prepRemainingSeconds != null;
    }

    /**
     * Example: a loaded paper with completedExam null gives true; once completedExam is set it
     * gives false.
     */
    public final boolean isExamInProgress() {
        return this.paper != null && this.completedExam == null;
    }

    /**
     * Needs a loaded paper and at least three completed scores. With two entries, or with no
     * paper, it returns false whatever the other fields hold.
     */
    public final boolean isSubmittable() {
        return this.paper != null && this.completedScores.size() >= 3;
    }

    /**
     * Returns null when no paper is loaded, when getParts returns null, or when currentPartIndex
     * is negative or past the end, since getOrNull gives null there.
     */
    public final DraleLorPart getCurrentPart() {
        List draleLorPartList;
        DraleLorPaper draleLorPaper = this.paper;
        if (draleLorPaper == null || (draleLorPartList = draleLorPaper.getParts()) == null) {
            return null;
        }
        return (DraleLorPart) CollectionsKt.getOrNull(draleLorPartList, this.currentPartIndex);
    }

    /**
     * Falls back to 1 when there is no current part or its sub-question list is null, so such a
     * part counts as a single question.
     */
    public final int getCurrentPartQuestionCount() {
        DraleLorPart currentPart = getCurrentPart();
        if (currentPart != null) {
            List subQuestions = currentPart.getSubQuestions();
            if (subQuestions != null) {
                return subQuestions.size();
            }
        }
        return 1;
    }

    /**
     * Example: with three sub-questions, index 1 gives 2 < 3, so true; index 2 gives 3 < 3, so
     * false. With no current part it returns false.
     */
    public final boolean hasNextSubQuestion() {
        DraleLorPart currentPart = getCurrentPart();
        return currentPart != null && this.currentSubIndexInPart + 1 < currentPart.getSubQuestions().size();
    }
}
