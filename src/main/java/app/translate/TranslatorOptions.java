/*
 * Holds a final source language, target language and executor for a translator, built through
 * TranslatorOptionsBuilder. The languages are kept as given; getSourceCode and getTargetCode
 * return them through LanguageCodes.normalizeCode, while buildProto passes the raw values. equals
 * and hashCode cover all three fields, so two options with the same languages but different
 * executors differ.
 */
package app.translate;

import com.google.android.gms.internal.mlkit_translate.ti;
import com.google.android.gms.internal.mlkit_translate.vi;

import java.util.concurrent.Executor;

import util.Checks;
import util.ObjectUtils;

/**
 * The options for translator.
 */
public class TranslatorOptions {

    public final String sourceLanguage;
    public final String targetLanguage;

    public final Executor executor;

    private TranslatorOptions(
            String sourceLanguage,
            String targetLanguage,
            Executor executor) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.executor = executor;
    }

    /**
     * Source is set before target, and the un-normalized values are used, so "he" stays "he" here.
     */
    public final vi buildProto() {
        ti protoBuilder = new ti();
        protoBuilder.a(sourceLanguage);
        protoBuilder.b(targetLanguage);
        return protoBuilder.c();
    }

    /**
     * Example: a source of "he" yields "iw", and "fr" comes back unchanged, while
     * getSourceLanguage still returns "he".
     */
    public final String getSourceCode() {
        return LanguageCodes.normalizeCode(sourceLanguage);
    }

    public final String getTargetCode() {
        return LanguageCodes.normalizeCode(targetLanguage);
    }

    public final String getSourceLanguage() {
        return sourceLanguage;
    }

    public final String getTargetLanguage() {
        return targetLanguage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TranslatorOptions)) {
            return false;
        }

        TranslatorOptions that = (TranslatorOptions) o;
        return ObjectUtils.equal(that.sourceLanguage, sourceLanguage)
                && ObjectUtils.equal(that.targetLanguage, targetLanguage)
                && ObjectUtils.equal(that.executor, executor);
    }

    public final Executor getExecutor() {
        return executor;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal options get equal hash codes.
        return ObjectUtils.hash(sourceLanguage, targetLanguage, executor);
    }

    /** The option builder. */
    public static class TranslatorOptionsBuilder {
        public String sourceLanguage;
        public String targetLanguage;
        /**
         * The builder has no setter for executor; unless this public field is assigned directly,
         * build passes null.
         */
        public Executor executor;

        public TranslatorOptionsBuilder setSourceLanguage(String sourceLanguage) {
            this.sourceLanguage = sourceLanguage;
            return this;
        }

        public TranslatorOptionsBuilder setTargetLanguage(String targetLanguage) {
            this.targetLanguage = targetLanguage;
            return this;
        }

        /**
         * Both languages go through Checks.checkNotNull before the private constructor runs; the
         * executor is passed unchecked.
         */
        public TranslatorOptions build() {
            return new TranslatorOptions(
                    (String) Checks.checkNotNull(sourceLanguage),
                    (String) Checks.checkNotNull(targetLanguage),
                    executor);
        }
    }
}
