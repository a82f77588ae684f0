package internal;

import app.translate.LanguageCodes;

/**
 * Language tags as models are keyed by them.
 */
public final class LanguageTags {
    private LanguageTags() {
    }

    /** A legacy code is read as its current one ("iw" as "he"); other tags are kept. */
    public static String normalize(String tag) {
        Object current = LanguageCodes.legacyCodes.get(tag);
        return current != null ? (String) current : tag;
    }
}
