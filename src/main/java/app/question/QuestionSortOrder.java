/*
 * Immutable value pairing a question id with its sort order, as produced by the DAO's two-column
 * query, with equality and hashing based on both fields.
 */
package app.question;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionSortOrder {

    public final String questionId;

    public final int sortOrder;

    public QuestionSortOrder(String questionId, int sortOrder) {
        // Rejects a null id by throwing, so questionId is never null afterwards.
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        this.questionId = questionId;
        this.sortOrder = sortOrder;
    }

    public final String getQuestionId() {
        return questionId;
    }

    public final int getSortOrder() {
        return sortOrder;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionSortOrder)) {
            return false;
        }
        QuestionSortOrder that = (QuestionSortOrder) other;
        if (!Intrinsics.areEqual(questionId, that.questionId)) {
            return false;
        }
        return sortOrder == that.sortOrder;
    }

    @Override
    public int hashCode() {
        // Combines both fields, so objects that are equal under equals hash alike; the id can be
        // hashed directly because the constructor forbids null.
        return questionId.hashCode() * 31 + Integer.hashCode(sortOrder);
    }

    @Override
    public String toString() {
        return "QuestionSortOrder(questionId=" + questionId + ", sortOrder=" + sortOrder + ")";
    }
}
