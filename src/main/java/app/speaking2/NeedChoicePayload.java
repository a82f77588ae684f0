/*
 * Immutable value carrying a practice id, completed and total counts, an optional message and a
 * list of practised sub-question ids, with equality and hashing over all five fields.
 */
package app.speaking2;

import java.util.List;

import xe.t_2;

public final class NeedChoicePayload {
    public final String practiceId;
    public final int completedCount;
    public final int totalCount;
    public final String message;
    public final List practicedSubQuestionIds;

    public NeedChoicePayload(String practiceId, int completedCount, int totalCount, String message, List practicedSubQuestionIds) {
        t_2.f(practiceId, "practiceId");
        t_2.f(practicedSubQuestionIds, "practicedSubQuestionIds");
        this.practiceId = practiceId;
        // Both counts are stored as given. Nothing here checks that they are non-negative or that
        // completedCount stays within totalCount.
        this.completedCount = completedCount;
        this.totalCount = totalCount;
        this.message = message;
        // The list reference is stored without a copy, so later changes the caller makes to it
        // show up in getPracticedSubQuestionIds, equals and hashCode.
        this.practicedSubQuestionIds = practicedSubQuestionIds;
    }

    public final int getCompletedCount() {
        return this.completedCount;
    }

    public final String getMessage() {
        return this.message;
    }

    public final List getPracticedSubQuestionIds() {
        return this.practicedSubQuestionIds;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeedChoicePayload)) {
            return false;
        }
        NeedChoicePayload needChoicePayload = (NeedChoicePayload) obj;
        if (!t_2.b(this.practiceId, needChoicePayload.practiceId)) {
            return false;
        }
        if (this.completedCount != needChoicePayload.completedCount) {
            return false;
        }
        if (this.totalCount != needChoicePayload.totalCount) {
            return false;
        }
        if (!t_2.b(this.message, needChoicePayload.message)) {
            return false;
        }
        if (!t_2.b(this.practicedSubQuestionIds, needChoicePayload.practicedSubQuestionIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // message may be null and then adds 0, while practiceId and the list are hashed without a
        // null check. For example, practiceId "a", counts 1 and 3, a null message and an empty
        // list (hash 1) give 89614212.
        int hashCode = ((((this.practiceId.hashCode() * 31) + Integer.hashCode(this.completedCount)) * 31)
                + Integer.hashCode(this.totalCount)) * 31;
        String message = this.message;
        return ((hashCode + (message == null ? 0 : message.hashCode())) * 31) + this.practicedSubQuestionIds.hashCode();
    }

    @Override
    public String toString() {
        return "NeedChoicePayload(practiceId=" + this.practiceId + ", completedCount=" + this.completedCount + ", totalCount=" + this.totalCount + ", message=" + this.message + ", practicedSubQuestionIds=" + this.practicedSubQuestionIds + ")";
    }
}
