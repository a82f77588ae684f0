/*
 * Immutable description of one sub-question to practise: parent and sub-question ids, its number,
 * prompt text, an optional subType, a practice type and an optional draleLorId. It follows the
 * same pattern as PracticeSession. copy builds through the constructor, copy$default fills masked
 * arguments from the current instance, and the mask constructor swaps in null or "NORMAL". equals
 * and hashCode cover all seven fields.
 */
package app.speaking2;

import xe.k_2;
import xe.t_2;

/**
 * questionId, subQuestionId, prompt and practiceType must be non-null. subType and draleLorId may
 * be null.
 */
public final class PracticeTarget {
    public static final int $stable;
    public final String questionId;
    public final String subQuestionId;
    /**
     * Stored as given with no range check, and nothing here ties it to subQuestionId.
     */
    public final int subQuestionNo;
    public final String prompt;
    public final String subType;
    public final String practiceType;
    public final String draleLorId;

    static {
        $stable = 0;
    }

    public PracticeTarget(
            String questionId,
            String subQuestionId,
            int subQuestionNo,
            String prompt,
            String subType,
            String practiceType,
            String draleLorId
    ) {
        t_2.f(questionId, "questionId");
        t_2.f(subQuestionId, "subQuestionId");
        t_2.f(prompt, "prompt");
        t_2.f(practiceType, "practiceType");
        this.questionId = questionId;
        this.subQuestionId = subQuestionId;
        this.subQuestionNo = subQuestionNo;
        this.prompt = prompt;
        this.subType = subType;
        this.practiceType = practiceType;
        this.draleLorId = draleLorId;
    }

    /**
     * Bits 1 to 64 of mask, in parameter order, keep the existing field. For example, mask 96 (32
     * + 64) keeps practiceType and draleLorId and takes every other value from the arguments. obj
     * is not read.
     */
    public static PracticeTarget copy$default(
            PracticeTarget practiceTarget,
            String questionId,
            String subQuestionId,
            int subQuestionNo,
            String prompt,
            String subType,
            String practiceType,
            String draleLorId,
            int mask,
            Object obj
    ) {
        return practiceTarget.copy(
                (mask & 1) != 0 ? practiceTarget.questionId : questionId,
                (mask & 2) != 0 ? practiceTarget.subQuestionId : subQuestionId,
                (mask & 4) != 0 ? practiceTarget.subQuestionNo : subQuestionNo,
                (mask & 8) != 0 ? practiceTarget.prompt : prompt,
                (mask & 16) != 0 ? practiceTarget.subType : subType,
                (mask & 32) != 0 ? practiceTarget.practiceType : practiceType,
                (mask & 64) != 0 ? practiceTarget.draleLorId : draleLorId
        );
    }

    /**
     * The receiver is not read, so calling copy on any instance with the same arguments gives
     * equal results.
     */
    public final PracticeTarget copy(
            String questionId,
            String subQuestionId,
            int subQuestionNo,
            String prompt,
            String subType,
            String practiceType,
            String draleLorId
    ) {
        t_2.f(questionId, "questionId");
        t_2.f(subQuestionId, "subQuestionId");
        t_2.f(prompt, "prompt");
        t_2.f(practiceType, "practiceType");
        return new PracticeTarget(questionId, subQuestionId, subQuestionNo, prompt, subType, practiceType, draleLorId);
    }

    public final String getDraleLorId() {
        return this.draleLorId;
    }

    public final String getPracticeType() {
        return this.practiceType;
    }

    public final String getPrompt() {
        return this.prompt;
    }

    /**
     * Compares fields in parameter order and returns at the first mismatch. subQuestionNo is
     * compared with !=, and the six string fields through t_2.b.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PracticeTarget)) {
            return false;
        }
        PracticeTarget practiceTarget = (PracticeTarget) obj;
        if (!t_2.b(this.questionId, practiceTarget.questionId)) {
            return false;
        }
        if (!t_2.b(this.subQuestionId, practiceTarget.subQuestionId)) {
            return false;
        }
        if (this.subQuestionNo != practiceTarget.subQuestionNo) {
            return false;
        }
        if (!t_2.b(this.prompt, practiceTarget.prompt)) {
            return false;
        }
        if (!t_2.b(this.subType, practiceTarget.subType)) {
            return false;
        }
        if (!t_2.b(this.practiceType, practiceTarget.practiceType)) {
            return false;
        }
        if (!t_2.b(this.draleLorId, practiceTarget.draleLorId)) {
            return false;
        }
        return true;
    }

    public final String getQuestionId() {
        return this.questionId;
    }

    public final String getSubQuestionId() {
        return this.subQuestionId;
    }

    public final int getSubQuestionNo() {
        return this.subQuestionNo;
    }

    @Override
    public int hashCode() {
        // subQuestionNo enters as its own value because Integer.hashCode(n) is n. A null subType
        // or draleLorId adds 0, and the last field is added without a trailing multiply.
        int hashCode = (((((this.questionId.hashCode() * 31) + this.subQuestionId.hashCode()) * 31)
                + Integer.hashCode(this.subQuestionNo)) * 31 + this.prompt.hashCode()) * 31;
        String subType = this.subType;
        int hashCode2 = ((hashCode + (subType == null ? 0 : subType.hashCode())) * 31 + this.practiceType.hashCode())
                * 31;
        String draleLorId = this.draleLorId;
        // The arithmetic wraps on int overflow. For example, questionId "a", subQuestionId "b",
        // number 1, prompt "c", practiceType "d" and a null subType and draleLorId give
        // -1296923431.
        return hashCode2 + (draleLorId != null ? draleLorId.hashCode() : 0);
    }

    public final String getSubType() {
        return this.subType;
    }

    @Override
    public String toString() {
        // The full prompt text is included, so the output length follows the prompt.
        String questionId = this.questionId;
        String subQuestionId = this.subQuestionId;
        int subQuestionNo = this.subQuestionNo;
        String prompt = this.prompt;
        String subType = this.subType;
        String practiceType = this.practiceType;
        String draleLorId = this.draleLorId;
        return "PracticeTarget(questionId=" + questionId + ", subQuestionId=" + subQuestionId + ", subQuestionNo=" + subQuestionNo + ", prompt=" + prompt + ", subType=" + subType + ", practiceType=" + practiceType + ", draleLorId=" + draleLorId + ")";
    }

    /**
     * Only bits 16, 32 and 64 are read. They set subType to null, practiceType to "NORMAL" (the
     * same default PracticeSession uses) and draleLorId to null. The first four values always come
     * from the arguments. marker is not read.
     */
    public PracticeTarget(String questionId, String subQuestionId, int subQuestionNo, String prompt, String subType, String practiceType, String draleLorId, int mask, k_2 marker) {
        // For example, mask 48 (16 + 32) gives a null subType and "NORMAL" as practiceType, while
        // draleLorId still comes from the argument.
        this(questionId, subQuestionId, subQuestionNo, prompt, (mask & 16) != 0 ? null : subType,
                (mask & 32) != 0 ? "NORMAL" : practiceType, (mask & 64) != 0 ? null : draleLorId);
    }
}
