/*
 * Declares a single boolean query, isEnabled, for implementations to answer.
 */
package app.core;

public interface Toggle {
    boolean isEnabled();
}
