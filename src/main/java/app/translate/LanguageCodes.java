package app.translate;

import com.google.android.gms.internal.mlkit_translate.tl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Helpers for language codes.
 */
public abstract class LanguageCodes {

    /** Pairs of legacy and current language codes. */
    public static final tl legacyCodes = tl.e("iw", "he", "in", "id", "nb", "no");

    /**
     * Marks a language code.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface CodeAlias {}

    /**
     * Maps "he" to its legacy code "iw"; every other code is returned unchanged.
     *
     * @return the normalized code.
     */
    public static String normalizeCode(String code) {
        // Only "he" is rewritten; other codes, including those in legacyCodes, pass through
        // unchanged. A null code throws NullPointerException.
        if (code.equals("he")) {
            return "iw";
        }
        return code;
    }
}
