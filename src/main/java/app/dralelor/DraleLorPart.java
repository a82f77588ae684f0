/*
 * Immutable value holder for one numbered part of a paper: a part number, its main Question and
 * the SubQuestion list under it, all three of which are compared and hashed.
 */
package app.dralelor;

import com.solvanix.android.core.model.Question;
import com.solvanix.android.core.model.SubQuestion;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DraleLorPart {
    public final int partNo;

    public final Question question;

    public final List<SubQuestion> subQuestions;

    /**
     * Question and subQuestions must be non-null or an exception is thrown. partNo is stored
     * without any range check, so zero and negative numbers are accepted.
     */
    public DraleLorPart(int partNo, Question question, List subQuestions) {
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(subQuestions, "subQuestions");
        this.partNo = partNo;
        this.question = question;
        this.subQuestions = subQuestions;
    }

    public final int getPartNo() {
        return this.partNo;
    }

    public final Question getQuestion() {
        return this.question;
    }

    public final List getSubQuestions() {
        return this.subQuestions;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DraleLorPart)) {
            return false;
        }
        DraleLorPart that = (DraleLorPart) other;
        if (this.partNo != that.partNo) {
            return false;
        }
        if (!Intrinsics.areEqual(this.question, that.question)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subQuestions, that.subQuestions)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the fields with the usual 31 multiplier, and Integer.hashCode returns the int
        // itself. For partNo 2, question hash q and list hash s, the result is (2*31+q)*31+s, with
        // overflow wrapping silently.
        return (((Integer.hashCode(this.partNo) * 31) + this.question.hashCode()) * 31) + this.subQuestions.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "DraleLorPart(partNo=" + this.partNo + ", question=" + this.question + ", subQuestions=" + this.subQuestions + ")";
    }
}
