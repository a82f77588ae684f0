package model;

/**
 * A request to a translator (see app.translate.Translator.translate).
 */
public final class TranslationInput {
}
