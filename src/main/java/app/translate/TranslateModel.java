/*
 * Represents a translation model identified by one language tag and created only through its
 * nested builder. The tag is stored raw; getNormalizedLanguage and getUniqueKey run it through
 * LanguageTags.normalize, while equals and hashCode use the raw tag plus the superclass state.
 */
package app.translate;

import java.util.Objects;

import core.ModelKind;
import internal.LanguageTags;
import model.AbstractModel;
import resource.ModelCategory;

/**
 * A translation model for one language.
 */
public class TranslateModel extends AbstractModel {

    public static final int version = 0;

    /**
     * Plain concatenation with no normalization of its own, so prefixKey("x") yields the fixed
     * prefix followed by "x"; getUniqueKey normalizes the tag before calling it.
     */
    public static String prefixKey(String prefix) {
        return "COM.GOOGLE.BASE_TRANSLATE:" + prefix;
    }

    /**
     * The builder.
     */
    public static class TranslateModelBuilder {
        public final String languageTag;

        public TranslateModelBuilder(String languageTag) {
            this.languageTag = languageTag;
        }

        public TranslateModel build() {
            return new TranslateModel(languageTag);
        }
    }

    public final String languageTag;

    /**
     * Private, so instances come only from TranslateModelBuilder.build; every instance gets the
     * same null first argument and TRANSLATE category and kind.
     */
    private TranslateModel(String languageTag) {
        super(null, ModelCategory.TRANSLATE, ModelKind.TRANSLATE);
        this.languageTag = languageTag;
    }

    @Override
    public final String getNormalizedLanguage() {
        return LanguageTags.normalize(getLanguageTag());
    }

    @Override
    public final String getUniqueKey() {
        return prefixKey(LanguageTags.normalize(getLanguageTag()));
    }

    /**
     * Returns the language tag this model was built with.
     */
    public String getLanguageTag() {
        return languageTag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TranslateModel)) {
            return false;
        }
        // The superclass fields must also match, so an equal tag alone is not enough.
        if (!super.equals(o)) {
            return false;
        }

        TranslateModel that = (TranslateModel) o;
        return Objects.equals(getLanguageTag(), that.getLanguageTag());
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + getLanguageTag().hashCode();
        return result;
    }
}
