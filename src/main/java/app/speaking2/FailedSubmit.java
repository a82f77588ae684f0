/*
 * Immutable value pairing a sub-question id with a reason string. equals, hashCode and toString
 * all read both fields, so two instances holding the same pair behave alike as map keys or list
 * entries.
 */
package app.speaking2;

import xe.t_2;

public final class FailedSubmit {
    public final String subQuestionId;
    public final String reason;

    public FailedSubmit(String subQuestionId, String reason) {
        t_2.f(subQuestionId, "subQuestionId");
        t_2.f(reason, "reason");
        this.subQuestionId = subQuestionId;
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }

    public final String getSubQuestionId() {
        return this.subQuestionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedSubmit)) {
            return false;
        }
        FailedSubmit failedSubmit = (FailedSubmit) obj;
        if (!t_2.b(this.subQuestionId, failedSubmit.subQuestionId)) {
            return false;
        }
        if (!t_2.b(this.reason, failedSubmit.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode calls hashCode on both fields directly. For example, subQuestionId "a" (97) and
        // reason "b" (98) give 97 * 31 + 98 = 3105.
        return (this.subQuestionId.hashCode() * 31) + this.reason.hashCode();
    }

    @Override
    public String toString() {
        return "FailedSubmit(subQuestionId=" + this.subQuestionId + ", reason=" + this.reason + ")";
    }
}
