/*
 * Same shape as TranslateStringIds, holding a different non-final static value.
 */
package app.translate;

/**
 * Resource id.
 */
public abstract class TranslateStringIdsExtra {
    public static int stringResId = 2132082691;
}
