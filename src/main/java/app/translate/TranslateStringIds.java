/*
 * A single non-final static int, so any code may reassign it.
 */
package app.translate;

/**
 * Resource id.
 */
public abstract class TranslateStringIds {
    public static int stringResId = 2131820545;
}
