/*
 * Value types for seven cases that share one abstract base. Four cases carry no data: Summary,
 * Resources, Membership and EditPlan. Three carry a payload: QuestionDetail, DraleLorReport and
 * CustomChatDetail. Every case overrides equals, hashCode and toString by value, so two instances
 * with equal payloads compare equal and hash alike. The cases without data compare by type, not by
 * identity, so a newly built Summary still equals Summary.INSTANCE.
 */
package com.solvanix.android;

import com.solvanix.android.core.model.DraleLor;
import com.solvanix.android.core.model.Question;
import com.solvanix.android.core.model.TopicContext;

import xe.k_2;
import xe.t_2;

public abstract class Destination {

    /**
     * The marker argument is ignored and the call goes on to the no-argument constructor; every
     * subclass reaches this constructor through super(null).
     */
    public Destination(k_2 marker) {
        this();
    }

    public Destination() {
    }

    /**
     * Data-free case: equals accepts any Summary and hashCode is a fixed constant, so all
     * instances act as one value.
     */
    public static final class Summary extends Destination {
        public static final Summary INSTANCE = new Summary();

        public Summary() {
            super(null);
        }

        public String toString() {
            return "Summary";
        }

        public int hashCode() {
            return -224116293;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof Summary;
        }
    }

    /**
     * Data-free case built like Summary, with its own fixed hash constant.
     */
    public static final class Resources extends Destination {
        public static final Resources INSTANCE = new Resources();

        public Resources() {
            super(null);
        }

        public String toString() {
            return "Resources";
        }

        public int hashCode() {
            return 170665722;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof Resources;
        }
    }

    /**
     * Data-free case built like Summary, with its own fixed hash constant.
     */
    public static final class Membership extends Destination {
        public static final Membership INSTANCE = new Membership();

        public Membership() {
            super(null);
        }

        public String toString() {
            return "Membership";
        }

        public int hashCode() {
            return 1001077153;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof Membership;
        }
    }

    /**
     * Single-payload case: equality is decided only by t_2.b on the two questions, and the hash is
     * the question's own hash.
     */
    public static final class QuestionDetail extends Destination {
        public final Question question;

        public QuestionDetail(Question question) {
            super(null);
            // The question and its parameter name go to t_2.f before the field is stored.
            t_2.f(question, "question");
            this.question = question;
        }

        public final Question getQuestion() {
            return this.question;
        }

        public String toString() {
            return "QuestionDetail(question=" + this.question + ")";
        }

        public int hashCode() {
            return this.question.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof QuestionDetail)) return false;
            QuestionDetail that = (QuestionDetail) other;
            if (t_2.b(this.question, that.question)) return true;
            return false;
        }
    }

    /**
     * Two-field case: a report equals another only when t_2.b accepts both records and both exam
     * numbers are the same.
     */
    public static final class DraleLorReport extends Destination {
        public final DraleLor record;
        public final int examNumber;

        public DraleLorReport(DraleLor record, int examNumber) {
            super(null);
            t_2.f(record, "record");
            this.record = record;
            this.examNumber = examNumber;
        }

        public final DraleLor getRecord() {
            return this.record;
        }

        public final int getExamNumber() {
            return this.examNumber;
        }

        public String toString() {
            return "DraleLorReport(record=" + this.record + ", examNumber=" + this.examNumber + ")";
        }

        public int hashCode() {
            // For example, a record hashing to 2 with examNumber 5 gives 2 * 31 + 5 = 67.
            return (this.record.hashCode() * 31) + Integer.hashCode(this.examNumber);
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DraleLorReport)) return false;
            DraleLorReport that = (DraleLorReport) other;
            if (!t_2.b(this.record, that.record)) return false;
            if (this.examNumber != that.examNumber) return false;
            return true;
        }
    }

    /**
     * Data-free case built like Summary, with its own fixed hash constant.
     */
    public static final class EditPlan extends Destination {
        public static final EditPlan INSTANCE = new EditPlan();

        public EditPlan() {
            super(null);
        }

        public String toString() {
            return "EditPlan";
        }

        public int hashCode() {
            return 701563102;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof EditPlan;
        }
    }

    /**
     * Unlike the other payload cases, initialTopic is never passed to t_2.f, so it may be null:
     * hashCode maps null to 0 and toString prints null.
     */
    public static final class CustomChatDetail extends Destination {
        public final TopicContext initialTopic;

        public CustomChatDetail(TopicContext initialTopic) {
            super(null);
            this.initialTopic = initialTopic;
        }

        public final TopicContext getInitialTopic() {
            return this.initialTopic;
        }

        public String toString() {
            return "CustomChatDetail(initialTopic=" + this.initialTopic + ")";
        }

        public int hashCode() {
            if (this.initialTopic == null) return 0;
            return this.initialTopic.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CustomChatDetail)) return false;
            CustomChatDetail that = (CustomChatDetail) other;
            if (!t_2.b(this.initialTopic, that.initialTopic)) return false;
            return true;
        }
    }
}
