package app.translate;

import core.SdkContext;
import internal.TranslatorImpl;

/**
 * The translator factory.
 */
public abstract class TranslatorProvider {

    /**
     * Returns a {@link Translator}.
     *
     * @param translatorOptions the translator options.
     */
    public static Translator getTranslator(TranslatorOptions translatorOptions) {
        // Looks up the factory in the shared SdkContext on every call and passes the options to
        // it.
        return ((TranslatorImpl.Factory) SdkContext.getInstance().get(TranslatorImpl.Factory.class))
                .create(translatorOptions);
    }
}
