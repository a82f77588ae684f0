/*
 * Immutable description of a practice run: a question id, its sub-question list, a practice type,
 * an optional draleLorId and part, a starting index and a subset flag. copy builds a new instance
 * from explicit values. copy$default takes each value either from the arguments or from the
 * current instance, by mask bit. The mask constructor replaces masked values with fixed defaults
 * instead. equals, hashCode and toString cover all seven fields.
 */
package app.speaking2;

import java.util.List;

import xe.k_2;
import xe.t_2;

/**
 * questionId, subQuestions and practiceType must be non-null; both the constructor and copy check
 * them. draleLorId and part may be null.
 */
public final class PracticeSession {
    public static final int $stable;
    public final String questionId;
    /**
     * Stored by reference, so the session's equality and hash follow the list's own equals and
     * hashCode and change if the list is changed.
     */
    public final List subQuestions;
    public final String practiceType;
    public final String draleLorId;
    /**
     * Stored as given. Nothing here checks it against the size of subQuestions, so it can be
     * negative or past the end.
     */
    public final int initialIndex;
    public final String part;
    public final boolean isSubsetSelection;

    static {
        $stable = 8;
    }

    public PracticeSession(String questionId, List subQuestions, String practiceType, String draleLorId, int initialIndex, String part, boolean isSubsetSelection) {
        t_2.f(questionId, "questionId");
        t_2.f(subQuestions, "subQuestions");
        t_2.f(practiceType, "practiceType");
        this.questionId = questionId;
        this.subQuestions = subQuestions;
        this.practiceType = practiceType;
        this.draleLorId = draleLorId;
        this.initialIndex = initialIndex;
        this.part = part;
        this.isSubsetSelection = isSubsetSelection;
    }

    /**
     * Each mask bit from 1 to 64, in parameter order, takes that field from practiceSession
     * instead of from the argument; obj is not read. For example, mask 17 (1 + 16) keeps
     * questionId and initialIndex and uses the other five arguments. Unlike the mask constructor,
     * it never substitutes defaults such as "NORMAL".
     */
    public static PracticeSession copy$default(
            PracticeSession practiceSession,
            String questionId,
            List subQuestions,
            String practiceType,
            String draleLorId,
            int initialIndex,
            String part,
            boolean isSubsetSelection,
            int mask,
            Object obj
    ) {
        return practiceSession.copy(
                (mask & 1) != 0 ? practiceSession.questionId : questionId,
                (mask & 2) != 0 ? practiceSession.subQuestions : subQuestions,
                (mask & 4) != 0 ? practiceSession.practiceType : practiceType,
                (mask & 8) != 0 ? practiceSession.draleLorId : draleLorId,
                (mask & 16) != 0 ? practiceSession.initialIndex : initialIndex,
                (mask & 32) != 0 ? practiceSession.part : part,
                (mask & 64) != 0 ? practiceSession.isSubsetSelection : isSubsetSelection
        );
    }

    /**
     * The receiver is not read: every value comes from the arguments and passes through the
     * seven-argument constructor, so a copy is handled exactly like a fresh instance.
     */
    public final PracticeSession copy(
            String questionId,
            List subQuestions,
            String practiceType,
            String draleLorId,
            int initialIndex,
            String part,
            boolean isSubsetSelection
    ) {
        t_2.f(questionId, "questionId");
        t_2.f(subQuestions, "subQuestions");
        t_2.f(practiceType, "practiceType");
        return new PracticeSession(questionId, subQuestions, practiceType, draleLorId, initialIndex, part, isSubsetSelection);
    }

    public final int getInitialIndex() {
        return this.initialIndex;
    }

    public final String getDraleLorId() {
        return this.draleLorId;
    }

    public final String getPart() {
        return this.part;
    }

    /**
     * Compares fields in declaration order and returns at the first mismatch. initialIndex and
     * isSubsetSelection are compared by value, the other five through t_2.b.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PracticeSession)) {
            return false;
        }
        PracticeSession practiceSession = (PracticeSession) obj;
        if (!t_2.b(this.questionId, practiceSession.questionId)) {
            return false;
        }
        if (!t_2.b(this.subQuestions, practiceSession.subQuestions)) {
            return false;
        }
        if (!t_2.b(this.practiceType, practiceSession.practiceType)) {
            return false;
        }
        if (!t_2.b(this.draleLorId, practiceSession.draleLorId)) {
            return false;
        }
        if (this.initialIndex != practiceSession.initialIndex) {
            return false;
        }
        if (!t_2.b(this.part, practiceSession.part)) {
            return false;
        }
        if (this.isSubsetSelection != practiceSession.isSubsetSelection) {
            return false;
        }
        return true;
    }

    public final String getPracticeType() {
        return this.practiceType;
    }

    public final String getQuestionId() {
        return this.questionId;
    }

    public final List getSubQuestions() {
        return this.subQuestions;
    }

    @Override
    public int hashCode() {
        // A null draleLorId or part adds 0 before the next multiply by 31, so null and a string
        // whose hash is 0 collide.
        int hashCode = ((((this.questionId.hashCode() * 31) + this.subQuestions.hashCode()) * 31)
                + this.practiceType.hashCode()) * 31;
        String draleLorId = this.draleLorId;
        int hashCode2 = (((hashCode + (draleLorId == null ? 0 : draleLorId.hashCode())) * 31)
                + Integer.hashCode(this.initialIndex)) * 31;
        String part = this.part;
        return ((hashCode2 + (part != null ? part.hashCode() : 0)) * 31) + Boolean.hashCode(this.isSubsetSelection);
    }

    public final boolean isSubsetSelection() {
        return this.isSubsetSelection;
    }

    @Override
    public String toString() {
        // Prints the whole sub-question list through its own toString, so the output grows with
        // the list.
        String questionId = this.questionId;
        List subQuestions = this.subQuestions;
        String practiceType = this.practiceType;
        String draleLorId = this.draleLorId;
        int initialIndex = this.initialIndex;
        String part = this.part;
        boolean isSubsetSelection = this.isSubsetSelection;
        return "PracticeSession(questionId=" + questionId + ", subQuestions=" + subQuestions + ", practiceType=" + practiceType + ", draleLorId=" + draleLorId + ", initialIndex=" + initialIndex + ", part=" + part + ", isSubsetSelection=" + isSubsetSelection + ")";
    }

    /**
     * Only mask bits 4 to 64 are read. They replace practiceType with "NORMAL", draleLorId with
     * null, initialIndex with 0, part with null and isSubsetSelection with false. questionId and
     * subQuestions always come from the arguments. For example, mask 120 keeps only the passed
     * practiceType. marker is not read.
     */
    public PracticeSession(String questionId, List subQuestions, String practiceType, String draleLorId, int initialIndex, String part, boolean isSubsetSelection, int mask, k_2 marker) {
        this(questionId, subQuestions, (mask & 4) != 0 ? "NORMAL" : practiceType, (mask & 8) != 0 ? null : draleLorId,
                (mask & 16) != 0 ? 0 : initialIndex, (mask & 32) != 0 ? null : part,
                (mask & 64) != 0 ? false : isSubsetSelection);
    }
}
